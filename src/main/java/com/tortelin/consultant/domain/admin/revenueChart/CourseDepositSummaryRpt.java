/*
 * Describes one course row: its name, count, price and card type. The row travels through a Parcel
 * in a fixed four-field order. compareTo sorts rows by price through getPrice, so null prices sort
 * as 0.0.
 */
package com.tortelin.consultant.domain.admin.revenueChart;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.enums.CardType;

public class CourseDepositSummaryRpt implements Parcelable, Comparable<CourseDepositSummaryRpt> {
	public String courseName;
	public Integer count;
	public Double price;
	public Integer cardType;

	public CourseDepositSummaryRpt() {
	}

	public Integer getCardType() {
		// A missing card type is reported as CardType.TimesCard's value, so readers never get null
		// here, while the field itself stays null.
		return this.cardType == null ? CardType.TimesCard.value() : this.cardType;
	}

	public Integer getCount() {
		// Count has no default and can be null.
		return this.count;
	}

	public String getCourseName() {
		return this.courseName;
	}

	public Double getPrice() {
		return this.price == null ? 0.0 : this.price;
	}

	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The constructor reads these four fields back in this same order.
		dest.writeString(this.courseName);
		dest.writeValue(this.count);
		dest.writeValue(this.price);
		dest.writeValue(this.cardType);
	}

	public CourseDepositSummaryRpt(Parcel in) {
		this.courseName = in.readString();
		this.count = (Integer) in.readValue(Integer.class.getClassLoader());
		this.price = (Double) in.readValue(Double.class.getClassLoader());
		this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	public static final Creator<CourseDepositSummaryRpt> CREATOR = new Creator<CourseDepositSummaryRpt>() {
		@Override
		public CourseDepositSummaryRpt createFromParcel(Parcel source) {
			return new CourseDepositSummaryRpt(source);
		}

		@Override
		public CourseDepositSummaryRpt[] newArray(int size) {
			return new CourseDepositSummaryRpt[size];
		}
	};

	// Orders by price, highest first
	@Override
	public int compareTo(CourseDepositSummaryRpt item) {
		// The arguments are reversed compared with the usual order. If this price is 50.0 and
		// item's is 80.0, compare(80.0, 50.0) returns 1, so this row sorts after the dearer one.
		return Double.compare(item.getPrice(), getPrice());
	}
}
