/*
 * Maps integer role codes to role constants whose toString gives the label. TRAINEE has code 3 but
 * is declared last, after the staff roles. It is also the default branch of valueOf(int), so any
 * code outside 1, 2 and 4–15 resolves to TRAINEE instead of failing.
 */
package com.tortelin.consultant.enums.admin;

public enum FitnessMemberType {

    Trainer(1, "教练"),
    Admin(2, "管理员"),
    CustomerService(4, "前台客服"),
    SalesConsultant(5, "会籍顾问"),
    Manager(6, "店长"),
    BarService(7, "水吧客服"),
    Finance(8, "财务"),
    Cashier(9, "收银员"),
    ConsultantManager(10, "会籍经理"),
    TrainerManager(11, "私教经理"),
    CustomerServiceManager(12, "前台客服经理"),
    GroupCourseManager(13, "团课经理"),
    OperatingOfficer(14, "运营总监"),
    Other(15, "其他"),
    /**
     * Because TRAINEE is declared last, its ordinal is 14 while its code is 3. Store value, not
     * ordinal(), when persisting a role.
     */
    TRAINEE(3, "会员")

    ;

    public int value;
    public String desc;

    FitnessMemberType(int value, String desc) {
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
     * The mapping is an explicit switch on codes. A new constant needs its own case here;
     * otherwise its code falls into default and comes back as TRAINEE. For example, valueOf(3) and
     * valueOf(0) both give TRAINEE.
     */
    public static FitnessMemberType valueOf(int value) {
        switch (value) {
            case 1:
                return FitnessMemberType.Trainer;
            case 2:
                return FitnessMemberType.Admin;
            case 4:
                return FitnessMemberType.CustomerService;
            case 5:
                return FitnessMemberType.SalesConsultant;
            case 6:
                return FitnessMemberType.Manager;
            case 7:
                return FitnessMemberType.BarService;
            case 8:
                return FitnessMemberType.Finance;
            case 9:
                return FitnessMemberType.Cashier;
            case 10:
                return FitnessMemberType.ConsultantManager;
            case 11:
                return FitnessMemberType.TrainerManager;
            case 12:
                return FitnessMemberType.CustomerServiceManager;
            case 13:
                return FitnessMemberType.GroupCourseManager;
            case 14:
                return FitnessMemberType.OperatingOfficer;
            case 15:
                return FitnessMemberType.Other;
            default:
                return FitnessMemberType.TRAINEE;
        }
    }
}
