/*
 * Drives the notification list through its screens. Each test signs in a consultant, opens the
 * home screen's notification icon, and the list loads page 0, answered with two entries: id 71
 * unread (status 0) and id 72 read (status 1). The tests then tap the unread row, delete one
 * selected row in edit mode, or press delete with nothing selected. Each checks the requests the
 * app made and the list's own state afterwards.
 */
package com.tortelin.consultant.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.fragment.WorktopConsultantFragment;
import com.tortelin.consultant.ui.notification.NotificationsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Read and manage notifications. */
public class NotificationsTest extends StartTestCase {
    /**
     * The list's first-page request path. The 101 and page-index 0 segments must match the path
     * the list asks for, or neither the answer nor call() below will match it.
     */
    private static final String PAGE_0 = "/api/userNotification/getNotifications/101/0";
    private static final String TWO = "{\"totalPages\":1,\"data\":["
            + "{\"id\":71,\"status\":0,\"userId\":501,\"username\":\"张三\",\"userPhone\":\"13900000003\","
            + "\"eventTypeStr\":\"会员签到\",\"createTime\":\"2026-12-15 09:30:00\"},"
            + "{\"id\":72,\"status\":1,\"userId\":502,\"username\":\"李四\",\"userPhone\":\"13900000004\","
            + "\"eventTypeStr\":\"新会员加入\",\"createTime\":\"2026-12-15 08:10:00\"}]}";

    /**
     * Registers the page-0 answer before home opens, so the list finds it when it starts loading.
     * Returns the list only after its first request has been made.
     */
    private NotificationsActivity openFromHome() {
        signInConsultant();
        server.answer("GET", PAGE_0, TWO);
        IndexActivity index = open(IndexActivity.class);
        // Fragment 0 of the home screen is cast to the consultant worktop, whose bell icon opens
        // the list.
        click(((WorktopConsultantFragment) index.mFragments.get(0)).ivNotification);
        NotificationsActivity list = follow(NotificationsActivity.class);
        call("GET", PAGE_0);
        return list;
    }

    @Test
    public void tappingAnUnreadNotificationMarksItReadAndOpensTheMember() {
        // The status path carries notification id 71 and the new status 1, the value the row holds
        // afterwards.
        server.answer("POST", "/api/userNotification/status/71/1", true);
        NotificationsActivity list = openFromHome();
        assertTrue(shows(list.mRecyclerView, "2026-12-15"));
        assertTrue(shows(list.mRecyclerView, "张三 13900000003"));
        View row = row(list.mRecyclerView, "张三 13900000003");
        // The first row's unread marker is visible because its status is 0.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_unread).getVisibility());

        click(row.findViewById(R.id.rl_item));
        call("POST", "/api/userNotification/status/71/1");
        follow(TraineeAndPreTraineeDetailActivity.class);
        // The activity changes entry 0 (id 71) in its own data list to status 1 rather than
        // waiting for a reload.
        assertEquals(1, list.dataList.get(0).getStatus().intValue());
    }

    @Test
    public void selectedNotificationsAreDeletedTogether() {
        server.answer("POST", "/api/userNotification/batch/delete", true);
        NotificationsActivity list = openFromHome();
        // The title bar's right button switches the list into edit mode, which reveals the bottom
        // bar with the delete button.
        click(list.titlebar.tvRight);
        assertEquals(View.VISIBLE, list.rl_bottom.getVisibility());
        click(row(list.mRecyclerView, "李四 13900000004").findViewById(R.id.rl_item));
        click(list.tv_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.btn_confirm));

        // Only the selected entry's id, 72, is sent in notificationIds. Edit mode is left once the
        // delete succeeds.
        assertEquals("[72]", call("POST", "/api/userNotification/batch/delete").json().get("notificationIds").toString());
        assertFalse(list.isEdit);
    }

    @Test
    public void deletingWithNothingSelectedIsRefused() {
        NotificationsActivity list = openFromHome();
        click(list.titlebar.tvRight);
        click(list.tv_delete);
        assertEquals("请选择删除项", ShadowToast.getTextOfLatestToast());
        // An empty selection only shows the toast, so no batch-delete request is recorded.
        assertNull(server.last("POST", "/api/userNotification/batch/delete"));
    }
}
