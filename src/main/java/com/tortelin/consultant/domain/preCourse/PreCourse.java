/*
 * Bundles a NeedPostMess and an OtherMess with two approval flags and parcels them as one object.
 * The nested objects go through writeParcelable, which records their class so readParcelable can
 * find each CREATOR. The two booleans travel as single bytes, and writes and reads must keep the
 * same order.
 */
package com.tortelin.consultant.domain.preCourse;

import android.os.Parcel;
import android.os.Parcelable;

public class PreCourse implements Parcelable {

	public NeedPostMess needPostMess;
	public OtherMess otherMess;

	/**
	 * Both primitive flags default to false. The setter for isNeedApproval is named
	 * setNeedApproval.
	 */
	public boolean isNeedApproval;
	public boolean trainApproval;

	public PreCourse() {
	}

	public boolean isNeedApproval() {
		return isNeedApproval;
	}

	public boolean isTrainApproval() {
		return trainApproval;
	}

	public NeedPostMess getNeedPostMess() {
		return needPostMess;
	}

	public void setNeedPostMess(NeedPostMess needPostMess) {
		this.needPostMess = needPostMess;
	}

	public OtherMess getOtherMess() {
		return otherMess;
	}

	public void setOtherMess(OtherMess otherMess) {
		this.otherMess = otherMess;
	}

	public void setNeedApproval(boolean needApproval) {
		isNeedApproval = needApproval;
	}

	public void setTrainApproval(boolean trainApproval) {
		this.trainApproval = trainApproval;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.needPostMess, flags);
		dest.writeParcelable(this.otherMess, flags);
		// Each boolean is encoded as 1 or 0. The reader treats any non-zero byte as true.
		dest.writeByte(this.isNeedApproval ? (byte) 1 : (byte) 0);
		dest.writeByte(this.trainApproval ? (byte) 1 : (byte) 0);
	}

	public PreCourse(Parcel in) {
		// Passes each class's own class loader so its CREATOR can be found. Either nested object
		// comes back null if null was written.
		this.needPostMess = in.readParcelable(NeedPostMess.class.getClassLoader());
		this.otherMess = in.readParcelable(OtherMess.class.getClassLoader());
		this.isNeedApproval = in.readByte() != 0;
		this.trainApproval = in.readByte() != 0;
	}

	public static final Parcelable.Creator<PreCourse> CREATOR = new Parcelable.Creator<PreCourse>() {
		@Override
		public PreCourse createFromParcel(Parcel source) {
			return new PreCourse(source);
		}

		@Override
		public PreCourse[] newArray(int size) {
			return new PreCourse[size];
		}
	};
}
