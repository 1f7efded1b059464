/*
 * Pairs a title with a value as plain text; both getters turn a null field into an empty string,
 * so callers can display them without null checks.
 */
package com.tortelin.consultant.domain;

public class CardInfo {
    public String title;
    public String val;

    public String getTitle() {
        return title != null ? title : "";
    }

    public String getVal() {
        return val != null ? val : "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public CardInfo(String title, String val) {
        this.title = title;
        this.val = val;
    }
}
