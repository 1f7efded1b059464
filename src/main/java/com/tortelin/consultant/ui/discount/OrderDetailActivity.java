/*
 * Shows one discount-package order received as a Parcelable, switching the screen between a paid
 * layout and an unpaid layout with a pay button. Tapping pay fetches a QR payment payload once
 * through one of two requests, chosen by the order's bizType. It caches the parsed response in a
 * field and opens PayQrCodeActivity, and later taps reuse that cache. While a cached response
 * exists and the order is unpaid, each UpdateTimeEvent advances a counter that periodically
 * triggers a status query; a paid result marks the order as status 1, redraws the screen and posts
 * PayOrderStatusEvent. The same event refreshes the remaining-time text and disables the button
 * after the deadline.
 */
package com.tortelin.consultant.ui.discount;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.discountPackage.AgtPaymentRespDTO;
import com.tortelin.consultant.domain.discountPackage.CenterDiscountPackageOrderListVO;
import com.tortelin.consultant.domain.discountPackage.CreateOrderReturn;
import com.tortelin.consultant.domain.discountPackage.QueryOrder;
import com.tortelin.consultant.domain.discountPackage.RightsOrderDTO;
import com.tortelin.consultant.event.PayOrderStatusEvent;
import com.tortelin.consultant.event.UpdateTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.DiscountPackageRequest;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.PayQrCodeActivity;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.tv_need_pay_time)
    public TextView tvNeedPayTime;
    @BindView(R.id.rl_need_pay)
    public RelativeLayout rlNeedPay;
    @BindView(R.id.tv_discount_package_name)
    public TextView tvDiscountPackageName;
    @BindView(R.id.rl_discount_package_name)
    public RelativeLayout rlDiscountPackageName;
    @BindView(R.id.tv_trainee_name)
    public TextView tvTraineeName;
    @BindView(R.id.itv)
    public ImageTextView itv;
    @BindView(R.id.tv_discount_package_amount)
    public TextView tvDiscountPackageAmount;
    @BindView(R.id.rl_discount_package_amount)
    public RelativeLayout rlDiscountPackageAmount;
    @BindView(R.id.tv_pay_method)
    public TextView tvPayMethod;
    @BindView(R.id.iv_pay_method)
    public ImageView ivPayMethod;
    @BindView(R.id.rl_pay_method)
    public RelativeLayout rlPayMethod;
    @BindView(R.id.v_line_2)
    public View vLine2;
    @BindView(R.id.tv_order_no)
    public TextView tvOrderNo;
    @BindView(R.id.rl_order_no)
    public RelativeLayout rlOrderNo;
    @BindView(R.id.tv_create_time)
    public TextView tvCreateTime;
    @BindView(R.id.rl_create_time)
    public RelativeLayout rlCreateTime;
    @BindView(R.id.tv_pay_time)
    public TextView tvPayTime;
    @BindView(R.id.rl_pay_time)
    public RelativeLayout rlPayTime;
    @BindView(R.id.tv_pay_amount)
    public TextView tvPayAmount;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.v_line_1)
    public View vLine1;

    /**
     * Wraps the order under the key "orderListVO", which initData reads back. The cast means aty
     * must be a BaseActivity, or a ClassCastException is thrown.
     */
    public static void getNewInstance(Activity aty, CenterDiscountPackageOrderListVO orderListVO) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("orderListVO", orderListVO);
        ((BaseActivity) aty).showActivity(aty, OrderDetailActivity.class, bundle);
    }

    /**
     * The order being displayed. queryOrderStatus changes its status and pay method in place after
     * a paid result, then redraws from it.
     */
    public CenterDiscountPackageOrderListVO orderListVO;
    /**
     * Cached createOrder response for orders whose bizType is not 2. Once it is non-null, taps
     * reopen the same QR without a request, and onEvent starts polling.
     */
    public CreateOrderReturn createOrderReturn;
    /**
     * Same role as createOrderReturn for bizType 2 orders; pay() fills it.
     */
    public AgtPaymentRespDTO agtPaymentRespDTO;

    @Override
    public void setRootView() {
        setContentView(R.layout.discount_package_order_detail);
        // Binding has to follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Subscribes this activity to UpdateTimeEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        // With no extras, initUI is skipped and orderListVO stays null.
        if (extras != null) {
            orderListVO = extras.getParcelable("orderListVO");
            initUI();
        }

    }

    /**
     * Status 1 draws the paid layout and any other status draws the unpaid one. Each branch sets
     * visibility on both groups of views, because the method runs again after a paid query and
     * must undo the unpaid layout.
     */
    private void initUI() {
        if (orderListVO.getStatus() == 1) {
            rlNeedPay.setVisibility(View.GONE);
            rlPayTime.setVisibility(View.VISIBLE);
            tvPayTime.setText(DateUtils.timestamp2Str(orderListVO.getPayTs(), "yyyy-MM-dd HH:mm:ss"));
            vLine2.setVisibility(View.VISIBLE);
            rlPayMethod.setVisibility(View.VISIBLE);
            // Pay-method code 4 selects the first label and icon; any other code selects the
            // second.
            tvPayMethod.setText(orderListVO.getPayMethod() == 4 ? "支付宝支付" : "微信支付");
            ivPayMethod.setImageResource(orderListVO.getPayMethod() == 4 ? R.mipmap.ic_alipay_2 : R.mipmap.ic_wechat_pay_2);
            rlDiscountPackageAmount.setVisibility(View.VISIBLE);
            tvDiscountPackageAmount.setText(AppHelper.startBuilder("¥").append(orderListVO.getPrice()).toString());
            rlBottom.setVisibility(View.GONE);
            vLine1.setVisibility(View.VISIBLE);
        } else {
            rlNeedPay.setVisibility(View.VISIBLE);
            vLine1.setVisibility(View.GONE);
            rlPayTime.setVisibility(View.GONE);
            vLine2.setVisibility(View.GONE);
            rlPayMethod.setVisibility(View.GONE);
            rlDiscountPackageAmount.setVisibility(View.GONE);
            rlBottom.setVisibility(View.VISIBLE);
            // The unpaid amount is a spanned string: the currency sign at size 16, then the price
            // followed by a full-width space at size 20.
            tvPayAmount.setText(new SpanUtils().append("¥").setFontSize(16, true)
                    .append(orderListVO.getPrice() + "　").setFontSize(20, true).create());
        }
        // These fields are filled the same way in both states.
        tvDiscountPackageName.setText(orderListVO.getOrderTitle());
        tvTraineeName.setText(orderListVO.getTraineeName());
        itv.setImage(orderListVO.getTraineePhoto(), orderListVO.getTraineePhone(), orderListVO.getTraineeId());
        tvOrderNo.setText(orderListVO.getOrderNo());
        tvCreateTime.setText(DateUtils.timestamp2Str(orderListVO.getCreateTs(), "yyyy-MM-dd HH:mm:ss"));

    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        // The back button only finishes this screen.
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("订单详情");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
    }

    @OnClick(R.id.tv_pay)
    public void onBindClick(View v) {
        // Only tv_pay is bound to this handler, so the switch has a single case.
        switch (v.getId()) {
            case R.id.tv_pay:
                // A bizType of 2 uses the pay() request and QR type 6. Other types use createOrder
                // and type 5. A cached response skips the network call.
                if (orderListVO.getBizType() == 2) {
                    if (agtPaymentRespDTO != null) {
                        PayQrCodeActivity.startActivity(aty, orderListVO.getPrice(), agtPaymentRespDTO.getQrPay().getQrUrl(), 6);
                        aty.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                    } else {
                        pay();
                    }
                } else {
                    if (createOrderReturn != null) {
                        PayQrCodeActivity.startActivity(aty, orderListVO.getPrice(), createOrderReturn.getQr(), 5);
                        aty.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                    } else {
                        createOrder();
                    }
                }
                break;
        }

    }

    /**
     * Does nothing on a repeated tap. Otherwise it cancels every pending KJHttp request and shows
     * a progress dialog. On failure it dismisses the dialog and toasts the server message.
     */
    private void pay() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        KJHttp.getInstance(null).cancelAll();
        showProgressDialog();
        DiscountPackageRequest.getInstance().payRightsCardOrder(aty, orderListVO.getOrderId(), new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // If the activity is closing, it returns before touching the dialog; the response
                // is then neither cached nor shown.
                if (isFinishing())
                    return;
                dialogDismiss();
                // Setting this field is what enables status polling in onEvent.
                agtPaymentRespDTO = JsonUtils.object(t, AgtPaymentRespDTO.class);
                PayQrCodeActivity.startActivity(aty, orderListVO.getPrice(), agtPaymentRespDTO.getQrPay().getQrUrl(), 6);
                aty.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
            }
        });
    }

    /**
     * Mirrors pay() for other bizTypes. The cached CreateOrderReturn supplies both the QR payload
     * and the packageOrderId that queryOrderStatus queries.
     */
    private void createOrder() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        KJHttp.getInstance(null).cancelAll();
        showProgressDialog();
        DiscountPackageRequest.getInstance().createOrder(aty, orderListVO.getOrderId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing())
                    return;
                dialogDismiss();
                // 获取二维码
                createOrderReturn = JsonUtils.object(t, CreateOrderReturn.class);
                PayQrCodeActivity.startActivity(aty, orderListVO.getPrice(), createOrderReturn.getQr(), 5);
                aty.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
            }
        });
    }

    /**
     * Only advances while polling is enabled. Starting from 1, the first query fires when count
     * reaches 7, on the sixth qualifying event, and then at 14, 21 and so on.
     */
    public int count = 1;// 计数器：每收到7次时间更新事件查询一次订单状态
    /**
     * Set true by a paid status result, which stops further polling.
     */
    public boolean isPaid = false;

    /**
     * Delivered on the main thread, so views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateTimeEvent event) {
        // Polling waits until createOrderReturn or agtPaymentRespDTO is set and stops once isPaid is true.
        if (!isPaid && (createOrderReturn != null || agtPaymentRespDTO != null)) {
            count++;
            if (count % 7 == 0) {
                queryOrderStatus();
            }
        }

        // The unpaid state is read from the visibility set by initUI rather than from the order
        // status. Once initUI draws the paid layout, this countdown block stops running.
        if (rlNeedPay.getVisibility() == View.VISIBLE) {//未支付
            // The deadline comes from DateUtils.getAddTimeTs applied to the creation time and 15,
            // and is compared with the device's wall clock.
            long addTimeTs = DateUtils.getAddTimeTs(orderListVO.getCreateTs(), 15);
            if (System.currentTimeMillis() > addTimeTs) {
                // Past the deadline, the countdown is cleared and the button is dimmed, disabled
                // and relabelled. Nothing in this class enables it again.
                tvNeedPayTime.setText("");
                tvPay.setAlpha(0.5f);
                tvPay.setEnabled(false);
                tvPay.setText("已截止支付");
            } else {
                // The remaining milliseconds are formatted as minutes and seconds.
                tvNeedPayTime.setText(AppHelper.startBuilder("剩余支付时间：")
                        .append(DateUtils.timestamp2Str2(addTimeTs - System.currentTimeMillis(), "mm分ss秒")).toString());
            }
        }
    }


    /**
     * Cancels any pending request of the same name before sending, so polls do not pile up. Unlike
     * pay() it shows no progress dialog. bizType 2 queries by the order id; other bizTypes query
     * by createOrderReturn's packageOrderId.
     */
    public void queryOrderStatus() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if (orderListVO.getBizType() == 2) {
            KJHttp.getInstance(null).cancel("getRightsCardOrderStatus");
            DiscountPackageRequest.getInstance().getRightsCardOrderStatus(aty, orderListVO.getOrderId(), null, new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    ViewInject.toast(strMsg);
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    if (isFinishing())
                        return;
                    RightsOrderDTO dto = JsonUtils.object(t, RightsOrderDTO.class);
                    // isPaid is set first so polling stops. The event is then posted to other
                    // subscribers, and the order is updated before initUI redraws it as paid.
                    if (dto != null && dto.getPay()) {
                        isPaid = true;
                        EventBus.getDefault().post(new PayOrderStatusEvent(0));
                        ViewInject.toast("支付成功");
                        orderListVO.setStatus(1);
                        // The pay method is copied into the order so initUI's code-4 check picks
                        // the matching label and icon.
                        orderListVO.setPayMethod(dto.getPayMethodStr().value());
                        initUI();
                    }
                }
            });
        } else {
            KJHttp.getInstance(null).cancel("queryPayStatus");
            DiscountPackageRequest.getInstance().queryPayStatus(aty, createOrderReturn.getPackageOrderId(), new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    ViewInject.toast(strMsg);
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    if (isFinishing())
                        return;
                    QueryOrder order = JsonUtils.object(t, QueryOrder.class);
                    // Same paid handling as the bizType 2 branch, taking the pay-method code
                    // straight from QueryOrder.
                    if (order != null && order.isHasPayed()) {
                        isPaid = true;
                        EventBus.getDefault().post(new PayOrderStatusEvent(0));
                        ViewInject.toast("支付成功");
                        orderListVO.setStatus(1);
                        orderListVO.setPayMethod(order.getPayMethod());
                        initUI();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this call, UpdateTimeEvent is no longer delivered to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
