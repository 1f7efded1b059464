/*
 * Carries one course alternation record for display: the course, class, center, trainer and
 * trainee it concerns, planned date and start and end times, seat and room details, reminder and
 * status fields, level display values and a nested GroupCourseReservedInfo in payInfo. Fields are
 * public with getters and setters. Several string getters substitute a fallback for null without
 * storing it, and getSubscribeType falls back to 1. The remark has no field of its own: getRemark
 * and setRemark both go through payInfo, and setRemark creates that object when missing.
 */
package com.tortelin.consultant.domain.admin;

/**
 * Desc 调课
 */
@SuppressWarnings("unused") public class CourseAlternateVO {

    /**
     * The getter turns a null alterateMsg into an empty string; the field itself keeps null.
     */
    public String alterateMsg;

    public Integer courseInstanceType;

    /**
     * brokenSeatNums, seatNums and seatPhoto are held as raw strings; nothing in this class parses
     * them or checks them against seatCount.
     */
    public String brokenSeatNums;

    public Long centerId;

    public String centerName;

    public Long classId;

    public String className;

    public String consultantName;

    public String createDate;

    public Long courseId;

    public String courseName;

    public Long courseOnlineorderId;

    public Integer courseType;

    public Integer currentIndex;

    public String endTime;

    public Long id;

    /**
     * payInfo may be null; it also backs the remark through getRemark and setRemark, so replacing
     * it with setPayInfo replaces the remark too.
     */
    public GroupCourseReservedInfo payInfo;

    public Long instanceId;

    public Integer level;

    public String levelColor;

    public String levelStr;

    public String nickName;

    public String pictures;

    /**
     * plannedDate is a number held apart from plannedDateStr, plannedDay and plannedYear; none is
     * derived from another here, so each must be set on its own.
     */
    public Integer plannedDate;

    public String plannedDateStr;

    public String plannedDay;

    public String plannedYear;

    public Integer privateCourseTeachType;

    public Integer minutesForCancelCourseBeforeStart;

    /**
     * Both Booleans are declared in one statement but only isRated is initialized, so isCancelable
     * starts null while isRated starts false.
     */
    public Boolean isCancelable, isRated = false;

    public String remindIdentity;

    /**
     * remindTypeStr is stored apart from remindType and not computed from it; the same holds for
     * statusStr and status and for levelStr and level.
     */
    public Integer remindType;

    public String remindTypeStr;

    public Integer reservedNum;

    public String room;

    /**
     * Defaults to false, but setSeatEnabled(null) can still store null and getSeatEnabled then
     * returns it.
     */
    public Boolean seatEnabled = false;

    /**
     * Boxed, so null when unset; callers unboxing it to int would throw.
     */
    public Integer seatCount;

    public String seatNums, seatPhoto;

    public String startTime;

    public String personalPortrait;

    public Integer status;

    public String statusStr;

    public Integer subscribeType;

    public Long traineeId;

    public String traineeName;

    public String traineePhone;

    public String traineePhoto;

    public Long trainerId;

    public String trainerName;

    public String trainerPhoto;

    public String getAlterateMsg() {
        return alterateMsg == null ? "" : alterateMsg;
    }

    public String getBrokenSeatNums() {
        return brokenSeatNums;
    }

    /**
     * Getter and setter for isCancelable are named getCancelable and setCancelable, dropping the
     * is prefix; getRated and setRated do the same for isRated.
     */
    public Boolean getCancelable() {
        return isCancelable;
    }

    public Long getCenterId() {
        return centerId;
    }

    public String getCenterName() {
        return centerName;
    }

    public Long getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public Long getCourseId() {
        return courseId;
    }

    public Integer getCourseInstanceType() {
        return courseInstanceType;
    }

    /**
     * Like getCreateDate, getPlannedDateStr, getStatusStr and getTrainerName, returns an empty
     * string for null without storing it.
     */
    public String getCourseName() {
        return courseName == null ? "" : courseName;
    }

    public Long getCourseOnlineorderId() {
        return courseOnlineorderId;
    }

    public Integer getCourseType() {
        return courseType;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public Integer getCurrentIndex() {
        return currentIndex;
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

    /**
     * Returned as stored; nothing in this class combines it with startTime or isCancelable.
     */
    public Integer getMinutesForCancelCourseBeforeStart() {
        return minutesForCancelCourseBeforeStart;
    }

    public String getNickName() {
        return nickName;
    }

    public GroupCourseReservedInfo getPayInfo() {
        return payInfo;
    }

    public String getPersonalPortrait() {
        return personalPortrait;
    }

    public String getPictures() {
        return pictures;
    }

    public Integer getPlannedDate() {
        return plannedDate;
    }

    public String getPlannedDateStr() {
        return plannedDateStr == null ? "" : plannedDateStr;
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

    /**
     * isRated starts false, so this returns false until setRated is called, and returns null after
     * setRated(null).
     */
    public Boolean getRated() {
        return isRated;
    }

    /**
     * Returns an empty string when payInfo is null; otherwise hands back whatever payInfo's own
     * getRemark returns, which is not checked here.
     */
    public String getRemark() {
        if (getPayInfo() == null)
            return "";
        return getPayInfo().getRemark();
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

    public Integer getReservedNum() {
        return reservedNum;
    }

    public String getRoom() {
        return room;
    }

    public Integer getSeatCount() {
        return seatCount;
    }

    public Boolean getSeatEnabled() {
        return seatEnabled;
    }

    public String getSeatNums() {
        return seatNums;
    }

    public String getSeatPhoto() {
        return seatPhoto;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr == null ? "" : statusStr;
    }

    /**
     * Falls back to 1 without storing it: after setSubscribeType(null) this returns 1 while the
     * public subscribeType field still reads null.
     */
    public Integer getSubscribeType() {
        return subscribeType == null ? 1 : subscribeType;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    /**
     * Unlike the other name getters, a null trainee name is returned as the placeholder "--"
     * rather than an empty string.
     */
    public String getTraineeName() {
        return traineeName == null ? "--" : traineeName;
    }

    public String getTraineePhone() {
        return traineePhone;
    }

    public String getTraineePhoto() {
        return traineePhoto;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName == null ? "" : trainerName;
    }

    public String getTrainerPhoto() {
        return trainerPhoto;
    }

    public void setAlterateMsg(String alterateMsg) {
        this.alterateMsg = alterateMsg;
    }

    public void setBrokenSeatNums(String brokenSeatNums) {
        this.brokenSeatNums = brokenSeatNums;
    }

    public void setCancelable(Boolean cancelable) {
        isCancelable = cancelable;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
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

    public void setCourseOnlineorderId(Long courseOnlineorderId) {
        this.courseOnlineorderId = courseOnlineorderId;
    }

    public void setCourseType(Integer courseType) {
        this.courseType = courseType;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCurrentIndex(Integer currentIndex) {
        this.currentIndex = currentIndex;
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

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Assigning null here makes getRemark return an empty string again; the previous remark lives
     * only in the discarded object.
     */
    public void setPayInfo(GroupCourseReservedInfo payInfo) {
        this.payInfo = payInfo;
    }

    public void setPersonalPortrait(String personalPortrait) {
        this.personalPortrait = personalPortrait;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setPlannedDate(Integer plannedDate) {
        this.plannedDate = plannedDate;
    }

    public void setPlannedDateStr(String plannedDateStr) {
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

    public void setRated(Boolean rated) {
        isRated = rated;
    }

    /**
     * Creates an empty GroupCourseReservedInfo when payInfo is null so the remark has somewhere to
     * go; as a side effect getPayInfo is non-null afterwards, even when remark itself is null.
     */
    public void setRemark(String remark) {
        if (getPayInfo() == null)
            payInfo = new GroupCourseReservedInfo();
        getPayInfo().setRemark(remark);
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

    public void setReservedNum(Integer reservedNum) {
        this.reservedNum = reservedNum;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setSeatCount(Integer seatCount) {
        this.seatCount = seatCount;
    }

    public void setSeatEnabled(Boolean seatEnabled) {
        this.seatEnabled = seatEnabled;
    }

    public void setSeatNums(String seatNums) {
        this.seatNums = seatNums;
    }

    public void setSeatPhoto(String seatPhoto) {
        this.seatPhoto = seatPhoto;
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

    public void setSubscribeType(Integer subscribeType) {
        this.subscribeType = subscribeType;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    /**
     * A null name stored here is read back as "--" through getTraineeName, but as null through the
     * public field.
     */
    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setTraineePhone(String traineePhone) {
        this.traineePhone = traineePhone;
    }

    public void setTraineePhoto(String traineePhoto) {
        this.traineePhoto = traineePhoto;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    /**
     * A null stored here reads as an empty string through getTrainerName but as null through the
     * field.
     */
    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setTrainerPhoto(String trainerPhoto) {
        this.trainerPhoto = trainerPhoto;
    }
}
