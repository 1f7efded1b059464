/*
 * Holds one card record as public boxed fields with getters and setters, and moves it between
 * Android components as a Parcelable. Some getters replace missing values: null times read as
 * empty strings, a null price reads as 0.0, and an empty description is replaced by a placeholder
 * that is stored back into the field. All 27 fields go through writeToParcel in one fixed order.
 * Both the Parcel constructor, reached through CREATOR, and readFromParcel must consume them in
 * that same order.
 */
package com.tortelin.consultant.domain.discountPackage;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class RightsCard implements Parcelable {
    public Long id;
    public Long centerId;
    public String cardName;
    public Integer obtainType;
    public Double price;
    public Integer validDays;
    public String offlineTime;
    public String issueTime;
    public Integer issueStatus;
    public Integer issueQuantity;
    public Integer buyQuantity;
    public Integer purchaseLimit;
    public String targetAudience;
    public Integer rightsCenterType;
    public Integer sortOrder;
    public String cardDescription;
    public String activityCenters;
    /**
     * Null after the no-argument constructor until set; after reading from a Parcel it is always a
     * non-null ArrayList, possibly empty.
     */
    public List<RelevanceRights> relevanceRights;
    public Boolean isCenter;
    public String centerName;
    //有效期结束时间
    public String effectiveEndDate;
    /**
     * 网点ID，以逗号分隔
     */
    public String centerIds;
    /**
     * 是否预约
     */
    public Boolean isOrder;
    public String activityStartTime;
    public String activityEndTime;
    public Boolean forceIssue;
    //背景图地址
    public String bgImg;

    public String getActivityCenters() {
        return activityCenters;
    }

    public String getActivityEndTime() {
        // Null is mapped to an empty string so callers can display or concatenate without a null
        // check; the field itself stays null.
        if (activityEndTime == null) return "";
        return activityEndTime;
    }

    public String getActivityStartTime() {
        if (activityStartTime == null) return "";
        return activityStartTime;
    }

    public String getBgImg() {
        return bgImg;
    }

    public Integer getBuyQuantity() {
        return buyQuantity;
    }

    public String getCardDescription() {
        // Null or empty text is replaced by a fixed placeholder and written back into the field,
        // so later direct field reads and writeToParcel also carry the placeholder.
        if (TextUtils.isEmpty(cardDescription)) cardDescription = "暂无说明";
        return cardDescription;
    }

    public String getCardName() {
        return cardName;
    }

    public Long getCenterId() {
        return centerId;
    }

    public String getCenterIds() {
        return centerIds;
    }

    public String getCenterName() {
        return centerName;
    }

    public String getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public Boolean getForceIssue() {
        return forceIssue;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsCenter() {
        return isCenter;
    }

    public Boolean getIsOrder() {
        return isOrder;
    }

    public Integer getIssueQuantity() {
        return issueQuantity;
    }

    public Integer getIssueStatus() {
        return issueStatus;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public Integer getObtainType() {
        return obtainType;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public Double getPrice() {
        // Only the getter defaults: a null price returns 0.0, while the field stays null and is
        // parceled as null.
        if (price == null) return 0.0;
        return price;
    }

    public Integer getPurchaseLimit() {
        return purchaseLimit;
    }

    public List<RelevanceRights> getRelevanceRights() {
        return relevanceRights;
    }

    public Integer getRightsCenterType() {
        return rightsCenterType;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getTargetAudience() {
        return targetAudience;
    }

    public Integer getValidDays() {
        return validDays;
    }

    public void setActivityCenters(String activityCenters) {
        this.activityCenters = activityCenters;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setBuyQuantity(Integer buyQuantity) {
        this.buyQuantity = buyQuantity;
    }

    public void setCardDescription(String cardDescription) {
        this.cardDescription = cardDescription;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setCenterIds(String centerIds) {
        this.centerIds = centerIds;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public void setEffectiveEndDate(String effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public void setForceIssue(Boolean forceIssue) {
        this.forceIssue = forceIssue;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsCenter(Boolean isCenter) {
        this.isCenter = isCenter;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this prefix.
     */
    public void setIsOrder(Boolean order) {
        isOrder = order;
    }

    public void setIssueQuantity(Integer issueQuantity) {
        this.issueQuantity = issueQuantity;
    }

    public void setIssueStatus(Integer issueStatus) {
        this.issueStatus = issueStatus;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public void setObtainType(Integer obtainType) {
        this.obtainType = obtainType;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPurchaseLimit(Integer purchaseLimit) {
        this.purchaseLimit = purchaseLimit;
    }

    public void setRelevanceRights(List<RelevanceRights> relevanceRights) {
        this.relevanceRights = relevanceRights;
    }

    public void setRightsCenterType(Integer rightsCenterType) {
        this.rightsCenterType = rightsCenterType;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTargetAudience(String targetAudience) {
        this.targetAudience = targetAudience;
    }

    public void setValidDays(Integer validDays) {
        this.validDays = validDays;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.centerId);
        dest.writeString(this.cardName);
        dest.writeValue(this.obtainType);
        dest.writeValue(this.price);
        dest.writeValue(this.validDays);
        dest.writeString(this.offlineTime);
        dest.writeString(this.issueTime);
        dest.writeValue(this.issueStatus);
        dest.writeValue(this.issueQuantity);
        dest.writeValue(this.buyQuantity);
        dest.writeValue(this.purchaseLimit);
        dest.writeString(this.targetAudience);
        dest.writeValue(this.rightsCenterType);
        dest.writeValue(this.sortOrder);
        dest.writeString(this.cardDescription);
        dest.writeString(this.activityCenters);
        // writeList stores the size and then each element through writeValue, so each element must
        // be a type Parcel can write.
        dest.writeList(this.relevanceRights);
        dest.writeValue(this.isCenter);
        dest.writeString(this.centerName);
        dest.writeString(this.centerIds);
        dest.writeValue(this.isOrder);
        dest.writeString(this.activityStartTime);
        dest.writeString(this.activityEndTime);
        dest.writeValue(this.forceIssue);
        dest.writeString(this.bgImg);
        // Written last even though it is declared earlier, so it must also be read last.
        dest.writeString(this.effectiveEndDate);
    }

    /**
     * Refills an existing instance by overwriting all 27 fields from the Parcel. It must track
     * writeToParcel exactly, in the same way as the Parcel constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.centerId = (Long) source.readValue(Long.class.getClassLoader());
        this.cardName = source.readString();
        this.obtainType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.price = (Double) source.readValue(Double.class.getClassLoader());
        this.validDays = (Integer) source.readValue(Integer.class.getClassLoader());
        this.offlineTime = source.readString();
        this.issueTime = source.readString();
        this.issueStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.issueQuantity = (Integer) source.readValue(Integer.class.getClassLoader());
        this.buyQuantity = (Integer) source.readValue(Integer.class.getClassLoader());
        this.purchaseLimit = (Integer) source.readValue(Integer.class.getClassLoader());
        this.targetAudience = source.readString();
        this.rightsCenterType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sortOrder = (Integer) source.readValue(Integer.class.getClassLoader());
        this.cardDescription = source.readString();
        this.activityCenters = source.readString();
        // A new list is created first because readList appends into the list it is given. This
        // also replaces any list the instance held before.
        this.relevanceRights = new ArrayList<RelevanceRights>();
        source.readList(this.relevanceRights, RelevanceRights.class.getClassLoader());
        this.isCenter = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.centerName = source.readString();
        this.centerIds = source.readString();
        this.isOrder = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.activityStartTime = source.readString();
        this.activityEndTime = source.readString();
        this.forceIssue = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.bgImg = source.readString();
        this.effectiveEndDate = source.readString();
    }

    /**
     * Leaves every field null, including relevanceRights.
     */
    public RightsCard() {
    }

    /**
     * Called by CREATOR. It reads the values in writeToParcel order, so any change there must be
     * mirrored here and in readFromParcel.
     */
    public RightsCard(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.centerId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardName = in.readString();
        this.obtainType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.validDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.offlineTime = in.readString();
        this.issueTime = in.readString();
        this.issueStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.issueQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.purchaseLimit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.targetAudience = in.readString();
        this.rightsCenterType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sortOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardDescription = in.readString();
        this.activityCenters = in.readString();
        this.relevanceRights = new ArrayList<RelevanceRights>();
        // Elements are restored with RelevanceRights' class loader so that their type can be
        // resolved when read back.
        in.readList(this.relevanceRights, RelevanceRights.class.getClassLoader());
        this.isCenter = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.centerName = in.readString();
        this.centerIds = in.readString();
        this.isOrder = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.activityStartTime = in.readString();
        this.activityEndTime = in.readString();
        this.forceIssue = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.bgImg = in.readString();
        this.effectiveEndDate = in.readString();
    }

    /**
     * The static CREATOR field lets the Parcelable framework rebuild a card or allocate typed
     * arrays; without it, unparceling fails.
     */
    public static final Creator<RightsCard> CREATOR = new Creator<RightsCard>() {
        @Override
        public RightsCard createFromParcel(Parcel source) {
            return new RightsCard(source);
        }

        @Override
        public RightsCard[] newArray(int size) {
            return new RightsCard[size];
        }
    };
}
