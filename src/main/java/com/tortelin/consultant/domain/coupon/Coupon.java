/*
 * Coupon record that can be passed between Android components as a Parcelable. writeToParcel
 * flattens the ten fields in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. The date, instruction and quantity getters replace missing
 * data with "" or 0, so display code needs no null checks. The other getters return the fields as
 * stored, which may be null.
 */
package com.tortelin.consultant.domain.coupon;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 优惠券
 */

public class Coupon implements Parcelable {
    public Long id;
    public String name;
    public Integer type;
    public Integer status;
    public String statusStr;
    public Integer quantity;
    public Integer restrictUseCount;
    public String effectiveStartDate;
    public String effectiveEndDate;
    public String instruction;

    public String getEffectiveEndDate() {
        // TextUtils.isEmpty is true for null as well as "", so a missing end date comes back as ""
        // and this getter never returns null.
        if (effectiveEndDate == null || TextUtils.isEmpty(effectiveEndDate)) {
            return "";
        }
        return effectiveEndDate;
    }

    public String getEffectiveStartDate() {
        // Same rule as the end date: a null or empty start date yields "".
        if (effectiveStartDate == null || TextUtils.isEmpty(effectiveStartDate)) {
            return "";
        }
        return effectiveStartDate;
    }

    public Long getId() { return id; }

    public String getInstruction() {
        if (instruction == null || TextUtils.isEmpty(instruction)) {
            return "";
        }
        return instruction;
    }

    public String getName() { return name; }

    /**
     * A null quantity reads as 0, so callers can unbox the result without a null check.
     */
    public Integer getQuantity() { return quantity == null ? 0 : quantity; }

    public Integer getRestrictUseCount() { return restrictUseCount; }

    public Integer getStatus() { return status; }

    public String getStatusStr() { return statusStr; }

    public Integer getType() { return type; }

    public void setEffectiveEndDate(String effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public void setEffectiveStartDate(String effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }

    public void setId(Long id) { this.id = id; }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setName(String name) { this.name = name; }

    public void setQuantity(Integer quantity) { this.quantity = quantity; }

    public void setRestrictUseCount(Integer restrictUseCount) {
        this.restrictUseCount = restrictUseCount;
    }

    public void setStatus(Integer status) { this.status = status; }

    public void setStatusStr(String statusStr) { this.statusStr = statusStr; }

    public void setType(Integer type) { this.type = type; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed numbers go through writeValue, which tags each value with its type and accepts
        // null; strings use writeString. The constructor below must read the fields in exactly
        // this order, or every later field is misread.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.type);
        dest.writeValue(this.status);
        dest.writeString(this.statusStr);
        dest.writeValue(this.quantity);
        dest.writeValue(this.restrictUseCount);
        dest.writeString(this.effectiveStartDate);
        dest.writeString(this.effectiveEndDate);
        dest.writeString(this.instruction);
    }

    public Coupon() {}

    public Coupon(Parcel in) {
        // Each readValue returns null where null was written, so missing ids and counts stay null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusStr = in.readString();
        this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.restrictUseCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.effectiveStartDate = in.readString();
        this.effectiveEndDate = in.readString();
        this.instruction = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild Coupon objects and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel source) {return new Coupon(source);}

        @Override
        public Coupon[] newArray(int size) {return new Coupon[size];}
    };
}
