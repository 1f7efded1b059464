/*
 * Bundles a PrePrivateCourse with its trainee, contract setting, protocol, sale types and a few
 * scalar options, so the whole set can be passed between Android components as a Parcel.
 * writeToParcel and the Parcel constructor handle the same nine values in the same order, and that
 * order is not the declaration order. CREATOR links the two for the framework. Nested objects are
 * written by their own Parcelable code, so each of those classes must also keep its own write
 * order and read order matched.
 */
package com.tortelin.consultant.domain.admin.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PreCourseDetail implements Parcelable {

    public PrePrivateCourse prePrivateCourse;
    public Integer courseRenewRule;
    public String usableCenters;
    public Double depositAmount;
    public List<CenterSaleType> saleTypes;
    public CenterTraineeLight trainee;
    public boolean allowOnlinePay;
    public CenterElectronicContractSetting setting;
    public MembershipCardProtocol protocol;

    public Integer getCourseRenewRule() {
        return courseRenewRule;
    }

    public void setCourseRenewRule(Integer courseRenewRule) {
        this.courseRenewRule = courseRenewRule;
    }

    public Double getDepositAmount() {
        // When no deposit is set, this returns 0.0 instead of null, so callers can do arithmetic
        // on it directly. The field itself stays null and is parcelled as null.
        return depositAmount == null ? 0 : depositAmount;
    }

    public void setDepositAmount(Double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public PrePrivateCourse getPrePrivateCourse() {
        return prePrivateCourse;
    }

    public void setPrePrivateCourse(PrePrivateCourse prePrivateCourse) {
        this.prePrivateCourse = prePrivateCourse;
    }

    public String getUsableCenters() {
        return usableCenters;
    }

    public void setUsableCenters(String usableCenters) {
        this.usableCenters = usableCenters;
    }

    public List<CenterSaleType> getSaleTypes() {
        return saleTypes;
    }

    public void setSaleTypes(List<CenterSaleType> saleTypes) {
        this.saleTypes = saleTypes;
    }

    public CenterTraineeLight getTrainee() {
        return trainee;
    }

    public void setTrainee(CenterTraineeLight trainee) {
        this.trainee = trainee;
    }


    public boolean isAllowOnlinePay() {
        return allowOnlinePay;
    }

    public void setAllowOnlinePay(boolean allowOnlinePay) {
        this.allowOnlinePay = allowOnlinePay;
    }

    public CenterElectronicContractSetting getSetting() {
        return setting;
    }

    public void setSetting(CenterElectronicContractSetting setting) {
        this.setting = setting;
    }

    public MembershipCardProtocol getProtocol() {
        return protocol;
    }

    public void setProtocol(MembershipCardProtocol protocol) {
        this.protocol = protocol;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each nested object's class name, so a null reference comes back
        // as null. The reader needs a class loader that can find each nested type.
        dest.writeParcelable(this.prePrivateCourse, flags);
        dest.writeString(this.usableCenters);
        dest.writeParcelable(this.trainee, flags);
        // The primitive boolean is stored as one byte, 1 for true and 0 for false. The reader
        // treats any non-zero byte as true.
        dest.writeByte(this.allowOnlinePay ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.setting, flags);
        dest.writeParcelable(this.protocol, flags);
        // writeTypedList writes the element contents but not their class, so the reader must
        // rebuild them with CenterSaleType.CREATOR. A null list comes back as null and an empty
        // list as empty.
        dest.writeTypedList(this.saleTypes);
        // writeValue tags the boxed type. That keeps a null courseRenewRule or depositAmount null
        // after the round trip instead of turning it into zero.
        dest.writeValue(this.courseRenewRule);
        dest.writeValue(this.depositAmount);
    }

    public PreCourseDetail() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Swapping any two reads moves
     * every later read onto the wrong data.
     */
    public PreCourseDetail(Parcel in) {
        this.prePrivateCourse = in.readParcelable(PrePrivateCourse.class.getClassLoader());
        this.usableCenters = in.readString();
        this.trainee = in.readParcelable(CenterTraineeLight.class.getClassLoader());
        this.allowOnlinePay = in.readByte() != 0;
        this.setting = in.readParcelable(CenterElectronicContractSetting.class.getClassLoader());
        this.protocol = in.readParcelable(MembershipCardProtocol.class.getClassLoader());
        this.saleTypes = in.createTypedArrayList(CenterSaleType.CREATOR);
        this.courseRenewRule = (Integer) in.readValue(Integer.class.getClassLoader());
        this.depositAmount = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * The framework uses this to rebuild instances, for example when another class calls
     * readParcelable for this type. newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<PreCourseDetail> CREATOR = new Parcelable.Creator<PreCourseDetail>() {
        @Override
        public PreCourseDetail createFromParcel(Parcel source) {
            return new PreCourseDetail(source);
        }

        @Override
        public PreCourseDetail[] newArray(int size) {
            return new PreCourseDetail[size];
        }
    };
}
