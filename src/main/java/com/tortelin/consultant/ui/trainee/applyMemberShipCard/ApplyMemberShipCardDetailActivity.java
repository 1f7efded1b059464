/*
 * Shows one trainee's pending membership-card order and lets the consultant edit it, get it
 * signed, delete it, redo it after approval, or pay for it, then follows the payment until the
 * order is paid. initData reads the trainee and card metadata from the launch bundle, adjusts the
 * contracts, adds deductions back into each contract amount and draws the screen, while initWidget
 * sets up the title bar, the contract list and pull-to-refresh. The labels on the pay and edit
 * buttons act as the screen's state: event handlers and network callbacks rewrite them, and
 * onViewClicked picks its action by matching their text. Payment goes through choosePayType to a
 * direct submit, a QR code screen or an offline-method dialog, and results come back as EventBus
 * events that drive status polling and setStatusUI.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.card.CardDetailAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.OfflinePayMethod;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.chart.Deposit;
import com.tortelin.consultant.domain.preCard.MembershipCardMember;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.enums.MembershipCardContractStatus;
import com.tortelin.consultant.enums.OrderStatus;
import com.tortelin.consultant.enums.approval.ApprovalLogType;
import com.tortelin.consultant.enums.approval.ApprovalType;
import com.tortelin.consultant.event.NewApprovalEvent;
import com.tortelin.consultant.event.PayOrderEvent;
import com.tortelin.consultant.event.PayOrderStatusEvent;
import com.tortelin.consultant.event.PayTypeChangeEvent;
import com.tortelin.consultant.event.RefreshBackLogCardListEvent;
import com.tortelin.consultant.event.RefreshCardDetailEvent;
import com.tortelin.consultant.event.SuccessPayEvent;
import com.tortelin.consultant.event.TraineeSignEvent;
import com.tortelin.consultant.event.questionnaire.OpenNewBuyPrivateClassActivityEvent;
import com.tortelin.consultant.event.saleCourse.SaleCoursePayEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CardRequest;
import com.tortelin.consultant.http.SaleCourseRequest;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.approval.ApprovalCardDetailActivity;
import com.tortelin.consultant.ui.trainee.card.TraineeCardActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.google.common.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description :申请会员卡详情
 */
public class ApplyMemberShipCardDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.riv_head)
    public ImageTextView ivHead;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    @BindView(R.id.tv_real_pay_amount)
    public TextView tvRealPayAmount;
    @BindView(R.id.rv_course)
    public RecyclerView rvCourse;
    @BindView(R.id.tv_edit)
    public TextView tvEdit;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;
    @BindView(R.id.tv_retry)
    public TextView tvRetry;
    @BindView(R.id.tv_approval_status)
    public TextView tvApprovalStatus;
    @BindView(R.id.tv_coupon_amount)
    public TextView tvCouponAmount;
    @BindView(R.id.rl_coupon)
    public RelativeLayout rlCoupon;
    @BindView(R.id.tv_deposit)
    public TextView tvDeposit;
    @BindView(R.id.rl_deposit)
    public RelativeLayout rlDeposit;

    /**
     * Order to poll for payment status, set by a PayOrderEvent that does not ask for a refresh;
     * while it is null, getOrderStatus only stops the refresh spinner.
     */
    public Long orderId;
    /**
     * Counts status requests in the current polling round; setStatusUI keeps polling a
     * still-paying order only while this is at most 3, and onRefresh and the QR code path reset it
     * to 0.
     */
    public int getOrderStatusNum = 0;
    /**
     * Only passed on to the edit screen when the edit button is tapped.
     */
    public boolean isMember;
    public ProposedMemberLight proposedMemberLight;
    public PreCardMetadata preCardMetadata;
    public CardDetailAdapter mCardDetailAdapter;

    /**
     * The bundle keys written here must match the ones initData reads. The caller must be a
     * BaseActivity, because the cast fails for any other Activity.
     */
    public static void startActivity(Activity context, boolean isMember, ProposedMemberLight proposedMemberLight, PreCardMetadata preCardMetadata) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMember", isMember);
        bundle.putParcelable("proposedMemberLight", proposedMemberLight);
        bundle.putParcelable("preCardMetadata", preCardMetadata);
        ((BaseActivity) context).showActivity(context, ApplyMemberShipCardDetailActivity.class, bundle);
    }
    @Override
    public void setRootView() {
        // The layout is shared with the sale-course detail screen; ButterKnife must bind after
        // setContentView so the @BindView fields resolve.
        setContentView(R.layout.sale_course_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Registration lets the @Subscribe handlers below receive payment, signing and approval
        // events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            proposedMemberLight = bundle.getParcelable("proposedMemberLight");
            preCardMetadata = bundle.getParcelable("preCardMetadata");
            isMember = bundle.getBoolean("isMember");
        }
        // Runs before setAmount and initUI so that totals and the list see the adjusted time-value
        // contracts. preCardMetadata must have come through the bundle, because the calls below
        // dereference it without a null check.
        normalizeTimeValueContracts();

        preCardMetadata.setTraineeInfo(proposedMemberLight);
        // setAmount changes contract amounts in place, so it runs only once here; a second call
        // would add each deduction again.
        setAmount();
        initUI();
        startMqttService();
        // Closes the list and step-two screens that led here, so going back skips the finished
        // application steps.
        KJActivityStack.create().finishActivity(PreCardListActivity.class);
        KJActivityStack.create().finishActivity(ApplyMemberShipCardStepTwoActivity.class);
    }

    public void initUI() {
        ivHead.setImage(proposedMemberLight.getPhoto(), proposedMemberLight.getName(), proposedMemberLight.getId());
        tvName.setText(proposedMemberLight.getName());
        tvPhone.setText(proposedMemberLight.getPhone());
        // The pay button label set here decides what tapping it does in onViewClicked: signature
        // capture if the member must sign and has not, otherwise the payment flow.
        if (preCardMetadata.isRequireTraineeSign() && !preCardMetadata.getContract().isTraineeSign()) {// 需要会员签字 ，但是没有签字
            tvPay.setText("会员签字");
        } else {
            tvPay.setText("发起付款");
        }
        // A stored signature URL means the contract can be viewed; without one the button offers
        // editing, but it is hidden for a combined purchase with more than one contract.
        if (!TextUtils.isEmpty(preCardMetadata.getContract().getTraineeSignUrl())) { // 会员已经签字
            tvEdit.setText("查看合同");
            tvEdit.setVisibility(View.VISIBLE);
        } else {
            tvEdit.setText("编辑信息"); // 会员没有签字
            if (preCardMetadata.getContracts().size() > 1) { // 组合购卡
                tvEdit.setVisibility(View.GONE);
            }
        }

        // Approval state of the contract returned by getContract(). Pending approval hides the
        // whole bottom action bar, refused or recalled shows the retry button, and any other
        // non-null status hides the approval label. A null status leaves the label as the layout
        // sets it.
        Integer contractStatus = preCardMetadata.getContract().getContractStatus();
        if (contractStatus != null) {
            tvApprovalStatus.setVisibility(View.VISIBLE);
            tvApprovalStatus.setText(MembershipCardContractStatus.valueOf(contractStatus).toString());
            if (contractStatus == MembershipCardContractStatus.APPROVALPENDING.value()) {
                rlBottom.setVisibility(View.GONE);
                AppHelper.setTextColorFromActivity(aty, R.color.colorOrange, tvApprovalStatus);
            } else if (contractStatus == MembershipCardContractStatus.REFUSE.value()) {
                tvRetry.setVisibility(View.VISIBLE);
                AppHelper.setTextColorFromActivity(aty, R.color.colorFont11, tvApprovalStatus);
            } else if (contractStatus == MembershipCardContractStatus.RECALL.value()) {
                tvRetry.setVisibility(View.VISIBLE);
                AppHelper.setTextColorFromActivity(aty, R.color.colorFont22, tvApprovalStatus);
            } else {
                tvApprovalStatus.setVisibility(View.GONE);
            }
        }

        // Both totals run over the amounts already raised by setAmount, so tvAmount shows the
        // price before deductions and tvRealPayAmount subtracts them again.
        double depositAmount = getTotalDepositAmount();
        double totalAmount = getTotalAmount();
        tvAmount.setText(totalAmount + "元");
        tvRealPayAmount.setText(Utils.getDecimal(2, Double.valueOf(totalAmount - preCardMetadata.getAllDeductionAmount())) + "元");

        // The deposit shown is capped at the order total, and the amount due is clamped at zero.
        // Example: total 1000, deduction 100, deposit 200 gives 1000 - 100 - 200 = 700元; with a
        // deposit of 1200 the deposit row shows 1000元, and 1000 - 100 - 1200 = -300 turns into 0元.
        if (depositAmount > 0) {
            if (depositAmount > totalAmount) {
                tvDeposit.setText(totalAmount + "元");
            } else {
                tvDeposit.setText(depositAmount + "元");
            }

            if (Utils.getDecimal(2, totalAmount - preCardMetadata.getAllDeductionAmount() - depositAmount) < 0) {
                // choosePayType later parses this label back into a number, so it must stay a
                // plain number followed by 元.
                tvRealPayAmount.setText("0元");
            } else {
                tvRealPayAmount.setText(Utils.getDecimal(2, Double.valueOf(totalAmount - preCardMetadata.getAllDeductionAmount() - depositAmount)) + "元");

            }


            rlDeposit.setVisibility(View.VISIBLE);
        } else {
            rlDeposit.setVisibility(View.GONE);
        }

        // The coupon row shows the combined deduction with a leading minus sign and is hidden when
        // nothing is deducted.
        if (preCardMetadata.getAllDeductionAmount() > 0) {
            rlCoupon.setVisibility(View.VISIBLE);
            tvCouponAmount.setText(AppHelper.startBuilder("-").append(preCardMetadata.getAllDeductionAmount()).append("元").toString());
        } else {
            rlCoupon.setVisibility(View.GONE);
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_IMAGE);
        titleBar.setTitle("订单详情");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightTextColor(R.color.colorFont2);
        // The right-hand image in the title bar is the delete action; setStatusUI removes its
        // listener once the order is paid.
        titleBar.setRightBackground(R.mipmap.delete_grey);
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.create().getHintDialog(aty, "确认要删除该待办订单吗？", new CallBack() {
                    @Override
                    public void finish(String value) {
                        super.finish(value);
                        // A plain delete (isRetry false) only shows a toast and closes the screen;
                        // it does not open the edit flow.
                        delete(false);
                    }
                });

            }
        });

        // The adapter gets the contract list after setAmount has raised its amounts.
        mCardDetailAdapter = new CardDetailAdapter(preCardMetadata.getContracts());
        rvCourse.setLayoutManager(new LinearLayoutManager(this));
        rvCourse.setAdapter(mCardDetailAdapter);
        rvCourse.setHasFixedSize(true);
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Sums the per-contract deposit coverage from getDepositAmount; the result can exceed the
     * order total, and initUI caps it for display.
     */
    private double getTotalDepositAmount() {
        double amount = 0.00;
        for (MembershipCardMember mcm : preCardMetadata.getContracts()) {
            amount = amount + getDepositAmount(mcm);
        }
        return amount;
    }
    private double getTotalAmount() {
        double amount = 0.00;
        for (MembershipCardMember mcm : preCardMetadata.getContracts()) {
            amount += mcm.getAmount();
        }
        return amount;
    }

    /**
     * For time-value contracts, sets the free bonus to zero and fills a missing purchased period
     * from the contract's period value. A null metadata object or a null contract list is skipped.
     */
    private void normalizeTimeValueContracts() {
        if (preCardMetadata != null && preCardMetadata.getContracts() != null) {
            for (MembershipCardMember mcm : preCardMetadata.getContracts()) {
                if (Objects.equals(mcm.getPeriodType(), CardPeriodType.TimeValue.getValue())) {
                    mcm.setFreeGiven(0D);
                    if (mcm.getBuyPeriodOfTimeValue() == null) {
                        mcm.setBuyPeriodOfTimeValue(mcm.getPeriodOfTimeValue());
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayOrderEvent event) {
        // A refresh request starts polling for the stored order; any other PayOrderEvent just
        // records which order to poll later.
        if (event.isRefresh()) {
            getOrderStatus();
        } else {
            orderId = event.getOrderId();
        }
    }

    @Subscribe
    public void onEvent(SaleCoursePayEvent event) {
        choosePayType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayTypeChangeEvent event) {
        choosePayType();
    }

    /**
     * Decides the route from the amount due shown on screen. Zero submits directly with no payment
     * step. If the fitness center has openPayType enabled, the consultant picks a method;
     * otherwise the QR code screen opens at once and the poll counter is reset for the status
     * checks that follow.
     */
    private void choosePayType() {
        double mayPosAmount = Double.parseDouble(tvRealPayAmount.getText().toString().replace("元", ""));
        if (mayPosAmount == 0) {
            pay();
        } else if (UserInfoManager.getInstance().getFitnessCenter().getOpenPayType()) {
            getOfflinePayMethod(mayPosAmount);
        } else {
            getOrderStatusNum = 0;
            PayQrCodeActivity.startActivity(aty, preCardMetadata, "020", 0,false);
            aty.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
        }
    }

    /**
     * Shared by both requests in pay(). On success it posts a PAID PayOrderStatusEvent, which this
     * activity also receives, so the paid UI comes from onEvent(PayOrderStatusEvent). The
     * isFinishing checks skip UI work after the screen is closing.
     */
    public HttpCallBack callBack = new HttpCallBack() {
        @Override
        public void onFailure(int errorNo, String strMsg) {
            super.onFailure(errorNo, strMsg);
            if (isFinishing()) {
                return;
            }
            failPay(strMsg);
            dialogDismiss();
        }

        @Override
        public void onSuccess(String strMsg) {
            super.onSuccess(strMsg);
            if (isFinishing()) {
                return;
            }
            dialogDismiss();
            EventBus.getDefault().post(new PayOrderStatusEvent(OrderStatus.PAID.value()));
        }
    };

    //付款失败
    private void failPay(String strMsg) {
        // A message containing the no-repeat-payment text gets a dialog that switches the pay
        // button to viewing the card and opens the trainee's cards; any other failure is just
        // shown as a toast.
        if (strMsg.contains("无需重复付款")) {
            UIHelper.create().getHintDialog(aty, "付款失败", strMsg, AppContext.isTrainingClass ? "查看培训卡" : "查看会员卡", new CallBack() {
                @Override
                public void finish(int value) {
                    super.finish(value);
                    tvPay.setText(AppContext.isTrainingClass ? "查看培训卡" : "查看会员卡");
                    tvEdit.setVisibility(View.GONE);
                    TraineeCardActivity.startActivity(aty, proposedMemberLight.getId());
                }
            });
        } else {
            ViewInject.toast(strMsg);
        }
    }

    /**
     * A combined order is removed by its combine id and the screen closes after a success toast,
     * whatever isRetry says. A single contract is deleted by contract id; with isRetry the
     * contract id and status are cleared so the edit screen starts a new application from the same
     * data. Both single-contract paths refresh the backlog list before closing.
     */
    public void delete(boolean isRetry) {
        if (preCardMetadata.getCombineId() != null) {
            CardRequest.getInstance().removeCombinePreCardV2(aty, preCardMetadata.getCombineId(), new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    ViewInject.toast(strMsg);
                }

                @Override
                public void onSuccess(String strMsg) {
                    super.onSuccess(strMsg);
                    ViewInject.toast(getString(R.string.successful_delete));
                    finish();
                }
            });
        } else {
            ServerApiManager.getInstance().deletePreCardContract(aty, preCardMetadata.getContract().getContractId(), new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    ViewInject.toast(strMsg);
                }

                @Override
                public void onSuccess(String strMsg) {
                    super.onSuccess(strMsg);
                    if (isRetry) {
                        preCardMetadata.getContract().setContractId(null);
                        preCardMetadata.getContract().setContractStatus(null);
                        ApplyMemberShipCardStepEditActivity.startActivity(aty, false, proposedMemberLight, preCardMetadata);
                    } else {
                        ViewInject.toast(getString(R.string.successful_delete));
                    }
                    EventBus.getDefault().post(new RefreshBackLogCardListEvent());
                    finish();
                }
            });
        }

    }

    @Override
    public void onRefresh() {
        // A manual pull starts a fresh polling round, so a PAIDING result can be polled again.
        getOrderStatusNum = 0;
        getOrderStatus();
    }

    /**
     * Adds each contract's deduction back onto its amount, so amounts become the price before
     * deductions. Example: amount 900 with deduction 100 becomes 1000.
     */
    public void setAmount() {
        for (MembershipCardMember mcm : preCardMetadata.getContracts()) {
            double amount = mcm.getAmount();
            mcm.setAmount(mcm.getAllDeductionAmount() + amount);
        }

    }

    //获取抵扣金额
    public double getDepositAmount(MembershipCardMember mcm) {
        List<Long> depositIds = mcm.getDepositIds();
        double depositedAmount = 0.00;
        if (depositIds != null && preCardMetadata.getDeposits() != null) {
            for (Deposit deposit : preCardMetadata.getDeposits()) {
                for (Long id : mcm.getDepositIds()) {
                    if (id.equals(deposit.getId())) {
                        depositedAmount += mcm.getAmount() > deposit.getAmount() ? deposit.getAmount() : mcm.getAmount();
                        break;
                    }
                }
            }
        }
        return depositedAmount;
    }

    public void getOfflinePayMethod(double amount) {
        // The fetched methods are kept in offlinePayMethods, so the list is requested only until
        // one request succeeds. A failed request still opens the chooser, and choosing the
        // other-methods option then finds no list.
        if (offlinePayMethods != null) {
            showChooseDialog(amount);
        } else {
            showProgressDialog();
            ServerApiManager.getInstance().otherOfflinePayMethods(aty, new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    showChooseDialog(amount);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    dialogDismiss();
                }

                @Override
                public void onSuccess(String strMsg) {
                    super.onSuccess(strMsg);
                    if (isFinishing()) {
                        return;
                    }
                    offlinePayMethods = JsonUtils.arrayListObject(strMsg, new TypeToken<List<OfflinePayMethod>>() {
                    }.getType());
                    showChooseDialog(amount);
                }
            });

        }
    }

    /**
     * Cache of offline payment methods filled by getOfflinePayMethod and read by option 4 of the
     * chooser.
     */
    public List<OfflinePayMethod> offlinePayMethods;

    public void showChooseDialog(double amount) {
        UIHelper.create().getPayMethodDialog(aty, amount, new CallBack() {
            @Override
            public void finish(int value) {
                super.finish(value);
                // Options 0 and 1 open the QR code screen, passing true as the last argument only
                // for option 1. Options 2 and 3 open photo upload with method code "-2" or "-1".
                // Option 4 lists the configured offline methods and passes the chosen id and name
                // on.
                switch (value) {
                    case 0://扫码
                    case 1:
                        PayQrCodeActivity.startActivity(aty, preCardMetadata, "020",
                                0,value == 1);
                        aty.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                        break;
                    case 2:
                    case 3:
                        // A combined order is identified by its combine id with type 4, a single
                        // contract by its contract id with type 0; the same rule is used for
                        // option 4 below.
                        UploadPayImageActivity.startActivity(aty, preCardMetadata.getCombineId() != null ? preCardMetadata.getCombineId() : preCardMetadata.getContract().getContractId(),
                                preCardMetadata.getCombineId() != null ? 4 : 0, value == 2 ? "-2" : "-1", amount, "", preCardMetadata.getContract().getSaleType());
                        break;
                    case 4:// 其他

                        // Without a configured method list there is nothing to choose from, so the
                        // dialog closes after a toast.
                        if (offlinePayMethods == null || offlinePayMethods.size() == 0) {
                            ViewInject.toast("未配置其他支付选项");
                            return;
                        }
                        UIHelper.create().getOtherPayMethodDialog(aty, null, offlinePayMethods, new CallBack() {
                            @Override
                            public void selectOfflinePayMethod(OfflinePayMethod offlinePayMethod) {
                                super.selectOfflinePayMethod(offlinePayMethod);
                                UploadPayImageActivity.startActivity(aty,
                                        preCardMetadata.getCombineId() != null ? preCardMetadata.getCombineId() : preCardMetadata.getContract().getContractId(),
                                        preCardMetadata.getCombineId() != null ? 4 : 0, String.valueOf(offlinePayMethod.getId()), amount, offlinePayMethod.getName(), preCardMetadata.getContract().getSaleType());
                            }
                        });
                        break;
                }
            }
        });
    }

    // 发起付款
    private void pay() {
        showProgressDialog();
        // Only a combined order holding more than one contract uses the aggregate order request;
        // every other order submits its single contract with channel "020". Both report through
        // the shared callBack.
        if (preCardMetadata.getCombineId() != null && preCardMetadata.getContracts().size() > 1) {
            CardRequest.getInstance().getCombineAggregateOrderV3(aty, preCardMetadata.getCombineId(),preCardMetadata.getContracts().size()==1, 1, false, true, false, "", preCardMetadata.getContract().getSaleType(), callBack);
        } else {
            ServerApiManager.getInstance().submitPayPhoto(aty, preCardMetadata.getContract().getContractId(),
                    "020", "",false, false,preCardMetadata.getContract().getSaleType(), callBack);
        }
    }

    @OnClick({2131298704, 2131299045, 2131299166, 2131298439})
    public void onViewClicked(View view) {
        // The button text, not only the view id, chooses the action, so any code that changes a
        // label also changes what tapping it does.
        switch (view.getId()) {
            case R.id.tv_edit:// 编辑信息
                if (AppHelper.textContains(tvEdit, "编辑信息")) {
                    ApplyMemberShipCardStepEditActivity.startActivity(aty, isMember, proposedMemberLight, preCardMetadata);
                } else if (AppHelper.textContains(tvEdit, "查看合同")) {
                    CardTraineeSignActivity.startActivity(aty, preCardMetadata, true);
                }
                break;
            case R.id.tv_pay:
                if (AppHelper.textContains(tvPay, "发起付款")) {
                    choosePayType();
                } else if (AppHelper.textContains(tvPay, "会员签字")) {
                    CardTraineeSignActivity.startActivity(aty, preCardMetadata, false);
                } else if (AppHelper.textContains(tvPay, "查看合同")) {
                    CardTraineeSignActivity.startActivity(aty, preCardMetadata, true);
                } else if (AppHelper.textContains(tvPay, "提交订单")) {
                    submit();
                } else if (AppHelper.textContains(tvPay, "查看会员卡") || AppHelper.textContains(tvPay, "查看培训卡")) { // 查看卡
                    TraineeCardActivity.startActivity(aty, proposedMemberLight.getId());
                }
                break;
            case R.id.tv_retry:// 重新办理
                // The dialog reports 1 when the consultant confirms; confirming deletes the
                // current contract with isRetry so a new application opens in its place.
                UIHelper.create().getHintDialog(aty, "您将新建一个待办信息，原审批详情可在我发起的审批中查看。确认要重新办理吗？", null, null, 0, new CallBack() {
                    @Override
                    public void finish(int value) {
                        super.finish(value);
                        if (value == 1) {
                            delete(true);
                        }
                    }
                });

                break;
            case R.id.tv_approval_status:
                // The approval label opens its approval only when the contract has an approval id.
                if (preCardMetadata.getContract().getApprovalId() != null) {
                    ApprovalCardDetailActivity.getNewInstance(aty, preCardMetadata.getContract().getApprovalId(), ApprovalType.CARD.value());
                }

                break;
        }
    }

    private void submit() {
        showProgressDialog();
        // Submits every contract id of the order; on success initUI redraws the buttons and
        // amounts from the current metadata.
        CardRequest.getInstance().submitPrePerCard(aty, preCardMetadata.getContractIds(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String strMsg) {
                super.onSuccess(strMsg);
                if (isFinishing()) {
                    return;
                }
                initUI();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the metadata and unregistering here mean no event or late callback should reach
        // this screen after it is destroyed.
        preCardMetadata = null;
        stopMqttService();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayOrderStatusEvent event) {
        // Tells other screens to reload the card detail, then applies the status here after a 100
        // ms delay on the main thread.
        EventBus.getDefault().post(new RefreshCardDetailEvent());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setStatusUI(event.getStatus());
            }
        }, 100);

    }

    // 获取订单状态
    public void getOrderStatus() {
        // Polling needs an order id from a PayOrderEvent; without one the spinner stops and
        // nothing is requested.
        if (orderId == null) {
            refreshLayout.setRefreshing(false);
            return;
        }
        getOrderStatusNum++;
        SaleCourseRequest.getInstance().getOrderStatus(aty, orderId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                refreshLayout.setRefreshing(false);

            }

            @Override
            public void onSuccess(String strMsg) {
                super.onSuccess(strMsg);
                // The response body is the numeric order status and is handed straight to
                // setStatusUI.
                int status = Integer.parseInt(strMsg);
                setStatusUI(status);
            }
        });
    }

    public void setStatusUI(int status) {
        // PAID opens the success screen, switches the pay button to viewing the contract, and
        // removes the delete action and the approval label. PAIDING polls again at once while
        // getOrderStatusNum is at most 3, so a round started at 0 makes up to four requests. Any
        // other status is shown as a toast.
        if (status == OrderStatus.PAID.value()) {
            showActivity(aty, PaySuccessActivity.class);
            aty.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);

            tvPay.setText("查看合同");
            titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
            titleBar.setRightListener(null);
            tvEdit.setVisibility(View.GONE);
            tvStatus.setVisibility(View.VISIBLE);
            tvApprovalStatus.setVisibility(View.GONE);

        } else if (status == OrderStatus.PAIDING.value() && getOrderStatusNum <= 3) {
            getOrderStatus();
        } else {
            ViewInject.toast(OrderStatus.getValue(status).toString());
        }

    }


    @Subscribe
    public void onEvent(OpenNewBuyPrivateClassActivityEvent event) {
        // Starting a new private-class purchase closes this screen.
        finish();
    }


    @Subscribe
    public void onEvent(SuccessPayEvent event) {
        // After a successful payment the pay button opens the trainee's cards, and editing is
        // hidden.
        tvPay.setText(event.isTraining() ? "查看培训卡" : "查看会员卡");
        tvEdit.setVisibility(View.GONE);
    }


    @Subscribe
    public void onEvent(TraineeSignEvent event) {
        // Either way the member has now signed, so the pay button returns to starting payment.
        // With a URL, the edit button becomes a visible view-contract button and each contract
        // stores that URL.
        if (TextUtils.isEmpty(event.getUrl())) {
            tvPay.setText("发起付款");
            tvEdit.setText("编辑信息");
            for (MembershipCardMember mcm : preCardMetadata.getContracts()) {
                mcm.setTraineeSignUrl("1");
            }
        } else {
            tvPay.setText("发起付款");
            tvEdit.setText("查看合同");
            tvEdit.setVisibility(View.VISIBLE);
            for (MembershipCardMember mcm : preCardMetadata.getContracts()) {
                mcm.setTraineeSignUrl(event.getUrl());
            }
        }
    }

    @Subscribe
    public void onEvent(NewApprovalEvent event) {
        // An approval pass marks every contract PreCreated and brings back the bottom bar without
        // the retry button; a refusal marks them refused and offers retry. Other log types change
        // nothing.
        if (event.getLogType() == ApprovalLogType.PASS.value()) {
            for (MembershipCardMember mcm : preCardMetadata.getContracts()) {
                mcm.setContractStatus(MembershipCardContractStatus.PreCreated.value());
            }
            tvApprovalStatus.setText("审批通过");
            tvRetry.setVisibility(View.GONE);
            rlBottom.setVisibility(View.VISIBLE);
            AppHelper.setTextColorFromActivity(aty, R.color.colorFont3, tvApprovalStatus);
        } else if (event.getLogType() == ApprovalLogType.REFUSE.value()) {
            for (MembershipCardMember mcm : preCardMetadata.getContracts()) {
                mcm.setContractStatus(MembershipCardContractStatus.REFUSE.value());
            }
            tvApprovalStatus.setText(MembershipCardContractStatus.REFUSE.toString());
            tvRetry.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.VISIBLE);
            AppHelper.setTextColorFromActivity(aty, R.color.colorFont11, tvApprovalStatus);
        }
    }

}
