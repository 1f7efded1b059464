/*
 * Fills rows of a private-course reservation breakdown by reusing the check-in detail item layout.
 * Each row shows the course name and its total, completed, canceled and break-appointment counts.
 */
package com.tortelin.consultant.adapter.admin;

import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.privateCourseReservation.CoursePrivateReservationChart;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 预约明细
 */
public class PrivateReservationDetailsAdapter extends BaseQuickAdapter<CoursePrivateReservationChart, BaseViewHolder> {

    public PrivateReservationDetailsAdapter(List<CoursePrivateReservationChart> data) {
        super(R.layout.activity_data_chart_check_in_detail_item, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CoursePrivateReservationChart data) {
        // The view ids are named after time slots, but here they hold the course name and four
        // counts. The fifth column has nothing to show, so it is hidden.
        baseViewHolder.setText(R.id.tv_date, data.getCourseName());
        // Appending "" turns each count into a String, so setText uses the text overload. Passed
        // as an int, the count would be read as a string resource id.
        baseViewHolder.setText(R.id.tv_all_count, data.getAllCount() + "");
        baseViewHolder.setText(R.id.tv_ten_thirteen, data.getCompletedCount() + "");
        baseViewHolder.setText(R.id.tv_thirteen_eighteen, data.getCanceledCount() + "");
        baseViewHolder.setText(R.id.tv_eighteen_twenty_two, data.getBreakAppointmentCount() + "");
        baseViewHolder.getView(R.id.tv_zero_eight).setVisibility(View.GONE);
    }
}
