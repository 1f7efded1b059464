/*
 * Selects which statistics chart to build by pairing an integer code with a label. valueOf(int)
 * turns a stored code back into a constant.
 */
package com.tortelin.consultant.enums.admin;

public enum ChartType {

    TRAINING_SALE_DATA(1,"培训课销售数据"),
    TRAINING_COURSE(2,"培训课上课数据"),
    TRAINING_SALER_SALE_DATA(3,"培训课 教练销售数据"),

    TRAINER_SALE_DATA(4,"销售业绩"),
    TRAINER_SALE_DETAIL_DATA(5,"私教销售按教练"),

    TRAINER_COURSE(6,"私教消课数据"),
    GROUND_SIGN(7,"场地核销"),
    /**
     * Code 8 is skipped, so GROUP_COURSE is 9.
     */
    GROUP_COURSE(9,"团课价值");
    
    public int value;
    public String desc;
    ChartType(int key,String value){
        this.value = key;
        this.desc =  value;
    }

    public String toString() {return desc;}

    public int value() {return value;}

    /**
     * Unknown codes, including 8 and 0, return TRAINING_SALE_DATA. A bad code therefore yields the
     * first chart type rather than an error.
     */
    public static ChartType valueOf(int v) {
        switch (v) {
            case 1: return TRAINING_SALE_DATA;
            case 2:return TRAINING_COURSE;
            case 3:return TRAINING_SALER_SALE_DATA;
            case 4:return TRAINER_SALE_DATA;
            case 5:return TRAINER_SALE_DETAIL_DATA;
            case 6:return TRAINER_COURSE;
            case 7:return GROUND_SIGN;
            case 9:return GROUP_COURSE;

            default:return TRAINING_SALE_DATA;
        }

    }
}
