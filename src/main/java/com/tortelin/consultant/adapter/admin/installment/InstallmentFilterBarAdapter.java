/*
 * Binds installment filter tabs: each tab shows its title, colored colorPrimary when selected and
 * colorFont12 otherwise.
 */
package com.tortelin.consultant.adapter.admin.installment;

import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.installment.InstallmentFilterTab;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InstallmentFilterBarAdapter extends BaseQuickAdapter<InstallmentFilterTab, BaseViewHolder> {

    public InstallmentFilterBarAdapter(List<InstallmentFilterTab> data) {
        super(R.layout.item_installment_filter_tab, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InstallmentFilterTab item) {
        TextView tvTab = helper.getView(R.id.tv);
        tvTab.setText(item.getTitle());
        // The color is set on every bind in both states, so a reused tab view never keeps another
        // tab's selected color. A change to isSelected only shows once the tab is bound again.
        tvTab.setTextColor(mContext.getResources().getColor(
                item.isSelected() ? R.color.colorPrimary : R.color.colorFont12
        ));
    }
}
