package com.tortelin.consultant.utils;

import android.os.SystemClock;

/**
 * Drops a second tap (or a repeated MQTT message) that comes too soon after the last accepted one.
 * Only an accepted call moves the time mark; a call while the clock has not moved since the
 * last one counts as new.
 */
public class NoDoubleClickUtils {
    public static final int MIN_CLICK_INTERVAL = 600;
    public static final int MIN_MQTT_INTERVAL = 1000;

    private static long lastClickTime = -1;
    private static long lastMqttTime = -1;

    public static synchronized boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now > lastClickTime && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static synchronized boolean isDoubleMqtt() {
        long now = SystemClock.elapsedRealtime();
        if (lastMqttTime >= 0 && now > lastMqttTime && now - lastMqttTime < MIN_MQTT_INTERVAL) {
            return true;
        }
        lastMqttTime = now;
        return false;
    }
}
