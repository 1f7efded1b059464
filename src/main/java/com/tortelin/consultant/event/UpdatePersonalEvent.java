/*
 * Carries a CenterTrainerPersonalSetting together with an isUpdate flag, and the single
 * constructor requires both.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.CenterTrainerPersonalSetting;

public class UpdatePersonalEvent {


    /**
     * Reference to the caller's object, not a copy.
     */
    public CenterTrainerPersonalSetting centerTrainerPersonalSetting;
    /**
     * Plain boolean with no third state. The constructor takes the setting object whatever this
     * flag is, and the meaning of the flag is left to receivers.
     */
    public boolean isUpdate;


    public UpdatePersonalEvent(CenterTrainerPersonalSetting centerTrainerPersonalSetting, boolean isUpdate) {
        this.centerTrainerPersonalSetting = centerTrainerPersonalSetting;
        this.isUpdate = isUpdate;
    }


    public CenterTrainerPersonalSetting getCenterTrainerPersonalSetting() {
        return centerTrainerPersonalSetting;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setCenterTrainerPersonalSetting(CenterTrainerPersonalSetting centerTrainerPersonalSetting) {
        this.centerTrainerPersonalSetting = centerTrainerPersonalSetting;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
