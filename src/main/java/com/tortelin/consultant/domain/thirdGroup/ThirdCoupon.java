/*
 * Models a third-party coupon and turns it into a short Chinese description with getTip. getTip
 * treats type 1 as a fixed amount off and every other type, null included, as a discount rate. The
 * remaining fields are plain values that round-trip through a Parcel with writeToParcel and the
 * matching readers.
 */
package com.tortelin.consultant.domain.thirdGroup;

import android.os.Parcel;
import android.os.Parcelable;

public class ThirdCoupon implements Parcelable {

    public Long id;// 优惠券id

    public String name; // 优惠券名称

    public Integer type; // 优惠券类型 1优惠券 2优惠码

    public String typeStr; // 优惠券类型 1优惠券 2优惠码

    public Double discount; // 优惠券抵扣金额,或者折扣

    public Double maxDeductionAmount; // 优惠券最大减免金额

    public Double amountLimit; // 优惠券满减条件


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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getMaxDeductionAmount() {
        return maxDeductionAmount;
    }

    public void setMaxDeductionAmount(Double maxDeductionAmount) {
        this.maxDeductionAmount = maxDeductionAmount;
    }

    public Double getAmountLimit() {
        return amountLimit;
    }

    public void setAmountLimit(Double amountLimit) {
        this.amountLimit = amountLimit;
    }


    public String getTip() {
        StringBuilder sb = new StringBuilder();
        // The null check comes first so that unboxing getType() for the comparison with 1 cannot
        // throw on a null type.
        if (getType() != null && getType() == 1) {
            sb.append("优惠金额　").append(discount).append("元");
            // A null, zero or negative limit drops the threshold suffix.
            if (amountLimit != null && amountLimit > 0) {
                sb.append("/满").append(amountLimit).append("减").append(discount);
            }
        } else {
            sb.append("优惠折扣　").append(discount).append("折");
            if (maxDeductionAmount != null) {
                sb.append("（最高减").append(maxDeductionAmount).append("元）");
            }
        }
        return sb.toString();
    }


    /**
     * Reads id, name, type, typeStr, discount, maxDeductionAmount and amountLimit in the
     * writeToParcel sequence. The Parcel constructor repeats the same sequence.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.name = source.readString();
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.typeStr = source.readString();
        this.discount = (Double) source.readValue(Double.class.getClassLoader());
        this.maxDeductionAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.amountLimit = (Double) source.readValue(Double.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.type);
        dest.writeString(this.typeStr);
        dest.writeValue(this.discount);
        dest.writeValue(this.maxDeductionAmount);
        dest.writeValue(this.amountLimit);
    }

    public ThirdCoupon() {
    }

    public ThirdCoupon(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.typeStr = in.readString();
        this.discount = (Double) in.readValue(Double.class.getClassLoader());
        this.maxDeductionAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.amountLimit = (Double) in.readValue(Double.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ThirdCoupon> CREATOR = new Parcelable.Creator<ThirdCoupon>() {
        public ThirdCoupon createFromParcel(Parcel source) {
            return new ThirdCoupon(source);
        }

        public ThirdCoupon[] newArray(int size) {
            return new ThirdCoupon[size];
        }
    };
}
