/*
 * Handles phone-and-password sign-in, with a country-code picker, agreement consent, and links to
 * registration and password reset. widgetClick dispatches each bound click. The login path runs
 * local checks in order, then login calls ServerApiManager; on success it stores the token, the
 * raw user info and the phone in PreferUtils before moving to an index screen. countryCode is kept
 * in step with its label and the saved preferences from three sources: preferences in initData,
 * the password-reset result, and ChooseAreaCodeEvent on the EventBus. The bus registration happens
 * in initWidget and is undone in onDestroy.
 */
package com.tortelin.consultant.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.event.ChooseAreaCodeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.ui.forgetPassword.ForgetPasswordOneActivity;
import com.tortelin.consultant.ui.pretrainee.AreaCodeActivity;
import com.tortelin.consultant.ui.register.RegisterOneActivity;
import com.tortelin.consultant.utils.KeyboardUtils;
import com.tortelin.consultant.utils.PhoneUtils;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;

import app.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆界面
 *
 */
public class LoginActivity extends BaseActivity {
    public static final String TAG = "LoginActivity";
    /**
     * Matched in onActivityResult to pick up the phone and country code returned by the reset
     * flow.
     */
    public static final int REQUEST_RESET_PASSWORD = 2106;
    public static final String DEFAULT_COUNTRY_CODE = "+86";

    /**
     * Every assignment in this class passes through getValidCountryCode, so the label and saved
     * preference only ever get a plus-and-digits code.
     */
    public String countryCode = DEFAULT_COUNTRY_CODE;

    // 登录信息
    @BindView(id = R.id.phone)
    public EditText mPhoneView;

    @BindView(id = R.id.password)
    public EditText mPasswordView;

    @BindView(id = R.id.tv_country_code)
    public TextView tvCountryCode;

    @BindView(click = true, id = R.id.ll_country_code)
    public LinearLayout llCountryCode;

    @BindView(click = true, id = R.id.tv_login)
    public TextView tv_login;

    @BindView(click = true, id = R.id.tv_agreement)
    public TextView tv_agreement;

    @BindView(id = R.id.cb_agreement)
    public CheckBox cb_agreement;

    @BindView(click = true, id = R.id.ll_logo)
    public LinearLayout ll_logo;

    @BindView(click = true, id = R.id.tv_register)
    public TextView tv_register;

    @BindView(click = true, id = R.id.tv_forget_pwd)
    public TextView tv_forget_pwd;

    @BindView(click = true, id = R.id.tv_privacy_agreement)
    public TextView tv_privacy_agreement;

    /**
     * Accepts only a plus sign followed by one or more digits. Anything else, including null or
     * empty, falls back to +86. For example, +852 is kept, while 86 or +8a6 become +86.
     */
    private String getValidCountryCode(String code) {
        if (TextUtils.isEmpty(code) || !code.matches("\\+\\d+")) {
            return DEFAULT_COUNTRY_CODE;
        }
        return code;
    }

    /**
     * The admin-page flag decides which index screen opens. Finishing afterwards removes the login
     * screen from the back stack, so Back does not return here.
     */
    private void goToIndex() {
        if (AppHelper.isShowAdminPage2()) {
            showActivity(aty, IndexActivityV2.class);
        } else {
            showActivity(aty, IndexActivity.class);
        }
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        // Prefills the last used phone and a validated country code from preferences, so a stored
        // malformed code is corrected before it is shown.
        mPhoneView.setText(PreferUtils.getLoginName(aty));
        countryCode = getValidCountryCode(PreferUtils.getLoginCountryCode(aty));
        tvCountryCode.setText(countryCode);

        cb_agreement.setChecked(PreferUtils.getAcceptAgreementLogin(aty));
        // Each tick or untick is saved at once, so the checkbox keeps its state on the next
        // launch.
        cb_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferUtils.setAcceptAgreementLogin(aty, isChecked);
            }
        });


        // The agreement dialog keeps appearing on each visit until its callback's finish(String)
        // runs and sets the accepted flag.
        if (!PreferUtils.getAcceptAgreement(aty)) {
            UIHelper.create().getAgreementDialog(aty, new CallBack() {
                @Override
                public void finish(String result) {
                    super.finish(result);
                    PreferUtils.setAcceptAgreement(aty, true);
                }
            });
        }
    }


    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_agreement:
                // 用户服务协议
                PdfWebViewActivity.getNewInstance(aty, "服务协议", "https://files.example/AppUpdate/Studio%E6%9C%8D%E5%8A%A1%E6%9D%A1%E6%AC%BE.pdf");
                break;

            case R.id.tv_privacy_agreement:
                // 隐私协议
                WebViewActivity.getNewInstance(aty, "隐私协议", Url.getAgreementUrl());
                break;

            case R.id.tv_login:
                // The checks run in a fixed order, and each failure returns early: agreement
                // ticked, phone valid for the chosen country code, phone equal to
                // coachPadTrainerPhone when that is set, then a password of at least 6 characters.
                // Only after all of them is login called.
                if (!cb_agreement.isChecked()) {
                    ViewInject.toast("请先勾选隐私协议");
                    return;
                }
                // The trimmed phone is used for validation, the trainer match, the request and the
                // saved login name.
                final String phone = mPhoneView.getText().toString().trim();
                String validMessage = PhoneUtils.getPhoneValidationMessage(countryCode, phone);
                if (!TextUtils.isEmpty(validMessage)) {
                    mPhoneView.setError(validMessage);
                    return;
                }

                // When a trainer phone is present in AppContext, only that phone may log in. The
                // hint dialog's finish(int) callback closes this screen, and the other callback
                // just dismisses.
                if (!TextUtils.isEmpty(AppContext.coachPadTrainerPhone)) {
                    if (!AppContext.coachPadTrainerPhone.equals(phone)) {
                        UIHelper.create().getHintDialog(KJActivityStack.create().topActivity()
                                , AppHelper.startBuilder("检测到您登录的账号不一致，请登录账号：").append(AppContext.coachPadTrainerPhone).toString(), "确认", "返回教练派", 0, new CallBack() {
                                    @Override
                                    public void finish(String result) {
                                        super.finish(result);
                                    }

                                    @Override
                                    public void finish(int positon) {
                                        super.finish(positon);
                                        aty.finish();
                                    }
                                });
                        return;
                    }
                }

                // 密码选择至少6位
                if (StringUtils.isEmpty(mPasswordView.getText().toString())
                        || mPasswordView.getText().toString().length() < 6) {
                    mPasswordView.setError(getString(R.string.error_invalid_password));
                    return;
                }
                // The password is sent untrimmed, exactly as typed.
                login(phone, mPasswordView.getText().toString(), countryCode);
                break;

            case R.id.tv_register:
                showActivity(aty, RegisterOneActivity.class);
                break;
            case R.id.ll_logo:
                // The server switcher works only in debug builds. In release builds, tapping the
                // logo does nothing.
                if (Utils.isApkInDebug(aty)) {
                    String[] urls = new String[]{
                            "产品 https://www.prod.example",
                            "ab http://10.0.0.5",
                            "cd http://10.0.0.84",
                            "ef http://10.0.0.12",
                            "gh http://10.0.0.116",
                            "ij http://10.0.0.32",
                            "kl http://10.0.0.34",
                            "mn http://10.0.0.216",
                            "mn http://10.0.0.66",
                            "自定义 1"};
                    UIHelper.create().getListDialog(aty, AppHelper.startBuilder("当前服务器：").append(Url.BASE_URL).toString(), urls, new CallBack() {
                        @Override
                        public void finish(int position) {
                            super.finish(position);
                            String url = urls[position].split(" ")[1];
                            if (url.equals("1")) {
                                UIHelper.create().getInputDialog(aty, "http://10.0.0.", "服务器地址和端口", "", false, new CallBack() {
                                    @Override
                                    public void finish(String result) {
                                        super.finish(result);
                                        // Empty input keeps the previous base URL.
                                        if (!TextUtils.isEmpty(result)) {
                                            Url.BASE_URL = result;
                                            PreferUtils.setBaseUrl(AppContext.mCtx, Url.BASE_URL);
                                        }
                                    }
                                });
                            } else {
                                PreferUtils.setBaseUrl(AppContext.mCtx, url);
                                Url.BASE_URL = url;
                                UIHelper.create().getInputDialog(aty, "", "端口", "", new CallBack() {
                                    @Override
                                    public void finish(String result) {
                                        super.finish(result);
                                        // An empty port leaves the chosen address saved without a
                                        // port.
                                        if (!TextUtils.isEmpty(result)) {
                                            Url.BASE_URL = AppHelper.appendThreeStrings(new StringBuilder(), Url.BASE_URL, ":", result);
                                            PreferUtils.setBaseUrl(AppContext.mCtx, Url.BASE_URL);
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
                break;
            case R.id.tv_forget_pwd:
                // Passes the current phone and country code so the reset flow can prefill them.
                // The result comes back through onActivityResult with REQUEST_RESET_PASSWORD.
                Intent intent = new Intent(aty, ForgetPasswordOneActivity.class);
                intent.putExtra("resetPasswordPhone", mPhoneView.getText().toString().trim());
                intent.putExtra("resetPasswordCountryCode", countryCode);
                startActivityForResult(intent, REQUEST_RESET_PASSWORD);
                break;
            case R.id.ll_country_code:
                // A chosen code is applied in onEvent when a ChooseAreaCodeEvent arrives.
                AreaCodeActivity.getNewInstance(aty, countryCode, -1L);
                break;
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Together with the unregister in onDestroy, this registration lets onEvent receive
        // area-code choices while the screen exists.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reset that returns data is handled. The returned phone and validated
        // country code replace the fields, the old password is cleared, and both values become the
        // new login defaults.
        if (requestCode == REQUEST_RESET_PASSWORD && resultCode == Activity.RESULT_OK && data != null) {
            String resetPhone = data.getStringExtra("resetPasswordPhone");
            mPhoneView.setText(resetPhone);

            String resetCountryCode = data.getStringExtra("resetPasswordCountryCode");
            countryCode = getValidCountryCode(resetCountryCode);
            tvCountryCode.setText(countryCode);
            mPasswordView.setText("");
            PreferUtils.setLoginName(aty, mPhoneView.getText().toString());
            PreferUtils.setLoginCountryCode(aty, countryCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 登陆验证
     */
    private void login(final String phone, String password, String code) {
        // 隐藏键盘
        KeyboardUtils.hideSoftInput(aty);
        showProgressDialog();
        // The progress dialog shown above is dismissed on both the success and the failure path.
        ServerApiManager.getInstance().login(aty, phone, password, code, new HttpCallBack() {
            @Override
            public void onSuccess(String str) {
                super.onSuccess(str);
                try {
                    // Dismissing before parsing means a JSONException below still leaves no
                    // progress dialog on screen, although nothing else then happens.
                    dialogDismiss();
                    JSONObject object = new JSONObject(str);
                    // The token is read from the X-AUTH-TOKEN field of the response body, and the
                    // whole body is kept as the stored user info.
                    PreferUtils.setToken(aty, object.optString("X-AUTH-TOKEN"));
                    PreferUtils.setUserInfo(aty, str);
                    PreferUtils.setLoginName(aty, phone);
                    // 加载用户信息
                    UserInfoManager.getInstance().setUserInfo(null);
                    UserInfoManager.getInstance().filterCenter();

                    // Navigation depends on the centers that remain after filterCenter. At least
                    // one center opens the index screen; none shows a toast and keeps the user on
                    // this screen.
                    if (UserInfoManager.getInstance().getUserInfo().getCenters().size() > 0) {
                        goToIndex();
                    } else {
                        ViewInject.toast("无可用门店");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                // A failure message that mentions two-factor verification sends the phone to
                // LoginVerifyActivity instead of showing the message.
                if (strMsg.contains("双因子验证")) {
                    LoginVerifyActivity.getNewInstance(aty, phone);
                } else {
                    ViewInject.toast(strMsg);
                }
            }
        });
    }


    @Subscribe
    public void onEvent(ChooseAreaCodeEvent event) {
        // Validates the picked code, updates the label and saves the code as the login default, so
        // it is prefilled on the next launch.
        countryCode = getValidCountryCode(event.getCode());
        tvCountryCode.setText(countryCode);
        PreferUtils.setLoginCountryCode(aty, countryCode);
    }
}
