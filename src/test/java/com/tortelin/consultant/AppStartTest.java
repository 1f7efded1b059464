package com.tortelin.consultant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.ui.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way a launcher does: the MAIN/LAUNCHER intent from the package manager (the manifest),
 * that activity through create/start/resume. Run alone, it is the README's start command and prints each
 * screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    static void print(Activity activity, String shows) {
        System.out.println("SCREEN " + activity.getClass().getName() + ": " + shows);
    }

    @Test
    public void launcherStartsStartActivityWithTheAgreementFirst() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppContext);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(StartActivity.class, activity.getClass());

        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        String hint = ((TextView) agreement.findViewById(R.id.tv_hint)).getText().toString();
        assertTrue(hint, hint.contains("《用户协议》") && hint.contains("《隐私政策》"));
        print(activity, "agreement dialog: " + hint);
    }
}
