/*
 * Tests of registration and password reset from the login screen. Each opens login with the
 * agreement already accepted, taps through to the register or forgot-password screens, and types
 * into fields by id. It then checks the bodies and query strings sent to server, the toasts shown,
 * and what PreferUtils holds. The reset test also hands each screen's result back to its opener
 * with returnResult, from the last screen down to login, to check what login shows afterwards.
 */
package com.tortelin.consultant.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.tortelin.consultant.R;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.LoginActivity;
import com.tortelin.consultant.ui.forgetPassword.ForgetPasswordOneActivity;
import com.tortelin.consultant.ui.forgetPassword.ForgetPasswordTwoActivity;
import com.tortelin.consultant.ui.register.RegisterOneActivity;
import com.tortelin.consultant.ui.register.RegisterTwoActivity;
import com.tortelin.consultant.utils.PreferUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Register a new account, reset a forgotten password. */
public class AccountTest extends StartTestCase {

    private LoginActivity login() {
        // The agreement flag is stored before the login screen opens, so every test starts from
        // the same accepted state.
        PreferUtils.setAcceptAgreement(app, true);
        return open(LoginActivity.class);
    }

    @Test
    public void registerWithAnSmsCodeStoresTheTokenAndShowsTheDonePage() {
        // Both answers are registered before any tap, so each request the register screen makes
        // finds its reply.
        server.answer("POST", "/api/saleConsultant/auth/register/requestSms", true);
        server.answer("POST", "/api/saleConsultant/auth/register/verifySms",
                "{\"X-AUTH-TOKEN\":\"tok-new\",\"account\":{\"id\":9100,\"phone\":\"13900000002\"}}");
        click(login(), R.id.tv_register);
        RegisterOneActivity register = follow(RegisterOneActivity.class);

        type(register, R.id.edt_phone, "13900000002");
        click(register, R.id.btn_code);
        ServerStandIn.Call sms = call("POST", "/api/saleConsultant/auth/register/requestSms");
        assertEquals("13900000002", sms.json().get("phone").getAsString());
        // After a successful SMS request the register screen is expected to show the
        // be_careful_msg toast.
        assertEquals(register.getString(R.string.be_careful_msg), ShadowToast.getTextOfLatestToast());

        type(register, R.id.edt_code, "135790");
        type(register, R.id.edt_password, "secret1");
        click(register, R.id.btn_register);
        JsonObject sent = call("POST", "/api/saleConsultant/auth/register/verifySms").json();
        assertEquals("135790", sent.get("phonePin").getAsString());
        assertEquals("secret1", sent.get("password").getAsString());
        // The token and the login name come from the verify answer and the typed phone, and must
        // already be stored once the reply is handled.
        assertEquals("tok-new", PreferUtils.getToken(app));
        assertEquals("13900000002", PreferUtils.getLoginName(app));
        assertTrue(follow(RegisterTwoActivity.class).getIntent().getBooleanExtra("isRegister", false));
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerRefusesAShortPassword() {
        click(login(), R.id.tv_register);
        RegisterOneActivity register = follow(RegisterOneActivity.class);
        type(register, R.id.edt_phone, "13900000002");
        type(register, R.id.edt_code, "135790");
        // The five-character password is refused on the screen itself.
        type(register, R.id.edt_password, "12345");
        click(register, R.id.btn_register);
        assertEquals(register.getString(R.string.error_invalid_password), ShadowToast.getTextOfLatestToast());
        // No request at all is sent, not even the SMS request, since the code was typed without
        // tapping btn_code.
        assertTrue(server.calls().isEmpty());
    }

    @Test
    public void forgottenPasswordIsResetBySmsAndLoginGetsThePhoneBack() {
        server.answer("POST", "/api/saleConsultant/auth/requestSms", true);
        server.answer("POST", "/api/saleConsultant/auth/verifySms", "{\"X-AUTH-TOKEN\":\"tok-sms\"}");
        server.answer("POST", "/api/saleConsultant/auth/resetPassword", true);
        LoginActivity login = login();
        type(login, R.id.phone, "13800000001");
        click(login, R.id.tv_forget_pwd);
        ForgetPasswordOneActivity forgot = follow(ForgetPasswordOneActivity.class);
        // The phone typed on the login screen must be carried into the forgot-password form.
        assertEquals("13800000001", text(forgot, R.id.edt_phone));

        click(forgot, R.id.btn_code);
        solveCaptcha(forgot, "cap-3");
        // The solved captcha's id travels as the query of the SMS request, not in its body.
        assertEquals("captchaId=cap-3", call("POST", "/api/saleConsultant/auth/requestSms").query);
        type(forgot, R.id.edt_code, "864200");
        click(forgot, R.id.tv_next);
        JsonObject verify = call("POST", "/api/saleConsultant/auth/verifySms").json();
        assertEquals("864200", verify.get("code").getAsString());
        // The token from the verify answer is stored before the new-password screen is reached.
        assertEquals("tok-sms", PreferUtils.getToken(app));

        ForgetPasswordTwoActivity newPassword = follow(ForgetPasswordTwoActivity.class);
        type(newPassword, R.id.edt_password, "newpass1");
        type(newPassword, R.id.edt_repeat_password, "newpass1");
        click(newPassword, R.id.tv_confirm);
        ServerStandIn.Call reset = call("POST", "/api/saleConsultant/auth/resetPassword");
        assertEquals("newpass1", reset.json().get("password").getAsString());
        assertEquals(app.getString(R.string.reset_password_done), ShadowToast.getTextOfLatestToast());

        // Results are handed back from the last screen to the first: new password to forgot, then
        // forgot to login.
        returnResult(newPassword, forgot);
        returnResult(forgot, login);
        assertEquals(Activity.RESULT_OK, shadowOf(forgot).getResultCode());
        assertEquals("13800000001", text(login, R.id.phone));
        assertEquals("", text(login, R.id.password));
        // After the reset flow the login screen keeps the phone but clears the password field, and
        // the stored token no longer holds the SMS token set earlier.
        assertEquals("", PreferUtils.getToken(app));
    }

    @Test
    public void adminResetCodeLeadsToANewPasswordThatMustBeTypedTwice() {
        server.answer("POST", "/api/auth/resetPasswordCode/verify",
                "{\"ticket\":\"t-1\",\"expireTs\":" + (System.currentTimeMillis() + 600_000) + "}");
        LoginActivity login = login();
        type(login, R.id.phone, "13800000001");
        click(login, R.id.tv_forget_pwd);
        ForgetPasswordOneActivity forgot = follow(ForgetPasswordOneActivity.class);
        click(forgot, R.id.tab_reset_code);
        type(forgot, R.id.edt_code, "12345678");
        click(forgot, R.id.tv_next);
        assertEquals("12345678", call("POST", "/api/auth/resetPasswordCode/verify").json().get("code").getAsString());
        // A verified reset code reveals the password fields on the same screen instead of opening
        // another one.
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.ll_set_password).getVisibility());

        type(forgot, R.id.edt_password, "newpass1");
        type(forgot, R.id.edt_repeat_password, "newpass2");
        click(forgot, R.id.tv_confirm);
        assertEquals(forgot.getString(R.string.reset_password_mismatch), text(forgot, R.id.tv_password_error));
        // Mismatched passwords show the mismatch error, and no submit request is made.
        assertNull(server.last("POST", "/api/auth/resetPasswordCode/submit"));
    }
}
