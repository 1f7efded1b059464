/*
 * Field-less signal; the receiver learns nothing beyond its type.
 */
package com.tortelin.consultant.event;

public class TraineeListRefreshEvent {
}
