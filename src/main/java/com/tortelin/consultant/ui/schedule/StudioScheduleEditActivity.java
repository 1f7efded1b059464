/*
 * Screen for creating a new course booking or editing an existing course instance, collecting
 * trainer, course, date, time, reminder, room or ground, class, teaching plan and trainees into
 * one shared CourseReserveRequest. The static getNewInstance methods pack that request or seed
 * values into the launch bundle, initData unpacks them, and initUI decides between edit mode
 * (request has an instance id) and create mode. Picker dialogs, the time picker and EventBus
 * events posted by the selection screens all write straight into the request, and the views are
 * refreshed from it. The confirm button either posts the whole request as a new booking through
 * saveCallBack or sends an edit call with selected fields. The EventBus registration made in
 * initData is released in onDestroy.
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

/**
 * Activity driving both booking creation and booking editing; every widget and every selection
 * handler reads or writes the single courseReserveRequest field.
 */
@Deprecated
public class StudioScheduleEditActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_trainer_name)
    public TextView tvTrainerName;
    @BindView(R.id.iv_trainer_arrow)
    public ImageView ivTrainerArrow;
    @BindView(R.id.rl_trainer)
    public RelativeLayout rlTrainer;
    @BindView(R.id.tv_course)
    public TextView tvCourse;
    @BindView(R.id.iv_course_arrow)
    public ImageView ivCourseArrow;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_trainee_num)
    public TextView tvTraineeNum;
    @BindView(R.id.tv_add_trainee)
    public TextView tvAddTrainee;
    @BindView(R.id.rv_trainee)
    public RecyclerView rvTrainee;
    @BindView(R.id.edt_comment)
    public EditText edtComment;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.tv_remind_time)
    public TextView tvRemindTime;
    @BindView(R.id.iv_remind_arrow)
    public ImageView ivRemindArrow;
    @BindView(R.id.rl_remind_time)
    public RelativeLayout rlRemindTime;
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.tv_class)
    public TextView tvClass;
    @BindView(R.id.rl_class)
    public RelativeLayout rlClass;
    @BindView(R.id.iv_class_arrow)
    public ImageView ivClassArrow;
    @BindView(R.id.tv_teaching_plan)
    public TextView tvTeachingPlan;
    @BindView(R.id.iv_teaching_plan_arrow)
    public ImageView ivTeachingPlanArrow;
    @BindView(R.id.r1_teaching_plan)
    public RelativeLayout r1TeachingPlan;
    @BindView(R.id.rl_room)
    public RelativeLayout rlRoom;
    @BindView(R.id.tv_room)
    public TextView tvRoom;
    @BindView(R.id.rl_trainee)
    public RelativeLayout rlTrainee;
    @BindView(R.id.rl_wx_show)
    public RelativeLayout rlWxShow;
    @BindView(R.id.sb_wx_show)
    public SwitchButton sbWxShow;


    /**
     * Adapter for the trainee list; in edit mode it is fed the request's own trainee list, so the
     * displayed rows and the request share the same data.
     */
    public EditScheduleTraineeAdapter mTraineeAdapter;
    /**
     * Courses offered by the course picker; an empty list makes the next course tap fetch from the
     * server, and a trainer change empties it again to force a refetch for that trainer.
     */
    public List<Course> courseList = new ArrayList<>();

    /**
     * The booking being built or edited; replaced by the bundle's parcelable in initData when one
     * is passed, otherwise this fresh instance is kept.
     */
    public CourseReserveRequest courseReserveRequest = new CourseReserveRequest();
    /**
     * Teaching plans for the chosen course, index-aligned with coursePlanStrList so a dialog
     * position maps back to the plan it names.
     */
    public List<CoursePlanLight> coursePlanLights = new ArrayList<>();
    /**
     * Lessons of the chosen plan, index-aligned with coursePlanCatalogStrList for the same
     * dialog-position lookup.
     */
    public List<CoursePlanCatalogLight> catalogLights;
    /**
     * Plan names shown in the plan dialog; cleared when a new course is chosen so getCoursePlan
     * fetches the plans of that course instead of reusing the old ones.
     */
    public List<String> coursePlanStrList = new ArrayList<>();
    public List<String> coursePlanCatalogStrList = new ArrayList<>();

    /**
     * Card names shown when a trainee's card row is tapped; rebuilt from that trainee's contracts
     * on every tap.
     */
    public List<String> cardList = new ArrayList<>();
    /**
     * Reminder labels from the remindType string array; the chosen index is stored as the
     * request's remind type, and index 0 is treated as no reminder by the save and update paths.
     */
    public String[] remindType;
    /**
     * Set once the user picks a reminder different from the current one, telling update to remove
     * the old calendar entry before adding a new one.
     */
    public boolean isNeedDeleteRemind = false;
    /**
     * Id of a trainee the screen was opened for; 0 means none, and a non-zero value makes that
     * trainee the fixed first entry whose cards are loaded after a course is picked.
     */
    public long traineeId = 0;
    public String name;
    public String photo;
    /**
     * Cached training courses loaded by getCourseAndRoom; once set, later course taps reuse it
     * without a request.
     */
    public TrainingCourseAndRoom trainingCourseAndRoom;
    public String trainerName;
    public long trainerId;
    public boolean isPersonalCourse = false;
    public static boolean isNoCourse;

    //教练pad
    public String trainerPhone;
    /**
     * Center id of the coach-pad caller; copied into AppContext together with trainerPhone when
     * the screen is opened in that mode.
     */
    public long centerId;


    @Override
    public void setRootView() {
        // Binds the layout and then all @BindView fields; every other lifecycle step relies on
        // these views being bound first.
        setContentView(R.layout.studio_schedule_edit);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Registers for the selection events posted by the trainer, trainee, room, ground and
        // class pickers, then reads the launch bundle into the request.
        super.initData();
        EventBus.getDefault().register(this);
        remindType = getResources().getStringArray(R.array.remindType);
        // Starts with no data; initUI or the trainee event supplies the list later.
        mTraineeAdapter = new EditScheduleTraineeAdapter(null, false);
        rvTrainee.setLayoutManager(new LinearLayoutManager(this));
        rvTrainee.setAdapter(mTraineeAdapter);
        // Nested scrolling is switched off so the list scrolls with the surrounding page rather
        // than on its own.
        rvTrainee.setNestedScrollingEnabled(false);
        rvTrainee.setHasFixedSize(true);

        mTraineeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                switch (view.getId()) {
                    // Both the arrow and the card name open the card chooser for that row.
                    case R.id.iv_arrow:
                    case R.id.tv_card_name:
                        cardList.clear();
                        // Builds the chooser labels from the tapped trainee's contracts, tagging
                        // cards whose status text contains the unopened marker with that marker in
                        // brackets.
                        for (MembershipCardContractLight contractLight : mTraineeAdapter.getItem(position).getContracts()) {
                            if (contractLight.getStatusStr().contains("未开卡")) {
                                cardList.add(contractLight.getCardName() + "(未开卡)");
                            } else {
                                cardList.add(contractLight.getCardName());
                            }
                        }

                        UIHelper.create().getListDialog(cardList, "", aty, new CallBack() {
                            @Override
                            public void finish(int pos) {
                                super.finish(pos);
                                // Balance checks apply only to training-trainer accounts booking a
                                // non-personal course; the check used depends on card type:
                                // frequency cards need a non-zero available count, value cards a
                                // non-zero amount, and all other cards non-zero remaining days. A
                                // null counts as zero, so a card with a null amount is rejected
                                // with a toast and left unselected.
                                if (AppHelper.isTrainingTrainer() && !isPersonalCourse) {
                                    if (mTraineeAdapter.getItem(position).getContracts().get(pos).getCardType() == MembershipCardType.TrainingFrequencyCard.value()) {
                                        if (mTraineeAdapter.getItem(position).getContracts().get(pos).getAvailableCount() == null || mTraineeAdapter.getItem(position).getContracts().get(pos).getAvailableCount() == 0) {
                                            ViewInject.toast("剩余次数为0");
                                            return;
                                        }
                                    } else if (mTraineeAdapter.getItem(position).getContracts().get(pos).getCardType() == MembershipCardType.TrainingValueCard.value()) {
                                        if (mTraineeAdapter.getItem(position).getContracts().get(pos).getAmount() == null || mTraineeAdapter.getItem(position).getContracts().get(pos).getAmount() == 0) {
                                            ViewInject.toast("剩余金额为0");
                                            return;
                                        }
                                    } else {
                                        if (mTraineeAdapter.getItem(position).getContracts().get(pos).getRemains() == null || mTraineeAdapter.getItem(position).getContracts().get(pos).getRemains() == 0) {
                                            ViewInject.toast("剩余天数为0");
                                            return;
                                        }
                                    }
                                }

                                // Stores the chosen contract on the trainee itself, so the booking
                                // later reads the card from each trainee entry.
                                mTraineeAdapter.getItem(position).setSelectedCard(mTraineeAdapter.getItem(position).getContracts().get(pos));
                                mTraineeAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                    case R.id.tv_delete:
                        // Asks for confirmation with the trainee's name before dropping the row.
                        UIHelper.create().getHintDialog(aty, AppHelper.startBuilder("确认取消")
                                        .append(mTraineeAdapter.getData().get(position).getTraineeName()).append("的预约吗？")
                                        .toString(), new CallBack() {
                                    @Override
                                    public void finish(String text) {
                                        super.finish(text);
                                        // The trainee count below is read back from
                                        // courseReserveRequest's trainee list, the same list
                                        // handed to the adapter by setNewData, after this row is
                                        // removed.
                                        mTraineeAdapter.remove(position);
                                        tvTraineeNum.setText(courseReserveRequest.getTrainees().size() + "/" + courseReserveRequest.getFixedNum());
                                        // Shows the add button again when a slot frees up; for
                                        // example with fixed number 3 and three trainees, deleting
                                        // one shows 2/3 and makes the button visible.
                                        if (courseReserveRequest.getTrainees().size() == courseReserveRequest.getFixedNum()) {
                                            tvAddTrainee.setVisibility(View.GONE);
                                        } else {
                                            tvAddTrainee.setVisibility(View.VISIBLE);
                                        }
                                        setNoDataUI(el, R.mipmap.ic_empty_3, "暂无添加会员", courseReserveRequest.getTrainees());
                                    }
                                }
                        );
                        break;
                }
            }
        });

        // With no extras the screen keeps the empty request created at field initialisation.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseReserveRequest = bundle.getParcelable("courseReserveRequest");
            traineeId = bundle.getLong("traineeId");
            name = bundle.getString("name");
            photo = bundle.getString("photo");
            trainerName = bundle.getString("trainerName");
            trainerId = bundle.getLong("trainerId");
            isPersonalCourse = bundle.getBoolean("isPersonalCourse");
            // A bundle without a request means create mode; a trainer name passed by the
            // date-and-trainer launcher pre-fills the trainer.
            if (courseReserveRequest == null) {
                courseReserveRequest = new CourseReserveRequest();
                if (!TextUtils.isEmpty(trainerName)) {
                    courseReserveRequest.setTrainerName(trainerName);
                    courseReserveRequest.setTrainerId(trainerId);
                }
            }
            // Date string from the launcher, either a date alone or a date and time separated by a
            // space; initUI splits it.
            date = bundle.getString("date");

            // Adds the preset trainee as the first entry of the request, which getTraineeCard
            // later relies on when it updates index 0.
            if (traineeId != 0L) {
                CenterTraineeLight trainee = new CenterTraineeLight();
                trainee.setTraineeId(traineeId);
                trainee.setTraineeName(name);
                trainee.setPhoto(photo);
                courseReserveRequest.getTrainees().add(trainee);
            }
            trainerPhone = bundle.getString("trainerPhone");
            centerId = bundle.getLong("centerId");
            // A trainer phone means the screen was opened from the coach pad: the booking is
            // forced to a personal course and the phone and center id are stored in AppContext
            // before Utils.checkAccount runs.
            if (!TextUtils.isEmpty(trainerPhone)) {
                // 兼容教练端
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
        // The title depends on whether this is a personal course booking; initUI overrides it for
        // edits.
        if (isPersonalCourse) {
            titleBar.setTitle("预约私教");
        } else {
            titleBar.setTitle("添加培训课预约");
        }

        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right title action opens the room usage screen so the user can check room occupancy
        // before choosing.
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titleBar.setRightText("上课场地");
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActivity(aty, RoomUseInfoActivity.class);
            }
        });

        // Pickers must exist before any tap reaches onViewClicked, which shows pvTime.
        initTimePicker();

        // Keeps the request's visibility flag in step with the switch in both create and edit
        // mode.
        sbWxShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                courseReserveRequest.setWxShow(isChecked);
            }
        });


        initUI();
        // For club type 4 the center setting can forbid trainers from adding agenda items; then
        // the screen shows a toast and closes right after being set up.
        if (AppHelper.getFitnessClubType() == 4 && !UserInfoManager.getInstance().getFitnessCenter().getEnableTrainerAddAgendaForApp()) {
            ViewInject.toast(" 无法操作！场馆已限制添加课程和其他日程");
            finish();
        }
    }

    /**
     * Shows plan names for the current course and, once one is picked, loads its lessons; an empty
     * list only toasts.
     */
    private void chooseCoursePlan() {
        if (coursePlanStrList.size() == 0) {
            ViewInject.toast("无可用教案");
            return;
        }
        UIHelper.create().getListDialog(coursePlanStrList, "", aty, new CallBack() {
            @Override
            public void finish(int pos) {
                super.finish(pos);
                // The dialog position indexes coursePlanLights because the labels were built from
                // that list in the same order.
                getPlanCatalog(coursePlanLights.get(pos).getPlanId(), coursePlanLights.get(pos).getPlanName());
            }
        });
    }

    /**
     * Lets the user pick one lesson of the chosen plan and writes its id and name into the
     * request.
     */
    private void choosePlanCatalog(final String planName) {
        if (coursePlanCatalogStrList.size() == 0) {
            ViewInject.toast("无可用课时");
            return;
        }
        UIHelper.create().getListDialog(coursePlanCatalogStrList, "", aty, new CallBack() {
            @Override
            public void finish(int pos) {
                super.finish(pos);
                courseReserveRequest.setCatalogId(catalogLights.get(pos).getCatalogId());
                courseReserveRequest.setCatalogName(catalogLights.get(pos).getCatalogName());
                // Shows plan and lesson together, joined by a middle dot, for example a plan named
                // Basics and a lesson named Warm-up appear as Basics·Warm-up.
                tvTeachingPlan.setText(planName + "·" + catalogLights.get(pos).getCatalogName());
            }
        });
    }

    /**
     * Date and time pickers built once in initTimePicker; only pvTime is shown from the click
     * handler.
     */
    public TimePickerView pvDate, pvTime;

    /**
     * 初始化选择器
     */
    private void initTimePicker() {
        // Day-only picker limited to dates from today up to the start of 2100; the selected date
        // is written to the text view and then copied into the request so both hold the same
        // yyyy-MM-dd string.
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
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleBgColor(aty.getResources().getColor(R.color.white))
                .setCancelColor(aty.getResources().getColor(R.color.colorBlue))
                .setSubmitColor(aty.getResources().getColor(R.color.colorBlue))
                .setCancelText("日期")
                .setRangDate(DateUtils.date2Calendar(new Date()), DateUtils.str2Calendar("2100-01-01", "yyyy-MM-dd"))
                .build();


        // Hour-and-minute picker with a one-minute step; the selection is formatted as HH:mm and
        // copied into the request's start time.
        pvTime = new TimePickerBuilder(aty, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(DateUtils.timestamp2Str(date.getTime(), "HH:mm"));
                courseReserveRequest.setStartTime(tvTime.getText().toString());
            }
        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{false, false, false, true, true, false})
                .setTitleBgColor(aty.getResources().getColor(R.color.white))
                .setCancelColor(aty.getResources().getColor(R.color.colorBlue))
                .setSubmitColor(aty.getResources().getColor(R.color.colorBlue))
                .setMinInterval(1)
                .setCancelText("时间")
                .build();

    }

    /**
     * Raw date passed in the launch bundle; read only by initUI.
     */
    public String date;

    /**
     * Sets row visibility from the center and role, then fills the form either from the existing
     * booking (edit) or from the launch date and defaults (create).
     */
    private void initUI() {
        rlRoom.setVisibility(View.VISIBLE);
        // Class and teaching plan rows only exist for training-trainer centers booking a
        // non-personal course.
        if (UserInfoManager.getInstance().getFitnessCenter().getTrainingTrainer() && !isPersonalCourse) {
            rlClass.setVisibility(View.VISIBLE);
            r1TeachingPlan.setVisibility(View.VISIBLE);
        }
        // On the second admin page the trainer can be chosen and the reminder row is hidden.
        if (AppHelper.isShowAdminPage2()) {
            rlTrainer.setVisibility(View.VISIBLE);
            rlRemindTime.setVisibility(View.GONE);
        }

        // A non-null instance id means an existing booking is being edited; course, class and
        // trainees are shown read-only.
        if (courseReserveRequest.getInstanceId() != null) {
            // 编辑
            titleBar.setTitle("编辑课程预约");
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
            // Edit mode turns off add mode and the check mark column, so the list only displays
            // the booked trainees.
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
            // Fills the room text from the ground or room fields carried over from the booking.
            updateGroundDisplay();
            ivClassArrow.setVisibility(View.GONE);

            // When the team schedule screen is in the activity stack, the trainer is shown but
            // locked by hiding its arrow, which onViewClicked checks, and the visibility switch is
            // offered for courses with more than one place.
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
            // A date longer than ten characters carries a time too: a value shaped like yyyy-MM-dd
            // HH:mm is split at the space into the date text and the time text.
            if (!TextUtils.isEmpty(date)) {
                if (date.length() > 10) {
                    tvDate.setText(date.split(" ")[0]);
                    tvTime.setText(date.split(" ")[1]);
                } else {
                    tvDate.setText(date);
                }
                // Dates before today are replaced with today; a parse failure is ignored and
                // leaves the launch date shown.
                try {
                    long d = DateUtils.str2Timestamp(tvDate.getText().toString(), "yyyy-MM-dd");
                    long currentTime = DateUtils.str2Timestamp(DateUtils.getNowTime("yyyy-MM-dd"), "yyyy-MM-dd");
                    if (d < currentTime) {
                        tvDate.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                    }
                } catch (Exception e) {

                }
            } else {
                tvDate.setText(DateUtils.getNowTime("yyyy-MM-dd"));
            }
            // 新增
            if (AppHelper.isTextViewEmpty(tvTime)) {
                tvTime.setText(Utils.getTime());
            }
            // Copies the defaults into the request, since the confirm check reads the request and
            // not the views.
            courseReserveRequest.setStartTime(tvTime.getText().toString());
            courseReserveRequest.setDate(tvDate.getText().toString());

            // A preset trainee is shown in add mode without the add button or count, because that
            // trainee is the only one booked from this entry.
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

        // Refreshes the room text and the empty view for both modes.
        updateGroundDisplay();
        setNoDataUI(el, R.mipmap.ic_empty_3, "暂无添加会员", courseReserveRequest.getTrainees());

    }

    @OnClick({R.id.rl_trainer, R.id.rl_course, R.id.rl_date, R.id.rl_time, R.id.rl_remind_time, R.id.rl_class,
            R.id.tv_add_trainee, R.id.tv_confirm, R.id.r1_teaching_plan, R.id.rl_room})
    public void onViewClicked(View view) {
        // In edit mode the course and class cannot change, and a lesson that exists and is no
        // longer in the not-yet-taught state cannot be swapped.
        if (courseReserveRequest.getInstanceId() != null) {
            if (view.getId() == R.id.rl_course || view.getId() == R.id.rl_class) {
                ViewInject.toast("不可修改");
                return;
            }
            if (view.getId() == R.id.r1_teaching_plan) {
                if (courseReserveRequest.getCatalogId() != null && courseReserveRequest.getCatalogStatus() != CatalogInstanceStatus.Unexecute.value()) {
                    ViewInject.toast("教案已开始上课，不可修改");
                    return;
                }
            }
        }
        switch (view.getId()) {
            case R.id.rl_trainer:
                // A hidden trainer arrow marks the trainer as locked, so the tap is ignored.
                if (ivTrainerArrow.getVisibility() == View.GONE) {
                    return;
                }
                SelectTrainerActivity2.getInstance(aty, !isPersonalCourse, courseReserveRequest.getTrainerId());
                break;
            case R.id.rl_course:
                // The same hidden-arrow check also stops course selection from the course row.
                if (ivTrainerArrow.getVisibility() == View.GONE) {
                    return;
                }
                // Opened from the team schedule, a trainer has to be chosen first because the
                // course list is fetched per trainer.
                if (KJActivityStack.create().findActivity(TeamScheduleActivity.class) != null) {
                    if (courseReserveRequest.getTrainerId() == null) {
                        ViewInject.toast("请选择教练");
                        return;
                    }
                }
                // Loads courses on the first tap and opens the picker directly when they are
                // already cached.
                if (courseList.size() == 0) {
                    getCourse();
                } else {
                    chooseCourse();
                }
                break;
            case R.id.rl_date:
                // Opens a date dialog starting at the current text; the result arrives with
                // slashes, which are turned into dashes to match the yyyy-MM-dd form used
                // elsewhere.
                ViewInject.create().getDateDialog(aty, tvDate.getText().toString(), "", System.currentTimeMillis(), new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        tvDate.setText(data.replace("/", "-"));
                        courseReserveRequest.setDate(tvDate.getText().toString());
                    }
                });
                break;
            case R.id.rl_time:
                // Starts the picker at the time already shown; with an empty time it opens at its
                // own default.
                if (!AppHelper.isTextViewEmpty(tvTime)) {
                    pvTime.setDate(DateUtils.str2Calendar(tvTime.getText().toString(), "HH:mm"));
                }
                pvTime.show();
                break;
            case R.id.rl_remind_time:
                UIHelper.create().getListDialog(aty, "", remindType, new CallBack() {
                    @Override
                    public void finish(int pos) {
                        super.finish(pos);
                        // Picking the reminder already set changes nothing and leaves the delete
                        // flag untouched.
                        if (courseReserveRequest.getRemindType() != null && pos == courseReserveRequest.getRemindType()) {
                            return;
                        }
                        courseReserveRequest.setRemindTypeStr(remindType[pos]);
                        courseReserveRequest.setRemindType(pos);
                        tvRemindTime.setText(courseReserveRequest.getRemindTypeStr());
                        // Marks the old calendar entry for removal on the next update.
                        isNeedDeleteRemind = true;
                    }
                });
                break;
            case R.id.rl_class:
                // Class, trainee, room and plan choices all depend on the course, so each is
                // blocked until a course id is set.
                if (courseReserveRequest.getCourseId() == null) {
                    ViewInject.toast("请先选择课程");
                    return;
                }
                SelectClassActivity.getNewInstance(aty, courseReserveRequest.getCourseId());
                break;
            case R.id.tv_add_trainee:
                if (courseReserveRequest.getCourseId() == null) {
                    ViewInject.toast("请先选择课程");
                    return;
                }
                // Training-trainer accounts booking non-personal courses use the training trainee
                // picker; all others use the studio trainee picker. Both get the request so they
                // can see the course and trainees already chosen.
                if (AppHelper.isTrainingTrainer() && !isPersonalCourse) {
                    StudioSelectTrainingTraineeActivity.getNewInstance(aty, courseReserveRequest, false);
                } else {
                    StudioSelectTraineeActivity.getNewInstance(aty, courseReserveRequest, false);
                }
                break;
            case R.id.tv_confirm:
                // Create path: checks course and start time, requires at least one trainee for
                // single-place courses on the second admin page, then rebuilds the card list and
                // comment before saving.
                if (courseReserveRequest.getInstanceId() == null) {
                    if (courseReserveRequest.getCourseId() == null || courseReserveRequest.getCourseId() == 0L) {
                        ViewInject.toast("请选择课程");
                        return;
                    }
                    if (TextUtils.isEmpty(courseReserveRequest.getStartTime())) {
                        ViewInject.toast("请选择开始时间");
                        return;
                    }
                    if (AppHelper.isShowAdminPage2() && courseReserveRequest.getFixedNum() == 1) {
                        if (mTraineeAdapter.getData().size() == 0) {
                            ViewInject.toast("请添加会员");
                            return;
                        }
                    }
                    // Rebuilds the card entries from scratch from the current trainees, so removed
                    // trainees or changed cards leave nothing stale behind.
                    courseReserveRequest.getTraineeCards().clear();
                    for (CenterTraineeLight trainee : courseReserveRequest.getTrainees()) {
                        courseReserveRequest.getTraineeCards().add(TraineeReserveCourseCard.fromDomain(trainee));
                    }
                    courseReserveRequest.setComment(edtComment.getText().toString());
                    // With a reminder chosen, adding the calendar entry and saving are wrapped in
                    // permissionCallBack and handed to requestCalendar; on this path save runs
                    // only through that callback. Without a reminder the booking is saved at once.
                    if (courseReserveRequest.getRemindType() != null && courseReserveRequest.getRemindType() > 0) {
                        permissionCallBack = new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                addNotify();
                                save();
                            }
                        };
                        requestCalendar();
                    } else {
                        save();
                    }
                } else {
                    // Edit path sends only the editable fields through update.
                    update();
                }
                break;
            case R.id.rl_room:
                if (courseReserveRequest.getCourseId() == null) {
                    ViewInject.toast("请先选择课程");
                    return;
                }
                // The room list is opened with 2 for personal courses and 8 otherwise, together
                // with the request.
                RoomListActivity.getNewInstance(aty, isPersonalCourse ? 2 : 8, courseReserveRequest);
                break;
            case R.id.r1_teaching_plan:
                getCoursePlan();
                break;

        }
    }

    /**
     * Shared result handler for both create endpoints; errors show the server message, and the
     * progress dialog is closed on finish whether the call succeeded or failed.
     */
    public BusinessHttpCallBack saveCallBack = new BusinessHttpCallBack() {

        @Override
        public void onBusinessFailure(int errNo, String strMsg, String data) {
            super.onBusinessFailure(errNo, strMsg, data);
            ViewInject.toast(strMsg);
        }

        @Override
        public void onFailure(int errNo, String strMsg) {
            super.onFailure(errNo, strMsg);
            ViewInject.toast(strMsg);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            dialogDismiss();
        }

        @Override
        public void onSuccess(String t) {
            super.onSuccess(t);
            ViewInject.toast("添加成功");
            // Tells schedule screens to reload, then, in coach-pad mode, opens the schedule detail
            // screen of the trainer assistant with the response body read as the new instance id.
            EventBus.getDefault().post(new ScheduleUpdateEvent(null));
            if (!TextUtils.isEmpty(trainerPhone)) {
                Bundle bundle = new Bundle();
                bundle.putLong("sassCourseInstanceId", Long.parseLong(t));
                Intent intent = Utils.buildTrainerAssistantIntent("com.tortelin.trainer.assistant.ui.schedule.ScheduleDetailActivity", bundle);
                startActivity(intent);
            }
            EventBus.getDefault().post(new RefreshScheduleDetailEvent());
            EventBus.getDefault().post(new RefreshTeamScheduleEvent());
            finish();
        }

    };

    /**
     * Shows ground and site joined by a dash when the ground type is 1 and both names are set, for
     * example a ground Hall with site Court 2 reads Hall-Court 2; otherwise the room name, or --
     * when there is none.
     */
    private void updateGroundDisplay() {
        if (courseReserveRequest.getGroundType() != null && courseReserveRequest.getGroundType() == 1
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
     * Drops every room and ground field so neither kind of location is sent, and resets the
     * lock-conflict override.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so events stop reaching a closed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the course picker over courseList and installs a static callback on
     * SelectCourseActivity that applies the choice to this screen.
     */
    private void chooseCourse() {
        SelectCourseActivity.startActivity(aty, courseList);
        SelectCourseActivity.callBack = new CallBack() {
            @Override
            public void selectCourse(Course course) {
                super.selectCourse(course);
                // Copies id, name, place count and experience flag of the course into the request;
                // the place count drives the trainee counter and the add button limit.
                courseReserveRequest.setCourseId(course.getId());
                courseReserveRequest.setCourseName(course.getCourseName());
                courseReserveRequest.setFixedNum(course.getFixedNum());
                courseReserveRequest.setExperienceCourse(course.getExperienceCourse());
                tvCourse.setText(course.getCourseName());
                // Forces the plan list to reload for the new course on the next plan tap.
                coursePlanStrList.clear();

                // Group courses with more than one place default to visible; the switch is shown
                // only when the trainer row is shown. Single-place courses are always hidden.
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

                // Without a preset trainee the chosen trainees are cleared, since they were picked
                // for the previous course, and the counter restarts at 0 of the new place count.
                // With a preset trainee the trainee stays and only its cards are reloaded.
                if (traineeId == 0L) {
                    courseReserveRequest.getTrainees().clear();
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

    /**
     * Writes a calendar reminder from the request's calendar name, comment, date and start time,
     * with the lead time taken from the AdvanceMin entry for the remind type, and stores the
     * returned entry id as the remind identity; any error is shown as a toast and leaves the
     * identity as it was.
     */
    private void addNotify() {
        try {
            int notifyId = CalendarUtils.addReminderInCalendar(aty, courseReserveRequest.getCalendarName(), courseReserveRequest.getComment(), DateUtils.str2Calendar(courseReserveRequest.getDate() + " " + courseReserveRequest.getStartTime(), "yyyy-MM-dd HH:mm"), null, AdvanceMin.valueOf(courseReserveRequest.getRemindType().intValue()).advanceMin());
            courseReserveRequest.setRemindIdentity(String.valueOf(notifyId));
        } catch (Exception e) {
            ViewInject.toast(e.getMessage());
        }
    }

    /**
     * Removes the stored calendar entry when its identity is numeric and then clears the identity;
     * if deleting throws, the identity is kept.
     */
    private void deleteNotify() {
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

    /**
     * Refreshes the calendar reminder before sending the edit: a changed reminder removes the old
     * entry, and because that clears the identity, a reminder above 0 then gets a new entry whose
     * id goes out with the edit.
     */
    private void update() {
        showProgressDialog();
        if (isNeedDeleteRemind) {
            deleteNotify();
        }
        if (courseReserveRequest.getRemindType() != null && courseReserveRequest.getRemindType() > 0 && courseReserveRequest.getRemindIdentity() == null) {
            addNotify();
        }
        // Date, time and comment are read from the views; all other values come from the request.
        StudioRequest.getInstance().editReservation(aty, courseReserveRequest.getInstanceId(), tvDate.getText().toString(), tvTime.getText().toString(), edtComment.getText().toString(), courseReserveRequest.getRemindType(), courseReserveRequest.getRemindIdentity(), courseReserveRequest.getRoomId(), courseReserveRequest.getClassId(), courseReserveRequest.getCatalogId(), courseReserveRequest.getWxShow(),
                courseReserveRequest.getGroundType(), courseReserveRequest.getGroundId(), courseReserveRequest.getGroundSiteId(),
                courseReserveRequest.getGroundName(), courseReserveRequest.getGroundSiteName(), courseReserveRequest.getIgnoreGroundLockConflict(),

                new HttpCallBack() {
                    @Override
                    public void onFailure(int errNo, String strMsg) {
                        super.onFailure(errNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // On success the detail screen is told to reload and this screen closes.
                        ViewInject.toast("修改成功");
                        EventBus.getDefault().post(new RefreshScheduleDetailEvent());
                        finish();
                    }
                });
    }

    /**
     * Cancels every pending KJHttp request, including any running card or course load, before
     * posting the booking.
     */
    private void save() {
        showProgressDialog();
        KJHttp.getInstance(null).cancelAll();
        // Training-trainer centers post non-personal bookings through the training endpoint; every
        // other case uses the studio endpoint. Both report to saveCallBack.
        if (UserInfoManager.getInstance().getFitnessCenter().getTrainingTrainer() && !isPersonalCourse) {
            TrainingTrainerRequest.getInstance().reserve(aty, courseReserveRequest, saveCallBack);
        } else {
            StudioRequest.getInstance().addReservation(aty, courseReserveRequest, saveCallBack);
        }
    }

    /**
     * Picks the course source: training courses for training-trainer accounts on non-personal
     * bookings, the courses of the selected trainer when no trainee is preset, or the courses the
     * preset trainee can book on the chosen date.
     */
    private void getCourse() {
        if (AppHelper.isTrainingTrainer() && !isPersonalCourse) {
            getCourseAndRoom();
        } else {
            if (traineeId == 0L) {
                getCourseList();
            } else {
                getTraineeCourse();
            }
        }
    }

    /**
     * Fetches the selected trainer's courses, caches them in courseList and opens the picker.
     */
    private void getCourseList() {
        showProgressDialog();
        StudioRequest.getInstance().getStudioCourses(aty, courseReserveRequest.getTrainerId(), new HttpCallBack() {
            @Override
            public void onFailure(int errNo, String strMsg) {
                super.onFailure(errNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                courseList = JsonUtils.arrayListObject(t, new TypeToken<List<Course>>() {
                }.getType());
                chooseCourse();
            }
        });
    }

    /**
     * Courses are looked up for the preset trainee and the date currently shown, so changing the
     * date after this call does not refresh the cached list.
     */
    private void getTraineeCourse() {
        showProgressDialog();
        StudioRequest.getInstance().getCourses(aty, traineeId, tvDate.getText().toString(), new HttpCallBack() {

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                courseList = JsonUtils.arrayListObject(t, new TypeToken<List<Course>>() {
                }.getType());
                chooseCourse();
            }
        });
    }

    /**
     * Loads the preset trainee's cards for the chosen course and date; index 0 is that trainee,
     * added in initData whenever traineeId is non-zero.
     */
    private void getTraineeCard() {
        StudioRequest.getInstance().getCards(aty, courseReserveRequest.getCourseId(), traineeId, tvDate.getText().toString(), new HttpCallBack() {

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The response can arrive after the screen was closed; the views are left alone
                // then.
                if (isFinishing()) {
                    return;
                }
                ArrayList<MembershipCardContractLight> cards = JsonUtils.arrayListObject(t, new TypeToken<List<MembershipCardContractLight>>() {
                }.getType());
                // Clears the previous selection because cards for the old course may not apply to
                // the new one.
                courseReserveRequest.getTrainees().get(0).setSelectedCard(null);
                courseReserveRequest.getTrainees().get(0).setContracts(cards);
                mTraineeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Plans need a course; an already loaded list opens the dialog at once without another
     * request.
     */
    private void getCoursePlan() {
        if (courseReserveRequest.getCourseId() == null) {
            ViewInject.toast("请先选择课程");
            return;
        }
        if (coursePlanStrList.size() > 0) {
            chooseCoursePlan();
            return;
        }
        showProgressDialog();
        CoursePlanRequest.getInstance().getCoursePlan(aty, courseReserveRequest.getCourseId(), new HttpCallBack() {
            @Override
            public void onFailure(int errNo, String strMsg) {
                super.onFailure(errNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Replaces both the plan list and its labels together so they stay index-aligned
                // for chooseCoursePlan.
                coursePlanLights = JsonUtils.arrayListObject(t, new TypeToken<List<CoursePlanLight>>() {
                }.getType());
                coursePlanStrList.clear();
                for (CoursePlanLight coursePlanLight : coursePlanLights) {
                    coursePlanStrList.add(coursePlanLight.getPlanName());
                }
                chooseCoursePlan();
            }
        });
    }

    /**
     * Loads the lessons of one plan and passes the plan name through so the final text can show
     * plan and lesson together.
     */
    private void getPlanCatalog(Long planId, final String planName) {
        showProgressDialog();
        CoursePlanRequest.getInstance().getCoursePlanCatalogs(aty, planId, new HttpCallBack() {
            @Override
            public void onFailure(int errNo, String strMsg) {
                super.onFailure(errNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                catalogLights = JsonUtils.arrayListObject(t, new TypeToken<List<CoursePlanCatalogLight>>() {
                }.getType());
                coursePlanCatalogStrList.clear();
                for (CoursePlanCatalogLight coursePlanCatalogLight : catalogLights) {
                    // Each label adds the section count in brackets, so a lesson Warm-up with 3
                    // sections reads Warm-up(3).
                    coursePlanCatalogStrList.add(coursePlanCatalogLight.getCatalogName() + "(" + coursePlanCatalogLight.getSectionCount() + ")");
                }
                choosePlanCatalog(planName);
            }
        });
    }

    /**
     * Training courses are fetched once and kept in trainingCourseAndRoom; later calls pick from
     * the cached courses.
     */
    private void getCourseAndRoom() {
        if (trainingCourseAndRoom != null) {
            courseList = trainingCourseAndRoom.getCourses();
            chooseCourse();
            return;
        }
        showProgressDialog();
        TrainingTrainerRequest.getInstance().getTrainingCourses(aty, new HttpCallBack() {

            @Override
            public void onFailure(int errNo, String strMsg) {
                super.onFailure(errNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                trainingCourseAndRoom = JsonUtils.object(t, TrainingCourseAndRoom.class);
                courseList = trainingCourseAndRoom.getCourses();
                chooseCourse();
            }
        });
    }

    /**
     * Id of the trainer last chosen in the trainer picker, kept in a static field.
     */
    public static long selectTrainerId;

    /**
     * Takes the first trainer of the selection event as the booking trainer; an empty selection
     * changes nothing.
     */
    @Subscribe
    public void onEvent(SelectSchedulingTrainerEvent event) {
        if (event.getTrainers().size() > 0) {
            courseReserveRequest.setTrainerId(event.getTrainers().get(0).getId());
            // Empties the course cache so the next course tap fetches courses for the new trainer.
            courseList = new ArrayList<>();
            tvTrainerName.setText(event.getTrainers().get(0).getName());

            selectTrainerId = event.getTrainers().get(0).getId();
        }
    }

    /**
     * 添加会员
     */
    @Subscribe
    public void onEvent(SelectScheduleTraineeEvent event) {
        // A single trainee in the event is appended; otherwise the event's whole list replaces the
        // request's trainees.
        if (event.getCenterTraineeLight() != null) {
            courseReserveRequest.getTrainees().add(event.getCenterTraineeLight());
        } else {
            courseReserveRequest.setTrainees(event.getTrainees());
        }


        mTraineeAdapter.setNewData(courseReserveRequest.getTrainees());
        setNoDataUI(el, R.mipmap.ic_empty_3, "暂无添加会员", courseReserveRequest.getTrainees());
        tvTraineeNum.setText(courseReserveRequest.getTrainees().size() + "/" + courseReserveRequest.getFixedNum());
        //预约的人数等于固定人数时，隐藏添加会员按钮
        if (courseReserveRequest.getTrainees().size() == courseReserveRequest.getFixedNum()) {
            tvAddTrainee.setVisibility(View.GONE);
        } else {
            tvAddTrainee.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Selecting a room sets ground type 0, stores the room id and name, and clears all ground
     * fields so only one kind of location is sent.
     */
    @Subscribe
    public void onEvent(SelectRoomEvent event) {
        courseReserveRequest.setGroundType(0);
        // Converts the event's room id to a Long through its string form.
        courseReserveRequest.setRoomId(Long.parseLong("" + event.getCenterClassRoom().getId()));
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
        // A clear-selection event removes both room and ground choices.
        if (event.isClearSelection()) {
            clearGroundSelection();
            return;
        }
        // Selecting a ground sets ground type 1 with its ground and site, clears the room, and
        // resets the lock-conflict override so each new choice starts without it.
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

    @Subscribe
    public void onEvent(SelectClassEvent event) {
        // Stores the chosen training class and shows its name.
        courseReserveRequest.setClassId(event.getCenterTrainingClass().getId());
        courseReserveRequest.setClassName(event.getCenterTrainingClass().getName());
        tvClass.setText(event.getCenterTrainingClass().getName());
    }


    /**
     * Opens the screen in edit mode: copies the course instance into a new request, converting the
     * date from yyyyMMdd to yyyy-MM-dd so it matches the format the pickers and the edit call use.
     */
    public static void getNewInstance(final Activity activity, StudioCourseInstance courseInstance, boolean isPersonalCourse) {
        Bundle bundle = new Bundle();
        CourseReserveRequest courseReserveRequest = new CourseReserveRequest();
        courseReserveRequest.setInstanceId(courseInstance.getInstanceId());
        courseReserveRequest.setDate(DateUtils.str2Str(courseInstance.getDate(), "yyyyMMdd", "yyyy-MM-dd"));
        courseReserveRequest.setCourseName(courseInstance.getCourseName());
        courseReserveRequest.setCourseId(courseInstance.getCourseId());
        courseReserveRequest.setComment(courseInstance.getComment());
        courseReserveRequest.setTrainees(courseInstance.getTrainees());
        courseReserveRequest.setStartTime(courseInstance.getStartTime());
        courseReserveRequest.setRemindTypeStr(courseInstance.getRemindTypeStr());
        courseReserveRequest.setRemindIdentity(courseInstance.getRemindIdentity());
        courseReserveRequest.setFixedNum(courseInstance.getFixedNum());
        courseReserveRequest.setClassId(courseInstance.getClassId());
        courseReserveRequest.setRoomId(courseInstance.getRoomId());
        courseReserveRequest.setClassName(courseInstance.getClassName());
        courseReserveRequest.setRoomName(courseInstance.getRoomName());
        courseReserveRequest.setGroundType(courseInstance.getGroundType());
        courseReserveRequest.setGroundId(courseInstance.getGroundId());
        courseReserveRequest.setGroundSiteId(courseInstance.getGroundSiteId());
        courseReserveRequest.setGroundName(courseInstance.getGroundName());
        courseReserveRequest.setGroundSiteName(courseInstance.getGroundSiteName());
        courseReserveRequest.setIgnoreGroundLockConflict(courseInstance.getIgnoreGroundLockConflict());
        courseReserveRequest.setCatalogId(courseInstance.getCatalogId());
        courseReserveRequest.setCatalogName(courseInstance.getCatalogName());
        courseReserveRequest.setCatalogStatus(courseInstance.getCatalogStatus());

        // The trainer name is carried over only when the team schedule screen is in the stack, the
        // same condition under which initUI shows it locked.
        if (KJActivityStack.create().findActivity(TeamScheduleActivity.class) != null) {
            courseReserveRequest.setTrainerName(courseInstance.getTrainerName());
        }

        courseReserveRequest.setWxShow(courseInstance.getWxCanShow());
        bundle.putParcelable("courseReserveRequest", courseReserveRequest);
        bundle.putBoolean("isPersonalCourse", isPersonalCourse);
        ((BaseActivity) activity).showActivity(activity, StudioScheduleEditActivity.class, bundle);
    }

    /**
     * Opens the screen in create mode on a given date, with no trainer or trainee preset.
     */
    public static void getNewInstance(final Activity activity, String date, boolean isPersonalCourse) {
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        bundle.putBoolean("isPersonalCourse", isPersonalCourse);
        ((BaseActivity) activity).showActivity(activity, StudioScheduleEditActivity.class, bundle);
    }

    /**
     * Opens the screen in create mode for one trainee; isPersonalCourse is not put in the bundle,
     * so initData reads it as false.
     */
    public static void getNewInstance(final Activity activity, String name, String photo, long traineeId) {
        Bundle bundle = AppHelper.bundleOfTwoStrings("name", name, "photo", photo);
        bundle.putLong("traineeId", traineeId);
        ((BaseActivity) activity).showActivity(activity, StudioScheduleEditActivity.class, bundle);
    }

    /**
     * Opens the screen in create mode with a date and a preset trainer, which initData copies into
     * the new request when the trainer name is not empty.
     */
    public static void getNewInstance(final Activity activity, String date, String trainerName, long trainerId, boolean isPersonalCourse) {
        Bundle bundle = AppHelper.bundleOfTwoStrings("date", date, "trainerName", trainerName);
        bundle.putLong("trainerId", trainerId);
        bundle.putBoolean("isPersonalCourse", isPersonalCourse);
        ((BaseActivity) activity).showActivity(activity, StudioScheduleEditActivity.class, bundle);
    }
}
