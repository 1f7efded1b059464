/*
 * Shows a sale-course contract for a trainee to confirm and sign, then hands off to payment. It is
 * started with either a single course detail or a combined detail holding several courses.
 * initWidget copies the settings, trainee and signature from whichever one is present and fills
 * the course list and the single-contract area. It then loads protocol data from the server when a
 * pre-created contract result was passed, and otherwise from the protocols already attached.
 * Signing happens in other screens and comes back through EventBus as a TraineeSignEvent, which
 * stores the signature and contract PDFs and turns the sign button into a payment button.
 */
package com.tortelin.consultant.ui.trainee.saleCourse;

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
import com.tortelin.consultant.adapter.saleCourse.SaleCourseTraineeSignAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.card.protocol.ShowCardProtocolRes;
import com.tortelin.consultant.domain.card.protocol.SysProtocol;
import com.tortelin.consultant.domain.preCard.MembershipCardProtocol;
import com.tortelin.consultant.domain.saleCourse.CenterElectronicContractSetting;
import com.tortelin.consultant.domain.saleCourse.CenterTraineeLight;
import com.tortelin.consultant.domain.saleCourse.CombinePreCourseDetail;
import com.tortelin.consultant.domain.saleCourse.PreCourseDetail;
import com.tortelin.consultant.domain.saleCourse.PreCreateContractCardResult;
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
import com.tortelin.consultant.http.SaleCourseRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.PdfWebViewActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.CardTraineeSignActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SignActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaleCourseTraineeSignActivity extends BaseActivity {

    @BindView(R.id.rv_course)
    public RecyclerView rvCourse;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.tv_trainee_name)
    public TextView tvTraineeName;
    @BindView(R.id.iv_trainee_sign)
    public ImageView ivTraineeSign;
    @BindView(R.id.iv_club_sign)
    public ImageView ivClubSign;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_credentials_type)
    public TextView tvCredentialsType;
    @BindView(R.id.tv_credentials)
    public TextView tvCredentials;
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
    @BindView(R.id.tv_trainee_sign)
    public TextView tvTraineeSign;
    @BindView(R.id.tv_scan_code)
    public TextView tvScanCode;
    @BindView(R.id.tv_seller)
    public TextView tvSeller;
    @BindView(R.id.el)
    public EmptyLayout emptyLayout;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_agreement_hint)
    public TextView tvAgreementHint;
    @BindView(R.id.cl_seller_info)
    public ConstraintLayout clSellerInfo;

    /**
     * Set when one course is being sold; when it is null, combinePreCourseDetail must be non-null,
     * because initWidget dereferences it without a check.
     */
    public PreCourseDetail preCourseDetail;
    public CombinePreCourseDetail combinePreCourseDetail;
    /**
     * When non-null, protocols are fetched from the server in getProtocol instead of being built
     * locally in initProtocol.
     */
    public PreCreateContractCardResult preCreateContractCardResult;

    public boolean showStandardPrice;
    public SaleCourseTraineeSignAdapter mAdapter;
    /**
     * The courses shown in the list: one entry for a single sale, or every course of the combined
     * detail. Protocol responses and signing results are matched to these entries by position.
     */
    public List<PreCourseDetail> prePrivateCourses = new ArrayList<>();
    /**
     * Holds the last failure message from the protocol request.
     */
    public String protocolError;
    public boolean isPayed = false;
    /**
     * Set only from the combined path, where protocol i is attached to course i.
     */
    public List<MembershipCardProtocol> protocols;

    public CenterElectronicContractSetting setting;
    public CenterTraineeLight traineeLight;
    /**
     * A non-empty value means the trainee has already signed, and the screen switches into its
     * payment state.
     */
    public String signaturePhoto;
    /**
     * The two flags are set only for a combined sale. If both end up true, both sign buttons
     * refuse to proceed.
     */
    public boolean hasCustomProtocol = false;
    public boolean hasSysProtocol = false;
    public boolean isTraining;


    /**
     * Packs the arguments under the same keys that initData reads back. The caller must be a
     * BaseActivity because of the cast used to launch the screen.
     */
    public static void startActivity(Activity activity, PreCourseDetail preCourseDetail, CombinePreCourseDetail combinePreCourseDetail, boolean isPayed, PreCreateContractCardResult preCreateContractCardResult, boolean isTraining) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("preCourseDetail", preCourseDetail);
        bundle.putParcelable("combinePreCourseDetail", combinePreCourseDetail);
        bundle.putParcelable("preCreateContractCardResult", preCreateContractCardResult);
        bundle.putBoolean("isPayed", isPayed);
        bundle.putBoolean("isTraining", isTraining);
        ((BaseActivity) activity).showActivity(activity, SaleCourseTraineeSignActivity.class, bundle);
    }


    @Override
    public void initData() {
        super.initData();
        // Paired with the unregister call in onDestroy, so the subscriber methods below are live
        // for the activity's whole lifetime.
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        // Without extras, every field keeps its default (null or false), and the null combined
        // detail is then dereferenced in initWidget.
        if (extras != null) {
            preCourseDetail = extras.getParcelable("preCourseDetail");
            combinePreCourseDetail = extras.getParcelable("combinePreCourseDetail");
            preCreateContractCardResult = extras.getParcelable("preCreateContractCardResult");
            isPayed = extras.getBoolean("isPayed");
            isTraining = extras.getBoolean("isTraining");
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
            public void onClick(View v) {
                finish();
            }
        });

        // The single-course path leaves hasCustomProtocol and hasSysProtocol false, so the
        // mixed-template check never blocks it.
        if (preCourseDetail != null) {
            setting = preCourseDetail.getSetting();
            traineeLight = preCourseDetail.getTrainee();
            signaturePhoto = preCourseDetail.getPrePrivateCourse().getSignaturePhoto();
        } else {
            setting = combinePreCourseDetail.getSetting();
            // Pairs each protocol with the course at the same index and records which template
            // kinds occur. For example, protocols [custom, system] set both flags, and signing is
            // then refused.
            for (int i = 0; i < combinePreCourseDetail.getProtocols().size(); i++) {
                combinePreCourseDetail.getPrePrivateCourses().get(i).setProtocol2(combinePreCourseDetail.getProtocols().get(i));
                if (combinePreCourseDetail.getProtocols().get(i).getCloudProtocolTemplateId() != null) {
                    hasCustomProtocol = true;
                } else {
                    hasSysProtocol = true;
                }
            }
            traineeLight = combinePreCourseDetail.getTrainee();
            signaturePhoto = combinePreCourseDetail.getSignaturePhoto();
        }

        if (preCourseDetail != null) {
            showStandardPrice = preCourseDetail.getSetting().getShowStandardPrice();
            prePrivateCourses.add(preCourseDetail);
        } else {
            showStandardPrice = combinePreCourseDetail.getSetting().getShowStandardPrice();
            // A combined sale shows every course in the list; a single sale becomes a one-element
            // list, so later code can always use index 0.
            prePrivateCourses.addAll(combinePreCourseDetail.getPrePrivateCourses());
        }
        mAdapter = new SaleCourseTraineeSignAdapter(prePrivateCourses, showStandardPrice);
        rvCourse.setLayoutManager(new LinearLayoutManager(this));
        rvCourse.setAdapter(mAdapter);
        rvCourse.setHasFixedSize(true);

        // The arrow toggles the inline protocol for one row and redraws the whole list.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_protocol_arrow:
                        mAdapter.getItem(position).setShowProtocol(!mAdapter.getItem(position).isShowProtocol());
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_protocol_scale:
                        // The enlarge button prefers a signed PDF, then a custom template, then
                        // the system protocol. It does nothing while the row has no protocol data
                        // yet.
                        if (mAdapter.getItem(position).getShowCardProtocolRes() != null) {
                            if (!TextUtils.isEmpty(mAdapter.getItem(position).getShowCardProtocolRes().getPdfUrl())) {
                                PdfWebViewActivity.getNewInstance(aty, mAdapter.getItem(position).getShowCardProtocolRes().getPdfUrl());
                            } else if (Objects.equals(mAdapter.getItem(position).getShowCardProtocolRes().getProtocolTemplate(), ProtocolTemplate.CUSTOM.getValue())) {
                                UIHelper.create().getProtocol(aty, mAdapter.getItem(position).getShowCardProtocolRes().getCustomProtocol());
                            } else {
                                UIHelper.create().getProtocol(aty, mAdapter.getItem(position).getShowCardProtocolRes().getSysProtocol());
                            }
                        }
                        break;
                }
            }
        });

        // 可跳过签字
        if (setting.getAllowSkipSign()) {
            titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
            titleBar.setRightText("跳过签字");
            titleBar.setRightTextColor(R.color.colorPrimaryText);
            titleBar.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.create().getHintDialog(aty, "跳过签字后可直接进行付款，\n之后补签合同需在电脑端操作～", new CallBack() {
                        @Override
                        public void finish(String url) {
                            super.finish(url);
                            // This activity is itself subscribed to TraineeSignEvent, and the
                            // default posting mode delivers it on the calling thread before finish
                            // runs. The empty URL therefore passes through the signature handler
                            // first.
                            EventBus.getDefault().post(new TraineeSignEvent(""));
                            aty.finish();
                        }
                    });
                }
            });
        }

        // 显示UI
        setUI();

        // 二维码签字/app签字是否可用
        if (!setting.getQrSignEnable() && !setting.getAppSignEnable()) {
            llBottom.setVisibility(View.GONE);
        } else if (!setting.getQrSignEnable()) {
            tvScanCode.setVisibility(View.GONE);
        } else if (!setting.getAppSignEnable()) {
            tvTraineeSign.setVisibility(View.GONE);
            // When the scan button is the only one left, it gets a 15 dp right margin to stand in
            // for the hidden sign button beside it.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvScanCode.getLayoutParams();
            params.rightMargin = DensityUtils.dip2px(aty, 15);
            tvScanCode.setLayoutParams(params);
        }

        // With several courses, each contract is shown inside its own list row, so the
        // single-contract header and web view are hidden.
        if (prePrivateCourses.size() > 1) {
            tvProtocolVersion.setVisibility(View.GONE);
            tvProtocolPublishDate.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            tvProtocolContent.setVisibility(View.GONE);
            tvAgreementHint.setVisibility(View.GONE);
        } else {
            setWebView(webView);
        }

        // Only one of the two loaders runs, and both finish by calling showProtocol for a single
        // course.
        if (preCreateContractCardResult != null) {
            getProtocol();

        } else {
            //是否存在自定义模板
            initProtocol();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TraineeSignEvent event) {
        // A QR-code or skipped signature carries no contract results, only the URL.
        boolean hasContracts = event.getSignSaveCardProtocolRes() != null && !event.getSignSaveCardProtocolRes().isEmpty();
        signaturePhoto = event.getUrl();
        if (preCourseDetail != null) {
            // The signature and PDF URLs are written back into the course details that the sign
            // and scan buttons later use.
            preCourseDetail.getPrePrivateCourse().setSignaturePhoto(event.getUrl());
            if (hasContracts) {
                preCourseDetail.getPrePrivateCourse().setElectronicContractUrl(event.getSignSaveCardProtocolRes().get(0).getPdfUrl());
            }
        } else {
            combinePreCourseDetail.setSignaturePhoto(event.getUrl());
            for (int i = 0; hasContracts && i < combinePreCourseDetail.getPrePrivateCourses().size(); i++) {
                combinePreCourseDetail.getPrePrivateCourses().get(i).getPrePrivateCourse().setElectronicContractUrl(event.getSignSaveCardProtocolRes().get(i).getPdfUrl());
            }
        }

        // Also writes the PDF into each row's displayed protocol, so the enlarge button opens the
        // signed contract.
        for (int i = 0; hasContracts && i < prePrivateCourses.size(); i++) {
            prePrivateCourses.get(i).getPrePrivateCourse().setElectronicContractUrl(event.getSignSaveCardProtocolRes().get(i).getPdfUrl());
            prePrivateCourses.get(i).getShowCardProtocolRes().setPdfUrl(event.getSignSaveCardProtocolRes().get(i).getPdfUrl());
        }

        // Rebuilding the protocol display makes custom-template rows take their PDF from the
        // contract URLs just stored, and makes a single custom contract switch to the PDF view
        // because signaturePhoto is now set.
        initProtocol();
        Utils.showImage(aty, event.getUrl(), ivTraineeSign, R.mipmap.ic_no_sign);
        tvScanCode.setVisibility(View.GONE);
        // This label is the state flag that onViewClicked compares against to choose between
        // signing and paying.
        tvTraineeSign.setText("发起付款");
        // Resetting the title bar mode removes the skip-signature action once a signature exists.
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
    }


    @OnClick({R.id.tv_scan_code, R.id.tv_trainee_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_trainee_sign:
                // The button's text, set by setUI or the signature event, decides whether a click
                // starts payment or opens signing.
                if (tvTraineeSign.getText().toString().equals("发起付款")) {
                    EventBus.getDefault().post(new SaleCoursePayEvent());
                    // Payment is started by whoever handles SaleCoursePayEvent; this screen only
                    // closes.
                    finish();
                } else {

                    if (hasCustomProtocol && hasSysProtocol) {
                        ViewInject.toast("合同类型不一致，包含了自定义模板和系统模板，不允许签字");
                        return;
                    }
                    if (preCourseDetail != null) {
                        // A single sale signs by course id, and a combined sale by its combine id.
                        // Both pass the full course list.
                        SignActivity.getNewInstance2(aty, preCourseDetail.getPrePrivateCourse().getId(), prePrivateCourses);
                    } else {
                        SignActivity.getNewInstance3(aty, combinePreCourseDetail.getCombineId(), prePrivateCourses);
                    }
                    // Applies dialog-style enter and exit animations to the signing screen just
                    // started.
                    overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
                }
                break;
            case R.id.tv_scan_code:
                if (hasCustomProtocol && hasSysProtocol) {
                    ViewInject.toast("合同类型不一致，包含了自定义模板和系统模板，不允许签字");
                    return;
                }
                if (preCourseDetail != null) {
                    // The QR-code route uses the same ids as in-app signing, and its result comes
                    // back through EventBus.
                    SaleCourseQrCodeSignActivity.getNewInstance(aty, preCourseDetail.getPrePrivateCourse().getId());
                } else {
                    SaleCourseQrCodeSignActivity.getNewInstance2(aty, combinePreCourseDetail.getCombineId());
                }
                break;
        }
    }


    private void getProtocol() {
        // The isTraining flag from the launch extras is forwarded with the pre-created contract
        // result.
        SaleCourseRequest.getInstance().getProtocol(aty, preCreateContractCardResult, isTraining, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
                // Keeps the message after the toast, so it is still available once the toast has
                // gone.
                protocolError = strMsg;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish may run after the views have been unbound, hence the null check before
                // hiding the loading layer.
                if (emptyLayout != null) {
                    emptyLayout.dismiss();
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Skips updating the views of an activity that is already closing.
                if (isFinishing())
                    return;
                List<ShowCardProtocolRes> responses = JsonUtils.arrayListObject(t, new TypeToken<List<ShowCardProtocolRes>>() {
                }.getType());
                if (responses != null && responses.size() > 0) {
                    // Response i is attached to course i. An empty or unparsable response leaves
                    // the list as it was.
                    for (int i = 0; i < responses.size(); i++) {
                        prePrivateCourses.get(i).setShowCardProtocolRes(responses.get(i));
                    }
                    mAdapter.setNewData(prePrivateCourses);
                    if (prePrivateCourses.size() == 1) {
                        showProtocol();
                    }
                }
            }
        });
    }

    private void initProtocol() {
        emptyLayout.dismiss();
        // Builds each row's display protocol from its attached protocol2. Courses without one keep
        // whatever display data they already have.
        for (int i = 0; i < prePrivateCourses.size(); i++) {
            if (prePrivateCourses.get(i).getProtocol2() != null) {
                // Creates the display object on first use, so later fields can be filled in
                // without null checks.
                if (prePrivateCourses.get(i).getShowCardProtocolRes() == null) {
                    prePrivateCourses.get(i).setShowCardProtocolRes(new ShowCardProtocolRes());
                }
                // A cloud template id marks a custom template. Its PDF URL comes from the course's
                // electronic contract URL, which stays empty until a signature event stores one.
                if (prePrivateCourses.get(i).getProtocol2().getCloudProtocolTemplateId() != null) {
                    prePrivateCourses.get(i).getShowCardProtocolRes().setProtocolTemplate(ProtocolTemplate.CUSTOM.getValue());
                    prePrivateCourses.get(i).getShowCardProtocolRes().setPdfUrl(prePrivateCourses.get(i).getPrePrivateCourse().getElectronicContractUrl());
                } else {
                    // System templates copy version, issue time, plain content and rich-text
                    // content into the display object; showProtocol picks between the two content
                    // fields.
                    prePrivateCourses.get(i).getShowCardProtocolRes().setProtocolTemplate(ProtocolTemplate.SYSTEM.getValue());
                    if (prePrivateCourses.get(i).getShowCardProtocolRes().getSysProtocol() == null) {
                        prePrivateCourses.get(i).getShowCardProtocolRes().setSysProtocol(new SysProtocol());
                    }
                    prePrivateCourses.get(i).getShowCardProtocolRes().getSysProtocol().setVersion(prePrivateCourses.get(i).getProtocol2().getVersion());
                    prePrivateCourses.get(i).getShowCardProtocolRes().getSysProtocol().setIssueTime(prePrivateCourses.get(i).getProtocol2().getIssueTime());
                    prePrivateCourses.get(i).getShowCardProtocolRes().getSysProtocol().setProtocolContent(prePrivateCourses.get(i).getProtocol2().getProtocolContent());
                    prePrivateCourses.get(i).getShowCardProtocolRes().getSysProtocol().setProtocolContentRichTxt(prePrivateCourses.get(i).getProtocol2().getProtocolContentRichTxt());
                }
            }
        }

        // Reloads the list and, for a single course, the full contract area, which is why the
        // signature event calls this method to refresh after signing.
        mAdapter.setNewData(prePrivateCourses);
        if (prePrivateCourses.size() == 1) {
            showProtocol();
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.card_trainee_sign);
        ButterKnife.bind(this);
    }

    public void setUI() {
        // The seller shown is the logged-in account, not a value from the course detail.
        tvSeller.setText(UserInfoManager.getInstance().getAccount().getName());
        Utils.showImageNoResize(aty, setting.getCenterSignUrl(), ivClubSign, R.mipmap.ic_no_sign);
        tvTraineeName.setText(traineeLight.getTraineeName());
        tvPhone.setText(traineeLight.getPhone());
        // A missing id type or id number shows the "无" placeholder instead of an empty field.
        if (!TextUtils.isEmpty(traineeLight.getIdType())) {
            tvCredentialsType.setText(traineeLight.getIdType());
        } else {
            tvCredentialsType.setText("无");
        }
        if (!TextUtils.isEmpty(traineeLight.getIdNumber())) {
            tvCredentials.setText(traineeLight.getIdNumber());
        } else {
            tvCredentials.setText("无");
        }


        Utils.showImage(aty, signaturePhoto, ivTraineeSign, R.mipmap.ic_no_sign);

        // An existing signature puts the screen straight into its payment state, just as a fresh
        // signature does in the event handler.
        if (!TextUtils.isEmpty(signaturePhoto)) {
            tvScanCode.setVisibility(View.GONE);
            tvTraineeSign.setText("发起付款");
            titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        }

        // Only the first course decides this: if it uses a custom template, the seller info block
        // is hidden.
        if (prePrivateCourses.get(0).getProtocol2() != null) {
            if (prePrivateCourses.get(0).getProtocol2().getCloudProtocolTemplateId() != null) {
                clSellerInfo.setVisibility(View.GONE);
            }
        }

        // An already paid order hides both the sign and the pay buttons.
        if (isPayed) {
            llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Shared setup for both protocol web views. JavaScript is enabled so that the loaded protocol
     * HTML can run its scripts.
     */
    public void setWebView(WebView webView) {
        webView.setWebViewClient(new CardTraineeSignActivity.MyWebViewClient());
        WebSettings webSettings = webView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
    }

    public void showProtocol() {
        // Only the first course is used here, because this area is shown only when the list holds
        // exactly one course.
        if (prePrivateCourses.get(0).getShowCardProtocolRes() != null
                && Objects.equals(prePrivateCourses.get(0).getShowCardProtocolRes().getProtocolTemplate(), ProtocolTemplate.CUSTOM.getValue())) {
            webViewCustom.setVisibility(View.VISIBLE);
            setWebView(webViewCustom);
            // Once signed, the custom contract is shown as its PDF. Before that, the template HTML
            // is rendered at 180 percent initial scale.
            if (!TextUtils.isEmpty(signaturePhoto)) {
                showPdf();
            } else {
                webViewCustom.setInitialScale(180);
                webViewCustom.loadDataWithBaseURL(null, prePrivateCourses.get(0).getShowCardProtocolRes().getCustomProtocol().getContent(), "text/html", "UTF-8", null);
            }
            return;
        }
        if (prePrivateCourses.get(0).getShowCardProtocolRes() != null
                && prePrivateCourses.get(0).getShowCardProtocolRes().getSysProtocol() != null) {
            // Fills the system protocol header as a version line and an issue date formatted as
            // year, month and day.
            tvProtocolVersion.setText(new StringBuilder("协议版本号：")
                    .append(prePrivateCourses.get(0).getShowCardProtocolRes().getSysProtocol().getVersion())
                    .toString());
            tvProtocolPublishDate.setText(new StringBuilder("发布日期：")
                    .append(Utils.timestamp2Str(prePrivateCourses.get(0).getShowCardProtocolRes().getSysProtocol().getIssueTime(), "yyyy年MM月dd日"))
                    .toString());

            // Rich text is preferred; plain content is used only when the rich text is null or
            // empty.
            if (TextUtils.isEmpty(prePrivateCourses.get(0).getShowCardProtocolRes().getSysProtocol().getProtocolContentRichTxt())) {
                webView.loadDataWithBaseURL(null, prePrivateCourses.get(0).getShowCardProtocolRes().getSysProtocol().getProtocolContent(), "text/html", "UTF-8", null);
            } else {
                webView.loadDataWithBaseURL(null, prePrivateCourses.get(0).getShowCardProtocolRes().getSysProtocol().getProtocolContentRichTxt(), "text/html", "UTF-8", null);
            }
        } else {
            // With no protocol data, the header shows "--" placeholders and the body shows a short
            // no-protocol message.
            tvProtocolVersion.setText("协议版本号：--");
            tvProtocolPublishDate.setText("发布日期：--");
            webView.loadDataWithBaseURL(null, "无协议", "text/html", "UTF-8", null);
        }
    }

    /**
     * Opens the signed contract by loading the bundled asset page with the PDF URL appended as its
     * query string. File and universal file-URL access are turned on before the load.
     */
    private void showPdf() {
        WebSettings webSettings = webViewCustom.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowContentAccess(true);
        // 启用文件访问
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // 只加载 http(s) 地址的文档，不让本地页面去读本地文件
        if (URLUtil.isNetworkUrl(prePrivateCourses.get(0).getShowCardProtocolRes().getPdfUrl())) {
            // When the URL is not a network URL, nothing is loaded and the custom web view keeps
            // its previous content.
            webViewCustom.loadUrl(new StringBuilder("file:///android_asset/index.html?").append(prePrivateCourses.get(0).getShowCardProtocolRes().getPdfUrl()).toString());
        }
    }

    /**
     * Closes this screen on the main thread whenever an order status event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayOrderStatusEvent event) {
        finish();
    }

    @Subscribe
    public void onEvent(SuccessPayEvent event) {
        finish();
    }

    @Subscribe
    public void onEvent(TraineeElectronicSignEvent event) {
        // Re-posted as a TraineeSignEvent built from the URL alone, so an electronic signature
        // goes through the same handler as the other routes.
        EventBus.getDefault().post(new TraineeSignEvent(event.getUrl()));
    }


    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Re-measures with unspecified bounds after loading, so the view's measured size can
            // follow the height of the loaded content.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
    }
}
