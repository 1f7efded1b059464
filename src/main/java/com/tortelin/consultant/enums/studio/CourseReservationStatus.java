/*
 * Lists the course reservation states. Cancellations use -1 to -5, deletion uses 0, and the other
 * states use 1 to 9. Each state has a display text, which toString returns, and valueOf(int) turns
 * a stored code back into a constant. Several constants share the same text: -5, -4 and 0 all read
 * "已取消", and 5 and 7 both read "已签到". Because of this, desc cannot identify a state. BreakPromise
 * (6) is declared before CheckIn (5), so ordinal order differs from code order.
 */
package com.tortelin.consultant.enums.studio;

/**
 * @类名称 CourseReservationStatus 预约的状态枚举
 */
public enum CourseReservationStatus {
    
    /**
     * 取消
     */
     // 销课后直接取消的
     CancelledBySignCourse(-5, "已取消"),
     // 排课的自动取消
     CancelledByJob(-4, "已取消"),
     // 用户主动取消
     CancelledByTrainee(-1, "会员取消"),
     // 教练主动取消
     CancelledByTrainer(-2, "教练取消"),

    CancelledByClubEmployee(-3, "前台取消"),


    /**
     * 已删除
     */
    Deleted(0, "已取消"),
    /**
     * 已预约
     */
    Ordered(1, "已预约"),

    /**
     * 已完成
     */
    Completed(2, "已完成"),

    /**
     * 已确认(老板扫码确认)
     */
    Confirmed(3, "已确认"),

    /**
     * 待确认(老板扫码确认)
     */
    Pending(4, "待确认"),
    /**
     * 失约
     */
    BreakPromise(6, "失约"),
    /**
     * 已签到
     */
    CheckIn(5, "已签到"),
    /**
     * 已上课
     */
    StartingCourse(7, "已签到"),
    /**
     * 待支付
     */
    PendingPay(8, "待支付"),
    /**
     * 已请假
     */
    OnLeave(9, "已请假");
    public int value;
    public String desc;

    CourseReservationStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Returns desc, so string concatenation and logging show the Chinese text. name() still gives
     * the constant name, which is what the built-in valueOf(String) expects.
     */
    @Override
    public String toString() {
        return this.desc;
    }

    public int value() {
        return value;
    }

    /**
     * A hand-written switch covers all fifteen codes. An unknown code, such as 10 or -6, falls
     * back to Ordered, so it reads as an active reservation instead of failing. Any new constant
     * needs its own case here, or its code will map to Ordered as well.
     */
    public static CourseReservationStatus valueOf(int value) {
        switch (value) {
            case 0:
                return Deleted;
            case 1:
                return Ordered;
            case 2:
                return Completed;
            case 3:
                return Confirmed;
            case 4:
                return Pending;
            case -1:
                // 用户主动取消
                return CancelledByTrainee;
            case 5:
                return CheckIn;
            case -2:
                // 教练主动取消
                return CancelledByTrainer;
            case -3:
                return CancelledByClubEmployee;
            case -4:
                return CancelledByJob;
            case -5:
                return CancelledBySignCourse;
            case 6:
                return BreakPromise;
            case 7:
                return StartingCourse;
            case 8:
                return PendingPay;
            case 9:
                return OnLeave;
            default:
                return Ordered;
        }
    }
}
