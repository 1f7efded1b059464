/*
 * Holds a boxed trainee id and an isTrainee flag; the constructor sets both and the setters change
 * them in place.
 */
package com.tortelin.consultant.event;

public class RemovePublicResourceTraineeEvent {

    /**
     * Boxed Long, so it can be null, and unboxing a null into a long throws NullPointerException.
     */
    public Long traineeId;

    public boolean isTrainee;

    public RemovePublicResourceTraineeEvent(Long traineeId,boolean isTrainee) {
        this.traineeId = traineeId;
        this.isTrainee = isTrainee;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public boolean isTrainee() {
        return isTrainee;
    }

    public void setTrainee(boolean trainee) {
        isTrainee = trainee;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }
}
