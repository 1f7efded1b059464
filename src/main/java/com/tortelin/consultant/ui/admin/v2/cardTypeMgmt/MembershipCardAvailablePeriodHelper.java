/*
 * Works on the same per-day "periods" JSON without a screen: it validates a config, counts enabled
 * days for a summary, and converts between the JSON and a flat restriction map. That map uses keys
 * such as "weekEnabled", "day2" and "day2StartHour". Days are matched by position, so
 * WEEKDAY_LABELS[i] in the JSON pairs with the Calendar constant DAY_NUMBERS[i] in the map keys.
 * Loosely typed values pass through booleanValue, numberValue and the time parsers, which fall
 * back to defaults instead of throwing.
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;

import com.tortelin.consultant.frame.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MembershipCardAvailablePeriodHelper {
    public static final String DEFAULT_START_TIME = "00:00";
    public static final String DEFAULT_END_TIME = "23:59";
    public static final String[] WEEKDAY_LABELS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /**
     * These are Calendar constants, so Monday is 2 and Sunday is 1. As a result getDayKey(0) is
     * "day2" and getDayKey(6) is "day1".
     */
    public static final int[] DAY_NUMBERS = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};

    /**
     * An empty or unparsable string, or a missing "periods" list, fails at once. Otherwise rows
     * that are not maps or not enabled are skipped, and their times are never checked. The first
     * enabled row whose start is not strictly before its end fails. A success carries an empty
     * message.
     */
    public static ValidationResult validateAvailablePeriodConfig(String weekTimeConfig) {
        if (isEmpty(weekTimeConfig)) {
            return new ValidationResult(false, "请设置可用时段");
        }
        Map configMap = JsonUtils.object(weekTimeConfig, Map.class);
        if (configMap == null) {
            return new ValidationResult(false, "请设置可用时段");
        }

        Object periodsValue = configMap.get("periods");
        if (!(periodsValue instanceof List)) {
            return new ValidationResult(false, "请设置可用时段");
        }

        int activeCount = 0;
        List periods = (List) periodsValue;
        for (Object rowValue : periods) {
            if (!(rowValue instanceof Map)) {
                continue;
            }
            Map row = (Map) rowValue;
            Object enabled = row.get("enabled");
            if (!booleanValue(enabled, false)) {
                continue;
            }
            activeCount++;
            Object weekdayValue = row.get("weekday");
            // The weekday is used only in the error text. An unknown label is not an error, and a
            // missing one gets a generic wording.
            String weekday = weekdayValue == null ? "" : String.valueOf(weekdayValue);
            String startTime = stringObjectValue(row.get("startTime"));
            String endTime = stringObjectValue(row.get("endTime"));
            if (!isValidTimeRange(startTime, endTime)) {
                String label = isEmpty(weekday) ? "该时段" : weekday;
                return new ValidationResult(false, label + "开始时间必须早于结束时间");
            }
        }
        if (activeCount == 0) {
            return new ValidationResult(false, "请选择可用星期");
        }
        return new ValidationResult(true, "");
    }

    /**
     * Rows count when enabled is truthy under booleanValue, such as true, 1 or "1". Times are not
     * checked, so an enabled row with an inverted range still counts.
     */
    public static String buildSummary(String weekTimeConfig) {
        Map configMap = JsonUtils.object(weekTimeConfig, Map.class);
        Object periodsValue = configMap == null ? null : configMap.get("periods");
        if (!(periodsValue instanceof List)) {
            return "请选择";
        }
        int activeCount = 0;
        List periods = (List) periodsValue;
        for (Object rowValue : periods) {
            if (rowValue instanceof Map
                    && booleanValue(((Map) rowValue).get("enabled"), false)) {
                activeCount++;
            }
        }
        return activeCount > 0 ? "已设" + activeCount + "天" : "请选择";
    }

    /**
     * All seven day keys are first reset to false. weekEnabled starts true only if restricted and
     * timeLimitEnabled are set and the config is non-empty. It goes back to false when there is no
     * periods list or no row survives. A row survives if its label is known, it is enabled and its
     * range is valid. For example, Monday 09:30-18:00 yields day2=true, day2StartHour=9,
     * day2StartMin=30, day2EndHour=18 and day2EndMin=0.
     */
    public static void appendRestrictionFields(Map<String, Object> result, boolean restricted, boolean timeLimitEnabled, String weekTimeConfig) {
        boolean weekEnabled = restricted && timeLimitEnabled && !isEmpty(weekTimeConfig);
        result.put("weekEnabled", Boolean.valueOf(weekEnabled));
        for (int i = 0; i < DAY_NUMBERS.length; i++) {
            result.put(getDayKey(i), Boolean.FALSE);
        }
        if (!weekEnabled) {
            return;
        }

        Map configMap = JsonUtils.object(weekTimeConfig, Map.class);
        Object periodsValue = configMap == null ? null : configMap.get("periods");
        if (!(periodsValue instanceof List)) {
            result.put("weekEnabled", Boolean.FALSE);
            return;
        }

        int enabledCount = 0;
        List periods = (List) periodsValue;
        for (Object rowValue : periods) {
            if (!(rowValue instanceof Map)) {
                continue;
            }
            Map row = (Map) rowValue;
            int dayIndex = dayIndex(stringObjectValue(row.get("weekday")));
            if (dayIndex < 0) {
                continue;
            }
            boolean selected = booleanValue(row.get("enabled"), false);
            if (!selected) {
                continue;
            }
            String startTime = stringObjectValue(row.get("startTime"));
            String endTime = stringObjectValue(row.get("endTime"));
            // Unlike validateAvailablePeriodConfig, an invalid range here silently drops the day
            // instead of failing.
            if (!isValidTimeRange(startTime, endTime)) {
                continue;
            }
            enabledCount++;
            String dayKey = getDayKey(dayIndex);
            result.put(dayKey, Boolean.TRUE);
            result.put(dayKey + "StartHour", Integer.valueOf(parseTimePart(startTime, 0)));
            result.put(dayKey + "StartMin", Integer.valueOf(parseTimePart(startTime, 1)));
            result.put(dayKey + "EndHour", Integer.valueOf(parseTimePart(endTime, 0)));
            result.put(dayKey + "EndMin", Integer.valueOf(parseTimePart(endTime, 1)));
        }
        if (enabledCount == 0) {
            result.put("weekEnabled", Boolean.FALSE);
        }
    }

    /**
     * This is the inverse of appendRestrictionFields. It returns null when weekEnabled is not
     * truthy or no day key is truthy. Otherwise the JSON holds all seven days, Monday to Sunday,
     * each with its flag and with times from buildTime, including the unselected days.
     */
    public static String buildConfigFromRestriction(Map<String, Object> editMap) {
        boolean weekEnabled = editMap != null
                && booleanValue(editMap.get("weekEnabled"), false);
        if (!weekEnabled) {
            return null;
        }

        HashMap configObj = new LinkedHashMap();
        ArrayList periods = new ArrayList();
        int activeCount = 0;
        for (int i = 0; i < DAY_NUMBERS.length; i++) {
            String dayKey = getDayKey(i);
            // editMap is non-null here because weekEnabled was true.
            boolean selected = booleanValue(editMap.get(dayKey), false);
            if (selected) {
                activeCount++;
            }
            HashMap periodObj = new LinkedHashMap();
            periodObj.put("weekday", WEEKDAY_LABELS[i]);
            periodObj.put("enabled", Boolean.valueOf(selected));
            periodObj.put("startTime", buildTime(editMap, dayKey, true));
            periodObj.put("endTime", buildTime(editMap, dayKey, false));
            periods.add(periodObj);
        }
        if (activeCount == 0) {
            return null;
        }
        configObj.put("periods", periods);
        return JsonUtils.toJson(configObj);
    }

    public static String getDayKey(int dayIndex) {
        return "day" + DAY_NUMBERS[dayIndex];
    }

    /**
     * If both keys are absent, the default "00:00" or "23:59" is returned. If only one key is
     * present, the other falls back to hour 9 for a start or 22 for an end, or to minute 0. For
     * example, only day2EndMin=30 gives "22:30", and only day2StartHour="8" gives "08:00".
     */
    public static String buildTime(Map<String, Object> editMap, String dayKey, boolean isStart) {
        String hourKey = dayKey + (isStart ? "StartHour" : "EndHour");
        String minuteKey = dayKey + (isStart ? "StartMin" : "EndMin");
        if (editMap.get(hourKey) == null && editMap.get(minuteKey) == null) {
            return isStart ? DEFAULT_START_TIME : DEFAULT_END_TIME;
        }
        int hour = numberValue(editMap.get(hourKey), isStart ? 9 : 22);
        int minute = numberValue(editMap.get(minuteKey), 0);
        return formatTime(hour, minute);
    }

    /**
     * The index returned feeds getDayKey; empty or unknown text gives -1.
     */
    public static int dayIndex(String weekday) {
        if (isEmpty(weekday)) {
            return -1;
        }
        for (int i = 0; i < WEEKDAY_LABELS.length; i++) {
            if (WEEKDAY_LABELS[i].equals(weekday)) {
                return i;
            }
        }
        return -1;
    }

    public static boolean isValidTimeRange(String startTime, String endTime) {
        return parseTimeMinutes(startTime) < parseTimeMinutes(endTime);
    }

    /**
     * Both parts are required, so "9" or "ab:cd" give 0, while "18:00" gives 1080. A range
     * crossing midnight never validates: 22:00-02:00 compares 1320 < 120.
     */
    public static int parseTimeMinutes(String time) {
        if (isEmpty(time)) {
            return 0;
        }
        try {
            String[] parts = time.split(":");
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * This has the same fallbacks as parseTimeMinutes but reads one part; for example, ("09:30",
     * 1) gives 30.
     */
    public static int parseTimePart(String time, int index) {
        if (isEmpty(time)) {
            return 0;
        }
        try {
            String[] parts = time.split(":");
            return Integer.parseInt(parts[index]);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Values are clamped and then zero-padded. For example, (8, 0) gives "08:00" and (24, 60)
     * gives "23:59".
     */
    public static String formatTime(int hour, int minute) {
        int safeHour = Math.max(0, Math.min(23, hour));
        int safeMinute = Math.max(0, Math.min(59, minute));
        return (safeHour < 10 ? "0" : "") + safeHour + ":" + (safeMinute < 10 ? "0" : "") + safeMinute;
    }

    /**
     * Numbers are truncated by intValue, so 9.7 gives 9. Numeric strings are parsed, but "9.5" and
     * other types give the default.
     */
    public static int numberValue(Object value, int defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String && !isEmpty((String) value)) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException ignored) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public static String stringObjectValue(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Any non-zero Number is true. Among trimmed strings, "1" is true, "0" is false, and otherwise
     * only a case-insensitive "true" is true. Empty strings and other types give the default.
     */
    public static boolean booleanValue(Object value, boolean defaultValue) {
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            if (isEmpty(text)) {
                return defaultValue;
            }
            if ("1".equals(text)) {
                return true;
            }
            if ("0".equals(text)) {
                return false;
            }
            return Boolean.parseBoolean(text);
        }
        return defaultValue;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * This pairs a pass flag with a user-facing message, and the message is empty when the result
     * is valid.
     */
    public static final class ValidationResult {
        public final boolean valid;
        public final String message;

        private ValidationResult(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }

        public boolean isValid() {
            return valid;
        }

        public String getMessage() {
            return message;
        }
    }
}
