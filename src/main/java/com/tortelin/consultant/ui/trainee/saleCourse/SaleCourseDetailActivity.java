/*
 * Shows a pending course sale order for one trainee and moves it through signing, approval,
 * submission and payment. The order is either a single pre-created course or a combined bundle of
 * courses, and most methods branch on which of the two detail objects is set. initData reads the
 * launch extras, rejects orders without trainee data, folds deductions into amounts and fills the
 * views. After that, the labels of tvPay and tvEdit act as the order's state, and onViewClicked
 * dispatches on that text. Results from the payment and signing screens come back as EventBus
 * events, which relabel the buttons or call setStatusUI, and setStatusUI polls the order status
 * while a payment is still in progress.
 */
package com.tortelin.consultant.ui.trainee.saleCourse;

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
import com.tortelin.consultant.adapter.saleCourse.SaleCourseDetailAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.OfflinePayMethod;
import com.tortelin.consultant.domain.saleCourse.CombinePreCourseDetail;
import com.tortelin.consultant.domain.saleCourse.PreCourseDetail;
import com.tortelin.consultant.domain.saleCourse.PreCreateContractCardResult;
import com.tortelin.consultant.enums.MembershipCardContractStatus;
import com.tortelin.consultant.enums.OrderStatus;
import com.tortelin.consultant.enums.SaleCourseStatus;
import com.tortelin.consultant.enums.approval.ApprovalLogType;
import com.tortelin.consultant.event.NewApprovalEvent;
import com.tortelin.consultant.event.PayOrderEvent;
import com.tortelin.consultant.event.PayOrderStatusEvent;
import com.tortelin.consultant.event.PayTypeChangeEvent;
import com.tortelin.consultant.event.SuccessPayEvent;
import com.tortelin.consultant.event.TraineeSignEvent;
import com.tortelin.consultant.event.questionnaire.OpenNewBuyPrivateClassActivityEvent;
import com.tortelin.consultant.event.saleCourse.SaleCoursePayEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.SaleCourseRequest;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.approval.ApprovalCardDetailActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.PayQrCodeActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.PaySuccessActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.UploadPayImageActivity;
import com.tortelin.consultant.ui.trainee.privateClass.v2.TraineePrivateClassContainActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.google.common.reflect.TypeToken;

import static app.helper.AppHelper.setTextColorFromActivity;
import static app.helper.AppHelper.startBuilder;
import static app.helper.AppHelper.textContains;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 销售课程详情
 */
public class SaleCourseDetailActivity  extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The views below are bound by ButterKnife.bind in setRootView and stay null until the layout
     * has been set.
     */
    @BindView(R.id.riv_head)
    public ImageTextView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    @BindView(R.id.tv_deposit)
    public TextView tvDeposit;
    @BindView(R.id.tv_coupon_amount)
    public TextView tvCouponAmount;
    @BindView(R.id.tv_real_pay_amount)
    public TextView tvRealPayAmount;
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;
    @BindView(R.id.tv_edit)
    public TextView tvEdit;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.rl_coupon)
    public RelativeLayout rlCoupon;
    @BindView(R.id.rl_deposit)
    public RelativeLayout rlDeposit;

    /**
     * Filled from the launch extras for a single course; most branches test this first and fall
     * back to combinePreCourseDetail.
     */
    public PreCourseDetail preCourseDetail;
    /**
     * Filled from the launch extras for a bundle, which is paid, signed and deleted as one unit
     * through its combine id.
     */
    public CombinePreCourseDetail combinePreCourseDetail;

    /**
     * Set by initData when isInvalidDetail fails. initWidget then returns early, because the
     * activity is already finishing and the details may be null.
     */
    public boolean invalidDetail;
    /**
     * Backs the course list adapter. initWidget fills it with the single course or with every
     * course of the bundle, and preCreateContractCard and the approval events also read it.
     */
    public List<PreCourseDetail> prePrivateCourses = new ArrayList<>();
    /**
     * Counts order status polls since the last reset. Trace from a reset to 0: each getOrderStatus
     * raises it first, and setStatusUI polls again on PAIDING only while it is at most 3, so four
     * PAIDING answers in a row end in a toast.
     */
    public int getOrderStatusNum = 0;
    /**
     * Set by a PayOrderEvent that carries no refresh flag. While it is null, getOrderStatus only
     * stops the refresh spinner.
     */
    public Long orderId;

    @BindView(R.id.rv_course)
    public RecyclerView rvCourse;
    /**
     * Built once in initWidget over prePrivateCourses.
     */
    public SaleCourseDetailAdapter mSaleCourseAdapter;
    @BindView(R.id.tv_approval_status)
    public TextView tvApprovalStatus;
    @BindView(R.id.tv_retry)
    public TextView tvRetry;
    /**
     * Cached after the first successful fetch in getOfflinePayMethod. It stays null if that fetch
     * fails, and an empty list means none are configured; showChooseDialog treats both alike.
     */
    public List<OfflinePayMethod> offlinePayMethods;
    /**
     * Read from the extras. It chooses which setting flag gates signing, and whether the labels
     * and links point to training or private classes.
     */
    public boolean isTraining;
    /**
     * Copied from the trainee in initUI and matched against SuccessPayEvent so that only payments
     * for this trainee relabel the screen.
     */
    public long traineeId;

    /**
     * Reads the payable amount back from the text initUI wrote into tvRealPayAmount, so the
     * deposit reduction is already applied. For example, a fully covered deposit leaves "0" there
     * and takes the direct pay path.
     */
    private void choosePayType() {
        double realPayAmount = Double.parseDouble(tvRealPayAmount.getText().toString());
        // Nothing is left to collect, so no payment screen opens; pay creates the order straight
        // away.
        if (realPayAmount == 0) {
            pay();
        } else {
            // When the fitness center allows a choice of pay type, the method dialog opens, which
            // may first fetch the offline methods.
            if (UserInfoManager.getInstance().getFitnessCenter().getOpenPayType()) {
                getOfflinePayMethod(realPayAmount);
            } else {
                // Resetting the counter lets the status polls after returning from the QR screen
                // start with a full allowance.
                getOrderStatusNum = 0;
                if (preCourseDetail != null) {
                    // The single course is paid by its course id with 3, and the bundle by its
                    // combine id with 2; showChooseDialog uses the same pairs.
                    PayQrCodeActivity.startActivity(aty, preCourseDetail.getPrePrivateCourse().getId(), "020", 3, false);
                } else {
                    PayQrCodeActivity.startActivity2(aty, combinePreCourseDetail.getCombineId(), "020", 2, false);
                }
                aty.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
            }
        }
    }

    /**
     * 处理二次购买
     *
     * @param msg
     */
    private void failPay(String msg) {
        // A failure message containing the server's no-repeat-payment text means the order was
        // already paid. Confirming the dialog relabels tvPay to the class-list label, so later
        // taps reach the class-list branch of onViewClicked. Any other message is only shown as a
        // toast.
        if (msg.contains("无需重复付款")) {
            UIHelper.create().getHintDialog(aty, "付款失败", msg, isTraining ? "查看培训课" : "查看私教课", new CallBack() {
                @Override
                public void finish(int choice) {
                    super.finish(choice);
                    tvPay.setText(isTraining ? "查看培训课" : "查看私教课");
                    tvEdit.setVisibility(View.GONE);
                    TraineePrivateClassContainActivity.getInstance(aty, traineeId, isTraining);
                }
            });
        } else {
            ViewInject.toast(msg);
        }
    }

    /**
     * Sums the course amounts of the bundle. Because setAmount ran first, these already include
     * each course's deduction: for example, courses of 800 and 200 with a deduction of 100 on the
     * first give 1100.
     */
    private double getTotalAmount() {
        double total = 0;
        for (PreCourseDetail detail : combinePreCourseDetail.getPrePrivateCourses()) {
            total += detail.getPrePrivateCourse().getAmount();
        }
        return total;
    }

    /**
     * Sums the deposits already paid across the courses of the bundle; initUI caps the displayed
     * deposit at the total amount.
     */
    private double getTotalDepositAmount() {//已预存的定金
        double total = 0;
        for (PreCourseDetail detail : combinePreCourseDetail.getPrePrivateCourses()) {
            total += detail.getDepositAmount();
        }
        return total;
    }

    /**
     * Sums the first pay-method amounts; initUI shows this as the payable figure unless a deposit
     * makes it recompute from amount minus deposit.
     */
    private double getTotalPayAmount() {
        double total = 0;
        for (PreCourseDetail detail : combinePreCourseDetail.getPrePrivateCourses()) {
            total += detail.getPrePrivateCourse().getPayMethod1Amount();
        }
        return total;
    }

    /**
     * initUI reads getTrainee().getTraineeId() and other trainee fields without checks, so this
     * guard has to pass before it runs. It returns true when neither detail is present, or when
     * the present one lacks a trainee or a trainee id.
     */
    private boolean isInvalidDetail() {
        if (preCourseDetail != null) {
            return preCourseDetail.getTrainee() == null || preCourseDetail.getTrainee().getTraineeId() == null;
        } if (combinePreCourseDetail != null) {
            return combinePreCourseDetail.getTrainee() == null || combinePreCourseDetail.getTrainee().getTraineeId() == null;
        } else {
            return true;
        }
    }

    /**
     * Used only when the payable amount is zero. The shared callBack handles the reply, turning
     * success into a PAID status event and failure into failPay.
     */
    private void pay() {
        showProgressDialog();
        if (preCourseDetail != null) {
            SaleCourseRequest.getInstance().getAggregateOrderV2(aty, preCourseDetail.getPrePrivateCourse().getId(),1, false, true, false, "", callBack);
        } else {
            SaleCourseRequest.getInstance().getCombineAggregateOrderV3(aty, combinePreCourseDetail.getCombineId(), 1, false, true, false,"", callBack);
        }
    }

    /**
     * Pre-creates the contract cards for the given courses and then opens the signing screen in
     * sign mode with the result. The launch uses the activity's detail fields, not the list
     * argument.
     */
    private void preCreateContractCard(List<PreCourseDetail> prePrivateCourses) {
        showProgressDialog();
        SaleCourseRequest.getInstance().preCreateContractCard(aty, prePrivateCourses, new HttpCallBack() {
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
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The request can finish after the user has left; skipping the launch avoids
                // opening the signing screen over a closing activity.
                if (isFinishing()) {
                    return;
                }
                PreCreateContractCardResult preCreateContractCardResult = JsonUtils.object(result, PreCreateContractCardResult.class);
                // The fourth argument is false here for signing and true in the view-contract
                // branches of onViewClicked.
                SaleCourseTraineeSignActivity.startActivity(aty, preCourseDetail, combinePreCourseDetail, false, preCreateContractCardResult, isTraining);
            }
        });
    }

    /**
     * The extra keys must match those read in initData. Only one detail key is put, so the other
     * detail reads back as null there.
     */
    public static void startActivity(Activity activity, boolean isTraining, PreCourseDetail preCourseDetail) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("preCourseDetail", preCourseDetail);
        bundle.putBoolean("isTraining", isTraining);
        ((BaseActivity) activity).showActivity(activity, SaleCourseDetailActivity.class, bundle);
    }

    public static void startActivity(Activity activity, boolean isTraining, CombinePreCourseDetail combinePreCourseDetail) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("combinePreCourseDetail", combinePreCourseDetail);
        bundle.putBoolean("isTraining", isTraining);
        ((BaseActivity) activity).showActivity(activity, SaleCourseDetailActivity.class, bundle);
    }


    /**
     * Shared by pay. On success it posts PayOrderStatusEvent with PAID; this activity is itself
     * subscribed, so setStatusUI then switches the screen to its paid state.
     */
    public HttpCallBack callBack = new HttpCallBack() {
        @Override
        public void onFailure(int errorNo, String strMsg) {
            super.onFailure(errorNo, strMsg);
            failPay(strMsg);
            dialogDismiss();
        }

        @Override
        public void onSuccess(String t) {
            super.onSuccess(t);
            dialogDismiss();
            EventBus.getDefault().post(new PayOrderStatusEvent(OrderStatus.PAID.value()));
        }
    };

    /**
     * Sends the ids of the one course, or of every course in the bundle, to be submitted. This is
     * reached from the submit label, which initUI sets for the PRE_CART status.
     */
    private void submit() {
        ArrayList<Long> list = new ArrayList<>();
        if (preCourseDetail != null && preCourseDetail.getPrePrivateCourse() != null) {
            list.add(preCourseDetail.getPrePrivateCourse().getId());
        } else if (combinePreCourseDetail != null) {
            for (PreCourseDetail detail : combinePreCourseDetail.getPrePrivateCourses()) {
                list.add(detail.getPrePrivateCourse().getId());
            }
        }
        showProgressDialog();
        SaleCourseRequest.getInstance().submitPrePerCourse(aty, list, new HttpCallBack() {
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
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                if (preCourseDetail != null) {
                    // Only the single course's status is changed before the redraw; the bundle
                    // redraws from the status its first course already had.
                    preCourseDetail.getPrePrivateCourse().setStatus(SaleCourseStatus.NotActivated.value());
                }
                // initUI recomputes the labels and the approval area from the updated status.
                initUI();
            }
        });
    }

    /**
     * Removes the pending order, by course id for a single course or by combine id for a bundle,
     * then closes the screen. Both the title bar delete and the retry flow end here.
     */
    public void delete(boolean retry) {
        if (preCourseDetail != null) {
            SaleCourseRequest.getInstance().removePerCourse(aty, preCourseDetail.getPrePrivateCourse().getId(), new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    ViewInject.toast(strMsg);
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    ViewInject.toast(getString(R.string.successful_delete));
                    finish();
                }
            });
        } else {
            SaleCourseRequest.getInstance().removePerCourseV2(aty, combinePreCourseDetail.getCombineId(), new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    ViewInject.toast(strMsg);
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    ViewInject.toast(getString(R.string.successful_delete));
                    finish();
                }
            });
        }
    }

    /**
     * The labels of tvPay and tvEdit encode what the order needs next, so each branch checks the
     * current text instead of a separate state field.
     */
    @OnClick({R.id.tv_pay, R.id.tv_edit, R.id.tv_retry, R.id.tv_approval_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_approval_status:
                // Only a single course with an approval id opens the approval detail; for a bundle
                // the tap does nothing.
                if (preCourseDetail != null && preCourseDetail.getPrePrivateCourse().getApprovalId() != null) {
                    ApprovalCardDetailActivity.getNewInstance(aty, preCourseDetail.getPrePrivateCourse().getApprovalId(), 3);
                }
                break;
            case R.id.tv_edit:
                // For a bundle, initUI hides tvEdit whenever it shows the edit label, so only a
                // single course reaches the edit screen.
                if (textContains(tvEdit, "编辑信息")) {
                    SaleCourseActivity.getNewInstance(aty, preCourseDetail, isTraining, false);
                } else if (textContains(tvEdit, "查看合同")) {
                    SaleCourseTraineeSignActivity.startActivity(aty, preCourseDetail, combinePreCourseDetail, true, null, isTraining);
                }
                break;
            case R.id.tv_pay:
                if (textContains(tvPay, "发起付款")) {
                    choosePayType();
                } else if (textContains(tvPay, "会员签字")) {//签协议
                    // An electronic protocol template requires pre-created contract cards before
                    // signing; without one, the signing screen opens directly with no pre-create
                    // result.
                    if (preCourseDetail != null && preCourseDetail.getProtocol2() != null && preCourseDetail.getProtocol2().getCloudProtocolTemplateId() != null) {
                        preCreateContractCard(prePrivateCourses);
                    } else if (combinePreCourseDetail != null && combinePreCourseDetail.getProtocols().size() > 0 && combinePreCourseDetail.getProtocols().get(0).getCloudProtocolTemplateId() != null) {
                        preCreateContractCard(prePrivateCourses);
                    } else {
                        SaleCourseTraineeSignActivity.startActivity(aty, preCourseDetail, combinePreCourseDetail, false, null, isTraining);
                    }
                } else if (textContains(tvPay, "查看合同")) {
                    SaleCourseTraineeSignActivity.startActivity(aty, preCourseDetail, combinePreCourseDetail, true, null, isTraining);
                } else if (textContains(tvPay, "提交订单")) {
                    submit();
                } else if (textContains(tvPay, "查看培训课") || textContains(tvPay, "查看私教课")) {
                    TraineePrivateClassContainActivity.getInstance(aty, traineeId, isTraining);
                }
                break;
            case R.id.tv_retry:
                // Only choice 1 of the hint dialog goes on. Retrying deletes the refused or
                // recalled order and closes this screen.
                UIHelper.create().getHintDialog(aty, "您将新建一个待办信息，原审批详情可在我发起的审批中查看。确认要重新办理吗？", null, null, new CallBack() {
                    @Override
                    public void finish(int choice) {
                        super.finish(choice);
                        if (choice == 1) {
                            delete(true);

                        }
                    }
                });
                break;
        }
    }

    /**
     * Registers with EventBus before any early return; onDestroy unregisters, which also covers
     * the invalid-detail path that finishes at once.
     */
    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isTraining = bundle.getBoolean("isTraining");
            preCourseDetail = bundle.getParcelable("preCourseDetail");
            combinePreCourseDetail = bundle.getParcelable("combinePreCourseDetail");
        }
        // A missing trainee would make initUI fail, so the screen is closed with a toast instead.
        // The flag makes initWidget skip its setup as well.
        if (isInvalidDetail()) {
            invalidDetail = true;
            ViewInject.toast("订单学员信息不完整，请刷新后重试");
            finish();
            return;
        }

        // setAmount must run exactly once, before initUI and the total helpers read the amounts; a
        // second call would add the deductions again. Later redraws call only initUI.
        setAmount();
        initUI();
        // Paired with stopMqttService in onDestroy.
        startMqttService();
    }

    /**
     * Can run again after submit, so it re-derives the labels, the amounts and the approval area
     * from the detail objects each time.
     */
    public void initUI() {
        if (preCourseDetail != null) {
            traineeId = preCourseDetail.getTrainee().getTraineeId();
            ivHead.setImage(preCourseDetail.getTrainee().getPhoto(), preCourseDetail.getTrainee().getTraineeName(), preCourseDetail.getTrainee().getTraineeId());
            tvName.setText(preCourseDetail.getTrainee().getTraineeName());
            tvPhone.setText(preCourseDetail.getTrainee().getPhone());
            // After setAmount, this amount includes the deduction; the coupon row below shows the
            // deduction separately.
            tvAmount.setText(preCourseDetail.getPrePrivateCourse().getAmount() + "");
            // A provisional payable figure, replaced below whenever a deposit exists.
            tvRealPayAmount.setText(preCourseDetail.getPrePrivateCourse().getPayMethod1Amount() + "");
            // Signing comes first only when this course type is enabled, an offline sign method
            // (QR or in app) is enabled, and the course has neither a signature photo nor an
            // electronic contract URL.
            if ((isTraining ? preCourseDetail.getSetting().getTrainingEnabled() : preCourseDetail.getSetting().getPersonalEnabled())
                    //有线下签约权限才判断
                    && (preCourseDetail.getSetting().getQrSignEnable() || preCourseDetail.getSetting().getAppSignEnable())
                    && TextUtils.isEmpty(preCourseDetail.getPrePrivateCourse().getSignaturePhoto()) && TextUtils.isEmpty(preCourseDetail.getPrePrivateCourse().getElectronicContractUrl())) {//未签名
                tvPay.setText("会员签字");//先签约再付款
            } else {
                tvPay.setText("发起付款");
            }
            // Only the signature photo decides between the edit and view-contract labels.
            if (TextUtils.isEmpty(preCourseDetail.getPrePrivateCourse().getSignaturePhoto())) {
                tvEdit.setText("编辑信息");
            } else {
                tvEdit.setText("查看合同");
            }
            //审批
            if (preCourseDetail.getPrePrivateCourse().getStatus() != null) {
                tvApprovalStatus.setVisibility(View.VISIBLE);
                tvApprovalStatus.setText(SaleCourseStatus.valueOf(preCourseDetail.getPrePrivateCourse().getStatus()).toString());
                // While approval is pending, the whole bottom bar is hidden, so neither pay nor
                // edit can be tapped.
                if (preCourseDetail.getPrePrivateCourse().getStatus() == SaleCourseStatus.APPROVALPENDING.value()) {
                    rlBottom.setVisibility(View.GONE);
                    setTextColorFromActivity(aty, R.color.colorOrange, tvApprovalStatus);
                } else if (preCourseDetail.getPrePrivateCourse().getStatus() == SaleCourseStatus.REFUSE.value()) {
                    tvRetry.setVisibility(View.VISIBLE);
                    setTextColorFromActivity(aty, R.color.colorFont11, tvApprovalStatus);
                } else if (preCourseDetail.getPrePrivateCourse().getStatus() == SaleCourseStatus.RECALL.value()) {
                    tvRetry.setVisibility(View.VISIBLE);
                    setTextColorFromActivity(aty, R.color.colorFont22, tvApprovalStatus);
                } else if (preCourseDetail.getPrePrivateCourse().getStatus() == SaleCourseStatus.PRE_CART.value()) {//审批通过
                    tvEdit.setVisibility(View.GONE);
                    tvPay.setText("提交订单");
                    tvApprovalStatus.setText("审批通过");
                    //审批状态
                    setTextColorFromActivity(aty, R.color.colorPrimary, tvApprovalStatus);
                } else {
                    tvApprovalStatus.setVisibility(View.GONE);
                }
            }
            // The shown deposit is capped at the amount, and the payable figure becomes amount
            // minus deposit through Utils.getDecimal, never below zero. For example, an amount of
            // 1000 with a deposit of 1200 shows 1000 as the deposit and 0 as payable.
            double deposit = preCourseDetail.getDepositAmount();
            if (deposit > 0) {
                if (deposit > preCourseDetail.getPrePrivateCourse().getAmount()) {
                    tvDeposit.setText(preCourseDetail.getPrePrivateCourse().getAmount() + "");
                } else {
                    tvDeposit.setText(deposit + "");
                }
                double diff = Utils.getDecimal(2, preCourseDetail.getPrePrivateCourse().getAmount() - deposit);
                if (diff < 0) {
                    tvRealPayAmount.setText("0");
                } else {
                    tvRealPayAmount.setText(Utils.getDecimal(2, Double.valueOf(preCourseDetail.getPrePrivateCourse().getAmount() - deposit)) + "");
                }
                rlDeposit.setVisibility(View.VISIBLE);
            } else {
                rlDeposit.setVisibility(View.GONE);
            }
            // The deduction is shown as a negative figure with a yuan suffix; at zero or below,
            // the row is hidden.
            if (preCourseDetail.getPrePrivateCourse().getAllDeductionAmount() > 0) {
                rlCoupon.setVisibility(View.VISIBLE);
                tvCouponAmount.setText(startBuilder("-").append(preCourseDetail.getPrePrivateCourse().getAllDeductionAmount()).append("元").toString());
            } else {
                rlCoupon.setVisibility(View.GONE);
            }
        } else if (combinePreCourseDetail != null) {
            // Mirrors the single-course branch but uses bundle totals. The signing rule here
            // ignores the training or personal enabled flag and reads the signature fields from
            // the bundle itself.
            traineeId = combinePreCourseDetail.getTrainee().getTraineeId();
            ivHead.setImage(combinePreCourseDetail.getTrainee().getPhoto(), combinePreCourseDetail.getTrainee().getTraineeName(), combinePreCourseDetail.getTrainee().getTraineeId());
            tvName.setText(combinePreCourseDetail.getTrainee().getTraineeName());
            tvPhone.setText(combinePreCourseDetail.getTrainee().getPhone());
            tvAmount.setText(getTotalAmount() + "");
            tvRealPayAmount.setText(getTotalPayAmount() + "");
            if ((combinePreCourseDetail.getSetting().getQrSignEnable() || combinePreCourseDetail.getSetting().getAppSignEnable())
                    //有线下签约权限才判断
                    && TextUtils.isEmpty(combinePreCourseDetail.getSignaturePhoto()) && TextUtils.isEmpty(combinePreCourseDetail.getElectronicContractUrl())) {//未签名
                tvPay.setText("会员签字");
            } else {
                tvPay.setText("发起付款");
            }
            // The edit screen only takes a single course, so a bundle hides edit until there is a
            // contract to view.
            if (TextUtils.isEmpty(combinePreCourseDetail.getSignaturePhoto())) {
                tvEdit.setText("编辑信息");
                tvEdit.setVisibility(View.GONE);
            } else {
                tvEdit.setText("查看合同");
                tvEdit.setVisibility(View.VISIBLE);
            }
            //审批
            Integer status = combinePreCourseDetail.getPrePrivateCourses().get(0).getPrePrivateCourse().getStatus();
            if (status != null) {
                tvApprovalStatus.setVisibility(View.VISIBLE);
                tvApprovalStatus.setText(SaleCourseStatus.valueOf(status).toString());
                if (status == SaleCourseStatus.APPROVALPENDING.value()) {
                    rlBottom.setVisibility(View.GONE);
                    setTextColorFromActivity(aty, R.color.colorOrange, tvApprovalStatus);
                } else if (status == SaleCourseStatus.REFUSE.value()) {
                    tvRetry.setVisibility(View.VISIBLE);
                    setTextColorFromActivity(aty, R.color.colorFont11, tvApprovalStatus);
                } else if (status == SaleCourseStatus.RECALL.value()) {
                    tvRetry.setVisibility(View.VISIBLE);
                    setTextColorFromActivity(aty, R.color.colorFont22, tvApprovalStatus);
                } else if (status == SaleCourseStatus.PRE_CART.value()) {//审批通过
                    tvEdit.setVisibility(View.GONE);
                    tvPay.setText("提交订单");
                    tvApprovalStatus.setText("审批通过");
                    //审批状态
                    setTextColorFromActivity(aty, R.color.colorPrimary, tvApprovalStatus);
                } else {
                    tvApprovalStatus.setVisibility(View.GONE);
                }
            }
            //定金
            double deposit = getTotalDepositAmount();
            double totalAmount = getTotalAmount();
            if (deposit > 0) {
                if (deposit > totalAmount) {
                    tvDeposit.setText(totalAmount + "");
                } else {
                    tvDeposit.setText(deposit + "");
                }
                double diff = Utils.getDecimal(2, totalAmount - deposit);
                if (diff < 0) {
                    tvRealPayAmount.setText("0");
                } else {
                    tvRealPayAmount.setText(Utils.getDecimal(2, Double.valueOf(totalAmount - deposit)) + "");
                }
                rlDeposit.setVisibility(View.VISIBLE);
            } else {
                rlDeposit.setVisibility(View.GONE);
            }
            //优惠券
            if (combinePreCourseDetail.getAllDeductionAmount() > 0) {
                rlCoupon.setVisibility(View.VISIBLE);
                tvCouponAmount.setText(startBuilder("-").append(combinePreCourseDetail.getAllDeductionAmount()).append("元").toString());
            } else {
                rlCoupon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Relies on initData having set invalidDetail; when it is set, the detail objects may be null,
     * so none of the setup below runs.
     */
    @Override
    public void initWidget() {
        super.initWidget();
        if (invalidDetail) {
            return;
        }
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
        titleBar.setRightBackground(R.mipmap.delete_grey);
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs from the dialog's String callback, passing false.
                UIHelper.create().getHintDialog(aty, "确认要删除该待办订单吗？", new CallBack() {
                    @Override
                    public void finish(String input) {
                        super.finish(input);
                        delete(false);
                    }
                });
            }
        });
        // Getting past the invalid-detail check means one detail exists, so the else branch has a
        // bundle to copy.
        if (preCourseDetail != null) {
            prePrivateCourses.add(preCourseDetail);
        } else {
            prePrivateCourses.addAll(combinePreCourseDetail.getPrePrivateCourses());
        }
        mSaleCourseAdapter = new SaleCourseDetailAdapter(prePrivateCourses);
        rvCourse.setLayoutManager(new LinearLayoutManager(this));
        rvCourse.setAdapter(mSaleCourseAdapter);
        rvCourse.setHasFixedSize(true);
        // A pull-to-refresh calls onRefresh, which restarts order status polling.
        refreshLayout.setOnRefreshListener(this);
    }


    /**
     * Turns each stored amount into a pre-deduction amount by adding its deduction in place, e.g.
     * 450 with a deduction of 50 becomes 500. Null course entries of a bundle are skipped, and the
     * single-course branch assumes a detail passed isInvalidDetail.
     */
    public void setAmount() {
        if (combinePreCourseDetail != null) {
            for (PreCourseDetail detail : combinePreCourseDetail.getPrePrivateCourses()) {
                if (detail != null) {
                    detail.getPrePrivateCourse().setAmount(detail.getPrePrivateCourse().getAmount() + detail.getPrePrivateCourse().getAllDeductionAmount());
                }
            }
        } else {
            preCourseDetail.getPrePrivateCourse().setAmount(preCourseDetail.getPrePrivateCourse().getAmount() + preCourseDetail.getPrePrivateCourse().getAllDeductionAmount());
        }
    }

    /**
     * Undoes initData: stops the service it started and unregisters from EventBus, so no later
     * event reaches the cleared detail fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopMqttService();
        preCourseDetail = null;
        combinePreCourseDetail = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binding here is what makes the view fields usable in initWidget and initUI.
     */
    @Override
    public void setRootView() {
        setContentView(R.layout.sale_course_detail);
        ButterKnife.bind(this);
    }


    /**
     * A refresh event triggers a status poll without resetting the counter; any other event just
     * records the order id for later polls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayOrderEvent event) {
        if (event.isRefresh()) {
            getOrderStatus();
        } else {
            orderId = event.getOrderId();
        }
    }

    /**
     * Resetting the counter first gives a manual refresh the full number of PAIDING re-polls.
     */
    @Override
    public void onRefresh() {
        getOrderStatusNum = 0;
        getOrderStatus();
    }

    /**
     * PAID shows the success screen and locks the order: the label becomes view contract, and the
     * title bar loses its right listener, so the order can no longer be deleted. PAIDING polls
     * again while the counter allows, and any other status is shown by name as a toast.
     */
    public void setStatusUI(int status) {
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

    /**
     * The counter is raised before each request so that setStatusUI can limit re-polling. The
     * response body is parsed as a plain integer status code, and onFinish stops the refresh
     * spinner on both success and failure.
     */
    public void getOrderStatus() {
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
            public void onSuccess(String t) {
                super.onSuccess(t);
                int status = Integer.parseInt(t);
                setStatusUI(status);
            }
        });
    }

    /**
     * Fetches the offline pay methods only once and reuses them. On failure the dialog still opens
     * with the list left null, so only the other-methods choice is affected.
     */
    public void getOfflinePayMethod(double amount) {
        if (offlinePayMethods != null) {
            showChooseDialog(amount);
        } else {
            showProgressDialog();
            ServerApiManager.getInstance().otherOfflinePayMethods(aty, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    if (isFinishing()) {
                        return;
                    }
                    // The TypeToken subclass keeps the generic List type for JSON parsing.
                    offlinePayMethods = JsonUtils.arrayListObject(t, new TypeToken<List<OfflinePayMethod>>() {
                    }.getType());
                    showChooseDialog(amount);
                }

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
            });
        }
    }

    /**
     * Choices 0 and 1 open the QR payment screen and differ only in its last flag. Choices 2 and 3
     * open the payment image upload with a fixed method code each. Choice 4 lists the configured
     * offline methods and passes the chosen one's id and name. Every path passes the amount read
     * in choosePayType.
     */
    public void showChooseDialog(double amount) {
        UIHelper.create().getPayMethodDialog(aty, amount, new CallBack() {

            @Override
            public void finish(int choice) {
                super.finish(choice);
                if (choice == 0 || choice == 1) {
                    if (preCourseDetail != null) {
                        PayQrCodeActivity.startActivity(aty, preCourseDetail.getPrePrivateCourse().getId(), "020", 3,
                            choice == 1 ? true : false);
                    } else {
                        PayQrCodeActivity.startActivity2(aty, combinePreCourseDetail.getCombineId(), "020", 2,
                            choice == 1 ? true : false);
                    }
                    aty.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                } else if (choice == 2 || choice == 3) {
                    if (preCourseDetail != null) {
                        UploadPayImageActivity.startActivity(aty, preCourseDetail.getPrePrivateCourse().getId(), 3,
                            choice == 2 ? "-2" : "-1", amount, "", -1);
                    } else {
                        UploadPayImageActivity.startActivity(aty, combinePreCourseDetail.getCombineId(), 2,
                            choice == 2 ? "-2" : "-1", amount, "", -1);
                    }
                } else if (choice == 4) {
                    // Covers both a failed fetch (null) and no configured methods (empty).
                    if (offlinePayMethods == null || offlinePayMethods.size() == 0) {
                        ViewInject.toast("未配置其他支付选项");
                        return;
                    }
                    UIHelper.create().getOtherPayMethodDialog(aty, null, offlinePayMethods, new CallBack() {

                        @Override
                        public void selectOfflinePayMethod(OfflinePayMethod offlinePayMethod) {
                            super.selectOfflinePayMethod(offlinePayMethod);
                            if (preCourseDetail != null) {
                                UploadPayImageActivity.startActivity(aty, preCourseDetail.getPrePrivateCourse().getId(), 3,
                                    String.valueOf(offlinePayMethod.getId()), amount, offlinePayMethod.getName(), -1);
                            } else {
                                UploadPayImageActivity.startActivity(aty, combinePreCourseDetail.getCombineId(), 2,
                                    String.valueOf(offlinePayMethod.getId()), amount, offlinePayMethod.getName(), -1);

                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Another screen asks to change the pay method, so the choice starts over from the current
     * payable amount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayTypeChangeEvent event) {//修改支付方式
        choosePayType();
    }

    /**
     * Subscribed on the main thread, so this Handler posts to the main looper and setStatusUI runs
     * about 100 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayOrderStatusEvent event) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setStatusUI(event.getStatus());
            }
        }, 100);
    }

    /**
     * Without a thread mode, EventBus delivers on the posting thread; since this handler changes
     * views, the event must be posted from the main thread.
     */
    @Subscribe
    public void onEvent(TraineeSignEvent event) {
        // A signature that is not electronic stores the placeholder "1", which makes the empty
        // checks in initUI treat the order as signed on the next redraw.
        if (TextUtils.isEmpty(event.getUrl())) {//非电子签更新
            tvPay.setText("发起付款");
            tvEdit.setText("编辑信息");
            if (preCourseDetail != null) {
                preCourseDetail.getPrePrivateCourse().setSignaturePhoto("1");
            } else {
                combinePreCourseDetail.setSignaturePhoto("1");
            }
        } else {
            tvPay.setText("发起付款");
            tvEdit.setText("查看合同");
            tvEdit.setVisibility(View.VISIBLE);
            // A QR-code signature carries no contract results, only the URL.
            boolean hasContracts = event.getSignSaveCardProtocolRes() != null && !event.getSignSaveCardProtocolRes().isEmpty();
            if (preCourseDetail != null) {
                preCourseDetail.getPrePrivateCourse().setSignaturePhoto(event.getUrl());
                if (hasContracts) {
                    preCourseDetail.getPrePrivateCourse().setElectronicContractUrl(event.getSignSaveCardProtocolRes().get(0).getPdfUrl());
                }
            } else {
                combinePreCourseDetail.setSignaturePhoto(event.getUrl());
                // The i-th contract result goes to the i-th course, so the result list must be at
                // least as long as the course list.
                for (int i = 0; hasContracts && i < combinePreCourseDetail.getPrePrivateCourses().size(); i++) {
                    combinePreCourseDetail.getPrePrivateCourses().get(i).getPrePrivateCourse()
                        .setElectronicContractUrl(event.getSignSaveCardProtocolRes().get(i).getPdfUrl());
                }
            }
        }
    }

    /**
     * Only PASS and REFUSE log types change anything. Both update every listed course's status and
     * the approval area, but tvPay keeps its current label.
     */
    @Subscribe
    public void onEvent(NewApprovalEvent event) {// 审批
        if (event.getLogType() == ApprovalLogType.PASS.value()) {
            for (PreCourseDetail detail : prePrivateCourses) {
                detail.getPrePrivateCourse().setStatus(MembershipCardContractStatus.PreCreated.value());
            }
            tvApprovalStatus.setText("审批通过");
            tvRetry.setVisibility(View.GONE);
            rlBottom.setVisibility(View.VISIBLE);
            setTextColorFromActivity(aty, R.color.colorFont3, tvApprovalStatus);
        } else if (event.getLogType() == ApprovalLogType.REFUSE.value()) {
            for (PreCourseDetail detail : prePrivateCourses) {
                detail.getPrePrivateCourse().setStatus(MembershipCardContractStatus.REFUSE.value());
            }
            tvApprovalStatus.setText(MembershipCardContractStatus.REFUSE.toString());
            tvRetry.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.VISIBLE);
            setTextColorFromActivity(aty, R.color.colorFont11, tvApprovalStatus);

        }
    }

    /**
     * Starts the same pay flow as tapping the start payment label.
     */
    @Subscribe
    public void onEvent(SaleCoursePayEvent event) {
        choosePayType();
    }

    @Subscribe
    public void onEvent(OpenNewBuyPrivateClassActivityEvent event) {
        finish();
    }

    /**
     * Payments for another trainee are ignored; for this one the screen switches to the class-list
     * link and edit is hidden.
     */
    @Subscribe
    public void onEvent(SuccessPayEvent event) {
        if (event.getTraineeId() == traineeId) {
            tvPay.setText(event.isTraining() ? "查看培训课" : "查看私教课");
            tvEdit.setVisibility(View.GONE);
        }
    }
}
