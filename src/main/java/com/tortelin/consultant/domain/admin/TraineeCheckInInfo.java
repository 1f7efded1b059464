/*
 * Holds the details of a single trainee check-in as a plain mutable bean with public fields and
 * matching getters and setters. No getter applies a default, so every boxed field,
 * isActivePersonalTrainee and consultantName included, reads back as null until it is set. It
 * shares most field names with TraineeCheckInCheckoutHistory but adds name and wechatName, and
 * lacks status, checkInCardEffectiveEnd, cardUnit, reductionType, overtimeDeduction and
 * isOnTimeCharge. Nothing in either class copies values between them.
 */
package com.tortelin.consultant.domain.admin;

public class TraineeCheckInInfo {

    public Long id;
    public Long traineeId;
    /**
     * name and displayName are separate fields with no link between them here, so setting one
     * leaves the other untouched.
     */
    public String name;
    public String consultantName;
    public String photo;
    public String restrictTime;
    public Integer sex;
    public String sexStr;
    public String center;
    public String childCenterName;
    public String createTime;
    /**
     * createTime and createTimeTs are filled independently, as are checkInTime and checkoutTime;
     * no conversion or ordering between them is checked, so a checkout value can be null or
     * earlier than the check-in value without error.
     */
    public Long createTimeTs;
    public Long checkInTime;
    public Long checkoutTime;
    public String cardNumber;
    public String phone;
    public String presentTime;
    public String checkInWay;

    public String displayName;
    /**
     * usedCardContractId and usedCardName are set separately, so changing the card in use means
     * calling both setters.
     */
    public Long usedCardContractId;
    public String usedCardName;
    public String wechatName;
    public Integer cardType;
    public String remarks;
    public Integer interval;
    public Long effectiveEnd;
    /**
     * remains and interval are raw Integers with no range check here; a negative or null value is
     * stored as given.
     */
    public Integer remains;
    /**
     * Primitive, so it reads false by default and cannot be null; its accessor is
     * isNotReturnLocker.
     */
    public boolean notReturnLocker = false;
    /**
     * deductionAmount is a Double and deductionCount an Integer, both boxed and null until set;
     * nothing here relates one to the other.
     */
    public Double deductionAmount;
    public Integer deductionCount;
    public Integer checkInUserCount;
    /**
     * Starts as false but, being a boxed Boolean, can be set to null through setTodayBirthday,
     * after which getTodayBirthday returns null.
     */
    public Boolean isTodayBirthday = false;
    public String centerPhoto;
    public Boolean isActivePersonalTrainee;


    /**
     * Returns the field as stored, so an unset flag comes back as null; a caller that unboxes it
     * into a boolean must check for null first, or the unboxing throws.
     */
    public Boolean getActivePersonalTrainee() {
        return isActivePersonalTrainee;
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

    public String getCenter() {
        return center;
    }

    public String getCenterPhoto() {
        return centerPhoto;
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

    /**
     * No "--" placeholder is applied here, so a missing consultant name is returned as null.
     */
    public String getConsultantName() {
        return consultantName;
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

    public String getName() {
        return name;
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

    public String getWechatName() {
        return wechatName;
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

    public void setCenter(String center) {
        this.center = center;
    }

    public void setCenterPhoto(String centerPhoto) {
        this.centerPhoto = centerPhoto;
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

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Takes a primitive boolean, so the flag is always either true or false.
     */
    public void setNotReturnLocker(boolean notReturnLocker) {
        this.notReturnLocker = notReturnLocker;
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

    /**
     * Accepts null, replacing the false initial value.
     */
    public void setTodayBirthday(Boolean todayBirthday) {
        isTodayBirthday = todayBirthday;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setUsedCardContractId(Long usedCardContractId) {
        this.usedCardContractId = usedCardContractId;
    }

    public void setUsedCardName(String usedCardName) {
        this.usedCardName = usedCardName;
    }

    /**
     * Stores the value as given, with no check against name or displayName.
     */
    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

}
