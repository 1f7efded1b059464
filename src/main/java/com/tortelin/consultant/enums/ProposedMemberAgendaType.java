/*
 * Maps the two agenda kinds to codes 1 and 2. value() returns the code and toString returns the
 * label.
 */
package com.tortelin.consultant.enums;

/**
 * 日程类型：会员/准会员跟进，或其他预约提醒。
 */
public enum ProposedMemberAgendaType {
    MemberFollowup(1, "会员跟进"),
    Remind(2, "其他预约");

    public int value;
    public String desc;

    ProposedMemberAgendaType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return value;
    }
}
