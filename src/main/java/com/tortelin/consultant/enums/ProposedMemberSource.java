/*
 * Names where a proposed member came from, pairing each constant with a numeric code and a Chinese
 * label. parseString turns a label back into a constant, valueOf(int) turns a code back, and
 * toString returns the label.
 */
package com.tortelin.consultant.enums;

/**
 * 待邀约会员的来源
 */
public enum ProposedMemberSource {
    CustomerVisit(-1, "客户参观"),
    OutCollect(1, "外出获取"),
    OwnNetwork(2, "个人网络(微信/QQ等)"),
    BuddyRefer(3, "会员转介绍(BR)"),
    DriveIn(4, "拉访(DI)"),
    WalkIn(5, "自然到访(WI)"),
    TelephoneIn(6, "电话咨询(TI)"),
    Club(7, "俱乐部"),
    DaZhongGroupon(8, "大众团购"),
    MeiTuanGroupon(9, "美团团购"),
    Other(99, "其他");

    public String desc;
    public int value;

    private ProposedMemberSource(int type, String desc) {
        this.value = type;
        this.desc = desc;
    }

    /**
     * Matches exact label strings, and both the WalkIn label and the variant "直接到访(WI)" map to
     * WalkIn. The two groupon labels have no case, so they return Other, as does any unknown text.
     * A null argument throws NullPointerException because a switch on a String dereferences it.
     */
    public static ProposedMemberSource parseString(String desc) {
        switch (desc) {
            case "外出获取":
                return OutCollect;
            case "个人网络(微信/QQ等)":
                return OwnNetwork;
            case "会员转介绍(BR)":
                return BuddyRefer;
            case "拉访(DI)":
                return DriveIn;
            case "自然到访(WI)":
            case "直接到访(WI)":
                return WalkIn;
            case "电话咨询(TI)":
                return TelephoneIn;
            case "俱乐部":
                return Club;
            case "客户参观":
                return CustomerVisit;
            case "其他":
                return Other;
            default:
                return ProposedMemberSource.Other;
        }

    }

    public String toString() {
        return desc;
    }

    public int value() {
        return value;
    }

    /**
     * Only codes 1 to 9 are matched. CustomerVisit's -1, Other's 99 and any other code all return
     * Other.
     */
    public static ProposedMemberSource valueOf(int value) {
        switch (value) {
            case 1:
                return OutCollect;
            case 2:
                return OwnNetwork;
            case 3:
                return BuddyRefer;
            case 4:
                return DriveIn;
            case 5:
                return WalkIn;
            case 6:
                return TelephoneIn;
            case 7:
                return Club;
            case 8:
                return DaZhongGroupon;
            case 9:
                return MeiTuanGroupon;
            default:
                return Other;
        }
    }
}
