/*
 * Displays one protocol from a parceled ShowCardProtocolRes and makes no network request of its
 * own. initWidget configures the WebView and calls showProtocol once. showProtocol resets the
 * views and picks a branch. A custom template shows a PDF through a bundled asset page or its HTML
 * content; a system template shows version, date and either rich text or plain text. A missing
 * protocol shows placeholders.
 */
package com.tortelin.consultant.ui.discount;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.card.protocol.ShowCardProtocolRes;
import com.tortelin.consultant.enums.ProtocolTemplate;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

/**
 * 优惠套餐中某一项的协议详情（只读）：自定义模板显示其 PDF 或正文，系统模板显示版本号、发布日期与协议正文。
 */
public class DiscountPackageAgreementActivity extends BaseActivity {

    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;
    @BindView(id = R.id.tv_protocol_version)
    public TextView tvProtocolVersion;
    @BindView(id = R.id.tv_protocol_publish_date)
    public TextView tvProtocolPublishDate;
    @BindView(id = R.id.tv_protocol_content)
    public TextView tvProtocolContent;
    @BindView(id = R.id.webview)
    public WebView webView;

    /**
     * Null when the extras are missing; showProtocol then shows placeholders.
     */
    public ShowCardProtocolRes protocolRes;

    public static void startActivity(Activity activity, ShowCardProtocolRes protocolRes) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("protocolRes", protocolRes);
        ((BaseActivity) activity).showActivity(activity, DiscountPackageAgreementActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.discount_package_agreement);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            protocolRes = bundle.getParcelable("protocolRes");
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("协议详情");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The settings are applied before showProtocol loads anything, so they hold for every
        // branch.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        showProtocol();
    }

    public void showProtocol() {
        // Each branch starts from web view shown and plain text hidden; only the plain-text system
        // branch swaps them.
        tvProtocolContent.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        if (protocolRes == null) {
            tvProtocolVersion.setText("协议版本号：--");
            tvProtocolPublishDate.setText("发布日期：--");
            webView.loadDataWithBaseURL(null, "无协议", "text/html", "UTF-8", null);
            return;
        }
        // The version and date rows apply only to system protocols, so they are hidden for custom
        // ones.
        if (protocolRes.getProtocolTemplate().equals(ProtocolTemplate.CUSTOM.getValue())) {
            tvProtocolVersion.setVisibility(View.GONE);
            tvProtocolPublishDate.setVisibility(View.GONE);
            // The file access flags are set only on this PDF path.
            if (!TextUtils.isEmpty(protocolRes.getPdfUrl())) {
                // PDF 由 assets 中的页面渲染，与合同签署页一致
                WebSettings settings = webView.getSettings();
                settings.setAllowFileAccess(true);
                settings.setAllowFileAccessFromFileURLs(true);
                settings.setAllowUniversalAccessFromFileURLs(true);
                // 只加载 http(s) 地址的文档，不让本地页面去读本地文件
                if (URLUtil.isNetworkUrl(protocolRes.getPdfUrl())) {
                    // The PDF address is passed to the asset page as its query string. A
                    // non-http(s) address loads nothing and leaves the web view blank.
                    webView.loadUrl("file:///android_asset/index.html?" + protocolRes.getPdfUrl());
                }
            } else if (protocolRes.getCustomProtocol() != null && !TextUtils.isEmpty(protocolRes.getCustomProtocol().getContent())) {
                webView.loadDataWithBaseURL(null, protocolRes.getCustomProtocol().getContent(), "text/html", "UTF-8", null);
            } else {
                webView.loadDataWithBaseURL(null, "无协议", "text/html", "UTF-8", null);
            }
        } else if (protocolRes.getSysProtocol() != null) {
            tvProtocolVersion.setText(AppHelper.startBuilder("协议版本号：").append(protocolRes.getSysProtocol().getVersion()).toString());
            // The issue time is formatted as a Chinese year-month-day date.
            tvProtocolPublishDate.setText("发布日期：" + Utils.timestamp2Str(protocolRes.getSysProtocol().getIssueTime(), "yyyy年MM月dd日"));
            // Plain text is used only when there is no rich text; otherwise the rich text goes to
            // the web view.
            if (TextUtils.isEmpty(protocolRes.getSysProtocol().getProtocolContentRichTxt())) {
                tvProtocolContent.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                tvProtocolContent.setText(protocolRes.getSysProtocol().getProtocolContent());
            } else {
                webView.loadDataWithBaseURL(null, protocolRes.getSysProtocol().getProtocolContentRichTxt(), "text/html", "UTF-8", null);
            }
        } else {
            // A non-custom template without a system protocol ends in the same placeholders as a
            // missing protocol.
            tvProtocolVersion.setText("协议版本号：--");
            tvProtocolPublishDate.setText("发布日期：--");
            webView.loadDataWithBaseURL(null, "无协议", "text/html", "UTF-8", null);
        }
    }
}
