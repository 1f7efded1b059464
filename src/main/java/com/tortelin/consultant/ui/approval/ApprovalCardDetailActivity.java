/*
 * Shows the detail of one approval, either a membership card approval or a course approval, and
 * lets the user act on it. The detail is fetched by id every time the screen resumes. The log list
 * is sorted and may get a trailing pending entry, then initUI fills the views from that data. Card
 * approvals use either the regular layout or, when the operation type is 2, the upgrade layout;
 * course approvals use the same views with different labels. When the current account is the
 * approver, contract amounts and given quantities are checked against the approver's percentage
 * limits, and a failed check greys out the agree button and stores a hint. The calls run in this
 * order: initData reads the extras and sets up the log list, onResume calls getData, and a
 * successful fetch assigns approvalDetail and then calls initUI. Every click handler reads
 * approvalDetail afterwards.
 */
package com.tortelin.consultant.ui.approval;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.approval.ApprovalLogAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.approval.ApprovalDetail;
import com.tortelin.consultant.domain.approval.ApprovalLog;
import com.tortelin.consultant.domain.approval.ApprovalMembershipCardMember;
import com.tortelin.consultant.enums.ActivateMode;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.enums.PrivateCourseTeachType;
import com.tortelin.consultant.enums.approval.ApprovalLogType;
import com.tortelin.consultant.enums.approval.ApprovalStatus;
import com.tortelin.consultant.enums.approval.ApprovalType;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.ApprovalRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.ApprovalLogComparator;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.Collections;
import java.util.Objects;

/**
 * 功能描述：审批详情
 */
public class ApprovalCardDetailActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.iv_comment)
    public ImageView ivComment;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.iv_recall)
    public ImageView ivRecall;
    @BindView(R.id.tv_recall)
    public TextView tvRecall;
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.tv_progress)
    public TextView tvProgress;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.tv_trainee_name)
    public TextView tvTraineeName;
    /**
     * Banner that any failed permission-limit check makes visible; tapping it shows permissionHint
     * in a dialog. initUI hides it first on every load so the checks are re-evaluated.
     */
    @BindView(R.id.rl_can_not_approval)
    public RelativeLayout rlCanNotApproval;
    @BindView(R.id.tv_operation_type)
    public TextView tvOperationType;
    @BindView(R.id.tv_card_name)
    public TextView tvCardName;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.tv_expiry_date)
    public TextView tvExpiryDate;
    @BindView(R.id.tv_open_card_method)
    public TextView tvOpenCardMethod;
    @BindView(R.id.tv_open_card_method_hint)
    public TextView tvOpenCardMethodHint;
    @BindView(R.id.tv_center_name)
    public TextView tvCenterName;
    @BindView(R.id.tv_free_given)
    public TextView tvFreeGiven;
    @BindView(R.id.cl_bottom)
    public ConstraintLayout clBottom;
    @BindView(R.id.tv_transfer)
    public TextView tvTransfer;
    @BindView(R.id.tv_reject)
    public TextView tvReject;
    @BindView(R.id.tv_agree)
    public TextView tvAgree;
    @BindView(R.id.ll_add_comment)
    public LinearLayout llAddComment;
    @BindView(R.id.tv_add_comment)
    public TextView tvAddComment;
    @BindView(R.id.ll_comment)
    public LinearLayout llComment;
    @BindView(R.id.tv_expand_info)
    public TextView tvExpandInfo;
    /**
     * Secondary info block; initUI collapses it on each load and tv_expand_info toggles it.
     */
    @BindView(R.id.ll_info_2)
    public LinearLayout llInfo2;
    @BindView(R.id.tv_trainee_name_hint)
    public TextView tvTraineeNameHint;
    @BindView(R.id.tv_card_name_hint)
    public TextView tvCardNameHint;
    @BindView(R.id.tv_amount_hint)
    public TextView tvAmountHint;
    @BindView(R.id.tv_count_hint)
    public TextView tvCountHint;
    @BindView(R.id.tv_free_given_hint)
    public TextView tvFreeGivenHint;
    @BindView(R.id.tv_expiry_date_hint)
    public TextView tvExpiryDateHint;
    @BindView(R.id.ll_operate)
    public LinearLayout llOperate;
    @BindView(R.id.ll_recall)
    public LinearLayout llRecall;
    @BindView(R.id.ll_open_method)
    public LinearLayout llOpenMethod;
    @BindView(R.id.ll_center)
    public LinearLayout llCenter;
    @BindView(R.id.ll_expiry_date)
    public LinearLayout llExpiryDate;
    @BindView(R.id.ll_give_count)
    public LinearLayout llGiveCount;
    @BindView(R.id.tv_free_count)
    public TextView tvFreeCount;
    @BindView(R.id.ll_give_amount)
    public LinearLayout llGiveAmount;
    @BindView(R.id.ll_operation_type)
    public LinearLayout llOperationType;
    @BindView(R.id.ll_upgrade_method)
    public LinearLayout llUpgradeMethod;
    @BindView(R.id.tv_upgrade_method)
    public TextView tvUpgradeMethod;
    @BindView(R.id.ll_card_name)
    public LinearLayout llCardName;
    /**
     * The rows from this divider down to the actual-pay row belong to the upgrade layout;
     * resetApprovalCardExtraViews hides them and initUpgradeCardUI shows the ones it needs.
     */
    @BindView(R.id.v_original_section_divider)
    public View vOriginalSectionDivider;
    @BindView(R.id.tv_original_section_title)
    public TextView tvOriginalSectionTitle;
    @BindView(R.id.ll_original_card)
    public LinearLayout llOriginalCard;
    @BindView(R.id.tv_original_card)
    public TextView tvOriginalCard;
    @BindView(R.id.ll_original_amount)
    public LinearLayout llOriginalAmount;
    @BindView(R.id.tv_original_amount)
    public TextView tvOriginalAmount;
    @BindView(R.id.ll_original_buyer)
    public LinearLayout llOriginalBuyer;
    @BindView(R.id.tv_original_buyer)
    public TextView tvOriginalBuyer;
    @BindView(R.id.ll_original_buy_days)
    public LinearLayout llOriginalBuyDays;
    @BindView(R.id.tv_original_buy_days)
    public TextView tvOriginalBuyDays;
    @BindView(R.id.ll_original_buy_count)
    public LinearLayout llOriginalBuyCount;
    @BindView(R.id.tv_original_buy_count)
    public TextView tvOriginalBuyCount;
    @BindView(R.id.ll_original_buy_amount)
    public LinearLayout llOriginalBuyAmount;
    @BindView(R.id.tv_original_buy_amount)
    public TextView tvOriginalBuyAmount;
    @BindView(R.id.ll_original_remain_value)
    public LinearLayout llOriginalRemainValue;
    @BindView(R.id.tv_original_remain_value)
    public TextView tvOriginalRemainValue;
    @BindView(R.id.ll_original_remain_num)
    public LinearLayout llOriginalRemainNum;
    @BindView(R.id.tv_original_remain_num)
    public TextView tvOriginalRemainNum;
    @BindView(R.id.v_new_section_divider)
    public View vNewSectionDivider;
    @BindView(R.id.tv_new_section_title)
    public TextView tvNewSectionTitle;
    @BindView(R.id.tv_new_count_hint)
    public TextView tvNewCountHint;
    @BindView(R.id.ll_new_count)
    public LinearLayout llNewCount;
    @BindView(R.id.tv_new_count)
    public TextView tvNewCount;
    @BindView(R.id.ll_new_expiry)
    public LinearLayout llNewExpiry;
    @BindView(R.id.tv_new_expiry)
    public TextView tvNewExpiry;
    @BindView(R.id.ll_original_deduction)
    public LinearLayout llOriginalDeduction;
    @BindView(R.id.tv_original_deduction)
    public TextView tvOriginalDeduction;
    @BindView(R.id.tv_actual_pay_hint)
    public TextView tvActualPayHint;
    @BindView(R.id.ll_actual_pay)
    public LinearLayout llActualPay;
    @BindView(R.id.tv_actual_pay)
    public TextView tvActualPay;

    /**
     * Stays null until the first successful fetch; onFinish uses null to choose the no-data state.
     * A later refresh replaces it with a freshly parsed object, which matters because initUI
     * mutates it.
     */
    public ApprovalDetail approvalDetail;
    /**
     * Read from the "approvalId" extra; with no extras it keeps the default 0 and the detail
     * request is sent with 0.
     */
    public long approvalId;
    /**
     * Compared with ApprovalType.CARD to pick the card or course branch. The course branch may
     * overwrite it with ApprovalType.TRAIN, and that value persists for later reloads and clicks.
     */
    public int approvalType;
    public ApprovalLogAdapter mLogAdapter;
    /**
     * Each failed limit check overwrites this, so when several checks fail the dialog shows only
     * the last message. It is not cleared on reload, but the banner that reveals it is hidden
     * first.
     */
    public String permissionHint = "";
    /**
     * Set only by the course branch of initUI, where it is true when the pre-course is a training
     * course; it is forwarded to the comment screen by every action.
     */
    public boolean isTraining;

    /**
     * Casts aty to BaseActivity, so the caller must be one. The two bundle keys must match the
     * ones read back in initData.
     */
    public static void getNewInstance(Activity aty, long approvalId, int approvalType) {
        Bundle bundle = new Bundle();
        bundle.putLong("approvalId", approvalId);
        bundle.putInt("approvalType", approvalType);
        ((BaseActivity) aty).showActivity(aty, ApprovalCardDetailActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        titleBar.setTitle("审批详情");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);

        // Without extras both fields keep their defaults (0 and 0), which selects the course
        // branch unless ApprovalType.CARD has value 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            approvalId = bundle.getLong("approvalId");
            approvalType = bundle.getInt("approvalType");
        }

        // The adapter starts with no data; getData supplies the sorted log list after each fetch.
        mLogAdapter = new ApprovalLogAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mLogAdapter);
        rv.setHasFixedSize(true);
        // Any child click in any log row dials the approver's phone from approvalDetail, whatever
        // the position. This is only reachable once rows exist, that is after a successful fetch.
        mLogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Utils.callPhone(aty, approvalDetail.getApprovalerPhone(), null);
            }
        });

    }

    /**
     * The fetch runs on every resume, not only on create, so returning from the comment screen
     * after an action shows the updated status and log.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        // Shows the loading state; onFinish later either dismisses it or switches to the no-data
        // state.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        ApprovalRequest.getInstance().getApprovalDetail(aty, approvalId, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A response that arrives after the activity started finishing is ignored, so no
                // views are touched.
                if (isFinishing()) return;
                approvalDetail = JsonUtils.object(t, ApprovalDetail.class);
                // Sorting happens before the synthetic entry is appended, so that entry always
                // stays last in the list.
                Collections.sort(approvalDetail.getApprovalLog(), new ApprovalLogComparator());
                //待审批中和已送达中加一条结尾日志
                if (approvalDetail.getApproval().getStatus() == ApprovalStatus.APPROVALPENDING.value() ||
                        approvalDetail.getApproval().getStatus() == ApprovalStatus.DELIVED.value()) {
                    // For pending or delivered approvals, a type 6 entry is added with the current
                    // approver's avatar, name and account id, stamped with the current time, so
                    // the list ends with the approver who still has to act.
                    ApprovalLog approvalLog = new ApprovalLog();
                    approvalLog.setOperatorImg(approvalDetail.getApprovaler().getImg());
                    approvalLog.setOperatorName(approvalDetail.getApprovaler().getName());
                    approvalLog.setType(6);
                    approvalLog.setOperatorId(approvalDetail.getApprovaler().getAccountId());
                    approvalLog.setCreateTime(System.currentTimeMillis());
                    approvalDetail.getApprovalLog().add(approvalLog);
                }

                // Must run before initUI, whose limit checks and the upgrade layout read
                // getStandardPrice.
                approvalDetail.setStandardPrice();

                mLogAdapter.setNewData(approvalDetail.getApprovalLog());
                // Every view is populated only from here, after the log list has been handed to
                // the adapter.
                ApprovalCardDetailActivity.this.initUI();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Only a toast; approvalDetail keeps whatever an earlier successful load left in
                // it.
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                // If an earlier load succeeded, approvalDetail is still set after a failed
                // refresh, so the layout is dismissed and the previous content stays on screen.
                super.onFinish();
                if (el != null) {
                    if (approvalDetail == null) {
                        setNoDataUI(el, "", "", null);
                    } else {
                        el.dismiss();
                    }
                }
            }
        });
    }

    /**
     * The whole body sits in one try block: any exception, such as a null field in the response,
     * silently stops the remaining view updates. Views already set keep their values.
     */
    private void initUI() {
        try {
            rlCanNotApproval.setVisibility(View.GONE);
            tvTraineeName.setText(approvalDetail.getApproval().getMemberName());
            if (approvalType == ApprovalType.CARD.value()) {
                // The card views are shared between the regular and upgrade layouts and survive
                // reloads, so every load first restores the regular visibility before either
                // branch adjusts it.
                resetApprovalCardExtraViews();

                llOperationType.setVisibility(View.VISIBLE);
                if (isUpgradeApproval()) {
                    initUpgradeCardUI();
                } else {
                    tvOperationType.setText("办卡审批");
                    tvCardName.setText(approvalDetail.getApproval().getGoodsName());
                    String symbol = "";
                    String danwei = "";
                    // A time-value card shows its bought period in hours in the count row and
                    // hides the give and expiry rows; its give text is forced to "--" further
                    // down.
                    boolean isTimeValueCard = Objects.equals(approvalDetail.getContract().getPeriodType(), CardPeriodType.TimeValue.getValue());
                    if (isTimeValueCard) {
                        tvCountHint.setText("有效期");
                        if (approvalDetail.getContract().getBuyPeriodOfTimeValue() == null)
                            tvCount.setText("--");
                        else {
                            tvCount.setText(approvalDetail.getContract().getBuyPeriodOfTimeValue() + "小时");
                        }
                        llGiveAmount.setVisibility(View.GONE);
                        llExpiryDate.setVisibility(View.GONE);
                    } else if (approvalDetail.getApproval().getGiveType() == 1) {//次卡
                        tvFreeGivenHint.setText("赠送次数");
                        tvCountHint.setText("购买次数");
                        tvCount.setText(Utils.doubleSubZeroAndDot(approvalDetail.getContract().getEffectiveNum()) + "次");
                        danwei = "次";
                    } else if (approvalDetail.getApproval().getGiveType() == 2) {//期限卡
                        tvFreeGivenHint.setText("赠送天数");
                        tvCountHint.setText("购买天数");
                        tvCount.setText(Utils.doubleSubZeroAndDot(approvalDetail.getContract().getEffectiveNum()) + "天");
                        danwei = "天";
                    } else if (approvalDetail.getApproval().getGiveType() == 3) {
                        tvFreeGivenHint.setText("赠送金额");
                        tvCountHint.setText("购买金额");
                        tvCount.setText("¥" + Utils.doubleSubZeroAndDot(approvalDetail.getContract().getEffectiveNum()));
                        symbol = "¥";
                    }

                    // With deductions the amount cell has three lines: the original price
                    // (contract amount plus deduction), the deduction, then the contract amount.
                    // For example, amount 800 and deduction 200 give lines for 1000 and 200, and
                    // the contract line is appended after them.
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    double contractAmount = approvalDetail.getContract().getAmount();
                    if (approvalDetail.getContract().getAllDeductionAmount() > 0) {
                        tvAmountHint.setText("办卡金额\n优惠金额\n合同金额");
                        stringBuilder.append("¥" + Utils.getDecimal(2, approvalDetail.getContract().getAmount() + approvalDetail.getContract().getAllDeductionAmount()));
                        stringBuilder.append("\n¥" + Utils.getDecimal(2, approvalDetail.getContract().getAllDeductionAmount()));
                        stringBuilder.append("\n");
                    }
                    // Appends the contract amount in dark text and the part of the total from its
                    // first "(" in orange. For example, 800.0 with total "800(abc)" gives "¥800.0"
                    // followed by "(abc)". A total without "(" makes indexOf return -1, substring
                    // throws, and the catch writes only the amount.
                    try {
                        stringBuilder.append(new SpanUtils()
                                .append("¥" + contractAmount)
                                .setForegroundColor(0xFF303030)
                                .append(approvalDetail.getApproval().getTotal().substring(approvalDetail.getApproval().getTotal().indexOf("("), approvalDetail.getApproval().getTotal().length()))
                                .setForegroundColor(0xFFFF9429)
                                .create());
                    } catch (Exception e) {
                        stringBuilder.append("¥" + Utils.doubleSubZeroAndDot(contractAmount));
                    }
                    tvAmount.setText(stringBuilder);

                    // The give text is split at the first "(": the part before it gets the symbol
                    // and unit, and the bracket part is orange. For example, give "5(abc)" with
                    // give type 1 shows "5次 (abc)". Without "(" the substring throws, and the
                    // fallback shows "5次" without any symbol.
                    if (isTimeValueCard) {
                        tvFreeGiven.setText("--");
                    } else if (TextUtils.isEmpty(approvalDetail.getApproval().getGive())) {
                        tvFreeGiven.setText("--");
                    } else {
                        try {
                            tvFreeGiven.setText(new SpanUtils()
                                    .append(symbol + approvalDetail.getApproval().getGive().substring(0, approvalDetail.getApproval().getGive().indexOf("(")) + danwei + " ")
                                    .setForegroundColor(0xFF333333)
                                    .append(approvalDetail.getApproval().getGive().substring(approvalDetail.getApproval().getGive().indexOf("("), approvalDetail.getApproval().getGive().length()))
                                    .setForegroundColor(0xFFFF9429)
                                    .create());
                        } catch (Exception e) {
                            tvFreeGiven.setText(approvalDetail.getApproval().getGive() + danwei);
                        }
                    }
                    // This runs after the give-type branches, so for fixed-day cards it replaces
                    // their count label and value with the expiry date and hides the expiry and
                    // give rows again.
                    if (Objects.equals(approvalDetail.getContract().getPeriodType(), CardPeriodType.FixedDay.getValue())) {
                        tvCountHint.setText("有效期至");
                        tvCount.setText(approvalDetail.getContract().getExpireDate());

                        llExpiryDate.setVisibility(View.GONE);
                        llGiveAmount.setVisibility(View.GONE);
                    }
                    // The approver's account id is dereferenced directly; if it is null, the outer
                    // catch ends initUI here. When the current user is the approver, the operate
                    // row is hidden and the limit checks below run.
                    if (approvalDetail.getApprovaler().getAccountId().equals(UserInfoManager.getInstance().getAccount().getId())) {
                        llOperate.setVisibility(View.GONE);
                        // Exceptions inside the limit checks are swallowed so the remaining rows
                        // still get filled; a check that throws simply does not disable the agree
                        // button.
                        try {
                            Integer cardType = approvalDetail.getCardType();

                            if (approvalDetail.getApprovaler().getMinAmountLimit() != null) {
                                // limit = minAmountLimit percent × standard price. For example, a
                                // 80 limit with standard price 1000 gives 800, so a contract of
                                // 750 shows the banner and disables agree.
                                double limit = approvalDetail.getApprovaler().getMinAmountLimit() * 0.01
                                        * approvalDetail.getStandardPrice();
                                // Period and value cards are compared only when getFixed() is
                                // true; frequency cards below have a second rule for the non-fixed
                                // case. Other card types skip the amount check.
                                if (cardType == MembershipCardType.PeriodCard.value() ||       // 期限卡
                                        cardType == MembershipCardType.TrialPeriodCard.value() || // 体验期限卡
                                        cardType == MembershipCardType.ValueCard.value() ||       // 价值卡
                                        cardType == MembershipCardType.TrainingPeriodCard.value() || // 培训期限卡
                                        cardType == MembershipCardType.TrainingValueCard.value()     // 培训价值卡
                                ) {
                                    if (approvalDetail.getFixed() && (contractAmount < limit)) {
                                        rlCanNotApproval.setVisibility(View.VISIBLE);
                                        permissionHint = "合同金额低于您的审批权限：¥" + limit;
                                        setAgreeDisable();
                                    }
                                } else if (cardType == MembershipCardType.FrequencyCard.value()
                                        || cardType == MembershipCardType.TrialFrequencyCard.value()
                                        || cardType == MembershipCardType.TrainingFrequencyCard.value()) {// 次卡
                                    if (approvalDetail.getFixed()) {
                                        if (contractAmount < limit) {
                                            rlCanNotApproval.setVisibility(View.VISIBLE);
                                            permissionHint = "合同金额低于您的审批权限：¥" + limit;
                                            setAgreeDisable();
                                        }
                                    } else {
                                        // For non-fixed frequency cards the limit is also scaled
                                        // by the available count. For example, 80 percent of a
                                        // standard price of 100 over 10 counts gives 800.
                                        double limit2 = approvalDetail.getApprovaler().getMinAmountLimit() * 0.01
                                                * approvalDetail.getStandardPrice() * approvalDetail.getAvailableCount();
                                        if (contractAmount < limit2) {
                                            rlCanNotApproval.setVisibility(View.VISIBLE);
                                            permissionHint = "合同金额低于您的审批权限：¥" + limit2;
                                            setAgreeDisable();
                                        }
                                    }
                                }
                            }

                            // Give limits apply only when something is given and the card is not
                            // time-value. Each compares a percentage of a base with the given
                            // quantity, and only a strictly larger given quantity fails.
                            if (!isTimeValueCard && !TextUtils.isEmpty(approvalDetail.getApproval().getGive())) { //赠送
                                if (approvalDetail.getApproval().getGiveType() == 1) { //次卡
                                    if (approvalDetail.getApprovaler().getMaxFreeCountLimit() != null && approvalDetail.getFixed()) {
                                        // Given-count limit for give type 1, checked only when
                                        // fixed: for example 10 percent of 30 available counts is
                                        // 3, so 5 given fails.
                                        double limit = approvalDetail.getApprovaler().getMaxFreeCountLimit() * 0.01
                                                * approvalDetail.getAvailableCount();
                                        if (limit < approvalDetail.getContract().getFreeGiven()) {
                                            rlCanNotApproval.setVisibility(View.VISIBLE);
                                            permissionHint = "赠送次数高于您的审批权限：" + limit + "次";
                                            setAgreeDisable();
                                        }

                                    }
                                } else if (approvalDetail.getApproval().getGiveType() == 2) { //期限卡
                                    if (approvalDetail.getApprovaler().getMaxFreeDayLimit() != null) {
                                        // Given-day limit for give type 2 has no fixed
                                        // requirement; the base is the card's effective days, so
                                        // 10 percent of 365 days is 36.5.
                                        double limit = approvalDetail.getApprovaler().getMaxFreeDayLimit() * 0.01
                                                * approvalDetail.getCardEffectiveDays();
                                        if (limit < approvalDetail.getContract().getFreeGiven()) {
                                            rlCanNotApproval.setVisibility(View.VISIBLE);
                                            permissionHint = "赠送天数高于您的审批权限：" + limit + "天";
                                            setAgreeDisable();
                                        }
                                    }
                                } else if (approvalDetail.getApproval().getGiveType() == 3) {
                                    if (approvalDetail.getFixed() && approvalDetail.getApprovaler().getMaxFreeAmountLimit() != null) {
                                        // Given-amount limit for give type 3, checked only when
                                        // fixed; the base is the contract's effective number and
                                        // the comparison uses getFreeAmount, not getFreeGiven.
                                        double limit = approvalDetail.getApprovaler().getMaxFreeAmountLimit() * 0.01
                                                * approvalDetail.getContract().getEffectiveNum();
                                        if (limit < approvalDetail.getContract().getFreeAmount()) {
                                            rlCanNotApproval.setVisibility(View.VISIBLE);
                                            permissionHint = "赠送金额高于您的审批权限：¥" + limit;
                                            setAgreeDisable();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        llOperate.setVisibility(View.VISIBLE);
                    }

                    // Always filled in days, even for card kinds whose expiry row was hidden
                    // above.
                    tvExpiryDate.setText(approvalDetail.getContract().getCardEffectiveDays() + "天");
                    tvComment.setText(!TextUtils.isEmpty(approvalDetail.getContract().getNotes()) ? approvalDetail.getContract().getNotes() : "--");
                    // The label comes from the activation mode's enum text. The in-days mode
                    // replaces it with "N天内开卡", and the at-day mode appends the start date in
                    // brackets.
                    tvOpenCardMethod.setText(ActivateMode.valueOf(approvalDetail.getContract().getActivateMode()).toString());
                    if (approvalDetail.getContract().getActivateMode() == ActivateMode.ActivatedInDays.value()) { //几天内开卡
                        tvOpenCardMethod.setText(approvalDetail.getContract().getActivatedInDays() + "天内开卡");
                    } else if (approvalDetail.getContract().getActivateMode() == ActivateMode.ActivatedAtDay.value()) { //指定日期开卡
                        tvOpenCardMethod.append("(" + approvalDetail.getContract().getEffectiveStartDate() + ")");
                    }
                    tvCenterName.setText(approvalDetail.getCenterStr());
                }
            } else { //课程审批
                // Reset on every load, so it reflects only the current pre-course. A training
                // course also switches approvalType to TRAIN, which drives the label below and the
                // value passed on clicks.
                isTraining = false;
                if (approvalDetail.getPreCourse().getTrainingCourse()) {
                    isTraining = true;
                    approvalType = ApprovalType.TRAIN.value();
                }
                tvCardNameHint.setText(ApprovalType.valueOf(approvalType).toString());
                tvCardName.setText(approvalDetail.getApproval().getGoodsName());
                tvFreeGivenHint.setText("购买课时");
                final StringBuilder amountHintBuilder = new StringBuilder();
                final SpannableStringBuilder amountBuilder = new SpannableStringBuilder();
                double amount;

                // The money shown is the total up to its first "(", parsed as a double; for
                // example "1200(abc)" gives 1200.0. A null or non-numeric total falls back to the
                // pre-course amount.
                try {
                    if (approvalDetail.getApproval().getTotal().contains("(")) {
                        String totalBeforeSuffix = approvalDetail.getApproval().getTotal().substring(0, approvalDetail.getApproval().getTotal().indexOf("("));
                        amount = Double.parseDouble(totalBeforeSuffix);
                    } else {
                        amount = Double.parseDouble(approvalDetail.getApproval().getTotal());
                    }
                } catch (Exception e) {
                    amount = approvalDetail.getPreCourse().getAmount();
                }
                final double money = amount;

                // These flags decide which self-approval limit checks run further down; a check is
                // skipped unless its flag was set while the amount and give text were built.
                boolean isRelatedApprovalMoney = false;
                boolean isRelatedApprovalGive = false;
                // Course type 1 is counted per lesson (节); any other course type is shown in days.
                if (approvalDetail.getApproval().getCourseType() == 1) {
                    // Mutates the loaded object: for example, count 12 with 2 free becomes 10
                    // purchased lessons. This is safe only because every fetch re-parses the
                    // detail before initUI runs; running initUI twice on one object would subtract
                    // twice.
                    approvalDetail.getApproval().setCount(approvalDetail.getApproval().getCount() - approvalDetail.getPreCourse().getFreeCount());
                    if (approvalDetail.getPreCourse().getAllDeductionAmount() > 0) {
                        // There are four hint lines here, matching the four value lines appended
                        // to amountBuilder.
                        amountHintBuilder.append("课时单价\n办课金额\n优惠金额\n合同金额");
                        tvFreeGiven.setText(approvalDetail.getApproval().getCount() + "节");
                        if (approvalDetail.getApproval().getTotal().contains("(")) {
                            // The amount-limit check further down runs only when this is set. That
                            // happens whenever the total contains "(".
                            isRelatedApprovalMoney = true;
                            amountBuilder.append(new SpanUtils()
                                    .append("¥" + approvalDetail.getApproval().getCourseBuyUnitPrice() + "/" + "节")
                                    .setForegroundColor(0xFF303030)
                                    .append(approvalDetail.getApproval().getTotal().substring(approvalDetail.getApproval().getTotal().indexOf("("), approvalDetail.getApproval().getTotal().length()))
                                    .setForegroundColor(0xFFFF9429)
                                    .append("\n¥" + Utils.getDecimal(2, approvalDetail.getPreCourse().getAmount() + approvalDetail.getPreCourse().getAllDeductionAmount()))
                                    .setForegroundColor(0xFF303030)
                                    .append("\n¥" + approvalDetail.getPreCourse().getAllDeductionAmount())
                                    .setForegroundColor(0xFF303030)
                                    .append("\n¥" + approvalDetail.getPreCourse().getAmount())
                                    .setForegroundColor(0xFF303030)
                                    .create());

                        } else {
                            amountBuilder.append(new SpanUtils()
                                    .append("¥" + approvalDetail.getApproval().getCourseBuyUnitPrice() + "/" + "节")
                                    .setForegroundColor(0xFF303030)
                                    .append("\n¥" + Utils.getDecimal(2, approvalDetail.getPreCourse().getAmount() + approvalDetail.getPreCourse().getAllDeductionAmount()))
                                    .setForegroundColor(0xFF303030)
                                    .append("\n¥" + approvalDetail.getPreCourse().getAllDeductionAmount())
                                    .setForegroundColor(0xFF303030)
                                    .append("\n¥" + approvalDetail.getPreCourse().getAmount())
                                    .setForegroundColor(0xFF303030)
                                    .create());
                        }
                    } else {
                        // Without deductions the cell has two lines: the unit price (with the
                        // total's bracket suffix when present) and the parsed money.
                        amountHintBuilder.append("课时单价\n合同金额");
                        if (approvalDetail.getApproval().getTotal().contains("(")) {
                            isRelatedApprovalMoney = true;
                            amountBuilder.append(new SpanUtils()
                                    .append("¥" + approvalDetail.getApproval().getCourseBuyUnitPrice() + "/" + "节")
                                    .setForegroundColor(0xFF303030)
                                    .append(approvalDetail.getApproval().getTotal().substring(approvalDetail.getApproval().getTotal().indexOf("("), approvalDetail.getApproval().getTotal().length()))
                                    .setForegroundColor(0xFFFF9429)
                                    .append("\n¥" + money)
                                    .setForegroundColor(0xFF303030)
                                    .create());
                        } else {
                            amountBuilder.append(new SpanUtils()
                                    .append("¥" + approvalDetail.getApproval().getCourseBuyUnitPrice() + "/" + "节")
                                    .setForegroundColor(0xFF303030)
                                    .append("\n¥" + money)
                                    .setForegroundColor(0xFF303030)
                                    .create());
                        }
                        tvFreeGiven.setText(approvalDetail.getApproval().getCount() + "节");
                    }

                    // The free-lesson row is shown either with the give text's bracket part in
                    // orange, or plain when only the free count is positive. Either case enables
                    // the give check; otherwise the row keeps its layout visibility.
                    if (!TextUtils.isEmpty(approvalDetail.getApproval().getGive()) && approvalDetail.getApproval().getGive().contains("(")) {
                        isRelatedApprovalGive = true;
                        llGiveCount.setVisibility(View.VISIBLE);
                        tvFreeCount.setText(new SpanUtils()
                                .append(approvalDetail.getPreCourse().getFreeCount() + "节")
                                .setForegroundColor(0xFF303030)
                                .append(approvalDetail.getApproval().getGive().substring(approvalDetail.getApproval().getGive().indexOf("(")))
                                .setForegroundColor(0xFFFF9429)
                                .create());
                    } else if (approvalDetail.getPreCourse().getFreeCount() > 0) {
                        isRelatedApprovalGive = true;
                        llGiveCount.setVisibility(View.VISIBLE);
                        tvFreeCount.setText(new SpanUtils()
                                .append(approvalDetail.getPreCourse().getFreeCount() + "节")
                                .setForegroundColor(0xFF303030)
                                .create());
                    }
                } else {
                    // Day-based courses show original price, deduction and contract amount when
                    // deductions exist, or only the parsed money otherwise; the purchase cell is
                    // filled in days.
                    if (approvalDetail.getPreCourse().getAllDeductionAmount() > 0) {
                        amountHintBuilder.append("办课金额\n优惠金额\n合同金额");
                        amountBuilder.append(new SpanUtils()
                                .append("¥" + Utils.getDecimal(2, approvalDetail.getPreCourse().getAmount() + approvalDetail.getPreCourse().getAllDeductionAmount()))
                                .setForegroundColor(0xFF303030)
                                .append("\n¥" + approvalDetail.getPreCourse().getAllDeductionAmount())
                                .setForegroundColor(0xFF303030)
                                .append("\n¥" + approvalDetail.getPreCourse().getAmount())
                                .setForegroundColor(0xFF303030)
                                .create());
                    } else {
                        amountHintBuilder.append("合同金额");
                        amountBuilder.append(new SpanUtils().append("¥" + money).setForegroundColor(0xFF303030)
                                .create());
                    }
                    // The bracket suffix is appended with no newline, so it follows directly after
                    // the last amount line built above.
                    if (approvalDetail.getApproval().getTotal().contains("(")) {
                        isRelatedApprovalMoney = true;
                        amountBuilder.append(new SpanUtils()
                                .append(approvalDetail.getApproval().getTotal().substring(approvalDetail.getApproval().getTotal().indexOf("("),
                                        approvalDetail.getApproval().getTotal().length())).setForegroundColor(0xFFFF9429)
                                .create());
                    }
                    tvFreeGiven.setText(approvalDetail.getApproval().getCount() + "天");
                }

                tvAmountHint.setText(amountHintBuilder.toString());
                tvAmount.setText(amountBuilder);


                final boolean finalIsRelatedApprovalMoney = isRelatedApprovalMoney;
                final boolean finalIsRelatedApprovalGive = isRelatedApprovalGive;
                // When the current user is the approver the operate row is hidden, and the money
                // and give limits are checked only if the flags above were set.
                if (approvalDetail.getApprovaler().getAccountId().equals(UserInfoManager.getInstance().getAccount().getId())) {//自己审批
                    llOperate.setVisibility(View.GONE);
                    if (finalIsRelatedApprovalMoney) {
                        try {
                            if (approvalDetail.getApprovaler().getMinAmountLimit() != null) {
                                // limit = minAmountLimit percent × standard price. Lesson courses
                                // compare the unit price, so 70 percent of 300 gives 210 and a
                                // unit price of 200 fails. Day courses compare the parsed money,
                                // and the hint adds the pre-course day count.
                                double limit = approvalDetail.getApprovaler().getMinAmountLimit() * 0.01
                                        * approvalDetail.getStandardPrice();
                                if (approvalDetail.getApproval().getCourseType() == 1) {
                                    if (approvalDetail.getApproval().getCourseBuyUnitPrice() < limit) {
                                        rlCanNotApproval.setVisibility(View.VISIBLE);
                                        permissionHint = "合同金额低于您的审批权限：¥" + limit + "/节";
                                        setAgreeDisable();
                                    }
                                } else {
                                    if (money < limit) {
                                        rlCanNotApproval.setVisibility(View.VISIBLE);
                                        permissionHint = "合同金额低于您的审批权限：¥" + limit + "/" + approvalDetail.getPreCourse().getCount() + "天";
                                        setAgreeDisable();
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    if (finalIsRelatedApprovalGive) {
                        try {
                            if (approvalDetail.getApprovaler().getMaxFreeCountLimit() != null) {
                                // The base is the approval count already reduced at the
                                // subtraction above. For example, count 12 with 3 free leaves 9,
                                // so 20 percent gives 1.8 and 3 free lessons fail, with the hint
                                // showing getDecimal(1, 1.8).
                                double limit = approvalDetail.getApprovaler().getMaxFreeCountLimit() * 0.01
                                        * approvalDetail.getApproval().getCount();
                                if (!(approvalDetail.getPreCourse().getFreeCount() <= limit)) {
                                    rlCanNotApproval.setVisibility(View.VISIBLE);
                                    permissionHint = "赠送课时高于您的审批权限：" + Utils.getDecimal(1, limit) + "节";
                                    setAgreeDisable();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                } else {
                    llOperate.setVisibility(View.VISIBLE);
                }

                // At-day activation shows two hint lines (mode with start date, then trainer);
                // first-use activation shows fixed text plus trainer; any other mode shows only
                // the trainer.
                if (approvalDetail.getPreCourse().getActivatedMode() == ActivateMode.ActivatedAtDay.value()) { //指定日期开课
                    tvExpiryDateHint.setText("生效方式\n上课教练");
                    tvExpiryDate.setText(ActivateMode.valueOf(approvalDetail.getPreCourse().getActivatedMode()).toString() + "(" + approvalDetail.getPreCourse().getStartDate() + ")\n" + approvalDetail.getPreCourse().getPersonalTrainerName());
                } else if (approvalDetail.getPreCourse().getActivatedMode() == ActivateMode.FirstTimeUse.value()) { //首次开课
                    tvExpiryDateHint.setText("生效方式\n上课教练");
                    tvExpiryDate.setText("首次开课生效" + "\n" + approvalDetail.getPreCourse().getPersonalTrainerName());
                } else {
                    tvExpiryDateHint.setText("上课教练");
                    tvExpiryDate.setText(approvalDetail.getPreCourse().getPersonalTrainerName());
                }

                tvCountHint.setText("授课方式");
                // The count row is reused for the teaching type label; the open-method and center
                // rows do not apply to courses and are hidden below.
                tvCount.setText(PrivateCourseTeachType.valueOf(approvalDetail.getPreCourse().getPrivateCourseTeachType()).toString());
                tvComment.setText(!TextUtils.isEmpty(approvalDetail.getPreCourse().getNotes()) ? approvalDetail.getPreCourse().getNotes() : "--");

                llOpenMethod.setVisibility(View.GONE);
                llCenter.setVisibility(View.GONE);
            }

            // Runs for both card and course approvals. Passed, refused and recalled approvals get
            // their icon, force the operate row visible and hide the recall row; any other status
            // hides the icon and leaves both rows as set above.
            llInfo2.setVisibility(View.GONE);
            ivStatus.setVisibility(View.VISIBLE);
            if (approvalDetail.getApproval().getStatus() == ApprovalStatus.PASS.value()) {
                ivStatus.setImageResource(R.mipmap.ic_approval_pass);
                llOperate.setVisibility(View.VISIBLE);
                llRecall.setVisibility(View.GONE);
            } else if (approvalDetail.getApproval().getStatus() == ApprovalStatus.REFUSE.value()) {
                ivStatus.setImageResource(R.mipmap.ic_approval_reject);
                llOperate.setVisibility(View.VISIBLE);
                llRecall.setVisibility(View.GONE);
            } else if (approvalDetail.getApproval().getStatus() == ApprovalStatus.RECALL.value()) {
                ivStatus.setImageResource(R.mipmap.ic_approval_recall);
                llOperate.setVisibility(View.VISIBLE);
                llRecall.setVisibility(View.GONE);
            } else {
                ivStatus.setVisibility(View.GONE);
            }

            // Only the originator keeps the recall controls; anyone else has the row, text and
            // icon hidden. A null originator id throws into the outer catch.
            if (!approvalDetail.getApproval().getOriginatorId().equals(UserInfoManager.getInstance().getAccount().getId())) {//不是申请人
                llRecall.setVisibility(View.GONE);
                tvRecall.setVisibility(View.GONE);
                ivRecall.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.approval_card_detail);
        ButterKnife.bind(this);
    }

    /**
     * Null-safe at each level, so missing approval data or a missing operation type means not an
     * upgrade; only operation type 2 selects the upgrade layout.
     */
    private boolean isUpgradeApproval() {
        return approvalDetail != null
                && approvalDetail.getApproval() != null
                && approvalDetail.getApproval().getOperationType() != null
                && approvalDetail.getApproval().getOperationType() == 2;
    }

    /**
     * Hides every upgrade-only row, restores the count and actual-pay hints, and shows the regular
     * rows that an earlier upgrade load may have hidden.
     */
    private void resetApprovalCardExtraViews() {
        llOperationType.setVisibility(View.GONE);
        llUpgradeMethod.setVisibility(View.GONE);
        vOriginalSectionDivider.setVisibility(View.GONE);
        tvOriginalSectionTitle.setVisibility(View.GONE);
        llOriginalCard.setVisibility(View.GONE);
        llOriginalAmount.setVisibility(View.GONE);
        llOriginalBuyer.setVisibility(View.GONE);
        llOriginalBuyDays.setVisibility(View.GONE);
        llOriginalBuyCount.setVisibility(View.GONE);
        llOriginalBuyAmount.setVisibility(View.GONE);
        llOriginalRemainValue.setVisibility(View.GONE);
        llOriginalRemainNum.setVisibility(View.GONE);
        vNewSectionDivider.setVisibility(View.GONE);
        tvNewSectionTitle.setVisibility(View.GONE);
        llNewCount.setVisibility(View.GONE);
        llNewExpiry.setVisibility(View.GONE);
        tvNewCountHint.setText("次数");
        llOriginalDeduction.setVisibility(View.GONE);
        llActualPay.setVisibility(View.GONE);
        tvActualPayHint.setText("实际应付");

        llGiveAmount.setVisibility(View.VISIBLE);
        llExpiryDate.setVisibility(View.VISIBLE);
        llOpenMethod.setVisibility(View.VISIBLE);
        llCenter.setVisibility(View.VISIBLE);
        llComment.setVisibility(View.VISIBLE);
        tvExpandInfo.setVisibility(View.VISIBLE);
    }

    /**
     * specialType 2 is treated as a standard upgrade and 1 or 3 as a deduction upgrade. Any other
     * value is neither, so only the common rows are shown and the deduction appears without a
     * suffix. No permission-limit check runs for upgrades.
     */
    private void initUpgradeCardUI() {
        ApprovalMembershipCardMember contract = approvalDetail.getContract();
        ApprovalMembershipCardMember originalContract = approvalDetail.getOriginalContract();
        boolean isStandardUpgrade = contract != null && contract.getSpecialType() != null && contract.getSpecialType() == 2;
        boolean isDeductionUpgrade = contract != null && contract.getSpecialType() != null && (contract.getSpecialType() == 1 || contract.getSpecialType() == 3);

        tvOperationType.setText("升级卡审批");
        llUpgradeMethod.setVisibility(View.VISIBLE);
        tvUpgradeMethod.setText(getUpgradeMethodText(contract));

        vOriginalSectionDivider.setVisibility(View.VISIBLE);
        tvOriginalSectionTitle.setVisibility(View.VISIBLE);
        vNewSectionDivider.setVisibility(View.VISIBLE);
        tvNewSectionTitle.setVisibility(View.VISIBLE);

        tvCardNameHint.setText("新卡");
        tvCardName.setText(getTextOrDefault(getCardName(contract)));

        llNewCount.setVisibility(View.VISIBLE);
        llNewExpiry.setVisibility(View.VISIBLE);
        tvNewCountHint.setText(getQuantityHint(contract == null ? null : contract.getCardType()));
        tvNewCount.setText(formatCardQuantity(contract == null ? null : contract.getEffectiveNum(),
                contract == null ? null : contract.getCardType()));
        tvNewExpiry.setText(formatNewCardExpiry(contract));

        if (isStandardUpgrade) {
            // A standard upgrade shows the card's standard price in the amount row and the
            // contract amount later under the actual-pay row; other upgrades show the contract
            // amount in both.
            tvAmountHint.setText("卡标准价格");
            tvAmount.setText(formatMoney(approvalDetail.getStandardPrice()));
        } else {
            tvAmountHint.setText("合同金额");
            tvAmount.setText(formatMoney(contract == null ? null : contract.getAmount()));
        }

        llOriginalCard.setVisibility(View.VISIBLE);
        tvOriginalCard.setText(getTextOrDefault(getCardName(originalContract)));

        llOriginalBuyer.setVisibility(View.VISIBLE);
        tvOriginalBuyer.setText(approvalDetail.getApproval() == null ? "--" : getTextOrDefault(approvalDetail.getApproval().getMemberName()));

        if (isStandardUpgrade) {
            // A standard upgrade shows only the original contract's amount. A deduction upgrade
            // instead shows the purchase and remaining-value rows, hiding the buy-count row for
            // period cards.
            llOriginalAmount.setVisibility(View.VISIBLE);
            tvOriginalAmount.setText(formatMoney(originalContract == null ? null : originalContract.getAmount()));
        } else if (isDeductionUpgrade) {
            llOriginalBuyDays.setVisibility(View.VISIBLE);
            llOriginalBuyCount.setVisibility(isPeriodCard(originalContract == null ? null : originalContract.getCardType()) ? View.GONE : View.VISIBLE);
            llOriginalBuyAmount.setVisibility(View.VISIBLE);
            llOriginalRemainValue.setVisibility(View.VISIBLE);
            llOriginalRemainNum.setVisibility(View.VISIBLE);

            tvOriginalBuyDays.setText(formatCount(originalContract == null ? null : originalContract.getBuyEffectiveDays(), "天"));
            tvOriginalBuyCount.setText(formatCount(originalContract == null ? null : originalContract.getBuyCount(), "次"));
            tvOriginalBuyAmount.setText(formatMoney(originalContract == null ? null : originalContract.getBuyAmount()));
            tvOriginalRemainValue.setText(formatMoney(originalContract == null ? null : originalContract.getCardTransferRemainValue()));
            tvOriginalRemainNum.setText(formatCardQuantity(originalContract == null ? null : originalContract.getRealNum(),
                    originalContract == null ? null : originalContract.getCardType()));
        }

        // The deduction row is shown for every upgrade and takes its value from the new contract's
        // extended-card remaining value.
        llOriginalDeduction.setVisibility(View.VISIBLE);
        tvOriginalDeduction.setText(formatDeduction(contract, isStandardUpgrade, isDeductionUpgrade));

        llActualPay.setVisibility(View.VISIBLE);
        if (isStandardUpgrade) {
            // Only standard upgrades relabel this row; other upgrades keep the "实际应付" hint
            // restored by resetApprovalCardExtraViews.
            tvActualPayHint.setText("合同金额");
        }
        tvActualPay.setText(formatMoney(contract == null ? null : contract.getAmount()));

        // The expand toggle is hidden together with the collapsed info block, so the second info
        // section cannot be opened for upgrades.
        llGiveAmount.setVisibility(View.GONE);
        llInfo2.setVisibility(View.GONE);
        llOpenMethod.setVisibility(View.GONE);
        llCenter.setVisibility(View.GONE);
        tvComment.setText(contract == null || TextUtils.isEmpty(contract.getNotes()) ? "--" : contract.getNotes());
        tvExpandInfo.setVisibility(View.GONE);

        if (approvalDetail.getApprovaler().getAccountId().equals(UserInfoManager.getInstance().getAccount().getId())) {
            llOperate.setVisibility(View.GONE);
        } else {
            llOperate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps specialType 2 to "常规升级" and 1 or 3 to "抵扣升级"; null or any other value gives "--".
     */
    private String getUpgradeMethodText(ApprovalMembershipCardMember contract) {
        if (contract == null || contract.getSpecialType() == null) {
            return "--";
        }
        if (contract.getSpecialType() == 2) {
            return "常规升级";
        }
        if (contract.getSpecialType() == 1 || contract.getSpecialType() == 3) {
            return "抵扣升级";
        }
        return "--";
    }

    /**
     * Prefers the member's own card name and falls back to the goods name of its approval. It
     * returns null when neither exists, which getTextOrDefault turns into "--".
     */
    private String getCardName(ApprovalMembershipCardMember member) {
        if (member != null && !TextUtils.isEmpty(member.getCardName())) {
            return member.getCardName();
        }
        if (member != null && member.getApproval() != null) {
            return member.getApproval().getGoodsName();
        }
        return null;
    }

    private String getTextOrDefault(String value) {
        return TextUtils.isEmpty(value) ? "--" : value;
    }

    /**
     * A null value becomes "--"; otherwise "¥" is followed by the value formatted by
     * Utils.doubleSubZeroAndDot.
     */
    private String formatMoney(Double value) {
        if (value == null) {
            return "--";
        }
        return AppHelper.startBuilder("¥")
                .append(Utils.doubleSubZeroAndDot(value))
                .toString();
    }

    private String formatDouble(Double value) {
        return value == null ? "--" : Utils.doubleSubZeroAndDot(value);
    }

    private String formatDoubleWithUnit(Double value, String unit) {
        return value == null ? "--" : Utils.doubleSubZeroAndDot(value) + unit;
    }

    /**
     * The unit follows the card kind: period cards get 天, frequency cards get 次, and any other
     * kind, including a null type, gets no unit. A null value gives "--".
     */
    private String formatCardQuantity(Double value, Integer cardType) {
        if (value == null) {
            return "--";
        }
        if (isPeriodCard(cardType)) {
            return formatDouble(value) + "天";
        }
        if (isFrequencyCard(cardType)) {
            return formatDouble(value) + "次";
        }
        return formatDouble(value);
    }

    /**
     * Adds the unit to the integer value; for example 30 with "天" gives "30天". Null gives "--".
     */
    private String formatCount(Integer value, String unit) {
        return value == null ? "--" : value + unit;
    }

    /**
     * Fixed-day contracts show their expiry date; all others show effective days with 天. A missing
     * date or day count gives "--".
     */
    private String formatNewCardExpiry(ApprovalMembershipCardMember contract) {
        if (contract == null) {
            return "--";
        }
        if (Objects.equals(contract.getPeriodType(), CardPeriodType.FixedDay.getValue())) {
            return TextUtils.isEmpty(contract.getExpireDate()) ? "--" : contract.getExpireDate();
        }
        return contract.getCardEffectiveDays() == null ? "--" : contract.getCardEffectiveDays() + "天";
    }

    /**
     * The amount always comes from the extended-card remaining value; only deduction upgrades get
     * the "（剩余价值抵扣）" suffix joined by AppHelper.concatTwo.
     */
    private String formatDeduction(ApprovalMembershipCardMember contract, boolean isStandardUpgrade, boolean isDeductionUpgrade) {
        String deduction = formatMoney(contract == null ? null : contract.getExtendCardRemainValue());
        if (isStandardUpgrade) {
            return deduction;
        }
        if (isDeductionUpgrade) {
            return AppHelper.concatTwo(deduction, "（剩余价值抵扣）");
        }
        return deduction;
    }

    /**
     * The label matches the unit choice in formatCardQuantity, so the new-card count row reads
     * consistently.
     */
    private String getQuantityHint(Integer cardType) {
        if (isPeriodCard(cardType)) {
            return "天数";
        }
        if (isFrequencyCard(cardType)) {
            return "次数";
        }
        return "数量";
    }

    /**
     * Value and time-value cards are in neither group, so they get the generic "数量" label and no
     * unit.
     */
    private boolean isPeriodCard(Integer cardType) {
        return cardType != null && (cardType == MembershipCardType.PeriodCard.value()
                || cardType == MembershipCardType.TrialPeriodCard.value()
                || cardType == MembershipCardType.TrainingPeriodCard.value());
    }

    private boolean isFrequencyCard(Integer cardType) {
        return cardType != null && (cardType == MembershipCardType.FrequencyCard.value()
                || cardType == MembershipCardType.TrialFrequencyCard.value()
                || cardType == MembershipCardType.TrainingFrequencyCard.value());
    }

    /**
     * Only disables and restyles the agree button: it turns unclickable, gets a rounded grey
     * background with a 19dp radius and white text. Nothing in this class re-enables it, so once
     * disabled it stays that way for this activity instance.
     */
    private void setAgreeDisable() {
        tvAgree.setClickable(false);
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(aty, 19))
                .setSolidColor(getResources().getColor(R.color.colorLine3))
                .build();
        tvAgree.setBackground(drawable);
        tvAgree.setTextColor(getResources().getColor(R.color.colorWhite));
    }

    /**
     * Every action reads approvalDetail directly, so the handlers rely on a completed fetch. Each
     * passes the approver's center, account, name and avatar, the approval id, isTraining and
     * whether this is a card approval.
     */
    @OnClick({R.id.tv_transfer, R.id.tv_reject, R.id.tv_agree,
            R.id.iv_comment, R.id.ll_add_comment,  R.id.tv_add_comment,
            R.id.tv_expand_info, R.id.rl_can_not_approval,
            R.id.iv_recall, R.id.ll_recall, R.id.tv_recall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Transfer, reject, agree, recall and comment differ only in the log type passed to
            // the comment screen; the fifth argument is always false here.
            case R.id.tv_transfer:
                ApprovalCommentActivity.getNewInstance(aty,
                        approvalDetail.getApprovaler().getCenterId(), ApprovalLogType.DELIVER.value(), approvalId, isTraining, false, approvalType == ApprovalType.CARD.value(),
                        approvalDetail.getApprovaler().getAccountId(), approvalDetail.getApprovaler().getName(), approvalDetail.getApprovaler().getImg());
                break;
            case R.id.tv_reject:
                ApprovalCommentActivity.getNewInstance(aty,
                        approvalDetail.getApprovaler().getCenterId(), ApprovalLogType.REFUSE.value(), approvalId, isTraining,false, approvalType == ApprovalType.CARD.value(),
                        approvalDetail.getApprovaler().getAccountId(), approvalDetail.getApprovaler().getName(), approvalDetail.getApprovaler().getImg());
                break;
            case R.id.tv_agree:
                ApprovalCommentActivity.getNewInstance(aty,
                        approvalDetail.getApprovaler().getCenterId(), ApprovalLogType.PASS.value(), approvalId, isTraining,false, approvalType == ApprovalType.CARD.value(),
                        approvalDetail.getApprovaler().getAccountId(), approvalDetail.getApprovaler().getName(), approvalDetail.getApprovaler().getImg());
                break;
            case R.id.iv_recall:
            case R.id.ll_recall:
            case R.id.tv_recall:
                ApprovalCommentActivity.getNewInstance(aty, approvalDetail.getApprovaler().getCenterId(), ApprovalLogType.RECALL.value(), approvalId, isTraining,false, approvalType == ApprovalType.CARD.value(), approvalDetail.getApprovaler().getAccountId(), approvalDetail.getApprovaler().getName(), approvalDetail.getApprovaler().getImg());
                break;
            case R.id.iv_comment:
            case R.id.ll_add_comment:
            case R.id.tv_add_comment:
                ApprovalCommentActivity.getNewInstance(aty,
                        approvalDetail.getApprovaler().getCenterId(), ApprovalLogType.COMMENT.value(), approvalId, isTraining,false, approvalType == ApprovalType.CARD.value(),
                        approvalDetail.getApprovaler().getAccountId(), approvalDetail.getApprovaler().getName(), approvalDetail.getApprovaler().getImg());
                break;
            // Toggles the secondary info block and swaps the toggle's label to match the new
            // state.
            case R.id.tv_expand_info:
                if (llInfo2.getVisibility() == View.VISIBLE) {
                    tvExpandInfo.setText("展开完整信息");
                    llInfo2.setVisibility(View.GONE);
                } else {
                    tvExpandInfo.setText("收起内容");
                    llInfo2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_can_not_approval:
                // Shows the hint stored by the last failed limit check; the callback does nothing
                // beyond its superclass behaviour.
                UIHelper.create().getHintDialog(aty, permissionHint, new CallBack() {

                    @Override
                    public void finish(String message) {
                        super.finish(message);
                    }
                });
                break;
        }
    }

}
