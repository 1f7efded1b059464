/*
 * Carries one amount with a list of LockerRentFeeSummaryRpt rows through a Parcel. The amount is
 * written first and the list second, and the Parcel constructor reads them back in that order.
 * Rows are rebuilt through LockerRentFeeSummaryRpt.CREATOR.
 */
package com.tortelin.consultant.domain.admin.revenueChart;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LockerRentFeeRevenueRpt implements Parcelable {
	public List<LockerRentFeeSummaryRpt> rpts;
	public Double amount = 0.0;

	public LockerRentFeeRevenueRpt() {
	}

	public Double getAmount() {
		// A null amount, from a setter or a parcel, is reported as 0.0.
		return this.amount == null ? 0.0 : this.amount;
	}

	public List<LockerRentFeeSummaryRpt> getRpts() {
		// The list is returned as stored and is null if it was never set.
		return this.rpts;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setRpts(List<LockerRentFeeSummaryRpt> rpts) {
		this.rpts = rpts;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.amount);
		// writeTypedList writes a null list as -1, which createTypedArrayList turns back into
		// null.
		dest.writeTypedList(this.rpts);
	}

	public LockerRentFeeRevenueRpt(Parcel in) {
		this.amount = (Double) in.readValue(Double.class.getClassLoader());
		this.rpts = in.createTypedArrayList(LockerRentFeeSummaryRpt.CREATOR);
	}

	public static final Creator<LockerRentFeeRevenueRpt> CREATOR = new Creator<LockerRentFeeRevenueRpt>() {
		@Override
		public LockerRentFeeRevenueRpt createFromParcel(Parcel source) {
			return new LockerRentFeeRevenueRpt(source);
		}

		@Override
		public LockerRentFeeRevenueRpt[] newArray(int size) {
			return new LockerRentFeeRevenueRpt[size];
		}
	};
}
