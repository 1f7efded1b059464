/*
 * Drives three screens under Robolectric against a scripted server to check shared widget
 * behaviour: a card-member list that pages in rows of 20, the login form's remembered phone and
 * agreement box, and a follow-up list whose refresh layout loads more on a swipe up and reloads
 * page 0 on a pull down. Each test registers canned JSON answers by method and path, opens the
 * activity, and follows every expected request with call before checking the screen. The static
 * helpers build those paths and bodies, bring rows into view, read their texts and replay finger
 * drags.
 */
package com.tortelin.consultant.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;
import com.tortelin.consultant.ui.LoginActivity;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.followup.TraineeFollowUpListActivity;
import com.tortelin.consultant.ui.trainee.deposit.CardMemberListActivity;
import com.tortelin.consultant.utils.PreferUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * The shared widgets and helpers through the screens that use them: the list adapter's paging and row clicks,
 * the stored login, the pull-to-refresh layout.
 */
public class WidgetsTest extends AppTestCase {

    @Test
    public void quickAdapterBindsAPageAsksForTheNextAtTheEndAndDeliversRowClicks() {
        signInConsultant();
        // Page 0 is a full page of 20 and page 1 holds the last 5, so the list ends at 25 rows.
        server.answer("POST", cardMembers(0), cardMemberPage(0, 20));
        server.answer("POST", cardMembers(1), cardMemberPage(20, 5));
        CardMemberListActivity list = open(CardMemberListActivity.class);
        call("POST", cardMembers(0));
        RecyclerView rows = list.mRecyclerView;
        // Row 0 is member n = 0, built with remains 10 and unit 次.
        assertEquals("会员0", text(row(rows, 0), R.id.tv_name));
        assertEquals("剩余：10次", text(row(rows, 0), R.id.tv_card_remind_num));
        // Binding only the first rows must not yet ask for page 1.
        assertNull("the list end is not shown yet", server.last("POST", cardMembers(1)));

        // Binding the last row of page 0 (position 19) is what triggers the request for page 1.
        row(rows, rows.getAdapter().getItemCount() - 1);        // scrolled to the end
        call("POST", cardMembers(1));
        // 20 rows from page 0 plus 5 from page 1.
        assertEquals(25, list.mAdapter.getData().size());
        // Position 24 is the last member of page 1 (from 20, count 5).
        assertEquals("会员24", text(row(rows, 24), R.id.tv_name));

        // a row of the second page opens its own member
        click(row(rows, 22).findViewById(R.id.v_trainee_detail));
        // Row 22 holds member n = 22, whose traineeId is 500 + 22 = 522.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TraineeAndPreTraineeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(522L, next.getLongExtra("traineeId", 0));
    }

    @Test
    public void loginScreenShowsThePhoneAndAgreementStoredByTheLastLogin() {
        // The login answer is the consultant fixture plus the token property.
        JsonObject user = JsonParser.parseString(fixture("user_consultant.json")).getAsJsonObject();
        user.addProperty("X-AUTH-TOKEN", "tok-1");
        server.answer("POST", "/api/studioApi/login/v3", user.toString());
        PreferUtils.setAcceptAgreement(app, true);
        LoginActivity login = open(LoginActivity.class);
        // The phone starts empty, so the phone checked later can only come from this login.
        assertEquals("", text(login, R.id.phone));
        type(login, R.id.phone, "13800000001");
        type(login, R.id.password, "secret1");
        click(login, R.id.cb_agreement);
        click(login, R.id.tv_login);
        call("POST", "/api/studioApi/login/v3");

        // A fresh instance shows what the successful login stored.
        LoginActivity again = open(LoginActivity.class);
        assertEquals("13800000001", text(again, R.id.phone));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_agreement)).isChecked());
    }

    @Test
    public void refreshLayoutLoadsTheNextPageOnASwipeUpAndPageZeroOnAPullDown() {
        signInConsultant();
        // Both pages report two pages in total and hold one follow-up each.
        server.answer("GET", followUps(0), followUpPage(2, "约周六体验"));
        server.answer("GET", followUps(1), followUpPage(2, "周六已到店"));
        // The traineeId 601 matches the path built by followUps.
        Intent opener = new Intent().putExtra("isTrainee", true).putExtra("traineeId", 601L);
        TraineeFollowUpListActivity list = open(TraineeFollowUpListActivity.class, opener);
        call("GET", followUps(0));
        assertEquals(2, list.adapter.getData().size());         // the month, the follow-up

        // The finger moves from y 400 to y 100, which is upward.
        drag(list.mRefreshLayout, 400, 100);                     // up, at the list end
        call("GET", followUps(1));
        // The month row plus both follow-ups; both have the same createdTs, so page 1 adds no
        // second month row.
        assertEquals(3, list.adapter.getData().size());
        assertEquals("周六已到店", text(row(list.mRecyclerView, 2), R.id.tv_content));

        // Page 0 was already requested when the screen opened, so only requests made after this
        // count are searched.
        int before = server.calls().size();
        drag(list.mRefreshLayout, 20, 450);                      // down, from the list top
        assertTrue(list.mRefreshLayout.isRefreshing());
        // Without this the refresh never goes on to request page 0.
        spinnerInPlace(list.mRefreshLayout);
        until("page 0 again", () -> server.calls().subList(before, server.calls().size()).stream()
                .anyMatch(c -> c.path.equals(followUps(0))));
        call("GET", followUps(0));
        // The reload replaces the two pages, leaving the month row and page 0's follow-up.
        assertEquals(2, list.adapter.getData().size());
        assertEquals("约周六体验", text(row(list.mRecyclerView, 1), R.id.tv_content));
        assertFalse(list.mRefreshLayout.isRefreshing());
    }

    /**
     * The pulled spinner's move into place ends. Robolectric runs the animation but draws no frame, and the
     * spinner learns of the end from the frame that draws it: the view's onAnimationEnd is called as that frame
     * would call it.
     */
    static void spinnerInPlace(ViewGroup refreshLayout) {
        // Lets the animation run its full course on the paused main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < refreshLayout.getChildCount(); i++) {
            // The spinner is the layout's ImageView child.
            if (refreshLayout.getChildAt(i) instanceof ImageView) {
                // Reflection is needed because View.onAnimationEnd is protected.
                ReflectionHelpers.callInstanceMethod(refreshLayout.getChildAt(i), "onAnimationEnd");
            }
        }
        // Runs whatever the end of the animation posted.
        ShadowLooper.idleMainLooper();
    }

    static String cardMembers(int page) {
        // Page number, then a page size of 20.
        return "/api/membership/cardMember/101/list/v3/" + page + "/20";
    }

    /** Members from..from+count-1 of a two-page list: 会员n, trainee 500+n, 10 visits left. */
    static String cardMemberPage(int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int n = from; n < from + count; n++) {
            // A comma goes before every row but the first. For n = 24 this gives contractId 724,
            // traineeId 524 and phone 13900000034.
            rows.append(n == from ? "" : ",").append("{\"contractId\":").append(700 + n).append(",\"traineeId\":")
                    .append(500 + n).append(",\"memberName\":\"会员").append(n).append("\",\"memberPhone\":\"139000000")
                    .append(10 + n).append("\",\"cardName\":\"次卡\",\"createTime\":1765000000000,\"courseSaleType\":\"新购\","
                    + "\"statusStr\":\"已开卡\",\"cardType\":2,\"remains\":10,\"unit\":\"次\",\"checkInUsedCount\":0,"
                    + "\"contractSigned\":true}");
        }
        // totalPages is always 2, whatever slice is built.
        return "{\"totalPages\":2,\"data\":[" + rows + "]}";
    }

    static String followUps(int page) {
        return "/api/saleConsultant/member/followup/list/601/page/" + page;
    }

    static String followUpPage(int totalPages, String content) {
        // The id comes from the content's hash, so two pages with different texts carry different
        // ids.
        return "{\"totalPages\":" + totalPages + ",\"data\":[{\"id\":" + content.hashCode() + ",\"followupFromType\":\"Consultant\","
                + "\"operatorName\":\"王顾问\",\"content\":\"" + content + "\",\"createdTs\":1765000000000,\"modifiedTs\":1765000000000}]}";
    }

    /** The row at this position, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Gives the scroll and the layout it requests time to run before the holder is looked up.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // Fails with the position when no holder is bound there.
        assertNotNull("no row " + position, row);
        return row.itemView;
    }

    static String text(View row, int id) {
        View v = row.findViewById(id);
        // Names the missing view by its resource entry name.
        assertNotNull("no view " + row.getResources().getResourceEntryName(id), v);
        return ((TextView) v).getText().toString();
    }

    /** A finger drags over the view from one height to another (pixels inside it) and lifts. */
    static void drag(ViewGroup view, float fromY, float toY) {
        // Every event of the gesture shares this down time.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        // Ten moves 16 ms apart, spaced evenly: from 400 to 100, move 1 is at 370 and move 10 at
        // 100.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, MotionEvent.ACTION_MOVE, x,
                    fromY + (toY - fromY) * i / 10, 0));
        }
        // The lift comes 200 ms after the press, after the last move at 160 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, toY, 0));
        ShadowLooper.idleMainLooper();
    }
}
