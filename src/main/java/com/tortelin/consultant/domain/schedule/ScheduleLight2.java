/*
 * Carries one scheduled session as a bag of public, mutable fields with getter/setter pairs,
 * filled in and read by code elsewhere. Most getters return the field as is, but a few substitute
 * defaults for null: counts become 0, course and trainee names become empty strings, the
 * substitute flag becomes false, and the trainee list is created on first access and kept.
 * getDuration derives a duration from the "HH:mm" start and end times when none is stored, caches
 * it, and raises small values to 30, while getStartTimeInt turns the start time into a plain
 * integer. The isStudio…ScheduleCard predicates classify the session by comparing
 * scheduleDisplayType with the three DISPLAY_TYPE constants. Because the fields are public, code
 * that reads them directly bypasses every default above and can see raw nulls.
 */
package com.tortelin.consultant.domain.schedule;

import android.text.TextUtils;

import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.frame.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ScheduleLight2 {

    /**
     * Possible values of scheduleDisplayType, tested by the isStudio…ScheduleCard predicates; a
     * null or any other value matches none of them, so such a session is neither private, group,
     * other nor read-only.
     */
    public static final int DISPLAY_TYPE_PRIVATE = 1;
    public static final int DISPLAY_TYPE_GROUP = 2;
    public static final int DISPLAY_TYPE_OTHER = 3;

    public Long id;
    public Long centerId;
    public Long courseId;
    public Integer roomId;
    public Long startTs;
    public String date;
    public String room;
    public String pictures;
    /**
     * startTime and endTime are read with the "HH:mm" pattern by getDuration, and startTime's
     * colons are stripped by getStartTimeInt, so other formats change or break both results.
     */
    public String startTime;
    public String endTime;
    public String comment;
    public Integer level;
    public String levelName;
    public String levelColor;
    public String bgColor;
    public Integer courseType;
    public String courseName;
    public Integer status;
    public Long traineeId;
    public String traineeName;
    public Long trainerId;
    public String trainerName;
    public String trainerPhoto;
    public Integer reservedNum;
    public Boolean seatEnabled;
    public Integer actualNum;
    public String brokenSeatNums;
    public Integer seatCount;
    public String signCode;
    public Long trainerCheckInTs;
    public Integer courseReservationStatus;
    public Integer courseCount;
    public Boolean wxCanShow;
    public String seatPhoto;
    public String courseTypeStr;
    public Long startTimeTs;
    /**
     * Left null until set, or until getDuration computes it from startTime and endTime and stores
     * it here; after that, changing the times does not recompute it unless setDuration(null)
     * clears it first.
     */
    public Integer duration;
    public Integer fixedNum;
    public Boolean isExperienceCourse;
    public String originalStartTime;
    public String originalEndTime;
    public Integer courseInstanceType;
    public Integer calendarType;
    public Long batchNo;
    public Integer eventType;
    public String eventTypeStr;
    public Integer endRepeatDate;
    public Boolean restrictTraineeCheckInCourseTimeOnApp;
    public Integer minutesForTraineeCheckInCourseOnApp;
    /**
     * May be null, as after setTrainees(null); getTrainees replaces a null with a new empty list
     * and stores it.
     */
    public List<CenterTraineeLight> trainees;
    public Integer completedCount;
    public String createTime;
    /**
     * Compared with the DISPLAY_TYPE constants; no getter supplies a default for it, so it stays
     * null unless set.
     */
    public Integer scheduleDisplayType;
    public String traineeNames;
    public String planPerWeek;
    public Boolean isSubstitute;

    public Integer getActualNum() {
        return actualNum;
    }

    public Long getBatchNo() {
        return batchNo;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBrokenSeatNums() {
        return brokenSeatNums;
    }

    public Integer getCalendarType() {
        return calendarType;
    }

    public Long getCenterId() {
        return centerId;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Returns 0 when completedCount is null, without writing to the field; getCourseCount below
     * follows the same rule.
     */
    public Integer getCompletedCount() {
        return null == completedCount ? 0 : completedCount;
    }

    public Integer getCourseCount() {
        return null == courseCount ? 0 : courseCount;
    }

    public Long getCourseId() {
        return courseId;
    }

    public Integer getCourseInstanceType() {
        return courseInstanceType;
    }

    /**
     * Empty string, never null, so callers can display or concatenate the name without a null
     * check; getTraineeNames does the same.
     */
    public String getCourseName() {
        return null == courseName ? "" : courseName;
    }

    public Integer getCourseReservationStatus() {
        return courseReservationStatus;
    }

    public Integer getCourseType() {
        return courseType;
    }

    public String getCourseTypeStr() {
        return courseTypeStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDate() {
        return date;
    }

    /**
     * Only computes when no duration is stored and both time strings are non-empty; the raw result
     * of DateUtils.getDuration is cached in the field, so this getter changes the object's state
     * on its first call.
     */
    public Integer getDuration() {
        if (null == duration && !TextUtils.isEmpty(getEndTime()) && !TextUtils.isEmpty(getStartTime())) {
            duration = DateUtils.getDuration(getStartTime(), getEndTime(), "HH:mm");
        }
        // Null, or any value of 15 or less, is reported as 30; e.g. a stored 15 returns 30 and a
        // stored 16 returns 16. The field keeps the raw value, so reading duration directly can
        // differ from this getter.
        return null == duration || duration <= 15 ? 30 : duration;
    }

    public Integer getEndRepeatDate() {
        return endRepeatDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getEventType() {
        return eventType;
    }

    public String getEventTypeStr() {
        return eventTypeStr;
    }

    public Boolean getExperienceCourse() {
        return isExperienceCourse;
    }

    public Integer getFixedNum() {
        return fixedNum;
    }

    public Long getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLevelColor() {
        return levelColor;
    }

    public String getLevelName() {
        return levelName;
    }

    public Integer getMinutesForTraineeCheckInCourseOnApp() {
        return minutesForTraineeCheckInCourseOnApp;
    }

    public String getOriginalEndTime() {
        return originalEndTime;
    }

    public String getOriginalStartTime() {
        return originalStartTime;
    }

    public String getPictures() {
        return pictures;
    }

    public String getPlanPerWeek() {
        return planPerWeek;
    }

    public Integer getReservedNum() {
        return reservedNum;
    }

    public Boolean getRestrictTraineeCheckInCourseTimeOnApp() {
        return restrictTraineeCheckInCourseTimeOnApp;
    }

    public String getRoom() {
        return room;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public Integer getScheduleDisplayType() {
        return scheduleDisplayType;
    }

    public Integer getSeatCount() {
        return seatCount;
    }

    public Boolean getSeatEnabled() {
        return seatEnabled;
    }

    public String getSeatPhoto() {
        return seatPhoto;
    }

    public String getSignCode() {
        return signCode;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Drops every colon and parses what is left, e.g. "09:30" becomes "0930" and then 930, and
     * "18:05" becomes 1805; a null or empty start time gives 0. Any other non-digit character
     * makes Integer.parseInt throw NumberFormatException, and a time with seconds such as
     * "09:30:00" yields 93000, on a different scale from "HH:mm" values.
     */
    public int getStartTimeInt() {
        if (TextUtils.isEmpty(startTime)) return 0;
        return Integer.parseInt(startTime.replace(":", ""));
    }

    public Long getStartTimeTs() {
        return startTimeTs;
    }

    public Long getStartTs() {
        return startTs;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * A null flag counts as false, so callers always get a definite answer.
     */
    public Boolean getSubstitute() {
        return null == isSubstitute ? false : isSubstitute;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public String getTraineeNames() {
        return null == traineeNames ? "" : traineeNames;
    }

    /**
     * The list created here is stored, so elements a caller adds to the returned list stay with
     * this object; later calls return that same list instead of a fresh one.
     */
    public List<CenterTraineeLight> getTrainees() {
        if (null == trainees) {
            trainees = new ArrayList<>();
        }
        return trainees;
    }

    public Long getTrainerCheckInTs() {
        return trainerCheckInTs;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getTrainerPhoto() {
        return trainerPhoto;
    }

    public Boolean getWxCanShow() {
        return wxCanShow;
    }

    /**
     * Group and other cards count as read-only; private cards, a null display type and unknown
     * values do not.
     */
    public boolean isReadOnlyStudioScheduleCard() {
        return isStudioGroupScheduleCard() || isStudioOtherScheduleCard();
    }

    /**
     * The null check must come first: comparing the Integer field with an int constant unboxes it,
     * which throws NullPointerException when the field is null. The two predicates below rely on
     * the same order.
     */
    public boolean isStudioGroupScheduleCard() {
        return scheduleDisplayType != null && scheduleDisplayType == DISPLAY_TYPE_GROUP;
    }

    public boolean isStudioOtherScheduleCard() {
        return scheduleDisplayType != null && scheduleDisplayType == DISPLAY_TYPE_OTHER;
    }

    public boolean isStudioPrivateScheduleCard() {
        return scheduleDisplayType != null && scheduleDisplayType == DISPLAY_TYPE_PRIVATE;
    }

    public void setActualNum(Integer actualNum) {
        this.actualNum = actualNum;
    }

    public void setBatchNo(Long batchNo) {
        this.batchNo = batchNo;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBrokenSeatNums(String brokenSeatNums) {
        this.brokenSeatNums = brokenSeatNums;
    }

    public void setCalendarType(Integer calendarType) {
        this.calendarType = calendarType;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCompletedCount(Integer completedCount) {
        this.completedCount = completedCount;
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

    public void setCourseReservationStatus(Integer courseReservationStatus) {
        this.courseReservationStatus = courseReservationStatus;
    }

    public void setCourseType(Integer courseType) {
        this.courseType = courseType;
    }

    public void setCourseTypeStr(String courseTypeStr) {
        this.courseTypeStr = courseTypeStr;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Passing null lets the next getDuration call compute the duration again from startTime and
     * endTime.
     */
    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEndRepeatDate(Integer endRepeatDate) {
        this.endRepeatDate = endRepeatDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public void setEventTypeStr(String eventTypeStr) {
        this.eventTypeStr = eventTypeStr;
    }

    /**
     * Writes isExperienceCourse; the accessor pair drops the is prefix, as setSubstitute does for
     * isSubstitute.
     */
    public void setExperienceCourse(Boolean experienceCourse) {
        isExperienceCourse = experienceCourse;
    }

    public void setFixedNum(Integer fixedNum) {
        this.fixedNum = fixedNum;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLevelColor(String levelColor) {
        this.levelColor = levelColor;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMinutesForTraineeCheckInCourseOnApp(Integer minutesForTraineeCheckInCourseOnApp) {
        this.minutesForTraineeCheckInCourseOnApp = minutesForTraineeCheckInCourseOnApp;
    }

    public void setOriginalEndTime(String originalEndTime) {
        this.originalEndTime = originalEndTime;
    }

    public void setOriginalStartTime(String originalStartTime) {
        this.originalStartTime = originalStartTime;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setPlanPerWeek(String planPerWeek) {
        this.planPerWeek = planPerWeek;
    }

    public void setReservedNum(Integer reservedNum) {
        this.reservedNum = reservedNum;
    }

    public void setRestrictTraineeCheckInCourseTimeOnApp(Boolean restrictTraineeCheckInCourseTimeOnApp) {
        this.restrictTraineeCheckInCourseTimeOnApp = restrictTraineeCheckInCourseTimeOnApp;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public void setScheduleDisplayType(Integer scheduleDisplayType) {
        this.scheduleDisplayType = scheduleDisplayType;
    }

    public void setSeatCount(Integer seatCount) {
        this.seatCount = seatCount;
    }

    public void setSeatEnabled(Boolean seatEnabled) {
        this.seatEnabled = seatEnabled;
    }

    public void setSeatPhoto(String seatPhoto) {
        this.seatPhoto = seatPhoto;
    }

    public void setSignCode(String signCode) {
        this.signCode = signCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeTs(Long startTimeTs) {
        this.startTimeTs = startTimeTs;
    }

    public void setStartTs(Long startTs) {
        this.startTs = startTs;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubstitute(Boolean substitute) {
        isSubstitute = substitute;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setTraineeNames(String traineeNames) {
        this.traineeNames = traineeNames;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through getTrainees.
     */
    public void setTrainees(List<CenterTraineeLight> trainees) {
        this.trainees = trainees;
    }

    public void setTrainerCheckInTs(Long trainerCheckInTs) {
        this.trainerCheckInTs = trainerCheckInTs;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setTrainerPhoto(String trainerPhoto) {
        this.trainerPhoto = trainerPhoto;
    }

    public void setWxCanShow(Boolean wxCanShow) {
        this.wxCanShow = wxCanShow;
    }
}
