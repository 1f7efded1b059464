/*
 * Deposit status codes with display labels; valueOf(int) maps stored codes to constants and never
 * returns null.
 */
package com.tortelin.consultant.enums;

public enum DepositStatus {

    ALL(-1, "全部"),
    ACTIVE(1, "有效"),
    REFUND(2, "已退款"),
    EXPIRED(3, "已过期"),
    ALREADYUSED(4, "已使用"),
    TRANSFER(5, "已转让"),
    UNKNOWN(99, "未知");


    public int value;
    public String desc;

    private DepositStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String toString() {
        return this.desc;
    }

    public int value() {
        return this.value;
    }
    /**
     * Codes 1 to 5 map directly; 0 yields ALL, whose own code is -1, so valueOf(0).value() gives
     * -1; any other code, including 99 itself, falls to UNKNOWN through default.
     */
    public static DepositStatus valueOf(int i) {
        switch (i) {
            // -1 和 0 都视为全部
            case  -1:
            case  0:
                return ALL;

            case 1:
                return ACTIVE;
            case 2:
                return REFUND;
            case 3:
                return EXPIRED;
            case 4:
                return ALREADYUSED;
            case 5:
                return TRANSFER;
            default:
                return UNKNOWN;
        }
    }
}
