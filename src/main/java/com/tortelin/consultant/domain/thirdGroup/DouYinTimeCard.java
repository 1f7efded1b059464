/*
 * Describes a time card attached to a certificate: a total use count, a used count and a list of
 * per-instalment amounts. Parceling writes the two counts and then the list. Each list element is
 * written as a parcelable.
 */
package com.tortelin.consultant.domain.thirdGroup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DouYinTimeCard implements Parcelable {

    /**
    * 总限用次数
    */
    public Integer times_count;

    /**
    * 已上课数（可用币数）
    */
    public Integer times_used;

    /**
    * 时间卡分期时间金额列表
    */
    public List<DouYinTimeCardSerialAmount> serial_amounts;

    public List<DouYinTimeCardSerialAmount> getSerialAmounts() {
        return serial_amounts;
    }

    public void setSerialAmounts(List<DouYinTimeCardSerialAmount> serial_amounts) {
        this.serial_amounts = serial_amounts;
    }

    public Integer getTimesCount() {
        return times_count;
    }

    public void setTimesCount(Integer times_count) {
        this.times_count = times_count;
    }

    public Integer getTimesUsed() {
        return times_used;
    }

    public void setTimesUsed(Integer times_used) {
        this.times_used = times_used;
    }

    /**
     * The list is always replaced with a new ArrayList before it is filled, so a card read from a
     * Parcel never has a null serial_amounts. A null list written by writeToParcel comes back as
     * an empty list.
     */
    public void readFromParcel(Parcel source) {
        this.times_count = (Integer) source.readValue(Integer.class.getClassLoader());
        this.times_used = (Integer) source.readValue(Integer.class.getClassLoader());
        this.serial_amounts = new ArrayList<DouYinTimeCardSerialAmount>();
        source.readList(this.serial_amounts, DouYinTimeCardSerialAmount.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.times_count);
        dest.writeValue(this.times_used);
        // writeList writes the size and then each element with writeValue. For a
        // DouYinTimeCardSerialAmount element, that stores its class name followed by the output of
        // its own writeToParcel.
        dest.writeList(this.serial_amounts);
    }

    public DouYinTimeCard(Parcel in) {
        this.times_count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.times_used = (Integer) in.readValue(Integer.class.getClassLoader());
        // The class loader lets readList resolve each element's CREATOR.
        this.serial_amounts = new ArrayList<DouYinTimeCardSerialAmount>();
        in.readList(this.serial_amounts, DouYinTimeCardSerialAmount.class.getClassLoader());
    }

    public DouYinTimeCard() {
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DouYinTimeCard> CREATOR = new Parcelable.Creator<DouYinTimeCard>() {
        public DouYinTimeCard createFromParcel(Parcel source) {
            return new DouYinTimeCard(source);
        }

        public DouYinTimeCard[] newArray(int size) {
            return new DouYinTimeCard[size];
        }
    };
}
