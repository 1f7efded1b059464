/*
 * Drives the venue lock dialog: it wires the dialog's views to a shared LockState, checks the
 * input when confirm is tapped, builds a date rule and a lock request, and sends it through
 * VenueGatewayRequest. bind must run once to attach listeners and set defaults; after that the
 * repeat and lock-type listeners only change LockState and redraw their own views. With repeat off
 * the lock covers planDate alone; with repeat on it covers the chosen start-to-end range on the
 * ticked weekdays, coded Monday=1 through Sunday=7. dispose flags the state so HTTP callbacks that
 * arrive after teardown do nothing.
 */
package com.tortelin.consultant.ui.venuebooking;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.databinding.DialogVenueLockActionBinding;
import com.tortelin.consultant.domain.ground.order.GroundLockCreateDTO;
import com.tortelin.consultant.domain.ground.order.GroundLockDateRuleDTO;
import com.tortelin.consultant.domain.venuebooking.VenueBookingModels;
import com.tortelin.consultant.domain.venuebooking.VenueLockRequestBuilder;
import com.tortelin.consultant.enums.ground.GroundLockType;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.http.VenueGatewayRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public final class VenueLockActionController {
    public final VenueLockRequestBuilder requestBuilder = new VenueLockRequestBuilder();
    public final LockState state = new LockState();
    public final VenueLockActionActivity activity;
    public final DialogVenueLockActionBinding binding;
    /**
     * Never null: the constructor swaps a null argument for an empty list, so isEmpty checks and
     * loops here and in the request builder need no null test.
     */
    public final List<VenueBookingModels.ScheduleSlot> selectedSlots;
    /**
     * Both dates are yyyyMMdd integers. selectedDate sets the default repeat start date and the
     * lower limit for it. planDate alone sets the single-day lock date.
     */
    public final int selectedDate;
    public final int planDate;
    public final long groundId;

    public VenueLockActionController(
            VenueLockActionActivity activity,
            DialogVenueLockActionBinding binding,
            List<VenueBookingModels.ScheduleSlot> selectedSlots,
            int selectedDate,
            int planDate,
            long groundId) {
        this.activity = activity;
        this.binding = binding;
        this.selectedSlots = selectedSlots == null ? new ArrayList<>() : selectedSlots;
        this.selectedDate = selectedDate;
        this.planDate = planDate;
        this.groundId = groundId;
    }

    /**
     * Call once after construction. It fills the selected-slot list, sets up both sections with
     * their defaults, and hooks the close, cancel and confirm buttons.
     */
    public void bind() {
        VenueDialogUiHelper.bindSelectedSlots(activity, binding.rvSelectedSlots, selectedSlots);
        bindRepeatSection();
        bindLockTypeSection();
        binding.ivClose.setOnClickListener(v -> activity.finish());
        binding.tvCancel.setOnClickListener(v -> activity.finish());
        binding.tvConfirm.setOnClickListener(v -> {
            // The trimmed remark is stored before validation so the request carries exactly what
            // was typed, without outer spaces.
            state.remark = binding.etRemark.getText().toString().trim();
            if (validate()) {
                submitLock();
            }
        });
    }

    public void dispose() {
        state.disposed = true;
    }

    /**
     * Resets the repeat state each time it runs. The start and end dates default to selectedDate
     * as yyyy-MM-dd, so a fresh range spans one day. State dates use dashes; the labels show
     * slashes through formatDate.
     */
    private void bindRepeatSection() {
        state.repeatEnabled = false;
        state.repeatWeekSelected = new boolean[7];
        TextView[] weekViews = new TextView[] {
                binding.tvWeekMonday,
                binding.tvWeekTuesday,
                binding.tvWeekWednesday,
                binding.tvWeekThursday,
                binding.tvWeekFriday,
                binding.tvWeekSaturday,
                binding.tvWeekSunday
        };
        state.repeatStartDate = formatSelectedDateForRequest();
        state.repeatEndDate = state.repeatStartDate;
        binding.tvRepeatStartDate.setText(formatDate(state.repeatStartDate));
        binding.tvRepeatEndDate.setText(formatDate(state.repeatEndDate));
        binding.tvRepeatStartDate.setOnClickListener(v -> ViewInject.create().getDateDialog(
                activity,
                state.repeatStartDate,
                "",
                null,
                new CallBack() {
                    @Override
                    public void finish(String dateStr) {
                        // The date dialog returns slash-separated text. It is converted to the
                        // dash form that compareDate and the request use.
                        String selected = dateStr.replace("/", "-");
                        // Two guards: the start date may not fall before selectedDate or after the
                        // current end date. A rejected pick shows a toast and leaves the state and
                        // label unchanged.
                        if (DateUtils.compareDate(selected, formatSelectedDateForRequest(), "yyyy-MM-dd") < 0) {
                            ViewInject.toast("开始日期不得早于排期日期");
                            return;
                        }
                        if (DateUtils.compareDate(selected, state.repeatEndDate, "yyyy-MM-dd") > 0) {
                            ViewInject.toast("截止日期不得早于开始日期");
                            return;
                        }
                        state.repeatStartDate = selected;
                        binding.tvRepeatStartDate.setText(formatDate(selected));
                    }
                }));
        binding.tvRepeatEndDate.setOnClickListener(v -> ViewInject.create().getDateDialog(
                activity,
                state.repeatEndDate,
                "",
                null,
                new CallBack() {
                    @Override
                    public void finish(String dateStr) {
                        String selected = dateStr.replace("/", "-");
                        // The end date is only checked against the current start date. There is no
                        // upper limit.
                        if (DateUtils.compareDate(selected, state.repeatStartDate, "yyyy-MM-dd") < 0) {
                            ViewInject.toast("截止日期不得早于开始日期");
                            return;
                        }
                        state.repeatEndDate = selected;
                        binding.tvRepeatEndDate.setText(formatDate(selected));
                    }
                }));
        // Array position i in weekViews is the Monday-based index, so position 0 is Monday.
        // getSelectedWeekdays later turns it into code i + 1.
        for (int i = 0; i < weekViews.length; i++) {
            final int index = i;
            weekViews[index].setOnClickListener(v -> {
                state.repeatWeekSelected[index] = !state.repeatWeekSelected[index];
                VenueDialogUiHelper.refreshRepeatWeekViews(activity, weekViews, state.repeatWeekSelected);
            });
        }
        refreshRepeatSwitch();
        VenueDialogUiHelper.refreshRepeatWeekViews(activity, weekViews, state.repeatWeekSelected);
        binding.flRepeatSwitch.setOnClickListener(v -> {
            state.repeatEnabled = !state.repeatEnabled;
            // On first enable, preselect the weekday of the selected date
            if (state.repeatEnabled && !state.repeatWeekInitialized) {
                int weekIndex = resolveRepeatWeekIndex(selectedDate);
                // A negative index means selectedDate is not a valid calendar date, and nothing is
                // preselected.
                if (weekIndex >= 0) {
                    state.repeatWeekSelected[weekIndex] = true;
                }
                state.repeatWeekInitialized = true;
                VenueDialogUiHelper.refreshRepeatWeekViews(activity, weekViews, state.repeatWeekSelected);
            }
            refreshRepeatSwitch();
        });
    }

    /**
     * The order of typeViews must match the array in lockTypeAt, because a view's position is used
     * as the enum index. The first view matches the OTHER default in LockState.
     */
    private void bindLockTypeSection() {
        TextView[] typeViews = new TextView[] {
                binding.tvLockTypeOther,
                binding.tvLockTypeTrainingClass,
                binding.tvLockTypePrivateCourse,
                binding.tvLockTypeTrainingCourse,
                binding.tvLockTypeGroupCourse
        };
        for (int i = 0; i < typeViews.length; i++) {
            final int index = i;
            typeViews[index].setOnClickListener(v -> {
                state.lockType = lockTypeAt(index);
                refreshLockTypeViews(typeViews);
            });
        }
        refreshLockTypeViews(typeViews);
    }

    /**
     * Uses the user's range and every ticked weekday, for example Monday and Wednesday ticked
     * gives weekdays [1, 3]. validate has already ensured the range is ordered and at least one
     * day is ticked.
     */
    private GroundLockDateRuleDTO buildRepeatDateRule() {
        GroundLockDateRuleDTO rule = new GroundLockDateRuleDTO();
        rule.setStartDate(state.repeatStartDate);
        rule.setEndDate(state.repeatEndDate);
        rule.setWeekdays(getSelectedWeekdays());
        return rule;
    }

    /**
     * A one-day rule on planDate with that date's own weekday code. An invalid planDate makes
     * formatPlanDateForRequest return null and resolveWeekdayCode return -1, so the method throws.
     */
    private GroundLockDateRuleDTO buildSingleDayDateRule() {
        String date = formatPlanDateForRequest();
        int weekday = resolveWeekdayCode(planDate);
        if (TextUtils.isEmpty(date) || weekday < 0) {
            throw new IllegalArgumentException("场地日期无效，请刷新后重试");
        }
        GroundLockDateRuleDTO rule = new GroundLockDateRuleDTO();
        rule.setStartDate(date);
        rule.setEndDate(date);
        rule.setWeekdays(Collections.singletonList(weekday));
        return rule;
    }

    private void submitLock() {
        // Stops double submission while a request is in flight. The flag is cleared in onFinish.
        if (state.submitting) {
            return;
        }
        String operatorName = getCurrentOperatorName();
        try {
            // Any IllegalArgumentException from building the rule or the request lands in the
            // catch below. The flag, button and progress dialog are only touched after the request
            // is built, so a rejected build leaves the dialog ready for another try.
            GroundLockDateRuleDTO dateRule = state.repeatEnabled ? buildRepeatDateRule() : buildSingleDayDateRule();
            GroundLockCreateDTO lockDto = requestBuilder.buildGroundLock(
                    groundId,
                    state.lockType,
                    operatorName,
                    state.remark,
                    dateRule,
                    selectedSlots);
            state.submitting = true;
            binding.tvConfirm.setEnabled(false);
            activity.showProgressDialog(false);
            VenueGatewayRequest.getInstance().createGroundLock(activity, lockDto, createCallback());
        } catch (IllegalArgumentException ex) {
            ViewInject.toast(ex.getMessage());
        }
    }

    /**
     * Every override first runs the superclass behaviour. The UI is touched only while isActive
     * holds, so a late response after dispose or after the activity closes is ignored.
     */
    private HttpCallBack createCallback() {
        return new HttpCallBack() {
            @Override
            public void onFailure(int code, String content) {
                super.onFailure(code, content);
                if (!isActive()) {
                    return;
                }
                // The server's failure text is shown when present, otherwise a fixed fallback
                // message.
                ViewInject.toast(TextUtils.isEmpty(content) ? "锁场失败，请稍后重试" : content);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!isActive()) {
                    return;
                }
                // Re-enables confirm and closes the progress dialog opened in submitLock. This
                // runs for both success and failure.
                state.submitting = false;
                binding.tvConfirm.setEnabled(true);
                activity.dialogDismiss();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (!isActive()) {
                    return;
                }
                activity.finishWithLockResult();
            }
        };
    }

    /**
     * The three date and weekday checks run only when repeat is on, because the single-day path
     * gets its date from planDate. The groundId check always runs. Returns false after the first
     * failing check, with its toast shown.
     */
    private boolean validate() {
        if (state.repeatEnabled && (TextUtils.isEmpty(state.repeatStartDate) || TextUtils.isEmpty(state.repeatEndDate))) {
            ViewInject.toast("请选择开始日期和结束日期");
            return false;
        }
        if (state.repeatEnabled && DateUtils.compareDate(state.repeatStartDate, state.repeatEndDate, "yyyy-MM-dd") > 0) {
            ViewInject.toast("结束日期不得早于开始日期");
            return false;
        }
        if (state.repeatEnabled && !hasSelectedWeek()) {
            ViewInject.toast("请选择重复周期");
            return false;
        }
        if (groundId <= 0) {
            ViewInject.toast("场地信息缺失，请刷新后重试");
            return false;
        }
        return true;
    }

    private boolean isActive() {
        // True only while dispose has not been called and the activity is neither finishing nor
        // destroyed.
        return !state.disposed && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Maps a view position to a lock type. A new array is built on each call, and any index
     * outside 0..4 throws ArrayIndexOutOfBoundsException.
     */
    private GroundLockType lockTypeAt(int index) {
        return new GroundLockType[] {
                GroundLockType.OTHER,
                GroundLockType.TRAINING_CLASS,
                GroundLockType.PRIVATE_COURSE,
                GroundLockType.TRAINING_COURSE,
                GroundLockType.GROUP_COURSE
        }[index];
    }

    /**
     * Redraws every type view, so selecting one also clears the highlight on the previous choice.
     */
    private void refreshLockTypeViews(TextView[] typeViews) {
        for (int i = 0; i < typeViews.length; i++) {
            boolean selected = lockTypeAt(i) == state.lockType;
            typeViews[i].setTextColor(Color.parseColor(selected ? "#62BDD7" : "#4E5969"));
            typeViews[i].setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(VenueDialogUiHelper.dp(activity, 15))
                    .setSolidColor(Color.parseColor(selected ? "#1462BDD7" : "#F2F5F6"))
                    .setStrokeWidth(selected ? VenueDialogUiHelper.dp(activity, 1) : 0)
                    .setStrokeColor(Color.parseColor("#62BDD7"))
                    .build());
        }
    }

    /**
     * Shows or hides the extra repeat views and slides the switch dot. Changing the dot's gravity
     * from left to right, with equal side margins, is what moves it.
     */
    private void refreshRepeatSwitch() {
        binding.llRepeatExtra.setVisibility(state.repeatEnabled ? View.VISIBLE : View.GONE);
        binding.flRepeatSwitch.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(VenueDialogUiHelper.dp(activity, 16))
                .setSolidColor(Color.parseColor(state.repeatEnabled ? "#62BDD7" : "#E1E2E8"))
                .build());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.viewRepeatSwitchDot.getLayoutParams();
        params.gravity = Gravity.CENTER_VERTICAL | (state.repeatEnabled ? Gravity.RIGHT : Gravity.LEFT);
        params.leftMargin = VenueDialogUiHelper.dp(activity, 3);
        params.rightMargin = VenueDialogUiHelper.dp(activity, 3);
        binding.viewRepeatSwitchDot.setLayoutParams(params);
    }

    private boolean hasSelectedWeek() {
        for (boolean selected : state.repeatWeekSelected) {
            if (selected) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns the Monday-based flags into codes 1..7 in ascending order, using the same coding as
     * resolveWeekdayCode.
     */
    private List<Integer> getSelectedWeekdays() {
        ArrayList<Integer> repeatWeek = new ArrayList<>();
        for (int i = 0; i < state.repeatWeekSelected.length; i++) {
            if (state.repeatWeekSelected[i]) {
                repeatWeek.add(i + 1);
            }
        }
        return repeatWeek;
    }

    private String getCurrentOperatorName() {
        return UserInfoManager.getInstance().getName();
    }

    private String getLockTypeName() {
        return state.lockType.getLabel();
    }

    /**
     * Finds the earliest start and latest end by plain string comparison, which orders zero-padded
     * times correctly. For example, slots 09:00-10:00 and 08:00-09:00 give "<date> 08:00~10:00".
     * Empty times are skipped, and an empty slot list gives just the date.
     */
    private String getSelectedLockTimeRange() {
        if (selectedSlots.isEmpty()) {
            return formatSelectedDate();
        }
        String start = selectedSlots.get(0).startTime;
        String end = selectedSlots.get(0).endTime;
        for (VenueBookingModels.ScheduleSlot slot : selectedSlots) {
            if (!TextUtils.isEmpty(slot.startTime) && slot.startTime.compareTo(start) < 0) {
                start = slot.startTime;
            }
            if (!TextUtils.isEmpty(slot.endTime) && slot.endTime.compareTo(end) > 0) {
                end = slot.endTime;
            }
        }
        StringBuilder buffer = new StringBuilder();
        buffer.append(formatSelectedDate()).append(" ").append(start).append("~");
        return buffer.append(end).toString();
    }

    /**
     * Formats yyyyMMdd as yyyy.MM.dd. A value that is not eight digits is returned unchanged.
     */
    private String formatSelectedDate() {
        String value = String.valueOf(selectedDate);
        if (value.length() != 8) {
            return value;
        }
        StringBuilder buffer = new StringBuilder();
        buffer.append(value.substring(0, 4)).append(".");
        buffer.append(value.substring(4, 6)).append(".");
        return buffer.append(value.substring(6, 8)).toString();
    }

    /**
     * Same split as formatSelectedDate but with dashes, matching the "yyyy-MM-dd" pattern used in
     * compareDate calls. It does not check that the date exists.
     */
    private String formatSelectedDateForRequest() {
        String value = String.valueOf(selectedDate);
        if (value.length() != 8) {
            return value;
        }
        StringBuilder buffer = new StringBuilder();
        buffer.append(value.substring(0, 4)).append("-");
        buffer.append(value.substring(4, 6)).append("-");
        return buffer.append(value.substring(6, 8)).toString();
    }

    /**
     * Unlike the selectedDate formatter, this returns null unless the value is eight digits and a
     * real calendar date, for example month 13 or day 30 in February. buildSingleDayDateRule
     * relies on that null.
     */
    private String formatPlanDateForRequest() {
        String value = String.valueOf(planDate);
        if (value.length() != 8 || resolveRepeatWeekIndex(planDate) < 0) {
            return null;
        }
        StringBuilder buffer = new StringBuilder();
        buffer.append(value.substring(0, 4)).append("-");
        buffer.append(value.substring(4, 6)).append("-");
        return buffer.append(value.substring(6, 8)).toString();
    }

    /**
     * Returns the Monday-based weekday index (0..6) of a yyyyMMdd date, or -1 if the date is invalid.
     */
    public static int resolveRepeatWeekIndex(int dateValue) {
        // clear() removes the current time fields. Non-lenient mode makes getTime throw instead of
        // rolling an impossible date forward. The month is reduced by one because Calendar counts
        // months from 0.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setLenient(false);
        calendar.set(dateValue / 10000, (dateValue / 100) % 100 - 1, dateValue % 100);
        try {
            calendar.getTime();
            // DAY_OF_WEEK runs Sunday=1 to Saturday=7. Adding 5 mod 7 maps Monday (2) to 0 and
            // Sunday (1) to 6.
            return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        } catch (IllegalArgumentException ignored) {
            return -1;
        }
    }

    /**
     * Shifts the Monday-based index to codes 1..7 and passes -1 through for an invalid date.
     */
    public static int resolveWeekdayCode(int dateValue) {
        int mondayBasedIndex = resolveRepeatWeekIndex(dateValue);
        return mondayBasedIndex < 0 ? -1 : mondayBasedIndex + 1;
    }

    /**
     * Null or empty gives an empty label. Otherwise dashes become slashes, which reverses the
     * conversion done on dialog results.
     */
    private String formatDate(String date) {
        return TextUtils.isEmpty(date) ? "" : date.replace("-", "/");
    }

    /**
     * Mutable state shared by all listeners and callbacks. The private constructor means only the
     * enclosing controller creates it.
     */
    public static class LockState {
        public boolean disposed;
        public boolean submitting;
        public boolean repeatEnabled;
        public boolean repeatWeekInitialized;
        public String repeatStartDate;
        public String repeatEndDate;
        /**
         * bindRepeatSection replaces this array with a fresh one. Index 0 is Monday and index 6 is
         * Sunday.
         */
        public boolean[] repeatWeekSelected = new boolean[7];
        public GroundLockType lockType = GroundLockType.OTHER;
        public String remark = "";

        private LockState() {}
    }
}
