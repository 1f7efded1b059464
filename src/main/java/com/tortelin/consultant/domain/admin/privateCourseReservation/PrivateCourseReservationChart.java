/*
 * Groups the per-course reservation charts with overall totals for canceled, completed and all
 * reservations. The totals are plain stored fields, and nothing here sums them from the list, so
 * whoever fills the object must keep them consistent. Unlike its list elements, it is not
 * Parcelable.
 */
package com.tortelin.consultant.domain.admin.privateCourseReservation;

import java.util.List;

public class PrivateCourseReservationChart {
    /**
     * May be null when never set, because the getter returns the field as is, with no empty-list
     * fallback.
     */
    public List<CoursePrivateReservationChart> courseReservationCharts;//单课程预约图表
    public Integer totalCanceledCount;//	所有取消的总数
    public Integer totalCompletedCount;//	所有完成的总数
    public Integer totalCount;//所有预约的总数


    public List<CoursePrivateReservationChart> getCourseReservationCharts() {
        return courseReservationCharts;
    }

    public Integer getTotalCanceledCount() {
        return totalCanceledCount;
    }

    public Integer getTotalCompletedCount() {
        return totalCompletedCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setCourseReservationCharts(List<CoursePrivateReservationChart> courseReservationCharts) {
        this.courseReservationCharts = courseReservationCharts;
    }

    public void setTotalCanceledCount(Integer totalCanceledCount) {
        this.totalCanceledCount = totalCanceledCount;
    }

    public void setTotalCompletedCount(Integer totalCompletedCount) {
        this.totalCompletedCount = totalCompletedCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
