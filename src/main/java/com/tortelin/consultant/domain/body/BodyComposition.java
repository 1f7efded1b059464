/*
 * Holds a body composition result, made of four nullable Double measures and a photo string, and
 * lets it travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor form a pair: four tagged values via writeValue, then one string, read back in the
 * same sequence.
 */
package com.tortelin.consultant.domain.body;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:    成分分析
 */
public class BodyComposition implements Parcelable {
    /**
     * All four measures are boxed so a missing value can stay null; the getters return each field
     * as is, with no default.
     */
    public Double fat;
    public Double water;
    public Double skeletalMuscle;
    public Double muscle;
    public String photo;

    public BodyComposition() {
    }

    public Double getFat() {
        return fat;
    }

    public Double getMuscle() {
        return muscle;
    }

    public String getPhoto() {
        return photo;
    }

    public Double getSkeletalMuscle() {
        return skeletalMuscle;
    }

    public Double getWater() {
        return water;
    }

    public void setFat(Double fat) {
        this.fat = fat;
    }

    public void setMuscle(Double muscle) {
        this.muscle = muscle;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSkeletalMuscle(Double skeletalMuscle) {
        this.skeletalMuscle = skeletalMuscle;
    }

    public void setWater(Double water) {
        this.water = water;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.fat);
        dest.writeValue(this.water);
        dest.writeValue(this.skeletalMuscle);
        dest.writeValue(this.muscle);
        // The photo goes last as a plain string; readString gives back null if null was written
        // here.
        dest.writeString(this.photo);
    }

    /**
     * Each readValue result is cast to Double. If writeToParcel ever wrote a different boxed type
     * for one of these, the cast would throw ClassCastException here.
     */
    public BodyComposition(Parcel in) {
        this.fat = (Double) in.readValue(Double.class.getClassLoader());
        this.water = (Double) in.readValue(Double.class.getClassLoader());
        this.skeletalMuscle = (Double) in.readValue(Double.class.getClassLoader());
        this.muscle = (Double) in.readValue(Double.class.getClassLoader());
        this.photo = in.readString();
    }

    public static final Creator<BodyComposition> CREATOR = new Creator<BodyComposition>() {
        @Override
        public BodyComposition createFromParcel(Parcel source) {
            return new BodyComposition(source);
        }

        @Override
        public BodyComposition[] newArray(int size) {
            return new BodyComposition[size];
        }
    };
}
