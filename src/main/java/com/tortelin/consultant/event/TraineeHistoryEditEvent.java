/*
 * Carries an int method code and a position, and this class neither lists nor checks the allowed
 * values of either.
 */
package com.tortelin.consultant.event;

public class TraineeHistoryEditEvent {

    public int method;
    public int pos;

    public TraineeHistoryEditEvent(int method, int pos) {
        this.method = method;
        this.pos = pos;
    }

    public int getMethod() {
        return method;
    }

    public int getPos() {
        return pos;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
