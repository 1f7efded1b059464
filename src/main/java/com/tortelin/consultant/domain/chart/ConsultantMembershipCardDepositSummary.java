/*
 * Carries one summary row of card sales: card name and count, price, month, deposit type, and the
 * seller and trainee it belongs to. DataChartDetailSection wraps instances of it as the item of a
 * list section. Three getters replace missing values with defaults, and every other getter returns
 * the stored field as is, null included.
 */
package com.tortelin.consultant.domain.chart;

import com.tortelin.consultant.frame.utils.StringUtils;

import java.math.BigDecimal;

public class ConsultantMembershipCardDepositSummary {
    public Integer cardCount;
    public String cardName;
    public Long createTime;
    public String depositType;
    public Integer isMember;
    public String month;
    /**
     * Held as BigDecimal and returned without a default, so a missing price reads as null.
     */
    public BigDecimal price;
    public Long sellerId;
    public String sellerName;
    public String sellerPhoto;
    public Long traineeId;
    public String traineeName;
    public String traineePhoto;

    public Integer getCardCount() {
        return cardCount;
    }

    public String getCardName() {
        return cardName;
    }

    public Long getCreateTime() {
        // Returns 0L for a null createTime, so callers can compare or unbox it without a null
        // check; a stored 0 and a missing value look the same.
        return createTime == null ? 0L : createTime;
    }

    public String getDepositType() {
        // Yields an empty string whenever StringUtils.isEmpty reports the field empty, so the
        // result is never null.
        return StringUtils.isEmpty(depositType) ? "" : depositType;
    }

    public Integer getIsMember() {
        // A null isMember reads as 0, the same as an explicit 0.
        return isMember == null ? 0 : isMember;
    }

    public String getMonth() {
        return month;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getSellerPhoto() {
        return sellerPhoto;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public String getTraineePhoto() {
        return traineePhoto;
    }

    public void setCardCount(Integer cardCount) {
        this.cardCount = cardCount;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public void setIsMember(Integer isMember) {
        this.isMember = isMember;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setSellerPhoto(String sellerPhoto) {
        this.sellerPhoto = sellerPhoto;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setTraineePhoto(String traineePhoto) {
        this.traineePhoto = traineePhoto;
    }
}
