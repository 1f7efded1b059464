/*
 * Carries the ids needed to save one card protocol, all as nullable boxed values, and moves them
 * through Android Parcels. SignSaveCardProtocolReq writes a list of these with writeTypedList, so
 * each element goes through writeToParcel here and comes back through CREATOR. The six values are
 * written in one fixed order, and the constructor and readFromParcel must both match writeToParcel
 * field for field.
 */
package com.tortelin.consultant.domain.card.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 保存协议对象
 */
public class SaveCardProtocol implements Parcelable {
	public Long ptInstanceId;// 协议ID
	public Long cardContractId;// 卡签约记录ID
	public Long depositId;// 定金ID
	public Long perId;// 购卡授权ID
	public Integer cardType;// 卡业务子类型
	public Long rightsCardOrderId;// 权益卡订单ID
	
	
	public Long getCardContractId() {
		return cardContractId;
	}

	public Integer getCardType() {
		return cardType;
	}

	public Long getDepositId() {
		return depositId;
	}

	public Long getPerId() {
		return perId;
	}

	public Long getPtInstanceId() {
		return ptInstanceId;
	}

	
	public void setCardContractId(Long cardContractId) {
		this.cardContractId = cardContractId;
	}

	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}

	public void setDepositId(Long depositId) {
		this.depositId = depositId;
	}

	public void setPerId(Long perId) {
		this.perId = perId;
	}

	public void setPtInstanceId(Long ptInstanceId) {
		this.ptInstanceId = ptInstanceId;
	}

	public Long getRightsCardOrderId() {
		return rightsCardOrderId;
	}

	public void setRightsCardOrderId(Long rightsCardOrderId) {
		this.rightsCardOrderId = rightsCardOrderId;
	}

	/*----------------------------序列化帮助----------------------------*/
	public static final Parcelable.Creator<SaveCardProtocol> CREATOR = new Parcelable.Creator<SaveCardProtocol>() {
		@Override
		public SaveCardProtocol createFromParcel(Parcel source) {
			return new SaveCardProtocol(source);
		}

		@Override
		public SaveCardProtocol[] newArray(int size) {
			return new SaveCardProtocol[size];
		}
	};

	public SaveCardProtocol() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Every field goes through writeValue, which records a type tag before the value, so nulls
		// round-trip and cardType comes back as an Integer, not a Long.
		dest.writeValue(this.ptInstanceId);
		dest.writeValue(this.cardContractId);
		dest.writeValue(this.depositId);
		dest.writeValue(this.perId);
		dest.writeValue(this.cardType);
		dest.writeValue(this.rightsCardOrderId);
	}

	/**
	 * Reads the six values in write order; moving or adding a field without changing all three
	 * places shifts every later value, and the casts then fail or pick up the wrong id.
	 */
	public SaveCardProtocol(Parcel in) {
		this.ptInstanceId = (Long) in.readValue(Long.class.getClassLoader());
		this.cardContractId = (Long) in.readValue(Long.class.getClassLoader());
		this.depositId = (Long) in.readValue(Long.class.getClassLoader());
		this.perId = (Long) in.readValue(Long.class.getClassLoader());
		this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
		this.rightsCardOrderId = (Long) in.readValue(Long.class.getClassLoader());
	}

	/**
	 * Fills an existing instance from the same layout as the constructor, overwriting every field.
	 */
	public void readFromParcel(Parcel source) {
		this.ptInstanceId = (Long) source.readValue(Long.class.getClassLoader());
		this.cardContractId = (Long) source.readValue(Long.class.getClassLoader());
		this.depositId = (Long) source.readValue(Long.class.getClassLoader());
		this.perId = (Long) source.readValue(Long.class.getClassLoader());
		this.cardType = (Integer) source.readValue(Integer.class.getClassLoader());
		this.rightsCardOrderId = (Long) source.readValue(Long.class.getClassLoader());
	}
}
