/*
 * Holds one card contract's income record: the trainee and the operator, the card and its type and
 * value, the validity window, and quantities and amounts split into bought, gift, used and expired
 * parts. Values go in through the setters or the public fields and come out through the getters.
 * Only the getters for inAmount, expireInAmount and totalAmount turn a null into 0. Every other
 * getter, including the other Double ones, returns null unchanged, so code that sums those fields
 * must check for null itself.
 */
package com.tortelin.consultant.domain.income;

public class CardContractIncome {

    /**
     * buyDate and the other Long time fields (createTime, effectiveStartDate, effectiveEndDate)
     * are boxed, so an unset value is null and their getters return it as is.
     */
    public Long buyDate;
    public Double buyQuantity;
    public Long cardId;
    public String cardName;
    public Integer cardType;
    public Double cardValue;
    public Long contractId;
    public Long createTime;
    public Long effectiveEndDate;
    public Long effectiveStartDate;
    public Double expireBuy;
    public Double expireGift;
    public Double expireInAmount;
    public Double freeQuantity;
    public Long id;
    public Double inAmount;
    public Integer month;
    public String notes;
    public Long operId;
    public String operName;
    public String phone;
    public String photo;
    public Double totalAmount;
    public Long traineeId;
    public String traineeName;
    public Double useBuy;
    /**
     * useBuyDays and useGiftDays are text, unlike the numeric useBuy and useGift. The class does
     * not parse or convert between them.
     */
    public String useBuyDays;
    public Double useGift;
    public String useGiftDays;

    public Long getBuyDate() {
        return buyDate;
    }

    public Double getBuyQuantity() {
        return buyQuantity;
    }

    public Long getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public Integer getCardType() {
        return cardType;
    }

    public Double getCardValue() {
        return cardValue;
    }

    public Long getContractId() {
        return contractId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public Long getEffectiveStartDate() {
        return effectiveStartDate;
    }

    public Double getExpireBuy() {
        // Unlike getExpireInAmount, this returns null when unset, so unboxing the result straight
        // into a double throws NullPointerException.
        return expireBuy;
    }

    public Double getExpireGift() {
        return expireGift;
    }

    public Double getExpireInAmount() {
        // In the conditional, the int literal 0 and the unboxed Double are promoted to double, so
        // a null field yields a boxed 0.0. A set value comes back as it is, for example 12.5 stays
        // 12.5.
        return expireInAmount == null ? 0 : expireInAmount;
    }

    public Double getFreeQuantity() {
        return freeQuantity;
    }

    public Long getId() {
        return id;
    }

    public Double getInAmount() {
        // Same null-to-0.0 rule as getExpireInAmount, so inAmount can be added across records
        // without a null check. The field itself stays null.
        return inAmount == null ? 0 : inAmount;
    }

    public Integer getMonth() {
        return month;
    }

    public String getNotes() {
        return notes;
    }

    public Long getOperId() {
        return operId;
    }

    public String getOperName() {
        return operName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public Double getTotalAmount() {
        // Null becomes 0.0 here too. A record whose totalAmount was never set reads the same as
        // one set to 0.
        return totalAmount == null ? 0 : totalAmount;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public Double getUseBuy() {
        return useBuy;
    }

    public String getUseBuyDays() {
        return useBuyDays;
    }

    public Double getUseGift() {
        return useGift;
    }

    public String getUseGiftDays() {
        return useGiftDays;
    }

    public void setBuyDate(Long buyDate) {
        this.buyDate = buyDate;
    }

    public void setBuyQuantity(Double buyQuantity) {
        this.buyQuantity = buyQuantity;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setCardValue(Double cardValue) {
        this.cardValue = cardValue;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setEffectiveEndDate(Long effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public void setEffectiveStartDate(Long effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }

    public void setExpireBuy(Double expireBuy) {
        this.expireBuy = expireBuy;
    }

    public void setExpireGift(Double expireGift) {
        this.expireGift = expireGift;
    }

    public void setExpireInAmount(Double expireInAmount) {
        // Null may be stored. getExpireInAmount then reports 0.0, so a stored null cannot be told
        // apart from a stored 0 through the getter.
        this.expireInAmount = expireInAmount;
    }

    public void setFreeQuantity(Double freeQuantity) {
        this.freeQuantity = freeQuantity;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInAmount(Double inAmount) {
        this.inAmount = inAmount;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOperId(Long operId) {
        this.operId = operId;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setUseBuy(Double useBuy) {
        this.useBuy = useBuy;
    }

    public void setUseBuyDays(String useBuyDays) {
        this.useBuyDays = useBuyDays;
    }

    public void setUseGift(Double useGift) {
        this.useGift = useGift;
    }

    public void setUseGiftDays(String useGiftDays) {
        this.useGiftDays = useGiftDays;
    }
}
