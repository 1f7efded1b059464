/*
 * Each permission is a distinct single bit (1, 2, 4, 8), so several can be OR-ed into one int mask
 * and tested with (mask & value()) != 0. For example, a mask of 5 holds FinanceSummary and
 * TrainerLeaderConsole.
 */
package com.tortelin.consultant.enums.admin;

/**
 *权限类型 1.财务对账 2.会籍经理工作台 4.教练工作台  8.培训经理工作台
 */
public enum PermissionType {
    FinanceSummary(0b0000_0001, "财务对账"),
    SaleLeaderConsole(0b0000_0010, "会籍经理工作台"),
    TrainerLeaderConsole(0b0000_0100, "教练工作台"),
    TrainingLeaderConsole(0b0000_1000, "培训经理工作台");

    public int value;
    public String desc;

    public String toString() {
        return desc;
    }

    public int value() {
        return value;
    }

    PermissionType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
