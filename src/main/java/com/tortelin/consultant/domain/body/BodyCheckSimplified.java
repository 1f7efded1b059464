/*
 * Groups five nullable body figures (height, weight, body fat, muscle and bmi) and carries them
 * across Android components as a Parcelable. All five are boxed Doubles written with writeValue,
 * so an unset figure comes back as null rather than 0 after a round trip.
 */
package com.tortelin.consultant.domain.body;

import android.os.Parcel;
import android.os.Parcelable;

public class BodyCheckSimplified implements Parcelable {
    public Double height;
    public Double weight;
    public Double bodyFat;
    public Double muscle;
    public Double bmi;

    public BodyCheckSimplified() {
    }

    public Double getBmi() {
        return bmi;
    }

    public Double getBodyFat() {
        return bodyFat;
    }

    public Double getHeight() {
        return height;
    }

    public Double getMuscle() {
        return muscle;
    }

    public Double getWeight() {
        return weight;
    }

    public void setBmi(Double bmi) {
        this.bmi = bmi;
    }

    public void setBodyFat(Double bodyFat) {
        this.bodyFat = bodyFat;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setMuscle(Double muscle) {
        this.muscle = muscle;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format: the Parcel constructor reads height, weight,
        // bodyFat, muscle and bmi in this same order.
        dest.writeValue(this.height);
        dest.writeValue(this.weight);
        dest.writeValue(this.bodyFat);
        dest.writeValue(this.muscle);
        dest.writeValue(this.bmi);
    }

    public BodyCheckSimplified(Parcel in) {
        this.height = (Double) in.readValue(Double.class.getClassLoader());
        this.weight = (Double) in.readValue(Double.class.getClassLoader());
        this.bodyFat = (Double) in.readValue(Double.class.getClassLoader());
        this.muscle = (Double) in.readValue(Double.class.getClassLoader());
        this.bmi = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * The platform uses this to rebuild instances. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Creator<BodyCheckSimplified> CREATOR = new Creator<BodyCheckSimplified>() {
        @Override
        public BodyCheckSimplified createFromParcel(Parcel source) {
            return new BodyCheckSimplified(source);
        }

        @Override
        public BodyCheckSimplified[] newArray(int size) {
            return new BodyCheckSimplified[size];
        }
    };
}
