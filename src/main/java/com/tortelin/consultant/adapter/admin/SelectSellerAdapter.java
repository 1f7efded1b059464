/*
 * Binds CenterSaleLight seller rows in the second sale consultant layout with a name, avatar and a
 * checkbox mirroring the item's selection. The checkbox is hidden when isHiddenCheckBox is set. No
 * click listener is set here, so toggling the selection and rebinding happen outside this adapter.
 */
package com.tortelin.consultant.adapter.admin;

import android.widget.CheckBox;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.card.CenterSaleLight;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectSellerAdapter extends BaseQuickAdapter<CenterSaleLight, BaseViewHolder> {

    public boolean isSingle = false;//reserve
    public boolean isHiddenCheckBox = false;


    public SelectSellerAdapter(List<CenterSaleLight> data, boolean isSingle, boolean isHiddenCheckBox) {

        super(R.layout.item_sale_consultatnt_2, data);
        this.isSingle = isSingle;
        this.isHiddenCheckBox = isHiddenCheckBox;
    }


    @Override
    public void convert(BaseViewHolder helper, final CenterSaleLight item) {
        final CheckBox checkBox = helper.getView(R.id.cb_select);
        helper.setText(R.id.tv_name, item.getSaleName());

        ImageTextView riv = helper.getView(R.id.riv_head);
        riv.setImage(item.getPhoto(), item.getSaleName(), item.getSaleId());
        // The check state is restored from the item on each bind, because rows are recycled.
        checkBox.setChecked(item.isSelected());
        // The checkbox visibility is set on every bind, so one adapter shows all checkboxes or
        // none.
        helper.setVisible(R.id.cb_select, !isHiddenCheckBox);

    }

}
