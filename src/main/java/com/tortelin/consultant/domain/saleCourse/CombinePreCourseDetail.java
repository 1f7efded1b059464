/*
 * Bundles several pre-sale course entries sold together under one combineId, along with the shared
 * trainee, electronic contract setting, protocols, sale types and signing results. The bundle is
 * passed between Android components as a Parcelable. Each entry is a PreCourseDetail, and
 * getAllDeductionAmount walks them to total their discounts. The Parcel constructor,
 * readFromParcel and writeToParcel all use the same twelve-field order, so a change to the field
 * list must be made in all three.
 */
package com.tortelin.consultant.domain.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.preCard.MembershipCardProtocol;
import com.tortelin.consultant.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CombinePreCourseDetail implements Parcelable {

    /**
     * Each element carries its own PrePrivateCourse, whose discount amounts getAllDeductionAmount
     * adds up. If the list was null when written, it is null again after parcelling.
     */
    public List<PreCourseDetail> prePrivateCourses;
    public Long combineId;
    public CenterElectronicContractSetting setting;
    public CenterTraineeLight trainee;
    public boolean allowOnlinePay;
    /**
     * A single protocol kept alongside the protocols list. Both are parcelled, with protocol
     * first.
     */
    public MembershipCardProtocol protocol;
    public Integer courseRenewRule;
    public List<CenterSaleType> saleTypes;
    public List<MembershipCardProtocol> protocols;

    public boolean isTrainingCourse;
    // 电子签名图片
    public String signaturePhoto;
    // 电子合同URL
    public String electronicContractUrl ;


    public CombinePreCourseDetail() {
    }

    public List<CenterSaleType> getSaleTypes() {
        return saleTypes;
    }

    public void setSaleTypes(List<CenterSaleType> saleTypes) {
        this.saleTypes = saleTypes;
    }

    public MembershipCardProtocol getProtocol() {
        return protocol;
    }
    public void setProtocol(MembershipCardProtocol protocol) {
        this.protocol = protocol;
    }
    /**
     * Lazily replaces a null list with an empty ArrayList and stores it. Callers can then iterate
     * or add without a null check, and later calls return the same list.
     */
    public List<MembershipCardProtocol> getProtocols() {
        if (protocols == null){
            protocols = new ArrayList<>();
        }
        return protocols;
    }

    public void setProtocols(List<MembershipCardProtocol> protocols) {
        this.protocols = protocols;
    }

    public List<PreCourseDetail> getPrePrivateCourses() {
        return this.prePrivateCourses;
    }

    public void setPrePrivateCourses(List<PreCourseDetail> prePrivateCourses) {
        this.prePrivateCourses = prePrivateCourses;
    }

    public Long getCombineId() {
        return this.combineId;
    }

    public void setCombineId(Long combineId) {
        this.combineId = combineId;
    }

    public CenterElectronicContractSetting getSetting() {
        return this.setting;
    }

    public void setSetting(CenterElectronicContractSetting setting) {
        this.setting = setting;
    }

    public CenterTraineeLight getTrainee() {
        return this.trainee;
    }

    public void setTrainee(CenterTraineeLight trainee) {
        this.trainee = trainee;
    }

    public boolean isAllowOnlinePay() {
        return this.allowOnlinePay;
    }

    public void setAllowOnlinePay(boolean allowOnlinePay) {
        this.allowOnlinePay = allowOnlinePay;
    }


    public String getSignaturePhoto() {
        return signaturePhoto;
    }

    public void setSignaturePhoto(String signaturePhoto) {
        this.signaturePhoto = signaturePhoto;
    }

    public String getElectronicContractUrl() {
        return electronicContractUrl;
    }

    public void setElectronicContractUrl(String electronicContractUrl) {
        this.electronicContractUrl = electronicContractUrl;
    }

    public boolean isTrainingCourse() {
        return isTrainingCourse;
    }

    public void setTrainingCourse(boolean trainingCourse) {
        isTrainingCourse = trainingCourse;
    }

    /**
     * 获取所有权益优惠的金额
     * @return 所有权益优惠的金额
     */
    public double getAllDeductionAmount() {
        // Adds the coupon deduction, rights amount and level benefit of every entry. For example,
        // two entries with 10, 5.5, 2 and 3, 0, 0 give 20.5, which is then passed to
        // Utils.getDecimal together with 2. The list and each entry's prePrivateCourse must be
        // non-null before calling. An empty list gives 0.
        double all = 0 ;
        for (PreCourseDetail preCourseDetail : getPrePrivateCourses()) {
            all += preCourseDetail.getPrePrivateCourse().getCouponDeductionAmount() ;
            all += preCourseDetail.getPrePrivateCourse().getRightsAmount();
            all += preCourseDetail.getPrePrivateCourse().getLevelBenefitAmount() ;
        }
        return Utils.getDecimal(2,all);
    }

    public Integer getCourseRenewRule() {
        return courseRenewRule;
    }

    public void setCourseRenewRule(Integer courseRenewRule) {
        this.courseRenewRule = courseRenewRule;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds the object in writeToParcel's order. createTypedArrayList returns null for a list
     * that was written as null.
     */
    public CombinePreCourseDetail(Parcel in) {
        prePrivateCourses = in.createTypedArrayList(PreCourseDetail.CREATOR);
        combineId = (Long) in.readValue(Long.class.getClassLoader());
        // trainee, setting and protocol use readParcelable, so each of those types must be
        // Parcelable. A null written by writeParcelable comes back as null.
        trainee = in.readParcelable(CenterTraineeLight.class.getClassLoader());
        allowOnlinePay = in.readByte() != 0;
        setting = in.readParcelable(CenterElectronicContractSetting.class.getClassLoader());
        protocol = in.readParcelable(MembershipCardProtocol.class.getClassLoader());
        protocols = in.createTypedArrayList(MembershipCardProtocol.CREATOR);
        saleTypes = in.createTypedArrayList(CenterSaleType.CREATOR);
        courseRenewRule = (Integer) in.readValue(Integer.class.getClassLoader());
        isTrainingCourse = in.readByte() != 0;
        signaturePhoto = in.readString();
        electronicContractUrl = in.readString();
    }

    /**
     * Overwrites every field of an existing instance from a Parcel, reading in the same order as
     * the constructor. It is not part of the Parcelable interface and runs only when called
     * directly.
     */
    public void readFromParcel(Parcel in){
        prePrivateCourses = in.createTypedArrayList(PreCourseDetail.CREATOR);
        combineId = (Long) in.readValue(Long.class.getClassLoader());
        trainee = in.readParcelable(CenterTraineeLight.class.getClassLoader());

        allowOnlinePay = in.readByte() != 0;

        setting = in.readParcelable(CenterElectronicContractSetting.class.getClassLoader());

        protocol = in.readParcelable(MembershipCardProtocol.class.getClassLoader());
        protocols = in.createTypedArrayList(MembershipCardProtocol.CREATOR);



        saleTypes = in.createTypedArrayList(CenterSaleType.CREATOR);

        courseRenewRule = (Integer) in.readValue(Integer.class.getClassLoader());

        isTrainingCourse = in.readByte() != 0;

        signaturePhoto = in.readString();
        electronicContractUrl = in.readString();


    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.prePrivateCourses);
        dest.writeValue(this.combineId);
        dest.writeParcelable(this.trainee, flags);
        // The booleans are primitives here, so each goes out as one byte and comes back true for
        // any non-zero byte.
        dest.writeByte(this.allowOnlinePay ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.setting, flags);
        dest.writeParcelable(this.protocol, flags);
        dest.writeTypedList(this.protocols);
        dest.writeTypedList(this.saleTypes);
        dest.writeValue(this.courseRenewRule);
        dest.writeByte(this.isTrainingCourse ? (byte) 1 : (byte) 0);
        // The signature image and contract URL are the last two values. A new field must go in the
        // same position in all three parcel methods.
        dest.writeString(this.signaturePhoto);
        dest.writeString(this.electronicContractUrl);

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
