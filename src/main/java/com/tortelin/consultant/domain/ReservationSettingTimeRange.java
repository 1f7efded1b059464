/*
 * Holds one time range as a begin and end string, defaulting to "09:00" and "22:00".
 * ReservationSetting keeps a list of these in multiPeriod. It parcels them with writeTypedList and
 * rebuilds them through this class's CREATOR. writeToParcel writes the two strings, and
 * readFromParcel reads them back in the same order.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 可预约时段
 *
 */
public class ReservationSettingTimeRange implements Parcelable{
	
	public String beginTime="09:00";
	public String endTime="22:00";
	/**
	 * Stores the given strings as they are, with no format check, so null replaces the defaults.
	 */
	public ReservationSettingTimeRange(String beginTime, String endTime) {
		super();
		this.beginTime = beginTime;
		this.endTime = endTime;
	}
	public String getBeginTime() {
		return beginTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void readFromParcel(Parcel source) {
		beginTime=source.readString();
		endTime=source.readString();
	}
	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public ReservationSettingTimeRange(){
		
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(beginTime);
		dest.writeString(endTime);
	}
	public static final Creator<ReservationSettingTimeRange> CREATOR = new Creator<ReservationSettingTimeRange>() {
		@Override
		public ReservationSettingTimeRange[] newArray(int size) {
			return new ReservationSettingTimeRange[size];
		}
		@Override
		public ReservationSettingTimeRange createFromParcel(Parcel source) {
			return new ReservationSettingTimeRange(source);
		}
	};
	/**
	 * Reads the same two strings, in the order writeToParcel writes them.
	 */
	public ReservationSettingTimeRange(Parcel source) {
		readFromParcel(source);
	}
}
