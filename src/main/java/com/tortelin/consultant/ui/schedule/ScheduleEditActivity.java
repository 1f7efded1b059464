/*
 * Screen for creating or editing one agenda entry, either a member follow-up or another plan. It
 * starts from the agenda object held by ProposedMemberAgendaLightManager, or builds a fresh one
 * from the launch extras, and fills the rows from it. Row taps and EventBus selection events
 * change that shared object in place. Save checks the required fields, adds, updates or removes a
 * local calendar reminder, then sends the agenda to ServerApiManager as an add or an update
 * depending on whether it already has an id. Every successful server call posts
 * ScheduleUpdateEvent and finishes the screen.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.ProposedMemberAgendaLight;
import com.tortelin.consultant.enums.AdvanceMin;
import com.tortelin.consultant.enums.MemberType;
import com.tortelin.consultant.enums.PreTraineeType;
import com.tortelin.consultant.enums.ProposedMemberAgendaType;
import com.tortelin.consultant.enums.ProposedMemberEventType;
import com.tortelin.consultant.enums.ScheduleUpdateEvent;
import com.tortelin.consultant.event.SelectPreTraineeEvent;
import com.tortelin.consultant.event.SelectRepeatEvent;
import com.tortelin.consultant.event.TraineeSelectEvent;
import com.tortelin.consultant.event.WorktopMsgRefreshEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ProposedMemberAgendaLightManager;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.pretrainee.PreTraineeListActivity;
import com.tortelin.consultant.ui.trainee.TraineeListActivity2;
import com.tortelin.consultant.utils.CalendarUtils;
import com.tortelin.consultant.utils.DateTimePickDialogUtil;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScheduleEditActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @BindView(id = R.id.ll_content)
    public LinearLayout ll_content;

    @BindView(id = R.id.tv_member)
    public TextView tv_member;

    @BindView(id = R.id.iv_trainee_arrow)
    public ImageView iv_trainee_arrow;

    @BindView(id = R.id.tv_pretrainee)
    public TextView tv_pretrainee;

    @BindView(id = R.id.tv_comment)
    public TextView tv_comment;

    @BindView(id = R.id.tv_time)
    public TextView tv_time;

    @BindView(id = R.id.btn_delete, click = true)
    public Button btn_delete;

    @BindView(id = R.id.btn_save, click = true)
    public Button btn_save;

    /**
     * Agenda being edited and the single source of truth for every row; click handlers and event
     * subscribers all mutate this instance, and save/delete send it as is.
     */
    public ProposedMemberAgendaLight proposedMemberAgendaLight;

    @BindView(id = R.id.rl_pretrainee, click = true)
    public RelativeLayout rl_pretrainee;

    @BindView(id = R.id.rl_comment, click = true)
    public RelativeLayout rl_comment;

    @BindView(id = R.id.rl_time, click = true)
    public RelativeLayout rl_time;

    @BindView(id = R.id.rl_event, click = true)
    public RelativeLayout rl_event;

    @BindView(id = R.id.rl_advance_min, click = true)
    public RelativeLayout rl_advance_min;

    @BindView(id = R.id.tv_advance_min)
    public TextView tv_advance_min;

    @BindView(id = R.id.tv_event)
    public TextView tv_event;

    @BindView(id = R.id.rl_repeat, click = true)
    public RelativeLayout rl_repeat;

    @BindView(id = R.id.tv_repeat)
    public TextView tv_repeat;

    @BindView(id = R.id.rl_repeat_end_date, click = true)
    public RelativeLayout rl_repeat_end_date;

    @BindView(id = R.id.tv_repeat_end_date)
    public TextView tv_repeat_end_date;

    /**
     * Holds whichever event array was shown last, so the list-dialog callback indexes the same
     * array the user picked from.
     */
    public String[] events;
    public String[] eventFollowUp;
    public String[] eventOtherPlan;
    /**
     * Reminder choices; a picked index is stored as the agenda's remindType and later passed to
     * AdvanceMin.valueOf, so this array's order must match that enum.
     */
    public String[] remindType;

    public int eventType;
    public String title;

    /**
     * True when the agenda should have a calendar reminder; set from an existing remindIdentity in
     * initUI and from the reminder picker, and read by save, addNotify and updateSchedule.
     */
    public boolean isNotification = false;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_schedule_edit);
    }

    @Override
    public void initData() {
        super.initData();
        remindType = getResources().getStringArray(R.array.remindType);
        eventFollowUp = getResources().getStringArray(R.array.eventFollowUp);
        eventOtherPlan = getResources().getStringArray(R.array.eventOtherPlan);
        // Registration must happen before any selection screen can post back; it is undone in
        // onDestroy.
        EventBus.getDefault().register(aty);
        // Default is the manager's shared agenda, used as is when the screen is opened for an
        // existing entry without a type extra.
        proposedMemberAgendaLight = ProposedMemberAgendaLightManager.getInstance().getProposedMemberAgendaLight();

        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            title = extras.getString("title");
            // Bundle.getInt gives a primitive, 0 when the key is missing, so the boxed Integer
            // below is never null and the type branch runs whenever extras exist.
            Integer type = extras.getInt("type");
            Integer memberType = extras.getInt("memberType");
            String timestamp = extras.getString("agendaTime");
            if (null != type) {
                if (type == ProposedMemberAgendaType.MemberFollowup.value()) {
                    // A follow-up or reminder launch replaces the manager's agenda with a new one
                    // for the current account, the passed start time and member type; it has no
                    // id, so it is treated as new.
                    proposedMemberAgendaLight = new ProposedMemberAgendaLight(AppHelper.getAccountId(), ProposedMemberAgendaType.MemberFollowup.value(), ProposedMemberAgendaType.MemberFollowup.toString(), timestamp, memberType);
                } else if (type == ProposedMemberAgendaType.Remind.value()) {
                    proposedMemberAgendaLight = new ProposedMemberAgendaLight(AppHelper.getAccountId(), ProposedMemberAgendaType.Remind.value(), ProposedMemberAgendaType.Remind.toString(), timestamp, memberType);
                } else {
                    // Any other type keeps the manager's agenda and hides the arrow that marks the
                    // member row as selectable.
                    iv_trainee_arrow.setVisibility(View.GONE);
                }
            }
        }
        // initUI needs the agenda settled above, so it runs last.
        initUI();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        // The launch title wins here, but initUI later overwrites it with a title chosen by agenda
        // type when an agenda exists.
        titlebar.setTitle(TextUtils.isEmpty(title) ? "编辑" : title);
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // For club type 4 with app agenda adding disabled, the screen shows a toast and closes
        // immediately.
        if (UserInfoManager.getInstance().getFitnessCenter().getClubType() == 4
            && !UserInfoManager.getInstance().getFitnessCenter().getEnableTrainerAddAgendaForApp()) {
            ViewInject.toast(" 无法操作！场馆已限制添加课程和其他日程");
            finish();
        }
    }

    private void initUI() {
        // Delete is offered only for agendas the server already knows, that is, those with an id.
        btn_delete.setVisibility(View.GONE);
        if (null != proposedMemberAgendaLight && proposedMemberAgendaLight.getId() != null) {
            btn_delete.setVisibility(View.VISIBLE);
        }
        if (null != proposedMemberAgendaLight) {
            if (!StringUtils.isEmpty(proposedMemberAgendaLight.getRemindIdentity())) isNotification = true;//是否存在提醒id
            // agendaTime is "yyyy-MM-dd HH:mm": the first 11 characters are the date and a space,
            // characters 11 to 16 are HH:mm, which is passed with 5 to Utils.getIntervalTime
            // before being rejoined.
            String start = proposedMemberAgendaLight.getAgendaTime().substring(0, 11) + Utils.getIntervalTime(proposedMemberAgendaLight.getAgendaTime().substring(11, 16), 5);
            // Only the HH:mm part of the end time is kept; it is placed on the start's date below,
            // so start and end always share a day.
            String end = Utils.getIntervalTime(proposedMemberAgendaLight.getAgendaEndTime().substring(11, 16), 5);
            tv_time.setText(start + "-" + end);
            // The displayed values are written back so the stored strings and their timestamps
            // match what the time row shows; this runs again on every initUI call.
            proposedMemberAgendaLight.setAgendaTime(start);
            proposedMemberAgendaLight.setAgendaTimeTs(Utils.getTimestamp(start, "yyyy-MM-dd HH:mm"));
            proposedMemberAgendaLight.setAgendaEndTime(start.substring(0, 11) + end);
            proposedMemberAgendaLight.setAgendaEndTimeTs(Utils.getTimestamp(proposedMemberAgendaLight.getAgendaEndTime(), "yyyy-MM-dd HH:mm"));
            // Follow-ups show the member row and pick a title by member type; other plans hide it
            // and show the repeat rows instead.
            if (proposedMemberAgendaLight.getType() == ProposedMemberAgendaType.MemberFollowup.value()) {
                if (proposedMemberAgendaLight.getMemberType() == MemberType.ProposedMember.value()) {
                    titlebar.setTitle(getString(R.string.pretrainee_follow_up));
                } else {
                    titlebar.setTitle(getString(R.string.trainee_follow));
                }
                tv_pretrainee.setText(proposedMemberAgendaLight.getMemberName());
                tv_pretrainee.setText(proposedMemberAgendaLight.getMemberName());

            } else {
                rl_repeat.setVisibility(View.VISIBLE);
                titlebar.setTitle(getString(R.string.other_plan));
                rl_pretrainee.setVisibility(View.GONE);
                // planPerWeek holds the saved repeat text; empty means no repeat, so the end-date
                // row is hidden.
                if (TextUtils.isEmpty(proposedMemberAgendaLight.getPlanPerWeek())) {
                    tv_repeat.setText("不重复");
                    rl_repeat_end_date.setVisibility(View.GONE);
                } else {
                    tv_repeat.setText(getRepeatStr());
                    tv_repeat_end_date.setText(Utils.timestamp2Str(proposedMemberAgendaLight.getEndRepeatDate(), "yyyy-MM-dd"));
                    rl_repeat_end_date.setVisibility(View.VISIBLE);
                }
            }
            tv_event.setText(proposedMemberAgendaLight.getEventTypeStr());
            tv_comment.setText(proposedMemberAgendaLight.getNotes());
            tv_advance_min.setText(proposedMemberAgendaLight.getRemindTypeStr());
            // The member-type row text comes from the MemberType enum's toString for the stored
            // numeric type.
            tv_member.setText(MemberType.valueOf(proposedMemberAgendaLight.getMemberType()).toString());
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_delete:
                // A repeating agenda gets a two-choice dialog; in its callback position 1 deletes
                // all future occurrences, any other position only this one.
                if (!TextUtils.isEmpty(proposedMemberAgendaLight.getPlanPerWeek())) {
                    UIHelper.create().getHintDialog(aty, "是否删除所有将来日程",
                            "删除所有将来日程",
                            "仅删除此次预约", 0,
                            new CallBack() {
                                @Override
                                public void finish(int position) {
                                    super.finish(position);
                                    deleteSchedule(position == 1);// 1为删除所有
                                }
                            });
                } else {
                    UIHelper.create().getHintDialog(aty, "确认删除该日程？", new CallBack() {
                        @Override
                        public void finish(String msg) {
                            super.finish(msg);
                            deleteSchedule(false);
                        }
                    });
                }
                break;
            case R.id.btn_save:
                // Fast repeated taps are ignored, which guards against sending the same add twice.
                if (NoDoubleClickUtils.isDoubleClick())
                    return;

                // Without a reminder, saving needs no calendar access and runs at once.
                if (!isNotification) {
                    save();
                    return;
                }
                // With a reminder, save is stored in permissionCallBack before requestCalendar is
                // called, so the calendar write in addNotify or updateNotify is deferred behind
                // the calendar request.
                permissionCallBack = new CallBack() {
                    @Override
                    public void finish(String msg) {
                        super.finish(msg);
                        save();
                    }
                };
                requestCalendar();
                break;
            case R.id.rl_pretrainee:
                // The member of an existing agenda is fixed; for a new one the picker screen
                // answers through SelectPreTraineeEvent or TraineeSelectEvent.
                if (null != proposedMemberAgendaLight && proposedMemberAgendaLight.getId() != null) {
                    return;
                }
                if (proposedMemberAgendaLight.getMemberType() == MemberType.ProposedMember.value())
                    PreTraineeListActivity.getNewInstance(aty, PreTraineeType.Select.value());
                else
                    TraineeListActivity2.startActivity(aty, 1);
                break;
            case R.id.rl_event:
                if (proposedMemberAgendaLight.getType() == ProposedMemberAgendaType.MemberFollowup.value())
                    events = eventFollowUp;
                else
                    events = eventOtherPlan;
                // The picked label is stored, and its numeric type is looked up from that label
                // through ProposedMemberEventType.getType, so labels must match the enum's names.
                UIHelper.create().getListDialog(aty, "选择事件", events, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        proposedMemberAgendaLight.setEventTypeStr(events[position]);
                        proposedMemberAgendaLight.setEventType(ProposedMemberEventType.getType(events[position]).value());
                        tv_event.setText(proposedMemberAgendaLight.getEventTypeStr());
                    }
                });
                break;
            case R.id.rl_time:
                // The picker gets the full start and only the end's HH:mm; its result string is
                // "yyyy-MM-dd HH:mm-HH:mm", and an empty result means the end came before the
                // start.
                new DateTimePickDialogUtil(aty, DateUtils.date2Calendar(DateUtils.parse(proposedMemberAgendaLight.getAgendaTime(), "yyyy-MM-dd HH:mm")),
                        DateUtils.date2Calendar(DateUtils.parse(proposedMemberAgendaLight.getAgendaEndTime().substring(11, 16), "HH:mm")))
                        .dateTimePicKDialog(new CallBack() {
                            @Override
                            public void finish(String date) {
                                super.finish(date);
                                if (StringUtils.isEmpty(date)) {
                                    ViewInject.toast("结束时间不得早于开始时间");
                                } else {
                                    // While a repeat end date is shown, a new start may not fall
                                    // after it. Both sides are day timestamps built from the
                                    // "yyyy-MM-dd" form.
                                    if (rl_repeat_end_date.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_repeat_end_date.getText().toString())) {
                                        // A repeating agenda cannot start after its repeat end
                                        // date.
                                        long timestamp = proposedMemberAgendaLight.getEndRepeatDate();
                                        if (timestamp < DateUtils.dateToUnixTimestamp(date.substring(0, 10), "yyyy-MM-dd")) {
                                            ViewInject.toast("开始时间不得大于重复结束时间");
                                            return;
                                        }
                                    }
                                    tv_time.setText(date);
                                    // Characters 0-10 are the date, 11-16 the start HH:mm and
                                    // 17-22 the end HH:mm; for example a result of date + "
                                    // 09:00-10:30" gives a start of date + " 09:00" and an end of
                                    // date + " 10:30".
                                    proposedMemberAgendaLight.setAgendaTime(date.substring(0, 10) + " " + date.substring(11, 16));
                                    proposedMemberAgendaLight.setAgendaEndTime(date.substring(0, 10) + " " + date.substring(17, 22));

                                    // Timestamps are rebuilt from the new strings so both forms of
                                    // the time stay in step.
                                    proposedMemberAgendaLight.setAgendaTimeTs(DateUtils.dateToUnixTimestamp(proposedMemberAgendaLight.getAgendaTime(), "yyyy-MM-dd HH:mm"));
                                    proposedMemberAgendaLight.setAgendaEndTimeTs(DateUtils.dateToUnixTimestamp(proposedMemberAgendaLight.getAgendaEndTime(), "yyyy-MM-dd HH:mm"));
                                }
                            }
                        });

                break;
            case R.id.rl_repeat:
                // Repeat rules are fixed once the agenda exists on the server.
                if (null != proposedMemberAgendaLight && proposedMemberAgendaLight.getId() != null) {
                    ViewInject.toast("不可编辑");

                    return;
                }
                // The repeat choice comes back as SelectRepeatEvent and is applied in onEvent.
                ScheduleRepeatDialogActivity.getNewInstance(aty, proposedMemberAgendaLight.getRepeat());
                aty.overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
                break;
            case R.id.rl_repeat_end_date:
                if (null != proposedMemberAgendaLight && proposedMemberAgendaLight.getId() != null) {
                    ViewInject.toast("不可编辑");
                    return;
                }
                ViewInject.create().getDateDialog(aty, tv_repeat_end_date.getText().toString(), new CallBack() {
                    @Override
                    public void finish(String msg) {
                        super.finish(msg);
                        // The date dialog may return slashes; they become dashes so the result
                        // parses as "yyyy-MM-dd".
                        String date = msg.replace("/", "-");
                        // The picked end date is compared with the start's day; a negative result
                        // is refused with a toast and nothing is stored.
                        if (DateUtils.compareDayDiff2(Utils.timestamp2Str(proposedMemberAgendaLight.getAgendaTimeTs(), "yyyy-MM-dd"), date, "yyyy-MM-dd") < 0) {
                            ViewInject.toast("重复结束时间不得小于开始时间");
                            return;
                        }
                        proposedMemberAgendaLight.setEndRepeatDate(DateUtils.str2Timestamp(date, "yyyy-MM-dd"));
                        tv_repeat_end_date.setText(date);
                    }
                });
                break;
            case R.id.rl_comment:
                UIHelper.create().getInputDialog(aty, proposedMemberAgendaLight.getNotes(),
                        getString(R.string.comment2), getString(R.string.comment_hint2), false, new CallBack() {
                            @Override
                            public void finish(String msg) {
                                super.finish(msg);
                                // An empty input is ignored, so notes cannot be cleared through
                                // this dialog.
                                if (StringUtils.isEmpty(msg))
                                    return;
                                proposedMemberAgendaLight.setNotes(msg);
                                tv_comment.setText(msg);

                            }
                        });
                break;
            case R.id.rl_advance_min:
                UIHelper.create().getListDialog(aty, "选择提醒时间", remindType, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        // Index 0 of remindType turns the reminder off; any other index turns it
                        // on.
                        if (position == 0)
                            isNotification = false;
                        else
                            isNotification = true;

                        proposedMemberAgendaLight.setRemindTypeStr(remindType[position]);
                        proposedMemberAgendaLight.setRemindType(position);
                        tv_advance_min.setText(proposedMemberAgendaLight.getRemindTypeStr());
                    }
                });
                break;
        }
    }

    private void save() {
        // Follow-ups need a selected member and other plans need an event; the member prompt names
        // the type from the MemberType enum.
        if (proposedMemberAgendaLight.getType() == ProposedMemberAgendaType.MemberFollowup.value()) {
            if (StringUtils.isEmpty(tv_pretrainee.getText().toString())) {
                ViewInject.toast(AppHelper.startBuilder("请选择").append(
                        MemberType.valueOf(proposedMemberAgendaLight.getMemberType()).toString()).toString());
                return;
            }
        } else {
            if (StringUtils.isEmpty(tv_event.getText().toString())) {
                ViewInject.toast("请选择事件");
                return;

            }

        }
        // planPerWeek is rebuilt from the current repeat list on each save, so a repeat chosen in
        // this session reaches the server.
        proposedMemberAgendaLight.setPlanPerWeek(proposedMemberAgendaLight.getRepeatStr());
        // A repeating agenda cannot be saved without a repeat end date.
        if (!TextUtils.isEmpty(proposedMemberAgendaLight.getPlanPerWeek()) && proposedMemberAgendaLight.getEndRepeatDate() == null) {
            ViewInject.toast("请选择重复结束时间");
            return;
        }
        // An id means the server already has this agenda, so it is updated; otherwise it is added.
        if (null != proposedMemberAgendaLight && proposedMemberAgendaLight.getId() != null) {
            updateSchedule();

        } else {
            addSchedule();
        }
    }

    private void addNotify() {
        if (isNotification) {
            // The calendar entry is created before the server call so its returned id can be
            // stored in remindIdentity and sent with the agenda.
            int id = CalendarUtils.addReminderInCalendar(aty, proposedMemberAgendaLight.getEventTypeStr(), proposedMemberAgendaLight.getNotes(),
                    DateUtils.str2Calendar(proposedMemberAgendaLight.getAgendaTime(), "yyyy-MM-dd HH:mm"),
                    DateUtils.str2Calendar(proposedMemberAgendaLight.getAgendaEndTime(), "yyyy-MM-dd HH:mm"),
                    AdvanceMin.valueOf(proposedMemberAgendaLight.getRemindType()).advanceMin()
            );

            proposedMemberAgendaLight.setRemindIdentity(String.valueOf(id));
        }
    }

    private void addSchedule() {

        addNotify();
        ServerApiManager.getInstance().addSchedule(aty, proposedMemberAgendaLight, true, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // When the add fails, the calendar entry just made is removed and the identity
                // cleared, so a retry creates a fresh one.
                if (isNotification) {
                    deleteNotify();
                    proposedMemberAgendaLight.setRemindIdentity("");
                }
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String strResult) {
                super.onSuccess(strResult);
                // Listeners get the saved agenda, and the work-top refresh event is posted as
                // well.
                EventBus.getDefault().post(new ScheduleUpdateEvent(proposedMemberAgendaLight));
                EventBus.getDefault().post(new WorktopMsgRefreshEvent());
                finish();
                ViewInject.toast(getString(R.string.successful_add));
            }
        });
    }

    private void deleteNotify() {
        // remindIdentity is a string; only numeric values are parsed as calendar ids, so an empty
        // or non-numeric value removes nothing.
        if (proposedMemberAgendaLight.getRemindIdentity() != null && Utils.isNumber(proposedMemberAgendaLight.getRemindIdentity())) {
            CalendarUtils.deleteCalendarEntry(aty, Integer.parseInt(proposedMemberAgendaLight.getRemindIdentity()));
        }
    }

    private void deleteSchedule(boolean repeatedAll) {
        // repeatedAll is true only when the user chose to delete every future occurrence.
        ServerApiManager.getInstance().deleteCalendarEvent(aty, proposedMemberAgendaLight.getId(), repeatedAll, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String strResult) {
                super.onSuccess(strResult);
                // The local reminder is removed only after the server confirms the delete.
                if (!StringUtils.isEmpty(proposedMemberAgendaLight.getRemindIdentity()))
                    deleteNotify();
                // A null agenda in ScheduleUpdateEvent signals a delete to listeners.
                EventBus.getDefault().post(new ScheduleUpdateEvent(null));//删除刷新
                ViewInject.toast(getString(R.string.successful_delete));
                // The detail screen for this agenda is closed too, since its entry no longer
                // exists.
                KJActivityStack.create().finishActivity(ScheduleOtherDetailActivity.class);
                finish();
            }
        });
    }

    private void updateNotify() {
        // Only a numeric remindIdentity is treated as an existing calendar entry; the entry is
        // rewritten with the current title, notes, times and lead time.
        if (Utils.isNumber(proposedMemberAgendaLight.getRemindIdentity())) {
            CalendarUtils.UpdateCalendarEntry(aty, Integer.parseInt(proposedMemberAgendaLight.getRemindIdentity()), proposedMemberAgendaLight.getEventTypeStr(),
                    proposedMemberAgendaLight.getNotes(), DateUtils.str2Calendar(proposedMemberAgendaLight.getAgendaTime(), "yyyy-MM-dd HH:mm"),
                    DateUtils.str2Calendar(proposedMemberAgendaLight.getAgendaEndTime(), "yyyy-MM-dd HH:mm"), AdvanceMin.valueOf(proposedMemberAgendaLight.getRemindType()).advanceMin());
        }
    }

    private void updateSchedule() {

        // Reminder changes are applied to the calendar before the server request: an existing
        // reminder is kept and updated, or removed and reset to type 0; with no earlier reminder,
        // addNotify adds one only if isNotification is true.
        if (!StringUtils.isEmpty(proposedMemberAgendaLight.getRemindIdentity())) {
            if (isNotification)
                updateNotify();
            else {//删除原有提醒
                deleteNotify();
                proposedMemberAgendaLight.setRemindIdentity("");
                proposedMemberAgendaLight.setRemindType(0);
            }
        } else {//之前未设置提醒
            addNotify();
        }
        // The agenda goes out with the remindIdentity set by the steps above.
        ServerApiManager.getInstance().updateSchedule(aty, proposedMemberAgendaLight.getId(), proposedMemberAgendaLight, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String strResult) {
                super.onSuccess(strResult);
                EventBus.getDefault().post(new ScheduleUpdateEvent(proposedMemberAgendaLight));
                EventBus.getDefault().post(new WorktopMsgRefreshEvent());
                ViewInject.toast(getString(R.string.successful_edit));
                finish();
            }
        });
    }

    /**
     * Builds the repeat label from the repeat list in list order, joined by an enumeration comma
     * with no trailing separator.
     */
    private String getRepeatStr() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < proposedMemberAgendaLight.getRepeat().size(); i++) {
            // Day value 7 is written directly as the Sunday label and every other value comes from
            // DateUtils.getWeek; for example [1, 3, 7] gives getWeek(1), getWeek(3) and the Sunday
            // label.
            if (proposedMemberAgendaLight.getRepeat().get(i) == 7)
                sb.append("周日");
            else
                sb.append(DateUtils.getWeek(proposedMemberAgendaLight.getRepeat().get(i)));
            if (i != proposedMemberAgendaLight.getRepeat().size() - 1)
                sb.append("、");
        }
        return sb.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so the destroyed activity is no longer delivered
        // events.
        EventBus.getDefault().unregister(aty);
    }

    /**
     * A chosen prospective member fills id, name and follow-up status, and initUI redraws the
     * rows, including the member name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectPreTraineeEvent event) {
        proposedMemberAgendaLight.setMemberId(event.getProposedMemberLight().getId());
        proposedMemberAgendaLight.setMemberName(event.getProposedMemberLight().getName());
        proposedMemberAgendaLight.setFollowupStatus(event.getProposedMemberLight().getFollowupStatus());
        initUI();
    }

    /**
     * A chosen trainee fills only id and name before the same redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TraineeSelectEvent event) {
        proposedMemberAgendaLight.setMemberId(event.getTrainee().getId());
        proposedMemberAgendaLight.setMemberName(event.getTrainee().getName());
        initUI();
    }

    /**
     * With no threadMode, EventBus delivers on the posting thread, and the views are touched from
     * there.
     */
    @Subscribe
    public void onEvent(SelectRepeatEvent event) {
        // An empty repeat list hides the end-date row; a non-empty one shows it and fills it only
        // if an end date is already set.
        proposedMemberAgendaLight.setRepeat(event.getRepeat());
        if (proposedMemberAgendaLight.getRepeat().size() <= 0) {
            tv_repeat.setText("无重复");
            rl_repeat_end_date.setVisibility(View.GONE);
        } else {
            tv_repeat.setText(getRepeatStr());
            rl_repeat_end_date.setVisibility(View.VISIBLE);
            if (proposedMemberAgendaLight.getEndRepeatDate() != null) {
                tv_repeat_end_date.setText(Utils.timestamp2Str(proposedMemberAgendaLight.getEndRepeatDate(), "yyyy-MM-dd"));
            }
        }
    }

    /**
     * The bundle keys written here are the ones initData reads; type decides whether a new agenda
     * is built there.
     */
    public static void startActivity(Activity aty, int type, String agendaTime, int memberType, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("agendaTime", agendaTime);
        bundle.putInt("memberType", memberType);
        bundle.putString("title", title);
        ((BaseActivity) aty).showActivity(aty, ScheduleEditActivity.class, bundle);
    }
}
