/*
 * Wraps a single int, reservedNum, stored as given with no bound checked and exposed publicly and
 * through a getter and setter.
 */
package com.tortelin.consultant.event.admin;

public class ReservedNumEvent {
    public int reservedNum;

    public ReservedNumEvent(int reservedNum) {
        this.reservedNum = reservedNum;
    }

    public int getReservedNum() {
        return reservedNum;
    }

    public void setReservedNum(int reservedNum) {
        this.reservedNum = reservedNum;
    }
}
