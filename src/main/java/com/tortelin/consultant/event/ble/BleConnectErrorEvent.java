package com.tortelin.consultant.event.ble;

/**
 * Carries no fields, so its type alone tells receivers what happened.
 */
public class BleConnectErrorEvent {
}
