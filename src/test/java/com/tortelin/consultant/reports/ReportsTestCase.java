package com.tortelin.consultant.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.worktop.WorktopItem;
import com.tortelin.consultant.enums.admin.TrainerTraineeType;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.UnaryOperator;

/** Steps shared by the report tests: the admin home's worktop, list rows, dialogs, dates. */
abstract class ReportsTestCase extends AppTestCase {

    static final LocalDate TODAY = LocalDate.now();

    /** The admin worktop leaves its statics (what was tapped, what the modules showed) to the next screens. */
    @After
    public void forgetTheWorktop() {
        TrainerTraineeType.trainerTraineeType = TrainerTraineeType.NONE;
        WorkTopFragment.permissionModule = null;
        WorkTopFragment.ShowTraining = false;
        WorkTopFragment.EditTrainee = false;
    }

    /** On a failure, the calls the app made (what to answer next). */
    @Rule
    public TestWatcher printCalls = new TestWatcher() {
        @Override
        protected void failed(Throwable e, Description description) {
            for (ServerStandIn.Call c : server.calls()) System.out.println("CALL " + c);
        }
    };

    /** How many calls the app has made so far (see callSince). */
    protected int mark() {
        return server.calls().size();
    }

    /** Waits for a call METHOD path made after mark (a repeat of an earlier call) and lets its answer arrive. */
    protected ServerStandIn.Call callSince(int mark, String method, String path) {
        final ServerStandIn.Call[] found = new ServerStandIn.Call[1];
        until(method + " " + path + " again", () -> {
            List<ServerStandIn.Call> calls = server.calls();
            for (int i = calls.size() - 1; i >= mark; i--) {
                if (calls.get(i).method.equals(method) && calls.get(i).path.equals(path)) {
                    found[0] = calls.get(i);
                    return true;
                }
            }
            return false;
        });
        call(method, path);
        return found[0];
    }

    /** The app asked to start screen (not opened here). */
    protected void assertStarted(Class<? extends Activity> screen) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    /** admin SelectTimeActivity (the range the screen passes): picks preset position, confirms. */
    protected void pickAdminRange(int preset) {
        com.tortelin.consultant.ui.admin.v2.SelectTimeActivity select = follow(com.tortelin.consultant.ui.admin.v2.SelectTimeActivity.class);
        click(row(select.rv, preset));
        click(select.titleBar.tvRight);
    }

    /** Signs in as the admin of fixtures/reports_user_admin.json (after edit), opens the admin home on its worktop tab. */
    protected IndexActivityV2 adminWorktop(UnaryOperator<String> userEdit, String modules) {
        signIn(userEdit.apply(fixture("reports_user_admin.json")));
        server.answer("GET", "/api/fitnessCenter/center/101/modules/v2", fixture(modules));
        IndexActivityV2 home = open(IndexActivityV2.class);
        click(home.bnv.findViewById(R.id.navigation_worktop));
        until("worktop sections", () -> worktopFragment(home) != null && worktopFragment(home).datas.size() > 0);
        return home;
    }

    /** The admin home's worktop: taps section › entry and opens the screen the entry starts. */
    protected <T extends Activity> T worktop(String section, String entry, Class<T> screen) {
        return worktop(s -> s, "reports_modules.json", section, entry, screen);
    }

    /** The same, with the admin user edited and the center's modules of fixture modules (private courses V2 …). */
    protected <T extends Activity> T worktop(UnaryOperator<String> userEdit, String modules, String section,
                                             String entry, Class<T> screen) {
        IndexActivityV2 home = adminWorktop(userEdit, modules);
        WorkTopFragment worktop = worktopFragment(home);
        List<WorktopItem> sections = worktop.datas;
        for (int i = 0; i < sections.size(); i++) {
            if (!sections.get(i).getTitle().equals(section)) continue;
            for (int j = 0; j < sections.get(i).getChildItems().size(); j++) {
                if (sections.get(i).getChildItems().get(j).getTitle().equals(entry)) {
                    RecyclerView entries = row(worktop.mRecyclerView, i).findViewById(R.id.rv);
                    click(row(entries, j));
                    return follow(screen);
                }
            }
        }
        fail("no worktop entry " + section + " › " + entry);
        return null;
    }

    static WorkTopFragment worktopFragment(FragmentActivity home) {
        return fragment(home, WorkTopFragment.class);
    }

    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * The view of a list row: the laid-out one, or, where the generated layout leaves the list too little height
     * (the views above it take the screen), the row as the list's adapter binds it.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        if (holder == null) {
            RecyclerView.Adapter adapter = list.getAdapter();
            holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            holder.itemView.layout(0, 0, 1080, holder.itemView.getMeasuredHeight());
        }
        assertNotNull("no row " + position + " of " + list.getAdapter().getItemCount(), holder);
        return holder.itemView;
    }

    /** Text of view id in a list row. */
    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Picks item position of the list dialog the screen shows last (UIHelper.getListDialog). */
    static void pickInDialog(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        click(row(dialog.findViewById(R.id.recyclerView), position));
    }

    static String day(LocalDate date) {
        return date.toString();
    }

    static String monthFirst() {
        return day(TODAY.withDayOfMonth(1));
    }

    static String monthLast() {
        return day(TODAY.withDayOfMonth(TODAY.lengthOfMonth()));
    }
}
