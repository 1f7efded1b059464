/*
 * Shows one training class: a header filled from the class passed in by the caller, and one
 * RecyclerView that switches between a homework tab and a trainee tab. getNewInstance packs the
 * class as a Parcelable extra, and initData reads it back, fills the header and registers with
 * EventBus. initWidget builds both adapters and their listeners, then calls getData. getData
 * fetches the class detail, passing the "only mine" switch state, and refills both adapters from
 * one response. Toggling the switch or receiving a RefreshHomeworkListEvent runs getData again,
 * and onDestroy unregisters from EventBus.
 */
package com.tortelin.consultant.ui.trainingTrainer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.trainingTrainer.ClassDetailTraineeAdapter;
import com.tortelin.consultant.adapter.trainingTrainer.HomeworkAdapter;
import com.tortelin.consultant.domain.trainingTrainer.CenterTrainingClass;
import com.tortelin.consultant.domain.trainingTrainer.TrainingClassDetail;
import com.tortelin.consultant.event.homework.RefreshHomeworkListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.TrainingTrainerRequest;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.trainee.card.TraineeCardDetailActivity;
import com.tortelin.consultant.ui.trainingTrainer.homework.AddHomeworkActivity;
import com.tortelin.consultant.ui.trainingTrainer.homework.HomeworkDetailActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kyleduo.switchbutton.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClassDetailActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_class_trainee)
    public TextView tvClassTrainee;
    @BindView(R.id.v_class_trainee)
    public View vClassTrainee;
    @BindView(R.id.tv_homework)
    public TextView tvHomework;

    /**
     * Clears both tab underlines and sets both tab labels back to the primary text colour, so the
     * click handler then only has to highlight the chosen tab.
     */
    private void resetStatus() {
        vClassTraineeLine.setVisibility(View.GONE);
        vHomeworkLine.setVisibility(View.GONE);
        tvHomework.setTextColor(getResources().getColor(R.color.colorPrimaryText));
        tvClassTrainee.setTextColor(getResources().getColor(R.color.colorPrimaryText));
    }

    /**
     * The homework tab shows the homework adapter together with the "only mine" label, the switch
     * and the add button. The trainee tab hides those three controls and swaps in the trainee
     * adapter. The add button opens the add-homework screen for this class.
     */
    @OnClick({R.id.v_homework, R.id.v_class_trainee, R.id.tv_add_homework})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_homework:
                resetStatus();
                vHomeworkLine.setVisibility(View.VISIBLE);
                tvHomework.setTextColor(getResources().getColor(R.color.colorPrimary));
                rv.setAdapter(mHomeworkAdapter);
                tvOnlyMine.setVisibility(View.VISIBLE);
                switchButton.setVisibility(View.VISIBLE);
                tvAddHomework.setVisibility(View.VISIBLE);
                // trainingClassDetail stays null until the first getData succeeds, so a tap before
                // then still updates the empty layout without dereferencing it.
                if (trainingClassDetail != null) {
                    setNoDataUI(el, "", "", trainingClassDetail.getHomework());
                } else {
                    setNoDataUI(el, "", "", null);
                }
                break;
            case R.id.v_class_trainee:
                resetStatus();
                vClassTraineeLine.setVisibility(View.VISIBLE);
                tvClassTrainee.setTextColor(getResources().getColor(R.color.colorPrimary));
                rv.setAdapter(mAdapter);
                tvOnlyMine.setVisibility(View.GONE);
                switchButton.setVisibility(View.GONE);
                tvAddHomework.setVisibility(View.GONE);
                // The empty layout is dismissed unconditionally, so the trainee tab never shows an
                // empty state, even with zero trainees.
                el.dismiss();
                break;
            case R.id.tv_add_homework:
                AddHomeworkActivity.getNewInstance(aty, centerTrainingClass.getId());
                break;
        }
    }

    @BindView(R.id.tv_class_name)
    public TextView tvClassName;
    @BindView(R.id.tv_course_name)
    public TextView tvCourseName;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.stv_status)
    public SuperTextView stvStatus;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.v_line)
    public View vLine;
    @BindView(R.id.v_homework)
    public View vHomework;
    @BindView(R.id.v_homework_line)
    public View vHomeworkLine;
    @BindView(R.id.v_class_trainee_line)
    public View vClassTraineeLine;
    @BindView(R.id.tv_only_mine)
    public TextView tvOnlyMine;
    @BindView(R.id.switch_button)
    public SwitchButton switchButton;
    @BindView(R.id.tv_add_homework)
    public TextView tvAddHomework;
    /**
     * centerTrainingClass comes from the intent extra; trainingClassDetail holds the latest server
     * response and is replaced on every successful getData.
     */
    public CenterTrainingClass centerTrainingClass;
    public TrainingClassDetail trainingClassDetail;

    /**
     * Stores the class under the key "centerTrainingClass", the same key initData reads back. The
     * cast means the caller must be a BaseActivity, otherwise a ClassCastException is thrown.
     */
    public static void getNewInstance(Activity activity, CenterTrainingClass centerTrainingClass) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("centerTrainingClass", centerTrainingClass);
        ((BaseActivity) activity).showActivity(activity, ClassDetailActivity.class, bundle);
    }

    /**
     * mAdapter backs the trainee tab and mHomeworkAdapter the homework tab; both start empty and
     * are refilled from the same response.
     */
    public ClassDetailTraineeAdapter mAdapter;
    public HomeworkAdapter mHomeworkAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_class_detail);
        // Binding must follow setContentView so that the views exist. ButterKnife throws if any
        // required view id is missing from the layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Registration is paired with the unregister in onDestroy; while registered, onEvent
        // receives refresh events.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // Callers are expected to start this screen through getNewInstance; the header code below
        // dereferences centerTrainingClass without a null check.
        if (bundle != null) {
            centerTrainingClass = bundle.getParcelable("centerTrainingClass");
        }
        tvClassName.setText(centerTrainingClass.getName());
        tvCourseName.setText(centerTrainingClass.getRelatedCourseName());
        tvDate.setText(DateUtils.timestamp2Str2(centerTrainingClass.getStartDate(), "yyyy.MM.dd")
                + "-" +
                DateUtils.timestamp2Str2(centerTrainingClass.getEndDate(), "yyyy.MM.dd"));
        tvClassTrainee.setText(new StringBuilder("班级学员\u3000").append(centerTrainingClass.getRealPersonCount()).append("/").append(centerTrainingClass.getPersonCount()).toString());
        stvStatus.setCenterString(centerTrainingClass.getStatusStr());
        // Status colour: "未开班" uses colorYellow3, "已开班" uses colorFont3, and any other status
        // string keeps the colorFont30 default.
        int color = R.color.colorFont30;
        if (centerTrainingClass.getStatusStr().equals("未开班")) {
            color = R.color.colorYellow3;
        } else if (centerTrainingClass.getStatusStr().equals("已开班")) {
            color = R.color.colorFont3;
        }
        // Normal and pressed get the same colour, so the badge does not change appearance when
        // pressed.
        stvStatus.getShapeBuilder()
                .setShapeSelectorNormalColor(aty.getResources().getColor(color))
                .setShapeSelectorPressedColor(aty.getResources().getColor(color))
                .into(stvStatus);

    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("班级详情");

        mAdapter = new ClassDetailTraineeAdapter(null);
        mHomeworkAdapter = new HomeworkAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The homework adapter is attached first, so the homework list is the one shown on entry.
        rv.setAdapter(mHomeworkAdapter);
        // Any toggle refetches with the new isChecked value, which reloads both lists, not just
        // the homework list.
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getData();
            }
        });
        mHomeworkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail of the tapped homework by its homeworkId.
                HomeworkDetailActivity.getNewInstance(aty, mHomeworkAdapter.getItem(position).getHomeworkId());
            }
        });
        // Child clicks are routed by view id: the trainee area opens the trainee detail by
        // traineeId, and the card area opens the card detail by usedContractId.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.v_trainee_detail:
                        TraineeAndPreTraineeDetailActivity.startActivity(aty, mAdapter.getItem(position).getTraineeId());
                        break;
                    case R.id.rl_card_info:
                        TraineeCardDetailActivity.getNewInstance(aty, mAdapter.getItem(position).getUsedContractId());
                        break;
                }
            }
        });
        getData();
    }


    /**
     * On failure it toasts the server message and keeps whatever data is already shown. On success
     * it parses the JSON into trainingClassDetail, feeds trainees and homework to their adapters,
     * relabels the homework tab and updates the empty layout from the homework list.
     */
    private void getData() {
        TrainingTrainerRequest.getInstance().trainingClassDetail(aty, centerTrainingClass.getId(), switchButton.isChecked(), new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ViewInject.toast(msg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                trainingClassDetail = JsonUtils.object(t, TrainingClassDetail.class);
                mAdapter.setNewData(trainingClassDetail.getTrainees());
                mHomeworkAdapter.setNewData(trainingClassDetail.getHomework());
                tvHomework.setText(new StringBuilder("课程作业\u3000").append(trainingClassDetail.getHomework().size()).toString());
                setNoDataUI(el, "", "", trainingClassDetail.getHomework());

            }
        });
    }

    /**
     * With EventBus's default thread mode, this runs on the thread that posted the event, and it
     * simply refetches everything.
     */
    @Subscribe
    public void onEvent(RefreshHomeworkListEvent event) {
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, matching the register in initData, so no events reach
        // a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A single empty layout is shared by both tabs; only the homework path ever shows it.
     */
    @BindView(R.id.el)
    public EmptyLayout el;
}
