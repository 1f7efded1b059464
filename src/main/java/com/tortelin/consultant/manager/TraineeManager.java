/*
 * Keeps the current Trainee and WeightInfo in fields of a single holder-created instance, so every
 * caller of getInstance reads what the last setter stored. Both start null and live only in
 * memory.
 */
package com.tortelin.consultant.manager;

import com.tortelin.consultant.domain.Trainee;
import com.tortelin.consultant.domain.WeightInfo;

public class TraineeManager {

    private TraineeManager() {

    }

    public Trainee trainee;
    public WeightInfo weightInfo;

    public static TraineeManager getInstance() {
        return ClassHolder.instance;
    }


    public static class ClassHolder {
        public static final TraineeManager instance = new TraineeManager();
    }

    public Trainee getTrainee() {
        return trainee;
    }

    public void setTrainee(Trainee trainee) {
        this.trainee = trainee;
    }

    public WeightInfo getWeightInfo() {
        return weightInfo;
    }

    public void setWeightInfo(WeightInfo weightInfo) {
        this.weightInfo = weightInfo;
    }
}
