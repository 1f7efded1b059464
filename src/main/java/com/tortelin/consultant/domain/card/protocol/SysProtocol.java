/*
 * Holds a system protocol's history id, issue time, rich-text content, plain content and version
 * string, and moves them through Android Parcels. ShowCardProtocolRes nests it with
 * writeParcelable, so this layout is read back through CREATOR inside that parent. The two ids go
 * first via writeValue and the three strings after via writeString; the constructor and
 * readFromParcel must follow the same order.
 */
package com.tortelin.consultant.domain.card.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 系统协议对象
 */
public class SysProtocol implements Parcelable {
	public Long protocolHistoryId;// 系统编码内容V ID
	public Long issueTime;// 发布时间
	public String protocolContentRichTxt;// 富文本内容
	public String protocolContent;// 内容
	public String version;

	public Long getIssueTime() {
		return issueTime;
	}

	public String getProtocolContent() {
		return protocolContent;
	}

	public String getProtocolContentRichTxt() {
		return protocolContentRichTxt;
	}

	public Long getProtocolHistoryId() {
		return protocolHistoryId;
	}

	public String getVersion() {
		return version;
	}

	public void setIssueTime(Long issueTime) {
		this.issueTime = issueTime;
	}

	public void setProtocolContent(String protocolContent) {
		this.protocolContent = protocolContent;
	}

	public void setProtocolContentRichTxt(String protocolContentRichTxt) {
		this.protocolContentRichTxt = protocolContentRichTxt;
	}

	public void setProtocolHistoryId(Long protocolHistoryId) {
		this.protocolHistoryId = protocolHistoryId;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/*----------------------------序列化帮助----------------------------*/
	public static final Parcelable.Creator<SysProtocol> CREATOR = new Parcelable.Creator<SysProtocol>() {
		@Override
		public SysProtocol createFromParcel(Parcel source) {
			return new SysProtocol(source);
		}

		@Override
		public SysProtocol[] newArray(int size) {
			return new SysProtocol[size];
		}
	};

	public SysProtocol() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue keeps a type tag, so a null id or issue time comes back as null rather than
		// 0.
		dest.writeValue(this.protocolHistoryId);
		dest.writeValue(this.issueTime);
		// writeString handles null strings directly, so absent content or version reads back as
		// null.
		dest.writeString(this.protocolContentRichTxt);
		dest.writeString(this.protocolContent);
		dest.writeString(this.version);
	}

	/**
	 * Reads fields in write order; the Long casts depend on writeValue having stored Long values
	 * in the first two slots.
	 */
	public SysProtocol(Parcel in) {
		this.protocolHistoryId = (Long) in.readValue(Long.class.getClassLoader());
		this.issueTime = (Long) in.readValue(Long.class.getClassLoader());
		this.protocolContentRichTxt = in.readString();
		this.protocolContent = in.readString();
		this.version = in.readString();
	}

	/**
	 * Overwrites every field of an existing instance, using the constructor's read order.
	 */
	public void readFromParcel(Parcel source) {
		this.protocolHistoryId = (Long) source.readValue(Long.class.getClassLoader());
		this.issueTime = (Long) source.readValue(Long.class.getClassLoader());
		this.protocolContentRichTxt = source.readString();
		this.protocolContent = source.readString();
		this.version = source.readString();
	}
}
