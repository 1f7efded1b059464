/*
 * Holds the search conditions for listing course alternations, namely filters by instance,
 * trainee, trainer, status, type, planned date range and keyword, plus sort order and paging, and
 * lets them pass between Android components as a Parcelable. writeToParcel writes the twelve
 * fields declared here in a fixed order, and readFromParcel, called from the Parcel constructor
 * that CREATOR uses, reads them back in that same order; the two sequences must change together.
 * Sorting defaults to not ascending and page size to 100.
 */
package com.tortelin.consultant.domain.admin;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.BaseSearchCondition;

/**
 * Desc 临时调课搜索条件
 */
public class CourseAlternateRequest extends BaseSearchCondition implements Parcelable {
    
    public Long instanceId;

    public Boolean asc = false;

    public Long traineeId;

    public Long trainerId;

    public String trainerName;

    /**
     * 0 未处理,1 已处理
     */
    public Integer alternateStatus;

    //调课的类型 1:请假调课 2:临时调课 3:已取消
    public Integer alternateType;

    public Integer pageNo;

    public Integer pageSize = 100;

    public String planDateStart, planDateEnd;

    public String keyword;

    public CourseAlternateRequest() {
    }

    public Integer getAlternateStatus() {
        return alternateStatus;
    }

    public Integer getAlternateType() {
        return alternateType;
    }

    public Boolean getAsc() {
        return asc;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Stores 0 into pageNo the first time it is read as null, so an unpaged request asks for page
     * 0 and the field stays non-null afterwards; a parcel written before this call still carries
     * null.
     */
    public Integer getPageNo() {
        if (pageNo == null)
            pageNo = 0;
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getPlanDateEnd() {
        return planDateEnd;
    }

    public String getPlanDateStart() {
        return planDateStart;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    /**
     * Returns an empty string for a null trainerName without storing it.
     */
    public String getTrainerName() {
        return trainerName == null ? "" : trainerName;
    }

    /** Read values from the "parcel", in the order written by writeToParcel. */
    public void readFromParcel(Parcel source) {
        // Each readValue here must match the type and position of the writeValue in writeToParcel;
        // boxed fields written as null read back as null, so asc can become null rather than
        // false.
        instanceId = (Long) source.readValue(Long.class.getClassLoader());
        asc = (Boolean) source.readValue(Boolean.class.getClassLoader());
        traineeId = (Long) source.readValue(Long.class.getClassLoader());
        trainerId = (Long) source.readValue(Long.class.getClassLoader());
        // Strings go through readString to mirror writeString, keeping null strings null.
        trainerName = source.readString();
        alternateType = (Integer) source.readValue(Integer.class.getClassLoader());
        alternateStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        pageNo = (Integer) source.readValue(Integer.class.getClassLoader());
        pageSize = (Integer) source.readValue(Integer.class.getClassLoader());
        planDateStart = source.readString();
        planDateEnd = source.readString();
        keyword = source.readString();
    }

    public void setAlternateStatus(Integer alternateStatus) {
        this.alternateStatus = alternateStatus;
    }

    public void setAlternateType(Integer alternateType) {
        this.alternateType = alternateType;
    }

    public void setAsc(Boolean asc) {
        this.asc = asc;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlanDateEnd(String planDateEnd) {
        this.planDateEnd = planDateEnd;
    }

    public void setPlanDateStart(String planDateStart) {
        this.planDateStart = planDateStart;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel ib, int flags) {
        ib.writeValue(instanceId);
        ib.writeValue(asc);
        ib.writeValue(traineeId);
        ib.writeValue(trainerId);
        ib.writeString(trainerName);
        ib.writeValue(alternateType);
        ib.writeValue(alternateStatus);
        ib.writeValue(pageNo);
        ib.writeValue(pageSize);
        ib.writeString(planDateStart);
        ib.writeString(planDateEnd);
        ib.writeString(keyword);
    }

    /**
     * Field initializers run before this body, so asc and pageSize first take false and 100 and
     * are then overwritten by whatever the parcel holds.
     */
    public CourseAlternateRequest(Parcel in) {
        readFromParcel(in);
    }

    /**
     * CREATOR is the static factory the Parcelable contract requires; newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Parcelable.Creator<CourseAlternateRequest> CREATOR = new Parcelable.Creator<CourseAlternateRequest>() {

        @Override public CourseAlternateRequest createFromParcel(Parcel source) {
            return new CourseAlternateRequest(source);
        }

        @Override public CourseAlternateRequest[] newArray(int size) {
            return new CourseAlternateRequest[size];
        }
    };
}
