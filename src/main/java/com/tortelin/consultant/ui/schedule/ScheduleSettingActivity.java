/*
 * Loads, edits and saves a trainer's personal reservation setting. getSetting parses the server
 * reply into centerTrainerPersonalSetting and initUI copies it into the switch, labels, weekday
 * grid and time-period list, or blanks and disables them when the reservation part is missing.
 * Picker screens report back through the static SelectSingleActivity.callBack or through sticky
 * PersonalSettingEvents, and an UpdatePersonalEvent replaces the setting and redraws it. Edits
 * change the setting object in place; tv_save turns the selected weekdays into a comma-separated
 * string and uploads the setting with update, closing the screen on success. The click handlers
 * and the switch refuse to act while the setting or its reservation part is null.
 */
package com.tortelin.consultant.ui.schedule;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.ScheduleRepeatItemAdapter;
import com.tortelin.consultant.adapter.ScheduleTimeRangeAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.CenterTrainerPersonalSetting;
import com.tortelin.consultant.domain.RepeatItem;
import com.tortelin.consultant.domain.ReservationSetting;
import com.tortelin.consultant.domain.ReservationSettingTimeRange;
import com.tortelin.consultant.event.PersonalSettingEvent;
import com.tortelin.consultant.event.UpdatePersonalEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.SelectSingleActivity;
import com.tortelin.consultant.ui.TimePickerActivity;
import com.tortelin.consultant.ui.fragment.ScheduleFragment;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @description 预约设置
 */
public class ScheduleSettingActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.sb_self_service)
    public SwitchButton sbSelfService; //开启个人预约
    @BindView(R.id.rv_time_repeat)
    public RecyclerView rvTimeRepeat;
    @BindView(R.id.rv_time_range)
    public RecyclerView rvTimeRange;
    @BindView(R.id.tv_open_days)
    public TextView tvOpenDays;
    @BindView(R.id.tv_reservation_interval)
    public TextView tvReservationInterval;
    @BindView(R.id.tv_rest_time)
    public TextView tvRestTime;

    /**
     * Fifty labels, "1节" to "50节", filled in initData.
     */
    public List<String> countDatas = new ArrayList<>();
    /**
     * Options for the open-days picker: "1天" to "21天".
     */
    public List<String> dayDatas = new ArrayList<>();
    /**
     * Options for the reservation interval: 5, 10, then 15 to 120 minutes in steps of 15, ten
     * labels in all.
     */
    public List<String> timeDatas = new ArrayList<>();
    /**
     * Options for the break time: 0 to 120 minutes in steps of 15, nine labels.
     */
    public List<String> timeDatas2 = new ArrayList<>();
    /**
     * 1-based positions of the selected weekday items, rebuilt from the grid on every save.
     */
    public List<Integer> repeat = new ArrayList<>(); //周期排班

    public ScheduleTimeRangeAdapter timeRangeAdapter;
    public ScheduleRepeatItemAdapter repeatItemAdapter; //周期时间Adapter

    /**
     * Null until getSetting succeeds; pickers and the switch change it in place, and
     * UpdatePersonalEvent replaces it.
     */
    public CenterTrainerPersonalSetting centerTrainerPersonalSetting; //设置实体

    /**
     * Resets every control to a blank, disabled state; the adapter null checks let it run before
     * initData has created them.
     */
    private void bindEmptyReservationSettingState() {
        setReservationUiEnabled(false);
        sbSelfService.setChecked(false);
        tvReservationInterval.setText("");
        tvRestTime.setText("");
        tvOpenDays.setText("");
        repeat.clear();
        if (repeatItemAdapter != null) {
            for (RepeatItem item : repeatItemAdapter.getData()) {
                item.setSelected(false);
            }
            repeatItemAdapter.notifyDataSetChanged();
        }
        if (timeRangeAdapter != null) {
            timeRangeAdapter.setNewData(new ArrayList<>());
        }
        // Also clears the begin time shared with ScheduleFragment, so no earlier setting's value
        // remains there.
        ScheduleFragment.beginTime = null;
    }

    /**
     * Builds labels with the minute unit, e.g. (15, 120, 15) gives "15分钟" to "120分钟", eight
     * labels; step must be positive or the loop never ends.
     */
    private List<String> generateTimeOptions(int startInclusive, int endInclusive, int step) {
        List<String> options = new ArrayList<>();
        for (int i = startInclusive; i <= endInclusive; i += step) {
            options.add(i + "分钟");
        }
        return options;
    }

    public static boolean hasReservationSetting(CenterTrainerPersonalSetting personalSetting) {
        return personalSetting != null && personalSetting.getReservationSetting() != null;
    }


    /**
     * Called after a successful load, on each onResume and on UpdatePersonalEvent; it always
     * redraws from the current setting.
     */
    private void initUI() {
        // Returns before ButterKnife has bound the views, as nothing can be drawn yet.
        if (sbSelfService == null) {
            return;
        }
        if (!hasReservationSetting(centerTrainerPersonalSetting)) {
            bindEmptyReservationSettingState();
            return;
        }
        setReservationUiEnabled(true);
        ReservationSetting reservationSetting = centerTrainerPersonalSetting.getReservationSetting();
        sbSelfService.setChecked(reservationSetting.getAllowEnabled());
        if (reservationSetting.getCycleTime() == null) {
            tvReservationInterval.setText("");
        } else {
            // A cycle time of 30 shows as "30分钟"; a null value leaves the label empty.
            tvReservationInterval.setText(reservationSetting.getCycleTime() + "分钟"); //预约间隔时间

        }
        if (reservationSetting.getBreakTime() == null) {
            tvRestTime.setText("");
        } else {
            tvRestTime.setText(reservationSetting.getBreakTime() + "分钟"); //课间休息时间

        }

        if (reservationSetting.getReservationDay() == null) {
            tvOpenDays.setText("");
        } else {
            tvOpenDays.setText(centerTrainerPersonalSetting.getReservationSetting().getReservationDay() + "天"); //预约开放天数

        }

        //排班时间
        repeat.clear();
        // Clears every weekday first so a weekday left selected from an earlier setting does not
        // stay checked.
        for (RepeatItem repeatItem : repeatItemAdapter.getData())
            repeatItem.setSelected(false);
        if (reservationSetting.getRepeat() != null) {
            for (Integer weekDay : reservationSetting.getRepeat()) {
                // Values are 1-based weekday positions; e.g. [1, 3] selects the items at index 0
                // and 2, and values outside 1..item count are ignored.
                if (weekDay != null && weekDay > 0 && weekDay <= repeatItemAdapter.getData().size()) {
                    repeatItemAdapter.getItem(weekDay - 1).setSelected(true);
                }
            }
        }

        repeatItemAdapter.notifyDataSetChanged();

        // Shared through a static field, so ScheduleFragment sees the begin time of the setting
        // drawn last.
        ScheduleFragment.beginTime = resolveScheduleBeginTime(reservationSetting);
        //时间段
        timeRangeAdapter.setNewData(reservationSetting.getMultiPeriod());

    }

    /**
     * 优先取 multiPeriod 首段的 beginTime，没有时回退到设置中的 beginTime。
     */
    public static String resolveScheduleBeginTime(ReservationSetting rs) {
        if (rs == null) {
            return null;
        }
        List<ReservationSettingTimeRange> mp = rs.getMultiPeriod();
        // A first period whose beginTime is null or zero-length falls through to the setting's own
        // beginTime.
        if (mp != null && !mp.isEmpty()) {
            ReservationSettingTimeRange first = mp.get(0);
            if (first != null && first.getBeginTime() != null && first.getBeginTime().length() > 0) {
                return first.getBeginTime();
            }
        }
        return rs.getBeginTime();
    }

    // 接口返回空对象时，预约设置相关控件保持禁用
    private void setReservationUiEnabled(boolean enabled) {
        // Only enabled state changes here; the click handlers below repeat the null check
        // themselves.
        sbSelfService.setEnabled(enabled);
        rvTimeRepeat.setEnabled(enabled);
        rvTimeRange.setEnabled(enabled);

        // These rows and the save button are the same views wired in onViewClicked.
        findViewById(R.id.rl_open_days).setEnabled(enabled);
        findViewById(R.id.rl_reservation_interval).setEnabled(enabled);
        findViewById(R.id.rl_theme).setEnabled(enabled);
        findViewById(R.id.tv_save).setEnabled(enabled);
        findViewById(R.id.cl_add_time_range).setEnabled(enabled);
        findViewById(R.id.rl_rest_time).setEnabled(enabled);
    }


    @Override
    public void initData() {
        super.initData();
        // Needed to receive UpdatePersonalEvent; matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);

        for (int i = 0; i < 50; i++) {
            countDatas.add((i + 1) + "节");
        }

        for (int i = 0; i < 21; i++) {
            dayDatas.add((i + 1) + "天");
        }

        timeDatas.add("5分钟");
        timeDatas.add("10分钟");
        timeDatas.addAll(generateTimeOptions(15, 120, 15));
        timeDatas2.addAll(generateTimeOptions(0, 120, 15));

        repeatItemAdapter = new ScheduleRepeatItemAdapter(ScheduleRepeatItemAdapter.initData());
        // Seven columns put the weekday items in rows of seven.
        rvTimeRepeat.setLayoutManager(new GridLayoutManager(this, 7));
        // 5dp gaps are converted to pixels for the decoration.
        rvTimeRepeat.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 5), DensityUtils.dip2px(aty, 5)));
        rvTimeRepeat.setAdapter(repeatItemAdapter);

        timeRangeAdapter = new ScheduleTimeRangeAdapter(null);
        rvTimeRange.setLayoutManager(new LinearLayoutManager(this));
        rvTimeRange.setAdapter(timeRangeAdapter);

        timeRangeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!hasReservationSetting(centerTrainerPersonalSetting)) {
                    ViewInject.toast("预约设置数据异常，请返回重试");
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_time:
                        // Posted sticky so TimePickerActivity, started just after, can still read
                        // it; position marks the period being edited.
                        EventBus.getDefault().postSticky(new PersonalSettingEvent(centerTrainerPersonalSetting,position));
                        showActivity(aty, TimePickerActivity.class);
                        aty.overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
                        break;
                    case R.id.iv_delete:
                        // Removes from the setting's own list and then rebinds, so the deletion is
                        // part of the object that tv_save uploads.
                        centerTrainerPersonalSetting.getReservationSetting().getMultiPeriod().remove(position);
                        timeRangeAdapter.setNewData(centerTrainerPersonalSetting.getReservationSetting().getMultiPeriod());
                        break;
                }
            }
        });

    }


    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);

        titleBar.setWhiteTheme();
        titleBar.setTitle("预约设置");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);

        titleBar.setLeftBackground(R.mipmap.ic_back);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Writes the new state straight into the loaded setting; it reaches the server only when
        // tv_save uploads it.
        sbSelfService.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasReservationSetting(centerTrainerPersonalSetting)) {
                    ViewInject.toast("请稍候");
                    // Puts the switch back to its previous position while no setting is loaded.
                    sbSelfService.setChecked(!isChecked);
                    return;
                }
                centerTrainerPersonalSetting.getReservationSetting().setAllowEnabled(isChecked);
            }
        });

        // The first load starts after the views and the switch listener are set up.
        getSetting();
    }


    //提交
    private void update() {
        // The dialog is dismissed in both callbacks.
        showProgressDialog();
        ServerApiManager.getInstance().updateTrainerSetting(aty, centerTrainerPersonalSetting, new HttpCallBack() {
            @Override

            public void onSuccess(String t) {
                super.onSuccess(t);
                // Skips the dialog and toast if the screen is already closing.
                if (isFinishing()) return;
                dialogDismiss();
                ViewInject.toast("保存成功");
                finish();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // On failure the screen stays open with its edits, so the user can save again.
                dialogDismiss();
                ViewInject.toast(strMsg);
            }
        });
    }

    //查看设置
    public void getSetting() {

        ServerApiManager.getInstance().getTrainerSetting(aty, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A reply without a reservation part still goes to initUI, which then shows the
                // disabled empty state.
                centerTrainerPersonalSetting = JsonUtils.object(t, CenterTrainerPersonalSetting.class);
                initUI();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // The setting keeps its previous value, so the controls stay disabled if no load
                // has succeeded.
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }


    @OnClick({R.id.rl_open_days, R.id.tv_save, R.id.rl_reservation_interval, R.id.rl_theme, R.id.rl_rest_time, R.id.cl_add_time_range})
    public void onViewClicked(View view) {
        // Every row and the save button need a loaded reservation setting, because each branch
        // reads or writes it.
        if (!hasReservationSetting(centerTrainerPersonalSetting)) {
            ViewInject.toast("预约设置数据异常，请返回重试");
            return;
        }
        switch (view.getId()) {
            case R.id.rl_open_days:
                //预约开放天数
                SelectSingleActivity.getNewInstance(aty, dayDatas, centerTrainerPersonalSetting.getReservationSetting().getReservationDay() + "天", "预约开放天数");
                // Set after launching the picker; the selected label is turned back into a number
                // by stripping the unit, e.g. "7天" becomes 7.
                SelectSingleActivity.callBack = new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        if (TextUtils.isEmpty(data)) return;
                        centerTrainerPersonalSetting.getReservationSetting().setReservationDay(Integer.parseInt(data.replace("天", "")));
                        tvOpenDays.setText(data);
                    }
                };

                break;

            case R.id.rl_reservation_interval:
                //预约间隔时间
                SelectSingleActivity.getNewInstance(aty, timeDatas, centerTrainerPersonalSetting.getReservationSetting().getCycleTime() + "分钟", "预约间隔时间");
                SelectSingleActivity.callBack = new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        if (TextUtils.isEmpty(data)) return;
                        // "30分钟" becomes 30 before it is stored as the cycle time.
                        centerTrainerPersonalSetting.getReservationSetting().setCycleTime(Integer.parseInt(data.replace("分钟", "")));
                        tvReservationInterval.setText(data);
                    }
                };
                break;

            case R.id.rl_rest_time:
                //课间休息时间
                SelectSingleActivity.getNewInstance(aty, timeDatas2, centerTrainerPersonalSetting.getReservationSetting().getBreakTime() + "分钟", "课间休息时间");
                SelectSingleActivity.callBack = new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        if (TextUtils.isEmpty(data)) return;
                        // The break-time options start at "0分钟", so a break of 0 can be stored.
                        centerTrainerPersonalSetting.getReservationSetting().setBreakTime(Integer.parseInt(data.replace("分钟", "")));
                        tvRestTime.setText(data);
                    }
                };
                break;

            case R.id.rl_theme:
                //预约约课主题
                ScheduleTrainingThemeSettingActivity.getNewInstance(aty, centerTrainerPersonalSetting);
                break;

            case R.id.cl_add_time_range:
                //添加时间段
                EventBus.getDefault().postSticky(new PersonalSettingEvent(centerTrainerPersonalSetting,centerTrainerPersonalSetting.getReservationSetting().getMultiPeriod().size()+1));
                showActivity(aty, TimePickerActivity.class);
                aty.overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
                break;

            case R.id.tv_save:
                //提交 排班时间
                repeat.clear();
                // Item index i is stored as i + 1, e.g. selected items at index 0, 2 and 4 give
                // [1, 3, 5].
                for (int i = 0; i < repeatItemAdapter.getData().size(); i++) {
                    RepeatItem repeatItem = repeatItemAdapter.getData().get(i);
                    if (repeatItem.isSelected()) {
                        repeat.add(i + 1);
                    }
                }

                // Checks that at least one weekday is selected, then that at least one time period
                // exists, before anything is sent.
                if (repeat.size() == 0) {
                    ViewInject.toast("请选择排班周期");
                    return;
                }

                if (centerTrainerPersonalSetting.getReservationSetting().getMultiPeriod().size() == 0) {
                    ViewInject.toast("请添加时间段");
                    return;
                }

                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < repeat.size(); i++) {
                    if (i > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(repeat.get(i));
                }
                // [1, 3, 5] is stored as "1,3,5" in weekDay.
                centerTrainerPersonalSetting.getReservationSetting().setWeekDay(stringBuilder.toString());
                // The upload sends the setting with every in-place edit made on this screen.
                update();
                break;
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.schedule_setting);
        // Binding must follow setContentView, because the bound views come from this layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws when the screen returns, e.g. from a picker; before the first load it shows the
        // disabled empty state.
        initUI();

    }

    @Subscribe
    public void onEvent(UpdatePersonalEvent event) {
        centerTrainerPersonalSetting = event.getCenterTrainerPersonalSetting();
        initUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this finished activity.
        EventBus.getDefault().unregister(this);
    }
}
