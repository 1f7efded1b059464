/*
 * Carries a disconnect with an initiative flag, a trainee id and a plan course id. All three are
 * primitives, so none can be null. The single constructor sets every field, which overrides the
 * false default given to isInitiative.
 */
package com.tortelin.consultant.event.ble;

public class BleDisconnectEvent {
    public boolean isInitiative = false;
    public long traineeId;
    public long trainPlanCourseId;

    public long getTrainPlanCourseId() {
        return trainPlanCourseId;
    }

    public long getTraineeId() {
        return traineeId;
    }

    public boolean isInitiative() {
        return isInitiative;
    }

    public void setInitiative(boolean initiative) {
        isInitiative = initiative;
    }

    public void setTrainPlanCourseId(long trainPlanCourseId) {
        this.trainPlanCourseId = trainPlanCourseId;
    }

    public void setTraineeId(long traineeId) {
        this.traineeId = traineeId;
    }

    public BleDisconnectEvent(boolean isInitiative, long traineeId, long trainPlanCourseId) {
        this.isInitiative = isInitiative;
        this.traineeId = traineeId;
        this.trainPlanCourseId = trainPlanCourseId;
    }
}
