// Stand-in for com.alamkanak.weekview.MonthLoader (Android-Week-View): asks the app for the events of each
// month the week view shows.
package com.alamkanak.weekview;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class MonthLoader {

    public interface MonthChangeListener {
        /** The events of one month; newMonth runs 1..12. */
        List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth);
    }

    /** Events of the months that the days [firstDay, firstDay + days) touch, each event once. */
    static List<WeekViewEvent> load(MonthChangeListener listener, Calendar firstDay, int days) {
        List<WeekViewEvent> result = new ArrayList<>();
        if (listener == null) return result;
        Set<WeekViewEvent> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        int lastKey = -1;
        Calendar day = (Calendar) firstDay.clone();
        for (int i = 0; i < days; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            int year = day.get(Calendar.YEAR), month = day.get(Calendar.MONTH);
            if (year * 12 + month == lastKey) continue;
            lastKey = year * 12 + month;
            List<? extends WeekViewEvent> events = listener.onMonthChange(year, month + 1);
            if (events == null) continue;
            for (WeekViewEvent e : events) {
                // a listener may hand back more than the month asked for: keep the month's own events
                if (e == null || e.getStartTime() == null || e.getEndTime() == null) continue;
                if (e.getStartTime().get(Calendar.YEAR) != year || e.getStartTime().get(Calendar.MONTH) != month) continue;
                if (seen.add(e)) result.add(e);
            }
        }
        return result;
    }
}
