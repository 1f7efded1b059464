/*
 * Maps the venue payment channel codes 0, 1, 2, 10, 11 and 100 to constants and back.
 */
package com.tortelin.consultant.enums.ground;

/**
 * 支付方式
 */
public enum GroundPayChannel {

    COMPOSITE(0),

    DICTIONARY(1),

    BOOKKEEPING(2),

    LC_PAY(10),

    LC_PAY_PARTNER(11),

    VALUE_CARD(100);

    public final int value;

    GroundPayChannel(int value) {
        this.value = value;
    }

    /**
     * Scans values() for an equal code. Codes outside that set, such as 3, yield null.
     */
    public static GroundPayChannel fromValue(int value) {
        for (GroundPayChannel channel : values()) {
            if (channel.value == value) {
                return channel;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
