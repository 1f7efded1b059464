/*
 * Plain response returned after signing, holding the card contract record id and the path for
 * opening the PDF; it has no Parcel support.
 */
package com.tortelin.consultant.domain.card.protocol;

/**
 * 签署保存协议返回
 */
public class SignSaveCardProtocolRes {
	public Long cardContractId;// 卡签约记录ID
	public String pdfUrl;// pdf访问路径

	public Long getCardContractId() {
		return cardContractId;
	}

	public String getPdfUrl() {
		return pdfUrl;
	}

	public void setCardContractId(Long cardContractId) {
		this.cardContractId = cardContractId;
	}

	public void setPdfUrl(String pdfUrl) {
		this.pdfUrl = pdfUrl;
	}
}
