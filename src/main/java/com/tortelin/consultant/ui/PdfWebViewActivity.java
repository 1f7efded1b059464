/*
 * Shows a document in a WebView in one of two modes, chosen by the launch extras. With an
 * officePreviewUrl it loads that page directly, with file and content access turned off, a
 * desktop-style user agent and a wide viewport. Otherwise it loads the bundled asset index.html
 * with the url appended as its query, but only when that url is http or https. A nested chrome
 * client drives the progress bar while pages load.
 */
package com.tortelin.consultant.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

public class PdfWebViewActivity extends BaseActivity {


    @BindView(id = R.id.webView)
    public WebView webView;

    @BindView(id = R.id.progressbar)
    public ProgressBar progressbar;

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    public String url;
    /**
     * Default title; initData overwrites it with the bundle value, which is null when the extra is
     * absent.
     */
    public String title="合同详情";
    public String officePreviewUrl;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_webview);
    }

    /**
     * Opens in asset mode with the default title.
     */
    public static void getNewInstance(Activity contex, String url) {
        getNewInstance(contex, "合同详情", url);
    }

    /**
     * 直接加载 officePreviewUrl 指向的在线预览页面。
     */
    public static void getOfficePreviewInstance(Activity contex, String title, String officePreviewUrl) {
        // No url extra is set, so url stays null and initWidget takes the preview branch.
        Bundle bundle = AppHelper.bundleOfTwoStrings("title", title, "officePreviewUrl", officePreviewUrl);
        ((BaseActivity)contex).showActivity(contex, PdfWebViewActivity.class, bundle);
    }

    public static void getNewInstance(Activity contex, String title, String url) {
        Bundle bundle = AppHelper.bundleOfTwoStrings("url", url, "title", title);
        ((BaseActivity)contex).showActivity(contex, PdfWebViewActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras, url stays null, isNetworkUrl rejects it, and nothing is loaded.
        if (bundle != null) {
            url = bundle.getString("url");
            title = bundle.getString("title");
            officePreviewUrl = bundle.getString("officePreviewUrl");
        }

    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titlebar.setWhiteTheme();
        titlebar.setTitle(title);
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebSettings ws = webView.getSettings();

        ws.setJavaScriptEnabled(true);
        ws.setPluginState(WebSettings.PluginState.ON);
        ws.setAllowContentAccess(true);
        // These file permissions remain only in asset mode; preview mode switches them off below.
        ws.setAllowFileAccess(true);
        ws.setAllowFileAccessFromFileURLs(true);
        ws.setAllowUniversalAccessFromFileURLs(true);
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        ws.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());

        // Preview mode overrides the file and content settings made above.
        if (officePreviewUrl != null) {
            ws.setAllowContentAccess(false);
            ws.setAllowFileAccess(false);
            ws.setAllowFileAccessFromFileURLs(false);
            ws.setAllowUniversalAccessFromFileURLs(false);
            // Replaces the first parenthesised platform token with a Linux desktop one and drops
            // the Version/4.0 and Mobile markers, so the user agent reads as a desktop browser.
            // The wide viewport and overview mode then fit the desktop layout to the screen.
            String ua = ws.getUserAgentString()
                    .replaceFirst("\\([^)]*\\)", "(X11; Linux x86_64)")
                    .replace("Version/4.0 ", "")
                    .replace(" Mobile", "");
            ws.setUserAgentString(ua);
            ws.setUseWideViewPort(true);
            ws.setLoadWithOverviewMode(true);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webView.setWebViewClient(new WebViewClient());
        }

        // Only an http(s) document goes to the asset page, so the url cannot point it at local files.
        if (officePreviewUrl == null && !URLUtil.isNetworkUrl(url)) {
            return;
        }
        webView.loadUrl(officePreviewUrl != null
                ? officePreviewUrl
                : AppHelper.startBuilder("file:///android_asset/index.html?").append(url).toString());
    }


    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides. Any lower value shows a hidden bar again and sets its
            // progress, so a later load becomes visible once more.
            if (newProgress == 100) {
                progressbar.setVisibility(View.GONE);
            } else {
                if (progressbar.getVisibility() == View.GONE)
                    progressbar.setVisibility(View.VISIBLE);
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
