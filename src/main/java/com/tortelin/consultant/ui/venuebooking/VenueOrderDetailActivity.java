/*
 * Shows one venue booking main order in a bottom-anchored window and returns whether the order
 * changed. start() launches it for a result, initData() checks the order id and requests the
 * detail, and the response is parsed, matched against the requested id, mapped to a
 * VenueOrderDetailUiState and bound to the views. The primary button either starts payment through
 * VenueOrderPaymentCoordinator, for orders waiting to pay, or closes the screen; the cancel button
 * confirms and then calls the gateway. detailState, cancelingOrder and the coordinator's loading
 * flag together decide button state, and detailRequestVersion makes stale detail callbacks do
 * nothing.
 */
package com.tortelin.consultant.ui.venuebooking;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.adapter.venuebooking.VenueBenefitDetailAdapter;
import com.tortelin.consultant.adapter.venuebooking.VenueSubOrderAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.databinding.DialogVenueBookingDetailBinding;
import com.tortelin.consultant.domain.ground.order.GroundMainOrderCancelDTO;
import com.tortelin.consultant.domain.ground.order.GroundMainOrderDetailVO;
import com.tortelin.consultant.domain.venuebooking.VenueOrderDetailMapper;
import com.tortelin.consultant.domain.venuebooking.VenueOrderDetailUiState;
import com.tortelin.consultant.enums.ground.GroundMainOrderStatus;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.VenueGatewayRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.UIHelper;

import app.helper.AppHelper;

import java.math.BigDecimal;

/**
 * 订单详情。
 */
public class VenueOrderDetailActivity extends BaseActivity implements VenueOrderPaymentCoordinator.Host {

    public static final String EXTRA_MAIN_ORDER_ID = "mainOrderId";
    public static final String EXTRA_ORDER_CHANGED = "orderChanged";

    /**
     * Launches with startActivityForResult so the caller can read RESULT_OK and
     * EXTRA_ORDER_CHANGED once a cancel or a payment for this order succeeds.
     */
    public static void start(Activity activity, long mainOrderId, int requestCode) {
        Intent intent = new Intent(activity, VenueOrderDetailActivity.class);
        intent.putExtra(EXTRA_MAIN_ORDER_ID, mainOrderId);
        activity.startActivityForResult(intent, requestCode);
    }

    public DialogVenueBookingDetailBinding binding;
    public final VenueOrderDetailMapper detailMapper = new VenueOrderDetailMapper();
    public final VenueBenefitDetailAdapter benefitDetailAdapter = new VenueBenefitDetailAdapter();
    public final VenueSubOrderAdapter subOrderAdapter = new VenueSubOrderAdapter();
    /**
     * Null until the first valid detail response is mapped; the click handlers and
     * refreshActionButtons return early while it is null.
     */
    public VenueOrderDetailUiState detailState;
    public VenueOrderPaymentCoordinator paymentCoordinator;
    /**
     * True from the moment a cancel request is sent until its onFinish runs; while set, a second
     * cancel is refused and both buttons are disabled.
     */
    public boolean cancelingOrder;
    /**
     * Each detail request captures the incremented value, and onDestroy bumps it again, so a
     * response belonging to an older request or a destroyed screen fails the version check and is
     * ignored.
     */
    public int detailRequestVersion;
    /**
     * Set by the first finishWithOrderChanged call so that a payment completion and a cancel
     * success cannot both set the result and finish.
     */
    public boolean resultDelivered;
    /**
     * Upper bound passed to VenueDialogUiHelper.dp; the window height is the smaller of that value
     * and the visible height.
     */
    public static final int DETAIL_DIALOG_DESIGN_MAX_HEIGHT_DP = 820;

    @Override
    public void setRootView() {
        // The insets listener is installed before the final requestApplyInsets call, so the first
        // inset dispatch already pads the bottom actions.
        binding = DialogVenueBookingDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyDialogWindow();
        applyBottomInsets();
        bindBenefitList();
        binding.rvSubOrders.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubOrders.setNestedScrollingEnabled(false);
        binding.rvSubOrders.setAdapter(subOrderAdapter);
        bindClickListeners();
        ViewCompat.requestApplyInsets(binding.getRoot());
    }

    private void applyDialogWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        Rect visibleFrame = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        // Falls back to the display height when the visible frame is empty, for example before the
        // decor view is laid out. If dp returns 2460 and the frame is 2000 px tall, the window
        // gets 2000 px.
        int availableHeight = visibleFrame.height() > 0
                ? visibleFrame.height()
                : getResources().getDisplayMetrics().heightPixels;
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.min(VenueDialogUiHelper.dp(this, DETAIL_DIALOG_DESIGN_MAX_HEIGHT_DP), availableHeight));
    }

    private void bindBenefitList() {
        binding.rvDetailBenefitDetails.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvDetailBenefitDetails.setNestedScrollingEnabled(false);
        binding.rvDetailBenefitDetails.setAdapter(benefitDetailAdapter);
    }

    private void applyBottomInsets() {
        // The original padding is captured once, outside the listener, so repeated inset
        // dispatches add the system bar inset to the base value instead of piling up. A bottom of
        // 12 with a 48 px bar always gives 60.
        final int left = binding.llBottomActions.getPaddingLeft();
        final int top = binding.llBottomActions.getPaddingTop();
        final int right = binding.llBottomActions.getPaddingRight();
        final int bottom = binding.llBottomActions.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(binding.llBottomActions,
                (view, insets) -> {
                    Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    view.setPadding(left, top, right, bottom + systemInsets.bottom);
                    // The insets are returned unchanged, so they keep propagating past this view.
                    return insets;
                });
    }

    private void bindClickListeners() {
        binding.ivClose.setOnClickListener(v -> finish());
        binding.tvAction.setOnClickListener(v -> {
            if (detailState == null) {
                return;
            }
            // For an order waiting to pay, the button only starts payment when the order can be
            // paid; otherwise a click does nothing. For every other status the button simply
            // closes the screen.
            if (detailState.status == GroundMainOrderStatus.WAIT_PAY) {
                if (detailState.canPay && paymentCoordinator != null) {
                    paymentCoordinator.start(detailState.mainOrderId, detailState.actionAmount);
                }
            } else {
                finish();
            }
        });
        binding.tvCancelOrder.setOnClickListener(v -> confirmCancelOrder());
    }

    @Override
    public void initData() {
        super.initData();
        // Created before the id check so that onDestroy, which disposes it, always has the
        // coordinator available.
        paymentCoordinator = new VenueOrderPaymentCoordinator(this);
        long mainOrderId = getIntent().getLongExtra(EXTRA_MAIN_ORDER_ID, 0L);
        // A missing extra reads as 0, so an absent or non-positive id shows a toast and closes
        // before any request is made.
        if (mainOrderId <= 0L) {
            ViewInject.toast("订单信息缺失，请刷新后重试");
            finish();
            return;
        }
        requestOrderDetail(mainOrderId);
    }

    @Override
    public void onPaymentCompleted(long mainOrderId) {
        // Only a payment for the order currently shown closes the screen with the changed result.
        if (shouldDismissDetailAfterPayment(detailState, mainOrderId)) {
            finishWithOrderChanged();
        }
    }

    @Override
    public void onPaymentLoadingChanged(boolean loading) {
        // While payment is loading, refreshActionButtons disables both the action and cancel
        // buttons.
        refreshActionButtons(loading);
    }

    private void confirmCancelOrder() {
        if (detailState == null || !detailState.canCancel) {
            return;
        }
        // mainOrderId is a boxed Long, so the null check must come before the numeric comparison
        // unboxes it.
        if (detailState.mainOrderId == null || detailState.mainOrderId <= 0L || cancelingOrder) {
            return;
        }
        UIHelper.create().getHintDialog(this, "确定取消该订单吗？", new CallBack() {
            @Override
            public void finish(String result) {
                // Passes whatever detailState holds when the user confirms; cancelOrder repeats
                // the guards because the state may have changed while the dialog was open.
                cancelOrder(detailState);
            }
        });
    }

    private void cancelOrder(VenueOrderDetailUiState cancelingState) {
        if (cancelingOrder || cancelingState == null
                || cancelingState.mainOrderId == null
                || cancelingState.mainOrderId <= 0L
                || isFinishing() || isDestroyed()) {
            return;
        }
        cancelingOrder = true;
        // With cancelingOrder now true, this refresh disables both buttons until the request
        // finishes.
        refreshActionButtons(false);
        GroundMainOrderCancelDTO dto = new GroundMainOrderCancelDTO();
        dto.setCenterId(UserInfoManager.getInstance().getCenterId());
        dto.setMainOrderId(cancelingState.mainOrderId);
        VenueGatewayRequest.getInstance().cancelGroundMainOrder(this, dto, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // No toast is shown once the screen is closing or gone.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                ViewInject.toast(TextUtils.isEmpty(strMsg) ? "取消订单失败，请稍后重试" : strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Re-enables the buttons after a failed cancel, so the user can try again.
                cancelingOrder = false;
                refreshActionButtons(false);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                finishWithOrderChanged();
            }
        });
    }

    private void finishWithOrderChanged() {
        // A second call, for example a payment completion after a cancel has succeeded, returns
        // here without setting the result again.
        if (resultDelivered) {
            return;
        }
        resultDelivered = true;
        Intent data = new Intent();
        data.putExtra(EXTRA_ORDER_CHANGED, true);
        setResult(RESULT_OK, data);
        finish();
    }

    private void requestOrderDetail(long mainOrderId) {
        // The pre-increment makes this request the current one and hands its number to the
        // callbacks below.
        int requestVersion = ++detailRequestVersion;
        showProgressDialog(false);
        VenueGatewayRequest.getInstance().queryGroundMainOrderDetail(this, mainOrderId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (!isCurrentDetailRequest(requestVersion, mainOrderId)) {
                    return;
                }
                ViewInject.toast(TextUtils.isEmpty(strMsg) ? "订单详情加载失败" : strMsg);
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Checks only the version, not isFinishing, so the progress dialog is still
                // dismissed when the failure path has already called finish.
                if (requestVersion == detailRequestVersion) {
                    dialogDismiss();
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (!isCurrentDetailRequest(requestVersion, mainOrderId)) {
                    return;
                }
                GroundMainOrderDetailVO detail;
                try {
                    detail = JsonUtils.object(t, GroundMainOrderDetailVO.class);
                } catch (RuntimeException ex) {
                    ViewInject.toast("订单详情解析失败");
                    finish();
                    return;
                }
                // Rejects a response that is empty, lacks an id, or describes a different order
                // than the one requested; the boxed id is unboxed for the != comparison with the
                // long.
                if (detail == null || detail.getMainOrderId() == null || detail.getMainOrderId() != mainOrderId) {
                    ViewInject.toast("订单详情响应异常");
                    finish();
                    return;
                }
                detailState = detailMapper.map(detail);
                if (detailState == null) {
                    ViewInject.toast("订单详情响应异常");
                    finish();
                    return;
                }
                bindDetail(detailState);
                // An unknown status is still displayed, with a warning toast, rather than closing
                // the screen.
                if (!detailState.statusKnown) {
                    ViewInject.toast("订单状态异常");
                }
            }
        });
    }

    private boolean isCurrentDetailRequest(int requestVersion, long mainOrderId) {
        // Compares against the latest request version and also requires a positive id and a screen
        // that is still alive.
        return requestVersion == detailRequestVersion
                && mainOrderId > 0L
                && !isFinishing()
                && !isDestroyed();
    }

    private void bindDetail(VenueOrderDetailUiState state) {
        binding.tvTitle.setText("订单详情");
        subOrderAdapter.setData(state.subOrders);
        // Visibility follows the adapter's item count after setData, so the card hides whenever
        // the adapter ends up empty.
        binding.llSubOrderCard.setVisibility(subOrderAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        binding.tvBookingType.setText(state.bookingType);
        binding.tvBookerName.setText(state.bookerName);
        binding.tvPhone.setText(state.phone);
        binding.tvSource.setText(state.source);
        binding.tvMemberCard.setText(state.memberCard);
        binding.tvPayMethod.setText(state.payMethod);
        binding.tvOrderAmount.setText(formatAmount(state.totalAmount, false));
        binding.tvMemberAmount.setVisibility(state.showMemberAmount ? View.VISIBLE : View.GONE);
        binding.tvMemberAmount.setText(formatAmount(state.memberAmount, false));
        benefitDetailAdapter.setOrderDetailData(state.benefitList, state.discountAmount);
        binding.rvDetailBenefitDetails.setVisibility(benefitDetailAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        binding.tvPayableLabel.setText(state.actionAmountLabel);
        bindPrimaryAmount(binding.tvPayableAmount, state.actionAmount, state.actionAmountInTimes);
        binding.tvOrderStatus.setText(state.orderStatus);
        // Highlighted statuses are drawn in orange; all other statuses use the dark text colour.
        binding.tvOrderStatus.setTextColor(Color.parseColor(state.highlightStatus ? "#FF7D00" : "#1D2129"));
        binding.tvOrderNo.setText(state.orderNo);
        binding.tvVenue.setText(state.venue);
        binding.tvAction.setText(state.actionText);
        binding.tvCancelOrder.setVisibility(state.canCancel ? View.VISIBLE : View.GONE);
        // Runs last, so the button state reflects the newly bound detailState.
        refreshActionButtons(false);
    }

    /**
     * Null shows "--". Amounts counted in times get the 次 suffix, for example 3 becomes "3次".
     * Money amounts become "¥" plus the plain value, for example "¥12.50", with the symbol at 14
     * dip and the digits at 20 dip.
     */
    private void bindPrimaryAmount(TextView target, BigDecimal amount, boolean amountInTimes) {
        if (amount == null) {
            target.setText("--");
            return;
        }
        if (amountInTimes) {
            target.setText(amount.toPlainString() + "次");
            return;
        }
        String symbol = "¥";
        SpannableString spannableString = new SpannableString(AppHelper.startBuilder(symbol)
                .append(amount.toPlainString())
                .toString());
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, symbol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(20, true), symbol.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        target.setText(spannableString);
    }

    /**
     * toPlainString keeps values such as 1E+2 as "100". With deduction set, the result is "- ¥"
     * plus the value; the callers here pass false, so 8.00 becomes "¥8.00".
     */
    private String formatAmount(BigDecimal amount, boolean deduction) {
        if (amount == null) {
            return "--";
        }
        return (deduction ? "- ¥" : "¥") + amount.toPlainString();
    }

    /**
     * Null-safe and static; the boxed id is unboxed only after the null check, so it matches only
     * when the ids are equal.
     */
    public static boolean shouldDismissDetailAfterPayment(VenueOrderDetailUiState detailState, long mainOrderId) {
        return detailState != null
                && detailState.mainOrderId != null
                && detailState.mainOrderId == mainOrderId;
    }

    private void refreshActionButtons(boolean payingOrder) {
        if (detailState == null) {
            return;
        }
        boolean waitPay = detailState.status == GroundMainOrderStatus.WAIT_PAY;
        // Cancelling disables the action. For an order waiting to pay, the action also needs
        // canPay and no payment in progress; for any other order it stays enabled, since it only
        // closes the screen.
        boolean actionEnabled = !cancelingOrder
                && (!waitPay || (detailState.canPay && !payingOrder));
        boolean cancelEnabled = detailState.canCancel && !payingOrder && !cancelingOrder;
        binding.tvAction.setEnabled(actionEnabled);
        binding.tvAction.setAlpha(actionEnabled ? 1f : 0.45f);
        binding.tvCancelOrder.setEnabled(cancelEnabled);
        binding.tvCancelOrder.setAlpha(cancelEnabled ? 1f : 0.45f);
    }

    @Override
    public void onDestroy() {
        // Invalidates any detail callback still in flight before the coordinator is disposed and
        // the dialog dismissed.
        detailRequestVersion++;
        if (paymentCoordinator != null) {
            paymentCoordinator.dispose();
        }
        dialogDismiss();
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        // Supplies this activity to VenueOrderPaymentCoordinator through its Host interface.
        return this;
    }
}
