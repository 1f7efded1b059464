/*
 * Shows a web page or an inline HTML string in a WebView, with a title bar, a progress bar and
 * back navigation that walks the page history first. Callers launch it through getNewInstance,
 * which packs the title and url into extras; initWidget reads them, configures the WebView and
 * loads the page once. The login token from PreferUtils goes out as an X-AUTH-TOKEN header on the
 * first load, apart from the two titles noted there. On each link the page follows, it goes out
 * only to addresses whose host and scheme match Url.BASE_URL. A flag on ServerApiManager is set
 * while this screen is resumed and cleared when it pauses.
 */
package com.tortelin.consultant.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.widget.TitleBar;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.webView)
    public WebView webView;
    @BindView(id = R.id.progressbar)
    public ProgressBar progressbar;

    public String title;
    public String url = "";
    public String customHtml = "";
    public String notifyUrl = "";
    public Bundle mBundle;
    public Map<String, String> header;
    public long fromId;
    public long toId;
    /**
     * Extra keys shared by both getNewInstance overloads and initWidget; fromId and toId use
     * literal keys instead.
     */
    public static String TITLE = "title";
    public static String URL = "url";
    public static String CUSTOM_HTML = "custom_html";
    public static String NOTIFY_URL = "notify_url";
    public static String TRAINEE_ID = "traineeId";

    /**
     * String.format template taking three long values and then a token string.
     */
    public static String bodyCheckUrl = Url.BASE_URL + "/web/bodyCheck/diff/%d/%d/%d?token=%s";

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_webview);
    }

    /**
     * The cast requires the caller to be a BaseActivity, or it throws ClassCastException.
     */
    public static void getNewInstance(Activity activity, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(URL, url);
        ((BaseActivity) activity).showActivity(activity, WebViewActivity.class, bundle);
    }

    public static void getNewInstance(Activity activity, String title, String url, String notifyUrl, long fromId, long toId, long traineeId) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(URL, url);
        bundle.putString(NOTIFY_URL, notifyUrl);
        bundle.putLong("fromId", fromId);
        bundle.putLong("toId", toId);
        bundle.putLong(TRAINEE_ID, traineeId);
        ((BaseActivity) activity).showActivity(activity, WebViewActivity.class, bundle);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Extras can be null; then title stays null and url and customHtml keep their empty
        // defaults.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            title = mBundle.getString(TITLE);
            // An empty or missing url keeps the "" default, so the url.contains checks below never
            // see null.
            if (!StringUtils.isEmpty(mBundle.getString(URL))) {
                url = mBundle.getString(URL);
            }
            if (!StringUtils.isEmpty(mBundle.getString(CUSTOM_HTML))) {
                customHtml = mBundle.getString(CUSTOM_HTML);
            }
            notifyUrl = mBundle.getString(NOTIFY_URL);

            // Bundle.getLong yields 0 when the key is absent, so the three-argument launch leaves
            // both ids at 0.
            fromId = mBundle.getLong("fromId");
            toId = mBundle.getLong("toId");
        }
        titlebar.setTitle(title);
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setLeftListener(backOnClickListener);

        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        String appCachePath = getFilesDir().getAbsolutePath() + "cache/";
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Page scripts reach MyJavaScriptInterface as the global GetData object, which works only
        // because JavaScript is enabled above.
        webView.addJavascriptInterface(new MyJavaScriptInterface(), "GetData");
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        header = new HashMap<>();
        // Built once here; the client below reuses this same map for later navigations, so every
        // request carries the token read at start-up.
        header.put("X-AUTH-TOKEN", PreferUtils.getToken(aty));
        webView.setWebViewClient(new webViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // A non-empty url wins; otherwise customHtml is loaded, and with neither extra the page is
        // an empty document.
        if (!StringUtils.isEmpty(url)) {
            //Inbody数据、佑久X 直接加载地址，不带 token header，其他页面带上 header
            if (title != null && (title.contains("Inbody数据") || title.contains("佑久X"))) {
                webView.loadUrl(url);
            } else {
                webView.loadUrl(url, header);
            }
        } else {
            webView.loadData(customHtml, "text/html", "UTF-8");
        }

        // Only the launch url is checked, so links followed later never change the title bar.
        if (url.contains("bodyCheck")) {
            titlebar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
            titlebar.setRightText("分享");
            titlebar.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.create().getWxShareWebPageDialog(aty, null, url, "体测对比海报", "一起来锻炼吧");
                }
            });

        } else if (url.contains("/monthReport")) {
            titlebar.setTitleBg(R.color.colorBlue13);
            StatusBarUtil.setColorNoTranslucent(aty, aty.getResources().getColor(R.color.colorBlue13));
        }
    }

    /**
     * Returning true means the WebView never navigates on its own: each link is reloaded here so
     * the header rule is applied to it.
     */
    public class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isServerUrl(url)) {
                view.loadUrl(url, header);
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    }

    /**
     * Matches on host and scheme only, ignoring case, path and port; for example, if BASE_URL used
     * https, a link to the same host over http would get no token. A relative or malformed target
     * has no host and returns false.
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


    /**
     * Title bar back button: steps back through web history and closes the screen only when no
     * history is left.
     */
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
        // Consumes the back key while page history remains; otherwise the default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public class MyJavaScriptInterface {

        @JavascriptInterface
        public void back() {
            aty.finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both web screens write this flag, so it ends false after either one pauses and true
        // after either resumes.
        ServerApiManager.getInstance().isCreateWebView = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ServerApiManager.getInstance().isCreateWebView = true;
    }


}
