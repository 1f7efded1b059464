/*
 * A week schedule grid widget: it inflates seven day columns, places one item view per event by
 * its date (across) and start time (down), and turns a long press on the grid into an add-schedule
 * request for the pressed day and hour. Touches on the content area write their coordinates into x
 * and y, and the long-click handler later reads them, so the touch listener must stay on the same
 * view as the long-click listener. Item taps and long presses are reported through the default
 * EventBus. Positions use 56dp per hour from startHour, with 1dp separators between hours and
 * between columns.
 */
package com.tortelin.consultant.widget.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alamkanak.weekview.WeekViewEvent;
import com.tortelin.consultant.R;
import com.tortelin.consultant.event.ScheduleDetailEvent;
import com.tortelin.consultant.event.admin.AddScheduleEvent;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.KJLoger;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ScrollableNestedScrollView;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScheduleWeekView extends FrameLayout {
    public View rootView;
    public static final int MAX_DISTANCE_FOR_CLICK = 20;
    public float itemHeight;
    public float perHeight;//每分钟高度
    public int oldMarginTop;
    public int oldMarginLeft;
    public int moveMarginTop;
    public int moveMarginLeft;
    public int mDownX;
    public int mDownY;
    public int x;//在矩阵内的绝对 x 坐标
    public int y;//在矩阵内的绝对 y 坐标
    /**
     * Static, so all instances share it; a long press sets it false, and the handler sets it back
     * to true 500ms later.
     */
    public static boolean isCheckRange = false;
    /**
     * Hour shown at the top of the grid; all vertical offsets are measured from it.
     */
    public int startHour = 5;
    public RelativeLayout rlAddView;
    public RelativeLayout rlWeek1;
    public RelativeLayout rlWeek2;
    public RelativeLayout rlWeek3;
    public RelativeLayout rlWeek4;
    public RelativeLayout rlWeek5;
    public RelativeLayout rlWeek6;
    public RelativeLayout rlWeek7;
    public RelativeLayout rlScheduleView;
    public ScheduleWeekItemView newScheduleWeekItemView;
    public LinearLayout llContent;
    public String startWeekDate;
    public boolean isFirstMove;
    public boolean isClick;
    public CustomizeHandler mHandler = new CustomizeHandler(this);
    /**
     * Whatever message arrives, it only sets the static isCheckRange to true. The weak reference
     * keeps a queued delayed message from holding the view.
     */
    public static class CustomizeHandler extends Handler {
        public WeakReference<ScheduleWeekView> scheduleWeekViewWeakReference;

        private CustomizeHandler(ScheduleWeekView scheduleWeekView) {
            this.scheduleWeekViewWeakReference = new WeakReference<>(scheduleWeekView);
        }

        @Override
        public void handleMessage(Message msg) {
            ScheduleWeekView.isCheckRange = true;
        }
    }

    public ScrollableNestedScrollView scrollView;

    public ScheduleWeekView(@NonNull Context context) {
        super(context);
        init();
    }

    public ScheduleWeekView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleWeekView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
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

    private void init() {
        // The context is cast to Activity, so building this view from any other context throws
        // ClassCastException. Inflating with attachToRoot false and then calling addView at the
        // end of init attaches the layout once.
        rootView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.schedule_week_view, this, false);
        rlWeek1 = rootView.findViewById(R.id.rl_week_1);
        rlWeek2 = rootView.findViewById(R.id.rl_week_2);
        rlWeek3 = rootView.findViewById(R.id.rl_week_3);
        rlWeek4 = rootView.findViewById(R.id.rl_week_4);
        rlWeek5 = rootView.findViewById(R.id.rl_week_5);
        rlWeek6 = rootView.findViewById(R.id.rl_week_6);
        rlWeek7 = rootView.findViewById(R.id.rl_week_7);
        rlAddView = rootView.findViewById(R.id.rl_add_view);
        rlScheduleView = rootView.findViewById(R.id.rl_schedule_view);
        llContent = rootView.findViewById(R.id.ll_content);
        scrollView = rootView.findViewById(R.id.scrollView);
        //一小时56dp 一天1344dp
        itemHeight = DensityUtils.dip2px(getContext(), 56);
        perHeight = itemHeight / 60;

        llContent.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // startWeekDate is only set by initUI, so before data loads a long press just
                // shows a toast.
                if (TextUtils.isEmpty(startWeekDate)) {
                    ViewInject.toast("数据还未加载");
                    return true;
                }

                isCheckRange = false;

                // Each hour row is itemHeight plus a 1dp separator. At density 2 a row is
                // 112+2=114px, so y=300 gives baseHour 2 and, with startHour 5, a time of 7
                // followed by ":00".
                int baseHour = (int) (y / (itemHeight + DensityUtils.dip2px(getContext(), 1)));
                String finalTime = Utils.getStr(baseHour + startHour) + ":00";
                // Example at density 2 with 100px columns: x=250 gives like=2, wholeWidth=204,
                // outSideWidth=206, insideWidth=6, add=0, addNum=2, so the date is startWeekDate
                // plus 2 days.
                int like = x / (rlWeek1.getWidth() + DensityUtils.dip2px(getContext(), 1));//点击位置在哪个父布局内
                int wholeWidth = (rlWeek1.getWidth() + DensityUtils.dip2px(getContext(), 1)) * like;
                int outSideWidth = wholeWidth + DensityUtils.dip2px(getContext(), 1);
                int insideWidth = outSideWidth % rlWeek1.getWidth();//点击的位置在父布局内的位置
                int add = insideWidth > (rlWeek1.getWidth() / 2) ? 1 : 0;
                int addNum = (outSideWidth / rlWeek1.getWidth()) + add;
                String chooseDate = DateUtils.addDay(startWeekDate, "yyyy-MM-dd", addNum);
                EventBus.getDefault().post(new AddScheduleEvent(chooseDate, finalTime));
                //500ms 后重新开启范围检查
                mHandler.sendEmptyMessageDelayed(0, 500);
                // Returning true consumes the long press so no click follows it.
                return true;
            }
        });
        // The touch listener only records coordinates and returns false, so long-press detection
        // still runs.
        llContent.setOnTouchListener(mOnTouch);
        addView(rootView);
    }

    /**
     * Recycles the array; the caller must not read it afterwards.
     */
    private void initAttributes(TypedArray ta) {
        ta.recycle();
    }

    public void clearAddView() {
        rlAddView.removeAllViews();
    }

    /**
     * Lays out the week's schedule items
     */
    public void initUI(List<WeekViewEvent> list, String startWeekDate, boolean isEditable) {
        // Storing startWeekDate here enables long presses. Old items are removed first, so a null
        // list leaves the grid empty. Column widths come from rlWeek1.getWidth(), which is 0 until
        // layout, so call this after the grid has been measured.
        this.startWeekDate = startWeekDate;
        rlScheduleView.removeAllViews();

        if (list == null) {
            return;
        }
        for (WeekViewEvent scheduleWeekViewBean : list) {

            //X轴
            String nowDate = DateUtils.calendar2Str(scheduleWeekViewBean.getStartTime(), "yyyy-MM-dd");
            // An event whose date is not one of the seven days keeps offset 0 and lands in the
            // first column.
            int marginLeft = 0;
            if (nowDate.equals(startWeekDate)) {
                marginLeft = 0;
            } else if (nowDate.equals(DateUtils.addDay(startWeekDate, "yyyy-MM-dd", 1))) {
                // Column n starts at n times (column width + 1dp separator).
                marginLeft = (rlWeek1.getWidth() + DensityUtils.dip2px(getContext(), 1)) * 1;
            } else if (nowDate.equals(DateUtils.addDay(startWeekDate, "yyyy-MM-dd", 2))) {
                marginLeft = (rlWeek1.getWidth() + DensityUtils.dip2px(getContext(), 1)) * 2;
            } else if (nowDate.equals(DateUtils.addDay(startWeekDate, "yyyy-MM-dd", 3))) {
                marginLeft = (rlWeek1.getWidth() + DensityUtils.dip2px(getContext(), 1)) * 3;
            } else if (nowDate.equals(DateUtils.addDay(startWeekDate, "yyyy-MM-dd", 4))) {
                marginLeft = (rlWeek1.getWidth() + DensityUtils.dip2px(getContext(), 1)) * 4;
            } else if (nowDate.equals(DateUtils.addDay(startWeekDate, "yyyy-MM-dd", 5))) {
                marginLeft = (rlWeek1.getWidth() + DensityUtils.dip2px(getContext(), 1)) * 5;
            } else if (nowDate.equals(DateUtils.addDay(startWeekDate, "yyyy-MM-dd", 6))) {
                marginLeft = (rlWeek1.getWidth() + DensityUtils.dip2px(getContext(), 1)) * 6;
            }

            // The extra 1dp skips the separator at the left edge of the column.
            marginLeft += DensityUtils.dip2px(getContext(), 1);

            //Y轴
            int powHour = Integer.parseInt(DateUtils.calendar2Str(scheduleWeekViewBean.getStartTime(), "HHmm"));
            int minute = powHour % 100;
            int hour = powHour / 100;
            // At density 2 (itemHeight 112, perHeight about 1.867), 9:30 gives 4*112 + 30*1.867 +
            // 2*4 = 512px.
            float marginTop = (hour - startHour) * itemHeight + minute * perHeight + DensityUtils.dip2px(getContext(), 1) * (hour - startHour);
            // Events before startHour are pinned to the top. Beyond the first hour the item is
            // raised 5dp, so the 512px example becomes 502px.
            if (marginTop < 0) {
                marginTop = 0;
            } else {
                if (marginTop > itemHeight) {
                    marginTop -= DensityUtils.dip2px(getContext(), 5);
                }
            }
            ScheduleWeekItemView scheduleWeekItemView = new ScheduleWeekItemView(getContext());
            scheduleWeekItemView.initUI(scheduleWeekViewBean, isEditable);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = (int) marginTop;
            layoutParams.leftMargin = marginLeft;
            // The MATCH_PARENT width is replaced with one column's width so the item fits a single
            // day.
            layoutParams.width = rlWeek1.getWidth();
            scheduleWeekItemView.setLayoutParams(layoutParams);
            scheduleWeekItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping posts the item's schedule for the detail screen.
                    ScheduleDetailEvent scheduleDetailEvent = new ScheduleDetailEvent(scheduleWeekItemView.getSchedule());
                    EventBus.getDefault().post(scheduleDetailEvent);
                }
            });
            rlScheduleView.addView(scheduleWeekItemView);
        }
    }

    /**
     * Expects "H:mm". Any time before 5 o'clock scrolls to 5:00. Unlike initUI, the offset leaves
     * out the hour separators: "08:15" at density 2 scrolls to 3*112 + 15*1.867 = 364px. Parse
     * errors, including a missing ':', are caught and ignored.
     */
    public void scrollToTime(String time) {
        if (!TextUtils.isEmpty(time) && scrollView != null) {
            try {
                String[] split = time.split(":");
                int hour = Integer.parseInt(split[0]);
                int minute = Integer.parseInt(split[1]);
                if (hour < 5) {
                    hour = 5;
                    minute = 0;
                }
                float marginTop = (hour - startHour) * itemHeight + minute * perHeight;
                scrollView.smoothScrollTo(0, (int) marginTop);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns true when the event's coordinates fall inside the rectangle from the view's
     * on-screen position to its width and height, edges included.
     */
    private boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        KJLoger.debug("ev.getX():" + ev.getX() + " x:" + x + "ev.getY():" + ev.getY() + "view.getWidth() :" + view.getWidth() + " iew.getHeight():" + view.getHeight());

        if (ev.getX() < x || ev.getX() > (x + view.getWidth()) || ev.getY() < y || ev.getY() > (y + view.getHeight())) {
            return false;
        }
        return true;
    }

    /**
     * Stores each touch position in view coordinates so the long-click handler can find the row
     * and column.
     */
    public OnTouchListener mOnTouch = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            y = (int) event.getY();
            x = (int) event.getX();
            return false;
        }
    };

}
