/*
 * Aggregate course statistics: a total count and a total value, plus the per-course detail rows
 * they sum up; the detail list is created on first read if it is absent.
 */
package com.tortelin.consultant.domain.admin.value;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程统计
 */
public class CourseValueCountRes {

    public List<TrainerCourseValueDetail> details;

    public Integer totalCount;

    public Double totalValue;

    /**
     * The list created here is kept in the field, so anything added through the returned list
     * stays on this object.
     */
    public List<TrainerCourseValueDetail> getDetails() {
        if (details == null) {
            details = new ArrayList<>();
        }
        return details;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    public void setDetails(List<TrainerCourseValueDetail> details) {
        this.details = details;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }
}
