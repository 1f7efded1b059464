/*
 * Holds one Double for each body segment: left arm, left leg, right arm, right leg and trunk. Each
 * field is public and also has a plain getter and setter, so both paths read and write the same
 * value.
 */
package com.tortelin.consultant.domain.body.inbody;

/**
 * 分段数据对象
 */

public class BodyPartData {
    /**
     * The fields are boxed Doubles, so each stays null until set, and unboxing an unset one into a
     * primitive double throws NullPointerException.
     */
    public Double leftArm;
    public Double leftLeg;
    public Double rightArm;
    public Double rightLeg;
    public Double trunk;

    public Double getLeftArm() {
        return leftArm;
    }

    public Double getLeftLeg() {
        return leftLeg;
    }

    public Double getRightArm() {
        return rightArm;
    }

    public Double getRightLeg() {
        return rightLeg;
    }

    public Double getTrunk() {
        return trunk;
    }

    public void setLeftArm(Double leftArm) {
        this.leftArm = leftArm;
    }

    public void setLeftLeg(Double leftLeg) {
        this.leftLeg = leftLeg;
    }

    public void setRightArm(Double rightArm) {
        this.rightArm = rightArm;
    }

    public void setRightLeg(Double rightLeg) {
        this.rightLeg = rightLeg;
    }

    public void setTrunk(Double trunk) {
        this.trunk = trunk;
    }
}
