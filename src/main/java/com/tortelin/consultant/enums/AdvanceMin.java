/*
 * Lists how many minutes ahead a reminder fires. Each constant pairs a stored code (value, 1 to
 * 10) with its minute count (min, 0 to 1440).
 */
package com.tortelin.consultant.enums;

/**
 * 提前提醒时间（分）
 */
public enum AdvanceMin {

    Zero(1, 0),//0
    Five(2, 5),//5
    Fifteen(3, 15),//15
    Thirty(4, 30),//30
    Sixty(5, 60),//60
    TwoHour(6, 120),
    ThreeHour(7, 180),
    SixHour(8, 360),
    HalfDay(9, 720),
    ADay(10, 1440);//一天

    public int value;
    public int min;

    AdvanceMin(int value, int min) {
        this.value = value;
        this.min = min;
    }

    public int advanceMin() {
        return min;
    }

    public int value() {
        return value;
    }

    /**
     * Overloads the built-in valueOf(String). A code outside 1 to 10, such as 0 or 11, falls back
     * to Zero, so an unknown code means no advance time instead of an error.
     */
    public static AdvanceMin valueOf(int val) {
        switch (val) {
            case 1:
                return Zero;
            case 2:
                return Five;
            case 3:
                return Fifteen;
            case 4:
                return Thirty;
            case 5:
                return Sixty;
            case 6:
                return TwoHour;
            case 7:
                return ThreeHour;
            case 8:
                return SixHour;
            case 9:
                return HalfDay;
            case 10:
                return ADay;
            default:
                return Zero;
        }
    }
}
