/*
 * Holds the ideal-body targets (a standard weight plus advised weight, muscle and fat) and carries
 * them between Android components as a Parcelable. The four values are nullable Doubles written
 * with writeValue and read back in the same order by the Parcel constructor, and CREATOR hands
 * that constructor to the platform.
 */
package com.tortelin.consultant.domain.body;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:    理想体型
 */
public class BodyIdealShape implements Parcelable {

    /**
     * No getter substitutes a default, so any of these four values can reach callers as null.
     */
    public Double standardWeight;
    public Double adviceWeight;
    public Double adviceMuscle;
    public Double adviceFat;

    public BodyIdealShape() {
    }

    public Double getAdviceFat() {
        return adviceFat;
    }

    public Double getAdviceMuscle() {
        return adviceMuscle;
    }

    public Double getAdviceWeight() {
        return adviceWeight;
    }

    public Double getStandardWeight() {
        return standardWeight;
    }

    public void setAdviceFat(Double adviceFat) {
        this.adviceFat = adviceFat;
    }

    public void setAdviceMuscle(Double adviceMuscle) {
        this.adviceMuscle = adviceMuscle;
    }

    public void setAdviceWeight(Double adviceWeight) {
        this.adviceWeight = adviceWeight;
    }

    public void setStandardWeight(Double standardWeight) {
        this.standardWeight = standardWeight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order standardWeight, adviceWeight, adviceMuscle, adviceFat is the parcel layout the
        // reader depends on. Swapping two lines here would silently swap those values with no cast
        // error, since all four share the Double type.
        dest.writeValue(this.standardWeight);
        dest.writeValue(this.adviceWeight);
        dest.writeValue(this.adviceMuscle);
        dest.writeValue(this.adviceFat);
    }

    public BodyIdealShape(Parcel in) {
        this.standardWeight = (Double) in.readValue(Double.class.getClassLoader());
        this.adviceWeight = (Double) in.readValue(Double.class.getClassLoader());
        this.adviceMuscle = (Double) in.readValue(Double.class.getClassLoader());
        this.adviceFat = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<BodyIdealShape> CREATOR = new Creator<BodyIdealShape>() {
        @Override
        public BodyIdealShape createFromParcel(Parcel source) {
            return new BodyIdealShape(source);
        }

        @Override
        public BodyIdealShape[] newArray(int size) {
            return new BodyIdealShape[size];
        }
    };
}
