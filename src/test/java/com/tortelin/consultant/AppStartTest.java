/*
 * Starts the app from its launcher entry in a Robolectric host and prints each screen it reaches
 * with the texts that screen shows. launch() asks the package manager for the launch intent,
 * builds that activity through resume and idles the main looper. The first test checks that the
 * agreement dialog is up. The second registers the login, me and fixture-listed answers on the
 * server before launching, then accepts the agreement, logs in and taps through the home tabs.
 * shown() and collect() reduce a view tree to its visible texts for print(), and call() holds each
 * step until its answer has reached the screen.
 */
package com.tortelin.consultant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.service.TimerService;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.LoginActivity;
import com.tortelin.consultant.ui.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app the way a launcher does: the MAIN/LAUNCHER intent from the package manager (the manifest),
 * that activity through create/start/resume. Run alone, it is the README's start command: with the server
 * stand-in up it accepts the agreement, logs in with the user of fixtures/start_run.json and prints each
 * screen it reaches and what it shows.
 */
public class AppStartTest extends AppTestCase {

    /**
     * Writes one "SCREEN" line per call, keyed by the activity's fully qualified class name, so a
     * run's output lists the screens in the order they were reached.
     */
    static void print(Activity activity, String shows) {
        System.out.println("SCREEN " + activity.getClass().getName() + ": " + shows);
    }

    /** The texts a view tree shows, in order, without repeats. */
    static String shown(View root) {
        // LinkedHashSet keeps first-seen order and drops repeats, so two labels that both read the
        // same text appear once in the joined string.
        Set<String> texts = new LinkedHashSet<>();
        collect(root, texts);
        return String.join(" | ", texts);
    }

    /**
     * Walks the tree depth first. A view that is not shown is skipped together with its whole
     * subtree, since children of a hidden view are not shown either.
     */
    private static void collect(View view, Set<String> texts) {
        if (!view.isShown()) {
            return;
        }
        // Blank texts are ignored, and kept texts are trimmed with newlines turned into spaces so
        // each entry stays on the printed line: "  a\nb " becomes "a b".
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // This returns null when the manifest declares no MAIN/LAUNCHER activity, which the assert
        // turns into a readable failure.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        // The class is loaded by the name the intent's component carries, and asSubclass fails at
        // once if that class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent itself is handed over, so the activity sees the same intent a launcher
        // would give it. setup() runs create, start, resume and makes the activity visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs what the resumed activity posted to the main looper, such as showing the agreement
        // dialog.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void launcherStartsStartActivityWithTheAgreementFirst() throws Exception {
        // Checks that the host built the app's own Application class, so its startup code ran
        // before the launch.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppContext);
        Activity activity = launch();
        assertEquals(StartActivity.class, activity.getClass());

        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        String hint = ((TextView) agreement.findViewById(R.id.tv_hint)).getText().toString();
        // The hint is the failure message, so a mismatch shows the dialog's actual text.
        assertTrue(hint, hint.contains("《用户协议》") && hint.contains("《隐私政策》"));
        print(activity, "agreement dialog: " + hint);
    }

    @Test
    public void launchAcceptLogInAndVisitHome() throws Exception {
        // start_run.json names the user fixture and holds the phone, the password and a list of
        // extra answers.
        JsonObject run = JsonParser.parseString(fixture("start_run.json")).getAsJsonObject();
        JsonObject user = JsonParser.parseString(fixture(run.get("user").getAsString())).getAsJsonObject();
        // The login answer is the user info plus a token header field. deepCopy keeps that field
        // out of the me answer built from the same user.
        JsonObject login = user.deepCopy();
        login.addProperty("X-AUTH-TOKEN", "start-run-token");
        server.answer("POST", "/api/studioApi/login/v3", login.toString());
        server.answer("GET", "/api/studioApi/me/v3", user.toString());
        for (JsonElement e : run.getAsJsonArray("answers")) {
            JsonObject a = e.getAsJsonObject();
            // "{today}" becomes today's date as yyyy-MM-dd, so date-keyed paths match the requests
            // the app builds on the day of the run.
            server.answer(a.get("method").getAsString(), a.get("path").getAsString()
                    .replace("{today}", DateUtils.getNowTime("yyyy-MM-dd")), a.get("data").toString());
        }
        // the device binds the home screen's timer service
        Intent timerIntent = new Intent(app, TimerService.class);
        // This test builds its own TimerService and registers its binder for the bind intent, and
        // it destroys the service at the end of the test.
        ServiceController<TimerService> timer = Robolectric.buildService(TimerService.class, timerIntent).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(timerIntent,
                new ComponentName(app, TimerService.class), timer.get().onBind(timerIntent));

        // All answers are registered before the launch, so every request the screens send on the
        // way finds its answer.
        Activity start = launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        print(start, "agreement dialog: " + shown(agreement.getWindow().getDecorView()));
        click(agreement.findViewById(R.id.tv_confirm));
        // Idles the main looper three seconds ahead, so anything StartActivity posts with a delay
        // in that window runs before the started screen is looked up.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        LoginActivity loginScreen = follow(LoginActivity.class);
        type(loginScreen, R.id.phone, run.get("phone").getAsString());
        type(loginScreen, R.id.password, run.get("password").getAsString());
        click(loginScreen, R.id.cb_agreement);
        print(loginScreen, shown(loginScreen.getWindow().getDecorView()));
        click(loginScreen, R.id.tv_login);
        // Waits for the login request and lets its answer reach the screen. Only after that does
        // the login screen start the home screen that the next line follows.
        call("POST", "/api/studioApi/login/v3");

        IndexActivity home = follow(IndexActivity.class);
        call("GET", "/api/studioApi/me/v3");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Tabs that the signed-in role does not show are skipped by the isShown check below.
        int[] tabs = {R.id.rl_worktop, R.id.rl_schedule, R.id.rl_pretrainee, R.id.rl_trainee, R.id.rl_mine};
        for (int tab : tabs) {
            if (home.findViewById(tab).isShown()) {
                click(home, tab);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                // The fragment list is indexed by pager position, so the current item gives the
                // page the tap switched to.
                View page = home.mFragments.get(home.mViewPager.getCurrentItem()).getView();
                print(home, home.getResources().getResourceEntryName(tab) + ": " + shown(page));
            }
        }
        // The home screen must show the name of the user fixture's first center.
        assertEquals(user.getAsJsonArray("centers").get(0).getAsJsonObject().get("centerName").getAsString(),
                ((TextView) home.findViewById(R.id.tv_center_name)).getText().toString());
        timer.destroy();
    }
}
