/*
 * Pairs a parent index with a child index in one mutable object. Both fields are public, so
 * writing a field directly is the same as calling its setter. Nothing checks that either index is
 * in range.
 */
package com.tortelin.consultant.event.traineeGroup;

public class SelectGroupTraineeCardEvent
{
    public int parentPosition;
    public int childPosition;

    public SelectGroupTraineeCardEvent(int parentPosition, int childPosition)
    {
        this.parentPosition = parentPosition;
        this.childPosition = childPosition;
    }

    public int getChildPosition()
    {
        return childPosition;
    }

    public int getParentPosition()
    {
        return parentPosition;
    }

    public void setChildPosition(int childPosition)
    {
        this.childPosition = childPosition;
    }

    public void setParentPosition(int parentPosition)
    {
        this.parentPosition = parentPosition;
    }
}
