/*
 * An Android screen that closes out an existing agenda entry as completed or cancelled, records a
 * follow-up note for the member, and can also book a next follow-up entry. initData reads what
 * startActivity put in the bundle and fills in the note, and initWidget wires the save button and
 * the "next follow-up" switch. widgetClick runs the reminder, time and event pickers, which change
 * proposedMemberAgendaLightNew. On save, saveFollowup checks the data, then calls addSchedule when
 * the switch is on, then addFollowUp, then complete. Each of these sends its own server request
 * without waiting for the others, and the screen closes only when the follow-up request succeeds.
 */
package com.tortelin.consultant.ui.followup;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.FollowupRequest;
import com.tortelin.consultant.domain.ProposedMemberAgendaLight;
import com.tortelin.consultant.enums.AdvanceMin;
import com.tortelin.consultant.enums.MemberType;
import com.tortelin.consultant.enums.ProposedMemberAgendaStatus;
import com.tortelin.consultant.enums.ProposedMemberAgendaType;
import com.tortelin.consultant.enums.ProposedMemberFollowupType;
import com.tortelin.consultant.enums.ScheduleUpdateEvent;
import com.tortelin.consultant.event.UpdateFollowUpEvent;
import com.tortelin.consultant.event.WorktopMsgRefreshEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ProposedMemberManger;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.schedule.ScheduleDetailActivity;
import com.tortelin.consultant.utils.CalendarUtils;
import com.tortelin.consultant.utils.DateTimePickDialogUtil2;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;

import app.helper.AppHelper;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds two agenda objects: the entry being closed and the next one being built. Flags set by the
 * switch and the reminder picker decide which extra steps the save path takes.
 */
public class ScheduleFollowUpActivity extends BaseActivity {
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.edt_comment)
    public EditText edt_comment;
    @BindView(id = R.id.switch_button)
    public SwitchButton switch_button;
    @BindView(id = R.id.edt_comment_next)
    public EditText edt_comment_next;
    // 闹钟
    @BindView(click = true, id = R.id.rl_advance_min)
    public RelativeLayout rl_advance_min;
    @BindView(id = R.id.tv_advance_min)
    public TextView tv_advance_min;
    //  时间
    @BindView(click = true, id = R.id.rl_time)
    public RelativeLayout rl_time;
    @BindView(id = R.id.tv_time)
    public TextView tv_time;
    // 事件类别
    @BindView(click = true, id = R.id.rl_event)
    public RelativeLayout rl_event;
    @BindView(id = R.id.tv_event)
    public TextView tv_event;
    // 预约布局
    @BindView(id = R.id.ll_next_follow_up)
    public LinearLayout ll_next_follow_up;
    @BindView(id = R.id.ll_next_follow_up_detail)
    public LinearLayout ll_next_follow_up_detail;
    /**
     * Reminder labels from resources, indexed by the remind type value, so remind type 0 is the
     * first label.
     */
    public String [] remindType;
    /**
     * Event labels; picker positions map to event type values through the shift in widgetClick,
     * not one to one.
     */
    public String [] eventFollowup;
    /**
     * The first object is the entry passed in by the caller, which complete updates and sends. The
     * second is the next follow-up, filled in from the pickers and sent by addSchedule.
     */
    public ProposedMemberAgendaLight proposedMemberAgendaLight,proposedMemberAgendaLightNew;
    /**
     * Becomes the status written to the closed entry in complete; Completed unless the caller
     * passes another value.
     */
    public int followupType= ProposedMemberAgendaStatus.Completed.value();

    /**
     * Set only in the reminder picker callback. Turning the switch on shows the current reminder
     * label but leaves this false until the user picks a reminder other than the first.
     */
    public boolean isNotification=false;
    /**
     * Mirrors the switch. It gates both the event/time check on save and the addSchedule call.
     */
    public boolean isAddAgenda=false;
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_add_follow_up_schedule);
    }

    @Override
    public void initData() {
        super.initData();
        remindType = getResources().getStringArray(R.array.remindType);
        eventFollowup = getResources().getStringArray(R.array.eventFollowUp);
        // Starts the next entry with the default agenda time, the MemberFollowup type and label,
        // no notes and the ProposedMember member type. The member type is replaced below when a
        // bundle is present.
        proposedMemberAgendaLightNew =new ProposedMemberAgendaLight(AppHelper.defaultAgendaTime(),ProposedMemberAgendaType.MemberFollowup.value(),ProposedMemberAgendaType.MemberFollowup.toString(),null, MemberType.ProposedMember.value());
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // The keys read here are the ones startActivity writes.
            followupType=bundle.getInt("followupType", ProposedMemberAgendaStatus.Completed.value());
            proposedMemberAgendaLight=bundle.getParcelable("proposedMemberAgendaLight");
            proposedMemberAgendaLightNew.setMemberType(proposedMemberAgendaLight.getMemberType());
        }
        // Runs after the extras are read, because initUI depends on both proposedMemberAgendaLight
        // and followupType.
        initUI();
    }

    /**
     * Fills in the note from the closed entry. With no earlier notes it builds "预约:<event>
     * 时间:<time>", a newline, then "<event>完成" or "<event>取消". With notes it appends the second
     * line to them. Any other followupType leaves the field empty.
     */
    private void initUI() {
        if(proposedMemberAgendaLight != null ){
            if (followupType ==ProposedMemberAgendaStatus.Completed.value()) {
                if(StringUtils.isEmpty(proposedMemberAgendaLight.getFollowupNotes())){
                    edt_comment.setText(AppHelper.newBuilder("预约:").append(proposedMemberAgendaLight.getEventTypeStr()).append(" 时间:").append(proposedMemberAgendaLight.getAgendaTime()).append("\n").append(proposedMemberAgendaLight.getEventTypeStr()).append("完成").toString());
                }else {
                    edt_comment.setText(proposedMemberAgendaLight.getFollowupNotes()+"\n"+proposedMemberAgendaLight.getEventTypeStr()+"完成");
                }
            } else if(followupType ==ProposedMemberAgendaStatus.Cancel.value()){
                if(StringUtils.isEmpty(proposedMemberAgendaLight.getFollowupNotes())){
                    edt_comment.setText(AppHelper.newBuilder("预约:").append(proposedMemberAgendaLight.getEventTypeStr()).append(" 时间:").append(proposedMemberAgendaLight.getAgendaTime()).append("\n").append(proposedMemberAgendaLight.getEventTypeStr()).append("取消").toString());
                }else {
                    edt_comment.setText(proposedMemberAgendaLight.getFollowupNotes()+"\n"+proposedMemberAgendaLight.getEventTypeStr()+"取消");
                }
            }
        }
    }
    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titlebar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titlebar.setTitle(getTitle().toString());
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titlebar.setLeftBackground(R.mipmap.ic_back);
        titlebar.setTitleBg(R.color.setting_title_color);
        titlebar.setTitleColor(R.color.colorPrimaryText);
        titlebar.setRightText(R.string.save);
        titlebar.setRightTextColor(R.color.colorPrimaryText);
        titlebar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Only when a next entry is being added does an empty event or time label block the
               // save with a toast. Otherwise saving goes straight ahead.
               if(isAddAgenda && StringUtils.isEmpty(tv_event.getText().toString(),tv_time.getText().toString())){
                   ViewInject.toast("请选择事件和时间");
               }else {
                   saveFollowup();
               }
            }
        });

        switch_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isAddAgenda=b;
                if (b){
                    ll_next_follow_up_detail.setVisibility(View.VISIBLE);
                    // Uses the stored remind type directly as the array index.
                    tv_advance_min.setText(remindType[proposedMemberAgendaLightNew.getRemindType()]);
                    // Keeps the first 11 characters (date and space) and passes the HH:mm part at
                    // characters 11 to 16, with 5, to Utils.getIntervalTime. The agenda time must
                    // therefore be at least 16 characters long in "yyyy-MM-dd HH:mm" form. Each
                    // time the switch is turned on, this starts again from the time stored last.
                    String time =  proposedMemberAgendaLightNew.getAgendaTime().substring(0, 11) + Utils.getIntervalTime(proposedMemberAgendaLightNew.getAgendaTime().substring(11, 16), 5);
                    tv_time.setText(time);
                    proposedMemberAgendaLightNew.setAgendaTime(time);
                    // Keeps the timestamp in step with the string so the two never disagree when
                    // sent.
                    proposedMemberAgendaLightNew.setAgendaTimeTs(Utils.getTimestamp(time, "yyyy-MM-dd HH:mm"));
                    tv_event.setText(proposedMemberAgendaLightNew.getEventTypeStr());
                }else {
                    // Hiding the panel keeps what was picked. Only isAddAgenda being false keeps
                    // it from being sent.
                    ll_next_follow_up_detail.setVisibility(View.GONE);
                }


            }
        });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            //闹钟
            case R.id.rl_advance_min:
                // The picker is 1-based, so the current remind type plus one is preselected. Its
                // result minus one gives both the array index and the new remind type. For
                // example, "1" gives 0 and turns notification off, and "3" gives 2 and turns it
                // on.
                UIHelper.create().getStringPicker(aty,
                        1,
                        proposedMemberAgendaLightNew.getRemindType() + 1,
                        remindType, "", new CallBack() {

                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                if (Integer.parseInt(data) - 1 == 0) {
                                    isNotification = false;
                                } else {
                                    isNotification = true;
                                }
                                proposedMemberAgendaLightNew.setRemindTypeStr(remindType[Integer.parseInt(data) - 1]);
                                proposedMemberAgendaLightNew.setRemindType(Integer.parseInt(data) - 1);
                                tv_advance_min.setText(proposedMemberAgendaLightNew.getRemindTypeStr());
                            }
                        });
                break;
                // 时间
            case R.id.rl_time:
                // Parses the current agenda time so the dialog opens on the value already chosen.
                Calendar agendaTime = DateUtils.date2Calendar(DateUtils.parse(proposedMemberAgendaLightNew.getAgendaTime(), "yyyy-MM-dd HH:mm"));
                DateTimePickDialogUtil2 dateTimePicKDialog = new DateTimePickDialogUtil2(
                        this.aty, agendaTime);
                dateTimePicKDialog.dateTimePicKDialog(new CallBack() {

                    @Override
                    public void finish(String time) {
                        super.finish(time);
                        // The returned string is parsed with "yyyy-MM-dd HH:mm" just below, so the
                        // dialog must return that format.
                        tv_time.setText(time);
                        proposedMemberAgendaLightNew.setAgendaTime(time);
                        proposedMemberAgendaLightNew.setAgendaTimeTs(DateUtils.parse(proposedMemberAgendaLightNew.getAgendaTime(),
                                "yyyy-MM-dd HH:mm").getTime());
                    }

                });
                break;
            // 事件类型
            case R.id.rl_event:
                // Event types above 2 shift down by one to get the picker position, and position 1
                // maps to type 1. For example, type 4 opens on position 3. The reverse step below
                // turns position 2 into 3 and position 3 into 4, so no position produces type 2.
                UIHelper.create().getStringPicker(aty,
                        1,
                        proposedMemberAgendaLightNew.getEventType() > 2
                                ? proposedMemberAgendaLightNew.getEventType() - 1
                                : proposedMemberAgendaLightNew.getEventType(),
                        eventFollowup, "", new CallBack() {

                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                int pos = Integer.parseInt(data);
                                proposedMemberAgendaLightNew.setEventTypeStr(eventFollowup[pos - 1]);
                                proposedMemberAgendaLightNew.setEventType(pos > 1 ? pos + 1 : pos);
                                tv_event.setText(proposedMemberAgendaLightNew.getEventTypeStr());

                            }
                        });
                break;
        }
    }

    /**
     * Adds a device calendar reminder from the new entry's label, notes, start and end times, with
     * the advance minutes taken from the remind type. The returned id is kept on the entry so the
     * server stores it. addSchedule calls this before copying edt_comment_next into notes, so the
     * reminder gets the notes value held before that copy.
     */
    private void addNotify() {
        if (isNotification) {
            int reminderId = CalendarUtils.addReminderInCalendar(this.aty,
                    proposedMemberAgendaLightNew.getEventTypeStr(),
                    proposedMemberAgendaLightNew.getNotes(),
                    DateUtils.str2Calendar(
                            proposedMemberAgendaLightNew.getAgendaTime(),
                            "yyyy-MM-dd HH:mm"),
                    DateUtils.str2Calendar(
                            proposedMemberAgendaLightNew.getAgendaEndTime(),
                            "yyyy-MM-dd HH:mm"), AdvanceMin.valueOf(proposedMemberAgendaLightNew.getRemindType().intValue()).advanceMin());
            //添加事件ID字段
            proposedMemberAgendaLightNew.setRemindIdentity(String.valueOf(reminderId));
        }
    }

    /**
     * Removes the closed entry's calendar reminder only if its stored id is numeric. Any exception
     * is swallowed so the status update in complete still goes ahead.
     */
    private void deleteNotify() {
        try {
            if (proposedMemberAgendaLight.getRemindIdentity() != null && Utils.isNumber(proposedMemberAgendaLight.getRemindIdentity())) {
                CalendarUtils.deleteCalendarEntry(this.aty, Integer.parseInt(proposedMemberAgendaLight.getRemindIdentity()));
            }
        } catch (Exception e) {

        }
    }
    /**
     * 保存跟进记录
     */
    private void saveFollowup() {
        // Without the closed entry and its id there is nothing to update, so the screen closes
        // instead of sending partial requests.
        if (!(proposedMemberAgendaLight != null && proposedMemberAgendaLight.getId() != null)) {
            ViewInject.toast("数据错误");
            finish();
            return;
        }

        if (ProposedMemberManger.getInstance().getProposedMemberLight() == null) {
            ViewInject.toast("数据错误");
            finish();
            return;
        }
        // The member id for the follow-up comes from the manager singleton, not from the agenda
        // entry.
        long memberId = ProposedMemberManger.getInstance().getProposedMemberLight().getId();
        // The note text is sent as an Other follow-up, with the remaining fields null.
        FollowupRequest followupRequest =new FollowupRequest(memberId,edt_comment.getText().toString(),ProposedMemberFollowupType.Other.value(),null,null,null);

        // addSchedule, addFollowUp and complete each start their own request, and none waits for
        // another, so the server may see them in any order.
        if(isAddAgenda){
            addSchedule();
        }
        addFollowUp(followupRequest);
        complete();
    }
    /**
     * Returns without a message when no time is set or the current member has no id, while the
     * other two requests still go out.
     */
    private void addSchedule() {
        if ( StringUtils.isEmpty(tv_time.getText().toString())){
            return;
        }
        if (!(ProposedMemberManger.getInstance().getProposedMemberLight()!= null && ProposedMemberManger.getInstance().getProposedMemberLight().getId() != null)) {
            return;
        }
        addNotify();
        proposedMemberAgendaLightNew.setNotes(edt_comment_next.getText().toString());
        // Copies the follow-up status, member id and member name from the closed entry so both
        // entries refer to the same member.
        proposedMemberAgendaLightNew.setFollowupStatus(proposedMemberAgendaLight.getFollowupStatus());
        proposedMemberAgendaLightNew.setMemberId(proposedMemberAgendaLight.getMemberId());
        proposedMemberAgendaLightNew.setMemberName(proposedMemberAgendaLight.getMemberName());
        proposedMemberAgendaLightNew.setRemindType(proposedMemberAgendaLightNew.getRemindType());
        ServerApiManager.getInstance().addSchedule(this.aty,proposedMemberAgendaLightNew,false, new HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // Tells the worktop to refresh and closes the schedule detail screen through its
                // static instance if it is open.
                EventBus.getDefault().post(new WorktopMsgRefreshEvent());
                if (ScheduleDetailActivity.instance!=null)
                    ScheduleDetailActivity.instance.finish();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }
        });
    }
    /**
     * Only this request's success closes the screen. On failure the screen stays open, so saving
     * again sends all three requests again.
     */
    public void addFollowUp(FollowupRequest enity) {
        ServerApiManager.getInstance().addFollowUp(aty, enity, true, new HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                ViewInject.toast(getString(R.string.successful_edit));
                EventBus.getDefault().post(new UpdateFollowUpEvent());
                ScheduleFollowUpActivity.this.finish();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }
        });
    }
    /**
     * Repeats the saveFollowup check because it is public and can be called directly.
     */
    public  void complete(){
        if (!(proposedMemberAgendaLight != null && proposedMemberAgendaLight.getId() != null)) {
            ViewInject.toast("数据错误");
            finish();
            return;
        }
        // 删除提醒
        deleteNotify();
        // 更新状态
        proposedMemberAgendaLight.setStatus(followupType);
        // The status label comes from the enum for followupType, so the value passed in must be a
        // ProposedMemberAgendaStatus value.
        proposedMemberAgendaLight.setStatusStr(ProposedMemberAgendaStatus.valueOf(followupType).toString());
        // The closed entry, now carrying its new status, is sent under its own id.
        ServerApiManager.getInstance().updateSchedule(this.aty,proposedMemberAgendaLight.getId(),proposedMemberAgendaLight, new HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // Posts the updated entry so listeners can redraw it without fetching it again.
                EventBus.getDefault().post(new ScheduleUpdateEvent(proposedMemberAgendaLight));
                EventBus.getDefault().post(new WorktopMsgRefreshEvent());
                if (ScheduleDetailActivity.instance!=null)
                    ScheduleDetailActivity.instance.finish();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }
        });
    }
    /**
     * Puts the entry and the status into the bundle under the keys initData reads. The caller must
     * be a BaseActivity, since it is cast to one to open this screen.
     */
    public static void startActivity(Activity from, ProposedMemberAgendaLight data,int followupType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("proposedMemberAgendaLight", data);
        bundle.putInt("followupType", followupType);
        ((BaseActivity) from).showActivity(from,
                ScheduleFollowUpActivity.class, bundle);

    }


}
