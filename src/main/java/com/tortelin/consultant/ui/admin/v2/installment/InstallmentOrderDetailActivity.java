/*
 * Shows the detail page for one installment order. getNewInstance puts the order id into the
 * launch extras, initData reads it back, and initWidget attaches the timeline adapter and starts
 * requestDetail. The HTTP callback parses the body with parseDetailResponse and hands the result
 * to bindDetail, which fills the status banner, the info grid and the payment-plan timeline.
 * resolveDetailPayType chooses which labels and rows the grid and the timeline adapter use.
 * traineeId is written during binding and read by the click handler, and planItems is one list
 * reused on every reload.
 */
package com.tortelin.consultant.ui.admin.v2.installment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.installment.InstallmentTimelineAdapter;
import com.tortelin.consultant.domain.installment.InstallmentOrderDetailPlanItem;
import com.tortelin.consultant.domain.installment.InstallmentOrderDetailRes;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.GoodsRequest;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.utils.InstallmentUiUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class InstallmentOrderDetailActivity extends BaseActivity {

    /**
     * The same key is used to write the extra in getNewInstance and to read it in initData, so the
     * two must stay in step.
     */
    public static final String EXTRA_ORDER_ID = "orderId";

    @BindView(click = true, id = R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    @BindView(click = true, id = R.id.iv_back)
    public ImageView ivBack;

    @BindView(id = R.id.iv_status_icon)
    public ImageView ivStatusIcon;

    @BindView(id = R.id.layout_pair_6)
    public LinearLayout layoutPair6;

    @BindView(id = R.id.layout_right_1)
    public LinearLayout layoutRight1;

    @BindView(id = R.id.layout_right_2)
    public LinearLayout layoutRight2;

    @BindView(id = R.id.layout_right_4)
    public LinearLayout layoutRight4;

    @BindView(id = R.id.layout_right_5)
    public LinearLayout layoutRight5;

    @BindView(id = R.id.layout_right_6)
    public LinearLayout layoutRight6;

    @BindView(id = R.id.layout_single_1)
    public LinearLayout layoutSingle1;

    @BindView(id = R.id.layout_single_2)
    public LinearLayout layoutSingle2;

    @BindView(id = R.id.layout_status_banner)
    public RelativeLayout layoutStatusBanner;

    @BindView(id = R.id.nsv_content)
    public NestedScrollView nsvContent;

    @BindView(id = R.id.rv_timeline)
    public RecyclerView rvTimeline;

    @BindView(id = R.id.tv_banner_status)
    public TextView tvBannerStatus;

    @BindView(id = R.id.tv_label_left_2)
    public TextView tvLabelLeft2;

    @BindView(id = R.id.tv_label_left_4)
    public TextView tvLabelLeft4;

    @BindView(id = R.id.tv_label_left_5)
    public TextView tvLabelLeft5;

    @BindView(id = R.id.tv_label_left_6)
    public TextView tvLabelLeft6;

    @BindView(id = R.id.tv_label_right_2)
    public TextView tvLabelRight2;

    @BindView(id = R.id.tv_label_right_6)
    public TextView tvLabelRight6;

    @BindView(id = R.id.tv_single_label_1)
    public TextView tvSingleLabel1;

    @BindView(id = R.id.tv_single_label_2)
    public TextView tvSingleLabel2;

    @BindView(id = R.id.tv_single_value_1)
    public TextView tvSingleValue1;

    @BindView(id = R.id.tv_single_value_2)
    public TextView tvSingleValue2;

    @BindView(id = R.id.tv_timeline_empty)
    public TextView tvTimelineEmpty;

    @BindView(click = true, id = R.id.tv_value_left_1)
    public TextView tvValueLeft1;

    @BindView(id = R.id.tv_value_left_2)
    public TextView tvValueLeft2;

    @BindView(id = R.id.tv_value_left_4)
    public TextView tvValueLeft4;

    @BindView(id = R.id.tv_value_left_5)
    public TextView tvValueLeft5;

    @BindView(id = R.id.tv_value_left_6)
    public TextView tvValueLeft6;

    @BindView(id = R.id.tv_value_right_1)
    public TextView tvValueRight1;

    @BindView(id = R.id.tv_value_right_2)
    public TextView tvValueRight2;

    @BindView(id = R.id.tv_value_right_4)
    public TextView tvValueRight4;

    @BindView(id = R.id.tv_value_right_5)
    public TextView tvValueRight5;

    @BindView(id = R.id.tv_value_right_6)
    public TextView tvValueRight6;

    /**
     * Created in initWidget before the first request, so bindTimeline can always call it once a
     * response arrives.
     */
    public InstallmentTimelineAdapter timelineAdapter;
    /**
     * One list kept for the activity's lifetime. bindTimeline clears it before refilling, so a
     * retry does not stack old plan rows on top of new ones.
     */
    public final List<InstallmentOrderDetailPlanItem> planItems = new ArrayList<>();
    /**
     * Stays 0 when the extra is missing, and requestDetail treats any value of 0 or below as bad
     * input.
     */
    public long orderId;
    /**
     * Null until the first successful bind. The name click checks it with shouldOpenTraineeDetail,
     * so tapping before data loads does nothing.
     */
    public Long traineeId;

    /**
     * The passed activity must be a BaseActivity, because the cast is unchecked and navigation
     * goes through its showActivity.
     */
    public static void getNewInstance(Activity aty, long orderId) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_ORDER_ID, orderId);
        ((BaseActivity) aty).showActivity(aty, InstallmentOrderDetailActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        // Applies the white theme before any request is made.
        Utils.setWhiteTheme(aty);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The default of 0L makes a missing or absent id fall into the error branch of
            // requestDetail instead of sending a request.
            orderId = extras.getLong(EXTRA_ORDER_ID, 0L);
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Starts with null data, and rows arrive later through setNewData in bindTimeline.
        timelineAdapter = new InstallmentTimelineAdapter(null);
        rvTimeline.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off because the list sits inside nsvContent, so the outer
        // scroll view moves the whole page as one.
        rvTimeline.setNestedScrollingEnabled(false);
        rvTimeline.setAdapter(timelineAdapter);
        requestDetail();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_installment_order_detail);
    }

    /**
     * Receives clicks from the fields annotated with click = true.
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.emptyLayout:
                // The empty/error layout doubles as a retry button and reruns the whole load.
                requestDetail();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_value_left_1:
                if (shouldOpenTraineeDetail(traineeId)) {
                    TraineeDetailActivity.getNewInstance(aty, traineeId);
                }
                break;
        }
    }

    private void requestDetail() {
        // Bad ids get an error state and a toast without any network call. For example, opening
        // without the extra leaves orderId at 0, which lands here.
        if (orderId <= 0L) {
            emptyLayout.setErrorType(EmptyLayout.ERROR);
            ViewInject.toast("订单参数异常");
            return;
        }
        // Shows the loading state and hides the content while a request is in flight, so stale
        // data from an earlier load is not visible during a retry.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        nsvContent.setVisibility(android.view.View.GONE);
        GoodsRequest.getInstance().getInstallmentOrderDetail(aty, orderId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // The callback can arrive after the user has left the page, so it returns early
                // rather than touching views of a finishing activity.
                if (isFinishing()) {
                    return;
                }
                emptyLayout.setErrorType(EmptyLayout.ERROR);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                // A null or literal "null" body yields an empty response object rather than null,
                // so only a null from JsonUtils.object reaches the parse-failure branch below.
                InstallmentOrderDetailRes response = parseDetailResponse(t);
                if (response == null) {
                    emptyLayout.setErrorType(EmptyLayout.ERROR);
                    ViewInject.toast("订单详情解析失败");
                    return;
                }
                // All views are bound before the loading layout is dismissed and the content is
                // shown, so the page never appears half-filled.
                bindDetail(response);
                emptyLayout.dismiss();
                nsvContent.setVisibility(android.view.View.VISIBLE);
            }
        });
    }

    private void bindDetail(InstallmentOrderDetailRes response) {
        bindBanner(response);
        bindBasicInfo(response);
        bindTimeline(response);
    }

    private void bindBanner(InstallmentOrderDetailRes response) {
        // The banner background and the icon are both derived from the same orderStatus.
        // getOrderStatusColor relies on this background mapping too.
        layoutStatusBanner.setBackgroundResource(
                InstallmentUiUtils.detailStatusBannerBackgroundRes(response.getOrderStatus())
        );
        ivStatusIcon.setImageResource(
                InstallmentUiUtils.detailStatusBannerIconRes(response.getOrderStatus())
        );
        tvBannerStatus.setText(resolveStatusText(response));
    }

    /**
     * Lays out the grid in one of two modes. When the resolved pay type counts as Meituan, row 2
     * shows group and goods names, the single order-number row is hidden, and the last single row
     * shows verification time. Otherwise row 2 shows goods name and order number, and the last row
     * shows the unpaid amount. Row 6 is shown only for the Zhihui pay type.
     */
    private void bindBasicInfo(InstallmentOrderDetailRes response) {
        Integer detailPayType = resolveDetailPayType(response);
        boolean showZhihuiPrepayBlock = InstallmentUiUtils.isZhihuiDetailPayType(detailPayType);
        boolean meituanDetail = InstallmentUiUtils.isMeituanDetailPayType(detailPayType);

        // Saved here so the click on tvValueLeft1 can open the trainee page for this order.
        traineeId = response.getTraineeId();
        tvValueLeft1.setText(InstallmentUiUtils.displayText(response.getTraineeName()));
        tvValueRight1.setText(InstallmentUiUtils.displayText(response.getSellerName()));

        if (meituanDetail) {
            tvLabelLeft2.setText("团购名称");
            tvValueLeft2.setText(InstallmentUiUtils.displayText(resolveGroupName(response)));
            tvLabelRight2.setText("商品名称");
            tvValueRight2.setText(InstallmentUiUtils.displayText(response.getMerchandiseName()));
            layoutSingle1.setVisibility(android.view.View.GONE);
        } else {
            tvLabelLeft2.setText("商品名称");
            tvValueLeft2.setText(InstallmentUiUtils.displayText(response.getMerchandiseName()));
            tvLabelRight2.setText("订单编号");
            tvValueRight2.setText(InstallmentUiUtils.displayText(response.getOrderNumber()));
            layoutSingle1.setVisibility(android.view.View.VISIBLE);
            tvSingleLabel1.setText(resolveInstallmentOrderLabel(response));
            tvSingleValue1.setText(InstallmentUiUtils.displayText(resolveInstallmentOrderNo(response)));
        }

        tvValueLeft4.setText(InstallmentUiUtils.formatAmountWithSymbol(response.getPeriodAmount()));
        // The status cell reuses the banner text, so both always agree, and it takes its color
        // from the banner background.
        tvValueRight4.setText(resolveStatusText(response));
        tvValueRight4.setTextColor(getOrderStatusColor(response.getOrderStatus()));

        tvLabelLeft5.setText(meituanDetail ? "月付期数" : "分期期数");
        tvValueLeft5.setText(buildOrderPeriod(response));
        tvValueRight5.setText(InstallmentUiUtils.displayText(response.getPaymentMethod()));

        if (showZhihuiPrepayBlock) {
            layoutPair6.setVisibility(android.view.View.VISIBLE);
            tvLabelLeft6.setText("预付金额");
            tvValueLeft6.setText(InstallmentUiUtils.formatAmountWithSymbol(response.getPrepayAmount()));
            tvLabelRight6.setText("预付支付方式");
            tvValueRight6.setText(InstallmentUiUtils.displayText(response.getPrepayPaymentMethod()));
        } else {
            layoutPair6.setVisibility(android.view.View.GONE);
        }

        if (meituanDetail) {
            tvSingleLabel2.setText("核销时间");
            tvSingleValue2.setText(InstallmentUiUtils.formatDetailCardTime(response.getVerificationTime()));
        } else {
            tvSingleLabel2.setText("未付金额");
            // The unpaid amount is worked out by InstallmentUiUtils from the period amount and the
            // amount already obtained, then formatted with a currency symbol.
            tvSingleValue2.setText(InstallmentUiUtils.formatAmountWithSymbol(
                    InstallmentUiUtils.calculateUnpaidAmount(response.getPeriodAmount(), response.getPeriodObtainAmount())
            ));
        }
    }

    private void bindTimeline(InstallmentOrderDetailRes response) {
        // The plan is copied into the shared list and sorted there, so the list order in the
        // response does not matter.
        planItems.clear();
        planItems.addAll(response.getPayPlan());
        Collections.sort(planItems, new Comparator<InstallmentOrderDetailPlanItem>() {
            @Override
            public int compare(InstallmentOrderDetailPlanItem first, InstallmentOrderDetailPlanItem second) {
                Integer firstNo = first == null ? null : first.getCutPaymentNumber();
                Integer secondNo = second == null ? null : second.getCutPaymentNumber();
                if (firstNo == null && secondNo == null) {
                    return 0;
                }
                if (firstNo == null) {
                    return 1;
                }
                if (secondNo == null) {
                    return -1;
                }
                return firstNo - secondNo;
            }
        });
        // The pay type is set before the data so that the adapter renders rows with the right
        // type.
        timelineAdapter.setPayType(resolveDetailPayType(response));
        timelineAdapter.setNewData(planItems);
        // An empty plan hides the list and shows the empty-timeline text instead.
        boolean hasTimeline = !planItems.isEmpty();
        rvTimeline.setVisibility(hasTimeline ? android.view.View.VISIBLE : android.view.View.GONE);
        tvTimelineEmpty.setVisibility(hasTimeline ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    /**
     * Builds "obtained/total" followed by the period suffix. Obtained 2 with total 6 gives "2/6期".
     * A missing side shows "--", so null with 6 gives "--/6期". When both are null, a bare "--" is
     * returned without the suffix.
     */
    private String buildOrderPeriod(InstallmentOrderDetailRes response) {
        Integer obtainNum = response.getOrderPeriodObtainNum();
        Integer totalNum = response.getOrderPeriodNum();
        if (obtainNum == null && totalNum == null) {
            return "--";
        }
        return AppHelper.concatFourStrings(
                obtainNum == null ? "--" : String.valueOf(obtainNum),
                "/",
                totalNum == null ? "--" : String.valueOf(totalNum),
                "期"
        );
    }

    /**
     * Falls back to the merchandise name when the group name has no text, so the group cell is not
     * blank when only goods data exists.
     */
    private String resolveGroupName(InstallmentOrderDetailRes response) {
        String groupName = InstallmentUiUtils.displayOptionalText(response.getGroupName());
        return InstallmentUiUtils.hasText(groupName)
                ? groupName
                : response.getMerchandiseName();
    }

    /**
     * Returns the same label for every response; the argument is not read.
     */
    public static String resolveInstallmentOrderLabel(InstallmentOrderDetailRes response) {
        return "安心付订单号";
    }

    /**
     * Returns the text from displayOptionalText, or an empty string when that text is empty.
     */
    public static String resolveInstallmentOrderNo(InstallmentOrderDetailRes response) {
        String installmentOrderNo = InstallmentUiUtils.displayOptionalText(response.getInstallmentOrderNo());
        return installmentOrderNo.isEmpty() ? "" : installmentOrderNo;
    }

    /**
     * Resolves a numeric pay type in a fixed order: monthPayType first, then installmentType, then
     * keywords in the payType name. The keyword tests run in order, so a name matching several
     * keywords gets the earliest match. For example, with both numeric fields null and a name
     * containing "智慧", the result is 26. Null is returned when nothing matches or the response is
     * null.
     */
    public static Integer resolveDetailPayType(InstallmentOrderDetailRes response) {
        if (response == null) {
            return null;
        }
        Integer monthPayType = response.getMonthPayType();
        if (monthPayType != null) {
            return monthPayType;
        }
        Integer installmentType = response.getInstallmentType();
        if (installmentType != null) {
            return installmentType;
        }
        String payTypeName = InstallmentUiUtils.displayOptionalText(response.getPayType());
        if (payTypeName.contains("美团")) {
            return 31;
        }
        if (payTypeName.contains("智惠") || payTypeName.contains("智慧")) {
            return 26;
        }
        if (payTypeName.contains("安心")) {
            return 25;
        }
        if (payTypeName.contains("普通")) {
            return 4;
        }
        if (payTypeName.contains("优惠")) {
            return 24;
        }
        return null;
    }

    /**
     * Prefers the server's status name. If that name is blank, it turns orderStatus into text,
     * treating a null status as 0.
     */
    private String resolveStatusText(InstallmentOrderDetailRes response) {
        String result = InstallmentUiUtils.displayOptionalText(response.getStatusName());
        if (InstallmentUiUtils.hasText(result)) {
            return result;
        }
        int status = response.getOrderStatus() == null ? 0 : response.getOrderStatus();
        return InstallmentUiUtils.signedOrderStatusText(status);
    }

    /**
     * Null, zero and negative ids all count as no trainee, so the name click is ignored.
     */
    public static boolean shouldOpenTraineeDetail(Long traineeId) {
        return traineeId != null && traineeId > 0L;
    }

    public static InstallmentOrderDetailRes parseDetailResponse(String response) {
        // A null body, or one that trims to "null" in any letter case, gives an empty object
        // instead of reaching the JSON parser.
        if (response == null || "null".equalsIgnoreCase(response.trim())) {
            return new InstallmentOrderDetailRes();
        }
        return JsonUtils.object(response, InstallmentOrderDetailRes.class);
    }

    /**
     * Picks the text color by comparing against the banner background resource rather than the raw
     * status, so the cell color follows whatever grouping InstallmentUiUtils applies to statuses.
     * Backgrounds that match none of the four get the last, default color.
     */
    private int getOrderStatusColor(Integer status) {
        int bannerBackground = InstallmentUiUtils.detailStatusBannerBackgroundRes(status);
        if (bannerBackground == R.drawable.installment_status_bg_relieve) {
            return 0xFFF05B5B;
        }
        if (bannerBackground == R.drawable.installment_status_bg_running) {
            return 0xFF16B978;
        }
        if (bannerBackground == R.drawable.installment_status_bg_pause) {
            return 0xFFFF9A2E;
        }
        if (bannerBackground == R.drawable.installment_status_bg_finish) {
            return 0xFF9BA3AF;
        }
        return 0xFF4B8CFF;
    }
}
