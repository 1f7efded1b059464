/*
 * Books one trainee into a studio course, either as a single session or repeating on chosen
 * weekdays up to an end date. A prefilled CourseReserveRequest arrives in the launch bundle and is
 * the one piece of state that every handler reads and changes. The screen shows a trainee, trainer
 * and course summary and loads the trainee's usable membership cards. It then takes the date,
 * time, room or athletic ground (returned through EventBus events), reminder and comment. Confirm
 * checks the input, rebuilds the trainee-card list, optionally writes a calendar reminder after
 * the calendar permission step, and posts addReservation. A ground-lock conflict on a repeating
 * booking opens a dialog that can resubmit with the conflict ignored.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.tortelin.consultant.adapter.ScheduleRepeatItemAdapter;
import com.tortelin.consultant.adapter.schedule.ScheduleTraineeCardAdapter;
import com.tortelin.consultant.adapter.trainingTrainer.AthleticGroundConflictAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.ground.AthleticGroundLockConflictDetail;
import com.tortelin.consultant.domain.studio.AllowReserveMembers;
import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.domain.studio.CourseReserveRequest;
import com.tortelin.consultant.domain.studio.MembershipCardContractLight;
import com.tortelin.consultant.domain.studio.TraineeReserveCourseCard;
import com.tortelin.consultant.enums.AdvanceMin;
import com.tortelin.consultant.enums.ScheduleUpdateEvent;
import com.tortelin.consultant.event.RefreshScheduleDetailEvent;
import com.tortelin.consultant.event.admin.RefreshTeamScheduleEvent;
import com.tortelin.consultant.event.studio.SelectAthleticGroundEvent;
import com.tortelin.consultant.event.studio.SelectRoomEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.BusinessHttpCallBack;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.StudioRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.fragment.trainerManager.SelectTraineeTrainerActivity;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;
import com.tortelin.consultant.utils.CalendarUtils;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;

import app.helper.AppHelper;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 添加场馆课程 -- 单节 和 循环排课module
 */
public class StudioScheduleSingleEditActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    public TitleBar titleBar;


    @BindView(R.id.tv_trainee_info)
    public TextView tvTraineeInfo;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_room)
    public TextView tvRoom;
    @BindView(R.id.tv_remind_time)
    public TextView tvRemindTime;
    @BindView(R.id.rv_week)
    public RecyclerView rvWeek;
    @BindView(R.id.sb_loop)
    public SwitchButton sbLoop;
    @BindView(R.id.iv_remind_arrow)
    public ImageView ivRemindArrow;
    @BindView(R.id.rl_remind_time)
    public RelativeLayout rlRemindTime;

    @BindView(R.id.edt_comment)
    public EditText edtComment;
    @BindView(R.id.rv_trainee)
    public RecyclerView rvTrainee;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.rl_end_date)
    public RelativeLayout rlEndDate;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.rl_trainee)
    public RelativeLayout rlTrainee;

    /**
     * Shared booking state: replaced by the parcelable from the launch bundle in initData, filled
     * in by every picker, dialog and event handler, and sent as a whole by save().
     */
    public CourseReserveRequest courseReserveRequest = new CourseReserveRequest();
    public TimePickerView pvDate, pvTime;
    /**
     * Reminder labels, indexed by the same position that is stored as the request's remindType, so
     * remindType[position] and the stored int always refer to the same choice.
     */
    public String[] remindType;
    public ScheduleRepeatItemAdapter mWeekAdapter;
    public ScheduleTraineeCardAdapter mTraineeCardAdapter;


    public boolean isNeedDeleteRemind = false;
    /**
     * Selects which field the pvDate callback writes: true writes the start date, false writes the
     * repeat end date.
     */
    public boolean isSelectStartDate = false;


    @Override
    public void setRootView() {
        setContentView(R.layout.studio_schedule_edit_single);
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        super.initData();
        // Registration is needed for the two onEvent handlers to receive room and ground
        // selections from RoomListActivity; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        remindType = getResources().getStringArray(R.array.remindType);

        mTraineeCardAdapter = new ScheduleTraineeCardAdapter(null);
        rvTrainee.setLayoutManager(new LinearLayoutManager(this));
        rvTrainee.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 10), 0));
        rvTrainee.setAdapter(mTraineeCardAdapter);
        // Nested scrolling is disabled so the card list scrolls with its parent instead of on its
        // own.
        rvTrainee.setNestedScrollingEnabled(false);
        rvTrainee.setHasFixedSize(true);
        mTraineeCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the adapter position is recorded here; the card itself is read from that
                // position again on confirm, so the last tap before submitting wins.
                mTraineeCardAdapter.setPos(position);
            }
        });


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The key must match the one written by getNewInstance; without a bundle the empty
            // request from the field initializer is kept.
            courseReserveRequest = bundle.getParcelable("courseReserveRequest");
        }
        // Teach mode is forced to 1 after loading, whatever value the caller put into the request.
        courseReserveRequest.setTeachMode(1);


        mWeekAdapter = new ScheduleRepeatItemAdapter(ScheduleRepeatItemAdapter.initData());
        // Seven columns put one weekday per cell in a single row; the cell index is turned into a
        // weekday number on confirm.
        rvWeek.setLayoutManager(new GridLayoutManager(this, 7));
        rvWeek.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 5), DensityUtils.dip2px(aty, 5)));
        rvWeek.setAdapter(mWeekAdapter);
        sbLoop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The batch flag follows the switch right away, and is synced again from the
                // switch before opening the room list and before submitting.
                courseReserveRequest.setBatchArrangement(isChecked);
                if (!isChecked) {
                    // Turning repetition off drops the end date, the collected weekdays, the grid
                    // selection and the end-date text, so a later single booking carries no
                    // leftover repeat data.
                    courseReserveRequest.setBatchArrangementEndDate(null);
                    courseReserveRequest.getWeekdays().clear();
                    mWeekAdapter.reset();
                    tvEndDate.setText("");
                }

                rvWeek.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                rlEndDate.setVisibility(isChecked ? View.VISIBLE : View.GONE);

            }
        });

        // The weekday grid and end-date row stay hidden until the switch is turned on.
        rvWeek.setVisibility(View.GONE);
        rlEndDate.setVisibility(View.GONE);
        SpanUtils spanUtils = new SpanUtils();

        spanUtils.append("预约会员　　").setForegroundColor(getResources().getColor(R.color.colorPrimaryText));
        // Only the first trainee in the request is shown, and the request is expected to hold at
        // least one; getCards and confirm also use index 0.
        spanUtils.append(courseReserveRequest.getTrainees().get(0).getTraineeName()).setForegroundColor(getResources().getColor(R.color.colorFont15));


        // The trainer line is added only when the center shows the admin page; otherwise the
        // summary has just the member and course lines.
        if (UserInfoManager.getInstance().getCenter().isShowAdminPage()) {
            spanUtils.append("\n上课教练　　").setForegroundColor(getResources().getColor(R.color.colorPrimaryText));
            spanUtils.append(courseReserveRequest.getTrainerName()).setForegroundColor(getResources().getColor(R.color.colorFont15));
        }

        spanUtils.append("\n预约课程　　").setForegroundColor(getResources().getColor(R.color.colorPrimaryText));
        spanUtils.append(courseReserveRequest.getCourseName()).setForegroundColor(getResources().getColor(R.color.colorFont15));

        tvTraineeInfo.setText(spanUtils.create());

        // Cards are fetched after the request has been read from the bundle, because the lookup
        // needs its trainer, course and first trainee ids.
        getCards();
    }


    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();

        titleBar.setTitle("预约");

        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        // The right title text opens RoomUseInfoActivity and does not change the booking.
        titleBar.setRightText("上课场地");
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActivity(aty, RoomUseInfoActivity.class);
            }
        });

        initTimePicker();
        initUI();

        // For club type 4 the screen closes with a toast when the fitness center does not let
        // trainers add agenda items from the app.
        if (AppHelper.getFitnessClubType() == 4 && !UserInfoManager.getInstance().getFitnessCenter().getEnableTrainerAddAgendaForApp()) {
            ViewInject.toast(" 无法操作！场馆已限制添加课程和其他日程");
            finish();
        }


    }

    private void initTimePicker() {

        // Date-only picker (year, month, day) limited to today through 2100-01-01; its callback
        // writes either the start date or the repeat end date depending on isSelectStartDate.
        pvDate = new TimePickerBuilder(aty, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                if (isSelectStartDate) {
                    courseReserveRequest.setDate(DateUtils.timestamp2Str(date.getTime(), "yyyy-MM-dd"));
                    // The request keeps the plain yyyy-MM-dd value, and the text view adds a
                    // weekday label after a space.
                    tvDate.setText(courseReserveRequest.getDate() + " " + DateUtils.getWeek(DateUtils.getWeek(courseReserveRequest.getDate(), "yyyy-MM-dd")));


                } else {
                    courseReserveRequest.setBatchArrangementEndDate(DateUtils.timestamp2Str(date.getTime(), "yyyy-MM-dd"));
                    tvEndDate.setText(courseReserveRequest.getBatchArrangementEndDate() + " " + DateUtils.getWeek(DateUtils.getWeek(courseReserveRequest.getBatchArrangementEndDate(), "yyyy-MM-dd")));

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
                .setCancelText("取消")
                .setTitleText("选择日期")
                .setRangDate(DateUtils.date2Calendar(new Date()), DateUtils.str2Calendar("2100-01-01", "yyyy-MM-dd"))
                .build();


        // Hour-and-minute picker with a one-minute step; the request's start time is copied from
        // the text view so both always hold the same HH:mm string.
        pvTime = new TimePickerBuilder(aty, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvTime.setText(DateUtils.timestamp2Str(date.getTime(), "HH:mm"));
                courseReserveRequest.setStartTime(tvTime.getText().toString());
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setTitleBgColor(aty.getResources().getColor(R.color.white))
                .setCancelColor(aty.getResources().getColor(R.color.colorBlue))
                .setSubmitColor(aty.getResources().getColor(R.color.colorBlue))
                .setMinInterval(1).setCancelText("时间")
                .build();
    }

    private void getCards() {
        // Asks which members may book this trainer's course as of today, filtered to the first
        // trainee's id; the result fills the card list.
        StudioRequest.getInstance().getAllowReserveMembers(aty, courseReserveRequest.getTrainerId(), courseReserveRequest.getCourseId(), DateUtils.getNowTime("yyyy-MM-dd"), courseReserveRequest.getTrainees().get(0).getTraineeId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);

                // The response can arrive after the screen has started closing, so it is ignored
                // then to avoid touching views that are going away.
                if (isFinishing()) return;

                AllowReserveMembers allowReserveMembers = JsonUtils.object(t, AllowReserveMembers.class);

                // Contracts come from the first regular member, or else from the first proposed
                // member; when both lists are empty the adapter list is left as it was.
                if (allowReserveMembers.getMembers().size() > 0) {
                    mTraineeCardAdapter.setNewData(allowReserveMembers.getMembers().get(0).getContracts());
                } else if (allowReserveMembers.getProposedMembers().size() > 0) {
                    mTraineeCardAdapter.setNewData(allowReserveMembers.getProposedMembers().get(0).getContracts());
                }


                // When no contract was found, one placeholder card with a null contract id is
                // added so getItem(getPos()) still returns a card and the booking can go ahead
                // without a contract.
                if (mTraineeCardAdapter.getData().size() == 0) {
                    MembershipCardContractLight membershipCardContractLight = new MembershipCardContractLight();
                    membershipCardContractLight.setContractId(null);
                    mTraineeCardAdapter.getData().add(membershipCardContractLight);
                }


                // The default selection is stored on the first trainee at once, so a confirm
                // without any tap on a card still sends a card.
                courseReserveRequest.getTrainees().get(0).setSelectedCard(mTraineeCardAdapter.getItem(mTraineeCardAdapter.getPos()));

            }


        });
    }


    private void initUI() {

        // The reminder row is hidden on the admin page-2 view, so no reminder can be chosen there.
        if (AppHelper.isShowAdminPage2()) {
            rlRemindTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(courseReserveRequest.getDate())) {
            // A date longer than the 10 characters of yyyy-MM-dd is treated as "yyyy-MM-dd HH:mm"
            // and split on the space into the date and time views.
            if (courseReserveRequest.getDate().length() > 10) {
                tvDate.setText(courseReserveRequest.getDate().split(" ")[0]);
                tvTime.setText(courseReserveRequest.getDate().split(" ")[1]);
            } else {
                tvDate.setText(courseReserveRequest.getDate());
            }

            try {
                // A preset date before today is moved to today; a parse failure is swallowed and
                // leaves the preset text as it is.
                if (DateUtils.str2Timestamp(tvDate.getText().toString(), "yyyy-MM-dd") < DateUtils.str2Timestamp(DateUtils.getNowTime("yyyy-MM-dd"), "yyyy-MM-dd")) {
                    tvDate.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                }
            } catch (Exception e) {
            }

        } else {
            tvDate.setText(DateUtils.getNowTime("yyyy-MM-dd"));
        }


        // With no preset time, Utils.getTime() supplies one so the request always starts with a
        // start time.
        if (AppHelper.isTextViewEmpty(tvTime))
            tvTime.setText(Utils.getTime());
        // The request takes its time and date from the views before the weekday label is appended
        // to the date view; in the other order the label would end up inside the stored date.
        courseReserveRequest.setStartTime(tvTime.getText().toString());
        courseReserveRequest.setDate(tvDate.getText().toString());
        tvDate.setText(courseReserveRequest.getDate() + " " + DateUtils.getWeek(DateUtils.getWeek(courseReserveRequest.getDate(), "yyyy-MM-dd")));
        updateGroundDisplay();
    }


    /**
     * Receives the room chosen in RoomListActivity and makes it the only location: ground type 0,
     * room fields set, all ground fields cleared.
     */
    @Subscribe

    public void onEvent(SelectRoomEvent event) {
        courseReserveRequest.setGroundType(0);
        // The id is turned into a string and parsed as a long, which works whatever numeric type
        // the room id has.
        courseReserveRequest.setRoomId(Long.parseLong(event.getCenterClassRoom().getId() + ""));
        courseReserveRequest.setRoomName(event.getCenterClassRoom().getName());
        courseReserveRequest.setGroundId(null);
        courseReserveRequest.setGroundSiteId(null);
        courseReserveRequest.setGroundName(null);
        courseReserveRequest.setGroundSiteName(null);
        // The conflict override is reset whenever the location changes, so a new location is
        // checked for lock conflicts again.
        courseReserveRequest.setIgnoreGroundLockConflict(false);
        updateGroundDisplay();
    }

    @Subscribe
    public void onEvent(SelectAthleticGroundEvent event) {
        if (event.isClearSelection()) {
            clearGroundSelection();
            return;
        }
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

    /**
     * 渲染场地显示：已选场地优先，其次房间，都没有时显示 --
     */
    private void updateGroundDisplay() {
        // A ground is shown only when the type is 1 and both names are present, for example ground
        // "A" and site "1" give "A-1"; an incomplete ground falls through to the room name.
        if (courseReserveRequest.getGroundType() != null
                && courseReserveRequest.getGroundType().intValue() == 1
                && !TextUtils.isEmpty(courseReserveRequest.getGroundName())
                && !TextUtils.isEmpty(courseReserveRequest.getGroundSiteName())) {
            tvRoom.setText(courseReserveRequest.getGroundName() + "-" + courseReserveRequest.getGroundSiteName());
            return;
        }
        if (!TextUtils.isEmpty(courseReserveRequest.getRoomName())) {
            tvRoom.setText(courseReserveRequest.getRoomName());
            return;
        }
        tvRoom.setText("--");
    }

    /**
     * 清除已选的场地和房间
     */
    private void clearGroundSelection() {
        // Sets the ground type back to null, not 0, so neither kind of location is marked and the
        // view shows "--".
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
     * 加入日历通知
     */
    private void addNotify() {
        try {
            // The reminder time is built from the stored date and start time as yyyy-MM-dd HH:mm,
            // and the advance minutes come from the AdvanceMin value for the chosen remindType.
            int identity = CalendarUtils.addReminderInCalendar(aty, courseReserveRequest.getCalendarName(), courseReserveRequest.getComment(), DateUtils.str2Calendar(courseReserveRequest.getDate() + " " + courseReserveRequest.getStartTime(), "yyyy-MM-dd HH:mm"), null, AdvanceMin.valueOf(courseReserveRequest.getRemindType()).advanceMin());
            // The calendar entry id is saved on the request as a string, so it is sent together
            // with the reservation.
            courseReserveRequest.setRemindIdentity(String.valueOf(identity));
        } catch (Exception e) {

        }
    }

    /**
     * 删除日历通知
     */
    private void deleteNotify() {
        // Deletion happens only when the stored id is numeric; the stored id is cleared after that
        // step whether or not an entry was deleted.
        if (courseReserveRequest.getRemindIdentity() != null) {
            try {
                if (Utils.isNumber(courseReserveRequest.getRemindIdentity()))
                    CalendarUtils.deleteCalendarEntry(aty, Integer.parseInt(courseReserveRequest.getRemindIdentity()));
                courseReserveRequest.setRemindIdentity(null);
            } catch (Exception e) {
            }
        }
    }

    @OnClick({R.id.tv_confirm, R.id.rl_date, R.id.rl_time, R.id.rl_room, R.id.rl_remind_time, R.id.rl_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_end_date:

                // The end date is taken from the dialog callback, not from pvDate; the flag is
                // reset only so that the pvDate callback would also target the end date.
                isSelectStartDate = false;

                String date = courseReserveRequest.getBatchArrangementEndDate();

                // With no end date yet, the dialog opens on the start date, which is also passed
                // as the earliest selectable date.
                if (TextUtils.isEmpty(date)) {
                    date = courseReserveRequest.getDate();
                }

                ViewInject.create().getDateDialog(aty, date, "", DateUtils.str2Timestamp(courseReserveRequest.getDate(), "yyyy-MM-dd"), new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                        // The dialog result uses slashes, which are replaced so the stored value
                        // matches the yyyy-MM-dd format used for parsing elsewhere.
                        courseReserveRequest.setBatchArrangementEndDate(result.replace("/", "-"));
                        tvEndDate.setText(courseReserveRequest.getBatchArrangementEndDate() + " " + DateUtils.getWeek(DateUtils.getWeek(courseReserveRequest.getBatchArrangementEndDate(), "yyyy-MM-dd")));

                    }
                });
                break;
            case R.id.rl_remind_time:
                UIHelper.create().getListDialog(aty, "", remindType, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        // Choosing the current reminder again does nothing, which also leaves
                        // isNeedDeleteRemind unchanged.
                        if (position == courseReserveRequest.getRemindType())
                            return;
                        courseReserveRequest.setRemindTypeStr(remindType[position]);
                        courseReserveRequest.setRemindType(position);
                        tvRemindTime.setText(courseReserveRequest.getRemindTypeStr());
                        isNeedDeleteRemind = true;
                    }
                });
                break;
            case R.id.rl_date:
                // The earliest selectable start date is the current moment, so past days cannot be
                // picked from this dialog.
                ViewInject.create().getDateDialog(aty, courseReserveRequest.getDate(), "", System.currentTimeMillis(), new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                        String replace = result.replace("/", "-");

                        courseReserveRequest.setDate(replace);
                        tvDate.setText(courseReserveRequest.getDate() + " " + DateUtils.getWeek(DateUtils.getWeek(courseReserveRequest.getDate(), "yyyy-MM-dd")));

                    }
                });
                break;
            case R.id.rl_time:
                // The picker opens on the shown time when there is one, and otherwise on its
                // default.
                if (!AppHelper.isTextViewEmpty(tvTime))
                    pvTime.setDate(DateUtils.str2Calendar(tvTime.getText().toString(), "HH:mm"));
                pvTime.show();

                break;
            case R.id.rl_room:

                // The room list needs a course, so it is blocked until a course id exists.
                if (courseReserveRequest.getCourseId() == null) {
                    ViewInject.toast("请先选择课程");
                    return;
                }

                // The batch flag is synced first because the room list receives the whole request,
                // including whether it repeats.
                courseReserveRequest.setBatchArrangement(sbLoop.isChecked());
                RoomListActivity.getNewInstance(aty, 2, courseReserveRequest);
                break;
            case R.id.tv_confirm:

                // Checks run in order (course, start time, then the repeat rules) and stop at the
                // first failure with a toast, before any request is sent.
                if (courseReserveRequest.getCourseId() == null || courseReserveRequest.getCourseId() == 0) {
                    ViewInject.toast("请选择课程");
                    return;
                }

                if (TextUtils.isEmpty(courseReserveRequest.getStartTime())) {
                    ViewInject.toast("请选择开始时间");
                    return;
                }

                courseReserveRequest.setBatchArrangement(sbLoop.isChecked());

                if (sbLoop.isChecked()) {
                    // Weekdays are collected again from the grid on each confirm, so an earlier
                    // failed attempt leaves no duplicates.
                    courseReserveRequest.getWeekdays().clear();
                    for (int i = 0; i < mWeekAdapter.getData().size(); i++) {
                        if (mWeekAdapter.getData().get(i).isSelected()) {


                            if (i == 6) { //选中的项为周日
                                courseReserveRequest.getWeekdays().add("1");
                            } else {
                                // Cells 0 to 5 map to "2" to "7" and cell 6 (Sunday) maps to "1",
                                // the same numbering as java.util.Calendar's DAY_OF_WEEK; for
                                // example, cells 0 and 6 give ["2", "1"].
                                courseReserveRequest.getWeekdays().add(String.valueOf(i + 2));

                            }
                        }
                    }

                    if (courseReserveRequest.getWeekdays().size() == 0) {
                        ViewInject.toast("请选择循环星期");
                        return;
                    }

                    if (TextUtils.isEmpty(courseReserveRequest.getBatchArrangementEndDate())) {
                        ViewInject.toast("请选择循环结束日期");
                        return;
                    }

                    // A compare result of 1 is treated as the start date lying after the end date,
                    // and the booking is refused.
                    if (DateUtils.compareDate(courseReserveRequest.getDate(), courseReserveRequest.getBatchArrangementEndDate(), "yyyy-MM-dd") == 1) {
                        ViewInject.toast("开始时间不得大于结束时间");
                        return;
                    }
                }


                // The card is read again from the adapter's current position, so a card tapped
                // after loading replaces the default set in getCards.
                courseReserveRequest.getTrainees().get(0).setSelectedCard(mTraineeCardAdapter.getItem(mTraineeCardAdapter.getPos()));

                // The card list is cleared and rebuilt from every trainee, so repeated confirms
                // after a failure do not add entries twice.
                courseReserveRequest.getTraineeCards().clear();
                for (CenterTraineeLight centerTraineeLight : courseReserveRequest.getTrainees()
                ) {
                    courseReserveRequest.getTraineeCards().add(TraineeReserveCourseCard.fromDomain(centerTraineeLight));
                }


                courseReserveRequest.setComment(edtComment.getText().toString());


                // A reminder type above 0 needs calendar access: the inherited permissionCallBack
                // is set before requestCalendar() so that, once access is handled, the reminder is
                // written and then the booking is saved.
                if (courseReserveRequest.getRemindType() != null && courseReserveRequest.getRemindType() > 0) {
                    permissionCallBack = new CallBack() {
                        @Override
                        public void finish(String result) {
                            super.finish(result);
                            addNotify();
                            save();
                        }
                    };

                    requestCalendar();

                } else {
                    save();
                }
                break;
        }
    }

    private void save() {
        showProgressDialog();
        // All pending KJHttp requests are cancelled before the booking is posted, which can
        // include a card fetch still running.
        KJHttp.getInstance(null).cancelAll();
        StudioRequest.getInstance().addReservation(aty, courseReserveRequest, saveCallBack);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Launch helper; the bundle key matches the one read in initData, and the caller must be a
     * BaseActivity because of the cast.
     */
    public static void getNewInstance(Activity aty, CourseReserveRequest courseReserveRequest) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("courseReserveRequest", courseReserveRequest);
        ((BaseActivity) aty).showActivity(aty, StudioScheduleSingleEditActivity.class, bundle);
    }

    /**
     * Shared by the first submit and by the "continue" resubmit from the conflict dialog.
     */
    public BusinessHttpCallBack saveCallBack = new BusinessHttpCallBack() {
        @Override
        public void onBusinessFailure(final int errorNo, final String strMsg, String objData) {
            super.onBusinessFailure(errorNo, strMsg, objData);
            // Business failures go through the conflict check; onFailure only shows the server
            // message.
            handleGroundConflict(objData, strMsg);
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            super.onFailure(errorNo, strMsg);
            ViewInject.toast(strMsg);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // The progress dialog from save() is dismissed on every outcome.
            dialogDismiss();
        }

        @Override
        public void onSuccess(String t) {
            super.onSuccess(t);
            ViewInject.toast("添加成功");
            // The trainer, course and trainee selection screens are closed, then the schedule
            // views are told to refresh, and then this screen finishes.
            KJActivityStack.create().finishActivity(SelectTraineeTrainerActivity.class);
            KJActivityStack.create().finishActivity(SelectTraineeCourseActivity.class);
            KJActivityStack.create().finishActivity(SelectTraineeActivity.class);
            EventBus.getDefault().post(new ScheduleUpdateEvent(null));
            EventBus.getDefault().post(new RefreshScheduleDetailEvent());
            EventBus.getDefault().post(new RefreshTeamScheduleEvent());
            finish();
        }
    };

    private void handleGroundConflict(String objData, String strMsg) {
        // Conflict details are parsed only for repeating bookings; single bookings, and repeating
        // ones with no or empty details, just show the server message.
        if (sbLoop.isChecked()) {
            List<AthleticGroundLockConflictDetail> items = JsonUtils.arrayListObject(objData, new TypeToken<List<AthleticGroundLockConflictDetail>>() {
            }.getType());
            if (items != null && items.size() > 0) {
                showGroundConflictDialog(items);
                return;
            }
        }
        ViewInject.toast(strMsg);
    }

    private void showGroundConflictDialog(List<AthleticGroundLockConflictDetail> items) {
        View dialogView = LayoutInflater.from(aty).inflate(R.layout.dialog_athletic_ground_conflict, null);
        RecyclerView rvConflict = dialogView.findViewById(R.id.rv_conflict);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tvContinue = dialogView.findViewById(R.id.tv_continue);
        View ivClose = dialogView.findViewById(R.id.iv_close);
        rvConflict.setLayoutManager(new LinearLayoutManager(aty));
        rvConflict.setAdapter(new AthleticGroundConflictAdapter(items));

        // Close and cancel only dismiss the dialog and leave the request unchanged, so the user
        // can pick another location.
        AlertDialog dialog = new AlertDialog.Builder(aty, R.style.dialog).setView(dialogView).setCancelable(true).create();
        ivClose.setOnClickListener(v -> dialog.dismiss());
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvContinue.setOnClickListener(v -> {
            dialog.dismiss();
            // Continue marks the request to ignore ground-lock conflicts and submits it again;
            // choosing a new room or ground resets this flag.
            courseReserveRequest.setIgnoreGroundLockConflict(true);
            save();
        });
        dialog.show();
    }
}
