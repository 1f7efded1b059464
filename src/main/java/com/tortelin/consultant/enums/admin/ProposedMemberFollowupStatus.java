/*
 * Follow-up states for proposed members, with codes 1–5. There are two conversions: valueOf goes
 * from a code to a constant, and getVal goes from a label to a code. Each falls back to one end of
 * the range when nothing matches: INIT for codes and Suspended for labels.
 */
package com.tortelin.consultant.enums.admin;

/**
 * 潜会员跟进状态，状态(1：未体验；2：已体验；3：跟进中；4：跟进完成；5：跟进中止)
 */
public enum ProposedMemberFollowupStatus {
    INIT(1, "未体验"),
    Tried(2, "已体验"),
    InProgress(3, "跟进中"),
    Completed(4, "跟进完成"),
    Suspended(5, "跟进中止");

    public int value;
    public String desc;

    ProposedMemberFollowupStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Compares the text exactly against each label in turn. Any unmatched text, such as an English
     * name or a label with extra spaces, returns 5, the Suspended code. A null status throws
     * NullPointerException, because equals is called on it.
     */
    public static int getVal(String status) {
        if (status.equals(INIT.toString())) {
            return INIT.value();
        } else if (status.equals(Tried.toString())) {
            return Tried.value();
        } else if (status.equals(InProgress.toString())) {
            return InProgress.value();
        } else if (status.equals(Completed.toString())) {
            return Completed.value();
        } else {
            return Suspended.value();
        }
    }

    public String toString() {
        return desc;
    }
    public int value() {
        return value;
    }

    /**
     * Codes outside 2–5 share the case 1 branch and come back as INIT.
     */
    public static ProposedMemberFollowupStatus valueOf(int value) {
        switch (value) {
            case 2:
                return ProposedMemberFollowupStatus.Tried;
            case 3:
                return ProposedMemberFollowupStatus.InProgress;
            case 4:
                return ProposedMemberFollowupStatus.Completed;
            case 5:
                return ProposedMemberFollowupStatus.Suspended;
            case 1:
            default:
                return ProposedMemberFollowupStatus.INIT;
        }
    }
}
