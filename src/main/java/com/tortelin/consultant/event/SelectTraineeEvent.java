/*
 * Pairs a trainee name with a trainee id, and the constructor sets both.
 */
package com.tortelin.consultant.event;

public class SelectTraineeEvent {

    public String name;
    /**
     * Primitive long, so it is never null, unlike the boxed Long ids in some other events of this
     * package.
     */
    public long traineeId;

    public SelectTraineeEvent(String name, long traineeId) {
        this.name = name;
        this.traineeId = traineeId;
    }

    public String getName() {
        return name;
    }

    public long getTraineeId() {
        return traineeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTraineeId(long traineeId) {
        this.traineeId = traineeId;
    }
}
