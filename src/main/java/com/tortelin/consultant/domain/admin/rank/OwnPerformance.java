/*
 * One sale row attributed to a staff member: the trainee, date, item name, seller, unit price,
 * count and the share credited, plus two integer type codes. The accessors only store and return
 * values.
 */
package com.tortelin.consultant.domain.admin.rank;

public class OwnPerformance {

    public Long traineeId;
    public String traineeName;
    public String date;
    public String performanceName;
    public String sellerName;
    /**
     * Integer code with no mapping or range check in this class; null when absent.
     */
    public Integer cardType;

    /**
     * `price`, `count` and `ownAmount` are stored separately. Nothing here computes `ownAmount`
     * from price times count, so all three must come from the same source to stay consistent.
     */
    public Double price;
    public Integer count;
    public Double ownAmount;

    /**
     * Another unmapped integer code, independent of `cardType`.
     */
    public Integer depositType;

    public Integer getCardType() {
        return cardType;
    }

    public Integer getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }

    public Integer getDepositType() {
        return depositType;
    }

    public Double getOwnAmount() {
        return ownAmount;
    }

    public String getPerformanceName() {
        return performanceName;
    }

    public Double getPrice() {
        return price;
    }

    public String getSellerName() {
        return sellerName;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDepositType(Integer depositType) {
        this.depositType = depositType;
    }

    public void setOwnAmount(Double ownAmount) {
        this.ownAmount = ownAmount;
    }

    public void setPerformanceName(String performanceName) {
        this.performanceName = performanceName;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }
}
