// Stand-in for com.github.tibolte.agendacalendarview.AgendaCalendarView: a month calendar (the platform's
// CalendarView) limited to the given range, with the given events of the picked day listed under it. A picked day
// and a tapped event are reported to the CalendarPickerController.
package com.github.tibolte.agendacalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.tibolte.agendacalendarview.models.CalendarEvent;
import com.github.tibolte.agendacalendarview.models.DayItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Both init overloads set the range and selected date on the platform calendar and rebuild the
 * event rows under it. A later pick rebuilds the rows and then calls onDaySelected, and a tapped
 * row calls onEventSelected. The library lists the events of every day in a scrolling agenda, but
 * here only the selected day's events appear.
 */
public class AgendaCalendarView extends LinearLayout {

    private final CalendarView calendarView;
    private final LinearLayout eventList;
    private List<CalendarEvent> events = new ArrayList<>();
    private CalendarPickerController controller;

    public AgendaCalendarView(Context context) {
        this(context, null);
    }

    public AgendaCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AgendaCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        calendarView = new CalendarView(context);
        addView(calendarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        eventList = new LinearLayout(context);
        eventList.setOrientation(VERTICAL);
        addView(eventList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar day = new GregorianCalendar(year, month, dayOfMonth);
            showEvents(day);
            if (controller != null) {
                controller.onDaySelected(new DayItem(day.getTime()));
            }
        });
    }

    /** Shows the range from minDate to maxDate with today selected; picks go to controller. */
    public void init(List<CalendarEvent> eventList, Calendar minDate, Calendar maxDate, Locale locale,
                     CalendarPickerController controller) {
        this.events = eventList == null ? new ArrayList<>() : eventList;
        this.controller = controller;
        setRange(minDate, maxDate, locale);
        Calendar today = Calendar.getInstance(locale);
        calendarView.setDate(today.getTimeInMillis(), false, true);
        showEvents(today);
    }

    /** Shows the range again with selectedDay selected, keeping the events and controller; reports the move. */
    public void init(Calendar minDate, Calendar maxDate, Locale locale, Calendar selectedDay) {
        setRange(minDate, maxDate, locale);
        calendarView.setDate(selectedDay.getTimeInMillis(), false, true);
        showEvents(selectedDay);
        if (controller != null) {
            controller.onScrollToDate(selectedDay);
        }
    }

    private void setRange(Calendar minDate, Calendar maxDate, Locale locale) {
        calendarView.setFirstDayOfWeek(Calendar.getInstance(locale).getFirstDayOfWeek());
        if (maxDate != null) {
            calendarView.setMaxDate(maxDate.getTimeInMillis());
        }
        if (minDate != null) {
            calendarView.setMinDate(minDate.getTimeInMillis());
        }
    }

    private void showEvents(Calendar day) {
        eventList.removeAllViews();
        for (CalendarEvent event : events) {
            Calendar start = event.getStartTime();
            if (start == null || start.get(Calendar.YEAR) != day.get(Calendar.YEAR)
                    || start.get(Calendar.DAY_OF_YEAR) != day.get(Calendar.DAY_OF_YEAR)) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(event.getTitle());
            row.setOnClickListener(v -> {
                if (controller != null) {
                    controller.onEventSelected(event);
                }
            });
            eventList.addView(row);
        }
    }
}
