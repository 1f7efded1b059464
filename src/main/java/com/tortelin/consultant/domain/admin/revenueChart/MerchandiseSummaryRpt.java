/*
 * Carries the merchandise income and outcome totals and moves them through a Parcel as two
 * nullable values, income first and outcome second in both directions.
 */
package com.tortelin.consultant.domain.admin.revenueChart;

import android.os.Parcel;
import android.os.Parcelable;

//周边商品总收入
public class MerchandiseSummaryRpt implements Parcelable {

    public Double income;//总收入
    public Double outcome;//总支出

    public MerchandiseSummaryRpt(){

    }

    /**
     * Unlike the membership card classes, neither field starts at 0. A new instance therefore has
     * null fields, and both getters fall back to 0.0 until a value is set.
     */
    public Double getIncome() {
        if (income==null){
            return  0d;
        }
        return income;
    }


    public Double getOutcome() {
        if (outcome==null){
            return  0d;
        }
        return outcome;
    }
    public void setIncome(Double income) {
        this.income = income;
    }
    public void setOutcome(Double outcome) {
        this.outcome = outcome;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes without swapping the reads in the Parcel constructor would
        // exchange income and outcome after unparceling.
        dest.writeValue(this.income);
        dest.writeValue(this.outcome);
    }

    public MerchandiseSummaryRpt(Parcel in) {
        this.income = (Double) in.readValue(Double.class.getClassLoader());
        this.outcome = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<MerchandiseSummaryRpt> CREATOR = new Parcelable.Creator<MerchandiseSummaryRpt>() {
        @Override
        public MerchandiseSummaryRpt createFromParcel(Parcel source) {
            return new MerchandiseSummaryRpt(source);
        }

        @Override
        public MerchandiseSummaryRpt[] newArray(int size) {
            return new MerchandiseSummaryRpt[size];
        }
    };
}
