/*
 * Lets the user edit one training theme name for each weekday and saves the names to the server.
 * The setting object arrives as a parcelable extra in initData, and initWidget fills seven text
 * fields from its train theme list by weekday, 1 to 7. Tapping save replaces that list with seven
 * entries built from the fields and sends the object with updateTrainerSetting. On success it
 * posts an UpdatePersonalEvent carrying the edited object and closes; on failure it shows the
 * server's message and stays open.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CenterTrainerPersonalSetting;
import com.tortelin.consultant.domain.TrainTheme;
import com.tortelin.consultant.event.UpdatePersonalEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;

public class ScheduleTrainingThemeSettingActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.edt_1)
    public EditText edt1;
    @BindView(R.id.edt_2)
    public EditText edt2;
    @BindView(R.id.edt_3)
    public EditText edt3;
    @BindView(R.id.edt_4)
    public EditText edt4;
    @BindView(R.id.edt_5)
    public EditText edt5;
    @BindView(R.id.edt_6)
    public EditText edt6;
    @BindView(R.id.edt_7)
    public EditText edt7;

    /**
     * Read from the intent in initData and edited in place on save. initWidget needs both this
     * object and its theme list to be non-null.
     */
    public CenterTrainerPersonalSetting centerTrainerPersonalSetting;

    /**
     * aty must be a BaseActivity, because of the cast needed to call showActivity. The setting
     * travels under the same key that initData reads back.
     */
    public static void getNewInstance(Activity aty, CenterTrainerPersonalSetting centerTrainerPersonalSetting) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("centerTrainerPersonalSetting", centerTrainerPersonalSetting);
        ((BaseActivity) aty).showActivity(aty, ScheduleTrainingThemeSettingActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.training_theme);
        // Binding right after setContentView fills titleBar and the seven edit fields before
        // initWidget uses them.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        centerTrainerPersonalSetting = getIntent().getParcelableExtra("centerTrainerPersonalSetting");
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("训练主题");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftBackground(R.mipmap.ic_back);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Themes with a weekday outside 1 to 7 are skipped. If two themes share a weekday, the
        // later one's name ends up in the field. A weekday with no theme keeps whatever text the
        // layout gives its field.
        for (TrainTheme trainTheme : centerTrainerPersonalSetting.getTrainThemes()) {
            if (trainTheme.getWeekDay() == 1) {
                edt1.setText(trainTheme.getThemeName());
            } else if (trainTheme.getWeekDay() == 2) {
                edt2.setText(trainTheme.getThemeName());
            } else if (trainTheme.getWeekDay() == 3) {
                edt3.setText(trainTheme.getThemeName());
            } else if (trainTheme.getWeekDay() == 4) {
                edt4.setText(trainTheme.getThemeName());
            } else if (trainTheme.getWeekDay() == 5) {
                edt5.setText(trainTheme.getThemeName());
            } else if (trainTheme.getWeekDay() == 6) {
                edt6.setText(trainTheme.getThemeName());
            } else if (trainTheme.getWeekDay() == 7) {
                edt7.setText(trainTheme.getThemeName());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_save})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_save) {
            // Clearing first means the list ends with exactly seven entries, weekdays 1 to 7 in
            // that order, even when the loaded list had fewer. Names are trimmed, so a field
            // holding "  " is saved as an empty name.
            centerTrainerPersonalSetting.getTrainThemes().clear();
            centerTrainerPersonalSetting.getTrainThemes().add(new TrainTheme(1, edt1.getText().toString().trim()));
            centerTrainerPersonalSetting.getTrainThemes().add(new TrainTheme(2, edt2.getText().toString().trim()));
            centerTrainerPersonalSetting.getTrainThemes().add(new TrainTheme(3, edt3.getText().toString().trim()));
            centerTrainerPersonalSetting.getTrainThemes().add(new TrainTheme(4, edt4.getText().toString().trim()));
            centerTrainerPersonalSetting.getTrainThemes().add(new TrainTheme(5, edt5.getText().toString().trim()));
            centerTrainerPersonalSetting.getTrainThemes().add(new TrainTheme(6, edt6.getText().toString().trim()));
            centerTrainerPersonalSetting.getTrainThemes().add(new TrainTheme(7, edt7.getText().toString().trim()));
            update();
        }
    }

    /**
     * 更新
     */
    private void update() {
        // Both callbacks dismiss this dialog, so it closes whether the request succeeds or fails.
        showProgressDialog();
        ServerApiManager.getInstance().updateTrainerSetting(aty, centerTrainerPersonalSetting, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                dialogDismiss();
                // The event carries the same object that was just edited, with false as its second
                // argument, and it is posted before the screen closes.
                EventBus.getDefault().post(new UpdatePersonalEvent(centerTrainerPersonalSetting, false));
                finish();
            }
        });
    }
}
