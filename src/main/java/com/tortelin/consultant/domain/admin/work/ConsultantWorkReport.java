/*
 * Carries one consultant's work figures as a plain data holder: identity and display fields, call,
 * arrival and signing counts, stored rates, and a block of member counts. Nothing here computes a
 * value. Each getter returns its field as stored and each setter overwrites it, so the code that
 * fills the object decides how the rates relate to the counts. WorkSummary keeps a list of these,
 * one row per consultant.
 */
package com.tortelin.consultant.domain.admin.work;

/*
 * 顾问工作汇报数据
 * **/
public class ConsultantWorkReport {

    /**
     * Every field is public and boxed, so it starts as null and can be written directly or through
     * its setter. The setters add no checks, so both paths give the same result.
     */
    public Integer brCount;
    public Integer diCount;
    public Integer dialCount;
    public Integer actualArriveCount;
    /**
     * Stored as its own value rather than derived from actualArriveCount and planArriveCount, so
     * changing those counts leaves it unchanged until someone sets it again.
     */
    public Double arriveRate;
    public Integer planArriveCount;
    public Integer signCount;
    /**
     * Held apart from signCount in the same way, and setting one never updates the other.
     */
    public Double signRate;
    /**
     * Long id, so compare two ids with equals rather than ==, because boxed Long values outside
     * the small cached range are separate objects.
     */
    public Long consultantId;
    public String consultantName;
    public String consultantPhoto;

    public Integer arriveTotalCount;

    public Integer followCount;
    public Integer wiCount;
    //会员数据

    public Integer memberTotalCount;

    public Integer memberIncreaseCount;

    public Integer memberDialCount;

    public Integer memberDialConnectedCount;

    public Integer memberFollowCount;

    public Integer signWithoutReserveCount;

    public Integer clientIncreasedCount;

    public Integer dialConnectedCount;

    /**
     * Another stored rate, with no link in this class to dialReserveCount, dialCount or
     * dialConnectedCount.
     */
    public Double reserveSuccessRate;

    public Integer dialReserveCount;


    /**
     * Returns the field untouched, including null when it was never set, and assigning that null
     * to an int unboxes it and throws NullPointerException. Every getter in this class behaves
     * this way.
     */
    public Integer getActualArriveCount() {
        return actualArriveCount;
    }

    public Double getArriveRate() {
        return arriveRate;
    }

    public Integer getArriveTotalCount() {
        return arriveTotalCount;
    }

    public Integer getBrCount() {
        return brCount;
    }

    public Integer getClientIncreasedCount() {
        return clientIncreasedCount;
    }

    public Long getConsultantId() {
        return consultantId;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public String getConsultantPhoto() {
        return consultantPhoto;
    }

    public Integer getDiCount() {
        return diCount;
    }

    public Integer getDialConnectedCount() {
        return dialConnectedCount;
    }

    public Integer getDialCount() {
        return dialCount;
    }

    public Integer getDialReserveCount() {
        return dialReserveCount;
    }

    public Integer getFollowCount() {
        return followCount;
    }

    public Integer getMemberDialConnectedCount() {
        return memberDialConnectedCount;
    }

    public Integer getMemberDialCount() {
        return memberDialCount;
    }

    public Integer getMemberFollowCount() {
        return memberFollowCount;
    }

    public Integer getMemberIncreaseCount() {
        return memberIncreaseCount;
    }

    public Integer getMemberTotalCount() {
        return memberTotalCount;
    }

    public Integer getPlanArriveCount() {
        return planArriveCount;
    }

    public Double getReserveSuccessRate() {
        return reserveSuccessRate;
    }

    public Integer getSignCount() {
        return signCount;
    }

    public Double getSignRate() {
        return signRate;
    }

    public Integer getSignWithoutReserveCount() {
        return signWithoutReserveCount;
    }

    public Integer getWiCount() {
        return wiCount;
    }

    /**
     * Accepts null and any number, negative ones included, without checking, and the other setters
     * are equally unchecked.
     */
    public void setActualArriveCount(Integer actualArriveCount) {
        this.actualArriveCount = actualArriveCount;
    }

    /**
     * No range is enforced on rates, so whether a value is a fraction or a percentage is fixed
     * only by the caller that computes it.
     */
    public void setArriveRate(Double arriveRate) {
        this.arriveRate = arriveRate;
    }

    public void setArriveTotalCount(Integer arriveTotalCount) {
        this.arriveTotalCount = arriveTotalCount;
    }

    public void setBrCount(Integer brCount) {
        this.brCount = brCount;
    }

    public void setClientIncreasedCount(Integer clientIncreasedCount) {
        this.clientIncreasedCount = clientIncreasedCount;
    }

    public void setConsultantId(Long consultantId) {
        this.consultantId = consultantId;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setConsultantPhoto(String consultantPhoto) {
        this.consultantPhoto = consultantPhoto;
    }

    public void setDiCount(Integer diCount) {
        this.diCount = diCount;
    }

    public void setDialConnectedCount(Integer dialConnectedCount) {
        this.dialConnectedCount = dialConnectedCount;
    }

    public void setDialCount(Integer dialCount) {
        this.dialCount = dialCount;
    }

    public void setDialReserveCount(Integer dialReserveCount) {
        this.dialReserveCount = dialReserveCount;
    }

    public void setFollowCount(Integer followCount) {
        this.followCount = followCount;
    }

    public void setMemberDialConnectedCount(Integer memberDialConnectedCount) {
        this.memberDialConnectedCount = memberDialConnectedCount;
    }

    public void setMemberDialCount(Integer memberDialCount) {
        this.memberDialCount = memberDialCount;
    }

    public void setMemberFollowCount(Integer memberFollowCount) {
        this.memberFollowCount = memberFollowCount;
    }

    public void setMemberIncreaseCount(Integer memberIncreaseCount) {
        this.memberIncreaseCount = memberIncreaseCount;
    }

    public void setMemberTotalCount(Integer memberTotalCount) {
        this.memberTotalCount = memberTotalCount;
    }

    public void setPlanArriveCount(Integer planArriveCount) {
        this.planArriveCount = planArriveCount;
    }

    public void setReserveSuccessRate(Double reserveSuccessRate) {
        this.reserveSuccessRate = reserveSuccessRate;
    }

    public void setSignCount(Integer signCount) {
        this.signCount = signCount;
    }

    public void setSignRate(Double signRate) {
        this.signRate = signRate;
    }

    public void setSignWithoutReserveCount(Integer signWithoutReserveCount) {
        this.signWithoutReserveCount = signWithoutReserveCount;
    }

    public void setWiCount(Integer wiCount) {
        this.wiCount = wiCount;
    }
}
