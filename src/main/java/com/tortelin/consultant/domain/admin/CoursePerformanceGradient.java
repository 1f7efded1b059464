/*
 * Holds a start and end value, two prices and a type, tied to a center and a course by id, and can
 * be passed between Android components as a Parcelable. The getters for start, end, price and
 * price2 turn null into 0 or 0.0, while the public fields keep the raw null.
 */
package com.tortelin.consultant.domain.admin;

import android.os.Parcel;
import android.os.Parcelable;

public class CoursePerformanceGradient implements Parcelable{
	public Long id;
	public Long centerId;
	public Long courseId;
	public Integer start;
	public Integer end;
	public Double price;
	public Double price2;
	public Integer type;

	public CoursePerformanceGradient() {
	}
	
	public Long getCenterId() {
		return centerId;
	}

	public Long getCourseId() {
		return courseId;
	}

	/**
	 * Returns 0 when end is null; for example a gradient given only setStart(5) reports getStart()
	 * 5 and getEnd() 0, though the end field itself is still null.
	 */
	public Integer getEnd() {
		return end == null ? 0 : end;
	}

	public Long getId() {
		return id;
	}

	public Double getPrice() {
		return price == null ? 0.0 : price;
	}

	public Double getPrice2() {
		return price2 == null ? 0.0 : price2;
	}

	public Integer getStart() {
		return start == null ? 0 : start;
	}

	public Integer getType() {
		return type;
	}

	public void setCenterId(Long centerId) {
		this.centerId = centerId;
	}

	public void setCourseId(Long courseId) {
		this.courseId = courseId;
	}

	public void setEnd(Integer end) {
		this.end = end;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public void setPrice2(Double price2) {
		this.price2 = price2;
	}

	public void setStart(Integer start) {
		this.start = start;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue keeps the boxed types, including null, so a null price comes back as null
		// rather than the 0.0 its getter shows; this order must match the Parcel constructor field
		// for field.
		dest.writeValue(id);
		dest.writeValue(centerId);
		dest.writeValue(courseId);
		dest.writeValue(start);
		dest.writeValue(end);
		dest.writeValue(price);
		dest.writeValue(price2);
		dest.writeValue(type);
	}

	public static final Creator<CoursePerformanceGradient> CREATOR = new Creator<CoursePerformanceGradient>() {
		public CoursePerformanceGradient createFromParcel(Parcel in) {
			return new CoursePerformanceGradient(in);
		}

		public CoursePerformanceGradient[] newArray(int size) {
			return new CoursePerformanceGradient[size];
		}
	};

	/**
	 * Reads back in the order writeToParcel wrote; moving or adding a field on one side only
	 * shifts every later value into the wrong field or fails its cast.
	 */
	public CoursePerformanceGradient(Parcel in) {
		id = (Long) in.readValue(Long.class.getClassLoader());
		centerId = (Long) in.readValue(Long.class.getClassLoader());
		courseId = (Long) in.readValue(Long.class.getClassLoader());
		start = (Integer) in.readValue(Integer.class.getClassLoader());
		end = (Integer) in.readValue(Integer.class.getClassLoader());
		price = (Double) in.readValue(Double.class.getClassLoader());
		price2 = (Double) in.readValue(Double.class.getClassLoader());
		type = (Integer) in.readValue(Integer.class.getClassLoader());
	}
	
}
