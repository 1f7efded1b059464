/*
 * Tests a consultant's staff home: its five tabs and the exit on a second back press, switching
 * center from the center menu, switching to the admin identity from the mine tab, restoring a
 * session into the home of the stored identity, and the worktop cards and menu.
 * signInConsultantWith edits user_consultant.json before signing in, so one file covers one or two
 * centers with or without an admin role.
 */
package com.tortelin.consultant.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortelin.consultant.R;
import com.tortelin.consultant.enums.IdentifyType;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.StartActivity;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.ui.fragment.MineFragment;
import com.tortelin.consultant.ui.fragment.WorktopConsultantFragment;
import com.tortelin.consultant.ui.trainee.deposit.DepositListActivity;
import com.tortelin.consultant.utils.PreferUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The staff home with its tabs, switching center or identity, the staff worktop. */
public class HomeTest extends StartTestCase {

    /** The consultant of user_consultant.json, with a second center and/or an admin role (and admin app) in the first. */
    private String signInConsultantWith(boolean secondCenter, String adminRole) {
        // The role is set only on the first center. adminAppPermission is 1 when a role is given
        // and 0 for the empty string. The second center is a deep copy of the first with centerId
        // 102 and its own name, so it carries the same role.
        JsonObject user = JsonParser.parseString(fixture("user_consultant.json")).getAsJsonObject();
        JsonArray centers = user.getAsJsonArray("centers");
        centers.get(0).getAsJsonObject().addProperty("adminRoleStr", adminRole);
        centers.get(0).getAsJsonObject().addProperty("adminAppPermission", adminRole.isEmpty() ? 0 : 1);
        if (secondCenter) {
            JsonObject other = centers.get(0).getAsJsonObject().deepCopy();
            other.addProperty("centerId", 102);
            other.addProperty("centerName", "月光健身");
            centers.add(other);
        }
        signIn(user.toString());
        // Returned so a test can later answer me/v3 with the same user.
        return user.toString();
    }

    @Test
    public void staffHomeShowsItsTabsAndExitsOnSecondBack() {
        signInConsultant();
        IndexActivity index = open(IndexActivity.class);
        // Five pages: rl_trainee selects page 3 and rl_mine selects page 4, the mine fragment,
        // which shows the user's name, center and status.
        assertEquals(5, index.mAdapter.getCount());
        assertTrue(index.mFragments.get(0) instanceof WorktopConsultantFragment);

        click(index, R.id.rl_trainee);
        assertEquals(3, index.mViewPager.getCurrentItem());
        click(index, R.id.rl_mine);
        assertEquals(4, index.mViewPager.getCurrentItem());
        MineFragment mine = (MineFragment) index.mFragments.get(4);
        assertEquals("王顾问", mine.tv_name.getText().toString());
        assertEquals("星光健身", mine.tv_center.getText().toString());
        assertEquals("使用中", mine.tv_center_status.getText().toString());

        // The first back press only shows the toast and keeps the activity open. A second press
        // with no time passed in between finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        index.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(index.isFinishing());
        index.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(index.isFinishing());
    }

    @Test
    public void pickingAnotherCenterReloadsHomeForIt() {
        signInConsultantWith(true, "");
        IndexActivity index = open(IndexActivity.class);
        click(index, R.id.tv_center_name);
        assertTrue(index.popMenuCenters.bottomSheetDialog.isShowing());

        // Picking 月光健身 changes nothing until confirm. Confirm stores center 102, finishes this
        // home and starts a new one titled with the new center.
        clickItem(index.popMenuCenters.recyclerView, "月光健身");
        click(index.popMenuCenters.bottomSheetDialog.findViewById(R.id.tv_confirm));
        assertEquals(102, PreferUtils.getCenterId(app));
        assertTrue(index.isFinishing());
        IndexActivity reloaded = follow(IndexActivity.class);
        assertEquals("月光健身", text(reloaded, R.id.tv_center_name));
    }

    @Test
    public void staffWithAnAdminRoleSwitchesToTheAdminHome() {
        signInConsultantWith(false, "店长");
        IndexActivity index = open(IndexActivity.class);
        click(index, R.id.rl_mine);
        MineFragment mine = (MineFragment) index.mFragments.get(4);
        // With a role, the mine tab shows the staff identity. Choosing 店长 in the chooser stores
        // the admin identity and opens the admin home.
        assertEquals("员工身份", mine.tv_identity.getText().toString());

        click(mine.ll_change_identity);
        Dialog chooser = ShadowDialog.getLatestDialog();
        clickItem(chooser.findViewById(R.id.recyclerView), "店长");
        assertEquals(IdentifyType.Admin.value(), PreferUtils.getIdentify(app));
        follow(IndexActivityV2.class);
    }

    @Test
    public void restoredSessionOpensTheHomeOfTheChosenIdentity() {
        // With the admin identity stored, StartActivity refreshes me/v3 and opens the admin home.
        // Next the consultant identity is stored and StartActivity runs again. The wait looks only
        // at calls made after before, so the first refresh is not counted.
        String user = signInConsultantWith(false, "店长");
        server.answer("GET", "/api/studioApi/me/v3", user);
        PreferUtils.setIdentify(app, IdentifyType.Admin.value());
        open(StartActivity.class);
        call("GET", "/api/studioApi/me/v3");
        follow(IndexActivityV2.class);

        PreferUtils.setIdentify(app, IdentifyType.Consultant.value());
        int before = server.calls().size();
        open(StartActivity.class);
        until("the next refresh", () -> server.calls().subList(before, server.calls().size()).stream()
                .anyMatch(c -> c.path.equals("/api/studioApi/me/v3")));
        call("GET", "/api/studioApi/me/v3");
        follow(IndexActivity.class);
    }

    @Test
    public void identityChooserNeedsTwoIdentities() {
        signInConsultant();
        IndexActivity index = open(IndexActivity.class);
        click(index, R.id.rl_mine);
        Dialog before = ShadowDialog.getLatestDialog();
        click(((MineFragment) index.mFragments.get(4)).ll_change_identity);
        // A plain consultant has one identity, so the tap opens no dialog and starts no activity.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void staffWorktopShowsThisMonthsCardsAndOpensAMenuEntry() {
        signInConsultant();
        // Sales of 6000 against a target of 8000 give 6000 / 8000 = 75.0%, shown on the month
        // card.
        server.answer("POST", "/api/saleConsultant/report/101/dateRangedConsultantWorktopSalePerformance/9001",
                "{\"totalSaleAmount\":6000,\"totalDepositAmount\":500,\"saleTargetAmount\":8000,\"surchargeAmount\":0}");
        IndexActivity index = open(IndexActivity.class);
        WorktopConsultantFragment worktop = (WorktopConsultantFragment) index.mFragments.get(0);
        call("POST", "/api/saleConsultant/report/101/dateRangedConsultantWorktopSalePerformance/9001");

        assertTrue(shows(worktop.rvChart, "本月会员卡业绩"));
        assertTrue(shows(worktop.rvChart, "75.0%"));
        // The 定金会员 menu entry opens the deposit list.
        clickItem(worktop.rvMenu, "定金会员");
        follow(DepositListActivity.class);
    }
}
