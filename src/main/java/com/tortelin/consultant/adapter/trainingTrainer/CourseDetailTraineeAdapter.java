/*
 * Turns each trainee with a reservation into the same row layout that ClassDetailTraineeAdapter
 * uses, filling it from reservation data. The card line shows a no-card label when the card name
 * is empty. Otherwise it shows the card name, followed in a second colour by the operation detail
 * when there is one. The remaining-balance text picks a count, an amount or days according to the
 * card type. The expired badge is always hidden, and the card block appears only when there is a
 * card name.
 */
package com.tortelin.consultant.adapter.trainingTrainer;

import android.text.TextUtils;
import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.trainingTrainer.LightTraineeWithReservation;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseDetailTraineeAdapter extends BaseQuickAdapter<LightTraineeWithReservation, BaseViewHolder> {

    public CourseDetailTraineeAdapter(List<LightTraineeWithReservation> data) {
        super(R.layout.item_class_detail_trainee,data);

    }

    @Override
    public void convert(BaseViewHolder helper, LightTraineeWithReservation item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_phone,item.getPhone());
        ImageTextView riv_head = helper.getView(R.id.riv_head);
        riv_head.setImage(item.getPhoto(), item.getName(), item.getTraineeId());
        //处理卡名和操作显示
        if(TextUtils.isEmpty(item.getCardName())){
            helper.setText(R.id.tv_card_name,"无卡预约");
            helper.setText(R.id.tv_card_name,new SpanUtils().append("无卡预约").setForegroundColor(mContext.getResources().getColor(R.color.colorFont1)).create());
        }else{
            if(TextUtils.isEmpty(item.getOpDetail())){
                helper.setText(R.id.tv_card_name,new SpanUtils().append(item.getCardName()).setForegroundColor(mContext.getResources().getColor(R.color.colorFont1)).create());
            }else{
                // The card name plus a full-width colon is in colorFont1, and the operation detail
                // follows in the primary text colour.
                helper.setText(R.id.tv_card_name,new SpanUtils().append(item.getCardName()+"：").setForegroundColor(mContext.getResources().getColor(R.color.colorFont1))
                        .append(item.getOpDetail()).setForegroundColor(mContext.getResources().getColor(R.color.colorPrimaryText)).create());
            }

        }
        // The four frequency types listed first show getRemains with 次. Training and plain value
        // cards show the amount, with a null amount treated as 0.0, formatted by
        // Utils.doubleSubZeroAndDot, then 元. Any other type shows the same getRemains value with
        // 天.
        helper.setText(R.id.tv_remind_num,"剩余："+(item.getCardType() == MembershipCardType.FrequencyCard.value()
                || item.getCardType() == MembershipCardType.PrivateFrequencyCard.value()
                || item.getCardType() == MembershipCardType.TrainingFrequencyCard.value()
                || item.getCardType() == MembershipCardType.TrialFrequencyCard.value()?
                item.getRemains()+"次":(item.getCardType() == MembershipCardType.TrainingValueCard.value() || item.getCardType() == MembershipCardType.ValueCard.value())?
                (Utils.doubleSubZeroAndDot(item.getAmount()==null?0.0:item.getAmount().doubleValue())+"元"):(item.getRemains()+"天")));
        // The layout is shared with ClassDetailTraineeAdapter, which can show this badge, so it is
        // hidden explicitly for reservation rows.
        helper.setVisible(R.id.stv_status,false);

        // Visibility is set in both branches so a recycled row never keeps the previous item's
        // card block state.
        if(TextUtils.isEmpty(item.getCardName())){
            helper.getView(R.id.rl_card_info).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.rl_card_info).setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.v_trainee_detail)
                .addOnClickListener(R.id.rl_card_info);
    }
}
