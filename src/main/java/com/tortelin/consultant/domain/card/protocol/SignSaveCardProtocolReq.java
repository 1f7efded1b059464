/*
 * Request that signs and saves one or more card protocols, bundling a list of SaveCardProtocol
 * with a sign URL, a link, a customer flag and a protocol type. It crosses Android components as a
 * Parcel. The list goes first as a typed list whose elements use SaveCardProtocol's own layout,
 * then the scalars follow, and both read paths must keep that order.
 */
package com.tortelin.consultant.domain.card.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 签署保存协议
 */
public class SignSaveCardProtocolReq implements Parcelable {
	public List<SaveCardProtocol> saveCardProtocols;// 保存的协议
	public String signUrl;// 签署地址
	public String link;// 链接
	public Boolean isCustomer;// 是否是客户
	public Integer protocolType;// 协议类型

	public Boolean getCustomer() {
		return isCustomer;
	}

	public String getLink() {
		return link;
	}

	public Integer getProtocolType() {
		return protocolType;
	}

	/**
	 * Creates and stores an empty list when none is set, so callers can add to the returned list
	 * directly; the field stays null until this getter runs.
	 */
	public List<SaveCardProtocol> getSaveCardProtocols() {
		if (saveCardProtocols == null) {
			saveCardProtocols = new ArrayList<>();
		}
		return saveCardProtocols;
	}

	public String getSignUrl() {
		return signUrl;
	}

	public void setCustomer(Boolean customer) {
		isCustomer = customer;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setProtocolType(Integer protocolType) {
		this.protocolType = protocolType;
	}

	public void setSaveCardProtocols(List<SaveCardProtocol> saveCardProtocols) {
		this.saveCardProtocols = saveCardProtocols;
	}

	public void setSignUrl(String signUrl) {
		this.signUrl = signUrl;
	}

	/*----------------------------序列化帮助----------------------------*/
	public static final Parcelable.Creator<SignSaveCardProtocolReq> CREATOR = new Parcelable.Creator<SignSaveCardProtocolReq>() {
		@Override
		public SignSaveCardProtocolReq createFromParcel(Parcel source) {
			return new SignSaveCardProtocolReq(source);
		}

		@Override
		public SignSaveCardProtocolReq[] newArray(int size) {
			return new SignSaveCardProtocolReq[size];
		}
	};

	public SignSaveCardProtocolReq() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeTypedList writes a length, or -1 for a null list, then each element without its
		// class name, so the reader must use createTypedArrayList with SaveCardProtocol.CREATOR.
		dest.writeTypedList(this.saveCardProtocols);
		dest.writeString(this.signUrl);
		dest.writeString(this.link);
		dest.writeValue(this.isCustomer);
		dest.writeValue(this.protocolType);
	}

	public SignSaveCardProtocolReq(Parcel in) {
		// A list written as null comes back null here, not empty.
		this.saveCardProtocols = in.createTypedArrayList(SaveCardProtocol.CREATOR);
		this.signUrl = in.readString();
		this.link = in.readString();
		this.isCustomer = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.protocolType = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	public void readFromParcel(Parcel source) {
		this.saveCardProtocols = source.createTypedArrayList(SaveCardProtocol.CREATOR);
		this.signUrl = source.readString();
		this.link = source.readString();
		this.isCustomer = (Boolean) source.readValue(Boolean.class.getClassLoader());
		this.protocolType = (Integer) source.readValue(Integer.class.getClassLoader());
	}


}
