/*
 * Holds a custom protocol's id and raw HTML content, and carries both across Android Parcels.
 * getContent returns that content wrapped in a fixed-width styled div, not the raw field. Writing
 * and both read paths must keep the same order: instanceId, then content.
 */
package com.tortelin.consultant.domain.card.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 自定义协议对象
 */
public class CustomProtocol implements Parcelable {
	public Long instanceId;// 协议V ID
	public String content;// 内容

    // 将内容包进固定宽度的 div 中
    public String getContent(){
        StringBuilder sb = new StringBuilder();
        sb.append("<div style=\"width: 210mm; font-size: 16px; padding: 0.5in\">").append(content).append("</div>");
        return sb.toString();
    }

	public Long getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/*----------------------------序列化帮助----------------------------*/
	public static final Parcelable.Creator<CustomProtocol> CREATOR = new Parcelable.Creator<CustomProtocol>() {
		@Override
		public CustomProtocol createFromParcel(Parcel source) {
			return new CustomProtocol(source);
		}

		@Override
		public CustomProtocol[] newArray(int size) {
			return new CustomProtocol[size];
		}
	};

	public CustomProtocol() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue records a type tag before the value, so a null id comes back as null.
		dest.writeValue(this.instanceId);
		dest.writeString(this.content);
	}

	public CustomProtocol(Parcel in) {
		this.instanceId = (Long) in.readValue(Long.class.getClassLoader());
		this.content = in.readString();
	}

	public void readFromParcel(Parcel source) {
		this.instanceId = (Long) source.readValue(Long.class.getClassLoader());
		this.content = source.readString();
	}
}
