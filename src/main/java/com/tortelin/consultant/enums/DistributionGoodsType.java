/*
 * Goods categories for distribution, member card or private course, with codes and labels.
 */
package com.tortelin.consultant.enums;

public enum DistributionGoodsType {
    CARD(1,"会员卡"),
    COURSE(2, "私教课");

    public int value;
    public String desc;

    private DistributionGoodsType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String toString() {
        return this.desc;
    }

    public int value() {
        return this.value;
    }

    /**
     * Takes a boxed Integer; the null check is needed because switching on a null Integer throws
     * NullPointerException. Null and any code other than 2 give CARD.
     */
    public static DistributionGoodsType valueOf(Integer i) {
        if (i == null) {
            return CARD;
        }
        switch (i) {
            case 1:
                return CARD;
            case 2:
                return COURSE;
            default:
                return CARD;
        }
    }
}
