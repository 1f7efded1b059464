/*
 * Carries the filter and paging values of a private-course deposit search as a mutable object of
 * mostly nullable fields. Callers fill it through setters, copy another instance into it with
 * setVal, duplicate it with clone, or pass it through an Android Parcel. Many getters turn null
 * into a fixed default, such as -1, -1L, an empty string or true. setVal copies through those
 * getters, so its target can end up holding defaults where the source held null. Parcel writing
 * and the Parcel constructor share one field order.
 */
package com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Cloneable is what lets Object.clone succeed inside clone instead of throwing
 * CloneNotSupportedException.
 */
public class PrivateCourseDepositSearch extends BaseSearchCondition implements Cloneable, Parcelable {
    /**
     * courseEndTime :
     * courseId :
     * courseSaleType :
     * courseSaleTypeStr :
     * courseStartTime :
     * courseStr :
     * courseStatus : false
     * courseTrainerId :
     * courseTrainerStr :
     * electronicContractStatus :
     * electronicContractStatusStr
     * expireEndTime :
     * expireStartTime :
     * keyWords :
     * remainEnd :
     * remainStart :
     * searchRemain :
     * status :
     * memberStatus
     * privateStatus
     * trainerCourseId
     * trainerCourseName
     * trainerId :
     * trainerStr :
     */


    public Long courseId;
    public String courseStr;
    /**
     * remainStart and remainEnd have no getter default, so an unset bound reads as null.
     */
    public Integer remainStart;
    public Integer remainEnd;
    public String expireStartTime;
    public String expireEndTime;
    /**
     * expireStartDate, expireEndDate and the two lastCourse date fields are separate from the Time
     * fields; the Parcel carries them, but setVal does not copy them.
     */
    public String expireStartDate;
    public String expireEndDate;
    /**
     * Has no getter default and reads as null when unset, while its Str companion reads as an
     * empty string.
     */
    public Integer electronicContractStatus;
    public String electronicContractStatusStr;
    public Long courseTrainerId;
    public String courseTrainerStr;
    public Integer trainerType;
    public Integer courseSaleType;
    public String courseSaleTypeStr;
    public Long trainerId;
    public String trainerStr;
    public String courseStartTime;
    public String courseEndTime;
    public String lastCourseStartDate;
    public String lastCourseEndDate;
    /**
     * courseStatus and searchRemain are wrapper Booleans so they can stay unset; only the
     * courseStatus getter supplies a default.
     */
    public Boolean courseStatus;
    public Boolean searchRemain;
    public Integer status;
    /**
     * keyWords and keyword are distinct fields; setVal copies only keyword, while the Parcel
     * carries both.
     */
    public String keyWords;
    public String keyword;
    /**
     * Primitive, so it starts false and can never be null; setVal leaves it untouched.
     */
    public boolean memberOnCenter = false;
    public Integer privateStatus;
    public Integer memberStatus;

    public boolean isTraining() {
        return isTraining;
    }

    public void setTraining(boolean training) {
        isTraining = training;
    }

    /**
     * Carried through the Parcel as a byte but not copied by setVal.
     */
    public boolean isTraining;

    /**
     * The paging getters return the stored values with no default, so after a Parcel round trip of
     * a null value they return null.
     */
    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * A new object starts at page 0 with 20 per page; the Parcel constructor replaces both with
     * the parceled values, which may be null.
     */
    public Integer pageNum=0;
    public Integer pageSize=20;

    public String getExpireStartDate() {
        return expireStartDate;
    }

    public void setExpireStartDate(String expireStartDate) {
        this.expireStartDate = expireStartDate;
    }

    public String getExpireEndDate() {
        return expireEndDate;
    }

    public void setExpireEndDate(String expireEndDate) {
        this.expireEndDate = expireEndDate;
    }

    public String getLastCourseStartDate() {
        return lastCourseStartDate;
    }

    public void setLastCourseStartDate(String lastCourseStartDate) {
        this.lastCourseStartDate = lastCourseStartDate;
    }

    public String getLastCourseEndDate() {
        return lastCourseEndDate;
    }

    public void setLastCourseEndDate(String lastCourseEndDate) {
        this.lastCourseEndDate = lastCourseEndDate;
    }


    public Integer getTrainerType() {
        return trainerType;
    }

    public void setTrainerType(Integer trainerType) {
        this.trainerType = trainerType;
    }

    public PrivateCourseDepositSearch() {
    }

    /**
     * A null value reads as -1, so setVal stores -1 rather than null in its target.
     */
    public Integer getPrivateStatus() {
        return privateStatus==null?-1:privateStatus;
    }

    public void setPrivateStatus(Integer privateStatus) {
        this.privateStatus = privateStatus;
    }

    /**
     * A null value reads as -1; setVal does not copy this field.
     */
    public Integer getMemberStatus() {
        return memberStatus==null?-1:memberStatus;
    }

    public void setMemberStatus(Integer memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean isMemberOnCenter() {
        return memberOnCenter;
    }

    public void setMemberOnCenter(boolean memberOnCenter) {
        this.memberOnCenter = memberOnCenter;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getCourseEndTime() {
        return courseEndTime;
    }

    public void setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    /**
     * A null id reads as -1L, while the field itself stays null.
     */
    public Long getCourseId() {
        return courseId==null?-1L:courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Integer getCourseSaleType() {
        return courseSaleType;
    }

    public void setCourseSaleType(Integer courseSaleType) {
        this.courseSaleType = courseSaleType;
    }

    /**
     * Returns an empty string in place of null, as getCourseStr, getCourseTrainerStr and
     * getTrainerStr also do, without changing the field.
     */
    public String getCourseSaleTypeStr() {
        return courseSaleTypeStr==null?"":courseSaleTypeStr;
    }

    public void setCourseSaleTypeStr(String courseSaleTypeStr) {
        this.courseSaleTypeStr = courseSaleTypeStr;
    }

    public String getCourseStartTime() {
        return courseStartTime;
    }

    public void setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public String getCourseStr() {
        return courseStr==null?"":courseStr;
    }

    public void setCourseStr(String courseStr) {
        this.courseStr = courseStr;
    }

    /**
     * A null flag reads as true, unlike the numeric getters, which default to -1.
     */
    public Boolean getCourseStatus() {
        return courseStatus==null?true:courseStatus;
    }

    public void setCourseStatus(Boolean courseStatus) {
        this.courseStatus = courseStatus;
    }

    /**
     * Has no default here, unlike getTrainerId, so an unset value reads as null.
     */
    public Long getCourseTrainerId() {
        return courseTrainerId;
    }

    public void setCourseTrainerId(Long courseTrainerId) {
        this.courseTrainerId = courseTrainerId;
    }

    public String getCourseTrainerStr() {
        return courseTrainerStr==null?"":courseTrainerStr;
    }

    public void setCourseTrainerStr(String courseTrainerStr) {
        this.courseTrainerStr = courseTrainerStr;
    }

    public Integer getElectronicContractStatus() {
        return electronicContractStatus;
    }

    public void setElectronicContractStatus(Integer electronicContractStatus) {
        this.electronicContractStatus = electronicContractStatus;
    }

    /**
     * Unlike the other string getters, it stores the empty string back into the field. After one
     * call the field is no longer null, and writeToParcel sends "" instead of null. setVal
     * triggers this on its source object.
     */
    public String getElectronicContractStatusStr() {
        if (electronicContractStatusStr==null){
            electronicContractStatusStr="";
        }
        return electronicContractStatusStr;
    }

    public void setElectronicContractStatusStr(String electronicContractStatusStr) {
        this.electronicContractStatusStr = electronicContractStatusStr;
    }

    public String getExpireEndTime() {
        return expireEndTime;
    }

    public void setExpireEndTime(String expireEndTime) {
        this.expireEndTime = expireEndTime;
    }

    public String getExpireStartTime() {
        return expireStartTime;
    }

    public void setExpireStartTime(String expireStartTime) {
        this.expireStartTime = expireStartTime;
    }

    public Integer getRemainEnd() {
        return remainEnd;
    }

    public void setRemainEnd(Integer remainEnd) {
        this.remainEnd = remainEnd;
    }

    public Integer getRemainStart() {
        return remainStart;
    }

    public void setRemainStart(Integer remainStart) {
        this.remainStart = remainStart;
    }

    public Boolean getSearchRemain() {
        return searchRemain;
    }

    public void setSearchRemain(Boolean searchRemain) {
        this.searchRemain = searchRemain;
    }

    /**
     * A null status reads as -1.
     */
    public Integer getStatus() {
        return status==null?-1:status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * A null id reads as -1L.
     */
    public Long getTrainerId() {
        return trainerId==null?-1L:trainerId;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public String getTrainerStr() {
        return trainerStr==null?"":trainerStr;
    }

    public void setTrainerStr(String trainerStr) {
        this.trainerStr = trainerStr;
    }

    public Long trainerCourseId;
    public String trainerCourseName;

    public Long getTrainerCourseId() {
        return trainerCourseId;
    }

    public void setTrainerCourseId(Long trainerCourseId) {
        this.trainerCourseId = trainerCourseId;
    }

    public String getTrainerCourseName() {
        return trainerCourseName;
    }

    public void setTrainerCourseName(String trainerCourseName) {
        this.trainerCourseName = trainerCourseName;
    }

    /**
     * Overwrites this object's fields with the source's values, read through getters, so their
     * defaults apply. For example, a source with courseId, status and courseStr all null leaves
     * this object holding -1L, -1 and "". keyWords, memberOnCenter, memberStatus, isTraining,
     * pageNum, pageSize and the four Date fields keep their current values. A null search throws
     * NullPointerException at the first getter.
     */
    public void setVal(PrivateCourseDepositSearch search){
        setCourseEndTime(search.getCourseEndTime());
        setCourseId(search.getCourseId());
        setCourseSaleType(search.getCourseSaleType());
        setCourseSaleTypeStr(search.getCourseSaleTypeStr());
        setCourseStartTime(search.getCourseStartTime());
        setCourseStr(search.getCourseStr());
        setCourseStatus(search.getCourseStatus());
        setCourseTrainerId(search.getCourseTrainerId());
        setCourseTrainerStr(search.getCourseTrainerStr());
        setElectronicContractStatus(search.getElectronicContractStatus());
        setElectronicContractStatusStr(search.getElectronicContractStatusStr());
        setExpireEndTime(search.getExpireEndTime());
        setExpireStartTime(search.getExpireStartTime());
        setKeyword(search.getKeyword());
        setRemainEnd(search.getRemainEnd());
        setRemainStart(search.getRemainStart());
        setSearchRemain(search.getSearchRemain());
        // getStatus never returns null, so this sets -1 where the source's status was null.
        setStatus(search.getStatus());
        setPrivateStatus(search.getPrivateStatus());
        setTrainerId(search.getTrainerId());
        setTrainerStr(search.getTrainerStr());
        setTrainerCourseId(search.getTrainerCourseId());
        setTrainerCourseName(search.getTrainerCourseName());
        setTrainerType(search.getTrainerType());
    }

    /**
     * Object.clone makes a field-by-field copy; every field is a primitive, String or wrapper, so
     * the two objects share only immutable values. The checked exception stays in the signature,
     * though Cloneable means super.clone does not throw here.
     */
    @Override
    public PrivateCourseDepositSearch clone() throws CloneNotSupportedException {
        return (PrivateCourseDepositSearch) super.clone();
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 34 values in exactly the order the Parcel constructor reads them. A change on one
     * side alone shifts every later value into the wrong field and can make its cast fail.
     * Nullable wrappers use writeValue so null round-trips, and the two primitive flags go as
     * single bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.courseId);
        dest.writeString(this.courseStr);
        dest.writeValue(this.remainStart);
        dest.writeValue(this.remainEnd);
        // Strings are written as they are, and a null one comes back as null from readString.
        dest.writeString(this.expireStartTime);
        dest.writeString(this.expireEndTime);
        dest.writeString(this.expireStartDate);
        dest.writeString(this.expireEndDate);
        dest.writeValue(this.electronicContractStatus);
        dest.writeString(this.electronicContractStatusStr);
        dest.writeValue(this.courseTrainerId);
        dest.writeString(this.courseTrainerStr);
        dest.writeValue(this.trainerType);
        dest.writeValue(this.courseSaleType);
        dest.writeString(this.courseSaleTypeStr);
        dest.writeValue(this.trainerId);
        dest.writeString(this.trainerStr);
        dest.writeString(this.courseStartTime);
        dest.writeString(this.courseEndTime);
        dest.writeString(this.lastCourseStartDate);
        dest.writeString(this.lastCourseEndDate);
        dest.writeValue(this.courseStatus);
        dest.writeValue(this.searchRemain);
        dest.writeValue(this.status);
        dest.writeString(this.keyword);
        dest.writeString(this.keyWords);
        dest.writeByte(this.memberOnCenter ? (byte) 1 : (byte) 0);
        dest.writeValue(this.privateStatus);
        dest.writeValue(this.memberStatus);
        dest.writeByte(this.isTraining ? (byte) 1 : (byte) 0);
        dest.writeValue(this.pageNum);
        dest.writeValue(this.pageSize);
        dest.writeValue(this.trainerCourseId);
        dest.writeString(this.trainerCourseName);
    }

    /**
     * Field initializers run before these reads, so the starting pageNum 0, pageSize 20 and
     * memberOnCenter false are replaced by whatever was parceled.
     */
    public PrivateCourseDepositSearch(Parcel in) {
        this.courseId = (Long) in.readValue(Long.class.getClassLoader());
        this.courseStr = in.readString();
        this.remainStart = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remainEnd = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expireStartTime = in.readString();
        this.expireEndTime = in.readString();
        this.expireStartDate = in.readString();
        this.expireEndDate = in.readString();
        this.electronicContractStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.electronicContractStatusStr = in.readString();
        this.courseTrainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.courseTrainerStr = in.readString();
        this.trainerType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.courseSaleType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.courseSaleTypeStr = in.readString();
        this.trainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerStr = in.readString();
        this.courseStartTime = in.readString();
        this.courseEndTime = in.readString();
        this.lastCourseStartDate = in.readString();
        this.lastCourseEndDate = in.readString();
        this.courseStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.searchRemain = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.keyword = in.readString();
        this.keyWords = in.readString();
        // A byte reads as true when non-zero, matching the 1 or 0 that was written.
        this.memberOnCenter = in.readByte() != 0;
        this.privateStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.memberStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isTraining = in.readByte() != 0;
        this.pageNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trainerCourseId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerCourseName = in.readString();
    }

    /**
     * The Parcelable contract looks this static field up to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<PrivateCourseDepositSearch> CREATOR = new Creator<PrivateCourseDepositSearch>() {
        @Override
        public PrivateCourseDepositSearch createFromParcel(Parcel source) {
            return new PrivateCourseDepositSearch(source);
        }

        @Override
        public PrivateCourseDepositSearch[] newArray(int size) {
            return new PrivateCourseDepositSearch[size];
        }
    };
}
