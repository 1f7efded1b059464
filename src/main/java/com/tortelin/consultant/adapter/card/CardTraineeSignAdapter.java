/*
 * Binds MembershipCardMember rows for card signing, choosing one of two layouts by protocol
 * template type. System-template rows build a two-column grid of label/value CardInfo entries and
 * an expandable system protocol panel. Custom-template rows show the custom protocol in a web
 * view, either as a network PDF address passed to a bundled asset page or as HTML content.
 * preCardMetadata is shared by all rows: it supplies the card list for getCard, the center list
 * for setCenters, and the standard-price display flag. Taps on the arrow and scale icons are
 * registered as child clicks for the host to handle.
 */
package com.tortelin.consultant.adapter.card;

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
import com.tortelin.consultant.domain.CardInfo;
import com.tortelin.consultant.domain.preCard.Center;
import com.tortelin.consultant.domain.preCard.MembershipCard;
import com.tortelin.consultant.domain.preCard.MembershipCardMember;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.enums.ProtocolTemplate;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.MyWebView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;
import java.util.Objects;

/**
 * 购买卡 签约
 */
public class CardTraineeSignAdapter extends BaseMultiItemQuickAdapter<MembershipCardMember, BaseViewHolder> {
    /**
     * This metadata is shared by every row and read on each bind. getCard and setCenters
     * dereference it without a null check.
     */
    public PreCardMetadata preCardMetadata;

    /**
     * Each layout is keyed by a ProtocolTemplate value, and a row's item type selects which layout
     * it inflates.
     */
    public CardTraineeSignAdapter(List<MembershipCardMember> data, PreCardMetadata preCardMetadata) {
        super(data);
        addItemType(ProtocolTemplate.SYSTEM.getValue(), R.layout.card_trainee_sign_item);
        addItemType(ProtocolTemplate.CUSTOM.getValue(), R.layout.card_trainee_sign_item_v2);
        this.preCardMetadata = preCardMetadata;
    }


        /**
         * The web view settings are applied first, and a page is loaded only for http(s)
         * addresses. In that case the bundled index.html receives the document address as its
         * query string after "?". For any other address nothing is loaded, so the view keeps
         * whatever it last showed.
         */
        private void showPdf(WebView mWebView, String url) {
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setAllowContentAccess(true);//是否可访问Content Provider的资源
            webSettings.setAllowFileAccess(true)   ; //是否可访问本地文件
            webSettings.setAllowFileAccessFromFileURLs(true);//是否允许通过file url加载的Javascript读取本地文件
            webSettings.setAllowUniversalAccessFromFileURLs(true);//是否允许通过file url加载的Javascript可以访问其他的源，包括其他的文件和http，https等其他的源

            //设置可以支持缩放
            webSettings.setSupportZoom(true);
            //设置出现缩放工具
            webSettings.setBuiltInZoomControls(true);
            // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
            webSettings.setDisplayZoomControls(false);
            //只加载 http(s) 地址的文档，不让本地页面去读本地文件
            if (URLUtil.isNetworkUrl(url)) {
                mWebView.loadUrl("file:///android_asset/index.html?"+url);
            }
        }

    /**
     * 根据会员卡id 查询会员卡
     */
    public MembershipCard getCard(Long cardId) {
        if (preCardMetadata.getCards() == null) {
            return null;
        }

        MembershipCard membershipCard = null;
        for (MembershipCard card : preCardMetadata.getCards()) {
            if (card.getId().equals(cardId)) {
                membershipCard = card;
                break;
            }
        }
        return membershipCard;
    }

    /**
     * For a single-store card, the view shows the current user's center name. Otherwise, a null or
     * empty center id list shows the all-stores label. When ids are present, the matching center
     * names are joined with the separator. The all/partial label is shown only if no id matched a
     * known center. If the metadata center list is null and no names were built, the view keeps
     * its previous text.
     */
    public void setCenters(MembershipCard card, MembershipCardMember item, TextView view) {
        if (card != null && card.getSingleCard()) {
            view.setText(UserInfoManager.getInstance().getFitnessCenter().getCenterName());
        }else {
            if (item.getCenterIds() == null || (item.getCenterIds() != null && item.getCenterIds().size() <= 0)) {
                view.setText("全部门店");
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                if (item.getCenterIds() != null && preCardMetadata.getCenters() != null) {
                    for (Long centerId : item.getCenterIds()) {
                        for (Center center : preCardMetadata.getCenters()) {
                            if (centerId.equals(center.getId())) {
                                stringBuilder.append(center.getName());
                                //不是最后一个加分隔符
                                if (!centerId.equals(item.getCenterIds().get(item.getCenterIds().size() - 1))) {
                                    stringBuilder.append("、");
                                }
                                break;
                            }
                        }
                    }
                    // Only the counts are compared, not the ids themselves. For example, 3 ids
                    // against 3 known centers gives the all-stores label.
                    if (item.getCenterIds().size() == preCardMetadata.getCenters().size()) {
                        view.setText("全部门店");
                    } else {
                        view.setText("部分门店");
                    }
                }
                // Any resolved names replace the all/partial label set just above. For example,
                // ids [1, 2] that resolve to names A and B show "A、B".
                if (!StringUtils.isEmpty(stringBuilder.toString())){
                    view.setText(stringBuilder.toString());
                }
            }
        }

    }

    @Override
    public void convert(BaseViewHolder helper, MembershipCardMember item) {
        MyWebView myWebView = helper.getView(R.id.webview);
        // The client and settings are reapplied on every bind because the holder, and its web
        // view, may be reused by either template.
        myWebView.setWebViewClient(new MyWebViewClient());
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setJavaScriptEnabled(true);
        //设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        //设置可以支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        if (helper.getItemViewType() == ProtocolTemplate.SYSTEM.getValue()) {
                RecyclerView rv = helper.getView(R.id.rv);
                // A fresh adapter is created on each bind with no data. Rows are appended to its
                // getData() list below, and it is notified once at the end.
                CardInfoAdapter cardInfoAdapter = new CardInfoAdapter(null);
                rv.setLayoutManager(new GridLayoutManager(mContext, 2));
                // The count check stops a recycled RecyclerView from gaining an extra spacing
                // decoration on each bind.
                if (rv.getItemDecorationCount() == 0) {
                    rv.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(mContext, 10), 0));
                }
                rv.setAdapter(cardInfoAdapter);
                rv.setHasFixedSize(true);

                TextView tv_protocol_hint = helper.getView(R.id.tv_protocol_hint);
                TextView tv_protocol_content  = helper.getView(R.id.tv_protocol_content);
                ImageView iv_protocol_arrow = helper.getView(R.id.iv_protocol_arrow);
                ImageView iv_protocol_scale = helper.getView(R.id.iv_protocol_scale);
                NestedScrollView nsv_protocol = helper.getView(R.id.nsv_protocol);
                // With only one member in the list, the whole protocol section is hidden and none
                // of its texts are set.
                if (getData().size() == 1) {
                    tv_protocol_hint.setVisibility(View.GONE);
                    iv_protocol_arrow.setVisibility(View.GONE);
                    iv_protocol_scale.setVisibility(View.GONE);
                    nsv_protocol.setVisibility(View.GONE);
                } else {
                    if (item.getShowCardProtocolRes() != null && item.getShowCardProtocolRes().getSysProtocol() != null) { // 有协议
                        helper.setText(R.id.tv_protocol_version, AppHelper.startBuilder("协议版本号：").append(item.getShowCardProtocolRes().getSysProtocol().getVersion()).toString());
                        helper.setText(R.id.tv_protocol_publish_date, "发布日期：" + Utils.timestamp2Str(item.getShowCardProtocolRes().getSysProtocol().getIssueTime(), "yyyy年MM月dd日"));
                        // An empty rich-text field falls back to the plain-text view. Otherwise,
                        // the HTML is rendered in the web view.
                        if (TextUtils.isEmpty(item.getShowCardProtocolRes().getSysProtocol().getProtocolContentRichTxt())) { // 纯文本
                            tv_protocol_content.setVisibility(View.VISIBLE);
                            myWebView.setVisibility(View.GONE);
                            helper.setText(R.id.tv_protocol_content, item.getShowCardProtocolRes().getSysProtocol().getProtocolContent());
                        } else { // 富文本
                            tv_protocol_content.setVisibility(View.GONE);
                            myWebView.setVisibility(View.VISIBLE);
                            myWebView.loadDataWithBaseURL(null, item.getShowCardProtocolRes().getSysProtocol().getProtocolContentRichTxt(), "text/html", "UTF-8", null);
                        }
                    } else { // 没有协议文本
                        helper.setText(R.id.tv_protocol_version, "协议版本号：--");
                        helper.setText(R.id.tv_protocol_publish_date, "发布日期：--");
                        tv_protocol_content.setVisibility(View.GONE);
                        myWebView.setVisibility(View.VISIBLE);
                        // With no system protocol, the web view shows a placeholder text instead
                        // of protocol content.
                        myWebView.loadDataWithBaseURL(null, "无协议", "text/html", "UTF-8", null);
                    }
                    // The expanded state is read from the item, so it stays correct when views are
                    // recycled. The arrow icon follows this state.
                    if (item.isShowProtocol()) {
                        helper.getView(R.id.nsv_protocol).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.iv_protocol_arrow, R.mipmap.ic_arrow_up_4);
                    } else {
                        helper.getView(R.id.nsv_protocol).setVisibility(View.GONE);
                        helper.setImageResource(R.id.iv_protocol_arrow, R.mipmap.ic_arrow_down_3);
                    }
                    helper.addOnClickListener(R.id.iv_protocol_arrow)
                            .addOnClickListener(R.id.iv_protocol_scale);
                }

                int cardType = item.getCardType();
                // After the check below, this is true only when the card is one of these three
                // period types and its period type is TimeValue.
                boolean showTimeValue = MembershipCardType.PeriodCard.value() == cardType
                        || MembershipCardType.TrainingPeriodCard.value() == cardType
                        || MembershipCardType.TrialPeriodCard.value() == cardType;
                if (showTimeValue) {
                    if (Objects.equals(item.getPeriodType(), CardPeriodType.TimeValue.getValue())) {
                        showTimeValue = true;
                    } else {
                        showTimeValue = false;
                    }
                }

                cardInfoAdapter.getData().add(new CardInfo("会员卡", item.getCardName()));
                if (showTimeValue) {// 时长学员卡
                    if (item.getBuyPeriodOfTimeValue() == null) {
                        cardInfoAdapter.getData().add(new CardInfo("有效期(小时)", "--"));
                    } else {
                        cardInfoAdapter.getData().add(new CardInfo("有效期(小时)", item.getBuyPeriodOfTimeValue() + "小时"));
                    }
                } else {// 其他卡
                    // Every card that is not shown by hours shows its effective days here.
                    cardInfoAdapter.getData().add(new CardInfo("有效期", item.getCardEffectiveDays() + "天"));
                }

                if (MembershipCardType.PrivateFrequencyCard.value() == cardType
                        || MembershipCardType.GroupFrequencyCard.value() == cardType
                                || MembershipCardType.FrequencyCard.value() == cardType
                                || MembershipCardType.TrainingFrequencyCard.value() == cardType) {
                    // For frequency cards, a null entry takes the place of the bonus row when
                    // nothing is given. This keeps the row count the same whether or not a bonus
                    // exists.
                    cardInfoAdapter.getData().add(new CardInfo("购买次数", Utils.doubleSubZeroAndDot(item.getEffectiveNum()) + "次"));
                    if(item.getFreeGiven() == 0) {
                        cardInfoAdapter.getData().add(null);
                    } else {
                        cardInfoAdapter.getData().add(new CardInfo("赠送次数", Utils.doubleSubZeroAndDot(item.getFreeGiven()) + "次"));
                    }
                } else if (MembershipCardType.PeriodCard.value() == cardType || MembershipCardType.TrainingPeriodCard.value() == cardType) {
                    // For period cards, the rows depend on the period type. FixedDay shows the
                    // expiry date. TimeValue shows purchased hours plus a null entry. Any other
                    // type shows purchased days as effective days minus given days, so 395
                    // effective days with 30 given shows 365.
                    if (Objects.equals(item.getPeriodType(), CardPeriodType.FixedDay.getValue())) {// 固定有效期
                        cardInfoAdapter.getData().add(new CardInfo("有效期至", item.getExpireDate()));
                    } else if (Objects.equals(item.getPeriodType(), CardPeriodType.TimeValue.getValue())) {// 按时长
                        Integer timeVal = item.getBuyPeriodOfTimeValue();
                        if (timeVal == null) {
                            cardInfoAdapter.getData().add(new CardInfo("购买时间", "--"));
                        } else {
                            cardInfoAdapter.getData().add(new CardInfo("购买时间", timeVal + "小时"));
                        }
                        cardInfoAdapter.getData().add(null);
                    } else {// 正常周期
                        cardInfoAdapter.getData().add(new CardInfo("购买天数", (item.getCardEffectiveDays().intValue() - item.getFreeGiven().intValue()) + "天"));
                        if(item.getFreeGiven() == 0) {
                            cardInfoAdapter.getData().add(null);
                        } else {
                            cardInfoAdapter.getData().add(new CardInfo("赠送天数", item.getFreeGiven() + "天"));
                        }
                    }
                } else if (MembershipCardType.ValueCard.value() == cardType || MembershipCardType.TrainingValueCard.value() == cardType) {
                    // For value cards, the quantity and bonus are rounded to two decimals before
                    // formatting, then followed by the card unit.
                    cardInfoAdapter.getData().add(new CardInfo("购买数量", Utils.doubleSubZeroAndDot(Utils.getDecimal(2, item.getEffectiveNum())) + item.getCardUnit()));

                    if (item.getFreeAmount().doubleValue() == 0) {
                        cardInfoAdapter.getData().add(null);
                    } else {
                        cardInfoAdapter.getData().add(new CardInfo("赠送数量", Utils.doubleSubZeroAndDot(Utils.getDecimal(2, item.getFreeAmount())) + item.getCardUnit()));
                    }

                }

                // Each activation mode adds exactly two rows. Any mode other than 1, 2 or 3 falls
                // into the first-use branch, whose start date is shown as "--".
                if (item.getActivateMode() == 1) {// 立即开卡
                    cardInfoAdapter.getData().add(new CardInfo("开卡方式", "立即开卡"));
                    cardInfoAdapter.getData().add(new CardInfo("开卡日期", item.getEffectiveStartDate()));
                } else if (item.getActivateMode() == 2) {// N天后开卡
                    cardInfoAdapter.getData().add(new CardInfo("开卡方式", item.getActivatedInDays() + "天后开卡"));
                    cardInfoAdapter.getData().add(new CardInfo("开卡日期", item.getEffectiveStartDate()));
                } else if (item.getActivateMode() == 3) {// 指定日期开卡
                    cardInfoAdapter.getData().add(new CardInfo("开卡方式", "指定日期开卡"));
                    cardInfoAdapter.getData().add(new CardInfo("开卡日期", item.getEffectiveStartDate()));
                } else {// 首次使用开卡
                    cardInfoAdapter.getData().add(new CardInfo("开卡方式", "首次使用开卡"));
                    cardInfoAdapter.getData().add(new CardInfo("开卡日期", "--"));
                }

                // If the card id is not in the metadata, the club text and all price rows are
                // skipped.
                MembershipCard membershipCard = getCard(item.getCardId());
                if (membershipCard != null) {// 可适用健身俱乐部
                    TextView tv_club = helper.getView(R.id.tv_club);
                    setCenters(membershipCard, item, tv_club);

                    // The standard price is shown only when the card has one and the metadata flag
                    // allows it.
                    if (membershipCard.getStandardPrice() != null && preCardMetadata.getShowStandardPrice())
                        cardInfoAdapter.getData().add(new CardInfo("标准金额", AppHelper.startBuilder("¥").append(Utils.doubleSubZeroAndDot(Utils.getDecimal(2, membershipCard.getStandardPrice()))).toString()));
                    cardInfoAdapter.getData().add(new CardInfo("办卡金额", AppHelper.startBuilder("¥").append(item.getAmount()).toString()));

                    // The discount and contract amounts appear only when the total deduction is
                    // positive.
                    if (item.getAllDeductionAmount() > 0) {// 有抵扣项
                        cardInfoAdapter.getData().add(new CardInfo("优惠金额", AppHelper.startBuilder("¥").append(item.getAllDeductionAmount()).toString()));
                        cardInfoAdapter.getData().add(new CardInfo("合同金额", AppHelper.startBuilder("¥").append(item.getAmountDeduction()).toString()));
                    }
                }

                // The inner adapter was attached before its rows were added, so it must be
                // notified to draw them.
                cardInfoAdapter.notifyDataSetChanged();

                //备注
                if (TextUtils.isEmpty(item.getNotes())) {
                    helper.setText(R.id.tv_comment, "--");
                } else {
                    helper.setText(R.id.tv_comment, item.getNotes());
                }
        } else {
                //自定义协议
                myWebView.setVisibility(View.VISIBLE);
                // This branch reads getShowCardProtocolRes() without a null check. A non-empty PDF
                // address takes priority over custom HTML content.
                if (!TextUtils.isEmpty(item.getShowCardProtocolRes().getPdfUrl())) {
                    showPdf(myWebView, item.getShowCardProtocolRes().getPdfUrl());
                }
                else {
                    // Custom HTML starts at 180 percent scale.
                    myWebView.setInitialScale(180);
                    // 多指触控时禁止父布局拦截触摸事件
                    myWebView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // With two or more pointers, the parent is asked not to intercept, so
                            // a pinch reaches the web view instead of scrolling the list.
                            // Returning false lets the web view still handle every event itself.
                            if (event.getPointerCount() > 1) {
                                //多指触控
                                helper.itemView.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                            return false;
                        }
                    });
                    try {
                        // If reading or loading the custom content throws, the exception is
                        // dropped and the row still binds.
                        myWebView.loadDataWithBaseURL(null, item.getShowCardProtocolRes().getCustomProtocol().getContent(), "text/html", "UTF-8", null);
                    } catch (Exception e) {

                    }

                }
                // Both templates register the same two child clicks. The host tells the rows apart
                // by position and view id.
                helper.addOnClickListener(R.id.iv_protocol_arrow)
                        .addOnClickListener(R.id.iv_protocol_scale);
        }

    }

    /**
     * When a page finishes loading, the view is re-measured with unspecified width and height, so
     * it reports its size for the loaded content.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
    }
}
