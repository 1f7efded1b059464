/*
 * Homework lifecycle statuses with codes and labels, plus two fixed code lists that group them;
 * valueOf maps codes 0 to 4 and returns Unknown for anything else.
 */
package com.tortelin.consultant.enums;

import java.util.Arrays;
import java.util.List;

public enum HomeworkStatus {
    Unknown(-1, ""),
    Delete(0, "删除"),
    Pending(1, "待提交"),
    Submitted(2, "待批改"),
    Rejected(3, "被打回"),
    Completed(4, "已完成");

    /**
     * Holds codes 3 and 4. These static lists are built after the constants exist, so reading
     * their value fields here works; Arrays.asList gives fixed-size lists, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<Integer> revised = Arrays.asList(Rejected.value, Completed.value);
    /**
     * Holds codes 1, 2 and 3; Rejected appears in both lists.
     */
    public static final List<Integer> unCompleted = Arrays.asList(Pending.value, Submitted.value, Rejected.value);

    public int value;
    public String desc;
    HomeworkStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String toString() {
        return this.desc;
    }

    public int value() {
        return this.value;
    }
    public static HomeworkStatus valueOf(int i) {
        switch (i) {
            case 0:
                return Delete;
            case 1:
                return Pending;
            case 2:
                return Submitted;
            case 3:
                return Rejected;
            case 4:
                return Completed;
            default:
                return Unknown;
        }
    }
}
