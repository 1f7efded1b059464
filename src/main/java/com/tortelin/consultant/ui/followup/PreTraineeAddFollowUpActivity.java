/*
 * Records one follow-up for a proposed member. It fills the request and agenda objects it inherits
 * from BaseAddFollowUpActivity. initData builds a default dial/Connected request and applies the
 * type passed in the extras, and initWidget wires the save button, the photo grid and the labels.
 * widgetClick opens pickers that write each choice back into the request or the agenda. On save,
 * saveFollowup completes the request, may start a separate schedule request through addSchedule,
 * then sends the follow-up through addSingleFollowUp, which closes this screen only on success.
 */
package com.tortelin.consultant.ui.followup;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.FollowupRequest;
import com.tortelin.consultant.domain.ProposedMemberAgendaLight;
import com.tortelin.consultant.enums.DialStatus;
import com.tortelin.consultant.enums.MemberType;
import com.tortelin.consultant.enums.ProposedMemberEventType;
import com.tortelin.consultant.enums.ProposedMemberFollowupType;
import com.tortelin.consultant.enums.ScheduleUpdateEvent;
import com.tortelin.consultant.event.UpdateFollowUpEvent;
import com.tortelin.consultant.event.WorktopMsgRefreshEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.ui.schedule.ScheduleDetailActivity;
import com.tortelin.consultant.utils.DateTimePickDialogUtil2;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PreTraineeAddFollowUpActivity extends BaseAddFollowUpActivity {

    /**
     * Returns without any message when the next-follow-up section is hidden or no time has been
     * picked. Otherwise it calls addNotify, copies the next-step notes and member id into the
     * agenda, and sends it. Success broadcasts a schedule update and a worktop refresh so other
     * screens can reload.
     */
    private void addSchedule(){
        if(ll_next_follow_up_detail.getVisibility() == View.GONE){
            return;
        }

        if(StringUtils.isEmpty(tv_time.getText().toString()) ){
            return;
        }
        addNotify();

        proposedMemberAgendaLight.setNotes(edt_comment_next.getText().toString());
        proposedMemberAgendaLight.setMemberId(memberId);

        ServerApiManager.getInstance().addSchedule(aty, proposedMemberAgendaLight, false, new HttpCallBack(){
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                EventBus.getDefault().post(new ScheduleUpdateEvent(proposedMemberAgendaLight));
                EventBus.getDefault().post(new WorktopMsgRefreshEvent());
            }
        });
    }

    /**
     * Sends followupRequest exactly as saveFollowup prepared it. On failure the server message is
     * shown and the screen stays open, so the user can press save again.
     */
    private void addSingleFollowUp() {
        ServerApiManager.getInstance().addFollowUp(aty, followupRequest, true, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);

            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewInject.toast(PreTraineeAddFollowUpActivity.this.getString(R.string.successful_save));
                EventBus.getDefault().post(new UpdateFollowUpEvent());
                // A static instance of the schedule detail screen is closed too when one exists,
                // so the user does not land back on it after saving.
                if (ScheduleDetailActivity.instance != null) {
                    ScheduleDetailActivity.instance.finish();
                }
                PreTraineeAddFollowUpActivity.this.finish();
            }
        });
    }

    /**
     * Labels come from the enum constants matching the stored codes. The call status row is shown
     * only for the dial follow-up type.
     */
    private void initUI(){
        tv_follow_up_method.setText(ProposedMemberFollowupType.valueOf(followupRequest.getType()).toString());
        tv_call_phone_status.setText(DialStatus.valueOf(followupRequest.getDialStatus()).toString());
        if (followupRequest.getType() == ProposedMemberFollowupType.DialForProposeMember.value()) {
            rl_call_phone_status.setVisibility(View.VISIBLE);
        } else {
            rl_call_phone_status.setVisibility(View.GONE);
        }
    }
    /**
     * The bundle keys must match the ones initData reads. The cast means the caller must be a
     * BaseActivity.
     */
    public static void startActivity(Activity aty, long memberId, int followupType) {
        Bundle bundle = new Bundle();
        bundle.putLong("memberId", memberId);
        bundle.putInt("followupType", followupType);
        ((BaseActivity) aty).showActivity(aty, PreTraineeAddFollowUpActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        // Default request used when no extras arrive, in which case memberId keeps its inherited
        // value.
        followupRequest = new FollowupRequest(ProposedMemberFollowupType.DialForProposeMember.value(), DialStatus.Connected.value(), null);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberId = bundle.getLong("memberId");
            followupType = bundle.getInt("followupType");
            // Bundle.getInt yields 0 when the key is absent, and that 0 then replaces the default
            // dial type.
            followupRequest.setType(followupType);
        }
        // The agenda is always tagged as belonging to a proposed member.
        proposedMemberAgendaLight.setMemberType(MemberType.ProposedMember.value());
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);
        rl_service_type.setVisibility(View.GONE);
        titlebar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an agenda being added, both an event and a time are required before
                // anything else is checked.
                if (isAddAgenda) {
                    if (StringUtils.isEmpty(tv_event.getText().toString(), tv_time.getText().toString()) ) {
                        ViewInject.toast("请选择事件和时间");
                        return;
                    }
                }
                //当用户的状态为 client refusement 时，不用提醒备注也能保存。
                if(followupRequest.getType() == ProposedMemberFollowupType.DialForProposeMember.value()
                        && followupRequest.getDialStatus() == DialStatus.Blocked.value() ) {
                    saveFollowup();
                    return;
                }
                if (StringUtils.isEmpty(edt_comment.getText().toString())) {
                    ViewInject.toast(PreTraineeAddFollowUpActivity.this.getString(R.string.comment_hint));
                    return;
                }

                saveFollowup();
            }
        });

        // The adapter is handed the request's photo list, so positions at or past its size belong
        // to the trailing add tile.
        mImageAdapter.setData(followupRequest.getPhotos());
        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For example, with 2 photos, position 2 is the add tile: camera permission is
                // requested and pickPhoto runs from permissionCallBack once it is granted.
                // Position 1 opens the pager at 1-based index 2.
                if (position >= followupRequest.getPhotos().size()) {
                    permissionCallBack = new CallBack() {
                        @Override
                        public void finish(String string) {
                            super.finish(string);
                            pickPhoto();
                        }
                    };
                    requestCamera();
                } else {
                    ImagePagerActivity.startActivity(aty, (ArrayList<String>) followupRequest.getPhotos(), position + 1, true);
                }
            }
        });
        initUI();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_add_follow_up_phone);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.rl_call_phone_status:
                // The picker reports a 1-based position, and that position is stored directly as
                // the dial status. Picking "2" therefore shows callPhoneStatus[1] and stores 2, so
                // the label order must follow the DialStatus codes.
                UIHelper.create().getStringPicker(aty, 1, followupRequest.getDialStatus(), callPhoneStatus, "", new CallBack() {
                    @Override
                    public void finish(String string) {
                        super.finish(string);
                        int integer = Integer.parseInt(string);
                        tv_call_phone_status.setText(callPhoneStatus[integer - 1]);
                        followupRequest.setDialStatus(integer);
                    }
                });
                break;

            case R.id.rl_follow_up_method:
                // Maps the current type to the picker's 1-based preselected row. Any type outside
                // the four listed falls to row 5.
                int methodIndex = 2;
                if (followupRequest.getType() == ProposedMemberFollowupType.DialForProposeMember.value()) {
                    methodIndex = 1;
                } else if(followupRequest.getType() == ProposedMemberFollowupType.WeChatForProposeMember.value()) {
                    methodIndex = 2;
                } else if(followupRequest.getType() == ProposedMemberFollowupType.MessageForProposeMember.value()){
                    methodIndex = 3;
                } else if(followupRequest.getType() == ProposedMemberFollowupType.FaceToFaceForProposeMember.value()){
                    methodIndex = 4 ;
                } else{
                    methodIndex = 5;
                }
                UIHelper.create().getStringPicker(aty, 1, methodIndex, followupMethod, "", new CallBack() {
                    @Override
                    public void finish(String string) {
                        super.finish(string);
                        int integer = Integer.parseInt(string);
                        tv_follow_up_method.setText(followupMethod[integer - 1]);

                        // The type is recovered from the chosen label text, so the followupMethod
                        // strings must match the descriptions known to
                        // getProposedMemberTypeByDesc. Both branches store the type and differ
                        // only in the call status row's visibility.
                        ProposedMemberFollowupType type = ProposedMemberFollowupType.getProposedMemberTypeByDesc(followupMethod[integer - 1]);
                        if (type.value() != ProposedMemberFollowupType.DialForProposeMember.value()) {
                            followupRequest.setType(type.value());
                            rl_call_phone_status.setVisibility(View.GONE);
                        } else {
                            followupRequest.setType(type.value());
                            rl_call_phone_status.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case R.id.rl_advance_min:
                // The reminder type is stored 0-based while the picker is 1-based, hence the +1
                // here and the -1 below. Picking "1" stores 0 and turns notification off; picking
                // "3" stores 2 and turns it on.
                UIHelper.create().getStringPicker(aty, 1, proposedMemberAgendaLight.getRemindType()+1, remindType, "", new CallBack() {
                    @Override
                    public void finish(String string) {
                        super.finish(string);
                        if(Integer.parseInt(string) - 1 == 0){
                            isNotification = false;
                        }else{
                            isNotification = true;
                        }
                        proposedMemberAgendaLight.setRemindTypeStr(remindType[Integer.parseInt(string) - 1]);
                        proposedMemberAgendaLight.setRemindType(Integer.parseInt(string) - 1);
                        tv_advance_min.setText(proposedMemberAgendaLight.getRemindTypeStr());
                    }
                });
                break;
            case R.id.rl_event:
                // Event codes skip 2. Picker row 1 maps to code 1, and any later row n maps to
                // code n+1. Picking "2" stores 3, and reopening with code 3 preselects row 2
                // again.
                UIHelper.create().getStringPicker(aty, 1, proposedMemberAgendaLight.getEventType() > 2 ? proposedMemberAgendaLight.getEventType() - 1 : proposedMemberAgendaLight.getEventType(), eventFollowUp, "", new CallBack() {
                    @Override
                    public void finish(String string) {
                        super.finish(string);
                        int integer = Integer.parseInt(string);
                        proposedMemberAgendaLight.setEventTypeStr(eventFollowUp[integer - 1]);
                        proposedMemberAgendaLight.setEventType(integer > 1 ? integer + 1 : integer);
                        tv_event.setText(proposedMemberAgendaLight.getEventTypeStr());
                    }
                });
                break;
            case R.id.rl_time:
                // Seeds the dialog with the current agenda time parsed as "yyyy-MM-dd HH:mm". The
                // returned string is kept both as text and as epoch milliseconds parsed with the
                // same pattern.
                DateTimePickDialogUtil2 dateTimePicKDialog = new DateTimePickDialogUtil2(aty, DateUtils.date2Calendar(DateUtils.parse(proposedMemberAgendaLight.getAgendaTime(), "yyyy-MM-dd HH:mm")));
                dateTimePicKDialog.dateTimePicKDialog(new CallBack() {

                    @Override
                    public void finish(String string) {
                        super.finish(string);
                        tv_time.setText(string);
                        proposedMemberAgendaLight.setAgendaTime(string);
                        proposedMemberAgendaLight.setAgendaTimeTs(DateUtils.parse(proposedMemberAgendaLight.getAgendaTime(), "yyyy-MM-dd HH:mm").getTime());
                    }
                });
                break;

        }
    }

    /**
     * Dial reserve is reset to false on every save, so only the agenda branch below can turn it
     * on.
     */
    private void saveFollowup() {
        followupRequest.setMemberId(memberId);
        followupRequest.setNotes(edt_comment.getText().toString());
        followupRequest.setDialReserve(false);
        if(isAddAgenda){
            // The schedule request is started but not awaited; both requests run independently.
            // The agenda time is copied even when addSchedule returned early without sending.
            addSchedule();
            followupRequest.setAgendaTimeTs(proposedMemberAgendaLight.getAgendaTimeTs());
            // Only a CustomerVisit event marks the follow-up as a dial reserve.
            if (proposedMemberAgendaLight.getEventType() == ProposedMemberEventType.CustomerVisit.value()){
                followupRequest.setDialReserve(true);
            }
        }else {
            // Clears any agenda time so that a follow-up saved without an agenda carries none.
            followupRequest.setAgendaTimeTs(null);
        }
        addSingleFollowUp();
    }
}
