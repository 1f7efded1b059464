/*
 * Shows a deposit receipt page in a WebView. It loads a URL with the user's token in an
 * X-AUTH-TOKEN header, or renders the supplied HTML when no URL is given. initWidget reads the
 * title, url and custom_html extras, sets up the title bar and WebView, then starts the load.
 * Links tapped in the page are loaded by webViewClient, which adds the token header only when the
 * target shares scheme, host and port with the starting url. The back key steps through page
 * history before closing, and onResume and onPause set ServerApiManager's isCreateWebView flag
 * while this screen is in the foreground.
 */
package com.tortelin.consultant.ui.trainee.deposit;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.trainee.saleCourse.SaleCourseQrCodeSignActivity;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

public class WebViewReceiptActivity extends BaseActivity {

    /**
     * Bundle keys; getNewInstance fills only TITLE and URL, so CUSTOM_HTML has to be supplied by
     * other callers.
     */
    public static String TITLE = "title";
    public static String URL = "url";
    public static String CUSTOM_HTML = "custom_html";

    @BindView(R.id.progressbar)
    public ProgressBar progressbar;

    @BindView(R.id.webView)
    public WebView webView;

    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    /**
     * The defaults keep url and customHtml non-null when the extras are missing or empty.
     */
    public String url = "";
    public String title;
    public String customHtml = "";

    public Map<String, String> header;

    public Bundle mBundle;

    @Override
    public void setRootView() {
        setContentView(R.layout.deposit_receipt);
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            title = mBundle.getString(TITLE);
            // An empty string in the extras leaves the default in place rather than overwriting
            // it.
            if (!StringUtils.isEmpty(mBundle.getString(URL))) {
                url = mBundle.getString(URL);
            }
            if (!StringUtils.isEmpty(mBundle.getString(CUSTOM_HTML))) {
                customHtml = mBundle.getString(CUSTOM_HTML);
            }
        }
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle(title);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        // The title-bar button closes the screen at once, while the back key first walks back
        // through page history.
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Lets an https page load http images and media, but not http scripts.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The token is read once here; each later load in this activity reuses this same map.
        header = new HashMap<>();
        header.put("X-AUTH-TOKEN", PreferUtils.getToken(aty));
        webView.setWebViewClient(new webViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // A non-empty url takes priority, and customHtml is rendered only when there is no url.
        if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url, header);
        } else {
            webView.loadData(customHtml, "text/html", "UTF-8");
        }
    }

    @OnClick(R.id.rl_code)
    public void onClick() {
        // Encodes the starting url, not whatever page the WebView has since moved to, because url
        // is never updated by in-page navigation.
        SaleCourseQrCodeSignActivity.getNewInstance(aty, url, "会员扫一扫，查看定金数据");
    }

    public class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (isSameOriginAsStartUrl(url)) {
                webView.loadUrl(url, header);
            } else {
                webView.loadUrl(url);
            }
            // Returning true marks the navigation as handled here, so the WebView does not load
            // the link a second time on its own.
            return true;
        }
    }

    private boolean isSameOriginAsStartUrl(String target) {
        if (StringUtils.isEmpty(url) || target == null) {
            return false;
        }
        Uri base = Uri.parse(url);
        Uri dest = Uri.parse(target);
        return base.getHost() != null
                && base.getScheme() != null
                && base.getScheme().equalsIgnoreCase(dest.getScheme())
                && base.getHost().equalsIgnoreCase(dest.getHost())
                && base.getPort() == dest.getPort();
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            // Progress runs from 0 to 100. The bar hides at 100 and reappears when the next load
            // reports a lower value.
            if (progress == 100) {
                progressbar.setVisibility(View.GONE);
            } else {
                if (progressbar.getVisibility() == View.GONE) {
                    progressbar.setVisibility(View.VISIBLE);
                }
                progressbar.setProgress(progress);
            }

            super.onProgressChanged(view, progress);
        }
    }

    public static void getNewInstance(Activity activity, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(URL, url);
        ((BaseActivity) activity).showActivity(activity, WebViewReceiptActivity.class, bundle);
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
        // When there is no history, the default handling runs, which closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is true only between onResume and onPause of this screen.
        ServerApiManager.getInstance().isCreateWebView = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ServerApiManager.getInstance().isCreateWebView = true;
    }
}
