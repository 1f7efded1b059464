/*
 * Holds the data of one course instance (course, trainer, date and time, room and ground, catalog,
 * reservations and trainees) and moves it between Android components as a Parcelable.
 * writeToParcel writes every field in a fixed sequence, and the Parcel constructor and
 * readFromParcel replay that sequence field by field, so a new field must be appended at the same
 * position in all three. Several getters replace null with a default (0, -1, false or an empty
 * string), while others return the raw, possibly null value. The trainee list is derived lazily
 * from the reservations and cached. getCenterName falls back to the center held by
 * UserInfoManager.
 */
package com.tortelin.consultant.domain.studio;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tortelin.consultant.manager.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

public class StudioCourseInstance implements Parcelable{
    /**
     * Rebuilds instances from a Parcel through the Parcel constructor; newArray just allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<StudioCourseInstance> CREATOR = new Parcelable.Creator<StudioCourseInstance>() {
        @Override
        public StudioCourseInstance createFromParcel(Parcel source) {
            return new StudioCourseInstance(source);
        }

        @Override
        public StudioCourseInstance[] newArray(int size) {
            return new StudioCourseInstance[size];
        }
    };
    /**
     * Boxed types let each value be absent; writeValue and readValue keep a null as null across a
     * parcel, so getters without a default can return null.
     */
    public Long instanceId;
    public Long centerId;
    public String courseName;
    public Long courseId;
    public Long trainerId;
    public String trainerName;
    public String date;
    public String startTime;
    public Integer status;
    public String statusStr;
    public String comment;
    public Integer remindType;
    public String remindTypeStr;
    public String remindIdentity;
    public Integer fixedNum;
    public Integer reservedNum;
    public String roomName;
    public String className;
    public Long classId;
    public Long roomId;
    public Integer groundType;
    public Long groundId;
    public Long groundSiteId;
    public String groundName;
    public String groundSiteName;
    /**
     * Its getter has no null default, so getIgnoreGroundLockConflict can return null.
     */
    public Boolean ignoreGroundLockConflict;
    /**
     * May stay null until getReservations replaces it with an empty list.
     */
    public List<StudioCourseReservation> reservations;
    /**
     * Cache for getTrainees; while null, it is rebuilt from reservations on the next access.
     */
    public List<CenterTraineeLight> trainees;
    public Boolean editable;
    public Integer courseInstanceType;
    public String originTrainerName;
    public Long trainerCheckInTs;
    public Long catalogId;
    public Integer catalogStatus;
    public String catalogName;
    public Long startTimeTs;
    public Boolean wxCanShow;

    /**
     * The catalog getters return the raw fields, which are null when never set or parcelled as
     * null.
     */
    public Long getCatalogId() {
        return catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public Integer getCatalogStatus() {
        return catalogStatus;
    }

    public StudioCourseInstance() {
    }

    public Long getCenterId() {
        return centerId;
    }

    /**
     * Declared mid-class but parcelled as the very last value; a null or empty name is hidden
     * behind the fallback in getCenterName.
     */
    public String centerName;

    public String getCenterName() {
        // TextUtils.isEmpty treats null and an empty string alike, so either case returns the
        // center name from the UserInfoManager singleton instead; the stored field is left
        // unchanged.
        if (TextUtils.isEmpty(centerName)) return UserInfoManager.getInstance().getCenterName();
        else return centerName;
    }

    public Long getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getComment() {
        return comment;
    }

    public Long getCourseId() {
        return courseId;
    }

    public Integer getCourseInstanceType() {
        // A null type is reported as -1, so callers can compare against int values without
        // unboxing a null.
        return courseInstanceType == null ? -1 : courseInstanceType;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getDate() {
        return date;
    }

    public Boolean getEditable() {
        // Null is treated as not editable.
        return editable == null ? false : editable;
    }

    public Integer getFixedNum() {
        // Null reads as 0, the same rule getReservedNum follows.
        return fixedNum == null ? 0 : fixedNum;
    }

    public Long getGroundId() {
        return groundId;
    }

    public String getGroundName() {
        // Returns an empty string rather than null, so the result can be shown or concatenated
        // directly; getGroundSiteName follows the same rule.
        return groundName == null ? "" : groundName;
    }

    public Long getGroundSiteId() {
        return groundSiteId;
    }

    public String getGroundSiteName() {
        return groundSiteName == null ? "" : groundSiteName;
    }

    public Integer getGroundType() {
        return groundType;
    }

    public Boolean getIgnoreGroundLockConflict() {
        // Unlike the other Boolean getters, this one returns the raw field, which may be null, so
        // unboxing it directly can throw.
        return ignoreGroundLockConflict;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public String getOriginTrainerName() {
        return originTrainerName;
    }

    public String getRemindIdentity() {
        return remindIdentity;
    }

    public Integer getRemindType() {
        return remindType;
    }

    public String getRemindTypeStr() {
        return remindTypeStr;
    }

    public List<StudioCourseReservation> getReservations() {
        // Creates and stores an empty list on the first null access, so later calls and
        // getTrainees share the same list object.
        if (reservations == null) {
            reservations = new ArrayList<>();
        }
        return reservations;
    }

    public Integer getReservedNum() {
        return reservedNum == null ? 0 : reservedNum;
    }

    public Long getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getStartTime() {
        return startTime;
    }

    public Long getStartTimeTs() {
        // Returned raw, so it is null when no timestamp was supplied.
        return startTimeTs;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public List<CenterTraineeLight> getTrainees() {
        if(trainees == null) {
            // Built once from getReservations via CenterTraineeLight.fromDomain and then cached; a
            // later setReservations does not rebuild it unless trainees is set back to null first.
            trainees = CenterTraineeLight.fromDomain(getReservations());
        }
        return trainees;
    }

    public Long getTrainerCheckInTs() {
        return trainerCheckInTs;
    }

    /**
     * Parcelled second to last, just before centerName, regardless of where it is declared.
     */
    public Boolean isTrainerConfirmStart;

    public Boolean getTrainerConfirmStart() {
        // Null counts as false.
        return isTrainerConfirmStart != null && isTrainerConfirmStart;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public Boolean getWxCanShow() {
        // Null counts as false.
        return wxCanShow == null ? false : wxCanShow;
    }

    /**
     * Same reading sequence as the Parcel constructor; it overwrites every field of this object,
     * including the cached trainees list.
     */
    public void readFromParcel(Parcel source) {
        this.instanceId = (Long) source.readValue(Long.class.getClassLoader());
        this.centerId = (Long) source.readValue(Long.class.getClassLoader());
        this.courseName = source.readString();
        this.courseId = (Long) source.readValue(Long.class.getClassLoader());
        this.trainerId = (Long) source.readValue(Long.class.getClassLoader());
        this.trainerName = source.readString();
        this.date = source.readString();
        this.startTime = source.readString();
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.statusStr = source.readString();
        this.comment = source.readString();
        this.remindType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.remindTypeStr = source.readString();
        this.remindIdentity = source.readString();
        this.fixedNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.reservedNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.roomName = source.readString();
        this.className = source.readString();
        this.classId = (Long) source.readValue(Long.class.getClassLoader());
        this.roomId = (Long) source.readValue(Long.class.getClassLoader());
        this.groundType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.groundId = (Long) source.readValue(Long.class.getClassLoader());
        this.groundSiteId = (Long) source.readValue(Long.class.getClassLoader());
        this.groundName = source.readString();
        this.groundSiteName = source.readString();
        this.ignoreGroundLockConflict = (Boolean) source.readValue(Boolean.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so
        // reservations and trainees can come back null; the lazy getters cover that case.
        this.reservations = source.createTypedArrayList(StudioCourseReservation.CREATOR);
        this.trainees = source.createTypedArrayList(CenterTraineeLight.CREATOR);
        this.editable = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.courseInstanceType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.originTrainerName = source.readString();
        this.trainerCheckInTs = (Long) source.readValue(Long.class.getClassLoader());
        this.catalogId = (Long) source.readValue(Long.class.getClassLoader());
        this.catalogStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.catalogName = source.readString();
        this.startTimeTs = (Long) source.readValue(Long.class.getClassLoader());
        this.wxCanShow = (Boolean) source.readValue(Boolean.class.getClassLoader());
        // Must stay in step with the write order, so the last two values read are
        // isTrainerConfirmStart and then centerName.
        this.isTrainerConfirmStart = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.centerName = source.readString();
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setCatalogStatus(Integer catalogStatus) {
        this.catalogStatus = catalogStatus;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseInstanceType(Integer courseInstanceType) {
        this.courseInstanceType = courseInstanceType;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public void setFixedNum(Integer fixedNum) {
        this.fixedNum = fixedNum;
    }

    public void setGroundId(Long groundId) {
        this.groundId = groundId;
    }

    public void setGroundName(String groundName) {
        this.groundName = groundName;
    }

    public void setGroundSiteId(Long groundSiteId) {
        this.groundSiteId = groundSiteId;
    }

    public void setGroundSiteName(String groundSiteName) {
        this.groundSiteName = groundSiteName;
    }

    public void setGroundType(Integer groundType) {
        this.groundType = groundType;
    }

    public void setIgnoreGroundLockConflict(Boolean ignoreGroundLockConflict) {
        this.ignoreGroundLockConflict = ignoreGroundLockConflict;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public void setOriginTrainerName(String originTrainerName) {
        this.originTrainerName = originTrainerName;
    }

    public void setRemindIdentity(String remindIdentity) {
        this.remindIdentity = remindIdentity;
    }

    public void setRemindType(Integer remindType) {
        this.remindType = remindType;
    }

    public void setRemindTypeStr(String remindTypeStr) {
        this.remindTypeStr = remindTypeStr;
    }

    public void setReservations(List<StudioCourseReservation> reservations) {
        // Does not touch trainees, so a list already derived by getTrainees keeps describing the
        // earlier reservations.
        this.reservations = reservations;
    }

    public void setReservedNum(Integer reservedNum) {
        this.reservedNum = reservedNum;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeTs(Long startTimeTs) {
        this.startTimeTs = startTimeTs;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTrainees(List<CenterTraineeLight> trainees) {
        // A non-null list set here takes priority over the reservations; passing null makes
        // getTrainees derive the list again.
        this.trainees = trainees;
    }

    public void setTrainerCheckInTs(Long trainerCheckInTs) {
        this.trainerCheckInTs = trainerCheckInTs;
    }

    public void setTrainerConfirmStart(Boolean trainerConfirmStart) {
        // Stores into isTrainerConfirmStart; the getter turns null into false.
        isTrainerConfirmStart = trainerConfirmStart;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setWxCanShow(Boolean wxCanShow) {
        this.wxCanShow = wxCanShow;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel format: boxed numbers and Booleans use writeValue so that
        // null survives, Strings use writeString, and the two lists use writeTypedList, read back
        // with their element CREATORs.
        dest.writeValue(this.instanceId);
        dest.writeValue(this.centerId);
        dest.writeString(this.courseName);
        dest.writeValue(this.courseId);
        dest.writeValue(this.trainerId);
        dest.writeString(this.trainerName);
        dest.writeString(this.date);
        dest.writeString(this.startTime);
        dest.writeValue(this.status);
        dest.writeString(this.statusStr);
        dest.writeString(this.comment);
        dest.writeValue(this.remindType);
        dest.writeString(this.remindTypeStr);
        dest.writeString(this.remindIdentity);
        dest.writeValue(this.fixedNum);
        dest.writeValue(this.reservedNum);
        dest.writeString(this.roomName);
        dest.writeString(this.className);
        dest.writeValue(this.classId);
        dest.writeValue(this.roomId);
        dest.writeValue(this.groundType);
        dest.writeValue(this.groundId);
        dest.writeValue(this.groundSiteId);
        dest.writeString(this.groundName);
        dest.writeString(this.groundSiteName);
        dest.writeValue(this.ignoreGroundLockConflict);
        // The trainees cache is written as it stands, so if getTrainees ran before parcelling, the
        // receiver gets that list and does not rebuild it from reservations.
        dest.writeTypedList(this.reservations);
        dest.writeTypedList(this.trainees);
        dest.writeValue(this.editable);
        dest.writeValue(this.courseInstanceType);
        dest.writeString(this.originTrainerName);
        dest.writeValue(this.trainerCheckInTs);
        dest.writeValue(this.catalogId);
        dest.writeValue(this.catalogStatus);
        dest.writeString(this.catalogName);
        dest.writeValue(this.startTimeTs);
        dest.writeValue(this.wxCanShow);
        dest.writeValue(this.isTrainerConfirmStart);
        dest.writeString(this.centerName);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; one value out of place shifts
     * every later field and can fail with a ClassCastException on the cast.
     */
    public StudioCourseInstance(Parcel in) {
        this.instanceId = (Long) in.readValue(Long.class.getClassLoader());
        this.centerId = (Long) in.readValue(Long.class.getClassLoader());
        this.courseName = in.readString();
        this.courseId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerName = in.readString();
        this.date = in.readString();
        this.startTime = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusStr = in.readString();
        this.comment = in.readString();
        this.remindType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remindTypeStr = in.readString();
        this.remindIdentity = in.readString();
        this.fixedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reservedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.roomName = in.readString();
        this.className = in.readString();
        this.classId = (Long) in.readValue(Long.class.getClassLoader());
        this.roomId = (Long) in.readValue(Long.class.getClassLoader());
        this.groundType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.groundId = (Long) in.readValue(Long.class.getClassLoader());
        this.groundSiteId = (Long) in.readValue(Long.class.getClassLoader());
        this.groundName = in.readString();
        this.groundSiteName = in.readString();
        this.ignoreGroundLockConflict = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Each list element is rebuilt through the CREATOR of StudioCourseReservation or
        // CenterTraineeLight, matching the writeTypedList calls.
        this.reservations = in.createTypedArrayList(StudioCourseReservation.CREATOR);
        this.trainees = in.createTypedArrayList(CenterTraineeLight.CREATOR);
        this.editable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.courseInstanceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.originTrainerName = in.readString();
        this.trainerCheckInTs = (Long) in.readValue(Long.class.getClassLoader());
        this.catalogId = (Long) in.readValue(Long.class.getClassLoader());
        this.catalogStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.catalogName = in.readString();
        this.startTimeTs = (Long) in.readValue(Long.class.getClassLoader());
        this.wxCanShow = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isTrainerConfirmStart = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.centerName = in.readString();
    }
}
