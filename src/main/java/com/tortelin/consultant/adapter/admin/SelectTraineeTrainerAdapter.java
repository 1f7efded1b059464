/*
 * Binds trainers with a name and, when centre info is present, a trainer-type label. For the
 * course-coach type, the course name is shown as well.
 */
package com.tortelin.consultant.adapter.admin;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectTraineeTrainerAdapter extends BaseQuickAdapter<Trainer, BaseViewHolder> {

    public SelectTraineeTrainerAdapter(List<Trainer> data) {
        super(R.layout.select_trainee_trainer_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Trainer item) {
        helper.setText(R.id.tv_name, item.getName());
        // The type label is hidden and the course name cleared first, so a recycled row does not
        // keep the previous trainer's values. Only present centre info turns the label back on.
        helper.setVisible(R.id.tv_coach_type, false);
        helper.setText(R.id.tv_course_name, "");
        if (item.getLightWithCenterInfo() != null) {
            helper.setVisible(R.id.tv_coach_type, true);
            // Types 0, 1 and 2 map to "跟进人" (follow-up person), "主教练" (head coach) and "课程教练"
            // (course coach). Any other value sets no label text, and only type 2 fills the course
            // name.
            if (item.getLightWithCenterInfo().getTrainerType() == 0) {
                helper.setText(R.id.tv_coach_type, "跟进人");
            } else if (item.getLightWithCenterInfo().getTrainerType() == 1) {
                helper.setText(R.id.tv_coach_type, "主教练");
            } else if (item.getLightWithCenterInfo().getTrainerType() == 2) {
                helper.setText(R.id.tv_coach_type, "课程教练");
                helper.setText(R.id.tv_course_name, item.getLightWithCenterInfo().getCourseName());
            }
        }
    }
}
