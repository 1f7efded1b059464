/*
 * Status of a distribution transaction, with codes and labels read back through valueOf.
 */
package com.tortelin.consultant.enums;

public enum DistributionTransactionStatus {
    DELETED(0, "已删除"),
    NORMAL(1, "已完成"),
    WITHDRAWN(2, "已退款");

    public int value;
    public String desc;

    private DistributionTransactionStatus(int value, String desc) {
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
     * Null maps to NORMAL and so avoids the unboxing NullPointerException in the switch. 0 and
     * every code other than 1 or 2, for example 3, map to DELETED.
     */
    public static DistributionTransactionStatus valueOf(Integer i) {
        if (i == null) {
            return NORMAL;
        }
        switch (i) {
            case 1:
                return NORMAL;
            case 2:
                return WITHDRAWN;
            default:
                return DELETED;
        }
    }
}
