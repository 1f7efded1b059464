/*
 * Holds an instance id and its content text and carries them between Android components as a
 * Parcelable. writeToParcel, the Parcel constructor used by CREATOR, and readFromParcel each
 * handle the two fields in the same order, id then content, so all three must change together.
 */
package com.tortelin.consultant.domain.deposit;

import android.os.Parcel;
import android.os.Parcelable;

public class ProtocolTmpCreateInstanceVO implements Parcelable {

	/** 实例ID */
	public Long instanceId;
	/** 合同内容 */
	public String content;

	public ProtocolTmpCreateInstanceVO() {
	}

	public ProtocolTmpCreateInstanceVO(Parcel in) {
		// readValue is used so that a null id survives the round trip, since writeValue records
		// the value's type and also records null.
		instanceId = (Long) in.readValue(Long.class.getClassLoader());
		content = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(instanceId);
		dest.writeString(content);
	}

	public void readFromParcel(Parcel source) {
		instanceId = (Long) source.readValue(Long.class.getClassLoader());
		content = source.readString();
	}

	public static final Creator<ProtocolTmpCreateInstanceVO> CREATOR = new Creator<ProtocolTmpCreateInstanceVO>() {
		@Override
		public ProtocolTmpCreateInstanceVO createFromParcel(Parcel in) {
			return new ProtocolTmpCreateInstanceVO(in);
		}

		@Override
		public ProtocolTmpCreateInstanceVO[] newArray(int size) {
			return new ProtocolTmpCreateInstanceVO[size];
		}
	};

	public String getContent() {
		return content;
	}

	public Long getInstanceId() {
		return instanceId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}
}
