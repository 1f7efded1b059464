/*
 * Shows a contract for a customer to sign and then hands off to payment. Callers open it through
 * one of two static starters that pack order ids, contract settings and the sign request into a
 * Bundle. initData unpacks them, and initWidget, after a 200 ms delay, decides from the settings
 * whether to offer skipping the signature, sets up the bottom buttons and loads the contract page.
 * A TraineeSignEvent switches the screen to a list of the signed documents and recomputes the
 * buttons. A nonzero rightsCardOrderId puts several of these steps in rights-card mode, and the
 * EventBus registration in initData is paired with unregistration in onDestroy.
 */
package com.tortelin.consultant.ui.coupon.thirdGroup;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.card.CardTraineeSignAdapter;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.card.protocol.CustomProtocol;
import com.tortelin.consultant.domain.card.protocol.ShowCardProtocolRes;
import com.tortelin.consultant.domain.card.protocol.SignSaveCardProtocolReq;
import com.tortelin.consultant.domain.preCard.MembershipCardMember;
import com.tortelin.consultant.domain.saleCourse.CenterElectronicContractSetting;
import com.tortelin.consultant.enums.ProtocolTemplate;
import com.tortelin.consultant.event.PayOrderStatusEvent;
import com.tortelin.consultant.event.RightsCardAgreementPayEvent;
import com.tortelin.consultant.event.TraineeSignEvent;
import com.tortelin.consultant.event.saleCourse.SaleCoursePayEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.QrCodeSignActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SignActivity;
import com.tortelin.consultant.utils.RightsCardAgreementUiHelper;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ThirdGroupAgreementActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_trainee_name)
    public TextView tvTraineeName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_credentials_type)
    public TextView tvCredentialsType;
    @BindView(R.id.tv_credentials)
    public TextView tvCredentials;
    @BindView(R.id.tv_seller)
    public TextView tvSeller;
    @BindView(R.id.iv_club_sign)
    public ImageView ivClubSign;
    @BindView(R.id.iv_trainee_sign)
    public ImageView ivTraineeSign;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.tv_scan_code)
    public TextView tvScanCode;
    @BindView(R.id.tv_trainee_sign)
    public TextView tvTraineeSign;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.rv_course)
    public RecyclerView rvCourse;
    @BindView(R.id.tv_protocol_version)
    public TextView tvProtocolVersion;
    @BindView(R.id.tv_protocol_publish_date)
    public TextView tvProtocolPublishDate;
    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.webview_custom)
    public WebView webViewCustom;
    @BindView(R.id.tv_protocol_content)
    public TextView tvProtocolContent;
    @BindView(R.id.tv_agreement_hint)
    public TextView tvAgreementHint;
    @BindView(R.id.el)
    public EmptyLayout emptyLayout;
    @BindView(R.id.cl_seller_info)
    public ConstraintLayout ckSellerInfo;

    /**
     * Stays null when the caller passes none. initWidget then skips the skip-sign option, the
     * bottom-bar setup and the contract page, and applyBottomUiState treats both self-sign options
     * as off.
     */
    public CenterElectronicContractSetting contractSetting;
    /**
     * Supplies the link showProtocol builds the contract page address from, and is handed to
     * SignActivity when the customer signs on this device. If it is null, no contract page is
     * loaded.
     */
    public SignSaveCardProtocolReq signSaveCardProtocolReq;
    public CardTraineeSignAdapter mAdapter;
    /**
     * Order ids read from extras. 0 means the caller gave none, since the starters leave out a
     * null id and initData reads each key with a 0 default.
     */
    public long verificationHistoryId;
    public long installmentMerchandiseOrderId;
    /**
     * A value above 0 selects rights-card mode: QR signing uses the rights-card starter, the scan
     * button is hidden after setup, and payment can be offered after signing.
     */
    public long rightsCardOrderId;
    /**
     * Set only when a TraineeSignEvent arrives with a non-empty URL for a rights-card order. It is
     * fed to the UI helper so the pay option can appear.
     */
    public boolean showPayAfterSign = false;

    /**
     * Either id may be null, in which case its key is left out and initData reads it back as 0.
     * The activity argument is cast to BaseActivity, so passing any other Activity throws
     * ClassCastException.
     */
    public static void startActivity(Activity activity, Long verificationHistoryId,
                                     Long installmentMerchandiseOrderId,
                                     CenterElectronicContractSetting contractSetting, SignSaveCardProtocolReq signSaveCardProtocolReq) {
        Bundle bundle = new Bundle();
        if (verificationHistoryId != null) {
            bundle.putLong("verificationHistoryId", verificationHistoryId);
        }
        if (installmentMerchandiseOrderId != null) {
            bundle.putLong("installmentMerchandiseOrderId", installmentMerchandiseOrderId);
        }
        bundle.putParcelable("contractSetting", contractSetting);
        bundle.putParcelable("signSaveCardProtocolReq", signSaveCardProtocolReq);
        ((BaseActivity) activity).showActivity(activity, ThirdGroupAgreementActivity.class, bundle);
    }

    /**
     * Only rightsCardOrderId is packed, so verificationHistoryId and installmentMerchandiseOrderId
     * read back as 0. A null rightsCardOrderId also reads back as 0, which leaves the screen in
     * ordinary mode.
     */
    public static void startActivityForRightsCard(Activity activity, Long rightsCardOrderId,
                                                  CenterElectronicContractSetting contractSetting,
                                                  SignSaveCardProtocolReq signSaveCardProtocolReq) {
        Bundle bundle = new Bundle();
        if (rightsCardOrderId != null) {
            bundle.putLong("rightsCardOrderId", rightsCardOrderId);
        }
        bundle.putParcelable("contractSetting", contractSetting);
        bundle.putParcelable("signSaveCardProtocolReq", signSaveCardProtocolReq);
        ((BaseActivity) activity).showActivity(activity, ThirdGroupAgreementActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.card_trainee_sign);
        // Binding must follow setContentView, because ButterKnife looks up the fields' views in
        // the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Both onEvent methods receive events only while the activity is registered, from here
        // until the unregister in onDestroy.
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        // With no extras, every field keeps its default: null settings and request, and zero ids.
        if (extras != null) {
            contractSetting = extras.getParcelable("contractSetting");
            signSaveCardProtocolReq = extras.getParcelable("signSaveCardProtocolReq");
            verificationHistoryId = extras.getLong("verificationHistoryId", 0L);
            installmentMerchandiseOrderId = extras.getLong("installmentMerchandiseOrderId", 0L);
            rightsCardOrderId = extras.getLong("rightsCardOrderId", 0L);
        }
        startMqttService();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("合同详情");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The body runs 200 ms later on the main thread and reads contractSetting,
        // rightsCardOrderId and signSaveCardProtocolReq as they stand at that moment.
        llBottom.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (contractSetting != null) {
                    // 根据allowSkipSign的值，判断是否显示跳过签字
                    if (contractSetting.getAllowSkipSign()) {
                        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
                        titleBar.setRightText("跳过签字");
                        titleBar.setRightTextColor(R.color.colorPrimaryText);
                        titleBar.setRightListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                UIHelper.create().getHintDialog(aty, "跳过签字后可直接进行付款，\n之后补签合同需在电脑端操作～",
                                        new CallBack() {
                                    @Override
                                    public void finish(String url) {
                                        super.finish(url);
                                        // This event also reaches this activity's own onEvent,
                                        // since the activity is registered and EventBus delivers
                                        // on the posting thread by default. The empty URL means no
                                        // success toast, showPayAfterSign stays false, and the
                                        // list gets one entry with an empty pdf URL before aty is
                                        // finished.
                                        EventBus.getDefault().post(new TraineeSignEvent(""));
                                        aty.finish();
                                    }
                                });
                            }
                        });
                    }
                    // The buttons are set before the pages load. If contractSetting is null, this
                    // call is skipped and the bottom bar keeps whatever visibility the layout
                    // gives it.
                    applyBottomUiState();

                    // webView only receives its settings here; the contract itself loads into
                    // webViewCustom in showProtocol.
                    setWebView(webView);
                    emptyLayout.dismiss();
                    showProtocol();
                }
                // Runs after applyBottomUiState, so for a rights-card order the scan button stays
                // hidden even when the helper's state showed it.
                ckSellerInfo.setVisibility(View.GONE);
                if (rightsCardOrderId > 0L) {
                    tvScanCode.setVisibility(View.GONE);
                }
            }
        }, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopMqttService();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles the end of signing. The URL holds one or more document addresses separated by ';',
     * and each becomes a list row using the custom protocol template. For example, "a.pdf;b.pdf"
     * gives two rows, and an empty URL still gives one row because splitting "" yields a single
     * empty string.
     */
    @Subscribe
    public void onEvent(TraineeSignEvent event) {
        if (!TextUtils.isEmpty(event.getUrl())) {
            ViewInject.create().toastSuccess("签字成功");
        }
        // Finishes any open ThirdGroupInfoActivity through KJActivityStack.
        KJActivityStack.create().finishActivity(ThirdGroupInfoActivity.class);
        // Example: rightsCardOrderId 42 with URL "a.pdf" gives true; rightsCardOrderId 0, or an
        // empty URL, gives false.
        showPayAfterSign = rightsCardOrderId > 0 && !TextUtils.isEmpty(event.getUrl());
        // The bar is hidden first and reconsidered by applyBottomUiState at the end, which may
        // show it again for the new state.
        llBottom.setVisibility(View.GONE);
        // Leaving only the left button removes the skip-sign text that initWidget may have added.
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        ArrayList<MembershipCardMember> listData = new ArrayList<>();
        String[] split = event.getUrl().split(";");
        for (int i = 0; i < split.length; i++) {
            MembershipCardMember membershipCardMember = new MembershipCardMember();
            membershipCardMember.setShowCardProtocolRes(new ShowCardProtocolRes());
            membershipCardMember.getShowCardProtocolRes().setProtocolTemplate(ProtocolTemplate.CUSTOM.getValue());
            membershipCardMember.getShowCardProtocolRes().setCustomProtocol(new CustomProtocol());
            membershipCardMember.getShowCardProtocolRes().setPdfUrl(split[i]);
            listData.add(membershipCardMember);
        }
        // A fresh adapter replaces any earlier one, so a second event shows only the latest
        // documents.
        mAdapter = new CardTraineeSignAdapter(listData, null);
        rvCourse.setLayoutManager(new LinearLayoutManager(this));
        rvCourse.getLayoutManager().setAutoMeasureEnabled(true);
        rvCourse.setAdapter(mAdapter);
        rvCourse.setHasFixedSize(true);
        rvCourse.setNestedScrollingEnabled(false);
        // Hides the seller block and every contract view, so only the signed-document list
        // remains.
        ckSellerInfo.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        webViewCustom.setVisibility(View.GONE);
        tvAgreementHint.setVisibility(View.GONE);
        tvProtocolContent.setVisibility(View.GONE);
        tvProtocolVersion.setVisibility(View.GONE);
        tvProtocolPublishDate.setVisibility(View.GONE);
        // Must run after showPayAfterSign is updated, because that flag feeds the helper.
        applyBottomUiState();
    }

    @OnClick({R.id.tv_scan_code, R.id.tv_trainee_sign, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_scan_code:
                // Rights-card orders open QR signing with the rights-card id. Other orders pass
                // the verification and installment ids, either of which may be 0 when the caller
                // gave none.
                if (rightsCardOrderId > 0) {
                    QrCodeSignActivity.getNewInstanceForRightsCard(aty, rightsCardOrderId);
                } else {
                    QrCodeSignActivity.getNewInstance(aty, verificationHistoryId, installmentMerchandiseOrderId);
                }
                break;
            case R.id.tv_trainee_sign:
                // The same button either starts payment or opens signing, chosen by its visible
                // label. Only an exact "发起付款" label posts SaleCoursePayEvent and closes the
                // screen; any other label opens SignActivity with the sign request.
                if (tvTraineeSign.getText().toString().equals("发起付款")) {
                    EventBus.getDefault().post(new SaleCoursePayEvent());
                    finish();
                } else {
                    SignActivity.getNewInstance(aty, signSaveCardProtocolReq);
                    overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
                }
                break;
            case R.id.tv_pay:
                // Posts RightsCardAgreementPayEvent for whichever subscriber handles rights-card
                // payment, then closes this screen.
                EventBus.getDefault().post(new RightsCardAgreementPayEvent());
                finish();
                break;
        }
    }

    /**
     * Turns the order mode, the post-sign pay flag and the two self-sign switches into the
     * visibility of the bar and of each of its three buttons. It is called from initWidget and
     * again after each TraineeSignEvent.
     */
    private void applyBottomUiState() {
        // A null contractSetting makes both self-sign flags false.
        boolean bQrCodeSelfSign = contractSetting != null && contractSetting.getQrSignEnable();
        boolean bMiniAppSelfSign = contractSetting != null && contractSetting.getAppSignEnable();
        RightsCardAgreementUiHelper.UiState uiState = RightsCardAgreementUiHelper.resolve(
                rightsCardOrderId > 0,
                showPayAfterSign,
                bQrCodeSelfSign,
                bMiniAppSelfSign);
        llBottom.setVisibility(uiState.isShowBottom() ? View.VISIBLE : View.GONE);
        tvScanCode.setVisibility(uiState.isShowScanCode() ? View.VISIBLE : View.GONE);
        tvTraineeSign.setVisibility(uiState.isShowTraineeSign() ? View.VISIBLE : View.GONE);
        tvPay.setVisibility(uiState.isShowPay() ? View.VISIBLE : View.GONE);
        // When the scan button is the only one shown, it gets a 15 dp right margin. Otherwise the
        // margin is reset to 0, which matters because this method can run more than once and a
        // margin set earlier would persist. The cast requires tvScanCode's direct parent to be a
        // LinearLayout.
        if (uiState.isShowScanCode() && !uiState.isShowTraineeSign() && !uiState.isShowPay()) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvScanCode.getLayoutParams();
            params.rightMargin = DensityUtils.dip2px(aty, 15);
            tvScanCode.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvScanCode.getLayoutParams();
            params.rightMargin = 0;
            tvScanCode.setLayoutParams(params);
        }
    }

    // 通过本地assets中的页面显示pdf
    private void showPdf(String pdfUrl) {
        WebSettings mWebSettings = webViewCustom.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowFileAccessFromFileURLs(true);
        mWebSettings.setAllowUniversalAccessFromFileURLs(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        // 只加载 http(s) 地址的文档，不让本地页面去读本地文件
        if (URLUtil.isNetworkUrl(pdfUrl)) {
            webViewCustom.loadUrl("file:///android_asset/index.html?" + pdfUrl);
        }
    }

    /**
     * Being a static nested class, it holds no reference to the activity. After each page finishes
     * loading, it measures the view with unspecified width and height specs.
     */
    public static class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
    }

    /**
     * Applied to webView in initWidget and to webViewCustom in showProtocol. Each call also
     * replaces the view's WebViewClient with a new MyWebViewClient.
     */
    public void setWebView(WebView webView) {
        webView.setWebViewClient(new ThirdGroupAgreementActivity.MyWebViewClient());
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setDisplayZoomControls(false);
    }

    /**
     * Always makes webViewCustom visible and configures it, but loads a page only when a sign
     * request exists; otherwise the view stays blank.
     */
    public void showProtocol() {
        webViewCustom.setVisibility(View.VISIBLE);
        setWebView(webViewCustom);
        // The initial scale is a percentage, so 180 shows the page at 1.8 times its size.
        webViewCustom.setInitialScale(180);
        if (signSaveCardProtocolReq != null) {
            // The address is BASE_URL, then "/api/", then the request's link; a link "x" gives
            // BASE_URL + "/api/x".
            webViewCustom.loadUrl(Url.BASE_URL + "/api/" + signSaveCardProtocolReq.getLink());
            emptyLayout.dismiss();
        }
    }

    /**
     * Closes the screen on any PayOrderStatusEvent, whatever its content.
     */
    @Subscribe
    public void onEvent(PayOrderStatusEvent event) {
        finish();
    }

}
