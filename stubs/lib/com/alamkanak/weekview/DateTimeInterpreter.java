// Stand-in for com.alamkanak.weekview.DateTimeInterpreter (Android-Week-View, the modified fork): the labels of
// the week view, and the report of the date range it shows.
package com.alamkanak.weekview;

import java.util.Calendar;

public interface DateTimeInterpreter {

    /** Date part of a day's column header. */
    String interpretDate(Calendar date);

    /** Label of an hour row (0..23). */
    String interpretTime(int hour);

    /** Weekday part of a day's column header. */
    String interpretWeek(Calendar week);

    /**
     * The shown days, first and last, as "yyyy-MM-dd". Reported with isEqual false as soon as the view moves
     * to a new range, then once more with isEqual true when it has settled on that same range.
     */
    void dateRange(String startDateRange, String endDateRange, boolean isEqual);
}
