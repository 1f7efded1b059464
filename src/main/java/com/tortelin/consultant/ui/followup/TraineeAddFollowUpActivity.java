/*
 * Records one follow-up for a trainee and, optionally, a next-step agenda entry. initData seeds a
 * FollowupRequest with phone-call, connected and relationship-maintenance defaults, then replaces
 * its type with the one given at launch. initWidget wires the save button, the photo grid and the
 * labels. The pickers in widgetClick write the user's choices into the inherited followupRequest
 * and proposedMemberAgendaLight, which saveFollowup later sends. Saving fires the agenda request
 * and the follow-up request separately, and the screen closes only when the follow-up request
 * succeeds, announced with UpdateFollowUpEvent.
 */
package com.tortelin.consultant.ui.followup;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.FollowupRequest;
import com.tortelin.consultant.enums.DialStatus;
import com.tortelin.consultant.enums.FollowupServiceType;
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
import com.tortelin.consultant.utils.DateTimePickDialogUtil2;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加跟进
 */
public class TraineeAddFollowUpActivity extends BaseAddFollowUpActivity {

    /**
     * Launches this screen with the id stored under memberId and the initial follow-up type. aty
     * must be a BaseActivity or the cast throws ClassCastException. The list screen passes its
     * traineeId here, and saveFollowup later sends it as the trainee id.
     */
    public static void startActivity(Activity aty, long memberId, int followupType) {
        Bundle bundle = new Bundle();
        bundle.putLong("memberId", memberId);//徒弟id传的是memberId
        bundle.putInt("followupType", followupType);//跟进状态
        ((BaseActivity) aty).showActivity(aty, TraineeAddFollowUpActivity.class,
                bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_add_follow_up_phone);
    }

    @Override
    public void initData() {
        super.initData();
        // The request is built after super.initData and before the extras are read, so a type
        // given at launch replaces the DialForMember default. Without extras the default type
        // stays and memberId is not set here.
        followupRequest = new FollowupRequest(ProposedMemberFollowupType.DialForMember.value(),
                DialStatus.Connected.value(), FollowupServiceType.RelationshipMaintenance.value());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberId = bundle.getLong("memberId");
            followupType = bundle.getInt("followupType");
            followupRequest.setType(followupType);//跟进状态
        }
        // Tags any agenda entry created on this screen with the Member member type.
        proposedMemberAgendaLight.setMemberType(MemberType.Member.value());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titlebar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order. An agenda needs both an event and a time. A
                // DialForMember follow-up with Blocked status saves without a comment.
                // Every other case needs a comment.
                if (isAddAgenda && StringUtils.isEmpty(tv_event.getText().toString(), tv_time.getText().toString())) {
                    ViewInject.toast("请选择事件和时间");
                } else if (followupRequest.getType() == ProposedMemberFollowupType.DialForMember.value()
                        && followupRequest.getDialStatus() == DialStatus.Blocked.value()) {//拨打电话：电话不通
                    saveFollowup();
                } else if (StringUtils.isEmpty(edt_comment.getText().toString())) {
                    ViewInject.toast(getString(R.string.comment_hint));
                } else {
                    saveFollowup();
                }
            }
        });

        // The click handler below treats any position at or past the photo count as the add cell.
        mImageAdapter.setData(this.followupRequest.getPhotos());
        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position >= followupRequest.getPhotos().size()) {//如果是add
                    // The callback is stored before requestCamera so that pickPhoto opens once the
                    // permission step reports finish.
                    permissionCallBack = new CallBack() {
                        @Override
                        public void finish(String content) {
                            super.finish(content);
                            pickPhoto();
                        }
                    };
                    requestCamera();
                } else {
                    // Opens the viewer at a 1-based index, so position 0 becomes 1. The cast
                    // requires getPhotos to return an ArrayList at runtime, otherwise it throws
                    // ClassCastException.
                    ImagePagerActivity.startActivity(aty, (ArrayList<String>) followupRequest.getPhotos(), position + 1, true);
                }
            }
        });

        // Runs after initData has built the request, so the labels reflect its current type, dial
        // status and service type.
        initUI();
    }

    /**
     * Fills the method, dial-status and service-type labels from followupRequest. The phone-status
     * row is shown only for DialForMember. A null service type is shown as RelationshipMaintenance
     * but is not written back to the request.
     */
    private void initUI() {
        tv_follow_up_method.setText(ProposedMemberFollowupType.valueOf(followupRequest.getType()).toString());
        tv_call_phone_status.setText(DialStatus.valueOf(followupRequest.getDialStatus()).toString());
        if (followupRequest.getType() == ProposedMemberFollowupType.DialForMember.value()) {//如果是电话跟进
            rl_call_phone_status.setVisibility(View.VISIBLE);//电话状态栏显示
        } else {
            rl_call_phone_status.setVisibility(View.GONE);//否则隐藏
        }

        tv_service_type.setText(FollowupServiceType.valueOf(followupRequest.getServiceType() == null ? FollowupServiceType.RelationshipMaintenance.value() :
                followupRequest.getServiceType()).toString());
    }

    /**
     * Copies the form into followupRequest and posts it. With isAddAgenda, addSchedule is started
     * first but not awaited, so the follow-up is still sent if the agenda request fails or
     * addSchedule returns early, and the agenda timestamp is copied either way. Without an agenda
     * the timestamp is set to null so a time picked earlier is not sent.
     */
    private void saveFollowup() {
        followupRequest.setTraineeId(memberId);//徒弟的id传的是memberId
        followupRequest.setContent(edt_comment.getText().toString());
        if (isAddAgenda) {
            addSchedule();
            followupRequest.setAgendaTimeTs(proposedMemberAgendaLight.getAgendaTimeTs());
            // A CustomerVisit agenda event also sets dialReserve on the follow-up.
            if (proposedMemberAgendaLight.getEventType() == ProposedMemberEventType.CustomerVisit.value()) {
                followupRequest.setDialReserve(true);
            }
        } else {
            followupRequest.setAgendaTimeTs(null);
        }
        ServerApiManager.getInstance().addTraineeFollowUp(aty, followupRequest, new HttpCallBack() {
            @Override
            public void onSuccess(String object) {
                super.onSuccess(object);
                //发送跟进更新广播
                EventBus.getDefault().post(new UpdateFollowUpEvent());
                TraineeAddFollowUpActivity.this.finish();
            }

            @Override
            public void onFailure(int errorNo, String message) {
                super.onFailure(errorNo, message);
                // On failure the screen stays open with the form intact, so the user can save
                // again.
                ViewInject.toast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 添加日程
     */
    private void addSchedule() {
        // Nothing is sent when the next-follow-up section is hidden or no time was picked. The
        // caller is not told which case applied and still sends the follow-up.
        if (ll_next_follow_up_detail.getVisibility() == View.GONE) {
            return;
        }
        if (StringUtils.isEmpty(tv_time.getText().toString())) {
            return;
        }
        addNotify();
        // The notes and member id are copied only here, just before sending, rather than as the
        // form changes.
        proposedMemberAgendaLight.setNotes(edt_comment_next.getText().toString());
        proposedMemberAgendaLight.setMemberId(memberId);
        ServerApiManager.getInstance().addSchedule(aty, proposedMemberAgendaLight, false, new HttpCallBack() {
            @Override
            public void onSuccess(String object) {
                super.onSuccess(object);
                // On success the saved agenda is broadcast and the workbench is told to refresh.
                // Failure only shows a toast.
                EventBus.getDefault().post(new ScheduleUpdateEvent(proposedMemberAgendaLight));
                //更新工作台
                EventBus.getDefault().post(new WorktopMsgRefreshEvent());
            }

            @Override
            public void onFailure(int errorNo, String message) {
                super.onFailure(errorNo, message);
                ViewInject.toast(message);
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            //事件
            case R.id.rl_event:
                // Picker positions skip event type 2. Types above 2 are shown at type - 1, and a
                // picked position above 1 is stored as position + 1. Example: type 4 opens at
                // position 3, picking position 2 stores type 3, and picking position 1 stores type
                // 1.
                UIHelper.create().getStringPicker(aty, 1, proposedMemberAgendaLight.getEventType() > 2
                        ? proposedMemberAgendaLight.getEventType() - 1 : proposedMemberAgendaLight.getEventType(), eventFollowUp, "", new CallBack() {
                    @Override
                    public void finish(String content) {
                        super.finish(content);
                        int num = Integer.parseInt(content);
                        // content is the 1-based picker position, so eventFollowUp is indexed with
                        // num - 1.
                        proposedMemberAgendaLight.setEventTypeStr(eventFollowUp[num - 1]);
                        proposedMemberAgendaLight.setEventType(num > 1 ? num + 1 : num);
                        tv_event.setText(proposedMemberAgendaLight.getEventTypeStr());
                    }
                });
                break;

            //提前提醒时间
            case R.id.rl_advance_min:
                // remindType is stored 0-based while the picker is 1-based, hence + 1 here and - 1
                // below. Picking position 1 (remind type 0) turns isNotification off, and any
                // other position turns it on.
                UIHelper.create().getStringPicker(aty, 1, proposedMemberAgendaLight.getRemindType() + 1, remindType, "", new CallBack() {
                    @Override
                    public void finish(String content) {
                        super.finish(content);
                        if (Integer.parseInt(content) - 1 == 0) {
                            isNotification = false;
                        } else {
                            isNotification = true;
                        }
                        proposedMemberAgendaLight.setRemindTypeStr(remindType[Integer.parseInt(content) - 1]);
                        proposedMemberAgendaLight.setRemindType(Integer.parseInt(content) - 1);
                        tv_advance_min.setText(proposedMemberAgendaLight.getRemindTypeStr());
                    }
                });
                break;

            //时间
            case R.id.rl_time:
                // The dialog opens at the agenda's current time, parsed with the same yyyy-MM-dd
                // HH:mm pattern that is used when storing it below.
                DateTimePickDialogUtil2 mDateTimePickDialogUtil = new DateTimePickDialogUtil2(
                        aty, DateUtils.date2Calendar(DateUtils.parse(proposedMemberAgendaLight.getAgendaTime(), "yyyy-MM-dd HH:mm")));
                mDateTimePickDialogUtil.dateTimePicKDialog(new CallBack() {
                    @Override
                    public void finish(String content) {
                        super.finish(content);
                        tv_time.setText(content);
                        proposedMemberAgendaLight.setAgendaTime(content);
                        // The text and its epoch-millisecond timestamp are kept in step.
                        // saveFollowup copies the timestamp into the request.
                        proposedMemberAgendaLight.setAgendaTimeTs(DateUtils.parse(proposedMemberAgendaLight.getAgendaTime(), "yyyy-MM-dd HH:mm").getTime());
                    }
                });
                break;

            case R.id.rl_service_type:
                // The picked 1-based position is stored unchanged as the service type. A null
                // service type opens the picker at RelationshipMaintenance's value.
                UIHelper.create().getStringPicker(aty, FollowupServiceType.RelationshipMaintenance.value(),
                        followupRequest.getServiceType() == null ? FollowupServiceType.RelationshipMaintenance.value() : followupRequest.getServiceType(), serviceTypes, "", new CallBack() {
                            @Override
                            public void finish(String content) {
                                super.finish(content);
                                int num = Integer.parseInt(content);
                                tv_service_type.setText(serviceTypes[num - 1]);
                                followupRequest.setServiceType(num);
                            }
                        });
                break;

            case R.id.rl_follow_up_method:
                // Maps the current type to picker position 1 to 4. Any other type opens at
                // position 5.
                int index = 1;
                if (followupRequest.getType() == ProposedMemberFollowupType.DialForMember.value()) {//如果是电话跟进
                    index = 1;
                } else if (followupRequest.getType() == ProposedMemberFollowupType.WeChatForMember.value()) {
                    index = 2;
                } else if (followupRequest.getType() == ProposedMemberFollowupType.MessageForMember.value()) {
                    index = 3;
                } else if (followupRequest.getType() == ProposedMemberFollowupType.FaceToFaceForMember.value()) {
                    index = 4;
                } else {
                    index = 5;
                }
                UIHelper.create().getStringPicker(aty, 1, index, followupMethod, "", new CallBack() {
                    @Override
                    public void finish(String content) {
                        super.finish(content);
                        int position = Integer.parseInt(content);
                        tv_follow_up_method.setText(followupMethod[position - 1]);
                        // The choice is turned back into an enum through its label text, so the
                        // followupMethod labels are what link the picker to the types. The type is
                        // set in both branches, and only the phone-status row's visibility depends
                        // on whether it is DialForMember.
                        ProposedMemberFollowupType type = ProposedMemberFollowupType.getMemberTypeByDesc(followupMethod[position - 1]);
                        if (type.value() != ProposedMemberFollowupType.DialForMember.value()) {
                            followupRequest.setType(type.value());
                            rl_call_phone_status.setVisibility(View.GONE);
                        } else {
                            followupRequest.setType(type.value());
                            rl_call_phone_status.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;

            case R.id.rl_call_phone_status:
                // Dial status is stored as the 1-based picker position, and the current status
                // opens at that position. The save check compares it with DialStatus.Blocked.
                UIHelper.create().getStringPicker(aty, 1, followupRequest.getDialStatus(), callPhoneStatus, "", new CallBack() {
                    @Override
                    public void finish(String content) {
                        super.finish(content);
                        int index = Integer.parseInt(content);
                        tv_call_phone_status.setText(callPhoneStatus[index - 1]);
                        followupRequest.setDialStatus(index);
                    }
                });
                break;
        }
    }

}
