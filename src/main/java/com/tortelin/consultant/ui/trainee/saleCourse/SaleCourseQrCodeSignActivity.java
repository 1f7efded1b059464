/*
 * Shows a QR code for a member to sign a course contract, either by drawing a given string locally
 * or by loading an image the server returns. Each factory method puts one set of extras:
 * preCourseId, combineId, or content with hint. initData reads them, and initWidget picks the
 * path: non-empty content is encoded on the device, and anything else goes to getQrCode. The
 * activity registers with EventBus in initData and unregisters in onDestroy, and it closes itself
 * when either subscribed event arrives.
 */
package com.tortelin.consultant.ui.trainee.saleCourse;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.tortelin.consultant.R;
import com.tortelin.consultant.event.PayOrderStatusEvent;
import com.tortelin.consultant.event.TraineeElectronicSignEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.FileUtils;
import com.tortelin.consultant.http.SaleCourseRequest;
import com.tortelin.consultant.utils.PhotoUtils;
import com.tortelin.consultant.utils.QrCodeUtils;
import com.tortelin.consultant.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程合同扫码签字：显示会员用微信扫码签字的二维码（单个待付课程或拼课组合各用其接口取码），
 * 或把传入的内容直接画成二维码（如定金收据地址）。签字完成或付款状态到达时关闭。
 */
public class SaleCourseQrCodeSignActivity extends BaseActivity {

    @BindView(id = R.id.iv_qr)
    public ImageView ivQr;
    @BindView(id = R.id.ll_qr_code)
    public LinearLayout llQrCode;
    @BindView(id = R.id.tv_hint)
    public TextView tvHint;
    @BindView(id = R.id.iv_delete, click = true)
    public ImageView ivDelete;
    @BindView(id = R.id.tv_save, click = true)
    public TextView tvSave;
    @BindView(id = R.id.ll_root, click = true)
    public View llRoot;

    /**
     * Zero means "not given". getQrCode tests combineId against 0 to choose the request, so these
     * defaults matter.
     */
    public long preCourseId;
    public long combineId;
    /**
     * When non-empty, this string is encoded locally and no network request is made.
     */
    public String content;
    public String hint;

    /**
     * 单个待付课程的签字二维码；preCourseId must be non-null, since putLong unboxes it.
     */
    public static void getNewInstance(Activity activity, Long preCourseId) {
        Bundle bundle = new Bundle();
        bundle.putLong("preCourseId", preCourseId);
        ((BaseActivity) activity).showActivity(activity, SaleCourseQrCodeSignActivity.class, bundle);
    }

    /**
     * 把 content 直接画成二维码，hint 为其下方说明。
     */
    public static void getNewInstance(Activity activity, String content, String hint) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("hint", hint);
        ((BaseActivity) activity).showActivity(activity, SaleCourseQrCodeSignActivity.class, bundle);
    }

    /**
     * 拼课组合的签字二维码；combineId must be non-null.
     */
    public static void getNewInstance2(Activity activity, Long combineId) {
        Bundle bundle = new Bundle();
        bundle.putLong("combineId", combineId);
        ((BaseActivity) activity).showActivity(activity, SaleCourseQrCodeSignActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.dialog_qr_code);
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Keys that are absent yield 0 or null. An activity opened through the content factory
            // therefore has both ids at 0.
            preCourseId = extras.getLong("preCourseId", 0);
            combineId = extras.getLong("combineId", 0);
            content = extras.getString("content");
            hint = extras.getString("hint");
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // TextUtils.isEmpty treats null and "" alike, so a missing content also leads to
        // getQrCode.
        if (!TextUtils.isEmpty(content)) {
            // An empty hint leaves the layout's own text in tvHint.
            if (!TextUtils.isEmpty(hint)) {
                tvHint.setText(hint);
            }
            // Both sides use the same 205 dp converted to pixels, so the bitmap is square. If
            // encoding throws WriterException, only a toast appears and ivQr stays empty.
            try {
                ivQr.setImageBitmap(QrCodeUtils.makeQRImage(content, DensityUtils.dip2px(aty, 205), DensityUtils.dip2px(aty, 205)));
            } catch (WriterException e) {
                ViewInject.toast("获取二维码失败");
            }
        } else {
            getQrCode();
        }
    }

    public void getQrCode() {
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // The response can arrive after the screen was closed, so views are not touched
                // then.
                if (isFinishing()) return;
                // The body is the Base64 image itself.
                Utils.showBase64(data, ivQr);
            }
        };
        // combineId takes precedence when both ids are set. If both are 0, the single-course
        // request is sent with id 0.
        if (combineId != 0) {
            SaleCourseRequest.getInstance().getSignatureQrV2(aty, combineId, callBack);
        } else {
            SaleCourseRequest.getInstance().getSignatureQr(aty, preCourseId, callBack);
        }
    }

    /**
     * Without a threadMode, finish runs on the thread that posted the event. The payment handler
     * below is forced onto the main thread instead.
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
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            // Clicks on the root view close the screen, the same as the delete icon.
            case R.id.iv_delete:
            case R.id.ll_root:
                finish();
                break;
            case R.id.tv_save:
                // The file name is fixed, so every save targets the same path.
                String filePath = FileUtils.getSavePath("TortelinConsultant/img") + "/" + "会员确认二维码.png";
                PhotoUtils.savePhotoToSDCard(Utils.viewShot(llQrCode), filePath, "会员确认二维码.png");
                PhotoUtils.insertImageToDb(aty, filePath);
                ViewInject.toast(getString(R.string.save_qr_success));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initData. Without it, the bus would keep the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
