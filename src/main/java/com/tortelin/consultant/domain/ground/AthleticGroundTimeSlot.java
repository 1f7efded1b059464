/*
 * Describes one time slot by start and end strings and an occupied flag, and getOccupied turns a
 * null flag into false.
 */
package com.tortelin.consultant.domain.ground;

public class AthleticGroundTimeSlot {

    //结束时间
    public String endTime;
    //是否被占用
    public Boolean occupied;
    //开始时间
    public String startTime;

    public String getEndTime() {
        return endTime;
    }

    /**
     * Returns false for null, so callers can unbox the result without a null check, and
     * setOccupied(null) reads back as false rather than null.
     */
    public Boolean getOccupied() {
        return occupied != null && occupied;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOccupied(Boolean occupied) {
        this.occupied = occupied;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

}
