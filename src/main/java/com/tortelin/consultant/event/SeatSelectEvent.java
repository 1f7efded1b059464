/*
 * Carries a single seat number as an unchecked int, set by the constructor and open to change by
 * setter.
 */
package com.tortelin.consultant.event;

/**
 * 团课预约选中座位时发出。
 */
public class SeatSelectEvent {

    /**
     * 座位号
     */
    public int seat;

    public SeatSelectEvent(int seat) {
        this.seat = seat;
    }

    public int getSeat() {
        return seat;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }
}
