/*
 * Holds one membership-card deposit or sale record as public fields with getters and setters,
 * grouping the card and its holder, a seller and an assisting seller, course or class details,
 * times, counts and several money amounts. The class has no behaviour beyond storing values:
 * setters accept anything including null, and getters return what is stored, except getAmount,
 * which reports a missing amount as 0.0. Code may read either the public fields or the getters,
 * and for amount these two can disagree.
 */
package com.tortelin.consultant.domain.admin.studio;

public class MembershipCardDepositLight {
    /**
     * May be null; read through getAmount when a non-null number is needed, since the field itself
     * is not defaulted.
     */
    public Double amount;         //金额
    public Integer cardType;//2-次卡，3-私教卡
    public String cardNumber;
    public Long traineeId;
    public String traineeName;
    public String traineePhoto;

    /**
     * The seller fields are separate from the assist-seller fields below, and each group can be
     * set or left null on its own.
     */
    public Long sellerId;
    public String sellerName;
    public String sellerPhoto;
    public String depositType;//membership - 办卡，  contractDeposit - 合同交定
    /**
     * All the Double amounts from here on are stored as given with no rounding, range check or
     * null default, so a caller that unboxes one of them into a double must first handle null.
     */
    public Double saleRatio;
    public Double payMethodAmount;
    public Double payMethod2Amount;
    public Double ownAmount;
    public Double realAmount;

    /**
     * The assisting seller is optional in this object: these fields may stay null while the main
     * seller fields are set.
     */
    public Long assistSellerId;
    public String assistSellerName;
    public String assistSellerPhoto;
    public Double assistCommissionAmount;
    public Double privatePerformanceAmount;

    public String courseName;
    public String trainerName;
    public String className;
    public String saleType;
    public String icCardNumber;
    public String photo;
    public String traineeAddress;
    public String address;
    /**
     * Times here are kept as Strings exactly as set, while completeTs below is a Long, so code
     * that compares or formats times must handle the two forms differently.
     */
    public String startTime;
    public String endTime;
    public String createTime;
    public Long completeTs;
    /**
     * These counts are boxed Integers and may be null; unboxing a null count into an int throws
     * NullPointerException.
     */
    public Integer fixedNum;
    public Integer reservedNum;
    public Integer actualNum;
    public Integer plannedDate;
    public String cardName;
    public Double depositAmount;
    public Double price;

    public Integer getActualNum() {
        return actualNum;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Reports a null amount as 0.0: the conditional has type double, so the literal 0 widens to
     * 0.0 and is boxed back into a Double, and amount is only unboxed when it is non-null. After
     * setAmount(12.5) this returns 12.5; after setAmount(null) it returns 0.0 while the field
     * still holds null.
     */
    public Double getAmount() {
        return amount == null ? 0 : amount;
    }

    public Double getAssistCommissionAmount() {
        return assistCommissionAmount;
    }

    public Long getAssistSellerId() {
        return assistSellerId;
    }

    public String getAssistSellerName() {
        return assistSellerName;
    }

    public String getAssistSellerPhoto() {
        return assistSellerPhoto;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Returns the raw code with no default, so null is possible; the field comment lists 2 and 3
     * as known values, and nothing here rejects others.
     */
    public Integer getCardType() {
        return cardType;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Unlike the String time fields, this time is a Long and may be null.
     */
    public Long getCompleteTs() {
        return completeTs;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Double getDepositAmount() {
        return depositAmount;
    }

    public String getDepositType() {
        return depositType;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getFixedNum() {
        return fixedNum;
    }

    public String getIcCardNumber() {
        return icCardNumber;
    }

    public Double getOwnAmount() {
        return ownAmount;
    }

    public Double getPayMethod2Amount() {
        return payMethod2Amount;
    }

    public Double getPayMethodAmount() {
        return payMethodAmount;
    }

    public String getPhoto() {
        return photo;
    }

    public Integer getPlannedDate() {
        return plannedDate;
    }

    public Double getPrice() {
        return price;
    }

    public Double getPrivatePerformanceAmount() {
        return privatePerformanceAmount;
    }

    public Double getRealAmount() {
        return realAmount;
    }

    public Integer getReservedNum() {
        return reservedNum;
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

    public String getSellerPhoto() {
        return sellerPhoto;
    }

    public String getStartTime() {
        return startTime;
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

    public String getTrainerName() {
        return trainerName;
    }

    public void setActualNum(Integer actualNum) {
        this.actualNum = actualNum;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Accepts null, which getAmount later reports as 0.0.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAssistCommissionAmount(Double assistCommissionAmount) {
        this.assistCommissionAmount = assistCommissionAmount;
    }

    public void setAssistSellerId(Long assistSellerId) {
        this.assistSellerId = assistSellerId;
    }

    public void setAssistSellerName(String assistSellerName) {
        this.assistSellerName = assistSellerName;
    }

    public void setAssistSellerPhoto(String assistSellerPhoto) {
        this.assistSellerPhoto = assistSellerPhoto;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCompleteTs(Long completeTs) {
        this.completeTs = completeTs;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepositAmount(Double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFixedNum(Integer fixedNum) {
        this.fixedNum = fixedNum;
    }

    public void setIcCardNumber(String icCardNumber) {
        this.icCardNumber = icCardNumber;
    }

    public void setOwnAmount(Double ownAmount) {
        this.ownAmount = ownAmount;
    }

    public void setPayMethod2Amount(Double payMethod2Amount) {
        this.payMethod2Amount = payMethod2Amount;
    }

    public void setPayMethodAmount(Double payMethodAmount) {
        this.payMethodAmount = payMethodAmount;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPlannedDate(Integer plannedDate) {
        this.plannedDate = plannedDate;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPrivatePerformanceAmount(Double privatePerformanceAmount) {
        this.privatePerformanceAmount = privatePerformanceAmount;
    }

    public void setRealAmount(Double realAmount) {
        this.realAmount = realAmount;
    }

    public void setReservedNum(Integer reservedNum) {
        this.reservedNum = reservedNum;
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

    public void setSellerPhoto(String sellerPhoto) {
        this.sellerPhoto = sellerPhoto;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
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

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }
}
