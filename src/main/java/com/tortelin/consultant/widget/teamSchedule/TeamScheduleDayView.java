/*
 * Draws one trainer's day as a horizontal timeline. initUI has TeamScheduleLaneLayoutHelper assign
 * each schedule a lane. It then sizes the content area to the lane count times the lane height.
 * For each placement it adds a TeamScheduleItemView, with a left margin taken from the start time
 * and a top margin taken from the lane. Tapping a card posts a TeamScheduleClickEvent. A touch
 * listener on the day background detects a short tap, and onSingleClick turns that tap into an
 * AddScheduleEvent for the hour that was tapped. The touch fields are shared between that listener
 * and the delayed timer runnable.
 */
package com.tortelin.consultant.widget.teamSchedule;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.schedule.ScheduleLight2;
import com.tortelin.consultant.event.admin.AddScheduleEvent;
import com.tortelin.consultant.event.admin.TeamScheduleClickEvent;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.TeamScheduleLaneLayoutHelper;
import com.tortelin.consultant.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TeamScheduleDayView extends FrameLayout {
    public View rootView;
    public RelativeLayout rlDayRoot;
    public RelativeLayout rlContent;
    /**
     * This is the hour at the left edge of the timeline: x = 0 means 5:00.
     */
    public int startHour = 5;
    /**
     * Pixel width of one hour column (80dp). One minute is itemWidth / 60 wide.
     */
    public float itemWidth;
    public int laneHeight;

    /**
     * initUI only overwrites this when it gets a non-null argument, so a later call with null
     * keeps the previous trainer.
     */
    public Long trainerId;
    public String trainerName;
    public String date;

    public TeamScheduleDayView(@NonNull Context context) {
        super(context);
        init();
    }

    public TeamScheduleDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamScheduleDayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // Inflation goes through the hosting Activity, so the context must be an Activity itself.
        // Any other context makes this cast throw ClassCastException.
        rootView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.schedule_team_day_item, this, false);

        rlDayRoot = rootView.findViewById(R.id.rl_day_root);
        rlContent = rootView.findViewById(R.id.rl_content);

        itemWidth = DensityUtils.dip2px(getContext(), 80);
        laneHeight = DensityUtils.dip2px(getContext(), 46);

        addView(rootView);
    }

    private void initAttributes(TypedArray typedArray) {
        typedArray.recycle();
    }

    /**
     * These record where the finger went down, in rlDayRoot coordinates. onSingleClick uses mDownX
     * to pick the hour.
     */
    public int mDownX = 0;
    public int mDownY = 0;
    public int mTempX = 0;
    public int mTempY = 0;
    /**
     * This is true from ACTION_DOWN until the timeout, an UP, a move beyond the click distance, or
     * a cancel. While it is false, the listener swallows every event except DOWN.
     */
    public boolean mIsWaitUpEvent = false;
    // 按下后开始计时，超时后不再视为单击
    public static final int MAX_INTERVAL_FOR_CLICK = 250;    // 毫秒
    public static final int MAX_DISTANCE_FOR_CLICK = 100;     // 像素
    /**
     * Runs MAX_INTERVAL_FOR_CLICK ms after DOWN. It clears the flag, so a press held longer than
     * that does not count as a click when the finger lifts.
     */
    public Runnable mTimerForUpEvent = new Runnable() {
        @Override
        public void run() {
            if (mIsWaitUpEvent) { // 仍然可能在等待
                mIsWaitUpEvent = false;
            }
        }
    };

    /**
     * Returns the content height in pixels, so the caller can size the row. The height is never
     * less than one lane.
     */
    public int initUI(List<ScheduleLight2> scheduleList, Long trainerId, String trainerName, String date, Long traineeId, int dayIndex, boolean isToday, boolean isPast, boolean isTrainerWorkdDisabled) {
        if (scheduleList == null) {
            scheduleList = new ArrayList<>();
        }
        if (trainerId != null) {
            this.trainerId = trainerId;
        }
        this.trainerName = trainerName;
        this.date = date;
        // Clears the cards from any earlier call, so a reused view does not stack old and new
        // schedules.
        rlContent.removeAllViews();
        float minuteWidth = itemWidth / 60;
        TeamScheduleLaneLayoutHelper.LayoutResult layoutResult = TeamScheduleLaneLayoutHelper.layout(scheduleList);
        // Math.max keeps one lane even when there are no schedules. For example, 3 lanes at 46dp
        // give 138dp.
        int totalHeight = Math.max(1, layoutResult.getLaneCount()) * laneHeight;
        RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) rlContent.getLayoutParams();
        if (contentLayoutParams == null) {
            contentLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalHeight);
        } else {
            contentLayoutParams.height = totalHeight;
        }
        rlContent.setLayoutParams(contentLayoutParams);

        for (TeamScheduleLaneLayoutHelper.SchedulePlacement placement : layoutResult.getPlacements()) {
            ScheduleLight2 schedule = placement.getSchedule();
            // The start time is "HH:mm" with the colon removed. For example, "09:30" becomes 930,
            // so the minute is 930 % 100 = 30 and the hour is 930 / 100 = 9.
            int startMinute = Integer.parseInt(schedule.getStartTime().replace(":", ""));
            startMinute = startMinute % 100;
            // This local variable hides the field, so the timeline's first hour has to be written
            // as this.startHour.
            int startHour = Integer.parseInt(schedule.getStartTime().replace(":", "")) / 100;

            // Worked in dp: for 09:30 the offset is 30 * (80 / 60) + 4 * 80 + 4 * 1 = 364. The
            // extra 1dp per hour covers the separator between hour columns.
            float offset = minuteWidth * startMinute + (startHour - this.startHour) * itemWidth + DensityUtils.dip2px(getContext(), 1) * (startHour - this.startHour); // 1 是间隔位置所增加的长度
            // Schedules that start before 5:00 are pinned to the left edge.
            if (offset < 0) {
                offset = 0;
            }

            TeamScheduleItemView scheduleItemView = new TeamScheduleItemView(getContext());
            scheduleItemView.initUI(schedule, traineeId);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, laneHeight);
            layoutParams.leftMargin = (int) offset;
            layoutParams.topMargin = placement.getLaneIndex() * laneHeight;
            scheduleItemView.setLayoutParams(layoutParams);
            // Overlapping cards are drawn in the z order the layout helper chose.
            scheduleItemView.setZ(placement.getZOrder());
            rlContent.addView(scheduleItemView);
            scheduleItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new TeamScheduleClickEvent(schedule));
                }
            });
        }
        rlDayRoot.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Non-DOWN events pass only while a tap is pending. Otherwise they are consumed
                // and ignored.
                if (mIsWaitUpEvent ||
                        event.getAction() == MotionEvent.ACTION_DOWN) {
                } else {
                    return true;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownX = (int) event.getX();
                        mDownY = (int) event.getY();
                        mIsWaitUpEvent = true;
                        postDelayed(mTimerForUpEvent, MAX_INTERVAL_FOR_CLICK);
                        break;
                    case MotionEvent.ACTION_UP:
                        mTempX = (int) event.getX();
                        mTempY = (int) event.getY();
                        // The finger counts as a click only if it lifted within 100px of the down
                        // point on both axes. The timer is cancelled in either case so it cannot
                        // fire later.
                        if (Math.abs(mTempX - mDownX) <= MAX_DISTANCE_FOR_CLICK &&
                                Math.abs(mTempY - mDownY) <= MAX_DISTANCE_FOR_CLICK) {
                            mIsWaitUpEvent = false;
                            removeCallbacks(mTimerForUpEvent);
                            onSingleClick();
                        } else {
                            mIsWaitUpEvent = false;
                            removeCallbacks(mTimerForUpEvent);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mTempX = (int) event.getX();
                        mTempY = (int) event.getY();
                        // Moving past 100px on either axis abandons the pending tap.
                        if (Math.abs(mTempX - mDownX) <= MAX_DISTANCE_FOR_CLICK &&
                                Math.abs(mTempY - mDownY) <= MAX_DISTANCE_FOR_CLICK) {
                            // 仍在单击范围内，继续等待抬起
                        } else {
                            mIsWaitUpEvent = false;
                            removeCallbacks(mTimerForUpEvent);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        mIsWaitUpEvent = false;
                        removeCallbacks(mTimerForUpEvent);
                        break;
                }
                // Consuming every event, including DOWN, keeps this listener receiving the MOVE
                // and UP events that follow.
                return true;
            }
        });
        rlDayRoot.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        return totalHeight;
    }

    /**
     * Does nothing when no trainer is set, or when the date ("yyyy-MM-dd") is before today. The
     * hour is (int) (mDownX / itemWidth + startHour). For example, with itemWidth at 240px, mDownX
     * = 250 gives (int) 6.04 = 6, which is passed to Utils.getStr and then ":00" is appended.
     */
    public void onSingleClick() {
        if (trainerId == null) return;
        if (DateUtils.compareDateWithNow(date, "yyyy-MM-dd") == -1) return;//不能新增过去的日期的排期
        EventBus.getDefault().post(new AddScheduleEvent(date, Utils.getStr((int) (mDownX / itemWidth + startHour)) + ":00", trainerId, trainerName));
    }
}
