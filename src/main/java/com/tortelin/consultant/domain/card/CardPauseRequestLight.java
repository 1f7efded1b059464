/*
 * Parcelable view of a card pause request. writeToParcel, the Parcel constructor and
 * readFromParcel must keep the same eight-field order, and boxed numbers go through writeValue and
 * readValue so that nulls survive the trip. Two getters do not return the raw field: getDays
 * derives the count from the dates, and getRemark substitutes a placeholder.
 */
package com.tortelin.consultant.domain.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.frame.utils.DateUtils;

public class CardPauseRequestLight implements Parcelable{
	
	public Long requestId;
	public String startDate;
	public String endDate;
	public Integer status;
	public String remark;

	public Double amount;
	public String photo;
	
	public Integer days;

	public CardPauseRequestLight() {

	}

	public Double getAmount() {
		return amount;
	}

	public Integer getDays() {
		// Ignores the stored days field and counts both end dates, so a difference of 2 from the
		// helper becomes 3. Both dates are parsed with the "yyyy-MM-dd" pattern.
		int days = DateUtils.compareDayDiff(getStartDate(), getEndDate(), "yyyy-MM-dd");
		return days + 1;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getPhoto() {
		return photo;
	}

	public String getRemark() {
		// Only the getter substitutes "--"; the field stays null and is parcelled as null.
		return remark == null? "--": remark;
	}

	public Long getRequestId() {
		return requestId;
	}

	public String getStartDate() {
		return startDate;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * Performs the same reads in the same order as the Parcel constructor, but fills an existing
	 * instance.
	 */
	public void readFromParcel(Parcel in) {
		this.requestId = (Long) in.readValue(Long.class.getClassLoader());
		this.startDate = in.readString();
		this.endDate = in.readString();
		this.status = (Integer) in.readValue(Integer.class.getClassLoader());
		this.remark = in.readString();
		this.amount  =  (Double)in.readValue(Double.class.getClassLoader());
		this.photo = in.readString();
		this.days = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setDays(Integer days) {
		this.days = days;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setRequestId(Long requestId) {
		this.requestId = requestId;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.requestId);
		dest.writeString(this.startDate);
		dest.writeString(this.endDate);
		dest.writeValue(this.status);
		dest.writeString(this.remark);
		dest.writeValue(this.amount);
		dest.writeString(this.photo);
		// Writes the stored days field, not the value that getDays computes.
		dest.writeValue(this.days);
	}

	public CardPauseRequestLight(Parcel in) {
		this.requestId = (Long) in.readValue(Long.class.getClassLoader());
		this.startDate = in.readString();
		this.endDate = in.readString();
		this.status = (Integer) in.readValue(Integer.class.getClassLoader());
		this.remark = in.readString();
		this.amount  =  (Double)in.readValue(Double.class.getClassLoader());
		this.photo = in.readString();
		this.days = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	/**
	 * Required by Parcelable; the Parcel constructor does the actual reading.
	 */
	public static final Parcelable.Creator<CardPauseRequestLight> CREATOR = new Parcelable.Creator<CardPauseRequestLight>() {
		@Override
		public CardPauseRequestLight createFromParcel(Parcel source) {
			return new CardPauseRequestLight(source);
		}

		@Override
		public CardPauseRequestLight[] newArray(int size) {
			return new CardPauseRequestLight[size];
		}
	};
	
}
