/*
 * Carries a count plus two independent flags, isAdd and isDecrease.
 */
package com.tortelin.consultant.event;

public class NewTraineeNumEvent {

    public int num;

    public boolean isAdd;

    public boolean isDecrease;

    /**
     * Nothing prevents both flags from being true, or both false; each is stored as passed, so
     * receivers must decide how to read such combinations.
     */
    public NewTraineeNumEvent(int num, boolean isAdd, boolean isDecrease) {
        this.num = num;
        this.isAdd = isAdd;
        this.isDecrease = isDecrease;
    }

    public int getNum() {
        return num;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isDecrease() {
        return isDecrease;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setDecrease(boolean decrease) {
        isDecrease = decrease;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
