/*
 * Names a reservation by id together with an int position, held as public mutable fields with
 * getters and setters.
 */
package com.tortelin.consultant.event.admin;

public class CancelReservedEvent {
    public long reserveId;
    /**
     * Stored as given: nothing here bounds it or ties it to reserveId.
     */
    public int position;

    public CancelReservedEvent(long reserveId, int position) {
        this.reserveId = reserveId;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public long getReserveId() {
        return reserveId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setReserveId(long reserveId) {
        this.reserveId = reserveId;
    }
}
