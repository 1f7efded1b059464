/*
 * Lets an admin turn timed opening on or off for a group course arrangement and choose how it
 * opens: at a set date and time (reserveType 1), or a number of hours or minutes ahead (type 2) or
 * days ahead (type 3). The CourseArrangementRequest read from the launch Bundle is the shared
 * state. Each radio click in onClick writes reserveType, timeUnit and timingTs into it at once,
 * while the typed counts are read only when Save is pressed. Save checks the chosen mode, posts
 * the request inside a SchedulingTimerEvent on EventBus and closes the screen. initWidget reads
 * the request to restore the earlier choice, so initData must have filled it first.
 */
package com.tortelin.consultant.ui.admin.scheduling.groupCourse;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.scheudling.CourseArrangementRequest;
import com.tortelin.consultant.event.admin.SchedulingTimerEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.DateTimePickDialogUtil;
import com.tortelin.consultant.utils.KeyboardUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;

import app.helper.AppHelper;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 定时开放
 */
public class SchedulingTimerActivity extends BaseActivity {

    /**
     * Every click handler changes this same object, and it is the object Save posts. It comes from
     * the extras in initData.
     */
    public CourseArrangementRequest   courseArrangementRequest;

    @BindView(R.id.title_bar)         //自定义的标题栏
    public TitleBar titleBar;
    @BindView(R.id.sb_timer)          //定时开放switch button
    public SwitchButton  sbTimer;
    @BindView(R.id.iv_designated_date)     //指定日期
    public ImageView     ivDesignatedDate;
    @BindView(R.id.tv_designated_date)
    public TextView      tvDesignatedDate;
    @BindView(R.id.iv_hour)
    public ImageView     ivHour;
    @BindView(R.id.edt_hour)         //提前开放(小时)
    public EditText      edtHour;
    @BindView(R.id.iv_min)          //提前开放（分钟）
    public ImageView     ivMin;
    @BindView(R.id.edt_min)
    public EditText      edtMin;
    @BindView(R.id.iv_day)         // 提前开放 (天)
    public ImageView     ivDay;
    @BindView(R.id.edt_day)
    public EditText      edtDay;
    @BindView(R.id.ll_content)
    public LinearLayout  llContent;
    @BindView(R.id.tv_time)       //显示时间
    public TextView      tvTime;

    /**
     * Hour-and-minute picker built in initTimePicker. A confirmed choice only reaches tvTime as
     * HH:mm text, and Save reads it back from that text.
     */
    public TimePickerView pvTime;

    public int            selectPos = -1;


    /**
     * Launch helper that stores the request under the key initData reads back, so the two keys
     * must match. The cast requires activity to be a BaseActivity.
     */
    public static void getNewInstance(Activity activity, CourseArrangementRequest courseArrangementRequest) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("courseArrangementRequest", courseArrangementRequest);
        ((BaseActivity) activity).showActivity(activity, SchedulingTimerActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.scheduling_timer);
        // Binding must follow setContentView so the views exist to be found. After this the
        // @BindView fields used by initWidget are set and the @OnClick handler is attached.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Callers are expected to launch through getNewInstance; with no extras the request stays
        // null, and initWidget reads it without a check.
        if (bundle != null) {
            courseArrangementRequest = bundle.getParcelable("courseArrangementRequest");
        }
    }
    //    定义初始化时间选择器方法
    private void initTimePicker() {
        // The type array flags year, month, day, hour, minute and second, so only the hour and
        // minute wheels show, in 5-minute steps. The picker yields a time of day, not a full date.
        pvTime = new TimePickerBuilder(aty, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Keeps only the clock part, e.g. a pick of 14:05 becomes the text "14:05". Save
                // later joins it to today's date.
                tvTime.setText(DateUtils.timestamp2Str(date.getTime(), "HH:mm"));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                .setType(new boolean[]{false, false, false, true, true, false})//分别对应年月日时分秒，默认全部显示
                .setTitleBgColor(aty.getResources().getColor(R.color.white))
                .setCancelColor(aty.getResources().getColor(R.color.colorBlue))
                .setSubmitColor(aty.getResources().getColor(R.color.colorBlue))
                .setMinInterval(5)//每隔5分钟选择一次
                .setCancelText("时间")   //set cancel text button
                .build();
    }


    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        //给标题添加文字
        titleBar.setTitle("定时开放");
//        设置X的监听事件，点击后关闭当前画面
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightText("保存");
        titleBar.setRightTextColor(R.color.colorPrimary);
        // Save checks the inputs for the current reserveType, copies the typed count into the
        // request, then posts it. Any failed check shows a toast and returns without posting or
        // closing.
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Designated-date mode only needs timingTs, which the designated-date radio
                // already sets to the current time.
                if (courseArrangementRequest.getReserveType() == 1) { // 定时开放
                    if (courseArrangementRequest.getTimingTs() == null) {//如果为空
                        ViewInject.toast("请选择定时开放时间");
                        return;
                    }
                } else if (courseArrangementRequest.getReserveType() == 2//提前开放
                        || courseArrangementRequest.getReserveType() == 3) {

                    // Types 2 and 3 both branch on timeUnit: 1 reads edtHour, 2 reads edtMin, and
                    // 3 reads edtDay plus tvTime.
                    if (courseArrangementRequest.getTimeUnit() == 1) {//小时
                        if (AppHelper.isEditTextEmpty(edtHour)) {
                            ViewInject.toast("请填写提前开放的小时数值");
                            return;
                        }
                        // The count is stored as entered; its meaning comes from timeUnit, e.g. 3
                        // with timeUnit 1 means three hours ahead.
                        courseArrangementRequest.setTimeBefore(Integer.parseInt(edtHour.getText().toString()));
                    } else if (courseArrangementRequest.getTimeUnit() == 2) {// 分钟
                        if (AppHelper.isEditTextEmpty(edtMin)) {
                            ViewInject.toast("请填写提前开放的分钟数值");
                            return;
                        }
                        courseArrangementRequest.setTimeBefore(Integer.parseInt(edtMin.getText().toString()));
                    } else if (courseArrangementRequest.getTimeUnit() == 3) {//天
                        if (AppHelper.isEditTextEmpty(edtDay)) {
                            ViewInject.toast("请填写提前开放的天数值");
                            return;
                        }
                        if (AppHelper.isTextViewEmpty(tvTime)) {
                            ViewInject.toast("请选择时间");
                            return;
                        }
                        courseArrangementRequest.setTimeBefore(Integer.parseInt(edtDay.getText().toString()));
                        // In days mode the picked clock time is joined to today's date, e.g.
                        // today's yyyy-MM-dd plus " 09:30", then parsed with yyyy-MM-dd HH:mm into
                        // timingTs.
                        courseArrangementRequest.setTimingTs(DateUtils.str2Timestamp(DateUtils.getNowTime("yyyy-MM-dd")
                                + " " + tvTime.getText().toString(), "yyyy-MM-dd HH:mm"));
                    }
                }
                //使用EventBus发送数据
                EventBus.getDefault().post(new SchedulingTimerEvent(courseArrangementRequest));
                finish();
            }
        });

        // Clears every radio icon before the saved selection is restored below.
        reset();

        // reserveType 0 means timed opening is off. Only a non-zero type shows the content area,
        // checks the switch and restores the matching radio and values.
        if (courseArrangementRequest.getReserveType() != 0) {
            llContent.setVisibility(View.VISIBLE);
            // The switch is checked before its listener is attached further down. Because of that,
            // restoring the state does not fire the simulated designated-date click, which would
            // overwrite the restored values.
            sbTimer.setChecked(true);
            //选择定时开放
            if (courseArrangementRequest.getReserveType() == 1) {
                ivDesignatedDate.setImageResource(R.mipmap.ic_radio_active);
                tvDesignatedDate.setText(DateUtils.timestamp2Str(courseArrangementRequest.getTimingTs(), "yyyy-MM-dd HH:mm"));
                //提前开放
            } else if (courseArrangementRequest.getTimeUnit() == 1) {//按小时提前
                ivHour.setImageResource(R.mipmap.ic_radio_active);
                edtHour.setText(courseArrangementRequest.getTimeBefore()+"");
            } else if (courseArrangementRequest.getTimeUnit() == 2) {//按分钟提前
                ivMin.setImageResource(R.mipmap.ic_radio_active);
                edtMin.setText(courseArrangementRequest.getTimeBefore()+"");
            } else if (courseArrangementRequest.getTimeUnit() == 3) {//按天提前
                ivDay.setImageResource(R.mipmap.ic_radio_active);
                edtDay.setText(courseArrangementRequest.getTimeBefore()+"");
                tvTime.setText(DateUtils.timestamp2Str(courseArrangementRequest.getTimingTs(), "HH:mm"));
            }
        }

        //监听选中状态
        sbTimer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // Turning the switch off only resets the radios and sets reserveType to 0.
                // timingTs, timeBefore and the text fields keep their values. Turning it on picks
                // designated-date mode by default through a simulated click, which stamps the
                // current time.
                llContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (!isChecked) {
                    reset();
                    courseArrangementRequest.setReserveType(0);
                } else {
                    //	模拟单击"指定日期"的选择按钮
                    ivDesignatedDate.performClick();
                }
            }
        });

        // 初始化时间选择器
        initTimePicker();
    }
    //复位
    private void reset() {
        // Resets the radio icons only. Each onClick branch clears the texts and request fields on
        // its own.
        ivDesignatedDate.setImageResource(R.mipmap.ic_radio);
        ivHour.setImageResource(R.mipmap.ic_radio);
        ivMin.setImageResource(R.mipmap.ic_radio);
        ivDay.setImageResource(R.mipmap.ic_radio);
    }


//    预约类型  1 指定日期; 2 提前小时或分钟; 3 提前天数
//    时间单位  1 小时; 2 分钟; 3 天
    @Override
    @OnClick({R.id.rl_designated_date, R.id.iv_designated_date, R.id.tv_designated_date_hint,
            R.id.iv_hour, R.id.tv_hour_hint, R.id.iv_min, R.id.tv_min_hint, R.id.iv_day,
            R.id.tv_day_hint, R.id.tv_time})
    public void onClick(View v) {
        // Each radio branch clears the other modes' inputs, lights one icon and sets reserveType
        // and timeUnit. rl_designated_date opens a date-time dialog, and tv_time opens pvTime.
        switch (v.getId()) {
            case R.id.iv_designated_date:
            case R.id.tv_designated_date_hint:
                reset();
                tvDesignatedDate.setText(DateUtils.getNowTime("yyyy-MM-dd HH:mm"));
                // Defaulting timingTs to now lets Save pass its null check even if the date dialog
                // is never opened.
                courseArrangementRequest.setTimingTs(System.currentTimeMillis());

                edtHour.setText("");
                edtDay.setText("");
                edtMin.setText("");
                tvTime.setText("");

                ivDesignatedDate.setImageResource(R.mipmap.ic_radio_active);//设置指定日期的选中图标
                courseArrangementRequest.setReserveType(1);//设置指定日期
                break;
            // The dialog starts from the current timingTs, and its result string updates both the
            // request and the label. It does not set reserveType, so tapping this row alone does
            // not change the mode.
            case R.id.rl_designated_date:
                new DateTimePickDialogUtil(aty, DateUtils.timestamp2Calendar(courseArrangementRequest.getTimingTs(),
                        "yyyy-MM-dd HH:mm"), null).dateTimePicKDialog(new CallBack() {
                    @Override
                    public void finish(String time) {
                        super.finish(time);
                        courseArrangementRequest.setTimingTs(DateUtils.str2Timestamp(time, "yyyy-MM-dd HH:mm"));//更改指定日期的时间戳
                        tvDesignatedDate.setText(time);//设置指定日期时间
                    }
                });
                break;
            // Hours and minutes share reserveType 2 and are told apart by timeUnit 1 or 2. The
            // date label is blanked, but timingTs keeps its last value.
            case R.id.iv_hour:      //按小时选择提前开放
            case R.id.tv_hour_hint:
                reset();
                tvDesignatedDate.setText("");
                edtDay.setText("");
                edtMin.setText("");
                tvTime.setText("");

                ivHour.setImageResource(R.mipmap.ic_radio_active);
                courseArrangementRequest.setTimeUnit(1);//设置时间单位小时
                courseArrangementRequest.setReserveType(2);//设置预约类型提前开放
                break;
            case R.id.iv_min:        //按分钟选择提前开放
            case R.id.tv_min_hint:
                reset();
                edtHour.setText("");
                edtDay.setText("");
                tvDesignatedDate.setText("");
                tvTime.setText("");

                ivMin.setImageResource(R.mipmap.ic_radio_active);
                courseArrangementRequest.setTimeUnit(2);
                courseArrangementRequest.setReserveType(2);
                break;
            // Days use reserveType 3 with timeUnit 3. tvTime is kept because it holds this mode's
            // clock time.
            case R.id.iv_day:       //按天选择提前开放
            case R.id.tv_day_hint:
                reset();
                edtHour.setText("");
                edtMin.setText("");
                tvDesignatedDate.setText("");

                ivDay.setImageResource(R.mipmap.ic_radio_active);
                courseArrangementRequest.setTimeUnit(3);
                courseArrangementRequest.setReserveType(3);
                break;
            case R.id.tv_time:        //显示的时间
                // Hides the keyboard so it does not cover the picker. When tvTime already has
                // text, the wheels start from that HH:mm value.
                KeyboardUtils.hideSoftInput(aty);
                if (!AppHelper.isTextViewEmpty(tvTime)) {
                    pvTime.setDate(DateUtils.str2Calendar(tvTime.getText().toString(), "HH:mm"));
                }
                pvTime.show();
                break;
        }

    }

}
