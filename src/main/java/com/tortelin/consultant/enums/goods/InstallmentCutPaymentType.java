/*
 * Names the two periodic deduction modes, fixed (1) and varying (2), and converts a stored Integer
 * code back to a constant.
 */
package com.tortelin.consultant.enums.goods;

/**
 * @类名称 InstallmentCutPaymentType 周期扣款类型
 */
public enum InstallmentCutPaymentType {
    PAYMENT_REGULAR(1, "固定扣款"),
    PAYMENT_IRREGULAR(2, "差异扣款");
    public Integer value;
    public String desc;

    InstallmentCutPaymentType(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String desc() {
        return desc;
    }

    public Integer value() {
        return value;
    }

    /**
     * Overloads the built-in valueOf(String) with an Integer parameter. Any code other than 1 or 2
     * returns PAYMENT_REGULAR, and a null argument throws NullPointerException when the switch
     * unboxes it.
     */
    public static InstallmentCutPaymentType valueOf(Integer value) {
        switch (value) {
            case 1:
                return PAYMENT_REGULAR;
            case 2:
                return PAYMENT_IRREGULAR;
            default:
                return PAYMENT_REGULAR;
        }
    }
}
