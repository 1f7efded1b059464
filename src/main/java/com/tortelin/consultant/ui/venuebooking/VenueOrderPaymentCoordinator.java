/*
 * Runs payment for one venue order, from picking a method to a confirmed result. start stores the
 * order and amount, then opens a pay-method dialog or wakes the online channel directly. Offline
 * choices open VenuePaymentPhotoActivity and resume when its VenuePaymentPhotoResultEvent arrives.
 * wakePayment sends the request to the gateway, and VenueOrderFlowDecider then picks one of three
 * outcomes: completion, a QR screen with status polling on the main-looper Handler, or a toast
 * asking the user to choose again. Every async callback checks the captured flowVersion, the order
 * id and whether the host activity is alive, and cancelCurrentFlow bumps flowVersion so that late
 * answers from an abandoned flow are dropped.
 */
package com.tortelin.consultant.ui.venuebooking;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.OfflinePayMethod;
import com.tortelin.consultant.domain.ground.order.GroundOrderPayWakeDTO;
import com.tortelin.consultant.domain.ground.order.GroundOrderPayWakeVO;
import com.tortelin.consultant.domain.venuebooking.VenueOrderFlowDecider;
import com.tortelin.consultant.enums.PayMethod;
import com.tortelin.consultant.enums.ground.GroundPayChannel;
import com.tortelin.consultant.event.VenuePaymentFinishedEvent;
import com.tortelin.consultant.event.VenuePaymentPhotoResultEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.VenueGatewayRequest;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.PayQrCodeActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.google.common.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class VenueOrderPaymentCoordinator {

    public static final long PAYMENT_POLL_INTERVAL_MS = 5000L;
    /**
     * This is 2 × 60 × 60 × 1000 = 7,200,000 ms, or two hours. At one query every 5000 ms that
     * allows at most 1440 queries, and fewer once each request's own time is counted.
     */
    public static final long PAYMENT_POLL_MAX_DURATION_MS = 2 * 60 * 60 * 1000L;

    /**
     * The host supplies the activity used for dialogs, screens and liveness checks. It also
     * receives completion and loading changes.
     */
    public interface Host {
        Activity getActivity();

        void onPaymentCompleted(long mainOrderId);

        void onPaymentLoadingChanged(boolean loading);
    }

    public final Host host;
    public final Handler paymentPollingHandler = new Handler(Looper.getMainLooper());
    public final Runnable paymentPollingRunnable = new Runnable() {
        @Override
        public void run() {
            queryPaymentStatus();
        }
    };

    /**
     * The order id is set only by start and is cleared only by dispose. cancelCurrentFlow leaves
     * it in place, so completePayment can still read it after cancelling.
     */
    public Long mainOrderId;
    public Long payFlowId;
    public BigDecimal payableAmount;
    /**
     * A generation counter. Callbacks capture it when they are created and act only if it has not
     * changed since. cancelCurrentFlow increments it, which invalidates everything pending.
     */
    public int flowVersion;
    /**
     * While true, wakePayment and requestPaymentPhoto refuse to start, so a second tap cannot send
     * a second request.
     */
    public boolean loading;
    /**
     * Set while the photo screen is open. The photo event is accepted only while this is true.
     */
    public boolean awaitingPaymentPhoto;
    /**
     * Stops a poll tick from starting a second status query while one is pending.
     * scheduleNextPaymentQuery also checks it.
     */
    public boolean queryInFlight;
    public boolean disposed;
    public long pollingStartedAt;

    public VenueOrderPaymentCoordinator(Host host) {
        this.host = host;
        // The instance is registered on EventBus here, and dispose is the only place that
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    public void start(long mainOrderId, BigDecimal payableAmount) {
        if (disposed) return;
        // The flow is cancelled before the input is checked. Callbacks from an earlier order are
        // therefore dropped even when this call is rejected.
        cancelCurrentFlow();
        setLoading(false);
        if (mainOrderId <= 0 || payableAmount == null) {
            ViewInject.toast("订单支付信息异常");
            return;
        }
        this.mainOrderId = mainOrderId;
        this.payableAmount = payableAmount;
        // When the open-pay-type flag is off, the dialog is skipped and the LC_PAY channel is
        // woken with method value 102. This is the same path as dialog choice 1.
        if (UserInfoManager.getInstance().getFitnessCenter().getOpenPayType()) {
            showPayMethod(flowVersion);
        } else {
            wakePayment(GroundPayChannel.LC_PAY.getValue(), 102L, flowVersion);
        }
    }

    public void dispose() {
        // Setting disposed first makes isCurrentFlow, scheduleNextPaymentQuery and
        // queryPaymentStatus reject every callback that is still pending.
        disposed = true;
        cancelCurrentFlow();
        setLoading(false);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mainOrderId = null;
        payableAmount = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVenuePaymentPhotoResult(VenuePaymentPhotoResultEvent event) {
        if (event == null || !awaitingPaymentPhoto || !sameLong(event.getMainOrderId(), mainOrderId)) {
            return;
        }
        // The wait ends before the photo is checked. An empty or null photo, sent on cancel or
        // when the screen is destroyed, releases the guard so the user can pick a method again.
        awaitingPaymentPhoto = false;
        if (TextUtils.isEmpty(event.getPhoto())) return;
        // The current flowVersion is used because any cancel since the photo screen opened would
        // have cleared awaitingPaymentPhoto and returned above.
        wakePayment(event.getPayChannel(), event.getPayMethod(), event.getPhoto(), flowVersion);
    }

    private void showPayMethod(final int flowVersion) {
        UIHelper.create().getPayMethodDialog(host.getActivity(), payableAmount, new CallBack() {
            @Override
            public void finish(int dataNumber) {
                // A dialog answer that arrives after a restart or dispose is ignored.
                if (!isCurrentFlow(flowVersion, mainOrderId)) return;
                handlePayMethod(dataNumber, flowVersion);
            }
        });
    }

    /**
     * Choice 1 goes online through LC_PAY. Choices 2 and 3 are cash and bank card, each confirmed
     * by a receipt photo on the DICTIONARY channel. Choice 4 lists the other offline methods. Any
     * other value does nothing.
     */
    private void handlePayMethod(int dataNumber, int flowVersion) {
        if (dataNumber == 1) {
            wakePayment(GroundPayChannel.LC_PAY.getValue(), 102L, flowVersion);
        } else if (dataNumber == 2) {
            requestPaymentPhoto(GroundPayChannel.DICTIONARY.getValue(), PayMethod.Cash.value(),
                    "现金收款", flowVersion);
        } else if (dataNumber == 3) {
            requestPaymentPhoto(GroundPayChannel.DICTIONARY.getValue(), PayMethod.BankCard.value(),
                    "刷卡支付", flowVersion);
        } else if (dataNumber == 4) {
            loadOtherPayMethods(flowVersion);
        }
    }

    private void loadOtherPayMethods(final int flowVersion) {
        // The order id is captured so that a response arriving after start was called for another
        // order fails the isCurrentFlow check.
        final Long requestMainOrderId = mainOrderId;
        setLoading(true);
        ServerApiManager.getInstance().otherOfflinePayMethods(host.getActivity(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                onRequestFailure(flowVersion, requestMainOrderId,
                        TextUtils.isEmpty(strMsg) ? "其他支付方式加载失败" : strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (!isCurrentFlow(flowVersion, requestMainOrderId)) return;
                List<OfflinePayMethod> payMethods;
                try {
                    payMethods = JsonUtils.arrayListObject(t,
                            new TypeToken<List<OfflinePayMethod>>() {
                            }.getType());
                } catch (RuntimeException e) {
                    // onRequestFailure clears loading, so a bad body does not leave the host stuck
                    // in the loading state.
                    onRequestFailure(flowVersion, requestMainOrderId, "其他支付方式解析失败");
                    return;
                }
                // Loading is cleared before the empty check, so the "no methods" toast also ends
                // the spinner.
                setLoading(false);
                if (payMethods == null || payMethods.isEmpty()) {
                    ViewInject.toast("暂无其他支付方式");
                    return;
                }
                UIHelper.create().getOtherPayMethodDialog(host.getActivity(), null, payMethods,
                        new CallBack() {
                            @Override
                            public void selectOfflinePayMethod(OfflinePayMethod offlinePayMethod) {
                                // No flow check is made here. requestPaymentPhoto does it, so a
                                // selection made after a cancel is still dropped.
                                if (offlinePayMethod == null || offlinePayMethod.getId() == null) {
                                    ViewInject.toast("支付方式异常");
                                    return;
                                }
                                // The server-provided method id becomes payMethod, and its name
                                // becomes the title on the photo screen.
                                requestPaymentPhoto(GroundPayChannel.DICTIONARY.getValue(),
                                        offlinePayMethod.getId(), offlinePayMethod.getName(),
                                        flowVersion);
                            }
                        });
            }
        });
    }

    private void requestPaymentPhoto(int payChannel, long payMethod, String title, int flowVersion) {
        // Refused while a request is loading or a photo screen is already open, so repeated taps
        // open only one screen.
        if (!isCurrentFlow(flowVersion, mainOrderId) || loading || awaitingPaymentPhoto) return;
        awaitingPaymentPhoto = true;
        VenuePaymentPhotoActivity.start(host.getActivity(), mainOrderId, payChannel, payMethod,
                payableAmount, title);
    }

    private void wakePayment(int payChannel, long payMethod, int flowVersion) {
        // The online channel sends no photo.
        wakePayment(payChannel, payMethod, null, flowVersion);
    }

    private void wakePayment(int payChannel, long payMethod, String photo, final int flowVersion) {
        final Long requestMainOrderId = mainOrderId;
        // The order id is captured before the check. The same value goes into the request and is
        // compared against the response.
        if (!isCurrentFlow(flowVersion, requestMainOrderId) || loading) return;
        setLoading(true);
        GroundOrderPayWakeDTO dto = new GroundOrderPayWakeDTO();
        dto.setMainOrderId(requestMainOrderId);
        dto.setPayChannel(payChannel);
        dto.setPayMethod(payMethod);
        dto.setPhoto(photo);
        VenueGatewayRequest.getInstance().wakeGroundOrderPayment(host.getActivity(), dto,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        onRequestFailure(flowVersion, requestMainOrderId,
                                TextUtils.isEmpty(strMsg) ? "支付唤醒失败" : strMsg);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        if (!isCurrentFlow(flowVersion, requestMainOrderId)) return;
                        GroundOrderPayWakeVO payWakeVO;
                        try {
                            payWakeVO = JsonUtils.object(t, GroundOrderPayWakeVO.class);
                        } catch (RuntimeException e) {
                            onRequestFailure(flowVersion, requestMainOrderId, "支付响应解析失败");
                            return;
                        }
                        // The response must echo the order id that was sent. A different id is
                        // treated as a failure rather than applied to this order.
                        if (payWakeVO == null || !requestMainOrderId.equals(payWakeVO.getMainOrderId())) {
                            onRequestFailure(flowVersion, requestMainOrderId, "支付响应异常");
                            return;
                        }
                        // Loading is cleared before acting, so QR display and the retry toast both
                        // leave the host idle. Polling does not set loading.
                        setLoading(false);
                        VenueOrderFlowDecider.NextAction action = VenueOrderFlowDecider.decidePayWake(
                                payWakeVO.getPayStatus(), payWakeVO.getPayFlowId(),
                                payWakeVO.getAmount(), payWakeVO.getQrPayUrl());
                        if (action == VenueOrderFlowDecider.NextAction.COMPLETE) {
                            completePayment(payWakeVO.getPayFlowId());
                        } else if (action == VenueOrderFlowDecider.NextAction.SHOW_QR_AND_POLL) {
                            // The flow id is also stored and checked inside startPaymentPolling,
                            // which rejects null or non-positive ids with a retry toast.
                            payFlowId = payWakeVO.getPayFlowId();
                            PayQrCodeActivity.startVenueActivity(host.getActivity(),
                                    payWakeVO.getAmount(), payWakeVO.getQrPayUrl(),
                                    payWakeVO.getPayFlowId());
                            startPaymentPolling(flowVersion, requestMainOrderId,
                                    payWakeVO.getPayFlowId());
                        } else {
                            // The decider's other outcomes only show a toast. The flow is not
                            // cancelled, so the user can pick a method again.
                            ViewInject.toast(action == VenueOrderFlowDecider.NextAction.STOP_PAYMENT_RETRY
                                    ? "支付失败，请重新选择支付方式" : "支付响应异常，请重新选择支付方式");
                        }
                    }
                });
    }

    private void startPaymentPolling(int flowVersion, Long requestMainOrderId, Long requestPayFlowId) {
        if (!isCurrentFlow(flowVersion, requestMainOrderId) || requestPayFlowId == null
                || requestPayFlowId <= 0) {
            stopPaymentWithRetry("支付流水异常");
            return;
        }
        payFlowId = requestPayFlowId;
        // The two-hour limit is measured from this moment, not from each query.
        pollingStartedAt = System.currentTimeMillis();
        scheduleNextPaymentQuery();
    }

    private void queryPaymentStatus() {
        // This runs on the main looper from paymentPollingRunnable. It is skipped after a cancel,
        // which nulls payFlowId, after dispose, and while a query is pending.
        if (payFlowId == null || queryInFlight || disposed) return;
        if (System.currentTimeMillis() - pollingStartedAt >= PAYMENT_POLL_MAX_DURATION_MS) {
            stopPaymentWithRetry("支付状态确认超时，请重新进入订单查看");
            return;
        }
        // The flow, order and pay-flow ids are captured so that isCurrentPaymentQuery can reject a
        // response that belongs to an earlier poll or flow.
        final int flowVersion = this.flowVersion;
        final Long requestMainOrderId = mainOrderId;
        final long requestPayFlowId = payFlowId;
        queryInFlight = true;
        VenueGatewayRequest.getInstance().queryGroundOrderPaymentStatus(host.getActivity(),
                requestPayFlowId, new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        // A stale response returns without clearing queryInFlight. That is
                        // harmless, because whatever made it stale went through cancelCurrentFlow,
                        // which already reset the flag.
                        if (!isCurrentPaymentQuery(flowVersion, requestMainOrderId, requestPayFlowId)) return;
                        queryInFlight = false;
                        stopPaymentWithRetry(TextUtils.isEmpty(strMsg) ? "支付状态查询失败" : strMsg);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        if (!isCurrentPaymentQuery(flowVersion, requestMainOrderId, requestPayFlowId)) return;
                        // The flag is cleared before scheduleNextPaymentQuery, which refuses to
                        // post while a query is in flight.
                        queryInFlight = false;
                        Integer status;
                        try {
                            // Surrounding quotes are stripped, so a body of "\"2\"" becomes 2. A
                            // null body becomes "", and Integer.valueOf rejects it with a
                            // NumberFormatException that the catch handles.
                            status = Integer.valueOf(t == null ? "" : t.replace("\"", "").trim());
                        } catch (RuntimeException e) {
                            stopPaymentWithRetry("支付状态响应异常");
                            return;
                        }
                        VenueOrderFlowDecider.NextAction action = VenueOrderFlowDecider.decidePaymentQuery(status);
                        if (action == VenueOrderFlowDecider.NextAction.COMPLETE) {
                            completePayment(requestPayFlowId);
                        } else if (action == VenueOrderFlowDecider.NextAction.CONTINUE_POLLING) {
                            scheduleNextPaymentQuery();
                        } else {
                            stopPaymentWithRetry(action == VenueOrderFlowDecider.NextAction.STOP_PAYMENT_RETRY
                                    ? "支付失败，请重新选择支付方式" : "支付状态响应异常");
                        }
                    }
                });
    }

    private void completePayment(Long completedPayFlowId) {
        // The order id is read before cancelling so it can be passed to the host after the flow
        // state is reset.
        long completedMainOrderId = mainOrderId;
        cancelCurrentFlow();
        setLoading(false);
        // The finished event is posted only for a positive flow id. The host is notified only if
        // its activity is still alive.
        if (completedPayFlowId != null && completedPayFlowId > 0) {
            EventBus.getDefault().post(new VenuePaymentFinishedEvent(completedPayFlowId));
        }
        if (isHostActive()) {
            host.onPaymentCompleted(completedMainOrderId);
        }
    }

    private void scheduleNextPaymentQuery() {
        if (payFlowId == null || queryInFlight || disposed) return;
        // Any pending tick is removed before posting, so at most one query is ever scheduled.
        paymentPollingHandler.removeCallbacks(paymentPollingRunnable);
        paymentPollingHandler.postDelayed(paymentPollingRunnable, PAYMENT_POLL_INTERVAL_MS);
    }

    /**
     * Resets every piece of per-flow state except loading and the order. Callers clear loading
     * themselves.
     */
    private void cancelCurrentFlow() {
        flowVersion++;
        paymentPollingHandler.removeCallbacks(paymentPollingRunnable);
        queryInFlight = false;
        awaitingPaymentPhoto = false;
        payFlowId = null;
        pollingStartedAt = 0;
    }

    private void stopPaymentWithRetry(String message) {
        cancelCurrentFlow();
        setLoading(false);
        ViewInject.toast(message);
    }

    /**
     * Stale failures are ignored. A current failure clears loading and shows a toast but keeps the
     * flow, so the same flowVersion remains valid for a retry.
     */
    private void onRequestFailure(int flowVersion, Long requestMainOrderId, String message) {
        if (!isCurrentFlow(flowVersion, requestMainOrderId)) return;
        setLoading(false);
        ViewInject.toast(message);
    }

    private void setLoading(boolean loading) {
        // The host hears only actual changes, so repeated setLoading(false) calls stay quiet.
        if (this.loading == loading) return;
        this.loading = loading;
        host.onPaymentLoadingChanged(loading);
    }

    private boolean isCurrentFlow(int flowVersion, Long requestMainOrderId) {
        return !disposed
                && flowVersion == this.flowVersion
                && sameLong(requestMainOrderId, mainOrderId)
                && isHostActive();
    }

    private boolean isCurrentPaymentQuery(int flowVersion, Long requestMainOrderId,
                                          long requestPayFlowId) {
        // payFlowId is unboxed, so this compares numbers, not Long references.
        return isCurrentFlow(flowVersion, requestMainOrderId)
                && payFlowId != null
                && payFlowId == requestPayFlowId;
    }

    private boolean isHostActive() {
        Activity activity = host.getActivity();
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    private boolean sameLong(Long left, Long right) {
        // Null-safe equality in which two nulls count as equal.
        return left == null ? right == null : left.equals(right);
    }
}
