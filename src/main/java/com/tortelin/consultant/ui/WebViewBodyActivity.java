/*
 * Shows a web page in a WebView under a title bar and progress bar, and sends an auth token header
 * on the first load and on later navigations to the same host and scheme. When a page URL contains
 * the body-check marker, the title bar gets a share button. Tapping it runs javascript: URLs that
 * read named elements of the page and pass their text to the GetData bridge, which parses each
 * value into this activity's fields. The last callback, getBodyFatRate, builds the share title and
 * description from those fields and opens a share dialog once the trainee photo bitmap is ready.
 * The bitmap is either downloaded on a thread pool and assigned on the UI thread, or decoded from
 * a bundled image.
 */
package com.tortelin.consultant.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.tortelin.base.thread.ThreadPoolUtils;
import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.KJLoger;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.utils.PhotoUtils;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: webviewActivity
 */
public class WebViewBodyActivity extends BaseActivity {
    @BindView(id = R.id.webView)
    public WebView webView;

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @BindView(id = R.id.progressbar)
    public ProgressBar progressbar;

    /**
     * Bundle keys; startActivity writes TITLE and URL, and initWidget reads all four.
     */
    public static String TITLE = "title";
    public static String URL = "url";
    public static String TRAINEE_NAME = "trainee_name";
    public static String TRAINEE_PHOTO = "trainee_photo";

    public String title;
    /**
     * Starts empty and is replaced only by a non-empty URL extra; onPageStarted later overwrites
     * it with the current share page's URL.
     */
    public String url = "";
    /**
     * Substring matched against each started page URL to decide whether the share button appears.
     */
    public String bodyCheckHistory = "bodyCheckHistoryDiff";//体测分享判断
    public long traineeId;


    /**
     * Written by the GetData bridge callbacks and read by getBodyFatRate; the values ending in 1
     * and 2 are only compared to pick wording, and the plain ones are printed.
     */
    public int day = 0;
    public double weight1 = 0.0;
    public double weight2 = 0.0;
    public double weight = 0.0;
    public double bodyFatRate1 = 0.0;
    public double bodyFatRate2 = 0.0;
    public double bodyFatRate = 0.0;
    public String traineeName = "";//员工名字
    public String fitnessCenter = "";//员工健身房
    public String traineePhoto = "";//员工头像图片url
    /**
     * Recycled in onDestroy.
     */
    public Bitmap traineePhotoBitmap = null;//员工头像图片

    public Bundle mBundle;
    /**
     * Built once in initWidget and reused for every same-host load in shouldOverrideUrlLoading.
     */
    public Map<String, String> header;
    /**
     * Host and scheme of the starting URL, taken after the traineeId query is added.
     */
    private String pageHost;
    private String pageScheme;

    /**
     * Returns true only when the target's host equals the start page's host, ignoring case. If the
     * start page is https, the target must also be https, so an http link to the same host gets
     * false. A null target, a null start host or a target without a host also gives false.
     */
    private boolean isPageHost(String target) {
        if (target == null || pageHost == null) {
            return false;
        }
        if ("https".equalsIgnoreCase(pageScheme)
                && !"https".equalsIgnoreCase(Uri.parse(target).getScheme())) {
            return false;
        }
        String host = Uri.parse(target).getHost();
        return host != null && host.equalsIgnoreCase(pageHost);
    }

    /**
     * Each javascript: load runs in the current page, takes the innerHTML of the first element
     * with the given name and passes it to the GetData method of matching name. getBodyFatRate is
     * called last because it builds the share text from the fields the earlier calls set. If an
     * element is absent, that script throws and its callback never runs.
     */
    private void getData() {
        webView.loadUrl("javascript:window.GetData.getDay(document.getElementsByName('day')[0].innerHTML);");
        webView.loadUrl("javascript:window.GetData.getCenterName(document.getElementsByName('centerName')[0].innerHTML);");
        webView.loadUrl("javascript:window.GetData.getWeight1(document.getElementsByName('weight1')[0].innerHTML);");
        webView.loadUrl("javascript:window.GetData.getWeight2(document.getElementsByName('weight2')[0].innerHTML);");
        webView.loadUrl("javascript:window.GetData.getWeight(document.getElementsByName('weight')[0].innerHTML);");
        webView.loadUrl("javascript:window.GetData.getBodyFatRate1(document.getElementsByName('bodyFatRate1')[0].innerHTML);");
        webView.loadUrl("javascript:window.GetData.getBodyFatRate2(document.getElementsByName('bodyFatRate2')[0].innerHTML);");
        webView.loadUrl("javascript:window.GetData.getBodyFatRate(document.getElementsByName('bodyFatRate')[0].innerHTML);");
    }

    /**
     * The caller must be a BaseActivity, because the cast fails otherwise.
     */
    public static void startActivity(Activity activity, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(URL, url);
        ((BaseActivity) activity).showActivity(activity, WebViewBodyActivity.class, bundle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface"})
    @Override
    public void initWidget() {
        super.initWidget();
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            traineeId = mBundle.getLong("traineeId", 0);
            title = mBundle.getString(TITLE);
            // An empty or missing URL extra keeps the empty default.
            if (!StringUtils.isEmpty(mBundle.getString(URL))) {
                url = mBundle.getString(URL);
            }
            traineeName = mBundle.getString(TRAINEE_NAME, "");
            traineePhoto = mBundle.getString(TRAINEE_PHOTO, "");
        }

        titlebar.setTitle(title);
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setLeftListener(backOnClickListener);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsInterface(this), "AndroidWebView");
        webView.addJavascriptInterface(new MyJavaScriptInterface(), "GetData");
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        header = new HashMap<>();
        header.put("X-AUTH-TOKEN", PreferUtils.getToken(aty));
        // Example: a URL of .../report with traineeId 42 becomes .../report?traineeId=42; an id of
        // 0 adds nothing.
        if (traineeId != 0) {
            url += "?traineeId=" + traineeId;
        }
        pageHost = Uri.parse(url).getHost();
        pageScheme = Uri.parse(url).getScheme();
        // Clients are set before loadUrl so the first page's start and progress events reach them.
        webView.setWebViewClient(new webViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url, header);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the pixel memory of the downloaded or decoded photo.
        if (traineePhotoBitmap != null) {
            traineePhotoBitmap.recycle();
        }
    }

    /**
     * Steps back through page history first and finishes the activity only when none is left.
     */
    public View.OnClickListener backOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (webView.canGoBack())
                webView.goBack();
            else
                aty.finish();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the activity stays open while history remains.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class webViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            /**
             * (会员服务) 体测记录分享
             */
            if (url.contains(bodyCheckHistory)) {
                // The share listener is replaced each time a matching page starts.
                titlebar.setMode(TitleBar.TitleBarMode.RIGHT_IMAGE);
                titlebar.setRightBackground(R.mipmap.ic_share);
                titlebar.setRightListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();//获取js中计算好的数据
                        // A bitmap already set is kept, so later taps only re-read the page data.
                        if (traineePhotoBitmap == null) {
                            if (!StringUtils.isEmpty(traineePhoto)) {
                                // Downloaded off the main thread; until it arrives a share tap
                                // asks to try again.
                                ThreadPoolUtils.getNewInstance().submit(new Runnable() {
                                    @Override
                                    public void run() {
                                        final Bitmap bitmap = PhotoUtils.getBitmapFromURL(traineePhoto);
                                        aty.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Assigned through runOnUiThread so the field is
                                                // written on the UI thread rather than the pool
                                                // thread.
                                                traineePhotoBitmap = bitmap;
                                            }
                                        });
                                    }
                                });
                            } else {
                                // Decoded synchronously, so the bitmap is ready on this same tap.
                                traineePhotoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_share);
                            }
                        }
                    }
                });
                // Stored so the share dialog links to this page.
                WebViewBodyActivity.this.url = url;
            } else {
                // Non-matching pages go back to the back-button-only mode.
                titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true means the WebView does not load the link itself; same-host links are
            // loaded with the token header and all others without it.
            if (isPageHost(url)) {
                view.loadUrl(url, header);
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    }

    public class JsInterface {
        public Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void showInfoFromJs(String name) {
        }
    }

    /**
     * Registered as GetData in initWidget. WebView calls these methods on its own background
     * thread, not the UI thread.
     */
    public class MyJavaScriptInterface {
        @JavascriptInterface
        public void getDay(String day) {
            // Any text that is not a plain integer makes parseInt throw.
            WebViewBodyActivity.this.day = Integer.parseInt(day);
        }

        @JavascriptInterface
        public void getCenterName(String centerName) {
            fitnessCenter = centerName;
        }

        @JavascriptInterface
        public void getWeight1(String weight1) {
            // Example: "72.5kg" becomes "72.5", which parses to 72.5; empty text or text with any
            // dash, such as "--", gives 0.
            weight1 = weight1.replace("kg", "");
            if (weight1.contains("-") || weight1.equals("")) {
                WebViewBodyActivity.this.weight1 = 0;
            } else {
                WebViewBodyActivity.this.weight1 = Double.parseDouble(weight1);
            }
        }

        @JavascriptInterface
        public void getWeight2(String weight2) {
            weight2 = weight2.replace("kg", "");
            // Only exactly "--" or empty text gives 0; any other text, with "kg" removed, goes to
            // parseDouble.
            if (weight2.equals("--") || weight2.equals("")) {
                WebViewBodyActivity.this.weight2 = 0;
            } else {
                WebViewBodyActivity.this.weight2 = Double.parseDouble(weight2);
            }
        }

        @JavascriptInterface
        public void getWeight(String weight) {
            // The dash check runs on the raw text, and "kg" is removed only before parsing.
            if (weight.contains("-")) {
                WebViewBodyActivity.this.weight = 0;
            } else {
                WebViewBodyActivity.this.weight = Double.parseDouble(weight.replace("kg", ""));
            }
        }

        @JavascriptInterface
        public void getBodyFatRate1(String bodyFatRate1) {
            // Example: "18.3%" becomes 18.3.
            bodyFatRate1 = bodyFatRate1.replace("%", "");
            if (bodyFatRate1.contains("-") || bodyFatRate1.equals("")) {
                WebViewBodyActivity.this.bodyFatRate1 = 0;

            } else {
                WebViewBodyActivity.this.bodyFatRate1 = Double.parseDouble(bodyFatRate1);
            }
        }

        @JavascriptInterface
        public void getBodyFatRate2(String bodyFatRate2) {
            bodyFatRate2 = bodyFatRate2.replace("%", "");
            if (bodyFatRate2.contains("-") || bodyFatRate2.equals("")) {
                WebViewBodyActivity.this.bodyFatRate2 = 0;
            } else {
                WebViewBodyActivity.this.bodyFatRate2 = Double.parseDouble(bodyFatRate2);
            }
        }

        @JavascriptInterface
        public void getBodyFatRate(String bodyFatRate) {
            if (bodyFatRate.contains("-")) {
                WebViewBodyActivity.this.bodyFatRate = 0;
            } else {
                WebViewBodyActivity.this.bodyFatRate = Double.parseDouble(bodyFatRate.replace("%", ""));

            }
            // Example: day 30, weight1 70, weight2 68, weight 2 gives "30天减少2.0公斤，体脂…"; equal
            // values pick the 增加 wording.
            StringBuilder shareDescriptiong = new StringBuilder();
            shareDescriptiong.append(day).append("天");
            if (weight1 > weight2) {
                shareDescriptiong.append("减少");
            } else {
                shareDescriptiong.append("增加");
            }
            shareDescriptiong.append(weight).append("公斤，体脂");
            if (bodyFatRate1 > bodyFatRate2) {
                shareDescriptiong.append("下降");
            } else {
                shareDescriptiong.append("增加");
            }
            // The field is read explicitly here because the parameter bodyFatRate is a String.
            shareDescriptiong.append(WebViewBodyActivity.this.bodyFatRate).append("%，没什么值得炫耀的，健身路上我才刚开始");
            //分享标题
            StringBuilder shareTitile = new StringBuilder();
            // The title is the trainee name, fixed text, then the center name that getCenterName
            // set.
            shareTitile.append(traineeName).append("健身后的体测数据对比-").append(fitnessCenter);

            // The dialog needs the bitmap, so until it exists the user gets a toast asking to
            // retry.
            if (traineePhotoBitmap != null) {
                UIHelper.create().getWxShareWebPageDialog(aty, traineePhotoBitmap,
                        WebViewBodyActivity.this.url, shareTitile.toString(), shareDescriptiong.toString());
                KJLoger.debug("");
            } else {
                ViewInject.toast("正在加载图片,请稍后再试");
            }
        }
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                progressbar.setVisibility(View.GONE);
            } else {
                // Shows the bar again when a new load starts after an earlier one finished at 100.
                if (progressbar.getVisibility() == View.GONE)
                    progressbar.setVisibility(View.VISIBLE);
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void setRootView() {
        // Sets the layout that holds the webView, titleBar and progressbar ids used by the bound
        // fields.
        setContentView(R.layout.activity_webview);
    }
}
