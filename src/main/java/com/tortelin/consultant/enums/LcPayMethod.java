/*
 * Payment methods with a numeric code, a label and a second three-digit string code; fromValue
 * finds a method by its numeric code.
 */
package com.tortelin.consultant.enums;

public enum LcPayMethod {
    WECHAT(1, "微信","010"),           // 微信
    ALIPAY(2, "支付宝","020"),          // 支付宝
    QQ_WALLET(6, "QQ钱包","060"),        // QQ钱包
    YI_PAYMENT(10, "翼支付","100"),       // 翼支付
    YUN_PASS(11, "云闪付","110"),         // 云闪付
    /**
     * The last three constants carry no second code, so getDesc2 returns null for them.
     */
    BARCODE(101, "条形码",null),        // 条形码
    QR_CODE(102, "扫码支付",null),        // 扫码支付
    PARTNER(200, "微信代扣/智惠月付",null);      // 微信代扣/智惠月付



    public int value;
    public String desc;
    public String desc2;

    LcPayMethod(int value, String desc,String desc2) {
        this.value = value;
        this.desc = desc;
        this.desc2=desc2;
    }

    /**
     * Returns null for an unlisted code such as 3, so callers must check the result.
     */
    public static LcPayMethod fromValue(int value) {
        for (LcPayMethod method : LcPayMethod .values()) {
            if (method.value == value) {
                return method;
            }
        }
        return null;
    }

    public String getDesc() {
        return desc;
    }

    public String getDesc2() {
        return desc2;
    }

    public int getValue() {
        return value;
    }

    /**
     * Enum constants are shared instances, so these setters change what every user in the process
     * sees; after setValue, fromValue matches the new number instead of the declared one.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
