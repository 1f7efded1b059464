/*
 * Describes one row of the rent fee report: an action id, action name and amount. The row is
 * written to and read from a Parcel in that fixed three-field order, and LockerRentFeeRevenueRpt
 * rebuilds its row list through CREATOR.
 */
package com.tortelin.consultant.domain.admin.revenueChart;

import android.os.Parcel;
import android.os.Parcelable;

public class LockerRentFeeSummaryRpt implements Parcelable {
	public Integer actionId;
	public String actionName;
	/**
	 * Unlike the report totals, this amount starts as null; getAmount still reports it as 0.0.
	 */
	public Double amount;

	public LockerRentFeeSummaryRpt() {
	}

	/**
	 * The id is returned as stored and may be null; writeValue and readValue keep a null id as
	 * null.
	 */
	public Integer getActionId() {
		return this.actionId;
	}

	public String getActionName() {
		return this.actionName;
	}

	public Double getAmount() {
		return this.amount == null ? 0.0 : this.amount;
	}

	public void setActionId(Integer actionId) {
		this.actionId = actionId;
	}

	public void setActionName(String actionName) {
		this.actionName = actionName;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Id, name, amount: the Parcel constructor must read in exactly this order, or the Integer
		// and Double casts fail or values land in the wrong fields.
		dest.writeValue(this.actionId);
		dest.writeString(this.actionName);
		dest.writeValue(this.amount);
	}


	public LockerRentFeeSummaryRpt(Parcel in) {
		this.actionId = (Integer) in.readValue(Integer.class.getClassLoader());
		this.actionName = in.readString();
		this.amount = (Double) in.readValue(Double.class.getClassLoader());
	}

	public static final Creator<LockerRentFeeSummaryRpt> CREATOR = new Creator<LockerRentFeeSummaryRpt>() {
		@Override
		public LockerRentFeeSummaryRpt createFromParcel(Parcel source) {
			return new LockerRentFeeSummaryRpt(source);
		}

		@Override
		public LockerRentFeeSummaryRpt[] newArray(int size) {
			return new LockerRentFeeSummaryRpt[size];
		}
	};
}
