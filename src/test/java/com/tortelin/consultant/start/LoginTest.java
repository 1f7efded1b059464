/*
 * Tests login: the phone-and-password form that sends +86, stores the token and opens the staff
 * home; form checks that stop before any request; the two-factor path with an SMS sent after a
 * captcha; a login answered with a captcha challenge and replayed with the solved captcha; and the
 * PhoneUtils area-code rules. loginForm accepts the agreement in preferences and fills both
 * fields, but leaves the checkbox to each test.
 */
package com.tortelin.consultant.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.tortelin.consultant.R;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.LoginActivity;
import com.tortelin.consultant.ui.LoginVerifyActivity;
import com.tortelin.consultant.utils.PhoneUtils;
import com.tortelin.consultant.utils.PreferUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Log in with phone and password, and the second-factor SMS step. */
public class LoginTest extends StartTestCase {

    private LoginActivity loginForm(String phone, String password) {
        PreferUtils.setAcceptAgreement(app, true);
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.phone, phone);
        type(login, R.id.password, password);
        return login;
    }

    @Test
    public void loginWithPhoneAndPasswordOpensStaffHome() {
        server.answer("POST", "/api/studioApi/login/v3", loginAnswer("user_consultant.json"));
        LoginActivity login = loginForm("13800000001", "secret1");
        click(login, R.id.cb_agreement);
        click(login, R.id.tv_login);

        // The login body holds the phone, the password and countryCode +86, the default area. The
        // answer's token, tok-1, is saved, and the home opens on the first center.
        ServerStandIn.Call sent = call("POST", "/api/studioApi/login/v3");
        assertEquals("13800000001", sent.json().get("phone").getAsString());
        assertEquals("secret1", sent.json().get("password").getAsString());
        assertEquals("+86", sent.json().get("countryCode").getAsString());
        assertEquals("tok-1", PreferUtils.getToken(app));
        IndexActivity index = follow(IndexActivity.class);
        assertEquals("星光健身", text(index, R.id.tv_center_name));
    }

    @Test
    public void loginFormIsCheckedBeforeAnythingIsSent() {
        // The checks run in order: first the agreement box (a toast), then the phone (a field
        // error), then a five-character password. None of them sends a request, so the call list
        // stays empty.
        LoginActivity login = loginForm("", "secret1");
        click(login, R.id.tv_login);
        assertEquals("请先勾选隐私协议", ShadowToast.getTextOfLatestToast());

        click(login, R.id.cb_agreement);
        click(login, R.id.tv_login);
        assertEquals("手机号不能为空", ((EditText) login.findViewById(R.id.phone)).getError().toString());

        type(login, R.id.phone, "13800000001");
        type(login, R.id.password, "12345");
        click(login, R.id.tv_login);
        assertEquals(login.getString(R.string.error_invalid_password),
                ((EditText) login.findViewById(R.id.password)).getError().toString());
        assertTrue(server.calls().isEmpty());
    }

    @Test
    public void secondFactorLoginSendsAnSmsCodeAndVerifiesIt() {
        // The login fails with code 1, which leads to the verify screen instead of the home.
        server.fail("POST", "/api/studioApi/login/v3", 1, "账号已开启双因子验证，请输入短信验证码");
        server.answer("POST", "/api/saleConsultant/auth/requestSms", true);
        server.answer("POST", "/api/studioApi/2nd/verify", loginAnswer("user_consultant.json"));
        LoginActivity login = loginForm("13800000001", "secret1");
        click(login, R.id.cb_agreement);
        click(login, R.id.tv_login);
        call("POST", "/api/studioApi/login/v3");

        LoginVerifyActivity verify = follow(LoginVerifyActivity.class);
        // the code is sent on arrival, after the captcha
        solveCaptcha(verify, "cap-7");
        // The SMS request carries the captcha id in the query and the phone in the body. The phone
        // is shown masked as 138******01, keeping the first three and last two digits.
        ServerStandIn.Call sms = call("POST", "/api/saleConsultant/auth/requestSms");
        assertEquals("captchaId=cap-7", sms.query);
        assertEquals("13800000001", sms.json().get("phone").getAsString());
        assertEquals("验证码已发送至138******01", verify.binding.tvPhone.getText().toString());
        // asking again within the minute is refused and sends nothing
        click(verify.binding.btnCode);
        assertEquals("发送短信频繁，请稍候再试", ShadowToast.getTextOfLatestToast());
        // Still only one requestSms call after the refused tap.
        assertEquals(1, server.calls().stream().filter(c -> c.path.endsWith("/requestSms")).count());

        // The typed code goes to 2nd/verify, whose answer logs in like a normal login and stores
        // the token.
        verify.binding.edtCode.setText("246810");
        click(verify.binding.tvConfirm);
        ServerStandIn.Call check = call("POST", "/api/studioApi/2nd/verify");
        assertEquals("246810", check.json().get("code").getAsString());
        assertEquals("tok-1", PreferUtils.getToken(app));
        follow(IndexActivity.class);
    }

    @Test
    public void requestAnsweredWithACaptchaChallengeIsReplayedWithTheSolvedCaptcha() {
        // The replay answer is registered under the query the replay must carry,
        // includeChainMain=true plus the captcha id, after the first call fails with code 9999.
        server.fail("POST", "/api/studioApi/login/v3", 9999, "请完成安全验证");
        server.answer("POST", "/api/studioApi/login/v3?includeChainMain=true&captchaId=cap-9",
                loginAnswer("user_consultant.json"));
        LoginActivity login = loginForm("13800000001", "secret1");
        click(login, R.id.cb_agreement);
        click(login, R.id.tv_login);
        call("POST", "/api/studioApi/login/v3");

        solveCaptcha(login, "cap-9");
        // Waits for the second login call, then checks that the replay keeps the same password and
        // reaches the home.
        until("the replayed login", () -> server.calls().size() == 2);
        ServerStandIn.Call replay = call("POST", "/api/studioApi/login/v3");
        assertEquals("includeChainMain=true&captchaId=cap-9", replay.query);
        assertEquals("secret1", replay.json().get("password").getAsString());
        follow(IndexActivity.class);
    }

    @Test
    public void phoneNumbersAreCheckedByAreaCode() {
        // An empty number gives 手机号不能为空. For +86, the length and the leading 1 are checked with
        // dashes not counted, so 138-0000-0001 passes. A null area code lets 13800000001 pass.
        assertEquals("手机号不能为空", PhoneUtils.getPhoneValidationMessage("+86", ""));
        assertEquals("中国手机号必须为11位", PhoneUtils.getPhoneValidationMessage("+86", "1380000000"));
        assertEquals("中国手机号必须以1开头", PhoneUtils.getPhoneValidationMessage("+86", "23800000001"));
        assertEquals("", PhoneUtils.getPhoneValidationMessage("+86", "138-0000-0001"));
        assertEquals("", PhoneUtils.getPhoneValidationMessage(null, "13800000001"));
        // +852 and +853 need 8 digits; for +852, 41234567 fails and 51234567 passes. +886 needs 9
        // or 10 digits starting with 09. +1 rejects 1125550123. Other codes, such as +49, get only
        // a length check, which 123456 fails.
        assertEquals("香港手机号必须为8位", PhoneUtils.getPhoneValidationMessage("+852", "13800000001"));
        assertEquals("香港手机号格式不正确", PhoneUtils.getPhoneValidationMessage("+852", "41234567"));
        assertEquals("", PhoneUtils.getPhoneValidationMessage("+852", "51234567"));
        assertEquals("澳门手机号必须为8位", PhoneUtils.getPhoneValidationMessage("+853", "6123456"));
        assertEquals("台湾手机号必须为9位或10位(09开头)", PhoneUtils.getPhoneValidationMessage("+886", "19123456789"));
        assertEquals("", PhoneUtils.getPhoneValidationMessage("+886", "0912345678"));
        assertEquals("美国手机号格式不正确", PhoneUtils.getPhoneValidationMessage("+1", "1125550123"));
        assertEquals("手机号长度不正确", PhoneUtils.getPhoneValidationMessage("+49", "123456"));
        // staff test accounts start with T and pass any area code
        assertEquals("", PhoneUtils.getPhoneValidationMessage("+86", "t0001"));
    }

    @Test
    public void aBritishMobileNumberWrittenWithItsLeadingZeroPasses() {
        // A +44 number written as 07700 900123 passes despite its space and leading zero.
        assertEquals("", PhoneUtils.getPhoneValidationMessage("+44", "07700 900123"));
    }
}
