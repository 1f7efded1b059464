/*
 * Drives a speech-recognition engine to dictate into a text selection, mapping engine callbacks
 * onto a KnowledgebaseVoiceState and reporting phase changes, draft text, send requests and errors
 * to a Listener. start creates an engine through the EngineFactory, registers a callback that
 * re-posts every engine event to the main-thread Handler, and sends asr.start; stop, cancel and
 * destroy end a session. Each session is tagged with the generation number returned by the state,
 * so events and timeouts left over from an earlier session are ignored. The static owner field
 * lets only one controller hold an engine at a time, and release clears it together with the
 * timeout and the engine.
 */
package com.tortelin.consultant.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KnowledgebaseVoiceController {
    /**
     * Set by start and cleared only in release, so it stays set from the start of a session until
     * its engine is released; while set, start on any controller reports an error instead of
     * creating a second engine.
     */
    public static KnowledgebaseVoiceController owner;

    public interface EngineFactory {
        EventManager create(Context context);
    }

    public interface Listener {
        void onPhase(KnowledgebaseVoiceState.Phase phase);

        void onDraft(String draft, int selection);

        void onSend(String draft);

        void onError(String message);
    }

    public final Context context;
    public final EngineFactory engines;
    public final Listener listener;
    /**
     * Engine events are re-posted here, so state changes, timeouts and listener calls all run on
     * the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final KnowledgebaseVoiceState state = new KnowledgebaseVoiceState();

    public EventManager engine;
    public EventListener events;
    public Runnable timeout;
    /**
     * Generation of the current session. It keeps its value after state.cancel advances the
     * state's generation, which lets handleEvent still recognise the asr.exit of a cancelled
     * session while draining.
     */
    public long token;
    public boolean stopSent;
    public boolean engineReady;
    public boolean engineExited;
    /**
     * True after cancel has sent asr.cancel and is waiting for asr.exit or the 5 second timeout
     * before releasing the engine.
     */
    public boolean draining;
    public boolean disposed;

    public KnowledgebaseVoiceController(Context context, Listener listener) {
        this(context, listener, appContext -> EventManagerFactory.create(appContext, "asr"));
    }

    public KnowledgebaseVoiceController(Context context, Listener listener, EngineFactory engines) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.engines = engines;
    }

    public boolean isRecognizing() {
        return state.isActive();
    }

    /**
     * Also true while draining, so start refuses to begin a new session until the cancelled engine
     * is released.
     */
    public boolean isActive() {
        return state.isActive() || draining;
    }

    public KnowledgebaseVoiceState.Phase getPhase() {
        return draining
                ? KnowledgebaseVoiceState.Phase.FINALIZING
                : state.getPhase();
    }

    /**
     * Returns a user-facing message when the SDK native library is not present in the app's native
     * library directory, or null when voice input can be attempted.
     */
    public String unavailableReason() {
        File library = new File(context.getApplicationInfo().nativeLibraryDir,
                "libBaiduSpeechSDK.so");
        if (!library.isFile()) {
            return "当前设备暂不支持语音输入，请使用文字输入";
        }
        return null;
    }

    public void start(String original, int start, int end) {
        if (isActive() || disposed) {
            return;
        }
        if (owner != null) {
            listener.onError("语音正在结束，请稍后重试");
            return;
        }
        String unavailable = unavailableReason();
        if (unavailable != null) {
            listener.onError(unavailable);
            return;
        }

        // The state clamps and orders the selection and returns a new generation; the event lambda
        // captures it as next, so its events are checked against this session only.
        long next = state.begin(original, start, end);
        token = next;
        owner = this;
        stopSent = false;
        engineExited = false;
        engineReady = false;
        listener.onPhase(state.getPhase());

        try {
            engine = engines.create(context);
            events = (name, params, data, offset, length) -> handler.post(() -> handleEvent(next, name, params));
            engine.registerListener(events);
            JSONObject config = new JSONObject();
            config.put("appid", "YOUR_APP_ID");
            config.put("key", "YOUR_API_KEY");
            config.put("secret", "YOUR_SECRET_KEY");
            // An endpoint timeout of 0 keeps recognition running through pauses.
            config.put("pid", 15372);
            config.put("vad.endpoint-timeout", 0);
            config.put("disable-punctuation", false);
            // If asr.ready does not arrive within 10 seconds, the timeout fails the session; the
            // asr.ready handler clears it.
            scheduleTimeout(next, 10000L);
            engine.send("asr.start", config.toString(), null, 0, 0);
        } catch (RuntimeException | LinkageError | JSONException exception) {
            fail("语音启动失败，请稍后重试");
        }
    }

    /**
     * With send true the finished draft is delivered through onSend once recognition completes.
     */
    public void stop(boolean send) {
        if (!state.isActive()) {
            return;
        }
        // A second stop during FINALIZING only records the send request in the state (pendingSend
        // is OR-ed), so stop(false) then stop(true) still sends, but asr.stop is not sent again.
        boolean finishing = state.getPhase() == KnowledgebaseVoiceState.Phase.FINALIZING;
        state.stop(token, send);
        listener.onPhase(state.getPhase());
        if (finishing) {
            return;
        }
        scheduleTimeout(token, 5000L);
        // Does nothing before asr.ready; the asr.ready handler then sees FINALIZING and sends the
        // stop itself.
        sendStop();
    }

    /**
     * Advances the state's generation first, so every later event or scheduled timeout of this
     * session is rejected by state.accepts.
     */
    public void cancel() {
        state.cancel();
        if (draining) {
            return;
        }
        clearTimeout();
        // With no engine, or one that already reported asr.exit, there is nothing to wait for and
        // the engine is released at once.
        if (engine == null || engineExited) {
            release();
            if (!disposed) {
                listener.onPhase(state.getPhase());
            }
            return;
        }
        // The timeout releases the engine if the cancellation is never acknowledged.
        draining = true;
        if (!disposed) {
            listener.onPhase(KnowledgebaseVoiceState.Phase.FINALIZING);
        }
        timeout = () -> {
            release();
            if (!disposed) {
                listener.onPhase(state.getPhase());
            }
        };
        handler.postDelayed(timeout, 5000L);
        try {
            engine.send("asr.cancel", "{}", null, 0, 0);
        } catch (RuntimeException | LinkageError exception) {
            release();
            if (!disposed) {
                listener.onPhase(state.getPhase());
            }
        }
    }

    /**
     * Marks the controller disposed so listener phase callbacks from cancel and its drain are
     * suppressed.
     */
    public void destroy() {
        disposed = true;
        cancel();
        // While draining, the pending timeout must still run to release the engine.
        if (!draining) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Runs on the main thread with the generation captured when the session started.
     */
    private void handleEvent(long generation, String name, String params) {
        // Checked before state.accepts because the cancelled state no longer accepts this
        // generation, yet this exit is what ends draining.
        if (draining && generation == token && "asr.exit".equals(name)) {
            engineExited = true;
            release();
            if (!disposed) {
                listener.onPhase(state.getPhase());
            }
            return;
        }
        if (!state.accepts(generation)) {
            return;
        }
        try {
            if ("asr.ready".equals(name)) {
                engineReady = true;
                // The start timeout is cleared only while still STARTING; after an early stop the
                // 5 second stop timeout must stay armed.
                if (state.getPhase() == KnowledgebaseVoiceState.Phase.STARTING) {
                    clearTimeout();
                }
                state.ready(generation);
                listener.onPhase(state.getPhase());
                if (state.getPhase() == KnowledgebaseVoiceState.Phase.FINALIZING) {
                    sendStop();
                }
            } else if ("asr.begin".equals(name)) {
                state.beginSpeech(generation);
            } else if ("asr.partial".equals(name)) {
                JSONObject result = new JSONObject(params);
                if (result.optInt("error", 0) != 0) {
                    fail("语音识别失败，请重试");
                    return;
                }
                String type = result.optString("result_type");
                JSONArray hypotheses = result.optJSONArray("results_recognition");
                // Only partial and final results with at least one hypothesis are used; the first
                // hypothesis is taken, and onDraft fires only when the state accepted it.
                if (("partial_result".equals(type) || "final_result".equals(type))
                        && hypotheses != null
                        && hypotheses.length() > 0
                        && state.result(generation, hypotheses.optString(0),
                        "final_result".equals(type))) {
                    listener.onDraft(state.getDraft(), state.getSelection());
                }
            } else if ("asr.finish".equals(name)) {
                JSONObject result = new JSONObject(params);
                int error = result.optInt("error", 0);
                if (error != 0) {
                    Log.w("KnowledgebaseVoice", "ASR error=" + error
                            + " sub=" + result.optInt("sub_error", 0));
                    // Error code 7 selects a separate message from every other non-zero error.
                    fail(error == 7 ? "未识别到语音，请重试" : "语音识别失败，请检查网络后重试");
                    return;
                }
                state.finished(generation);
                complete(generation);
            } else if ("asr.exit".equals(name)) {
                engineExited = true;
                // An engine exit or a long-speech finish that arrives without a stop moves the
                // session to FINALIZING with a 5 second timeout; completion still needs both
                // finished and exited in the state.
                beginFinalizing(generation);
                state.exited(generation);
                complete(generation);
            } else if ("asr.long-speech.finish".equals(name)) {
                beginFinalizing(generation);
                state.finished(generation);
                complete(generation);
            }
        } catch (JSONException exception) {
            fail("语音结果解析失败，请重试");
        }
    }

    /**
     * Sends asr.stop at most once per session, and only after asr.ready; start resets stopSent and
     * engineReady.
     */
    private void sendStop() {
        if (!engineReady || stopSent) {
            return;
        }
        stopSent = true;
        try {
            engine.send("asr.stop", "{}", null, 0, 0);
        } catch (RuntimeException | LinkageError exception) {
            fail("语音结束失败，请重试");
        }
    }

    /**
     * Replaces any pending timeout; the timeout fails the session only if that generation is still
     * the accepted one, so a timeout that fires after cancel or completion does nothing.
     */
    private void scheduleTimeout(long generation, long milliseconds) {
        clearTimeout();
        timeout = () -> {
            if (state.accepts(generation)) {
                fail("语音识别超时，请重试");
            }
        };
        handler.postDelayed(timeout, milliseconds);
    }

    private void beginFinalizing(long generation) {
        if (state.getPhase() == KnowledgebaseVoiceState.Phase.FINALIZING) {
            return;
        }
        state.stop(generation, false);
        scheduleTimeout(generation, 5000L);
        listener.onPhase(state.getPhase());
    }

    /**
     * state.complete returns null until both finished and exited have been recorded, so this is
     * called after each of those events and acts only on the second.
     */
    private void complete(long generation) {
        KnowledgebaseVoiceState.Completion completion = state.complete(generation);
        if (completion == null) {
            return;
        }
        release();
        listener.onPhase(state.getPhase());
        if (!completion.success) {
            listener.onError("未识别到完整语音，请检查文字后重试");
        } else if (completion.send) {
            listener.onSend(completion.draft);
        }
    }

    /**
     * Cancels before reporting, so the listener sees the phase change before the error.
     */
    private void fail(String message) {
        cancel();
        listener.onError(message);
    }

    private void clearTimeout() {
        if (timeout != null) {
            handler.removeCallbacks(timeout);
        }
        timeout = null;
    }

    /**
     * Also reached while draining, where it ends the drain and clears the owner so start works
     * again.
     */
    private void release() {
        clearTimeout();
        if (owner == this) {
            owner = null;
        }
        draining = false;
        if (engine == null) {
            return;
        }
        try {
            engine.unregisterListener(events);
            // An engine that has not exited is told to cancel as it is dropped.
            if (!engineExited) {
                engine.send("asr.cancel", "{}", null, 0, 0);
            }
        } catch (RuntimeException | LinkageError exception) {
            Log.w("KnowledgebaseVoice", "ASR release failed: "
                    + exception.getClass().getSimpleName());
        } finally {
            engine = null;
            events = null;
        }
    }
}
