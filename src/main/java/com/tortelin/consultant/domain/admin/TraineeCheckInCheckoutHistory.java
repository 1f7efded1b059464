/*
 * Holds one check-in and check-out record for a trainee as a mutable bean, with every field public
 * and also reachable through a plain getter and setter pair. Only two getters change what they
 * return: getActivePersonalTrainee turns null into false, and getConsultantName turns null into
 * "--". Code that reads the fields directly therefore sees the raw nulls, while code that goes
 * through the getters sees the defaults. Times are held both as Long values and as strings, and
 * nothing here converts one into the other, so whoever builds the object must fill in each one.
 */
package com.tortelin.consultant.domain.admin;

public class TraineeCheckInCheckoutHistory {

    public Long id;
    public Long traineeId;
    public String displayName;
    public String photo;
    public String phone;
    public String consultantName;
    public String cardNumber;
    public Long usedCardContractId;
    public String usedCardName;
    public Integer cardType;
    /**
     * checkInTime and checkoutTime are raw Long values with no unit or format applied here; either
     * may be null, since neither this class nor its setters fill them in.
     */
    public Long checkInTime;
    public Long checkoutTime;
    public String center;
    public String childCenterName;
    /**
     * createTime and createTimeTs are set independently, so a caller that updates one must update
     * the other itself, or the string and the numeric form will disagree.
     */
    public String createTime;
    public Long createTimeTs;
    public Integer status;
    public String remarks;
    public Integer interval;
    public Long effectiveEnd;
    public String restrictTime;
    public Integer sex;
    public String sexStr;
    public Long checkInCardEffectiveEnd;
    public Integer remains;
    public String checkInWay;
    /**
     * A primitive, so it can never be null and reads false until setNotReturnLocker is called; its
     * accessor is isNotReturnLocker rather than a get method.
     */
    public boolean notReturnLocker = false;
    public String presentTime;
    public Integer checkInUserCount;
    /**
     * Starts as false but is a boxed Boolean, so setTodayBirthday(null) stores null, and
     * getTodayBirthday will then return null rather than false.
     */
    public Boolean isTodayBirthday = false;
    public Integer deductionCount;
    public Double deductionAmount;
    public String cardUnit;
    public String centerPhoto;
    public Integer reductionType;
    /**
     * Left null by default; only getActivePersonalTrainee maps that null to false, while the
     * public field itself keeps the null.
     */
    public Boolean isActivePersonalTrainee;
    public Double overtimeDeduction;
    /**
     * Its getter and setter are named getOnTimeCharge and setOnTimeCharge, dropping the is prefix
     * of the field name; the getter applies no default, so a record that never had it set yields
     * null.
     */
    public Boolean isOnTimeCharge;

    public Boolean getActivePersonalTrainee() {
        // Null and false both come back as false here, so a caller cannot tell an unset flag from
        // an explicit false; for example, a freshly built object returns false without any setter
        // having run.
        if (isActivePersonalTrainee == null) {
            return false;
        } else {
            return isActivePersonalTrainee;
        }
    }

    public void setActivePersonalTrainee(Boolean activePersonalTrainee) {
        isActivePersonalTrainee = activePersonalTrainee;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public Integer getCardType() {
        return cardType;
    }

    public String getCardUnit() {
        return cardUnit;
    }

    public String getCenter() {
        return center;
    }

    public String getCenterPhoto() {
        return centerPhoto;
    }

    public Long getCheckInCardEffectiveEnd() {
        return checkInCardEffectiveEnd;
    }

    public Long getCheckInTime() {
        return checkInTime;
    }

    public Integer getCheckInUserCount() {
        return checkInUserCount;
    }

    public String getCheckInWay() {
        return checkInWay;
    }

    public Long getCheckoutTime() {
        return checkoutTime;
    }

    public String getChildCenterName() {
        return childCenterName;
    }

    public String getConsultantName() {
        // Only null is replaced: an empty consultant name is passed through unchanged, and the
        // public field still holds null after this returns.
        return consultantName == null ? "--" : consultantName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getCreateTimeTs() {
        return createTimeTs;
    }

    public Double getDeductionAmount() {
        return deductionAmount;
    }

    public Integer getDeductionCount() {
        return deductionCount;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Long getEffectiveEnd() {
        return effectiveEnd;
    }

    public Long getId() {
        return id;
    }

    public Integer getInterval() {
        return interval;
    }

    public Boolean getOnTimeCharge() {
        return isOnTimeCharge;
    }

    public Double getOvertimeDeduction() {
        return overtimeDeduction;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPresentTime() {
        return presentTime;
    }

    public Integer getReductionType() {
        return reductionType;
    }

    public Integer getRemains() {
        return remains;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRestrictTime() {
        return restrictTime;
    }

    public Integer getSex() {
        return sex;
    }

    public String getSexStr() {
        return sexStr;
    }

    public Integer getStatus() {
        return status;
    }

    public Boolean getTodayBirthday() {
        return isTodayBirthday;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public Long getUsedCardContractId() {
        return usedCardContractId;
    }

    public String getUsedCardName() {
        return usedCardName;
    }


    public boolean isNotReturnLocker() {
        return notReturnLocker;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setCardUnit(String cardUnit) {
        this.cardUnit = cardUnit;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setCenterPhoto(String centerPhoto) {
        this.centerPhoto = centerPhoto;
    }

    public void setCheckInCardEffectiveEnd(Long checkInCardEffectiveEnd) {
        this.checkInCardEffectiveEnd = checkInCardEffectiveEnd;
    }

    public void setCheckInTime(Long checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setCheckInUserCount(Integer checkInUserCount) {
        this.checkInUserCount = checkInUserCount;
    }

    public void setCheckInWay(String checkInWay) {
        this.checkInWay = checkInWay;
    }

    public void setCheckoutTime(Long checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    public void setChildCenterName(String childCenterName) {
        this.childCenterName = childCenterName;
    }

    /**
     * Stores null as given; the "--" placeholder is produced only on read, in getConsultantName.
     */
    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeTs(Long createTimeTs) {
        this.createTimeTs = createTimeTs;
    }

    public void setDeductionAmount(Double deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public void setDeductionCount(Integer deductionCount) {
        this.deductionCount = deductionCount;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEffectiveEnd(Long effectiveEnd) {
        this.effectiveEnd = effectiveEnd;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public void setNotReturnLocker(boolean notReturnLocker) {
        this.notReturnLocker = notReturnLocker;
    }

    /**
     * Writes the isOnTimeCharge field; null is accepted and is then what getOnTimeCharge returns.
     */
    public void setOnTimeCharge(Boolean onTimeCharge) {
        isOnTimeCharge = onTimeCharge;
    }

    public void setOvertimeDeduction(Double overtimeDeduction) {
        this.overtimeDeduction = overtimeDeduction;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPresentTime(String presentTime) {
        this.presentTime = presentTime;
    }

    public void setReductionType(Integer reductionType) {
        this.reductionType = reductionType;
    }

    public void setRemains(Integer remains) {
        this.remains = remains;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRestrictTime(String restrictTime) {
        this.restrictTime = restrictTime;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSexStr(String sexStr) {
        this.sexStr = sexStr;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Overwrites the false initial value, null included.
     */
    public void setTodayBirthday(Boolean todayBirthday) {
        isTodayBirthday = todayBirthday;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    /**
     * The contract id and the card name are stored separately, with no link checked here, so
     * setting one does not update the other.
     */
    public void setUsedCardContractId(Long usedCardContractId) {
        this.usedCardContractId = usedCardContractId;
    }

    public void setUsedCardName(String usedCardName) {
        this.usedCardName = usedCardName;
    }

}
