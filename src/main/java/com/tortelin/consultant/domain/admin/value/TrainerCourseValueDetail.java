/*
 * One course row in a value statistic: course ID and name, a count, a value, a fixed number, an
 * instance type and the trainer it belongs to. The count and value getters turn null into zero;
 * the other getters return their fields as stored, null included.
 */
package com.tortelin.consultant.domain.admin.value;

public class TrainerCourseValueDetail {

    public Long courseId;

    public String courseName;

    public Integer courseCount;

    public Double courseValue;

    public Integer fixedNum;

    public Integer courseInstanceType;

    public Long trainerId;

    /**
     * A null count reads as 0, so sums over rows can add the result directly.
     */
    public Integer getCourseCount() {
        return courseCount == null ? 0 : courseCount;
    }

    public Long getCourseId() {
        return courseId;
    }

    public Integer getCourseInstanceType() {
        return courseInstanceType;
    }

    public String getCourseName() {
        return courseName;
    }

    /**
     * The literal 0 is promoted to 0.0 by the conditional, so a null value reads as 0.0 rather
     * than null.
     */
    public Double getCourseValue() {
        return courseValue == null ? 0 : courseValue;
    }

    public Integer getFixedNum() {
        return fixedNum;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public void setCourseCount(Integer courseCount) {
        this.courseCount = courseCount;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseInstanceType(Integer courseInstanceType) {
        this.courseInstanceType = courseInstanceType;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseValue(Double courseValue) {
        this.courseValue = courseValue;
    }

    public void setFixedNum(Integer fixedNum) {
        this.fixedNum = fixedNum;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }
}
