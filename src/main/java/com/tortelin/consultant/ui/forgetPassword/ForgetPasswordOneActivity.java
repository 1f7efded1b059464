/*
 * Runs a password-recovery screen with two verification modes. In SMS mode a texted code is
 * checked, the returned token is stored, and a second screen is started for result. In reset-code
 * mode a successful check yields a time-limited ticket, and this same screen swaps to a
 * new-password panel. Which mode is shown is held in resetCodeMode, and which step is shown
 * depends on session.isVerified(); after most state changes updateControls recomputes which
 * widgets are enabled. Every network call is wrapped by beginRequest/finishRequest, and a
 * main-looper handler re-runs updateCountdown each second while a ticket is live.
 */
package com.tortelin.consultant.ui.forgetPassword;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.event.ChooseAreaCodeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.captcha.CaptchaSmsSender;
import com.tortelin.consultant.ui.pretrainee.AreaCodeActivity;
import com.tortelin.consultant.utils.KeyboardUtils;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CodeCountTimer;
import com.tortelin.consultant.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordOneActivity extends BaseActivity {

    public static final String EXTRA_PHONE = "resetPasswordPhone";
    public static final String EXTRA_COUNTRY_CODE = "resetPasswordCountryCode";
    /**
     * Request code for ForgetPasswordTwoActivity; onActivityResult forwards that screen's
     * RESULT_OK data to this screen's caller.
     */
    public static final int REQUEST_SMS_PASSWORD = 2107;

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.ll_verification)
    public View verificationPanel;
    @BindView(click = true, id = R.id.ll_country_code)
    public View llCountryCode;
    @BindView(id = R.id.tv_country_code)
    public TextView tvCountryCode;
    @BindView(click = true, id = R.id.tab_sms)
    public TextView tabSms;
    @BindView(click = true, id = R.id.tab_reset_code)
    public TextView tabResetCode;
    @BindView(id = R.id.line_sms)
    public View lineSms;
    @BindView(id = R.id.line_reset_code)
    public View lineResetCode;
    @BindView(click = true, id = R.id.tv_switch_mode)
    public TextView switchMode;
    @BindView(id = R.id.edt_phone)
    public EditText edt_phone;
    @BindView(id = R.id.edt_code)
    public EditText edt_code;
    @BindView(click = true, id = R.id.btn_code)
    public Button btn_code;
    @BindView(id = R.id.tv_code_error)
    public TextView codeError;
    @BindView(click = true, id = R.id.tv_next)
    public TextView tv_next;
    @BindView(id = R.id.ll_reset_code_help)
    public View resetCodeHelp;
    @BindView(id = R.id.ll_set_password)
    public View passwordPanel;
    @BindView(id = R.id.tv_ticket_countdown)
    public TextView ticketCountdown;
    @BindView(id = R.id.edt_password)
    public EditText newPassword;
    @BindView(id = R.id.edt_repeat_password)
    public EditText confirmPassword;
    @BindView(id = R.id.tv_password_error)
    public TextView passwordError;
    @BindView(click = true, id = R.id.btn_show_password)
    public ImageButton showPassword;
    @BindView(click = true, id = R.id.btn_show_confirm_password)
    public ImageButton showConfirmPassword;
    @BindView(click = true, id = R.id.tv_confirm)
    public TextView confirm;

    /**
     * Default country code, also the fallback getValidCountryCode returns for any missing or
     * malformed code.
     */
    public String countryCode = "+86";
    public CaptchaSmsSender captchaSmsSender;
    public CodeCountTimer countTimer;
    /**
     * True from a successful SMS send until the 60-second CodeCountTimer finishes; while true,
     * btn_code stays disabled even when everything else is enabled.
     */
    public boolean smsCountingDown;
    public boolean resetCodeMode;
    /**
     * Holds the verified phone, country code, ticket and in-flight request ids; it is cleared on
     * mode change, on going back, on verification reset and on finish.
     */
    public final ResetPasswordCodeSession session = new ResetPasswordCodeSession();
    public final Handler countdownHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one Runnable instance so removeCallbacks matches exactly what postDelayed queued; a
     * fresh method reference per call would not be removed.
     */
    public final Runnable countdown = this::updateCountdown;

    @Override
    public void finish() {
        if (captchaSmsSender != null) {
            captchaSmsSender.close();
        }
        session.clear();
        countdownHandler.removeCallbacks(countdown);
        super.finish();
    }

    @Override
    public void initData() {
        super.initData();
        // An explicit country-code extra wins over the saved login country code, and either is
        // normalised by getValidCountryCode.
        String intentCode = getIntent().getStringExtra(EXTRA_COUNTRY_CODE);
        if (intentCode == null) {
            intentCode = PreferUtils.getLoginCountryCode(aty);
        }
        countryCode = getValidCountryCode(intentCode);
        tvCountryCode.setText(countryCode);
        edt_phone.setText(getIntent().getStringExtra(EXTRA_PHONE));
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setLeftListener(v -> onBackPressedSupport());
        EventBus.getDefault().register(this);

        captchaSmsSender = new CaptchaSmsSender(this, new CaptchaSmsSender.Listener() {
            @Override
            public void onSent() {
                ViewInject.toast(getString(R.string.be_careful_msg));
                smsCountingDown = true;
                if (countTimer != null) {
                    countTimer.cancel();
                }
                // Any earlier timer is cancelled first so two countdowns never drive btn_code at
                // once; the timer runs 60000 ms in 1000 ms ticks, and onFinish re-enables the
                // button through updateControls.
                countTimer = new CodeCountTimer(btn_code, 60000L, 1000L) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        smsCountingDown = false;
                        updateControls();
                    }
                };
                countTimer.start();
                updateControls();
            }

            @Override
            public void onFailure(String message) {
                ViewInject.toast(message);
            }

            @Override
            public void onStateChanged() {
                updateControls();
            }
        });

        // A code belongs to the number it was sent to, so editing the phone pauses the captcha
        // flow and empties the code field.
        watchText(edt_phone, () -> {
            if (captchaSmsSender != null) {
                captchaSmsSender.onPause();
            }
            edt_code.setText("");
            codeError.setText("");
            updateControls();
        });
        watchText(edt_code, () -> {
            codeError.setText("");
            updateControls();
        });
        watchText(newPassword, () -> passwordError.setText(""));
        watchText(confirmPassword, () -> passwordError.setText(""));

        renderMode();
        renderStep();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SMS_PASSWORD && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // On the password panel, back discards the ticket and returns to the code-entry panel
        // instead of leaving the screen.
        if (session.isVerified()) {
            returnToVerification("");
            return;
        }
        finish();
    }


    @Override
    public void onDestroy() {
        if (captchaSmsSender != null) {
            captchaSmsSender.close();
        }
        session.clear();
        countdownHandler.removeCallbacks(countdown);
        if (countTimer != null) {
            countTimer.cancel();
        }
        // Typed passwords are wiped from the fields on destroy; the EventBus unregister pairs with
        // the register in initWidget.
        if (newPassword != null) {
            newPassword.setText("");
        }
        if (confirmPassword != null) {
            confirmPassword.setText("");
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(ChooseAreaCodeEvent event) {
        // Area-code choices are ignored while a request is pending, while a ticket is held, or
        // while the captcha sender is busy, so the country code cannot change under a pending
        // verification. The code field is cleared only when the code actually changes, and the
        // choice is saved as the login country code.
        if (session.isRequesting() || session.isVerified() || captchaSmsSender != null && captchaSmsSender.isBusy()) {
            return;
        }
        if (captchaSmsSender != null) {
            captchaSmsSender.onPause();
        }
        String newCode = getValidCountryCode(event.getCode());
        if (!countryCode.equals(newCode)) {
            edt_code.setText("");
        }
        countryCode = newCode;
        tvCountryCode.setText(countryCode);
        PreferUtils.setLoginCountryCode(aty, countryCode);
        codeError.setText("");
        updateControls();
    }

    @Override
    public void onPause() {
        if (captchaSmsSender != null) {
            captchaSmsSender.onPause();
        }
        // The ticket countdown stops while paused. onResume calls updateCountdown, which
        // recomputes the remaining time from the wall clock and either restarts the ticker or
        // expires the ticket.
        countdownHandler.removeCallbacks(countdown);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateCountdown();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_forget_password_1);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // While a request is pending or the captcha sender is busy, every click is swallowed,
        // including the password toggles and confirm.
        if (session.isRequesting() || captchaSmsSender != null && captchaSmsSender.isBusy()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_country_code:
                AreaCodeActivity.getNewInstance(aty, countryCode, -1L);
                break;
            case R.id.btn_code:
                // Blocks a new SMS when DateUtils.compareSecsDiff of the stored last-send
                // timestamp is below 60. For example, a result of 45 shows the toast and sends
                // nothing.
                if (DateUtils.compareSecsDiff(PreferUtils.getSendSmsTs()) < 60) {
                    ViewInject.toast("发送短信频繁，请稍候再试");
                } else if (validatePhone()) {
                    getCode();
                }
                break;
            case R.id.tab_sms:
                changeMode(false);
                break;
            case R.id.tab_reset_code:
                changeMode(true);
                break;
            case R.id.tv_switch_mode:
                changeMode(!resetCodeMode);
                break;
            case R.id.tv_next:
                if (!validatePhone()) {
                    break;
                }
                if (resetCodeMode) {
                    // In reset-code mode an invalid code does nothing here, since updateControls
                    // already keeps tv_next disabled in that case. SMS mode only checks that the
                    // code is non-empty.
                    if (ResetPasswordCodeSession.isValidCode(edt_code.getText().toString())) {
                        verifyResetCode();
                    }
                } else {
                    if (StringUtils.isEmpty(edt_code.getText().toString())) {
                        ViewInject.toast(getString(R.string.error_invalid_code));
                    } else {
                        verifySmsCode();
                    }
                }
                break;
            case R.id.btn_show_password:
                togglePassword(newPassword, showPassword);
                break;
            case R.id.btn_show_confirm_password:
                togglePassword(confirmPassword, showConfirmPassword);
                break;
            case R.id.tv_confirm:
                submitPassword();
                break;
            default:
                break;
        }
    }

    private void verifySmsCode() {
        // Each callback passes the same request id to finishRequest and touches the UI only when
        // it returns true. On success the X-AUTH-TOKEN value is saved before step two starts, and
        // the code field is emptied afterwards.
        final int requestId = beginRequest();
        ServerApiManager.getInstance().verifySmsCode(aty, edt_phone.getText().toString(), edt_code.getText().toString(), countryCode, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                if (finishRequest(requestId)) {
                    ViewInject.toast(msg);
                }
            }

            @Override
            public void onFinish() {
                finishRequest(requestId);
            }

            @Override
            public void onSuccess(String json) {
                if (!finishRequest(requestId)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    PreferUtils.setToken(aty, jsonObject.optString("X-AUTH-TOKEN"));
                    Intent intent = new Intent(aty, ForgetPasswordTwoActivity.class);
                    intent.putExtra("countryCode", countryCode);
                    intent.putExtra(EXTRA_PHONE, edt_phone.getText().toString().trim());
                    startActivityForResult(intent, REQUEST_SMS_PASSWORD);
                    edt_code.setText("");
                } catch (JSONException e) {
                    codeError.setText(R.string.reset_response_error);
                }
            }
        });
    }

    private void getCode() {
        // Only SMS mode sends a code; in reset-code mode btn_code is GONE.
        if (!resetCodeMode) {
            captchaSmsSender.send(edt_phone.getText().toString().trim(), countryCode);
        }
    }

    private void verifyResetCode() {
        // Phone and country code are captured at send time, so the ticket is bound to what was
        // verified rather than to whatever the fields hold when the response arrives.
        final String phone = edt_phone.getText().toString().trim();
        final String verifiedCountryCode = countryCode;
        final int requestId = beginRequest();
        ServerApiManager.getInstance().verifyResetPasswordCode(aty, phone, countryCode, edt_code.getText().toString(), new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                if (!finishRequest(requestId)) {
                    return;
                }
                // Only an expired-code message, matched against the localised string, clears the
                // typed code; every failure message is shown under the code field.
                if (getString(R.string.reset_code_expired).equals(msg)) {
                    edt_code.setText("");
                }
                codeError.setText(msg);
            }

            @Override
            public void onFinish() {
                finishRequest(requestId);
            }

            @Override
            public void onSuccess(String json) {
                if (!finishRequest(requestId)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Missing ticket or expireTs keys throw JSONException and lead to the
                    // response-error path. If session.verify returns false, the screen drops back
                    // to verification with the expired message.
                    if (!session.verify(phone, verifiedCountryCode, jsonObject.getString("ticket"),
                            jsonObject.getLong("expireTs"), System.currentTimeMillis())) {
                        returnToVerification(getString(R.string.reset_ticket_expired));
                        return;
                    }
                    edt_code.setText("");
                    // renderStep shows the password panel, and updateCountdown starts the
                    // once-per-second ticket display.
                    renderStep();
                    updateCountdown();
                } catch (JSONException e) {
                    returnToVerification(getString(R.string.reset_response_error));
                }
            }
        });
    }

    private boolean validatePhone() {
        if (StringUtils.isPhone(countryCode, edt_phone.getText().toString().trim())) {
            return true;
        }
        codeError.setText(R.string.error_invalid_phone);
        return false;
    }

    private void submitPassword() {
        // An unverified or already expired ticket sends the user back before any password rules
        // are checked, so no request is made with a dead ticket.
        if (!session.isVerified() || session.remainingMillis(System.currentTimeMillis()) == 0) {
            returnToVerification(getString(R.string.reset_ticket_expired));
            return;
        }
        String password = newPassword.getText().toString();
        if (!ResetPasswordCodeSession.isValidPassword(password)) {
            passwordError.setText(R.string.reset_password_rule);
            return;
        }
        if (!password.equals(confirmPassword.getText().toString())) {
            passwordError.setText(R.string.reset_password_mismatch);
            return;
        }
        final int requestId = beginRequest();
        ServerApiManager.getInstance().submitResetPasswordByCode(aty, session.getPhone(), session.getTicket(),
                password, new HttpCallBack() {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (!finishRequest(requestId)) {
                            return;
                        }
                        // Expired-ticket and disabled-account messages force a fresh verification.
                        // Other errors stay on the password panel, and updateCountdown is re-run
                        // because it skips expiry while a request is pending, so an expiry that
                        // fell during the request is caught here.
                        if (getString(R.string.reset_ticket_expired).equals(msg)
                                || getString(R.string.reset_account_disabled).equals(msg)) {
                            returnToVerification(msg);
                            return;
                        }
                        passwordError.setText(msg);
                        updateCountdown();
                    }

                    @Override
                    public void onFinish() {
                        finishRequest(requestId);
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (!finishRequest(requestId)) {
                            return;
                        }
                        // The result carries the phone and country code stored in the session, not
                        // the current field text, and the saved token is emptied.
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_PHONE, session.getPhone());
                        intent.putExtra(EXTRA_COUNTRY_CODE, session.getCountryCode());
                        setResult(RESULT_OK, intent);
                        PreferUtils.setToken(aty, "");
                        ViewInject.toast(getString(R.string.reset_password_done));
                        finish();
                    }
                });
    }

    private void changeMode(boolean useResetCode) {
        // Selecting the mode already shown is a no-op. A real switch clears the session so nothing
        // verified in one mode carries into the other.
        if (resetCodeMode == useResetCode) {
            return;
        }
        if (captchaSmsSender != null) {
            captchaSmsSender.onPause();
        }
        session.clear();
        resetCodeMode = useResetCode;
        edt_code.setText("");
        codeError.setText("");
        renderMode();
    }

    private void renderMode() {
        tabSms.setSelected(!resetCodeMode);
        tabResetCode.setSelected(resetCodeMode);
        lineSms.setVisibility(resetCodeMode ? View.INVISIBLE : View.VISIBLE);
        lineResetCode.setVisibility(resetCodeMode ? View.VISIBLE : View.INVISIBLE);
        btn_code.setVisibility(resetCodeMode ? View.GONE : View.VISIBLE);
        resetCodeHelp.setVisibility(resetCodeMode ? View.VISIBLE : View.GONE);
        // setFilters replaces all filters on edt_code, capping input at 8 characters for reset
        // codes and 6 for SMS codes.
        edt_code.setFilters(new InputFilter[]{new InputFilter.LengthFilter(resetCodeMode ? 8 : 6)});
        edt_code.setHint(resetCodeMode ? R.string.reset_code_hint : R.string.reset_sms_hint);
        tv_next.setText(resetCodeMode ? R.string.reset_code_verify : R.string.next);
        switchMode.setText(resetCodeMode ? R.string.reset_use_sms : R.string.reset_use_admin_code);
        updateControls();
    }

    /**
     * Switches between code entry and password entry according to whether the session holds a
     * verified ticket, and hides the keyboard.
     */
    private void renderStep() {
        boolean reset = session.isVerified();
        verificationPanel.setVisibility(reset ? View.GONE : View.VISIBLE);
        passwordPanel.setVisibility(reset ? View.VISIBLE : View.GONE);
        titleBar.setTitle(getString(reset ? R.string.reset_new_password_title : R.string.reset_forgot_title));
        KeyboardUtils.hideSoftInput(aty);
        updateControls();
    }

    /**
     * Clears the session and every typed value, re-masks both password fields, resets the toggle
     * icons and their descriptions, then shows the message under the code field.
     */
    private void returnToVerification(String message) {
        session.clear();
        countdownHandler.removeCallbacks(countdown);
        edt_code.setText("");
        newPassword.setText("");
        confirmPassword.setText("");
        newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        confirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        showPassword.setSelected(false);
        showConfirmPassword.setSelected(false);
        showPassword.setContentDescription(getString(R.string.reset_show_password));
        showConfirmPassword.setContentDescription(getString(R.string.reset_show_password));
        passwordError.setText("");
        codeError.setText(message);
        renderStep();
    }

    /**
     * removeCallbacks at the top prevents duplicate one-second chains when this is called from
     * several places. Expiry is skipped while a request is pending, so the server response decides
     * the outcome.
     */
    private void updateCountdown() {
        countdownHandler.removeCallbacks(countdown);
        if (!session.isVerified() || isFinishing()) {
            return;
        }
        long remaining = session.remainingMillis(System.currentTimeMillis());
        if (remaining == 0 && !session.isRequesting()) {
            returnToVerification(getString(R.string.reset_ticket_expired));
            return;
        }
        // round up to whole seconds
        long seconds = (remaining + 999L) / 1000L;
        ticketCountdown.setText(getString(R.string.reset_ticket_remaining, seconds / 60L, seconds % 60L));
        countdownHandler.postDelayed(countdown, 1000L);
    }

    private void updateControls() {
        // Everything is disabled during a request or while the captcha sender is busy.
        // verificationReady only gates reset-code mode, so in SMS mode tv_next is enabled whatever
        // has been typed.
        boolean enabled = !session.isRequesting() && (captchaSmsSender == null || !captchaSmsSender.isBusy());
        edt_phone.setEnabled(enabled);
        edt_code.setEnabled(enabled);
        llCountryCode.setEnabled(enabled);
        tabSms.setEnabled(enabled);
        tabResetCode.setEnabled(enabled);
        switchMode.setEnabled(enabled);
        btn_code.setEnabled(enabled && !smsCountingDown);
        boolean verificationReady = !resetCodeMode || StringUtils.isPhone(countryCode,
                edt_phone.getText().toString().trim()) && ResetPasswordCodeSession.isValidCode(edt_code.getText().toString());
        tv_next.setEnabled(enabled && verificationReady);
        newPassword.setEnabled(enabled);
        confirmPassword.setEnabled(enabled);
        showPassword.setEnabled(enabled);
        showConfirmPassword.setEnabled(enabled);
        confirm.setEnabled(enabled);
    }

    private int beginRequest() {
        // The session issues the id. updateControls then runs at once, so inputs lock before the
        // request is sent.
        int requestId = session.beginRequest();
        updateControls();
        return requestId;
    }

    private boolean finishRequest(int requestId) {
        // A callback arriving after the activity is finishing or destroyed, or carrying an id the
        // session rejects, returns false and leaves the views alone.
        if (isFinishing() || isDestroyed() || !session.finishRequest(requestId)) {
            return false;
        }
        updateControls();
        return true;
    }

    private void togglePassword(EditText editText, ImageButton button) {
        // visible is true when the field is currently masked, meaning it is about to be shown. The
        // caret read before the swap is restored, and max(0, …) turns a -1 (no selection) into 0.
        boolean visible = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        int start = editText.getSelectionStart();
        editText.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        editText.setSelection(Math.max(0, start));
        button.setSelected(visible);
        button.setContentDescription(getString(visible ? R.string.reset_hide_password : R.string.reset_show_password));
    }

    private String getValidCountryCode(String code) {
        // Accepts only a plus sign followed by digits. For example, "+852" is kept, while "852",
        // "" or null become "+86".
        return code != null && code.matches("\\+\\d+") ? code : "+86";
    }

    private void watchText(EditText editText, Runnable listener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.run();
            }
        });
    }
}
