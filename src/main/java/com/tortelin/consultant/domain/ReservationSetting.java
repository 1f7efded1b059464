/*
 * Holds booking settings: an on/off flag, a begin and end time string, a list of extra time
 * ranges, cycle and break values (30 by default), a day count and a comma-separated string of
 * weekday numbers. Fields are public and also reached through getters and setters. The object is
 * passed as an Android Parcelable. writeToParcel and readFromParcel handle the fields in one fixed
 * order, and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ReservationSetting implements Parcelable{
	/**
	 * 是否开启预约，默认为开启
	 */
	public Boolean allowEnabled = true;
	/**
	 * 开启预约后 开始时间
	 */
	public String beginTime="09:00";
	/**
	 * 开启预约 结束时间
	 */
	public String endTime="22:00";
	/**
	 * 可重复的 时间段
	 */
	public List<ReservationSettingTimeRange> multiPeriod;
	/**
	 * 循环时间周期，默认30
	 */
	public Integer cycleTime=30;
	/**
	 * 休息时间，默认30
	 */
	public Integer breakTime=30;
	/**
	 * 可预约的天数
	 */
	public Integer reservationDay;
	/**
	 * 重复的周一至周日
	 */
	public String weekDay;
	

	public Boolean getAllowEnabled() {
		return allowEnabled;
	}
	public String getBeginTime() {
		return beginTime;
	}
	public Integer getBreakTime() {
		return breakTime;
	}
	public Integer getCycleTime() {
		return cycleTime;
	}
	public String getEndTime() {
		return endTime;
	}
	/**
	 * Lazily creates an empty list and stores it in the field, so this never returns null and
	 * items a caller adds stay in this object.
	 */
	public List<ReservationSettingTimeRange> getMultiPeriod() {
		if (multiPeriod==null) {
			multiPeriod=new ArrayList<ReservationSettingTimeRange>();
		}
		return multiPeriod;
	}
	/**
	 * Turns weekDay into integers by splitting on commas and skipping empty pieces, so "1,3,,5"
	 * gives [1, 3, 5]. A null or empty weekDay gives an empty list. A non-numeric piece such as
	 * "a" makes Integer.parseInt throw NumberFormatException.
	 */
	public List<Integer> getRepeat(){
		String[] weeks=getWeekDay().split(",");
		List<Integer> res=new ArrayList<Integer>();
		for (int i = 0; i < weeks.length; i++) {
			if (!TextUtils.isEmpty(weeks[i])) {
				res.add(Integer.parseInt(weeks[i]));
			}
		}
		return res;
	}
	public Integer getReservationDay() {
		return reservationDay;
	}
	/**
	 * Maps null to "" so getRepeat can split without a null check.
	 */
	public String getWeekDay() {
		return weekDay==null?"":weekDay;
	}
	/**
	 * Must read in exactly the order writeToParcel writes: allowEnabled, beginTime, endTime,
	 * multiPeriod, cycleTime, breakTime, reservationDay, weekDay. readValue is paired with
	 * writeValue so that null boxed values survive the round trip.
	 */
	public void readFromParcel(Parcel source) {
		allowEnabled=(Boolean) source.readValue(Boolean.class.getClassLoader());
		beginTime=source.readString();
		endTime=source.readString();
		multiPeriod=source.createTypedArrayList(ReservationSettingTimeRange.CREATOR);
		cycleTime = (Integer) source.readValue(Integer.class.getClassLoader());
		breakTime = (Integer) source.readValue(Integer.class.getClassLoader());
		reservationDay = (Integer) source.readValue(Integer.class.getClassLoader());
		weekDay=source.readString();
	}
	public void setAllowEnabled(Boolean allowEnabled) {
		this.allowEnabled = allowEnabled;
	}
	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}
	public void setBreakTime(Integer breakTime) {
		this.breakTime = breakTime;
	}
	public void setCycleTime(Integer cycleTime) {
		this.cycleTime = cycleTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setMultiPeriod(List<ReservationSettingTimeRange> multiPeriod) {
		this.multiPeriod = multiPeriod;
	}
	public void setReservationDay(Integer reservationDay) {
		this.reservationDay = reservationDay;
	}
	public void setWeekDay(String weekDay) {
		this.weekDay = weekDay;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(allowEnabled);
		dest.writeString(beginTime);
		dest.writeString(endTime);
		dest.writeTypedList(multiPeriod);
		dest.writeValue(cycleTime);
		dest.writeValue(breakTime);
		dest.writeValue(reservationDay);
		dest.writeString(weekDay);
	}
	public static final Creator<ReservationSetting> CREATOR = new Creator<ReservationSetting>() {
		@Override
		public ReservationSetting[] newArray(int size) {
			return new ReservationSetting[size];
		}
		@Override
		public ReservationSetting createFromParcel(Parcel source) {
			return new ReservationSetting(source);
		}
	};
	/**
	 * The field initializers run first, then readFromParcel overwrites every field. A null that
	 * was written stays null here instead of falling back to the default.
	 */
	public ReservationSetting(Parcel source) {
		readFromParcel(source);
	}
	public ReservationSetting(){
		
	}
}
