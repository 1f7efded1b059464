/*
 * Turns each homework into a row with its name, a completed/total count followed by a graded
 * label, a progress bar driven by the same two numbers, and the trainer name with the creation
 * time.
 */
package com.tortelin.consultant.adapter.trainingTrainer;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.homework.Homework;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.widget.ProgressView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeworkAdapter extends BaseQuickAdapter<Homework, BaseViewHolder> {

    public HomeworkAdapter(List<Homework> data) {
        super(R.layout.homework_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Homework item) {
        helper.setText(R.id.tv_name, item.getHomeworkName());
        helper.setText(R.id.tv_progress, item.getCompletedCount() + "/" + item.getPersonCount());
        helper.setText(R.id.tv_progress, new SpanUtils()
                .append(item.getCompletedCount() + "/" + item.getPersonCount()).setFontSize(16, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.colorPrimaryText))
                .append("\u3000已批改").setFontSize(12, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.colorFont20))
                .create());

        ProgressView pv_progress = helper.getView(R.id.pv_progress);
        // The same two counts drive the bar, e.g. setValue(3, 10) for 3 of 10 graded.
        pv_progress.setValue(item.getCompletedCount().intValue(), item.getPersonCount().intValue());

        // The trainer name and creation time are separated by a bar with a full-width space on
        // each side.
        helper.setText(R.id.tv_trainer, item.getTrainerName() + "\u3000|\u3000" + item.getCreateTimeStr());
    }
}
