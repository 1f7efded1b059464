/*
 * Shows each trainee's avatar, name and most recent class date on the shared trainee filter row
 * layout.
 */
package com.tortelin.consultant.adapter.filter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.filter.LatestCourseTrainee;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LatestCourseTraineeAdapter extends BaseQuickAdapter<LatestCourseTrainee, BaseViewHolder> {

    public LatestCourseTraineeAdapter(List<LatestCourseTrainee> datas) {
        super(R.layout.filter_trainee_item, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, LatestCourseTrainee item) {
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        imageTextView.setImage(item.getPhoto(), item.getName(), item.getTraineeId());
        helper.setText(R.id.tv_name, item.getName());
        // If reading the last course date throws, the catch still writes the 最近上课 (last class)
        // label with --. The row therefore never keeps the date of a previously bound trainee.
        try {
            helper.setText(R.id.tv_date, "最近上课：" + item.getLastCourseDate());
        } catch (Exception e) {
            helper.setText(R.id.tv_date, "最近上课：--");
        }
    }
}
