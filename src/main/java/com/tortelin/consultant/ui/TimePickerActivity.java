/*
 * Edits one start–end time range in the trainer's reservation setting, shown as an hour-and-minute
 * wheel inside flContainer. The range to edit arrives as a sticky PersonalSettingEvent. It carries
 * the setting and a position, and a position at or past the end of the period list means a new
 * range is added. isStartTime decides which of the two time fields the wheel writes into. Confirm
 * rejects a start later than the end and rejects overlap with the other periods. It then writes
 * the range into the list, sorts the periods by start time and calls back, which posts the changed
 * setting through UpdatePersonalEvent.
 */
package com.tortelin.consultant.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CenterTrainerPersonalSetting;
import com.tortelin.consultant.domain.ReservationSettingTimeRange;
import com.tortelin.consultant.event.PersonalSettingEvent;
import com.tortelin.consultant.event.UpdatePersonalEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimePickerActivity extends BaseActivity {
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.rl_start_time)
    public RelativeLayout rlStartTime;
    @BindView(R.id.rl_end_time)
    public RelativeLayout rlEndTime;

    public TimePickerView pvTime;
    public boolean isStartTime = true;
    public CenterTrainerPersonalSetting trainerPersonalSetting;
    public int position;
    public String startTime;
    public String endTime;

    /**
     * ButterKnife.bind must follow setContentView because it looks the views up in the inflated
     * layout; the window is also stretched to fill the screen in both directions.
     */
    @Override
    public void setRootView() {
        setContentView(R.layout.dialog_picker_time);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Registering delivers the sticky PersonalSettingEvent to receiveMessage, which fills the
        // two time fields; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initTimePicker();
    }


    /**
     * Values are not taken from onTimeSelect, which is left empty. Instead every wheel change
     * writes HH:mm into whichever field isStartTime names, and confirm later reads those fields.
     */
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(aty, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {

                    }
                })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                        if (isStartTime) {
                            tvStartTime.setText(DateUtils.date2Str(date, "HH:mm"));
                        } else {
                            tvEndTime.setText(DateUtils.date2Str(date, "HH:mm"));
                        }
                    }
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "", "", "")
                .setMinInterval(15)
                .setDividerColor(0xFFD4D4D4)
                .setContentTextSize(20)
                .setRangDate(DateUtils.str2Calendar("00:00","HH:mm"),DateUtils.str2Calendar("23:59","HH:mm"))
                .setDecorView(flContainer)
                .setBgColor(0xFFFAFAFA)
                .setOutSideCancelable(false)
                .build()
                .setKeyBackCancelable(false);

        // The wheel opens on the current start text, so the start field should already hold a
        // time.
        pvTime.setDate(DateUtils.str2Calendar(tvStartTime.getText().toString(),"HH:mm"));
        pvTime.show(tvStartTime, false);
    }

    @OnClick({R.id.rl_start_time, R.id.v_root, R.id.rl_end_time, R.id.tv_confirm})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_start_time:
                // Start mode loads the start text into the wheel and returns both animated views
                // to zero offset.
                isStartTime = true;
                pvTime.setDate(DateUtils.str2Calendar(tvStartTime.getText().toString(), "HH:mm"));
                ObjectAnimator.ofFloat(flContainer, "TranslationY", -DensityUtils.dip2px(aty, 0)).setDuration(200).start();
                ObjectAnimator.ofFloat(rlEndTime, "TranslationY", DensityUtils.dip2px(aty, 0)).setDuration(200).start();
                break;
            case R.id.rl_end_time:
                // End mode loads the end text, moves the picker container down 60dp and lifts the
                // end row by the container height plus 2dp.
                isStartTime = false;
                pvTime.setDate(DateUtils.str2Calendar(tvEndTime.getText().toString(), "HH:mm"));
                ObjectAnimator.ofFloat(flContainer, "TranslationY", DensityUtils.dip2px(aty, 60)).setDuration(200).start();
                ObjectAnimator.ofFloat(rlEndTime, "TranslationY", -(flContainer.getHeight() + DensityUtils.dip2px(aty, 2))).setDuration(200).start();
                break;
            case R.id.v_root://点击返回
                back();
                break;
            case R.id.tv_confirm:
                // Timestamps are parsed from HH:mm strings, so they compare times of day; equal
                // start and end pass this check.
                long startTimestamp = DateUtils.str2Timestamp(tvStartTime.getText().toString(), "HH:mm");
                long endTimestamp = DateUtils.str2Timestamp(tvEndTime.getText().toString(), "HH:mm");
                if (startTimestamp > endTimestamp) {
                    ViewInject.toast("开始时间不得大于结束时间");
                    return;
                }
                String start = tvStartTime.getText().toString();
                String end = tvEndTime.getText().toString();
                // Checks every other period for overlap; the entry at position is skipped so an
                // edited range is not compared with its own old value. Two ranges clash when each
                // starts before the other ends, so touching ends are allowed: 10:00-11:00 against
                // 11:00-12:00 passes because 11:00 > 11:00 is false, while against 10:30-12:00 it
                // is refused.
                for (int i = 0; i < trainerPersonalSetting.getReservationSetting().getMultiPeriod().size(); i++) {
                        if (i!=position) {
                            ReservationSettingTimeRange timeRange = trainerPersonalSetting.getReservationSetting().getMultiPeriod().get(i);
                            String beginTime = timeRange.getBeginTime();
                            String endTime = timeRange.getEndTime();
                            long beginTimestamp = DateUtils.str2Timestamp(start, "HH:mm");
                            long endTimestamp1 = DateUtils.str2Timestamp(end, "HH:mm");
                            long startTimeTimestamp = DateUtils.str2Timestamp(beginTime, "HH:mm");
                            long endTimeTimestamp = DateUtils.str2Timestamp(endTime, "HH:mm");
                            if (beginTimestamp < endTimeTimestamp && endTimestamp1 > startTimeTimestamp) {
                                ViewInject.toast("时间段与已有时间段冲突：" + beginTime + "-" + endTime);
                                return;
                            }
                        }
                }
                // A position at or past the list end appends a new range; otherwise the range at
                // position is edited in place.
                if (position >= trainerPersonalSetting.getReservationSetting().getMultiPeriod().size()) {
                    trainerPersonalSetting.getReservationSetting().getMultiPeriod().add(new ReservationSettingTimeRange(tvStartTime.getText().toString(), tvEndTime.getText().toString()));
                } else {
                    trainerPersonalSetting.getReservationSetting().getMultiPeriod().get(position).setBeginTime(tvStartTime.getText().toString());
                    trainerPersonalSetting.getReservationSetting().getMultiPeriod().get(position).setEndTime(tvEndTime.getText().toString());
                }
                // Orders the periods by start time, so the appended or edited range may end up at
                // an index other than position.
                Collections.sort(trainerPersonalSetting.getReservationSetting().getMultiPeriod(), new Comparator<ReservationSettingTimeRange>() {
                    @Override
                    public int compare(ReservationSettingTimeRange item1, ReservationSettingTimeRange item2) {
                        return Long.compare(DateUtils.str2Timestamp(item1.getBeginTime(), "HH:mm"),DateUtils.str2Timestamp(item2.getBeginTime(), "HH:mm"));
                    }
                });
                back();
                break;
        }
    }

    /**
     * Closes with the dialog animations and sends trainerPersonalSetting back through
     * UpdatePersonalEvent. Tapping v_root also lands here, so the setting is posted whether or not
     * confirm changed it.
     */
    public void back() {
        finish();
        aty.overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);

        EventBus.getDefault().post(new UpdatePersonalEvent(trainerPersonalSetting,true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery on the main thread lets this receive an event posted before the screen
     * opened; it needs the time fields bound, since it writes them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveMessage(PersonalSettingEvent event) {
        trainerPersonalSetting = event.getCenterTrainerPersonalSetting();
        position = event.getPosition();
        // For a new range the start defaults to the end of the last listed period, or 09:00 when
        // there is none, and the end to 22:00. With periods 08:00-10:00 and 14:00-16:00 and
        // position 2, the fields show 16:00 and 22:00.
        if (position>=trainerPersonalSetting.getReservationSetting().getMultiPeriod().size()) {
            if (trainerPersonalSetting.getReservationSetting().getMultiPeriod().size() > 0) {
                startTime = trainerPersonalSetting.getReservationSetting().getMultiPeriod().get(trainerPersonalSetting.getReservationSetting().getMultiPeriod().size() - 1).getEndTime();
            } else {
                startTime = "09:00";
            }
            endTime = "22:00";
        } else {
            startTime = trainerPersonalSetting.getReservationSetting().getMultiPeriod().get(event.getPosition()).getBeginTime();
            endTime = trainerPersonalSetting.getReservationSetting().getMultiPeriod().get(event.getPosition()).getEndTime();
        }
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
    }
}
