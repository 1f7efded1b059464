/*
 * Describes one membership card row: card name, count, deposit type and price. The row is written
 * to and read from a Parcel in that fixed order. Only the price getter swaps null for 0.0; count
 * and depositType come back exactly as stored.
 */
package com.tortelin.consultant.domain.admin.revenueChart;

import android.os.Parcel;
import android.os.Parcelable;

public class MembershipCardDepositSummaryRpt implements Parcelable {
	public String cardName;
	public Integer count;
	/**
	 * The deposit type is a raw Integer with no default and no mapping in this class.
	 */
	public Integer depositType;
	public Double price;

	public MembershipCardDepositSummaryRpt() {
	}

	public String getCardName() {
		return this.cardName;
	}

	public Integer getCount() {
		return this.count;
	}

	public Integer getDepositType() {
		return this.depositType;
	}

	public Double getPrice() {
		// A null price is reported as 0.0, so sums over rows never unbox null.
		return this.price == null ? 0.0 : this.price;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setDepositType(Integer depositType) {
		this.depositType = depositType;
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
		// The name is written with writeString and the numbers with writeValue; the constructor
		// uses the matching read for each, in the same order.
		dest.writeString(this.cardName);
		dest.writeValue(this.count);
		dest.writeValue(this.depositType);
		dest.writeValue(this.price);
	}

	public MembershipCardDepositSummaryRpt(Parcel in) {
		// Reading out of order fails at the casts or puts values into the wrong fields, for
		// example count and depositType swapped, since both are Integer.
		this.cardName = in.readString();
		this.count = (Integer) in.readValue(Integer.class.getClassLoader());
		this.depositType = (Integer) in.readValue(Integer.class.getClassLoader());
		this.price = (Double) in.readValue(Double.class.getClassLoader());
	}

	public static final Creator<MembershipCardDepositSummaryRpt> CREATOR = new Creator<MembershipCardDepositSummaryRpt>() {
		@Override
		public MembershipCardDepositSummaryRpt createFromParcel(Parcel source) {
			return new MembershipCardDepositSummaryRpt(source);
		}

		@Override
		public MembershipCardDepositSummaryRpt[] newArray(int size) {
			return new MembershipCardDepositSummaryRpt[size];
		}
	};
}
