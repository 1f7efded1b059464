/*
 * Pairs an instalment number with the DouYinAmount for that instalment of a time card. The Parcel
 * format is the number as a tagged value followed by the nested amount, and both readers follow
 * that sequence.
 */
package com.tortelin.consultant.domain.thirdGroup;

import android.os.Parcel;
import android.os.Parcelable;

public class DouYinTimeCardSerialAmount implements Parcelable {

    public Integer number;

    /**
    * 市场价格对象
    */
    public DouYinAmount amount;

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public DouYinAmount getAmount() {
        return amount;
    }

    public void setAmount(DouYinAmount amount) {
        this.amount = amount;
    }

    public void readFromParcel(Parcel source) {
        this.number = (Integer) source.readValue(Integer.class.getClassLoader());
        this.amount = source.readParcelable(DouYinAmount.class.getClassLoader());
    }

    /**
     * The nested amount is written with writeParcelable, so a null amount is preserved and a
     * non-null one is written by DouYinAmount.writeToParcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.number);
        dest.writeParcelable(this.amount, flags);
    }

    public DouYinTimeCardSerialAmount(Parcel in) {
        this.number = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amount = in.readParcelable(DouYinAmount.class.getClassLoader());
    }

    public DouYinTimeCardSerialAmount() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * DouYinTimeCard.readList reaches this creator once for each list element.
     */
    public static final Parcelable.Creator<DouYinTimeCardSerialAmount> CREATOR = new Parcelable.Creator<DouYinTimeCardSerialAmount>() {
        public DouYinTimeCardSerialAmount createFromParcel(Parcel source) {
            return new DouYinTimeCardSerialAmount(source);
        }

        public DouYinTimeCardSerialAmount[] newArray(int size) {
            return new DouYinTimeCardSerialAmount[size];
        }
    };
}
