/*
 * Maps three trainer kinds to an int code and a Chinese display label. toString returns the label,
 * and getByStr and valueOf convert back from a label or a code, each falling back to
 * PRIVATE_COURSE_TRAINER when nothing matches.
 */
package com.tortelin.consultant.domain;

public enum TrainerType {
    /**
     * 私教教练
     */
    PRIVATE_COURSE_TRAINER(1,"私教教练"),
    /**
     * 培训教练
     */
    TRAINING_COURSE_TRAINER(2,"培训教练"),
    /**
     * 团课教练
     */
    GROUP_COURSE_TRAINER(3,"团课教练");

    //成员变量
    public int value;
    public String desc;
    //构造方法
    private TrainerType(int value, String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * 通过描述字符串获取 Enum，无匹配时返回私教教练
     * @param str
     * @return
     */
    public static TrainerType getByStr(String str){
        // Compares against toString(), which is the desc label, not the constant name, so
        // "GROUP_COURSE_TRAINER" falls through to the default. A null str throws
        // NullPointerException at str.equals.
        if(str.equals(PRIVATE_COURSE_TRAINER.toString())){
            return PRIVATE_COURSE_TRAINER;
        }else if(str.equals(TRAINING_COURSE_TRAINER.toString())){
            return TRAINING_COURSE_TRAINER;
        }else if(str.equals(GROUP_COURSE_TRAINER.toString())){
            return GROUP_COURSE_TRAINER;
        }else{
            return PRIVATE_COURSE_TRAINER;
        }
    }

    /**
     * 覆盖 toString展示给 客户看的中文字符串
     * @return
     */
    @Override
    public String toString() {
        return desc;
    }

    /**
     * 获取value值
     * @return
     */
    public int value() {
        return value;
    }

    public static TrainerType valueOf(int value) {    //    手写的从int到enum的转换函数
        // Overloads the built-in valueOf(String) with an int parameter. For example, 2 gives
        // TRAINING_COURSE_TRAINER, while 0 or 4 give PRIVATE_COURSE_TRAINER instead of throwing.
        switch (value) {
            case 1:
                return PRIVATE_COURSE_TRAINER;
            case 2:
                return TRAINING_COURSE_TRAINER;
            case 3:
                return GROUP_COURSE_TRAINER;

            default:
                return PRIVATE_COURSE_TRAINER;
        }
    }


}
