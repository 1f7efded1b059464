/*
 * Describes one item inside a discount package: the object it points to, its type, activation and
 * validity settings, prices, an attached card protocol and a period type. It travels through
 * parcels as a Parcelable. CenterDiscountPackage nests a list of these in its own parcel through
 * CREATOR, so this layout is part of that one. Some getters substitute defaults for null: buy
 * amount 0.0, object type 0, training course false, and period type the NotFixedDay value.
 * writeToParcel, the Parcel constructor and readFromParcel all walk the same 19 fields in one
 * order.
 */
package com.tortelin.consultant.domain.discountPackage;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.card.protocol.ShowCardProtocolRes;
import com.tortelin.consultant.enums.CardPeriodType;

/**
 * Fields are public, so reads that bypass the getters see raw nulls instead of the defaults
 * applied below.
 */
public class CenterDiscountPackageBiz implements Parcelable {

    /** 产品线套餐明细ID */
    public Long id;
    /** 中心ID */
    public Long centerId;
    /** 产品线套餐实例ID */
    public Long packageOrderId;
    /** 业务ID【根据业务类型对应】 */
    public Long objectId;
    /** 业务名称 */
    public String objectName;
    /** 业务图片 */
    public String objectPic;
    /** 业务类型 */
    public Long objectType;
    /** 生效方式 */
    public Integer activateMode;
    /** 是否为课程  */
    public Boolean isTrainingCourse;
    /** 生效时间 */
    public Long activateTime;
    /** 有效天数 */
    public Integer effectiveDays;
    /** 间隔天数生效,需要间隔天数 */
    public Integer activateInDays;
    /** 购买金额 */
    public Double buyAmount;
    /** 价格 */
    public Double price;
    /** 优惠价格 */
    public Double discountPrice;
    /** 业务实例ID */
    public Long objectInstanceId;

    /** 卡协议信息 */
    public ShowCardProtocolRes res;
    /** 卡周期类型 */
    public Integer periodType;
    /**
     * Expiry date kept as a string. It is written and read last in all three parcel methods.
     */
    public String expireDate;

    public Integer getActivateInDays() {
        return activateInDays;
    }

    public Integer getActivateMode() {
        return activateMode;
    }

    public Long getActivateTime() {
        return activateTime;
    }

    /**
     * A null amount reads as 0.0, so callers can do arithmetic on the result without a null check.
     */
    public Double getBuyAmount() {
        if (buyAmount == null)
            return 0.0;
        return buyAmount;
    }

    public Long getCenterId() {
        return centerId;
    }

    /**
     * Unlike getBuyAmount, this getter and getPrice return the stored value, which may be null.
     */
    public Double getDiscountPrice() {
        return discountPrice;
    }

    public Integer getEffectiveDays() {
        return effectiveDays;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public Long getId() {
        return id;
    }

    public Long getObjectId() {
        return objectId;
    }

    public Long getObjectInstanceId() {
        return objectInstanceId;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getObjectPic() {
        return objectPic;
    }

    /**
     * A null type reads as 0L, so the result can be compared as a primitive long.
     */
    public Long getObjectType() {
        if (objectType == null)
            return 0L;
        return objectType;
    }

    public Long getPackageOrderId() {
        return packageOrderId;
    }

    /**
     * A null period type falls back to the value of CardPeriodType.NotFixedDay, so callers always
     * get a value. After setPeriodType(null), this getter therefore returns that fallback rather
     * than null.
     */
    public Integer getPeriodType() {
        if (periodType == null)
            return CardPeriodType.NotFixedDay.getValue();
        return periodType;
    }

    public Double getPrice() {
        return price;
    }

    public ShowCardProtocolRes getRes() {
        return res;
    }

    /**
     * Unboxes safely: null and false both give false, and only true gives true.
     */
    public Boolean getTrainingCourse() {
        return isTrainingCourse != null && isTrainingCourse;
    }

    public void setActivateInDays(Integer activateInDays) {
        this.activateInDays = activateInDays;
    }

    public void setActivateMode(Integer activateMode) {
        this.activateMode = activateMode;
    }

    public void setActivateTime(Long activateTime) {
        this.activateTime = activateTime;
    }

    public void setBuyAmount(Double buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setDiscountPrice(Double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setEffectiveDays(Integer effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public void setObjectInstanceId(Long objectInstanceId) {
        this.objectInstanceId = objectInstanceId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setObjectPic(String objectPic) {
        this.objectPic = objectPic;
    }

    public void setObjectType(Long objectType) {
        this.objectType = objectType;
    }

    public void setPackageOrderId(Long packageOrderId) {
        this.packageOrderId = packageOrderId;
    }

    public void setPeriodType(Integer periodType) {
        this.periodType = periodType;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRes(ShowCardProtocolRes res) {
        this.res = res;
    }

    /**
     * Writes the isTrainingCourse field, even though the getter and setter use the name
     * trainingCourse.
     */
    public void setTrainingCourse(Boolean trainingCourse) {
        isTrainingCourse = trainingCourse;
    }

    public CenterDiscountPackageBiz() {
    }

    /**
     * Reads the 19 fields in exactly the order writeToParcel writes them. CenterDiscountPackage
     * reaches this through CREATOR once per list entry.
     */
    public CenterDiscountPackageBiz(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        centerId = (Long) in.readValue(Long.class.getClassLoader());
        packageOrderId = (Long) in.readValue(Long.class.getClassLoader());
        objectId = (Long) in.readValue(Long.class.getClassLoader());
        objectName = in.readString();
        objectPic = in.readString();
        objectType = (Long) in.readValue(Long.class.getClassLoader());
        activateMode = (Integer) in.readValue(Integer.class.getClassLoader());
        isTrainingCourse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        activateTime = (Long) in.readValue(Long.class.getClassLoader());
        effectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        activateInDays = (Integer) in.readValue(Integer.class.getClassLoader());
        buyAmount = (Double) in.readValue(Double.class.getClassLoader());
        price = (Double) in.readValue(Double.class.getClassLoader());
        discountPrice = (Double) in.readValue(Double.class.getClassLoader());
        objectInstanceId = (Long) in.readValue(Long.class.getClassLoader());
        // readParcelable reads the class name that writeParcelable stored and loads that class
        // with this loader; it returns null when res was written as null.
        res = in.readParcelable(ShowCardProtocolRes.class.getClassLoader());
        periodType = (Integer) in.readValue(Integer.class.getClassLoader());
        expireDate = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(centerId);
        dest.writeValue(packageOrderId);
        dest.writeValue(objectId);
        dest.writeString(objectName);
        dest.writeString(objectPic);
        dest.writeValue(objectType);
        dest.writeValue(activateMode);
        dest.writeValue(isTrainingCourse);
        dest.writeValue(activateTime);
        dest.writeValue(effectiveDays);
        dest.writeValue(activateInDays);
        dest.writeValue(buyAmount);
        dest.writeValue(price);
        dest.writeValue(discountPrice);
        dest.writeValue(objectInstanceId);
        // The flags are passed on so the nested protocol object receives the same write flags as
        // this one.
        dest.writeParcelable(res, flags);
        dest.writeValue(periodType);
        dest.writeString(expireDate);
    }

    /**
     * Overwrites every field of this existing object from the parcel, in the same order as the
     * constructor. The nested res is replaced by a newly read object, not merged.
     */
    public void readFromParcel(Parcel source) {
        id = (Long) source.readValue(Long.class.getClassLoader());
        centerId = (Long) source.readValue(Long.class.getClassLoader());
        packageOrderId = (Long) source.readValue(Long.class.getClassLoader());
        objectId = (Long) source.readValue(Long.class.getClassLoader());
        objectName = source.readString();
        objectPic = source.readString();
        objectType = (Long) source.readValue(Long.class.getClassLoader());
        activateMode = (Integer) source.readValue(Integer.class.getClassLoader());
        isTrainingCourse = (Boolean) source.readValue(Boolean.class.getClassLoader());
        activateTime = (Long) source.readValue(Long.class.getClassLoader());
        effectiveDays = (Integer) source.readValue(Integer.class.getClassLoader());
        activateInDays = (Integer) source.readValue(Integer.class.getClassLoader());
        buyAmount = (Double) source.readValue(Double.class.getClassLoader());
        price = (Double) source.readValue(Double.class.getClassLoader());
        discountPrice = (Double) source.readValue(Double.class.getClassLoader());
        objectInstanceId = (Long) source.readValue(Long.class.getClassLoader());
        res = source.readParcelable(ShowCardProtocolRes.class.getClassLoader());
        periodType = (Integer) source.readValue(Integer.class.getClassLoader());
        expireDate = source.readString();
    }

    /**
     * Android uses this to recreate instances, and CenterDiscountPackage passes it to
     * createTypedArrayList to rebuild its bizs list.
     */
    public static final Creator<CenterDiscountPackageBiz> CREATOR = new Creator<CenterDiscountPackageBiz>() {
        @Override
        public CenterDiscountPackageBiz createFromParcel(Parcel in) {
            return new CenterDiscountPackageBiz(in);
        }

        @Override
        public CenterDiscountPackageBiz[] newArray(int size) {
            return new CenterDiscountPackageBiz[size];
        }
    };
}
