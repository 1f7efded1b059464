/*
 * Holds the venue main-order states, from canceled (-10) through verified (99), each with a
 * description. It also finds the state for a stored int code.
 */
package com.tortelin.consultant.enums.ground;

/**
 * 场地主订单状态
 */
public enum GroundMainOrderStatus {

    CANCELED(-10, "已取消"),

    WAIT_EFFECTIVE(0, "待生效"),

    WAIT_PAY(5, "待支付"),

    WAIT_VERIFY(11, "待核销"),

    FREEZE(12, "冻结中"),

    VERIFIED(99, "已核销");

    public final int value;
    public final String description;

    GroundMainOrderStatus(int value, String description) {
        this.value = value;
        this.description = description;
    }

    /**
     * Returns the constant with an equal code, or null. The codes are spaced out, so gaps such as
     * 1 or 50 are not states and yield null.
     */
    public static GroundMainOrderStatus fromValue(int value) {
        for (GroundMainOrderStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }

    public String getDescription() {
        return description;
    }

    public int getValue() {
        return value;
    }

}
