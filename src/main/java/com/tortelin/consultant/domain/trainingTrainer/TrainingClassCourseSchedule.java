/*
 * Describes one scheduled session of a training class: centre, class, course, room, trainer,
 * times, three headcounts, performance pay settings and the trainees' reservations. Two getters
 * supply defaults in different ways. getPerformanceType returns the FIXED_AMOUNT code for a null
 * field without storing it. getReservations creates and stores an empty list, so items added
 * through the returned list are kept.
 */
package com.tortelin.consultant.domain.trainingTrainer;

import com.tortelin.consultant.enums.CoursePerformanceType;

import java.util.ArrayList;
import java.util.List;

public class TrainingClassCourseSchedule {
    /**
     * actualNum, fixedNum and reservedNum are separate values set from outside. reservedNum is not
     * derived from reservations.size(), so the two can disagree.
     */
    public Integer actualNum;
    public Long centerId;
    public Long classId;
    public String className;
    public String courseName;
    /**
     * startTime and endTime are strings, while plannedDate is an Integer and trainerCheckInTime is
     * a Long. Their formats are not defined in this class.
     */
    public String endTime;
    public Integer fixedNum;
    public Long instanceId;
    /**
     * Is read together with performanceType; the type has a default but the price does not.
     */
    public Double performancePrice;
    public Integer performanceType;
    public Integer plannedDate;
    public List<LightTraineeWithReservation> reservations;
    public Integer reservedNum;
    public Long roomId;
    public String roomName;
    public String startTime;
    public Integer status;
    public String statusStr;
    public Long trainerCheckInTime;
    public Long trainerId;
    public String trainerName;

    public Integer getActualNum() {
        return actualNum;
    }

    public Long getCenterId() {
        return centerId;
    }

    public Long getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getFixedNum() {
        return fixedNum;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public Double getPerformancePrice() {
        return performancePrice;
    }

    public Integer getPerformanceType() {
        // Returns the code without assigning it, so the field stays null and direct field reads
        // still see null.
        if (performanceType == null) {
            return CoursePerformanceType.FIXED_AMOUNT.value();
        }
        return performanceType;
    }

    public Integer getPlannedDate() {
        return plannedDate;
    }

    /**
     * Stores the new list, unlike the performanceType default. For example, on a schedule with no
     * reservations, getReservations().add(r) followed by getReservations() returns a list that
     * contains r.
     */
    public List<LightTraineeWithReservation> getReservations() {
        if (reservations == null) {
            reservations = new ArrayList<>();
        }
        return reservations;
    }

    public Integer getReservedNum() {
        return reservedNum;
    }

    public Long getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public Long getTrainerCheckInTime() {
        return trainerCheckInTime;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setActualNum(Integer actualNum) {
        this.actualNum = actualNum;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFixedNum(Integer fixedNum) {
        this.fixedNum = fixedNum;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public void setPerformancePrice(Double performancePrice) {
        this.performancePrice = performancePrice;
    }

    public void setPerformanceType(Integer performanceType) {
        this.performanceType = performanceType;
    }

    public void setPlannedDate(Integer plannedDate) {
        this.plannedDate = plannedDate;
    }

    /**
     * Passing null clears the list; the next getReservations call then creates a fresh empty one.
     */
    public void setReservations(List<LightTraineeWithReservation> reservations) {
        this.reservations = reservations;
    }

    public void setReservedNum(Integer reservedNum) {
        this.reservedNum = reservedNum;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTrainerCheckInTime(Long trainerCheckInTime) {
        this.trainerCheckInTime = trainerCheckInTime;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }
}
