/*
 * Lists the activation modes by numeric code. valueOf(int) scans the constants for a code and is
 * separate from the built-in valueOf(String).
 */
package com.tortelin.consultant.enums;

/**
 * 开卡/开课方式，代码与 enums.admin.ActivateMode 相同（1 立即、2 几天内、3 指定日期、4 首次使用）。
 */
public enum ActivateMode {
    Immediately(1, "立即开卡"),
    ActivatedInDays(2, "几天内开卡"),
    ActivatedAtDay(3, "指定日期生效"),
    FirstTimeUse(4, "首次使用开卡");

    public int value;
    public String desc;

    ActivateMode(int value, String desc) {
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
     * 未知代码按首次使用开卡。
     */
    public static ActivateMode valueOf(int value) {
        for (ActivateMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        // Example: code 7 or 0 matches no constant and yields FirstTimeUse instead of null.
        return FirstTimeUse;
    }
}
