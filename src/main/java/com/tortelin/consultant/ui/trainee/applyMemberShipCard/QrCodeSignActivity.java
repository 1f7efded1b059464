/*
 * Shows one QR code used for electronic signing, and several flows share this page. If a content
 * string is passed, it draws that text as a QR bitmap on the device. Otherwise it asks one of
 * several request classes for a QR image, picking the request from the ids in the launch extras.
 * The static getNewInstance methods write those extras, initData reads them back with zero or
 * false defaults, and initWidget then chooses local drawing or getQrCode. While open, the page
 * listens on EventBus and closes itself on a sign or pay-status event. Manual closing sets a
 * refresh result for the caller.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.discountPackage.ShareQr;
import com.tortelin.consultant.event.PayOrderStatusEvent;
import com.tortelin.consultant.event.TraineeElectronicSignEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.FileUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.ApplyMemberShipCardRequest;
import com.tortelin.consultant.http.CardRequest;
import com.tortelin.consultant.http.DepositRequest;
import com.tortelin.consultant.http.DiscountPackageRequest;
import com.tortelin.consultant.http.RightsCardElectronicSignRequest;
import com.tortelin.consultant.http.ThirdGroupOnRequest;
import com.tortelin.consultant.utils.PhotoUtils;
import com.tortelin.consultant.utils.QrCodeUtils;
import com.tortelin.consultant.utils.RightsCardSignFlowUtils;
import com.tortelin.consultant.utils.Utils;
import com.google.zxing.WriterException;

import app.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 签署电子协议二维码
 */

public class QrCodeSignActivity extends BaseActivity {

    /**
     * Receives both the locally drawn bitmap and every image decoded from a server response.
     */
    @BindView(R.id.iv_qr)
    public ImageView ivQr;
    /**
     * The container captured as a bitmap when the save button is pressed.
     */
    @BindView(R.id.ll_qr_code)
    public LinearLayout llQrCode;
    @BindView(R.id.tv_hint)
    public TextView tvHint;

    /**
     * Boxed, so it stays null if the page starts with no extras at all; it is read only by the
     * final contract branch of getQrCode.
     */
    public Long contractId;
    public String content;
    /**
     * Chooses between CardRequest.getSignatureQrV2 and ApplyMemberShipCardRequest.getSignPageQr in
     * the contract branch.
     */
    public boolean isCombine = false; // 是否调用组合购买时对应的接口

    /**
     * Like the other order ids below, zero means the launcher did not supply it, and getQrCode
     * skips a branch whose id is zero.
     */
    public long depositId;

    public long packageOrderId;
    public long verificationHistoryId;

    public long installmentMerchandiseOrderId;

    /**
     * 权益卡独立签约流程（与会员/定金等共用本页，通过 extra 区分）
     */
    public boolean isRightsCardSignFlow;
    /**
     * Read only when isRightsCardSignFlow is true; the other branches ignore it.
     */
    public long rightsCardOrderId;

    @Override
    public void setRootView() {
        setContentView(R.layout.dialog_qr_code);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus stops delivering events to a
        // destroyed page.
        EventBus.getDefault().unregister(this);
    }

    /**
     * No threadMode is given, so EventBus delivers this on the posting thread, unlike the
     * pay-status handler below, which is forced onto the main thread.
     */
    @Subscribe
    public void onEvent(TraineeElectronicSignEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayOrderStatusEvent event) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        // Registered before any request starts, so a sign or pay event that arrives while the code
        // is shown closes the page.
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getLong without a default returns 0 for a missing key, and that value is autoboxed
            // into the Long field.
            this.contractId = extras.getLong("contractId");
            this.content = extras.getString("content");
            this.isCombine = extras.getBoolean("isCombine");
            // These defaults make every id that a launcher did not put read as 0, which getQrCode
            // treats as not set.
            this.depositId = extras.getLong("depositId", 0);
            this.packageOrderId = extras.getLong("packageOrderId", 0);
            this.verificationHistoryId = extras.getLong("verificationHistoryId", 0);
            this.installmentMerchandiseOrderId = extras.getLong("installmentMerchandiseOrderId", 0);
            this.rightsCardOrderId = extras.getLong("rightsCardOrderId", 0);
            this.isRightsCardSignFlow = extras.getBoolean("isRightsCardSignFlow", false);
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Only the getNewInstance(Activity, String) launcher sets content; a non-empty value is
        // drawn here with no network call, at 205dp converted to pixels on each side.
        if (!TextUtils.isEmpty(content)) {
            try {
                tvHint.setText("会员扫一扫，查看定金收据");
                ivQr.setImageBitmap(QrCodeUtils.makeQRImage(content, DensityUtils.dip2px(aty, 205), DensityUtils.dip2px(aty, 205)));
            } catch (WriterException e) {
                // If encoding fails, only the stack trace is printed and the image view stays
                // empty.
                e.printStackTrace();
            }
        } else {
            getQrCode();
        }
    }

    /**
     * Branches are tried in a fixed priority: rights-card flag, package order, deposit,
     * verification or installment ids, then contract. For example, packageOrderId 7 with depositId
     * 5 takes the package branch, and the deposit request is never sent.
     */
    public void getQrCode() {
        if (isRightsCardSignFlow) {
            // Checked before the progress dialog opens, so a bad order id closes the page without
            // a request.
            if (!RightsCardSignFlowUtils.hasRightsCardOrder(rightsCardOrderId)) {
                ViewInject.toast("订单信息异常");
                finish();
                return;
            }
            showProgressDialog();
            RightsCardElectronicSignRequest.getInstance().genWeiXinQr(aty, rightsCardOrderId, new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    dialogDismiss();
                    ViewInject.toast(strMsg);
                }

                @Override
                public void onSuccess(String data) {
                    super.onSuccess(data);
                    dialogDismiss();
                    // The dialog is dismissed before this check, so it closes even when the page
                    // is finishing, and nothing is drawn into a closing page.
                    if (isFinishing()) return;
                    // The raw response body is used as the base64 image, whereas the package
                    // branch below first parses JSON.
                    Utils.showBase64(data, ivQr);
                }
            });
        } else if (packageOrderId != 0) {
            showProgressDialog();
            DiscountPackageRequest.getInstance().getWxSignQr(aty, packageOrderId, new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    ViewInject.toast(strMsg);
                    dialogDismiss();
                }

                @Override
                public void onSuccess(String data) {
                    super.onSuccess(data);
                    dialogDismiss();
                    if (isFinishing()) return;
                    // A parse result of null, or one with an empty qr field, counts as failure and
                    // only a toast is shown.
                    ShareQr shareQr = JsonUtils.object(data, ShareQr.class);
                    if (shareQr != null && !TextUtils.isEmpty(shareQr.getQr())) {
                        Utils.showBase64(shareQr.getQr(), ivQr);
                    }else {
                        ViewInject.toast("获取二维码失败");
                    }
                }
            });
        } else if (depositId != 0) {
            // This branch and the next two share the callBack field, which shows no progress
            // dialog.
            DepositRequest.getInstance().createDepositSignQr(aty, depositId, callBack);
        } else if (verificationHistoryId != 0 || installmentMerchandiseOrderId != 0) {
            // Either id may be zero here; both are passed as they are, because only one of them
            // has to be non-zero to reach this branch.
            ThirdGroupOnRequest.getInstance().genWeiXinQr(aty, verificationHistoryId, installmentMerchandiseOrderId, callBack);
        } else {
            // Reached only when the rights-card flag is false and every other id is zero.
            if (isCombine)
                CardRequest.getInstance().getSignatureQrV2(aty, contractId, callBack);
            else
                ApplyMemberShipCardRequest.getInstance().getSignPageQr(aty, contractId, callBack);
        }
    }

    /**
     * Shared by the deposit, third-party and contract branches; ivQr is read when a response
     * arrives, after binding has run.
     */
    public HttpCallBack callBack = new HttpCallBack() {
        @Override
        public void onFailure(int errorNo, String strMsg) {
            super.onFailure(errorNo, strMsg);
            ViewInject.toast(strMsg);
        }

        @Override
        public void onSuccess(String data) {
            super.onSuccess(data);
            Utils.showBase64(data, ivQr);
        }
    };

    /**
     * 关闭二维码页并通知调用方刷新
     */
    private void finishWithRefreshResult() {
        Intent data = new Intent();
        // This result code tells the caller to refresh. The intent carries no extras.
        setResult(CardTraineeSignActivity.RESULT_CODE_QR_SIGN_REFRESH, data);
        finish();
    }

    /**
     * Back is consumed here, so the default back handling never runs and the caller always
     * receives the refresh result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithRefreshResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_delete, R.id.tv_save, R.id.ll_root})
    public void onViewClicked(View view) {
        // The delete icon and root view close the page with a refresh, so only tv_save reaches the
        // switch below.
        if (shouldRefreshOnManualClose(view.getId())) {
            finishWithRefreshResult();
            return;
        }
        switch (view.getId()) {
            case R.id.tv_save:
                String directoryPath = FileUtils.getSavePath("TortelinConsultant/img");
                String filePath = directoryPath + "/" + "会员确认二维码.png";
                // Captures the whole llQrCode container as a bitmap, writes it under a fixed file
                // name, then registers the file so it shows in the media store.
                PhotoUtils.savePhotoToSDCard(Utils.viewShot(llQrCode), filePath, "会员确认二维码.png");
                PhotoUtils.insertImageToDb(aty, filePath);
                ViewInject.toast(getString(R.string.save_qr_success));
                break;

            default:
                break;
        }
    }

    /**
     * Static and based only on the id, so the close rule can be checked without an activity
     * instance.
     */
    public static boolean shouldRefreshOnManualClose(int viewId) {
        return viewId == R.id.iv_delete || viewId == R.id.ll_root;
    }

    public static void getNewInstance(Activity activity, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        ((BaseActivity) activity).showActivity(activity, QrCodeSignActivity.class, bundle);
    }

    public static void getNewInstance(Activity activity, Long contractId, boolean isCombine) {
        Bundle bundle = new Bundle();
        // putLong unboxes its argument, so a null contractId throws NullPointerException here.
        bundle.putLong("contractId", contractId);
        bundle.putBoolean("isCombine", isCombine);
        ((BaseActivity) activity).showActivity(activity, QrCodeSignActivity.class, bundle);
    }

    public static void getNewInstance(Activity activity, Long depositId) {
        Bundle bundle = new Bundle();
        // A null depositId throws on unboxing here, as in the contract overload.
        bundle.putLong("depositId", depositId);
        ((BaseActivity) activity).showActivity(activity, QrCodeSignActivity.class, bundle);
    }

    public static void getNewInstance(Activity activity, Long verificationHistoryId, Long installmentMerchandiseOrderId) {
        Bundle bundle = new Bundle();
        // Null ids are skipped, so initData reads them back as 0.
        if (verificationHistoryId != null) bundle.putLong("verificationHistoryId", verificationHistoryId);
        if (installmentMerchandiseOrderId != null)
            bundle.putLong("installmentMerchandiseOrderId", installmentMerchandiseOrderId);
        ((BaseActivity) activity).showActivity(activity, QrCodeSignActivity.class, bundle);
    }

    /**
     * It needs a different name because getNewInstance(Activity, Long) already exists for
     * deposits, and Java cannot overload two methods with the same parameter types.
     */
    public static void getNewInstance2(Activity activity, Long packageOrderId) {
        Bundle bundle = new Bundle();
        bundle.putLong("packageOrderId", packageOrderId);
        ((BaseActivity) activity).showActivity(activity, QrCodeSignActivity.class, bundle);
    }

    /**
     * 权益卡独立签约：展示电子协议微信签约二维码（复用本页）
     */
    public static void getNewInstanceForRightsCard(Activity activity, Long rightsCardOrderId) {
        // initData reads isRightsCardSignFlow with a default of false, so the rights-card branch
        // runs only if this bundle carries that key as true. A null order id is left out and
        // arrives as 0.
        Bundle bundle = AppHelper.bundleWithBoolean("isRightsCardSignFlow", true);
        if (rightsCardOrderId != null) {
            bundle.putLong("rightsCardOrderId", rightsCardOrderId);
        }
        ((BaseActivity) activity).showActivity(activity, QrCodeSignActivity.class, bundle);
    }
}
