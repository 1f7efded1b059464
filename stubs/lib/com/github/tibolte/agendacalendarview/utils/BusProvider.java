// Stand-in for com.github.tibolte.agendacalendarview.utils.BusProvider (AgendaCalendarView): the one event bus of the
// calendar; send hands an event to every registered listener.
package com.github.tibolte.agendacalendarview.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BusProvider {

    public interface Listener {
        void onEvent(Object event);
    }

    private static final BusProvider INSTANCE = new BusProvider();

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static BusProvider getInstance() {
        return INSTANCE;
    }

    public void register(Listener listener) {
        listeners.add(listener);
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }

    public void send(Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
