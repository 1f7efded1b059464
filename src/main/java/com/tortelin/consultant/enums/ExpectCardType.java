/*
 * Card durations a prospect expects, coded 1 to 7 with Chinese labels shown through toString.
 */
package com.tortelin.consultant.enums;

public enum ExpectCardType {
    Month(1, "月卡"), // 月卡
    Season(2, "季卡"), // 季卡
    HalfYear(3, "半年卡"), //半年卡
    OneYear(4, "年卡"), //年卡
    SeveralYear(5, "多年卡"), //多年卡
    Time(6, "次卡"), //次卡
    Other(7, "其他");//其他

    public int value;
    public String desc;

    private ExpectCardType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String toString() {
        return this.desc;
    }

    public int value() {
        return this.value;
    }

    /**
     * Codes 1 to 6 map to their constants; 7 and any code outside the list, e.g. 0, go to Other,
     * so the lookup never yields null.
     */
    public static ExpectCardType valueOf(int i) {
        switch (i) {
            case 1:
                return Month;
            case 2:
                return Season;
            case 3:
                return HalfYear;
            case 4:
                return OneYear;
            case 5:
                return SeveralYear;
            case 6:
                return Time;
            default:
                return Other;
        }
    }
}
