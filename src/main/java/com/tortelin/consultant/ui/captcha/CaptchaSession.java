/*
 * Tracks one verification request at a time. begin returns a new id, or -1 while busy; verified
 * accepts one success per id and moves to sending; finish and clear end the request. Stale ids are
 * refused.
 */
package com.tortelin.consultant.ui.captcha;

public final class CaptchaSession {
    public boolean busy;

    public boolean sending;

    public int requestId;

    public int begin() {
        if (busy) {
            return -1;
        }
        busy = true;
        sending = false;
        return ++requestId;
    }

    public boolean verified(int id) {
        if (!busy || sending || id != requestId) {
            return false;
        }
        sending = true;
        return true;
    }

    public boolean finish(int id) {
        if (!busy || id != requestId) {
            return false;
        }
        busy = false;
        sending = false;
        return true;
    }

    public boolean cancelVerification(int id) {
        // A cancel is refused once the verified result is being sent.
        return !sending && finish(id);
    }

    public void clear() {
        requestId++;
        busy = false;
        sending = false;
    }

    public boolean isBusy() {
        return busy;
    }

    public boolean isVerifying() {
        return busy && !sending;
    }
}
