/*
 * Collects one trainer's or consultant's schedule for a day: nested lists of ScheduleLight2
 * sessions in instances, two flat lists in appInstances and otherInstances, reserved and completed
 * counts, and identity fields. The trainer id and name getters fall back to the consultant id and
 * name when the trainer fields are null, while getRawTrainerId skips that fallback. isSelected and
 * isShowDelete are plain flags that start false.
 */
package com.tortelin.consultant.domain.schedule;

import java.util.List;

public class TrainerScheduleDayView {

    public List<ScheduleLight2> appInstances;
    public Integer completedCount;
    public Long consultantId;
    public String consultantName;
    /**
     * Each inner list is one group of sessions; the getters return all three lists as stored, so
     * any of them may be null.
     */
    public List<List<ScheduleLight2>> instances;
    public List<ScheduleLight2> otherInstances;
    public Boolean personalCourse;
    public Integer reservedCount;
    public Long trainerId;
    public String trainerName;
    public boolean isSelected;
    public boolean isShowDelete = false;

    /**
     * Starts both counts at 0 so their getters return 0 rather than null, unless a setter later
     * passes null.
     */
    public TrainerScheduleDayView() {
        reservedCount = 0;
        completedCount = 0;
    }

    public List<ScheduleLight2> getAppInstances() {
        return appInstances;
    }

    public Integer getCompletedCount() {
        return completedCount;
    }

    public Long getConsultantId() {
        return consultantId;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public List<List<ScheduleLight2>> getInstances() {
        return instances;
    }

    public List<ScheduleLight2> getOtherInstances() {
        return otherInstances;
    }

    public Boolean getPersonalCourse() {
        return personalCourse;
    }

    /**
     * Returns trainerId without getTrainerId's consultant fallback, so a caller can tell whether a
     * trainer id was actually set.
     */
    public Long getRawTrainerId() {
        return trainerId;
    }

    public Integer getReservedCount() {
        return reservedCount;
    }

    /**
     * E.g. trainerId null and consultantId 7 gives 7; when both are null the result is null.
     * getTrainerName applies the same fallback to names.
     */
    public Long getTrainerId() {
        return null == trainerId ? getConsultantId() : trainerId;
    }

    public String getTrainerName() {
        return null == trainerName ? getConsultantName() : trainerName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setAppInstances(List<ScheduleLight2> appInstances) {
        this.appInstances = appInstances;
    }

    public void setCompletedCount(Integer completedCount) {
        this.completedCount = completedCount;
    }

    public void setConsultantId(Long consultantId) {
        this.consultantId = consultantId;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setInstances(List<List<ScheduleLight2>> instances) {
        this.instances = instances;
    }

    public void setOtherInstances(List<ScheduleLight2> otherInstances) {
        this.otherInstances = otherInstances;
    }

    public void setPersonalCourse(Boolean personalCourse) {
        this.personalCourse = personalCourse;
    }

    public void setReservedCount(Integer reservedCount) {
        this.reservedCount = reservedCount;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }
}
