/*
 * Classifies follow-up events for proposed members. Each constant carries a code, a Chinese label
 * and an Android drawable id from R.mipmap that image() returns. Constants can be found by code
 * through valueOf(int), or by label through getType, which knows every label, or parseString,
 * which knows only four.
 */
package com.tortelin.consultant.enums;

import com.tortelin.consultant.R;

public enum  ProposedMemberEventType {
    CustomerVisit (1, "客户参观", R.mipmap.ic_visit),
    CustomerRecall (3, "客户回访", R.mipmap.ic_return_visit),
    CustomerOther (4, "客户其他", R.mipmap.ic_other),
    VenueCheck (5, "巡场", R.mipmap.ic_test),
    LeafletSend (6, "派单", R.mipmap.ic_test),
    Meeting (7, "开会", R.mipmap.ic_test),
    Other (8, "其他", R.mipmap.ic_test),
    WI (9, "到访(WI)", R.mipmap.ic_test),
    DI (10, "拉访(DI)", R.mipmap.ic_test),
    BR (11, "会员转介绍(BR)", R.mipmap.ic_test),
    Rest (12, "休息", R.mipmap.ic_test);

    public int value;
    public String desc;
    public int resId;

    ProposedMemberEventType(int value, String desc, int resId) {
        this.value = value;
        this.desc = desc;
        this.resId = resId;
    }

    public static ProposedMemberEventType getType(String d) {
        // Maps every constant's label back exactly. Switching on a String throws
        // NullPointerException when d is null, and unmatched text such as 参观 returns Other.
        switch (d) {
            case "客户参观":
                return ProposedMemberEventType.CustomerVisit;
            case "客户回访":
                return ProposedMemberEventType.CustomerRecall;
            case "客户其他":
                return ProposedMemberEventType.CustomerOther;
            case "巡场":
                return ProposedMemberEventType.VenueCheck;
            case "派单":
                return ProposedMemberEventType.LeafletSend;
            case "开会":
                return ProposedMemberEventType.Meeting;
            case "到访(WI)":
                return ProposedMemberEventType.WI;
            case "拉访(DI)":
                return ProposedMemberEventType.DI;
            case "会员转介绍(BR)":
                return ProposedMemberEventType.BR;
            case "休息":
                return ProposedMemberEventType.Rest;
            // The explicit 其他 label falls through to default, so it and any unknown text share one
            // outcome.
            case "其他":
            default:
                return ProposedMemberEventType.Other;
        }
    }

    public static ProposedMemberEventType parseString(String d) {
        // Recognises only CustomerVisit, DI, WI, BR and Other. For example, parseString("巡场")
        // returns Other while getType("巡场") returns VenueCheck, so the two methods are not
        // interchangeable.
        switch (d) {
            case "客户参观":
                return ProposedMemberEventType.CustomerVisit;
            case "拉访(DI)":
                return ProposedMemberEventType.DI;
            case "到访(WI)":
                return ProposedMemberEventType.WI;
            case "会员转介绍(BR)":
                return ProposedMemberEventType.BR;
            case "其他":
            default:
                return ProposedMemberEventType.Other;
        }
    }

    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return this.value;
    }

    public static ProposedMemberEventType valueOf(int v) {
        // No constant has code 2, yet 2 maps to CustomerOther together with 4, so
        // valueOf(2).value() is 4. Code 8 and any unlisted code fall to Other.
        switch (v) {
            case 1:
                return ProposedMemberEventType.CustomerVisit;
            case 3:
                return ProposedMemberEventType.CustomerRecall;
            case 2:
            case 4:
                return ProposedMemberEventType.CustomerOther;
            case 5:
                return ProposedMemberEventType.VenueCheck;
            case 6:
                return ProposedMemberEventType.LeafletSend;
            case 7:
                return ProposedMemberEventType.Meeting;
            case 9:
                return ProposedMemberEventType.WI;
            case 10:
                return ProposedMemberEventType.DI;
            case 11:
                return ProposedMemberEventType.BR;
            case 12:
                return ProposedMemberEventType.Rest;
            default:
                return ProposedMemberEventType.Other;
        }
    }

    /**
     * Returns the resource id stored at construction. CustomerVisit, CustomerRecall and
     * CustomerOther have their own icons, and the rest all use ic_test.
     */
    public int image() {
        return this.resId;
    }
}
