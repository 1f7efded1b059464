package com.tortelin.consultant.domain.studio;

/**
 * One planned session within a course period. Every field is boxed or a String, and every getter
 * returns the stored value unchanged, so any of them can be null. Unlike
 * MembershipCardCoursePeriod, no getter here substitutes 0 or an empty string.
 */
public class MembershipCardCoursePeriodDetail {

    /**
     * centerId and centerName are set independently, and nothing here keeps them consistent. The
     * same is true of trainerId with trainerName and of plannedDate with plannedDateStr.
     */
    public Long centerId;

    /** 计划日期 */
    public Integer plannedDate;

    /**
     * 计划日期字符串
     */
    public String plannedDateStr;

    public Long courseId;
    public Long courseReservationId;
    public Long trainerId;

    /**
     * 业绩金额
     */
    public Double performanceAmount;

    /**
     * startTime and endTime are plain strings, and no format is checked or parsed here.
     */
    public String startTime;
    public String endTime;

    /**
     * 状态
     */
    public Integer status;

    public String centerName;
    public String trainerName;

    /**
     * <p>Getter for the field <code>centerId</code>.</p>
     *
     * @return a {@link java.lang.Long} object.
     */
    public Long getCenterId() {
        return centerId;
    }

    /**
     * <p>Getter for the field <code>centerName</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getCenterName() {
        return centerName;
    }

    /**
     * <p>Getter for the field <code>courseId</code>.</p>
     *
     * @return a {@link java.lang.Long} object.
     */
    public Long getCourseId() {
        return courseId;
    }

    /**
     * <p>Getter for the field <code>courseReservationId</code>.</p>
     *
     * @return a {@link java.lang.Long} object.
     */
    public Long getCourseReservationId() {
        return courseReservationId;
    }

    /**
     * <p>Getter for the field <code>endTime</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * <p>Getter for the field <code>performanceAmount</code>.</p>
     *
     * @return a {@link java.lang.Double} object.
     */
    public Double getPerformanceAmount() {
        // Boxed Double, so it is null when absent. Unboxing it without a check throws
        // NullPointerException.
        return performanceAmount;
    }

    /**
     * <p>Getter for the field <code>plannedDate</code>.</p>
     *
     * @return a {@link java.lang.Integer} object.
     */
    public Integer getPlannedDate() {
        return plannedDate;
    }

    /**
     * <p>Getter for the field <code>plannedDateStr</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getPlannedDateStr() {
        return plannedDateStr;
    }

    /**
     * <p>Getter for the field <code>startTime</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * <p>Getter for the field <code>status</code>.</p>
     *
     * @return a {@link java.lang.Integer} object.
     */
    public Integer getStatus() {
        // No default for a missing status, unlike MembershipCardCoursePeriod.getStatus, which
        // returns 0.
        return status;
    }

    /**
     * <p>Getter for the field <code>trainerId</code>.</p>
     *
     * @return a {@link java.lang.Long} object.
     */
    public Long getTrainerId() {
        return trainerId;
    }

    /**
     * <p>Getter for the field <code>trainerName</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getTrainerName() {
        return trainerName;
    }

    /**
     * <p>Setter for the field <code>centerId</code>.</p>
     *
     * @param centerId a {@link java.lang.Long} object.
     */
    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    /**
     * <p>Setter for the field <code>centerName</code>.</p>
     *
     * @param centerName a {@link java.lang.String} object.
     */
    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    /**
     * <p>Setter for the field <code>courseId</code>.</p>
     *
     * @param courseId a {@link java.lang.Long} object.
     */
    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    /**
     * <p>Setter for the field <code>courseReservationId</code>.</p>
     *
     * @param courseReservationId a {@link java.lang.Long} object.
     */
    public void setCourseReservationId(Long courseReservationId) {
        this.courseReservationId = courseReservationId;
    }

    /**
     * <p>Setter for the field <code>endTime</code>.</p>
     *
     * @param endTime a {@link java.lang.String} object.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * <p>Setter for the field <code>performanceAmount</code>.</p>
     *
     * @param performanceAmount a {@link java.lang.Double} object.
     */
    public void setPerformanceAmount(Double performanceAmount) {
        this.performanceAmount = performanceAmount;
    }

    /**
     * <p>Setter for the field <code>plannedDate</code>.</p>
     *
     * @param plannedDate a {@link java.lang.Integer} object.
     */
    public void setPlannedDate(Integer plannedDate) {
        this.plannedDate = plannedDate;
    }

    /**
     * <p>Setter for the field <code>plannedDateStr</code>.</p>
     *
     * @param plannedDateStr a {@link java.lang.String} object.
     */
    public void setPlannedDateStr(String plannedDateStr) {
        this.plannedDateStr = plannedDateStr;
    }

    /**
     * <p>Setter for the field <code>startTime</code>.</p>
     *
     * @param startTime a {@link java.lang.String} object.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * <p>Setter for the field <code>status</code>.</p>
     *
     * @param status a {@link java.lang.Integer} object.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * <p>Setter for the field <code>trainerId</code>.</p>
     *
     * @param trainerId a {@link java.lang.Long} object.
     */
    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    /**
     * <p>Setter for the field <code>trainerName</code>.</p>
     *
     * @param trainerName a {@link java.lang.String} object.
     */
    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }
}
