/*
 * Shows a read-only detail view of one schedule entry that is passed in as JSON. getNewInstance
 * serializes a ScheduleLight2 into the EXTRA_SCHEDULE extra, and initData parses it back.
 * renderSchedule fills in the title, date, time range, status, comment and repeat lines. The
 * formatting helpers accept compact yyyyMMdd digits, 10-digit second timestamps, 11-to-13-digit
 * millisecond timestamps, ISO strings with a T and space-separated date times, and return "--" for
 * empty input.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.tortelin.consultant.databinding.ActivityOtherScheduleDetailBinding;
import com.tortelin.consultant.domain.schedule.ScheduleLight2;
import com.tortelin.consultant.enums.ProposedMemberAgendaStatus;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.utils.StudioScheduleMergeHelper;
import com.tortelin.consultant.widget.TitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OtherScheduleDetailActivity extends BaseActivity {

    /**
     * Key shared by getNewInstance, which writes the JSON, and initData, which reads it.
     */
    public static final String EXTRA_SCHEDULE = "extra_schedule";

    public ActivityOtherScheduleDetailBinding binding;
    public ScheduleLight2 schedule;

    /**
     * A null activity or schedule starts nothing.
     */
    public static void getNewInstance(Activity activity, ScheduleLight2 schedule) {
        if (activity == null || schedule == null) {
            return;
        }
        Intent intent = new Intent(activity, OtherScheduleDetailActivity.class);
        intent.putExtra(EXTRA_SCHEDULE, JsonUtils.toJson(schedule));
        activity.startActivity(intent);
    }

    @Override
    public void setRootView() {
        binding = ActivityOtherScheduleDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        super.initData();
        String scheduleJson = getIntent().getStringExtra(EXTRA_SCHEDULE);
        // A missing or empty extra leaves schedule null, and renderSchedule then leaves the views
        // as laid out. binding must already be inflated by setRootView when this runs.
        schedule = TextUtils.isEmpty(scheduleJson)
                ? null
                : JsonUtils.object(scheduleJson, ScheduleLight2.class);
        renderSchedule();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding.titleBar.setTitle("其他预约");
        binding.titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        binding.titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void renderSchedule() {
        if (schedule == null) {
            return;
        }

        binding.tvEvent.setText(StudioScheduleMergeHelper.getOtherScheduleTitle(schedule));
        // Original start and end times are used when present; otherwise the plain times are used.
        String startTime = TextUtils.isEmpty(schedule.getOriginalStartTime())
                ? schedule.getStartTime()
                : schedule.getOriginalStartTime();
        String endTime = TextUtils.isEmpty(schedule.getOriginalEndTime())
                ? schedule.getEndTime()
                : schedule.getOriginalEndTime();
        String scheduleDate = schedule.getDate();
        // When there is no date, a start time that looks like a date time or a timestamp supplies
        // the date. For example, formatDate cuts an ISO string with a T to its first ten
        // characters.
        if (TextUtils.isEmpty(scheduleDate) && !TextUtils.isEmpty(startTime)
                && (startTime.contains("T") || startTime.contains(" ")
                || startTime.matches("\\d{10,13}"))) {
            scheduleDate = startTime;
        }

        binding.tvDate.setText(formatDate(scheduleDate));
        binding.tvTime.setText(formatDateTime(startTime) + " - " + formatDateTime(endTime));
        binding.tvStatus.setText(getStatusText(schedule.getStatus()));

        // An empty comment shows as "--" after the label.
        String comment = TextUtils.isEmpty(schedule.getComment()) ? "--" : schedule.getComment();
        binding.tvComment.setText(new StringBuilder("备注：").append(comment).toString());

        // Each repeat line is added only if its field is set, and a newline separates the two. The
        // view is hidden when neither field is set.
        StringBuilder repeatBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(schedule.getPlanPerWeek())) {
            repeatBuilder.append("重复周期：").append(schedule.getPlanPerWeek());
        }
        if (schedule.getEndRepeatDate() != null) {
            if (repeatBuilder.length() > 0) {
                repeatBuilder.append("\n");
            }
            repeatBuilder.append("重复结束：")
                    .append(formatDate(String.valueOf(schedule.getEndRepeatDate())));
        }
        binding.tvRepeat.setText(repeatBuilder.toString());
        binding.tvRepeat.setVisibility(repeatBuilder.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the four listed statuses use the enum's text. Null and every other value show the
     * pending label.
     */
    private String getStatusText(Integer status) {
        if (status == null) {
            return "待处理";
        }
        if (status == ProposedMemberAgendaStatus.InProgress.value()
                || status == ProposedMemberAgendaStatus.Completed.value()
                || status == ProposedMemberAgendaStatus.Deleted.value()
                || status == ProposedMemberAgendaStatus.Cancel.value()) {
            return ProposedMemberAgendaStatus.valueOf(status.intValue()).toString();
        }
        return "待处理";
    }

    private String formatDateTime(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "--";
        }
        // Ten digits are taken as seconds and scaled to milliseconds; 11 to 13 digits are used as
        // milliseconds. Formatting uses the default time zone.
        if (dateTime.matches("\\d{10,13}")) {
            try {
                long value = Long.parseLong(dateTime);
                if (dateTime.length() == 10) {
                    value *= 1000L;
                }
                return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(value));
            } catch (NumberFormatException e) {
                return "--";
            }
        }
        // An ISO form yyyy-MM-ddTHH:mm:ss becomes "yyyy-MM-dd HH:mm" by joining characters 0–10
        // and 11–16.
        if (dateTime.contains("T") && dateTime.length() >= 16) {
            return new StringBuilder(dateTime.substring(0, 10))
                    .append(" ")
                    .append(dateTime.substring(11, 16))
                    .toString();
        }
        // A space-separated date time keeps its first 16 characters, which drops the seconds.
        if (dateTime.length() >= 16 && dateTime.charAt(10) == ' ') {
            return dateTime.substring(0, 16);
        }
        // Anything else, including strings shorter than 16 characters, is shown unchanged.
        return dateTime;
    }

    private String formatDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "--";
        }
        // Eight digits are read as yyyyMMdd and get dashes inserted, as with an eight-digit repeat
        // end date turned into text by String.valueOf.
        if (date.matches("\\d{8}")) {
            return new StringBuilder(date.substring(0, 4))
                    .append("-")
                    .append(date.substring(4, 6))
                    .append("-")
                    .append(date.substring(6, 8))
                    .toString();
        }
        if (date.matches("\\d{10,13}")) {
            try {
                long value = Long.parseLong(date);
                if (date.length() == 10) {
                    value *= 1000L;
                }
                return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(value));
            } catch (NumberFormatException e) {
                return "--";
            }
        }
        // Other strings keep at most their first ten characters, which for ISO or space-separated
        // forms is the yyyy-MM-dd part.
        return date.length() >= 10 ? date.substring(0, 10) : date;
    }
}
