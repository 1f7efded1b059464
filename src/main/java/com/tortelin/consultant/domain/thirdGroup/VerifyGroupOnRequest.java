/*
 * Holds the data sent to verify a receipt code: the customer's phone, name and sex, the quantity,
 * the code, a source value, the exchange count, and the ThirdGroupOnInfo being verified. It is
 * built by the eight-argument constructor or by one of three static factories, each of which fixes
 * source to 1, 2 or 3. sellerId and photo are set only through their setters. encryptedCodes is
 * set only by one factory or its setter. The class is a plain holder with no Parcelable support.
 */
package com.tortelin.consultant.domain.thirdGroup;

import java.util.List;

public class VerifyGroupOnRequest {

	public String phone;
	public String name;
	public Integer sex;
	public Integer quantity;
	public String receiptCode;
	public Integer source;
	public List<String> encryptedCodes;
	public Integer exchangeCount;
	public Long sellerId;
	public String photo;
	public ThirdGroupOnInfo thirdGrouponInfo;

	public VerifyGroupOnRequest() {
	}

	/**
	 * Leaves encryptedCodes, sellerId and photo null. Callers that need them must call the setters
	 * afterwards.
	 */
	public VerifyGroupOnRequest(String phone, String name, Integer sex, Integer quantity,
								String receiptCode, Integer source, Integer exchangeCount, ThirdGroupOnInfo thirdGrouponInfo) {
		this.phone = phone;
		this.name = name;
		this.sex = sex;
		this.quantity = quantity;
		this.receiptCode = receiptCode;
		this.source = source;
		this.exchangeCount = exchangeCount;
		this.thirdGrouponInfo = thirdGrouponInfo;
	}

	/**
	 * Fixes source at 2 and leaves encryptedCodes null.
	 */
	public static VerifyGroupOnRequest createDianpingVerify(
			String phone, String name, Integer sex, Integer quantity,
			String receiptCode, Integer exchangeCount, ThirdGroupOnInfo thirdGrouponInfo) {
		return new VerifyGroupOnRequest(
				phone, name, sex, quantity,receiptCode, 2, exchangeCount, thirdGrouponInfo);
	}

	/**
	 * Fixes source at 3. This is the only factory that also fills encryptedCodes, storing the
	 * caller's list reference as is.
	 */
	public static VerifyGroupOnRequest createDouyinVerify(
			String phone, String name, Integer sex, Integer quantity, String receiptCode,
			List<String> encryptedCodes, Integer exchangeCount, ThirdGroupOnInfo thirdGrouponInfo) {
		VerifyGroupOnRequest request = new VerifyGroupOnRequest(
				phone, name, sex, quantity,receiptCode,  3, exchangeCount, thirdGrouponInfo);
		request.setEncryptedCodes(encryptedCodes);
		return request;
	}

	/**
	 * Fixes source at 1 and leaves encryptedCodes null.
	 */
	public static VerifyGroupOnRequest createMeituanVerify(
			String phone, String name, Integer sex, Integer quantity,
			String receiptCode, Integer exchangeCount, ThirdGroupOnInfo thirdGrouponInfo) {
		return new VerifyGroupOnRequest(
				phone, name, sex, quantity,receiptCode,1, exchangeCount, thirdGrouponInfo);
	}


	public List<String> getEncryptedCodes() {
		return encryptedCodes;
	}

	public Integer getExchangeCount() {
		return exchangeCount;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getPhoto() {
		return photo;
	}

	public String getReceiptCode() {
		return receiptCode;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public Long getSellerId() {
		return sellerId;
	}

	public Integer getSex() {
		return sex;
	}

	public Integer getSource() {
		return source;
	}

	public ThirdGroupOnInfo getThirdGrouponInfo() {
		return thirdGrouponInfo;
	}


	public void setEncryptedCodes(List<String> encryptedCodes) {
		this.encryptedCodes = encryptedCodes;
	}

	public void setExchangeCount(Integer exchangeCount) {
		this.exchangeCount = exchangeCount;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public void setReceiptCode(String receiptCode) {
		this.receiptCode = receiptCode;
	}

	public void setSellerId(Long sellerId) {
		this.sellerId = sellerId;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public void setSource(Integer source) {
		this.source = source;
	}

	public void setThirdGrouponInfo(ThirdGroupOnInfo thirdGrouponInfo) {
		this.thirdGrouponInfo = thirdGrouponInfo;
	}


}
