/*
 * Income categories coded 1 to 3 with labels, read through getCode, getDesc and getByCode.
 */
package com.tortelin.consultant.enums;

/**
 * 收益类型枚举
 */
public enum  IncomeType {

    /**
     * 会员卡
     */
    MEMBERSHIP_CARD(1,"会员卡"),
    /**
     * 私教课
     */
    PRIVATE_COURSE(2,"私教课"),
    /**
     * 培训课
     */
    TRAINING_COURSE(3,"培训课");


    public int  code;
    public String desc;

    IncomeType(int code,String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in order; an unknown code such as 0 returns null, so callers must check
     * before using the result.
     */
    public static IncomeType getByCode(int code){
        for (IncomeType incomeType:IncomeType.values()
             ) {
            if (incomeType.getCode() == code){
                return incomeType;
            }
        }
        return null;

    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
