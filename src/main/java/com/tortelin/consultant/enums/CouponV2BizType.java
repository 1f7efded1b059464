/*
 * Lists coupon business types by numeric code. value() gives the code used in requests and
 * toString gives the label, with no reverse lookup.
 */
package com.tortelin.consultant.enums;

/**
 * 优惠券适用的业务类型，查询会员可用优惠券时传给服务端（代码与团购兑换对象类型一致）。
 */
public enum CouponV2BizType {
    PrivateCourse(1, "私教课"),
    TrainingCourse(2, "培训课"),
    MembershipCard(3, "会员卡"),
    TrainingCard(4, "培训卡");

    public int value;
    public String desc;

    CouponV2BizType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return value;
    }
}
