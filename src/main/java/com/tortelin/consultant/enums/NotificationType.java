/*
 * Labels the kinds of notification with an integer code and a Chinese description; getValue gives
 * the code and toString gives the description.
 */
package com.tortelin.consultant.enums;

public enum NotificationType {
    CHECKIN (1, "会员签到"),
    NEW_STUDIO (2, "预约私教课"),
    CANCEL_STUDIO (3, "取消私教课"),
    EDIT_STUDIO (4, "编辑私教课"),
    COMPLETE_STUDIO (5, "完成私教课"),
    NEW_TRAINEE (6, "新会员加入"),
    NEW_TRAININGPROGRAM (7, "新训练方案"),
    NEW_APPROVAL_LOG (8, "会员卡审批"),
    NEW_COURSE_APPROVAL_LOG (9, "课程审批"),
    SUBSTITUTE_APPROVE (10, "代课审批"),
    REDISTRIBUTE_SC_MEMBER (11, "会籍app重新分配会员"),
    PRIVATE_COURSE_RESERVATION (12, "新的私教课预约"),
    SC_MEMBER_CONTINUE (13, "会员延卡"),
    GROUP_COURSE (14, "团课预约"),
    /**
     * No constant carries code 15; the codes jump from 14 to 16 here.
     */
    GROUP_COURSE_CANCEL(16, "团课预约取消"),
    NEW_DEPOSIT(17, "办理定金"),
    CHANGE_TRAINER(18, "培训班课程教练变更"),
    WARNING(19, "警告");

    public int value;
    public String desc;

    /**
     * The description is stored in desc, which toString() returns.
     */
    NotificationType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Named getValue rather than value() as in the sibling enums, and this enum has no lookup from
     * code back to constant.
     */
    public int getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.desc;
    }
}
