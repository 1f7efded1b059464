/*
 * Question input kinds keyed by a string tag. getValue maps a tag back to a constant, and toString
 * returns the tag.
 */
package com.tortelin.consultant.enums.admin;

import android.text.TextUtils;

public enum QuestionInputType {

    DATE("date"),
    TEXT("text"),
    INT("int")
    ;

    public String desc;

    QuestionInputType(String desc) {
        this.desc = desc;
    }

    /**
     * TextUtils.isEmpty treats both null and empty as a match for TEXT, as does "text". "date"
     * gives DATE, and any other string, not only "int", gives INT.
     */
    public static QuestionInputType getValue(String type) {
        if (TextUtils.isEmpty(type) || type.equals(TEXT.toString())) {
            return TEXT;
        } else if (type.equals(DATE.toString())) {
            return DATE;
        } else {
            return INT;
        }
    }

    @Override
    public String toString() {
        return desc;
    }
}
