/*
 * Describes one trainee enrolled in a training class, together with the membership card in use and
 * counters for completed and remaining usage. It is a plain mutable holder and is not Parcelable.
 * Two getters replace a null field with a default: getCourseSaleType and
 * getMembershipCardStatusStr. Neither stores the default, so reading the public field directly
 * still yields null.
 */
package com.tortelin.consultant.domain.trainingTrainer;

import com.tortelin.consultant.enums.CourseSaleType;

public class CenterTrainingClassTraineeDetail {

    public Long cardId;
    public String cardName;
    /**
     * cardType and courseSaleType are integer codes; only courseSaleType gets a default in its
     * getter.
     */
    public Integer cardType;
    public Integer completedCount;
    public Integer courseSaleType;
    public Integer membershipCardContractStatus;
    public String membershipCardStatusStr;
    public String phone;
    public String photo;
    /**
     * remainAmount, remainCount and remainDays are separate remaining measures and any of them may
     * be null. Their getters return them unboxed-unsafe, with no default.
     */
    public Double remainAmount;
    public Integer remainCount;
    public Integer remainDays;
    public Long traineeId;
    public String traineeName;
    /**
     * Identifies the contract this trainee's entry is charged against. The field is nullable and
     * is not checked against cardId.
     */
    public Long usedContractId;

    public Long getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public Integer getCardType() {
        return cardType;
    }

    public Integer getCompletedCount() {
        return completedCount;
    }

    /**
     * Returns the NewBuy code when the field is null, without storing it. For example, an unset
     * entry reports CourseSaleType.NewBuy.value(), and so does one after calling
     * setCourseSaleType(null).
     */
    public Integer getCourseSaleType() {
        if (courseSaleType == null) {
            return CourseSaleType.NewBuy.value();
        }
        return courseSaleType;
    }

    public Integer getMembershipCardContractStatus() {
        return membershipCardContractStatus;
    }

    /**
     * Returns "" in place of null, so callers can display or concatenate the result without a null
     * check. The field itself stays null.
     */
    public String getMembershipCardStatusStr() {
        if (membershipCardStatusStr == null) {
            return "";
        }
        return membershipCardStatusStr;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public Double getRemainAmount() {
        return remainAmount;
    }

    public Integer getRemainCount() {
        return remainCount;
    }

    public Integer getRemainDays() {
        return remainDays;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public Long getUsedContractId() {
        return usedContractId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setCompletedCount(Integer completedCount) {
        this.completedCount = completedCount;
    }

    public void setCourseSaleType(Integer courseSaleType) {
        this.courseSaleType = courseSaleType;
    }

    public void setMembershipCardContractStatus(Integer membershipCardContractStatus) {
        this.membershipCardContractStatus = membershipCardContractStatus;
    }

    public void setMembershipCardStatusStr(String membershipCardStatusStr) {
        this.membershipCardStatusStr = membershipCardStatusStr;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRemainAmount(Double remainAmount) {
        this.remainAmount = remainAmount;
    }

    public void setRemainCount(Integer remainCount) {
        this.remainCount = remainCount;
    }

    public void setRemainDays(Integer remainDays) {
        this.remainDays = remainDays;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setUsedContractId(Long usedContractId) {
        this.usedContractId = usedContractId;
    }
}
