/*
 * Supplies the course chart detail row layout for course instances. convert binds no item data, so
 * each row shows whatever the inflated layout holds.
 */
package com.tortelin.consultant.adapter.admin.studio;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.StudioCourseInstance;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

@SuppressWarnings("all")

public class PrivateCourseValueChartDetailTraineeAdapter extends BaseQuickAdapter<StudioCourseInstance, BaseViewHolder> {

    public PrivateCourseValueChartDetailTraineeAdapter(List<StudioCourseInstance> data) {
        super(R.layout.admin_studio_course_data_chart_detail_trainee_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StudioCourseInstance item) {
    }
}
