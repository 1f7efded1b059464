package com.tortelin.consultant.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Drops a request that repeats the key of one its owner sent less than WINDOW_MS ago. reset
 * releases a key at once (after a failure), so a retry goes through. A repeat while the clock has
 * not moved counts as new.
 */
public class DuplicateRequestUtils {
    public static final long WINDOW_MS = 1000;

    private static final Map<Object, Map<String, Long>> SENT = new WeakHashMap<>();

    public static synchronized boolean isDuplicate(Object owner, String key) {
        Map<String, Long> keys = SENT.get(owner);
        if (keys == null) {
            keys = new HashMap<>();
            SENT.put(owner, keys);
        }
        long now = SystemClock.elapsedRealtime();
        Long last = keys.get(key);
        if (last != null && now > last && now - last < WINDOW_MS) {
            return true;
        }
        keys.put(key, now);
        return false;
    }

    public static synchronized void reset(Object owner, String key) {
        Map<String, Long> keys = SENT.get(owner);
        if (keys != null) {
            keys.remove(key);
        }
    }
}
