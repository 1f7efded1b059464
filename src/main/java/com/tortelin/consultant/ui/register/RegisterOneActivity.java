/*
 * First registration step, where the user enters a phone number, an SMS code and a password under
 * a country dialing code. initData restores the dialing code from preferences. A
 * ChooseAreaCodeEvent, received through EventBus between initWidget and onDestroy, replaces it,
 * and every value passes through getValidCountryCode. The buttons validate the input and then
 * either request a code, which starts a 60 second countdown on success, or register. A successful
 * registration stores the token, the raw user JSON and the login name, opens RegisterTwoActivity
 * and closes this screen.
 */
package com.tortelin.consultant.ui.register;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.event.ChooseAreaCodeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.WebViewActivity;
import com.tortelin.consultant.ui.pretrainee.AreaCodeActivity;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.widget.CodeCountTimer;
import com.tortelin.consultant.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterOneActivity extends BaseActivity {
    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.edt_phone)
    public EditText edt_phone;
    @BindView(id = R.id.btn_code, click = true)
    public Button btn_code;

    @BindView(id = R.id.edt_code)
    public EditText edt_code;
    @BindView(id = R.id.edt_password)
    public EditText edt_password;
    @BindView(id = R.id.btn_register, click = true)
    public Button btn_register;

    @BindView(id = R.id.tv_protocol, click = true)
    public TextView tv_protocol;
    @BindView(id = R.id.tv_country_code)
    public TextView tvCountryCode;
    @BindView(id = R.id.ll_country_code, click = true)
    public LinearLayout llCountryCode;

    /**
     * Created in initData and tied to btn_code; it is started only after a code request succeeds.
     */
    public CodeCountTimer countTimer;

    /**
     * Default used before initData and whenever a stored or received code fails validation.
     */
    public String countryCode = "+86"; //国家区号

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_register_1);
    }

    @Override
    public void initData() {
        super.initData();
        // Total of 60000 ms with a 1000 ms tick, so the countdown lasts 60 seconds.
        countTimer = new CodeCountTimer(btn_code, 60 * 1000, 1 * 1000);

        // 设置区号
        String cc = PreferUtils.getLoginCountryCode(aty);
        // A stored "+44" is kept; a null or "44" becomes "+86".
        countryCode = getValidCountryCode(cc);
        tvCountryCode.setText(countryCode);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle(getTitle().toString());
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Registering here and unregistering in onDestroy limits event delivery to this screen's
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(ChooseAreaCodeEvent event) {
        String cc = event.getCode();
        countryCode = getValidCountryCode(cc);
        tvCountryCode.setText(countryCode);

        // 缓存区号
        PreferUtils.setLoginCountryCode(aty, countryCode);
    }

    private String getValidCountryCode(String cc) {
        String validCC = "+86";
        // String.matches tests the whole string, so "+852" passes but "+", "852" and "+86 " fall
        // back to "+86".
        if (cc != null && cc.matches("\\+\\d+")) {
            validCC = cc;
        }
        return validCC;
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_code:
                // The trimmed phone is checked against the current dialing code before any request
                // is sent.
                if (!StringUtils.isPhone(countryCode, edt_phone.getText().toString().trim())) {
                    ViewInject.toast(getString(R.string.error_invalid_phone));
                    return;
                }
                getCode();
                break;
            case R.id.btn_register:
                if (!StringUtils.isPhone(countryCode, edt_phone.getText().toString().trim())) {
                    ViewInject.toast(getString(R.string.error_invalid_phone));
                    return;
                }
                // The code is only checked for being non-empty after trimming; its format is left
                // to the server.
                if (StringUtils.isEmpty(edt_code.getText().toString().trim())) {
                    ViewInject.toast(getString(R.string.error_invalid_code));
                    return;
                }
                // The password is not trimmed, so spaces count toward the six-character minimum.
                if (edt_password.getText().toString().length() < 6) {
                    ViewInject.toast(getString(R.string.error_invalid_password));
                    return;
                }
                register();
                break;
            case R.id.ll_country_code: // 国家区号
                // Opens the picker with the current code; the choice comes back as a
                // ChooseAreaCodeEvent, not as a result.
                AreaCodeActivity.getNewInstance(aty, countryCode, -1L);
                break;
            case R.id.tv_protocol:
                Bundle b = new Bundle();
                b.putString(WebViewActivity.TITLE, getString(R.string.register_protocol_3));
                b.putString(WebViewActivity.URL, Url.getAgreementUrl());
                showActivity(aty, WebViewActivity.class, b);
                break;
        }
    }

    private void getCode() {
        ServerApiManager
                .getInstance()
                .getCodeForRegister(aty, edt_phone.getText().toString(), countryCode,
                        new HttpCallBack() {
                            @Override
                            public void onSuccess(String result) {
                                super.onSuccess(result);
                                ViewInject.toast(getString(R.string.be_careful_msg));
                                // The countdown starts only on success, so a failed request leaves
                                // the button usable right away.
                                countTimer.start();
                            }

                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                super.onFailure(errorNo, strMsg);
                                ViewInject.toast(strMsg);
                            }
                        });
    }

    private void register() {
        ServerApiManager
                .getInstance()
                .register(aty, edt_phone.getText().toString(), edt_code.getText().toString(),
                        edt_password.getText().toString(), countryCode,
                        new HttpCallBack() {
                            @Override
                            public void onSuccess(String result) {
                                super.onSuccess(result);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // optString yields an empty string when the header key is
                                    // missing; the whole response is also kept as the user info.
                                    PreferUtils.setToken(aty, jsonObject.optString("X-AUTH-TOKEN"));
                                    PreferUtils.setUserInfo(aty, result);
                                    PreferUtils.setLoginName(aty, edt_phone.getText().toString());

                                    RegisterTwoActivity.startActivity(aty, true);
                                    // Finishing after starting the next step takes this form off
                                    // the back stack.
                                    RegisterOneActivity.this.finish();

                                } catch (JSONException e) {
                                    // A malformed response is only logged; the user stays on this
                                    // screen with no message.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                super.onFailure(errorNo, strMsg);
                                ViewInject.toast(strMsg);
                            }
                        });
    }
}
