/*
 * Two card kinds, counted by sessions or by days. desc is the unit label returned by toString.
 */
package com.tortelin.consultant.enums;

public enum CardType {
    TimesCard(1, "节"),
    MonthCard(2, "天");
    public int value;
    public String desc;

    CardType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return value;
    }

    /**
     * Only 1 gives TimesCard; 2 and every other code, for example 0, give MonthCard.
     */
    public static CardType valueOf(int value) {
        switch (value) {
            case 1:
                return CardType.TimesCard;
            case 2:
                return CardType.MonthCard;
            default:
                return CardType.MonthCard;
        }
    }
}
