/*
 * Models one deposit type within the membership card deposit breakdown as an expandable parent row
 * whose children are the summary rows in details. The same list backs both getDetails and
 * getChildList, so the adapter shows whatever list setDetails last stored. Instances travel
 * between Android components as a Parcel. writeToParcel and the Parcel constructor must handle
 * depositeType, details and amount in the same order, and CREATOR is what the framework uses to
 * rebuild them.
 */
package com.tortelin.consultant.domain.admin.revenueChart;

import android.os.Parcel;
import android.os.Parcelable;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

//会员卡充值明细中 充值类型的表示
public class MembershipCardDepositTypeRpt implements Parcelable, Parent<MembershipCardDepositSummaryRpt> {

    public List<MembershipCardDepositSummaryRpt> details = new ArrayList<MembershipCardDepositSummaryRpt>();
    public String depositeType;
    public Double amount=0d;

    public MembershipCardDepositTypeRpt(){
    }

    /**
     * A null amount reads as 0.0 here while the field itself stays null. That can happen after
     * setAmount(null) or after a parcel that carried null.
     */
    public Double getAmount() {
        if (amount==null){
            return  0d;
        }
        return amount;
    }

    @Override
    public List<MembershipCardDepositSummaryRpt> getChildList() {
        return details;
    }

    public String getDepositeType() {
        return depositeType;
    }

    public List<MembershipCardDepositSummaryRpt> getDetails() {
        return details;
    }

    /**
     * Returning false keeps every deposit type collapsed until the user expands it.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setDepositeType(String depositeType) {
        this.depositeType = depositeType;
    }

    public void setDetails(List<MembershipCardDepositSummaryRpt> details) {
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.depositeType);
        dest.writeTypedList(this.details);
        dest.writeValue(this.amount);
    }

    public MembershipCardDepositTypeRpt(Parcel in) {
        this.depositeType = in.readString();
        this.details = in.createTypedArrayList(MembershipCardDepositSummaryRpt.CREATOR);
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<MembershipCardDepositTypeRpt> CREATOR = new Creator<MembershipCardDepositTypeRpt>() {
        @Override
        public MembershipCardDepositTypeRpt createFromParcel(Parcel source) {
            return new MembershipCardDepositTypeRpt(source);
        }

        @Override
        public MembershipCardDepositTypeRpt[] newArray(int size) {
            return new MembershipCardDepositTypeRpt[size];
        }
    };
}
