/*
 * Carries one deposit entry, made up of a deposit id, a contract id and a card type, so it can
 * pass between Android components as a Parcelable. writeToParcel writes the three boxed values in
 * a fixed order, and both the Parcel constructor and readFromParcel read them back in that same
 * order. The static CREATOR rebuilds instances through the Parcel constructor.
 */
package com.tortelin.consultant.domain.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

public class PreCreateContractCardDeposit  implements Parcelable {

	public Integer cardType;
	public Long contractId;//合同号ID
	public Long depositId;//押金ID

	/**
	 * Used by Android and by PreCreateContractCardResult to unparcel single instances and arrays.
	 */
	public static final Creator<PreCreateContractCardDeposit> CREATOR = new Creator<PreCreateContractCardDeposit>() {

		public PreCreateContractCardDeposit createFromParcel(Parcel in) {
			return new PreCreateContractCardDeposit(in);
		}

		public PreCreateContractCardDeposit[] newArray(int size) {
			return new PreCreateContractCardDeposit[size];
		}

	};

	public PreCreateContractCardDeposit(){
	}

	/**
	 * The read order (depositId, contractId, cardType) must match writeToParcel exactly, or the
	 * values end up in the wrong fields or the casts fail.
	 */
	public PreCreateContractCardDeposit(Parcel in) {
		this.depositId = (Long) in.readValue(Long.class.getClassLoader());
		this.contractId = (Long) in.readValue(Long.class.getClassLoader());
		this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	/**
	 * Returns 0 because none of the fields is a file descriptor.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * @return The cardType
	 */
	public Integer getCardType() {
		return cardType;
	}

	/**
	 * @return The contractId
	 */
	public Long getContractId() {
		return contractId;
	}


	/**
	 * @return The depositId
	 */
	public Long getDepositId() {
		return depositId;
	}


	/**
	 * Reads the fields in the same order as the Parcel constructor, to refill an existing
	 * instance.
	 */
	public void readFromParcel(Parcel in) {
		this.depositId = (Long) in.readValue(Long.class.getClassLoader());
		this.contractId = (Long) in.readValue(Long.class.getClassLoader());
		this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	/**
	 * @param cardType The cardType
	 */
	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}


	/**
	 * @param contractId The contractId
	 */
	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}



	/**
	 * @param depositId The depositId
	 */
	public void setDepositId(Long depositId) {
		this.depositId = depositId;
	}


	/**
	 * writeValue tags each value with its type and accepts null, so null ids survive the round
	 * trip as null.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(depositId);
		dest.writeValue(contractId);
		dest.writeValue(cardType);
	}

}
