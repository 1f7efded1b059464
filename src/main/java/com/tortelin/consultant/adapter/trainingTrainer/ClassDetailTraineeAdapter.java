/*
 * Turns each trainee of a training class into a row with name, phone, completed lesson count,
 * avatar and the membership card in use. The remaining-balance text depends on the card type:
 * value cards show an amount in yuan, the five frequency card types show a count, and every other
 * type shows days. The expired badge appears only when the card status text equals the exact
 * expired label. The card block is hidden when the card name is empty. Taps on the detail area and
 * on the card block go to the host's child-click listener.
 */
package com.tortelin.consultant.adapter.trainingTrainer;

import android.text.TextUtils;
import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.trainingTrainer.CenterTrainingClassTraineeDetail;
import com.tortelin.consultant.enums.CourseSaleType;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class ClassDetailTraineeAdapter extends BaseQuickAdapter<CenterTrainingClassTraineeDetail, BaseViewHolder> {

    public ClassDetailTraineeAdapter(List<CenterTrainingClassTraineeDetail> data) {
        super(R.layout.item_class_detail_trainee, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CenterTrainingClassTraineeDetail item) {
        helper.setText(R.id.tv_name,item.getTraineeName());
        helper.setText(R.id.tv_phone,item.getPhone());
        //已上课节
        helper.setText(R.id.tv_num,"已上课 "+item.getCompletedCount()+" 节");
        //头像处理
        ImageTextView riv_head  = helper.getView(R.id.riv_head);
        riv_head.setImage(item.getPhoto(),item.getTraineeName(),item.getTraineeId());

        //卡类型显示
        helper.setText(R.id.tv_card_name, CourseSaleType.valueOf(item.getCourseSaleType().intValue())+"："+item.getCardName());
        //根据展示逻辑修改页面显示
        //如果卡类型是价值卡
        if(item.getCardType() == MembershipCardType.TrainingValueCard.value() ||
                item.getCardType() == MembershipCardType.ValueCard.value()){
            // Value cards (training or plain) show the remaining amount, e.g. 120 becomes
            // "剩余：120元".
            helper.setText(R.id.tv_remind_num, AppHelper.startBuilder("剩余：").append(item.getRemainAmount()).append("元").toString());
        }else if(item.getCardType() == MembershipCardType.PrivateFrequencyCard.value() ||
                item.getCardType() == MembershipCardType.FrequencyCard.value() ||
                item.getCardType() == MembershipCardType.TrialFrequencyCard.value() ||
                item.getCardType() == MembershipCardType.TrainingFrequencyCard.value() ||
                item.getCardType() == MembershipCardType.GroupFrequencyCard.value()){
            // The five frequency card types show the remaining count with 次, e.g. 4 becomes
            // "剩余：4次".
            helper.setText(R.id.tv_remind_num, AppHelper.startBuilder("剩余：").append(item.getRemainCount()).append("次").toString());
        }else{
            // Any card type not matched above falls through to here and shows the remaining days
            // with 天.
            helper.setText(R.id.tv_remind_num, AppHelper.startBuilder("剩余：").append(item.getRemainDays()).append("天").toString());
        }
        // This is an exact string comparison against the expired status text, so any other status
        // text leaves the badge hidden.
        helper.setVisible(R.id.stv_status,item.getMembershipCardStatusStr().equals("已过期"));

        // Visibility is set both ways because a recycled row may come from an item that had a
        // card.
        if(TextUtils.isEmpty(item.getCardName())){
            helper.getView(R.id.rl_card_info).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.rl_card_info).setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.v_trainee_detail)
                .addOnClickListener(R.id.rl_card_info);
    }
}
