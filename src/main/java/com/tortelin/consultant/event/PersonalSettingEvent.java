/*
 * Pairs a CenterTrainerPersonalSetting with an int position in one mutable object.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.CenterTrainerPersonalSetting;

public class PersonalSettingEvent {

    public CenterTrainerPersonalSetting centerTrainerPersonalSetting;
    /**
     * Stored as passed with no range check, so a value outside the bounds of the receiving list is
     * not caught here.
     */
    public int position;

    /**
     * Keeps the setting reference it receives rather than a copy, so later edits to that object
     * show through the event.
     */
    public PersonalSettingEvent(CenterTrainerPersonalSetting centerTrainerPersonalSetting, int position) {
        this.centerTrainerPersonalSetting = centerTrainerPersonalSetting;
        this.position = position;
    }

    public CenterTrainerPersonalSetting getCenterTrainerPersonalSetting() {
        return centerTrainerPersonalSetting;
    }

    public int getPosition() {
        return position;
    }

    public void setCenterTrainerPersonalSetting(CenterTrainerPersonalSetting centerTrainerPersonalSetting) {
        this.centerTrainerPersonalSetting = centerTrainerPersonalSetting;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
