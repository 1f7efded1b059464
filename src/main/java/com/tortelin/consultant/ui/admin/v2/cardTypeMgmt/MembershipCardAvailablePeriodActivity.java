/*
 * Lets a user choose which days of the week a membership card can be used and the start and end
 * time for each day, then returns the choice to the calling screen as JSON. The only shared state
 * is seven WeekdayPeriod entries, one per weekday label in Monday-to-Sunday order. They start as
 * disabled all-day periods and are then overwritten from the incoming JSON, which is either a
 * "periods" list or an older "weekdays" map with one shared time range. The user edits them
 * through per-row switches and a two-step start/end time picker. Confirm checks that at least one
 * day is on and that each enabled day starts before it ends, then returns a day-count summary and
 * the rebuilt JSON.
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.tortelin.consultant.R;
import com.tortelin.consultant.databinding.ActivityMembershipCardAvailablePeriodBinding;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.utils.Utils;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MembershipCardAvailablePeriodActivity extends BaseActivity {
    /**
     * These keys name both the input extras and the result extras set by saveResult.
     */
    public static final String EXTRA_CONFIG_JSON = "extra_config_json";
    public static final String EXTRA_SUMMARY = "extra_summary";
    /**
     * These labels serve as row text and as the weekday keys written to and matched from the
     * config JSON. Their order fixes the indexes 0..6 used by bindPeriodRows and
     * refreshPeriodViews.
     */
    public static final String[] WEEKDAY_LABELS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    public static final String DEFAULT_START_TIME = "00:00";
    public static final String DEFAULT_END_TIME = "23:59";

    public ActivityMembershipCardAvailablePeriodBinding binding;
    /**
     * After initDefaultPeriods this holds seven entries, with position i holding
     * WEEKDAY_LABELS[i]. The row listeners reach entries by that index, so entries must not be
     * added, removed or reordered.
     */
    public final List<WeekdayPeriod> weekdayPeriods = new ArrayList<>();

    /**
     * configJson may be empty, in which case every day stays disabled at 00:00 - 23:59. The
     * summaryText extra is put on the intent but is not read anywhere in this class.
     */
    public static void getNewInstance(Activity fromAty, String configJson, String summaryText, int requestCode) {
        Intent intent = new Intent(fromAty, MembershipCardAvailablePeriodActivity.class);
        intent.putExtra(EXTRA_CONFIG_JSON, configJson);
        intent.putExtra(EXTRA_SUMMARY, summaryText);
        fromAty.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        // Defaults must exist before the JSON is applied, because the loaders only change fields
        // of existing entries and never create them.
        initDefaultPeriods();
        Intent fromIntent = getIntent();
        // A missing intent or extra yields an empty or null string, which applyConfigJson treats
        // as keeping the defaults.
        String configJson = fromIntent == null ? "" : fromIntent.getStringExtra(EXTRA_CONFIG_JSON);
        applyConfigJson(configJson);
    }

    @Override
    public void setRootView() {
        binding = ActivityMembershipCardAvailablePeriodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding.ivBack.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        // The listeners capture a row index into weekdayPeriods, and refreshPeriodViews copies the
        // loaded state into the views. weekdayPeriods must therefore already hold its seven
        // entries when this runs.
        bindPeriodRows();
        refreshPeriodViews();
    }

    @Override
    public void widgetClick(View clickVIew) {
        super.widgetClick(clickVIew);
        if (R.id.iv_back == clickVIew.getId()) {
            finish();
        } else if (R.id.tv_confirm == clickVIew.getId()) {
            saveResult();
        }
    }

    /**
     * Clearing first means repeated calls still leave exactly seven entries.
     */
    private void initDefaultPeriods() {
        weekdayPeriods.clear();
        for (int i = 0; i < WEEKDAY_LABELS.length; i++) {
            weekdayPeriods.add(new WeekdayPeriod(WEEKDAY_LABELS[i], false, DEFAULT_START_TIME, DEFAULT_END_TIME));
        }
    }

    private void applyConfigJson(String configJson) {
        if (TextUtils.isEmpty(configJson)) {
            return;
        }
        // If the JSON does not parse to a map, the defaults stay as they are.
        Map configMap = JsonUtils.object(configJson, Map.class);
        if (configMap == null) {
            return;
        }
        // A "periods" list selects the per-day format written by buildConfigJson; anything else is
        // read as the legacy format.
        Object periods = configMap.get("periods");
        if (periods instanceof List) {
            applyPeriodsConfig((List) periods);
        } else {
            applyLegacyConfig(configMap);
        }
    }

    /**
     * The legacy format is a "weekdays" map from weekday label to Boolean, plus one
     * startTime/endTime pair shared by all days. Only days whose value is an actual Boolean are
     * touched, and they get the shared times whether enabled or not. For example, a weekdays map
     * holding only the Monday label set to true, with no times, enables Monday at 00:00 - 23:59
     * and leaves the other days unchanged.
     */
    private void applyLegacyConfig(Map<String, Object> configMap) {
        Object weekdays = configMap.get("weekdays");
        String startTime = stringValue(configMap.get("startTime"), DEFAULT_START_TIME);
        String endTime = stringValue(configMap.get("endTime"), DEFAULT_END_TIME);
        // Without a weekdays map nothing changes, even if times are present.
        if (!(weekdays instanceof Map)) {
            return;
        }
        Map weekdayMap = (Map) weekdays;
        for (WeekdayPeriod period : weekdayPeriods) {
            Object selected = weekdayMap.get(period.label);
            if (selected instanceof Boolean) {
                period.enabled = ((Boolean) selected).booleanValue();
                period.startTime = startTime;
                period.endTime = endTime;
            }
        }
    }

    /**
     * Rows that are not maps or that name no known day are skipped. Fields apply independently: a
     * non-Boolean enabled value or a non-String or empty time keeps the current value. If two rows
     * name the same day, the later row's fields win.
     */
    private void applyPeriodsConfig(List periods) {
        for (Object rowValue : periods) {
            if (!(rowValue instanceof Map)) {
                continue;
            }
            Map row = (Map) rowValue;
            // String.valueOf turns a missing weekday into the text "null". That matches no label,
            // so the row is skipped.
            WeekdayPeriod period = findPeriod(String.valueOf(row.get("weekday")));
            if (period == null) {
                continue;
            }

            Object enabled = row.get("enabled");
            Object startTime = row.get("startTime");
            Object endTime = row.get("endTime");
            if (enabled instanceof Boolean) {
                period.enabled = ((Boolean) enabled).booleanValue();
            }
            if (startTime instanceof String && !TextUtils.isEmpty((String) startTime)) {
                period.startTime = (String) startTime;
            }
            if (endTime instanceof String && !TextUtils.isEmpty((String) endTime)) {
                period.endTime = (String) endTime;
            }
        }
    }

    /**
     * This is an exact text match against the labels; it returns null for empty input or an
     * unknown label.
     */
    private WeekdayPeriod findPeriod(String weekday) {
        if (TextUtils.isEmpty(weekday)) {
            return null;
        }

        for (WeekdayPeriod period : weekdayPeriods) {
            if (TextUtils.equals(period.label, weekday)) {
                return period;
            }
        }
        return null;
    }

    private void bindPeriodRows() {
        bindPeriodRow(0, binding.tvMondayPeriod, binding.sbMonday);
        bindPeriodRow(1, binding.tvTuesdayPeriod, binding.sbTuesday);
        bindPeriodRow(2, binding.tvWednesdayPeriod, binding.sbWednesday);
        bindPeriodRow(3, binding.tvThursdayPeriod, binding.sbThursday);
        bindPeriodRow(4, binding.tvFridayPeriod, binding.sbFriday);
        bindPeriodRow(5, binding.tvSaturdayPeriod, binding.sbSaturday);
        bindPeriodRow(6, binding.tvSundayPeriod, binding.sbSunday);
    }

    /**
     * Tapping the time text starts the start-then-end picker sequence. Toggling the switch flips
     * only enabled and leaves the times as they were.
     */
    private void bindPeriodRow(int index, TextView timeText, SwitchButton switchButton) {
        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartTimeDialog(index);
            }
        });

        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                weekdayPeriods.get(index).enabled = isChecked;
            }
        });
    }

    private void refreshPeriodViews() {
        refreshPeriodView(0, binding.tvMondayPeriod, binding.sbMonday);
        refreshPeriodView(1, binding.tvTuesdayPeriod, binding.sbTuesday);
        refreshPeriodView(2, binding.tvWednesdayPeriod, binding.sbWednesday);
        refreshPeriodView(3, binding.tvThursdayPeriod, binding.sbThursday);
        refreshPeriodView(4, binding.tvFridayPeriod, binding.sbFriday);
        refreshPeriodView(5, binding.tvSaturdayPeriod, binding.sbSaturday);
        refreshPeriodView(6, binding.tvSundayPeriod, binding.sbSunday);
    }

    private void refreshPeriodView(int index, TextView timeText, SwitchButton switchButton) {
        WeekdayPeriod period = weekdayPeriods.get(index);
        timeText.setText(period.startTime + " - " + period.endTime);
        switchButton.setChecked(period.enabled);
    }

    /**
     * The start picker opens at the day's current start time. The chosen start is not stored yet;
     * it is only passed on to the end picker.
     */
    private void showStartTimeDialog(int index) {
        WeekdayPeriod period = weekdayPeriods.get(index);
        showAvailablePeriodTimeDialog(period.startTime, new OnAvailableTimeSelectedListener() {
            @Override
            public void onTimeSelected(String time) {
                showEndTimeDialog(index, time);
            }
        });
    }

    /**
     * Both times are written and the day switched on only when an end time is chosen, so
     * dismissing either picker leaves the day unchanged. The range itself is checked later, in
     * saveResult.
     */
    private void showEndTimeDialog(int index, String startTime) {
        WeekdayPeriod period = weekdayPeriods.get(index);
        showAvailablePeriodTimeDialog(period.endTime, new OnAvailableTimeSelectedListener() {
            @Override
            public void onTimeSelected(String time) {
                period.startTime = startTime;
                period.endTime = time;
                period.enabled = true;
                refreshPeriodViews();
            }
        });
    }

    /**
     * The 24-hour picker is seeded from an "HH:mm" string, and any unparsable part becomes 0. For
     * example, "7" opens at 07:00 and null opens at 00:00.
     */
    private void showAvailablePeriodTimeDialog(String defaultTime, final OnAvailableTimeSelectedListener listener) {
        int hour = resolvePickerHour(defaultTime);
        int minute = resolvePickerMinute(defaultTime);
        TimePickerDialog dialog = new TimePickerDialog(aty, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                listener.onTimeSelected(formatSelectedTime(hourOfDay, minuteOfHour));
            }
        }, hour, minute, true);
        dialog.show();
    }

    /**
     * All seven days are written in weekday order, enabled or not, in the same "periods" shape
     * that applyPeriodsConfig reads. The maps are LinkedHashMap, so their keys iterate in
     * insertion order.
     */
    private String buildConfigJson() {
        HashMap configObj = new LinkedHashMap();
        ArrayList periods = new ArrayList();
        for (WeekdayPeriod period : weekdayPeriods) {
            HashMap periodObj = new LinkedHashMap();
            periodObj.put("weekday", period.label);
            periodObj.put("enabled", Boolean.valueOf(period.enabled));
            periodObj.put("startTime", period.startTime);
            periodObj.put("endTime", period.endTime);
            periods.add(periodObj);
        }
        configObj.put("periods", periods);
        return JsonUtils.toJson(configObj);
    }

    /**
     * An empty selection is checked first. After that, the first enabled day in Monday-first order
     * whose start is not strictly before its end stops the save. Either failure shows a toast and
     * keeps the screen open. On success the summary has the same count-of-days form that
     * MembershipCardAvailablePeriodHelper.buildSummary gives.
     */
    private void saveResult() {
        int activeCount = getEnabledPeriodCount();
        if (activeCount == 0) {
            ViewInject.toast("请选择可用星期");
            return;
        }
        for (WeekdayPeriod period : weekdayPeriods) {
            // Disabled days are skipped here, so they may keep an inverted range.
            if (period.enabled && !isTimeRangeValid(period.startTime, period.endTime)) {
                ViewInject.toast(period.label + "开始时间必须早于结束时间");
                return;
            }
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SUMMARY, "已设" + activeCount + "天");
        intent.putExtra(EXTRA_CONFIG_JSON, buildConfigJson());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private int getEnabledPeriodCount() {
        int count = 0;
        for (WeekdayPeriod period : weekdayPeriods) {
            if (period.enabled) {
                count++;
            }
        }
        return count;
    }

    /**
     * The comparison is strict, so equal times such as 09:00-09:00 fail. Ranges that cross
     * midnight, such as 22:00-02:00, also fail. An unparsable time counts as 0 minutes, so "xx" to
     * "00:00" fails as well.
     */
    private boolean isTimeRangeValid(String startTime, String endTime) {
        return parseMinutes(startTime) < parseMinutes(endTime);
    }

    /**
     * This callback chains the start and end pickers, and the time it receives is already
     * formatted as "HH:mm".
     */
    public interface OnAvailableTimeSelectedListener {
        void onTimeSelected(String time);
    }

    /**
     * 单个星期的可用时段。
     */
    public static class WeekdayPeriod {
        /**
         * The label matches one entry of WEEKDAY_LABELS and is the lookup key and the JSON
         * weekday. The other fields are changed in place by the loaders, the switches and the
         * pickers.
         */
        public final String label;
        public boolean enabled;
        public String startTime;
        public String endTime;

        private WeekdayPeriod(String label, boolean enabled, String startTime, String endTime) {
            this.label = label;
            this.enabled = enabled;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    public static int resolvePickerHour(String currentTime) {
        return parseTimePart(currentTime, 0);
    }

    public static int resolvePickerMinute(String currentTime) {
        return parseTimePart(currentTime, 1);
    }

    /**
     * Values are clamped to 0..23 and 0..59, then zero-padded. For example, (7, 5) gives "07:05"
     * and (25, -1) gives "23:00".
     */
    public static String formatSelectedTime(int hour, int minute) {
        int safeHour = Math.max(0, Math.min(23, hour));
        int safeMinute = Math.max(0, Math.min(59, minute));
        return (safeHour < 10 ? "0" : "") + safeHour + ":" + (safeMinute < 10 ? "0" : "") + safeMinute;
    }

    /**
     * Null, empty, a missing part or non-numeric text all give 0. For example, ("9", 1) is 0 and
     * ("09:30", 1) is 30.
     */
    public static int parseTimePart(String time, int partIndex) {
        if (time == null || time.length() == 0) {
            return 0;
        }
        try {
            String[] parts = time.split(":");
            return Integer.parseInt(parts[partIndex]);
        } catch (Exception e) {
            return 0;
        }
    }

    private int parseHour(String time) {
        return resolvePickerHour(time);
    }

    private int parseMinute(String time) {
        return resolvePickerMinute(time);
    }

    /**
     * This returns minutes since midnight, so "09:30" gives 9*60+30 = 570.
     */
    private int parseMinutes(String time) {
        return resolvePickerHour(time) * 60 + resolvePickerMinute(time);
    }

    /**
     * The value is returned only when it is a non-empty String; numbers and other types get the
     * default.
     */
    private String stringValue(Object value, String defaultValue) {
        if (value instanceof String && !TextUtils.isEmpty((String) value)) {
            return (String) value;
        }
        return defaultValue;
    }
}
