/*
 * Hosts a WebView that loads the address passed through newInstance, sending the stored login
 * token as an X-AUTH-TOKEN header. initData hides the title bar, enables JavaScript and network
 * images, and installs two inner clients. One routes every link through isSameHost to decide
 * whether the header goes along; the other drives the progress bar.
 */
package com.tortelin.consultant.ui.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 显示html网页
 */
public class WebViewFragment extends BaseFragment {

    @BindView(id = R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(id = R.id.webView)
    public WebView webView;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    public String url = "";
    public Map<String, String> header;

    /**
     * @param url 需要跳转加载的网页url
     */
    public static WebViewFragment newInstance(String url) {
        // The address is kept in the fragment arguments so initData can read it back when the view
        // is created.
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_webview, container, false);
        AnnotateUtil.initBindView(this, view);
        initData();
        return view;
    }

    private void initData() {
        titlebar.setVisibility(View.GONE);
        // Without arguments the address is null.
        url = getArguments() != null ? getArguments().getString("url") : null;
        webView.getSettings().setBlockNetworkImage(false);//显示网络图片
        webView.getSettings().setJavaScriptEnabled(true);//支持js
        header = new HashMap<>();
        // The header map is built once and reused for every same-host link that the client loads.
        header.put("X-AUTH-TOKEN", PreferUtils.getToken(getActivity()));
        webView.setWebViewClient(new webViewClient());
        // This refers to the inner WebChromeClient below, which shadows the platform class of the
        // same name.
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url, header);
    }

    @Override
    public void lazyLoad() {

    }

    private boolean isSameHost(String target) {
        if (url == null || target == null) return false;
        if ("https".equalsIgnoreCase(Uri.parse(url).getScheme())
                && !"https".equalsIgnoreCase(Uri.parse(target).getScheme())) return false;
        String base = Uri.parse(url).getHost();
        String host = Uri.parse(target).getHost();
        return base != null && base.equalsIgnoreCase(host);
    }

    public class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isSameHost(url)) {
                view.loadUrl(url, header);
            } else {
                view.loadUrl(url);
            }
            // Returning true stops the WebView from loading the link itself, because each branch
            // above has already started the load.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value shows the bar again if it was hidden and
            // sets its progress.
            if (newProgress == 100) {
                progressbar.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                if (progressbar.getVisibility() == View.GONE)
                    progressbar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                progressbar.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(view, newProgress);
        }
    }

}
