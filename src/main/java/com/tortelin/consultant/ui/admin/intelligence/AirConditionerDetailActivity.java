/*
 * Shows one air conditioner's live state and sends control commands for it. getNewInstance packs
 * the device into a Bundle under "airConditionCtrDeviceLight". initData unpacks it, and initWidget
 * wires the title bar and the wind-speed seek bar, then calls getData to fetch fresh info. Both
 * getData and controlAirCondition replace airConditionCtrDeviceLight with the parsed response and
 * call initUI, which repaints every view from that one object. Each button or seek-bar action
 * sends only the changed setting, leaving the other parameters null.
 */
package com.tortelin.consultant.ui.admin.intelligence;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.ac.AirConditionCtrDeviceLight;
import com.tortelin.consultant.enums.admin.ac.AirConditioningWindSpeedLevel;
import com.tortelin.consultant.enums.admin.ac.AirConditioningWorkMode;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.KJLoger;
import com.tortelin.consultant.http.admin.AirConditionRequest;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.Objects;

/**
 * Screen state lives in airConditionCtrDeviceLight and in the visibility and enabled flags of the
 * bound views, so initUI and setMode must set each flag explicitly in every branch.
 */
public class AirConditionerDetailActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.iv_ac)
    public ImageView ivAc;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_current_temp)
    public TextView tvCurrentTemp;

    @BindView(R.id.rl_set_temp)
    public RelativeLayout rlSetTemp;
    @BindView(R.id.iv_temp_reduce)
    public ImageView ivTempReduce;
    @BindView(R.id.tv_set_temp)
    public TextView tvSetTemp;
    @BindView(R.id.iv_temp_add)
    public ImageView ivTempAdd;

    @BindView(R.id.iv_ac_refrigeration)
    public ImageView ivAcRefrigeration;

    @BindView(R.id.iv_ac_heating)
    public ImageView ivAcHeating;

    @BindView(R.id.iv_ac_dehumidification)
    public ImageView ivAcDehumidification;

    @BindView(R.id.iv_ac_air_supply)
    public ImageView ivAcAirSupply;

    @BindView(R.id.v_holder)
    public View vHolder;

    @BindView(R.id.iv_dehumidification_or_air_supply)
    public ImageView ivDehumidificationOrAirSupply;

    @BindView(R.id.ll_ac_open_or_close)
    public LinearLayout llAcOpenOrClos;

    @BindView(R.id.iv_ac_open_or_close)
    public ImageView ivAcOpenOrClose;

    @BindView(R.id.tv_ac_open_or_close)
    public TextView tvAcOpenOrClose;

    @BindView(R.id.isb)
    public IndicatorSeekBar isb;

    @BindView(R.id.v_isb_mask)
    public View vIsbMask;
    @BindView(R.id.v_set_mode_mask)
    public View vSetModeMask;

    @BindView(R.id.el)
    public EmptyLayout el;

    /**
     * Device snapshot the screen is drawn from. It is first set from the launch extras, then
     * overwritten by every successful server response.
     */
    public AirConditionCtrDeviceLight airConditionCtrDeviceLight;

    /**
     * Casts the caller to BaseActivity, so the activity passed in must be one; the extra key here
     * must match the one initData reads.
     */
    public static void getNewInstance(Activity activity, AirConditionCtrDeviceLight airConditionCtrDeviceLight) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("airConditionCtrDeviceLight", airConditionCtrDeviceLight);
        ((BaseActivity) activity).showActivity(activity, AirConditionerDetailActivity.class, bundle);
    }

    /**
     * 空调操控
     *
     * @param powerState
     * @param targetTemperature
     * @param workModeStr
     * @param windSpeedLevelStr
     */
    public void controlAirCondition(Boolean powerState, Double targetTemperature, String workModeStr, String windSpeedLevelStr) {
        // The progress dialog shown here is dismissed in both callbacks.
        showProgressDialog();
        AirConditionRequest.getInstance().controlAirCondition(airConditionCtrDeviceLight.getId(), powerState, targetTemperature,
                workModeStr, windSpeedLevelStr, new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        dialogDismiss();
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // Skips the UI update if the screen is closing, since initUI would touch
                        // views of a finishing activity.
                        if (isFinishing()) return;
                        dialogDismiss();
                        // The response body is parsed as the full device object, not a partial
                        // update.
                        airConditionCtrDeviceLight = JsonUtils.object(t, AirConditionCtrDeviceLight.class);
                        initUI();
                    }
                });
    }

    /**
     * 智能空调信息
     */
    public void getData() {
        // Loads the current state without a progress dialog, using the empty layout instead to
        // show loading or error.
        AirConditionRequest.getInstance().getAirConditionInfo(airConditionCtrDeviceLight.getId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (isFinishing()) return;
                dialogDismiss();
                ViewInject.toast(strMsg);
                // ERROR puts the empty layout into its error view; on success it is
                // dismissed instead.
                el.setErrorType(EmptyLayout.ERROR);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                // Hides the empty layout first so the redrawn controls are visible.
                el.dismiss();
                airConditionCtrDeviceLight = JsonUtils.object(t, AirConditionCtrDeviceLight.class);
                initUI();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // If the activity was started without extras, the field stays unset and later reads of it
        // in initWidget and getData depend on it being present.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            airConditionCtrDeviceLight = bundle.getParcelable("airConditionCtrDeviceLight");
        }
    }

    /**
     * Redraws the whole screen from airConditionCtrDeviceLight. The power state picks between the
     * active branch and the off branch, where masks cover the controls.
     */
    public void initUI() {

        // When ctrType is 2, the open/close container is shown but its icon and label are hidden.
        if (airConditionCtrDeviceLight.getCtrType() == 2) {
            llAcOpenOrClos.setVisibility(View.VISIBLE);
            ivAcOpenOrClose.setVisibility(View.GONE);
            tvAcOpenOrClose.setVisibility(View.GONE);
        }

        if (airConditionCtrDeviceLight.getAirRealTimeInfo().getPowerState()) { //开启
            // Removing both masks lets touches reach the seek bar and the mode buttons.
            vIsbMask.setVisibility(View.GONE);
            vSetModeMask.setVisibility(View.GONE);
            ivAcOpenOrClose.setImageResource(R.mipmap.ic_ac_close_btn);
            tvAcOpenOrClose.setText("关闭");

            // setMode runs before the margin below is computed, because it decides whether
            // rlSetTemp is visible.
            setMode();

            // The room-temperature line is shown only when ctrType is not 2.
            if (airConditionCtrDeviceLight.getCtrType() == 2) {
                tvCurrentTemp.setVisibility(View.GONE);
            } else {
                tvCurrentTemp.setVisibility(View.VISIBLE);
                // Grey label followed by the reading, e.g. "当前室温 26°C" with the two parts in
                // different colours.
                CharSequence currentTemp = new SpanUtils().append("当前室温 ")
                        .setForegroundColor(aty.getResources().getColor(R.color.colorFont50))
                        .append(airConditionCtrDeviceLight.getAirRealTimeInfo().getRoomTemperature() + "\u00b0C")
                        .setForegroundColor(aty.getResources().getColor(R.color.colorFont25))
                        .create();

                tvCurrentTemp.setText(currentTemp);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvCurrentTemp.getLayoutParams();
                // Gives a 10dp gap when the set-temperature row is visible (cool or heat) and 23dp
                // otherwise, converted to pixels for this screen density.
                lp.bottomMargin = DensityUtils.dip2px(aty, rlSetTemp.getVisibility() == View.VISIBLE ? 10f : 23F);
                tvCurrentTemp.setLayoutParams(lp);
            }

            // Maps the reported wind speed onto the three seek-bar stops: LOW→0, MEDIUM→1, HIGH→2.
            // Any other value falls back to the middle stop, 1.
            if (airConditionCtrDeviceLight.getAirRealTimeInfo().getWindSpeedLevel().equals(AirConditioningWindSpeedLevel.LOW.value())) {
                isb.setProgress(0f);
            } else if (airConditionCtrDeviceLight.getAirRealTimeInfo().getWindSpeedLevel().equals(AirConditioningWindSpeedLevel.MEDIUM.value())) {

                isb.setProgress(1f);
            } else if (airConditionCtrDeviceLight.getAirRealTimeInfo().getWindSpeedLevel().equals(AirConditioningWindSpeedLevel.HIGH.value())) {

                isb.setProgress(2f);
            } else {
                isb.setProgress(1f);
            }
        } else {
            // Powered off: masks block the seek bar and mode buttons, the button offers "开启", and
            // only the closed-unit image is shown.
            vIsbMask.setVisibility(View.VISIBLE);
            vSetModeMask.setVisibility(View.VISIBLE);
            ivAcOpenOrClose.setImageResource(R.mipmap.ic_ac_open_btn);
            tvAcOpenOrClose.setText("开启");
            rlSetTemp.setVisibility(View.GONE);
            vHolder.setVisibility(View.VISIBLE);
            ivAc.setImageResource(R.mipmap.ic_ac_close);
            ivAc.setVisibility(View.VISIBLE);
            ivDehumidificationOrAirSupply.setVisibility(View.GONE);
            tvCurrentTemp.setVisibility(View.GONE);
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Makes the status bar transparent; setTransparent2 presumably matches the title bar to
        // it, though that method's body is not shown here.
        Utils.setTransparent(aty);

        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTransparent2();
        titleBar.setTitle(airConditionCtrDeviceLight.getAirConditionName());
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only releasing the thumb sends a command, so dragging across stops does not fire a
        // request per stop.
        isb.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                KJLoger.debug("seekParams.onStopTrackingTouch " + seekBar.getProgress());
                // Progress is compared to the three stops 0, 1 and 2; any other value sends
                // nothing. The reverse mapping is in initUI.
                if (seekBar.getProgress() == 0) {
                    controlAirCondition(null, null, null, AirConditioningWindSpeedLevel.LOW.value());
                } else if (seekBar.getProgress() == 1) {
                    controlAirCondition(null, null, null, AirConditioningWindSpeedLevel.MEDIUM.value());
                } else if (seekBar.getProgress() == 2) {
                    controlAirCondition(null, null, null, AirConditioningWindSpeedLevel.HIGH.value());
                }
            }
        });

        // Fetched last, after listeners are attached, so the first redraw finds the seek bar
        // ready.
        getData();
    }

    @OnClick({R.id.rl_ac_open, R.id.rl_ac_close, R.id.iv_ac_refrigeration, R.id.iv_ac_heating, R.id.iv_ac_open_or_close, R.id.iv_temp_reduce, R.id.iv_temp_add, R.id.iv_ac_dehumidification, R.id.iv_ac_air_supply})
    public void onBindClick(View v) {
        // When ctrType is 1 and the device reports offline, all commands are blocked with a toast.
        // Devices of other ctrTypes are not checked.
        if (airConditionCtrDeviceLight.getCtrType() == 1 && !airConditionCtrDeviceLight.getOnLine()) {
            ViewInject.toast("设备离线");
            return;
        }
        switch (v.getId()) {
            case R.id.rl_ac_open:
                controlAirCondition(true, null, null, null);

                break;
            case R.id.iv_ac_open_or_close:
                // Toggles based on the last known power state; e.g. if it reports on, this sends
                // false.
                controlAirCondition(!airConditionCtrDeviceLight.getAirRealTimeInfo().getPowerState(), null, null, null);
                break;
            case R.id.rl_ac_close:
                controlAirCondition(false, null, null, null);
                break;
            case R.id.iv_ac_refrigeration:
                controlAirCondition(null, null, AirConditioningWorkMode.COOL.value(), null);
                break;
            case R.id.iv_ac_heating:
                controlAirCondition(null, null, AirConditioningWorkMode.HEAT.value(), null);
                break;
            case R.id.iv_ac_dehumidification:
                controlAirCondition(null, null, AirConditioningWorkMode.DRY.value(), null);
                break;
            case R.id.iv_ac_air_supply:
                controlAirCondition(null, null, AirConditioningWorkMode.FAN.value(), null);
                break;
            case R.id.iv_temp_reduce:
                // Sends the current target minus one, e.g. 24 becomes 23. The lower limit of 16 is
                // kept only by setMode disabling this button.
                controlAirCondition(null, airConditionCtrDeviceLight.getAirRealTimeInfo().getTemperature() - 1, null, null);

                break;
            case R.id.iv_temp_add:
                // Sends the current target plus one; the upper limit of 32 is kept only by setMode
                // disabling this button.
                controlAirCondition(null, airConditionCtrDeviceLight.getAirRealTimeInfo().getTemperature() + 1, null, null);

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.inteligence_air_conditioner_detail);
        ButterKnife.bind(this);
    }

    /**
     * Resets all four mode icons to inactive, then marks the current work mode active and shows
     * its matching image. Cool and heat show the adjustable temperature row; dry and fan hide it
     * and show a large mode image instead.
     */
    public void setMode() {
        ivAcRefrigeration.setImageResource(R.mipmap.ic_ac_refrigeration_inactive);
        ivAcHeating.setImageResource(R.mipmap.ic_ac_heating_inactive);
        ivAcDehumidification.setImageResource(R.mipmap.ic_ac_dehumidification_inactive);
        ivAcAirSupply.setImageResource(R.mipmap.ic_ac_air_supply_inactive);
        ivAc.setVisibility(View.VISIBLE);
        // Status line joins the display strings for work mode and wind speed, e.g. "制冷｜中".
        tvStatus.setText(airConditionCtrDeviceLight.getAirRealTimeInfo().getWorkModeStr() + "｜" + airConditionCtrDeviceLight.getAirRealTimeInfo().getWindSpeedLevelStr());

        // Objects.equals is used so that a null work mode falls through to the else branch instead
        // of throwing.
        if (Objects.equals(airConditionCtrDeviceLight.getAirRealTimeInfo().getWorkMode(), AirConditioningWorkMode.COOL.value())

                || Objects.equals(airConditionCtrDeviceLight.getAirRealTimeInfo().getWorkMode(), AirConditioningWorkMode.HEAT.value())) {
            rlSetTemp.setVisibility(View.VISIBLE);
            // Both temperature buttons are re-enabled on every redraw, so a limit disabled on an
            // earlier redraw does not stick.
            ivTempReduce.setEnabled(true);
            ivTempAdd.setEnabled(true);
            ivTempReduce.setAlpha(1F);
            ivTempAdd.setAlpha(1F);
            vHolder.setVisibility(View.GONE);
            ivDehumidificationOrAirSupply.setVisibility(View.GONE);

            if (Objects.equals(airConditionCtrDeviceLight.getAirRealTimeInfo().getWorkMode(), AirConditioningWorkMode.COOL.value())) {
                ivAcRefrigeration.setImageResource(R.mipmap.ic_ac_refrigeration_active);

                ivAc.setImageResource(R.mipmap.ic_ac_refrigeration);
            } else {
                ivAcHeating.setImageResource(R.mipmap.ic_ac_heating_active);

                ivAc.setImageResource(R.mipmap.ic_ac_heating);
            }
            // Large number with a smaller unit, e.g. "24" at 33 and "°C" at 17; the true flag
            // marks these sizes as dp.
            CharSequence setTemp = new SpanUtils().append("" + airConditionCtrDeviceLight.getAirRealTimeInfo().getTemperature()).setFontSize(33, true)
                    .append("\u00b0C").setFontSize(17, true).create();
            tvSetTemp.setText(setTemp);

            // At 16 or below, only decrease is dimmed and disabled; at 32 or above, only increase
            // is. Between them, e.g. at 24, both buttons stay active.
            if (airConditionCtrDeviceLight.getAirRealTimeInfo().getTemperature() <= 16) {
                ivTempReduce.setEnabled(false);
                ivTempReduce.setAlpha(0.5F);
            } else if (airConditionCtrDeviceLight.getAirRealTimeInfo().getTemperature() >= 32) {
                ivTempAdd.setEnabled(false);
                ivTempAdd.setAlpha(0.5F);
            }
        } else {
            rlSetTemp.setVisibility(View.GONE);
            vHolder.setVisibility(View.GONE);

            ivAc.setVisibility(View.GONE);
            // Any mode other than cool, heat or dry, including null, is drawn as fan (air supply).
            if (Objects.equals(airConditionCtrDeviceLight.getAirRealTimeInfo().getWorkMode(), AirConditioningWorkMode.DRY.value())) {
                ivDehumidificationOrAirSupply.setImageResource(R.mipmap.ic_ac_dehumidification);

                ivAcDehumidification.setImageResource(R.mipmap.ic_ac_dehumidification_active);
            } else {
                ivDehumidificationOrAirSupply.setImageResource(R.mipmap.ic_ac_air_supply);
                ivAcAirSupply.setImageResource(R.mipmap.ic_ac_air_supply_active);
            }
            ivDehumidificationOrAirSupply.setVisibility(View.VISIBLE);

        }
    }
}
