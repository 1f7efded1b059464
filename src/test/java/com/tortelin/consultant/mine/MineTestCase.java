package com.tortelin.consultant.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;
import com.tortelin.consultant.enums.CenterStatus;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.service.TimerService;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.PersonInfoActivity;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.ui.fragment.MineFragment;
import com.tortelin.consultant.ui.fragment.PersonInfoFragment;
import com.tortelin.consultant.utils.NoDoubleClickUtils;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


/** The Mine tabs' tests: the home screens (whose TimerService the platform binds), the settings screen and their dialogs. */
abstract class MineTestCase extends AppTestCase {
    @Before
    public void centerInUse() {
        // a failure naming a stopped center marks it stopped for the rest of the process
        UserInfoManager.getInstance().centerStatus = CenterStatus.Active.value();
    }


    /** The staff home screen of the signed-in user, on its 我的 tab. */
    protected MineFragment staffMineTab(String userJson) {
        signIn(userJson);
        IndexActivity home = open(IndexActivity.class);
        click(home, R.id.rl_mine);
        for (Fragment f : home.mFragments) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** The staff settings screen as the 我的 tab's gear opens it. */
    protected PersonInfoFragment settingsFromMineTab(String userJson) {
        MineFragment tab = staffMineTab(userJson);
        pause();
        click(tab.iv_setting);
        return settingsPage(follow(PersonInfoActivity.class));
    }

    /** The settings screen of this user, opened as the gear opens it (no extras). */
    protected PersonInfoFragment settings(String userJson) {
        signIn(userJson);
        return settingsPage(open(PersonInfoActivity.class));
    }

    /** Waits for the call METHOD path made after the first `before` calls (a screen may have made it earlier). */
    protected ServerStandIn.Call callAfter(int before, String method, String path) {
        until(method + " " + path, () -> server.calls().stream().skip(before)
                .anyMatch(c -> c.method.equals(method) && c.path.equals(path)));
        return call(method, path);
    }

    /** The signed-in admin's home screen on its 我的 tab. */
    protected com.tortelin.consultant.ui.admin.v2.MineFragment adminMineTab() {
        IndexActivityV2 home = open(IndexActivityV2.class);
        click(home.bnv.findViewById(R.id.navigation_mine));
        return page(home, com.tortelin.consultant.ui.admin.v2.MineFragment.class);
    }

    /** The admin's own settings, as the admin 我的 tab's profile row opens them. */
    protected PersonInfoFragment adminSettings() {
        click(adminMineTab().rlPersonInfo);
        return settingsPage(follow(PersonInfoActivity.class));
    }

    private static PersonInfoFragment settingsPage(PersonInfoActivity screen) {
        return page(screen, PersonInfoFragment.class);
    }

    /** The page of this type among a screen's fragments. */
    protected static <T extends Fragment> T page(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The pause a user makes before a tap that the screen guards against double taps. */
    protected static void pause() {
        ShadowLooper.idleMainLooper(NoDoubleClickUtils.MIN_CLICK_INTERVAL + 100, TimeUnit.MILLISECONDS);
    }

    /** Opens the screen the app started last with its intent as a device hands it over (parcelled). */
    protected <T extends Activity> T followParcelled(Class<T> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        Parcel parcel = Parcel.obtain();
        next.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(expected.getName(), copy.getComponent().getClassName());
        return open(expected, copy);
    }

    /** The class of the screen the app asked to start last. */
    protected String started() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        return next.getComponent().getClassName();
    }

    /** Forgets the screens started so far (the home screens start some on their own). */
    protected void forgetStarted() {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** The laid-out row of a list at an adapter position. */
    protected static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    protected static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    protected static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** Picks a row of the list dialog the screen showed last. */
    protected static void pickInDialog(int position) {
        click(row(dialog().findViewById(R.id.recyclerView), position));
    }

    /** Types into the input dialog the screen showed last and confirms. */
    protected static void answerInput(String text) {
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.edt_content)).setText(text);
        click(d.findViewById(R.id.tv_confirm));
    }
}
