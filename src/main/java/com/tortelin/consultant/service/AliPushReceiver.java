/*
 * Reacts to push events from the Alibaba push SDK. Arriving notifications are logged and, by their
 * numeric "type" extra, turned into EventBus events that tell open screens to refresh counts,
 * trainee lists, approvals or schedules. Tapped notifications are decoded from their JSON extras
 * and used to open the matching screen from the activity on top of the stack. Both paths use the
 * NotificationType codes but handle different subsets of them, and the other callbacks only write
 * to the log.
 */
package com.tortelin.consultant.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.tortelin.consultant.enums.NotificationType;
import com.tortelin.consultant.enums.ScheduleUpdateEvent;
import com.tortelin.consultant.enums.approval.ApprovalPushType;
import com.tortelin.consultant.event.NewApprovalEvent;
import com.tortelin.consultant.event.NewTraineeNumEvent;
import com.tortelin.consultant.event.RefreshPreTraineeListEvent;
import com.tortelin.consultant.event.TraineeListRefreshEvent;
import com.tortelin.consultant.event.UnreadMsgNumEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.ui.admin.intelligence.AiWarningDetailActivity;
import com.tortelin.consultant.ui.approval.ApprovalListActivity;
import com.tortelin.consultant.ui.notification.NotificationsActivity;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupDetailActivity;
import com.tortelin.consultant.utils.PreferUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AliPushReceiver extends MessageReceiver {
    // 消息接收部分的LOG_TAG
    public static final String REC_TAG = "receiver";

    /**
     * Messages without a notification are only logged; nothing is posted or opened for them.
     */
    @Override//收到一条推送消息回调
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.i(REC_TAG, "收到一条推送消息 ： "
                + cPushMessage.getTitle() + ", content:"
                + cPushMessage.getContent());
    }

    @Override//收到一条通知
    public void onNotification(Context appContext, String title, String summary, Map<String, String> extraMap) {
        // Every extra key and value is logged before being acted on; a null map is logged and then
        // skipped by the dispatch below.
        if (extraMap != null) {
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                Log.i(REC_TAG, "@Get diy param : Key="
                        + entry.getKey()
                        + " , Value=" + entry.getValue());

            }
        } else {
            Log.i(REC_TAG, "@收到通知 && 自定义消息为空");
        }
        Log.i(REC_TAG, "收到一条推送通知 ： " + title + ", summary:" + summary);

        if (extraMap != null) {
            if (extraMap.containsKey("type")) {
                // The type extra must hold a decimal integer: a non-numeric value makes parseInt
                // throw NumberFormatException out of this callback, and a type matching no branch
                // posts nothing.
                int type = Integer.parseInt(extraMap.get("type"));
                if (type == NotificationType.CHECKIN.getValue()) {
                    EventBus.getDefault().post(new UnreadMsgNumEvent(true, false));
                } else if (type == NotificationType.NEW_TRAINEE.getValue()) {
                    // The new-trainee count lives in preferences: it is read, incremented by one
                    // and stored, then read back so the event carries the stored value, e.g. 4
                    // becomes 5 and NewTraineeNumEvent gets 5.
                    PreferUtils.setNewTraineeNum(appContext, PreferUtils.getNewTraineeNum(appContext) + 1);
                    EventBus.getDefault().post(new NewTraineeNumEvent(PreferUtils.getNewTraineeNum(appContext), false, false));
                    EventBus.getDefault().post(new TraineeListRefreshEvent());
                    EventBus.getDefault().post(new RefreshPreTraineeListEvent());
                    EventBus.getDefault().post(new UnreadMsgNumEvent(true, false));
                } else if (type == NotificationType.REDISTRIBUTE_SC_MEMBER.getValue()) {//【推送】“分配名单”的推送
                    EventBus.getDefault().post(new TraineeListRefreshEvent());
                    EventBus.getDefault().post(new RefreshPreTraineeListEvent());
                    EventBus.getDefault().post(new UnreadMsgNumEvent(true, false));
                } else if (type == NotificationType.NEW_APPROVAL_LOG.getValue() ||
                        type == NotificationType.NEW_COURSE_APPROVAL_LOG.getValue()) {//审批推送
                    // objectId, sptype and logType must all be present and numeric; if any is
                    // missing, its parse throws and no NewApprovalEvent is posted.
                    long triggerId = Long.parseLong(extraMap.get("objectId"));
                    int sptype = Integer.parseInt(extraMap.get("sptype"));
                    int logType = Integer.parseInt(extraMap.get("logType"));
                    EventBus.getDefault().post(new NewApprovalEvent(triggerId, sptype, logType));
                } else if (type == NotificationType.NEW_STUDIO.getValue()) {
                    EventBus.getDefault().post(new UnreadMsgNumEvent(true, false));
                    EventBus.getDefault().post(new ScheduleUpdateEvent(null));
                } else if (type == NotificationType.SUBSTITUTE_APPROVE.getValue()) {
                    long triggerId = Long.parseLong(extraMap.get("objectId"));
                    // A substitute approval carries only objectId, so sptype is fixed to the
                    // APPROVAL value and logType is passed as -1.
                    EventBus.getDefault().post(new NewApprovalEvent(triggerId, ApprovalPushType.APPROVAL.value(), -1));
                } else if (type == NotificationType.GROUP_COURSE.getValue() ||
                        type == NotificationType.GROUP_COURSE_CANCEL.getValue()) {
                    EventBus.getDefault().post(new ScheduleUpdateEvent(null));
                } else if (type == NotificationType.NEW_DEPOSIT.getValue()) {//新的收款
                    EventBus.getDefault().post(new UnreadMsgNumEvent(true, false));
                }
            }
        }
    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {
        Log.i(REC_TAG, "onNotificationClickedWithNoAction ：  : "
                + s + " : " + s1 + " : " + s2);
    }

    /**
     * Runs when the user taps a notification. Unlike onNotification, it reads the payload from
     * JSON rather than a map, and it also handles WARNING but not NEW_COURSE_APPROVAL_LOG or
     * SUBSTITUTE_APPROVE.
     */
    @Override
    public void onNotificationOpened(Context context, String s, String s1, String s2) {
        Log.i(REC_TAG, "onNotificationOpened ：  : " + s + " : " + s1 + " : "
                + s2);
        // s2 holds the extras as a JSON string; with no activity on the stack to start from, or
        // with no extras, the tap does nothing.
        if (KJActivityStack.create().topActivity() == null || TextUtils.isEmpty(s2)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(s2);
            // optInt returns 0 when type is absent or not a number, so such a payload matches a
            // branch only if some NotificationType has value 0.
            int type = jsonObject.optInt("type");//获取json对象中某个字段的值
            if (type == NotificationType.CHECKIN.getValue()) {//签到
                ((BaseActivity) KJActivityStack.create().topActivity()).showActivity(KJActivityStack.create().topActivity(), NotificationsActivity.class);
            } else if (type == NotificationType.NEW_TRAINEE.getValue()) {//新学员需要分配
                ((BaseActivity) KJActivityStack.create().topActivity()).showActivity(KJActivityStack.create().topActivity(), NotificationsActivity.class);
            } else if (type == NotificationType.REDISTRIBUTE_SC_MEMBER.getValue()) {//【推送】“分配名单”的推送
                ((BaseActivity) KJActivityStack.create().topActivity()).showActivity(KJActivityStack.create().topActivity(), NotificationsActivity.class);
            } else if (type == NotificationType.NEW_DEPOSIT.getValue()) {//新的收款
                ((BaseActivity) KJActivityStack.create().topActivity()).showActivity(KJActivityStack.create().topActivity(), NotificationsActivity.class);
            } else if (type == NotificationType.NEW_APPROVAL_LOG.getValue()) {//审批条目
                // sptype decides which approval list opens: the ORIGINATE value opens it with
                // false, and any other value, including a missing one read as 0, opens it with
                // true.
                int sptype = jsonObject.optInt("sptype");
                if (sptype == ApprovalPushType.ORIGINATE.value()) {//我发起的
                    ApprovalListActivity.getNewInstance(KJActivityStack.create().topActivity(), false);
                } else {//待我审批
                    ApprovalListActivity.getNewInstance(KJActivityStack.create().topActivity(), true);
                }
            } else if (type == NotificationType.NEW_STUDIO.getValue()) {
                // no page is opened for a new studio
            } else if (type == NotificationType.GROUP_COURSE.getValue() ||
                    type == NotificationType.GROUP_COURSE_CANCEL.getValue()) {
                // A missing objectId is read as 0 and is still passed on to the detail screen; the
                // same holds for the warning id below.
                long objectId = jsonObject.optLong("objectId");
                StudioScheduleGroupDetailActivity.getNewInstance(KJActivityStack.create().topActivity(), objectId, false);
            } else if (type == NotificationType.WARNING.getValue()) {
                long warningId = jsonObject.optLong("objectId");
                AiWarningDetailActivity.getNewInstance(KJActivityStack.create().topActivity(), warningId);
            }
        } catch (JSONException e) {
            // Only a malformed JSON string reaches here; the trace is printed and no screen opens.
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationReceivedInApp(Context context, String s, String s1, Map<String, String> map, int i, String s2, String s3) {
        Log.i(REC_TAG, "onNotificationReceivedInApp ：  : " + s
                + " : " + s1 + "  " + map + " : " + i + " : "
                + s2 + " : " + s3);
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.i(REC_TAG, "onNotificationRemoved ： " + messageId);
    }
}
