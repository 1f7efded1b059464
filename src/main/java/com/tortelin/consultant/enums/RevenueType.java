/*
 * Defines revenue categories, each with a numeric code, a Chinese label and an R.color resource
 * used to draw it. valueOf(int) maps a code to its category and falls back to MEMBERSHIP_CARD.
 * getRandomColor picks a category from a list position so that successive items cycle through the
 * colors, and resId() returns the color to draw with.
 */
package com.tortelin.consultant.enums;

import com.tortelin.consultant.R;

public enum RevenueType {
    MEMBERSHIP_CARD(1, "会员卡销售", R.color.color1),
    PRIVATE_COURSE(2, "私教课销售", R.color.color2),
    TRAINING_COURSE(3, "培训课销售", R.color.color3),
    GROUP_COURSE(4, "团课销售", R.color.color4),
    TRAINING_CLASS(5, "培训班销售", R.color.color5),
    TICKET(6, "票券售卖", R.color.color6),
    GROUND(7, "场地售卖", R.color.color7),
    LOCKER(8, "更衣柜租赁", R.color.colorPercent4),
    DEPOSIT(9, "定金", R.color.colorPercent5),
    GOODS(10, "商品", R.color.colorPercent6);

    public int value;
    public String desc;
    /**
     * Holds an R.color resource id rather than a literal color value; resId() exposes it.
     */
    public int redId;

    RevenueType(int type, String desc, int redId) {
        this.value = type;
        this.desc = desc;
        this.redId = redId;
    }

    /**
     * Reduces position modulo 10 before matching. Position 12 becomes 2 and returns
     * PRIVATE_COURSE, while positions 0, 1, 10 and 11 return MEMBERSHIP_CARD. A negative position
     * leaves a negative remainder and also returns MEMBERSHIP_CARD.
     */
    public static RevenueType getRandomColor(int position) {
        position = position % 10;
        switch (position) {
            case 2:
                return PRIVATE_COURSE;
            case 3:
                return TRAINING_COURSE;
            case 4:
                return GROUP_COURSE;
            case 5:
                return TRAINING_CLASS;
            case 6:
                return TICKET;
            case 7:
                return GROUND;
            case 8:
                return LOCKER;
            case 9:
                return DEPOSIT;
            case 10:
                return GOODS;
            default:
                return MEMBERSHIP_CARD;
        }
    }

    public int resId() {
        return redId;
    }

    public String toString() {
        return desc;
    }

    public int value() {
        return value;
    }

    /**
     * Code 1 has no case of its own, so it reaches default, and any unknown code likewise returns
     * MEMBERSHIP_CARD.
     */
    public static RevenueType valueOf(int value) {
        switch (value) {
            case 2:
                return PRIVATE_COURSE;
            case 3:
                return TRAINING_COURSE;
            case 4:
                return GROUP_COURSE;
            case 5:
                return TRAINING_CLASS;
            case 6:
                return TICKET;
            case 7:
                return GROUND;
            case 8:
                return LOCKER;
            case 9:
                return DEPOSIT;
            case 10:
                return GOODS;
            default:
                return MEMBERSHIP_CARD;
        }
    }
}
