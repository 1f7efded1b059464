// Stand-in for com.alamkanak.weekview.WeekView (Android-Week-View, the modified fork the app was written against):
// a seven-day week (Monday first) with a header row of day labels, a vertically scrolling 24-hour grid with
// hour labels, the events of the shown days as clickable child views, empty-slot taps and long presses with the
// tapped time, horizontal swipes to the previous/next week, and dateRange reports of the shown days.
package com.alamkanak.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Unlike the library's WeekView, a single View that draws its header, hour grid and events on a
 * canvas, this stub is a LinearLayout whose day labels, hour labels and events are real child
 * views that can be found and clicked. It always shows exactly seven days starting on Monday,
 * where the library lets the number of visible days be set.
 */
public class WeekView extends LinearLayout {

    public interface EventClickListener {
        void onEventClick(WeekViewEvent event, RectF eventRect);
    }

    public interface EmptyViewClickListener {
        void onEmptyViewClicked(Calendar time);
    }

    public interface EmptyViewLongPressListener {
        void onEmptyViewLongPress(Calendar time);
    }

    private static final int DAYS = 7;
    private static final int MINUTES_PER_DAY = 24 * 60;
    private static final int MIN_EVENT_MINUTES = 15;
    /** Time the view takes to settle on a new range before it confirms it. */
    private static final long SETTLE_DELAY_MS = 250;
    private static final int DEFAULT_EVENT_COLOR = 0xFF3F8FD2;

    private static final DateTimeInterpreter DEFAULT_INTERPRETER = new DateTimeInterpreter() {
        @Override
        public String interpretDate(Calendar date) {
            return new SimpleDateFormat("M/d", Locale.getDefault()).format(date.getTime());
        }

        @Override
        public String interpretTime(int hour) {
            return String.format(Locale.getDefault(), "%02d:00", hour);
        }

        @Override
        public String interpretWeek(Calendar week) {
            return new SimpleDateFormat("EEE", Locale.getDefault()).format(week.getTime());
        }

        @Override
        public void dateRange(String startDateRange, String endDateRange, boolean isEqual) {
        }
    };

    private final float density;
    private final int hourHeight;
    private final int timeColumnWidth;
    private final LinearLayout header;
    private final TextView[] dayLabels = new TextView[DAYS];
    private final ScrollView scroller;
    private final Grid grid;
    private final List<TextView> hourLabels = new ArrayList<>();
    private final List<View> eventViews = new ArrayList<>();

    /** Monday 00:00 of the shown week. */
    private Calendar firstDay;
    private DateTimeInterpreter dateTimeInterpreter = DEFAULT_INTERPRETER;
    private MonthLoader.MonthChangeListener monthChangeListener;
    private EventClickListener eventClickListener;
    private EmptyViewClickListener emptyViewClickListener;
    private EmptyViewLongPressListener emptyViewLongPressListener;

    private String reportedStart;
    private String reportedEnd;
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (reportedStart != null) dateTimeInterpreter.dateRange(reportedStart, reportedEnd, true);
        }
    };

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        density = getResources().getDisplayMetrics().density;
        hourHeight = dp(50);
        timeColumnWidth = dp(40);

        header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.addView(new View(context), new LayoutParams(timeColumnWidth, 1));
        for (int i = 0; i < DAYS; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setTextSize(12);
            label.setPadding(0, dp(4), 0, dp(4));
            dayLabels[i] = label;
            header.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        scroller = new ScrollView(context);
        grid = new Grid(context);
        scroller.addView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scroller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        for (int hour = 0; hour < 24; hour++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            label.setTextSize(10);
            label.setTextColor(0xFF888888);
            hourLabels.add(label);
            grid.addView(label, new Cell(-1, hour * 60, hour * 60 + 60));
        }
        firstDay = mondayOf(Calendar.getInstance());
        updateLabels();
    }

    public void setMonthChangeListener(MonthLoader.MonthChangeListener monthChangeListener) {
        this.monthChangeListener = monthChangeListener;
        loadEvents();
    }

    public void setOnEventClickListener(EventClickListener eventClickListener) {
        this.eventClickListener = eventClickListener;
    }

    public void setEmptyViewClickListener(EmptyViewClickListener emptyViewClickListener) {
        this.emptyViewClickListener = emptyViewClickListener;
    }

    public void setEmptyViewLongPressListener(EmptyViewLongPressListener emptyViewLongPressListener) {
        this.emptyViewLongPressListener = emptyViewLongPressListener;
    }

    public void setDateTimeInterpreter(DateTimeInterpreter dateTimeInterpreter) {
        this.dateTimeInterpreter = dateTimeInterpreter == null ? DEFAULT_INTERPRETER : dateTimeInterpreter;
        updateLabels();
        // the new interpreter has heard of no range yet
        forgetReportedRange();
        reportRange();
    }

    /** Asks the listener again for the events of the shown months and shows them. */
    public void notifyDatasetChanged() {
        updateLabels();
        loadEvents();
    }

    /** Shows the week (Monday to Sunday) that holds the date. */
    public void goToDate(Calendar date) {
        firstDay = mondayOf(date);
        updateLabels();
        loadEvents();
        reportRange();
    }

    public void goToToday() {
        goToDate(Calendar.getInstance());
    }

    /**
     * Scrolls the time into view and returns where it shows, in this view's coordinates (a touch there lands on
     * that slot, or on the event that covers it); null when its day is not in the shown week. Needs a laid-out view.
     */
    public PointF showTime(Calendar time) {
        int day = dayIndex(time);
        if (day < 0) return null;
        float y = minuteOf(time) * hourHeight / 60f;
        if (y < scroller.getScrollY() || y >= scroller.getScrollY() + scroller.getHeight()) {
            scroller.scrollTo(0, Math.max(0, (int) y - scroller.getHeight() / 2));
        }
        float x = timeColumnWidth + (day + 0.5f) * grid.columnWidth();
        return new PointF(scroller.getLeft() + grid.getLeft() + x,
                scroller.getTop() + grid.getTop() - scroller.getScrollY() + y);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportRange();
    }

    @Override
    protected void onDetachedFromWindow() {
        forgetReportedRange();
        super.onDetachedFromWindow();
    }

    private void forgetReportedRange() {
        removeCallbacks(settle);
        reportedStart = null;
        reportedEnd = null;
    }

    /** Reports a newly shown range at once, and again (isEqual) once the view has settled on it. */
    private void reportRange() {
        if (!isAttachedToWindow()) return;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String start = format.format(day(0).getTime());
        String end = format.format(day(DAYS - 1).getTime());
        if (start.equals(reportedStart) && end.equals(reportedEnd)) return;
        removeCallbacks(settle);
        reportedStart = start;
        reportedEnd = end;
        dateTimeInterpreter.dateRange(start, end, false);
        postDelayed(settle, SETTLE_DELAY_MS);
    }

    private void updateLabels() {
        Calendar today = Calendar.getInstance();
        for (int i = 0; i < DAYS; i++) {
            Calendar day = day(i);
            boolean isToday = dayIndex(today) == i;
            dayLabels[i].setText(dateTimeInterpreter.interpretWeek(day) + "\n" + dateTimeInterpreter.interpretDate(day));
            dayLabels[i].setTextColor(isToday ? 0xFF1E88E5 : 0xFF333333);
            dayLabels[i].setTypeface(isToday ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        for (int hour = 0; hour < hourLabels.size(); hour++) {
            hourLabels.get(hour).setText(dateTimeInterpreter.interpretTime(hour));
        }
    }

    private void loadEvents() {
        for (View v : eventViews) grid.removeView(v);
        eventViews.clear();
        List<List<Cell>> byDay = new ArrayList<>();
        for (int i = 0; i < DAYS; i++) byDay.add(new ArrayList<Cell>());
        for (WeekViewEvent event : MonthLoader.load(monthChangeListener, firstDay, DAYS)) {
            int day = dayIndex(event.getStartTime());
            if (day < 0) continue;
            int start = minuteOf(event.getStartTime());
            // an event that runs past midnight is cut at the end of its first day
            int end = dayIndex(event.getEndTime()) == day ? minuteOf(event.getEndTime()) : MINUTES_PER_DAY;
            end = Math.min(MINUTES_PER_DAY, Math.max(end, start + MIN_EVENT_MINUTES));
            Cell cell = new Cell(day, start, end);
            cell.event = event;
            byDay.get(day).add(cell);
        }
        for (List<Cell> cells : byDay) {
            Collections.sort(cells, (a, b) -> a.start != b.start ? a.start - b.start : a.end - b.end);
            assignLanes(cells);
            for (Cell cell : cells) {
                View view = eventView(cell.event);
                eventViews.add(view);
                grid.addView(view, cell);
            }
        }
    }

    /** Overlapping events of a day share its column side by side. */
    private static void assignLanes(List<Cell> cells) {
        List<Cell> cluster = new ArrayList<>();
        List<Integer> laneEnds = new ArrayList<>();
        int clusterEnd = -1;
        for (Cell cell : cells) {
            if (cell.start >= clusterEnd) {
                for (Cell c : cluster) c.lanes = laneEnds.size();
                cluster.clear();
                laneEnds.clear();
            }
            int lane = 0;
            while (lane < laneEnds.size() && laneEnds.get(lane) > cell.start) lane++;
            if (lane == laneEnds.size()) laneEnds.add(cell.end); else laneEnds.set(lane, cell.end);
            cell.lane = lane;
            cluster.add(cell);
            clusterEnd = Math.max(clusterEnd, cell.end);
        }
        for (Cell c : cluster) c.lanes = laneEnds.size();
    }

    private View eventView(final WeekViewEvent event) {
        final TextView view = new TextView(getContext());
        String name = event.getName() == null ? "" : event.getName();
        view.setText(event.isShowCheck() ? "\u2713 " + name : name);
        view.setTextSize(11);
        view.setTextColor(0xFFFFFFFF);
        view.setPadding(dp(2), dp(1), dp(2), dp(1));
        view.setBackgroundColor(event.getColor() == 0 ? DEFAULT_EVENT_COLOR : event.getColor());
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventClickListener == null) return;
                Rect rect = new Rect();
                v.getDrawingRect(rect);
                offsetDescendantRectToMyCoords(v, rect);
                eventClickListener.onEventClick(event, new RectF(rect));
            }
        });
        return view;
    }

    private Calendar day(int index) {
        Calendar day = (Calendar) firstDay.clone();
        day.add(Calendar.DAY_OF_MONTH, index);
        return day;
    }

    /** Column of the time's day in the shown week, or -1. */
    private int dayIndex(Calendar time) {
        for (int i = 0; i < DAYS; i++) {
            Calendar day = day(i);
            if (day.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR)) return i;
        }
        return -1;
    }

    private static int minuteOf(Calendar time) {
        return time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE);
    }

    private static Calendar mondayOf(Calendar date) {
        Calendar day = (Calendar) date.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // Monday (2) goes back 0 days, Sunday (1) goes back 6
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return day;
    }

    private int dp(float value) {
        return Math.round(value * density);
    }

    /** Where a grid child sits: day column (-1 = the hour-label column), minutes of the day, lane among overlaps. */
    private static final class Cell extends ViewGroup.LayoutParams {
        final int day;
        final int start;
        final int end;
        int lane;
        int lanes = 1;
        WeekViewEvent event;

        Cell(int day, int start, int end) {
            super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.day = day;
            this.start = start;
            this.end = end;
        }
    }

    /** The 24-hour grid: places hour labels and events, draws the lines, takes taps and long presses on empty slots. */
    private final class Grid extends ViewGroup {
        private final Paint linePaint = new Paint();
        private final int touchSlop;
        private float downX;
        private float downY;
        private boolean longPressed;
        private final Runnable longPress = new Runnable() {
            @Override
            public void run() {
                longPressed = true;
                Calendar time = timeAt(downX, downY);
                if (time != null && emptyViewLongPressListener != null) emptyViewLongPressListener.onEmptyViewLongPress(time);
            }
        };

        Grid(Context context) {
            super(context);
            setWillNotDraw(false);
            linePaint.setColor(0xFFE0E0E0);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        int columnWidth() {
            return Math.max(0, (getWidth() - timeColumnWidth) / DAYS);
        }

        private Rect place(Cell cell, int columnWidth) {
            int top = cell.start * hourHeight / 60;
            int bottom = cell.end * hourHeight / 60;
            if (cell.day < 0) return new Rect(0, top, timeColumnWidth, bottom);
            int laneWidth = columnWidth / cell.lanes;
            int left = timeColumnWidth + cell.day * columnWidth + cell.lane * laneWidth + 1;
            return new Rect(left, top, left + Math.max(0, laneWidth - 1), bottom);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int columnWidth = Math.max(0, (width - timeColumnWidth) / DAYS);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Rect r = place((Cell) child.getLayoutParams(), columnWidth);
                child.measure(MeasureSpec.makeMeasureSpec(r.width(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(r.height(), MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width, 24 * hourHeight);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int columnWidth = columnWidth();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Rect rect = place((Cell) child.getLayoutParams(), columnWidth);
                child.layout(rect.left, rect.top, rect.right, rect.bottom);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int hour = 0; hour <= 24; hour++) {
                canvas.drawLine(timeColumnWidth, hour * hourHeight, getWidth(), hour * hourHeight, linePaint);
            }
            for (int day = 0; day <= DAYS; day++) {
                int x = timeColumnWidth + day * columnWidth();
                canvas.drawLine(x, 0, x, getHeight(), linePaint);
            }
        }

        /** The day and minute under a point of the grid, or null in the hour-label column. */
        Calendar timeAt(float x, float y) {
            int columnWidth = columnWidth();
            if (x < timeColumnWidth || columnWidth == 0) return null;
            int day = Math.min(DAYS - 1, (int) ((x - timeColumnWidth) / columnWidth));
            int minute = Math.max(0, Math.min(MINUTES_PER_DAY - 1, Math.round(y * 60 / hourHeight)));
            Calendar time = day(day);
            time.set(Calendar.HOUR_OF_DAY, minute / 60);
            time.set(Calendar.MINUTE, minute % 60);
            return time;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    longPressed = false;
                    postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) removeCallbacks(longPress);
                    // a sideways drag turns the week, so the vertical scroller must leave it alone
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_UP:
                    removeCallbacks(longPress);
                    if (longPressed) return true;
                    if (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop) {
                        performClick();
                    } else if (Math.abs(dx) > Math.max(touchSlop, columnWidth()) && Math.abs(dx) > 2 * Math.abs(dy)) {
                        // A swipe wider than one column jumps straight to the previous or next
                        // whole week, with none of the smooth, flingable horizontal scrolling the
                        // library has.
                        goToDate(day(dx < 0 ? DAYS : -DAYS));
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    removeCallbacks(longPress);
                    return true;
                default:
                    return true;
            }
        }

        /** A tap on an empty slot, at the point last pressed. */
        @Override
        public boolean performClick() {
            super.performClick();
            Calendar time = timeAt(downX, downY);
            if (time != null && emptyViewClickListener != null) emptyViewClickListener.onEmptyViewClicked(time);
            return true;
        }
    }
}
