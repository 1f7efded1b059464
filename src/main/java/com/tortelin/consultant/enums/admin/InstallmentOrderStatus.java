/*
 * Installment order states with codes -4 to 5. getValue(Integer) is the reverse lookup and returns
 * null instead of a default constant.
 */
package com.tortelin.consultant.enums.admin;

/**
 * 分期订单状态
 */
public enum InstallmentOrderStatus {

    CLOSING(-4, "解约中"),
    RELIEVING(-3, "已解约(未处理)"),
    CANCEL_TIMER(-2, "未签约超时取消"),
    RELIEVE(-1, "已解约"),
    WAIT(0, "待签约"),
    SIGNED(1, "已签约"),
    AFOOT(2, "进行中"),
    PAUSE(3, "暂停中"),
    PAY_WAIT(4, "支付完成待签约"),
    SUCCESS_END(5, "已完成")
    ;

    InstallmentOrderStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer value;
    public String desc;

    public String toString() {
        return desc;
    }

    public Integer value() {
        return value;
    }

    /**
     * Because value is a boxed Integer, this compares with equals. Both a null status and an
     * unmatched code such as 6 return null, so callers must null-check the result.
     */
    public static InstallmentOrderStatus getValue(Integer status) {
        if (status == null) {
            return null;
        }
        for (InstallmentOrderStatus k : InstallmentOrderStatus.values()) {
            if (k.value().equals(status)) {
                return k;
            }
        }
        return null;
    }
}
