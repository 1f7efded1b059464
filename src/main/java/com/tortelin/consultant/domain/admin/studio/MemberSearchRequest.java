/*
 * Holds the conditions for a member search and carries them between Android components as a
 * Parcelable. Every condition is a public field with a plain getter and setter, except that
 * getStatus and getTrainerCourseName substitute -1 and an empty string for null. writeToParcel
 * writes the fields declared here in one fixed order, and both readFromParcel and the Parcel
 * constructor read them back in that same order, so the three lists must change together. CREATOR
 * rebuilds an instance through the Parcel constructor, and clone narrows super.clone to this type.
 */
package com.tortelin.consultant.domain.admin.studio;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.BaseSearchCondition;

/**
 * 会员查询条件
 */
public class MemberSearchRequest extends BaseSearchCondition implements Parcelable, Cloneable {
    /**
     * Boxed fields like this one stay null when a condition is not set, and writeValue/readValue
     * carry that null through a parcel unchanged, so an unset condition is still unset after
     * unparcelling.
     */
    public Long consultantId;                    //顾问id
    public Integer birthDayInRecent;            //?天内生日
    public Integer expiredInRecent;            //?天内到期
    /**
     * The field itself may stay null, but getStatus reports a null status as -1, while
     * writeToParcel writes the raw field, so a parcelled copy keeps null rather than -1.
     */
    public Integer status;    //会员卡状态
    public Boolean displayCenter;                //修改会员卡是否显示在会员中心 true - 显示
    public String lastCheckInStartTs;            //上次签到开始时间
    public String lastCheckInEndTs;            //上次签到结束时间
    public Boolean checkInStatus;            //签到状态 true - 签到；false-未签到，默认全部
    public Boolean includeCheckIn;        //是否判断签到时间，默认false
    public String checkInStartTs;        //签到开始时间
    public String checkInEndTs;        //签到结束时间
    public String expireStartTime;
    public String expireEndTime;
    public Integer minCheckTimes;            //最小能跟进次数
    public Integer maxCheckTimes;            //最大可跟进次数
    public String birthdayStart;                        //生日开始
    public String birthDayEnd;                    //生日结束
    public String keyword;                            //关键词
    public Long tagId;
    public String tagStr;
    /**
     * Unlike the boxed fields, this primitive cannot be null: it defaults to false and travels
     * through the parcel as a single byte.
     */
    public boolean memberOnCenter;
    public String courseStartTime;//课程开始时间（分课查询）
    public String courseEndTime;//课程结束时间（分课查询）
    public String consultantName;//顾问名称 （分课查询）
    public Integer isPrimary;//1 只查主 0 查主和附（分课查询）
    public Long trainerCourseId;//课程ID（分课查询）
    public String trainerCourseName;//课程（分课查询）
    public Integer memberType;

    /**
     * A request built here has every field declared in this class set to null, with memberOnCenter
     * set to false, until setters or direct field writes fill it in.
     */
    public MemberSearchRequest() {
    }

    public String getBirthDayEnd() {
        return birthDayEnd;
    }

    public Integer getBirthDayInRecent() {
        return birthDayInRecent;
    }

    public String getBirthdayStart() {
        return birthdayStart;
    }

    public String getCheckInEndTs() {
        return checkInEndTs;
    }

    public String getCheckInStartTs() {
        return checkInStartTs;
    }

    public Boolean getCheckInStatus() {
        return checkInStatus;
    }

    public Long getConsultantId() {
        return consultantId;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public String getCourseEndTime() {
        return courseEndTime;
    }

    public String getCourseStartTime() {
        return courseStartTime;
    }

    public Boolean getDisplayCenter() {
        return displayCenter;
    }

    public String getExpireEndTime() {
        return expireEndTime;
    }

    public String getExpireStartTime() {
        return expireStartTime;
    }

    public Integer getExpiredInRecent() {
        return expiredInRecent;
    }

    public Boolean getIncludeCheckIn() {
        return includeCheckIn;
    }

    public Integer getIsPrimary() {
        return isPrimary;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLastCheckInEndTs() {
        return lastCheckInEndTs;
    }

    public String getLastCheckInStartTs() {
        return lastCheckInStartTs;
    }

    public Integer getMaxCheckTimes() {
        return maxCheckTimes;
    }

    public Integer getMemberType() {
        return memberType;
    }

    public Integer getMinCheckTimes() {
        return minCheckTimes;
    }

    /**
     * Turns a missing status into -1, so callers always get a number: with status null this
     * returns -1, and after setStatus(2) it returns 2.
     */
    public Integer getStatus() {
        return status == null ? -1 : status;
    }

    public Long getTagId() {
        return tagId;
    }

    public String getTagStr() {
        return tagStr;
    }

    public Long getTrainerCourseId() {
        return trainerCourseId;
    }

    /**
     * Turns a missing course name into an empty string, so callers can use the result without a
     * null check, while the field keeps null.
     */
    public String getTrainerCourseName() {
        return trainerCourseName == null ? "" : trainerCourseName;
    }

    public boolean isMemberOnCenter() {
        return memberOnCenter;
    }

    public void setBirthDayEnd(String birthDayEnd) {
        this.birthDayEnd = birthDayEnd;
    }

    public void setBirthDayInRecent(Integer birthDayInRecent) {
        this.birthDayInRecent = birthDayInRecent;
    }

    public void setBirthdayStart(String birthdayStart) {
        this.birthdayStart = birthdayStart;
    }

    public void setCheckInEndTs(String checkInEndTs) {
        this.checkInEndTs = checkInEndTs;
    }

    public void setCheckInStartTs(String checkInStartTs) {
        this.checkInStartTs = checkInStartTs;
    }

    public void setCheckInStatus(Boolean checkInStatus) {
        this.checkInStatus = checkInStatus;
    }

    public void setConsultantId(Long consultantId) {
        this.consultantId = consultantId;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public void setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public void setDisplayCenter(Boolean displayCenter) {
        this.displayCenter = displayCenter;
    }

    public void setExpireEndTime(String expireEndTime) {
        this.expireEndTime = expireEndTime;
    }

    public void setExpireStartTime(String expireStartTime) {
        this.expireStartTime = expireStartTime;
    }

    public void setExpiredInRecent(Integer expiredInRecent) {
        this.expiredInRecent = expiredInRecent;
    }

    public void setIncludeCheckIn(Boolean includeCheckIn) {
        this.includeCheckIn = includeCheckIn;
    }

    public void setIsPrimary(Integer isPrimary) {
        this.isPrimary = isPrimary;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLastCheckInEndTs(String lastCheckInEndTs) {
        this.lastCheckInEndTs = lastCheckInEndTs;
    }

    public void setLastCheckInStartTs(String lastCheckInStartTs) {
        this.lastCheckInStartTs = lastCheckInStartTs;
    }

    public void setMaxCheckTimes(Integer maxCheckTimes) {
        this.maxCheckTimes = maxCheckTimes;
    }

    public void setMemberOnCenter(boolean memberOnCenter) {
        this.memberOnCenter = memberOnCenter;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public void setMinCheckTimes(Integer minCheckTimes) {
        this.minCheckTimes = minCheckTimes;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public void setTagStr(String tagStr) {
        this.tagStr = tagStr;
    }

    public void setTrainerCourseId(Long trainerCourseId) {
        this.trainerCourseId = trainerCourseId;
    }

    public void setTrainerCourseName(String trainerCourseName) {
        this.trainerCourseName = trainerCourseName;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format: each value must be read back by the same kind of
     * call in the same position, writeValue for the boxed numbers and Booleans, writeString for
     * the strings and one byte for memberOnCenter. Inserting, dropping or reordering a line here
     * without the same change in readFromParcel and the Parcel constructor shifts every later
     * value, so a read gets the wrong field or fails on a cast.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.consultantId);
        dest.writeValue(this.birthDayInRecent);
        dest.writeValue(this.expiredInRecent);
        dest.writeValue(this.status);
        dest.writeValue(this.displayCenter);
        dest.writeString(this.lastCheckInStartTs);
        dest.writeString(this.lastCheckInEndTs);
        dest.writeValue(this.checkInStatus);
        dest.writeValue(this.includeCheckIn);
        dest.writeString(this.checkInStartTs);
        dest.writeString(this.checkInEndTs);
        dest.writeString(this.expireStartTime);
        dest.writeString(this.expireEndTime);
        dest.writeValue(this.minCheckTimes);
        dest.writeValue(this.maxCheckTimes);
        dest.writeString(this.birthdayStart);
        dest.writeString(this.birthDayEnd);
        dest.writeString(this.keyword);
        dest.writeValue(this.tagId);
        dest.writeString(this.tagStr);
        // A Parcel has no plain boolean write used here, so true becomes byte 1 and false byte 0.
        dest.writeByte(this.memberOnCenter ? (byte) 1 : (byte) 0);
        dest.writeString(this.courseStartTime);
        dest.writeString(this.courseEndTime);
        dest.writeString(this.consultantName);
        dest.writeValue(this.isPrimary);
        dest.writeValue(this.trainerCourseId);
        dest.writeString(this.trainerCourseName);
        dest.writeValue(this.memberType);
    }

    /**
     * Refills an existing instance from a parcel, overwriting every field declared here, in
     * exactly the order writeToParcel used; the cast on each readValue assumes that order, so a
     * mismatch can throw ClassCastException.
     */
    public void readFromParcel(Parcel source) {
        this.consultantId = (Long) source.readValue(Long.class.getClassLoader());
        this.birthDayInRecent = (Integer) source.readValue(Integer.class.getClassLoader());
        this.expiredInRecent = (Integer) source.readValue(Integer.class.getClassLoader());
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.displayCenter = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.lastCheckInStartTs = source.readString();
        this.lastCheckInEndTs = source.readString();
        this.checkInStatus = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.includeCheckIn = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.checkInStartTs = source.readString();
        this.checkInEndTs = source.readString();
        this.expireStartTime = source.readString();
        this.expireEndTime = source.readString();
        this.minCheckTimes = (Integer) source.readValue(Integer.class.getClassLoader());
        this.maxCheckTimes = (Integer) source.readValue(Integer.class.getClassLoader());
        this.birthdayStart = source.readString();
        this.birthDayEnd = source.readString();
        this.keyword = source.readString();
        this.tagId = (Long) source.readValue(Long.class.getClassLoader());
        this.tagStr = source.readString();
        // Any non-zero byte reads as true, matching the 1/0 written by writeToParcel.
        this.memberOnCenter = source.readByte() != 0;
        this.courseStartTime = source.readString();
        this.courseEndTime = source.readString();
        this.consultantName = source.readString();
        this.isPrimary = (Integer) source.readValue(Integer.class.getClassLoader());
        this.trainerCourseId = (Long) source.readValue(Long.class.getClassLoader());
        this.trainerCourseName = source.readString();
        this.memberType = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Builds a new instance from a parcel with the same reads in the same order as readFromParcel;
     * CREATOR calls this, so the two read paths must be kept identical.
     */
    public MemberSearchRequest(Parcel in) {
        this.consultantId = (Long) in.readValue(Long.class.getClassLoader());
        this.birthDayInRecent = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expiredInRecent = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.displayCenter = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.lastCheckInStartTs = in.readString();
        this.lastCheckInEndTs = in.readString();
        this.checkInStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.includeCheckIn = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.checkInStartTs = in.readString();
        this.checkInEndTs = in.readString();
        this.expireStartTime = in.readString();
        this.expireEndTime = in.readString();
        this.minCheckTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxCheckTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.birthdayStart = in.readString();
        this.birthDayEnd = in.readString();
        this.keyword = in.readString();
        this.tagId = (Long) in.readValue(Long.class.getClassLoader());
        this.tagStr = in.readString();
        this.memberOnCenter = in.readByte() != 0;
        this.courseStartTime = in.readString();
        this.courseEndTime = in.readString();
        this.consultantName = in.readString();
        this.isPrimary = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trainerCourseId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerCourseName = in.readString();
        this.memberType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Narrows the result of super.clone to this type so callers need no cast; the fields declared
     * here hold only Strings, boxed numbers, Booleans and a primitive, all immutable, so a copy
     * sharing them cannot change the original through these fields.
     */
    @Override
    public MemberSearchRequest clone() throws CloneNotSupportedException {
        return (MemberSearchRequest) super.clone();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a parcel; it must stay public,
     * static and named CREATOR for that lookup to work.
     */
    public static final Parcelable.Creator<MemberSearchRequest> CREATOR = new Parcelable.Creator<MemberSearchRequest>() {
        @Override
        public MemberSearchRequest createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so reading follows the order written by
            // writeToParcel.
            return new MemberSearchRequest(source);
        }

        @Override
        public MemberSearchRequest[] newArray(int size) {
            // Returns an array of nulls of the requested length for the parcel machinery to fill.
            return new MemberSearchRequest[size];
        }
    };
}
