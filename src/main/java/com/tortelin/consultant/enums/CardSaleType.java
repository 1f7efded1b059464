/*
 * Maps card sale codes 11 to 15 to constants whose toString is the label.
 */
package com.tortelin.consultant.enums;

public enum CardSaleType {
    NewCard(11, "新卡"),//新卡
    OldCard(12, "续卡"),//续卡
    TransferCard(13, "转卡"),//转卡
    UpgradeCard(14, "升级卡"),//升级卡
    WithdrawCard(15, "退卡");//退卡
    public int value;
    public String desc;

    CardSaleType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Null gives null rather than the fallback. A non-null Integer is unboxed for the comparison,
     * so 99 yields OldCard.
     */
    public static CardSaleType getType(Integer value) {
        if (value == null) {
            return null;
        }
        // 未匹配的值按续卡处理
        for (CardSaleType type : values()) {
            if (type.value() == value) {
                return type;
            }
        }
        return CardSaleType.OldCard;
    }

    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return value;
    }
}
