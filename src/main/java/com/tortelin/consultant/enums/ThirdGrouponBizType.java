/*
 * Defines business types of third-party group-buying items. Two code families share the enum: 0,
 * 203, 205 and 217 for one, and 1, 3 and 5 for the DOUYIN_ constants. FREQUENCY and
 * DOUYIN_FREQUENCY share the label "次卡", so toString cannot tell them apart.
 */
package com.tortelin.consultant.enums;

public enum ThirdGrouponBizType {
    UNKNOWN(-1, ""),//未知
    COMMON_BUY(0, "普通团购"),//普通团购
    GROUP_BUY(203, "拼团购"),//拼团购
    FREQUENCY(205, "次卡"),//次卡
    EXCHANGE_STANDARD(217, "通兑标品"),//通兑标品
    DOUYIN_GROUP_BUY(1, "团购券"),//团购券
    DOUYIN_FREQUENCY(3, "次卡"),//次卡
    DOUYIN_PERIOD_CARD(5, "周期卡"),//周期卡
    ;

    public int type;

    public String desc;

    private ThirdGrouponBizType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return type;
    }

    /**
     * A null value returns UNKNOWN at once, so unboxing inside the loop cannot fail. Otherwise the
     * first constant whose type equals the code is returned, and an unmatched code also returns
     * UNKNOWN.
     */
    public static ThirdGrouponBizType valueOf(Integer value) {
        if (value == null) {
            return UNKNOWN;
        }

        for (ThirdGrouponBizType bizType : values()) {
            if (bizType.type == value) {
                return bizType;
            }
        }

        return UNKNOWN;
    }
}
