/*
 * Card-transfer request body made of plain public fields with getters and setters; getAmount is
 * the only getter with logic. Fields for count-based and time-based transfers sit side by side,
 * and nothing here checks which set is filled for a given transfer. Every field starts null except
 * deductCount, which starts at 0.
 */
package com.tortelin.consultant.domain.card;

/***
 * 转卡单对象
 * 
 */
public class CardTransfer {
	
	/**
	 * Each getter below except getAmount hands back the boxed field as is, so unset values reach
	 * the caller as null.
	 */
	public Integer activatedInDays; 	//----新卡激活天数
	public Double amount;// 真实支付金额
	public Long cardId;
	public String cardName;

	public String cardNumber; //---卡号

	//----次卡转卡或者时间卡转卡 
	//---请求的时候需要传入当前的剩余次数或者时间
	public Double cardTransferRemainValue; 
	//---单次折算单价
	public Double courseUnitPriceRatio; 
	
	/**
	 * Starts at 0 so an unset value reads as zero manual deductions. Calling setDeductCount(null)
	 * still makes getDeductCount return null.
	 */
	public Integer deductCount = 0;//---次卡转卡并手动转点的 传入手动转点的数量
	
	//----时间卡转卡 起始和结束时间 
	public String effectiveEndDate;
	public Double effectiveNum;
	public String effectiveStartDate;

	public Integer frequencyCardEffectiveDays;//----有效天数多少天
	public Long transferId;
	
	public String icCardNumber; //----卡的IC卡
	public String notes;
	public String oldTraineeName; //  原会员名 

	/**
	 * payMethod and saleType are integer codes that this class stores without interpreting or
	 * range-checking.
	 */
	public Integer payMethod;// 支付方式
	public Integer saleType;
	public Long saledBy;
	public Long traineeId; // 会员ID
	
	public Integer getActivatedInDays() {
		return activatedInDays;
	}

	public Double getAmount() {
		// Null becomes 0d so callers can unbox and add without a null check. The field itself
		// stays null.
		if(amount==null){
			return 0d;
		}else{
			return amount;
		}
	}

	public Long getCardId() {
		return cardId;
	}

	public String getCardName() {
		return cardName;
	}
	
	public String getCardNumber() {
		return cardNumber;
	}

	public Double getCardTransferRemainValue() {
		return cardTransferRemainValue;
	}
	
	public Double getCourseUnitPriceRatio() {
		return courseUnitPriceRatio;
	}

	public Integer getDeductCount() {
		return deductCount;
	}



	public String getEffectiveEndDate() {
		return effectiveEndDate;
	}

	/**
	 * Returned raw, with no null default of the kind getAmount applies.
	 */
	public Double getEffectiveNum() {
		return effectiveNum;
	}

	public String getEffectiveStartDate() {
		return effectiveStartDate;
	}

	public Integer getFrequencyCardEffectiveDays() {
		return frequencyCardEffectiveDays;
	}

	public String getIcCardNumber() {
		return icCardNumber;
	}
	public String getNotes() {
		return notes;
	}

	public String getOldTraineeName() {
		return oldTraineeName;
	}

	public Integer getPayMethod() {
		return payMethod;
	}

	public Integer getSaleType() {
		return saleType;
	}

	public Long getSaledBy() {
		return saledBy;
	}

	public Long getTraineeId() {
		return traineeId;
	}

	public Long getTransferId() {
		return transferId;
	}
	public void setActivatedInDays(Integer activatedInDays) {
		this.activatedInDays = activatedInDays;
	}

	/**
	 * Stores null as given; only the getter maps it to 0d.
	 */
	public void setAmount(Double amount) {
		this.amount = amount;
	}
	
	public void setCardId(Long cardId) {
		this.cardId = cardId;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	
	public void setCardTransferRemainValue(Double cardTransferRemainValue) {
		this.cardTransferRemainValue = cardTransferRemainValue;
	}


	public void setCourseUnitPriceRatio(Double courseUnitPriceRatio) {
		this.courseUnitPriceRatio = courseUnitPriceRatio;
	}


	public void setDeductCount(Integer deductCount) {
		this.deductCount = deductCount;
	}

	public void setEffectiveEndDate(String effectiveEndDate) {
		this.effectiveEndDate = effectiveEndDate;
	}

	public void setEffectiveNum(Double effectiveNum) {
		this.effectiveNum = effectiveNum;
	}

	public void setEffectiveStartDate(String effectiveStartDate) {
		this.effectiveStartDate = effectiveStartDate;
	}

	public void setFrequencyCardEffectiveDays(Integer frequencyCardEffectiveDays) {
		this.frequencyCardEffectiveDays = frequencyCardEffectiveDays;
	}

	public void setIcCardNumber(String icCardNumber) {
		this.icCardNumber = icCardNumber;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setOldTraineeName(String oldTraineeName) {
		this.oldTraineeName = oldTraineeName;
	}

	public void setPayMethod(Integer payMethod) {
		this.payMethod = payMethod;
	}

	public void setSaleType(Integer saleType) {
		this.saleType = saleType;
	}

	public void setSaledBy(Long saledBy) {
		this.saledBy = saledBy;
	}

	public void setTraineeId(Long traineeId) {
		this.traineeId = traineeId;
	}

	public void setTransferId(Long transferId) {
		this.transferId = transferId;
	}
	
}
