/*
 * Holds one availability slot (a weekday or a yyyyMMdd date, plus start and end times as
 * colon-separated strings) and copies it through a Parcel or a shallow clone. getWeekDay derives
 * the weekday from date and stores it when none is set, and the Int getters turn the time strings
 * into plain numbers.
 */
package com.tortelin.consultant.domain.admin.scheudling;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tortelin.consultant.frame.utils.DateUtils;

public class TrainerSchedulingWeek implements Parcelable,Cloneable {
    /**
     * weekDay : 0
     * date : 0
     * startTime :
     * endTime :
     * dateStr :
     */

    public Integer weekDay;
    public String startTime;
    public String endTime;
    public Integer date;
    public String dateStr;


    public Integer getDate() {
        return date;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getEndTimeInt(){
        if (TextUtils.isEmpty(endTime))return 0;
        // Removes the colon and parses the rest: "11:30" gives 1130 and "09:05" gives 905, while
        // an empty or null time gives 0. Any character other than digits and colons makes parseInt
        // throw NumberFormatException.
        return Integer.parseInt(endTime.replace(":", ""));
    }
    public String getStartTime() {
        return startTime;
    }
    public int getStartTimeInt(){
        if (TextUtils.isEmpty(startTime))return 0;
        return Integer.parseInt(startTime.replace(":", ""));
    }
    public Integer getWeekDay() {
        // The derived weekday is stored in weekDay, so a later setDate does not change it unless
        // weekDay is reset to null.
        if (weekDay == null){
            if (getDate() == null){
                // With neither a weekday nor a date, 0 is stored and returned.
                weekDay = 0;
            }else {
                // The integer date is turned into its decimal string and handed to DateUtils with
                // the yyyyMMdd pattern.
                weekDay = DateUtils.getWeek(getDate() + "","yyyyMMdd");
            }
        }
        return weekDay;
    }

    public void setDate(Integer date) {
        this.date = date;
    }
    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setWeekDay(Integer weekDay) {
        this.weekDay = weekDay;
    }

    public static final Creator<TrainerSchedulingWeek> CREATOR = new Creator<TrainerSchedulingWeek>() {
        @Override
        public TrainerSchedulingWeek createFromParcel(Parcel in) {
            return new TrainerSchedulingWeek(in);
        }

        @Override
        public TrainerSchedulingWeek[] newArray(int size) {
            return new TrainerSchedulingWeek[size];
        }
    };

    public TrainerSchedulingWeek() {
    }

    public TrainerSchedulingWeek(Parcel in) {
        // Reads in the order writeToParcel writes; readFromParcel repeats the same order, so a
        // change to the fields must match in all three.
        this.weekDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.date = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dateStr = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.weekDay);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeValue(this.date);
        dest.writeString(this.dateStr);
    }

    public void readFromParcel(Parcel source) {
        this.weekDay = (Integer) source.readValue(Integer.class.getClassLoader());
        this.startTime = source.readString();
        this.endTime = source.readString();
        this.date = (Integer) source.readValue(Integer.class.getClassLoader());
        this.dateStr = source.readString();
    }
    @Override
    public TrainerSchedulingWeek clone() throws CloneNotSupportedException{
        // Object.clone copies the field references. Every field is an Integer or a String, and
        // both are immutable, so changing a field on the copy leaves the source unchanged.
        return (TrainerSchedulingWeek)super.clone();
    }
}
