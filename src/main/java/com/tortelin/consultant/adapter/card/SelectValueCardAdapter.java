/*
 * Binds a list of membership cards with name and balance, and marks a single chosen row with a
 * check icon by comparing adapter positions.
 */
package com.tortelin.consultant.adapter.card;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chooseSeat.MembershipCardLight;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectValueCardAdapter extends BaseQuickAdapter<MembershipCardLight, BaseViewHolder> {

    /**
     * Adapter position of the chosen row. The value -1 means none, since positions are never
     * negative.
     */
    public int mSelectPosition;

    public SelectValueCardAdapter(List<MembershipCardLight> data) {
        super(R.layout.card_value_item, data);
        mSelectPosition = -1;
    }

    @Override
    public void convert(BaseViewHolder helper, MembershipCardLight item) {

        if (helper.getAdapterPosition() == mSelectPosition) {
            helper.setImageResource(R.id.iv_check,R.mipmap.ic_check_true_2);
        } else {
            helper.setImageResource(R.id.iv_check,R.mipmap.ic_check_false_2);
        }

        // Shows the card name followed by its balance in full-width parentheses.
        helper.setText(R.id.tv_name, item.getCardName() + "（余额 " + item.getAmount() + "）");

    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * Rebinds every row so the newly chosen one is checked and the old one cleared. Passing -1
     * clears the choice.
     */
    public void setSelectPosition(int selectPosition) {
        this.mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }
}
