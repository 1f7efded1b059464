/*
 * Maps stored integer codes to the two member kinds and back, and toString gives the Chinese
 * label.
 */
package com.tortelin.consultant.enums;

public enum MemberType {
    ProposedMember (0, "准会员"),
    Member (1, "会员");

    public int value;
    public String desc;

    // 成员变量的value = value
    // 成员变量的desc = desc
    MemberType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    // 返回枚举类型的描述,重写
    @Override
    public String toString() {
        return desc;
    }

    // 返回枚举类型的value
    public int value() {
        return this.value;
    }

    // 通过value获得枚举类型
    static public MemberType valueOf(int v) {
        // Overloads the built-in valueOf(String), which looks up by constant name. Only 1 gives
        // Member; every other code, such as 0, -1 or 2, falls to ProposedMember.
        switch (v) {
            case 1:
                return MemberType.Member;
            default:
                return MemberType.ProposedMember;
        }
    }
}
