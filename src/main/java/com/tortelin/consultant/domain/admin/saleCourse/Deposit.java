/*
 * Holds one deposit record: amount, trainee details, contract link, payment, refund and usage
 * data, the seller, a status and a select flag. Most getters return fields as stored, but a few
 * substitute defaults. The amount, refund amount and member flag read as zero when null. The
 * seller name falls back to a fixed placeholder and the status to an empty string whenever
 * StringUtils.isEmpty judges them empty. It is not Parcelable.
 */
package com.tortelin.consultant.domain.admin.saleCourse;

import com.tortelin.consultant.frame.utils.StringUtils;

public class Deposit {

	public Double amount;
	public String cardName;
	public String comment;
	public Long contractId;
	public String contractSerialNum;
	public Integer duration;
	public String expireDate ;//到期时间

	public Long id;
	public Integer isMember;//1是会员 0是潜在会员

	public String payDate;
	public String payMethod;
	public String photo;//头像

	public Double refundAmount;
	public String refundDate;
	public String refundMethod;

	public String sellerName;//操作人
	public String sellerPhoto;//大头像
	public Long sellerId;

	public String serialNum;
	public String status;

	public Integer statusId;
    public Long traineeId;
	public String traineeName;
	public String traineePhone;
	public String traineePhoto;//小头像
	public String usedTime;
	public String usedType;

	/**
	 * A primitive flag, so it starts false until setSelect is called.
	 */
	public boolean select;
	//getter
	    public boolean isSelect() {
		return select;
	}
		/**
		 * The int literal and the Double share one conditional, so the result is unboxed and
		 * reboxed. A null amount returns 0.0 instead of null, and because the null test comes
		 * first, unboxing never meets a null.
		 */
		public Double getAmount() {
			return amount ==null?0:amount;
		}
		public String getCardName() {
			return cardName;
		}
		public String getComment() {
			return comment;
		}
		public Long getContractId() {
			return contractId;
		}
		public String getContractSerialNum() {
			return contractSerialNum;
		}
		public Integer getDuration() {
			return duration;
		}
		public String getExpireDate() {
			return expireDate;
		}
		public Long getId() {
			return id;
		}
		public Integer getIsMember() {
			// A null flag reads as 0, so an unset record reads the same as an explicit 0.
			return isMember == null?0:isMember;
		}
		public String getPayDate() {
			return payDate;
		}
		public String getPayMethod() {
			return payMethod;
		}
		public String getPhoto() {
			return photo;
		}
		public Double getRefundAmount() {
			// Same pattern as getAmount: a null refund amount comes back as 0.0, so no refund and
			// a zero refund look alike to callers.
			return refundAmount == null?0:refundAmount;
		}
		public String getRefundDate() {
			return refundDate;
		}
		public String getRefundMethod() {
			return refundMethod;
		}
		public Long getSellerId() {
			return sellerId;
		}
		public String getSellerName() {
			// When StringUtils.isEmpty judges the stored name empty, the fixed text "无" is
			// returned in its place. Otherwise the name is returned unchanged.
			return StringUtils.isEmpty(sellerName)?"无":sellerName;
		}
		public String getSellerPhoto() {
			return sellerPhoto;
		}
		public String getSerialNum() {
			return serialNum;
		}
		public String getStatus() {
			// A status judged empty by StringUtils.isEmpty is normalised to an empty string. The
			// separate statusId field gets no such default.
			return StringUtils.isEmpty(status)?"":status;
		}
		public Integer getStatusId() {
			return statusId;
		}
		public Long getTraineeId() {
			return traineeId;
		}
		public String getTraineeName() {
			return traineeName;
		}
		public String getTraineePhone() {
			return traineePhone;
		}
		public String getTraineePhoto() {
			return traineePhoto;
		}
		public String getUsedTime() {
			return usedTime;
		}
		public String getUsedType() {
			return usedType;
		}
	//setter
	public void setAmount(Double amount) {
		this.amount = amount;
	}
	public void setCardName(String cardName) {
		this.cardName = cardName;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}
	public void setContractSerialNum(String contractSerialNum) {
		this.contractSerialNum = contractSerialNum;
	}
	public void setDuration(Integer duration) {
		this.duration = duration;
	}
	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setIsMember(Integer isMember) {
		this.isMember = isMember;
	}
	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}
	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public void setRefundAmount(Double refundAmount) {
		this.refundAmount = refundAmount;
	}
	public void setRefundDate(String refundDate) {
		this.refundDate = refundDate;
	}
	public void setRefundMethod(String refundMethod) {
		this.refundMethod = refundMethod;
	}
	public void setSelect(boolean select) {
		this.select = select;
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
	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setStatusId(Integer statusId) {
		this.statusId = statusId;
	}
	public void setTraineeId(Long traineeId) {
		this.traineeId = traineeId;
	}
	public void setTraineeName(String traineeName) {
		this.traineeName = traineeName;
	}
	public void setTraineePhone(String traineePhone) {
		this.traineePhone = traineePhone;
	}
	public void setTraineePhoto(String traineePhoto) {
		this.traineePhoto = traineePhoto;
	}
	public void setUsedTime(String usedTime) {
		this.usedTime = usedTime;
	}
	public void setUsedType(String usedType) {
		this.usedType = usedType;
	}
}
