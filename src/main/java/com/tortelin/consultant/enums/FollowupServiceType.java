/*
 * Purposes of a follow-up contact, coded 1 to 8 with labels returned by toString and resolved from
 * stored codes through valueOf.
 */
package com.tortelin.consultant.enums;

public enum FollowupServiceType {
    Renewal(1, "续卡服务"),
    Referral(2, "转介服务"),
    Upgrade(3, "升级服务"),
    PushForward(4, "督促锻炼"),
    Regard(5, "节日问候"),
    PromotionInform(6, "促销告知"),
    RelationshipMaintenance(7, "关系维护"),
    Other(8, "其他");

    public int value;
    public String desc;

    private FollowupServiceType(int value, String desc) {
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
     * Codes 1 to 7 map to their own constants; 8 and every unlisted code, e.g. 0, fall through to
     * Other, so the result is never null.
     */
    public static FollowupServiceType valueOf(int i) {
        switch (i) {
            case 1:
                return Renewal;
            case 2:
                return Referral;
            case 3:
                return Upgrade;
            case 4:
                return PushForward;
            case 5:
                return Regard;
            case 6:
                return PromotionInform;
            case 7:
                return RelationshipMaintenance;
            case 8:
            default:
                return Other;
        }
    }
}
