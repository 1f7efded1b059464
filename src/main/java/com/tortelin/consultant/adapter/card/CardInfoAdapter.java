/*
 * Binds CardInfo title-value pairs into simple two-text rows.
 */
package com.tortelin.consultant.adapter.card;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CardInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CardInfoAdapter extends BaseQuickAdapter<CardInfo, BaseViewHolder> {
    public CardInfoAdapter(@Nullable List<CardInfo> data) {
        super(R.layout.item_card_sign_info, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CardInfo item) {
        // A null item blanks both texts, so a reused row does not keep earlier values.
        if (item==null){
            helper.setText(R.id.tv_title,"");
            helper.setText(R.id.tv_val,"");
        }else {
            helper.setText(R.id.tv_title,item.getTitle());
            helper.setText(R.id.tv_val,item.getVal());
        }
    }
}
