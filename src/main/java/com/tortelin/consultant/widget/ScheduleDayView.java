/*
 * Lays out one day's courses on a vertical time grid that starts at startHour, with one 56dp row
 * plus a 1dp gap per hour, and lets a long press drop a new booking bar snapped to the pressed
 * hour. initUI rebuilds rlRoot: it groups overlapping courses so each colliding one is shifted
 * 100dp further right, turns each start time into a top margin, and adds a current-time line when
 * the date is today. The long press posts a RoomScheduleClickEvent, and 500 ms later the handler
 * sets isCheckRange so a touch outside the new bar removes it.
 */
package com.tortelin.consultant.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CourseInstanceLight;
import com.tortelin.consultant.event.RoomScheduleClickEvent;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.KJLoger;
import com.tortelin.consultant.utils.ScheduleStartTimeComparator;
import com.tortelin.consultant.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 日视图：按时间轴展示当天的课程安排
 */
public class ScheduleDayView extends FrameLayout {
    public View rootView;
    public RelativeLayout rlRoot;
    public RelativeLayout rlAddView;//长按新增的预约条
    public ConstraintLayout clContent;
    public ScrollableNestedScrollView scrollView;
    public String currentDate;

    /**
     * Set from each touch seen by mOnTouch; the long-press handler reads mDownY to pick the hour
     * row.
     */
    public int mDownY, mDownX, mDownY2, mDownX2;
    public static final int MAX_DISTANCE_FOR_CLICK = 20;
    /**
     * Static, so it is shared by every ScheduleDayView instance; it only turns true when a
     * CustomizeHandler message is handled.
     */
    public static boolean isCheckRange = false;

    public float itemHeight;//每条item的高度
    public int startHour = 6;//每天开始时间 6点
    public float perHeight;//每分钟对应的高度
    public int moveMarginLeft = 0;
    public int moveMarginTop = 0;

    public ScheduleDayItemView newScheduleDayItemView;
    public boolean isClick = true, isFirstMove;
    public CustomizeHandler mHandler;

    public ScheduleDayView(@NonNull Context context) {
        super(context);
        init();
    }

    public ScheduleDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleDayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void initAttributes(TypedArray a) {

        a.recycle();
    }

    private void init() {
        mHandler = new CustomizeHandler(this);
        // The cast means the view must be built with an Activity context, or it throws
        // ClassCastException.
        LayoutInflater mInflater = ((Activity) getContext()).getLayoutInflater();
        rootView = mInflater.inflate(R.layout.schedule_day_view, this, false);

        rlRoot = (RelativeLayout) rootView.findViewById(R.id.rl_root);
        rlAddView = (RelativeLayout) rootView.findViewById(R.id.rl_add_view);
        scrollView = (ScrollableNestedScrollView) rootView.findViewById(R.id.scrollView);
        clContent = (ConstraintLayout) rootView.findViewById(R.id.cl_content);
        itemHeight = DensityUtils.dip2px(getContext(), 56);
        // For example, if 56dp is 56 px then perHeight is 56 / 60 ≈ 0.933 px per minute.
        perHeight = itemHeight / 60;
        clContent.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true without adding a bar still consumes the long press, so no click
                // follows it.
                if (TextUtils.isEmpty(currentDate)) {
                    ViewInject.toast("数据还未加载");
                    return true;
                }
                // Turns dismissal off again until the delayed message arrives, so the press that
                // creates the bar cannot remove it.
                isCheckRange = false;
                // Only one new bar exists at a time; any earlier bar is dropped here.
                rlAddView.removeAllViews();

                float itemHeight = ScheduleDayView.this.itemHeight;
                newScheduleDayItemView = new ScheduleDayItemView(getContext());
                newScheduleDayItemView.initUI(null);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each hour occupies itemHeight plus the 1dp gap, so dividing truncates to the
                // hour row. With 56 px rows and a 1 px gap, mDownY = 120 gives index 120 / 57 = 2
                // and top = 2 * 56 + 2 = 114.
                int index = (int) (mDownY / (itemHeight + DensityUtils.dip2px(getContext(), 1)));
                int top = (int) (index * itemHeight) + index * DensityUtils.dip2px(getContext(), 1);
                params.topMargin = top;
                newScheduleDayItemView.setLayoutParams(params);
                rlAddView.addView(newScheduleDayItemView);
                // The snapped hour is index + startHour, so index 2 becomes hour 8 with minutes
                // fixed at 00.
                String snappedTime = Utils.getStr(index + startHour) + ":00";

                moveMarginTop = top;
                // currentDate is passed with the patterns yyyyMMdd and yyyy-MM-dd, together with
                // the snapped time string.
                EventBus.getDefault().post(new RoomScheduleClickEvent(DateUtils.str2Str(currentDate, "yyyyMMdd", "yyyy-MM-dd"), snappedTime));

                // 延时后才开始检查点击是否落在新增预约条之外
                mHandler.sendEmptyMessageDelayed(0, 500);

                return true;
            }
        });
        rlAddView.setOnTouchListener(mOnTouch);
        addView(rootView);
    }

    public OnTouchListener mOnTouch = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent e) {
            // Coordinates are recorded on every event, not only on ACTION_DOWN, so they hold the
            // latest touch position.
            mDownY = (int) e.getY();
            mDownX = (int) e.getX();
            if (isCheckRange) {//已经有边框
                // The test uses screen coordinates, so a scrolled scrollView does not skew it.
                if (newScheduleDayItemView != null && !inRangeOfView(newScheduleDayItemView, e)) {
                    rlAddView.removeAllViews();
                    newScheduleDayItemView = null;
                }
            }
            // Returning false leaves the event unconsumed, so normal touch handling, including the
            // long press, continues.
            return false;
        }
    };

    // 按开始时间排序，互相冲突的课程归为一组，组内依次向右错开
    private void computePositionOfEvents(List<CourseInstanceLight> list) {
        // The sort is in place, so initUI later adds views in start-time order.
        Collections.sort(list, new ScheduleStartTimeComparator());
        List<List<CourseInstanceLight>> groups = new ArrayList<>();
        for (CourseInstanceLight info : list) {
            boolean placed = false;
            // Each course joins the first group holding any course it overlaps, or else starts a
            // new group. A group's members need not all overlap one another.
            for (List<CourseInstanceLight> group : groups) {
                for (CourseInstanceLight other : group) {
                    if (isEventsCollide(other, info)) {
                        group.add(info);
                        placed = true;
                        break;
                    }
                }
                if (placed) {
                    break;
                }
            }
            if (!placed) {
                List<CourseInstanceLight> group = new ArrayList<>();
                group.add(info);
                groups.add(group);
            }
        }
        // An offset is the position in the group times 100dp. For 9:00–10:00, 9:30–10:30 and
        // 11:00–12:00 the groups are [A, B] and [C], so only B is moved 100dp right.
        for (List<CourseInstanceLight> group : groups) {
            for (int i = 0; i < group.size(); i++) {
                group.get(i).setMarginLeft(DensityUtils.dip2px(getContext(), 100) * i);
            }
        }
    }

    /**
     * Edges are inclusive: a touch exactly on the border counts as inside.
     */
    private boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        return !(ev.getRawX() < x || ev.getRawX() > (x + view.getWidth()) || ev.getRawY() < y || ev.getRawY() > (y + view.getHeight()));
    }

    private boolean isEventsCollide(CourseInstanceLight a, CourseInstanceLight b) {

        int aStart = a.getStartTimeInt();

        int duration = DateUtils.getDuration(a.getStartTime(), a.getEndTime(), "HH:mm");

        // The end is the start plus the duration, read back in HHmm form and parsed as a number
        // such as 1030, so ends and starts compare as plain integers.
        String addTime = DateUtils.addTime(DateUtils.getStrByInt(a.getStartTimeInt()), duration, "HHmm");
        int aEnd = Integer.parseInt(addTime);

        int bStart = b.getStartTimeInt();
        int bduration = DateUtils.getDuration(b.getStartTime(), b.getEndTime(), "HH:mm");
        String bAddTime = DateUtils.addTime(DateUtils.getStrByInt(b.getStartTimeInt()), bduration, "HHmm");
        int bEnd = Integer.parseInt(bAddTime);
        // The comparison is strict, so back-to-back courses do not collide. For example, A
        // 900–1000 and B 1000–1100 give 1000 > 1000, which is false.
        return aStart < bEnd && aEnd > bStart;
    }

    public void clearAddView() {
        rlAddView.removeAllViews();
    }

    public void initUI(List<CourseInstanceLight> list, String date) {
        // Old course views and any time line are removed before currentDate is set, so a null list
        // still records the date and leaves the grid empty.
        this.rlRoot.removeAllViews();
        this.currentDate = date;
        if (list == null) {
            return;
        }
        computePositionOfEvents(list);
        for (CourseInstanceLight info : list) {
            int minute, hour;
            if (info.getStartTime() == null) {
                minute = 0;
                hour = 0;
            } else {
                // getStartTimeInt is read as HHmm, so 930 gives hour 9 and minute 30.
                minute = info.getStartTimeInt() % 100;
                hour = info.getStartTimeInt() / 100;
            }
            // For 930 with 56 px rows and a 1 px gap: 3 * 56 + 30 * 0.933 + 3 * 1 ≈ 199 px.
            float topMargin = (hour - startHour) * itemHeight +
                    minute * perHeight + (hour - startHour) * DensityUtils.dip2px(getContext(), 1);

            // Starts before startHour, and a null start time (taken as hour 0), are clamped to the
            // top row.
            if (topMargin < 0) topMargin = 0;
            ScheduleDayItemView scheduleDayItemView = new ScheduleDayItemView(getContext());

            scheduleDayItemView.initUI(info);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScheduleDayItemView.LayoutParams.MATCH_PARENT, ScheduleDayItemView.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) topMargin;
            params.leftMargin = info.getMarginLeft();
            KJLoger.debug("topMargin DensityUtils.dip2px(getContext(), 1):" + DensityUtils.dip2px(getContext(), 1));
            KJLoger.debug("topMargin:hour min" + params.topMargin + " " + hour + " " + minute);
            scheduleDayItemView.setLayoutParams(params);
            rlRoot.addView(scheduleDayItemView);

        }
        //加载当前时间的时间轴
        //date == null 不加载
        if (date != null && date.equals(DateUtils.getNowTime("yyyyMMdd"))) {
            // The current-time line uses the same formula as the courses, but with no clamp, so
            // before startHour its margin is negative.
            int curHour = Integer.parseInt(DateUtils.getNowTime("HH"));
            float topMargin =
                    (curHour - startHour) * itemHeight + Integer.parseInt(DateUtils.getNowTime("mm")) * perHeight +
                            (curHour - startHour) * DensityUtils.dip2px(getContext(), 1);
            ScheduleCurrentTimeLineView dragViewTest = new ScheduleCurrentTimeLineView(getContext());
            RelativeLayout.LayoutParams dragViewParams = new RelativeLayout.LayoutParams(ScheduleDayItemView.LayoutParams.MATCH_PARENT, ScheduleDayItemView.LayoutParams.WRAP_CONTENT);
            dragViewParams.topMargin = (int) topMargin;
            dragViewTest.setLayoutParams(dragViewParams);

            rlRoot.addView(dragViewTest);
        }
    }

    /**
     * Any message, whatever its what value, turns on outside-touch dismissal. The weak reference
     * keeps the handler from holding the view.
     */
    public static class CustomizeHandler extends Handler {
        public WeakReference<ScheduleDayView> scheduleDayViewWeakReference;

        private CustomizeHandler(ScheduleDayView scheduleDayView) {
            scheduleDayViewWeakReference = new WeakReference<ScheduleDayView>(scheduleDayView);
        }

        @Override
        public void handleMessage(Message msg) {
            isCheckRange = true;
        }
    }
}
