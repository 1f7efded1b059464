/*
 * Pairs the chosen trainer's boxed id with the trainer's name, both set by one constructor;
 * because the id is a Long and may be null, unboxing it without a check would throw a
 * NullPointerException.
 */
package com.tortelin.consultant.event.admin;

/**
 * 换教练页选中教练后发出。
 */
public class ChangeTrainerEvent {

    public Long trainerId;
    public String trainerName;

    public ChangeTrainerEvent(Long trainerId, String trainerName) {
        this.trainerId = trainerId;
        this.trainerName = trainerName;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }
}
