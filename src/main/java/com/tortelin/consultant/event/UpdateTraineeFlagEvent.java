/*
 * Reports a flag change in one of two shapes: an id with an int flag, or a whole LightTrainee.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.LightTrainee;

public class UpdateTraineeFlagEvent {

    public long id;
    public int flag;
    public LightTrainee lightTrainee;

    /**
     * Leaves lightTrainee null, and the parameter changeFlag is stored in the flag field.
     */
    public UpdateTraineeFlagEvent(long id, int changeFlag) {
        this.id = id;
        this.flag = changeFlag;
    }


    /**
     * Leaves id and flag at 0, so receivers must work out which form arrived, for example by
     * testing lightTrainee for null.
     */
    public UpdateTraineeFlagEvent(LightTrainee lightTrainee) {
        this.lightTrainee = lightTrainee;
    }

    public int getFlag() {
        return flag;
    }

    public long getId() {
        return id;
    }

    public LightTrainee getLightTrainee() {
        return lightTrainee;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLightTrainee(LightTrainee lightTrainee) {
        this.lightTrainee = lightTrainee;
    }
}
