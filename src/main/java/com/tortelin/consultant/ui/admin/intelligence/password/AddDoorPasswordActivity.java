/*
 * Collects a door password and an optional start/end date and time window, checks them, and
 * submits them through DoorPasswordRequest.addPassword. All clicks go through onBindClick. The
 * four date and time labels open one of two pickers built once in initTimePicker, and the shared
 * isStart flag tells each picker's callback which label to fill. Confirm runs the checks in a
 * fixed order and calls add only when all pass; on success add posts a RefreshListEvent so the
 * password list reloads, then closes the screen. initWidget relies on the views bound in
 * setRootView, so setRootView has to run first.
 */
package com.tortelin.consultant.ui.admin.intelligence.password;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.event.RefreshListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.http.DoorPasswordRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class AddDoorPasswordActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.tv_password_hint)
    public TextView tvPasswordHint;
    @BindView(R.id.edt_password)
    public EditText edtPassword;
    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    /**
     * Date-only picker shared by the start and end date labels; it is created in initTimePicker,
     * so a date click before initWidget would hit null.
     */
    public TimePickerView pvDate;
    /**
     * Hour-and-minute picker shared by the start and end time labels, set up the same way as
     * pvDate.
     */
    public TimePickerView pvTime;

    // true while the start date/time is being picked, false for the end
    public boolean isStart = true;

    /**
     * Sends the trimmed password plus the four label texts as they stand, so any label the user
     * never picked is sent without further checks.
     */
    public void add() {
        showProgressDialog();
        DoorPasswordRequest.getInstance().addPassword(aty, edtPassword.getText().toString().trim(),
                tvStartDate.getText().toString(), tvEndDate.getText().toString(),
                tvStartTime.getText().toString(), tvEndTime.getText().toString()
                , new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        dialogDismiss();
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // Skips all UI work once the activity is closing; in that case the
                        // progress dialog is not dismissed here.
                        if (isFinishing()) return;
                        dialogDismiss();
                        ViewInject.toast("添加成功");
                        // DoorPasswordFragment subscribes to this event and calls getSetting, so
                        // the new password shows up in its list.
                        EventBus.getDefault().post(new RefreshListEvent(null));
                        finish();
                    }
                });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("添加密码");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Builds the label as a red asterisk followed by bold text, marking the password as
        // required.
        tvPasswordHint.setText(AppHelper.startSpan("*")
                .setForegroundColor(aty.getResources().getColor(R.color.colorRedPercent))
                .append("门禁密码")
                .setBold()
                .create());
        // Builds both pickers here so pvDate and pvTime exist before any label can be clicked.
        initTimePicker();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.tv_start_date, R.id.tv_end_date,
            R.id.tv_start_time, R.id.tv_end_time})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                // Checks run in order and the first failure shows a toast and stops: empty
                // password, fewer than 6 characters (for example "12345" has length 5 and is
                // rejected), then date order, then time order.
                if (TextUtils.isEmpty(edtPassword.getText().toString().trim())) {
                    ViewInject.toast("请输入密码");
                } else if (edtPassword.getText().toString().trim().length() < 6) {
                    ViewInject.toast("请输入6到8位密码");
                } else if (!AppHelper.isTextViewEmpty(tvStartDate) && !AppHelper.isTextViewEmpty(tvEndDate) && DateUtils.compareDate(tvStartDate.getText().toString(), tvEndDate.getText().toString(), "yyyy-MM-dd") > 0) {
                    ViewInject.toast("起始日期需在结束日期之前");
                } else if (!AppHelper.isTextViewEmpty(tvStartTime) && !AppHelper.isTextViewEmpty(tvEndTime) && DateUtils.compareDate(tvStartTime.getText().toString(), tvEndTime.getText().toString(), "HH:mm") > 0) {
                    ViewInject.toast("起始时间需在结束时间之前");
                } else {
                    add();
                }
                break;
            // Each picker click sets the title and isStart before show(), because one picker
            // serves both labels and its callback reads isStart when a value is chosen.
            case R.id.tv_start_date:
                pvDate.setTitleText("开始日期");
                isStart = true;
                pvDate.show();
                break;
            case R.id.tv_end_date:
                pvDate.setTitleText("结束日期");
                isStart = false;
                pvDate.show();
                break;
            case R.id.tv_start_time:
                pvTime.setTitleText("开始时间");
                isStart = true;
                pvTime.show();
                break;
            case R.id.tv_end_time:
                pvTime.setTitleText("结束时间");
                isStart = false;
                pvTime.show();
                break;
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.add_door_password);
        ButterKnife.bind(this);
    }

    private void initTimePicker() {
        // The type array turns on year, month and day only; the range runs from today to
        // 2100-01-01, so past dates cannot be chosen.
        pvDate = new TimePickerBuilder(aty, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // isStart is read when the user confirms, so it reflects whichever label opened
                // the picker last.
                if (isStart) {
                    tvStartDate.setText(DateUtils.timestamp2Str2(date.getTime(), "yyyy-MM-dd"));
                } else {
                    tvEndDate.setText(DateUtils.timestamp2Str2(date.getTime(), "yyyy-MM-dd"));
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleBgColor(aty.getResources().getColor(R.color.white))
                .setCancelColor(aty.getResources().getColor(R.color.colorPrimaryText))
                .setSubmitColor(aty.getResources().getColor(R.color.colorBlue))
                .setCancelText("")
                .setRangDate(DateUtils.date2Calendar(new Date()), DateUtils.str2Calendar("2100-01-01", "yyyy-MM-dd")).build();
        // The type array turns on hour and minute only, with a one-minute step and no range limit.
        pvTime = new TimePickerBuilder(aty, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isStart) {
                    tvStartTime.setText(DateUtils.timestamp2Str2(date.getTime(), "HH:mm"));
                } else {
                    tvEndTime.setText(DateUtils.timestamp2Str2(date.getTime(), "HH:mm"));
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setTitleBgColor(aty.getResources().getColor(R.color.white))
                .setCancelColor(aty.getResources().getColor(R.color.colorPrimaryText))
                .setSubmitColor(aty.getResources().getColor(R.color.colorBlue))
                .setMinInterval(1)
                .setCancelText("")
                .build();
    }
}
