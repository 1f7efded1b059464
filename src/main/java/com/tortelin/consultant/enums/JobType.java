/*
 * Occupation categories coded 1 to 11 with labels that toString returns; valueOf resolves stored
 * codes and never returns null.
 */
package com.tortelin.consultant.enums;

public enum JobType {
    CivilService(1, "国家机关公务员"),
    Manager(2, "企业/事业管理"),
    GeneralMember(3, "企业/事业一般人员"),
    PrivateOwner(4, "私营业主"),
    MedicalProfession(5, "医务人员"),
    Teacher(6, "教师"),
    Student(7, "学生"),
    Lawyer(8, "律师"),
    Waiter(9, "服务业人员"),
    IT(10, "信息技术人员"),
    Other(11, "其他");

    public int value;
    public String desc;

    private JobType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String toString() {
        return this.desc;
    }

    public int value() {
        return value;
    }

    /**
     * Codes 1 to 10 map one to one; 11 and anything else, e.g. 0 or 12, become Other.
     */
    public static JobType valueOf(int i) {
        switch (i) {
            case 1:
                return CivilService;
            case 2:
                return Manager;
            case 3:
                return GeneralMember;
            case 4:
                return PrivateOwner;
            case 5:
                return MedicalProfession;
            case 6:
                return Teacher;
            case 7:
                return Student;
            case 8:
                return Lawyer;
            case 9:
                return Waiter;
            case 10:
                return IT;
            case 11:
            default:
                return Other;
        }
    }
}
