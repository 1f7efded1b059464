/*
 * Wraps a list of PreCreateContractCardDeposit entries so the list can be parcelled as a whole.
 * writeToParcel writes it as a typed list, and the Parcel constructor and readFromParcel rebuild
 * it through the deposit CREATOR.
 */
package com.tortelin.consultant.domain.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PreCreateContractCardResult implements Parcelable{

	public List<PreCreateContractCardDeposit> depositIds;

	public static final Creator<PreCreateContractCardResult> CREATOR = new Creator<PreCreateContractCardResult>() {

		public PreCreateContractCardResult createFromParcel(Parcel in) {
			return new PreCreateContractCardResult(in);
		}

		public PreCreateContractCardResult[] newArray(int size) {
			return new PreCreateContractCardResult[size];
		}

	};

	public PreCreateContractCardResult(){
	}

	public PreCreateContractCardResult(Parcel in) {
		// createTypedArrayList returns a new ArrayList, or null if a null list was written.
		this.depositIds = in.createTypedArrayList(PreCreateContractCardDeposit.CREATOR);
	}

	public int describeContents() {
		return 0;
	}

	public List<PreCreateContractCardDeposit> getDepositIds() {
		return depositIds;
	}

	public void readFromParcel(Parcel in) {
		this.depositIds = in.createTypedArrayList(PreCreateContractCardDeposit.CREATOR);
	}

	public void setDepositIds(List<PreCreateContractCardDeposit> depositIds) {
		this.depositIds = depositIds;
	}

	/**
	 * writeTypedList writes a null list as a marker, so the read side gets null back.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(depositIds);
	}
}
