/*
 * A coupon held by a trainee that can travel between Android components as a Parcelable.
 * calDeductionAmount works out how much the coupon takes off a consumption amount and caches the
 * result in deductionAmount, and canUse checks the minimum spend. writeToParcel, the Parcel
 * constructor and readFromParcel all handle the same sixteen fields in the same order, and that
 * order is the wire format. deductionAmount is not among them, so a computed deduction is lost
 * when the object is parcelled.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.enums.CouponV2Type;
import com.tortelin.consultant.utils.Utils;

public class TraineeCouponV2Detail implements Parcelable {

    public Long id;
    public Long couponId;
    public String name;
    public Integer status;
    public String statusStr;
    public Integer type;
    public Double discount;//折扣
    public Double amountLimit;//最低消耗金额
    public Double maxDeductionAmount;//	最大抵扣金额
    public Long useStartTs;//可用使用开始时间
    public Long useEndTs;//可用使用结束时间
    public String bizType;
    public Integer useBizType;
    public String receiveIdentities;
    public String content;       //使用说明
    public Boolean readState;

    /**
     * Holds the result of the last calDeductionAmount call; it is not written to or read from a
     * Parcel.
     */
    public Double deductionAmount;

    /**
     * Leaves every field null, for callers that fill the object through setters or public fields.
     */
    public TraineeCouponV2Detail() {

    }

    /**
     * The result is also stored through setDeductionAmount, so getDeductionAmount returns it
     * afterwards, and the final value never exceeds consumeAmount.
     */
    public double calDeductionAmount(double consumeAmount) {

        // For a voucher, the deduction is simply maxDeductionAmount. That field must then be
        // non-null, because the comparison below unboxes the result.
        if (getType() == CouponV2Type.Voucher.getValue()) {
            setDeductionAmount(getMaxDeductionAmount());
        } else {
            // getDiscount returns the stored discount times ten. A stored 0.8 becomes 8.0, so for
            // a spend of 200 the amount is (10 - 8) * 200 / 10 = 40. The discount must be non-null
            // here, since unboxing null throws.
            double amount = (10 - getDiscount()) * consumeAmount / 10;
            // A null cap means no cap. With a cap of 30, the amount of 40 from the example above
            // drops to 30.
            if (getMaxDeductionAmount() != null && amount > getMaxDeductionAmount()) {
                amount = getMaxDeductionAmount();
            }
            // The amount goes through Utils.getDecimal with 2 as the first argument before it is
            // cached.
            setDeductionAmount(Utils.getDecimal(2, amount));
        }

        // Limits the deduction to the spend: a voucher worth 50 applied to a spend of 35 yields
        // 35.
        if (getDeductionAmount() > consumeAmount) {
            setDeductionAmount(consumeAmount);
        }
        return getDeductionAmount();
    }

    public boolean canUse(double consumeAmount) {
        // A null or zero limit means no minimum. Otherwise the spend must reach the limit, so a
        // limit of 100 rejects a spend of 99.5 and accepts 100. Short-circuiting makes the null
        // check run before the unboxing comparisons.
        return amountLimit == null || amountLimit == 0 || amountLimit <= consumeAmount;
    }

    public Double getAmountLimit() {
        // Reports a missing limit as 0.0, which matches how canUse treats null.
        return amountLimit == null ? 0.0 : amountLimit;
    }

    public String getBizType() {
        return bizType;
    }

    public String getContent() {
        // Never returns null, so display code can use the result directly.
        return content == null ? "" : content;
    }

    public Long getCouponId() {
        return couponId;
    }

    public Double getDeductionAmount() {
        return deductionAmount;
    }

    public Double getDiscount() {
        // Scales the stored fraction by ten, so 0.85 becomes 8.5. A null or zero value is returned
        // unchanged rather than scaled.
        if (discount != null && discount != 0) {
            return discount * 10;
        }
        return discount;
    }

    public Long getId() {
        return id;
    }

    public Double getMaxDeductionAmount() {
        return maxDeductionAmount;
    }

    public String getName() {
        return name;
    }

    public Boolean getReadState() {
        return readState;
    }

    public String getReceiveIdentities() {
        return receiveIdentities;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public Integer getType() {
        return type;
    }

    public Integer getUseBizType() {
        return useBizType;
    }

    public Long getUseEndTs() {
        return useEndTs;
    }

    public Long getUseStartTs() {
        return useStartTs;
    }

    /**
     * Refills an existing instance using the same field order as the Parcel constructor. Both must
     * match writeToParcel exactly, or the values would shift into the wrong fields.
     */
    public void readFromParcel(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        couponId = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        // readValue restores the null or boxed value that writeValue tagged, so nullable numbers
        // survive the round trip.
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        discount = (Double) in.readValue(Double.class.getClassLoader());
        amountLimit = (Double) in.readValue(Double.class.getClassLoader());
        maxDeductionAmount = (Double) in.readValue(Double.class.getClassLoader());
        useStartTs = (Long) in.readValue(Long.class.getClassLoader());
        useEndTs = (Long) in.readValue(Long.class.getClassLoader());
        bizType = in.readString();
        useBizType = (Integer) in.readValue(Integer.class.getClassLoader());
        receiveIdentities = in.readString();
        content = in.readString();
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        statusStr = in.readString();
        readState = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public void setAmountLimit(Double amountLimit) {
        this.amountLimit = amountLimit;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public void setDeductionAmount(Double deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaxDeductionAmount(Double maxDeductionAmount) {
        this.maxDeductionAmount = maxDeductionAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReadState(Boolean readState) {
        this.readState = readState;
    }

    public void setReceiveIdentities(String receiveIdentities) {
        this.receiveIdentities = receiveIdentities;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUseBizType(Integer useBizType) {
        this.useBizType = useBizType;
    }

    public void setUseEndTs(Long useEndTs) {
        this.useEndTs = useEndTs;
    }

    public void setUseStartTs(Long useStartTs) {
        this.useStartTs = useStartTs;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the format that both readers depend on. Adding a field means
     * adding it at the same position in all three places.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(id);
        out.writeValue(couponId);
        out.writeString(name);
        out.writeValue(type);
        out.writeValue(discount);
        out.writeValue(amountLimit);
        out.writeValue(maxDeductionAmount);
        out.writeValue(useStartTs);
        out.writeValue(useEndTs);
        out.writeString(bizType);
        out.writeValue(useBizType);
        out.writeString(receiveIdentities);
        out.writeString(content);
        out.writeValue(status);
        out.writeString(statusStr);
        out.writeValue(readState);
    }

    /**
     * The Android Parcelable mechanism uses this creator to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<TraineeCouponV2Detail> CREATOR = new Parcelable.Creator<TraineeCouponV2Detail>() {
        public TraineeCouponV2Detail createFromParcel(Parcel in) {
            return new TraineeCouponV2Detail(in);
        }

        public TraineeCouponV2Detail[] newArray(int size) {
            return new TraineeCouponV2Detail[size];
        }
    };

    /**
     * Reads the fields in the order writeToParcel wrote them; deductionAmount stays null after
     * this.
     */
    public TraineeCouponV2Detail(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        couponId = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        discount = (Double) in.readValue(Double.class.getClassLoader());
        amountLimit = (Double) in.readValue(Double.class.getClassLoader());
        maxDeductionAmount = (Double) in.readValue(Double.class.getClassLoader());
        useStartTs = (Long) in.readValue(Long.class.getClassLoader());
        useEndTs = (Long) in.readValue(Long.class.getClassLoader());
        bizType = in.readString();
        useBizType = (Integer) in.readValue(Integer.class.getClassLoader());
        receiveIdentities = in.readString();
        content = in.readString();
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        statusStr = in.readString();
        readState = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}
