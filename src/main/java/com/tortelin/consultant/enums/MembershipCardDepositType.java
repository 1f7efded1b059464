/*
 * Lists the kinds of deposit or contract record on cards and courses as an integer code plus a
 * Chinese label, and valueType finds the constant for a stored code. Codes are not in declaration
 * order (22 sits after 6, 16 after 9), and several labels repeat, so toString alone cannot tell
 * constants apart.
 */
package com.tortelin.consultant.enums;

public enum MembershipCardDepositType {
    CardPreCreate (-1, "预办"),
    Other (0, "其他"),
    CourseBuy (1, "购课"),
    CardImport (2, "导入"),
    NewCard (3, "办卡"),
    CardRenewal (4, "续卡"),
    CardStopCharge (5, "请假"),
    CardTransfer (6,"转卡"),
    CardTransferOldCard(22,"转入到已有卡"),
    CardPostpone (7, "延卡"),
    CardDecrease (8, "扣卡"),
    CourseTransfer (9, "转让"),
    /**
     * Shares the label 转让 with CourseTransfer; likewise 升级 is used by CardUpgrade, CourseUpgrade
     * and CourseWithdrawForUpgrade.
     */
    CourseTransferIn (16, "转让"),
    CourseWithdraw (10, "退课"),
    CardUpgrade (11, "升级"),
    CardWithdraw (12, "退卡"),
    CardReplacement (13, "补卡"),
    CourseImport (14, "私教课导入"),

    CourseDepositChange(15, "合同修改"),
    CourseUpgrade(17, "升级"),
    CourseWithdrawForUpgrade(18, "升级"),
    CourseDelete(19, "私教课删除"),

    CardOnlineBuy(20, "在线购卡"),

    EditReconciliation(21,"修改对账"),
    DelayActiveCard(23, "延期开卡"),

    CardTransferCenter(24, "会员卡转店"),
    CardTransferCenterIn(25, "转店"),

    CourseTransferCenter(26, "课程转店"),
    CourseTransferCenterIn(27, "转店"),

    CourseStopped(28, "请假"),
    CourseStoppedCancel(29, "取消请假"),

    AddShare(30, "添加共享人"),
    RemoveShare(31, "移除共享人"),

    MergeTrainee(32, "合并会员");



    // value字段作为key保存数字
    // desc字段为枚举常量，以中文形式说明
    public int value;
    public String desc;


    // 成员变量：value = value;desc = desc
    MembershipCardDepositType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    static public MembershipCardDepositType valueType(int v) {
        // Scans values() in order. Codes are distinct, so at most one constant matches, and an
        // unmatched code such as 33 returns Other with value 0.
        for (MembershipCardDepositType m : MembershipCardDepositType.values())
            if (m.value == v)
                return m;
        return MembershipCardDepositType.Other;
    }

    // 重写toString()方法用户返回枚举值说明
    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return this.value;
    }
}
