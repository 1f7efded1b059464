/*
 * Card contract states with codes -1 to 5, plus two extra codes: Unknown (10) and EffectiveCard
 * (99). valueOf(int) reverses the codes with an explicit switch, and toString gives the label.
 */
package com.tortelin.consultant.enums.admin;

/*
 * 开卡状态 -1：已删除  0：未开卡 1：已开卡  2：请假中 3：已过期  4：已转让 5：已退卡
 */
public enum MembershipCardContractStatus {

    Deleted(-1, "已删除"),
    NotActivated(0, "未开卡"),
    Activated(1, "已开卡"),
    Stopped(2, "请假中"),
    Expired(3, "已过期"),
    Transfered(4, "已转让"),
    Withdrawn(5, "已退卡"),
    /**
     * Unknown has no case of its own. valueOf(10) reaches default, which also returns Unknown, so
     * 10 and any unlisted code such as 6 or -2 give the same result.
     */
    Unknown(10, "未知"),
    EffectiveCard(99, "有效卡");


    public int value;
    public String desc;

    public String toString() {
        return desc;
    }
    public int value() {
        return value;
    }

    /**
     * A new constant needs its own case here; otherwise valueOf maps its code to Unknown.
     */
    static public MembershipCardContractStatus valueOf(int value) {
        switch (value) {
            case -1:
                return MembershipCardContractStatus.Deleted;
            case 0:
                return MembershipCardContractStatus.NotActivated;
            case 1:
                return MembershipCardContractStatus.Activated;
            case 2:
                return MembershipCardContractStatus.Stopped;
            case 3:
                return MembershipCardContractStatus.Expired;
            case 4:
                return MembershipCardContractStatus.Transfered;
            case 5:
                return MembershipCardContractStatus.Withdrawn;
            case 99:
                return MembershipCardContractStatus.EffectiveCard;
            default:
                return MembershipCardContractStatus.Unknown;
        }
    }

    MembershipCardContractStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
