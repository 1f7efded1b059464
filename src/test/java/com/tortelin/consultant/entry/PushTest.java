/*
 * Feeds Aliyun push intents straight into AliPushReceiver and checks what they change. push builds
 * an intent with a fixed title and summary plus the given extra map, calls onReceive with the
 * application, then idles the main looper before any assertion. ACTION_NOTIFICATION pushes update
 * open screens and stored counts. ACTION_NOTIFICATION_OPENED pushes start the screen for their
 * type, which started reads back. The last two tests pass the same JSON to StartActivity's data
 * extra instead, where routing waits for the /me answer.
 */
package com.tortelin.consultant.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.service.AliPushReceiver;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.StartActivity;
import com.tortelin.consultant.ui.admin.intelligence.AiWarningDetailActivity;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.ui.approval.ApprovalListActivity;
import com.tortelin.consultant.ui.notification.NotificationsActivity;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupDetailActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardDetailActivity;
import com.tortelin.consultant.utils.PreferUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/**
 * Aliyun push: the home screens bind the push account; a received notification posts the app's
 * refreshes; an opened one (or one handed to StartActivity) routes by its type.
 */
public class PushTest extends EntryTestCase {

    /** The push platform hands a push to the app's receiver. */
    private void push(String action, String extraMap) {
        // The extra map is passed as a raw string. Across the tests it arrives with quoted values,
        // numeric values, and as a non-JSON string, and both JSON spellings must route the same
        // way.
        Intent intent = new Intent(action)
                .putExtra(MessageReceiver.EXTRA_TITLE, "星光健身")
                .putExtra(MessageReceiver.EXTRA_SUMMARY, "您有新的消息")
                .putExtra(MessageReceiver.EXTRA_EXTRA_MAP, extraMap);
        new AliPushReceiver().onReceive(app, intent);
        // Runs whatever the receiver posted to the main thread. Without this, the assertions would
        // read the state from before the push took effect.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aRefusalPushedWhileTheCardOrderIsOpenShowsThere() {
        signInConsultant();
        ProposedMemberLight member = new ProposedMemberLight();
        member.setId(501L);
        member.setName("李会员");
        // The order comes from the pending-order fixture, so its approval status starts as
        // something other than 审批驳回.
        ApplyMemberShipCardDetailActivity order = open(ApplyMemberShipCardDetailActivity.class, new Intent()
                .putExtra("isMember", true).putExtra("proposedMemberLight", member)
                .putExtra("preCardMetadata", JsonUtils.object(fixture("cards_pending_order.json"), PreCardMetadata.class)));

        assertNotEquals("审批驳回", text(order, R.id.tv_approval_status));
        // A type 8 push for object 7001 with logType 2 changes the already open order's status
        // text to 审批驳回 and shows tv_retry, without reopening the screen.
        push(MessageReceiver.ACTION_NOTIFICATION, "{\"type\":\"8\",\"objectId\":\"7001\",\"sptype\":\"0\",\"logType\":\"2\"}");
        assertEquals("审批驳回", text(order, R.id.tv_approval_status));
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_retry).getVisibility());
    }

    @Test
    public void anAdminOpensTheApprovalWaitingForHimFromThePush() {
        signIn(fixture("user_admin.json"));
        open(IndexActivityV2.class);
        // Opening the admin home binds the push account. Across these tests the prefix follows the
        // signed-in role: Manage, Consultant, Studio.
        assertEquals("Manage_9002", PushServiceFactory.getCloudPushService().getBoundAccount());

        // For an admin, an opened type 8 push with sptype 1 and logType 0 lands on the list under
        // the 我的审批 title, on the 待我审批 tab.
        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, "{\"type\":\"8\",\"objectId\":\"77\",\"sptype\":\"1\",\"logType\":\"0\"}");
        ApprovalListActivity list = follow(ApprovalListActivity.class);
        assertEquals("我的审批", list.titleBar.getTitle());
        assertEquals("待我审批", text(list, R.id.tv_tab_1));
    }

    @Test
    public void consultantOpensTheApprovalHeSentFromThePush() {
        signInConsultant();
        open(IndexActivity.class);
        assertEquals("Consultant_9001", PushServiceFactory.getCloudPushService().getBoundAccount());

        // Same type as the admin test, but with numeric JSON values and logType 1, so the list
        // opens with the 我发起的 title.
        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, "{\"type\":8,\"objectId\":77,\"sptype\":0,\"logType\":1}");
        ApprovalListActivity list = follow(ApprovalListActivity.class);
        assertEquals("我发起的", list.titleBar.getTitle());
    }

    @Test
    public void aStudioTrainerIsBoundAsStudio() {
        signIn(fixture("members_studio.json"));
        open(IndexActivity.class);
        // A studio-trainer sign-in binds under the Studio prefix, even though it opens the same
        // IndexActivity as a consultant.
        assertEquals("Studio_9001", PushServiceFactory.getCloudPushService().getBoundAccount());
    }

    @Test
    public void openedPushesGoToTheScreenOfTheirType() {
        signInConsultant();
        open(IndexActivity.class);
        // Empties the started-activity queue so each started check below sees only what the pushes
        // launched.
        shadowOf(app).clearNextStartedActivities();

        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, "{\"type\":1}");
        started(NotificationsActivity.class);
        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, "{\"type\":14,\"objectId\":3001}");
        // Type 14 opens a group course. objectId becomes reservationId and isPersonalCourse is
        // sent as false; reading it with a default of true would fail if it were missing.
        Intent course = started(StudioScheduleGroupDetailActivity.class);
        assertEquals(3001L, course.getLongExtra("reservationId", 0));
        assertFalse(course.getBooleanExtra("isPersonalCourse", true));
        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, "{\"type\":19,\"objectId\":66}");
        // Type 19 passes its objectId on as recordId.
        assertEquals(66L, started(AiWarningDetailActivity.class).getLongExtra("recordId", 0));
        // a new private-class booking, and extras that are not JSON, open nothing
        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, "{\"type\":2,\"objectId\":5}");
        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, "type=1");
        // The queue is still empty, so neither the type 2 push nor the non-JSON one started a
        // screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aPushOpenedWhileNoScreenIsOpenOpensNothing() {
        signInConsultant();
        // Finishing every activity on the KJActivityStack leaves no screen open, and an opened
        // push then starts nothing.
        KJActivityStack.create().finishAllActivity();
        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, "{\"type\":1}");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aNewMemberPushRaisesTheNewMemberCount() {
        signInConsultant();
        // Seeded at 2 so the increment shows: one type 6 push makes 3.
        PreferUtils.setNewTraineeNum(app, 2);
        push(MessageReceiver.ACTION_NOTIFICATION, "{\"type\":\"6\"}");
        assertEquals(3, PreferUtils.getNewTraineeNum(app));
        // a reassigned member refreshes the lists but is not a new member
        push(MessageReceiver.ACTION_NOTIFICATION, "{\"type\":\"11\"}");
        // The type 11 push leaves the count at 3.
        assertEquals(3, PreferUtils.getNewTraineeNum(app));
    }

    @Test
    public void aGroupCoursePushTappedWhileTheAppIsClosedOpensThatCourse() {
        signInConsultant();
        // StartActivity's routing waits for the /me reply, so that reply is registered before the
        // screen opens.
        server.answer("GET", "/api/studioApi/me/v3", fixture("user_consultant.json"));
        // A tapped push reaches StartActivity as the JSON in its data extra.
        StartActivity start = open(StartActivity.class, new Intent().putExtra("data", "{\"type\":16,\"objectId\":3002}"));
        // Waiting for the /me request lets StartActivity finish its start-up before the started
        // check runs.
        call("GET", "/api/studioApi/me/v3");
        assertEquals(3002L, started(StudioScheduleGroupDetailActivity.class).getLongExtra("reservationId", 0));
        // Once it has routed the push, StartActivity finishes itself.
        assertTrue(start.isFinishing());
    }

    @Test
    public void aBookedPrivateClassPushTappedWhileTheAppIsClosedReopensHome() {
        signInConsultant();
        server.answer("GET", "/api/studioApi/me/v3", fixture("user_consultant.json"));
        // From a closed app, a type 2 push opens no detail screen; the home screen is started
        // instead.
        open(StartActivity.class, new Intent().putExtra("data", "{\"type\":2,\"objectId\":5}"));
        call("GET", "/api/studioApi/me/v3");
        started(IndexActivity.class);
    }
}
