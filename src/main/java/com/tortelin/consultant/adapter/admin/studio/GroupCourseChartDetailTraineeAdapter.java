/*
 * Binds membership card deposit records to the detail rows of a course chart: avatar, scheduled
 * date and time, performance amount, course, trainer and trainee name.
 */
package com.tortelin.consultant.adapter.admin.studio;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.studio.MembershipCardDepositLight;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

@SuppressWarnings("all")

public class GroupCourseChartDetailTraineeAdapter extends BaseQuickAdapter<MembershipCardDepositLight, BaseViewHolder> {

    public boolean isPrivateCourse = false;

    public GroupCourseChartDetailTraineeAdapter(List<MembershipCardDepositLight> data, boolean isPrivateCourse) {
        super(R.layout.admin_studio_course_data_chart_detail_trainee_item, data);
        this.isPrivateCourse = isPrivateCourse;
    }

    @Override
    public void convert(BaseViewHolder helper, MembershipCardDepositLight item) {

        // 头像
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        imageTextView.setImage(item.getPhoto(), item.getTraineeName(), item.getTraineeId());

        // The planned date in yyyyMMdd and the start time in HH:mm are joined with a space to
        // match the input pattern, then shown as yyyy.MM.dd HH:mm. With no planned date the row
        // shows "--".
        if (item.getPlannedDate() != null) {
            helper.setText(R.id.tv_date, DateUtils.str2Str(item.getPlannedDate() + " " + item.getStartTime(),
                    "yyyyMMdd HH:mm", "yyyy.MM.dd HH:mm"));
        } else {
            helper.setText(R.id.tv_date, "--");
        }
        // The three period-style card types show "--" for the amount. Every other type shows its
        // private performance amount followed by 元.
        if (item.getCardType() == MembershipCardType.PeriodCard.value()
                || item.getCardType() == MembershipCardType.TrialPeriodCard.value()
                || item.getCardType() == MembershipCardType.TrainingPeriodCard.value()) {
            helper.setText(R.id.tv_amount, "--");
        } else {
            helper.setText(R.id.tv_amount, item.getPrivatePerformanceAmount() + "元");
        }
        helper.setText(R.id.tv_val_1, item.getCourseName());
        // The trainer name is prefixed with the 教练 label, and the trainee name fills the third
        // value slot.
        helper.setText(R.id.tv_val_2, "教练：" + item.getTrainerName());

        helper.setText(R.id.tv_val_3, item.getTraineeName());
    }
}
