/*
 * Turns a club type number into one of two personal report type constants.
 */
package com.tortelin.consultant.domain.guanyuan;

/**
 * 个人报表类型 ：教练个人报表（1），顾问个人报表（2）
 */
public class PersonalReportType {
    public static final int CONSULTANT=2;
    public static final int TRAINER=1;

    /**
     * 俱乐部类型为4时使用教练报表，其余使用顾问报表
     */
    public static int resolveByClubType(int projectType){
        // For example, 4 gives TRAINER (1), while any other value, including 0 or a negative
        // number, gives CONSULTANT (2).
        return projectType == 4 ? TRAINER : CONSULTANT;
    }
}
