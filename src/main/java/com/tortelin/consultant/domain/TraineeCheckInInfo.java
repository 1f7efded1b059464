/*
 * A mutable record of one trainee check-in, carrying identity, card, consultant, course counts,
 * timestamps and deduction data. Every field is public and also reachable through a plain getter
 * and setter. Most getters return the stored value, which may be null. Three getters apply
 * defaults instead: getConsultantId returns -1 for a missing id, getSex falls back to the index of
 * SexEnum.Man, and getUsedCardName turns a null or empty name into "" and writes that back into
 * the field. No setter validates or converts its input.
 */
package com.tortelin.consultant.domain;

import android.text.TextUtils;

import com.tortelin.consultant.enums.SexEnum;

public class TraineeCheckInInfo {

    public Long id;
    /**
     * Primitive boolean, so it starts false and can never be null, unlike the Boolean flags that
     * follow.
     */
    public boolean notReturnLocker = false;
    /**
     * Boxed and initialised to false, but setTodayBirthday(null) can still make getTodayBirthday
     * return null, so callers that unbox it should check first.
     */
    public Boolean isTodayBirthday = false;//今日生日
    /**
     * Unlike the neighbouring flags this has no initial value, so getActivePersonalTrainee returns
     * null until set, and unboxing that null throws NullPointerException.
     */
    public Boolean isActivePersonalTrainee;
    public Boolean isOnTimeCharge;//按时收费

    /**
     * Both course counts start at 0 rather than null; nothing here checks that the remaining count
     * stays at or below the total.
     */
    public Integer privateCourseRemains = 0;       //私课剩余节数
    public Integer privateCourseTotal = 0;       //私课总节数
    public Long traineeId;
    public String checkInWay;//打卡方式

    public String wechatName;//微信
    public String remarks;//学员备注
    public String cardNumber;//卡号
    public String usedCardName;
    public Long usedCardContractId;
    public Integer cardType;
    public Integer checkInUserCount;
    /**
     * Kept independently of the createTime string below; this class never converts one into the
     * other.
     */
    public Long createTimeTs;
    public String presentTime;
    /**
     * The check-in and checkout times are separate nullable Longs; no ordering between them is
     * enforced.
     */
    public Long checkInTime;
    public Long checkoutTime;
    public String restrictTime;
    public String createTime;

    public Long consultantId;
    public String consultantName;
    public String displayName;
    public String childCenterName;
    public String phone;
    /**
     * Nullable here; getSex substitutes a default when it is null, while sexStr is stored
     * separately and is never derived from it.
     */
    public Integer sex;
    public String sexStr;
    public String name;
    public String photo;
    public String centerPhoto;
    public Integer interval;
    public String center;

    public Integer remains;
    public Long effectiveEnd;
    public Integer deductionCount;
    public Double deductionAmount;
    /**
     * Boxed and initialised to false, so getPersonal returns false unless a caller sets it to
     * something else, including null.
     */
    public Boolean personal = false;

    public Boolean getActivePersonalTrainee() {
        return isActivePersonalTrainee;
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

    public Long getConsultantId() {
        // The ternary unboxes a non-null id and boxes the result again, so a stored 42 comes back
        // as 42 and a null comes back as -1. A caller can therefore compare the result without a
        // null check, but -1 has to be read as meaning no consultant.
        return consultantId == null ? -1 : consultantId;
    }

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

    public Boolean getOnTimeCharge() {
        return isOnTimeCharge;
    }

    public Boolean getPersonal() {
        return personal;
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

    public Integer getPrivateCourseRemains() {
        return privateCourseRemains;
    }

    public Integer getPrivateCourseTotal() {
        return privateCourseTotal;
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
        // A null sex reads as the Man index from SexEnum, so the result is never null; a stored
        // value is returned unchanged.
        return sex == null ? SexEnum.Man.getIndex() : sex;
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
        // TextUtils.isEmpty is true for both null and "", so after the first call the field holds
        // "" instead of null. This getter has a side effect, and any later direct read of the
        // public field sees the normalised value.
        if (TextUtils.isEmpty(usedCardName)) {
            usedCardName = "";
        }
        return usedCardName;
    }

    public String getWechatName() {
        return wechatName;
    }

    /**
     * Reads the primitive flag, so the result is never null.
     */
    public boolean isNotReturnLocker() {
        return notReturnLocker;
    }

    public void setActivePersonalTrainee(Boolean activePersonalTrainee) {
        isActivePersonalTrainee = activePersonalTrainee;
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

    public void setConsultantId(Long consultantId) {
        this.consultantId = consultantId;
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
     * Takes a primitive, so this flag cannot be cleared to null the way the Boolean fields can.
     */
    public void setNotReturnLocker(boolean notReturnLocker) {
        this.notReturnLocker = notReturnLocker;
    }

    public void setOnTimeCharge(Boolean onTimeCharge) {
        isOnTimeCharge = onTimeCharge;
    }

    public void setPersonal(Boolean personal) {
        this.personal = personal;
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

    public void setPrivateCourseRemains(Integer privateCourseRemains) {
        this.privateCourseRemains = privateCourseRemains;
    }

    public void setPrivateCourseTotal(Integer privateCourseTotal) {
        this.privateCourseTotal = privateCourseTotal;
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
     * Accepts null, which overrides the false initial value of isTodayBirthday.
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

    /**
     * A null or empty value is stored as given; it only becomes "" when getUsedCardName is called.
     */
    public void setUsedCardName(String usedCardName) {
        this.usedCardName = usedCardName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }
}
