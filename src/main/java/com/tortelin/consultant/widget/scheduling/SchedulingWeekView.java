/*
 * Draws one week of schedule entries as coloured blocks in seven day columns and, in edit mode,
 * lets the user draw a new entry by long-pressing a column and dragging. initUI fills the header
 * dates, moves the today highlight, clears every column and places each entry from its HHMM times.
 * Placement uses itemHeight pixels per hour, perHeight per minute and a 1dp gap per hour, counted
 * from startHour. setMode(false) gives each column a long-click and touch listener: the touch
 * listener records the press point, the long click creates a one-hour block at a snapped start,
 * moves grow it, and release snaps its end and passes newSchedulingWeek to the listener. Taps on
 * existing blocks go to onSchedulingClick.
 */
package com.tortelin.consultant.widget.scheduling;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.scheudling.TrainerSchedulingWeek;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ScrollableNestedScrollView;

import java.util.List;

public class SchedulingWeekView extends FrameLayout {

    /**
     * Hour shown at the top of each column; block offsets are measured in hours after it, and the
     * long-press row index is shifted by it to get an absolute hour.
     */
    public int startHour = 5;
    public View rootView;
    public RelativeLayout rlWeek1;
    public RelativeLayout rlWeek2;
    public RelativeLayout rlWeek3;
    public RelativeLayout rlWeek4;
    public RelativeLayout rlWeek5;
    public RelativeLayout rlWeek6;
    public RelativeLayout rlWeek7;

    public LinearLayout llContent;
    public ScrollableNestedScrollView scrollView;

    public ConstraintLayout clWeekMode1, clWeekMode2;

    public TextView tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWeek6, tvWeek7;
    public TextView tvWeek1Hint, tvWeek2Hint, tvWeek3Hint, tvWeek4Hint, tvWeek5Hint, tvWeek6Hint, tvWeek7Hint;
    public TextView tvMonth, tvYear;

    /**
     * Pixel height of one hour row (45dp); perHeight is its per-minute share, itemHeight / 60.
     */
    public float itemHeight;
    public float perHeight;


    /**
     * mDownY holds the raw y of the previous ACTION_MOVE, so each move resizes the block by the
     * step since then.
     */
    public int mDownX, mDownY;
    /**
     * Column-local y of the last ACTION_DOWN, read by the long-click handler to pick the start
     * time.
     */
    public int startY;
    public int x;

    //长按新建的排班View
    public View newSchedulingView;

    //预约对象
    public TrainerSchedulingWeek newSchedulingWeek = new TrainerSchedulingWeek();
    /**
     * Start of the block being drawn: after the long click the hour is absolute (startHour added)
     * and the minute is 0 or 30; the end fields are set on release.
     */
    public int schedulingStartHour, schedulingStartMinute;
    public int schedulingEndHour, schedulingEndMinute;

    public String startWeekDate;

    public boolean isClick;

    /**
     * The day label and hint now marked as today, with their original colours and background so
     * restoreTodayUI can put them back; both are null when nothing is marked.
     */
    private TextView todayTv, todayHint;
    private ColorStateList todayTvColors, todayHintColors;
    private Drawable todayTvBackground;

    public SchedulingWeekView(@NonNull Context context) {
        super(context);
        init();
    }

    public SchedulingWeekView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SchedulingWeekView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The cast needs an Activity context; any other Context throws ClassCastException here.
        final Activity activity = (Activity) getContext();
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated against this view for its layout params but not attached; addView below
        // attaches it once the fields are looked up.
        rootView = inflater.inflate(R.layout.widget_scheduling_view, this, false);

        rlWeek1 = rootView.findViewById(R.id.rl_week_1);
        rlWeek2 = rootView.findViewById(R.id.rl_week_2);
        rlWeek3 = rootView.findViewById(R.id.rl_week_3);
        rlWeek4 = rootView.findViewById(R.id.rl_week_4);
        rlWeek5 = rootView.findViewById(R.id.rl_week_5);
        rlWeek6 = rootView.findViewById(R.id.rl_week_6);
        rlWeek7 = rootView.findViewById(R.id.rl_week_7);
        llContent = rootView.findViewById(R.id.ll_content);
        scrollView = rootView.findViewById(R.id.scrollView);
        clWeekMode1 = rootView.findViewById(R.id.cl_week_mode_1);
        clWeekMode2 = rootView.findViewById(R.id.cl_week_mode_2);

        tvWeek1 = rootView.findViewById(R.id.tv_week_1);
        tvWeek2 = rootView.findViewById(R.id.tv_week_2);
        tvWeek3 = rootView.findViewById(R.id.tv_week_3);
        tvWeek4 = rootView.findViewById(R.id.tv_week_4);
        tvWeek5 = rootView.findViewById(R.id.tv_week_5);
        tvWeek6 = rootView.findViewById(R.id.tv_week_6);
        tvWeek7 = rootView.findViewById(R.id.tv_week_7);

        tvWeek1Hint = rootView.findViewById(R.id.tv_week_1_hint);
        tvWeek2Hint = rootView.findViewById(R.id.tv_week_2_hint);
        tvWeek3Hint = rootView.findViewById(R.id.tv_week_3_hint);
        tvWeek4Hint = rootView.findViewById(R.id.tv_week_4_hint);
        tvWeek5Hint = rootView.findViewById(R.id.tv_week_5_hint);
        tvWeek6Hint = rootView.findViewById(R.id.tv_week_6_hint);
        tvWeek7Hint = rootView.findViewById(R.id.tv_week_7_hint);

        tvMonth = rootView.findViewById(R.id.tv_month);
        tvYear = rootView.findViewById(R.id.tv_year);

        itemHeight = DensityUtils.dip2px(getContext(), 45);
        // With 45dp at 45px, perHeight is 0.75 pixel per minute.
        perHeight = itemHeight / 60;

        addView(rootView);

    }

    private void initAttributes(TypedArray typedArray) {
        typedArray.recycle();
    }

    /**
     * startDate is read as yyyy-MM-dd for the first column; the other six columns are the
     * following days.
     */
    public void initUI(List<TrainerSchedulingWeek> times, String startDate) {
        startWeekDate = startDate;

        // A null startDate, or one without two '-' parts, throws here and the exception is
        // ignored, leaving the year and month text unchanged.
        try {
            tvYear.setText(startDate.split("-")[0]);
            tvMonth.setText(startDate.split("-")[1]);
        } catch (Exception e) {

        }


        if (!TextUtils.isEmpty(startDate)) {
            String startDate2 = DateUtils.addDay3(startDate, 1, "yyyy-MM-dd");
            String startDate3 = DateUtils.addDay3(startDate, 2, "yyyy-MM-dd");
            String startDate4 = DateUtils.addDay3(startDate, 3, "yyyy-MM-dd");
            String startDate5 = DateUtils.addDay3(startDate, 4, "yyyy-MM-dd");
            String startDate6 = DateUtils.addDay3(startDate, 5, "yyyy-MM-dd");
            String startDate7 = DateUtils.addDay3(startDate, 6, "yyyy-MM-dd");

            tvWeek1.setText(DateUtils.str2Str(startDate, "yyyy-MM-dd", "dd"));
            tvWeek2.setText(DateUtils.str2Str(startDate2, "yyyy-MM-dd", "dd"));
            tvWeek3.setText(DateUtils.str2Str(startDate3, "yyyy-MM-dd", "dd"));
            tvWeek4.setText(DateUtils.str2Str(startDate4, "yyyy-MM-dd", "dd"));
            tvWeek5.setText(DateUtils.str2Str(startDate5, "yyyy-MM-dd", "dd"));
            tvWeek6.setText(DateUtils.str2Str(startDate6, "yyyy-MM-dd", "dd"));
            tvWeek7.setText(DateUtils.str2Str(startDate7, "yyyy-MM-dd", "dd"));

            // The old highlight is undone first, so moving to another week does not leave two
            // columns marked. Then at most one column is marked: the first whose date equals the
            // current date.
            restoreTodayUI();
            if (startDate.equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
                setTodayUI(tvWeek1, tvWeek1Hint);
            } else if (startDate2.equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
                setTodayUI(tvWeek2, tvWeek2Hint);
            } else if (startDate3.equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
                setTodayUI(tvWeek3, tvWeek3Hint);
            } else if (startDate4.equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
                setTodayUI(tvWeek4, tvWeek4Hint);
            } else if (startDate5.equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
                setTodayUI(tvWeek5, tvWeek5Hint);
            } else if (startDate6.equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
                setTodayUI(tvWeek6, tvWeek6Hint);
            } else if (startDate7.equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
                setTodayUI(tvWeek7, tvWeek7Hint);
            }
        }

        // Removes earlier blocks, including one drawn by a past drag, before adding the new set;
        // this also runs when times is null.
        clear();

        if (times == null) return;

        for (final TrainerSchedulingWeek scheduling : times) {
            // Times are read as HHMM integers: 730 gives hour 7, minute 30. A null time counts as
            // 00:00.
            int startMinute = scheduling.getStartTime() == null ? 0 : scheduling.getStartTimeInt() % 100;
            int startHour = scheduling.getStartTime() == null ? 0 : scheduling.getStartTimeInt() / 100;
            int endMinute = scheduling.getEndTime() == null ? 0 : scheduling.getEndTimeInt() % 100;
            int endHour = scheduling.getEndTime() == null ? 0 : scheduling.getEndTimeInt() / 100;

            // Example with itemHeight 45px, perHeight 0.75 and a 1px gap: start 07:30 gives (2*60
            // + 30)*0.75 + 1*2 = 114.5px. Starts before startHour give a negative value, which is
            // clamped to the top.
            float marginTop = ((startHour - this.startHour) * 60 + startMinute) * perHeight + (DensityUtils.dip2px(getContext(), 1) * (startHour - this.startHour));
            if (marginTop < 0) {
                marginTop = 0;
            }
            // Height is the end's offset minus the top. End 09:00 gives 4*60*0.75 + 4 = 184, so
            // the block is 69.5px, cast to 69. A clamped top shortens the block while keeping the
            // same end.
            float height = (endMinute + (endHour - this.startHour) * 60) * perHeight + (DensityUtils.dip2px(getContext(), 1) * (endHour - this.startHour)) - marginTop;

            View scheduleLabel = new View(getContext());
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = (int) marginTop;
            layoutParams.height = (int) height;
            scheduleLabel.setLayoutParams(layoutParams);
            scheduleLabel.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
            // Each block's click reports the entry captured for that block.
            scheduleLabel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddSchedulingClickListener != null)
                        onAddSchedulingClickListener.onSchedulingClick(scheduling);
                }
            });

            // weekDay 1 to 7 picks the column; with any other value the block is not added.
            if (scheduling.getWeekDay() == 1) {
                rlWeek1.addView(scheduleLabel);
            } else if (scheduling.getWeekDay() == 2) {
                rlWeek2.addView(scheduleLabel);
            } else if (scheduling.getWeekDay() == 3) {
                rlWeek3.addView(scheduleLabel);
            } else if (scheduling.getWeekDay() == 4) {
                rlWeek4.addView(scheduleLabel);
            } else if (scheduling.getWeekDay() == 5) {
                rlWeek5.addView(scheduleLabel);
            } else if (scheduling.getWeekDay() == 6) {
                rlWeek6.addView(scheduleLabel);
            } else if (scheduling.getWeekDay() == 7) {
                rlWeek7.addView(scheduleLabel);
            }

        }
    }

    /**
     * Saves the label's current colours and background before restyling, so restoreTodayUI can
     * undo exactly this change.
     */
    private void setTodayUI(TextView tv, TextView hint) {
        todayTv = tv;
        todayHint = hint;
        todayTvColors = tv.getTextColors();
        todayTvBackground = tv.getBackground();
        todayHintColors = hint.getTextColors();
        tv.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
        tv.setBackgroundResource(R.drawable.selector_primary_item_50_2);
        hint.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Returns early when nothing is marked; otherwise resets the saved label and forgets it.
     */
    private void restoreTodayUI() {
        if (todayTv == null) return;
        todayTv.setTextColor(todayTvColors);
        todayTv.setBackground(todayTvBackground);
        todayHint.setTextColor(todayHintColors);
        todayTv = null;
        todayHint = null;
    }

    private void clear() {
        rlWeek1.removeAllViews();
        rlWeek2.removeAllViews();
        rlWeek3.removeAllViews();
        rlWeek4.removeAllViews();
        rlWeek5.removeAllViews();
        rlWeek6.removeAllViews();
        rlWeek7.removeAllViews();
    }

    /**
     * true hides both mode layouts and adds no listeners; false shows the second mode layout and
     * makes every column editable.
     */
    public void setMode(boolean b) {
        if (b) {
            clWeekMode1.setVisibility(View.GONE);
            clWeekMode2.setVisibility(View.GONE);
        } else {
            clWeekMode1.setVisibility(View.GONE);
            clWeekMode2.setVisibility(View.VISIBLE);

            setOnTouchListener(rlWeek1, 1);
            setOnTouchListener(rlWeek2, 2);
            setOnTouchListener(rlWeek3, 3);
            setOnTouchListener(rlWeek4, 4);
            setOnTouchListener(rlWeek5, 5);
            setOnTouchListener(rlWeek6, 6);
            setOnTouchListener(rlWeek7, 7);
        }
    }

    /**
     * The parameter shadows the rlWeek1 field, so inside the listeners rlWeek1 is the column
     * passed in; week is the day number stored on the new entry.
     */
    private void setOnTouchListener(final RelativeLayout rlWeek1, final int week) {

        rlWeek1.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Makes the next ACTION_MOVE reset mDownY to the current finger position, so the
                // block starts growing from a zero step.
                isFirstMove = true;

                newSchedulingView = new View(getContext());
                newSchedulingView.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
                final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // startY comes from the ACTION_DOWN that started the long press. Each row is
                // itemHeight plus its 1dp gap.
                float rowHeight = itemHeight + DensityUtils.dip2px(getContext(), 1);
                // Example with rowHeight 46px and perHeight 0.75: startY 100 gives row 2 and (100
                // % 46) / 0.75 = 10 minutes, snapped to 0. startY 135 gives 57 minutes, snapped to
                // 60, which becomes row 3, minute 0.
                schedulingStartHour = (int) (startY / rowHeight);
                schedulingStartMinute = (int) ((startY % rowHeight) / perHeight);
                schedulingStartMinute = getMinute(schedulingStartMinute);
                if (schedulingStartMinute >= 60) {
                    schedulingStartHour++;
                    schedulingStartMinute = 0;
                }
                layoutParams.topMargin = (int) (schedulingStartHour * itemHeight + (DensityUtils.dip2px(getContext(), 1) * schedulingStartHour)) + (int) (schedulingStartMinute * perHeight);
                // Width comes from the rlWeek1 field, the first day column, for whichever column
                // was pressed.
                layoutParams.width = SchedulingWeekView.this.rlWeek1.getWidth();
                layoutParams.height = (int) itemHeight;
                newSchedulingView.setLayoutParams(layoutParams);

                // From here the start hour is absolute rather than a row index; row 3 with
                // startHour 5 becomes 8.
                schedulingStartHour = schedulingStartHour + startHour;

                newSchedulingWeek.setWeekDay(week);
                newSchedulingWeek.setStartTime(Utils.getStr(schedulingStartHour) + ":" + Utils.getStr(schedulingStartMinute));

                rlWeek1.addView(newSchedulingView);
                return false;
            }
        });

        rlWeek1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Local y inside the column; the long-click handler that follows reads it.
                        startY = (int) (motionEvent.getY());
                        x = (int) (motionEvent.getX());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Raw screen y does not shift when scrollBy moves the column under the
                        // finger, unlike getY.
                        int moveY = (int) motionEvent.getRawY();
                        if (isFirstMove) {
                            mDownY = moveY;
                        }
                        isFirstMove = false;

                        // Step since the previous move; on the first move after a long press it is
                        // 0.
                        int offsetY = moveY - mDownY;

                        mDownX = (int) motionEvent.getRawX();
                        mDownY = (int) motionEvent.getRawY();

                        // Only a block created by a long click is resized; moves without one just
                        // track the finger.
                        if (newSchedulingView != null) {
                            // Example: start hour 10 gives w = 0.2 and y = 1.9.
                            double w = (schedulingStartHour - 6) * 0.05;
                            double y = 2.1f - w;

                            // When the raw y plus 20dp reaches the scroll view's height, the view
                            // scrolls by the step and the block grows by y times the step instead.
                            if (moveY + DensityUtils.dip2px(getContext(), 20) >= scrollView.getHeight()) {
                                scrollView.scrollBy(0, offsetY);
                                offsetY = (int) (offsetY * y);
                            }

                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newSchedulingView.getLayoutParams();
                            layoutParams.height = layoutParams.height + offsetY;

                            newSchedulingView.setLayoutParams(layoutParams);

                            // Scrolling stays off while a block is being resized and is turned
                            // back on at every ACTION_UP.
                            scrollView.setEnableScrolling(false);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        scrollView.setEnableScrolling(true);

                        if (newSchedulingView != null) {
                            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) newSchedulingView.getLayoutParams();

                            int h = layoutParams2.height;

                            // Whole hours in the height, ignoring the 1dp row gaps, are added to
                            // the absolute start hour.
                            schedulingEndHour = (int) (h / itemHeight) + schedulingStartHour;
                            // 不足一小时的剩余高度，用于对齐到整点或半点
                            float em = h % itemHeight;
                            // Example with itemHeight 45: h 70 leaves 25, between 22.5 and 33.75,
                            // so the height becomes 67 and the minute 30. h 80 leaves 35, so the
                            // height becomes 90 and one more hour is added.
                            if (em < itemHeight / 2) {
                                layoutParams2.height = (int) (h - em);
                                schedulingEndMinute = 0;
                            } else if (em < itemHeight / 4 * 3) {
                                layoutParams2.height = (int) (h - em + (itemHeight / 2));
                                schedulingEndMinute = 30;
                            } else {
                                layoutParams2.height = (int) (h - em + itemHeight);
                                schedulingEndHour = schedulingEndHour + 1;
                                schedulingEndMinute = 0;
                            }
                            newSchedulingView.setLayoutParams(layoutParams2);
                            // The snapped height is a duration, so the end also takes the
                            // start's minute.
                            schedulingEndMinute += schedulingStartMinute;
                            // The start minute is 0 or 30, so the sum is at most 60: start 09:30
                            // with a 1h30 block gives hour 10 plus 60 minutes, carried to 11:00.
                            if (schedulingEndMinute >= 60) {
                                schedulingEndHour++;
                                schedulingEndMinute -= 60;
                            }

                            // Ends at or past hour 24 are stored as 23:45.
                            if (schedulingEndHour >= 24) {
                                schedulingEndHour = 23;
                                newSchedulingWeek.setEndTime(Utils.getStr(schedulingEndHour) + ":" + "45");
                            } else {
                                newSchedulingWeek.setEndTime(Utils.getStr(schedulingEndHour) + ":" + Utils.getStr(schedulingEndMinute));
                            }

                            // Clearing the reference stops later moves from resizing this block;
                            // the view itself stays in the column until the next clear.
                            newSchedulingView = null;

                            // The same newSchedulingWeek instance is passed on every release, so a
                            // listener that holds it sees the next drag overwrite its fields.
                            if (onAddSchedulingClickListener != null)
                                onAddSchedulingClickListener.onAddSchedulingResult(newSchedulingWeek);
                        }

                        break;
                }
                // Returning false lets the column's own touch handling run, and that handling is
                // what detects the long click.
                return false;
            }
        });
    }

    /**
     * True from a long click until the first move after it.
     */
    public boolean isFirstMove;

    /**
     * Rounds a minute count within an hour: below 30 to 0, 30 to 44 to 30, 45 to 59 to 60. Values
     * of 60 and above are returned unchanged, and the caller turns 60 or more into the next hour.
     */
    private int getMinute(int hour) {
        int schedulingStartMinute = hour;
        if (schedulingStartMinute < 30) {
            schedulingStartMinute = 0;
        } else if (schedulingStartMinute < 45) {
            schedulingStartMinute = 30;
        } else if (schedulingStartMinute < 60) {
            schedulingStartMinute = 60;
        }

        return schedulingStartMinute;
    }

    /**
     * onAddSchedulingResult receives the entry after a drag is released; both callbacks are
     * skipped while no listener is set.
     */
    public interface OnAddSchedulingClickListener {
        void onAddSchedulingResult(TrainerSchedulingWeek newSchedulingWeek);

        //点击了排班
        void onSchedulingClick(TrainerSchedulingWeek scheduling);
    }

    public OnAddSchedulingClickListener onAddSchedulingClickListener;

    public void setOnAddSchedulingClickListener(OnAddSchedulingClickListener onAddSchedulingClickListener) {
        this.onAddSchedulingClickListener = onAddSchedulingClickListener;
    }
}
