/*
 * Draws a list of filter options, each with a label, a check mark and an optional divider, and
 * gives every row the click listener carried by its option. The adapter holds no selection state
 * of its own. Options are immutable, so changing the highlighted choice means building new options
 * and replacing the data.
 */
package com.tortelin.consultant.adapter.admin.cardTypeMgmt;

import android.graphics.Color;
import android.view.View;

import com.tortelin.consultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MembershipCardFilterPanelAdapter extends BaseQuickAdapter<MembershipCardFilterPanelAdapter.FilterPanelOption, BaseViewHolder> {

    public MembershipCardFilterPanelAdapter(List<FilterPanelOption> list) {
        super(R.layout.item_membership_card_filter_panel_option, list);
    }

    @Override
    public void convert(BaseViewHolder helper, FilterPanelOption item) {
        helper.setText(R.id.tv_filter_label, item.getLabel());
        helper.setTextColor(R.id.tv_filter_label,
                item.isSelected() ? Color.parseColor("#86C6D1") : mContext.getResources().getColor(R.color.colorPrimaryText));
        // INVISIBLE rather than GONE keeps the check mark's space, so labels line up whether or
        // not a row is selected.
        helper.getView(R.id.iv_filter_check).setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        helper.setVisible(R.id.v_filter_divider, item.isShowDivider());
        // A null listener in the option clears any handler a recycled row carried.
        helper.itemView.setOnClickListener(item.getClickListener());
    }

    public static class FilterPanelOption {
        public final String label;
        public final boolean selected;
        public final boolean showDivider;
        public final View.OnClickListener clickListener;

        public FilterPanelOption(String label, boolean selected, boolean showDivider, View.OnClickListener clickListener) {
            this.label = label;
            this.selected = selected;
            this.showDivider = showDivider;
            this.clickListener = clickListener;
        }

        public String getLabel() {
            return label;
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean isShowDivider() {
            return showDivider;
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }
    }
}
