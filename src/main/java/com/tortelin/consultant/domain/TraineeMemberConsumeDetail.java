/*
 * Describes one record of a member's card consumption: card, center, contract, course and
 * reservation ids, times, price, rating, status, trainee and trainer. Nearly all members are plain
 * getters and setters that return the stored value, null included. Only four getters substitute a
 * default. cardType and cardTypeInt fall back to CardType.TimesCard's value, completedTime falls
 * back to 0L, and statusText falls back to "". Other code reading these fields should check for
 * null before unboxing or formatting them.
 */
package com.tortelin.consultant.domain;

import com.tortelin.consultant.enums.CardType;

public class TraineeMemberConsumeDetail {

    public String cardName;
    /**
     * Two separate card type fields exist, each with its own getter and setter. Both getters use
     * the same TimesCard default, and neither field is derived from the other.
     */
    public Integer cardType;
    public Integer cardTypeInt;
    public String cardTypeName;
    public Long centerId;
    public String centerName;
    /**
     * These time fields are Long wrappers. Only completedTime has a getter default, while
     * confirmedTime and courseStartTs return null when unset.
     */
    public Long completedTime;
    public Long confirmedTime;
    public Long contractId;
    /**
     * getCount() returns null when unset. Assigning the result to an int throws
     * NullPointerException.
     */
    public Integer count;
    public Long courseArrangementId;
    public Long courseId;
    public Long courseInstanceId;
    public String courseName;
    public Long courseReservationId;
    public Long courseStartTs;
    public String date;// 预约的时间日期
    public String endTime;
    public Long id;
    public String notes;
    /**
     * plannedDate and plannedDateStr are stored independently. Nothing here converts one into the
     * other or keeps them in step.
     */
    public Integer plannedDate;
    public String plannedDateStr;
    /**
     * The price is kept as text and never parsed, so any number format belongs to whoever sets it.
     */
    public String price;
    public Integer privateCourseTeachType;
    public String rateComment;
    /**
     * The rating level and comment are plain values that may be null. No range is checked for
     * rateLevel.
     */
    public Integer rateLevel;
    public String startTime;
    public Integer status;
    public String statusText;
    public Long traineeId;
    public String traineeName;
    public String traineePhoto;
    public Long trainerId;
    public String trainerName;

    public String getCardName() {
        return cardName;
    }

    public Integer getCardType() {
        // Reading a record with no card type gives the TimesCard value, so a missing type cannot
        // be told apart from a real TimesCard record through this getter.
        return cardType == null ? CardType.TimesCard.value() : cardType;
    }

    public Integer getCardTypeInt() {
        // Same default as getCardType(), applied separately to cardTypeInt.
        return cardTypeInt == null ? CardType.TimesCard.value() : cardTypeInt;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public Long getCenterId() {
        return centerId;
    }

    public String getCenterName() {
        return centerName;
    }

    public Long getCompletedTime() {
        // A missing completion time reads as 0L, which callers can compare or format without a
        // null check. This differs from getConfirmedTime(), which returns null.
        return completedTime == null ? 0L : completedTime;
    }

    public Long getConfirmedTime() {
        return confirmedTime;
    }

    public Long getContractId() {
        return contractId;
    }

    public Integer getCount() {
        return count;
    }

    public Long getCourseArrangementId() {
        return courseArrangementId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public Long getCourseInstanceId() {
        return courseInstanceId;
    }

    public String getCourseName() {
        return courseName;
    }

    public Long getCourseReservationId() {
        return courseReservationId;
    }

    public Long getCourseStartTs() {
        return courseStartTs;
    }

    public String getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getId() {
        return id;
    }

    public String getNotes() {
        return notes;
    }

    public Integer getPlannedDate() {
        return plannedDate;
    }

    public String getPlannedDateStr() {
        return plannedDateStr;
    }

    public String getPrice() {
        return price;
    }

    public Integer getPrivateCourseTeachType() {
        return privateCourseTeachType;
    }

    public String getRateComment() {
        return rateComment;
    }

    public Integer getRateLevel() {
        return rateLevel;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusText() {
        // A null status text reads as an empty string, so it can be shown in a view directly.
        return statusText == null ? "" : statusText;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public String getTraineePhoto() {
        return traineePhoto;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardType(Integer cardType) {
        // Passing null is allowed. The getter then reports the TimesCard default again.
        this.cardType = cardType;
    }

    public void setCardTypeInt(Integer cardTypeInt) {
        this.cardTypeInt = cardTypeInt;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public void setCompletedTime(Long completedTime) {
        // Storing null here makes getCompletedTime() return 0L.
        this.completedTime = completedTime;
    }

    public void setConfirmedTime(Long confirmedTime) {
        this.confirmedTime = confirmedTime;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCourseArrangementId(Long courseArrangementId) {
        this.courseArrangementId = courseArrangementId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseInstanceId(Long courseInstanceId) {
        this.courseInstanceId = courseInstanceId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseReservationId(Long courseReservationId) {
        this.courseReservationId = courseReservationId;
    }

    public void setCourseStartTs(Long courseStartTs) {
        this.courseStartTs = courseStartTs;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPlannedDate(Integer plannedDate) {
        this.plannedDate = plannedDate;
    }

    public void setPlannedDateStr(String plannedDateStr) {
        this.plannedDateStr = plannedDateStr;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrivateCourseTeachType(Integer privateCourseTeachType) {
        this.privateCourseTeachType = privateCourseTeachType;
    }

    public void setRateComment(String rateComment) {
        this.rateComment = rateComment;
    }

    public void setRateLevel(Integer rateLevel) {
        this.rateLevel = rateLevel;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        // Storing null here makes getStatusText() return "".
        this.statusText = statusText;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setTraineePhoto(String traineePhoto) {
        this.traineePhoto = traineePhoto;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }
}
