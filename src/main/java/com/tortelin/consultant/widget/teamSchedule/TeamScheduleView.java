/*
 * Builds the team's day in code on each initUI. For each non-null trainer row it filters the row's
 * course schedules with isShown and adds a TeamScheduleDayView to the content column, plus a
 * TeamScheduleTrainerItemView of the same height to the trainer column, keeping the two columns
 * aligned row by row. It totals completed and reserved counts into the header and tracks the
 * earliest shown start time. The scroll listeners set up in init keep the hour header, the grid
 * and the trainer column in step, and the first initUI after construction or resetScrollFlag
 * scrolls the grid to the hour of the earliest schedule.
 */
package com.tortelin.consultant.widget.teamSchedule;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortelin.consultant.databinding.ScheduleTeamViewBinding;
import com.tortelin.consultant.domain.schedule.ScheduleLight2;
import com.tortelin.consultant.domain.schedule.TrainerScheduleDayView;
import com.tortelin.consultant.enums.admin.CourseInstanceStatus;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.StudioScheduleMergeHelper;
import com.tortelin.consultant.utils.TeamScheduleLaneLayoutHelper;
import com.tortelin.consultant.widget.ObservableHorizontalScrollView;
import com.tortelin.consultant.widget.ObservableScrollView;
import com.tortelin.consultant.widget.ObservableVerticalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * The team's day: one row per trainer, the trainer cell on the left and the day's schedules on an
 * hour grid (TeamScheduleDayView, lanes from TeamScheduleLaneLayoutHelper). The hour header and the
 * trainer column follow the grid's scrolling. The three status flags choose which schedules show:
 * pending, completed, and in class / cancelled.
 */
public class TeamScheduleView extends FrameLayout {
    public ScheduleTeamViewBinding binding;
    /** Set once the grid has been scrolled to the first schedule of the day. */
    public boolean scrolled = false;

    public TeamScheduleView(@NonNull Context context) {
        super(context);
        init();
    }

    public TeamScheduleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamScheduleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Uses the Activity's layout inflater, so the context must be an Activity; the root is not
        // attached here but added at the end of init.
        binding = ScheduleTeamViewBinding.inflate(((Activity) getContext()).getLayoutInflater(), this, false);
        // Scrolling the hour header moves the grid horizontally.
        binding.hsvTime.setScrollViewListener(new ObservableHorizontalScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
                binding.hsvContent.setScrollX(x);
            }
        });
        // The grid drives the header horizontally and the trainer column vertically.
        binding.hsvContent.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                binding.hsvTime.setScrollX(x);
                binding.svTrainer.setScrollY(y);
            }
        });
        // Scrolling the trainer column moves the grid vertically.
        binding.svTrainer.setScrollViewListener(new ObservableVerticalScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableVerticalScrollView scrollView, int x, int y, int oldx, int oldy) {
                binding.hsvContent.setScrollY(y);
            }
        });
        addView(binding.getRoot());
    }

    /**
     * The next initUI scrolls to the day's first schedule again (after the day changed).
     */
    public void resetScrollFlag() {
        scrolled = false;
    }

    public void initUI(List<TrainerScheduleDayView> rows, String date, boolean showPending,
                       boolean showCompleted, boolean showThird) {
        // Both columns are cleared so a repeated call rebuilds rather than appends.
        binding.llTrainer.removeAllViews();
        binding.llContent.removeAllViews();
        int completed = 0;
        int reserved = 0;
        // MAX_VALUE means no schedule shown yet; it becomes -1 before scrolling.
        int firstStartMinutes = Integer.MAX_VALUE;
        // date is compared in the same yyyy-MM-dd form, in which string order is date order, so
        // compareTo below 0 means a past day.
        String today = DateUtils.getNowTime("yyyy-MM-dd");
        boolean isToday = today.equals(date);
        boolean isPast = date != null && date.compareTo(today) < 0;
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                TrainerScheduleDayView row = rows.get(i);
                if (row == null) {
                    continue;
                }
                // Taken from the row itself, so the totals include schedules the filters hide.
                completed += row.getCompletedCount();
                reserved += row.getReservedCount();
                List<ScheduleLight2> schedules = new ArrayList<>();
                for (ScheduleLight2 schedule : StudioScheduleMergeHelper.collectCourseSchedules(row)) {
                    if (isShown(schedule, showPending, showCompleted, showThird)) {
                        schedules.add(schedule);
                        // Earliest start over all trainers, in minutes as given by toMinutes.
                        firstStartMinutes = Math.min(firstStartMinutes,
                                TeamScheduleLaneLayoutHelper.toMinutes(schedule.getStartTime()));
                    }
                }

                TeamScheduleDayView dayView = new TeamScheduleDayView(getContext());
                // The day view returns its own row height, used for both the grid row and the
                // trainer cell so they line up.
                int height = dayView.initUI(schedules, row.getTrainerId(), row.getTrainerName(), date, null, i,
                        isToday, isPast, false);
                binding.llContent.addView(dayView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, height));

                TeamScheduleTrainerItemView trainerView = new TeamScheduleTrainerItemView(getContext());
                trainerView.initUI(row);
                binding.llTrainer.addView(trainerView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
        }
        // Shown as completed/reserved, e.g. "3/10".
        binding.tvTotalCount.setText(completed + "/" + reserved);

        // Once per resetScrollFlag, so refreshing the same day keeps the user's scroll position.
        if (!scrolled) {
            scrolled = true;
            final int minutes = firstStartMinutes == Integer.MAX_VALUE ? -1 : firstStartMinutes;
            // Posted to run after the new rows have been added and laid out.
            binding.hsvContent.post(new Runnable() {
                @Override
                public void run() {
                    int x = 0;
                    if (minutes >= 0 && binding.llContent.getChildCount() > 0) {
                        TeamScheduleDayView first = (TeamScheduleDayView) binding.llContent.getChildAt(0);
                        // Hour columns counted from the grid's start hour: first start 9:30 is 570
                        // minutes, with startHour 6 gives 3 and x = 3 × itemWidth. A start before
                        // startHour gives a negative value, clamped to 0.
                        int hour = minutes / 60 - first.startHour;
                        x = (int) Math.max(0, hour * first.itemWidth);
                    }
                    // With no shown schedule x stays 0, the grid's start.
                    binding.hsvContent.scrollTo(x, 0);
                }
            });
        }
    }

    /**
     * Completed classes follow the second flag; classes in progress or cancelled the third; all
     * others (not started) the first.
     */
    private boolean isShown(ScheduleLight2 schedule, boolean showPending, boolean showCompleted, boolean showThird) {
        // A null status falls through to the first flag.
        Integer status = schedule.getStatus();
        if (status != null && status == CourseInstanceStatus.Completed.value()) {
            return showCompleted;
        }
        if (status != null && (status == CourseInstanceStatus.InClass.value()
                || status == CourseInstanceStatus.Deleted.value()
                || status == CourseInstanceStatus.SystemCancel.value()
                || status == CourseInstanceStatus.TrainerCancel.value())) {
            return showThird;
        }
        return showPending;
    }
}
