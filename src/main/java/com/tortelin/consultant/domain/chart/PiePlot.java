/*
 * One entry of a chart or ranking, held as a mutable bean whose fields are all boxed and may be
 * null. It carries two separate money fields, value and amount, plus a count, and only the fields
 * a given list fills will be set.
 */
package com.tortelin.consultant.domain.chart;

/**
 * 报表饼图/排行的一项：名称、金额 value、数量 count，以及所指对象的 id、类型与头像。
 */
public class PiePlot {

    /**
     * 对象ID（员工、卡、课程等）
     */
    public Integer id;
    /**
     * 名称
     */
    public String name;
    /**
     * 金额
     */
    public Double value;
    /**
     * 数量
     */
    public Integer count;
    /**
     * 金额（明细列表）
     */
    public Double amount;
    /**
     * 类型
     */
    public Integer type;
    /**
     * 卡类型
     */
    public Integer cardType;
    /**
     * 头像
     */
    public String photo;

    /**
     * The ID is an Integer here, unlike the Long IDs in the other beans.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * value and amount are independent; setting one does not change the other.
     */
    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * cardType is stored apart from type; each has its own setter.
     */
    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
