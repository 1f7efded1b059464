/*
 * Creates or edits one studio course booking, held in a single CourseReserveRequest that every
 * picker, dialog and event handler writes into before it is sent as a new reservation or as an
 * edit of an existing instance. The static getNewInstance overloads pack extras that initData
 * reads into fields and into the request. A non-null instanceId on that request switches initUI
 * and the click handler into edit mode. Trainees, trainer, room, ground and class chosen on other
 * screens come back through EventBus onEvent handlers, while course, teaching plan, reminder and
 * card choices come back through callbacks from list dialogs. Course and plan lists are loaded
 * over HTTP, chain straight into their picker, and are reused until the trainer or course changes.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.studio.EditScheduleTraineeAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.coursePlan.CoursePlanCatalogLight;
import com.tortelin.consultant.domain.coursePlan.CoursePlanLight;
import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.domain.studio.Course;
import com.tortelin.consultant.domain.studio.CourseReserveRequest;
import com.tortelin.consultant.domain.studio.MembershipCardContractLight;
import com.tortelin.consultant.domain.studio.StudioCourseInstance;
import com.tortelin.consultant.domain.studio.TraineeReserveCourseCard;
import com.tortelin.consultant.domain.trainingTrainer.TrainingCourseAndRoom;
import com.tortelin.consultant.enums.AdvanceMin;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.enums.ScheduleUpdateEvent;
import com.tortelin.consultant.enums.studio.CatalogInstanceStatus;
import com.tortelin.consultant.event.RefreshScheduleDetailEvent;
import com.tortelin.consultant.event.admin.RefreshTeamScheduleEvent;
import com.tortelin.consultant.event.admin.SelectSchedulingTrainerEvent;
import com.tortelin.consultant.event.studio.SelectAthleticGroundEvent;
import com.tortelin.consultant.event.studio.SelectClassEvent;
import com.tortelin.consultant.event.studio.SelectRoomEvent;
import com.tortelin.consultant.event.studio.SelectScheduleTraineeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.BusinessHttpCallBack;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.CoursePlanRequest;
import com.tortelin.consultant.http.studio.StudioRequest;
import com.tortelin.consultant.http.studio.TrainingTrainerRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.fragment.trainerManager.SelectTrainerActivity2;
import com.tortelin.consultant.ui.admin.v2.TeamScheduleActivity;
import com.tortelin.consultant.utils.CalendarUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudioScheduleGroupEditActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_course)
    public TextView tvCourse;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.iv_course_arrow)
    public ImageView ivCourseArrow;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_remind_time)
    public TextView tvRemindTime;
    @BindView(R.id.edt_comment)
    public EditText edtComment;
    @BindView(R.id.tv_add_trainee)
    public TextView tvAddTrainee;
    @BindView(R.id.rv_trainee)
    public RecyclerView rvTrainee;
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.rl_class)
    public RelativeLayout rlClass;
    @BindView(R.id.tv_class)
    public TextView tvClass;
    @BindView(R.id.tv_teaching_plan)
    public TextView tvTeachingPlan;
    @BindView(R.id.iv_remind_arrow)
    public ImageView ivRemindArrow;
    @BindView(R.id.sb_wx_show)
    public SwitchButton sbWxShow;
    @BindView(R.id.tv_trainee_num)
    public TextView tvTraineeNum;
    @BindView(R.id.rl_wx_show)
    public RelativeLayout rlWxShow;
    @BindView(R.id.iv_trainer_arrow)
    public ImageView ivTrainerArrow;
    @BindView(R.id.rl_trainer)
    public RelativeLayout rlTrainer;
    @BindView(R.id.iv_teaching_plan_arrow)
    public ImageView ivTeachingPlanArrow;
    @BindView(R.id.r1_teaching_plan)
    public RelativeLayout r1TeachingPlan;
    @BindView(R.id.tv_trainer_name)
    public TextView tvTrainerName;
    @BindView(R.id.rl_trainee)
    public RelativeLayout rlTrainee;
    @BindView(R.id.iv_class_arrow)
    public ImageView ivClassArrow;
    @BindView(R.id.rl_remind_time)
    public RelativeLayout rlRemindTime;
    @BindView(R.id.tv_room)
    public TextView tvRoom;
    @BindView(R.id.rl_room)
    public RelativeLayout rlRoom;


    /**
     * Trainee rows. The delete handler recounts from courseReserveRequest's trainee list right
     * after adapter.remove, so the adapter is expected to hold that same list, which it is given
     * through setNewData.
     */
    public EditScheduleTraineeAdapter mTraineeAdapter;
    /**
     * Courses offered in the course picker. A trainer change resets it, so the next course tap
     * fetches again; otherwise it is reused.
     */
    public List<Course> courseList = new ArrayList<>();
    /**
     * pvTime backs the start-time row; both pickers are built once in initTimePicker.
     */
    public TimePickerView pvTime, pvDate;
    /**
     * Shared state for the whole screen: every handler writes here, and save or update sends it.
     * The parcelable extra replaces it when one is passed; otherwise a fresh request is used.
     */
    public CourseReserveRequest courseReserveRequest = new CourseReserveRequest();
    /**
     * Either a plain "yyyy-MM-dd" date or, when longer than ten characters, a date and a time
     * separated by a space; a non-empty "weekDate" extra overrides it.
     */
    public String date;//传递的日期
    /**
     * Labels for the reminder dialog. The chosen index is stored directly as the request's remind
     * type, so the array order must match the remind type values; only values above 0 create a
     * calendar reminder.
     */
    public String[] remindType;//提醒类型
    /**
     * Non-zero when the screen was opened for one preset trainee. That trainee is then added to
     * the request's trainee list and drives the trainee-specific course and card requests.
     */
    public long traineeId = 0;
    public String name;//传递的学员
    public String photo;//传递的学员照
    public String trainerName;//传递的教练
    /**
     * Applied to a fresh request only together with a non-empty trainerName.
     */
    public long trainerId;
    /**
     * Cached response of the training-course request; while it is non-null, getCourseAndRoom
     * reuses courseList instead of fetching.
     */
    public TrainingCourseAndRoom trainingCourseAndRoom;

    //教案
    public List<CoursePlanLight> coursePlanLights = new ArrayList<>();
    /**
     * Plan names in the same order as coursePlanLights, so a dialog index selects the matching
     * plan. Picking a course empties it so that plans are fetched again.
     */
    public List<String> coursePlanStrList = new ArrayList<>();
    /**
     * Catalog labels in the same order as catalogLights, rebuilt on each plan choice.
     */
    public List<String> coursePlanCatalogStrList = new ArrayList<>();
    public List<CoursePlanCatalogLight> catalogLights;
    /**
     * Labels for the card dialog, rebuilt from the tapped trainee's contracts each time the dialog
     * opens.
     */
    public List<String> cardList = new ArrayList<>();

    /**
     * Set only when the reminder choice actually changes, so update removes the old calendar entry
     * before adding one for the new lead time.
     */
    public boolean isNeedDeleteRemind = false;

    /**
     * Non-empty only when the screen is launched with a trainer phone. It forces personal-course
     * mode and, after a save, opens the schedule detail screen built by
     * Utils.buildTrainerAssistantIntent.
     */
    public String trainerPhone;
    /**
     * Stored in AppContext together with the phone before Utils.checkAccount runs.
     */
    public long centerId;

    /**
     * Decides the title, which trainee picker and save endpoint are used, and whether the class,
     * plan and card-balance rules apply.
     */
    public boolean isPersonalCourse = false;//私教预约

    @Override
    public void setRootView() {
        setContentView(R.layout.studio_schedule_edit);
        // Binds the @BindView fields, so it must follow setContentView; the views are null before
        // this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy; the @Subscribe handlers below receive
        // events only between the two calls.
        EventBus.getDefault().register(this);
        remindType = getResources().getStringArray(R.array.remindType);
        // The adapter starts empty; rows arrive later through setNewData.
        mTraineeAdapter = new EditScheduleTraineeAdapter(null, false);
        rvTrainee.setLayoutManager(new LinearLayoutManager(this));
        rvTrainee.setAdapter(mTraineeAdapter);
        // The list scrolls with its parent rather than on its own.
        rvTrainee.setNestedScrollingEnabled(false);
        rvTrainee.setHasFixedSize(true);
        mTraineeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_arrow:
                    case R.id.tv_card_name:
                        //会员卡
                        cardList.clear();

                        // Labels are built in contract order, so index i picked in the dialog is
                        // the same index in getContracts(). Contracts whose status contains the
                        // unopened marker get that marker appended to their name.
                        for (MembershipCardContractLight membershipCardContractLight : mTraineeAdapter.getItem(position).getContracts()) {
                            if (membershipCardContractLight.getStatusStr().contains("未开卡")) {
                                cardList.add(membershipCardContractLight.getCardName() + "(未开卡)");
                            } else {
                                cardList.add(membershipCardContractLight.getCardName());
                            }
                        }

                        // The dialog reports the index of the chosen label.
                        UIHelper.create().getListDialog(cardList, "", aty, new CallBack() {
                            @Override
                            public void finish(int i) {
                                super.finish(i);
                                // Outside personal-course mode for training trainers, a card with
                                // no balance left is rejected with a toast and is not selected.
                                // Frequency cards are checked on available count, value cards on
                                // amount, and every other type on remaining days; a null counts as
                                // zero.
                                if (AppHelper.isTrainingTrainer() && !isPersonalCourse) {
                                    if (mTraineeAdapter.getItem(position).getContracts().get(i).getCardType() == MembershipCardType.TrainingFrequencyCard.value()) {
                                        if (mTraineeAdapter.getItem(position).getContracts().get(i).getAvailableCount() == null || mTraineeAdapter.getItem(position).getContracts().get(i).getAvailableCount() == 0) {
                                            ViewInject.toast("剩余次数为0");
                                            return;
                                        }
                                    } else if (mTraineeAdapter.getItem(position).getContracts().get(i).getCardType() == MembershipCardType.TrainingValueCard.value()) {
                                        if (mTraineeAdapter.getItem(position).getContracts().get(i).getAmount() == null || mTraineeAdapter.getItem(position).getContracts().get(i).getAmount() == 0) {
                                            ViewInject.toast("剩余金额为0");
                                            return;
                                        }
                                    } else {
                                        if (mTraineeAdapter.getItem(position).getContracts().get(i).getRemains() == null || mTraineeAdapter.getItem(position).getContracts().get(i).getRemains() == 0) {
                                            ViewInject.toast("剩余天数为0");
                                            return;
                                        }
                                    }
                                }

                                // Stores the contract on the trainee row and redraws the list so
                                // the row shows it.
                                mTraineeAdapter.getItem(position).setSelectedCard(mTraineeAdapter.getItem(position).getContracts().get(i));
                                mTraineeAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                    case R.id.tv_delete:
                        // Asks for confirmation, naming the trainee, before the row is removed.
                        UIHelper.create().getHintDialog(aty, AppHelper.startBuilder("确认取消").append(mTraineeAdapter.getData().get(position).getTraineeName()).append("的预约吗？").toString(), new CallBack() {
                            @Override
                            public void finish(String string) {
                                super.finish(string);
                                mTraineeAdapter.remove(position);
                                // Recount after removal: with a fixed number of 3 and one of three
                                // trainees removed, the label becomes "2/3" and the add button
                                // returns.
                                tvTraineeNum.setText(courseReserveRequest.getTrainees().size() + "/" + courseReserveRequest.getFixedNum());

                                if (courseReserveRequest.getTrainees().size() == courseReserveRequest.getFixedNum()) {
                                    tvAddTrainee.setVisibility(View.GONE);
                                } else {
                                    tvAddTrainee.setVisibility(View.VISIBLE);
                                }
                                // Shows the empty placeholder once the last trainee is gone.
                                setNoDataUI(el, R.mipmap.ic_empty_3, "暂无添加会员", courseReserveRequest.getTrainees());
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
        // Extras come from the getNewInstance overloads; without extras the field defaults stay in
        // place.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Present only for edit launches; the other launches leave it null, and a fresh
            // request is built below.
            courseReserveRequest = bundle.getParcelable("courseReserveRequest");
            traineeId = bundle.getLong("traineeId", 0);
            name = bundle.getString("name");
            photo = bundle.getString("photo");
            trainerName = bundle.getString("trainerName");
            trainerId = bundle.getLong("trainerId");
            isPersonalCourse = bundle.getBoolean("isPersonalCourse");
            // The trainer name and id from the extras are applied only to a fresh request, so an
            // edited booking keeps its own trainer.
            if (courseReserveRequest == null) {
                courseReserveRequest = new CourseReserveRequest();
                if (!TextUtils.isEmpty(trainerName)) {
                    courseReserveRequest.setTrainerName(trainerName);
                    courseReserveRequest.setTrainerId(trainerId);
                }
            }
            date = bundle.getString("date");
            // A supplied week date takes precedence over the plain date.
            String weekDate = bundle.getString("weekDate");
            if (!TextUtils.isEmpty(weekDate)) {
                date = weekDate;
            }
            // The preset trainee is appended after the request is settled, so it lands in
            // whichever request the screen ends up holding.
            if (traineeId != 0) {
                CenterTraineeLight centerTraineeLight = new CenterTraineeLight();
                centerTraineeLight.setTraineeId(traineeId);
                centerTraineeLight.setTraineeName(name);
                centerTraineeLight.setPhoto(photo);
                courseReserveRequest.getTrainees().add(centerTraineeLight);
            }
            trainerPhone = bundle.getString("trainerPhone");
            centerId = bundle.getLong("centerId");
            // A trainer phone switches to personal-course mode regardless of the isPersonalCourse
            // extra. The phone and center are published through AppContext before
            // Utils.checkAccount runs.
            if (!TextUtils.isEmpty(trainerPhone)) {
                isPersonalCourse = true;
                AppContext.coachPadTrainerPhone = trainerPhone;
                AppContext.coachPadTrainerCenterId = centerId;
                Utils.checkAccount();
            }
        }

    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        // The title depends on the mode; initUI replaces it with the edit title when an instance
        // is being edited.
        if (isPersonalCourse) {
            titleBar.setTitle("预约私教");
        } else {
            titleBar.setTitle("添加培训课预约");
        }
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The right-hand text opens RoomUseInfoActivity.
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titleBar.setRightText("上课场地");
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActivity(aty, RoomUseInfoActivity.class);
            }
        });
        initTimePicker();
        // The switch writes straight into the request, so save and update send its state without
        // reading the view again.
        sbWxShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                courseReserveRequest.setWxShow(b);
            }
        });
        initUI();
        // Runs after the UI is built: for club type 4, when the center disallows trainers adding
        // agenda from the app, a toast is shown and the screen closes at once.
        if (AppHelper.getFitnessClubType() == 4 && !UserInfoManager.getInstance().getFitnessCenter().getEnableTrainerAddAgendaForApp()) {
            ViewInject.toast(" 无法操作！场馆已限制添加课程和其他日程");
            finish();
        }
    }


    private void initUI() {
        // The room row shows in every mode. The class and teaching plan rows show only for
        // training-trainer centers outside personal-course mode.
        rlRoom.setVisibility(View.VISIBLE);
        if (UserInfoManager.getInstance().getFitnessCenter().getTrainingTrainer() && !isPersonalCourse) {
            rlClass.setVisibility(View.VISIBLE);
            r1TeachingPlan.setVisibility(View.VISIBLE);
        }
        // With the second admin page, the trainer row replaces the reminder row.
        if (AppHelper.isShowAdminPage2()) {
            rlTrainer.setVisibility(View.VISIBLE);
            rlRemindTime.setVisibility(View.GONE);
        }
        // A non-null instanceId means edit mode: fields are filled from the request, course and
        // class become read-only, and the confirm button becomes save.
        if (courseReserveRequest.getInstanceId() != null) {
            titleBar.setTitle("编辑课程预约");
            // Trainees cannot be changed here when the center shows the admin page.
            if (UserInfoManager.getInstance().getCenter().isShowAdminPage()) {
                rlTrainee.setVisibility(View.GONE);
            }
            tvCourse.setText(courseReserveRequest.getCourseName());
            tvDate.setText(courseReserveRequest.getDate());
            tvTime.setText(courseReserveRequest.getStartTime());
            tvRemindTime.setText(courseReserveRequest.getRemindTypeStr());
            edtComment.setText(courseReserveRequest.getComment());
            tvAddTrainee.setVisibility(View.GONE);
            tvTraineeNum.setText(courseReserveRequest.getTrainees().size() + "/" + courseReserveRequest.getFixedNum());
            mTraineeAdapter.setAdd(false);
            mTraineeAdapter.setShowCheck(false);
            mTraineeAdapter.setNewData(courseReserveRequest.getTrainees());
            ivCourseArrow.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(courseReserveRequest.getCatalogName())) {
                tvTeachingPlan.setText(courseReserveRequest.getCatalogName());
            }
            tvConfirm.setText("保存");
            if (TextUtils.isEmpty(courseReserveRequest.getClassName())) {
                tvClass.setText("--");
            } else {
                tvClass.setText(courseReserveRequest.getClassName());
            }
            updateGroundDisplay();
            ivClassArrow.setVisibility(View.GONE);

            // When the team schedule is on the stack, the trainer is fixed and the mini-program
            // visibility switch appears only for courses with more than one place.
            if (KJActivityStack.create().findActivity(TeamScheduleActivity.class) != null) {
                tvTrainerName.setText(courseReserveRequest.getTrainerName());
                ivTrainerArrow.setVisibility(View.GONE);
                if (courseReserveRequest.getFixedNum() > 1) {
                    rlWxShow.setVisibility(View.VISIBLE);
                    sbWxShow.setChecked(courseReserveRequest.getWxShow());
                }
                tvAddTrainee.setVisibility(View.GONE);
            }
        } else {
            tvAddTrainee.setVisibility(View.VISIBLE);
            // New booking: a value shaped like "yyyy-MM-dd HH:mm" is split at the space into the
            // date and time rows, while a plain date fills only the date row.
            if (!TextUtils.isEmpty(date)) {
                if (date.length() > 10) {
                    tvDate.setText(date.split(" ")[0]);
                    tvTime.setText(date.split(" ")[1]);
                } else {
                    tvDate.setText(date);
                }
                // A date before today is replaced by today; if parsing fails, the text stays as
                // given.
                try {
                    if (DateUtils.str2Timestamp(tvDate.getText().toString(), "yyyy-MM-dd") <
                            DateUtils.str2Timestamp(DateUtils.getNowTime("yyyy-MM-dd"), "yyyy-MM-dd")
                    ) {
                        tvDate.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                    }
                } catch (Exception e) {
                }
            } else {
                tvDate.setText(DateUtils.getNowTime("yyyy-MM-dd"));
            }
            // With no time from the extras, the current time from Utils.getTime is used.
            if (AppHelper.isTextViewEmpty(tvTime)) {
                tvTime.setText(Utils.getTime());
            }
            courseReserveRequest.setStartTime(tvTime.getText().toString());//初始默认时间为当前时间
            // Date and time are copied from the views, so the request matches what is shown even
            // if no picker is touched.
            courseReserveRequest.setDate(tvDate.getText().toString());
            // With a preset trainee, no further trainees can be added and the count is hidden; the
            // adapter shows that single trainee in add mode.
            if (traineeId != 0) {
                tvAddTrainee.setVisibility(View.GONE);
                tvTraineeNum.setVisibility(View.GONE);
                mTraineeAdapter.setAdd(true);
                mTraineeAdapter.setNewData(courseReserveRequest.getTrainees());
            }
            if (!TextUtils.isEmpty(courseReserveRequest.getTrainerName())) {
                tvTrainerName.setText(courseReserveRequest.getTrainerName());
            }
        }
        // Shows the room or ground in both modes, and the empty placeholder when there are no
        // trainees.
        updateGroundDisplay();
        setNoDataUI(el, R.mipmap.ic_empty_3, "暂无添加会员", courseReserveRequest.getTrainees());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SelectScheduleTraineeEvent event) {
        // A single trainee in the event is appended; otherwise the event's list replaces the
        // request's list entirely.
        if (event.getCenterTraineeLight() != null) {
            courseReserveRequest.getTrainees().add(event.getCenterTraineeLight());
        } else {
            courseReserveRequest.setTrainees(event.getTrainees());
        }
        mTraineeAdapter.setNewData(courseReserveRequest.getTrainees());
        setNoDataUI(el, R.mipmap.ic_empty_3, "暂无添加会员", courseReserveRequest.getTrainees());
        tvTraineeNum.setText(courseReserveRequest.getTrainees().size() + "/" + courseReserveRequest.getFixedNum());

        // The add button hides exactly when the list size equals the course's fixed number.
        if (courseReserveRequest.getTrainees().size() == courseReserveRequest.getFixedNum()) {
            tvAddTrainee.setVisibility(View.GONE);
        } else {
            tvAddTrainee.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEvent(SelectRoomEvent event) {
        // Ground type 0 marks a room booking. The ground fields are cleared so only one kind of
        // place is sent, and the lock-conflict override resets for the new choice.
        courseReserveRequest.setGroundType(0);
        // The id is turned into its decimal text and parsed to a long, whatever its declared type.
        courseReserveRequest.setRoomId(Long.parseLong(event.getCenterClassRoom().getId() + ""));
        courseReserveRequest.setRoomName(event.getCenterClassRoom().getName());
        courseReserveRequest.setGroundId(null);
        courseReserveRequest.setGroundSiteId(null);
        courseReserveRequest.setGroundName(null);
        courseReserveRequest.setGroundSiteName(null);
        courseReserveRequest.setIgnoreGroundLockConflict(false);
        updateGroundDisplay();
    }

    @Subscribe
    public void onEvent(SelectAthleticGroundEvent event) {
        // A clear request from the ground picker drops the room and the ground alike.
        if (event.isClearSelection()) {
            clearGroundSelection();
            return;
        }
        // Ground type 1 marks an athletic ground and site; the room fields are cleared, just as
        // the room handler clears the ground fields.
        courseReserveRequest.setGroundType(1);
        courseReserveRequest.setGroundId(event.getGroundId());
        courseReserveRequest.setGroundSiteId(event.getGroundSiteId());
        courseReserveRequest.setGroundName(event.getGroundName());
        courseReserveRequest.setGroundSiteName(event.getGroundSiteName());
        courseReserveRequest.setRoomId(null);
        courseReserveRequest.setRoomName(null);
        courseReserveRequest.setIgnoreGroundLockConflict(false);
        updateGroundDisplay();
    }

    @OnClick({R.id.rl_date, R.id.rl_time, R.id.rl_remind_time, R.id.rl_course, R.id.tv_add_trainee,
            R.id.tv_confirm, R.id.rl_class, R.id.rl_trainer, R.id.r1_teaching_plan, R.id.rl_room})
    public void onViewClicked(View view) {
        // In edit mode, course and class are locked, and the teaching plan is locked once its
        // catalog status is no longer Unexecute.
        if (courseReserveRequest.getInstanceId() != null) {
            if (view.getId() == R.id.rl_course || view.getId() == R.id.rl_class) {
                ViewInject.toast("不可修改");
                return;
            }
            if (view.getId() == R.id.r1_teaching_plan && courseReserveRequest.getCatalogId() != null
                    && courseReserveRequest.getCatalogStatus() != CatalogInstanceStatus.Unexecute.value()) {
                ViewInject.toast("教案已开始上课，不可修改");
                return;
            }
        }
        switch (view.getId()) {
            case R.id.rl_room:
                // The room list needs a course first. It receives 2 for personal-course bookings
                // and 8 otherwise, plus the whole request.
                if (courseReserveRequest.getCourseId() == null) {
                    ViewInject.toast("请先选择课程");
                    return;
                }
                RoomListActivity.getNewInstance(aty, isPersonalCourse ? 2 : 8, courseReserveRequest);
                break;
            case R.id.r1_teaching_plan://教案
                getCoursePlan();
                break;
            case R.id.rl_class:
                if (courseReserveRequest.getCourseId() == null) {
                    ViewInject.toast("请先选择课程");
                    return;
                }
                SelectClassActivity.getNewInstance(aty, courseReserveRequest.getCourseId());
                break;
            case R.id.rl_trainer:
                // A hidden trainer arrow means the trainer is fixed for this booking, so the tap
                // is ignored.
                if (ivTrainerArrow.getVisibility() == View.GONE) {
                    return;
                }
                SelectTrainerActivity2.getInstance(aty, !isPersonalCourse, courseReserveRequest.getTrainerId());
                break;
            case R.id.rl_remind_time:
                UIHelper.create().getListDialog(aty, "", remindType, new CallBack() {
                    @Override
                    public void finish(int i) {
                        super.finish(i);
                        // Picking the current reminder does nothing, so isNeedDeleteRemind stays
                        // false and update keeps the existing calendar entry.
                        if (i == courseReserveRequest.getRemindType()) {
                            return;
                        }
                        courseReserveRequest.setRemindTypeStr(remindType[i]);
                        courseReserveRequest.setRemindType(i);
                        tvRemindTime.setText(courseReserveRequest.getRemindTypeStr());
                        isNeedDeleteRemind = true;
                    }
                });
                break;
            case R.id.rl_course:
                // Course selection is also ignored while the trainer arrow is hidden.
                if (ivTrainerArrow.getVisibility() == View.GONE) {
                    return;
                }
                // From the team schedule, a trainer must be chosen first, because course lists are
                // fetched per trainer.
                if (KJActivityStack.create().findActivity(TeamScheduleActivity.class) != null) {
                    if (courseReserveRequest.getTrainerId() == null) {
                        ViewInject.toast("请选择教练");
                        return;
                    }
                }
                // Courses are fetched once per trainer and then reused from courseList.
                if (courseList.size() == 0) {
                    getCourse();
                } else {
                    chooseCourse();
                }
                break;
            case R.id.rl_date:
                // The dialog opens at the shown date. Slashes in its result become dashes, keeping
                // the "yyyy-MM-dd" format that addNotify and the course and card requests read.
                ViewInject.create().getDateDialog(aty, tvDate.getText().toString(), "",
                        System.currentTimeMillis(), new CallBack() {
                            @Override
                            public void finish(String str) {
                                super.finish(str);
                                tvDate.setText(str.replace("/", "-"));
                                courseReserveRequest.setDate(tvDate.getText().toString());
                            }
                        });
                break;
            case R.id.rl_time:
                // The time picker opens at the shown time, parsed as "HH:mm"; an empty row leaves
                // the picker at its own default.
                if (!AppHelper.isTextViewEmpty(tvTime)) {
                    pvTime.setDate(DateUtils.str2Calendar(tvTime.getText().toString(), "HH:mm"));
                }
                pvTime.show();
                break;
            case R.id.tv_add_trainee:
                // Trainees need a course first. Training trainers outside personal-course mode get
                // the training-trainee picker; everyone else gets the studio trainee picker.
                if (courseReserveRequest.getCourseId() == null) {
                    ViewInject.toast("请先选择课程");
                    return;
                }
                if (AppHelper.isTrainingTrainer() && !isPersonalCourse) {
                    StudioSelectTrainingTraineeActivity.getNewInstance(aty, courseReserveRequest, false);
                } else {
                    StudioSelectTraineeActivity.getNewInstance(aty, courseReserveRequest, false);
                }
                break;
            case R.id.tv_confirm:
                // New bookings must have a non-zero course id and a start time. With the second
                // admin page, a one-place course also needs a trainee.
                if (courseReserveRequest.getInstanceId() == null) {
                    if (courseReserveRequest.getCourseId() == null || courseReserveRequest.getCourseId() == 0) {
                        ViewInject.toast("请选择课程");
                        return;
                    }
                    if (TextUtils.isEmpty(courseReserveRequest.getStartTime())) {
                        ViewInject.toast("请选择开始时间");
                        return;
                    }
                    if (AppHelper.isShowAdminPage2() && courseReserveRequest.getFixedNum() == 1 && mTraineeAdapter.getData().size() == 0) {
                        ViewInject.toast("请添加会员");
                        return;
                    }

                    // Trainee cards are rebuilt from the current trainees on every tap, so a
                    // second tap after a failed save does not duplicate entries.
                    courseReserveRequest.getTraineeCards().clear();

                    for (CenterTraineeLight centerTraineeLight : courseReserveRequest.getTrainees()) {
                        courseReserveRequest.getTraineeCards().add(TraineeReserveCourseCard.fromDomain(centerTraineeLight));
                    }
                    // The comment is read from the field only at submit time.
                    courseReserveRequest.setComment(edtComment.getText().toString());
                    // A remind type above 0 goes through requestCalendar. permissionCallBack, set
                    // beforehand, adds the calendar entry first and then saves, so the entry id is
                    // already on the request when it is sent.
                    if (courseReserveRequest.getRemindType() != null && courseReserveRequest.getRemindType() > 0) {
                        permissionCallBack = new CallBack() {
                            @Override
                            public void finish(String msg) {
                                super.finish(msg);
                                addNotify();//添加通知
                                save();
                            }
                        };
                        requestCalendar();
                    } else {
                        // Without a reminder, the booking is sent at once.
                        save();
                    }
                } else {
                    // Existing bookings go through update, which skips the new-booking checks.
                    update();
                }
                break;
            default:
                break;
        }
    }

    private void chooseCourse() {
        // The static callBack is assigned right after the picker starts; it is called only when
        // the user picks a course, which happens later.
        SelectCourseActivity.startActivity(aty, courseList);
        SelectCourseActivity.callBack = new CallBack() {
            @Override
            public void selectCourse(Course course) {
                super.selectCourse(course);
                // Picking a course empties the cached plan names, so the teaching plan picker
                // fetches the plans of this course.
                courseReserveRequest.setCourseId(course.getId());
                coursePlanStrList.clear();
                courseReserveRequest.setCourseName(course.getCourseName());
                courseReserveRequest.setFixedNum(course.getFixedNum());
                courseReserveRequest.setExperienceCourse(course.getExperienceCourse());
                tvCourse.setText(course.getCourseName());
                // Courses with more than one place default to visible in the mini-program; the
                // switch row appears only when the trainer row is visible.
                if (course.getFixedNum() > 1) {
                    courseReserveRequest.setWxShow(true);
                    if (rlTrainer.getVisibility() == View.VISIBLE) {
                        rlWxShow.setVisibility(View.VISIBLE);
                        sbWxShow.setChecked(true);
                    }
                } else {
                    courseReserveRequest.setWxShow(false);
                    rlWxShow.setVisibility(View.GONE);
                }
                // Without a preset trainee, the chosen trainees are dropped because they were
                // selected against the previous course. With one, only that trainee's cards are
                // fetched again for the new course.
                if (traineeId == 0) {
                    courseReserveRequest.getTrainees().clear();//清空已选定会员
                    mTraineeAdapter.setNewData(courseReserveRequest.getTrainees());
                    tvTraineeNum.setText(courseReserveRequest.getTrainees().size() + "/" + courseReserveRequest.getFixedNum());
                    tvAddTrainee.setVisibility(View.VISIBLE);
                    setNoDataUI(el, R.mipmap.ic_empty_3, "暂无添加会员", courseReserveRequest.getTrainees());
                } else {
                    getTraineeCard();
                }
            }
        };
    }

    //添加提醒
    private void addNotify() {
        try {
            // The reminder time is the request's date and start time parsed together as
            // "yyyy-MM-dd HH:mm"; AdvanceMin maps the remind type to the lead time in minutes.
            int id = CalendarUtils.addReminderInCalendar(aty, courseReserveRequest.getCalendarName(), courseReserveRequest.getComment(),
                    DateUtils.str2Calendar(courseReserveRequest.getDate() + " " + courseReserveRequest.getStartTime(), "yyyy-MM-dd HH:mm"),
                    null, AdvanceMin.valueOf(courseReserveRequest.getRemindType()).advanceMin());
            // The calendar entry id is kept as text so that deleteNotify can parse it back. On any
            // exception, the previous identity is left unchanged.
            courseReserveRequest.setRemindIdentity(String.valueOf(id));
        } catch (Exception e) {
        }
    }

    //删除提醒
    private void deleteNotify() {
        // Only numeric identities are removed from the calendar, but the identity is cleared
        // either way unless an exception is thrown, which lets update add a fresh reminder.
        if (courseReserveRequest.getRemindIdentity() != null) {
            try {
                if (Utils.isNumber(courseReserveRequest.getRemindIdentity())) {
                    CalendarUtils.deleteCalendarEntry(aty, Integer.parseInt(courseReserveRequest.getRemindIdentity()));
                }
                courseReserveRequest.setRemindIdentity(null);
            } catch (Exception e) {
            }
        }
    }

    //保存
    private void save() {
        showProgressDialog();
        // Pending KJHttp requests are cancelled before the save is posted.
        KJHttp.getInstance(null).cancelAll();
        // Training-trainer centers outside personal-course mode reserve through
        // TrainingTrainerRequest; all other bookings use StudioRequest.addReservation. Both share
        // saveCallBack.
        if (UserInfoManager.getInstance().getFitnessCenter().getTrainingTrainer() && !isPersonalCourse) {
            TrainingTrainerRequest.getInstance().reserve(aty, courseReserveRequest, saveCallBack);
        } else {
            StudioRequest.getInstance().addReservation(aty, courseReserveRequest, saveCallBack);
        }
    }

    /**
     * Shared by both save endpoints; the progress dialog is dismissed in onFinish whatever the
     * outcome.
     */
    public BusinessHttpCallBack saveCallBack = new BusinessHttpCallBack() {

        @Override
        public void onSuccess(String t) {
            super.onSuccess(t);
            ViewInject.toast("添加成功");
            EventBus.getDefault().post(new ScheduleUpdateEvent(null));//刷新日程列表
            // With a trainer phone, the response body is parsed as the new course instance id and
            // passed to the schedule detail screen opened through
            // Utils.buildTrainerAssistantIntent.
            if (!TextUtils.isEmpty(trainerPhone)) {
                Bundle bundle = new Bundle();
                bundle.putLong("sassCourseInstanceId", Long.parseLong(t));
                Intent intent = Utils.buildTrainerAssistantIntent("com.tortelin.trainer.assistant.ui.schedule.ScheduleDetailActivity", bundle);
                startActivity(intent);
            }
            // The detail and team schedule refresh events are posted before the screen closes.
            EventBus.getDefault().post(new RefreshScheduleDetailEvent());
            EventBus.getDefault().post(new RefreshTeamScheduleEvent());
            finish();
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            super.onFailure(errorNo, strMsg);
            ViewInject.toast(strMsg);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            dialogDismiss();
        }

        // Business errors carry their message apart from transport failures; both are shown as a
        // toast.
        @Override
        public void onBusinessFailure(int errorNo, String message, String rspData) {
            super.onBusinessFailure(errorNo, message, rspData);
            ViewInject.toast(message);
        }
    };

    //修改
    private void update() {
        showProgressDialog();
        // A changed reminder first removes the old calendar entry, which clears remindIdentity,
        // and the next check then adds an entry for the new type. Changing from type 2 to 3
        // deletes and re-adds; keeping type 2 with an existing identity adds nothing.
        if (isNeedDeleteRemind) {
            deleteNotify();
        }
        if (courseReserveRequest.getRemindType() > 0 && courseReserveRequest.getRemindIdentity() == null) {
            addNotify();
        }

        // Date, time and comment are read from the views, not the request; every other edited
        // value, including the room or ground choice, comes from the request.
        StudioRequest.getInstance().editReservation(aty, courseReserveRequest.getInstanceId(), tvDate.getText().toString(),
                tvTime.getText().toString(), edtComment.getText().toString(),
                courseReserveRequest.getRemindType(), courseReserveRequest.getRemindIdentity(), courseReserveRequest.getRoomId(),
                courseReserveRequest.getClassId(), courseReserveRequest.getCatalogId(), courseReserveRequest.getWxShow(),
                courseReserveRequest.getGroundType(), courseReserveRequest.getGroundId(),
                courseReserveRequest.getGroundSiteId(), courseReserveRequest.getGroundName(),
                courseReserveRequest.getGroundSiteName(), courseReserveRequest.getIgnoreGroundLockConflict(),
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        ViewInject.toast("修改成功");
                        // After an edit, only the detail refresh is posted.
                        EventBus.getDefault().post(new RefreshScheduleDetailEvent());
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialogDismiss();
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }
                });
    }

    //教练
    public static boolean isNoCourse = false;
    /**
     * Static, so the last trainer chosen here stays set after the screen closes.
     */
    public static long selectTrainerId = 0;

    @Subscribe
    public void onEvent(SelectSchedulingTrainerEvent event) {
        // Only the first trainer of the event is used. Resetting courseList and
        // trainingCourseAndRoom makes the next course tap fetch courses for this trainer.
        if (event.getTrainers().size() > 0) {
            courseReserveRequest.setTrainerId(event.getTrainers().get(0).getId());
            courseList = new ArrayList<>();
            trainingCourseAndRoom = null;
            tvTrainerName.setText(event.getTrainers().get(0).getName());
            selectTrainerId = event.getTrainers().get(0).getId();
        }
    }

    //课程
    private void getCourse() {
        // Training trainers outside personal-course mode get training courses; otherwise courses
        // come per trainer, or for the preset trainee on the shown date.
        if (AppHelper.isTrainingTrainer() && !isPersonalCourse) {
            getCourseAndRoom();
        } else if (traineeId == 0) {
            getCourseList();
        } else {
            getTraineeCourse();
        }
    }

    //课程（培训师、私教教练课程）
    private void getCourseAndRoom() {
        // Training courses are fetched once per trainer. Later calls reuse the cached response.
        if (trainingCourseAndRoom != null) {
            chooseCourse();
            return;
        }
        showProgressDialog();
        TrainingTrainerRequest.getInstance().getTrainingCourses(aty, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The whole response is cached, and its course list becomes courseList for the
                // picker.
                trainingCourseAndRoom = JsonUtils.object(t, TrainingCourseAndRoom.class);
                courseList = trainingCourseAndRoom.getCourses();
                chooseCourse();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }
        });
    }

    //课程（课程预约）
    private void getCourseList() {
        showProgressDialog();
        // Fetches courses for the request's trainer id, which is set only when a trainer came with
        // the extras or was picked.
        StudioRequest.getInstance().getStudioCourses(aty, courseReserveRequest.getTrainerId(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Replaces courseList, so later taps reuse it until a trainer change resets it.
                courseList = JsonUtils.arrayListObject(t, new TypeToken<List<Course>>() {
                }.getType());
                chooseCourse();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }
        });
    }

    //会员课程
    private void getTraineeCourse() {
        showProgressDialog();
        // Fetches the courses offered to the preset trainee on the date currently shown.
        StudioRequest.getInstance().getCourses(aty, traineeId, tvDate.getText().toString(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                courseList = JsonUtils.arrayListObject(t, new TypeToken<List<Course>>() {
                }.getType());
                chooseCourse();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });
    }

    //会员卡
    private void getTraineeCard() {
        // Cards for the preset trainee are fetched for the chosen course and the shown date,
        // without a progress dialog.
        StudioRequest.getInstance().getCards(aty, courseReserveRequest.getCourseId(), traineeId,
                tvDate.getText().toString(), new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // The response is dropped if the screen is already closing.
                        if (isFinishing()) {
                            return;
                        }
                        ArrayList<MembershipCardContractLight> membershipCards = JsonUtils.arrayListObject(t, new TypeToken<List<MembershipCardContractLight>>() {
                        }.getType());
                        // The previous card selection is cleared because it belonged to the
                        // previous course's card list.
                        courseReserveRequest.getTrainees().get(0).setSelectedCard(null);
                        courseReserveRequest.getTrainees().get(0).setContracts(membershipCards);
                        mTraineeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    private void getCoursePlan() {
        if (courseReserveRequest.getCourseId() == null) {
            ViewInject.toast("请先选择课程");
            return;
        }
        // Plan names are fetched once per course and reused afterwards.
        if (coursePlanStrList.size() > 0) {
            chooseCoursePlan();
            return;
        }
        showProgressDialog();
        // Fetches the plans of the chosen course; names are kept in coursePlanLights order, and
        // the picker opens straight after.
        CoursePlanRequest.getInstance().getCoursePlan(aty, courseReserveRequest.getCourseId(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                coursePlanLights = JsonUtils.arrayListObject(t, new TypeToken<List<CoursePlanLight>>() {
                }.getType());
                coursePlanStrList.clear();
                for (CoursePlanLight coursePlanLight : coursePlanLights) {
                    coursePlanStrList.add(coursePlanLight.getPlanName());
                }
                chooseCoursePlan();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });
    }

    private void choosePlanCatalog(String planName) {
        // An empty catalog list stops here with a toast instead of opening an empty dialog.
        if (coursePlanCatalogStrList.size() == 0) {
            ViewInject.toast("无可用课时");
            return;
        }
        UIHelper.create().getListDialog(coursePlanCatalogStrList, "", aty, new CallBack() {
            @Override
            public void finish(int i) {
                super.finish(i);
                // Index i is valid for catalogLights because the labels were built from it in the
                // same order; the row shows "plan·catalog".
                courseReserveRequest.setCatalogId(catalogLights.get(i).getCatalogId());
                courseReserveRequest.setCatalogName(catalogLights.get(i).getCatalogName());
                tvTeachingPlan.setText(planName + "·" + catalogLights.get(i).getCatalogName());
            }
        });
    }

    //选择教案
    private void chooseCoursePlan() {
        // An empty plan list stops here with a toast.
        if (coursePlanStrList.size() == 0) {
            ViewInject.toast("无可用教案");
            return;
        }
        UIHelper.create().getListDialog(coursePlanStrList, "", aty, new CallBack() {
            @Override
            public void finish(int i) {
                super.finish(i);

                // Choosing a plan always fetches its catalogs afresh before the catalog dialog
                // opens.
                getPlanCatalog(coursePlanLights.get(i).getPlanId(), coursePlanLights.get(i).getPlanName());
            }
        });
    }

    /**
     * Labels show each catalog with its section count in brackets, so a catalog with 4 sections
     * reads "name(4)".
     */
    private void getPlanCatalog(Long id, String planName) {
        showProgressDialog();
        CoursePlanRequest.getInstance().getCoursePlanCatalogs(aty, id, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                catalogLights = JsonUtils.arrayListObject(t, new TypeToken<List<CoursePlanCatalogLight>>() {
                }.getType());
                coursePlanCatalogStrList.clear();
                for (CoursePlanCatalogLight catalogLight : catalogLights) {
                    coursePlanCatalogStrList.add(catalogLight.getCatalogName() + "(" + catalogLight.getSectionCount() + ")");
                }
                choosePlanCatalog(planName);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });
    }

    /**
     * A ground shows as "ground-site" only when the type is 1 and both names are non-empty;
     * otherwise the room name shows, or "--" when there is none.
     */
    private void updateGroundDisplay() {
        if (courseReserveRequest.getGroundType() != null
                && courseReserveRequest.getGroundType() == 1
                && !TextUtils.isEmpty(courseReserveRequest.getGroundName())
                && !TextUtils.isEmpty(courseReserveRequest.getGroundSiteName())) {
            tvRoom.setText(courseReserveRequest.getGroundName() + "-" + courseReserveRequest.getGroundSiteName());
        } else if (!TextUtils.isEmpty(courseReserveRequest.getRoomName())) {
            tvRoom.setText(courseReserveRequest.getRoomName());
        } else {
            tvRoom.setText("--");
        }
    }

    /**
     * Resets every room and ground field, leaving the booking with no place at all.
     */
    private void clearGroundSelection() {
        courseReserveRequest.setGroundType(null);
        courseReserveRequest.setRoomId(null);
        courseReserveRequest.setRoomName(null);
        courseReserveRequest.setGroundId(null);
        courseReserveRequest.setGroundSiteId(null);
        courseReserveRequest.setGroundName(null);
        courseReserveRequest.setGroundSiteName(null);
        courseReserveRequest.setIgnoreGroundLockConflict(false);
        updateGroundDisplay();
    }

    /**
     * pvDate allows only year, month and day from today onward; pvTime allows only hour and
     * minute, in one-minute steps. Each writes the picked value into its view and then copies the
     * view text into the request.
     */
    private void initTimePicker() {
        //日期选择器
        pvDate = new TimePickerBuilder(aty, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvDate.setText(DateUtils.timestamp2Str(date.getTime(), "yyyy-MM-dd"));
                courseReserveRequest.setDate(tvDate.getText().toString());
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleBgColor(aty.getResources().getColor(R.color.white))
                .setCancelColor(aty.getResources().getColor(R.color.colorBlue))
                .setSubmitColor(aty.getResources().getColor(R.color.colorBlue))
                .setCancelText("日期")
                .setRangDate(DateUtils.date2Calendar(new Date()), DateUtils.str2Calendar("2100-01-01", "yyyy-MM-dd"))
                .build();
        //时间选择器
        pvTime = new TimePickerBuilder(aty, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // "HH:mm" matches the format parsed when the picker reopens and when addNotify
                // builds the reminder time.
                tvTime.setText(DateUtils.timestamp2Str(date.getTime(), "HH:mm"));
                courseReserveRequest.setStartTime(tvTime.getText().toString());
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setTitleBgColor(aty.getResources().getColor(R.color.white))
                .setCancelColor(aty.getResources().getColor(R.color.colorBlue))
                .setSubmitColor(aty.getResources().getColor(R.color.colorBlue))
                .setMinInterval(1)//分钟间隔
                .setCancelText("时间")
                .build();
    }

    /**
     * Opens the screen in edit mode. The instance's fields are copied into a request, with the
     * date converted from "yyyyMMdd" to "yyyy-MM-dd", and the request is passed as a parcelable.
     */
    public static void getNewInstance(Activity activity, StudioCourseInstance studioCourseInstance, boolean isPersonalCourse) {
        Bundle bundle = new Bundle();
        CourseReserveRequest courseReserveRequest = new CourseReserveRequest();

        courseReserveRequest.setInstanceId(studioCourseInstance.getInstanceId());
        courseReserveRequest.setDate(DateUtils.str2Str(studioCourseInstance.getDate(), "yyyyMMdd", "yyyy-MM-dd"));
        courseReserveRequest.setCourseName(studioCourseInstance.getCourseName());
        courseReserveRequest.setCourseId(studioCourseInstance.getCourseId());
        courseReserveRequest.setComment(studioCourseInstance.getComment());
        courseReserveRequest.setTrainees(studioCourseInstance.getTrainees());
        courseReserveRequest.setStartTime(studioCourseInstance.getStartTime());
        courseReserveRequest.setRemindTypeStr(studioCourseInstance.getRemindTypeStr());
        courseReserveRequest.setRemindType(studioCourseInstance.getRemindType());
        courseReserveRequest.setRemindIdentity(studioCourseInstance.getRemindIdentity());
        courseReserveRequest.setFixedNum(studioCourseInstance.getFixedNum());
        courseReserveRequest.setClassId(studioCourseInstance.getClassId());
        courseReserveRequest.setRoomId(studioCourseInstance.getRoomId());
        courseReserveRequest.setClassName(studioCourseInstance.getClassName());
        courseReserveRequest.setRoomName(studioCourseInstance.getRoomName());
        courseReserveRequest.setGroundType(studioCourseInstance.getGroundType());
        courseReserveRequest.setGroundId(studioCourseInstance.getGroundId());
        courseReserveRequest.setGroundSiteId(studioCourseInstance.getGroundSiteId());
        courseReserveRequest.setGroundName(studioCourseInstance.getGroundName());
        courseReserveRequest.setGroundSiteName(studioCourseInstance.getGroundSiteName());
        courseReserveRequest.setIgnoreGroundLockConflict(studioCourseInstance.getIgnoreGroundLockConflict());
        courseReserveRequest.setCatalogId(studioCourseInstance.getCatalogId());
        courseReserveRequest.setCatalogName(studioCourseInstance.getCatalogName());
        courseReserveRequest.setCatalogStatus(studioCourseInstance.getCatalogStatus());

        // The trainer name is carried only when the team schedule is on the activity stack, the
        // same condition under which initUI shows it.
        if (KJActivityStack.create().findActivity(TeamScheduleActivity.class) != null) {
            courseReserveRequest.setTrainerName(studioCourseInstance.getTrainerName());
        }

        courseReserveRequest.setWxShow(studioCourseInstance.getWxCanShow());//小程序是否可见
        bundle.putParcelable("courseReserveRequest", courseReserveRequest);
        bundle.putBoolean("isPersonalCourse", isPersonalCourse);
        ((BaseActivity) activity).showActivity(activity, StudioScheduleGroupEditActivity.class, bundle);
    }

    /**
     * Opens a new booking for one trainee. No date is passed, so initUI defaults to today.
     */
    public static void getNewInstance(Activity activity, String name, String photo, long traineeId) {
        Bundle bundle = AppHelper.bundleOfTwoStrings("name", name, "photo", photo);
        bundle.putLong("traineeId", traineeId);
        ((BaseActivity) activity).showActivity(activity, StudioScheduleGroupEditActivity.class, bundle);
    }

    /**
     * Opens a new booking for the given date, which may carry a time after a space.
     */
    public static void getNewInstance(Activity activity, String date, boolean isPersonalCourse) {
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        bundle.putBoolean("isPersonalCourse", isPersonalCourse);
        ((BaseActivity) activity).showActivity(activity, StudioScheduleGroupEditActivity.class, bundle);
    }

    /**
     * Opens a new booking preset to a trainer; initData applies the trainer only when its name is
     * non-empty.
     */
    public static void getNewInstance(Activity activity, String date, String trainerName, long trainerId, boolean isPersonalCourse) {
        Bundle bundle = AppHelper.bundleOfTwoStrings("date", date, "trainerName", trainerName);
        bundle.putLong("trainerId", trainerId);
        bundle.putBoolean("isPersonalCourse", isPersonalCourse);
        ((BaseActivity) activity).showActivity(activity, StudioScheduleGroupEditActivity.class, bundle);
    }

    @Subscribe
    public void onEvent(SelectClassEvent event) {
        // The class choice is stored on the request and shown; edit mode blocks the class row, so
        // this arrives only for new bookings.
        courseReserveRequest.setClassId(event.getCenterTrainingClass().getId());
        courseReserveRequest.setClassName(event.getCenterTrainingClass().getName());
        tvClass.setText(event.getCenterTrainingClass().getName());
    }
}
