/*
 * Carries no data, so a receiver can tell it apart only by its type.
 */
package com.tortelin.consultant.event.traineeGroup;

public class RefreshTraineeGroupListEvent
{
}
