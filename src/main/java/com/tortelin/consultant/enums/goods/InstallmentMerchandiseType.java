/*
 * Tells per-use (1) installment goods from periodic (2) ones, and maps an incoming type code to
 * one of them.
 */
package com.tortelin.consultant.enums.goods;

/**
 * @类名称 InstallmentMerchandiseType 多次商品类型
 */
public enum InstallmentMerchandiseType {
    // 基础次付
    FREQUENCY(1, "次付"),
    // 周期付(包月)
    PERIOD(2, "周期付"),;
    public Integer value;
    public String desc;

    InstallmentMerchandiseType(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Only code 1 maps to FREQUENCY, and every other value, such as 0 or 3, becomes PERIOD. A null
     * type throws NullPointerException when it is unboxed.
     */
    public static InstallmentMerchandiseType valueWebOf(Integer type) {
        switch (type) {
            case 1:
                return FREQUENCY;
            default:
                return PERIOD;
        }
    }

    public String desc() {
        return desc;
    }

    public Integer value() {
        return value;
    }
}
