/*
 * Flag colours coded 0 to 8, each tied to a color resource id that resId() returns for drawing.
 * Cancel and None both use the platform's transparent color, so they look the same and differ only
 * by code.
 */
package com.tortelin.consultant.enums;

import com.tortelin.consultant.R;

public enum FlagColorEnum {
    Cancel(0, android.R.color.transparent),
    Red(1, R.color.flag_red),
    Orange(2, R.color.flag_orange),
    Yellow(3, R.color.flag_yellow),
    Green(4, R.color.flag_green),
    Blue(5, R.color.flag_blue),
    Purple(6, R.color.flag_purple),
    Grey(7, R.color.flag_grey),
    None(8, android.R.color.transparent);

    public int value;
    public int resId;
    private FlagColorEnum(int value, int resId) {
        this.value = value;
        this.resId = resId;
    }

    public int resId() {
        return resId;
    }

    public int value() {
        return value;
    }

    /**
     * Codes 1 to 8 map to their colours; 0 and any unknown code, e.g. 9 or -1, return Cancel,
     * never None.
     */
    public static FlagColorEnum valueOf(int i) {
        switch (i) {
            case 1:
                return Red;
            case 2:
                return Orange;
            case 3:
                return Yellow;
            case 4:
                return Green;
            case 5:
                return Blue;
            case 6:
                return Purple;
            case 7:
                return Grey;
            case 8:
                return None;
            case 0:
            default:
                return Cancel;
        }
    }
}
