/*
 * Holds one course-scheduling request: its identifiers, names, time, reminder, room, ground and
 * trainee data, passed between Android components as a Parcelable. Callers fill the public fields
 * or setters, and read them through getters that substitute defaults for nulls, and in some cases
 * store the default back into the field. writeToParcel, the Parcel constructor and readFromParcel
 * all walk the same fixed field sequence, so the three must change together. CREATOR is the entry
 * point Android uses to rebuild an instance from that stream.
 */
package com.tortelin.consultant.domain.studio;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tortelin.consultant.enums.studio.CatalogInstanceStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录排课课程信息
 */
public class CourseReserveRequest implements Parcelable{

    public Long instanceId; //日程ID，更新排课具备

    public Long courseId;

    public Long catalogId;
    public String catalogName;
    public Integer catalogStatus;
    public Long trainerId;
    public String trainerName;
    public String date;
    public String startTime;
    public String comment;
    public Integer fixedNum;
    public Integer duration;
    public Integer remindType;
    public String remindTypeStr;
    public String remindIdentity;
    public Long classId;
    public Long roomId;
    public String roomName;
    public Long groundId;
    public String groundName;
    public Long groundSiteId; //场地地点ID
    public String groundSiteName; //场地地点名称
    public Integer groundType;
    public Boolean ignoreGroundLockConflict;

    public Integer teachMode;

    public String className;
    public List<String> weekdays;
    public List<TraineeReserveCourseCard> traineeCards;
    public List<CenterTraineeLight> trainees;

    public String courseName;
    public Boolean wxShow;

    // 是否是体验课
    public boolean isExperienceCourse;

    // 是否开启批量排课
    public boolean isBatchArrangement;
    // 批量排课的截止日期
    public String batchArrangementEndDate;

    /**
     * A null duration reads as 30 here, but the field itself stays null, so writeToParcel still
     * sends null and the receiver also sees 30 only through this getter.
     */
    public Integer getDuration() {
        return duration == null ? 30 : duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    /**
     * Builds a label from trainee names, each followed by one space, so trainees named A and B
     * give "A B " with a trailing space. getTrainees never returns null, so an unset list simply
     * falls to the course name, which may itself be null.
     */
    public String getCalendarName(){
        if(getTrainees().size() > 0){
            StringBuilder sb = new StringBuilder();
            for(CenterTraineeLight traineeLight : getTrainees()){
                sb.append(traineeLight.getTraineeName()).append(" ");
            }
            return sb.toString();
        }else {
            return getCourseName();
        }
    }

    public Long getClassId() {
        return classId;
    }

    /**
     * A null fixedNum reads as 1; the field is left untouched.
     */
    public Integer getFixedNum() {
        return fixedNum == null ? 1 : fixedNum;
    }

    public void setFixedNum(Integer fixedNum) {
        this.fixedNum = fixedNum;
    }

    /**
     * Null or empty className is replaced by "" and written back to the field, so after this call
     * writeToParcel sends "" instead of null.
     */
    public String getClassName() {
        if(TextUtils.isEmpty(className)){
            className = "";
        }
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public String getRemindIdentity() {
        return remindIdentity;
    }

    public void setRemindIdentity(String remindIdentity) {
        this.remindIdentity = remindIdentity;
    }

    /**
     * Null reads as false, so callers can unbox the result without a null check.
     */
    public Boolean getWxShow() {
        return wxShow == null ? false : wxShow;
    }

    public void setWxShow(Boolean wxShow) {
        this.wxShow = wxShow;
    }

    public String getRemindTypeStr() {
        return remindTypeStr;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setRemindTypeStr(String remindTypeStr) {
        this.remindTypeStr = remindTypeStr;
    }

    /**
     * Null reads as 0; the stored field keeps its null.
     */
    public Integer getRemindType() {
        return remindType == null ? 0 : remindType;
    }

    public void setRemindType(Integer remindType) {
        this.remindType = remindType;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Long getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    /**
     * An unset status reads as the value of CatalogInstanceStatus.Unexecute rather than null.
     */
    public Integer getCatalogStatus() {
        return catalogStatus == null ? CatalogInstanceStatus.Unexecute.value() : catalogStatus;
    }

    public void setCatalogStatus(Integer catalogStatus) {
        this.catalogStatus = catalogStatus;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Long getRoomId() {
        return roomId;
    }

    /**
     * Like getClassName, a null or empty roomName is normalised to "" and stored back into the
     * field.
     */
    public String getRoomName() {
        if(TextUtils.isEmpty(roomName)){
            roomName = "";
        }
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    /**
     * Creates and stores an empty list on first access when weekdays is null, so items a caller
     * adds to the returned list stay in this object and are parcelled later.
     */
    public List<String> getWeekdays() {
        if(weekdays == null){
            weekdays = new ArrayList<>();
        }
        return weekdays;
    }

    public Long getGroundId() {
        return groundId;
    }

    public void setGroundId(Long groundId) {
        this.groundId = groundId;
    }

    public Long getGroundSiteId() {
        return groundSiteId;
    }

    public void setGroundSiteId(Long groundSiteId) {
        this.groundSiteId = groundSiteId;
    }

    /**
     * Returns "" for null without storing it, unlike getRoomName, so the field and the parcelled
     * value can still be null.
     */
    public String getGroundName() {
        return groundName == null ? "" : groundName;
    }

    public void setGroundName(String groundName) {
        this.groundName = groundName;
    }

    public String getGroundSiteName() {
        return groundSiteName == null ? "" : groundSiteName;
    }

    public void setGroundSiteName(String groundSiteName) {
        this.groundSiteName = groundSiteName;
    }

    /**
     * No default is applied here; callers unboxing groundType must handle null themselves.
     */
    public Integer getGroundType() {
        return groundType;
    }

    public void setGroundType(Integer groundType) {
        this.groundType = groundType;
    }

    /**
     * May return null, so an unboxed use needs a null check first.
     */
    public Boolean getIgnoreGroundLockConflict() {
        return ignoreGroundLockConflict;
    }

    public void setIgnoreGroundLockConflict(Boolean ignoreGroundLockConflict) {
        this.ignoreGroundLockConflict = ignoreGroundLockConflict;
    }

    public Integer getTeachMode() {
        return teachMode;
    }

    public void setTeachMode(Integer teachMode) {
        this.teachMode = teachMode;
    }

    public void setWeekdays(List<String> weekdays) {
        this.weekdays = weekdays;
    }

    /**
     * Lazily creates and stores an empty list, which also covers the null that the Parcel
     * constructor can assign when an absent list was written.
     */
    public List<TraineeReserveCourseCard> getTraineeCards() {
        if(traineeCards == null){
            traineeCards = new ArrayList<>();
        }
        return traineeCards;
    }

    public void setTraineeCards(List<TraineeReserveCourseCard> traineeCards) {
        this.traineeCards = traineeCards;
    }

    /**
     * Same lazy creation as getTraineeCards; getCalendarName depends on this never returning null.
     */
    public List<CenterTraineeLight> getTrainees() {
        if(trainees == null){
            trainees = new ArrayList<>();
        }
        return trainees;
    }

    public void setTrainees(List<CenterTraineeLight> trainees) {
        this.trainees = trainees;
    }

    public boolean isExperienceCourse() {
        return isExperienceCourse;
    }

    public void setExperienceCourse(boolean experienceCourse) {
        isExperienceCourse = experienceCourse;
    }

    public boolean isBatchArrangement() {
        return isBatchArrangement;
    }

    public void setBatchArrangement(boolean batchArrangement) {
        isBatchArrangement = batchArrangement;
    }

    public String getBatchArrangementEndDate() {
        return batchArrangementEndDate;
    }

    public void setBatchArrangementEndDate(String batchArrangementEndDate) {
        this.batchArrangementEndDate = batchArrangementEndDate;
    }

    /**
     * Leaves every field at its Java default, with nulls for boxed and list fields, so the getter
     * defaults apply until values are set.
     */
    public CourseReserveRequest(){
        super();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; one step out of order shifts
     * every later read and corrupts the values or fails the casts. readValue with a class loader
     * brings back null for fields written as null.
     */
    public CourseReserveRequest(Parcel in) {
        instanceId = (Long) in.readValue(Long.class.getClassLoader());
        courseId = (Long) in.readValue(Long.class.getClassLoader());
        catalogId = (Long) in.readValue(Long.class.getClassLoader());
        catalogName = in.readString();
        catalogStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        trainerId = (Long) in.readValue(Long.class.getClassLoader());
        trainerName = in.readString();
        date = in.readString();
        wxShow = (Boolean) in.readValue(Boolean.class.getClassLoader());
        startTime = in.readString();
        comment = in.readString();
        courseName = in.readString();
        fixedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so these
        // fields can be null right after unparcelling.
        traineeCards = in.createTypedArrayList(TraineeReserveCourseCard.CREATOR);
        trainees = in.createTypedArrayList(CenterTraineeLight.CREATOR);
        remindType = (Integer) in.readValue(Integer.class.getClassLoader());
        remindTypeStr = in.readString();
        remindIdentity = in.readString();
        classId = (Long) in.readValue(Long.class.getClassLoader());
        roomId = (Long) in.readValue(Long.class.getClassLoader());
        roomName = in.readString();
        className = in.readString();
        groundType = (Integer) in.readValue(Integer.class.getClassLoader());
        groundId = (Long) in.readValue(Long.class.getClassLoader());
        groundSiteId = (Long) in.readValue(Long.class.getClassLoader());
        groundName = in.readString();
        groundSiteName = in.readString();
        ignoreGroundLockConflict = (Boolean) in.readValue(Boolean.class.getClassLoader());
        duration = (Integer) in.readValue(Integer.class.getClassLoader());
        // Primitive booleans travel as one byte each: 1 for true, 0 for false, and any non-zero
        // byte reads as true.
        isExperienceCourse = in.readByte() != 0;
        isBatchArrangement = in.readByte() != 0;
        batchArrangementEndDate = in.readString();
        // Yields null if weekdays was null at write time; getWeekdays covers that case.
        weekdays = in.createStringArrayList();
        teachMode = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Overwrites every field of an existing instance from the parcel using the same order as the
     * constructor. It is a second copy of that sequence and must be edited in step with both the
     * constructor and writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        instanceId = (Long) in.readValue(Long.class.getClassLoader());
        courseId = (Long) in.readValue(Long.class.getClassLoader());
        catalogId = (Long) in.readValue(Long.class.getClassLoader());
        catalogName = in.readString();
        catalogStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        trainerId = (Long) in.readValue(Long.class.getClassLoader());
        trainerName = in.readString();
        date = in.readString();
        wxShow = (Boolean) in.readValue(Boolean.class.getClassLoader());
        startTime = in.readString();
        comment = in.readString();
        courseName = in.readString();
        fixedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        traineeCards = in.createTypedArrayList(TraineeReserveCourseCard.CREATOR);
        trainees = in.createTypedArrayList(CenterTraineeLight.CREATOR);
        remindType = (Integer) in.readValue(Integer.class.getClassLoader());
        remindTypeStr = in.readString();
        remindIdentity = in.readString();
        classId = (Long) in.readValue(Long.class.getClassLoader());
        roomId = (Long) in.readValue(Long.class.getClassLoader());
        roomName = in.readString();
        className = in.readString();
        groundType = (Integer) in.readValue(Integer.class.getClassLoader());
        groundId = (Long) in.readValue(Long.class.getClassLoader());
        groundSiteId = (Long) in.readValue(Long.class.getClassLoader());
        groundName = in.readString();
        groundSiteName = in.readString();
        ignoreGroundLockConflict = (Boolean) in.readValue(Boolean.class.getClassLoader());
        duration = (Integer) in.readValue(Integer.class.getClassLoader());
        isExperienceCourse = in.readByte() != 0;
        isBatchArrangement = in.readByte() != 0;
        batchArrangementEndDate = in.readString();
        weekdays = in.createStringArrayList();
        teachMode = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw fields, not the getters, so nulls are kept and getter defaults such as
     * duration 30 or fixedNum 1 are never written. This order is the contract that both read paths
     * follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(instanceId);
        dest.writeValue(courseId);
        dest.writeValue(catalogId);
        dest.writeString(catalogName);
        dest.writeValue(catalogStatus);
        dest.writeValue(trainerId);
        dest.writeString(trainerName);
        dest.writeString(date);
        dest.writeValue(wxShow);
        dest.writeString(startTime);
        dest.writeString(comment);
        dest.writeString(courseName);
        dest.writeValue(fixedNum);
        // Lists may be null here; writeTypedList records that, so the reader gets null back rather
        // than an empty list.
        dest.writeTypedList(traineeCards);
        dest.writeTypedList(trainees);
        dest.writeValue(remindType);
        dest.writeString(remindTypeStr);
        dest.writeString(remindIdentity);
        dest.writeValue(classId);
        dest.writeValue(roomId);
        dest.writeString(roomName);
        dest.writeString(className);
        dest.writeValue(groundType);
        dest.writeValue(groundId);
        dest.writeValue(groundSiteId);
        dest.writeString(groundName);
        dest.writeString(groundSiteName);
        dest.writeValue(ignoreGroundLockConflict);
        dest.writeValue(duration);
        // Encodes each primitive boolean as a single byte so it pairs with the readByte() != 0
        // reads.
        dest.writeByte((byte) (isExperienceCourse ? 1 : 0));
        dest.writeByte((byte) (isBatchArrangement ? 1 : 0));
        dest.writeString(batchArrangementEndDate);
        // A null weekdays list is written as absent and comes back as null through
        // createStringArrayList.
        dest.writeStringList(weekdays);
        dest.writeValue(teachMode);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; createFromParcel hands off to the
     * Parcel constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<CourseReserveRequest> CREATOR = new Parcelable.Creator<CourseReserveRequest>() {
        @Override
        public CourseReserveRequest createFromParcel(Parcel in) {
            return new CourseReserveRequest(in);
        }

        @Override
        public CourseReserveRequest[] newArray(int size) {
            return new CourseReserveRequest[size];
        }
    };
}
