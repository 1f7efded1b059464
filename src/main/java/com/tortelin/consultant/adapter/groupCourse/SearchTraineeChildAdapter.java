/*
 * Binds one membership card row in a trainee's card list, with a radio icon that is on only for
 * the row whose position equals selectPos. Rows with a contract show a remaining-balance line
 * chosen by card type, purchase and expiry lines, and a status badge for some status texts. Rows
 * without a contract hide those details.
 */
package com.tortelin.consultant.adapter.groupCourse;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chooseSeat.MembershipCardLight;
import com.tortelin.consultant.enums.MembershipCardType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class SearchTraineeChildAdapter extends BaseQuickAdapter<MembershipCardLight, BaseViewHolder> {

    /**
     * Set from the constructor with the owner's stored card index; -1 leaves every radio off.
     */
    public int selectPos=-1;
    public SearchTraineeChildAdapter(@Nullable List<MembershipCardLight> data,int selectPos) {
        super(R.layout.studio_schedule_training_select_trainee_child_item, data);
        this.selectPos=selectPos;
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        // Redraws all rows, since the radios of both the old and the new row change.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, MembershipCardLight item) {
        holder.setText(R.id.tv_name, item.getCardName());

        // an entry without a contract carries no card details
        if (item.getContractId()==null){
            // The status badge, purchase and expiry lines are hidden and the balance text is
            // blanked, since this entry has no card details to show.
            holder.getView(R.id.tv_card_status).setVisibility(View.GONE);
            holder.getView(R.id.tv_buy_date).setVisibility(View.GONE);
            holder.getView(R.id.tv_expiry_date).setVisibility(View.GONE);
            holder.setText(R.id.tv_remind, "");
        }else {
            // Shown again here because a recycled row may have been hidden by the branch above.
            holder.getView(R.id.tv_buy_date).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_expiry_date).setVisibility(View.VISIBLE);
            // Value cards show getAmount with a currency suffix, frequency cards show
            // getAvailableCount, and any other type falls back to getRemainDays.
            if (item.getCardType()==MembershipCardType.ValueCard.value()){
                holder.setText(R.id.tv_remind, AppHelper.startBuilder("剩余金额：").append(item.getAmount()).append("元").toString());
            }else if (item.getCardType()==MembershipCardType.FrequencyCard.value()){
                holder.setText(R.id.tv_remind, AppHelper.startBuilder("剩余次数：").append(item.getAvailableCount()).append("次").toString());
            }else {
                holder.setText(R.id.tv_remind, AppHelper.startBuilder("剩余天数：").append(item.getRemainDays()).append("天").toString());
            }

            // For the "未开卡" status the expiry shows "--" and the status is shown as a badge.
            // Otherwise the badge appears only when the status text contains "请假", and the expiry
            // comes from getEffectiveEndDate.
            if (item.getStatusStr().equals("未开卡")){
                holder.setText(R.id.tv_buy_date, AppHelper.startBuilder("购卡：").append(item.getCreateTime()).toString());
                holder.setText(R.id.tv_expiry_date, "有效期：--");
                holder.setText(R.id.tv_card_status, item.getStatusStr());
                holder.getView(R.id.tv_card_status).setVisibility(View.VISIBLE);
            }else {
                if (item.getStatusStr().contains("请假")) {
                    holder.getView(R.id.tv_card_status).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_card_status, item.getStatusStr());
                } else {
                    holder.getView(R.id.tv_card_status).setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_buy_date, AppHelper.startBuilder("购卡：").append(item.getCreateTime()).toString());
                holder.setText(R.id.tv_expiry_date, "有效期：" + item.getEffectiveEndDate());
            }
        }

        ImageView iconIv = holder.getView(R.id.iv);
        // Compares with the holder's current adapter position, so the radio follows the index set
        // by setSelectPos.
        if (selectPos==holder.getAdapterPosition()) {
            iconIv.setImageResource(R.mipmap.ic_radio_active);
        } else {
            iconIv.setImageResource(R.mipmap.ic_radio);
        }
    }
}
