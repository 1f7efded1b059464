package com.tortelin.consultant.utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.enums.admin.InstallmentOrderStatus;
import com.tortelin.consultant.frame.utils.DateUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Display rules shared by the installment (月付) screens. A missing value shows as "--".
 */
public class InstallmentUiUtils {
    public static final String PLACEHOLDER = "--";

    /** Pay type codes resolved by InstallmentOrderDetailActivity.resolveDetailPayType. */
    public static final int PAY_TYPE_ZHIHUI = 26;
    public static final int PAY_TYPE_MEITUAN = 31;

    /** Repayment status codes, as in the repayment screen's status filter. */
    public static final int REPAYMENT_WAIT = 1;
    public static final int REPAYMENT_OVERDUE = 4;
    public static final int REPAYMENT_PAID = 10;

    public static boolean hasText(String text) {
        return text != null && text.trim().length() > 0;
    }

    /** The trimmed text, or "--" when blank. */
    public static String displayText(String text) {
        return hasText(text) ? text.trim() : PLACEHOLDER;
    }

    /** The trimmed text, or "" when blank. */
    public static String displayOptionalText(String text) {
        return hasText(text) ? text.trim() : "";
    }

    /** Up to two decimals without trailing zeros, e.g. 12.5 → "12.5", 3 → "3"; "--" for null. */
    public static String formatAmount(Double amount) {
        if (amount == null || amount.isNaN() || amount.isInfinite()) {
            return PLACEHOLDER;
        }
        BigDecimal value = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        if (value.signum() == 0) {
            return "0";
        }
        return value.toPlainString();
    }

    /** "¥" + formatAmount, or "--" without the sign for null. */
    public static String formatAmountWithSymbol(Double amount) {
        String text = formatAmount(amount);
        return PLACEHOLDER.equals(text) ? text : "¥" + text;
    }

    /** What is still owed: total minus paid, never below 0; null when the total is unknown. */
    public static Double calculateUnpaidAmount(Double totalAmount, Double paidAmount) {
        if (totalAmount == null) {
            return null;
        }
        BigDecimal unpaid = BigDecimal.valueOf(totalAmount)
                .subtract(BigDecimal.valueOf(paidAmount == null ? 0d : paidAmount));
        return unpaid.signum() < 0 ? 0d : unpaid.doubleValue();
    }

    public static boolean isZhihuiDetailPayType(Integer payType) {
        return payType != null && payType == PAY_TYPE_ZHIHUI;
    }

    public static boolean isMeituanDetailPayType(Integer payType) {
        return payType != null && payType == PAY_TYPE_MEITUAN;
    }

    public static String signedOrderStatusText(int status) {
        InstallmentOrderStatus orderStatus = InstallmentOrderStatus.getValue(status);
        return orderStatus == null ? PLACEHOLDER : orderStatus.toString();
    }

    public static String repaymentStatusText(int status) {
        switch (status) {
            case REPAYMENT_WAIT:
                return "待还款";
            case REPAYMENT_PAID:
                return "已还款";
            case REPAYMENT_OVERDUE:
                return "已逾期";
            default:
                return PLACEHOLDER;
        }
    }

    /** Refund line under a plan row: "退款中" (1), "已退款" (2), "退款失败" (3), otherwise none. */
    public static String detailRefundStatusText(Integer refundStatus) {
        if (refundStatus == null) {
            return "";
        }
        switch (refundStatus) {
            case 1:
                return "退款中";
            case 2:
                return "已退款";
            case 3:
                return "退款失败";
            default:
                return "";
        }
    }

    /**
     * Banner behind the order status: terminated, running, paused, finished; any other status
     * (signed, waiting to sign) gets the primary colour.
     */
    public static int detailStatusBannerBackgroundRes(Integer orderStatus) {
        InstallmentOrderStatus status = InstallmentOrderStatus.getValue(orderStatus);
        if (status == InstallmentOrderStatus.RELIEVE || status == InstallmentOrderStatus.RELIEVING
                || status == InstallmentOrderStatus.CLOSING) {
            return R.drawable.installment_status_bg_relieve;
        }
        if (status == InstallmentOrderStatus.AFOOT) {
            return R.drawable.installment_status_bg_running;
        }
        if (status == InstallmentOrderStatus.PAUSE) {
            return R.drawable.installment_status_bg_pause;
        }
        if (status == InstallmentOrderStatus.SUCCESS_END) {
            return R.drawable.installment_status_bg_finish;
        }
        return R.drawable.shape_primary;
    }

    public static int detailStatusBannerIconRes(Integer orderStatus) {
        InstallmentOrderStatus status = InstallmentOrderStatus.getValue(orderStatus);
        if (status == InstallmentOrderStatus.RELIEVE || status == InstallmentOrderStatus.RELIEVING
                || status == InstallmentOrderStatus.CLOSING) {
            return R.mipmap.ic_warning_2;
        }
        if (status == InstallmentOrderStatus.AFOOT) {
            return R.mipmap.ic_schedule_time;
        }
        if (status == InstallmentOrderStatus.PAUSE) {
            return R.mipmap.ic_card_suspend;
        }
        if (status == InstallmentOrderStatus.SUCCESS_END) {
            return R.mipmap.ic_success;
        }
        return R.mipmap.ic_approval_pass;
    }

    /** A plan row's date, yyyy-MM-dd. */
    public static String formatDetailTimelineTime(Long timestamp) {
        return formatTimestamp(timestamp, "yyyy-MM-dd");
    }

    /** A card field's time, yyyy-MM-dd HH:mm. */
    public static String formatDetailCardTime(Long timestamp) {
        return formatTimestamp(timestamp, "yyyy-MM-dd HH:mm");
    }

    /**
     * Null or non-positive gives "--"; up to 10 digits count as seconds, longer values as
     * milliseconds (the rule InstallmentRepaymentItem uses).
     */
    private static String formatTimestamp(Long timestamp, String format) {
        if (timestamp == null || timestamp <= 0) {
            return PLACEHOLDER;
        }
        long millis = String.valueOf(timestamp).length() <= 10 ? timestamp * 1000L : timestamp;
        return DateUtils.timestamp2Str2(millis, format);
    }
}
