/*
 * Builds a new deposit template from a form and sends it to the server. initData fills usedTypes
 * with the labels this club may use and preselects the first one. The type picker and the submit
 * button both go through onClick, which records the chosen type, validates the name, amount and
 * days, and stores them in preDepositCreate. submit then sends the template with the trimmed name.
 * On success it posts a RefreshListEvent so the template list reloads, then closes the screen.
 */
package com.tortelin.consultant.ui.trainee.deposit;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.deposit.PreDepositCreate;
import com.tortelin.consultant.enums.DepositUsedType;
import com.tortelin.consultant.event.RefreshListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.http.DepositRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：定金模板编辑页
 */
public class DepositTemplateEditActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    public TitleBar        titleBar;
    @BindView(R.id.edt_deposit_amount)
    public EditText        edtDepositAmount;
    @BindView(R.id.tv_deposit_type)
    public TextView        tvDepositType;
    @BindView(R.id.rl_deposit_type)
    public RelativeLayout  rlDepositType;
    @BindView(R.id.edt_days)
    public EditText        edtDays;
    @BindView(R.id.edt_name)
    public EditText        edtName;
    @BindView(R.id.tv_submit)
    public TextView        tvSubmit;
    @BindView(R.id.rl_name)
    public RelativeLayout  rlName;
    @BindView(R.id.rl_deposit_agreement)
    public RelativeLayout  rlDepositAgreement;
    @BindView(R.id.rl_comment)
    public RelativeLayout  rlComment;

    /**
     * Display labels offered by the type picker, filled once in initData; the dialog's index is
     * read back against this same list, so the two must stay in the same order.
     */
    public List<String> usedTypes          = new ArrayList<>();

    /**
     * Request body built up in steps: the type is set on selection or by the default in initData,
     * and the amount and duration are set only after validation passes.
     */
    public PreDepositCreate preDepositCreate =new PreDepositCreate();

    @Override
    @OnClick({R.id.tv_submit, R.id.rl_deposit_type})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens a list dialog over usedTypes; the chosen index sets both the visible label and
            // the enum value, which is looked up from the label through DepositUsedType.
            case R.id.rl_deposit_type:
                //使用模块
                UIHelper.create().getListDialog(usedTypes, "", aty, new CallBack() {
                    @Override
                    public void finish(int index) {
                        super.finish(index);
                        tvDepositType.setText(usedTypes.get(index));
                        preDepositCreate.setUsedType(DepositUsedType.getValueByDes(usedTypes.get(index)).value());
                    }
                });
                break;
            case R.id.tv_submit:
                // All three required fields are checked before returning, so every empty one gets
                // its hint turned red in the same tap rather than one per attempt.
                boolean anyEmpty = false;
                if (AppHelper.isEditTextEmpty(edtName)) {
                    edtName.setHintTextColor(getResources().getColor(R.color.flag_red));
                    anyEmpty = true;
                }

                if (AppHelper.isEditTextEmpty(edtDepositAmount)) {
                    edtDepositAmount.setHintTextColor(getResources().getColor(R.color.flag_red));
                    anyEmpty = true;
                }
                if (AppHelper.isEditTextEmpty(edtDays)) {
                    edtDays.setHintTextColor(getResources().getColor(R.color.flag_red));
                    anyEmpty = true;
                }
                if (anyEmpty) {
                    return;
                }
                //检查定金和有效时间
                String amount = edtDepositAmount.getText().toString();
                if (TextUtils.isEmpty(amount)) {
                    ViewInject.toast("请输入金额");
                    return;
                }
                // This parse only detects bad input such as "abc" or "1.2.3", which throws and
                // shows a toast; the value is parsed again below.
                try {
                    Double.parseDouble(amount);
                } catch (Exception e) {
                    ViewInject.toast("请输入0以上的金额");
                    return;
                }
                // Rejects small positive amounts: "0.05" parses to 0.05, which is below 0.1 and
                // stops the submit, while "0.1" passes and is stored.
                if (Double.parseDouble(amount) < 0.1) {
                    ViewInject.toast("请输入大于0.1的金额");
                    return;
                }
                preDepositCreate.setAmount(Double.parseDouble(amount));
                int days;
                // Days must be a whole number: "7" sets a duration of 7, "7.5" or "abc" throws,
                // and "0" or "-3" fails the check below; each case shows the same toast.
                try {

                    days = Integer.parseInt(edtDays.getText().toString());
                } catch (Exception e) {
                    ViewInject.toast("请输入0以上的有效天数");
                    return;
                }
                if (days <= 0) {
                    ViewInject.toast("请输入0以上的有效天数");
                    return;
                }
                preDepositCreate.setDuration(days);

                //提交模板
                submit();

                break;
        }
    }

    /**
     * Shows a progress dialog for the request; both callbacks return early if the activity is
     * already finishing, so a closing screen gets no dismiss call or toast.
     */
    private void submit() {

        showProgressDialog();
        DepositRequest.getInstance().addDepositTemplate(aty, edtName.getText().toString().trim(), preDepositCreate, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (isFinishing()){
                    return;
                }
                dialogDismiss();
                ViewInject.toast(message);
            }
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()){
                    return;
                }
                dialogDismiss();

                EventBus.getDefault().post(new RefreshListEvent(null));
                ViewInject.toast("模板提交成功");
                finish();
            }
        });


    }

    /**
     * Inflates the deposit layout and binds the annotated views; initData depends on these
     * bindings because it touches the views directly.
     */
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_deal_with_deposit);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        // This screen shows the name row and hides the agreement and comment rows of the layout.
        rlName.setVisibility(View.VISIBLE);
        rlDepositAgreement.setVisibility(View.GONE);
        rlComment.setVisibility(View.GONE);
        titleBar.setWhiteTheme();
        titleBar.setTitle("添加模板");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        //使用模块选择
        if (UserInfoManager.getInstance().getFitnessCenter().getClubType() == 4) {
            if (UserInfoManager.getInstance().getFitnessCenter().getPersonalTrainer()
                    || UserInfoManager.getInstance().getFitnessCenter().isOnlyConsultant()) {
                usedTypes.add("会员卡");
            }
            if (UserInfoManager.getInstance().getFitnessCenter().getEnableSellTrainingCard()) {
                usedTypes.add("培训卡");
            }
        } else {
            usedTypes.add("会员卡");
            if (UserInfoManager.getInstance().getFitnessCenter().getEnableTrainingModule()) {
                usedTypes.add("培训卡");
            }
            if (UserInfoManager.getInstance().getFitnessCenter().getEnableSellTrainingCourse()) {
                usedTypes.add("培训课");
            }
            usedTypes.add("私教课");
        }
        // Shows the first label by default when usedTypes has at least one entry.
        if (!usedTypes.isEmpty()) {
            tvDepositType.setText(usedTypes.get(0));
            preDepositCreate.setUsedType(DepositUsedType.getValueByDes(usedTypes.get(0)).value());
        }


    }
}
