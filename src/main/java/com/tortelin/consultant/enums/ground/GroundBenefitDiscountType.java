/*
 * Lists the venue price benefit kinds, which are deduction, discount, special price and segmented
 * pricing, keyed by codes 1 to 4.
 */
package com.tortelin.consultant.enums.ground;

/**
 * 场地价格优惠类型
 */
public enum GroundBenefitDiscountType {

    DEDUCTION(1), //扣减

    DISCOUNT(2), //折扣

    CONCESSIONARY(3), //特惠

    SEGMENTED_PRICING(4); //分段计价

    public final int value;

    GroundBenefitDiscountType(int value) {
        this.value = value;
    }

    /**
     * Does a linear scan over values(). An unknown code, such as 0 or 5, returns null, so callers
     * must check for null.
     */
    public static GroundBenefitDiscountType fromValue(int value) {
        for (GroundBenefitDiscountType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
