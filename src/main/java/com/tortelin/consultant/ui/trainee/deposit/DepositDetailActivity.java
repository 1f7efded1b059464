/*
 * Shows one deposit record: the list row arrives as JSON and fills the header and basic fields at
 * once. getDetail then fetches the full detail, and initUI adds the phone, used, refunded and
 * seller lines and replaces basic fields only where the server gives a value. Without a row or row
 * id the screen shows its no-data state and sends no request. The receipt button fetches the
 * receipt address for the same id and opens it in WebViewReceiptActivity.
 */
package com.tortelin.consultant.ui.trainee.deposit;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.rank.DepositDetail;
import com.tortelin.consultant.domain.deposit.DepositLight;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.DepositRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

/**
 * 定金详情：定金会员列表中一行的收款、使用、退款记录，可打开定金收据。
 */
public class DepositDetailActivity extends BaseActivity {

    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;
    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(id = R.id.riv_head)
    public ImageTextView rivHead;
    @BindView(id = R.id.tv_name)
    public TextView tvName;
    @BindView(id = R.id.tv_phone)
    public TextView tvPhone;
    @BindView(id = R.id.tv_amount)
    public TextView tvAmount;
    @BindView(id = R.id.tv_used_type)
    public TextView tvUsedType;
    @BindView(id = R.id.tv_status)
    public TextView tvStatus;
    @BindView(id = R.id.tv_receive_date)
    public TextView tvReceiveDate;
    @BindView(id = R.id.tv_used)
    public TextView tvUsed;
    @BindView(id = R.id.tv_refund)
    public TextView tvRefund;
    @BindView(id = R.id.tv_seller)
    public TextView tvSeller;
    @BindView(id = R.id.tv_receipt, click = true)
    public TextView tvReceipt;

    public DepositLight depositLight;
    public DepositDetail depositDetail;

    /**
     * The row travels as JSON, since DepositLight is a plain Gson model.
     */
    public static void getNewInstance(Activity activity, DepositLight depositLight) {
        Bundle bundle = new Bundle();
        bundle.putString("depositLight", JsonUtils.toJson(depositLight));
        ((BaseActivity) activity).showActivity(activity, DepositDetailActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.deposit_detail);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras, depositLight stays null and initWidget takes the no-data branch.
            depositLight = JsonUtils.object(bundle.getString("depositLight"), DepositLight.class);
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("定金详情");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every request here needs the row id, so a missing row or id stops setup before anything
        // is filled in or requested.
        if (depositLight == null || depositLight.getId() == null) {
            setNoDataUI(el, "", "", null);
            return;
        }
        rivHead.setImage(depositLight.getTraineePhoto(), depositLight.getTraineeName(), depositLight.getTraineeId());
        tvName.setText(depositLight.getTraineeName());
        // The amount is printed unformatted, so 200 shows as "¥200"; initUI replaces it when the
        // detail has a received amount.
        tvAmount.setText("¥" + depositLight.getAmount());
        tvUsedType.setText(textOrDash(depositLight.getUsedType()));
        tvStatus.setText(textOrDash(depositLight.getStatus()));
        // A null create time shows "--" instead of a formatted time.
        tvReceiveDate.setText(depositLight.getCreateTs() == null ? "--" : Utils.timestamp2Str(depositLight.getCreateTs(), "yyyy-MM-dd HH:mm:ss"));
        getDetail();
    }

    private void getDetail() {
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        DepositRequest.getInstance().getDepositDetail(aty, depositLight.getId(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                depositDetail = JsonUtils.object(t, DepositDetail.class);
                // A response that parses to null leaves the row values on screen.
                if (depositDetail != null) {
                    initUI();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The loading layout is dismissed after the request, whether or not the detail
                // could be shown.
                el.dismiss();
            }
        });
    }

    public void initUI() {
        tvPhone.setText(textOrDash(depositDetail.getTraineePhone()));
        // Server values replace row values only when present, so a null amount or an empty
        // usedTypeStr or receiveDate keeps what the row showed.
        if (depositDetail.getReceiveAmount() != null) {
            tvAmount.setText("¥" + depositDetail.getReceiveAmount());
        }
        if (!TextUtils.isEmpty(depositDetail.getUsedTypeStr())) {
            tvUsedType.setText(depositDetail.getUsedTypeStr());
        }
        if (!TextUtils.isEmpty(depositDetail.getReceiveDate())) {
            tvReceiveDate.setText(depositDetail.getReceiveDate());
        }
        tvUsed.setText(TextUtils.isEmpty(depositDetail.getUsedDate()) ? "--"
                : "¥" + depositDetail.getUsedAmount() + "　" + depositDetail.getUsedDate());
        tvRefund.setText(TextUtils.isEmpty(depositDetail.getRefundDate()) ? "--"
                : "¥" + depositDetail.getRefundAmount() + "　" + depositDetail.getRefundDate());
        tvSeller.setText(textOrDash(depositDetail.getSellerName()));
    }

    /**
     * Returns "--" for both null and empty text, so blank fields keep the same placeholder.
     */
    private String textOrDash(String text) {
        return TextUtils.isEmpty(text) ? "--" : text;
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // The receipt request needs only the row, so it works even if the detail request has not
        // finished or has failed.
        if (v.getId() == R.id.tv_receipt && depositLight != null) {
            showProgressDialog();
            DepositRequest.getInstance().getDepositReceipt(aty, depositLight.getId(), new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    if (isFinishing()) return;
                    // The body is the receipt page address.
                    WebViewReceiptActivity.getNewInstance(aty, "定金收据", t);
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    ViewInject.toast(strMsg);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // The progress dialog closes whatever the outcome of the receipt request.
                    dialogDismiss();
                }
            });
        }
    }
}
