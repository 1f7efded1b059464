/*
 * Three pre-trainee sub-list modes with codes 1–3 and labels from toString. There is no int
 * lookup, so callers compare against value() to identify a mode.
 */
package com.tortelin.consultant.enums.admin;

/**
 * 准会员的子类型
 */
public enum PreTraineeMemberSubType {
    All(1, "全部准会员"),
    OverProtect(2, "过保护期的准会员"),
    OverProtectInXDays(3, "多少天内过保护期的准会员")
    ;

    public int value;
    public String desc;

    PreTraineeMemberSubType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String toString() {
        return desc;
    }
    public int value() {
        return value;
    }
}
