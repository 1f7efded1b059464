/*
 * Binds one member check-in record per row: avatar, name and consultant, the card used with the
 * personal-trainer flag, and the check-in and check-out times. When AppHelper.getCenterClubType()
 * returns 4, the consultant line is blanked, a missing card leaves the card line empty, and the
 * name is constrained to the avatar's bottom.
 */
package com.tortelin.consultant.adapter.admin;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.helper.AppHelper;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.TraineeCheckInCheckoutHistory;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CheckInHistoriesAdapter extends BaseQuickAdapter<TraineeCheckInCheckoutHistory,BaseViewHolder> {
    public CheckInHistoriesAdapter(List<TraineeCheckInCheckoutHistory> data) {
        super(R.layout.check_in_histories_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TraineeCheckInCheckoutHistory item) {
        ((ImageTextView)helper.getView(R.id.riv_head)).setImage(item.getPhoto(),item.getDisplayName(),item.getTraineeId());

        // The builder that AppHelper.setTextAndNewBuilder returns, given the name view and display
        // name, gets the consultant name appended. The club-type check below may then blank this
        // line, so this step must come first.
        helper.setText(R.id.tv_consultant_name, AppHelper.setTextAndNewBuilder(helper, R.id.tv_trainee_name, item.getDisplayName(), "会籍：").append(item.getConsultantName()).toString());
        // Without a card name, the line shows only the personal-trainer flag, or nothing at all
        // for club type 4. With a card name, it shows the card and then the flag on a second line.
        // The flag reads 否 only when it is false.
        if ( item.getUsedCardName() == null){
            if (AppHelper.getCenterClubType() ==4){
                helper.setText(R.id.tv_card_name,"");
            }else {
                AppHelper.setTextFromBuilder(AppHelper.startBuilder("私教会员："),item.getActivePersonalTrainee()==false ? "否":"是",helper,R.id.tv_card_name);
            }
        }else {
            AppHelper.setTextFromBuilder(AppHelper.startBuilder("签到会员卡：")
                            .append(item.getUsedCardName()).append("\n私教会员："),
                    item.getActivePersonalTrainee()==false ? "否":"是",helper,R.id.tv_card_name);
        }

        if (AppHelper.getCenterClubType() ==4){
            helper.setText(R.id.tv_consultant_name,"");
            // Constrains the name's bottom to the avatar's bottom in place of the blanked
            // consultant line.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.tv_trainee_name).getLayoutParams();
            layoutParams.bottomToBottom = R.id.riv_head;
            helper.getView(R.id.tv_trainee_name).setLayoutParams(layoutParams);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(AppHelper.startBuilder("签到时间：")
                .append(DateUtils.timestamp2Str(item.getCheckInTime(),"yyyy-MM-dd HH:mm:ss")).toString()
        );
        builder.append("\u3000签出时间：");
        if (item.getCheckoutTime() == null){
            builder.append("--");
        }else {
            builder.append(DateUtils.timestamp2Str(item.getCheckoutTime(),"yyyy-MM-dd HH:mm:ss"));
        }
        helper.setText(R.id.tv_time,builder.toString());
    }
}
