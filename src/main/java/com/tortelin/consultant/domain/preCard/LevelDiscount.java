/*
 * Holds the discount terms of one member level for a prepaid card (name, icon, benefit ID,
 * discount rate and a cap on the discounted price) as a Parcelable. Three methods share one
 * five-field order: writeToParcel, the Parcel constructor, and readFromParcel, which refills an
 * existing instance.
 */
package com.tortelin.consultant.domain.preCard;

import android.os.Parcel;
import android.os.Parcelable;

public class LevelDiscount implements Parcelable {
	public String levelName; 		//等级名称
	public String levelIcon;		//等级图标
	public Long levelBenefitId;		//终端会员等级优惠ID
	/**
	 * Boxed and read with readValue, so the rate may be null. Unboxing the result of
	 * getDiscountRate without a check throws NullPointerException.
	 */
	public Double discountRate;		//等级折扣
	public Double maxDiscountAmount;	//预付卡最大折扣的售价
	
	public LevelDiscount(){}
	
	/**
	 * Reads the two strings first, then the three boxed numbers, matching writeToParcel exactly.
	 */
	public LevelDiscount(Parcel in) {
		this.levelName = in.readString();
		this.levelIcon = in.readString();
		this.levelBenefitId = (Long) in.readValue(Long.class.getClassLoader());
		this.discountRate = (Double) in.readValue(Double.class.getClassLoader());
		this.maxDiscountAmount = (Double) in.readValue(Double.class.getClassLoader());
	}
	
	/**
	 * The platform uses this creator to rebuild LevelDiscount objects and arrays from a Parcel.
	 */
	public static final Creator<LevelDiscount> CREATOR = new Creator<LevelDiscount>() {
		public LevelDiscount createFromParcel(Parcel source) {
			return new LevelDiscount(source);
		}
		public LevelDiscount[] newArray(int size) {
			return new LevelDiscount[size];
		}
	};
	
	@Override
	public int describeContents() { return 0; }
	
	/**
	 * flags is ignored. The field order here fixes the order both reading paths must follow.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.levelName);
		dest.writeString(this.levelIcon);
		dest.writeValue(this.levelBenefitId);
		dest.writeValue(this.discountRate);
		dest.writeValue(this.maxDiscountAmount);
	}
	
	public Double getDiscountRate() {
		return discountRate;
	}
	
	public Long getLevelBenefitId() {
		return levelBenefitId;
	}
	
	public String getLevelIcon() {
		return levelIcon;
	}
	
	public String getLevelName() {
		return levelName;
	}
	
	public Double getMaxDiscountAmount() {
		return maxDiscountAmount;
	}
	
	/**
	 * Repeats the constructor's reads so an existing object can be refilled in place. Any field
	 * change must be made here, in the constructor and in writeToParcel together.
	 */
	public void readFromParcel(Parcel in) {
		this.levelName = in.readString();
		this.levelIcon = in.readString();
		this.levelBenefitId = (Long) in.readValue(Long.class.getClassLoader());
		this.discountRate = (Double) in.readValue(Double.class.getClassLoader());
		this.maxDiscountAmount = (Double) in.readValue(Double.class.getClassLoader());
	}
	
	public void setDiscountRate(Double discountRate) {
		this.discountRate = discountRate;
	}
	
	public void setLevelBenefitId(Long levelBenefitId) {
		this.levelBenefitId = levelBenefitId;
	}
	
	public void setLevelIcon(String levelIcon) {
		this.levelIcon = levelIcon;
	}
	
	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}
	
	public void setMaxDiscountAmount(Double maxDiscountAmount) {
		this.maxDiscountAmount = maxDiscountAmount;
	}
}
