/*
 * Bundles the trainees chosen when adding a course into one object. The list is stored as passed,
 * with no copy, and is readable and replaceable through a public field or the getter and setter.
 */
package com.tortelin.consultant.event.traineeGroup;

import com.tortelin.consultant.domain.studio.CenterTraineeLight;

import java.util.List;

public class AddCourseSelectGroupTraineeEvent
{
    public List<CenterTraineeLight> selectedTrainees;

    public AddCourseSelectGroupTraineeEvent(List<CenterTraineeLight> selectedTrainees)
    {
        this.selectedTrainees = selectedTrainees;
    }

    public List<CenterTraineeLight> getSelectedTrainees()
    {
        return selectedTrainees;
    }

    public void setSelectedTrainees(List<CenterTraineeLight> selectedTrainees)
    {
        this.selectedTrainees = selectedTrainees;
    }
}
