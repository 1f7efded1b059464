/*
 * Numbers each WebView load so callbacks from an older generation, or arriving after completion or
 * invalidation, are rejected; complete succeeds once per generation.
 */
package com.tortelin.consultant.ui.captcha;

public final class CaptchaLoadSession {
    public int generation;

    public boolean completed;

    public boolean isCurrent(int value) {
        return !completed && value == generation;
    }

    public int reload() {
        completed = false;
        generation++;
        return generation;
    }

    public boolean complete(int value) {
        if (!isCurrent(value)) {
            return false;
        }
        completed = true;
        return true;
    }

    public void invalidate() {
        completed = true;
        generation++;
    }
}
