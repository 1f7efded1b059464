/*
 * Defines input kinds for a question, each carrying the string it is matched by.
 */
package com.tortelin.consultant.enums;

import android.text.TextUtils;

public enum QuestionInputType {

    DATE("date"), TEXT("text"), INT("int");

    public String desc;

    QuestionInputType(String desc) {
        this.desc = desc;
    }

    public String toString() {
        return desc;
    }

    /**
     * A null or empty state is treated as TEXT, as is "text", and "date" gives DATE. Every other
     * string, not only "int", gives INT.
     */
    public static QuestionInputType getValue(String state) {
        if (TextUtils.isEmpty(state) || state.equals(TEXT.toString())) {
            return TEXT;
        } else if (state.equals(DATE.toString())) {
            return DATE;
        }
        return INT;
    }
}
