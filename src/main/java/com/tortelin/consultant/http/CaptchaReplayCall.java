/*
 * Runs one HTTP call through a Transport. When the first response is a captcha challenge, it opens
 * a CaptchaVerification and replays the same URL with the returned captchaId added. start() sends
 * the first attempt, and each transport callback carries the number of the attempt it belongs to.
 * A synchronized state machine (FIRST_REQUEST, VERIFYING, REPLAYING, FINISHED) drops callbacks
 * from older attempts and callbacks that arrive while verification is open. Every terminal path
 * goes through complete(), which marks the call FINISHED before calling callback.onFinish() and
 * verification.release(). Because of that, the wrapped callback gets at most one result and one
 * finish.
 */
package com.tortelin.consultant.http;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.ui.captcha.CaptchaResult;
import com.tortelin.consultant.ui.captcha.CaptchaVerification;
import com.tortelin.consultant.utils.captcha.CaptchaUrlQuery;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.StringReader;

public final class CaptchaReplayCall {
    public interface Transport {
        void execute(String url, HttpCallBack callback);
    }

    public enum State {
        FIRST_REQUEST,
        VERIFYING,
        REPLAYING,
        FINISHED
    }

    public final String originalUrl;
    public final Transport transport;
    public final CaptchaVerification verification;
    public final HttpCallBack callback;
    public State state = State.FIRST_REQUEST;
    /**
     * Number of the attempt whose callbacks are still accepted; it is 0 for the first request and
     * becomes 1 when the replay starts.
     */
    public int attempt;
    public boolean started;

    public CaptchaReplayCall(String originalUrl, Transport transport,
                      CaptchaVerification verification, HttpCallBack callback) {
        this.originalUrl = originalUrl;
        this.transport = transport;
        this.verification = verification;
        this.callback = callback;
    }

    /**
     * Reads body as a single JSON object and returns true only when its last "status" field is the
     * integer 9999 and nothing follows the object. For example, {"status":9999,"data":null} gives
     * true, {"status":0} gives false, and null, an array or text that fails to parse also give
     * false.
     */
    public static boolean needsCaptcha(String body) {
        if (body == null) {
            return false;
        }
        try (JsonReader reader = new JsonReader(new StringReader(body))) {
            boolean captcha = false;
            reader.beginObject();
            while (reader.hasNext()) {
                if ("status".equals(reader.nextName())) {
                    captcha = reader.nextInt() == 9999;
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            return captcha && reader.peek() == JsonToken.END_DOCUMENT;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Only the first call sends the request; later calls return without effect.
     */
    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        execute(originalUrl);
    }

    private void execute(String url) {
        // The attempt number is captured so this request's callbacks can be told apart from those
        // of a later replay.
        final int current = attempt;
        try {
            transport.execute(url, new HttpCallBack() {
                @Override
                public void onSuccess(String response) {
                    receive(current, response);
                }

                @Override
                public void onFailure(int code, String message) {
                    failNetwork(current, code, message);
                }

                @Override
                public void onCancel() {
                    cancelAttempt(current);
                }

                @Override
                public void onFinish() {
                    finishAttempt(current);
                }
            });
        } catch (RuntimeException exception) {
            // A transport that throws synchronously is treated like a network failure of this
            // attempt.
            failNetwork(current, 1000, "网络请求失败，请重试");
        }
    }

    private synchronized void receive(int current, String response) {
        if (!active(current)) {
            return;
        }
        // Verification is offered only on the first attempt and only if the caller's URL has no
        // captchaId yet; a replay answered by another challenge is handed to callback.onSuccess as
        // an ordinary response.
        if (current == 0 && !CaptchaUrlQuery.contains(originalUrl, "captchaId")
                && needsCaptcha(response)) {
            // In VERIFYING, active() is false, so the first attempt's later onFinish or a stray
            // failure is ignored, and the caller's onFinish waits for the verification outcome.
            state = State.VERIFYING;
            try {
                verification.start(new CaptchaVerification.Listener() {
                    @Override
                    public void onSuccess(String captchaId) {
                        replay(captchaId);
                    }

                    @Override
                    public void onCancel() {
                        failVerification("已取消安全验证");
                    }

                    @Override
                    public void onError(String message) {
                        failVerification(message);
                    }
                });
            } catch (RuntimeException exception) {
                // If the verification cannot be started, the call fails at once with a message
                // instead of waiting.
                failVerification("无法打开安全验证，请重新操作");
            }
            return;
        }
        complete(() -> callback.onSuccess(response));
    }

    private synchronized void failNetwork(int current, int code, String message) {
        if (active(current)) {
            complete(() -> callback.onFailure(code, message));
        }
    }

    private synchronized void finishAttempt(int current) {
        if (active(current)) {
            complete(null);
        }
    }

    private synchronized void cancelAttempt(int current) {
        // Unlike active(), this check does not exclude VERIFYING, so cancelling the current
        // attempt while verification is open still finishes the call, with no failure sent.
        if (state == State.FINISHED || current != attempt) {
            return;
        }
        complete(null);
    }

    private synchronized void replay(String captchaId) {
        // Ignores a verification result that arrives after the call has already failed, been
        // cancelled or begun its replay.
        if (state != State.VERIFYING) {
            return;
        }
        if (!CaptchaResult.validId(captchaId)) {
            failVerification("验证码凭据无效，请重新验证");
            return;
        }
        state = State.REPLAYING;
        // Raising attempt before sending makes any late callback from the first request stale.
        attempt++;
        try {
            execute(CaptchaUrlQuery.put(originalUrl, "captchaId", captchaId.trim()));
        } catch (RuntimeException exception) {
            // Reached when building the replay URL throws; the state is REPLAYING and the attempt
            // is current, so failNetwork completes the call.
            failNetwork(attempt, 1000, "无法构造验证请求，请重新操作");
        }
    }

    private synchronized void failVerification(String message) {
        if (state != State.VERIFYING) {
            return;
        }
        // The verification is told of the failure first, and the finally block still delivers code
        // 1000 to the caller if that throws.
        complete(() -> {
            try {
                verification.onLocalFailure(message);
            } finally {
                callback.onFailure(1000, message);
            }
        });
    }

    private boolean active(int current) {
        return state != State.FINISHED && state != State.VERIFYING && current == attempt;
    }

    private void complete(Runnable terminalCallback) {
        // FINISHED is set before any callback runs, so a callback that re-enters this object finds
        // every handler inactive.
        state = State.FINISHED;
        if (terminalCallback != null) {
            try {
                terminalCallback.run();
            } finally {
                // Nested finally blocks make onFinish and release run even if the terminal
                // callback or onFinish throws.
                try {
                    callback.onFinish();
                } finally {
                    verification.release();
                }
            }
            return;
        }
        try {
            callback.onFinish();
        } finally {
            verification.release();
        }
    }
}
