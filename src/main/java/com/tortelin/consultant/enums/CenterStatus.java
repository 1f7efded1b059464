/*
 * Maps store status codes 1, 2 and 99 to constants labelled by toString.
 */
package com.tortelin.consultant.enums;

/**
 * 店铺状态
 */
public enum CenterStatus {
    Active(1, "使用中"),
    Stop(2, "已停用"),
    Delete(99, "已删除");

    public int value;
    public String desc;

    CenterStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return value;
    }

    /**
     * Only 1 and 99 are matched explicitly. 2 and any other code, for example 0 or -1, return
     * Stop, so an unknown status reads as stopped.
     */
    public static CenterStatus valueOf(int value) {
        switch (value) {
            case 1:
                return Active;
            case 99:
                return Delete;
            default:
                return Stop;
        }
    }
}
