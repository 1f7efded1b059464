/*
 * Binds trainee rows of a homework list: name, phone and an avatar built from photo, name and id.
 * A trailer of arrow, detail text and status label is shown or hidden by the mode held in pos.
 */
package com.tortelin.consultant.adapter.trainingTrainer;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.homework.HomeworkTrainee;
import com.tortelin.consultant.enums.HomeworkStatus;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeworkTraineeAdapter extends BaseQuickAdapter<HomeworkTrainee, BaseViewHolder> {

    /**
     * Display mode set by the caller: 0 and 1 show the arrow and detail text, 1 also shows the
     * status label for rejected homework, and any other value hides all three. setPos does not
     * refresh rows already bound, so they keep the old mode until they are rebound.
     */
    public int pos;

    public HomeworkTraineeAdapter(List<HomeworkTrainee> data) {
        super(R.layout.homework_trainee_item, data);
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeworkTrainee item) {
        helper.setText(R.id.tv_name, item.getTraineeName());
        ((ImageTextView) helper.getView(R.id.riv_head)).setImage(item.getTraineePhoto(), item.getTraineeName(), item.getTraineeId());
        helper.setText(R.id.tv_phone, item.getTraineePhone());
        // Each branch sets the visibility of all three views because holders are recycled between
        // rows.
        if (pos == 0) {
            helper.setVisible(R.id.iv_arrow, true);
            helper.setVisible(R.id.tv_detail, true);
            helper.setVisible(R.id.tv_status, false);
        } else if (pos == 1) {
            helper.setVisible(R.id.iv_arrow, true);
            helper.setVisible(R.id.tv_detail, true);
            if (item.getStatus() == HomeworkStatus.Rejected.value()) {
                helper.setText(R.id.tv_status, "已退回");
                helper.setVisible(R.id.tv_status, true);
            } else {
                helper.setVisible(R.id.tv_status, false);
            }
        } else {
            helper.setVisible(R.id.iv_arrow, false);
            helper.setVisible(R.id.tv_detail, false);
            helper.setVisible(R.id.tv_status, false);
        }
    }

}
