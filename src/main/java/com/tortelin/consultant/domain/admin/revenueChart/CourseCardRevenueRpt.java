/*
 * Carries one amount with a list of CourseDepositSummaryRpt rows through a Parcel. The amount is
 * written before the list, and the constructor reads them in the same order. Rows are rebuilt
 * through CourseDepositSummaryRpt.CREATOR.
 */
package com.tortelin.consultant.domain.admin.revenueChart;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CourseCardRevenueRpt implements Parcelable {
	public List<CourseDepositSummaryRpt> courseDepositSummaryRpts;
	public Double amount = 0.0;

	public CourseCardRevenueRpt() {
	}

	public Double getAmount() {
		return this.amount == null ? 0.0 : this.amount;
	}

	public List<CourseDepositSummaryRpt> getCourseDepositSummaryRpts() {
		// Unlike the amount, the list has no default and is returned as null if it was never set.
		return this.courseDepositSummaryRpts;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setCourseDepositSummaryRpts(List<CourseDepositSummaryRpt> courseDepositSummaryRpts) {
		this.courseDepositSummaryRpts = courseDepositSummaryRpts;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.amount);
		// A null list is written as a length of -1, and createTypedArrayList reads that back as
		// null, so null survives the round trip.
		dest.writeTypedList(this.courseDepositSummaryRpts);
	}

	public CourseCardRevenueRpt(Parcel in) {
		this.amount = (Double) in.readValue(Double.class.getClassLoader());
		this.courseDepositSummaryRpts = in.createTypedArrayList(CourseDepositSummaryRpt.CREATOR);
	}

	public static final Creator<CourseCardRevenueRpt> CREATOR = new Creator<CourseCardRevenueRpt>() {
		@Override
		public CourseCardRevenueRpt createFromParcel(Parcel source) {
			return new CourseCardRevenueRpt(source);
		}

		@Override
		public CourseCardRevenueRpt[] newArray(int size) {
			return new CourseCardRevenueRpt[size];
		}
	};
}
