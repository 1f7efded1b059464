/*
 * Response describing which protocol a card shows: the card and contract ids, a flag, a template
 * code, an optional system protocol, an optional custom protocol and a PDF URL. It travels between
 * Android components as a Parcel, with SysProtocol and CustomProtocol nested through their own
 * CREATORs. A change to the field order of either nested class therefore also changes this class's
 * layout.
 */
package com.tortelin.consultant.domain.card.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.enums.ProtocolTemplate;

/**
 * 展示协议详情返回
 */
public class ShowCardProtocolRes implements Parcelable {
	public Long cardId;// 卡ID
	public Long contractId;// 卡签约记录ID
	/**
	 * Starts at 0, but a setter or a Parcel read can leave it null.
	 */
	public Integer defaultIs = 0;// 是否使用默认协议 0否（默认）
	public Integer protocolTemplate;
	public SysProtocol sysProtocol;// 系统协议对象
	public CustomProtocol customProtocol;// 自定义协议对象
	public String pdfUrl;// 访问url
	
	public Long getCardId() {
		return cardId;
	}

	public Long getContractId() {
		return contractId;
	}

	public CustomProtocol getCustomProtocol() {
		return customProtocol;
	}

	public Integer getDefaultIs() {
		return defaultIs;
	}

	public String getPdfUrl() {
		return pdfUrl;
	}

	/**
	 * Falls back to the SYSTEM template value when no template was set, so callers never get null
	 * here; the field itself stays null and is written to the Parcel as null.
	 */
	public Integer getProtocolTemplate() {
		return protocolTemplate == null ? ProtocolTemplate.SYSTEM.getValue() : protocolTemplate;
	}

	public SysProtocol getSysProtocol() {
		return sysProtocol;
	}

	public void setCardId(Long cardId) {
		this.cardId = cardId;
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}

	public void setCustomProtocol(CustomProtocol customProtocol) {
		this.customProtocol = customProtocol;
	}

	public void setDefaultIs(Integer defaultIs) {
		this.defaultIs = defaultIs;
	}

	public void setPdfUrl(String pdfUrl) {
		this.pdfUrl = pdfUrl;
	}

	public void setProtocolTemplate(Integer protocolTemplate) {
		this.protocolTemplate = protocolTemplate;
	}
	
	public void setSysProtocol(SysProtocol sysProtocol) {
		this.sysProtocol = sysProtocol;
	}

	/*----------------------------序列化帮助----------------------------*/
	public static final Parcelable.Creator<ShowCardProtocolRes> CREATOR = new Parcelable.Creator<ShowCardProtocolRes>() {
		@Override
		public ShowCardProtocolRes createFromParcel(Parcel source) {
			return new ShowCardProtocolRes(source);
		}

		@Override
		public ShowCardProtocolRes[] newArray(int size) {
			return new ShowCardProtocolRes[size];
		}
	};

	public ShowCardProtocolRes() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Seven fields are written, pdfUrl last.
		dest.writeValue(this.cardId);
		dest.writeValue(this.contractId);
		dest.writeValue(this.defaultIs);
		dest.writeValue(this.protocolTemplate);
		// writeParcelable writes the class name before the object, or a null marker, so either
		// protocol can be absent and reads back as null.
		dest.writeParcelable(this.sysProtocol, flags);
		dest.writeParcelable(this.customProtocol, flags);
		dest.writeString(this.pdfUrl);
	}

	public ShowCardProtocolRes(Parcel in) {
		this.cardId = (Long) in.readValue(Long.class.getClassLoader());
		this.contractId = (Long) in.readValue(Long.class.getClassLoader());
		// The same order as writeToParcel must be kept: four values first, then the two nested
		// parcelables, then pdfUrl.
		this.defaultIs = (Integer) in.readValue(Integer.class.getClassLoader());
		this.protocolTemplate = (Integer) in.readValue(Integer.class.getClassLoader());
		// Each nested object is read with its own class's loader, which is needed to find the
		// CREATOR named in the Parcel.
		this.sysProtocol = in.readParcelable(SysProtocol.class.getClassLoader());
		this.customProtocol = in.readParcelable(CustomProtocol.class.getClassLoader());
		this.pdfUrl = in.readString();
	}

	/**
	 * Reuses an existing instance by overwriting every field in the same order as the constructor.
	 */
	public void readFromParcel(Parcel source) {
		this.cardId = (Long) source.readValue(Long.class.getClassLoader());
		this.contractId = (Long) source.readValue(Long.class.getClassLoader());
		this.defaultIs = (Integer) source.readValue(Integer.class.getClassLoader());
		this.protocolTemplate = (Integer) source.readValue(Integer.class.getClassLoader());
		this.sysProtocol = source.readParcelable(SysProtocol.class.getClassLoader());
		this.customProtocol = source.readParcelable(CustomProtocol.class.getClassLoader());
		this.pdfUrl = source.readString();
	}
}
