/*
 * Holds one set of body measurements (blood pressure and pulse, girths of trunk and limbs, and
 * four photo strings) and carries it between Android components as a Parcelable. Every numeric
 * field is boxed, so an unmeasured value can be null and survives the parcel round trip as null.
 * writeToParcel writes the nineteen fields in one fixed order, and the Parcel constructor reads
 * them back in that same order. CREATOR connects that constructor to the platform, and the getters
 * and setters pass fields through unchanged.
 */
package com.tortelin.consultant.domain.body;

import android.os.Parcel;
import android.os.Parcelable;

public class BodyDimension implements Parcelable {
    /**
     * Pressure readings and pulse are Integers and the remaining measures are Doubles. Each
     * declared type must match the cast in the Parcel constructor, because readValue returns the
     * boxed type that was written.
     */
    public Integer systolicPressure;
    public Integer diastolicPressure;
    public Integer bpm;
    /**
     * Twelve girth and width measures, written to the parcel in exactly this declaration order,
     * from bust through rightCalfGirth.
     */
    public Double bust;
    public Double shoulder;
    public Double waistline;
    public Double hipline;
    public Double lowerBust;
    public Double lowerAbdomen;
    public Double leftUpArmGirth;
    public Double rightUpArmGirth;
    public Double leftThighGirth;
    public Double rightThighGirth;
    public Double leftCalfGirth;
    public Double rightCalfGirth;
    /**
     * The four photo fields are written with writeString after all the numbers, so they are the
     * last four items in the parcel.
     */
    public String frontPhoto;
    public String oppositePhoto;
    public String leftSidePhoto;
    public String rightSidePhoto;

    public BodyDimension() {
    }

    /**
     * The getters return the raw boxed value, so callers that unbox to int or double must check
     * for null first.
     */
    public Integer getBpm() {
        return bpm;
    }

    public Double getBust() {
        return bust;
    }

    public Integer getDiastolicPressure() {
        return diastolicPressure;
    }

    public String getFrontPhoto() {
        return frontPhoto;
    }

    public Double getHipline() {
        return hipline;
    }

    public Double getLeftCalfGirth() {
        return leftCalfGirth;
    }

    public String getLeftSidePhoto() {
        return leftSidePhoto;
    }

    public Double getLeftThighGirth() {
        return leftThighGirth;
    }

    public Double getLeftUpArmGirth() {
        return leftUpArmGirth;
    }

    public Double getLowerAbdomen() {
        return lowerAbdomen;
    }

    public Double getLowerBust() {
        return lowerBust;
    }

    public String getOppositePhoto() {
        return oppositePhoto;
    }

    public Double getRightCalfGirth() {
        return rightCalfGirth;
    }

    public String getRightSidePhoto() {
        return rightSidePhoto;
    }

    public Double getRightThighGirth() {
        return rightThighGirth;
    }

    public Double getRightUpArmGirth() {
        return rightUpArmGirth;
    }

    public Double getShoulder() {
        return shoulder;
    }

    public Integer getSystolicPressure() {
        return systolicPressure;
    }

    public Double getWaistline() {
        return waistline;
    }

    public void setBpm(Integer bpm) {
        this.bpm = bpm;
    }

    public void setBust(Double bust) {
        this.bust = bust;
    }

    public void setDiastolicPressure(Integer diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public void setFrontPhoto(String frontPhoto) {
        this.frontPhoto = frontPhoto;
    }

    public void setHipline(Double hipline) {
        this.hipline = hipline;
    }

    public void setLeftCalfGirth(Double leftCalfGirth) {
        this.leftCalfGirth = leftCalfGirth;
    }

    public void setLeftSidePhoto(String leftSidePhoto) {
        this.leftSidePhoto = leftSidePhoto;
    }

    public void setLeftThighGirth(Double leftThighGirth) {
        this.leftThighGirth = leftThighGirth;
    }

    public void setLeftUpArmGirth(Double leftUpArmGirth) {
        this.leftUpArmGirth = leftUpArmGirth;
    }

    public void setLowerAbdomen(Double lowerAbdomen) {
        this.lowerAbdomen = lowerAbdomen;
    }

    public void setLowerBust(Double lowerBust) {
        this.lowerBust = lowerBust;
    }

    public void setOppositePhoto(String oppositePhoto) {
        this.oppositePhoto = oppositePhoto;
    }

    public void setRightCalfGirth(Double rightCalfGirth) {
        this.rightCalfGirth = rightCalfGirth;
    }

    public void setRightSidePhoto(String rightSidePhoto) {
        this.rightSidePhoto = rightSidePhoto;
    }

    public void setRightThighGirth(Double rightThighGirth) {
        this.rightThighGirth = rightThighGirth;
    }

    public void setRightUpArmGirth(Double rightUpArmGirth) {
        this.rightUpArmGirth = rightUpArmGirth;
    }

    public void setShoulder(Double shoulder) {
        this.shoulder = shoulder;
    }

    public void setSystolicPressure(Integer systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public void setWaistline(Double waistline) {
        this.waistline = waistline;
    }

    /**
     * 0 means the parcel carries no file descriptors, which holds because every field is a number
     * or a string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue prefixes each boxed value with a type tag and writes a null tag for a missing
        // one. That is what lets the reader return null instead of a default number.
        dest.writeValue(this.systolicPressure);
        dest.writeValue(this.diastolicPressure);
        dest.writeValue(this.bpm);
        dest.writeValue(this.bust);
        dest.writeValue(this.shoulder);
        dest.writeValue(this.waistline);
        dest.writeValue(this.hipline);
        dest.writeValue(this.lowerBust);
        dest.writeValue(this.lowerAbdomen);
        dest.writeValue(this.leftUpArmGirth);
        dest.writeValue(this.rightUpArmGirth);
        dest.writeValue(this.leftThighGirth);
        dest.writeValue(this.rightThighGirth);
        dest.writeValue(this.leftCalfGirth);
        dest.writeValue(this.rightCalfGirth);
        // Strings need no tag: writeString handles null itself and readString returns it as null.
        dest.writeString(this.frontPhoto);
        dest.writeString(this.oppositePhoto);
        dest.writeString(this.leftSidePhoto);
        dest.writeString(this.rightSidePhoto);
    }

    /**
     * Reads back in write order: three Integers, then twelve Doubles, then four strings. Adding a
     * field means inserting it at the same position in both methods, or every value after it is
     * read into the wrong field or fails its cast.
     */
    public BodyDimension(Parcel in) {
        this.systolicPressure = (Integer) in.readValue(Integer.class.getClassLoader());
        this.diastolicPressure = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bpm = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bust = (Double) in.readValue(Double.class.getClassLoader());
        this.shoulder = (Double) in.readValue(Double.class.getClassLoader());
        this.waistline = (Double) in.readValue(Double.class.getClassLoader());
        this.hipline = (Double) in.readValue(Double.class.getClassLoader());
        this.lowerBust = (Double) in.readValue(Double.class.getClassLoader());
        this.lowerAbdomen = (Double) in.readValue(Double.class.getClassLoader());
        this.leftUpArmGirth = (Double) in.readValue(Double.class.getClassLoader());
        this.rightUpArmGirth = (Double) in.readValue(Double.class.getClassLoader());
        this.leftThighGirth = (Double) in.readValue(Double.class.getClassLoader());
        this.rightThighGirth = (Double) in.readValue(Double.class.getClassLoader());
        this.leftCalfGirth = (Double) in.readValue(Double.class.getClassLoader());
        this.rightCalfGirth = (Double) in.readValue(Double.class.getClassLoader());
        this.frontPhoto = in.readString();
        this.oppositePhoto = in.readString();
        this.leftSidePhoto = in.readString();
        this.rightSidePhoto = in.readString();
    }

    /**
     * The platform looks up this static field, which must be named CREATOR, to rebuild a
     * BodyDimension from a parcel or to size arrays for a parceled list.
     */
    public static final Creator<BodyDimension> CREATOR = new Creator<BodyDimension>() {
        @Override
        public BodyDimension createFromParcel(Parcel source) {
            return new BodyDimension(source);
        }

        @Override
        public BodyDimension[] newArray(int size) {
            return new BodyDimension[size];
        }
    };
}
