/*
 * A trainee's scheduled course entry, holding date pieces, room and seats, trainer, level, status,
 * reminder settings and cancellation data. Almost every member is a plain accessor over a public
 * field. The one exception is getPlannedDateStr, which falls back to today's date in yyyy-MM-dd
 * form when the stored string is empty or is not exactly ten characters long. The various date and
 * time fields are stored separately, and the class never derives one from another.
 */
package com.tortelin.consultant.domain;

import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.StringUtils;

public class TraineeCourseInfoLight {

    public Long id;
    /**
     * The day and the year are kept as separate strings and are never combined here; plannedDate
     * and plannedDateStr are independent of them.
     */
    public String plannedDay;
    public String plannedYear;

    //单独处理
    public String plannedDateStr;

    public String remark;
    public String room;
    public String seatNums;
    public Integer level;
    public String levelStr;
    public String levelColor;
    public Integer status;
    public String statusStr;
    public Long instanceId;
    public String remindIdentity;
    public Long trainerId;
    public String trainerName;
    public Integer remindType;
    public String remindTypeStr;
    public Long centerId;
    /**
     * Start and end are raw strings; the class neither parses nor compares them.
     */
    public String startTime;
    public String endTime;
    /**
     * Initialised to false, but setRated(null) can still make getRated return null.
     */
    public Boolean isRated = false;
    public Integer courseType;

    public Long courseId;

    public String courseName;

    public String pictures;

    /**
     * Nothing here enforces this limit; isCancelable is a separate stored value and is not
     * computed from it.
     */
    public Integer minutesForCancelCourseBeforeStart;//距离开课前多少分钟禁止取消约课

    public Boolean isCancelable;//是否可以取消课程

    public Integer privateCourseTeachType;//私教课预约方式

    /**
     * A numeric form of the planned date, which is never synchronised with plannedDateStr.
     */
    public Integer plannedDate;

    public Boolean getCancelable() {
        // Returns the raw Boolean, which is null until it is set.
        return isCancelable;
    }

    public Long getCenterId() {
        return centerId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public Integer getCourseType() {
        return courseType;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getId() {
        return id;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLevelColor() {
        return levelColor;
    }

    public String getLevelStr() {
        return levelStr;
    }

    public Integer getMinutesForCancelCourseBeforeStart() {
        return minutesForCancelCourseBeforeStart;
    }

    public String getPictures() {
        return pictures;
    }

    public Integer getPlannedDate() {
        return plannedDate;
    }

    public String getPlannedDateStr() {
        // Only the length is checked, so any ten-character string passes even if it is not a date,
        // while a value like "5-7" falls back to today. The fallback is computed on each call and
        // is never stored, so the field keeps its original value and two calls either side of
        // midnight can return different days.
        if (StringUtils.isEmpty(plannedDateStr) || plannedDateStr.length() != 10) {
            return DateUtils.getNowTime("yyyy-MM-dd");
        }
        return plannedDateStr;
    }

    public String getPlannedDay() {
        return plannedDay;
    }

    public String getPlannedYear() {
        return plannedYear;
    }

    public Integer getPrivateCourseTeachType() {
        return privateCourseTeachType;
    }

    public Boolean getRated() {
        return isRated;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemindIdentity() {
        return remindIdentity;
    }

    public Integer getRemindType() {
        return remindType;
    }

    public String getRemindTypeStr() {
        return remindTypeStr;
    }

    public String getRoom() {
        return room;
    }

    public String getSeatNums() {
        return seatNums;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setCancelable(Boolean cancelable) {
        isCancelable = cancelable;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseType(Integer courseType) {
        this.courseType = courseType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLevelColor(String levelColor) {
        this.levelColor = levelColor;
    }

    public void setLevelStr(String levelStr) {
        this.levelStr = levelStr;
    }

    public void setMinutesForCancelCourseBeforeStart(Integer minutesForCancelCourseBeforeStart) {
        this.minutesForCancelCourseBeforeStart = minutesForCancelCourseBeforeStart;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setPlannedDate(Integer plannedDate) {
        this.plannedDate = plannedDate;
    }

    public void setPlannedDateStr(String plannedDateStr) {
        // No validation happens here; getPlannedDateStr decides whether the value is usable.
        this.plannedDateStr = plannedDateStr;
    }

    public void setPlannedDay(String plannedDay) {
        this.plannedDay = plannedDay;
    }

    public void setPlannedYear(String plannedYear) {
        this.plannedYear = plannedYear;
    }

    public void setPrivateCourseTeachType(Integer privateCourseTeachType) {
        this.privateCourseTeachType = privateCourseTeachType;
    }

    /**
     * Accepts null, which overrides the false initial value of isRated.
     */
    public void setRated(Boolean rated) {
        isRated = rated;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemindIdentity(String remindIdentity) {
        this.remindIdentity = remindIdentity;
    }

    public void setRemindType(Integer remindType) {
        this.remindType = remindType;
    }

    public void setRemindTypeStr(String remindTypeStr) {
        this.remindTypeStr = remindTypeStr;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setSeatNums(String seatNums) {
        this.seatNums = seatNums;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }
}
