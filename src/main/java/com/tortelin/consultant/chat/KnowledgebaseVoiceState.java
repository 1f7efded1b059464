/*
 * Tracks one dictation session as a set of phases and builds the draft by splicing recognized
 * speech into the selected range of the original text. Session events (ready, beginSpeech, result,
 * stop, exited, finished, complete) take a generation number and are ignored unless the session is
 * active and the number matches; begin and cancel each advance the generation, which invalidates
 * earlier callbacks. A session completes only once both finished and exited are set.
 */
package com.tortelin.consultant.chat;

public final class KnowledgebaseVoiceState {
    public enum Phase { IDLE, STARTING, RECORDING, FINALIZING }

    public static final class Completion {
        public final boolean success;
        public final boolean send;
        public final String draft;

        public Completion(boolean success, boolean send, String draft) {
            this.success = success;
            this.send = send;
            this.draft = draft;
        }
    }

    public Phase phase = Phase.IDLE;
    public long generation;
    public String original = "";
    public String prefix = "";
    public String suffix = "";
    /**
     * speech holds the current utterance's latest hypothesis; committed holds the finalised
     * utterances before it.
     */
    public String speech = "";
    public String committed = "";
    public int selection;
    public boolean pendingSend;
    public boolean exited;
    public boolean finished;
    public boolean hasFinal;

    /**
     * Throws if a session is already active.
     */
    public long begin(String currentText, int currentStart, int currentEnd) {
        if (isActive()) {
            throw new IllegalStateException("语音尚未结束");
        }
        original = currentText;
        // Both ends are clamped to the text and put in order; e.g. "abcdef" with start 4, end 2
        // gives prefix "ab", suffix "ef" and selection 2, and an end of 99 clamps to 6.
        int rawStart = Math.max(0, Math.min(currentStart, currentText.length()));
        int rawEnd = Math.max(0, Math.min(currentEnd, currentText.length()));
        int start = Math.min(rawStart, rawEnd);
        int end = Math.max(rawStart, rawEnd);
        prefix = currentText.substring(0, start);
        suffix = currentText.substring(end);
        selection = rawEnd;
        speech = "";
        committed = "";
        pendingSend = false;
        exited = false;
        finished = false;
        hasFinal = false;
        phase = Phase.STARTING;
        return ++generation;
    }

    public boolean accepts(long callbackGeneration) {
        return isActive() && callbackGeneration == generation;
    }

    public void ready(long callbackGeneration) {
        if (accepts(callbackGeneration) && phase == Phase.STARTING) {
            phase = Phase.RECORDING;
        }
    }

    /**
     * A new utterance after a final result moves that result into committed so the next hypotheses
     * start fresh.
     */
    public void beginSpeech(long callbackGeneration) {
        if (accepts(callbackGeneration) && hasFinal) {
            committed += speech;
            speech = "";
            hasFinal = false;
            finished = false;
        }
    }

    public boolean result(long callbackGeneration, String candidate, boolean isFinal) {
        // A final result is not overwritten by later partial results.
        if (!accepts(callbackGeneration) || (hasFinal && !isFinal)
                || candidate == null || candidate.trim().isEmpty()) {
            return false;
        }
        speech = candidate;
        hasFinal |= isFinal;
        // The cursor goes just after the recognized text; e.g. prefix "ab", committed "" and
        // speech "hi" give selection 4.
        selection = prefix.length() + committed.length() + speech.length();
        return true;
    }

    public void stop(long callbackGeneration, boolean send) {
        if (!accepts(callbackGeneration)) {
            return;
        }
        pendingSend |= send;
        phase = Phase.FINALIZING;
    }

    public void exited(long callbackGeneration) {
        if (!accepts(callbackGeneration)) {
            return;
        }
        exited = true;
        phase = Phase.FINALIZING;
    }

    public void finished(long callbackGeneration) {
        if (!accepts(callbackGeneration)) {
            return;
        }
        finished = true;
        // Commit the final utterance of this segment.
        if (hasFinal) {
            committed += speech;
            speech = "";
            hasFinal = false;
        }
    }

    public void cancel() {
        ++generation;
        pendingSend = false;
        phase = Phase.IDLE;
    }

    /**
     * Completes at most once; afterwards the phase is IDLE and accepts rejects the generation.
     */
    public Completion complete(long callbackGeneration) {
        if (!accepts(callbackGeneration) || !finished || !exited) {
            return null;
        } else {
            // Succeeds when a final result is held, or when committed text is non-blank and no
            // unfinished hypothesis remains; e.g. committed "hello" with speech "" succeeds, but
            // speech "hel" without a final fails, as does a session with nothing recognized.
            boolean success = hasFinal || !(committed.trim().isEmpty() || !speech.isEmpty());
            Completion completion = new Completion(
                    success, success && pendingSend, getDraft());
            phase = Phase.IDLE;
            pendingSend = false;
            return completion;
        }
    }

    public boolean isActive() {
        return phase != Phase.IDLE;
    }

    public Phase getPhase() {
        return phase;
    }

    /**
     * With nothing recognized the original text is returned unchanged; otherwise the selected
     * range is replaced.
     */
    public String getDraft() {
        return speech.isEmpty() && committed.isEmpty()
                ? original : prefix + committed + speech + suffix;
    }

    public int getSelection() {
        return selection;
    }
}
