/*
 * Describes one published membership card protocol record: its text, venue, type, version, issue
 * time, in-use and status values and publisher. It is Parcelable, which lets
 * CombinePreCourseDetail embed it with writeParcelable. writeToParcel and the Parcel constructor
 * list all ten fields in the same order, and CREATOR rebuilds instances from that stream.
 */
package com.tortelin.consultant.domain.admin.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

public class MembershipCardProtocol implements Parcelable {

	public Long id;//会籍卡协议的记录编号
	public String protocolContent;// 协议内容
	public Long centerId;//场馆编号
	public Integer protocolType;//协议类型
	public String version;// 版本号
	public Long issueTime;//发布时间
	public Boolean inuse;//是否使用中
	public Integer status;
	public Long publisherId;//发布人编号
	public String publisherName;//发布人姓名
	public Long getCenterId() {
		return centerId;
	}
	public Long getId() {
		return id;
	}
	public Boolean getInuse() {
		return inuse;
	}
	public Long getIssueTime() {
		return issueTime;
	}
	public String getProtocolContent() {
		return protocolContent;
	}
	public Integer getProtocolType() {
		return protocolType;
	}
	public Long getPublisherId() {
		return publisherId;
	}
	public String getPublisherName() {
		return publisherName;
	}
	public Integer getStatus() {
		return status;
	}
	public String getVersion() {
		return version;
	}
	public void setCenterId(Long centerId) {
		this.centerId = centerId;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setInuse(Boolean inuse) {
		this.inuse = inuse;
	}
	public void setIssueTime(Long issueTime) {
		this.issueTime = issueTime;
	}
	public void setProtocolContent(String protocolContent) {
		this.protocolContent = protocolContent;
	}
	public void setProtocolType(Integer protocolType) {
		this.protocolType = protocolType;
	}
	public void setPublisherId(Long publisherId) {
		this.publisherId = publisherId;
	}
	public void setPublisherName(String publisherName) {
		this.publisherName = publisherName;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	@Override
	public int describeContents() {
		// No file descriptors are written, so no CONTENTS_FILE_DESCRIPTOR flag is reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The boxed numbers and the Boolean go through writeValue, which tags each value with its
		// type so that null is preserved. The three strings use writeString, which also carries
		// null.
		dest.writeValue(this.id);
		dest.writeString(this.protocolContent);
		dest.writeValue(this.centerId);
		dest.writeValue(this.protocolType);
		dest.writeString(this.version);
		dest.writeValue(this.issueTime);
		dest.writeValue(this.inuse);
		dest.writeValue(this.status);
		dest.writeValue(this.publisherId);
		dest.writeString(this.publisherName);
	}

	public MembershipCardProtocol() {}

	public MembershipCardProtocol(Parcel in) {
		// Each readValue result is cast to the type written at the same position. If this order
		// drifts from writeToParcel, a cast fails with ClassCastException, or a field silently
		// takes a neighbour's value when the types happen to match.
		this.id = (Long) in.readValue(Long.class.getClassLoader());
		this.protocolContent = in.readString();
		this.centerId = (Long) in.readValue(Long.class.getClassLoader());
		this.protocolType = (Integer) in.readValue(Integer.class.getClassLoader());
		this.version = in.readString();
		this.issueTime = (Long) in.readValue(Long.class.getClassLoader());
		this.inuse = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.status = (Integer) in.readValue(Integer.class.getClassLoader());
		this.publisherId = (Long) in.readValue(Long.class.getClassLoader());
		this.publisherName = in.readString();
	}

	/**
	 * createFromParcel delegates to the Parcel constructor. newArray only allocates, leaving every
	 * slot null.
	 */
	public static final Creator<MembershipCardProtocol> CREATOR = new Creator<MembershipCardProtocol>() {
		@Override
		public MembershipCardProtocol createFromParcel(Parcel source) {
			return new MembershipCardProtocol(source);
		}

		@Override
		public MembershipCardProtocol[] newArray(int size) {
			return new MembershipCardProtocol[size];
		}
	};
}
