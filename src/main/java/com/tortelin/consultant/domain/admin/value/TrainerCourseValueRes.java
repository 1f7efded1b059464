/*
 * One trainer's course-value row: totals, identity and contact fields, an expanded flag, and three
 * detail lists for group, private and single private courses. The two total getters turn null into
 * zero, and the three list getters replace null with a stored empty list, so none of those five
 * getters returns null.
 */
package com.tortelin.consultant.domain.admin.value;

import java.util.ArrayList;
import java.util.List;

public class TrainerCourseValueRes {

    public Integer courseCount;

    public Double courseValue;

    public Long trainerId;
    public String trainerName;
    public String trainerPhone;
    public String trainerPhoto;

    /**
     * View state kept with the data; it starts false and changes only through setExpand or direct
     * access to the public field.
     */
    public boolean isExpand = false;

    /**
     * Each list holds TrainerCourseValueDetail rows; the getters below create a missing list on
     * first read.
     */
    public List<TrainerCourseValueDetail> groupCourseDetail; // 团课
    public List<TrainerCourseValueDetail> privateCourseDetail;
    public List<TrainerCourseValueDetail> singlePrivateCourseDetail;

    public Integer getCourseCount() {
        return courseCount == null ? 0 : courseCount;
    }

    /**
     * The int 0 is promoted to 0.0, so a null value reads as Double 0.0.
     */
    public Double getCourseValue() {
        return courseValue == null ? 0 : courseValue;
    }

    /**
     * The list created here is written back to the field, so adding to the returned list changes
     * this object; the two other list getters work the same way.
     */
    public List<TrainerCourseValueDetail> getGroupCourseDetail() {
        if (groupCourseDetail == null) {
            groupCourseDetail = new ArrayList<>();
        }
        return groupCourseDetail;
    }

    public List<TrainerCourseValueDetail> getPrivateCourseDetail() {
        if (privateCourseDetail == null) {
            privateCourseDetail = new ArrayList<>();
        }
        return privateCourseDetail;
    }

    public List<TrainerCourseValueDetail> getSinglePrivateCourseDetail() {
        if (singlePrivateCourseDetail == null) {
            singlePrivateCourseDetail = new ArrayList<>();
        }
        return singlePrivateCourseDetail;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getTrainerPhone() {
        return trainerPhone;
    }

    public String getTrainerPhoto() {
        return trainerPhoto;
    }

    /**
     * Reads the same field that setExpand writes; the getter keeps the field's boolean-style name.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public void setCourseCount(Integer courseCount) {
        this.courseCount = courseCount;
    }

    public void setCourseValue(Double courseValue) {
        this.courseValue = courseValue;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setGroupCourseDetail(List<TrainerCourseValueDetail> groupCourseDetail) {
        this.groupCourseDetail = groupCourseDetail;
    }

    public void setPrivateCourseDetail(List<TrainerCourseValueDetail> privateCourseDetail) {
        this.privateCourseDetail = privateCourseDetail;
    }

    public void setSinglePrivateCourseDetail(List<TrainerCourseValueDetail> singlePrivateCourseDetail) {
        this.singlePrivateCourseDetail = singlePrivateCourseDetail;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setTrainerPhone(String trainerPhone) {
        this.trainerPhone = trainerPhone;
    }

    public void setTrainerPhoto(String trainerPhoto) {
        this.trainerPhoto = trainerPhoto;
    }
}
