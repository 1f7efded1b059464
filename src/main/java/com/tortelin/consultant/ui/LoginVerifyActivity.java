/*
 * Second login step: sends an SMS code to the phone number from the launching intent, checks the
 * typed code with the server, and on success stores the returned token and user info before
 * opening the admin index page. A runnable posted on the root view makes one automatic send after
 * the screen first resumes. A flag saved in the instance state keeps that send from repeating
 * after the activity is recreated. CaptchaSmsSender reports sends and state changes through its
 * listener, which starts a 60-second countdown and refreshes which controls are enabled. Both the
 * automatic send and the send button compare against a send timestamp read from PreferUtils.
 */
package com.tortelin.consultant.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.tortelin.consultant.R;
import com.tortelin.consultant.databinding.LoginVerifyCodeBinding;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.KJLoger;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.http.LoginProtectRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.ui.captcha.CaptchaSmsSender;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CodeCountTimer;

import app.helper.AppHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginVerifyActivity extends BaseActivity {
    public LoginVerifyCodeBinding binding;
    public String phone;
    public CodeCountTimer countTimer;
    public CaptchaSmsSender captchaSmsSender;
    /**
     * True once the automatic send has run or been skipped. It is restored in onCreate, so a
     * recreated screen does not send again.
     */
    public boolean initialSendHandled;
    /**
     * Set while the countdown runs, so updateSmsControls keeps the code button disabled even when
     * the sender is idle.
     */
    public boolean smsCountingDown;
    /**
     * Runs from a post, so it may execute after the screen has paused or been destroyed; the
     * checks drop it in those cases. The flag is set before the time check, so a send skipped
     * because the last SMS was recent still counts as handled.
     */
    public final Runnable initialSend = () -> {
        if (binding == null || initialSendHandled || isFinishing() || isDestroyed()
                || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        initialSendHandled = true;
        // A difference above 60 triggers the send. widgetClick blocks only values below 60, so a
        // difference of exactly 60 is accepted by the button but not here.
        if (DateUtils.compareSecsDiff(PreferUtils.getSendSmsTs()) > 60) {
            getCode();
        }
    };


    @Override
    public void setRootView() {
        binding = LoginVerifyCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A fresh launch has no bundle, so the flag starts false and one automatic send is
        // allowed.
        initialSendHandled = savedInstanceState != null && savedInstanceState.getBoolean("captchaInitialSendHandled");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outstate) {
        outstate.putBoolean("captchaInitialSendHandled", initialSendHandled);
        super.onSaveInstanceState(outstate);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        if (!initialSendHandled) {
            // Posting defers the send until after the resume work finishes. onPause removes a
            // pending post, so the send cannot fire on a screen in the background.
            binding.getRoot().post(initialSend);
        }
    }

    @Override
    public void onPause() {
        if (binding != null) {
            // Drops a send that has not run yet. It is posted again on the next resume while the
            // flag stays false.
            binding.getRoot().removeCallbacks(initialSend);
        }
        if (captchaSmsSender != null) {
            captchaSmsSender.onPause();
        }
        super.onPause();
    }

    @Override
    public void finish() {
        // Closes the sender as soon as the screen is asked to finish, before destruction.
        if (captchaSmsSender != null) {
            captchaSmsSender.close();
        }
        super.finish();
    }

    @Override
    public void initData() {
        super.initData();

        // Counts 60,000 ms in 1,000 ms ticks on btnCode. onFinish clears the countdown flag and
        // re-evaluates the controls, so the button re-enables only if the sender is idle.
        countTimer = new CodeCountTimer(binding.btnCode, 60 * 1000, 1 * 1000) {
            @Override
            public void onFinish() {
                super.onFinish();
                smsCountingDown = false;
                updateSmsControls();
            }
        };

        // The extra must hold a number of at least three characters, since getPhone takes its
        // first three and last two.
        phone = getIntent().getStringExtra("phone");
        binding.tvPhone.setText(AppHelper.startBuilder("验证码发送至").append(getPhone(phone)).toString());
        // onSent switches the label to the "sent" wording and then starts the countdown.
        // onStateChanged only refreshes the enabled states, and failures are shown as a toast.
        captchaSmsSender = new CaptchaSmsSender(this, new CaptchaSmsSender.Listener() {
            @Override
            public void onSent() {
                if (binding != null) {
                    binding.tvPhone.setText(AppHelper.startBuilder("验证码已发送至").append(getPhone(phone)).toString());
                }
                smsCountingDown = true;
                countTimer.start();
                updateSmsControls();
            }

            @Override
            public void onStateChanged() {
                updateSmsControls();
            }

            @Override
            public void onFailure(String error) {
                ViewInject.toast(error);
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        binding.btnCode.setOnClickListener(this::widgetClick);
        binding.tvConfirm.setOnClickListener(this::widgetClick);
        binding.ivBack.setOnClickListener(this::widgetClick);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);

        int id = v.getId();
        if (id == R.id.btn_code) {
            // Rejects a manual send less than 60 seconds after the stored send time, matching the
            // countdown length.
            if (DateUtils.compareSecsDiff(PreferUtils.getSendSmsTs()) < 60) {
                ViewInject.toast("发送短信频繁，请稍候再试");
                return;
            }
            getCode();
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_confirm) {
            // Ignores confirm while the sender is busy; updateSmsControls normally disables the
            // button during that time anyway.
            if (captchaSmsSender.isBusy()) {
                return;
            }
            // The empty check uses untrimmed text, so input of only spaces passes here and is
            // trimmed to empty when sent.
            if (StringUtils.isEmpty(binding.edtCode.getText().toString())) {
                ViewInject.toast(getString(R.string.error_invalid_code));
                return;
            }
            verifySmsCode();
        }
    }

    private void getCode() {
        // A number is sent only if StringUtils.isPhone accepts it with the +86 prefix, and it is
        // always sent with that country code.
        if (StringUtils.isPhone("+86", phone)) {
            captchaSmsSender.send(phone, "+86");
        } else {
            ViewInject.toast(getString(R.string.error_invalid_phone));
        }
    }

    /**
     * The caller must be a BaseActivity, or the cast throws ClassCastException.
     */
    public static void getNewInstance(@NonNull Activity activity, String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        ((BaseActivity)activity).showActivity(activity, LoginVerifyActivity.class, bundle);
    }

    private String getPhone(String phone) {
        // Keeps the first three and last two characters, so 13812345678 becomes 138******78.
        // Strings shorter than three characters throw StringIndexOutOfBoundsException.
        return phone.substring(0,3) + "******" + phone.substring(phone.length() - 2);
    }

    private void updateSmsControls() {
        if (binding == null) {
            return;
        }
        // A null sender counts as idle. While the sender is busy, all three controls are disabled;
        // when it is idle, the code button also waits for the countdown to end.
        boolean enabled = captchaSmsSender == null || !captchaSmsSender.isBusy();
        binding.btnCode.setEnabled(enabled && !smsCountingDown);
        binding.edtCode.setEnabled(enabled);
        binding.tvConfirm.setEnabled(enabled);
    }

    private void verifySmsCode() {
        // Sends the phone and the trimmed code. The success body is both the stored user info JSON
        // and the source of the token.
        LoginProtectRequest.getInstance().secondAuthLogin(aty, phone, binding.edtCode.getText().toString().trim(), new HttpCallBack() {
            @Override
            public void onFailure(int code, String strMsq) {
                super.onFailure(code, strMsq);
                ViewInject.toast(strMsq);
            }

            @Override
            public void onSuccess(String str) {
                super.onSuccess(str);
                // The response can arrive after onDestroy has cleared binding, in which case
                // nothing is stored.
                if (binding == null) {
                    return;
                }
                try {
                    LoginVerifyActivity.this.dialogDismiss();
                    KJLoger.debug(str);
                    JSONObject object = new JSONObject(str);
                    // Malformed JSON throws here, before anything is stored, and ends in the catch
                    // with a retry toast.
                    PreferUtils.setToken(LoginVerifyActivity.this.aty, object.optString("X-AUTH-TOKEN"));
                    PreferUtils.setUserInfo(LoginVerifyActivity.this.aty, str);
                    PreferUtils.setLoginName(LoginVerifyActivity.this.aty, phone);
                    // The cached user info is cleared before filterCenter and getUserInfo are
                    // called. The app navigates only when at least one center remains; otherwise
                    // it shows a toast.
                    UserInfoManager.getInstance().setUserInfo(null);
                    UserInfoManager.getInstance().filterCenter();
                    if (UserInfoManager.getInstance().getUserInfo().getCenters().size() > 0) {
                        goToIndex();
                    } else {
                        ViewInject.toast("无可用门店");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ViewInject.toast("登录失败，请重试");
                }
            }
        });
    }

    private void goToIndex() {
        if (AppHelper.isShowAdminPage2()) {
            showActivity(aty, IndexActivityV2.class);
        } else {
            showActivity(aty, IndexActivity.class);
        }
        // Also finishes the first login screen on the activity stack, so going back from the index
        // does not return to login.
        KJActivityStack.create().finishActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void onDestroy() {
        if (captchaSmsSender != null) {
            captchaSmsSender.close();
        }
        if (countTimer != null) {
            countTimer.cancel();
        }
        super.onDestroy();
        // Cleared after super.onDestroy, so late posts and the HTTP callback see null and return
        // early.
        binding = null;
    }
}
