/*
 * Request body for moving a card to another center. Two setters also write a second field:
 * setAmount copies into payMethod1Amount and setPayMethod copies into payMethod1, so within each
 * pair the value set last wins. For a different split, call setPayMethod1Amount or setPayMethod1
 * after setAmount or setPayMethod. getAmount maps null to 0d, and getUsableCenterIds never returns
 * null.
 */
package com.tortelin.consultant.domain.card;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡跨店转到新中心
 * 
 */
public class CardTransferCenter {
	
	public Double amount;// 真实支付金额
	public Long cardId;//------目标会员卡ID
	public Long centerId;//---------中心ID
	public Boolean needPay;
	public String notes;

	public String payDate;//----支付日期
	public Integer payMethod;// 支付方式
	public Integer payMethod1;
	public Double payMethod1Amount;//-----真实支付分方式1支付金额
	public Long sellerId;// 销售员ID
	public List<Long> usableCenterIds;

	public Double getAmount() {
		if(amount==null){
			return 0d;
		}else{
			return amount;
		}
	}
	public Long getCardId() {
		return cardId;
	}
	public Long getCenterId() {
		return centerId;
	}
	public Boolean getNeedPay() { return needPay;}
	public String getNotes() { return notes;}
	public String getPayDate() {
		return payDate;
	}
	public Integer getPayMethod() {
		return payMethod;
	}
	public Integer getPayMethod1() { return payMethod1;}
	public Double getPayMethod1Amount() { return payMethod1Amount;}
	public Long getSellerId() {
		return sellerId;
	}
	public List<Long> getUsableCenterIds() {
		// Creates and stores an empty list on the first call, so ids that callers add to the
		// returned list stay in this object. A later setUsableCenterIds(null) brings back this
		// lazy creation.
		if (usableCenterIds==null){
			usableCenterIds = new ArrayList<>();
		}
		return usableCenterIds;
	}
	public void setAmount(Double amount) {
		this.amount = amount;
		// For example, setAmount(100.0) leaves both amount and payMethod1Amount at 100.0.
		this.setPayMethod1Amount(amount);
	}
	public void setCardId(Long cardId) {
		this.cardId = cardId;
	}
	public void setCenterId(Long centerId) {
		this.centerId = centerId;
	}
	public void setNeedPay(Boolean needPay) { this.needPay = needPay;}
	public void setNotes(String notes) { this.notes = notes;}
	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}
	public void setPayMethod(Integer payMethod) {
		this.payMethod = payMethod;
		this.setPayMethod1(payMethod);
	}
	public void setPayMethod1(Integer payMethod1) {this.payMethod1 = payMethod1;}
	public void setPayMethod1Amount(Double payMethod1Amount) { this.payMethod1Amount = payMethod1Amount;}
	public void setSellerId(Long sellerId) {
		this.sellerId = sellerId;
	}
	public void setUsableCenterIds(List<Long> usableCenterIds) {
		this.usableCenterIds = usableCenterIds;
	}
}
