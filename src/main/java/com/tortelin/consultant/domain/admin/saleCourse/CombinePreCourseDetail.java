/*
 * Bundles what a combined sale needs into one Parcelable: a list of PreCourseDetail items, the
 * trainee, the contract setting and protocol, the sale types, payment and renewal options and a
 * signature photo. Nested objects are flattened through their own Parcelable code, so sending this
 * object also sends each of them. writeToParcel and the Parcel constructor share one field order,
 * which differs from the declaration order, and CREATOR rebuilds instances from that stream.
 */
package com.tortelin.consultant.domain.admin.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CombinePreCourseDetail implements Parcelable {

	public List<PreCourseDetail> prePrivateCourses;
	public Long combineId;
	public CenterTraineeLight trainee;
	public boolean allowOnlinePay;
	public CenterElectronicContractSetting setting;
	public MembershipCardProtocol protocol;
	public List<CenterSaleType> saleTypes;
	public Integer courseRenewRule;//私教课课程续约规则

	public String signaturePhoto;//员工签名
	public boolean isTrainingCourse;//是否是培训课

	public Long getCombineId() {
		return combineId;
	}
	public Integer getCourseRenewRule() {
		return courseRenewRule;
	}
	public List<PreCourseDetail> getPrePrivateCourses() {
		return prePrivateCourses;
	}
	public MembershipCardProtocol getProtocol() {
		return protocol;
	}
	public List<CenterSaleType> getSaleTypes() {
		return saleTypes;
	}
	public CenterElectronicContractSetting getSetting() {
		return setting;
	}
	public String getSignaturePhoto() {
		return signaturePhoto;
	}
	public CenterTraineeLight getTrainee() {
		return trainee;
	}
	public boolean isAllowOnlinePay() {
		return allowOnlinePay;
	}
	public boolean isTrainingCourse() {
		return isTrainingCourse;
	}
	public void setAllowOnlinePay(boolean allowOnlinePay) {
		this.allowOnlinePay = allowOnlinePay;
	}
	public void setCombineId(Long combineId) {
		this.combineId = combineId;
	}
	public void setCourseRenewRule(Integer courseRenewRule) {
		this.courseRenewRule = courseRenewRule;
	}
	public void setPrePrivateCourses(List<PreCourseDetail> prePrivateCourses) {
		this.prePrivateCourses = prePrivateCourses;
	}
	public void setProtocol(MembershipCardProtocol protocol) {
		this.protocol = protocol;
	}
	public void setSaleTypes(List<CenterSaleType> saleTypes) {
		this.saleTypes = saleTypes;
	}
	public void setSetting(CenterElectronicContractSetting setting) {
		this.setting = setting;
	}
	public void setSignaturePhoto(String signaturePhoto) {
		this.signaturePhoto = signaturePhoto;
	}
	public void setTrainee(CenterTraineeLight trainee) {
		this.trainee = trainee;
	}
	public void setTrainingCourse(boolean isTrainingCourse) {
		this.isTrainingCourse = isTrainingCourse;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeTypedList writes the element count and then each element's own data, or -1 for a
		// null list, which createTypedArrayList turns back into null. Elements are rebuilt with
		// PreCourseDetail.CREATOR, so the read side always yields that type.
		dest.writeTypedList(this.prePrivateCourses);
		dest.writeValue(this.combineId);
		// writeParcelable stores the object's class name before its data, so a null trainee,
		// setting or protocol is written as a null marker and read back as null.
		dest.writeParcelable(this.trainee, flags);
		dest.writeByte(this.allowOnlinePay ? (byte) 1 : (byte) 0);
		dest.writeParcelable(this.setting, flags);
		dest.writeParcelable(this.protocol, flags);
		dest.writeTypedList(this.saleTypes);
		dest.writeValue(this.courseRenewRule);
		// isTrainingCourse is written before signaturePhoto even though it is declared after it.
		// The reader follows this written order, not the declaration order.
		dest.writeByte(this.isTrainingCourse ? (byte) 1 : (byte) 0);
		dest.writeString(this.signaturePhoto);
	}

	public CombinePreCourseDetail() {}

	public CombinePreCourseDetail(Parcel in) {
		this.prePrivateCourses = in.createTypedArrayList(PreCourseDetail.CREATOR);
		this.combineId = (Long) in.readValue(Long.class.getClassLoader());
		// readParcelable resolves the stored class name through the given class loader, so it is
		// passed the loader that can find CenterTraineeLight.
		this.trainee = in.readParcelable(CenterTraineeLight.class.getClassLoader());
		this.allowOnlinePay = in.readByte() != 0;
		this.setting = in.readParcelable(CenterElectronicContractSetting.class.getClassLoader());
		this.protocol = in.readParcelable(MembershipCardProtocol.class.getClassLoader());
		this.saleTypes = in.createTypedArrayList(CenterSaleType.CREATOR);
		this.courseRenewRule = (Integer) in.readValue(Integer.class.getClassLoader());
		this.isTrainingCourse = in.readByte() != 0;
		this.signaturePhoto = in.readString();
	}

	public static final Creator<CombinePreCourseDetail> CREATOR = new Creator<CombinePreCourseDetail>() {
		@Override
		public CombinePreCourseDetail createFromParcel(Parcel source) {
			return new CombinePreCourseDetail(source);
		}

		@Override
		public CombinePreCourseDetail[] newArray(int size) {
			return new CombinePreCourseDetail[size];
		}
	};
}
