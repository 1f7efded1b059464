/*
 * Contract for a captcha challenge: start runs it and reports success with an id, a cancel or an
 * error to the listener, and release frees it.
 */
package com.tortelin.consultant.ui.captcha;

public interface CaptchaVerification {
    interface Listener {
        void onSuccess(String captchaId);
        void onCancel();
        void onError(String error);
    }

    void start(Listener listener);
    void onLocalFailure(String error);
    void release();
}
