/*
 * Shows one visit check-in record and lets it be supplemented while it is recent. getNewInstance
 * puts the record into a Bundle as a Parcelable under "checkInRecordLight"; initData reads it back
 * and initUI copies its fields into the bound views. initWidget sets up the title bar, offering a
 * "补充信息" action that opens VisitEditActivity only when DateUtils.compareMinDiff between the
 * check-in time and now is under 60. A VisitDetaiUpdateEvent replaces the record and redraws the
 * views; the EventBus registration made in initData is removed in onDestroy.
 */
package com.tortelin.consultant.ui.visit;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.visit.ProposedMemberCheckInRecordLight;
import com.tortelin.consultant.enums.ProposedMemberEventType;
import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.event.VisitDetaiUpdateEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VisitDetailActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.iv_head)
    public ImageTextView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.tv_check_in_time)
    public TextView tvCheckInTime;
    @BindView(R.id.tv_visit_type)
    public TextView tvVisitType;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.tv_introduce_trainee)
    public TextView tvIntroduceTrainee;
    @BindView(R.id.rl_introduce_trainee)
    public RelativeLayout rlIntroduceTrainee;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.rl_comment)
    public RelativeLayout rlComment;
    /**
     * Record being shown; set from the launch extras and replaced by update events. initUI and
     * initWidget read it directly, so it must be present in the extras.
     */
    public ProposedMemberCheckInRecordLight checkInRecordLight;

    /**
     * 跳转到 VisitDetailActivity
     */
    public static void getNewInstance(Activity activity, ProposedMemberCheckInRecordLight checkInRecordLight) {
        // The key must match the one initData reads, and the caller must be a BaseActivity or the
        // cast below throws ClassCastException.
        Bundle bundle = new Bundle();
        bundle.putParcelable("checkInRecordLight", checkInRecordLight);
        ((BaseActivity) activity).showActivity(activity, VisitDetailActivity.class, bundle);
    }

    private void initUI() {
        // A null or empty comment shows "--" instead of a blank field.
        if (TextUtils.isEmpty(checkInRecordLight.getComment())) {
            tvComment.setText("--");
        } else {
            tvComment.setText(checkInRecordLight.getComment());
        }
        // The introducer row shows only for BR arrivals or when the source text contains "转介绍";
        // for example, a non-BR arrival whose source lacks that text hides it.
        if (checkInRecordLight.getArriveType() != ProposedMemberEventType.BR.value() && !checkInRecordLight.getSourceStr().contains("转介绍")) {
            rlIntroduceTrainee.setVisibility(View.GONE);
        } else {
            rlIntroduceTrainee.setVisibility(View.VISIBLE);
            tvIntroduceTrainee.setText(checkInRecordLight.getSponsorName());
        }
        ivHead.setImage(checkInRecordLight.getTraineePhoto(), checkInRecordLight.getTraineeName(), checkInRecordLight.getTraineeId());
        tvName.setText(checkInRecordLight.getTraineeName());
        tvPhone.setText(checkInRecordLight.getTraineePhone());
        // Input and output patterns are both yyyy-MM-dd HH:mm, the same pattern initWidget uses to
        // parse the check-in time.
        tvCheckInTime.setText(DateUtils.str2Str(checkInRecordLight.getCheckInTime(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm"));
        // The visit type text is the toString of the enum constant matching the arrive type code.
        tvVisitType.setText(ProposedMemberEventType.valueOf(checkInRecordLight.getArriveType()).toString());
        tvSource.setText(checkInRecordLight.getSourceStr());
        tvSex.setText(SexEnum.getString(checkInRecordLight.getTraineeSex()));
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.visit_detail);
        // Binding has to follow setContentView because it looks the views up in the layout just
        // set, and initUI needs them during initData.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Registration lasts until onDestroy, so update events arriving while this screen is in
        // the background still refresh it.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            checkInRecordLight = bundle.getParcelable("checkInRecordLight");

        initUI();
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);

        titleBar.setWhiteTheme();
        // The title bar mode is decided once here; a later update event does not re-evaluate it.
        if (DateUtils.compareMinDiff(DateUtils.str2Timestamp(checkInRecordLight.getCheckInTime(), "yyyy-MM-dd HH:mm"), System.currentTimeMillis())
                < 60) {
            titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
            titleBar.setRightText("补充信息");
            titleBar.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //补充信息
                    VisitEditActivity.getNewInstance(aty, checkInRecordLight);
                }
            });
        } else {
            titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        }

        // The left listener is set in either mode so the left button closes the screen.
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("到访详情");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(VisitDetaiUpdateEvent event) {
        // Only the views filled by initUI refresh; the title bar keeps the mode chosen in
        // initWidget.
        checkInRecordLight = event.getCheckInRecordLight();
        initUI();
    }

}
