/*
 * Holds the result of checking whether a classroom is free: an employ flag plus the course, room
 * and trainer the check refers to. CenterClassRoom parcels its four fields inline.
 */
package com.tortelin.consultant.domain.trainingTrainer;

public class ClassRoomAvailableCheckRes {

    public String courseName;
    /**
     * Primitive, so an unset value reads as false; CenterClassRoom parcels it as a byte.
     */
    public boolean employ;
    public Integer roomId;
    public String trainerName;

    public String getCourseName() {
        return courseName;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public boolean isEmploy() {
        return employ;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setEmploy(boolean employ) {
        this.employ = employ;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }
}
