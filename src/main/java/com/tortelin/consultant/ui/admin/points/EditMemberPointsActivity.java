/*
 * Shows a dialog-styled screen where a member's points are raised or lowered and, when the
 * member's expire type is nonzero, an expiry can be set. getNewInstance passes the TraineeInfo
 * under the "traineeInfo" extra. initData reads it and sets up the date row from
 * getScoreExpireType: 0 means no row, 1 a calendar date and 2 a day count. onClick routes the
 * close, date and save taps; save validates the inputs, signs the score by the checked radio
 * button and hands it to edit, which turns the expiry into a timestamp and posts it through
 * PointsRequest.setScore.
 */
package com.tortelin.consultant.ui.admin.points;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.TraineeInfo;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.http.admin.PointsRequest;
import com.tortelin.consultant.utils.UIHelper;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * 修改会员积分
 */
public class EditMemberPointsActivity extends BaseActivity {

    @BindView(R.id.rb_decrease)
    public RadioButton rbDecrease;
    @BindView(R.id.rb_increase)
    public RadioButton rbIncrease;
    @BindView(R.id.segmentedGroup)
    public SegmentedGroup segmentedGroup;
    @BindView(R.id.edt_points)
    public EditText edtPoints;
    @BindView(R.id.tv_date_hint)
    public TextView tvDateHint;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_day)
    public TextView tvDayUnit;
    @BindView(R.id.rl_date)
    public RelativeLayout rlDate;
    @BindView(R.id.edt_comment)
    public EditText edtComment;
    /**
     * Day count between the picked expiry date and today; only pickTime writes it and only edit
     * reads it, so it stays 0 when the picker was never used.
     */
    public int dayDiff;

    /**
     * Member being edited, read from the launching intent; every branch on the expire type
     * dereferences it, so it has to be present.
     */
    public TraineeInfo traineeInfo;


    @Override
    public void setRootView() {
        // The content view must be set before ButterKnife.bind, which looks views up in it; the
        // window then fills the screen's width, wraps its content's height and finishes on a touch
        // outside.
        setContentView(R.layout.change_member_points);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setFinishOnTouchOutside(true);
        ButterKnife.bind(this);
    }

    /**
     * The extra key must match the one initData reads; the caller has to be a BaseActivity because
     * it is cast to one, and the dialog enter animation is applied right after the launch.
     */
    public static void getNewInstance(Activity activity, TraineeInfo traineeInfo) {
        Bundle data = new Bundle();
        data.putParcelable("traineeInfo", traineeInfo);
        ((BaseActivity) activity).showActivity(activity, EditMemberPointsActivity.class, data);
        activity.overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
    }


    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            traineeInfo = extras.getParcelable("traineeInfo");
        }


        // The row starts hidden and is shown only when the increase button becomes checked and the
        // expire type is not 0, so a decrease never shows an expiry.
        rlDate.setVisibility(View.GONE);
        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbDecrease.getId()) {
                    rlDate.setVisibility(View.GONE);
                } else {
                    if (traineeInfo.getScoreExpireType() != 0) {
                        rlDate.setVisibility(View.VISIBLE);
                    }

                }
            }
        });

        tvDayUnit.setText("");
        if (traineeInfo.getScoreExpireType() == 0) {
            rlDate.setVisibility(View.GONE);
        } else if (traineeInfo.getScoreExpireType() == 1) {
            tvDateHint.setText("有效期至");
            tvDate.setHint("有效期");
        } else if (traineeInfo.getScoreExpireType() == 2) {
            tvDate.setHint("天数");
            // Type 2 starts with a one-day default, and the hint shows the date DateUtils.addDay2
            // returns for today plus that count.
            tvDate.setText("1");
            tvDayUnit.setText("天");
            tvDateHint.setText(new StringBuilder("有效天数（有效期至").append(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), Integer.parseInt(tvDate.getText().toString()), "yyyy-MM-dd")).append(")").toString());
        }

    }


    /**
     * The dialog is seeded with the current text and returns a date with slashes, which are turned
     * into dashes so it matches the yyyy-MM-dd pattern used for dayDiff here and for the timestamp
     * in edit.
     */
    private void pickTime() {
        ViewInject.create().getDateDialog(aty, tvDate.getText().toString(),
                "",
                null, System.currentTimeMillis(), false, false, new
                        CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                tvDate.setText(data.replace("/", "-"));
                                dayDiff = DateUtils.compareDayDiff(data.replace("/", "-"), DateUtils.getNowTime("yyyy-MM-dd"), "yyyy-MM-dd");
                                tvDateHint.setText(new StringBuilder("有效期至（有效期").append(dayDiff).append("天）").toString());
                            }
                        });
    }

    @Override
    @OnClick({R.id.iv_delete, R.id.tv_date, R.id.tv_save, R.id.v_empty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
            case R.id.v_empty:
                // The delete icon and the empty area both close the dialog, playing the enter and
                // exit animations in the reverse of the order getNewInstance uses.
                onBackPressed();
                aty.overridePendingTransition(R.anim.dialog_exit, R.anim.dialog_enter);
                break;
            case R.id.tv_date:
                // Type 1 picks a calendar date; every other type, including 2, gets a numeric
                // day-count input.
                if (traineeInfo.getScoreExpireType() == 1) {
                    pickTime();
                } else {
                    UIHelper.create().getNumInputDialog(aty, tvDate.getText().toString(), "有效天数",
                            "天数", new CallBack() {
                                @Override
                                public void finish(String data) {
                                    super.finish(data);
                                    try {
                                        // An empty result leaves the previous count as it was; the
                                        // text is set before it is parsed, so a value that fails
                                        // to parse stays in tvDate, raises the toast here and is
                                        // refused again on save.
                                        if (!TextUtils.isEmpty(data)) {
                                            tvDate.setText(data);
                                            tvDateHint.setText("有效天数（有效期至" + DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), Integer.parseInt(tvDate.getText().toString()), "yyyy-MM-dd") + ")");

                                        }
                                    } catch (Exception e) {
                                        ViewInject.toast("填写的积分有效天数需为大于0的整数！");
                                    }
                                }
                            });
                }
                break;
            case R.id.tv_save:
                if (TextUtils.isEmpty(edtPoints.getText().toString())) {
                    ViewInject.toast("请输入变化的积分");
                    return;
                }
                // A value that fails to parse leaves score at 0, so the zero check below rejects
                // it with the same toast as a literal 0.
                int score = 0;
                try {
                    score = Integer.parseInt(edtPoints.getText().toString());
                } catch (Exception e) {

                }

                if (score == 0) {
                    ViewInject.toast("填写积分需大于0！");
                    return;
                }
                // Expiry inputs are checked only while the date row is visible, that is for
                // increases with a nonzero expire type; for type 2 the count must parse to a
                // positive integer, so "0" or "abc" is refused.
                if (rlDate.getVisibility() == View.VISIBLE) {
                    if (traineeInfo.getScoreExpireType() == 1) {
                        if (TextUtils.isEmpty(tvDate.getText().toString())) {
                            ViewInject.toast("请选择积分有效日期！");
                            return;
                        }
                    } else if (traineeInfo.getScoreExpireType() == 2) {
                        if (TextUtils.isEmpty(tvDate.getText().toString())) {
                            ViewInject.toast("请填写积分有效天数！");
                            return;
                        } else {
                            try {
                                int day = Integer.parseInt(tvDate.getText().toString());
                                if (day <= 0) {
                                    ViewInject.toast("填写的积分有效天数需为大于0的整数！");
                                    return;
                                }
                            } catch (Exception e) {
                                ViewInject.toast("填写的积分有效天数需为大于0的整数！");
                                return;
                            }
                        }
                    }
                }
                // The entered magnitude is signed by the radio choice: 5 with decrease checked
                // sends -5.
                edit(rbIncrease.isChecked() ? score : -score);
                break;
        }
    }


    public void edit(int point) {
        // The expiry timestamp is 23:59 of the last valid day; type 1 uses the picked date
        // directly, type 2 first adds the day count to today, and type 0 sends a null date.
        Long date = null;
        if (traineeInfo.getScoreExpireType() == 1) {
            date = DateUtils.str2Timestamp(tvDate.getText().toString() + " 23:59", "yyyy-MM-dd HH:mm");
        } else if (traineeInfo.getScoreExpireType() == 2) {
            String day = DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), Integer.parseInt(tvDate.getText().toString()), "yyyy-MM-dd");
            date = DateUtils.str2Timestamp(day + " 23:59", "yyyy-MM-dd HH:mm");
        }


        // Both callbacks dismiss this progress dialog; success finishes the editor, after which
        // MemberPointsActivity.onResume reloads its first page, while failure keeps the screen
        // open and shows the server message.
        showProgressDialog();
        PointsRequest.getInstance().setScore(aty, traineeInfo.getMember().getId(), point, edtComment.getText().toString(),
                traineeInfo.getScoreExpireType(), date, dayDiff, new HttpCallBack() {
                    @Override
                    public void onSuccess(String model) {
                        super.onSuccess(model);
                        dialogDismiss();
                        ViewInject.toast("修改成功");
                        finish();

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        dialogDismiss();
                        ViewInject.toast(message);
                    }
                });
    }
}
