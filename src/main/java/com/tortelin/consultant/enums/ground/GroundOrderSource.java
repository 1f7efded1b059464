/*
 * Lists the numeric venue order source codes. Codes with no descriptive name appear as VALUE_n
 * constants.
 */
package com.tortelin.consultant.enums.ground;

/**
 * 场地订单来源
 */
public enum GroundOrderSource {

    VALUE_0(0),

    VALUE_1(1),

    VALUE_2(2),

    VALUE_3(3),

    ON_SITE(5), //现场销售

    PHONE(6),

    VALUE_11(11),

    VALUE_21(21),

    VALUE_22(22),

    VALUE_31(31);

    public final int value;

    GroundOrderSource(int value) {
        this.value = value;
    }

    /**
     * Scans values() for an equal code. Unlisted codes such as 4 or 12 return null.
     */
    public static GroundOrderSource fromValue(int value) {
        for (GroundOrderSource source : values()) {
            if (source.value == value) {
                return source;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
