/*
 * Scans QR and Code 39 barcodes continuously from the camera, looks each code up with
 * ThirdGroupOnRequest, and on success opens SearchGroupCourseTraineeActivity or
 * SelectTraineeActivity with the returned info, then closes. The barcode callback drops repeats
 * and scans arriving during a lookup, using lastText, lastDecodeTs and isVerify, which
 * getGroupOnInfo sets and clears. onResume starts the scanner only when camera permission is
 * granted and otherwise requests it. The permission result then either resumes the scanner or
 * finishes the activity. A flashlight toggle and a manual-entry button sit alongside, and the
 * torch callbacks keep isOpen and the button icon in step.
 */
package com.tortelin.consultant.ui.coupon.thirdGroup;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BasePermissionActivity;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.databinding.ActivityQrScannerBinding;
import com.tortelin.consultant.domain.thirdGroup.ThirdGroupOnInfo;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.ThirdGroupOnRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.course.SearchGroupCourseTraineeActivity;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.jaeger.library.StatusBarUtil;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ContinuousCaptureActivity extends BasePermissionActivity implements DecoratedBarcodeView.TorchListener {

    public ActivityQrScannerBinding binding;
 // 是否打开闪光灯
    public boolean isOpen;

    /**
     * Created in initData, which must run before the first decode reaches the callback.
     */
    public BeepManager beepManager;
    /**
     * Raw text of the last accepted scan; used with lastDecodeTs to drop repeats of the same code.
     */
    public String lastText;
    /**
     * Millisecond timestamp of the last accepted scan. On the first scan lastText is null, so the
     * repeat check fails whatever this holds.
     */
    public long lastDecodeTs = 0;
    /**
     * True while a lookup is in flight. It is cleared only on failure; on success the activity
     * finishes with it still set.
     */
    public boolean isVerify = false;  // 核销状态

    public static void getNewInstance(Activity activity) {
        ((BaseActivity) activity).showActivity(activity, ContinuousCaptureActivity.class);
    }

    /**
     * Receives every decoded frame from decodeContinuous, and the single result from triggerScan.
     */
    public BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (result.getText() == null) {
                return;
            }
            // 三秒内不重复，或者不是之前那个码
            if (result.getText().equals(lastText)
                    && DateUtils.compareSecsDiff(lastDecodeTs) < 3) {
                return;
            }
            // 核销结果还未出
            if (isVerify) return;

            // Recorded before the lookup starts, so the 3-second repeat window is measured from
            // this accepted scan.
            lastDecodeTs = System.currentTimeMillis();
            lastText = result.getText();
            //震动和声音
            beepManager.playBeepSoundAndVibrate();
            // Only the part before the first tab is looked up, e.g. "ABC\t123" sends "ABC"; text
            // without a tab is sent whole.
            String code = lastText.split("\t")[0];

            getGroupOnInfo(code);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    @Override
    public void setRootView() {
        // binding is assigned here and used by every later method.
        binding = ActivityQrScannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void getGroupOnInfo(String code) {
        // Set before the request so the callback ignores further scans until this request fails or
        // the screen closes.
        isVerify = true;
        showProgressDialog();
        ThirdGroupOnRequest.getInstance().getGroupOnInfo(aty, code, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Clearing the flag on failure lets the next scan start a new lookup.
                isVerify = false;
                ViewInject.toast(msg);
                dialogDismiss();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Skips parsing and navigation if the activity is already closing.
                if (isFinishing()) return;
                ThirdGroupOnInfo info = JsonUtils.object(result, ThirdGroupOnInfo.class);
                // Here code is the scanned String parameter; the int code exists only inside
                // onFailure.
                info.setReceiptCode(code);
                // Admin users go to the course trainee search; others go to trainee selection,
                // which is passed 8 and the info.
                if (UserInfoManager.getInstance().getCenter().isShowAdminPage()) {
                    SearchGroupCourseTraineeActivity.getNewInstance(aty, info);
                } else {
                    SelectTraineeActivity.getNewInstance(aty,8,info);
                }
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(aty, getResources().getColor(R.color.colorBlack));
        // Restricts the decoder to QR and Code 39; other barcode formats are not reported to the
        // callback.
        Collection<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39);
        binding.zxingBarcodeScanner.getBarcodeView()
                .setDecoderFactory(new DefaultDecoderFactory(formats));
        binding.zxingBarcodeScanner.initializeFromIntent(getIntent());
        // Continuous mode keeps delivering results for as long as the same code stays in view,
        // which is why the callback filters repeats.
        binding.zxingBarcodeScanner.decodeContinuous(callback);
        binding.zxingBarcodeScanner.setTorchListener(this);

        beepManager = new BeepManager(this);
        // 手机没有闪光灯功能
        if (!hasFlash()) {
            binding.switchFlashlight.setVisibility(View.GONE);
        }
        binding.tvBack.setOnClickListener(view -> finish());
        //输入
        binding.ivInput.setOnClickListener(view -> showActivity(aty, InputCodeActivity.class));

        // When this permission callback's finish runs, the scanner is resumed; binding is
        // null-checked first.
        permissionCallBack = new CallBack() {
            @Override
            public void finish(String errorMsg) {
                super.finish(errorMsg);
                if (binding != null) binding.zxingBarcodeScanner.resume();
            }
        };

    }

    // 第1步:检查是否有相机权限
    private boolean checkCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    // 第2步:申请相机权限
    private void requestCameraOnly() {
        // Request code 1001 must match the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1001);
    }

    // 第3步:添加权限申请结果处理
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 相机
        if (requestCode == 1001) {
            // An empty grantResults array, as on a cancelled request, is treated as a denial and
            // closes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (binding != null) binding.zxingBarcodeScanner.resume();
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view handles the key first; the activity's default handling runs only if the
        // view does not consume it.
        return binding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the camera whenever the activity leaves the foreground; onResume restarts it.
        binding.zxingBarcodeScanner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 有相机权限才开始扫码
        if (checkCameraPermission()) {
            binding.zxingBarcodeScanner.resume();
        } else {
            //   第4步:  授权摄像头
            requestCameraOnly();
        }
    }

    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public void switchFlashlight(View view) {
        // isOpen is flipped at once, and onTorchOn or onTorchOff sets it again when the torch
        // state changes.
        if (!isOpen) {
            isOpen = true;
            binding.zxingBarcodeScanner.setTorchOn();
        } else {
            isOpen = false;
            binding.zxingBarcodeScanner.setTorchOff();
        }
    }

    public void triggerScan(View view) {
        // Asks the view for one decode delivered to the same callback, so the same repeat and
        // in-flight checks apply.
        binding.zxingBarcodeScanner.decodeSingle(callback);
    }

    @Override
    public void onTorchOn() {
        // Torch callbacks resync isOpen and the icon; the close icon is shown while the torch is
        // on.
        isOpen = true;
        binding.switchFlashlight.setImageResource(R.mipmap.ic_flash_close);

    }

    @Override
    public void onTorchOff() {
        isOpen = false;
        // The open icon is shown while the torch is off.
        binding.switchFlashlight.setImageResource(R.mipmap.ic_falsh_open);
    }
}
