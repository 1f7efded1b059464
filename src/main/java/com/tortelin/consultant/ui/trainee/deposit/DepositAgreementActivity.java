/*
 * Shows a deposit contract's HTML text and offers three ways on: signing on this device through
 * SignActivity, signing by QR code through QrCodeSignActivity when the store enables it, or
 * skipping when the store allows it. A skip posts a TraineeSignEvent with an empty url. A QR
 * result arrives as a TraineeElectronicSignEvent and is posted again as a TraineeSignEvent
 * carrying its url. The screen listens for TraineeSignEvent itself and closes on each one. The
 * MQTT service and the EventBus registration start in initData and end in onDestroy.
 */
package com.tortelin.consultant.ui.trainee.deposit;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.deposit.DepositContractReq;
import com.tortelin.consultant.domain.deposit.ProtocolTmpCreateInstanceVO;
import com.tortelin.consultant.domain.saleCourse.CenterElectronicContractSetting;
import com.tortelin.consultant.event.TraineeElectronicSignEvent;
import com.tortelin.consultant.event.TraineeSignEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.QrCodeSignActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SignActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 定金合同：显示定金协议正文，会员在本机签字（SignActivity）或扫码签字（QrCodeSignActivity）；门店允许时可跳过签字。
 * 签字结果以 TraineeSignEvent 交回定金详情页，本页随之关闭。
 */
public class DepositAgreementActivity extends BaseActivity {

    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;
    @BindView(id = R.id.webview)
    public WebView webView;
    @BindView(id = R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(id = R.id.tv_scan_code, click = true)
    public TextView tvScanCode;
    @BindView(id = R.id.tv_trainee_sign, click = true)
    public TextView tvTraineeSign;

    public long preDepositId;
    public CenterElectronicContractSetting contractSetting;
    public ProtocolTmpCreateInstanceVO protocolInstance;

    public static void startActivity(Activity activity, long preDepositId, CenterElectronicContractSetting contractSetting,
                                     ProtocolTmpCreateInstanceVO protocolInstance) {
        Bundle bundle = new Bundle();
        bundle.putLong("preDepositId", preDepositId);
        bundle.putParcelable("contractSetting", contractSetting);
        bundle.putParcelable("protocolInstance", protocolInstance);
        ((BaseActivity) activity).showActivity(activity, DepositAgreementActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.deposit_agreement);
    }

    @Override
    public void initData() {
        super.initData();
        // The screen registers before the MQTT service starts, so no pushed result is missed.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            preDepositId = bundle.getLong("preDepositId");
            contractSetting = bundle.getParcelable("contractSetting");
            protocolInstance = bundle.getParcelable("protocolInstance");
        }
        // 扫码签字的结果经 MQTT 推送回来
        startMqttService();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("定金合同");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The skip action is added only when a contract setting exists and allows skipping.
        if (contractSetting != null && contractSetting.getAllowSkipSign()) {
            titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
            titleBar.setRightText("跳过签字");
            titleBar.setRightTextColor(R.color.colorPrimaryText);
            titleBar.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event is posted only from the confirming dialog's callback, so the user
                    // sees the note about signing later on a computer first.
                    UIHelper.create().getHintDialog(aty, "跳过签字后可直接进行付款，\n之后补签合同需在电脑端操作～", new CallBack() {
                        @Override
                        public void finish(String result) {
                            super.finish(result);
                            // An empty url marks the contract as skipped, and this event also
                            // closes the screen through onEvent(TraineeSignEvent).
                            EventBus.getDefault().post(new TraineeSignEvent(""));
                        }
                    });
                }
            });
        }
        // The QR signing button shows only when a setting exists and enables it.
        tvScanCode.setVisibility(contractSetting != null && contractSetting.getQrSignEnable() ? View.VISIBLE : View.GONE);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // With no protocol instance or empty content the page shows the placeholder "无协议".
        String content = protocolInstance == null ? null : protocolInstance.getContent();
        // The contract is a ready HTML string, so it is loaded as text/html in UTF-8 with no base
        // url.
        webView.loadDataWithBaseURL(null, TextUtils.isEmpty(content) ? "无协议" : content, "text/html", "UTF-8", null);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_scan_code:
                // QR signing is keyed on the deposit id, while signing on this device uses the
                // protocol instance id.
                QrCodeSignActivity.getNewInstance(aty, preDepositId);
                break;
            case R.id.tv_trainee_sign:
                // Without a protocol instance id the sign button does nothing.
                if (protocolInstance == null || protocolInstance.getInstanceId() == null) {
                    return;
                }
                SignActivity.getNewInstance(aty, protocolInstance.getInstanceId(), new DepositContractReq());
                // This runs after SignActivity is started, so the sign screen opens with the
                // dialog animation.
                overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
                break;
            default:
                break;
        }
    }

    /**
     * Signed on this device, by QR code or skipped: the deposit detail screen takes the url, this
     * screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TraineeSignEvent event) {
        // Any TraineeSignEvent closes the screen, including the one this screen posts for a skip
        // or passes on from a QR result.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TraineeElectronicSignEvent event) {
        // The pushed url goes out again as a TraineeSignEvent, which closes this screen through
        // the handler above and gives the url to whoever listens.
        EventBus.getDefault().post(new TraineeSignEvent(event.getUrl()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MQTT service stops when the screen goes, so no QR results are pushed after it has
        // closed.
        stopMqttService();
        EventBus.getDefault().unregister(this);
    }
}
