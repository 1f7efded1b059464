/*
 * Carries one training class: centre, start and end dates, three headcounts, linked course, status
 * code and status text, remark and trainer names. It can be passed as a Parcel. Getters and
 * setters pass values through unchanged with no defaults, so any field may be null. writeToParcel
 * and the Parcel constructor share one fixed order that differs from the declaration order: the
 * boxed numbers come first through writeValue, then the four strings.
 */
package com.tortelin.consultant.domain.trainingTrainer;

import android.os.Parcel;
import android.os.Parcelable;

public class CenterTrainingClass implements Parcelable {

    public Long centerId;
    public Long endDate;
    public Long id;
    public String name;
    /**
     * personCount, planCount and realPersonCount are independent nullable values; nothing here
     * keeps them consistent with one another.
     */
    public Integer personCount;
    public Integer planCount;
    public Integer realPersonCount;
    public Long relatedCourseId;
    public String relatedCourseName;
    public String remark;
    public Integer status;
    /**
     * Sits beside the numeric status code; nothing in this class keeps the two in agreement.
     */
    public String statusStr;
    public Long startDate;
    /**
     * Holds all names in one string, not a list.
     */
    public String trainerNames;

    public Long getCenterId() {
        return centerId;
    }

    public Long getEndDate() {
        return endDate;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPersonCount() {
        return personCount;
    }

    public Integer getPlanCount() {
        return planCount;
    }

    public Integer getRealPersonCount() {
        return realPersonCount;
    }

    public Long getRelatedCourseId() {
        return relatedCourseId;
    }

    public String getRelatedCourseName() {
        return relatedCourseName;
    }

    public String getRemark() {
        return remark;
    }

    public Long getStartDate() {
        return startDate;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getTrainerNames() {
        return trainerNames;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonCount(Integer personCount) {
        this.personCount = personCount;
    }

    public void setPlanCount(Integer planCount) {
        this.planCount = planCount;
    }

    public void setRealPersonCount(Integer realPersonCount) {
        this.realPersonCount = realPersonCount;
    }

    public void setRelatedCourseId(Long relatedCourseId) {
        this.relatedCourseId = relatedCourseId;
    }

    public void setRelatedCourseName(String relatedCourseName) {
        this.relatedCourseName = relatedCourseName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTrainerNames(String trainerNames) {
        this.trainerNames = trainerNames;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, centerId, name, then six boxed numbers and two dates, then four strings.
        // The constructor must read the same sequence. Each writeValue records the value's runtime
        // type, so the cast on the read side must match the field's declared type (Long or
        // Integer).
        dest.writeValue(this.id);
        dest.writeValue(this.centerId);
        dest.writeString(this.name);
        dest.writeValue(this.realPersonCount);
        dest.writeValue(this.personCount);
        dest.writeValue(this.planCount);
        dest.writeValue(this.relatedCourseId);
        dest.writeValue(this.status);
        dest.writeValue(this.startDate);
        dest.writeValue(this.endDate);
        // writeString accepts null and readString returns it as null, so nullable strings
        // round-trip unchanged.
        dest.writeString(this.remark);
        dest.writeString(this.relatedCourseName);
        dest.writeString(this.statusStr);
        dest.writeString(this.trainerNames);
    }

    public CenterTrainingClass() {
    }

    /**
     * Mirrors writeToParcel read for read. A new field must be added at the same position on both
     * sides, or every value after it lands in the wrong field.
     */
    public CenterTrainingClass(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.centerId = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.realPersonCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.personCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.planCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.relatedCourseId = (Long) in.readValue(Long.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startDate = (Long) in.readValue(Long.class.getClassLoader());
        this.endDate = (Long) in.readValue(Long.class.getClassLoader());
        this.remark = in.readString();
        this.relatedCourseName = in.readString();
        this.statusStr = in.readString();
        this.trainerNames = in.readString();
    }

    /**
     * Android calls this to rebuild instances from a Parcel or to size arrays of them.
     */
    public static final Creator<CenterTrainingClass> CREATOR = new Creator<CenterTrainingClass>() {
        @Override
        public CenterTrainingClass createFromParcel(Parcel source) {
            return new CenterTrainingClass(source);
        }

        @Override
        public CenterTrainingClass[] newArray(int size) {
            return new CenterTrainingClass[size];
        }
    };
}
