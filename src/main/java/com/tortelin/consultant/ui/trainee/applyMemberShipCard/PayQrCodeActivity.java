/*
 * Shows a payment QR code and its price for one of eight order kinds, chosen by codeType, in a
 * window stretched to the full display width. The static starters pack ids, pay type, code type
 * and the time-limit flag into a Bundle. initData reads them back, registers on EventBus, then
 * getData either draws a code from passed-in content or asks a server for an order, whose callback
 * parses a PayQrCode, renders it and posts PayOrderEvent with the order id. For non-venue kinds, a
 * paid reply, PayOrderStatusEvent or SuccessPayEvent closes the screen. Venue screens close only
 * on a VenuePaymentFinishedEvent whose flow id matches.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.PayQrCode;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.enums.OrderStatus;
import com.tortelin.consultant.event.PayOrderEvent;
import com.tortelin.consultant.event.PayOrderStatusEvent;
import com.tortelin.consultant.event.SuccessPayEvent;
import com.tortelin.consultant.event.VenuePaymentFinishedEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CardRequest;
import com.tortelin.consultant.http.DepositRequest;
import com.tortelin.consultant.http.SaleCourseRequest;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.QrCodeUtils;
import com.tortelin.consultant.utils.Utils;
import com.google.zxing.WriterException;

import app.helper.AppHelper;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PayQrCodeActivity extends BaseActivity {

    /**
     * Values of codeType; getData, callBack, onDestroy and the event handlers branch on them.
     */
    public static final int CARD = 0;

    public static final int DEPOSIT = 1;

    public static final int COMBINE = 2;

    public static final int COURSE = 3;

    public static final int PREDEPOSIT = 4;

    public static final int DISCOUNT_PACKAGE = 5;

    public static final int RIGHTS_CARD = 6;

    public static final int VENUE = 7;

    /**
     * id is the single order, contract or deposit id; combineId of 0 means no combined order;
     * venuePayFlowId is compared with VenuePaymentFinishedEvent.
     */
    public long id, combineId, venuePayFlowId;

    public Long packageOrderId;

    /**
     * Rebuilt from the plain string in the Bundle and left null when that extra is absent.
     */
    public BigDecimal venueAmount;

    /**
     * Shown with two decimals for DISCOUNT_PACKAGE and RIGHTS_CARD; it is 0.0 when the starter got
     * a null amount.
     */
    public double amount;

    /**
     * Content passed in directly: a Base64 image for DISCOUNT_PACKAGE, and text encoded locally
     * for RIGHTS_CARD and VENUE.
     */
    public String qrCode;

    public String payType;

    /**
     * Both this default and Bundle.getInt's default are 0, so a missing extra is treated as CARD.
     */
    public int codeType = 0;

    public PreCardMetadata preCardMetadata;
    @BindView(id = R.id.tv_price)
    public TextView tv_price;
    @BindView(id = R.id.iv_qr)
    public ImageView iv_qr;
    @BindView(id = R.id.tv_hint)
    public TextView tv_hint;
    /**
     * Bitmap made by getQrCode, which recycles the previous one before making a new one.
     */
    public Bitmap qrImage;

    /**
     * 是否获取支付状态
     */
    public boolean isGetStatus = true;
    public PayQrCode payQrCode;
    @BindView(id = R.id.tv_limit_time_hint)
    public TextView tv_limit_time_hint;
    @BindView(click = true, id = R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(click = true, id = R.id.tv_confirm)
    public TextView tv_confirm;

    /**
     * Shows the two-hour validity hint and is forwarded to the order requests.
     */
    public boolean restrictTime = false;
    /**
     * Guards the unregister in onDestroy, because registration happens only in initData.
     */
    public boolean eventBusRegistered = false;

    /**
     * CARD entry. When the metadata has a combineId and more than one contract, payType must be
     * numeric text, because getData parses it with Integer.parseInt.
     */
    public static void startActivity(Activity activity, PreCardMetadata preCardMetadata, String payType, int codeType, boolean restrictTime) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("preCardMetadata", preCardMetadata);
        bundle.putString("payType", payType);
        bundle.putInt("codeType", codeType);
        bundle.putBoolean("restrictTime", restrictTime);
        ((BaseActivity) activity).showActivity(activity, PayQrCodeActivity.class, bundle);
    }

    /**
     * Id-based entry for single orders, with the kind given by type.
     */
    public static void startActivity(Activity activity, long id, String payType, int type, boolean restrictTime) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putString("payType", payType);
        bundle.putInt("codeType", type);
        bundle.putBoolean("restrictTime", restrictTime);
        ((BaseActivity) activity).showActivity(activity, PayQrCodeActivity.class, bundle);
    }

    /**
     * The amount travels as a plain string so the BigDecimal keeps its exact scale. The time limit
     * is always on for venue codes.
     */
    public static void startVenueActivity(Activity activity, BigDecimal payAmount, String qrContent, long venuePayFlowId) {
        Bundle bundle = new Bundle();
        bundle.putString("venueAmount", payAmount == null ? null : payAmount.toPlainString());
        bundle.putString("qrCode", qrContent);
        bundle.putLong("venuePayFlowId", venuePayFlowId);
        bundle.putBoolean("restrictTime", true);
        bundle.putInt("codeType", VENUE);
        ((BaseActivity) activity).showActivity(activity, PayQrCodeActivity.class, bundle);
    }

    /**
     * Only the final branch of getData reads combineId, and it prefers the combined order whenever
     * the id is non-zero.
     */
    public static void startActivity2(Activity activity, long combineId, String payType, int type, boolean restrictTime) {
        Bundle bundle = new Bundle();
        bundle.putLong("combineId", combineId);
        bundle.putString("payType", payType);
        bundle.putInt("codeType", type);
        bundle.putBoolean("restrictTime", restrictTime);
        ((BaseActivity) activity).showActivity(activity, PayQrCodeActivity.class, bundle);
    }

    /**
     * A null amount is not stored, so getExtras reads 0.0.
     */
    public static void startActivity(Activity activity, Double amount, String qrCode, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("qrCode", qrCode);
        bundle.putBoolean("restrictTime", true);
        bundle.putInt("codeType", type);
        if (amount != null)
            bundle.putDouble("amount", amount);
        ((BaseActivity) activity).showActivity(activity, PayQrCodeActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_pay_qr_code);
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        // Cancel and confirm both just close the screen through back().
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_cancel:
            case R.id.tv_confirm: {
                back();
                break;
            }
        }
    }

    /**
     * Closes with the slide-down animation. If onBackPressed throws, finish() still closes the
     * screen.
     */
    private void back() {
        try {
            onBackPressed();
            overridePendingTransition(R.anim.push_up_in_2, R.anim.push_up_out_2);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void initData() {
        // getExtras must run before getData, which branches on codeType. Registration comes before
        // any request so that status events are received.
        super.initData();
        initWindow();
        getExtras();
        EventBus.getDefault().register(this);
        eventBusRegistered = true;
        getData();
        if (restrictTime) {
            tv_limit_time_hint.setVisibility(View.VISIBLE);
            // Three colored spans: grey text, the orange "2小时", then grey text again.
            tv_limit_time_hint.setText(AppHelper.startSpan("二维码有效期为 ")
                    .setForegroundColor(aty.getResources().getColor(R.color.colorFont18))
                    .append("2小时")
                    .setForegroundColor(aty.getResources().getColor(R.color.colorOrange2))
                    .append(" ，请尽快付款")
                    .setForegroundColor(aty.getResources().getColor(R.color.colorFont18))
                    .create());
        }
    }

    private void getData() {
        // Venue codes never reach a server here; their content and amount come from the starter.
        if (codeType == VENUE) {
            // 场馆扫码支付
            renderVenueQrCode();
        } else if (codeType == CARD) {
            // A combined order is fetched only for more than one contract; with one contract it
            // falls through to the single-contract upload.
            if (preCardMetadata != null && preCardMetadata.getCombineId() != null && preCardMetadata.getContracts().size() > 1) {
                CardRequest.getInstance().getCombineAggregateOrderV3(aty, preCardMetadata.getCombineId(), false, Integer.parseInt(payType), true, true, restrictTime, "", 0, callBack);
            } else {
                if (preCardMetadata != null && preCardMetadata.getContract() != null) {
                    // The contract id from the metadata overrides the id from the Bundle.
                    id = preCardMetadata.getContract().getContractId();
                }
                ServerApiManager.getInstance().submitPayPhoto(aty, id, payType, "", restrictTime, true,
                        preCardMetadata != null && preCardMetadata.getContract() != null ? preCardMetadata.getContract().getSaleType() : null, callBack);
            }
        } else if (codeType == PREDEPOSIT) {
            // Uses its own callback, which treats a non-null depositId as already paid instead of
            // checking isPaid().
            DepositRequest.getInstance().getPreDepositPayOrder(aty, id, payType, new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    dialogDismiss();
                    ViewInject.toast(strMsg);
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    payQrCode = JsonUtils.object(t, PayQrCode.class);
                    if (payQrCode == null) {
                        ViewInject.toast("数据错误");
                        back();
                        return;
                    }
                    if (payQrCode.getDepositId() != null) {
                        back();
                        EventBus.getDefault().post(new PayOrderStatusEvent(OrderStatus.PAID.value()));
                        return;
                    }
                    if (codeType == COURSE || codeType == COMBINE) {
                        tv_price.setText(AppHelper.startBuilder("¥").append(payQrCode.getAmount()).toString());
                        Utils.showBase64(payQrCode.getQrCodeLink(), iv_qr);
                    } else {
                        // The server amount is in cents. For example, 12345 divided by 100.0 shows
                        // "¥123.45".
                        tv_price.setText(AppHelper.startBuilder("¥").append(payQrCode.getAmount().doubleValue() / 100.0).toString());
                        getQrCode(payQrCode.getQrCodeLink());
                    }

                    EventBus.getDefault().post(new PayOrderEvent(payQrCode.getOrderId()));
                }
            });

        } else if (codeType == DEPOSIT) {
            ServerApiManager.getInstance().getDepositPayQrCode(aty, id, payType, callBack);

        } else if (codeType == DISCOUNT_PACKAGE) {
            // The price is formatted to two decimals, and the passed string is decoded as a Base64
            // image.
            tv_price.setText(AppHelper.startBuilder("¥").append(Utils.getDecimal(2, amount)).toString());
            Utils.showBase64(qrCode, iv_qr);
        } else if (codeType == RIGHTS_CARD) {
            tv_price.setText(AppHelper.startBuilder("¥").append(Utils.getDecimal(2, amount)).toString());
            try {
                // Encodes the content into a 150dp square. On failure the exception message is
                // toasted and the image stays empty.
                Bitmap qrImage = QrCodeUtils.makeQRImage(qrCode, DensityUtils.dip2px(aty, 150), DensityUtils.dip2px(aty, 150));
                iv_qr.setImageBitmap(qrImage);
            } catch (WriterException e) {
                ViewInject.toast(e.getMessage());
            }
        } else {
            // Covers COURSE, COMBINE and any other unlisted value; all of them use the sale-course
            // requests with the shared callBack.
            if (combineId != 0) {
                SaleCourseRequest.getInstance().getCombineAggregateOrderV3(aty, combineId, 1, true, true, restrictTime, "", callBack);
                return;
            }
            SaleCourseRequest.getInstance().getAggregateOrderV2(aty, id, 1, true, true, restrictTime, "", callBack);
        }
    }

    private void getExtras() {
        // Missing keys fall back to the Bundle defaults: 0 for ids and codeType, false for
        // restrictTime, 0.0 for amount.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getLong("id");
            payType = bundle.getString("payType");
            codeType = bundle.getInt("codeType");
            restrictTime = bundle.getBoolean("restrictTime");
            combineId = bundle.getLong("combineId", 0L);
            preCardMetadata = bundle.getParcelable("preCardMetadata");
            qrCode = bundle.getString("qrCode");
            amount = bundle.getDouble("amount");
            String venueAmount = bundle.getString("venueAmount");
            if (venueAmount != null) {
                // A malformed amount string makes the BigDecimal constructor throw
                // NumberFormatException.
                this.venueAmount = new BigDecimal(venueAmount);
            }
            this.venuePayFlowId = bundle.getLong("venuePayFlowId", 0L);
        }
    }

    private void getQrCode(String content) {
        // Frees the old bitmap's pixels before replacing it, so repeated responses do not pile up
        // bitmaps.
        if (qrImage != null && !qrImage.isRecycled()) {
            qrImage.recycle();
            qrImage = null;
        }
        try {
            qrImage = QrCodeUtils.makeQRImage(content, DensityUtils.dip2px(aty, 150), DensityUtils.dip2px(aty, 150));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // When encoding fails, qrImage is null here and the image view is cleared.
        iv_qr.setImageBitmap(qrImage);
    }

    /**
     * Shared by the card, deposit and sale-course requests, and reads codeType to choose how to
     * render.
     */
    public HttpCallBack callBack = new HttpCallBack() {
        @Override
        public void onFailure(int errorNo, String strMsg) {
            super.onFailure(errorNo, strMsg);
            ViewInject.toast(strMsg);
        }

        @Override
        public void onSuccess(String t) {
            super.onSuccess(t);
            // A bare "true" body means the order is already paid. The screen closes and the paid
            // status is broadcast.
            if (t.equals("true")) {
                back();
                EventBus.getDefault().post(new PayOrderStatusEvent(OrderStatus.PAID.value()));
                return;
            }
            payQrCode = JsonUtils.object(t, PayQrCode.class);
            if (payQrCode == null) {
                ViewInject.toast("数据错误");
                back();
                return;
            }
            if (payQrCode.isPaid()) {
                back();
                EventBus.getDefault().post(new PayOrderStatusEvent(OrderStatus.PAID.value()));
                return;
            }
            // For COURSE and COMBINE the amount is shown as given and the link is a Base64 image.
            // The other kinds send cents and raw content that is encoded locally.
            if (codeType == COURSE || codeType == COMBINE) {
                tv_price.setText(AppHelper.startBuilder("¥").append(payQrCode.getAmount()).toString());
                Utils.showBase64(payQrCode.getQrCodeLink(), iv_qr);
            } else {
                tv_price.setText(AppHelper.startBuilder("¥").append(payQrCode.getAmount().doubleValue() / 100.0).toString());
                getQrCode(payQrCode.getQrCodeLink());
            }

            // Announces the order id to other subscribers once the code is displayed.
            EventBus.getDefault().post(new PayOrderEvent(payQrCode.getOrderId()));
        }
    };

    private void initWindow() {
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // Stretches the window to the display width; the factor 1 leaves the width unchanged.
        wl.width = d.getWidth() * 1;
        getWindow().setAttributes(wl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the back key through back() so the same exit animation plays, and returns true to
        // consume the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this);
        }
        // Posts PayOrderEvent(true) only for non-venue screens that loaded a code and were not
        // closed by a status event.
        if (codeType != VENUE && payQrCode != null && isGetStatus) {
            EventBus.getDefault().post(new PayOrderEvent(true));
        }
    }

    @Subscribe
    public void onEvent(PayOrderStatusEvent event) {
        // Venue screens ignore order status; they wait for their own finish event.
        if (codeType == VENUE) {
            return;
        }
        // Cleared so that onDestroy skips the closing PayOrderEvent.
        isGetStatus = false;
        back();
    }

    @Subscribe
    public void onEvent(SuccessPayEvent event) {
        // 支付成功
        if (codeType != VENUE) {
            // Closes without the exit animation that back() would add.
            finish();
        }
    }

    @Subscribe
    public void onEvent(VenuePaymentFinishedEvent event) {
        // 场馆支付结束
        if (codeType == VENUE && event != null && event.getPayFlowId() == this.venuePayFlowId) {
            finish();
        }
    }

    private void renderVenueQrCode() {
        // A zero amount is allowed; only a negative or missing amount, or empty content, closes
        // the screen.
        if (venueAmount == null || venueAmount.signum() < 0 || qrCode == null || qrCode.length() == 0) {
            ViewInject.toast("支付二维码数据异常");
            finish();
            return;
        }
        tv_price.setText(AppHelper.startBuilder("¥").append(venueAmount.toPlainString()).toString());
        try {
            // Encodes at 150dp like the other local codes. An encoding failure closes the screen
            // rather than showing an empty code.
            Bitmap qrImage = QrCodeUtils.makeQRImage(qrCode, DensityUtils.dip2px(aty, 150), DensityUtils.dip2px(aty, 150));
            iv_qr.setImageBitmap(qrImage);
        } catch (WriterException e) {
            ViewInject.toast(e.getMessage());
            finish();
        }
    }
}
