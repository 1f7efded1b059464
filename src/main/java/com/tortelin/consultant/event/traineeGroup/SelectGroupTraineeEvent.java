/*
 * Wraps a list of TraineeBase items in one object. The reference is stored as given, so later
 * changes the sender makes to that list show through getTrainees.
 */
package com.tortelin.consultant.event.traineeGroup;

import com.tortelin.consultant.domain.traineeGroup.TraineeBase;

import java.util.List;

public class SelectGroupTraineeEvent
{
    public List<TraineeBase> trainees;

    public SelectGroupTraineeEvent(List<TraineeBase> trainees)
    {
        this.trainees = trainees;
    }

    public List<TraineeBase> getTrainees()
    {
        return trainees;
    }

    public void setTrainees(List<TraineeBase> trainees)
    {
        this.trainees = trainees;
    }
}
