/*
 * Carries an order id, a paid flag, a trade number and a PayMethod enum, and parcels them in that
 * order. The enum is stored as its ordinal, with -1 meaning null. getPay turns a null flag into
 * false.
 */
package com.tortelin.consultant.domain.discountPackage;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.enums.PayMethod;

public class RightsOrderDTO implements Parcelable {
    public Long orderId;
    /**
     * Starts as false, but setPay(null) or reading a null from a Parcel can make it null again;
     * getPay covers that case.
     */
    public Boolean isPay = false;
    public String tradeNo;
    public PayMethod payMethodStr;

    public Long getOrderId() {
        return orderId;
    }

    public Boolean getPay() {
        if (isPay == null) return false;
        return isPay;
    }

    public PayMethod getPayMethodStr() {
        return payMethodStr;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setPay(Boolean pay) {
        isPay = pay;
    }

    public void setPayMethodStr(PayMethod payMethodStr) {
        this.payMethodStr = payMethodStr;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.orderId);
        dest.writeValue(this.isPay);
        dest.writeString(this.tradeNo);
        // The enum is written as its position in PayMethod.values(), with -1 for null. Reordering
        // the enum constants changes which method an ordinal maps to.
        dest.writeInt(this.payMethodStr == null ? -1 : this.payMethodStr.ordinal());
    }

    public void readFromParcel(Parcel source) {
        this.orderId = (Long) source.readValue(Long.class.getClassLoader());
        this.isPay = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.tradeNo = source.readString();
        int tmpPayMethodStr = source.readInt();
        // -1 maps back to null; any other value indexes values(). For example, 2 yields the third
        // constant, and a value outside the array throws ArrayIndexOutOfBoundsException.
        this.payMethodStr = tmpPayMethodStr == -1 ? null : PayMethod.values()[tmpPayMethodStr];
    }

    public RightsOrderDTO() {
    }

    /**
     * Reads orderId, isPay, tradeNo and the ordinal in the same order that writeToParcel writes
     * them, exactly as readFromParcel does.
     */
    public RightsOrderDTO(Parcel in) {
        this.orderId = (Long) in.readValue(Long.class.getClassLoader());
        this.isPay = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.tradeNo = in.readString();
        int tmpPayMethodStr = in.readInt();
        this.payMethodStr = tmpPayMethodStr == -1 ? null : PayMethod.values()[tmpPayMethodStr];
    }

    public static final Creator<RightsOrderDTO> CREATOR = new Creator<RightsOrderDTO>() {
        @Override
        public RightsOrderDTO createFromParcel(Parcel source) {
            return new RightsOrderDTO(source);
        }

        @Override
        public RightsOrderDTO[] newArray(int size) {
            return new RightsOrderDTO[size];
        }
    };
}
