/*
 * Classifies how a course was sold, with NULL (code -1, label "--") as the constant for an
 * unrecognised type.
 */
package com.tortelin.consultant.enums.admin;

public enum CourseSaleType {

    NULL(-1,"--"),
    Withdraw(0,"退课"),
    NewBuy(1,"新购课"),
    Renewal(2,"续课"),
    POSSale(3,"POS销售"),
    SiteDevelopment(4,"场地开发"),
    CrossCourse(5,"交叉课"),
    CourseTransfer(6,"课程转让"),
    CourseUpgrade(7,"课程升级");
    
    public int value;
    public String desc;

    CourseSaleType(int key, String description) {
        value = key;
        desc = description;
    }

    public String toString() {return desc;}

    public int value() {return value;}

    /**
     * Codes 0 to 7 map to their constants. Anything else, including -1 itself, falls to NULL, so
     * NULL round-trips through value() and valueOf.
     */
    public static CourseSaleType valueOf(int v) {
        switch (v) {
            case 0: return Withdraw;
            case 1:return NewBuy;
            case 2:return Renewal;
            case 3:return POSSale;
            case 4:return SiteDevelopment;
            case 5:return CrossCourse;
            case 6:return CourseTransfer;
            case 7:return CourseUpgrade;
            default:return NULL;
        }
    }
}
