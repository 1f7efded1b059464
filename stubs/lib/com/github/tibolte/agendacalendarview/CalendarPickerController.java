// Stand-in for com.github.tibolte.agendacalendarview.CalendarPickerController (AgendaCalendarView): what the view
// reports to its owner.
package com.github.tibolte.agendacalendarview;

import com.github.tibolte.agendacalendarview.models.CalendarEvent;
import com.github.tibolte.agendacalendarview.models.DayItem;

import java.util.Calendar;

public interface CalendarPickerController {

    /** The user picked this day. */
    void onDaySelected(DayItem dayItem);

    /** The user tapped this event. */
    void onEventSelected(CalendarEvent event);

    /** The view moved to this day without a pick. */
    void onScrollToDate(Calendar calendar);
}
