/*
 * Shows a trainee's membership-card contract for confirmation, lets the trainee sign it on the
 * device or by QR code, and then switches the bottom button to start payment. The passed
 * PreCardMetadata is the shared state: setUI fills the header from it, the adapter lists its
 * contracts, and the network callbacks attach protocol or PDF data to those contracts before
 * showProtocol or showPdf renders the current one. EventBus ties the flow together: a
 * TraineeSignEvent marks everything as signed, and the payment events close the screen. After the
 * QR page closes with the refresh code, the metadata is reloaded and the same rendering runs
 * again.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.card.protocol.ShowCardProtocolRes;
import com.tortelin.consultant.domain.card.protocol.SignSaveCardProtocolRes;
import com.tortelin.consultant.domain.preCard.MembershipCardDeposit;
import com.tortelin.consultant.domain.preCard.MembershipCardMember;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.enums.ProtocolTemplate;
import com.tortelin.consultant.event.PayOrderStatusEvent;
import com.tortelin.consultant.event.SuccessPayEvent;
import com.tortelin.consultant.event.TraineeElectronicSignEvent;
import com.tortelin.consultant.event.TraineeSignEvent;
import com.tortelin.consultant.event.saleCourse.SaleCoursePayEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.DataHolder;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.PdfWebViewActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 显示合同签字
 */
public class CardTraineeSignActivity extends BaseActivity {
    /**
     * Request code for QrCodeSignActivity. onActivityResult only refreshes when it returns
     * together with RESULT_CODE_QR_SIGN_REFRESH.
     */
    public static final int REQUEST_CODE_QR_SIGN = 1001;
    public static final int RESULT_CODE_QR_SIGN_REFRESH = 102;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.iv_trainee_sign)
    public ImageView ivTraineeSign;
    @BindView(R.id.tv_scan_code)
    public TextView tvScanCode;
    @BindView(R.id.tv_trainee_sign)
    public TextView tvTraineeSign;
    @BindView(R.id.iv_club_sign)
    public ImageView ivClubSign;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.tv_seller)
    public TextView tvSeller;
    @BindView(R.id.tv_trainee_name)
    public TextView tvTraineeName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_credentials_type)
    public TextView tvCredentialsType;
    @BindView(R.id.tv_credentials)
    public TextView tvCredentials;
    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.webview_custom)
    public WebView webViewCustom;
    @BindView(R.id.tv_protocol_version)
    public TextView tvProtocolVersion;
    @BindView(R.id.tv_protocol_publish_date)
    public TextView tvProtocolPublishDate;
    @BindView(R.id.tv_protocol_content)
    public TextView tvProtocolContent;
    @BindView(R.id.tv_agreement_hint)
    public TextView tvAgreementHint;
    @BindView(R.id.el)
    public EmptyLayout emptyLayout;
    @BindView(R.id.cl_seller_info)
    public ConstraintLayout ckSellerInfo;
    @BindView(R.id.rv_course)
    public RecyclerView rvCourse;
    public PreCardMetadata preCardMetadata;
    /**
     * When true, setUI hides the whole bottom bar, so neither signing nor payment can be started
     * from here.
     */
    public boolean isPayed = false;
    public boolean showStandardPrice;
    public CardTraineeSignAdapter mAdapter;
    /**
     * Holds the last failure message from getProtocolByMembershipCard. While it is non-empty, both
     * signing buttons show a toast and return instead of opening a signing screen.
     */
    public String protocolError = "";

    /**
     * The caller must be a BaseActivity because of the cast below. The metadata and the paid flag
     * travel as extras and are read back in initData.
     */
    public static void startActivity(Activity activity, PreCardMetadata preCardMetadata, boolean isPayed) {
        Bundle args = new Bundle();
        args.putParcelable("preCardMetadata", preCardMetadata);
        args.putBoolean("isPayed", isPayed);
        ((BaseActivity) activity).showActivity(activity, CardTraineeSignActivity.class, args);
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy. Between those two calls the activity
        // receives the sign and payment events handled below.
        EventBus.getDefault().register(this);

        // Without extras preCardMetadata stays null, yet initWidget dereferences it right away.
        // Starting this screen therefore requires the extras that startActivity puts in.
        Bundle args = getIntent().getExtras();
        if (args != null) {
            preCardMetadata = args.getParcelable("preCardMetadata");
            isPayed = args.getBoolean("isPayed");
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("合同确认");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Runs before the adapter is built, so the current contract already carries its protocol
        // and the expanded flag when the first rows are bound.
        prepareCurrentContractProtocol();

        mAdapter = new CardTraineeSignAdapter(preCardMetadata.getContracts(), preCardMetadata);
        rvCourse.setLayoutManager(new LinearLayoutManager(this));
        rvCourse.getLayoutManager().setAutoMeasureEnabled(true);
        rvCourse.setAdapter(mAdapter);
        rvCourse.setHasFixedSize(true);
        rvCourse.setNestedScrollingEnabled(false);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Zoom button on a contract row. A PDF address takes priority; otherwise the
                    // custom or the system protocol is opened, depending on the row's template
                    // value. If the row has no protocol response yet, the tap does nothing.
                    case R.id.iv_protocol_scale:
                        //放大
                        if (mAdapter.getItem(position).getShowCardProtocolRes() != null) {
                            if (!TextUtils.isEmpty(mAdapter.getItem(position).getShowCardProtocolRes().getPdfUrl())) {
                                PdfWebViewActivity.getNewInstance(aty, mAdapter.getItem(position).getShowCardProtocolRes().getPdfUrl());
                            } else {
                                if (Objects.equals(mAdapter.getItem(position).getShowCardProtocolRes().getProtocolTemplate(), ProtocolTemplate.CUSTOM.getValue())) {
                                    //自定义协议
                                    UIHelper.create().getProtocol(aty, mAdapter.getItem(position).getShowCardProtocolRes().getCustomProtocol());
                                } else {
                                    //系统协议
                                    UIHelper.create().getProtocol(aty, mAdapter.getItem(position).getShowCardProtocolRes().getSysProtocol());
                                }
                            }
                        }
                        break;
                    case R.id.iv_protocol_arrow:
                        //展开
                        mAdapter.getItem(position).setShowProtocol(!mAdapter.getItem(position).isShowProtocol());
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        if (preCardMetadata.isAllowSkipSign()) {
            titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
            titleBar.setRightText("跳过签字");
            titleBar.setRightTextColor(R.color.colorPrimaryText);
            titleBar.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UIHelper.create().getHintDialog(aty, "跳过签字后可直接进行付款，\n之后补签合同需在电脑端操作～",
                            new CallBack() {
                                @Override
                                public void finish(String str) {
                                    super.finish(str);
                                    // This activity is itself subscribed to TraineeSignEvent, so
                                    // its own handler also runs with the empty url. The other
                                    // subscribers get a signal that the flow may go on to payment
                                    // without a signature.
                                    EventBus.getDefault().post(new TraineeSignEvent(""));
                                    aty.finish();
                                }
                            });
                }
            });
        }

        setUI();

        // These branches only ever hide views and never show them. Anything setUI already hid,
        // such as the bottom bar for a paid order, stays hidden.
        if (!preCardMetadata.isQrSignEnable() && !preCardMetadata.isAppSignEnable()) {
            //没有可操作的签字方式；隐藏底部按钮
            llBottom.setVisibility(View.GONE);
        } else {
            if (!preCardMetadata.isQrSignEnable()) {
                //不开启二维码签字
                tvScanCode.setVisibility(View.GONE);
            } else if (!preCardMetadata.isAppSignEnable()) {
                //不开启移动端签字
                tvTraineeSign.setVisibility(View.GONE);
                // When only QR signing is enabled, the scan button is the only one left and gets a
                // 15dp right margin, converted to pixels for this screen's density.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvScanCode.getLayoutParams();
                layoutParams.rightMargin = DensityUtils.dip2px(aty, 15);
                tvScanCode.setLayoutParams(layoutParams);
            }
        }

        // With more than one contract, each adapter row shows its own protocol, so the
        // single-protocol views are hidden. Only the one-contract case configures the shared
        // WebView.
        if (preCardMetadata.getContracts().size() > 1) {
            //隐藏原本的协议
            tvProtocolVersion.setVisibility(View.GONE);
            tvProtocolPublishDate.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            tvProtocolContent.setVisibility(View.GONE);
            tvAgreementHint.setVisibility(View.GONE);
        } else {
            setWebView(webView);
        }

        // A signed custom contract needs its generated PDF, so it goes to getDepositPdf. An
        // unsigned contract, or a signed system contract, loads the protocol text through
        // getProtocolByMembershipCard.
        if (!TextUtils.isEmpty(preCardMetadata.getContract().getTraineeSignUrl())) {
            //已签字
            if (Objects.equals(preCardMetadata.getContract().getProtocolTemplate(), ProtocolTemplate.SYSTEM.getValue())) {
                getProtocolByMembershipCard();
            } else {
                //自定义
                getDepositPdf();
            }
        } else {
            //未签字
            getProtocolByMembershipCard();
        }
    }

    private void getDepositPdf() {
        // Fetches the generated contract PDFs for every contract id in the metadata. On failure it
        // shows a toast and puts the empty layout into its error state.
        ServerApiManager.getInstance().getDepositPdf(aty, preCardMetadata.getContractIds(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
                if (emptyLayout != null) {
                    emptyLayout.setErrorType(EmptyLayout.ERROR);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The request may finish after the screen has closed; views are not touched then.
                if (isFinishing()) return;
                emptyLayout.dismiss();
                List<MembershipCardDeposit> depositList = JsonUtils.arrayListObject(t, new TypeToken<List<MembershipCardDeposit>>() {
                }.getType());
                if (depositList != null && depositList.size() > 0) {
                    // Deposits are matched to contracts by position, so the i-th deposit's PDF
                    // address goes to the i-th contract. The response must follow the contract
                    // order and must not hold more entries than there are contracts.
                    for (int i = 0; i < depositList.size(); i++) {
                        if (preCardMetadata.getContracts().get(i).getShowCardProtocolRes() == null) {
                            preCardMetadata.getContracts().get(i).setShowCardProtocolRes(new ShowCardProtocolRes());
                        }
                        // Forces the custom template on each filled contract, so the adapter's
                        // zoom button opens the PDF for these rows.
                        preCardMetadata.getContracts().get(i).getShowCardProtocolRes().setProtocolTemplate(ProtocolTemplate.CUSTOM.getValue());
                        preCardMetadata.getContracts().get(i).getShowCardProtocolRes().setPdfUrl(depositList.get(i).getElectronicContractUrl());
                    }
                    mAdapter.setNewData(preCardMetadata.getContracts());
                    // The single-contract layout uses the shared views, so showProtocol renders
                    // the current contract there; several contracts are rendered only by the
                    // adapter.
                    if (preCardMetadata.getContracts().size() == 1) {
                        //有pdf就展示pdf
                        showProtocol();
                    }
                }
            }
        });
    }

    private void getProtocolByMembershipCard() {
        // Loads the protocol responses for all contract ids. A failure is toasted and stored in
        // protocolError so the signing buttons stay blocked; the empty layout is dismissed in
        // onFinish either way.
        ServerApiManager.getInstance().getProtocolByMembershipCard(aty, preCardMetadata.getContractIds(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
                protocolError = strMsg;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (emptyLayout != null) {
                    emptyLayout.dismiss();
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                List<ShowCardProtocolRes> showCardProtocolResList = JsonUtils.arrayListObject(t, new TypeToken<List<ShowCardProtocolRes>>() {
                }.getType());
                if (showCardProtocolResList != null && showCardProtocolResList.size() > 0) {
                    // First pass: each response is attached to the contract with the same contract
                    // id. Pairs with a null id on either side are skipped, and if two responses
                    // share an id the later one wins.
                    for (ShowCardProtocolRes showCardProtocolRes : showCardProtocolResList) {
                        //先给每个合同赋上对应的协议
                        for (MembershipCardMember membershipCardMember : preCardMetadata.getContracts()) {
                            if (membershipCardMember.getContractId() != null && showCardProtocolRes.getContractId() != null) {
                                if (membershipCardMember.getContractId().equals(showCardProtocolRes.getContractId())) {
                                    membershipCardMember.setShowCardProtocolRes(showCardProtocolRes);
                                }
                            }
                        }
                    }

                    // Second pass: contracts still without a response receive the response whose
                    // defaultIs equals 1; if several are marked, the last one wins. For example,
                    // contracts 5 and 7 with responses [id 5, default with null id] end with 5
                    // bound to its own response and 7 bound to the default.
                    for (MembershipCardMember membershipCardMember : preCardMetadata.getContracts()) {
                        if (membershipCardMember.getShowCardProtocolRes() == null) {
                            //如果该合同没有对应的协议，则给它默认协议
                            for (ShowCardProtocolRes showCardProtocolRes : showCardProtocolResList) {
                                if (showCardProtocolRes.getDefaultIs() == 1) {
                                    membershipCardMember.setShowCardProtocolRes(showCardProtocolRes);
                                }
                            }
                        }
                    }

                    // Contracts matched in neither pass keep a null response; the adapter and
                    // showProtocol both check for that case.
                    mAdapter.setNewData(preCardMetadata.getContracts());
                    if (preCardMetadata.getContracts().size() == 1) {
                        //有pdf就展示pdf
                        showProtocol();
                    }

                }
            }
        });
    }

    /**
     * 给当前合同填充协议并默认展开
     */
    private void prepareCurrentContractProtocol() {
        // Does nothing when there is no current contract. Otherwise it picks the training-card
        // protocol or the ordinary one depending on AppContext.isTrainingClass, and marks the
        // contract as expanded.
        if (preCardMetadata == null || preCardMetadata.getContract() == null) return;

        preCardMetadata.getContract().setProtocol(AppContext.isTrainingClass ? preCardMetadata.getTrainingCardProtocol() : preCardMetadata.getProtocol());
        preCardMetadata.getContract().setShowProtocol(true);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.card_trainee_sign);
        ButterKnife.bind(this);
    }

    /**
     * The sign button has two roles. After signing, its label is switched to "发起付款", and a tap
     * then posts SaleCoursePayEvent and closes this screen instead of opening the signing screen.
     */
    @OnClick({R.id.tv_scan_code, R.id.tv_trainee_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_scan_code:
                if (!TextUtils.isEmpty(protocolError)) {
                    if (protocolError.contains("网络")) {
                        ViewInject.toast("网络异常，请重新加载页面");
                    } else {
                        ViewInject.toast(protocolError);
                    }
                    return;
                }

                Intent intent = new Intent(aty, QrCodeSignActivity.class);
                // A combined order is signed under its combine id, otherwise under the current
                // contract id. isCombine tells the QR page which of the two it got.
                intent.putExtra("contractId", preCardMetadata.getCombineId() != null ? preCardMetadata.getCombineId() : preCardMetadata.getContract().getContractId());
                intent.putExtra("isCombine", preCardMetadata.getCombineId() != null);
                startActivityForResult(intent, REQUEST_CODE_QR_SIGN);
                break;
            case R.id.tv_trainee_sign:
                if (AppHelper.textEquals(tvTraineeSign, "发起付款")) {
                    EventBus.getDefault().post(new SaleCoursePayEvent());
                    finish();
                } else {
                    if (!TextUtils.isEmpty(protocolError)) {
                        if (protocolError.contains("网络")) {
                            ViewInject.toast("网络异常，请重新加载页面");
                        } else {
                            ViewInject.toast(protocolError);
                        }
                        return;
                    }
                    // The metadata is handed over through the DataHolder singleton rather than the
                    // intent, so SignActivity reads this exact object.
                    DataHolder.getInstance().setPreCardMetadata(preCardMetadata);
                    showActivity(aty, SignActivity.class);
                    // Replaces the default activity transition with the dialog enter and exit
                    // animations.
                    overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any other result, such as a plain back press from the QR page, leaves the screen as it
        // is.
        if (!shouldRefreshAfterQrClose(requestCode, resultCode)) return;
        refreshPreCardMetadataAfterQrClose();
    }

    /**
     * True only for the pair (1001, 102). For example, (1001, 0) or (1002, 102) gives false.
     */
    public static boolean shouldRefreshAfterQrClose(int requestCode, int resultCode) {
        return requestCode == REQUEST_CODE_QR_SIGN && resultCode == RESULT_CODE_QR_SIGN_REFRESH;
    }

    /**
     * Runs for on-device signing, for QR signing after the refresh, for the electronic-sign relay,
     * and for skip-sign with an empty url. Every contract receives the same signature url.
     */
    @Subscribe
    public void onEvent(TraineeSignEvent event) {
        for (MembershipCardMember member : preCardMetadata.getContracts()) {
            member.setTraineeSignUrl(event.getUrl());
        }

        // Signed PDF addresses are matched to contracts by card contract id. Each contract here
        // needs a non-null contract id and an already attached protocol response.
        if (event.getSignSaveCardProtocolRes() != null) {
            for (MembershipCardMember member : preCardMetadata.getContracts()) {
                for (SignSaveCardProtocolRes res : event.getSignSaveCardProtocolRes()) {
                    if (member.getContractId().equals(res.getCardContractId())) {
                        member.getShowCardProtocolRes().setPdfUrl(res.getPdfUrl());
                    }
                }
            }

            // With one contract the PDF goes into the shared WebView; with several, the adapter is
            // refreshed so each row can open its own PDF.
            if (preCardMetadata.getContracts().size() == 1) {
                //有pdf就展示pdf
                showPdf();
            } else {
                mAdapter.setNewData(preCardMetadata.getContracts());
            }
        } else if (Objects.equals(preCardMetadata.getContract().getProtocolTemplate(), ProtocolTemplate.CUSTOM.getValue())) {
            //自定义协议的拿pdf
            getDepositPdf();
        }

        Utils.showImage(aty, event.getUrl(), ivTraineeSign, R.mipmap.ic_no_sign);

        // Same end state that setUI reaches for an already signed contract: QR signing is hidden,
        // the button turns into the payment trigger, and the title bar loses the skip-sign text.
        tvScanCode.setVisibility(View.GONE);
        tvTraineeSign.setText("发起付款");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);

        // The confirmation dialog appears half a second later and is skipped if the screen is
        // already closing by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (aty.isFinishing()) return;
                UIHelper.create().getHintDialog(aty, "签字已确认，合同立即生效！已自动帮您生成订单，请及时付款", new CallBack() {
                    @Override
                    public void finish(String str) {
                        super.finish(str);
                    }
                });
            }
        }, 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void setUI() {
        // The first seller commission entry supplies the seller name; with an empty list "--" is
        // shown.
        if (preCardMetadata.getContract().getSellerCommissions().size() > 0) {
            tvSeller.setText(preCardMetadata.getContract().getSellerCommissions().get(0).getSellerName());
        } else {
            tvSeller.setText("--");
        }

        Utils.showImageNoResize(aty, preCardMetadata.getCenterSign(), ivClubSign, R.mipmap.ic_no_sign);

        tvTraineeName.setText(preCardMetadata.getTraineeInfo().getName());
        tvPhone.setText(preCardMetadata.getTraineeInfo().getPhone());
        // An empty id type or id number is shown as "无".
        if (!TextUtils.isEmpty(preCardMetadata.getTraineeInfo().getIdType())) {
            tvCredentialsType.setText(preCardMetadata.getTraineeInfo().getIdType());
        } else {
            tvCredentialsType.setText("无");
        }
        if (!TextUtils.isEmpty(preCardMetadata.getTraineeInfo().getIdNumber())) {
            tvCredentials.setText(preCardMetadata.getTraineeInfo().getIdNumber());
        } else {
            tvCredentials.setText("无");
        }

        Utils.showImageNoResize(aty, preCardMetadata.getContract().getTraineeSignUrl(), ivTraineeSign, R.mipmap.ic_no_sign);
        // A non-empty signature url means the contract is signed. The view then matches the
        // post-signing state that onEvent(TraineeSignEvent) also sets.
        if (!TextUtils.isEmpty(preCardMetadata.getContract().getTraineeSignUrl())) {
            tvScanCode.setVisibility(View.GONE);
            tvTraineeSign.setText("发起付款");
            titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        }

        // Custom-template contracts hide the seller block entirely.
        if (Objects.equals(preCardMetadata.getContract().getProtocolTemplate(), ProtocolTemplate.CUSTOM.getValue())) {
            ckSellerInfo.setVisibility(View.GONE);
        }

        if (isPayed) {
            llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * After the page loads, the WebView is measured with unspecified width and height, so it works
     * out its size from its content.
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
     * Allows mixed http and https content, turns on JavaScript, and lets the user pinch-zoom
     * without the on-screen zoom buttons.
     */
    public void setWebView(WebView webView) {
        webView.setWebViewClient(new MyWebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
    }

    public void showProtocol() {
        // Works on the current contract only, and chooses the branch from the contract's own
        // template value, not from the response's template.
        if (preCardMetadata.getContract().getShowCardProtocolRes() != null && Objects.equals(preCardMetadata.getContract().getProtocolTemplate(), ProtocolTemplate.CUSTOM.getValue())) {
            //自定义协议
            webViewCustom.setVisibility(View.VISIBLE);
            setWebView(webViewCustom);
            // A signed custom contract shows its PDF. An unsigned one shows the custom HTML at an
            // initial scale of 180 percent, without a base URL.
            if (!TextUtils.isEmpty(preCardMetadata.getContract().getTraineeSignUrl())) {
                showPdf();
            } else {
                webViewCustom.setInitialScale(180);
                webViewCustom.loadDataWithBaseURL(null, preCardMetadata.getContract().getShowCardProtocolRes().getCustomProtocol().getContent(), "text/html", "UTF-8", null);
            }
        } else {
            //系统协议
            if (preCardMetadata.getContract().getShowCardProtocolRes() != null && preCardMetadata.getContract().getShowCardProtocolRes().getSysProtocol() != null) {
                tvProtocolVersion.setText(AppHelper.startBuilder("协议版本号：").append(preCardMetadata.getContract().getShowCardProtocolRes().getSysProtocol().getVersion()).toString());
                tvProtocolPublishDate.setText(AppHelper.startBuilder("发布日期：").append(Utils.timestamp2Str(preCardMetadata.getContract().getShowCardProtocolRes().getSysProtocol().getIssueTime(), "yyyy年MM月dd日")).toString());
                // Plain protocol text goes into the TextView; rich text, when present, is rendered
                // in the WebView instead.
                if (TextUtils.isEmpty(preCardMetadata.getContract().getShowCardProtocolRes().getSysProtocol().getProtocolContentRichTxt())) {
                    tvProtocolContent.setText(preCardMetadata.getContract().getShowCardProtocolRes().getSysProtocol().getProtocolContent());
                } else {
                    webView.loadDataWithBaseURL(null, preCardMetadata.getContract().getShowCardProtocolRes().getSysProtocol().getProtocolContentRichTxt(), "text/html", "UTF-8", null);
                }
            } else {
                // No system protocol is attached, so placeholders are shown.
                tvProtocolVersion.setText("协议版本号：--");
                tvProtocolPublishDate.setText("发布日期：--");
                //无协议
                webView.loadDataWithBaseURL(null, "无协议", "text/html", "UTF-8", null);
            }
        }
    }

    /**
     * Enables JavaScript, plugins, and file and content access on the custom WebView before the
     * bundled asset page is loaded. The current contract must already have a protocol response.
     */
    private void showPdf() {
        WebSettings webSettings = webViewCustom.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // 只加载 http(s) 地址的文档，不让本地页面去读本地文件
        if (URLUtil.isNetworkUrl(preCardMetadata.getContract().getShowCardProtocolRes().getPdfUrl())) {
            // The PDF address is appended as the query string of the bundled asset page
            // index.html.
            webViewCustom.loadUrl(AppHelper.startBuilder("file:///android_asset/index.html?").append(preCardMetadata.getContract().getShowCardProtocolRes().getPdfUrl()).toString());
        }
    }

    /**
     * Delivered on the main thread, so finish is called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayOrderStatusEvent event) {
        //订单状态改变，关闭界面
        finish();
    }

    /**
     * Electronic signing is turned into a TraineeSignEvent, so both ways of signing go through the
     * same handler.
     */
    @Subscribe
    public void onEvent(TraineeElectronicSignEvent event) {
        //电子签字
        EventBus.getDefault().post(new TraineeSignEvent(event.getUrl()));
    }

    @Subscribe
    public void onEvent(SuccessPayEvent event) {
        //支付成功，关闭界面
        finish();
    }

    private void refreshPreCardMetadataAfterQrClose() {
        // A trainee id is required. The current contract id may be null and is passed on as null.
        if (preCardMetadata == null || preCardMetadata.getTraineeInfo() == null || preCardMetadata.getTraineeInfo().getId() == null) return;
        Long traineeId = preCardMetadata.getTraineeInfo().getId();
        Long curContractId = preCardMetadata.getContract() == null ? null : preCardMetadata.getContract().getContractId();
        // The progress dialog shown here is dismissed in onFinish, whether the request succeeds or
        // fails.
        showProgressDialog();
        ServerApiManager.getInstance().getPreCardContract(aty, traineeId, curContractId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CardTraineeSignActivity.this.dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                PreCardMetadata refreshed = JsonUtils.object(t, PreCardMetadata.class);
                // A response without a current contract is ignored, and the old metadata stays in
                // place.
                if (refreshed == null || refreshed.getContract() == null) return;
                // Keeps the previous trainee info when the refreshed data has none, so setUI can
                // still fill in the trainee fields.
                if (refreshed.getTraineeInfo() == null) refreshed.setTraineeInfo(preCardMetadata.getTraineeInfo());
                preCardMetadata = refreshed;
                // The new object has no protocol prepared yet, so the preparation step runs again
                // before setUI and the adapter read it.
                prepareCurrentContractProtocol();
                setUI();
                mAdapter.setNewData(preCardMetadata.getContracts());
                refreshProtocolContentAfterMetadataSync();
                //已签字时通知签字结果
                if (!TextUtils.isEmpty(preCardMetadata.getContract().getTraineeSignUrl())) {
                    // This activity is also a subscriber to this event, so its own onEvent then
                    // switches the screen into the signed state.
                    EventBus.getDefault().post(new TraineeSignEvent(preCardMetadata.getContract().getTraineeSignUrl()));
                }
            }
        });
    }

    private void refreshProtocolContentAfterMetadataSync() {
        if (preCardMetadata == null || preCardMetadata.getContract() == null) return;
        // For an unsigned contract the protocol already attached is shown directly, and only in
        // the single-contract layout.
        if (TextUtils.isEmpty(preCardMetadata.getContract().getTraineeSignUrl())) {
            if (preCardMetadata.getContracts().size() == 1) {
                showProtocol();
            }
            return;
        }
        // Signed contracts choose the same way initWidget does: custom ones fetch the PDF, and
        // system ones reload the protocol.
        if (Objects.equals(preCardMetadata.getContract().getProtocolTemplate(), ProtocolTemplate.CUSTOM.getValue())) {
            getDepositPdf();
        } else {
            getProtocolByMembershipCard();
        }
    }
}
