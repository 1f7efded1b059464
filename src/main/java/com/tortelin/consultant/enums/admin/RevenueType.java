/*
 * Pairs each revenue category with an int code, a label used as its toString text, and an Android
 * color resource id. valueOf(int) turns a code back into a constant and falls back to
 * MEMBERSHIP_CARD, while getRandomColor folds any int into the known codes by remainder so callers
 * can pick a color for an arbitrary index.
 */
package com.tortelin.consultant.enums.admin;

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
    GOODS(10, "商品", R.color.colorPercent6),
    COLOR11(11, "商品", R.color.colorPercent7),
    COLOR12(12, "", R.color.colorPercent8),
    COLOR13(13, "", R.color.colorPercent9),
    COLOR14(14, "", R.color.colorBlue2),
    COLOR15(15, "", R.color.colorYellow);


    public int value;
    public String desc;
    /**
     * Color resource id for this category, returned by resId(); COLOR11 repeats the GOODS label,
     * so labels do not identify a constant.
     */
    public int redId;

    RevenueType(int value, String desc, int redId) {
        this.value = value;
        this.desc = desc;
        this.redId = redId;
    }

    @Override
    public String toString() {
        return desc;
    }

    public int resId() {
        return redId;
    }

    public int value() {
        return value;
    }

    /**
     * Codes 2 to 15 return the matching constant; 1, 0, negatives and anything above 15 all fall
     * to MEMBERSHIP_CARD, so an unknown code cannot be told apart from a real membership-card
     * code.
     */
    public static RevenueType valueOf(int value) {
        switch (value) {
            case 2:
                return PRIVATE_COURSE;  // 私教课销售
            case 3:
                return TRAINING_COURSE;     // 培训课销售
            case 4:
                return GROUP_COURSE;    // 团课销售
            case 5:
                return TRAINING_CLASS;  // 培训班销售
            case 6:
                return TICKET;  // 票券售卖
            case 7:
                return GROUND;      // 场地售卖
            case 8:
                return LOCKER;  // 更衣柜租赁
            case 9:
                return DEPOSIT; // 定金
            case 10:
                return GOODS;   // 商品
            case 11:
                return COLOR11;   // 商品
            case 12:
                return COLOR12;
            case 13:
                return COLOR13;
            case 14:
                return COLOR14;
            case 15:
                return COLOR15;
            default:
                return MEMBERSHIP_CARD;  // 会员卡销售
        }
    }

    /**
     * The result depends only on value, reduced with Java's remainder: 17 gives 2 and
     * PRIVATE_COURSE, 15 or 30 give 0 and MEMBERSHIP_CARD, and a negative value such as -2 keeps
     * its sign and also lands on MEMBERSHIP_CARD.
     */
    public static RevenueType getRandomColor(int value) {
        switch (value % 15) {
            case 2:
                return PRIVATE_COURSE;  // 私教课销售
            case 3:
                return TRAINING_COURSE;     // 培训课销售
            case 4:
                return GROUP_COURSE;    // 团课销售
            case 5:
                return TRAINING_CLASS;  // 培训班销售
            case 6:
                return TICKET;  // 票券售卖
            case 7:
                return GROUND;      // 场地售卖
            case 8:
                return LOCKER;  // 更衣柜租赁
            case 9:
                return DEPOSIT; // 定金
            case 10:
                return GOODS;   // 商品
            case 11:
                return COLOR11;   // 商品
            case 12:
                return COLOR12;
            case 13:
                return COLOR13;
            case 14:
                return COLOR14;
            case 15:
                return COLOR15;
            default:
                return MEMBERSHIP_CARD;  // 会员卡销售
        }
    }
}
