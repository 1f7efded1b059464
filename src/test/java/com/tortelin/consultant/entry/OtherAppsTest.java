/*
 * Drives the member detail screen as the trainer-pad app opens it, with a trainer phone and a
 * center id in the intent, and checks how the app responds to whoever is signed in. Every test
 * opens the screen through openedByTheTrainerPad. Each test then either follows the redirect to
 * LoginActivity or checks the newest dialog through hint. When signed out, the pad's phone and
 * center are stored in AppContext, and a login with another phone is stopped before any login
 * request is sent. When the signed-in account does not match, or the center is unknown, a dialog
 * is shown instead.
 */
package com.tortelin.consultant.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.ui.LoginActivity;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.utils.PreferUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The trainer-pad app opens member and schedule screens with its trainer's phone and center: they
 * are kept, and the signed-in account must be that trainer's.
 */
public class OtherAppsTest extends EntryTestCase {
    /**
     * The phone the pad sends as trainerPhone. Tests compare it with the typed or signed-in phone,
     * and it ends the mismatch dialog's text.
     */
    private static final String PAD_PHONE = "13800000009";

    /** The trainer pad opens a member's detail for its trainer at center 101. */
    private TraineeAndPreTraineeDetailActivity openedByTheTrainerPad(long centerId) {
        // traineeId is fixed at 501 and only the center varies, so a test can pass 999 for a
        // center the signed-in trainer does not have.
        return open(TraineeAndPreTraineeDetailActivity.class, new Intent()
                .putExtra("traineeId", 501L).putExtra("trainerPhone", PAD_PHONE).putExtra("centerId", centerId));
    }

    /**
     * Fails unless the newest dialog is showing and its view tree contains the given text. It
     * returns the dialog so the caller can press its buttons.
     */
    private static Dialog hint(String content) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog saying " + content, d != null && d.isShowing() && shows(d.getWindow().getDecorView(), content));
        return d;
    }

    @Test
    public void signedOutTheTrainerPadLeadsToALoginThatInsistsOnItsTrainer() {
        PreferUtils.setAcceptAgreement(app, true);
        openedByTheTrainerPad(101L);
        // While signed out, opening the screen still stores the pad's trainer phone and center in
        // AppContext's static fields before the app moves on to login.
        assertEquals(PAD_PHONE, AppContext.coachPadTrainerPhone);
        assertEquals(101L, AppContext.coachPadTrainerCenterId);

        LoginActivity login = follow(LoginActivity.class);
        // This phone differs from PAD_PHONE, so pressing login shows the mismatch dialog instead
        // of posting.
        type(login, R.id.phone, "13800000001");
        type(login, R.id.password, "secret1");
        click(login, R.id.cb_agreement);
        click(login, R.id.tv_login);
        click(hint("检测到您登录的账号不一致，请登录账号：" + PAD_PHONE).findViewById(R.id.btn_confirm));
        // Confirming that dialog sends no login request and closes the login screen.
        assertNull(server.last("POST", "/api/studioApi/login/v3"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void theTrainersOwnPhoneIsLetIn() {
        PreferUtils.setAcceptAgreement(app, true);
        openedByTheTrainerPad(101L);
        LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.phone, PAD_PHONE);
        type(login, R.id.password, "secret1");
        click(login, R.id.cb_agreement);
        click(login, R.id.tv_login);
        // With the matching phone, the login request goes out and its JSON body carries that
        // phone.
        assertEquals(PAD_PHONE, call("POST", "/api/studioApi/login/v3").json().get("phone").getAsString());
    }

    @Test
    public void anotherSignedInAccountIsToldToSwitchOrGoBackToThePad() {
        // Signs in with the consultant fixture, whose phone differs from PAD_PHONE.
        signInConsultant();
        TraineeAndPreTraineeDetailActivity detail = openedByTheTrainerPad(101L);
        Dialog d = hint("检测到您登录的账号不一致，请登录账号：" + PAD_PHONE);
        assertEquals("切换账号", ((android.widget.TextView) d.findViewById(R.id.btn_confirm)).getText().toString());
        // The dialog's confirm button offers to switch account. Cancel finishes the detail screen,
        // which leaves the user back in the pad.
        click(d.findViewById(R.id.btn_cancel));   // 返回教练派
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theTrainersAccountAtACenterItDoesNotHaveIsTurnedBack() {
        // Swapping the fixture's phone for PAD_PHONE makes the account match the pad, so only the
        // center check can fail. Center 999 is one that account lacks.
        signIn(fixture("user_consultant.json").replace("13800000001", PAD_PHONE));
        openedByTheTrainerPad(999L);
        hint("未检测到与您对应的门店");
    }
}
