/*
 * Carries a value and an Integer score for each of five body segments, and implements Parcelable
 * so an instance can be passed between Android components. The parcel holds no field names, so
 * writeToParcel and the Parcel constructor must handle the fields in the same order: values for
 * left arm, right arm, left leg, right leg and trunk, then the five scores in that same order.
 * CREATOR rebuilds instances through that constructor.
 */
package com.tortelin.consultant.domain.body.inbody.add;

import android.os.Parcel;
import android.os.Parcelable;

public class BodyPartDataAdd implements Parcelable {
    public Double leftArm;
    public Double leftLeg;
    public Double rightArm;
    public Double rightLeg;
    public Double trunk;
    public Integer leftArmScore;
    public Integer rightArmScore;
    public Integer leftLegScore;
    public Integer rightLegScore;
    public Integer trunkScore;

    public Double getLeftArm() {
        return leftArm;
    }

    public Integer getLeftArmScore() {
        return leftArmScore;
    }

    public Double getLeftLeg() {
        return leftLeg;
    }

    public Integer getLeftLegScore() {
        return leftLegScore;
    }

    public Double getRightArm() {
        return rightArm;
    }

    public Integer getRightArmScore() {
        return rightArmScore;
    }

    public Double getRightLeg() {
        return rightLeg;
    }

    public Integer getRightLegScore() {
        return rightLegScore;
    }

    public Double getTrunk() {
        return trunk;
    }

    public Integer getTrunkScore() {
        return trunkScore;
    }

    public void setLeftArm(Double leftArm) {
        this.leftArm = leftArm;
    }

    public void setLeftArmScore(Integer leftArmScore) {
        this.leftArmScore = leftArmScore;
    }

    public void setLeftLeg(Double leftLeg) {
        this.leftLeg = leftLeg;
    }

    public void setLeftLegScore(Integer leftLegScore) {
        this.leftLegScore = leftLegScore;
    }

    public void setRightArm(Double rightArm) {
        this.rightArm = rightArm;
    }

    public void setRightArmScore(Integer rightArmScore) {
        this.rightArmScore = rightArmScore;
    }

    public void setRightLeg(Double rightLeg) {
        this.rightLeg = rightLeg;
    }

    public void setRightLegScore(Integer rightLegScore) {
        this.rightLegScore = rightLegScore;
    }

    public void setTrunk(Double trunk) {
        this.trunk = trunk;
    }

    public void setTrunkScore(Integer trunkScore) {
        this.trunkScore = trunkScore;
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling; newArray
     * returns an array of nulls of the size asked for.
     */
    public static final Creator<BodyPartDataAdd> CREATOR = new Creator<BodyPartDataAdd>() {
        @Override
        public BodyPartDataAdd createFromParcel(Parcel in) {
            return new BodyPartDataAdd(in);
        }

        @Override
        public BodyPartDataAdd[] newArray(int size) {
            return new BodyPartDataAdd[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and accepts null, so unset boxed fields come
        // back as null after the round trip.
        dest.writeValue(leftArm);
        dest.writeValue(rightArm);
        dest.writeValue(leftLeg);
        dest.writeValue(rightLeg);
        dest.writeValue(trunk);
        // The scores follow the five values; moving a line here without moving its matching read
        // in the constructor swaps fields on the receiving side.
        dest.writeValue(leftArmScore);
        dest.writeValue(rightArmScore);
        dest.writeValue(leftLegScore);
        dest.writeValue(rightLegScore);
        dest.writeValue(trunkScore);
    }

    /**
     * Leaves every field null, for an instance filled in later through setters.
     */
    public BodyPartDataAdd() {
    }

    public BodyPartDataAdd(Parcel in) {
        // Reads follow the write order exactly; readValue returns the tagged object or null, and
        // the cast throws ClassCastException if the slot held another type.
        leftArm = (Double) in.readValue(Double.class.getClassLoader());
        rightArm = (Double) in.readValue(Double.class.getClassLoader());
        leftLeg = (Double) in.readValue(Double.class.getClassLoader());
        rightLeg = (Double) in.readValue(Double.class.getClassLoader());
        trunk = (Double) in.readValue(Double.class.getClassLoader());
        leftArmScore = (Integer) in.readValue(Integer.class.getClassLoader());
        rightArmScore = (Integer) in.readValue(Integer.class.getClassLoader());
        leftLegScore = (Integer) in.readValue(Integer.class.getClassLoader());
        rightLegScore = (Integer) in.readValue(Integer.class.getClassLoader());
        trunkScore = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    public int describeContents() {
        return 0;
    }
}
