/*
 * Parcelable summary of one salesperson at a center, with a selection flag. writeToParcel, the
 * Parcel constructor and readFromParcel share one five-field order: saleId, saleName, photo,
 * phone, inviteStatus.
 */
package com.tortelin.consultant.domain.card;

import android.os.Parcel;
import android.os.Parcelable;

public class CenterSaleLight implements Parcelable{
	
	/** ID */
	public Long saleId;
	/** 销售姓名 */
	public String saleName;
	/** 销售头像 */
	public String photo;
	/** 电话 */
	public String phone;
	public Integer inviteStatus;


	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	/**
	 * Not parcelled, so any instance rebuilt from a Parcel starts with false, whatever the sender
	 * had.
	 */
	public boolean isSelected;

	public CenterSaleLight() {

	}
	
	
	public Integer getInviteStatus() {
		return inviteStatus;
	}


	public String getPhone() {
		// Null becomes "" so callers can use the result without a null check; photo and saleName
		// get no such default.
		return phone == null? "": phone;
	}

	public String getPhoto() {
		return photo;
	}


	public Long getSaleId() {
		return saleId;
	}
	

	public String getSaleName() {
		return saleName;
	}

	/**
	 * Mirrors the Parcel constructor read for read, and both must change together with
	 * writeToParcel.
	 */
	public void readFromParcel(Parcel in){
		this.saleId =  (Long)in.readValue(Long.class.getClassLoader());
		this.saleName = in.readString();
		this.photo = in.readString();
		this.phone  = in.readString();
		this.inviteStatus = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	public void setInviteStatus(Integer inviteStatus) {
		this.inviteStatus = inviteStatus;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setSaleId(Long saleId) {
		this.saleId = saleId;
	}

	public void setSaleName(String saleName) {
		this.saleName = saleName;
	}
	
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue keeps a null saleId or inviteStatus intact, which a primitive write could not
		// do.
		dest.writeValue(this.saleId);
		dest.writeString(this.saleName);
		dest.writeString(this.photo);
		dest.writeString(this.phone);
		dest.writeValue(this.inviteStatus);
	}
	public CenterSaleLight(Parcel in){
		this.saleId =  (Long)in.readValue(Long.class.getClassLoader());
		this.saleName = in.readString();
		this.photo = in.readString();
		this.phone  = in.readString();
		this.inviteStatus = (Integer) in.readValue(Integer.class.getClassLoader());
	}
	public static final Parcelable.Creator<CenterSaleLight> CREATOR = new Parcelable.Creator<CenterSaleLight>(){
		@Override
		public CenterSaleLight createFromParcel(Parcel source) {
			return new CenterSaleLight(source);
		}
		@Override
		public CenterSaleLight[] newArray(int size) {
			return new CenterSaleLight[size];
		}
	};
}
