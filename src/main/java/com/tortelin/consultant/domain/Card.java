/*
 * Holds one card offering's settings as public boxed fields with matching getters and setters, and
 * moves them between Android components through Parcel. writeToParcel writes the fields in a fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in the same
 * sequence, so the two must always change together. Boxed fields travel with writeValue and text
 * with writeString, so null values survive the trip. The two id lists are the exception: a null
 * list comes back as an empty one. The isSelected flag is a primitive and is stored as a single
 * byte.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and also exposed through accessors, so code may read or write either way; both
 * reach the same storage, with no validation and no copying of lists.
 */
public class Card implements Parcelable{
    /**
     * Numeric and flag fields are boxed, so each may be null until set; callers that unbox them
     * into primitives must check first.
     */
    public Long id;
    public String name;
    public Long fitnessCenterId;
    public Integer cardType;
    public Integer cardEffectiveDays;
    public Integer cardActivateInDays;
    public String cardIntro;
    public String cardRemarks;
    public String cardTypeStr;
    public Boolean isUsedForCustomizedProgram;
    public Double minPrice;
    public Double standardPrice;
    public Boolean isSingleCard;
    public Integer maxFreeGiven;
    public Integer maxAllowedUserCount;
    public Integer freeLeaveDays;
    public Integer type;
    public Double courseFee;
    public Integer status;
    public Boolean isCreatedForAllCenters;
    /**
     * Both id lists may be null on a card built with the no-argument constructor, but the Parcel
     * constructor always creates them.
     */
    public List<Long> centerIds;
    public Boolean updateExistingsToMultipleUse;
    public List<Long> courseIds;
    public Integer availableCount;
    public Double amount;
    public Integer maxGroupCourseReservedCount;
    public Boolean allowCheckInAndReserve;
    public Double checkInAmount;
    public Boolean onlineBuySupport;
    public Double onlineBuyPrice;
    public Integer onlineActivatedMode;
    public Integer onlineActivatedInDays;
    public String onlineWarmReminder;
    public Boolean onlineForAllCenters;
    /**
     * Starts as FALSE only for cards built with the no-argument constructor; the Parcel
     * constructor replaces it with whatever was written, including null if a caller had set null.
     */
    public Boolean hasBoughtBefore = Boolean.FALSE;
    /**
     * A primitive, so it defaults to false and cannot be null; it is the one field sent as a raw
     * byte rather than through writeValue.
     */
    public boolean isSelected;

    /**
     * Android finds this static field by name to rebuild cards from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the fields in write order.
            return new Card(source);
        }

        @Override
        public Card[] newArray(int size) {
            // Returns an array of nulls of the requested length, used when a Parcel holds an array
            // of cards.
            return new Card[size];
        }
    };

    public Boolean getAllowCheckInAndReserve() {
        return allowCheckInAndReserve;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getAvailableCount() {
        return availableCount;
    }

    public Integer getCardActivateInDays() {
        return cardActivateInDays;
    }

    public Integer getCardEffectiveDays() {
        return cardEffectiveDays;
    }

    public String getCardIntro() {
        return cardIntro;
    }

    public String getCardRemarks() {
        return cardRemarks;
    }

    public Integer getCardType() {
        return cardType;
    }

    public String getCardTypeStr() {
        return cardTypeStr;
    }

    public List<Long> getCenterIds() {
        return centerIds;
    }

    public Double getCheckInAmount() {
        return checkInAmount;
    }

    public Double getCourseFee() {
        return courseFee;
    }

    public List<Long> getCourseIds() {
        return courseIds;
    }

    /**
     * The getter name drops the is prefix of the field; it returns the raw Boolean, which may be
     * null.
     */
    public Boolean getCreatedForAllCenters() {
        return isCreatedForAllCenters;
    }

    public Long getFitnessCenterId() {
        return fitnessCenterId;
    }

    public Integer getFreeLeaveDays() {
        return freeLeaveDays;
    }

    /**
     * Returns FALSE on a fresh card but can return null after setHasBoughtBefore(null), or after a
     * Parcel round trip of that null.
     */
    public Boolean getHasBoughtBefore() {
        return hasBoughtBefore;
    }

    public Long getId() {
        return id;
    }

    public Integer getMaxAllowedUserCount() {
        return maxAllowedUserCount;
    }

    public Integer getMaxFreeGiven() {
        return maxFreeGiven;
    }

    public Integer getMaxGroupCourseReservedCount() {
        return maxGroupCourseReservedCount;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public String getName() {
        return name;
    }

    public Integer getOnlineActivatedInDays() {
        return onlineActivatedInDays;
    }

    public Integer getOnlineActivatedMode() {
        return onlineActivatedMode;
    }

    public Double getOnlineBuyPrice() {
        return onlineBuyPrice;
    }

    public Boolean getOnlineBuySupport() {
        return onlineBuySupport;
    }

    public Boolean getOnlineForAllCenters() {
        return onlineForAllCenters;
    }

    public String getOnlineWarmReminder() {
        return onlineWarmReminder;
    }

    public Boolean getSingleCard() {
        return isSingleCard;
    }

    public Double getStandardPrice() {
        return standardPrice;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public Boolean getUpdateExistingsToMultipleUse() {
        return updateExistingsToMultipleUse;
    }

    public Boolean getUsedForCustomizedProgram() {
        return isUsedForCustomizedProgram;
    }

    /**
     * Unlike the other flags this returns a primitive, so it never needs a null check.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setAllowCheckInAndReserve(Boolean allowCheckInAndReserve) {
        this.allowCheckInAndReserve = allowCheckInAndReserve;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAvailableCount(Integer availableCount) {
        this.availableCount = availableCount;
    }

    public void setCardActivateInDays(Integer cardActivateInDays) {
        this.cardActivateInDays = cardActivateInDays;
    }

    public void setCardEffectiveDays(Integer cardEffectiveDays) {
        this.cardEffectiveDays = cardEffectiveDays;
    }

    public void setCardIntro(String cardIntro) {
        this.cardIntro = cardIntro;
    }

    public void setCardRemarks(String cardRemarks) {
        this.cardRemarks = cardRemarks;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeStr(String cardTypeStr) {
        this.cardTypeStr = cardTypeStr;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list show through this card.
     */
    public void setCenterIds(List<Long> centerIds) {
        this.centerIds = centerIds;
    }

    public void setCheckInAmount(Double checkInAmount) {
        this.checkInAmount = checkInAmount;
    }

    public void setCourseFee(Double courseFee) {
        this.courseFee = courseFee;
    }

    public void setCourseIds(List<Long> courseIds) {
        this.courseIds = courseIds;
    }

    public void setCreatedForAllCenters(Boolean createdForAllCenters) {
        isCreatedForAllCenters = createdForAllCenters;
    }

    public void setFitnessCenterId(Long fitnessCenterId) {
        this.fitnessCenterId = fitnessCenterId;
    }

    public void setFreeLeaveDays(Integer freeLeaveDays) {
        this.freeLeaveDays = freeLeaveDays;
    }

    public void setHasBoughtBefore(Boolean hasBoughtBefore) {
        this.hasBoughtBefore = hasBoughtBefore;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaxAllowedUserCount(Integer maxAllowedUserCount) {
        this.maxAllowedUserCount = maxAllowedUserCount;
    }

    public void setMaxFreeGiven(Integer maxFreeGiven) {
        this.maxFreeGiven = maxFreeGiven;
    }

    public void setMaxGroupCourseReservedCount(Integer maxGroupCourseReservedCount) {
        this.maxGroupCourseReservedCount = maxGroupCourseReservedCount;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineActivatedInDays(Integer onlineActivatedInDays) {
        this.onlineActivatedInDays = onlineActivatedInDays;
    }

    public void setOnlineActivatedMode(Integer onlineActivatedMode) {
        this.onlineActivatedMode = onlineActivatedMode;
    }

    public void setOnlineBuyPrice(Double onlineBuyPrice) {
        this.onlineBuyPrice = onlineBuyPrice;
    }

    public void setOnlineBuySupport(Boolean onlineBuySupport) {
        this.onlineBuySupport = onlineBuySupport;
    }

    public void setOnlineForAllCenters(Boolean onlineForAllCenters) {
        this.onlineForAllCenters = onlineForAllCenters;
    }

    public void setOnlineWarmReminder(String onlineWarmReminder) {
        this.onlineWarmReminder = onlineWarmReminder;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSingleCard(Boolean singleCard) {
        isSingleCard = singleCard;
    }

    public void setStandardPrice(Double standardPrice) {
        this.standardPrice = standardPrice;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateExistingsToMultipleUse(Boolean updateExistingsToMultipleUse) {
        this.updateExistingsToMultipleUse = updateExistingsToMultipleUse;
    }

    public void setUsedForCustomizedProgram(Boolean usedForCustomizedProgram) {
        isUsedForCustomizedProgram = usedForCustomizedProgram;
    }

    /**
     * Leaves every field null except hasBoughtBefore (FALSE) and isSelected (false); callers fill
     * it through setters or direct field access.
     */
    public Card() {
        super();
    }

    @Override
    public int describeContents() {
        // Zero says the parcel carries no file descriptors, which holds because only numbers,
        // strings, flags and lists of ids are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue records a type tag before the value, so a null is stored as a tag alone
        // and comes back as null; reading in a different order would mismatch tags and casts.
        dest.writeValue(this.id);
        // writeString accepts null and readString returns it as null, keeping text fields nullable
        // across the trip.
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
        // writeList stores a length first, using -1 for a null list; the reader fills a new
        // ArrayList, so null comes back empty, and [3, 7] comes back as a new list holding 3 and
        // 7.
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
        dest.writeValue(this.hasBoughtBefore);
        // Encodes true as 1 and false as 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read exactly the fields writeToParcel writes, in the same sequence; adding a field to
     * one method only shifts every later read and makes the casts fail or assign wrong values.
     */
    public Card(Parcel in) {
        // The cast matches the boxed type written at this position; a written null reads back as
        // null, and the cast does not unbox it.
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
        // A fresh list is made first because readList appends into an existing list rather than
        // creating one.
        this.centerIds = new ArrayList<Long>();
        in.readList(this.centerIds, Long.class.getClassLoader());
        this.updateExistingsToMultipleUse = (Boolean) in.readValue(Boolean.class.getClassLoader());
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
        // Overrides the FALSE default with the sent value, which may be null.
        this.hasBoughtBefore = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
    }

}
