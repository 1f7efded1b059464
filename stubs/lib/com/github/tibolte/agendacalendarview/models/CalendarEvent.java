// Stand-in for com.github.tibolte.agendacalendarview.models.CalendarEvent (AgendaCalendarView): an event shown on its
// day.
package com.github.tibolte.agendacalendarview.models;

import java.util.Calendar;

public interface CalendarEvent {

    Calendar getStartTime();

    String getTitle();
}
