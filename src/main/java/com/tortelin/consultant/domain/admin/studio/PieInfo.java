/*
 * Extends the chart pie entry with the account id, photo, card id and object id of what the entry
 * refers to. Each id is a boxed Long that stays null unless set. All four fields have plain
 * pass-through accessors.
 */
package com.tortelin.consultant.domain.admin.studio;

/**
 * 门店报表的饼图/排行项：在 chart.PieInfo 的名称、金额、数量之外带上所指的人员、卡或课程。
 */
public class PieInfo extends com.tortelin.consultant.domain.chart.PieInfo {

    /**
     * 员工/销售人账号ID
     */
    public Long accountId;
    /**
     * 头像
     */
    public String photo;
    /**
     * 卡种ID
     */
    public Long cardId;
    /**
     * 课程等对象ID
     */
    public Long objectId;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Long getCardId() {
        return cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }
}
