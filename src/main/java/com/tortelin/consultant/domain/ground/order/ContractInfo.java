/*
 * Plain holder for five contract and card values, each a public wrapper-typed field that can be
 * read or written directly or through the matching getter and setter. No constructor sets
 * anything, so every field is null until assigned.
 */
package com.tortelin.consultant.domain.ground.order;

public class ContractInfo {

	public Long contractId;

	public Integer cardType;

	public String cardName;

	public Long cardId;

	public Integer discountType;

	public Long getCardId() {
		return cardId;
	}

	public String getCardName() {
		return cardName;
	}

	public Integer getCardType() {
		return cardType;
	}

	public Long getContractId() {
		return contractId;
	}

	public Integer getDiscountType() {
		return discountType;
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

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}

	public void setDiscountType(Integer discountType) {
		this.discountType = discountType;
	}
}
