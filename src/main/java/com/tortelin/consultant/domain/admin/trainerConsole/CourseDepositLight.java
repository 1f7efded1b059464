/*
 * Carries a short summary of one private-course deposit contract for display: the course, bought
 * and remaining counts, end date, trainee, card type and two free description lines. All fields
 * are boxed types, so any of them can be null, and only getLastCourseTime substitutes a default
 * value.
 */
package com.tortelin.consultant.domain.admin.trainerConsole;

import android.text.TextUtils;

/**
 * 私教课定金简单信息
 */

public class CourseDepositLight {


    public Long contractId;
    public Long courseId;
    public String courseName;
    public Integer buyCount;
    public Integer remainCount;
    /**
     * endDate is a Long timestamp; the code does not give its unit or time zone.
     */
    public Long endDate;
    public Long traineeId;
    /**
     * Stored as the raw string; only the getter replaces a missing value.
     */
    public String lastCourseTime;
    public Integer cardType;
    public String desc1;
    public String desc2;


    public Integer getBuyCount() {
        return buyCount;
    }

    public Integer getCardType() {
        return cardType;
    }

    public Long getContractId() {
        return contractId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }


    public String getDesc1() {
        return desc1;
    }

    public String getDesc2() {
        return desc2;
    }

    public Long getEndDate() {
        return endDate;
    }

    public String getLastCourseTime() {
        // TextUtils.isEmpty is true for both null and "", so either case shows "--"; any other
        // value, such as "2 days ago", is returned unchanged.
        return TextUtils.isEmpty(lastCourseTime) ? "--" : lastCourseTime;
    }

    /**
     * Returns the boxed Integer directly, so unboxing it into an int throws NullPointerException
     * when the value was never set.
     */
    public Integer getRemainCount() {
        return remainCount;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }


    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setLastCourseTime(String lastCourseTime) {
        this.lastCourseTime = lastCourseTime;
    }

    public void setRemainCount(Integer remainCount) {
        this.remainCount = remainCount;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }
}
