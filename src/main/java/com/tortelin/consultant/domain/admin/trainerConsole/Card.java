/*
 * Holds the settings of one card as public nullable fields with matching getters and setters, so
 * it can be filled from data and edited by screens. It implements Parcelable so a Card can travel
 * in an Intent or Bundle and be rebuilt on the other side. writeToParcel writes every field in one
 * fixed order, and the Card(Parcel) constructor, reached through CREATOR, reads them back in
 * exactly that order, so both sequences must change together. Wrapper types keep null apart from
 * zero or false; the one primitive field, isSelected, is carried as a single byte.
 */
package com.tortelin.consultant.domain.admin.trainerConsole;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and also reachable through accessors, so code may change them either way; no
 * setter checks or converts the value it is given.
 */
public class Card implements Parcelable {

    /**
     * Boxed so a card without an id can hold null; writeValue keeps that null through a parcel
     * round trip.
     */
    public Long id;
    public String name;


    public Long fitnessCenterId;
    public Integer cardType;            //卡类型
    public Integer cardEffectiveDays;   //激活后有效天数
    public Integer cardActivateInDays;  //激活天数（购买支付后需要在此天数内激活）
    public String cardIntro;    //简介
    public String cardRemarks;  //备注
    public String cardTypeStr;

    public Boolean isUsedForCustomizedProgram;  //可用作定制方案
    public Double minPrice;         //最低价格
    public Double standardPrice;    //标准价格

    public Boolean isSingleCard;            //是单店还是组合卡（单店不用写）
    public Integer maxFreeGiven;            //单店卡可赠送课程量（扣减已售）
    public Integer maxAllowedUserCount;     //最大允许共享卡用户数
    public Integer freeLeaveDays;           //最多可享请假天数

    public Integer type;            //课程类型
    public Double courseFee;        //课程费用
    public Integer status;          //卡状态

    public Boolean isCreatedForAllCenters;      //是否针对全店创建
    /**
     * May be null on a card built in code, but a Card rebuilt from a Parcel always has a list
     * here, empty if null was written.
     */
    public List<Long> centerIds;                //适用工作室
    public Boolean updateExistingsToMultipleUse;  //将已售出的改为共享卡
    public List<Long> courseIds;       //选择课程ID

    public Integer availableCount;     //课程可预约次数

    public Double amount;              //课程本金

    public Integer maxGroupCourseReservedCount;    //系统最大允许锁课
    public Boolean allowCheckInAndReserve;         //允许二维码补签和补约
    public Double checkInAmount;                   //二维码签到扣次

    public Boolean onlineBuySupport;             //支持在线购买
    public Double onlineBuyPrice;                //在线购买卡价格（元）
    public Integer onlineActivatedMode;          //激活模式
    public Integer onlineActivatedInDays;        //手动激活模式下生效天数
    public String onlineWarmReminder;            //在线售卡提醒
    public Boolean onlineForAllCenters;          //在线售卡针对全店

    public Boolean hasBoughtBefore;               //（会员）是否购买过

    /**
     * Plain boolean, so it starts false and can never be null, unlike every other field here.
     */
    public boolean isSelected;

    /**
     * hasBoughtBefore starts as false rather than null for cards built in code; a card rebuilt
     * from a Parcel instead takes whatever was written, which may be null.
     */
    public Card() {
        hasBoughtBefore = false;
    }

    /**
     * Accessors for Boolean fields named with an is prefix drop that prefix, so this getter reads
     * isUsedForCustomizedProgram; like the other getters here it returns the field as stored, null
     * included.
     */
    public Boolean getUsedForCustomizedProgram() {
        return isUsedForCustomizedProgram;
    }

    public void setUsedForCustomizedProgram(Boolean usedForCustomizedProgram) {
        isUsedForCustomizedProgram = usedForCustomizedProgram;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public Double getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(Double standardPrice) {
        this.standardPrice = standardPrice;
    }

    public Boolean getSingleCard() {
        return isSingleCard;
    }

    public void setSingleCard(Boolean singleCard) {
        isSingleCard = singleCard;
    }

    public Integer getMaxFreeGiven() {
        return maxFreeGiven;
    }

    public void setMaxFreeGiven(Integer maxFreeGiven) {
        this.maxFreeGiven = maxFreeGiven;
    }

    public Integer getMaxAllowedUserCount() {
        return maxAllowedUserCount;
    }

    public void setMaxAllowedUserCount(Integer maxAllowedUserCount) {
        this.maxAllowedUserCount = maxAllowedUserCount;
    }

    public Integer getFreeLeaveDays() {
        return freeLeaveDays;
    }

    public void setFreeLeaveDays(Integer freeLeaveDays) {
        this.freeLeaveDays = freeLeaveDays;
    }

    public Double getCourseFee() {
        return courseFee;
    }

    public void setCourseFee(Double courseFee) {
        this.courseFee = courseFee;
    }

    public Boolean getCreatedForAllCenters() {
        return isCreatedForAllCenters;
    }

    public void setCreatedForAllCenters(Boolean createdForAllCenters) {
        isCreatedForAllCenters = createdForAllCenters;
    }

    /**
     * Getter and setter share the list reference with the caller rather than copying it, so edits
     * made through either side show up in this card and in anything it later writes to a parcel.
     */
    public List<Long> getCenterIds() {
        return centerIds;
    }

    public void setCenterIds(List<Long> centerIds) {
        this.centerIds = centerIds;
    }

    public Boolean getUpdateExistingsToMultipleUse() {
        return updateExistingsToMultipleUse;
    }

    public void setUpdateExistingsToMultipleUse(Boolean updateExistingsToMultipleUse) {
        this.updateExistingsToMultipleUse = updateExistingsToMultipleUse;
    }

    public List<Long> getCourseIds() {
        return courseIds;
    }

    public void setCourseIds(List<Long> courseIds) {
        this.courseIds = courseIds;
    }

    public Integer getAvailableCount() {
        return availableCount;
    }

    public void setAvailableCount(Integer availableCount) {
        this.availableCount = availableCount;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getMaxGroupCourseReservedCount() {
        return maxGroupCourseReservedCount;
    }

    public void setMaxGroupCourseReservedCount(Integer maxGroupCourseReservedCount) {
        this.maxGroupCourseReservedCount = maxGroupCourseReservedCount;
    }

    public Boolean getAllowCheckInAndReserve() {
        return allowCheckInAndReserve;
    }

    public void setAllowCheckInAndReserve(Boolean allowCheckInAndReserve) {
        this.allowCheckInAndReserve = allowCheckInAndReserve;
    }

    public Double getCheckInAmount() {
        return checkInAmount;
    }

    public void setCheckInAmount(Double checkInAmount) {
        this.checkInAmount = checkInAmount;
    }

    public Boolean getOnlineBuySupport() {
        return onlineBuySupport;
    }

    public void setOnlineBuySupport(Boolean onlineBuySupport) {
        this.onlineBuySupport = onlineBuySupport;
    }

    public Double getOnlineBuyPrice() {
        return onlineBuyPrice;
    }

    public void setOnlineBuyPrice(Double onlineBuyPrice) {
        this.onlineBuyPrice = onlineBuyPrice;
    }

    public Integer getOnlineActivatedMode() {
        return onlineActivatedMode;
    }

    public void setOnlineActivatedMode(Integer onlineActivatedMode) {
        this.onlineActivatedMode = onlineActivatedMode;
    }

    public Integer getOnlineActivatedInDays() {
        return onlineActivatedInDays;
    }

    public void setOnlineActivatedInDays(Integer onlineActivatedInDays) {
        this.onlineActivatedInDays = onlineActivatedInDays;
    }

    public String getOnlineWarmReminder() {
        return onlineWarmReminder;
    }

    public void setOnlineWarmReminder(String onlineWarmReminder) {
        this.onlineWarmReminder = onlineWarmReminder;
    }

    public Boolean getOnlineForAllCenters() {
        return onlineForAllCenters;
    }

    public void setOnlineForAllCenters(Boolean onlineForAllCenters) {
        this.onlineForAllCenters = onlineForAllCenters;
    }

    public String getCardTypeStr() {
        return cardTypeStr;
    }

    public void setCardTypeStr(String cardTypeStr) {
        this.cardTypeStr = cardTypeStr;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the Parcel needs no special handling
     * for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact order the Card(Parcel) constructor reads them. Inserting,
     * removing or moving a line here without the same change there shifts every later read onto
     * the wrong value; swapping minPrice and standardPrice, both Doubles, would not fail but would
     * silently swap the two prices on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for boxed numbers and Booleans because it records a type tag and
        // accepts null, so a missing value comes back as null rather than 0 or false.
        dest.writeValue(this.id);
        // writeString also accepts null, so name and the other text fields may be absent without
        // extra handling.
        dest.writeString(this.name);
        dest.writeValue(this.fitnessCenterId);
        dest.writeValue(this.cardType);
        dest.writeValue(this.cardEffectiveDays);
        dest.writeValue(this.cardActivateInDays);
        dest.writeString(this.cardIntro);
        dest.writeString(this.cardRemarks);
        dest.writeString(this.cardTypeStr);
        dest.writeValue(this.isUsedForCustomizedProgram);
        dest.writeValue(this.minPrice);
        dest.writeValue(this.standardPrice);
        dest.writeValue(this.isSingleCard);
        dest.writeValue(this.maxFreeGiven);
        dest.writeValue(this.maxAllowedUserCount);
        dest.writeValue(this.freeLeaveDays);
        dest.writeValue(this.type);
        dest.writeValue(this.courseFee);
        dest.writeValue(this.status);
        dest.writeValue(this.isCreatedForAllCenters);
        // writeList stores a length followed by each element with its own type tag; the reading
        // side must use readList into a list it creates itself.
        dest.writeList(this.centerIds);
        dest.writeValue(this.updateExistingsToMultipleUse);
        dest.writeList(this.courseIds);
        dest.writeValue(this.availableCount);
        dest.writeValue(this.amount);
        dest.writeValue(this.maxGroupCourseReservedCount);
        dest.writeValue(this.allowCheckInAndReserve);
        dest.writeValue(this.checkInAmount);
        dest.writeValue(this.onlineBuySupport);
        dest.writeValue(this.onlineBuyPrice);
        dest.writeValue(this.onlineActivatedMode);
        dest.writeValue(this.onlineActivatedInDays);
        dest.writeString(this.onlineWarmReminder);
        dest.writeValue(this.onlineForAllCenters);
        // Goes through writeValue like the other Booleans, so a null set through
        // setHasBoughtBefore survives the round trip despite the constructor's false default.
        dest.writeValue(this.hasBoughtBefore);
        // A primitive cannot be null, so it is packed as 1 or 0 in one byte rather than a tagged
        // value; the constructor reads it last, matching this position.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Called by CREATOR to rebuild a card; it reads values in the same order writeToParcel wrote
     * them, casting each tagged value to its field type, so a null written for any boxed field
     * reads back as null.
     */
    public Card(Parcel in) {
        // Each cast must match the type written at the same position; if the orders drift apart,
        // for example an Integer position read as Long, the cast throws ClassCastException while
        // the card is being rebuilt.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.fitnessCenterId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardEffectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardActivateInDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardIntro = in.readString();
        this.cardRemarks = in.readString();
        this.cardTypeStr = in.readString();
        this.isUsedForCustomizedProgram = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.minPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.standardPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.isSingleCard = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.maxFreeGiven = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxAllowedUserCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.freeLeaveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.courseFee = (Double) in.readValue(Double.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isCreatedForAllCenters = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A fresh ArrayList is needed because readList fills an existing list instead of returning
        // one; when null was written no elements are added and the list stays empty.
        this.centerIds = new ArrayList<Long>();
        in.readList(this.centerIds, Long.class.getClassLoader());
        this.updateExistingsToMultipleUse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Same pattern as centerIds: courseIds is never null on a rebuilt card, even if it was
        // null on the card that was written.
        this.courseIds = new ArrayList<Long>();
        in.readList(this.courseIds, Long.class.getClassLoader());
        this.availableCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.maxGroupCourseReservedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.allowCheckInAndReserve = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.checkInAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.onlineBuySupport = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.onlineBuyPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.onlineActivatedMode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.onlineActivatedInDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.onlineWarmReminder = in.readString();
        this.onlineForAllCenters = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasBoughtBefore = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Any nonzero byte counts as selected; writeToParcel writes only 1 or 0.
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this public static final field by the name CREATOR to rebuild Cards from a
     * Parcel, including when they sit inside lists or arrays.
     */
    public static final Parcelable.Creator<Card> CREATOR = new Parcelable.Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel source) {
            return new Card(source);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public Long getFitnessCenterId() {
        return fitnessCenterId;
    }

    public void setFitnessCenterId(Long fitnessCenterId) {
        this.fitnessCenterId = fitnessCenterId;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public Integer getCardEffectiveDays() {
        return cardEffectiveDays;
    }

    public void setCardEffectiveDays(Integer cardEffectiveDays) {
        this.cardEffectiveDays = cardEffectiveDays;
    }

    public Integer getCardActivateInDays() {
        return cardActivateInDays;
    }

    public void setCardActivateInDays(Integer cardActivateInDays) {
        this.cardActivateInDays = cardActivateInDays;
    }

    public String getCardIntro() {
        return cardIntro;
    }

    public void setCardIntro(String cardIntro) {
        this.cardIntro = cardIntro;
    }

    public String getCardRemarks() {
        return cardRemarks;
    }

    public void setCardRemarks(String cardRemarks) {
        this.cardRemarks = cardRemarks;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Can return null for a card rebuilt from a Parcel or after setHasBoughtBefore(null), even
     * though the no-argument constructor sets false.
     */
    public Boolean getHasBoughtBefore() {
        return hasBoughtBefore;
    }

    public void setHasBoughtBefore(Boolean hasBoughtBefore) {
        this.hasBoughtBefore = hasBoughtBefore;
    }

    /**
     * Selection defaults to false on every construction path except a parcel that carried a
     * nonzero byte, and it is written and read like the other fields.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }



}
