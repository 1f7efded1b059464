/*
 * Carries one sale record in a trainer's course performance: ids and names of the seller, the
 * assisting seller and the trainee, course and price figures, split ratios, payment amounts and a
 * list of per-seller commissions. All fields are public and every accessor reads or writes its
 * field as is, with no defaulting, check or derived value, so a null set by the code that fills
 * the object comes back as null. Any relation between the amounts, such as the payments adding up
 * to payAmount or the ratios summing to a whole, is not kept by this class and must be held by the
 * code that builds it.
 */
package com.tortelin.consultant.domain.chart;

import java.util.List;

public class TrainerSaleCoursePerformanceDetail {

    public Long transactionId;

    /**
     * Ratios are stored without a range check, and the class does not fix whether they are
     * fractions or percentages.
     */
    public Double assistRatio;
    public Double sellerRatio;

    /**
     * Stored separately from assistRatio, so it is not recomputed when the ratio or a price
     * changes.
     */
    public Double assistCommissionAmount;

    public Integer days;
    /**
     * coursePrice and price are held independently; nothing here derives one from the other or
     * from courseCount.
     */
    public Double coursePrice;
    public Integer courseCount;
    /**
     * Stored as text, so no date format is enforced.
     */
    public String date;
    public String remarks;
    public String saleType;
    /**
     * Each seller's name and id are set through separate setters, so they can disagree if only one
     * of them is updated.
     */
    public String seller;
    public String assistSeller;
    public Long sellerId;
    public Long assistSellerId;
    public String traineeName;
    public String traineePhoto;
    public Long traineeId;
    public Integer cardType;
    public Double price;
    public String courseName;

    /**
     * Set directly like the other amounts; nothing here computes it from payAmount or from the
     * payment method amounts.
     */
    public Double ownAmount;

    public Double payAmount;

    /**
     * 支付方式一
     */
    public Double payMethodAmount;

    /**
     * 支付方式二
     */
    public Double payMethod2Amount;

    /**
     * Stays null until setSellerCommissions is called or the field is assigned.
     */
    public List<SellerCommission> sellerCommissions;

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

    public String getRemarks() {
        return remarks;
    }

    public String getSaleType() {
        return saleType;
    }

    public String getSeller() {
        return seller;
    }

    public List<SellerCommission> getSellerCommissions() {
        return sellerCommissions;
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

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show up
     * here and through getSellerCommissions.
     */
    public void setSellerCommissions(List<SellerCommission> sellerCommissions) {
        this.sellerCommissions = sellerCommissions;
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
