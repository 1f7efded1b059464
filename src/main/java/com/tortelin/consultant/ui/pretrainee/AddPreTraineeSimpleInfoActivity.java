/*
 * Collects a name, phone number, sex and country code for a new pre-trainee into a
 * ProposedMemberLight built when the activity is constructed, then validates the input on save and
 * sends it to the server. The launch extra val is prefilled into the phone field when it looks
 * like a phone number, and into the name field otherwise. A temporary number can be fetched from
 * the server for people without a phone. The country code is updated from EventBus events while
 * the activity is registered. After a successful save, the new id and name are posted as a
 * SelectVisitTraineeEvent, and both SearchVisitTraineeActivity and this screen are closed.
 */
package com.tortelin.consultant.ui.pretrainee;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.event.ChooseAreaCodeEvent;
import com.tortelin.consultant.event.SelectVisitTraineeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.http.CardOperateRequest;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.visit.SearchVisitTraineeActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddPreTraineeSimpleInfoActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    public ProposedMemberLight proposedMemberLight;
    @BindView(R.id.edt_name)
    public EditText edtName;
    @BindView(R.id.edt_phone)
    public EditText edtPhone;
    @BindView(R.id.tv_temp_phone)
    public TextView tvTempPhone;
    @BindView(R.id.tv_country_code)
    public TextView tvCountryCode;
    @BindView(R.id.ll_country_code)
    public LinearLayout llCountryCode;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    public String[] gender;
    public String val;


    /**
     * Starts the screen with val as its only extra; activity must be a BaseActivity or the cast
     * throws ClassCastException.
     */
    public static void getNewInstance(Activity activity, String val) {
        Bundle bundle = new Bundle();
        bundle.putString("val", val);
        ((BaseActivity) activity).showActivity(activity, AddPreTraineeSimpleInfoActivity.class, bundle);
    }


    public AddPreTraineeSimpleInfoActivity() {
        // Runs before any lifecycle callback, so the current fitness center must already be
        // available when the activity is created; the member starts as male, using SexEnum.Man's
        // index and name.
        proposedMemberLight = new ProposedMemberLight.Builder(UserInfoManager.getInstance().getFitnessCenter().getCenterId())
                .sex(SexEnum.Man.getIndex())
                .sexStr(SexEnum.Man.getName())
                .build();
    }


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_pretrainee_info_simple);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Labels for the sex picker; the picker's 1-based result indexes into this array after
        // subtracting one.
        gender = getResources().getStringArray(R.array.gender);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            val = bundle.getString("val");
        // Shows the male label to match the sex chosen in the constructor; +86 stays the code
        // unless an area code event replaces it.
        tvSex.setText("男");
        proposedMemberLight.setCountryCode("+86");
        tvCountryCode.setText("+86");
        // Two-colour hint whose second, primary-coloured part offers a temporary number; tapping
        // it calls getPseudoPhone.
        tvTempPhone.setText(AppHelper.startSpan("暂无手机号？点击使用")
                .setForegroundColor(getResources().getColor(R.color.colorFont1))
                .append("临时号码")
                .setForegroundColor(getResources().getColor(R.color.colorPrimary))
                .create());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("添加准会员");

        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A null or false flag both count as unsupported: the country selector is hidden and the
        // code is pinned to +86.
        if (!Boolean.TRUE.equals(UserInfoManager.getInstance().getFitnessCenter().getSupportInternationalPhone())) {
            llCountryCode.setVisibility(View.GONE);
            proposedMemberLight.setCountryCode("+86");
        }


        // Registered here and unregistered in onDestroy, so onEvent only receives area code events
        // between these two points.
        EventBus.getDefault().register(this);

        edtPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the temporary-number hint only while the trimmed phone field is blank;
                // filling the field, including through getPseudoPhone, hides it.
                if (TextUtils.isEmpty(edtPhone.getText().toString().trim())) {
                    tvTempPhone.setVisibility(View.VISIBLE);
                } else {
                    tvTempPhone.setVisibility(View.GONE);
                }
            }
        });
        // A phone-like val is treated as a number to search by, and any other value as a name.
        if (StringUtils.isPhone(val)) {
            edtPhone.setText(val);
        } else {
            edtName.setText(val);
        }
    }

    @OnClick({R.id.tv_temp_phone, R.id.btn_save, R.id.rl_gender, R.id.ll_country_code})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Name is checked before phone, so only the first missing field is reported.
                if (AppHelper.isEditTextEmpty(edtName)) {
                    ViewInject.toast("姓名不能为空");
                    return;
                }
                if (AppHelper.isEditTextEmpty(edtPhone)) {
                    ViewInject.toast("手机号不能为空");
                    return;
                }
                //处理临时号码
                if (edtPhone.getText().toString().substring(0, 1).contains("T")) {
                    // Numbers starting with T are temporary and get only a length check: T12345 (6
                    // characters) passes and T1234 is rejected; other numbers are validated
                    // against the selected country code.
                    if (edtPhone.getText().toString().length() < 6) {
                        ViewInject.toast("手机号格式不正确");
                        return;
                    }
                } else if (!StringUtils.isPhone(proposedMemberLight.getCountryCode(), edtPhone.getText().toString())) {
                    ViewInject.toast("手机号格式不正确");
                    return;
                }

                // Photo and birthday are sent empty, and the linkman sex copies the member's own
                // sex because this form has no separate contact person.
                proposedMemberLight.setPhone(edtPhone.getText().toString());
                proposedMemberLight.setName(edtName.getText().toString());
                proposedMemberLight.setPhoto("");
                proposedMemberLight.setBirthday("");
                proposedMemberLight.setLinkmanSex(proposedMemberLight.getSex());
                //请求接口
                save();
                break;
            case R.id.ll_country_code:
                AreaCodeActivity.getNewInstance(aty, proposedMemberLight.getCountryCode());
                break;
            case R.id.rl_gender:
                // The picker opens at sex + 1 because the stored sex is 0-based while picker
                // positions start at 1; a returned value of 2 selects gender[1] and stores sex 1.
                UIHelper.create().getStringPicker(aty, 1, proposedMemberLight.getSex() + 1, gender, "", new CallBack() {
                    @Override
                    public void finish(String value) {
                        super.finish(value);
                        proposedMemberLight.setSexStr(gender[Integer.parseInt(value) - 1]);
                        proposedMemberLight.setSex(Integer.parseInt(value) - 1);
                        tvSex.setText(proposedMemberLight.getSexStr());
                    }
                });
                break;
            case R.id.tv_temp_phone:
                getPseudoPhone();
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(ChooseAreaCodeEvent event) {
        proposedMemberLight.setCountryCode(event.getCode());
        tvCountryCode.setText(proposedMemberLight.getCountryCode());
    }

    /**
     * The progress dialog stays visible until one of the callbacks runs; on failure the server's
     * message is shown as a toast.
     */
    public void save() {
        showProgressDialog();
        CardOperateRequest.getInstance().saveCenterMember(aty, proposedMemberLight, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // If the screen is already closing, the result is ignored entirely, including
                // dismissing the dialog.
                if (isFinishing()) return;
                dialogDismiss();
                ViewInject.toast("添加成功");
                // The response body must be the new member's id as plain digits, or Long.parseLong
                // throws NumberFormatException.
                Long id = Long.parseLong(t);
                LightTrainee lightTrainee = new LightTrainee();
                lightTrainee.setId(id);
                lightTrainee.setName(edtName.getText().toString());
                EventBus.getDefault().post(new SelectVisitTraineeEvent(lightTrainee));
                // The search screen that led here is closed as well, so the posted event carries
                // the new trainee back to whichever subscriber handles the selection.
                KJActivityStack.create().finishActivity(SearchVisitTraineeActivity.class);
                AddPreTraineeSimpleInfoActivity.this.finish();
            }
        });
    }

    /**
     * Replaces the phone field with a server-issued temporary number and moves the cursor to its
     * end; setting the text also fires the watcher, which hides the hint.
     */
    public void getPseudoPhone() {
        showProgressDialog();
        ServerApiManager.getInstance().getPseudoPhone(aty, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                dialogDismiss();
                edtPhone.setText(t);
                edtPhone.setSelection(edtPhone.getText().toString().length());
            }
        });
    }
}
