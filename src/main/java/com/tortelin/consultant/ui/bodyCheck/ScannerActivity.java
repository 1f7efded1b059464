/*
 * Runs a continuous camera barcode scan for body check reports and hands the first accepted result
 * back through EventBus before closing. The launch extras pick a scan mode and a device type. In
 * raw-URL mode the decoded text is posted unchanged with the device type; otherwise it is parsed
 * as an InBody report link into a report id and token. Scanning resumes in onResume when camera
 * permission is held, or after the permission request is granted, and onPause and onDestroy pause
 * it. The torch listener keeps isOpen and the switch icon in step with the actual torch state.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BasePermissionActivity;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.event.body.BodyCheckScanResultEvent;
import com.tortelin.consultant.event.body.ShowInbodyEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.jaeger.library.StatusBarUtil;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScannerActivity extends BasePermissionActivity implements DecoratedBarcodeView.TorchListener {

    /**
     * Same key as the "deviceType" literal used when writing and reading the device type in the
     * bundle.
     */
    public static final String EXTRA_DEVICE_TYPE = "deviceType";
    public static final String EXTRA_SCAN_MODE = "scanMode";
    /**
     * Default mode: the decoded text is treated as an InBody report link and parsed in
     * onScanSuccess.
     */
    public static final int SCAN_MODE_INBODY_REPORT = 1;
    /**
     * In this mode the decoded text is forwarded untouched in a BodyCheckScanResultEvent.
     */
    public static final int SCAN_MODE_RAW_URL = 2;
    /**
     * Time of the last accepted result in milliseconds; together with lastText it throttles
     * repeats of the same code.
     */
    public long lastDecodeTs = 0;

    @BindView(R.id.zxing_barcode_scanner)
    public DecoratedBarcodeView barcodeScanner;
    @BindView(R.id.switch_flashlight)
    public View switchFlashlight;
    @BindView(R.id.iv_input)
    public View ivInput;
    @BindView(R.id.tv_input)
    public View tvInput;


    public String lastText;
    public BeepManager beepManager;
    public int scanMode = SCAN_MODE_INBODY_REPORT;
    /**
     * Tracks whether the torch is on; onTorchOn and onTorchOff overwrite it with what the scanner
     * reports.
     */
    public boolean isOpen;

    public int deviceType = 1;

    /**
     * Any scanMode value is stored, but only 2 changes how results are handled, and the source
     * activity must be a BaseActivity for the cast.
     */
    public static void getNewInstance(Activity activitySource, int scanMode, int deviceType) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_SCAN_MODE, scanMode);
        bundle.putInt("deviceType", deviceType);
        ((BaseActivity) activitySource).showActivity(activitySource, ScannerActivity.class, bundle);
    }

    /**
     * Receives each decode from decodeContinuous, which keeps scanning after a result, so a code
     * held in front of the camera is reported again and again.
     */
    public final BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (null != result && null != result.getText()) {
                // ignore the same code decoded again within 3 seconds
                if (result.getText().equals(lastText)) {
                    // Only a repeat of the previous text is throttled; a different code is
                    // accepted at once.
                    if (DateUtils.compareSecsDiff(lastDecodeTs) < 3) return;
                }
                // The timestamp and text are updated before handling, so the next identical read
                // within the window is dropped even if parsing this one fails.
                lastDecodeTs = System.currentTimeMillis();
                lastText = result.getText();
                beepManager.playBeepSoundAndVibrate();
                onScanSuccess(result.getText());
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_qr_scanner);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle b = getIntent().getExtras();
        if (null != b) {
            // Missing extras leave the defaults, mode 1 and device type 1.
            scanMode = b.getInt(EXTRA_SCAN_MODE, SCAN_MODE_INBODY_REPORT);
            deviceType = b.getInt("deviceType", 1);
        }
        StatusBarUtil.setColor(aty, getResources().getColor(R.color.colorBlack));
        // Limits decoding to QR codes and Code 39 barcodes.
        List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39);
        barcodeScanner.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats));
        // Applies any scanner settings carried by the launching intent before continuous decoding
        // starts.
        barcodeScanner.initializeFromIntent(getIntent());
        barcodeScanner.decodeContinuous(callback);
        barcodeScanner.setTorchListener(this);
        beepManager = new BeepManager(this);
        if (!hasFlash()) {
            switchFlashlight.setVisibility(View.GONE);
        }
        // Both defined modes hide the manual input entries; they stay visible only for a scanMode
        // other than 1 or 2.
        if (isBodyCheckScanMode()){
            ivInput.setVisibility(View.GONE);
            tvInput.setVisibility(View.GONE);
        }
        // When BasePermissionActivity reports that a permission flow has finished, scanning
        // resumes.
        this.permissionCallBack = new CallBack() {
            @Override
            public void finish(String s) {
                super.finish(s);
                barcodeScanner.resume();
            }
        };
    }

    private boolean isBodyCheckScanMode(){
        return scanMode == SCAN_MODE_INBODY_REPORT || scanMode == SCAN_MODE_RAW_URL;
    }

    private void onScanSuccess(String url) {
        if (scanMode == SCAN_MODE_RAW_URL) {
            EventBus.getDefault().post(new BodyCheckScanResultEvent(url, deviceType));
            finish();
            return;
        }
        try {
            // Example: for text ending in inbody/rpt/123?token=abc, the split keeps 123?token=abc,
            // removing ? gives 123token=abc, and splitting on token= yields the id 123 and the
            // token abc.
            String path = url.split("inbody/rpt/")[1];
            path = path.replace("?", "");
            String[] ids = path.split("token=");
            Long rptId = Long.parseLong(ids[0]);
            String token = ids[1];
            // The event carries the scanned link with an empty traineeId parameter appended at its
            // end.
            EventBus.getDefault().post(new ShowInbodyEvent(rptId, url + "&traineeId=", token));
            finish();
        } catch (Exception e) {
            ViewInject.toast("该二维码不是有效inbody体测报告二维码");
        }

    }

    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    private boolean checkCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestCameraOnly() {
        // Request code 1001 is the one onRequestPermissionsResult checks for.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CAMERA}, 1001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            // An empty result array, as when the request is cancelled, counts as a refusal and
            // closes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                barcodeScanner.resume();
            } else {
                finish();   // 权限被拒绝则退出界面
            }
        }
    }


    @OnClick(R.id.tv_back)
    public void onBackClicked() {
        finish();
    }

    /**
     * Flips isOpen right away and asks the scanner to switch the torch; the torch callbacks then
     * update the icon.
     */
    public void switchFlashlight(View view) {
        if (!isOpen) {
            isOpen = true;
            barcodeScanner.setTorchOn();
        } else {
            isOpen = false;
            barcodeScanner.setTorchOff();
        }
    }

    @Override
    public void onTorchOn() {
        isOpen = true;
        switchFlashlight.setBackgroundResource(R.mipmap.ic_flash_close);
    }

    @Override
    public void onTorchOff() {
        isOpen = false;
        switchFlashlight.setBackgroundResource(R.mipmap.ic_falsh_open);
    }

    @Override
    public void onDestroy() {
        // Pausing before super stops the camera while the view is still intact.
        barcodeScanner.pause();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a permission revoked while the screen was in the background
        // leads to a new request instead of opening the camera.
        if (checkCameraPermission()) {
            barcodeScanner.resume();
        } else {
            requestCameraOnly();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        barcodeScanner.pause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first, so keys it consumes do not reach the default
        // activity handling.
        return barcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
