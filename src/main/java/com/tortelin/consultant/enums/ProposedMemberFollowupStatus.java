/*
 * Tracks the follow-up stage of a proposed member by codes 1 to 5 with Chinese labels. getVal
 * converts a label to a code, and valueOf converts a code to a constant.
 */
package com.tortelin.consultant.enums;

public enum ProposedMemberFollowupStatus {
    INIT (1, "未体验"),
    Tried (2, "已体验"),
    InProgress (3, "跟进中"),
    Completed (4, "跟进完成"),
    Suspended (5, "跟进中止");

    public int value;
    public String desc;

    ProposedMemberFollowupStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public static int getVal(String str) {
        // Exact match on each label. A null str throws NullPointerException, and any other text,
        // such as 跟进, returns 5, Suspended's code.
        if (str.equals(INIT.toString())) {
            return INIT.value();
        } else if (str.equals(Tried.toString())) {
            return Tried.value();
        } else if (str.equals(InProgress.toString())) {
            return InProgress.value();
        } else if (str.equals(Completed.toString())) {
            return Completed.value();
        } else {
            return Suspended.value();
        }

    }

    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return this.value;
    }

    static public ProposedMemberFollowupStatus valueOf(int v) {
        // Unknown codes fall the other way from getVal: valueOf(0) or valueOf(6) returns INIT,
        // code 1.
        switch(v) {
            case 1:
                return ProposedMemberFollowupStatus.INIT;
            case 2:
                return ProposedMemberFollowupStatus.Tried;
            case 3:
                return ProposedMemberFollowupStatus.InProgress;
            case 4:
                return ProposedMemberFollowupStatus.Completed;
            case 5:
                return ProposedMemberFollowupStatus.Suspended;
            default:
                return ProposedMemberFollowupStatus.INIT;
        }
    }
}
