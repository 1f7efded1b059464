/*
 * Represents one course session on a given date, carrying course, time, capacity, venue, seat,
 * level and trainer data, and turns lists of sessions into WeekViewEvent entries for a week
 * calendar. Several getters fill gaps on read: null counts and flags become 0 or false, null names
 * become empty text, and a null duration is computed from the start and end times and then stored.
 * The class is Parcelable; writeToParcel, readFromParcel and the Parcel constructor walk the same
 * 39 fields in the same order. A new field must therefore go into the same position in all three.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alamkanak.weekview.WeekViewEvent;
import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseInstanceLight implements Parcelable {

    public Long id;
    /**
     * Expected as yyyy-MM-dd text, since parse joins it with a start or end time and parses the
     * result with the pattern yyyy-MM-dd HH:mm.
     */
    public String date;
    public Integer courseType;
    public String courseTypeStr;

    public String courseName;
    /**
     * HH:mm text, e.g. 09:30; getDuration, getStartTimeInt and parse all read it in that form.
     */
    public String startTime;
    public String endTime;
    /**
     * Boxed counts stay null when absent; of the counts, only reservedNum has a getter that maps
     * null to 0.
     */
    public Integer fixedNum;
    public Integer reservedNum;
    public Integer actualNum;
    /**
     * If null, getDuration fills it once from startTime and endTime and keeps the result, so later
     * time changes do not update it unless setDuration is called.
     */
    public Integer duration;
    public Integer status;
    public Integer roomId;
    public String room;
    public Integer groundType;
    public Long groundId;
    public Long groundSiteId;
    /**
     * The getters for groundName and groundSiteName return empty text in place of null.
     */
    public String groundName;
    public String groundSiteName;
    public Boolean ignoreGroundLockConflict;
    public Integer level;
    public String trainerName;
    /**
     * A single string here rather than a list, and this class never splits it.
     */
    public String pictures;
    public Boolean seatEnabled;
    public Integer seatCount;
    public String brokenSeatNums;
    public String seatPhoto;
    public String levelName;
    public String levelColor;
    public Integer courseCount;
    public Integer completedCount;
    public Long trainerId;
    public Long trainerCheckInTs;
    public Long courseId;
    public String trainerPhoto;
    /**
     * Primitive, so it is 0 until set and never null; it is the one field that goes through the
     * parcel with writeInt instead of writeValue.
     */
    public int marginLeft; //左侧空余比例

    public Integer subscribeType;
    public Boolean canShowReplenishSign; //是否显示补录排课签到
    public Boolean canShowSign; //是否显示签到

    public Integer getActualNum() {
        return actualNum;
    }

    public String getBrokenSeatNums() {
        return brokenSeatNums;
    }

    public Boolean getCanShowReplenishSign() {
        // Returns false rather than null when unset, so callers can unbox it directly; the field
        // itself stays null.
        return canShowReplenishSign == null? false: canShowReplenishSign;
    }

    public Boolean getCanShowSign() {
        // Same null-to-false default as the replenish flag above.
        return canShowSign == null ? false:canShowSign;
    }

    public Integer getCompletedCount() {
        return completedCount;
    }

    public Integer getCourseCount() {
        return courseCount;
    }

    public Long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public Integer getCourseType() {
        return courseType;
    }

    public String getCourseTypeStr() {
        return courseTypeStr;
    }

    public String getDate() {
        return date;
    }

    public Integer getDuration() {
        // When duration is null, it is computed with the HH:mm pattern from the current start and
        // end times and written back into the field. Later calls, and any later parcel write, then
        // use that stored value.
        if (duration==null) duration = DateUtils.compareMinDiff(startTime, endTime, "HH:mm");
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getFixedNum() {
        return fixedNum;
    }

    public Long getGroundId() {
        return groundId;
    }

    public String getGroundName() {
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

    public Long getId() {
        return id;
    }

    public Boolean getIgnoreGroundLockConflict() {
        return ignoreGroundLockConflict;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLevelColor() {
        return levelColor;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public String getPictures() {
        return pictures;
    }

    public Integer getReservedNum() {
        // Maps null to 0 so callers can unbox it, but the field itself keeps its null.
        return reservedNum==null?0:reservedNum;
    }

    public String getRoom() {
        // Uses the app's StringUtils.isEmpty check, so a null room reaches callers as empty text.
        return StringUtils.isEmpty(room) ? "" : room;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public Integer getSeatCount() {
        return seatCount;
    }

    public Boolean getSeatEnabled() {
        return seatEnabled;
    }

    public String getSeatPhoto() {
        return seatPhoto;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStartTimeInt() {
        // A null or empty start time yields 1, which sorts after 00:00 (value 0) and ties with
        // 00:01.
        if (TextUtils.isEmpty(startTime)) return 1;
        // Dropping the colon gives a number that orders like the time, e.g. 09:30 becomes 930 and
        // 14:05 becomes 1405; any other non-digit character makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(startTime.replace(":", ""));
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSubscribeType() {
        // A null subscription type reads as 0.
        return subscribeType == null ? 0 : subscribeType;
    }

    public Long getTrainerCheckInTs() {
        return trainerCheckInTs;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        // A null trainer name reads as empty text.
        return trainerName == null ? "" : trainerName;
    }

    public String getTrainerPhoto() {
        return trainerPhoto;
    }

    public void setActualNum(Integer actualNum) {
        this.actualNum = actualNum;
    }

    public void setBrokenSeatNums(String brokenSeatNums) {
        this.brokenSeatNums = brokenSeatNums;
    }

    public void setCanShowReplenishSign(Boolean canShowReplenishSign) {
        this.canShowReplenishSign = canShowReplenishSign;
    }

    public void setCanShowSign(Boolean canShowSign) {
        this.canShowSign = canShowSign;
    }

    public void setCompletedCount(Integer completedCount) {
        this.completedCount = completedCount;
    }

    public void setCourseCount(Integer courseCount) {
        this.courseCount = courseCount;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseType(Integer courseType) {
        this.courseType = courseType;
    }

    public void setCourseTypeStr(String courseTypeStr) {
        this.courseTypeStr = courseTypeStr;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setIgnoreGroundLockConflict(Boolean ignoreGroundLockConflict) {
        this.ignoreGroundLockConflict = ignoreGroundLockConflict;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLevelColor(String levelColor) {
        this.levelColor = levelColor;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setReservedNum(Integer reservedNum) {
        this.reservedNum = reservedNum;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public void setSeatCount(Integer seatCount) {
        this.seatCount = seatCount;
    }

    public void setSeatEnabled(Boolean seatEnabled) {
        this.seatEnabled = seatEnabled;
    }

    public void setSeatPhoto(String seatPhoto) {
        this.seatPhoto = seatPhoto;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubscribeType(Integer subscribeType) {
        this.subscribeType = subscribeType;
    }

    public void setTrainerCheckInTs(Long trainerCheckInTs) {
        this.trainerCheckInTs = trainerCheckInTs;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setTrainerPhoto(String trainerPhoto) {
        this.trainerPhoto = trainerPhoto;
    }

    /**
     *  WeekView 事件关联
     * @param lightList  List<CourseInstanceLight>
     * @return List<WeekViewEvent>
     */
    public static List<WeekViewEvent> parse(List<CourseInstanceLight> lightList){
        // Builds a new list with one event per input entry, in input order; an empty input gives
        // an empty list, and a null input throws as soon as the loop starts.
        List<WeekViewEvent> eventList = new ArrayList<>();

        for (CourseInstanceLight light:lightList) {
            WeekViewEvent weekViewEvent = new WeekViewEvent();
            weekViewEvent.setName(light.getCourseName());
            // Joins date, a space and startTime so the text fits the yyyy-MM-dd HH:mm pattern; a
            // null date or time is written into the text as the word null.
            weekViewEvent.setStartTime(DateUtils.str2Calendar(light.getDate()+" "+light.getStartTime(),"yyyy-MM-dd HH:mm"));
            // Uses the same date as the start, so both ends of the event fall on that one day.
            weekViewEvent.setEndTime(DateUtils.str2Calendar(light.getDate()+" "+light.getEndTime(),"yyyy-MM-dd HH:mm"));
            // Every event gets the same primary color, read through the static AppContext.mCtx,
            // which must be non-null before parse runs.
            weekViewEvent.setColor(AppContext.mCtx.getResources().getColor(R.color.colorPrimary));
            weekViewEvent.setShowCheck(false);
            eventList.add(weekViewEvent);
        }

        return eventList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout. Boxed fields go through writeValue, so null comes
        // back as null, and writeString carries null strings too.
        dest.writeValue(this.id);
        dest.writeString(this.date);
        dest.writeValue(this.courseType);
        dest.writeString(this.courseTypeStr);
        dest.writeString(this.courseName);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeValue(this.fixedNum);
        dest.writeValue(this.reservedNum);
        dest.writeValue(this.actualNum);
        dest.writeValue(this.duration);
        dest.writeValue(this.status);
        dest.writeValue(this.roomId);
        dest.writeString(this.room);
        dest.writeValue(this.groundType);
        dest.writeValue(this.groundId);
        dest.writeValue(this.groundSiteId);
        dest.writeString(this.groundName);
        dest.writeString(this.groundSiteName);
        dest.writeValue(this.ignoreGroundLockConflict);
        dest.writeValue(this.level);
        dest.writeString(this.trainerName);
        dest.writeString(this.pictures);
        dest.writeValue(this.seatEnabled);
        dest.writeValue(this.seatCount);
        dest.writeString(this.brokenSeatNums);
        dest.writeString(this.seatPhoto);
        dest.writeString(this.levelName);
        dest.writeString(this.levelColor);
        dest.writeValue(this.courseCount);
        dest.writeValue(this.completedCount);
        dest.writeValue(this.trainerId);
        dest.writeValue(this.trainerCheckInTs);
        dest.writeValue(this.courseId);
        dest.writeString(this.trainerPhoto);
        // The only primitive field; it matches readInt in both readers.
        dest.writeInt(this.marginLeft);
        dest.writeValue(this.subscribeType);
        dest.writeValue(this.canShowReplenishSign);
        dest.writeValue(this.canShowSign);
    }

    /**
     * Fills this existing object from a parcel in the order writeToParcel uses. It repeats the
     * Parcel constructor step for step, so the two must change together.
     */
    public void readFromParcel(Parcel source) {
        // The class loader argument lets readValue rebuild the boxed type; each cast assumes the
        // value written at this position has this field's type.
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.date = source.readString();
        this.courseType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.courseTypeStr = source.readString();
        this.courseName = source.readString();
        this.startTime = source.readString();
        this.endTime = source.readString();
        this.fixedNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.reservedNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.actualNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.duration = (Integer) source.readValue(Integer.class.getClassLoader());
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.roomId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.room = source.readString();
        this.groundType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.groundId = (Long) source.readValue(Long.class.getClassLoader());
        this.groundSiteId = (Long) source.readValue(Long.class.getClassLoader());
        this.groundName = source.readString();
        this.groundSiteName = source.readString();
        this.ignoreGroundLockConflict = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.level = (Integer) source.readValue(Integer.class.getClassLoader());
        this.trainerName = source.readString();
        this.pictures = source.readString();
        this.seatEnabled = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.seatCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.brokenSeatNums = source.readString();
        this.seatPhoto = source.readString();
        this.levelName = source.readString();
        this.levelColor = source.readString();
        this.courseCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.completedCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.trainerId = (Long) source.readValue(Long.class.getClassLoader());
        this.trainerCheckInTs = (Long) source.readValue(Long.class.getClassLoader());
        this.courseId = (Long) source.readValue(Long.class.getClassLoader());
        this.trainerPhoto = source.readString();
        this.marginLeft = source.readInt();
        this.subscribeType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.canShowReplenishSign = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.canShowSign = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Leaves every field null except marginLeft, which is 0, so the getters with defaults supply
     * the fallbacks.
     */
    public CourseInstanceLight() {
    }

    /**
     * Used by CREATOR. A read out of order here shifts every later value, e.g. a String read where
     * a Long was written.
     */
    public CourseInstanceLight(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.date = in.readString();
        this.courseType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.courseTypeStr = in.readString();
        this.courseName = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.fixedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reservedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.actualNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.roomId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.room = in.readString();
        this.groundType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.groundId = (Long) in.readValue(Long.class.getClassLoader());
        this.groundSiteId = (Long) in.readValue(Long.class.getClassLoader());
        this.groundName = in.readString();
        this.groundSiteName = in.readString();
        this.ignoreGroundLockConflict = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trainerName = in.readString();
        this.pictures = in.readString();
        this.seatEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.seatCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.brokenSeatNums = in.readString();
        this.seatPhoto = in.readString();
        this.levelName = in.readString();
        this.levelColor = in.readString();
        this.courseCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.completedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerCheckInTs = (Long) in.readValue(Long.class.getClassLoader());
        this.courseId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerPhoto = in.readString();
        this.marginLeft = in.readInt();
        this.subscribeType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canShowReplenishSign = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.canShowSign = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of the given size filled with nulls.
     */
    public static final Creator<CourseInstanceLight> CREATOR = new Creator<CourseInstanceLight>() {
        @Override
        public CourseInstanceLight createFromParcel(Parcel source) {
            return new CourseInstanceLight(source);
        }

        @Override
        public CourseInstanceLight[] newArray(int size) {
            return new CourseInstanceLight[size];
        }
    };
}
