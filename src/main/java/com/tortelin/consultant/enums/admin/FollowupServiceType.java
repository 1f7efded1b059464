/*
 * Follow-up service kinds with codes 1–8. valueOf(int) turns a stored code back into a constant,
 * and toString supplies its label. Each code equals the ordinal plus one, but the switch, not the
 * ordinal, defines the mapping.
 */
package com.tortelin.consultant.enums.admin;

public enum FollowupServiceType {

    Renewal(1, "续卡服务"),
    Referral(2, "转介服务"),
    Upgrade(3, "升级服务"),
    PushForward(4, "督促锻炼"),
    Regard(5, "节日问候"),
    PromotionInform(6, "促销告知"),
    RelationshipMaintenance(7, "关系维护"),
    Other(8, "其他")
    ;

    public int value;
    public String desc;

    FollowupServiceType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String toString() {
        return desc;
    }
    public int value() {
        return value;
    }

    /**
     * Codes outside 1–7 fall through to Other, so 0, 9 or a negative value all display as the
     * catch-all category. A new constant needs its own case placed before the default.
     */
    public static FollowupServiceType valueOf(int value) {
        switch (value) {
            case 1:
                return FollowupServiceType.Renewal;
            case 2:
                return FollowupServiceType.Referral;
            case 3:
                return FollowupServiceType.Upgrade;
            case 4:
                return FollowupServiceType.PushForward;
            case 5:
                return FollowupServiceType.Regard;
            case 6:
                return FollowupServiceType.PromotionInform;
            case 7:
                return FollowupServiceType.RelationshipMaintenance;
            case 8:
            default:
                return Other;
        }
    }
}
