/*
 * Binds each pre-sale course detail to a signing card whose layout depends on the item's protocol
 * template. The system template builds a two-column grid of course facts, followed by a
 * collapsible protocol panel, the usable clubs and a remark. The custom template shows only a web
 * view holding a PDF or inline HTML agreement. Both branches set up the shared web view first, and
 * both register the protocol arrow and scale icons as child clicks for the host to handle.
 * showStandardPrice decides whether the standard price row appears in the grid.
 */
package com.tortelin.consultant.adapter.saleCourse;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.card.CardInfoAdapter;
import com.tortelin.consultant.domain.CardInfo;
import com.tortelin.consultant.domain.saleCourse.PreCourseDetail;
import com.tortelin.consultant.enums.PrivateCourseTeachType;
import com.tortelin.consultant.enums.ProtocolTemplate;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.MyWebView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 课程销售-会员签约
 */
public class SaleCourseTraineeSignAdapter extends BaseMultiItemQuickAdapter<PreCourseDetail, BaseViewHolder> {

    /**
     * Read on every bind, so a change shows only on rows that are bound again, because convert
     * rebuilds the grid each time.
     */
    public boolean showStandardPrice;

    public SaleCourseTraineeSignAdapter(List<PreCourseDetail> data, boolean showStandardPrice) {
        super(data);
        // The view type each PreCourseDetail reports must equal one of these two template values
        // for a layout to be found.
        addItemType(ProtocolTemplate.SYSTEM.getValue(), R.layout.card_trainee_sign_item);
        addItemType(ProtocolTemplate.CUSTOM.getValue(), R.layout.card_trainee_sign_item_v2);
        this.showStandardPrice = showStandardPrice;
    }

    @Override
    public void convert(BaseViewHolder helper, PreCourseDetail item) {
        // Both layouts must contain R.id.webview, because the web view is set up before the
        // template branch is chosen.
        MyWebView webView = helper.getView(R.id.webview);
        // A new client is attached on each bind, and its onPageFinished remeasures the view once
        // the content has loaded.
        webView.setWebViewClient(new MyWebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);

        if (helper.getItemViewType() == ProtocolTemplate.SYSTEM.getValue()) {
            RecyclerView rv = helper.getView(R.id.rv);
            // A fresh CardInfoAdapter is created on every bind, so grid rows are rebuilt from
            // scratch and never carry over between recycled holders.
            CardInfoAdapter adapter = new CardInfoAdapter(null);
            rv.setLayoutManager(new GridLayoutManager(mContext, 2));
            // The decoration is added only once per RecyclerView, because recycled holders reuse
            // the same view and repeated additions would stack the 10dp spacing.
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(mContext, 10), 0));
            }
            rv.setAdapter(adapter);
            rv.setHasFixedSize(true);

            adapter.getData().add(new CardInfo("私教课", item.getPrePrivateCourse().getCourseName()));
            // The null entry fills the second grid column, so the course name takes a row of its
            // own; CardInfoAdapter has to cope with null rows.
            adapter.getData().add(null);
            // Mode 4 maps to the first-use activation label below; no validity row is added for
            // it.
            if (item.getPrePrivateCourse().getActivatedMode() != 4) {
                StringBuilder builder = new StringBuilder();
                // With start date S and end date E the row shows "S至E"; only E gives "E", only S
                // gives "S", and neither gives "--".
                if (!TextUtils.isEmpty(item.getPrePrivateCourse().getStartDate())) {
                    builder.append(item.getPrePrivateCourse().getStartDate());
                }
                if (!TextUtils.isEmpty(item.getPrePrivateCourse().getEndDate())) {
                    if (builder.length() > 0) {
                        builder.append("至");
                    }
                    builder.append(item.getPrePrivateCourse().getEndDate());
                }
                if (builder.length() == 0) {
                    adapter.getData().add(new CardInfo("有效期", "--"));
                } else {
                    adapter.getData().add(new CardInfo("有效期", builder.toString()));
                }
            }
            // Card type 1 counts sessions, e.g. count 12 with 2 free gives "12节(含赠送2节)" and count
            // 12 with none gives "12节"; any other card type counts days, e.g. 30 gives "30天".
            if (item.getPrePrivateCourse().getCardType() == 1) {
                if (item.getPrePrivateCourse().getFreeCount() > 0) {
                    adapter.getData().add(new CardInfo("购买课时", item.getPrePrivateCourse().getCount() + "节(含赠送" + item.getPrePrivateCourse().getFreeCount() + "节)"));
                } else {
                    adapter.getData().add(new CardInfo("购买课时", item.getPrePrivateCourse().getCount() + "节"));
                }
            } else {
                adapter.getData().add(new CardInfo("购买课时", item.getPrePrivateCourse().getCount() + "天"));
            }
            // Any teach type other than ONETOONE is labelled one-to-many.
            if (item.getPrePrivateCourse().getPrivateCourseTeachType() == PrivateCourseTeachType.ONETOONE.value()) {
                adapter.getData().add(new CardInfo("授课方式", "一对一"));
            } else {
                adapter.getData().add(new CardInfo("授课方式", "一对多"));
            }
            // Modes 1 to 4 map to their labels; any other mode gives an empty label, but the row
            // is still added.
            String activeTypeDesc = item.getPrePrivateCourse().getActivatedMode() == 1 ? "立即生效" :
                    (item.getPrePrivateCourse().getActivatedMode() == 2 ? "指定天数内生效" :
                            (item.getPrePrivateCourse().getActivatedMode() == 3 ? "指定日期内生效" :
                                    (item.getPrePrivateCourse().getActivatedMode() == 4 ? "首次使用生效" : "")));
            adapter.getData().add(new CardInfo("生效方式", activeTypeDesc));
            // The standard price row needs both a non-null price and the constructor flag; session
            // cards add a per-session suffix after the price.
            if (item.getPrePrivateCourse().getStandardPrice() != null && showStandardPrice) {
                if (item.getPrePrivateCourse().getCardType() == 1) {
                        adapter.getData().add(new CardInfo("标准金额", new StringBuilder("¥").append(item.getPrePrivateCourse().getStandardPrice()).append("/节").toString()));
                } else {
                    adapter.getData().add(new CardInfo("标准金额", new StringBuilder("¥").append(item.getPrePrivateCourse().getStandardPrice()).toString()));
                }
            }
            // With no deduction, a single contract row shows getAmount(). Otherwise three rows
            // show getAmount() as the purchase amount, the deduction, and getAmountDeduction() as
            // the contract amount.
            if (item.getPrePrivateCourse().getAllDeductionAmount() == 0) {
                adapter.getData().add(new CardInfo("合同金额", new StringBuilder("￥").append(item.getPrePrivateCourse().getAmount()).toString()));
            } else {
                adapter.getData().add(new CardInfo("购课金额", new StringBuilder("￥").append(item.getPrePrivateCourse().getAmount()).toString()));
                adapter.getData().add(new CardInfo("优惠金额", new StringBuilder("￥").append(item.getPrePrivateCourse().getAllDeductionAmount()).toString()));
                adapter.getData().add(new CardInfo("合同金额", new StringBuilder("￥").append(item.getPrePrivateCourse().getAmountDeduction()).toString()));
            }

            TextView tvHint = helper.getView(R.id.tv_protocol_hint);
            TextView tvContent = helper.getView(R.id.tv_protocol_content);
            ImageView ivArrow = helper.getView(R.id.iv_protocol_arrow);
            ImageView ivScale = helper.getView(R.id.iv_protocol_scale);
            NestedScrollView nsvProtocol = helper.getView(R.id.nsv_protocol);
            // getData() here is the outer adapter's list, so the whole protocol panel is hidden
            // when exactly one item is being signed.
            if (getData().size() == 1) {
                tvHint.setVisibility(View.GONE);
                ivArrow.setVisibility(View.GONE);
                ivScale.setVisibility(View.GONE);
                nsvProtocol.setVisibility(View.GONE);
            } else {
                // Without protocol data, the version and date show "--" and the web view displays
                // a placeholder string.
                if (item.getProtocol2() == null) {
                    helper.setText(R.id.tv_protocol_version, "协议版本号：--");
                    helper.setText(R.id.tv_protocol_publish_date, "发布日期：--");
                    tvContent.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    webView.loadDataWithBaseURL(null, "无协议", "text/html", "UTF-8", null);
                } else {
                    helper.setText(R.id.tv_protocol_version, new StringBuilder("协议版本号：").append(item.getProtocol2().getVersion()).toString());
                    helper.setText(R.id.tv_protocol_publish_date, "发布日期：" + Utils.timestamp2Str(item.getProtocol2().getIssueTime(), "yyyy年MM月dd日"));
                    // Plain text is shown only when there is no rich text; otherwise the HTML goes
                    // to the web view and the text view is hidden, so exactly one of the two is
                    // visible.
                    if (TextUtils.isEmpty(item.getProtocol2().getProtocolContentRichTxt())) {
                        tvContent.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        helper.setText(R.id.tv_protocol_content, item.getProtocol2().getProtocolContent());
                    } else {
                        tvContent.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        webView.loadDataWithBaseURL(null, item.getProtocol2().getProtocolContentRichTxt(), "text/html", "UTF-8", null);
                    }
                }
                // Visibility and arrow icon are set in both branches because holders are recycled
                // and would otherwise keep the previous item's expanded state.
                if (item.isShowProtocol()) {
                    helper.getView(R.id.nsv_protocol).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_protocol_arrow, R.mipmap.ic_arrow_up_4);
                } else {
                    helper.getView(R.id.nsv_protocol).setVisibility(View.GONE);
                    helper.setImageResource(R.id.iv_protocol_arrow, R.mipmap.ic_arrow_down_4);
                }
                helper.addOnClickListener(R.id.iv_protocol_arrow)
                        .addOnClickListener(R.id.iv_protocol_scale);
            }
            TextView tvClub = helper.getView(R.id.tv_club);
            TextView tvRemark = helper.getView(R.id.tv_comment);
            // Usable clubs are set on every bind, while an empty note falls back to "无".
            tvClub.setText(item.getUsableCenters());
            if (TextUtils.isEmpty(item.getPrePrivateCourse().getNotes())) {
                tvRemark.setText("无");
            } else {
                tvRemark.setText(item.getPrePrivateCourse().getNotes());
            }
        } else {
            // 自定义协议
            webView.setVisibility(View.VISIBLE);
            // A non-empty PDF URL takes priority over the inline custom HTML.
            if (!TextUtils.isEmpty(item.getShowCardProtocolRes().getPdfUrl())) {
                showPdf(webView, item.getShowCardProtocolRes().getPdfUrl());
            } else {
                // Inline HTML starts at 180 percent scale.
                webView.setInitialScale(180);
                // 多点触控时阻止父布局拦截触摸事件
                webView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // With two or more pointers, the list parent is told not to intercept, so
                        // a pinch reaches the web view; returning false still lets the web view
                        // handle the event itself.
                        if (event.getPointerCount() > 1) {
                            //Multi touch detected
                            helper.itemView.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        return false;
                    }
                });
                // Any exception from this call chain is swallowed, in which case no custom content
                // is loaded on this bind.
                try {
                    webView.loadDataWithBaseURL(null, item.getShowCardProtocolRes().getCustomProtocol().getContent(), "text/html", "UTF-8", null);
                } catch (Exception e) {
                    // 自定义协议内容可能缺失，忽略
                }
            }
            // The custom template registers the same two child clicks as the system template, so
            // the host's handler serves both layouts.
            helper.addOnClickListener(R.id.iv_protocol_arrow)
                    .addOnClickListener(R.id.iv_protocol_scale);
        }
    }

    /**
     * Adjusts the web view's settings, then loads the bundled asset page index.html with the
     * document URL appended as its query string; a URL that is not http or https loads nothing.
     */
    private void showPdf(WebView webView, String url) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //缩放操作
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        webSettings.setAllowFileAccess(true);    //设置可以访问文件
        webSettings.setAllowFileAccessFromFileURLs(true); //是否允许通过file url加载的Javascript读取其他的本地文件
        webSettings.setAllowUniversalAccessFromFileURLs(true); //是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)

        //WebView加载PDF文件（只加载 http(s) 地址的文档，不让本地页面去读本地文件）
        if (URLUtil.isNetworkUrl(url)) {
            webView.loadUrl("file:///android_asset/index.html?" + url);
        }
    }

    /**
     * Public inner class, so each instance holds a reference to the adapter that created it.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Measuring with unspecified width and height after the page loads lets the measured
            // size follow the full page content.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
    }
}
