/*
 * Carries a chosen classroom together with a date and a time. Both are held as plain strings, and
 * this class does not check their format. One constructor sets all three values, and the other
 * sets only the room.
 */
package com.tortelin.consultant.event.studio;

import com.tortelin.consultant.domain.trainingTrainer.CenterClassRoom;

/**
 * @Description 选教室
 */

public class SelectRoomEvent {
    public CenterClassRoom centerClassRoom;
    public String date;
    public String time;

    public SelectRoomEvent(CenterClassRoom centerClassRoom, String date, String time) {
        this.centerClassRoom = centerClassRoom;
        this.date = date;
        this.time = time;
    }

    public CenterClassRoom getCenterClassRoom() {
        return centerClassRoom;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public void setCenterClassRoom(CenterClassRoom centerClassRoom) {
        this.centerClassRoom = centerClassRoom;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Sets only the room, so date and time stay null until a setter fills them.
     */
    public SelectRoomEvent(CenterClassRoom centerClassRoom) {
        this.centerClassRoom = centerClassRoom;
    }
}
