/*
 * Binds each card type to a row showing its name and a checkbox set from the item's selected flag.
 * The check state is reapplied on every bind, so a recycled row never keeps another card's check.
 */
package com.tortelin.consultant.adapter.admin.studio;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.LoadMetaDataCard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StudioSaleCardTypeAdapter extends BaseQuickAdapter<LoadMetaDataCard, BaseViewHolder> {

    public StudioSaleCardTypeAdapter(@Nullable List<LoadMetaDataCard> data) {
        super(R.layout.item_studio_sale_card_type, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LoadMetaDataCard item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setChecked(R.id.cb_select, item.isSelected());
    }
}
