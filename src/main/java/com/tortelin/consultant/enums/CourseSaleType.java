/*
 * Maps the integer sale-type codes of course and card transactions to constants, each holding its
 * code and a display label that toString returns; valueOf(int) turns a stored code back into a
 * constant.
 */
package com.tortelin.consultant.enums;

public enum CourseSaleType {
    /*
     * -1:空
     * 0:退课
     * 1:新购课
     * 2:续课
     * 3:POS销售
     * 4:场地开发
     * 5:互推课
     * 6:课程转让
     * 7:课程升级
     * 8:会员转介绍
     * 9:体验课出单
     * 11:新卡
     * 12:续卡
     * 13:转卡
     * 14:升级卡
     * 15:退卡
     * 16:其他
     * 17:POS退课
     * 18:转店
     * 19:转店
     * -20:添加共享人
     * -21:移除共享人
    */
    NULL(-1, "--"),
    Withdraw(0, "退课"),
    NewBuy(1, "新购课"),
    Renewal(2, "续课"),
    POSSale(3, "POS销售"),
    SiteDevelopment(4, "场地开发"),
    CrossCourse(5, "互推课"),
    CourseTransfer(6, "课程转让"),
    CourseUpgrade(7, "课程升级"),
    BuddyRefer(8, "会员转介绍"),
    ExperienceClass(9, "体验课出单"),
    NewCard(11, "新卡"),
    ExtendCard(12, "续卡"),
    TransferCard(13, "转卡"),
    UpgradeCard(14, "升级卡"),
    WithdrawCard(15, "退卡"),
    Other(16, "其他"),
    POSWithdraw(17, "POS退课"),
    /**
     * Codes 18 and 19 share the label 转店, so toString cannot tell them apart; compare the code or
     * the constant instead.
     */
    CardTransferCenter(18, "转店"),
    CourseTransferCenter(19, "转店"),
    AddShare(-20,"添加共享人"),
    RemoveShare(-21,"移除共享人");

    public int value;
    public String desc;
    private CourseSaleType(int value, String desc){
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
     * Scans values() in declaration order and returns the constant whose code equals i; codes are
     * distinct, so at most one matches. Any unlisted code, such as 10, returns NULL (code -1),
     * never null.
     */
    public static CourseSaleType valueOf(int i) {
        for (CourseSaleType t : CourseSaleType.values()) {
            if (t.value == i) {
                return t;
            }
        }
        return NULL;
    }
}
