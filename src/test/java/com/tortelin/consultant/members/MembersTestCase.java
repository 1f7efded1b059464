package com.tortelin.consultant.members;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.WorktopMenuAdapter;
import com.tortelin.consultant.service.TimerService;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.fragment.TraineeConsultantFragment;
import com.tortelin.consultant.ui.fragment.WorktopConsultantFragment;
import com.tortelin.consultant.ui.trainee.fragment.TraineeDetailConsultantFragment;
import com.tortelin.consultant.utils.NoDoubleClickUtils;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The member area's tests: signed-in staff on the home screen (whose TimerService the platform binds), the
 * home screen's tabs and worktop menu, and the rows of the lists they open.
 */
abstract class MembersTestCase extends AppTestCase {

    /** The staff home screen of the signed-in consultant (fixtures/user_consultant.json). */
    protected IndexActivity home() {
        signInConsultant();
        return open(IndexActivity.class);
    }

    /** A member's detail as a user reaches it: 会员 tab, tap 李雷 (fixtures/members_detail.json). */
    protected TraineeDetailConsultantFragment detailFromMemberTab() {
        return detailFromMemberTab("{\"id\":71,\"followupFromType\":\"Consultant\",\"operatorName\":\"王顾问\","
                + "\"content\":\"约周六体验\",\"modifiedTs\":1765000000000}");
    }

    /** The same, with this one follow-up in the detail's follow-up list. */
    protected TraineeDetailConsultantFragment detailFromMemberTab(String followUp) {
        server.answer("GET", "/api/saleConsultant/member/101/quickView/0/20/",
                "{\"data\":{\"hasMore\":false,\"data\":[" + MembersTest.MEMBER_LI + "]}}");
        server.answer("GET", "/api/saleConsultant/member/101/501/information/v2", fixture("members_detail.json"));
        server.answer("GET", "/api/saleConsultant/member/followup/list/501/page/0",
                "{\"totalPages\":1,\"data\":[" + followUp + "]}");
        IndexActivity home = home();
        click(home, R.id.rl_trainee);
        TraineeConsultantFragment tab = page(home, TraineeConsultantFragment.class);
        until("the member tab", () -> tab.adapter.getData().size() == 1);
        clickRow(tab.mRecyclerView, 0, R.id.relativeLayout);
        TraineeAndPreTraineeDetailActivity detail = follow(TraineeAndPreTraineeDetailActivity.class);
        later(200);
        until("the detail", () -> detail.traineeDetailConsultantFragment != null
                && detail.traineeDetailConsultantFragment.getView() != null);
        call("GET", "/api/saleConsultant/member/followup/list/501/page/0");
        return detail.traineeDetailConsultantFragment;
    }

    /** The page of the home screen's pager of this type (a tab's fragment). */
    protected static <T extends Fragment> T page(IndexActivity home, Class<T> type) {
        for (Fragment f : home.mFragments) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    protected static <V extends View> V view(Fragment page, int id) {
        V v = page.getView().findViewById(id);
        assertNotNull("no view " + page.getResources().getResourceEntryName(id), v);
        return v;
    }

    /** Taps the worktop menu entry with this title. */
    protected static void worktopMenu(IndexActivity home, String title) {
        WorktopConsultantFragment worktop = page(home, WorktopConsultantFragment.class);
        WorktopMenuAdapter menu = worktop.mMenuAdapter;
        for (int i = 0; i < menu.getData().size(); i++) {
            if (title.equals(menu.getItem(i).getTitle())) {
                click(row(worktop.rvMenu, i));
                return;
            }
        }
        fail("no worktop menu " + title);
    }

    /** The dialog the screen showed last. */
    protected static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** Types into the input dialog the screen showed last and confirms. */
    protected static void answerInput(String text) {
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.edt_content)).setText(text);
        click(d.findViewById(R.id.tv_confirm));
    }

    /** Picks a row of the list dialog the screen showed last. */
    protected static void pickInDialog(int position) {
        click(row(dialog().findViewById(R.id.recyclerView), position));
    }

    /** Sets the date picker the screen showed last and confirms it. */
    protected static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) dialog();
        picker.updateDate(year, month - 1, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The laid-out row of a ListView at a position. */
    protected static View listRow(ListView list, int position) {
        ShadowLooper.idleMainLooper();
        layOut(list, 8000);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("no row " + position, row);
        return row;
    }

    /** The pause a user makes before a tap that the screen guards against double taps. */
    protected static void pause() {
        later(NoDoubleClickUtils.MIN_CLICK_INTERVAL + 100);
    }

    /** Taps the row of a ListView at a position (its item click). */
    protected static void clickListRow(ListView list, int position) {
        list.performItemClick(listRow(list, position), position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    /** Lets the screen's delayed work run (the main looper's clock moves on). */
    protected static void later(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** The laid-out row of a list at an adapter position. */
    protected static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        layOut(list, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Lays a list out tall enough to hold every row of these tests. */
    private static void layOut(View list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    protected static void clickRow(RecyclerView list, int position, int childId) {
        click(row(list, position).findViewById(childId));
    }

    /** Every text a view shows (itself and its children), joined by '|'. */
    protected static String shown(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    protected static String shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            if (list.getAdapter() != null && list.getChildCount() < list.getAdapter().getItemCount()) {
                layOut(list, 4000);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
