/*
 * Holds the membership card revenue total together with its breakdown into deposit types, each of
 * which carries its own child rows. Parceling is nested: writeToParcel writes the amount and then
 * passes each MembershipCardDepositTypeRpt to that class's own writeToParcel. The Parcel
 * constructor reads them back in the same order using MembershipCardDepositTypeRpt.CREATOR.
 */
package com.tortelin.consultant.domain.admin.revenueChart;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 会员卡收入明细
 * */
public class MembershipCardRevenueRpt implements Parcelable {

    public Double amount=0d;
    public ArrayList<MembershipCardDepositTypeRpt> depositTypeRpts=new ArrayList<>();
    /**
     * Returns 0.0 instead of null so callers can add or display the total without a null check.
     * The field keeps whatever was set.
     */
    public Double getAmount() {
        if (amount==null){
            return  0d;
        }
        return amount;
    }
    public ArrayList<MembershipCardDepositTypeRpt> getDepositTypeRpts() {
        return depositTypeRpts;
    }
    public void setAmount(Double amount) {
        this.amount = amount;
    }
    public void setDepositTypeRpts(ArrayList<MembershipCardDepositTypeRpt> depositTypeRpts) {
        this.depositTypeRpts = depositTypeRpts;
    }

    public MembershipCardRevenueRpt(){

    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null amount as null across the parcel, which is why the getter still
        // needs its fallback.
        dest.writeValue(this.amount);
        dest.writeTypedList(this.depositTypeRpts);
    }

    public MembershipCardRevenueRpt(Parcel in) {
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.depositTypeRpts = in.createTypedArrayList(MembershipCardDepositTypeRpt.CREATOR);
    }
    public static final Parcelable.Creator<MembershipCardRevenueRpt> CREATOR = new Parcelable.Creator<MembershipCardRevenueRpt>() {
        @Override
        public MembershipCardRevenueRpt createFromParcel(Parcel source) {
            return new MembershipCardRevenueRpt(source);
        }

        @Override
        public MembershipCardRevenueRpt[] newArray(int size) {
            return new MembershipCardRevenueRpt[size];
        }
    };
}
