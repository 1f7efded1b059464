/*
 * Describes one card sale or deposit entry: card name and numbers, price, own amount and sale
 * ratio, sale and deposit types, creation time, the seller and an assisting seller, and the
 * trainee with address and photo. CardSaleReport holds a list of these, and
 * MembershipCardDepositSection wraps one as a list item. Only getCardName applies a default; every
 * other getter returns its field as stored.
 */
package com.tortelin.consultant.domain.chart;

import com.tortelin.consultant.frame.utils.StringUtils;

public class MembershipCardDeposit {
    public String address;
    /**
     * The assisting seller's id and name are separate fields that nothing links, and both stay
     * null unless set.
     */
    public Long assistSellerId;
    public String assistSellerName;
    public String cardName;
    public String cardNumber;
    /**
     * createTime is a String here, whereas ConsultantMembershipCardDepositSummary keeps it as a
     * Long, and this class converts neither way.
     */
    public String createTime;
    public String depositType;
    public String icCardNumber;
    /**
     * The money and ratio fields are boxed Doubles with no default, so a missing value reads as
     * null and unboxing it throws.
     */
    public Double ownAmount;
    public Double price;
    public Double saleRatio;
    public String saleType;
    public Long sellerId;
    public String sellerName;
    /**
     * traineeAddress is a separate field from address, and neither getter falls back to the other.
     */
    public String traineeAddress;
    public Long traineeId;
    public String traineeName;
    public String traineePhoto;

    public String getAddress() {
        return address;
    }

    public Long getAssistSellerId() {
        return assistSellerId;
    }

    public String getAssistSellerName() {
        return assistSellerName;
    }

    public String getCardName() {
        // Null or empty card names, as judged by StringUtils.isEmpty, read as an empty string, so
        // text built from it never shows the word null.
        return StringUtils.isEmpty(cardName) ? "" : cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepositType() {
        return depositType;
    }

    public String getIcCardNumber() {
        return icCardNumber;
    }

    public Double getOwnAmount() {
        return ownAmount;
    }

    public Double getPrice() {
        return price;
    }

    public Double getSaleRatio() {
        return saleRatio;
    }

    public String getSaleType() {
        return saleType;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getTraineeAddress() {
        return traineeAddress;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAssistSellerId(Long assistSellerId) {
        this.assistSellerId = assistSellerId;
    }

    public void setAssistSellerName(String assistSellerName) {
        this.assistSellerName = assistSellerName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public void setIcCardNumber(String icCardNumber) {
        this.icCardNumber = icCardNumber;
    }

    public void setOwnAmount(Double ownAmount) {
        this.ownAmount = ownAmount;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setSaleRatio(Double saleRatio) {
        this.saleRatio = saleRatio;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setTraineeAddress(String traineeAddress) {
        this.traineeAddress = traineeAddress;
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
