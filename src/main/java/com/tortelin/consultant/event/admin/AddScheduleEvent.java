/*
 * Carries a schedule start date and time, optionally with a trainer id and name, as a mutable
 * holder whose public fields can be read directly or through the matching getters and setters.
 * Date and time stay as raw strings, and no format is checked here.
 */
package com.tortelin.consultant.event.admin;

public class AddScheduleEvent {
    public String startDate;
    public String startTime;
    public long trainerId;
    public String trainerName;

    public AddScheduleEvent(String startDate, String startTime, long trainerId, String trainerName) {
        this.startDate = startDate;
        this.startTime = startTime;
        this.trainerId = trainerId;
        this.trainerName = trainerName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public long getTrainerId() {
        return trainerId;
    }

    public void setTrainerId(long trainerId) {
        this.trainerId = trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    /**
     * This two-argument form leaves trainerId at 0 and trainerName null, so the id alone cannot
     * tell an unset trainer from one whose id really is 0.
     */
    public AddScheduleEvent(String startDate, String startTime) {
        this.startDate = startDate;
        this.startTime = startTime;
    }
}
