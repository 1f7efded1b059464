/*
 * Collects and confirms a new password, then submits it through ServerApiManager.resetPassword
 * along with the country code. There are two paths, chosen by the isShowPhone extra. When it is
 * true, the account phone is shown, and a successful reset logs the user out. When it is false,
 * initData keeps a snapshot of the stored token, and a successful reset returns RESULT_OK with the
 * phone and country code. A request id together with the submitting flag lets only one result per
 * submit reach the UI. finish and onDestroy bump that id, so callbacks that arrive late are
 * dropped.
 */
package com.tortelin.consultant.ui.forgetPassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

public class ForgetPasswordTwoActivity extends BaseActivity {
    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.tv_phone)
    public TextView tv_phone;
    @BindView(id = R.id.v_line)
    public View v_line;
    @BindView(id = R.id.edt_password)
    public EditText edt_password;
    @BindView(id = R.id.edt_repeat_password)
    public EditText edt_repeat_password;
    @BindView(id = R.id.tv_password_description)
    public TextView passwordDescription;
    @BindView(id = R.id.tv_password_error)
    public TextView passwordError;
    @BindView(id = R.id.btn_show_password, click = true)
    public ImageButton showPassword;
    @BindView(id = R.id.btn_show_confirm_password, click = true)
    public ImageButton showConfirmPassword;
    @BindView(id = R.id.tv_confirm, click = true)
    public TextView tv_confirm;
    /**
     * True means the account path, which shows the phone. False means the SMS path, which
     * snapshots the stored token in initData.
     */
    public boolean isShowPhone = false;
    /**
     * The stored token as read in initData on the SMS path. finish clears the stored token only if
     * it still equals this snapshot.
     */
    public String smsToken;
    public String countryCode = "+86";
    public boolean submitting;
    /**
     * Incremented for each submit, and again in finish and onDestroy. A callback whose captured id
     * no longer matches is ignored by finishRequest.
     */
    public int requestId;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_forget_password_2);
    }

    public static void getNewInstance(Activity activity, boolean isShowPhone) {
        getNewInstance(activity, isShowPhone, "+86");
    }

    /**
     * The caller must be a BaseActivity, because of the cast below. The country code travels as an
     * extra and is read back in initData.
     */
    public static void getNewInstance(Activity activity, boolean isShowPhone, String countryCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowPhone", isShowPhone);
        bundle.putString("countryCode", countryCode);
        ((BaseActivity) activity).showActivity(activity, ForgetPasswordTwoActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        // With no extras, the defaults stay in place: isShowPhone false and countryCode "+86".
        Bundle b = getIntent().getExtras();
        if (b != null) {
            isShowPhone = b.getBoolean("isShowPhone");
            countryCode = b.getString("countryCode", "+86");
        }
        if (isShowPhone) {
            tv_phone.setVisibility(View.VISIBLE);
            v_line.setVisibility(View.VISIBLE);
            // Assumes that user info with an account is present whenever isShowPhone is true.
            tv_phone.setText(UserInfoManager.getInstance().getUserInfo().getAccount().getPhone());
            passwordDescription.setText(R.string.reset_logged_in_description);
        } else {
            smsToken = PreferUtils.getToken(aty);
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle(getString(R.string.reset_new_password_title));
        titleBar.setLeftListener(v -> onBackPressedSupport());
        titleBar.setWhiteTheme();
        // A single watcher is shared by both fields, so editing either one clears a stale error
        // message.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                passwordError.setText("");
            }
        };
        edt_password.addTextChangedListener(watcher);
        edt_repeat_password.addTextChangedListener(watcher);
    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // While a request is in flight, every click is dropped, including the show/hide toggles,
        // which setSubmitting also disables.
        if (submitting) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_show_password:
                togglePassword(edt_password, showPassword);
                break;
            case R.id.btn_show_confirm_password:
                togglePassword(edt_repeat_password, showConfirmPassword);
                break;
            case R.id.tv_confirm:
                // The length rule is checked before the match. For example, "abc" typed in both
                // fields shows the rule message, not the mismatch message.
                if (!ResetPasswordCodeSession.isValidPassword(edt_password.getText().toString())) {
                    passwordError.setText(R.string.reset_password_rule);
                } else if (!edt_password.getText().toString().equals(edt_repeat_password.getText().toString())) {
                    passwordError.setText(R.string.reset_password_mismatch);
                } else {
                    resetPassword();
                }
                break;
        }
    }

    private void resetPassword() {
        // Pre-increment gives this submit a fresh id. For example, if requestId is 2, this request
        // uses 3. If finish then runs, requestId becomes 4, and every callback carrying 3 is
        // rejected.
        final int id = ++requestId;
        setSubmitting(true);
        ServerApiManager.getInstance().resetPassword(aty, edt_password.getText().toString(), countryCode,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        // finishRequest clears submitting on its first accepted call. So only the
                        // first of onSuccess, onFailure and onFinish for this id gets true, and
                        // the later ones return false.
                        if (!finishRequest(id)) {
                            return;
                        }
                        ViewInject.toast(getString(R.string.reset_password_done));
                        if (isShowPhone) {
                            // On the account path, the activity logs out instead of returning a
                            // result.
                            Utils.logout();
                        } else {
                            Intent intent = new Intent();
                            // getNewInstance never puts this extra, so it is null unless the
                            // launcher added it some other way.
                            intent.putExtra("resetPasswordPhone", getIntent().getStringExtra("resetPasswordPhone"));
                            intent.putExtra("resetPasswordCountryCode", countryCode);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        if (finishRequest(id)) {
                            // The server's failure message is shown in the same error line that
                            // the local checks use.
                            passwordError.setText(strMsg);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Re-enables the form when neither onSuccess nor onFailure has already
                        // accepted this id.
                        finishRequest(id);
                    }
                });
    }

    private void togglePassword(EditText input, ImageButton button) {
        // A password transformation means the text is currently masked, so the toggle switches it
        // to visible, and the reverse.
        boolean isPassword = input.getTransformationMethod() instanceof PasswordTransformationMethod;
        // The caret is restored after the switch. Math.max turns the -1 that is returned when
        // there is no selection into 0.
        int start = input.getSelectionStart();
        input.setTransformationMethod(isPassword ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        input.setSelection(Math.max(0, start));
        // The button is selected exactly when the password is now shown, and the content
        // description names the next action.
        button.setSelected(isPassword);
        button.setContentDescription(getString(isPassword ? R.string.reset_hide_password : R.string.reset_show_password));
    }

    private void clearPasswords() {
        if (edt_password != null) {
            edt_password.setText("");
        }
        if (edt_repeat_password != null) {
            edt_repeat_password.setText("");
        }
    }

    private boolean finishRequest(int id) {
        // A result is stale if the activity is going away, no submit is pending, or a newer id has
        // replaced this one.
        if (isFinishing() || isDestroyed() || !submitting || id != requestId) {
            return false;
        }
        setSubmitting(false);
        return true;
    }

    private void setSubmitting(boolean submitting) {
        this.submitting = submitting;
        // Every input and button is locked together, so the password cannot change or be
        // resubmitted mid-request.
        tv_confirm.setEnabled(!submitting);
        edt_password.setEnabled(!submitting);
        edt_repeat_password.setEnabled(!submitting);
        showPassword.setEnabled(!submitting);
        showConfirmPassword.setEnabled(!submitting);
    }

    @Override
    public void finish() {
        // Bumping the id makes any pending callback fail its id check in finishRequest.
        requestId++;
        // On the SMS path only, the stored token is cleared if it is unchanged since initData. A
        // token replaced meanwhile is kept.
        if (!isShowPhone && smsToken != null && smsToken.equals(PreferUtils.getToken(aty))) {
            PreferUtils.setToken(aty, "");
        }
        // Typed passwords are wiped before the activity closes.
        clearPasswords();
        super.finish();
    }

    @Override
    public void onDestroy() {
        // Destruction without finish also invalidates pending callbacks and wipes the fields.
        requestId++;
        clearPasswords();
        super.onDestroy();
    }
}
