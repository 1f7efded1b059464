/*
 * Defines card and course kinds keyed by codes 1 to 5, with linear lookups from a code or from a
 * label.
 */
package com.tortelin.consultant.enums;

public enum SortCardType {
    /**
     * 课时课
     */
    CLASS_HOUR_COURSE(1, "课时课"),
    /**
     * 期限课
     */
    TERM_COURSE(2, "期限课"),
    /**
     * 期限卡
     */
    TERM_CARD(3, "期限卡"),
    /**
     * 次卡
     */
    COUNT_CARD(4, "次卡"),
    /**
     * 储值卡
     */
    STORED_VALUE_CARD(5, "储值卡");
    public int code;

    public String desc;

    private SortCardType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 获取枚举对象
     */
    public static SortCardType getByCode(int code) {
        // An unknown code returns null rather than a default constant, so callers must check the
        // result.
        for (SortCardType goodsType : SortCardType.values()) {
            if (goodsType.getCode() == code) {
                return goodsType;
            }
        }
        return null;
    }

    public static int getCodeByDesc(String desc) {
        for (SortCardType goodsType : SortCardType.values()) {
            // The constant's label is the receiver of equals, so a null desc simply fails to
            // match. An unknown or null label returns -1, which no constant uses as its code.
            if (goodsType.getDesc().equals(desc)) {
                return goodsType.getCode();
            }
        }
        return -1;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
