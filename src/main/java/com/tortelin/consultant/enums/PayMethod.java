/*
 * Enumerates payment methods as an integer code plus a Chinese label. valueOf(int) maps a stored
 * code back to a constant, and onLine lists the codes of Weixin and AliPay. Codes are sparse and
 * out of order (71 to 74 sit between 7 and 8), and labels such as 其他 repeat.
 */
package com.tortelin.consultant.enums;

import java.util.Arrays;
import java.util.List;

public enum PayMethod {
    SCAN_CODE(-2, "扫码支付"),
    OtherDefault(-1, "其他"),
    BankCard(1, "刷卡支付"),
    Cash(2, "现金"),
    Transfer(3, "转账"),
    AliPay(4, "支付宝"),
    Weixin(5, "微信"),
    Online(6, "其他在线支付"),
    Other(7, "其他"),
    Other1(71, "其他1"),
    Other2(72, "其他2"),
    Other3(73, "其他3"),
    Other4(74, "其他4"),
    Composite(8, "组合支付"),
    ThirdParty(10, "第三方系统"),
    Yun_Pass(11, "云闪付"),
    Mei_Tuan(12, "美团支付"),

    Dou_Yin(13, "抖音支付"),
    AliPayEnjoyFirstPayLater(14, "支付宝·芝麻"),
    THIRD_GROUPON(15, "第三方团购"),
    MEITUAN_MONTH(17, "美团月付"),
    WxPayEnjoyFirstPayLater(18, "微信委托代扣"),
    PrePaidCard(99, "储值卡"),
    ScoreExchange(100, "积分兑换"),
    Turntable(101, "奖品核销"),
    CARD_EXCHAGE(102, "次卡兑换"),
    RIGHTS_CARD_RECEIVE(104, "权益卡领取");

    /**
     * Holds 5 and 4. It is declared after the constants, so Weixin and AliPay are already built
     * when it is filled. Arrays.asList returns a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static List<Integer> onLine = Arrays.asList(Weixin.value, AliPay.value);

    public int value;
    public String desc;

    PayMethod(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return this.value;
    }

    // 未列出的值（包括 10）均按 Other 处理
    static public PayMethod valueOf(int v) {
        // Overloads the built-in valueOf(String), which looks up by constant name such as "Cash"
        // rather than by code.
        switch (v) {
            case -2:
                return PayMethod.SCAN_CODE;
            // -1 returns OtherDefault, so a stored -1 reads back with value() -1.
            // OtherDefault and Other share the text "其他".
            case -1:
                return PayMethod.OtherDefault;
            case 1:
                return PayMethod.BankCard;
            case 2:
                return PayMethod.Cash;
            case 3:
                return PayMethod.Transfer;
            case 4:
                return PayMethod.AliPay;
            case 5:
                return PayMethod.Weixin;
            case 6:
                return PayMethod.Online;
            case 7:
                return PayMethod.Other;
            case 71:
                return PayMethod.Other1;
            case 72:
                return PayMethod.Other2;
            case 73:
                return PayMethod.Other3;
            case 74:
                return PayMethod.Other4;
            case 8:
                return PayMethod.Composite;
            case 11:
                return PayMethod.Yun_Pass;
            case 12:
                return PayMethod.Mei_Tuan;
            case 13:
                return PayMethod.Dou_Yin;
            case 14:
                return PayMethod.AliPayEnjoyFirstPayLater;
            case 15:
                return PayMethod.THIRD_GROUPON;
            case 17:
                return PayMethod.MEITUAN_MONTH;
            case 18:
                return PayMethod.WxPayEnjoyFirstPayLater;
            case 99:
                return PayMethod.PrePaidCard;
            case 100:
                return PayMethod.ScoreExchange;
            case 101:
                return PayMethod.Turntable;
            case 102:
                return PayMethod.CARD_EXCHAGE;
            case 104:
                return PayMethod.RIGHTS_CARD_RECEIVE;
            // The fallback returns Other, whose value() is 7, so an unlisted code such as 16 reads
            // back as 7. Only the codes handled above survive a round trip unchanged.
            default:
                return PayMethod.Other;
        }
    }
}
