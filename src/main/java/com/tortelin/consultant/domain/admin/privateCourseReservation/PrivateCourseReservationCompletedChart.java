/*
 * Keeps two parallel data sets, a regular one and a training one, each with totals plus per-course
 * and per-course-completed chart lists, and serves either through one set of getters chosen by a
 * flag. Setters never look at the flag; each writes only its own field. A caller therefore fills
 * both sets and then flips the flag to change what readers see. The training-prefixed accessors
 * bypass the flag entirely.
 */
package com.tortelin.consultant.domain.admin.privateCourseReservation;

import java.util.List;

public class PrivateCourseReservationCompletedChart {
    public List<CoursePrivateReservationCompletedChart> coursePrivateReservationCompletedCharts;//单课程完成预约图表统计
    public List<CoursePrivateReservationChart> courseReservationCharts;//单课程预约图表
    /**
     * Primitive ints default to 0, so an unset total reads as zero rather than null, unlike the
     * boxed counts in the sibling chart class.
     */
    public int totalCanceledCount;//	所有取消的总数
    public int totalCompletedCount;//	所有完成的总数
    public int totalCount;//所有预约的总数
    /**
     * Defaults to false, so the regular fields are read until setTrainingCourse(true) is called.
     */
    public boolean isTrainingCourse = false;


    // isTrainingCourse 为 true 时，以下取值返回 training 系列字段
    public List<CoursePrivateReservationCompletedChart> getCoursePrivateReservationCompletedCharts() {
        // Either list may be null if that set was never filled.
        if (isTrainingCourse) {
            return trainingCourseReservationCompletedCharts;
        }
        return coursePrivateReservationCompletedCharts;
    }

    public List<CoursePrivateReservationChart> getCourseReservationCharts() {
        if (isTrainingCourse) {
            return trainingCourseReservationCharts;
        }
        return courseReservationCharts;
    }

    public int getTotalCanceledCount() {
        if (isTrainingCourse) {
            return trainingTotalCanceledCount;
        }
        return totalCanceledCount;
    }

    public int getTotalCompletedCount() {
        if (isTrainingCourse) {
            return trainingTotalCompletedCount;
        }
        return totalCompletedCount;
    }

    /**
     * Example: after setTotalCount(10), setTrainingTotalCount(4) and setTrainingCourse(true), this
     * returns 4 while the regular 10 stays stored; setting the flag back to false returns 10
     * again.
     */
    public int getTotalCount() {
        if (isTrainingCourse) {
            return trainingTotalCount;
        }
        return totalCount;
    }

    public boolean isTrainingCourse() {
        return isTrainingCourse;
    }

    /**
     * Reads the training field directly, whatever the flag says.
     */
    public List<CoursePrivateReservationChart> getTrainingCourseReservationCharts() {
        return trainingCourseReservationCharts;
    }

    public List<CoursePrivateReservationCompletedChart> getTrainingCourseReservationCompletedCharts() {
        return trainingCourseReservationCompletedCharts;
    }

    public int getTrainingTotalCanceledCount() {
        return trainingTotalCanceledCount;
    }

    public int getTrainingTotalCompletedCount() {
        return trainingTotalCompletedCount;
    }

    public int getTrainingTotalCount() {
        return trainingTotalCount;
    }

    public void setCoursePrivateReservationCompletedCharts(List<CoursePrivateReservationCompletedChart> coursePrivateReservationCompletedCharts) {
        this.coursePrivateReservationCompletedCharts = coursePrivateReservationCompletedCharts;
    }

    public void setCourseReservationCharts(List<CoursePrivateReservationChart> courseReservationCharts) {
        this.courseReservationCharts = courseReservationCharts;
    }

    /**
     * Writes the regular field even while the flag is true, so in that mode a following
     * getTotalCanceledCount() does not return the value just set.
     */
    public void setTotalCanceledCount(int totalCanceledCount) {
        this.totalCanceledCount = totalCanceledCount;
    }

    public void setTotalCompletedCount(int totalCompletedCount) {
        this.totalCompletedCount = totalCompletedCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Only switches which set the main getters read; it neither copies nor clears either set.
     */
    public void setTrainingCourse(boolean trainingCourse) {
        isTrainingCourse = trainingCourse;
    }

    public void setTrainingCourseReservationCharts(List<CoursePrivateReservationChart> trainingCourseReservationCharts) {
        this.trainingCourseReservationCharts = trainingCourseReservationCharts;
    }

    public void setTrainingCourseReservationCompletedCharts(List<CoursePrivateReservationCompletedChart> trainingCourseReservationCompletedCharts) {
        this.trainingCourseReservationCompletedCharts = trainingCourseReservationCompletedCharts;
    }

    public void setTrainingTotalCanceledCount(int trainingTotalCanceledCount) {
        this.trainingTotalCanceledCount = trainingTotalCanceledCount;
    }

    public void setTrainingTotalCompletedCount(int trainingTotalCompletedCount) {
        this.trainingTotalCompletedCount = trainingTotalCompletedCount;
    }

    public void setTrainingTotalCount(int trainingTotalCount) {
        this.trainingTotalCount = trainingTotalCount;
    }

    /**
     * Training counterparts of the regular totals and lists. Java allows fields declared after the
     * methods because they are visible across the whole class body.
     */
    public int trainingTotalCanceledCount;//	所有取消的总数
    public int trainingTotalCompletedCount;//	所有完成的总数
    public int trainingTotalCount;//所有预约的总数
    public List<CoursePrivateReservationCompletedChart> trainingCourseReservationCompletedCharts;
    public List<CoursePrivateReservationChart> trainingCourseReservationCharts;




}
