/*
 * Holds one trainee's membership-card sale row: name, avatar, card name, status code with display
 * text, buy date, sale type and creation time. Only getStatusStr substitutes a default, and every
 * other getter returns the raw field.
 */
package com.tortelin.consultant.domain.filter;

public class SaleMemberLight {
    public Long traineeId;
    public String traineeName;//会员姓名
    public String photo;//头像
    public String cardName;//卡名称
    public Integer status;//会籍卡状态
    public String statusStr;//状态显示
    public String buyDate;//购买日期
    /**
     * Values taken from the inline comment are 0, 1, 2 and 5, and the field stores any Integer
     * without checking it.
     */
    public Integer saleType;//0正常续单，1自动续单，5自动续单后手动修改的续单2转卡
    /**
     * The creation time is numeric, while buyDate is a preformatted string, and the two are set
     * independently.
     */
    public Long createTime;

    public String getBuyDate() {
        return buyDate;
    }

    public String getCardName() {
        return cardName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getPhoto() {
        return photo;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * A null status text reads as an empty string for display, while the numeric status is
     * returned unchanged.
     */
    public String getStatusStr() {
        return statusStr == null ? "" : statusStr;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }
}
