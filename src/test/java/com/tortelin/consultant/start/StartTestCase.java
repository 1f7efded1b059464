package com.tortelin.consultant.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.service.TimerService;
import com.tortelin.consultant.ui.captcha.CaptchaCoordinator;
import com.tortelin.consultant.ui.captcha.CaptchaDialogFragment;

import org.junit.Before;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebSettings;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

/**
 * The start area's tests. The device binds the home screens' TimerService and has a current WebView;
 * steps for lists, results and the captcha page.
 */
abstract class StartTestCase extends AppTestCase {
    @Before
    public void device() {
        // the device's WebView is a current Chrome one (the captcha page refuses older ones)
        ShadowWebSettings.setDefaultUserAgent("Mozilla/5.0 (Linux; Android 15) AppleWebKit/537.36 "
                + "(KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36");
        CaptchaCoordinator.active = null;
    }


    /**
     * Plays the captcha vendor's page in the captcha dialog the screen shows: the page loads, reports
     * itself ready and signals a solved captcha with this id through the app's JavaScript bridge.
     */
    static void solveCaptcha(FragmentActivity screen, String captchaId) {
        CaptchaDialogFragment dialog = (CaptchaDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(CaptchaCoordinator.TAG);
        ShadowWebView page = shadowOf(dialog.webView);
        page.getWebViewClient().onPageFinished(dialog.webView, page.getLastLoadedUrl());
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        ((CaptchaDialogFragment.Bridge) page.getJavascriptInterface("CAPTCHAInterface"))
                .signal("{\"type\":\"captcha.success\",\"id\":\"" + captchaId + "\"}");
        ShadowLooper.idleMainLooper();
    }

    /** Taps the row of a list that shows this text. */
    static void clickItem(RecyclerView list, String text) {
        click(row(list, text));
    }

    /** The row of a list that shows this text (scrolled into view). */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && showing(row.itemView, text)) {
                return row.itemView;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Whether the view or one inside it shows this text (after the next frame is laid out). */
    static boolean shows(View view, String text) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return showing(view, text);
    }

    private static boolean showing(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown() || view.getVisibility() == View.VISIBLE;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showing(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The finished screen's result reaches the screen that started it for a result. */
    static void returnResult(Activity finished, Activity caller) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The login answer's data: the user info with the token beside it, as LoginActivity reads it. */
    static String loginAnswer(String userFixture) {
        JsonObject o = JsonParser.parseString(fixture(userFixture)).getAsJsonObject();
        o.addProperty("X-AUTH-TOKEN", "tok-1");
        return o.toString();
    }
}
