/*
 * Describes one membership card contract held by a trainee: use counts, money amounts, dates,
 * status, leave allowances and the fitness centers it covers. It also carries the card across
 * components through a Parcel. Many getters turn absent values into display or numeric defaults
 * ("--", "", 0, 1, true, an empty list, or the NotFixedDay period value), so reading a public
 * field directly can give a different answer than its getter. getStatusStr and getRemindCount
 * combine fields, and isContainsCenter compares the card's centers with the center id kept by
 * UserInfoManager. writeToParcel, the Parcel constructor and readFromParcel share one field order,
 * which differs from the declaration order and must be changed in all three places together.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

public class TraineeCard implements Parcelable {


    /**
     * 最大允许用户数
     */
    public Integer maxAllowedUserCount;

    public Integer cardType;	// 类型
    public Long cardId;//卡id
    public String cardName;//会员卡名称
    public String cardNumber;//合同编号
    public String photos;//卡照片
    public Long contractId;//合同id
    /**
     * getRemindCount subtracts freeTotal from this value. Unlike several other getters,
     * getAvailableCount applies no default.
     */
    public Integer availableCount;	// 当前可用的次数
    /**
     * getTotal reads null as 0.
     */
    public Double total;     //总计
    public String activatedTime;//激活时间
    /**
     * Both effectiveEndDate and expireDate are kept. Only effectiveEndDate gets a "--" placeholder
     * in its getter; getExpireDate returns the raw value.
     */
    public String effectiveEndDate;//到期日期
    public String createCenterName;//来源中心
    /**
     * getStatusStr never consults this numeric status; it uses only statusStr and isBeoverdue.
     */
    public Integer status;//状态
    public String statusStr;//状态描述
    public Integer remainDays;//剩余天数
    public Long traineeId;//会员ID
    public Double amount;// 应收
    public String notes;
    public Double receiveAmount;//实收
    public String createTime; //创建时间
    /**
     * getMaster reads null as true, the opposite default from isBeoverdue.
     */
    public Boolean isMaster;
    public List<String> protocolPhotos;
    public String electronicContractUrl; // 电子合同链接地址

    /**
     * getCenters replaces a null list with an empty one, and isContainsCenter treats an empty list
     * as no restriction. So null and empty both mean the card applies everywhere.
     */
    public List<FitnessCenter> centers;

    /**
     * 购买周期
     */
    public Integer buyPeriodOfTimeValue;

    /**
     * getFreeTotal reads null as 0, and getRemindCount subtracts this value from availableCount.
     */
    public Double freeTotal;//该合同请假次数
    public Integer allowedFreeLeaveDays;// 允许请假天数
    public Integer remainFreeLeaveDays;// 剩余请假天数
    public Integer allowedFreeLeaveCount;// 允许请假次数
    public Integer remainFreeLeaveCount;// 剩余请假次数
    /**
     * getPeriodType falls back to CardPeriodType.NotFixedDay when this is null.
     */
    public Integer periodType;//限期类型
    public String expireDate;
    /**
     * When true, this overrides statusStr in getStatusStr.
     */
    public Boolean isBeoverdue;//is已逾期

    public TraineeCard() {
    }

    /**
     * When StringUtils.isEmpty reports the value empty, "--" is returned instead. The result is
     * display text and should not be parsed as a date. getNotes, getActivatedTime and
     * getCreateTime follow the same rule.
     */
    public String getEffectiveEndDate() {
        return StringUtils.isEmpty(effectiveEndDate) ? "--" : effectiveEndDate;
    }

    public void setEffectiveEndDate(String effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public String getNotes() {
        return StringUtils.isEmpty(notes) ? "--" : notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public Integer getAvailableCount() {
        return availableCount;
    }

    public void setAvailableCount(Integer availableCount) {
        this.availableCount = availableCount;
    }

    public String getActivatedTime() {
        return StringUtils.isEmpty(activatedTime) ? "--" : activatedTime;
    }

    public Integer getRemainDays() {
        return remainDays;
    }

    public void setRemainDays(Integer remainDays) {
        this.remainDays = remainDays;
    }

    public void setActivatedTime(String activatedTime) {
        this.activatedTime = activatedTime;
    }

    public String getStatusStr() {
        // The overdue flag takes priority over statusStr. With isBeoverdue true, "已逾期" is returned
        // even when statusStr holds other text, for example "Active".
        if(getBeoverdue()){
            return "已逾期";
        }
        // Empty text becomes "", so this getter never returns null.
        return StringUtils.isEmpty(statusStr) ? "" : statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }


    public String getCardNumber() {
        return StringUtils.isEmpty(cardNumber) ? "" : cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public Long getCardId() {
        return cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public Boolean getMaster() {
        // A card with no isMaster value is treated as a master card.
        return isMaster == null ? true : isMaster;
    }

    public void setMaster(Boolean master) {
        isMaster = master;
    }

    public String getCreateTime() {
        return StringUtils.isEmpty(createTime) ? "--" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public Double getFreeTotal() {
        // The int literal 0 is promoted to double because the other operand is a Double, so a null
        // freeTotal gives 0.0. getReceiveAmount and getTotal work the same way.
        return freeTotal == null ? 0 : freeTotal;
    }

    public void setFreeTotal(Double freeTotal) {
        this.freeTotal = freeTotal;
    }

    public Double getReceiveAmount() {
        return receiveAmount == null ? 0 : receiveAmount;
    }

    public void setReceiveAmount(Double receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public Integer getMaxAllowedUserCount() {
        // A null limit is read as one allowed user.
        return maxAllowedUserCount == null ? 1 : maxAllowedUserCount;
    }

    public void setMaxAllowedUserCount(Integer maxAllowedUserCount) {
        this.maxAllowedUserCount = maxAllowedUserCount;
    }

    public List<String> getProtocolPhotos() {
        return protocolPhotos;
    }

    public void setProtocolPhotos(List<String> protocolPhotos) {
        this.protocolPhotos = protocolPhotos;
    }

    public String getCreateCenterName() {
        return createCenterName == null ? "" : createCenterName;
    }

    public void setCreateCenterName(String createCenterName) {
        this.createCenterName = createCenterName;
    }

    public String getElectronicContractUrl() {
        return electronicContractUrl;
    }

    public void setElectronicContractUrl(String electronicContractUrl) {
        this.electronicContractUrl = electronicContractUrl;
    }

    public List<FitnessCenter> getCenters() {
        // The empty list is stored in the field, not only returned. Items later added through the
        // returned list stay on the card, and writeToParcel then writes a list instead of null.
        if (centers == null) {
            centers =  new ArrayList<FitnessCenter>(); }
        return centers;
    }

    public void setCenters(List<FitnessCenter> centers) {
        this.centers = centers;
    }

    public Double getTotal() {
        return total == null ? 0 : total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Integer getBuyPeriodOfTimeValue() {
        return buyPeriodOfTimeValue == null ? 0 : buyPeriodOfTimeValue;
    }

    public int getRemindCount() {
        // Takes availableCount minus freeTotal, truncates toward zero with the int cast, and
        // floors the result at 0. For example, 10 available with 2.5 taken gives (int) 7.5 = 7,
        // and 3 available with 5.0 taken gives -2, which is returned as 0.
        return Math.max((int) (getAvailableCount()- getFreeTotal()), 0);
    }

    public void setBuyPeriodOfTimeValue(Integer buyPeriodOfTimeValue) {
        this.buyPeriodOfTimeValue = buyPeriodOfTimeValue;
    }

    public Integer getAllowedFreeLeaveDays() {
        return allowedFreeLeaveDays;
    }

    public void setAllowedFreeLeaveDays(Integer allowedFreeLeaveDays) {
        this.allowedFreeLeaveDays = allowedFreeLeaveDays;
    }

    public Integer getRemainFreeLeaveDays() {
        return remainFreeLeaveDays;
    }

    public void setRemainFreeLeaveDays(Integer remainFreeLeaveDays) {
        this.remainFreeLeaveDays = remainFreeLeaveDays;
    }

    public Integer getAllowedFreeLeaveCount() {
        return allowedFreeLeaveCount;
    }

    public void setAllowedFreeLeaveCount(Integer allowedFreeLeaveCount) {
        this.allowedFreeLeaveCount = allowedFreeLeaveCount;
    }

    public Integer getRemainFreeLeaveCount() {
        return remainFreeLeaveCount;
    }

    public void setRemainFreeLeaveCount(Integer remainFreeLeaveCount) {
        this.remainFreeLeaveCount = remainFreeLeaveCount;
    }

    public Integer getPeriodType() {
        // Substitutes the value of CardPeriodType.NotFixedDay for a missing period type, so
        // callers always get an Integer.
        return periodType == null ? CardPeriodType.NotFixedDay.getValue() : periodType;
    }

    public void setPeriodType(Integer periodType) {
        this.periodType = periodType;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public Boolean getBeoverdue() {
        // Null-tolerant read: a missing flag counts as not overdue.
        return isBeoverdue !=null && isBeoverdue;
    }

    public void setBeoverdue(Boolean beoverdue) {
        isBeoverdue = beoverdue;
    }

    /**
     * 判断当前卡可以去的馆是否包含当前默认的馆
     *
     * @return true  当前卡包括当前馆
     */
    public boolean isContainsCenter() {
        // An empty center list returns true. Otherwise the result is true on the first center
        // whose id equals the current center id from UserInfoManager. For example, centers with
        // ids 3 and 7 and a current id of 7 give true, while a current id of 5 gives false.
        int size = getCenters().size();
        if (size == 0) {
            return true;//中心为空时，默认显示
        }
        // getCenters returns the same stored list as above, so no second list is created.
        for (FitnessCenter fitnessCenter : getCenters()) {
            if (fitnessCenter.getId().equals(UserInfoManager.getInstance().getCenterId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance from a parcel in exactly the order of the Parcel constructor,
     * overwriting every parceled field. Whenever writeToParcel changes, this method and the
     * constructor must change with it.
     */
    public void readFromParcel(Parcel in) {
        this.contractId = (Long) in.readValue(Long.class.getClassLoader());
        this.availableCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activatedTime = in.readString();
        this.effectiveEndDate = in.readString();
        this.createCenterName = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusStr = in.readString();
        this.remainDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardName = in.readString();
        this.cardNumber = in.readString();
        this.photos = in.readString();
        this.traineeId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.notes = in.readString();
        this.receiveAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.createTime = in.readString();
        this.isMaster = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.maxAllowedUserCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // createStringArrayList returns null when a null list was written, so protocolPhotos can
        // be null after unparceling.
        this.protocolPhotos = in.createStringArrayList();
        this.electronicContractUrl = in.readString();
        // FitnessCenter.CREATOR rebuilds each element. A list written as null comes back null
        // here, and getCenters later replaces it with an empty list.
        this.centers = in.createTypedArrayList(FitnessCenter.CREATOR);
        this.total = (Double) in.readValue(Double.class.getClassLoader());
        this.buyPeriodOfTimeValue = (Integer) in.readValue(Integer.class.getClassLoader());
        this.freeTotal = (Double) in.readValue(Double.class.getClassLoader());
        this.allowedFreeLeaveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remainFreeLeaveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.allowedFreeLeaveCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remainFreeLeaveCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.periodType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expireDate = in.readString();
        this.isBeoverdue = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the wire format shared with the Parcel constructor and
        // readFromParcel. A field moved or added here without the same change in both readers
        // makes every later read land in the wrong field.
        dest.writeValue(this.contractId);
        dest.writeValue(this.availableCount);
        dest.writeString(this.activatedTime);
        dest.writeString(this.effectiveEndDate);
        dest.writeString(this.createCenterName);
        dest.writeValue(this.status);
        dest.writeString(this.statusStr);
        dest.writeValue(this.remainDays);
        dest.writeValue(this.cardId);
        dest.writeString(this.cardName);
        dest.writeString(this.cardNumber);
        dest.writeString(this.photos);
        dest.writeValue(this.traineeId);
        dest.writeValue(this.cardType);
        dest.writeValue(this.amount);
        dest.writeString(this.notes);
        dest.writeValue(this.receiveAmount);
        dest.writeString(this.createTime);
        dest.writeValue(this.isMaster);
        dest.writeValue(this.maxAllowedUserCount);
        // writeStringList and writeTypedList write a marker for a null list, so the matching
        // create* calls restore null rather than an empty list.
        dest.writeStringList(this.protocolPhotos);
        dest.writeString(this.electronicContractUrl);
        dest.writeTypedList(this.centers);
        dest.writeValue(this.total);
        dest.writeValue(this.buyPeriodOfTimeValue);
        dest.writeValue(this.freeTotal);
        dest.writeValue(this.allowedFreeLeaveDays);
        dest.writeValue(this.remainFreeLeaveDays);
        dest.writeValue(this.allowedFreeLeaveCount);
        dest.writeValue(this.remainFreeLeaveCount);
        dest.writeValue(this.periodType);
        dest.writeString(this.expireDate);
        // The raw nullable isBeoverdue is written, not the defaulted getBeoverdue value, so null
        // survives the round trip.
        dest.writeValue(this.isBeoverdue);
    }

    /**
     * Builds a new instance in the same read order as readFromParcel. CREATOR uses this
     * constructor when the platform unparcels a card.
     */
    public TraineeCard(Parcel in) {
        this.contractId = (Long) in.readValue(Long.class.getClassLoader());
        this.availableCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activatedTime = in.readString();
        this.effectiveEndDate = in.readString();
        this.createCenterName = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusStr = in.readString();
        this.remainDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardName = in.readString();
        this.cardNumber = in.readString();
        this.photos = in.readString();
        this.traineeId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.notes = in.readString();
        this.receiveAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.createTime = in.readString();
        this.isMaster = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.maxAllowedUserCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.protocolPhotos = in.createStringArrayList();
        this.electronicContractUrl = in.readString();
        this.centers = in.createTypedArrayList(FitnessCenter.CREATOR);
        this.total = (Double) in.readValue(Double.class.getClassLoader());
        this.buyPeriodOfTimeValue = (Integer) in.readValue(Integer.class.getClassLoader());
        this.freeTotal = (Double) in.readValue(Double.class.getClassLoader());
        this.allowedFreeLeaveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remainFreeLeaveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.allowedFreeLeaveCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remainFreeLeaveCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.periodType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expireDate = in.readString();
        this.isBeoverdue = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * The platform looks up this static field by name to rebuild TraineeCard objects from a
     * Parcel.
     */
    public static final Parcelable.Creator<TraineeCard> CREATOR = new Parcelable.Creator<TraineeCard>() {
        @Override
        public TraineeCard createFromParcel(Parcel source) {
            return new TraineeCard(source);
        }

        @Override
        public TraineeCard[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the platform to
            // fill.
            return new TraineeCard[size];
        }
    };
}
