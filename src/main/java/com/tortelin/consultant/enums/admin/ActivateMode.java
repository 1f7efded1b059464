/*
 * Lists the ways a card can be activated. Each constant holds an integer code, a label that
 * toString returns, and a second label desc2 that, unlike the others, can be reassigned at runtime
 * through its setter.
 */
package com.tortelin.consultant.enums.admin;

public enum ActivateMode {

    Immediately(1,"立即开卡","立即生效"),
    ActivatedInDays(2,"几天内开卡","几天内开卡"),
    ActivatedAtDay(3,"指定日期生效","指定日期生效"),
    FirstTimeUse(4,"首次使用开卡","首次开课生效");

    public int value;
    public String desc;
    public String desc2;

    public String getDesc2() {
        return desc2;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    ActivateMode(int key, String description,String desc2) {
        value = key;
        desc = description;
        this.desc2 = desc2;
    }

    public String toString() {return desc;}

    public int value() {return value;}

    /**
     * Turns a stored code back into its constant. Any code outside 1 to 4, such as 0, falls back
     * to FirstTimeUse instead of failing.
     */
    public static ActivateMode valueOf(int v) {
        switch (v) {
            case 1: return Immediately;
            case 2:return ActivatedInDays;
            case 3:return ActivatedAtDay;
            case 4:return FirstTimeUse;
            default:return FirstTimeUse;
        }

    }

}
