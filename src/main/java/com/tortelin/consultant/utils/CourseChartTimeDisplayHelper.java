/*
 * Chooses the header text for a course statistics chart. An explicit label wins unless it is the
 * default or custom label. An empty label is matched against yesterday, today, this month or last
 * month. Anything else falls back to the date range in dotted form. Dates are parsed strictly in
 * any of three separator styles, and day matching compares year and day of year in the default
 * time zone.
 */
package com.tortelin.consultant.utils;

import app.helper.AppHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 课程统计图表头部时间展示规则。
 */
public final class CourseChartTimeDisplayHelper {
    public static final String[] DATE_PATTERNS = {"yyyy-MM-dd", "yyyy/MM/dd", "yyyy.MM.dd"};
    public static final String DEFAULT_LABEL = "日期";
    public static final String CUSTOM_LABEL = "自定义";
    public static final String YESTERDAY_LABEL = "昨日";
    public static final String TODAY_LABEL = "今日";
    public static final String MONTH_LABEL = "本月";
    public static final String LAST_MONTH_LABEL = "上月";

    public static String resolveDisplayText(boolean isCustomTime,
                                            String label,
                                            String dateStart,
                                            String dateEnd) {
        // Uses the current time as "now". Tests can pass a fixed Date to the overload instead.
        return resolveDisplayText(isCustomTime, label, dateStart, dateEnd, new Date());
    }

    public static String resolveDisplayText(boolean isCustomTime,
                                            String label,
                                            String dateStart,
                                            String dateEnd,
                                            Date now) {
        // Custom time, or a label that trims to "日期", always shows the default label and ignores
        // the dates.
        if (isCustomTime || isDefaultLabel(label)) {
            return DEFAULT_LABEL;
        }
        String normalizedLabel = safeTrim(label);
        if (!normalizedLabel.isEmpty() && !isCustomLabel(normalizedLabel)) {
            return normalizedLabel;
        }
        // Only an empty label tries shortcut inference. The custom label goes straight to the
        // formatted range.
        if (normalizedLabel.isEmpty()) {
            String inferredLabel = inferShortcutLabel(dateStart, dateEnd, now);
            if (!inferredLabel.isEmpty()) {
                return inferredLabel;
            }
        }
        return formatRange(dateStart, dateEnd);
    }

    public static boolean isDefaultLabel(String label) {
        return DEFAULT_LABEL.equals(safeTrim(label));
    }

    public static boolean isCustomLabel(String label) {
        return CUSTOM_LABEL.equals(safeTrim(label));
    }

    public static String formatRange(String dateStart, String dateEnd) {
        String start = normalizeDateToken(dateStart);
        String end = normalizeDateToken(dateEnd);
        // If one end is missing or blank, only the other is shown. If both are missing, the result
        // is "".
        if (start.isEmpty()) {
            return end;
        }
        if (end.isEmpty()) {
            return start;
        }
        return AppHelper.concatThreeStringsPlain(start, "-", end);
    }

    /**
     * The checks run in order: yesterday, today, this month, last month. Both ends must fall on
     * the matching days. "" means no shortcut matched or a date failed to parse.
     */
    public static String inferShortcutLabel(String dateStart, String dateEnd, Date now) {
        Date startDate = parseDate(dateStart);
        Date endDate = parseDate(dateEnd);
        if (startDate == null || endDate == null) {
            return "";
        }
        Date yesterday = addDays(now, -1);
        if (isSameDay(startDate, yesterday) && isSameDay(endDate, yesterday)) {
            return YESTERDAY_LABEL;
        }
        if (isSameDay(startDate, now) && isSameDay(endDate, now)) {
            return TODAY_LABEL;
        }
        Date currentMonthStart = getMonthBoundary(now, 0, true);
        Date currentMonthEnd = getMonthBoundary(now, 0, false);
        if (isSameDay(startDate, currentMonthStart) && isSameDay(endDate, currentMonthEnd)) {
            return MONTH_LABEL;
        }
        Date lastMonthStart = getMonthBoundary(now, -1, true);
        Date lastMonthEnd = getMonthBoundary(now, -1, false);
        if (isSameDay(startDate, lastMonthStart) && isSameDay(endDate, lastMonthEnd)) {
            return LAST_MONTH_LABEL;
        }
        return "";
    }

    public static String normalizeDateToken(String rawDate) {
        Date parsedDate = parseDate(rawDate);
        if (parsedDate == null) {
            // A token that does not parse is still shown, trimmed, with '/' and '-' replaced by
            // '.'. For example "ab/cd-ef" becomes "ab.cd.ef".
            return safeTrim(rawDate).replace('/', '.').replace('-', '.');
        }
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(parsedDate);
    }

    public static Date parseDate(String rawDate) {
        String normalizedDate = safeTrim(rawDate);
        if (normalizedDate.isEmpty()) {
            return null;
        }
        // Patterns are tried in order and the first that parses wins. Non-lenient parsing rejects
        // out-of-range fields such as month 13.
        for (String datePattern : DATE_PATTERNS) {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(datePattern, Locale.getDefault());
                formatter.setLenient(false);
                return formatter.parse(normalizedDate);
            } catch (ParseException ignored) {
                // Try the next known date format.
            }
        }
        return null;
    }

    /**
     * Time of day is ignored, so the boundary Dates, which keep now's clock time, still match
     * dates parsed at midnight.
     */
    public static boolean isSameDay(Date left, Date right) {
        Calendar leftCalendar = Calendar.getInstance();
        leftCalendar.setTime(left);
        Calendar rightCalendar = Calendar.getInstance();
        rightCalendar.setTime(right);
        return leftCalendar.get(Calendar.YEAR) == rightCalendar.get(Calendar.YEAR)
                && leftCalendar.get(Calendar.DAY_OF_YEAR) == rightCalendar.get(Calendar.DAY_OF_YEAR);
    }

    public static Date addDays(Date source, int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(source);
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return calendar.getTime();
    }

    public static Date getMonthBoundary(Date source, int monthOffset, boolean startOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(source);
        // The month shift comes before the day is set, so a day-31 source still lands in the
        // intended month before being moved to its first or last day.
        calendar.add(Calendar.MONTH, monthOffset);
        calendar.set(Calendar.DAY_OF_MONTH, startOfMonth
                ? 1
                : calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    public static String safeTrim(String text) {
        return text == null ? "" : text.trim();
    }
}
