/*
 * Builds one screen that either schedules a new group course (a CourseArrangementRequest) or edits
 * one existing course instance (a CourseInstanceLight), switching on the isEdit extra read in
 * initData. Each field row opens a picker or another screen, and the choices come back through
 * callbacks or the EventBus subscribers below. Each handler writes into whichever model is active
 * and refreshes the matching label. The code relies on setRootView binding views before initData
 * touches the title bar, and on initData setting isEdit before initWidget and initTimePicker read
 * it. On save, the active model is checked and sent; a new cyclic booking on an athletic ground
 * can be resubmitted with ground-lock conflicts ignored.
 */
package com.tortelin.consultant.ui.admin.scheduling.groupCourse;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.tortelin.consultant.adapter.trainingTrainer.AthleticGroundConflictAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.CourseInstanceLight;
import com.tortelin.consultant.domain.admin.scheudling.CourseArrangementRequest;
import com.tortelin.consultant.domain.admin.scheudling.GroupCourseAndRoom;
import com.tortelin.consultant.domain.admin.scheudling.GroupCourseLevel;
import com.tortelin.consultant.domain.ground.AthleticGroundLockConflictDetail;
import com.tortelin.consultant.domain.studio.Course;
import com.tortelin.consultant.enums.CourseType;
import com.tortelin.consultant.event.RefreshGroupCourseListEvent;
import com.tortelin.consultant.event.SelectRepeatEvent;
import com.tortelin.consultant.event.admin.ChangeTrainerEvent;
import com.tortelin.consultant.event.admin.CourseInstanceEvent;
import com.tortelin.consultant.event.admin.ScheduleRefreshEvent;
import com.tortelin.consultant.event.admin.SchedulingCourseStartEvent;
import com.tortelin.consultant.event.admin.SchedulingTimerEvent;
import com.tortelin.consultant.event.admin.SelectGroupLevelEvent;
import com.tortelin.consultant.event.studio.SelectAthleticGroundEvent;
import com.tortelin.consultant.event.studio.SelectRoomEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.BusinessHttpCallBack;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.SchedulingGroupCourseRequest;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.ui.admin.course.ChangeTrainerActivity;
import com.tortelin.consultant.ui.schedule.RoomListActivity;
import com.tortelin.consultant.ui.schedule.RoomUseInfoActivity;
import com.tortelin.consultant.ui.schedule.ScheduleRepeatDialogActivity;
import com.tortelin.consultant.ui.schedule.SelectCourseActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SchedulingGroupCourseAddActivity extends BaseActivity {


    /**
     * Set only from the launch bundle in edit mode; the edit paths below dereference it without
     * null checks, so isEdit and this value must arrive together.
     */
    public CourseInstanceLight courseInstanceLight;

    /**
     * Snapshot taken in initWidget before any edits; save compares against it to work out the
     * isCurrent flag.
     */
    public long oldCourseId;
    /**
     * Date and start time joined by one space, e.g. a date string plus " 09:30", matching the
     * string rebuilt in save.
     */
    public String oldDate;

    @BindView(R.id.rl_course_start_type)
    public RelativeLayout rlCourseStartType;
    @BindView(R.id.tv_course_start_type)
    public TextView tvCourseStartType;
    @BindView(R.id.tv_course_start_type_status)
    public TextView tvCourseStartTypeStatus;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_course_name)
    public TextView tvCourseName;
    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.tv_week)
    public TextView tvWeek;
    @BindView(R.id.tv_open_status)
    public TextView tvOpenStatus;
    @BindView(R.id.tv_open_type)
    public TextView tvOpenType;
    @BindView(R.id.v_course_strength)
    public View vCourseStrength;
    @BindView(R.id.tv_course_strength)
    public TextView tvCourseStrength;
    @BindView(R.id.tv_course_start_time)
    public TextView tvCourseStartTime;
    @BindView(R.id.tv_room_name)
    public TextView tvRoomName;
    @BindView(R.id.tv_trainer_name)
    public TextView tvTrainerName;
    @BindView(R.id.edt_trainee_num)
    public EditText edtTraineeNum;
    @BindView(R.id.rl_open_type)
    public RelativeLayout rlOpenType;
    @BindView(R.id.rl_loop)
    public RelativeLayout rlLoop;
    @BindView(R.id.rl_course_strength)
    public RelativeLayout rlCourseStrength;
    @BindView(R.id.rl_end_date)
    public RelativeLayout rlEndDate;
    @BindView(R.id.rl_week)
    public RelativeLayout rlWeek;
    @BindView(R.id.sb_loop)
    public SwitchButton sbLoop;
    @BindView(R.id.sb_trainee_reverse)
    public SwitchButton sbTraineeReverse;
    @BindView(R.id.rl_trainee_reverse)
    public RelativeLayout rlTraineeReverse;

    /**
     * Built in initWidget through initTimePicker, so the start-time row only works after
     * initWidget has run.
     */
    public TimePickerView pvTime;
    /**
     * Filled by getCourseList from the metadata response; chooseCourse reads its course list.
     */
    public GroupCourseAndRoom groupCourseAndRoom;
    public List<Course> courseList = new ArrayList<>();
    /**
     * The create-mode model that save sends. The timer and start-type events replace this
     * reference entirely rather than copying fields into it.
     */
    public CourseArrangementRequest courseArrangementRequest = new CourseArrangementRequest();

    /**
     * Chooses between the two models for every handler; stays false when no bundle is passed.
     */
    public boolean isEdit = false;

    /**
     * Create-mode launch with no extras, so isEdit stays false. The cast requires the caller to be
     * a BaseActivity, or it throws ClassCastException.
     */
    public static void getNewInstance(Activity aty) {
        ((BaseActivity) aty).showActivity(aty, SchedulingGroupCourseAddActivity.class);
    }

    /**
     * Edit-mode launch: the bundle carries the flag and the instance under the keys that initData
     * reads back.
     */
    public static void getNewInstance(Activity aty, CourseInstanceLight courseInstanceLight) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", true);
        bundle.putParcelable("courseInstanceLight", courseInstanceLight);
        ((BaseActivity) aty).showActivity(aty, SchedulingGroupCourseAddActivity.class, bundle);
    }


    /**
     * Registers this screen for EventBus before any picker can post a result; onDestroy
     * unregisters it.
     */
    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // Extras are absent on the plain launch path, hence the null check.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isEdit = bundle.getBoolean("isEdit", false);
            courseInstanceLight = bundle.getParcelable("courseInstanceLight");
        }
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();

        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        // The title depends on isEdit, so the extras must be read above this line.
        titleBar.setTitle(isEdit ? "编辑课时" : "团课排课");

        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightText("上课场地");
        // The right-hand title action opens the room-usage screen without passing any model.
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActivity(aty, RoomUseInfoActivity.class);
            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.scheduling_group_course_add);
        ButterKnife.bind(this);
    }


    /**
     * Single click dispatcher for all rows bound by the ButterKnife annotation; each case either
     * opens a picker or runs the save checks.
     */
    @Override
    @OnClick({R.id.rl_course, R.id.rl_course_strength, R.id.tv_save, R.id.rl_week, R.id.rl_end_date, R.id.rl_room, R.id.rl_course_start_time, R.id.rl_course_start_type, R.id.rl_start_date, R.id.rl_course_trainer, R.id.rl_open_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_open_type:
                // The timer screen gets the create-mode request and returns an edited one through
                // SchedulingTimerEvent.
                SchedulingTimerActivity.getNewInstance(aty, courseArrangementRequest);
                break;
            case R.id.rl_course:
                // In edit mode, course, start date and start time are locked once the instance has
                // any reservation; the row clicks return early with a toast.
                if (isEdit && courseInstanceLight.getReservedNum() > 0) {
                    ViewInject.toast("已有预约，不可编辑");
                    return;
                }
                // The course list is fetched on first use; getCourseList then opens the picker
                // itself.
                if (courseList.size() == 0) {
                    getCourseList();
                } else {
                    chooseCourse();
                }
                break;
            case R.id.rl_course_start_type:
                // The start-type screen returns its result through SchedulingCourseStartEvent,
                // which replaces the request object.
                SchedulingStartTypeActivity.getNewInstance(aty, courseArrangementRequest);
                break;
            case R.id.rl_course_strength:
                // The level screen reports back through SelectGroupLevelEvent.
                showActivity(aty, SchedulingLevelActivity.class);
                break;
            case R.id.rl_start_date:
                if (isEdit && courseInstanceLight.getReservedNum() > 0) {
                    ViewInject.toast("已有预约，不可编辑");
                    return;
                }
                // The dialog's picked date has slashes replaced by hyphens for the label. With the
                // hyphens stripped, that text parses as an integer in yyyyMMdd form for the
                // request.
                ViewInject.create().getDateDialog(aty, tvStartDate.getText().toString(), "", System.currentTimeMillis(), new CallBack() {
                    @Override
                    public void finish(String date) {
                        super.finish(date);
                        tvStartDate.setText(date.replace("/", "-"));
                        if (isEdit) {
                            courseInstanceLight.setDate(tvStartDate.getText().toString());
                        } else {
                            // An 8-digit yyyyMMdd string fits easily in an int; text in any other
                            // shape would make parseInt throw here.
                            courseArrangementRequest.setStartDate(Integer.parseInt(tvStartDate.getText().toString().replace("-", "")));
                            // Without looping, a single session has its end date equal to its
                            // start date, so both the label and the request follow the start date.
                            if (!sbLoop.isChecked()) {
                                tvEndDate.setText(tvStartDate.getText().toString());
                                courseArrangementRequest.setEndDate(courseArrangementRequest.getStartDate());
                            }
                        }
                    }
                });
                break;
            case R.id.rl_end_date:
                // The end-date row is visible only while looping is on, so this writes only the
                // create-mode request.
                ViewInject.create().getDateDialog(aty, tvEndDate.getText().toString(), "", System.currentTimeMillis(), new CallBack() {
                    @Override
                    public void finish(String date) {
                        super.finish(date);
                        tvEndDate.setText(date.replace("/", "-"));
                        courseArrangementRequest.setEndDate(Integer.parseInt(tvEndDate.getText().toString().replace("-", "")));
                    }
                });
                break;
            case R.id.rl_course_start_time:
                if (isEdit && courseInstanceLight.getReservedNum() > 0) {
                    ViewInject.toast("已有预约，不可编辑");
                    return;
                }
                // The picker is preset to the current HH:mm label when one exists; otherwise it
                // opens on its default time.
                if (!AppHelper.isTextViewEmpty(tvCourseStartTime)) {
                    pvTime.setDate(DateUtils.str2Calendar(tvCourseStartTime.getText().toString(), "HH:mm"));
                }
                pvTime.show();
                break;
            case R.id.rl_room:
                // The room list gets whichever model is active; its choice comes back as
                // SelectRoomEvent or SelectAthleticGroundEvent.
                if (isEdit) {
                    RoomListActivity.getNewInstance(aty, CourseType.Group.value(), courseInstanceLight);
                } else {
                    RoomListActivity.getNewInstance(aty, CourseType.Group.value(), courseArrangementRequest);
                }
                break;
            case R.id.rl_course_trainer:
                showActivity(aty, ChangeTrainerActivity.class);
                break;
            case R.id.rl_week:
                // Passes the current weekday selection so the dialog can show it; the new
                // selection returns through SelectRepeatEvent.
                ScheduleRepeatDialogActivity.getNewInstance(aty, courseArrangementRequest.getRepeat());
                // Applies the dialog enter and exit animations to the transition just started.
                aty.overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
                break;
            case R.id.tv_save:
                // Edit mode checks the seat count, the level and that the start is not in the
                // past. Date and time are not re-validated for being empty because initWidget
                // copied them from the instance.
                if (isEdit) {
                    if (AppHelper.isEditTextEmpty(edtTraineeNum)) {
                        ViewInject.toast("请填写可预约人数");
                        return;
                    } else {
                        try {
                            // Non-numeric or overflowing input throws NumberFormatException, which
                            // becomes the "enter a correct count" toast.
                            courseInstanceLight.setFixedNum(Integer.parseInt(edtTraineeNum.getText().toString()));
                        } catch (Exception e) {
                            ViewInject.toast("请填写正确的可预约人数");
                            return;
                        }
                    }
                    if (courseInstanceLight.getLevel() == null) {
                        ViewInject.toast("请选择课程强度");
                        return;
                    }
                    // Edit dates are hyphenated strings, hence the yyyy-MM-dd HH:mm pattern,
                    // unlike the compact pattern used in create mode.
                    if (DateUtils.str2Timestamp(courseInstanceLight.getDate() + " " + courseInstanceLight.getStartTime(), "yyyy-MM-dd HH:mm") < System.currentTimeMillis()) {
                        ViewInject.toast("上课时间不得小于当前时间");
                        return;
                    }
                    save();
                } else {
                    // Create-mode checks run in order, and the first missing or invalid field
                    // stops the save with its own toast. The order is course, trainer, seat count,
                    // level, start date, loop fields, start time, then the timing rules.
                    if (courseArrangementRequest.getCourseId() == null) {
                        ViewInject.toast("请选择课程");
                        return;
                    }
                    if (courseArrangementRequest.getTrainerId() == null) {
                        ViewInject.toast("请选择教练");
                        return;
                    }
                    if (AppHelper.isEditTextEmpty(edtTraineeNum)) {
                        ViewInject.toast("请填写可预约人数");
                        return;
                    } else {
                        try {
                            // Overwrites the seat count that chooseCourse copied from the course
                            // with whatever the user typed.
                            courseArrangementRequest.setCanReservedNum(Integer.parseInt(edtTraineeNum.getText().toString()));
                        } catch (Exception e) {
                            ViewInject.toast("请填写正确的可预约人数");
                            return;
                        }
                    }
                    if (courseArrangementRequest.getLevel() == null) {
                        ViewInject.toast("请选择课程强度");
                        return;
                    }

                    if (courseArrangementRequest.getStartDate() == null) {
                        ViewInject.toast("请选择开始日期");
                        return;
                    }

                    // Only cyclic bookings need an end date, an ordered range and at least one
                    // weekday. Both dates are yyyyMMdd ints, so a numeric comparison orders them
                    // by calendar date.
                    if (sbLoop.isChecked()) {
                        if (courseArrangementRequest.getEndDate() == null) {
                            ViewInject.toast("请选择循环结束日期");
                            return;
                        }
                        if (courseArrangementRequest.getStartDate() > courseArrangementRequest.getEndDate()) {
                            ViewInject.toast("开始时间不得大于结束时间");
                            return;
                        }
                        if (AppHelper.isTextViewEmpty(tvWeek)) {
                            ViewInject.toast("请选择循环星期");
                            return;
                        }
                    } else {
                        // A single booking always goes out with end date equal to start date,
                        // whatever the end-date field held.
                        courseArrangementRequest.setEndDate(courseArrangementRequest.getStartDate());
                    }
                    if (TextUtils.isEmpty(courseArrangementRequest.getStartTime())) {
                        ViewInject.toast("请选择开始上课时间");
                        return;
                    }

                    // The start date int prints as 8 digits, so joined with HH:mm it matches the
                    // yyyyMMdd HH:mm pattern.
                    if (DateUtils.str2Timestamp(courseArrangementRequest.getStartDate() + " " + courseArrangementRequest.getStartTime(), "yyyyMMdd HH:mm") < System.currentTimeMillis()) {
                        ViewInject.toast("上课时间不得小于当前时间");
                        return;
                    }
                    // Applies only to reserve type 1 (timed opening); it compares the class start
                    // against the configured opening timestamp.
                    if (courseArrangementRequest.getReserveType() == 1 && DateUtils.str2Timestamp(courseArrangementRequest.getStartDate() + " " + courseArrangementRequest.getStartTime(), "yyyyMMdd HH:mm") < courseArrangementRequest.getTimingTs()) {
                        ViewInject.toast("定时开放时间不得大于课程开始时间");
                        return;
                    }

                    // With the opening rule on, the premise time is converted to minutes. Example:
                    // premiseTime 2 with unit type 1 gives minute 60, a 120-minute threshold; unit
                    // type 2 keeps minute 1, so 2 means 2 minutes.
                    if (courseArrangementRequest.getPremiseType() == 1) {
                        int minute = 1;
                        if (courseArrangementRequest.getReserveNumPremiseTimeUnitType() == 1) {
                            minute = 60;
                        }
                        // When the minutes from now to class start, as computed by
                        // DateUtils.compareMinDiff, are already under the threshold, the rule's
                        // deadline has passed. The user can switch the rule off and save, or go
                        // back.
                        if (DateUtils.compareMinDiff(System.currentTimeMillis(), DateUtils.str2Timestamp(courseArrangementRequest.getStartDate() + " " + courseArrangementRequest.getStartTime(), "yyyyMMdd HH:mm")) < courseArrangementRequest.getPremiseTime() * minute) {
                            StringBuilder hintSb = new StringBuilder();
                            hintSb.append(AppHelper.startBuilder("当前时间已在课程开团前提时间（上课前").append(courseArrangementRequest.getPremiseTime()).toString());
                            if (courseArrangementRequest.getReserveNumPremiseTimeUnitType() == 1) {
                                hintSb.append("小时，");
                            } else {
                                hintSb.append("分钟，");
                            }
                            hintSb.append(AppHelper.startBuilder("人数不足").append(courseArrangementRequest.getPremiseCount()).append("人自动取消）范围内！").toString());
                            // Button id 1 is the first action: it sets premiseType to 0 on the
                            // request and saves; any other choice leaves the form open.
                            UIHelper.create().getHintDialog(aty, hintSb.toString(), "关闭开团前提并排课", "返回修改", 1, new CallBack() {
                                @Override
                                public void finish(int id) {
                                    super.finish(id);
                                    if (id == 1) {
                                        courseArrangementRequest.setPremiseType(0);
                                        save();
                                    }
                                }
                            });
                            // Returns so that the save only happens through the dialog callback.
                            return;
                        } else {
                            // Otherwise the deadline is class start minus the threshold. Example:
                            // a 10:00 class with a 120-minute threshold gives 08:00 on the same
                            // date.
                            String startTime = DateUtils.addTime(courseArrangementRequest.getStartDate() + " " + courseArrangementRequest.getStartTime(), -(courseArrangementRequest.getPremiseTime() * minute), "yyyyMMdd HH:mm");
                            // If under 60 minutes remain before that deadline, the user is asked
                            // to confirm; continuing saves with the rule still on.
                            if (DateUtils.compareMinDiff(System.currentTimeMillis(), DateUtils.str2Timestamp(startTime, "yyyyMMdd HH:mm")) < 60) {
                                StringBuilder hintSb = new StringBuilder();
                                hintSb.append(AppHelper.startBuilder("距离课程开团前提时间（上课前").append(courseArrangementRequest.getPremiseTime()).toString());
                                if (courseArrangementRequest.getReserveNumPremiseTimeUnitType() == 1) {
                                    hintSb.append("小时，");
                                } else {
                                    hintSb.append("分钟，");
                                }
                                hintSb.append(AppHelper.startBuilder("人数不足").append(courseArrangementRequest.getPremiseCount()).append("人自动取消）已不足1小时，是否继续排课？").toString());

                                UIHelper.create().getHintDialog(aty, hintSb.toString(), "继续排课", "返回修改", 1, new CallBack() {
                                    @Override
                                    public void finish(int id) {
                                        super.finish(id);
                                        if (id == 1) {
                                            save();
                                        }
                                    }
                                });
                                return;
                            }
                        }
                    }
                    // Reached when the opening rule is off or all timing checks passed.
                    save();
                }
                break;
        }
    }

    /**
     * The time picker writes HH:mm into the label and into whichever model is active. Only the
     * hour and minute columns are enabled by the six-flag type array.
     */
    private void initTimePicker() {
        // The selection callback formats the chosen Date back to HH:mm, dropping the date part the
        // picker carries.
        pvTime = new TimePickerBuilder(aty, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvCourseStartTime.setText(DateUtils.timestamp2Str(date.getTime(), "HH:mm"));
                if (isEdit) {
                    courseInstanceLight.setStartTime(tvCourseStartTime.getText().toString());
                } else {
                    courseArrangementRequest.setStartTime(tvCourseStartTime.getText().toString());

                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setTitleBgColor(aty.getResources().getColor(R.color.white))//标题背景颜色
                .setCancelColor(aty.getResources().getColor(R.color.colorBlue))
                .setSubmitColor(aty.getResources().getColor(R.color.colorBlue))
                .setMinInterval(5)
                .setCancelText("时间")//取消按钮文字
                .build();
    }

    /**
     * Loads group-course metadata with a progress dialog, which onFinish dismisses on both success
     * and failure, then opens the course picker.
     */
    private void getCourseList() {
        showProgressDialog();
        SchedulingGroupCourseRequest.getInstance().getMetaData(aty, CourseType.Group.value(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Parsed into groupCourseAndRoom before chooseCourse, which needs its course list.
                groupCourseAndRoom = JsonUtils.object(t, GroupCourseAndRoom.class);
                chooseCourse();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                ViewInject.toast(errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });
    }

    /**
     * Opens the course picker and installs a static callback on SelectCourseActivity that the
     * picker calls with the chosen course. The callback is replaced on every call, so only the
     * latest one is active.
     */
    private void chooseCourse() {
        SelectCourseActivity.startActivity(aty, groupCourseAndRoom.getCourses());
        SelectCourseActivity.callBack = new CallBack() {
            @Override
            public void selectCourse(Course course) {
                super.selectCourse(course);
                // The course's fixed seat count pre-fills the editable field; it is blank when the
                // course defines none.
                if (course.getFixedNum() != null) {
                    edtTraineeNum.setText(course.getFixedNum() + "");
                } else {
                    edtTraineeNum.setText("");
                }

                // A course with a level triggers getLevels, which posts the matching level event;
                // without one, the badge is hidden.
                if (course.getLevel() != null) {
                    getLevels();
                } else {
                    tvCourseStrength.setText("");
                    vCourseStrength.setVisibility(View.GONE);
                }


                tvCourseName.setText(course.getName());


                // Edit mode copies only the course identity, duration, level and seat count; the
                // opening and premise rules are not shown in edit mode.
                if (isEdit) {
                    courseInstanceLight.setCourseId(course.getId());
                    courseInstanceLight.setCourseName(course.getName());
                    courseInstanceLight.setDuration(course.getDuration());
                    courseInstanceLight.setLevel(course.getLevel());
                    courseInstanceLight.setFixedNum(course.getFixedNum());
                } else {
                    courseArrangementRequest.setCourseId(course.getId());
                    courseArrangementRequest.setCourseName(course.getName());
                    courseArrangementRequest.setDuration(course.getDuration());
                    courseArrangementRequest.setLevel(course.getLevel());
                    courseArrangementRequest.setCanReservedNum(course.getFixedNum());
                    // Each new selection starts from reserve type 0 and moves to type 2 only when
                    // the course defines a usable advance-opening rule.
                    courseArrangementRequest.setReserveType(0);
                    /**
                     * 预约开放类型：0立即开放，1定时开放，2提前一段时间开放
                     */
                    if (course.getCanReserveBeforeStartTimeUnitType() != null) {
                        // Unit 1 counts hours, stored as a Double and truncated to int, so 1.5
                        // becomes 1. Unit 2 counts minutes and is used as is; any other unit or
                        // missing amount keeps type 0.
                        if (course.getCanReserveBeforeStartTimeUnitType() == 1 && course.getCanReserveHoursBeforeStart() != null) {
                            courseArrangementRequest.setReserveType(2);
                            courseArrangementRequest.setTimeUnit(course.getCanReserveBeforeStartTimeUnitType());
                            courseArrangementRequest.setTimeBefore((int) course.getCanReserveHoursBeforeStart().doubleValue());
                        } else if (course.getCanReserveBeforeStartTimeUnitType() == 2 && course.getCanReserveMinutesBeforeStart() != null) {
                            courseArrangementRequest.setReserveType(2);
                            courseArrangementRequest.setTimeUnit(course.getCanReserveBeforeStartTimeUnitType());
                            courseArrangementRequest.setTimeBefore(course.getCanReserveMinutesBeforeStart());
                        }
                    }
                    // Refreshes the opening labels from the values just set.
                    setTimerUI();


                    /**
                     * 课程开团前提
                     */
                    courseArrangementRequest.setReserveNumPremiseTimeUnitType(course.getReserveNumPremiseTimeUnitType());
                    courseArrangementRequest.setPremiseCount(course.getPremiseCount());
                    // Without a premise time the premise count is cleared as well, so no
                    // half-defined rule is left.
                    if (course.getPremiseTime() != null) {
                        courseArrangementRequest.setPremiseTime((int) course.getPremiseTime().doubleValue());
                    } else {
                        courseArrangementRequest.setPremiseCount(null);
                    }

                    // The opening rule is enabled only when the course supplies unit, time and
                    // count; missing any of them turns it off.
                    if (courseArrangementRequest.getReserveNumPremiseTimeUnitType() != null && course.getPremiseTime() != null && course.getPremiseCount() != null) {
                        courseArrangementRequest.setPremiseType(1);
                    } else {
                        courseArrangementRequest.setPremiseType(0);
                    }
                    setStartUI();
                }


            }
        };
    }

    /**
     * Fetches all levels and selects the one matching the active model's level code. Selection
     * goes through a posted SelectGroupLevelEvent, so the shared subscriber updates both model and
     * badge.
     */
    public void getLevels() {
        SchedulingGroupCourseRequest.getInstance().getLevels(aty, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The response may land after the screen closed; posting then would update views
                // of a finished activity.
                if (isFinishing()) {
                    return;
                }
                List<GroupCourseLevel> list = JsonUtils.arrayListObject(t, new TypeToken<List<GroupCourseLevel>>() {
                }.getType());

                boolean isEmpty = true;
                for (GroupCourseLevel level : list) {
                    // The first level whose code equals the active model's level wins.
                    if (level.getLevel().equals(isEdit ? courseInstanceLight.getLevel() : courseArrangementRequest.getLevel())) {
                        isEmpty = false;
                        EventBus.getDefault().post(new SelectGroupLevelEvent(level));
                        break;
                    }
                }
                // With no match, the first level in the list is the fallback; an empty list posts
                // nothing and leaves the badge as it was.
                if (isEmpty && list.size() > 0) {
                    EventBus.getDefault().post(new SelectGroupLevelEvent(list.get(0)));
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                ViewInject.toast(errorMsg);

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }


    /**
     * A classroom choice switches the booking to ground type 0. It clears every athletic-ground
     * field and resets the ignore-conflict flag so an earlier override does not carry over.
     */
    @Subscribe
    public void onEvent(SelectRoomEvent event) {
        if (isEdit) {
            courseInstanceLight.setGroundType(0);
            courseInstanceLight.setGroundId(null);
            courseInstanceLight.setGroundSiteId(null);
            courseInstanceLight.setGroundName(null);
            courseInstanceLight.setGroundSiteName(null);
            courseInstanceLight.setRoomId(event.getCenterClassRoom().getId());
            courseInstanceLight.setRoom(event.getCenterClassRoom().getName());
            courseInstanceLight.setIgnoreGroundLockConflict(false);
        } else {
            courseArrangementRequest.setGroundType(0);
            courseArrangementRequest.setGroundId(null);
            courseArrangementRequest.setGroundSiteId(null);
            courseArrangementRequest.setGroundName(null);
            courseArrangementRequest.setGroundSiteName(null);
            courseArrangementRequest.setRoomId(event.getCenterClassRoom().getId());
            courseArrangementRequest.setRoom(event.getCenterClassRoom().getName());
            courseArrangementRequest.setIgnoreGroundLockConflict(false);
        }
        tvRoomName.setText(event.getCenterClassRoom().getName());
    }

    /**
     * An athletic-ground choice switches to ground type 1 and clears the classroom fields; a
     * clear-selection event instead resets both kinds.
     */
    @Subscribe
    public void onEvent(SelectAthleticGroundEvent event) {
        if (event == null) {
            return;
        }
        if (event.isClearSelection()) {
            clearGroundSelection();
            return;
        }
        if (isEdit) {
            courseInstanceLight.setGroundType(1);
            courseInstanceLight.setGroundId(event.getGroundId());
            courseInstanceLight.setGroundSiteId(event.getGroundSiteId());
            courseInstanceLight.setGroundName(event.getGroundName());
            courseInstanceLight.setGroundSiteName(event.getGroundSiteName());
            courseInstanceLight.setRoomId(null);
            courseInstanceLight.setRoom(null);
            courseInstanceLight.setIgnoreGroundLockConflict(false);
        } else {
            courseArrangementRequest.setGroundType(1);
            courseArrangementRequest.setGroundId(event.getGroundId());
            courseArrangementRequest.setGroundSiteId(event.getGroundSiteId());
            courseArrangementRequest.setGroundName(event.getGroundName());
            courseArrangementRequest.setGroundSiteName(event.getGroundSiteName());
            courseArrangementRequest.setRoomId(null);
            courseArrangementRequest.setRoom(null);
            courseArrangementRequest.setIgnoreGroundLockConflict(false);
        }
        tvRoomName.setText(buildGroundDisplayName(event.getGroundName(), event.getGroundSiteName()));
    }

    /**
     * Leaves the ground type null rather than 0, so neither a room nor a ground is selected;
     * handleGroundLockConflict then treats failures as ordinary errors.
     */
    private void clearGroundSelection() {
        if (isEdit) {
            courseInstanceLight.setGroundType(null);
            courseInstanceLight.setGroundId(null);
            courseInstanceLight.setGroundSiteId(null);
            courseInstanceLight.setGroundName(null);
            courseInstanceLight.setGroundSiteName(null);
            courseInstanceLight.setRoomId(null);
            courseInstanceLight.setRoom(null);
            courseInstanceLight.setIgnoreGroundLockConflict(false);
        } else {
            courseArrangementRequest.setGroundType(null);
            courseArrangementRequest.setGroundId(null);
            courseArrangementRequest.setGroundSiteId(null);
            courseArrangementRequest.setGroundName(null);
            courseArrangementRequest.setGroundSiteName(null);
            courseArrangementRequest.setRoomId(null);
            courseArrangementRequest.setRoom(null);
            courseArrangementRequest.setIgnoreGroundLockConflict(false);
        }
        tvRoomName.setText("");
    }

    /**
     * Builds the label: ("A", "") gives "A", ("", "B") gives "B", and ("A", "B") joins them with
     * "-" through AppHelper.concatThreeStringsPlain; both empty gives "".
     */
    private String buildGroundDisplayName(String groundName, String groundSiteName) {
        if (TextUtils.isEmpty(groundName)) {
            return TextUtils.isEmpty(groundSiteName) ? "" : groundSiteName;
        }
        if (TextUtils.isEmpty(groundSiteName)) {
            return groundName;
        }
        return AppHelper.concatThreeStringsPlain(groundName, "-", groundSiteName);
    }

    // Formats an 8-digit yyyyMMdd value as yyyy-MM-dd
    private String formatConflictDate(Integer date) {
        // Null gives an empty string; any value whose text is not exactly 8 characters, e.g. a
        // 7-digit int, is returned unchanged.
        if (date == null) {
            return "";
        }
        String dateStr = String.valueOf(date);
        if (dateStr.length() != 8) {
            return dateStr;
        }
        StringBuilder builder = new StringBuilder();
        // Characters 0–3 and 4–5 each go through the helper with a hyphen separator; characters
        // 6–7 are appended directly as the last part.
        AppHelper.appendSubstring(dateStr, 0, 4, builder, "-");
        AppHelper.appendSubstring(dateStr, 4, 6, builder, "-");
        return builder.append(dateStr.substring(6, 8)).toString();
    }

    /**
     * Edit mode also stores the trainer name on the instance; create mode keeps only the id, and
     * save checks the id.
     */
    @Subscribe
    public void onEvent(ChangeTrainerEvent event) {
        if (isEdit) {
            courseInstanceLight.setTrainerId(event.getTrainerId());
            courseInstanceLight.setTrainerName(event.getTrainerName());
        } else {
            courseArrangementRequest.setTrainerId(event.getTrainerId());
        }
        tvTrainerName.setText(event.getTrainerName());
    }

    /**
     * Takes the request returned by the timer screen as the new create-mode model, then redraws
     * the opening labels from it.
     */
    @Subscribe
    public void onEvent(SchedulingTimerEvent event) {
        courseArrangementRequest = event.getCourseArrangementRequest();
        setTimerUI();
    }

    /**
     * Reserve type 0 shows the rule as off. Type 1 shows the opening timestamp. Other types show
     * an advance amount whose unit is 1 hours, 2 minutes or 3 days plus a time of day from
     * timingTs; any other unit leaves the label unchanged.
     */
    public void setTimerUI() {
        if (courseArrangementRequest.getReserveType() == 0) {
            tvOpenStatus.setText("已关闭");
            tvOpenType.setText("立即开放");
        } else {
            tvOpenStatus.setText("已开启");
            if (courseArrangementRequest.getReserveType() == 1) {
                tvOpenType.setText(DateUtils.timestamp2Str2(courseArrangementRequest.getTimingTs(), "yyyy-MM-dd HH:mm") + "开放");
            } else {
                if (courseArrangementRequest.getTimeUnit() == 1) {
                    tvOpenType.setText(AppHelper.startBuilder("提前").append(courseArrangementRequest.getTimeBefore()).append("小时开放").toString());
                } else if (courseArrangementRequest.getTimeUnit() == 2) {
                    tvOpenType.setText(AppHelper.startBuilder("提前").append(courseArrangementRequest.getTimeBefore()).append("分钟开放").toString());
                } else if (courseArrangementRequest.getTimeUnit() == 3) {
                    tvOpenType.setText(AppHelper.startBuilder("提前").append(courseArrangementRequest.getTimeBefore()).append("天").append(DateUtils.timestamp2Str(courseArrangementRequest.getTimingTs(), "HH:mm")).append("开放").toString());
                }
            }
        }
    }

    /**
     * Same replacement pattern as the timer event, for the opening-rule result.
     */
    @Subscribe
    public void onEvent(SchedulingCourseStartEvent event) {
        courseArrangementRequest = event.getCourseArrangementRequest();
        setStartUI();
    }

    /**
     * Premise type 0 shows the rule as off; otherwise unit type 1 is hours and 2 is minutes before
     * class, with the minimum sign-up count. Other unit values leave the text untouched.
     */
    public void setStartUI() {
        if (courseArrangementRequest.getPremiseType() == 0) {
            tvCourseStartTypeStatus.setText("已关闭");
            tvCourseStartType.setText("无限制");
        } else {
            tvCourseStartTypeStatus.setText("已开启");
            if (courseArrangementRequest.getReserveNumPremiseTimeUnitType() == 1) {
                tvCourseStartType.setText(AppHelper.startBuilder("上课前").append(courseArrangementRequest.getPremiseTime()).append("小时至少有").append(courseArrangementRequest.getPremiseCount()).append("人报名").toString());
            } else if (courseArrangementRequest.getReserveNumPremiseTimeUnitType() == 2) {
                tvCourseStartType.setText(AppHelper.startBuilder("上课前").append(courseArrangementRequest.getPremiseTime()).append("分钟至少有").append(courseArrangementRequest.getPremiseCount()).append("人报名").toString());
            }
        }
    }

    /**
     * Edit mode stores level code, name and color on the instance; create mode stores only the
     * code, which save checks.
     */
    @Subscribe
    public void onEvent(SelectGroupLevelEvent event) {
        if (isEdit) {
            courseInstanceLight.setLevel(event.getLevel().getLevel());
            courseInstanceLight.setLevelName(event.getLevel().getName());
            courseInstanceLight.setLevelColor(event.getLevel().getColor());
        } else {
            courseArrangementRequest.setLevel(event.getLevel().getLevel());
        }

        setLevel(event.getLevel().getName(), event.getLevel().getColor());
    }

    /**
     * The color is expected as #RRGGBB; replacing "#" with "#ff" makes it fully opaque ARGB, e.g.
     * "#1a2b3c" becomes "#ff1a2b3c" for Color.parseColor.
     */
    public void setLevel(String name, String color) {
        vCourseStrength.setVisibility(View.VISIBLE);
        tvCourseStrength.setText(name);
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(aty, 9))
                .setSolidColor(Color.parseColor(color.replace("#", "#ff")))
                .build();
        vCourseStrength.setBackground(drawable);

        //动态获取文字的长度
        float strLen = tvCourseStrength.getPaint().measureText(tvCourseStrength.getText().toString());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvCourseStrength.getLayoutParams();
        params.width = (int) strLen;
        tvCourseStrength.setLayoutParams(params);
    }

    /**
     * An empty weekday list clears both the stored plan and the label; otherwise the label is
     * rebuilt by getRepeatStr.
     */
    @Subscribe
    public void onEvent(SelectRepeatEvent event) {
        courseArrangementRequest.setRepeat(event.getRepeat());
        courseArrangementRequest.setPlanPerWeek(courseArrangementRequest.getRepeatStr());
        if (courseArrangementRequest.getRepeat().size() <= 0) {
            courseArrangementRequest.setPlanPerWeek("");
            tvWeek.setText("");
        } else {
            tvWeek.setText(getRepeatStr());
        }
    }

    /**
     * Joins the selected weekdays with an enumeration comma. Value 7 maps directly to the Sunday
     * label, and others go through DateUtils.getWeek, so [1, 3, 7] gives three labels with two
     * separators.
     */
    private String getRepeatStr() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < courseArrangementRequest.getRepeat().size(); i++) {
            if (courseArrangementRequest.getRepeat().get(i) == 7) {
                builder.append("周日");
            } else {
                builder.append(DateUtils.getWeek(courseArrangementRequest.getRepeat().get(i)));
            }
            if (i != courseArrangementRequest.getRepeat().size() - 1) {
                builder.append("、");
            }
        }
        return builder.toString();
    }

    /**
     * The end-date and weekday rows start hidden; in create mode they show again only while the
     * loop switch is on.
     */
    @Override
    public void initWidget() {
        super.initWidget();
        rlEndDate.setVisibility(View.GONE);
        rlWeek.setVisibility(View.GONE);
        if (isEdit) {
            // The original course id and start are captured before any edit so save can tell
            // whether they changed.
            oldCourseId = courseInstanceLight.getCourseId();
            oldDate = courseInstanceLight.getDate() + " " + courseInstanceLight.getStartTime();

            // Edit mode hides the visibility, loop, opening and start-type rows, since only the
            // instance fields are edited.
            rlTraineeReverse.setVisibility(View.GONE);
            rlLoop.setVisibility(View.GONE);
            rlOpenType.setVisibility(View.GONE);
            rlCourseStartType.setVisibility(View.GONE);
            tvCourseName.setText(courseInstanceLight.getCourseName());


            tvStartDate.setText(courseInstanceLight.getDate());
            tvCourseStartTime.setText(courseInstanceLight.getStartTime());
            tvTrainerName.setText(courseInstanceLight.getTrainerName());
            if (courseInstanceLight.getGroundType() != null && courseInstanceLight.getGroundType() == 1) {
                tvRoomName.setText(buildGroundDisplayName(courseInstanceLight.getGroundName(), courseInstanceLight.getGroundSiteName()));
            } else {
                tvRoomName.setText(courseInstanceLight.getRoom());
            }
            // Concatenating with "" turns a null seat count into the text "null" rather than
            // throwing.
            edtTraineeNum.setText(courseInstanceLight.getFixedNum() + "");
            setLevel(courseInstanceLight.getLevelName(), courseInstanceLight.getLevelColor());
            tvSave.setText("保存");
            // Fields locked by existing reservations are drawn in a different text color, matching
            // the click guards in onClick.
            if (courseInstanceLight.getReservedNum() > 0) {
                tvCourseName.setTextColor(getResources().getColor(R.color.colorFont1));
                tvStartDate.setTextColor(getResources().getColor(R.color.colorFont1));
                tvCourseStartTime.setTextColor(getResources().getColor(R.color.colorFont1));
            }
        } else {
            courseArrangementRequest.setWxCanShow(true);
            // Create mode defaults to a single session today, starting now; today as yyyyMMdd
            // parses to an 8-digit int.
            courseArrangementRequest.setStartDate(Integer.parseInt(DateUtils.getNowTime("yyyyMMdd")));
            courseArrangementRequest.setEndDate(Integer.parseInt(DateUtils.getNowTime("yyyyMMdd")));
            courseArrangementRequest.setStartTime(DateUtils.getNowTime("HH:mm"));

            tvStartDate.setText(DateUtils.getNowTime("yyyy-MM-dd"));
            tvEndDate.setText(DateUtils.getNowTime("yyyy-MM-dd"));
            tvCourseStartTime.setText(courseArrangementRequest.getStartTime());
            // The visibility flag is set to true on the request above, so the switch starts
            // checked to match.
            sbTraineeReverse.setChecked(true);
            sbTraineeReverse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    courseArrangementRequest.setWxCanShow(isChecked);
                }
            });
            sbLoop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Turning looping off clears the end date; save then sets it back to the start
                    // date for a single booking.
                    courseArrangementRequest.setCycle(isChecked);
                    if (isChecked) {
                        rlEndDate.setVisibility(View.VISIBLE);
                        rlWeek.setVisibility(View.VISIBLE);
                    } else {
                        rlEndDate.setVisibility(View.GONE);
                        rlWeek.setVisibility(View.GONE);
                        courseArrangementRequest.setEndDate(null);
                    }
                }
            });
        }

        // Runs last in both modes, so the picker exists before any start-time click.
        initTimePicker();
    }

    /**
     * Shows the progress dialog, then sends the update for edit mode or the new arrangement for
     * create mode.
     */
    private void save() {
        showProgressDialog();
        if (isEdit) {
            // Edit saves always go out with the ignore-conflict flag off; the conflict override
            // exists only on the create path.
            courseInstanceLight.setIgnoreGroundLockConflict(false);
            // isCurrent is true only when the course id and the date-plus-time string both equal
            // the snapshot taken in initWidget.
            boolean isCurrent = courseInstanceLight.getCourseId().equals(oldCourseId)
                    && (courseInstanceLight.getDate() + " " + courseInstanceLight.getStartTime()).equals(oldDate);
            AdminServerApiManager.getInstance().updateCourseInstance(aty, courseInstanceLight, isCurrent, new HttpCallBack() {
                @Override
                public void onFailure(int code, String t) {
                    super.onFailure(code, t);
                    dialogDismiss();
                    ViewInject.toast(t);
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    if (isFinishing()) {
                        return;
                    }
                    try {
                        // The response is parsed as the saved instance's id; a non-numeric body
                        // keeps the old id and is ignored.
                        courseInstanceLight.setId(Long.parseLong(t));
                    } catch (Exception ignored) {
                    }
                    dialogDismiss();
                    // Notifies other screens with the updated instance and refresh events before
                    // closing.
                    EventBus.getDefault().post(new CourseInstanceEvent(courseInstanceLight));
                    EventBus.getDefault().post(new ScheduleRefreshEvent());
                    EventBus.getDefault().post(new RefreshGroupCourseListEvent());
                    ViewInject.toast("修改成功");
                    finish();
                }
            });
        } else {
            submitCourseArrangement(false);
        }
    }

    /**
     * Sends the create-mode request with the given conflict flag: false on the first attempt, true
     * when the user continues past the conflict dialog.
     */
    private void submitCourseArrangement(boolean ignoreGroundLockConflict) {
        courseArrangementRequest.setIgnoreGroundLockConflict(ignoreGroundLockConflict);
        SchedulingGroupCourseRequest.getInstance().save(aty, courseArrangementRequest, new BusinessHttpCallBack() {
            @Override
            public void onBusinessFailure(int code, String message, String rawResponse) {
                super.onBusinessFailure(code, message, rawResponse);
                dialogDismiss();
                handleGroundLockConflict(code, message, rawResponse);
            }

            @Override
            public void onFailure(int code, String t) {
                super.onFailure(code, t);
                ViewInject.create().toastError(t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Other screens refresh their group-course lists from this event before the screen
                // closes.
                EventBus.getDefault().post(new RefreshGroupCourseListEvent());
                ViewInject.toast("排课成功");
                finish();
            }
        });
    }

    /**
     * Code 1 counts as a ground-lock conflict only for athletic-ground bookings; anything else is
     * shown as an error toast.
     */
    private void handleGroundLockConflict(int code, String message, String rawResponse) {
        if (courseArrangementRequest.getGroundType() == null || courseArrangementRequest.getGroundType() != 1 || code != 1) {
            ViewInject.create().toastError(message);
            return;
        }
        // A single booking just asks for a different ground; only cyclic bookings get the itemised
        // conflict list and the option to continue.
        if (!courseArrangementRequest.isCycle()) {
            ViewInject.toast("场地时间冲突，请重新选择场地");
            return;
        }
        List<AthleticGroundLockConflictDetail> details = JsonUtils.arrayListObject(
                rawResponse,
                new TypeToken<List<AthleticGroundLockConflictDetail>>() {
                }.getType()
        );
        // A body that does not parse to a list still opens the dialog, with an empty list.
        showGroundConflictDialog(details == null ? new ArrayList<>() : details);
    }

    /**
     * Lists the conflicts in a dialog. Close and cancel just dismiss it; continue shows progress
     * and resubmits with conflicts ignored.
     */
    private void showGroundConflictDialog(List<AthleticGroundLockConflictDetail> details) {
        View contentView = LayoutInflater.from(aty).inflate(R.layout.dialog_athletic_ground_conflict, null);
        RecyclerView rvConflict = contentView.findViewById(R.id.rv_conflict);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvContinue = contentView.findViewById(R.id.tv_continue);
        View ivClose = contentView.findViewById(R.id.iv_close);

        rvConflict.setLayoutManager(new LinearLayoutManager(aty));
        rvConflict.setAdapter(new AthleticGroundConflictAdapter(details));

        AlertDialog dialog = new AlertDialog.Builder(aty, R.style.dialog)
                .setView(contentView)
                .setCancelable(true)
                .create();

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showProgressDialog();
                submitCourseArrangement(true);
            }
        });
        dialog.show();
    }


    /**
     * Unregisters after the superclass teardown, matching the registration in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
