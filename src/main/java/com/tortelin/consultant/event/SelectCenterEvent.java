/*
 * Pairs a chosen Center with an isAdd flag. The constructor needs both, and the public fields let
 * a receiver read or overwrite them without the accessors.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.preCard.Center;

public class SelectCenterEvent {

    public Center center;
    public boolean isAdd;


    public SelectCenterEvent(Center center, boolean isAdd) {
        this.center = center;
        this.isAdd = isAdd;
    }

    public Center getCenter() {
        return center;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setCenter(Center center) {
        this.center = center;
    }
}
