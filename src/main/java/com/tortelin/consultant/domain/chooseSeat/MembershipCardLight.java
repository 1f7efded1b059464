/*
 * Carries a trimmed view of a member's card contract, with ids, counts, amounts, date strings,
 * pause allowances and group-course booking limits, and lets Android pass it between components as
 * a Parcel. Every field is public and boxed, so a missing value is null rather than zero or false.
 * writeToParcel writes all thirty-four fields in a fixed order, and readFromParcel reads them back
 * in that same order; it is reached through CREATOR and the Parcel constructor. The two lists must
 * change together. Only the two group-course count getters alter what they return, giving 1 in
 * place of null.
 */
package com.tortelin.consultant.domain.chooseSeat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description：简略的会员卡
 */

public class MembershipCardLight implements Parcelable {
    /**
     * Wrapper types are used throughout so each numeric or flag field can be null; writeValue and
     * readValue below carry that null across a Parcel, which primitive writes could not.
     */
    public Long contractId; //合同id
    public Integer availableCount; //可使用的次数
    public Double amount; //原价
    public String activatedTime; //开卡时间
    /**
     * Dates and times are kept as plain strings; nothing in this class parses or compares them, so
     * their format is whatever the source supplied.
     */
    public String effectiveStartDate; //生效期
    public String effectiveEndDate; //结束日期
    public Integer status;//卡状态

    public String statusStr;//卡状态描述

    public Integer remainDays; //剩余天数
    public Long cardId; //卡类型id
    public String cardName; //卡类型名字
    public String cardNumber; //卡号

    public String icCardNumber; //IC卡
    public String sharedCardNumber; //共享卡号

    public String photos;
    public Long traineeId;  // 学员id

    public Integer cardType; //卡类型
    public Boolean isMaster; //是否主卡
    public Integer allowedFreeLeaveDays; //允许暂停天数
    public Integer remainFreeLeaveDays; //剩余可暂停天数
    public Integer allowedFreeLeaveCount; //允许暂停次数
    public Integer remainFreeLeaveCount; //剩余可暂停次数
    public Double receiveAmount; //实收金额
    public String notes; //备注
    public String createTime; //创建时间

    public String createCenterName; //开卡中心
    public String lastCheckInTime; //最后一次签到时间
    public Integer maxAllowedUserCount;   //限制人数
    public Integer totalEffectiveDays; //总有效天数
    public String stoppedSince;   //暂停开始时间
    public String stoppedUntilTime;   //暂停结束时间
    //群课的字段
    public Integer maxGroupCourseReservedCount;  //学员最大可预约课程
    public Integer minGroupCourseReservedCount;  //学员最小可预约课程


    /**
     * Nullable like the other flags, so a caller must handle null before unboxing the result of
     * getAllowCheckInAndReserve() in a condition.
     */
    public Boolean allowCheckInAndReserve;//是否允许进行签到和预约的操作

    public Long getContractId() {
        return contractId;
    }

    public Integer getAvailableCount() {
        return availableCount;
    }

    public Double getAmount() {
        return amount;
    }

    public String getActivatedTime() {
        return activatedTime;
    }

    public String getEffectiveStartDate() {
        return effectiveStartDate;
    }

    public String getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public Integer getRemainDays() {
        return remainDays;
    }

    public Long getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getIcCardNumber() {
        return icCardNumber;
    }

    public String getSharedCardNumber() {
        return sharedCardNumber;
    }

    public String getPhotos() {
        return photos;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public Integer getCardType() {
        return cardType;
    }

    /**
     * Named getMaster rather than getIsMaster; it returns the boxed field unchanged, so the result
     * may be null as well as true or false.
     */
    public Boolean getMaster() {
        return isMaster;
    }

    public Integer getAllowedFreeLeaveDays() {
        return allowedFreeLeaveDays;
    }

    public Integer getRemainFreeLeaveDays() {
        return remainFreeLeaveDays;
    }

    public Integer getAllowedFreeLeaveCount() {
        return allowedFreeLeaveCount;
    }

    public Integer getRemainFreeLeaveCount() {
        return remainFreeLeaveCount;
    }

    public Double getReceiveAmount() {
        return receiveAmount;
    }

    public String getNotes() {
        return notes;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateCenterName() {
        return createCenterName;
    }

    public String getLastCheckInTime() {
        return lastCheckInTime;
    }

    public Integer getMaxAllowedUserCount() {
        return maxAllowedUserCount;
    }

    public Integer getTotalEffectiveDays() {
        return totalEffectiveDays;
    }

    public String getStoppedSince() {
        return stoppedSince;
    }

    public String getStoppedUntilTime() {
        return stoppedUntilTime;
    }

    public Integer getMaxGroupCourseReservedCount() {
        // Falls back to 1 when no maximum was set: null gives 1, and 3 gives 3. The default lives
        // only in this getter, so the public field still reads null, writeToParcel sends that raw
        // null, and the getter turns it into 1 again after the copy is read back.
        return maxGroupCourseReservedCount == null ? 1 : maxGroupCourseReservedCount;
    }

    public Integer getMinGroupCourseReservedCount() {
        // Uses the same rule as the maximum, so a null minimum reads as 1. With both limits unset,
        // the pair reads as a range of 1 to 1.
        return minGroupCourseReservedCount == null ? 1 : minGroupCourseReservedCount;
    }

    public Boolean getAllowCheckInAndReserve() {
        return allowCheckInAndReserve;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setAvailableCount(Integer availableCount) {
        this.availableCount = availableCount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setActivatedTime(String activatedTime) {
        this.activatedTime = activatedTime;
    }

    public void setEffectiveStartDate(String effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }

    public void setEffectiveEndDate(String effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setRemainDays(Integer remainDays) {
        this.remainDays = remainDays;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setIcCardNumber(String icCardNumber) {
        this.icCardNumber = icCardNumber;
    }

    public void setSharedCardNumber(String sharedCardNumber) {
        this.sharedCardNumber = sharedCardNumber;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    /**
     * Writes the isMaster field, pairs with getMaster, and accepts null.
     */
    public void setMaster(Boolean master) {
        isMaster = master;
    }

    public void setAllowedFreeLeaveDays(Integer allowedFreeLeaveDays) {
        this.allowedFreeLeaveDays = allowedFreeLeaveDays;
    }

    public void setRemainFreeLeaveDays(Integer remainFreeLeaveDays) {
        this.remainFreeLeaveDays = remainFreeLeaveDays;
    }

    public void setAllowedFreeLeaveCount(Integer allowedFreeLeaveCount) {
        this.allowedFreeLeaveCount = allowedFreeLeaveCount;
    }

    public void setRemainFreeLeaveCount(Integer remainFreeLeaveCount) {
        this.remainFreeLeaveCount = remainFreeLeaveCount;
    }

    public void setReceiveAmount(Double receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateCenterName(String createCenterName) {
        this.createCenterName = createCenterName;
    }

    public void setLastCheckInTime(String lastCheckInTime) {
        this.lastCheckInTime = lastCheckInTime;
    }

    public void setMaxAllowedUserCount(Integer maxAllowedUserCount) {
        this.maxAllowedUserCount = maxAllowedUserCount;
    }

    public void setTotalEffectiveDays(Integer totalEffectiveDays) {
        this.totalEffectiveDays = totalEffectiveDays;
    }

    public void setStoppedSince(String stoppedSince) {
        this.stoppedSince = stoppedSince;
    }

    public void setStoppedUntilTime(String stoppedUntilTime) {
        this.stoppedUntilTime = stoppedUntilTime;
    }

    public void setMaxGroupCourseReservedCount(Integer maxGroupCourseReservedCount) {
        this.maxGroupCourseReservedCount = maxGroupCourseReservedCount;
    }

    public void setMinGroupCourseReservedCount(Integer minGroupCourseReservedCount) {
        this.minGroupCourseReservedCount = minGroupCourseReservedCount;
    }

    public void setAllowCheckInAndReserve(Boolean allowCheckInAndReserve) {
        this.allowCheckInAndReserve = allowCheckInAndReserve;
    }

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR, which must keep this
     * exact name and stay public static final for the platform to find it.
     */
    public static final Parcelable.Creator<MembershipCardLight> CREATOR = new Parcelable.Creator<MembershipCardLight>() {
        @Override
        public MembershipCardLight createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads every field in write order.
            return new MembershipCardLight(source);
        }

        @Override
        public MembershipCardLight[] newArray(int size) {
            // Only allocates the array; its slots stay null until the platform fills them.
            return new MembershipCardLight[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 reports that the parcel holds no file descriptors or other special objects; every
        // field here is a plain boxed value or string.
        return 0;
    }
    /**
     * Builds an empty instance whose fields all start null, to be filled through setters or by
     * direct field access.
     */
    public MembershipCardLight() {
    }

    /**
     * Fills a fresh instance straight from the Parcel, whose read position must be at the start of
     * data written by writeToParcel.
     */
    public MembershipCardLight(Parcel in) {
        readFromParcel(in);
    }
    /**
     * Public, so an existing object can be refilled in place. Each read consumes the next value
     * from the parcel, so the sequence below must match writeToParcel field for field. Swapping
     * two lines would shift every later value into the wrong field or fail a cast.
     */
    public void readFromParcel(Parcel in) {
        // readValue returns the type that writeValue tagged, so a null written there comes back as
        // null and the cast to Long passes; a non-null value of another type would throw
        // ClassCastException.
        this.contractId = (Long) in.readValue(Long.class.getClassLoader());
        this.availableCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        // Strings use readString, which mirrors writeString and also restores null.
        this.activatedTime = in.readString();
        this.effectiveStartDate = in.readString();
        this.effectiveEndDate = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusStr = in.readString();
        this.remainDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardName = in.readString();
        this.cardNumber = in.readString();
        this.icCardNumber = in.readString();
        this.sharedCardNumber = in.readString();
        this.photos = in.readString();
        this.traineeId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        // The Boolean flags also go through readValue, which keeps null distinct from false.
        this.isMaster = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.allowedFreeLeaveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remainFreeLeaveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.allowedFreeLeaveCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remainFreeLeaveCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.receiveAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.notes = in.readString();
        this.createTime = in.readString();
        this.createCenterName = in.readString();
        this.lastCheckInTime = in.readString();
        this.maxAllowedUserCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalEffectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.stoppedSince = in.readString();
        this.stoppedUntilTime = in.readString();
        // The raw, possibly null group-course limits are restored here; the getters apply the
        // default of 1 later, not during reading.
        this.maxGroupCourseReservedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minGroupCourseReservedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.allowCheckInAndReserve = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
    /**
     * The flags argument is not consulted, so the output is the same for every write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue prefixes each boxed number with its type, so nulls and the exact wrapper type
        // survive the trip. The order set here is the order readFromParcel relies on.
        dest.writeValue(this.contractId);
        dest.writeValue(this.availableCount);
        dest.writeValue(this.amount);
        // Strings are written with writeString, which handles null as well.
        dest.writeString(this.activatedTime);
        dest.writeString(this.effectiveStartDate);
        dest.writeString(this.effectiveEndDate);
        dest.writeValue(this.status);
        dest.writeString(this.statusStr);
        dest.writeValue(this.remainDays);
        dest.writeValue(this.cardId);
        dest.writeString(this.cardName);
        dest.writeString(this.cardNumber);
        dest.writeString(this.icCardNumber);
        dest.writeString(this.sharedCardNumber);
        dest.writeString(this.photos);
        dest.writeValue(this.traineeId);
        dest.writeValue(this.cardType);
        dest.writeValue(this.isMaster);
        dest.writeValue(this.allowedFreeLeaveDays);
        dest.writeValue(this.remainFreeLeaveDays);
        dest.writeValue(this.allowedFreeLeaveCount);
        dest.writeValue(this.remainFreeLeaveCount);
        dest.writeValue(this.receiveAmount);
        dest.writeString(this.notes);
        dest.writeString(this.createTime);
        dest.writeString(this.createCenterName);
        dest.writeString(this.lastCheckInTime);
        dest.writeValue(this.maxAllowedUserCount);
        dest.writeValue(this.totalEffectiveDays);
        dest.writeString(this.stoppedSince);
        dest.writeString(this.stoppedUntilTime);
        // Writes the fields rather than the getters, so an unset limit travels as null rather than
        // 1.
        dest.writeValue(this.maxGroupCourseReservedCount);
        dest.writeValue(this.minGroupCourseReservedCount);
        // This is the last value in the parcel; a new field must be added at the same position
        // here and in readFromParcel.
        dest.writeValue(this.allowCheckInAndReserve);
    }
}
