/*
 * Models payment order states as a code plus a Chinese message, with two lookups: getValue works
 * from the numeric code and getValueByStr from text containing a status message. Both fall back to
 * UNKNOWN.
 */
package com.tortelin.consultant.enums;

public enum OrderStatus {
    PAIDING(-2, "确认支付中"),
    CANCELLED(-1, "已取消"),
    PENDING(0, "待付款"),
    PAID(1, "支付成功"),
    REFUNDING(2, "退款中"),
    REFUNDED(3, "已退款"),
    FAIL(98, "支付成功，办卡失败，请联系前台办理"),
    PAYFAIL(99, "支付失败"),
    UNKNOWN(999, "未知错误");

    public int value;
    public String desc;

    OrderStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return this.value;
    }

    static public OrderStatus getValue(int i) {
        // Compares against each constant's value() in turn. UNKNOWN is never tested, but 999 and
        // any unlisted code, such as 4, still end at UNKNOWN.
        if (i == PAIDING.value()) {
            return PAIDING;
        } else if (i == CANCELLED.value()) {
            return CANCELLED;
        } else if (i == PENDING.value()) {
            return PENDING;
        } else if (i == PAID.value()) {
            return PAID;
        } else if (i == REFUNDING.value()) {
            return REFUNDING;
        } else if (i == REFUNDED.value()) {
            return REFUNDED;
        } else if (i == FAIL.value()) {
            return FAIL;
        } else if (i == PAYFAIL.value()) {
            return PAYFAIL;
        }
        return UNKNOWN;
    }

    static public OrderStatus getValueByStr(String s) {
        // Matches by substring. s must not be null, since calling contains on it throws
        // NullPointerException.
        if (s.contains("确认支付中"))
            return PAIDING;
        else if (s.contains("已取消"))
            return CANCELLED;
        else if (s.contains("待付款"))
            return PENDING;
        else if (s.contains("办卡失败"))
            return FAIL;
        else if (s.contains("支付成功"))
            return PAID;
        else if (s.contains("退款中"))
            return REFUNDING;
        else if (s.contains("已退款"))
            return REFUNDED;
        else if (s.contains("支付失败"))
            return PAYFAIL;
        return UNKNOWN;
    }

}
