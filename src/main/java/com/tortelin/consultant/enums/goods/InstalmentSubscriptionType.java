/*
 * Lists the signing-period and per-count product types with their numeric codes and descriptions.
 * Period plans use codes 11 to 31, and count cards use 100 and 101. No reverse lookup is defined,
 * so callers compare value() directly.
 */
package com.tortelin.consultant.enums.goods;

/**
 * @类名称 InstalmentSubscriptionType
 * 先分期型商品，签约计划周期: 天+周+月+优惠月+优惠月 =======================单次购买商品：NUMBER,DISCOUNT_NUMBER
 */
public enum InstalmentSubscriptionType {
    // 天
    DAY(11, "天卡"),
    // 周
    WEEK(15, "周卡"),
    // 月
    MONTH(21, "月卡"),
    // 优惠月
    DISCOUNT_MONTH(22, "优惠月卡"),
    // 商品版月
    DISCOUNT_MONTH_PRODUCT(24, "商品版优惠月卡"),
    // 支付渠道: 支付宝(周期直连版)
    MONTH_ANXIN_ALIPAY(25, "安心付周期直连版月卡"),
    /**
     * Declaration order does not follow the codes: 27 and 28 come straight after 25, and 26 is
     * declared below them, so ordinal() cannot stand in for value.
     */
    WEEK_ANXIN_ALIPAY(27, "安心付周期直连版周卡"),
    QUARTER_ANXIN_ALIPAY(28, "安心付周期直连季卡"),
    // 支付渠道: 微信(智惠月付)
    MONTH_WECHAT(26, "微信智惠月付"),
    MEITUAN_MONTH(31, "美团月付"),
    // 次卡
    NUMBER(100, "次卡"),
    DISCOUNT_NUMBER(101, "优惠次卡");
    public Integer value;
    public String desc;

    InstalmentSubscriptionType(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String desc() {
        return desc;
    }

    public Integer value() {
        return value;
    }
}
