/*
 * Pairs a hint text with a value for one choice in a multi-choice list; the constructor sets both,
 * and either may be null.
 */
package com.tortelin.consultant.domain.admin;

public class MultiChooseData {
    public String hint;
    public String val;

    public String getHint() {
        return hint;
    }

    public String getVal() {
        return val;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public MultiChooseData(String hint, String val) {
        this.hint=hint;
        this.val=val;
    }
}
