/*
 * Names the input style of a filter, from single choice to multi-list choice, each with a code and
 * a label. No lookup from code back to constant exists here.
 */
package com.tortelin.consultant.enums.admin;

public enum FilterItemType {

    SINGLE_CHOOSE(1,"单选"),
    SELECT_AND_CUSTOM(2,"单选加自定义输入"),
    SINGLE_LIST_CHOOSE(3,"列表单选"),
    ONE_CHOOSE_AND_LIST(4,"单选 + 列表"),
    MUILT_CHOOSE(5,"多"),
    MUILT_LIST_CHOOSE(6,"多");

    public int value;
    public String desc;

    FilterItemType(int key,String value){
        this.value = key;
        this.desc =  value;
    }

    public String toString() {return desc;}

    public int value() {return value;}
}
