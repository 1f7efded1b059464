/*
 * Carries one gift approval (approver, team account, prepaid card goods and member, plus gift
 * amounts and a message) and moves it between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel handle the same eleven fields in the same order, and that shared
 * order is what makes a round trip work. CREATOR is the hook the platform uses to rebuild
 * instances from a Parcel.
 */
package com.tortelin.consultant.domain.preCard;

import android.os.Parcel;
import android.os.Parcelable;

public class Approval implements Parcelable {
	public Long approverId;				//授权用户ID
	public Long accountId;					//团体账户ID
	public Long goodsId;					//预付卡ID
	public Long memberId;
	public String memberName;
	public String goodsName;				//商品名
	public Integer type;					//赠送类型
	/**
	 * Amounts are kept as text rather than numbers, so they pass through writeString and
	 * readString unchanged and are never parsed here.
	 */
	public String total;						//赠送总量
	public String give;						//赠送余量
	public Integer giveType;
	public String content;					//留言
	
	/**
	 * No-argument constructor for code that fills the object through setters or the public fields.
	 */
	public Approval(){}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Reordering or adding a field
	 * here without the matching change there shifts every later read onto the wrong value. Boxed
	 * numbers go through readValue, so a null written as a value comes back as null.
	 */
	public Approval(Parcel in) {
		this.approverId = (Long) in.readValue(Long.class.getClassLoader());
		this.accountId = (Long) in.readValue(Long.class.getClassLoader());
		this.goodsId = (Long) in.readValue(Long.class.getClassLoader());
		this.memberId = (Long) in.readValue(Long.class.getClassLoader());
		this.memberName = in.readString();
		this.goodsName = in.readString();
		this.type = (Integer) in.readValue(Integer.class.getClassLoader());
		this.total = in.readString();
		this.give = in.readString();
		this.giveType = (Integer) in.readValue(Integer.class.getClassLoader());
		this.content = in.readString();
	}

	/**
	 * The platform requires this static field to rebuild single Approval objects and typed arrays
	 * from a Parcel.
	 */
	public static final Creator<Approval> CREATOR = new Creator<Approval>() {
		public Approval createFromParcel(Parcel source) {
			return new Approval(source);
		}
		public Approval[] newArray(int size) {
			return new Approval[size];
		}
	};

	/**
	 * Zero means the contents hold no file descriptors.
	 */
	public int describeContents() {return 0;}

	/**
	 * flags is ignored. writeValue tags each boxed value with its type, so null IDs and integers
	 * survive the round trip, and writeString also accepts null.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.approverId);
		dest.writeValue(this.accountId);
		dest.writeValue(this.goodsId);
		dest.writeValue(this.memberId);
		dest.writeString(this.memberName);
		dest.writeString(this.goodsName);
		dest.writeValue(this.type);
		dest.writeString(this.total);
		dest.writeString(this.give);
		dest.writeValue(this.giveType);
		dest.writeString(this.content);
	}

	public Long getAccountId() {
		return accountId;
	}
	
	public Long getApproverId() {
		return approverId;
	}
	
	public String getContent() {
		return content;
	}
	
	public String getGive() {
		return give;
	}
	
	public Integer getGiveType() {
		return giveType;
	}
	
	public Long getGoodsId() {
		return goodsId;
	}
	
	public String getGoodsName() {
		return goodsName;
	}
	
	public Long getMemberId() {
		return memberId;
	}
	
	public String getMemberName() {
		return memberName;
	}
	
	public String getTotal() {
		return total;
	}
	
	public Integer getType() {
		return type;
	}
	
	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}
	
	public void setApproverId(Long approverId) {
		this.approverId = approverId;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	
	public void setGive(String give) {
		this.give = give;
	}
	
	public void setGiveType(Integer giveType) {
		this.giveType = giveType;
	}
	
	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}
	
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	
	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}
	
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}
	
	public void setTotal(String total) {
		this.total = total;
	}
	
	public void setType(Integer type) {
		this.type = type;
	}

}
