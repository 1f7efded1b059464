/*
 * Models the three fund-flow states, failed (-1), in progress (0) and succeeded (1), with a
 * reverse lookup from the stored code.
 */
package com.tortelin.consultant.enums.ground;

/**
 * 资金流水状态
 */
public enum GroundPayFlowStatus {

    FAIL(-1),

    PAYING(0),

    SUCCESS(1);

    public final int value;

    GroundPayFlowStatus(int value) {
        this.value = value;
    }

    /**
     * Any other code, such as 2, returns null rather than a default.
     */
    public static GroundPayFlowStatus fromValue(int value) {
        for (GroundPayFlowStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
