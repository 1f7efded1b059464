/*
 * Requests an SMS verification code for password reset, with a captcha check first. It enforces a
 * 60-second wait between sends, opens a session attempt, runs a CaptchaCoordinator challenge and,
 * on success, posts the captcha ticket with the phone and country. Each callback carries the
 * request id from `session.begin()` and acts only when the session accepts that id. The shared
 * `coordinator` field is cleared only by callbacks holding that same instance, so a newer
 * attempt's coordinator is kept. `onPause` and `close` drop a pending verification, and `close`
 * also stops any later callback from reaching the listener.
 */
package com.tortelin.consultant.ui.captcha;

import androidx.fragment.app.FragmentActivity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.PreferUtils;

public final class CaptchaSmsSender {
    public final FragmentActivity activity;
    public final Listener listener;
    public final CaptchaSession session = new CaptchaSession();
    /**
     * Set only by close; it makes alive() false, so the callbacks that check alive() stop
     * notifying the listener.
     */
    public boolean closed;
    /**
     * Coordinator of the latest attempt; callbacks compare it with their own instance before
     * nulling it.
     */
    public CaptchaCoordinator coordinator;

    public interface Listener {
        void onSent();
        void onFailure(String msg);
        void onStateChanged();
    }

    public CaptchaSmsSender(FragmentActivity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void send(final String phone, final String country) {
        if (!alive() || session.isBusy()) return;
        // The stored timestamp is written only after a successful send, so failed or cancelled
        // attempts do not start the wait.
        if (DateUtils.compareSecsDiff(PreferUtils.getSendSmsTs()) < 60) {
            listener.onFailure("发送短信频繁，请稍候再试");
            return;
        }
        final int requestId = session.begin();
        // A negative id means the session refused to start an attempt, so nothing is shown or run.
        if (requestId < 0) return;
        listener.onStateChanged();
        final CaptchaCoordinator requestCoordinator = new CaptchaCoordinator(activity);
        coordinator = requestCoordinator;
        requestCoordinator.start(new CaptchaVerification.Listener() {
            @Override
            public void onSuccess(String ticket) {
                // If the screen closed during the challenge, the attempt is rolled back and its
                // coordinator freed without telling the listener.
                if (!alive()) {
                    session.cancelVerification(requestId);
                    requestCoordinator.release();
                    if (coordinator == requestCoordinator) coordinator = null;
                    return;
                }
                // A false result means this id is no longer the session's attempt, so no SMS
                // request is made.
                if (!session.verified(requestId)) return;
                sendSms(requestId, phone, country, ticket);
            }

            @Override
            public void onCancel() {
                // The listener hears about the cancel only if the session state actually changed
                // and the screen is still alive.
                boolean changed = session.cancelVerification(requestId);
                if (coordinator == requestCoordinator) coordinator = null;
                if (changed && alive()) listener.onStateChanged();
            }

            @Override
            public void onError(String msg) {
                boolean active = session.cancelVerification(requestId);
                requestCoordinator.release();
                if (coordinator == requestCoordinator) coordinator = null;
                if (active && alive()) {
                    listener.onFailure(msg);
                    listener.onStateChanged();
                }
            }
        });
    }

    private void sendSms(final int requestId, String phone, String country, String ticket) {
        // Captured now so onFinish releases this attempt's coordinator even if the field has since
        // moved to a newer one.
        final CaptchaCoordinator requestCoordinator = coordinator;
        HttpCallBack callback = new HttpCallBack() {
            // Lets only the first of onSuccess and onFailure report; onFinish also sets it so a
            // result arriving after it is dropped.
            public boolean resultHandled;

            @Override
            public void onSuccess(String response) {
                if (resultHandled) return;
                resultHandled = true;
                PreferUtils.setSendSmsTs(System.currentTimeMillis());
                if (finish(requestId)) {
                    listener.onSent();
                }
            }

            @Override
            public void onFailure(int errorNo, String error) {
                if (resultHandled) return;
                resultHandled = true;
                if (finish(requestId)) {
                    listener.onFailure(error);
                }
            }

            @Override
            public void onFinish() {
                // finish is run again here so the session attempt is closed even when neither
                // result callback ran; the finally block frees the captured coordinator even if
                // finish throws.
                resultHandled = true;
                try {
                    finish(requestId);
                } finally {
                    if (requestCoordinator != null) requestCoordinator.release();
                    if (coordinator == requestCoordinator) coordinator = null;
                }
            }
        };
        ServerApiManager.getInstance().getCodeForResetPassword(activity, phone, country, ticket, callback);
    }

    /**
     * Acts only while the captcha is showing; an SMS request already in flight keeps running.
     */
    public void onPause() {
        if (session.isVerifying()) {
            session.clear();
            if (alive()) listener.onStateChanged();
            if (coordinator != null) coordinator.release();
            coordinator = null;
        }
    }

    public void close() {
        closed = true;
        if (session.isVerifying()) {
            session.clear();
        }
        // While a request is still busy the coordinator is kept, so that request's onFinish can
        // release it.
        if (coordinator != null && !session.isBusy()) {
            coordinator.release();
            coordinator = null;
        }
    }

    public boolean isBusy() {
        return session.isBusy();
    }

    /**
     * alive() is read before ending the session; the result is true only when the session accepted
     * the id and the screen is still alive, which gates onSent and onFailure.
     */
    private boolean finish(int requestId) {
        boolean visible = alive();
        if (!session.finish(requestId)) return false;
        if (visible) {
            listener.onStateChanged();
        }
        return visible;
    }

    private boolean alive() {
        return !closed && !activity.isFinishing() && !activity.isDestroyed();
    }
}
