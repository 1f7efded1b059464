/*
 * One per-card entry with name, amount and count all held as strings. Code that sums or charts
 * them must parse the text, and a null or non-numeric value fails that parsing.
 */
package com.tortelin.consultant.domain.achievement;

/**
 * 权益卡业绩按卡分布的一项；金额与数量由服务端以字符串下发，使用前再解析。
 */
public class RightsCardHistoryForCardItem {

    /**
     * 卡名称
     */
    public String name;
    /**
     * 金额
     */
    public String value;
    /**
     * 数量
     */
    public String count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
