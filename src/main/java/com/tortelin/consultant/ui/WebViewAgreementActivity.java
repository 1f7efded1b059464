/*
 * Shows an agreement page in a WebView inside a confirm and cancel layout and records the user's
 * choice. initWidget reads the title and url from the extras set by getNewInstance and loads the
 * page with the token header. Each link the page follows is routed through isServerUrl, so only
 * the server's host gets that header. Confirming stores acceptance through PreferUtils, closes the
 * screen and posts a RequestPermissionEvent; cancelling exits the app through KJActivityStack.
 * Progress display, back handling and the ServerApiManager flag work as in WebViewActivity.
 */
package com.tortelin.consultant.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.event.RequestPermissionEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WebViewAgreementActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.webView)
    public WebView webView;
    @BindView(id = R.id.progressbar)
    public ProgressBar progressbar;
    /**
     * Both buttons are bound with click enabled and handled by id in widgetClick.
     */
    @BindView(id = R.id.tv_confirm, click = true)
    public TextView tv_confirm;
    @BindView(id = R.id.tv_cancel, click = true)
    public TextView tv_cancel;

    public String title;
    public String url = "";
    public String customHtml = "";
    public Bundle mBundle;
    public Map<String, String> header;
    public static String TITLE = "title";
    public static String URL = "url";
    public static String CUSTOM_HTML = "custom_html";


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_webview_agreement_dialog);
    }

    /**
     * The cast requires the caller to be a BaseActivity; otherwise it throws ClassCastException.
     */
    public static void getNewInstance(Activity activity, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(URL, url);
        ((BaseActivity) activity).showActivity(activity, WebViewAgreementActivity.class, bundle);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // With no extras, url and customHtml stay empty and an empty document loads.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            title = mBundle.getString(TITLE);
            if (!StringUtils.isEmpty(mBundle.getString(URL))) {
                url = mBundle.getString(URL);
            }
            if (!StringUtils.isEmpty(mBundle.getString(CUSTOM_HTML))) {
                customHtml = mBundle.getString(CUSTOM_HTML);
            }
        }
        titlebar.setWhiteTheme();
        titlebar.setTitle(title);
        // Title-only mode with no left listener set, so the screen is left through the two buttons
        // or the system back key.
        titlebar.setMode(TitleBar.TitleBarMode.TITLE_ONLY);

        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        header = new HashMap<>();
        // The token is read once at start-up and reused for every load that carries the header.
        header.put("X-AUTH-TOKEN", PreferUtils.getToken(aty));
        webView.setWebViewClient(new webViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // Unlike WebViewActivity, the first load always carries the header, whatever the title.
        if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url, header);
        } else {
            webView.loadData(customHtml, "text/html", "UTF-8");
        }

    }

    public class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each link is reloaded here and true is returned, so the WebView never follows a link
            // without this host check.
            if (isServerUrl(url)) {
                view.loadUrl(url, header);
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    }

    /**
     * Host and scheme must both equal those of BASE_URL, ignoring case; port and path are ignored,
     * and a relative target has no host, so it fails.
     */
    private static boolean isServerUrl(String target) {
        if (target == null) {
            return false;
        }
        Uri base = Uri.parse(Url.BASE_URL);
        Uri uri = Uri.parse(target);
        return base.getHost() != null && base.getHost().equalsIgnoreCase(uri.getHost())
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(uri.getScheme());
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Hidden at 100; any lower value shows the bar again and sets its level.
            if (newProgress == 100) {
                progressbar.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                if (progressbar.getVisibility() == View.GONE) {
                    progressbar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                }
                progressbar.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(view, newProgress);
        }
    }


    public View.OnClickListener backOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                aty.finish();
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no page history, back falls to the default handling and leaves the agreement
        // without pressing either button.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Shares the flag with WebViewActivity: false after either screen pauses, true after
        // either resumes.
        ServerApiManager.getInstance().isCreateWebView = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ServerApiManager.getInstance().isCreateWebView = true;
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Cancel quits the whole app rather than just this screen, and no choice is
                // stored.
                KJActivityStack.create().AppExit(aty);
                break;
            case R.id.tv_confirm:
                // Acceptance is stored before the event is posted, so any subscriber reading the
                // preference at that point already sees true.
                PreferUtils.setAcceptAgreement(aty, true);
                finish();
                EventBus.getDefault().post(new RequestPermissionEvent());
                break;

        }
    }
}
