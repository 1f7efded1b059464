/*
 * Names the benefit types, from purchase discount (1) to benefit-card exclusive goods (7) and
 * other (99). Each has a final Integer code and a description. No reverse lookup exists, so
 * callers match getValue() themselves.
 */
package com.tortelin.consultant.enums.rights;

/**
 * @类名称 RightsType 权益类型
 */
public enum RightsType {
    buy(1, "购买折扣"),
    coupon(2, "优惠券"),
    MEMBERSHIP_CARD(3, "会员卡"),
    PRIVATE_COURSE(4, "私教课"),
    TRAINING_CARD(5, "培训卡"),
    TRAINING_COURSE(6, "培训课"),
    EXCLUSIVE(7, "权益卡专属商品"),
    OTHER(99, "其他");
    public final Integer value;
    public final String desc;
    RightsType(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }
    public String getDesc() {
        return desc;
    }
    public Integer getValue() {
        return value;
    }
}
