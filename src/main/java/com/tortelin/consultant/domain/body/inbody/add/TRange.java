/*
 * Describes a reference range for one measurement, holding a text description plus nullable upper
 * and lower bounds, and makes it Parcelable so it can travel inside InbodyDataAdd.
 */
package com.tortelin.consultant.domain.body.inbody.add;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用来标记数据正常范围.
 */
public class TRange implements Parcelable {
    public TRange() {

    }
    /**
     * 范围描述.
     */
    public String rangeStr;

    /**
     * 测量项最大参照.
     */
    public Double upper;

    /**
     * 测量项最小参照.
     */
    public Double lower;

    public String getRangeStr() {
        return rangeStr;
    }

    /**
     * Stores the description independently; it is not generated from upper and lower.
     */
    public void setRangeStr(final String pRangeStr) {
        rangeStr = pRangeStr;
    }

    public Double getUpper() {
        return upper;
    }

    public void setUpper(final Double pUpper) {
        upper = pUpper;
    }

    public Double getLower() {
        return lower;
    }

    /**
     * Stores any Double, including null; nothing here compares lower with upper.
     */
    public void setLower(final Double pLower) {
        lower = pLower;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writes upper, then lower, then rangeStr; the Parcel constructor must read them in this
        // same order.
        dest.writeValue(upper);
        dest.writeValue(lower);
        dest.writeString(rangeStr);
    }

    /**
     * See {@link Creator}
     */
    public static final Creator<TRange> CREATOR = new Creator<TRange>() {
        public TRange createFromParcel(final Parcel in) {
            return new TRange(in);
        }

        public TRange[] newArray(final int size) {
            return new TRange[size];
        }
    };

    /**
     * 从Parcel中按写入顺序读取数据.
     */
    public TRange(final Parcel in) {
        // Reads the three fields back in the order they were written, so a reordering on only one
        // side swaps upper and lower.
        upper = (Double) in.readValue(Double.class.getClassLoader());
        lower = (Double) in.readValue(Double.class.getClassLoader());
        rangeStr = in.readString();
    }
}
