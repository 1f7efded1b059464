/*
 * Holds one center's revenue split into named amounts plus a total, and carries it between Android
 * components as a Parcelable. Every amount field starts at 0.0 and each amount getter turns null
 * into 0.0, so code that adds amounts never unboxes null; centerId and centerName get no such
 * default. writeToParcel, readFromParcel and the Parcel constructor all walk the same fixed field
 * order, so adding or moving a field means changing all three together. CREATOR builds instances
 * through the Parcel constructor.
 */
package com.tortelin.consultant.domain.admin.revenueChart;

import android.os.Parcel;
import android.os.Parcelable;

public class CenterRevenueSummary implements Parcelable {
	public Long centerId;
	public String centerName;

	/**
	 * The 0.0 defaults only cover objects built with the no-argument constructor; a setter or a
	 * parcel can still put null here, which is why each getter checks again.
	 */
	public Double cardSaleAmount = 0.0;
	public Double trainingCardSaleAmount = 0.0;
	public Double courseCardSaleAmount = 0.0;

	public Double courseSaleAmount = 0.0;
	public Double trainingCourseSaleAmount = 0.0;

	public Double merchandiseSaleAmount = 0.0;

	public Double lockerRentAmount = 0.0;
	public Double otherAmount = 0.0;

	public Double depositAmount = 0.0;
	public Double groupCourseAmount = 0.0;
	public Double ticketAmount = 0.0;
	public Double groundAmount = 0.0;

	public Double onTimeChargeAmount = 0.0;
	public Double overTimeChargeAmount = 0.0;
	public Double marketingAmount = 0.0;

	/**
	 * The total is stored, not computed; nothing in this class keeps it equal to the sum of the
	 * other amounts.
	 */
	public Double total = 0.0;

	public CenterRevenueSummary() {
	}

	/**
	 * Every amount getter follows this pattern: a null field is reported as 0.0, and a set value
	 * such as 120.5 comes back unchanged.
	 */
	public Double getCardSaleAmount() {
		return this.cardSaleAmount == null ? 0.0 : this.cardSaleAmount;
	}

	/**
	 * The id and name are returned as stored and may be null.
	 */
	public Long getCenterId() {
		return this.centerId;
	}

	public String getCenterName() {
		return this.centerName;
	}

	public Double getCourseCardSaleAmount() {
		return this.courseCardSaleAmount == null ? 0.0 : this.courseCardSaleAmount;
	}

	public Double getCourseSaleAmount() {
		return this.courseSaleAmount == null ? 0.0 : this.courseSaleAmount;
	}

	public Double getDepositAmount() {
		return this.depositAmount == null ? 0.0 : this.depositAmount;
	}

	public Double getGroundAmount() {
		return this.groundAmount == null ? 0.0 : this.groundAmount;
	}

	public Double getGroupCourseAmount() {
		return this.groupCourseAmount == null ? 0.0 : this.groupCourseAmount;
	}

	public Double getLockerRentAmount() {
		return this.lockerRentAmount == null ? 0.0 : this.lockerRentAmount;
	}

	public Double getMarketingAmount() {
		return this.marketingAmount == null ? 0.0 : this.marketingAmount;
	}

	public Double getMerchandiseSaleAmount() {
		return this.merchandiseSaleAmount == null ? 0.0 : this.merchandiseSaleAmount;
	}

	public Double getOnTimeChargeAmount() {
		return this.onTimeChargeAmount == null ? 0.0 : this.onTimeChargeAmount;
	}

	public Double getOtherAmount() {
		return this.otherAmount == null ? 0.0 : this.otherAmount;
	}

	public Double getOverTimeChargeAmount() {
		return this.overTimeChargeAmount == null ? 0.0 : this.overTimeChargeAmount;
	}

	public Double getTicketAmount() {
		return this.ticketAmount == null ? 0.0 : this.ticketAmount;
	}

	public Double getTotal() {
		return this.total == null ? 0.0 : this.total;
	}

	public Double getTrainingCardSaleAmount() {
		return this.trainingCardSaleAmount == null ? 0.0 : this.trainingCardSaleAmount;
	}

	public Double getTrainingCourseSaleAmount() {
		return this.trainingCourseSaleAmount == null ? 0.0 : this.trainingCourseSaleAmount;
	}

	/**
	 * Setters store null as given; the getter then reports 0.0, but writeToParcel still writes the
	 * null.
	 */
	public void setCardSaleAmount(Double cardSaleAmount) {
		this.cardSaleAmount = cardSaleAmount;
	}

	public void setCenterId(Long centerId) {
		this.centerId = centerId;
	}

	public void setCenterName(String centerName) {
		this.centerName = centerName;
	}

	public void setCourseCardSaleAmount(Double courseCardSaleAmount) {
		this.courseCardSaleAmount = courseCardSaleAmount;
	}

	public void setCourseSaleAmount(Double courseSaleAmount) {
		this.courseSaleAmount = courseSaleAmount;
	}

	public void setDepositAmount(Double depositAmount) {
		this.depositAmount = depositAmount;
	}

	public void setGroundAmount(Double groundAmount) {
		this.groundAmount = groundAmount;
	}

	public void setGroupCourseAmount(Double groupCourseAmount) {
		this.groupCourseAmount = groupCourseAmount;
	}

	public void setLockerRentAmount(Double lockerRentAmount) {
		this.lockerRentAmount = lockerRentAmount;
	}

	public void setMarketingAmount(Double marketingAmount) {
		this.marketingAmount = marketingAmount;
	}

	public void setMerchandiseSaleAmount(Double merchandiseSaleAmount) {
		this.merchandiseSaleAmount = merchandiseSaleAmount;
	}

	public void setOnTimeChargeAmount(Double onTimeChargeAmount) {
		this.onTimeChargeAmount = onTimeChargeAmount;
	}

	public void setOtherAmount(Double otherAmount) {
		this.otherAmount = otherAmount;
	}

	public void setOverTimeChargeAmount(Double overTimeChargeAmount) {
		this.overTimeChargeAmount = overTimeChargeAmount;
	}

	public void setTicketAmount(Double ticketAmount) {
		this.ticketAmount = ticketAmount;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	public void setTrainingCardSaleAmount(Double trainingCardSaleAmount) {
		this.trainingCardSaleAmount = trainingCardSaleAmount;
	}

	public void setTrainingCourseSaleAmount(Double trainingCourseSaleAmount) {
		this.trainingCourseSaleAmount = trainingCourseSaleAmount;
	}

	@Override
	public int describeContents() {
		// Returning 0 declares that no file descriptors are placed in the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue writes a type tag before each value, so a null amount is written as null and
		// comes back as null, not as 0.0.
		dest.writeValue(this.centerId);
		dest.writeString(this.centerName);
		dest.writeValue(this.cardSaleAmount);
		dest.writeValue(this.trainingCardSaleAmount);
		dest.writeValue(this.courseCardSaleAmount);
		dest.writeValue(this.courseSaleAmount);
		dest.writeValue(this.trainingCourseSaleAmount);
		dest.writeValue(this.merchandiseSaleAmount);
		dest.writeValue(this.lockerRentAmount);
		dest.writeValue(this.otherAmount);
		dest.writeValue(this.depositAmount);
		dest.writeValue(this.groupCourseAmount);
		dest.writeValue(this.ticketAmount);
		dest.writeValue(this.groundAmount);
		dest.writeValue(this.onTimeChargeAmount);
		dest.writeValue(this.overTimeChargeAmount);
		dest.writeValue(this.marketingAmount);
		// The total is written last, so both readers must read it last.
		dest.writeValue(this.total);
	}

	/**
	 * Refills an existing object from a parcel. It must read the fields in exactly the order
	 * writeToParcel wrote them.
	 */
	public void readFromParcel(Parcel in) {
		this.centerId = (Long) in.readValue(Long.class.getClassLoader());
		this.centerName = in.readString();
		this.cardSaleAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.trainingCardSaleAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.courseCardSaleAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.courseSaleAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.trainingCourseSaleAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.merchandiseSaleAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.lockerRentAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.otherAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.depositAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.groupCourseAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.ticketAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.groundAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.onTimeChargeAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.overTimeChargeAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.marketingAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.total = (Double) in.readValue(Double.class.getClassLoader());
	}

	/**
	 * Android uses this to rebuild single objects and arrays from a parcel.
	 */
	public static final Creator<CenterRevenueSummary> CREATOR = new Creator<CenterRevenueSummary>() {
		@Override
		public CenterRevenueSummary createFromParcel(Parcel source) {
			return new CenterRevenueSummary(source);
		}

		@Override
		public CenterRevenueSummary[] newArray(int size) {
			return new CenterRevenueSummary[size];
		}
	};

	/**
	 * Reads the fields in write order. Reading two Double fields in the wrong order raises no
	 * error: swapping the first two amount reads would quietly put the training card amount in
	 * cardSaleAmount.
	 */
	public CenterRevenueSummary(Parcel in) {
		this.centerId = (Long) in.readValue(Long.class.getClassLoader());
		this.centerName = in.readString();
		this.cardSaleAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.trainingCardSaleAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.courseCardSaleAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.courseSaleAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.trainingCourseSaleAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.merchandiseSaleAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.lockerRentAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.otherAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.depositAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.groupCourseAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.ticketAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.groundAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.onTimeChargeAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.overTimeChargeAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.marketingAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.total = (Double) in.readValue(Double.class.getClassLoader());
	}
}
