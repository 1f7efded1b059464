/*
 * Flat record of one sale transaction for a report: the trainee, main seller and assisting seller
 * with their ids and names, the item sold, and the amounts and ratios around it. Every field is a
 * nullable wrapper or string, and the accessors only store and return, with no arithmetic.
 */
package com.tortelin.consultant.domain.admin.rank;

public class TrainerSaleCoursePerformanceDetail {
    public Long transactionId;
    public Long traineeId;
    public String traineeName;
    public String traineePhoto;
    /**
     * Each seller appears as an id plus a display name. The two are set independently, so a caller
     * changing one should change the other.
     */
    public Long sellerId;
    public String seller;
    /**
     * Null id and name mean no assisting seller on this transaction.
     */
    public Long assistSellerId;
    public String assistSeller;
    public String courseName;
    public String date;
    /**
     * A free-form string, unlike the integer `cardType` code below; neither is mapped here.
     */
    public String saleType;
    /**
     * `coursePrice`, `payAmount` and `price` are kept separately, and this class never compares or
     * derives one from another.
     */
    public Double coursePrice;
    public Double payAmount;
    /**
     * The payment amounts are split across two methods. Nothing here checks that they add up to
     * `payAmount`.
     */
    public Double payMethodAmount;
    public Double payMethod2Amount;
    /**
     * Ratios are stored only. Nothing in this class applies them to produce `ownAmount` or
     * `assistCommissionAmount`, so those amounts must be supplied already computed.
     */
    public Double sellerRatio;
    public Double assistRatio;
    public Double ownAmount;

    /**
     * Nullable count, separate from `days` below. Either may be absent depending on what was sold.
     */
    public Integer courseCount;
    public Double price;
    public Double assistCommissionAmount;

    public Integer cardType;
    /**
     * Boxed `Integer`; null when the value does not apply or was not sent, which callers must
     * check before unboxing.
     */
    public Integer days;

    /**
     * Returns the stored commission as is, possibly null even when an assisting seller is present.
     */
    public Double getAssistCommissionAmount() {
        return assistCommissionAmount;
    }

    public Double getAssistRatio() {
        return assistRatio;
    }

    public String getAssistSeller() {
        return assistSeller;
    }

    public Long getAssistSellerId() {
        return assistSellerId;
    }

    public Integer getCardType() {
        return cardType;
    }

    public Integer getCourseCount() {
        return courseCount;
    }

    public String getCourseName() {
        return courseName;
    }

    public Double getCoursePrice() {
        return coursePrice;
    }

    public String getDate() {
        return date;
    }

    public Integer getDays() {
        return days;
    }

    public Double getOwnAmount() {
        return ownAmount;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public Double getPayMethod2Amount() {
        return payMethod2Amount;
    }

    public Double getPayMethodAmount() {
        return payMethodAmount;
    }

    public Double getPrice() {
        return price;
    }

    public String getSaleType() {
        return saleType;
    }

    public String getSeller() {
        return seller;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public Double getSellerRatio() {
        return sellerRatio;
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

    /**
     * Transaction id as a boxed `Long`; null when unset, so it cannot be used as a key without a
     * check.
     */
    public Long getTransactionId() {
        return transactionId;
    }

    public void setAssistCommissionAmount(Double assistCommissionAmount) {
        this.assistCommissionAmount = assistCommissionAmount;
    }

    public void setAssistRatio(Double assistRatio) {
        this.assistRatio = assistRatio;
    }

    public void setAssistSeller(String assistSeller) {
        this.assistSeller = assistSeller;
    }

    public void setAssistSellerId(Long assistSellerId) {
        this.assistSellerId = assistSellerId;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setCourseCount(Integer courseCount) {
        this.courseCount = courseCount;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCoursePrice(Double coursePrice) {
        this.coursePrice = coursePrice;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public void setOwnAmount(Double ownAmount) {
        this.ownAmount = ownAmount;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayMethod2Amount(Double payMethod2Amount) {
        this.payMethod2Amount = payMethod2Amount;
    }

    public void setPayMethodAmount(Double payMethodAmount) {
        this.payMethodAmount = payMethodAmount;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerRatio(Double sellerRatio) {
        this.sellerRatio = sellerRatio;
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

    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }
}
