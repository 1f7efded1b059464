/*
 * Pairs a weekday number with a theme name and lets Android pass it between components as a
 * Parcelable. The Parcel constructor and readFromParcel read the int and then the string, in the
 * same order writeToParcel writes them, so the three must change together.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 培训主题Bean
 */
public class TrainTheme  implements Parcelable{

    public int weekDay;
    public String themeName;


    public int getWeekDay() {
        return weekDay;
    }
    public void setWeekDay(int weekDay) {
        this.weekDay = weekDay;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public TrainTheme(int weekDay,String themeName){
        this.weekDay=weekDay;
        this.themeName=themeName;
    }

    public TrainTheme(Parcel in) {
        weekDay = in.readInt();
        themeName = in.readString();
    }

    /**
     * Used by the framework to rebuild single instances through the Parcel constructor and to
     * allocate typed arrays.
     */
    public static final Creator<TrainTheme> CREATOR = new Creator<TrainTheme>() {
        @Override
        public TrainTheme createFromParcel(Parcel in) {
            return new TrainTheme(in);
        }

        @Override
        public TrainTheme[] newArray(int size) {
            return new TrainTheme[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites both fields of an existing instance, in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        weekDay = in.readInt();
        themeName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(weekDay);
        dest.writeString(themeName);
    }
}
