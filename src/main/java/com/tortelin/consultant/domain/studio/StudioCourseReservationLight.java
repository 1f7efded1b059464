/*
 * Carries a compact summary of one reservation, with trainer, course, card and timing data, as a
 * plain data holder with no Android serialization. Two getters rewrite values for display:
 * getCardName turns null into an empty string and getRemains wraps the text in full-width
 * parentheses.
 */
package com.tortelin.consultant.domain.studio;

public class StudioCourseReservationLight {

    public String cardName;
    public Long completeTime;
    public String courseName;
    public Long instanceId;
    /**
     * Primitive boolean, so it is false until set and can never be null, unlike the boxed fields
     * beside it.
     */
    public boolean owner;
    public Integer planDate;
    public String remains;
    public Long reservationId;
    public Long reservationTime;
    public String startTime;
    public Integer status;
    public Long trainerId;
    public String trainerName;
    public String trainerPhoto;

    /**
     * Returns "" for null so text views never show "null"; other values pass through unchanged.
     */
    public String getCardName() {
        return cardName == null ? "" : cardName;
    }

    public Long getCompleteTime() {
        return completeTime;
    }

    public String getCourseName() {
        return courseName;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public Integer getPlanDate() {
        return planDate;
    }

    /**
     * Wraps a non-null value in full-width parentheses, for example "5" becomes "（5）" and ""
     * becomes "（）"; null becomes "", with no parentheses. Callers wanting the raw value must read
     * the public field.
     */
    public String getRemains() {
        return remains == null ? "" : "（" + remains + "）";
    }

    public Long getReservationId() {
        return reservationId;
    }

    public Long getReservationTime() {
        return reservationTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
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

    /**
     * Follows the is-prefix getter convention because owner is a primitive boolean.
     */
    public boolean isOwner() {
        return owner;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCompleteTime(Long completeTime) {
        this.completeTime = completeTime;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public void setPlanDate(Integer planDate) {
        this.planDate = planDate;
    }

    public void setRemains(String remains) {
        this.remains = remains;
    }

    public void setReservationId(Long reservationId) {
        this.reservationId = reservationId;
    }

    public void setReservationTime(Long reservationTime) {
        this.reservationTime = reservationTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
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
}
