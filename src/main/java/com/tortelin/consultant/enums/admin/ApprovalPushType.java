/*
 * Two approval push kinds, code 0 and code 1, each with a label that toString returns.
 */
package com.tortelin.consultant.enums.admin;

public enum ApprovalPushType {

    ORIGINATE(0,"发起的"),
    APPROVAL(1,"审批的");
    public int value;
    public String desc;

    ApprovalPushType(int key,String v){
        this.value = key;
        this.desc = v;
    }


    public String toString() {return desc;}

    public int value() {return value;}

    /**
     * Every code other than 1, including negatives, resolves to ORIGINATE.
     */
    public static ApprovalPushType valueOf(int v) {
        switch (v) {
            case 0: return ORIGINATE;
            case 1:return APPROVAL;
            default:return ORIGINATE;
        }
    }

}
