/*
 * Holds the chosen trainers as a list of Trainer objects kept by reference, so later changes to
 * the sender's list also show through this event.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;

import java.util.List;

/**
 * 排课/排班选中教练后发出。
 */
public class SelectSchedulingTrainerEvent {

    public List<Trainer> trainers;

    public SelectSchedulingTrainerEvent(List<Trainer> trainers) {
        this.trainers = trainers;
    }

    public List<Trainer> getTrainers() {
        return trainers;
    }

    public void setTrainers(List<Trainer> trainers) {
        this.trainers = trainers;
    }
}
