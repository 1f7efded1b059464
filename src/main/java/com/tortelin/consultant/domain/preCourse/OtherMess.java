/*
 * Holds six nullable settings values: a minimum price, a type code, a teaching-type code, an
 * editable flag, an order ID and a training-course flag. It moves them across Android Parcels.
 * writeToParcel and the Parcel constructor handle the fields in one fixed order, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.tortelin.consultant.domain.preCourse;

import android.os.Parcel;
import android.os.Parcelable;

public class OtherMess implements Parcelable {
	public Double minPrice;
	public Integer types;
	public Integer privateCourseTeachType;	//'上课方式',
	/**
	 * edit and trainingCourse start as false on a new instance. They can still become null if a
	 * setter passes null or a parcel carries null.
	 */
	public Boolean edit = false;			//'是否可编辑',
	public Long orderId;	//订单ID
	public Boolean trainingCourse = false;	//是否是训练营 true = trainingCourse; false = NormalCourse

	public OtherMess(){}

	public Boolean getEdit() {
		return edit;
	}

	public Double getMinPrice() {
		return minPrice;
	}

	public Long getOrderId() {
		return orderId;
	}

	public Integer getPrivateCourseTeachType() {
		return privateCourseTeachType;
	}

	public Boolean getTrainingCourse() {
		return trainingCourse;
	}

	public Integer getTypes() {
		return types;
	}

	public void setEdit(Boolean edit) {
		this.edit = edit;
	}

	public void setMinPrice(Double minPrice) {
		this.minPrice = minPrice;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void setPrivateCourseTeachType(Integer privateCourseTeachType) {
		this.privateCourseTeachType = privateCourseTeachType;
	}

	public void setTrainingCourse(Boolean trainingCourse) {
		this.trainingCourse = trainingCourse;
	}

	public void setTypes(Integer types) {
		this.types = types;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue tags each boxed value with its type, so null fields survive the round trip.
		// The order here must match the reads in the Parcel constructor.
		dest.writeValue(this.minPrice);
		dest.writeValue(this.types);
		dest.writeValue(this.privateCourseTeachType);
		dest.writeValue(this.edit);
		dest.writeValue(this.orderId);
		dest.writeValue(this.trainingCourse);
	}

	public OtherMess(Parcel in) {
		// Reads back in the same order writeToParcel wrote. A mismatch would cast a value to the
		// wrong wrapper type and throw ClassCastException.
		this.minPrice = (Double) in.readValue(Double.class.getClassLoader());
		this.types = (Integer) in.readValue(Integer.class.getClassLoader());
		this.privateCourseTeachType = (Integer) in.readValue(Integer.class.getClassLoader());
		this.edit = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.orderId = (Long) in.readValue(Long.class.getClassLoader());
		this.trainingCourse = (Boolean) in.readValue(Boolean.class.getClassLoader());
	}

	/**
	 * Android uses this creator to rebuild instances and arrays from a Parcel.
	 */
	public static final Parcelable.Creator<OtherMess> CREATOR = new Parcelable.Creator<OtherMess>() {
		@Override
		public OtherMess createFromParcel(Parcel source) {
			return new OtherMess(source);
		}

		@Override
		public OtherMess[] newArray(int size) {
			return new OtherMess[size];
		}
	};
}
