/*
 * Extends LightTrainee with one trainee's reservation on a scheduled course: card details,
 * amounts, payment and seat flags, cancellation reason, operation detail and trainers.
 * TrainingClassCourseSchedule holds a list of these. Only getCardName and getOpDetail replace null
 * with an empty string. Every other getter returns its field as stored, including Boolean wrappers
 * that can be null.
 */
package com.tortelin.consultant.domain.trainingTrainer;

import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.domain.admin.FollowupTrainerInfo;

import java.util.List;

public class LightTraineeWithReservation extends LightTrainee {

    public Double amount;
    public Integer availableCount;
    public String cancelReason;
    /**
     * cardEnable, isPaid and isSeatBroken are Boolean wrappers, so they have three states.
     * Unboxing a null one into a boolean throws NullPointerException.
     */
    public Boolean cardEnable;
    public String cardName;
    /**
     * cardStatus and membershipCardStatus are separate codes; nothing here relates them, or either
     * one to cardStatusStr.
     */
    public Integer cardStatus;
    public String cardStatusStr;
    public Integer cardType;
    public Double groupCourseCostAmount;
    public Integer membershipCardStatus;
    public String opDetail;
    public Double performanceAmount;
    /**
     * Kept as text rather than a number, so no arithmetic is done on it here.
     */
    public String remains;
    public Integer reservationType;
    /**
     * Reached through getPaid and setPaid, whose names drop the "is" prefix. The same applies to
     * isSeatBroken with getSeatBroken and setSeatBroken.
     */
    public Boolean isPaid;
    public Boolean isSeatBroken;
    public Integer status;
    public Long traineeId;
    /**
     * May be null; unlike the reservations list on the schedule, this getter creates no default
     * list.
     */
    public List<FollowupTrainerInfo> trainers;

    public Double getAmount() {
        return amount;
    }

    public Integer getAvailableCount() {
        return availableCount;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public Boolean getCardEnable() {
        return cardEnable;
    }

    /**
     * Substitutes "" for a null card name without storing it.
     */
    public String getCardName() {
        if (cardName == null) {
            return "";
        }
        return cardName;
    }

    public Integer getCardStatus() {
        return cardStatus;
    }

    public String getCardStatusStr() {
        return cardStatusStr;
    }

    public Integer getCardType() {
        return cardType;
    }

    public Double getGroupCourseCostAmount() {
        return groupCourseCostAmount;
    }

    public Integer getMembershipCardStatus() {
        return membershipCardStatus;
    }

    /**
     * Substitutes "" for a null opDetail, again without writing back to the field.
     */
    public String getOpDetail() {
        if (opDetail == null) {
            return "";
        }
        return opDetail;
    }

    public Double getPerformanceAmount() {
        return performanceAmount;
    }

    public String getRemains() {
        return remains;
    }

    public Integer getReservationType() {
        return reservationType;
    }

    /**
     * Returns the wrapper as stored, so code like if (r.getPaid()) throws when the value is null.
     */
    public Boolean getPaid() {
        return isPaid;
    }

    public Boolean getSeatBroken() {
        return isSeatBroken;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public List<FollowupTrainerInfo> getTrainers() {
        return trainers;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAvailableCount(Integer availableCount) {
        this.availableCount = availableCount;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCardEnable(Boolean cardEnable) {
        this.cardEnable = cardEnable;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardStatus(Integer cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setCardStatusStr(String cardStatusStr) {
        this.cardStatusStr = cardStatusStr;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setGroupCourseCostAmount(Double groupCourseCostAmount) {
        this.groupCourseCostAmount = groupCourseCostAmount;
    }

    public void setMembershipCardStatus(Integer membershipCardStatus) {
        this.membershipCardStatus = membershipCardStatus;
    }

    public void setOpDetail(String opDetail) {
        this.opDetail = opDetail;
    }

    public void setPerformanceAmount(Double performanceAmount) {
        this.performanceAmount = performanceAmount;
    }

    public void setRemains(String remains) {
        this.remains = remains;
    }

    public void setReservationType(Integer reservationType) {
        this.reservationType = reservationType;
    }

    public void setPaid(Boolean paid) {
        isPaid = paid;
    }

    public void setSeatBroken(Boolean seatBroken) {
        isSeatBroken = seatBroken;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTrainers(List<FollowupTrainerInfo> trainers) {
        this.trainers = trainers;
    }
}
