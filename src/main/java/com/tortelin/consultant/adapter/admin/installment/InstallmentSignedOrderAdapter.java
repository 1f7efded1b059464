/*
 * Binds one signed installment order per row: avatar, product, trainee, status badge, pay type
 * tag, seller, total, received amount, period progress and signing time. Label and value pairs are
 * built by buildLabelValueText into a single string with separate color spans. The order status is
 * resolved once to an InstallmentOrderStatus and drives both the badge text and its color; a null
 * result shows "--" with the fallback color. formatMoney and formatPeriod both yield "--" for
 * missing data.
 */
package com.tortelin.consultant.adapter.admin.installment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.installment.InstallmentSignedOrderItem;
import com.tortelin.consultant.enums.admin.InstallmentOrderStatus;
import com.tortelin.consultant.enums.goods.InstalmentSubscriptionType;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.InstallmentUiUtils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Objects;

public class InstallmentSignedOrderAdapter extends BaseQuickAdapter<InstallmentSignedOrderItem, BaseViewHolder> {

    public InstallmentSignedOrderAdapter(List<InstallmentSignedOrderItem> data) {
        super(R.layout.item_installment_signed_order, data);
    }

    /**
     * Plain concatenation with no separator, so the caller puts the spacing in the label. For
     * example, "销售  " plus "--" gives "销售  --".
     */
    public static String buildLabelValueRawText(String label, String value) {
        return label + value;
    }

    /**
     * Builds the concatenated text, then colors the label from 0 to label.length() and the value
     * from there to the end. For example, label "总额  " (4 chars) with value "¥100.00" (7 chars)
     * gives spans 0–4 and 4–11. The exclusive flags keep text inserted at either edge of a span
     * from taking its color.
     */
    public static SpannableStringBuilder buildLabelValueText(String label, String value, int labelColor, int valueColor) {
        String rawText = buildLabelValueRawText(label, value);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(rawText);
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(labelColor),
                0,
                label.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(valueColor),
                label.length(),
                rawText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannableStringBuilder;
    }

    /**
     * A null status, or any status not listed, gets the fallback color, and the == checks need no
     * null guard. RELIEVE and RELIEVING share one color, and the text is white for every status.
     */
    private void applyStatusStyle(TextView tvStatus, InstallmentOrderStatus status) {
        int backgroundColor;
        if (status == InstallmentOrderStatus.RELIEVE || status == InstallmentOrderStatus.RELIEVING) {
            backgroundColor = Color.parseColor("#F53F3F");
        } else if (status == InstallmentOrderStatus.AFOOT) {
            backgroundColor = Color.parseColor("#00B42A");
        } else if (status == InstallmentOrderStatus.SUCCESS_END) {
            backgroundColor = Color.parseColor("#C9CDD4");
        } else if (status == InstallmentOrderStatus.PAUSE) {
            backgroundColor = Color.parseColor("#FF7D00");
        } else if (status == InstallmentOrderStatus.SIGNED) {
            backgroundColor = Color.parseColor("#1677FF");
        } else {
            backgroundColor = Color.parseColor("#C5C5C7");
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(dp(4));
        tvStatus.setBackground(drawable);
        tvStatus.setTextColor(Color.WHITE);
    }

    /**
     * Objects.equals handles a null monthPayType without unboxing it, sending it to the "--" tag.
     * The three ANXIN types share one tag. The discount, plain monthly and fallback cases use the
     * same colors and differ only in text. Branches are tried in order, so the first match
     * decides.
     */
    private void applyPayTypeStyle(TextView tvPayType, Integer monthPayType) {
        int textColor;
        int backgroundColor;
        String text;
        if (Objects.equals(monthPayType, InstalmentSubscriptionType.MONTH_ANXIN_ALIPAY.value())
                || Objects.equals(monthPayType, InstalmentSubscriptionType.WEEK_ANXIN_ALIPAY.value())
                || Objects.equals(monthPayType, InstalmentSubscriptionType.QUARTER_ANXIN_ALIPAY.value())) {
            backgroundColor = Color.parseColor("#E8F2FF");
            textColor = Color.parseColor("#1677FF");
            text = "安心付";
        } else if (Objects.equals(monthPayType, InstalmentSubscriptionType.MONTH_WECHAT.value())) {
            backgroundColor = Color.parseColor("#E6F9F6");
            textColor = Color.parseColor("#2FC9B5");
            text = "智惠月付";
        } else if (Objects.equals(monthPayType, InstalmentSubscriptionType.MEITUAN_MONTH.value())) {
            backgroundColor = Color.parseColor("#FFF7D4");
            textColor = Color.parseColor("#FA8800");
            text = "美团月付";
        } else if (Objects.equals(monthPayType, InstalmentSubscriptionType.DISCOUNT_MONTH_PRODUCT.value())) {
            backgroundColor = Color.parseColor("#E6F8F1");
            textColor = Color.parseColor("#00BC71");
            text = "越用越优惠";
        } else if (Objects.equals(monthPayType, InstalmentSubscriptionType.MONTH.value())) {
            backgroundColor = Color.parseColor("#E6F8F1");
            textColor = Color.parseColor("#00BC71");
            text = "普通月付";
        } else {
            backgroundColor = Color.parseColor("#E6F8F1");
            textColor = Color.parseColor("#00BC71");
            text = "--";
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(dp(4));
        tvPayType.setBackground(drawable);
        tvPayType.setTextColor(textColor);
        tvPayType.setText(text);
    }

    /**
     * Same rule as the repayment list: "--" passes through unchanged, and any other amount gets a
     * "¥" prefix.
     */
    private String formatMoney(Double value) {
        String amountText = InstallmentUiUtils.formatAmount(value);
        if ("--".equals(amountText)) {
            return amountText;
        }
        return "¥" + amountText;
    }

    /**
     * Builds "obtained/total期", with "--" standing in for a missing side. For example, 3 and 12
     * give "3/12期", 3 and null give "3/--期", and two nulls collapse to a bare "--".
     */
    private String formatPeriod(InstallmentSignedOrderItem item) {
        Integer obtainNum = item.getOrderPeriodObtainNum();
        Integer totalNum = item.getOrderPeriodNum();
        if (obtainNum == null && totalNum == null) {
            return "--";
        }
        return (obtainNum == null ? "--" : String.valueOf(obtainNum))
                + "/"
                + (totalNum == null ? "--" : String.valueOf(totalNum))
                + "期";
    }

    /**
     * Rounds half up to whole pixels. For example, 4dp at density 1.5 is 6.0, and adding 0.5 still
     * truncates to 6.
     */
    private int dp(float value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void convert(BaseViewHolder helper, InstallmentSignedOrderItem item) {
        // Fetched once and used as the label color for all four label-value lines below. Value
        // colors differ per line: the received amount uses colorFont11 and the others use
        // colorFont2.
        int labelColor = mContext.getResources().getColor(R.color.colorFont50);
        ((ImageTextView) helper.getView(R.id.iv_avatar)).setImage(
                item.getPhoto(),
                item.getTraineeName(),
                item.getTraineeId()
        );
        helper.addOnClickListener(R.id.iv_avatar);
        // getValue can return null for a status it does not recognise, which the next line guards
        // against; applyStatusStyle then uses its fallback color.
        InstallmentOrderStatus statusEnum = InstallmentOrderStatus.getValue(item.getOrderStatus());
        helper.setText(R.id.tv_goods_name, InstallmentUiUtils.displayText(item.getMerchandiseName()));
        helper.setText(R.id.tv_status, statusEnum == null ? "--" : statusEnum.toString());
        applyStatusStyle(helper.getView(R.id.tv_status), statusEnum);
        helper.setText(R.id.tv_trainee, InstallmentUiUtils.displayText(item.getTraineeName()));
        helper.setText(
                R.id.tv_seller,
                buildLabelValueText(
                        "销售  ",
                        InstallmentUiUtils.displayText(item.getSellerName()),
                        labelColor,
                        mContext.getResources().getColor(R.color.colorFont2)
                )
        );
        helper.setText(
                R.id.tv_amount,
                buildLabelValueText(
                        "总额  ",
                        formatMoney(item.getPayPeriodAmount()),
                        labelColor,
                        mContext.getResources().getColor(R.color.colorFont2)
                )
        );
        helper.setText(
                R.id.tv_received_amount,
                buildLabelValueText(
                        "已收  ",
                        formatMoney(item.getPayPeriodObtainAmount()),
                        labelColor,
                        mContext.getResources().getColor(R.color.colorFont11)
                )
        );
        helper.setText(
                R.id.tv_period,
                buildLabelValueText(
                        "期数  ",
                        formatPeriod(item),
                        labelColor,
                        mContext.getResources().getColor(R.color.colorFont2)
                )
        );
        applyPayTypeStyle(helper.getView(R.id.tv_pay_type), item.getMonthPayType());
        // The signing time is formatted with the pattern yyyy-MM-dd HH:mm by
        // DateUtils.timestamp2Str and appended after its label.
        helper.setText(R.id.tv_date, new StringBuilder("签约时间：").append(
                DateUtils.timestamp2Str(item.getSigningDate(), "yyyy-MM-dd HH:mm")).toString());
    }
}
