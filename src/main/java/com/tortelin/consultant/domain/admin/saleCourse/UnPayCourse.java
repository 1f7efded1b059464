/*
 * Carries an unpaid course order between Android components as a Parcelable: the trainee, deposit
 * amount, combine id, payment and signature flags, contract setting and the course data. A course
 * may sit in privateCourse, prePrivateCourse or course, and getCourse picks one in a fixed order.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order. If a
 * field is added or moved in one of them and not the other, later fields are read from the wrong
 * position. CREATOR rebuilds instances through that constructor.
 */
package com.tortelin.consultant.domain.admin.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.Account;

import java.util.ArrayList;
import java.util.List;

public class UnPayCourse implements Parcelable {

    public Account trainee;
    public Double depositAmount;
    /**
     * Returned by getCourse only when privateCourse and prePrivateCourse are both null.
     */
    public PrePrivateCourse course;
    public Long combineId;
    public boolean allowOnlinePay;
    public Boolean isTrainingCourse;
    public PrePrivateCourse privateCourse;
    public Boolean signatureRequired;
    public PrePrivateCourse prePrivateCourse;
    public CenterElectronicContractSetting setting;
    public List<PrePrivateCourse> courses;

    public Long getCombineId() {
        return combineId;
    }

    /**
     * Checks the fields in priority order: privateCourse, then prePrivateCourse, then course. For
     * example, if privateCourse is null and both prePrivateCourse and course are set, the result
     * is prePrivateCourse. The value given to setCourse is therefore hidden while either of the
     * other two is set.
     */
    public PrePrivateCourse getCourse() {
        if(privateCourse!=null){
            return privateCourse;
        }
        if(prePrivateCourse!=null){
            return prePrivateCourse;
        }
        return course;
    }

    /**
     * Replaces a null list with an empty list stored in the field, so callers can add to it
     * directly.
     */
    public List<PrePrivateCourse> getCourses() {
        if(courses==null){
            courses=new ArrayList<>();
        }
        return courses;
    }

    public Double getDepositAmount() {
        return depositAmount;
    }

    public PrePrivateCourse getPrePrivateCourse() {
        return prePrivateCourse;
    }

    public PrePrivateCourse getPrivateCourse() {
        return privateCourse;
    }

    public CenterElectronicContractSetting getSetting() {
        return setting;
    }

    public Boolean getSignatureRequired() {
        return signatureRequired;
    }

    public Account getTrainee() {
        return trainee;
    }

    /**
     * Returns the nullable isTrainingCourse field, so callers must handle null.
     */
    public Boolean getTrainingCourse() {
        return isTrainingCourse;
    }

    public boolean isAllowOnlinePay() {
        return allowOnlinePay;
    }

    public void setAllowOnlinePay(boolean allowOnlinePay) {
        this.allowOnlinePay = allowOnlinePay;
    }

    public void setCombineId(Long combineId) {
        this.combineId = combineId;
    }

    public void setCourse(PrePrivateCourse course) {
        this.course = course;
    }

    public void setCourses(List<PrePrivateCourse> courses) {
        this.courses = courses;
    }

    public void setDepositAmount(Double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setPrePrivateCourse(PrePrivateCourse prePrivateCourse) {
        this.prePrivateCourse = prePrivateCourse;
    }

    public void setPrivateCourse(PrePrivateCourse privateCourse) {
        this.privateCourse = privateCourse;
    }

    public void setSetting(CenterElectronicContractSetting setting) {
        this.setting = setting;
    }

    public void setSignatureRequired(Boolean signatureRequired) {
        this.signatureRequired = signatureRequired;
    }

    public void setTrainee(Account trainee) {
        this.trainee = trainee;
    }

    public void setTrainingCourse(Boolean trainingCourse) {
        isTrainingCourse = trainingCourse;
    }

    public UnPayCourse() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in UnPayCourse(Parcel). The boxed fields go
        // through writeValue so that null survives the round trip.
        dest.writeParcelable(this.trainee, flags);
        dest.writeValue(this.depositAmount);
        dest.writeParcelable(this.course, flags);
        dest.writeValue(this.combineId);
        // The primitive boolean is written as one byte, 1 or 0, and is read back with readByte()
        // != 0.
        dest.writeByte(this.allowOnlinePay ? (byte) 1 : (byte) 0);
        dest.writeValue(this.isTrainingCourse);
        dest.writeValue(this.signatureRequired);
        dest.writeParcelable(this.setting, flags);
        dest.writeParcelable(this.privateCourse, flags);
        dest.writeParcelable(this.prePrivateCourse, flags);
        dest.writeList(this.courses);
    }

    /**
     * Reads fields in the same sequence writeToParcel wrote them, using each type's class loader
     * for nested Parcelables and values.
     */
    public UnPayCourse(Parcel in) {
        this.trainee = in.readParcelable(Account.class.getClassLoader());
        this.depositAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.course = in.readParcelable(PrePrivateCourse.class.getClassLoader());
        this.combineId = (Long) in.readValue(Long.class.getClassLoader());
        this.allowOnlinePay = in.readByte() != 0;
        this.isTrainingCourse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.signatureRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.setting = in.readParcelable(CenterElectronicContractSetting.class.getClassLoader());
        this.privateCourse = in.readParcelable(PrePrivateCourse.class.getClassLoader());
        this.prePrivateCourse = in.readParcelable(PrePrivateCourse.class.getClassLoader());
        // A fresh list is created before readList fills it, so courses is never null after
        // unparceling.
        this.courses = new ArrayList<>();
        in.readList(this.courses, PrePrivateCourse.class.getClassLoader());
    }

    /**
     * The Parcelable framework uses this to rebuild instances. newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<UnPayCourse> CREATOR = new Creator<UnPayCourse>() {
        @Override
        public UnPayCourse createFromParcel(Parcel source) {
            return new UnPayCourse(source);
        }

        @Override
        public UnPayCourse[] newArray(int size) {
            return new UnPayCourse[size];
        }
    };
}
