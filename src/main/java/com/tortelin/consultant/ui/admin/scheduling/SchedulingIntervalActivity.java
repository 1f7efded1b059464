/*
 * Sets the booking interval for one or more trainers. initData takes the trainer list and
 * isTraining from the bundle and seeds addTrainerScheduling's cycle time. setTrainerName copies
 * the list into the request's trainer ids and into the name and count labels. Trainers picked in
 * SelectTrainerActivity2 come back as SelectSchedulingTrainerEvent, which replaces the list.
 * Confirm checks for at least one trainer and a cycle time, and then save sends the request, posts
 * the interval as RefreshSchedulingListEvent and closes the screen.
 */
package com.tortelin.consultant.ui.admin.scheduling;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.scheudling.AddTrainerScheduling;
import com.tortelin.consultant.domain.admin.scheudling.TrainerSchedulingLight;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.event.admin.RefreshSchedulingListEvent;
import com.tortelin.consultant.event.admin.SelectSchedulingTrainerEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.http.admin.SchedulingRequest;
import com.tortelin.consultant.ui.admin.fragment.trainerManager.SelectTrainerActivity2;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SchedulingIntervalActivity extends BaseActivity {


    @BindView(R.id.tv_trainer_name)
    public TextView tvTrainerName;
    @BindView(R.id.tv_trainer_count)
    public TextView tvTrainerCount;
    @BindView(R.id.tv_interval)
    public TextView tvInterval;

    /**
     * The request body sent by save. setTrainerName rebuilds its trainer ids, and initData or the
     * interval dialog sets its cycle time.
     */
    public AddTrainerScheduling addTrainerScheduling = new AddTrainerScheduling();

    public boolean isTraining;

    /**
     * Never null after initData. It drives both the labels and the request's trainer ids.
     */
    public List<TrainerSchedulingLight> trainerSchedulingLights;

    public static void getNewInstance(Activity activity, List<TrainerSchedulingLight> trainerSchedulingLights, boolean isTraining) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTraining", isTraining);
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        bundle.putParcelableArrayList("trainerSchedulingLights", (ArrayList<? extends Parcelable>) trainerSchedulingLights);
        ((BaseActivity) activity).showActivity(activity, SchedulingIntervalActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.scheduling_interval);
        ButterKnife.bind(this);
    }

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("设置预约间隔");
        titleBar.setLeftBackground(R.mipmap.ic_back);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setWhiteTheme();
    }


    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            trainerSchedulingLights = bundle.getParcelableArrayList("trainerSchedulingLights");
            isTraining = bundle.getBoolean("isTraining");
        }
        // A missing list becomes empty, so the size check and the loops below still work.
        if (trainerSchedulingLights == null) {
            trainerSchedulingLights = new ArrayList<>();
        }

        // With exactly one trainer, that trainer's own cycle time is used, and it may be null,
        // which leaves the label blank. With zero or several trainers, the default is 30 minutes.
        if (trainerSchedulingLights.size() == 1) {
            addTrainerScheduling.setCycleTime(trainerSchedulingLights.get(0).getCycleTime());
            tvInterval.setText(trainerSchedulingLights.get(0).getCycleTime() == null ? ""
                    : trainerSchedulingLights.get(0).getCycleTime() + "分钟");
        } else {
            addTrainerScheduling.setCycleTime(30);
            tvInterval.setText("30分钟");
        }
        setTrainerName();
    }

    @OnClick({R.id.v_select_trainer, R.id.v_select_interval, R.id.tv_confirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_select_trainer:
                SelectTrainerActivity2.getInstance(aty, addTrainerScheduling, isTraining);
                break;
            case R.id.v_select_interval:
                // The options are 15 minutes apart, so entries 0 to 7 map to 15 to 120 minutes.
                UIHelper.create().getListDialog(aty, "", new String[]{"15分钟", "30分钟", "45分钟",
                        "60分钟", "75分钟", "90分钟", "105分钟", "120分钟"}, new CallBack() {
                    @Override
                    public void finish(int index) {
                        super.finish(index);
                        // For example, index 3 gives (3 + 1) × 15 = 60, shown as "60分钟".
                        tvInterval.setText((index + 1) * 15 + "分钟");
                        addTrainerScheduling.setCycleTime((index + 1) * 15);
                    }
                });
                break;

            case R.id.tv_confirm:
                // The trainer ids come from setTrainerName, so this is empty only when the list is
                // empty.
                if (addTrainerScheduling.getTrainerIds().size() == 0) {
                    ViewInject.toast("请选择教练");
                    return;
                }
                // Null only when a single trainer had no cycle time and no option has been picked
                // yet.
                if (addTrainerScheduling.getCycleTime() == null) {
                    ViewInject.toast("请选择间隔时间");
                    return;
                }
                save();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SelectSchedulingTrainerEvent selectSchedulingTrainerEvent) {
        trainerSchedulingLights.clear();
        for (Trainer trainer : selectSchedulingTrainerEvent.getTrainers()) {
            trainerSchedulingLights.add(new TrainerSchedulingLight(trainer.getId(),trainer.getName(),trainer.getPhoto()));
        }
        setTrainerName();
    }

    /**
     * Joins the names with "、" and removes the trailing separator; two trainers A and B give "A、B"
     * and the count "教练（2）". The ids are cleared first, so repeated calls do not add duplicates.
     */
    private void setTrainerName() {
        StringBuilder stringBuilder = new StringBuilder();
        addTrainerScheduling.getTrainerIds().clear();
        for (TrainerSchedulingLight trainerSchedulingLight : trainerSchedulingLights) {
            stringBuilder.append(trainerSchedulingLight.getTrainerName() + "、");
            addTrainerScheduling.getTrainerIds().add(trainerSchedulingLight.getTrainerId());
        }
        if (stringBuilder.length() > 0)
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        tvTrainerName.setText(stringBuilder.toString());
        tvTrainerCount.setText(new StringBuilder("教练（").append(trainerSchedulingLights.size()).append("）").toString());
    }


    /**
     * Sends the interval for all selected trainer ids. The progress dialog shown here is closed in
     * onFinish.
     */
    public void save() {
        showProgressDialog();
        SchedulingRequest.getInstance().saveTrainerReserveCycleTime(aty, addTrainerScheduling, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                SchedulingIntervalActivity.this.dialogDismiss();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                if (SchedulingIntervalActivity.this.isFinishing())
                    return;
                ViewInject.toast("设置成功");
                // The event carries the cycle time, so SchedulingDetailActivity updates its label
                // and cached value instead of reloading.
                EventBus.getDefault().post(new RefreshSchedulingListEvent(addTrainerScheduling.getCycleTime()));
                SchedulingIntervalActivity.this.finish();
            }
        });
    }
}
