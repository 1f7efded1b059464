// Stand-in for the Baidu speech SDK's EventManagerFactory (com.baidu.speech, not served by any registry).
// There is no recogniser here: the engine it makes accepts the asr commands and answers with the events of a
// session in which no speech was recognised, so the voice input UI runs its whole course:
// asr.start -> asr.ready; asr.stop -> asr.finish {"error":7} then asr.exit; asr.cancel -> asr.exit.
package com.baidu.speech;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManagerFactory {

    public static EventManager create(Context context, String name) {
        return new NoRecognizer();
    }

    private static final class NoRecognizer implements EventManager {
        private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
        private boolean running;

        @Override
        public void registerListener(EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if ("asr.start".equals(name)) {
                running = true;
                report("asr.ready", "{}");
            } else if ("asr.stop".equals(name) && running) {
                running = false;
                report("asr.finish", "{\"error\":7,\"sub_error\":0,\"desc\":\"No speech recognized\"}");
                report("asr.exit", "{}");
            } else if ("asr.cancel".equals(name) && running) {
                running = false;
                report("asr.exit", "{}");
            }
        }

        private void report(String event, String params) {
            for (EventListener listener : listeners) {
                listener.onEvent(event, params, null, 0, 0);
            }
        }
    }
}
