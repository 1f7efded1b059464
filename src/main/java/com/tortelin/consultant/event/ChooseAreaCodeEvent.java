/*
 * Wraps one area-code string, which the constructor sets and a public field, getter and setter
 * expose.
 */
package com.tortelin.consultant.event;

/**
 * 区号选择页选中一个区号后发出。
 */
public class ChooseAreaCodeEvent {

    /**
     * 区号，如 +86
     */
    public String code;

    public ChooseAreaCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
