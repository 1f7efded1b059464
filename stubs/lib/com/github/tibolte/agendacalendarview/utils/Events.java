// Stand-in for com.github.tibolte.agendacalendarview.utils.Events (AgendaCalendarView): the events sent on BusProvider.
package com.github.tibolte.agendacalendarview.utils;

public class Events {

    /** The list of agenda items under the calendar was touched. */
    public static class AgendaListViewTouchedEvent {
    }
}
