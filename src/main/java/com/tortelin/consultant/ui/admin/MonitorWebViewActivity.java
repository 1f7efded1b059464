/*
 * Opens a page in a WebView and sends the stored auth token in an X-AUTH-TOKEN header. getInstance
 * puts the title and URL into a Bundle under the TITLE and URL keys, and initWidget reads them
 * back, builds the header map and starts the load. webViewClient catches each link and loads it
 * itself, adding the header only when isSameOrigin matches the first URL. WebChromeClient mirrors
 * load progress on the progress bar.
 */
package com.tortelin.consultant.ui.admin;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.widget.TitleBar;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: web页面
 */
public class MonitorWebViewActivity extends BaseActivity {
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.webView)
    public WebView webView;
    @BindView(id = R.id.progressbar)
    public ProgressBar progressbar;

    /**
     * 页面的url
     */
    public String url = "";
    /**
     * 标题
     */
    public String title;
    public Bundle mBundle;
    /**
     * Built once in initWidget and reused for every same-origin link.
     */
    public Map<String,String> header;

    public static void getInstance(Activity aty, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(URL, url);
        ((BaseActivity) aty).showActivity(aty, MonitorWebViewActivity.class, bundle);
    }

    /**
     * Keys shared by getInstance and initWidget; the two sides only agree while both use these
     * fields.
     */
    public static String TITLE = "title";
    public static String URL = "url";

    @Override
    public void initWidget() {
        super.initWidget();
        mBundle = this.getIntent().getExtras();
        if (mBundle != null) {
            title = mBundle.getString(TITLE);
            if (!StringUtils.isEmpty(mBundle.getString(URL)))
                url = mBundle.getString(URL);
        }
        titlebar.setTitle(title);
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setLeftListener(backOnClickListener);

        titlebar.setBlackTheme();
        webView.getSettings().setBlockNetworkImage(false);//设置是否显示图片
        webView.getSettings().setJavaScriptEnabled(true);//设置是否使用js脚本
        StatusBarUtil.setColorNoTranslucent(aty,aty.getResources().getColor(R.color.colorPrimaryText));

        header = new HashMap<>();
        //获取用户保存的token
        String token = PreferUtils.getToken(aty);
        header.put("X-AUTH-TOKEN", token);
        webView.setWebViewClient(new webViewClient());//调用拦截器
        webView.setWebChromeClient(new WebChromeClient());//设置WebChromeClient显示加载进度
        webView.loadUrl(url,header);

    }
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_webview_2);
    }

    /**
     * 处理网页（WebView）
     *
     */
    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value shows it again, so a later load brings it
            // back.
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
    /**
     * 对WebView进行监听
     *
     */
    public class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isSameOrigin(url)) {
                view.loadUrl(url,header);                             //带上请求头加载页面
            } else {
                view.loadUrl(url);
            }
            // Returning true stops the WebView's own navigation, since the link was already loaded
            // above.
            return true;
        }
    }

    /**
     * Scheme and host are compared ignoring case and ports exactly; Uri.getPort gives -1 when no
     * port is written, so a URL without a port and the same URL with :443 count as different.
     */
    private boolean isSameOrigin(String target) {
        Uri base = Uri.parse(url);
        Uri dest = Uri.parse(target);
        return base.getHost() != null && base.getScheme() != null
                && base.getHost().equalsIgnoreCase(dest.getHost())
                && base.getScheme().equalsIgnoreCase(dest.getScheme())
                && base.getPort() == dest.getPort();
    }


    public View.OnClickListener backOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            aty.finish();
        }
    };
}
