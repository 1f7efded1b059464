/*
 * Follows the app from launch to the home screen and to a few pages reached from it. It covers the
 * splash screen's agreement dialog and three-second timer, and resuming a stored session by
 * refreshing the user info. It also covers sending an opened push to its screen, the update offer
 * limited by its popTimes, the agreement page shown until accepted, and the about page's links.
 * Each test checks both the screens started and the requests the server received.
 */
package com.tortelin.consultant.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.ui.AboutUsActivity;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.UpgradeActivity;
import com.tortelin.consultant.ui.WebViewActivity;
import com.tortelin.consultant.ui.WebViewAgreementActivity;
import com.tortelin.consultant.ui.fragment.MineFragment;
import com.tortelin.consultant.ui.LoginActivity;
import com.tortelin.consultant.ui.StartActivity;
import com.tortelin.consultant.ui.notification.NotificationsActivity;
import com.tortelin.consultant.utils.PreferUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

/** Launch and restore the session, the update offer, the agreement and about pages. */
public class StartTest extends StartTestCase {

    @Test
    public void firstLaunchAsksForTheAgreementThenOpensLogin() {
        // With no stored acceptance, the splash shows the agreement dialog as soon as it opens.
        StartActivity start = open(StartActivity.class);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        assertFalse(PreferUtils.getAcceptAgreement(app));

        click(agreement.findViewById(R.id.tv_confirm));
        assertTrue(PreferUtils.getAcceptAgreement(app));
        // no token: nothing is asked of the server, the 3 s timer opens login
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Advancing the main looper by exactly the splash delay lets the timer fire. Login must be
        // the next screen started, and the splash finishes itself.
        follow(LoginActivity.class);
        assertTrue(start.isFinishing());
        assertTrue(server.calls().isEmpty());
    }

    @Test
    public void leavingDuringTheSplashWaitOpensNothingLater() {
        // The agreement is accepted beforehand so no dialog holds up the splash timer.
        PreferUtils.setAcceptAgreement(app, true);
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        // Back is pressed during the wait, then the splash is torn down fully. After the delay
        // passes, no activity may have been started.
        start.get().onBackPressed();
        start.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void storedSessionIsRefreshedAndOpensStaffHome() {
        signInConsultant();
        // The refreshed user info differs from the stored one only in the center name. Seeing the
        // new name on home shows it came from this answer and not from the stored session.
        server.answer("GET", "/api/studioApi/me/v3",
                fixture("user_consultant.json").replace("\"星光健身\"", "\"星光健身·新馆\""));
        StartActivity start = open(StartActivity.class);

        call("GET", "/api/studioApi/me/v3");
        IndexActivity index = follow(IndexActivity.class);
        assertTrue(start.isFinishing());
        assertEquals("星光健身·新馆", text(index, R.id.tv_center_name));
    }

    @Test
    public void openedPushGoesToItsScreen() {
        signInConsultant();
        server.answer("GET", "/api/studioApi/me/v3", fixture("user_consultant.json"));
        // The push payload is JSON in the "data" extra. Type 1 with objectId 5 is expected to lead
        // to the notification list once the session refresh answers.
        Intent push = new Intent().putExtra("data", "{\"type\":1,\"objectId\":5}");
        open(StartActivity.class, push);

        call("GET", "/api/studioApi/me/v3");
        follow(NotificationsActivity.class);
    }

    @Test
    public void homeOffersANewerVersionOnlyAsOftenAsAllowed() {
        signInConsultant();
        // Update info allows one offer (popTimes 1) with no wait between offers (popInterval 0).
        // The apk link points at the test server's base URL.
        server.answer("GET", "/api/app/update/info/3", "{\"versionCode\":2200,\"versionName\":\"2.20.0\","
                + "\"title\":\"发现新版本\",\"fileSize\":\"32MB\",\"newFeature\":\"会员列表支持筛选\","
                + "\"upgradeType\":1,\"popTimes\":1,\"popInterval\":0,\"apkUrl\":\"" + server.baseUrl() + "/app.apk\"}");
        open(IndexActivity.class);
        call("GET", "/api/app/update/info/3");
        UpgradeActivity upgrade = follow(UpgradeActivity.class);
        assertEquals("发现新版本", text(upgrade, R.id.tv_title));
        // The content joins version name, size and feature notes on separate lines, each behind
        // its fixed label.
        assertEquals("版本号：2.20.0\n包大小：32MB\n更新说明：\n会员列表支持筛选", text(upgrade, R.id.tv_content));
        assertEquals("立即更新", text(upgrade, R.id.start));

        // shown once (popTimes 1): the next visit home checks again but offers nothing
        open(IndexActivity.class);
        // Waits for the second update-info request before draining started activities. This way
        // the loop below sees everything the second home visit launched.
        until("the second check", () -> server.calls().stream()
                .filter(c -> c.path.equals("/api/app/update/info/3")).count() == 2);
        call("GET", "/api/app/update/info/3");
        Intent next;
        // Drains every started intent. None of them may be the upgrade screen, since the single
        // allowed offer has been used.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            assertFalse(next.getComponent().getClassName().equals(UpgradeActivity.class.getName()));
        }
    }

    @Test
    public void homeAsksForTheAgreementUntilItIsAccepted() {
        signInConsultant();
        // Acceptance is cleared after sign-in, so home must open the agreement page instead of
        // running its update check.
        PreferUtils.setAcceptAgreement(app, false);
        open(IndexActivity.class);
        WebViewAgreementActivity agreement = follow(WebViewAgreementActivity.class);
        assertEquals("用户协议", agreement.titlebar.getTitle());
        ShadowWebView page = shadowOf(agreement.webView);
        assertEquals(server.baseUrl() + "/appPrivacyAgreement", page.getLastLoadedUrl());
        // The agreement page is loaded with the session token in the X-AUTH-TOKEN header.
        assertEquals("test-token", page.getLastAdditionalHttpHeaders().get("X-AUTH-TOKEN"));
        // While the agreement is pending, home makes no update request.
        assertNull(server.last("GET", "/api/app/update/info/3"));

        // Confirming stores the acceptance and closes the page.
        click(agreement, R.id.tv_confirm);
        assertTrue(PreferUtils.getAcceptAgreement(app));
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void aboutPageShowsTheVersionAndOpensThePrivacyPolicy() {
        signInConsultant();
        IndexActivity index = open(IndexActivity.class);
        click(index, R.id.rl_mine);
        // After the mine tab is tapped, fragment index 4 is the Mine fragment, whose about row
        // opens the about page.
        click(((MineFragment) index.mFragments.get(4)).rl_about_us);
        AboutUsActivity about = follow(AboutUsActivity.class);
        assertEquals("顾问助手 v2.19.7", text(about, R.id.tv_version));
        TextView links = about.findViewById(R.id.tv_agreement);
        assertEquals("《用户协议》和《隐私政策》", links.getText().toString());

        // The agreement text holds two clickable spans. Index 1 is the second link, the privacy
        // policy, which opens the generic WebView page with the privacy URL as its extra.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        spans[1].onClick(links);
        WebViewActivity privacy = follow(WebViewActivity.class);
        assertEquals(server.baseUrl() + "/appPrivacyAgreement", privacy.getIntent().getStringExtra(WebViewActivity.URL));
    }
}
