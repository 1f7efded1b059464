/*
 * Collects a receipt photo for an offline payment and reports the outcome exactly once as a
 * VenuePaymentPhotoResultEvent on EventBus. start packs the order id, channel, method, amount and
 * title into intent extras, and initData reads them back and shows the amount. Tapping the image
 * area asks for camera permission and then picks a photo; confirm uploads it to Aliyun OSS and
 * posts the returned URL. Cancel, back press or any other exit posts a null photo instead.
 * resultDispatched keeps this to a single event.
 */
package com.tortelin.consultant.ui.venuebooking;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.tortelin.base.aliyun.UploadCallBack;
import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.databinding.DialogPayPhotoBinding;
import com.tortelin.consultant.event.VenuePaymentPhotoResultEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.utils.PhotoUtils;
import com.tortelin.consultant.utils.Utils;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class VenuePaymentPhotoActivity extends BaseActivity {

    public static final String EXTRA_MAIN_ORDER_ID = "mainOrderId";
    public static final String EXTRA_PAY_CHANNEL = "payChannel";
    public static final String EXTRA_PAY_METHOD = "payMethod";
    public static final String EXTRA_AMOUNT = "amount";
    public static final String EXTRA_TITLE = "title";

    public DialogPayPhotoBinding binding;
    public Uri photoUri;
    public Long mainOrderId;
    public int payChannel;
    public long payMethod;
    /**
     * Becomes true on the first dispatch, so cancel, a confirmed upload and onDestroy together
     * post only one event.
     */
    public boolean resultDispatched;

    public static void start(Activity activity, Long mainOrderId, int payChannel, long payMethod,
                             BigDecimal amount, String title) {
        Intent intent = new Intent(activity, VenuePaymentPhotoActivity.class);
        intent.putExtra(EXTRA_MAIN_ORDER_ID, mainOrderId);
        intent.putExtra(EXTRA_PAY_CHANNEL, payChannel);
        intent.putExtra(EXTRA_PAY_METHOD, payMethod);
        // The amount travels as a plain string. For example, a BigDecimal of 1.2E+2 becomes "120",
        // and a null amount becomes "0".
        intent.putExtra(EXTRA_AMOUNT, amount == null ? "0" : amount.toPlainString());
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    public void setRootView() {
        binding = DialogPayPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Bundle.getLong returns 0 when the key is missing, so with a bundle present the order id
        // is 0 rather than null.
        mainOrderId = bundle == null ? null : bundle.getLong(EXTRA_MAIN_ORDER_ID);
        payChannel = bundle == null ? 0 : bundle.getInt(EXTRA_PAY_CHANNEL);
        payMethod = bundle == null ? 0 : bundle.getLong(EXTRA_PAY_METHOD);
        binding.tvTitle.setText(bundle == null ? "线下收款" : bundle.getString(EXTRA_TITLE));
        String amount = bundle == null ? "0" : bundle.getString(EXTRA_AMOUNT);
        // An empty amount string is shown as 0.
        binding.tvAmount.setText(new StringBuilder("确认是否已收款 ¥")
                .append(StringUtils.isEmpty(amount) ? "0" : amount)
                .toString());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding.vBg.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        int id = v.getId();
        // pickPhoto is not called directly. It is placed in permissionCallBack before
        // requestCamera runs.
        if (id == R.id.v_bg || id == R.id.tv_change) {
            permissionCallBack = new CallBack() {
                @Override
                public void finish(String msg) {
                    pickPhoto();
                }
            };
            requestCamera();
        } else if (id == R.id.btn_cancel) {
            finishWithPhoto(null);
        } else if (id == R.id.btn_confirm) {
            // Confirm stays on the screen with a toast until a photo has been chosen.
            if (photoUri == null) {
                ViewInject.toast("请选择照片上传");
                return;
            }
            uploadPhoto();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves any earlier photo and preview in place.
        if (resultCode != RESULT_OK) return;
        // The result is assigned before the null check. A failed pick therefore clears the
        // previous photo, and confirm will refuse again.
        photoUri = getUri(requestCode, data);
        if (photoUri == null) {
            ViewInject.toast("未获取到照片");
            return;
        }
        Glide.with(this).load(photoUri).placeholder(R.mipmap.ic_image_placeholder)
                .centerCrop().into(binding.rivImage);
        binding.tvChange.setVisibility(View.VISIBLE);
        binding.ivCamera.setVisibility(View.GONE);
        binding.tvHint.setVisibility(View.GONE);
    }

    private void uploadPhoto() {
        showProgressDialog();
        // The photo is uploaded from its resolved file path, not from the URI.
        Utils.uploadFileToAliyun(AppContext.oss, "tortelin-center",
                PhotoUtils.getRealPathFromURI(this, photoUri), Utils.getObject(),
                new UploadCallBack() {
                    @Override
                    public void error(final String message) {
                        // Both upload callbacks hop to the UI thread before dismissing the dialog
                        // or finishing.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialogDismiss();
                                // On error nothing is dispatched and the screen stays open, so the
                                // user can retry or cancel.
                                ViewInject.create().toastError(
                                        new StringBuilder("图片上传错误:").append(message).toString());
                            }
                        });
                    }

                    @Override
                    public void finish(final String photoUrl) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialogDismiss();
                                finishWithPhoto(photoUrl);
                            }
                        });
                    }
                });
    }

    private void finishWithPhoto(String photoUrl) {
        // The result is dispatched before finish, so onDestroy later sees resultDispatched set and
        // does not post a second, null result.
        dispatchPhotoResult(photoUrl);
        finish();
    }

    private void dispatchPhotoResult(String photoUrl) {
        if (resultDispatched) return;
        resultDispatched = true;
        EventBus.getDefault().post(
                new VenuePaymentPhotoResultEvent(mainOrderId, payChannel, payMethod, photoUrl));
    }

    @Override
    public void onDestroy() {
        // Leaving by back press or a system finish still ends the coordinator's wait with a null
        // photo. A screen recreated on a configuration change has not left, and the new one
        // posts the result.
        if (!resultDispatched && !isChangingConfigurations()) dispatchPhotoResult(null);
        super.onDestroy();
    }
}
