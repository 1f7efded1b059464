/*
 * Holds one scheduling request for a group course (date range, daily start and end time, weekdays,
 * trainer, course, room, ground and booking rules) and carries it between Android components as a
 * Parcelable. Weekdays come either from the comma-separated planPerWeek string or from the repeat
 * list: getRepeat fills repeat from planPerWeek on demand, and getRepeatStr turns it back into a
 * string. Four getters (duration, premise type, reserve type and wxCanShow) replace null with a
 * default, so callers always get a value. writeToParcel and readFromParcel must handle the same
 * fields in the same order, and the Parcel constructor used by CREATOR goes through
 * readFromParcel.
 */
package com.tortelin.consultant.domain.admin.scheudling;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程安排：约团排班请求
 *
 */
public class CourseArrangementRequest implements Parcelable {

    /**
     * id : 1
     * startDate : 19920101
     * endDate : 20991231
     * startTime : 10:00
     * endTime : 11:00
     * planPerWeek : 1,3,5
     * trainerId : 100
     * courseId : 1000
     * courseName : 课程名称
     * room : 003
     * classId : 9000
     * canReservedNum : 5
     * wxCanShow : false
     */

    public Long id;//Scheduling id
    public Integer startDate;
    public Integer endDate;
    public String startTime;
    public String endTime;
    /**
     * Comma-separated weekday numbers such as "1,3,5"; getRepeat parses each piece with
     * Integer.parseInt, so each piece must be a plain integer with no spaces.
     */
    public String planPerWeek;
    public Long trainerId;
    public Long courseId;
    public String courseName;
    public String room;
    public Integer roomId;
    public Long classId;
    public Integer level;
    public Integer canReservedNum;
    public Boolean wxCanShow;
    public Integer groundType;//场地类型: 0-无场地; 1-场地（一般）; 2-场馆（子场地）
    public Long groundId;
    public Long groundSiteId;
    public String groundName;
    public String groundSiteName;
    public Boolean ignoreGroundLockConflict;
    public Integer duration;// 上课时长
    public boolean isCycle = false;//是否是周期约课
    public Integer reserveType = 0;//预约方式：0为固定预约（不需任何操作，直接生成）；1为自主预约
    public Long timingTs;//大于此预约时间时，开启预约
    public Integer timeBefore;//几点前
    public Integer timeUnit;//时间单位
    public Integer reserveNumPremiseTimeUnitType;//预约提前时间单位
    public Integer premiseTime;//距离上课时间
    public Integer premiseCount;//已预约课时数
    public Integer premiseType;//提前预约类型



    public Integer getCanReservedNum() {
        return canReservedNum;
    }

    public Long getClassId() {
        return classId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public Integer getDuration() {
        // A null duration reads as 30. The field itself stays null and is parcelled as null.
        return duration == null ? 30 : duration;
    }

    public Integer getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getGroundId() {
        return groundId;
    }

    public String getGroundName() {
        return groundName;
    }

    public Long getGroundSiteId() {
        return groundSiteId;
    }

    public String getGroundSiteName() {
        return groundSiteName;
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

    public String getPlanPerWeek() {
        return planPerWeek;
    }

    /**
     * Parsed weekdays, either set directly or filled lazily from planPerWeek by getRepeat; while
     * this list is non-empty, planPerWeek is not consulted.
     */
    public List<Integer> repeat;

    public Integer getPremiseCount() {
        return premiseCount;
    }

    public Integer getPremiseTime() {
        return premiseTime;
    }

    public Integer getPremiseType() {
        // Null reads as 0, so callers comparing the premise type need no null check.
        return premiseType == null ? 0 : premiseType;
    }

    public List<Integer> getRepeat() {
        // Rebuilds only when the list is null or empty, so an empty list left by readFromParcel or
        // setRepeat falls back to planPerWeek. For "1,3,5" the split gives ["1","3","5"] and
        // repeat becomes [1,3,5]; an empty or null planPerWeek leaves repeat empty.
        if (repeat == null || repeat.size() == 0) {
            repeat = new ArrayList<>();
            if (!TextUtils.isEmpty(getPlanPerWeek())) {
                String dayStr[] = getPlanPerWeek().split(",");
                for (int i = 0; i < dayStr.length; i++) {
                    // Integer.parseInt throws NumberFormatException for a piece like " 3" or for
                    // the empty first piece of ",1". String.split drops trailing empty pieces, so
                    // "1,3," gives [1,3].
                    repeat.add(Integer.parseInt(dayStr[i]));
                }
            }
        }
        return repeat;
    }

    public String getRepeatStr() {
        // Goes through getRepeat, so the result reflects planPerWeek whenever repeat is empty; an
        // empty list gives the empty string.
        if (getRepeat().size() == 0) {
            return "";
        }
        StringBuilder weeks = new StringBuilder();
        // Joins with commas and puts none after the last item: [1,3,5] gives "1,3,5" and [2] gives
        // "2".
        for (int i = 0; i < getRepeat().size(); i++) {
            weeks.append(getRepeat().get(i));
            if (i + 1 < getRepeat().size()) {
                weeks.append(",");
            }
        }
        return weeks.toString();
    }

    public Integer getReserveNumPremiseTimeUnitType() {
        return reserveNumPremiseTimeUnitType;
    }

    public Integer getReserveType() {
        // The field starts at 0, but setReserveType or unparcelling can make it null; null reads
        // as 0.
        return reserveType == null ? 0 : reserveType;
    }

    public String getRoom() {
        return room;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public Integer getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getTimeBefore() {
        return timeBefore;
    }

    public Integer getTimeUnit() {
        return timeUnit;
    }

    public Long getTimingTs() {
        return timingTs;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    /**
     * Kept apart from repeat and not written to the Parcel, so after unparcelling it is null until
     * getWeekDays or setWeekDays fills it.
     */
    public List<Integer> weekDays;

    public List<Integer> getWeekDays() {
        // Creates and keeps an empty list on the first null access, so callers can add to the
        // returned list directly.
        if (weekDays == null) weekDays = new ArrayList<>();
        return weekDays;
    }

    public Boolean getWxCanShow() {
        // Null reads as false.
        return wxCanShow == null ? false : wxCanShow;
    }

    public boolean isCycle() {
        return isCycle;
    }

    public void setCanReservedNum(Integer canReservedNum) {
        this.canReservedNum = canReservedNum;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCycle(boolean cycle) {
        isCycle = cycle;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEndDate(Integer endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public void setPlanPerWeek(String planPerWeek) {
        this.planPerWeek = planPerWeek;
    }

    public void setPremiseCount(Integer premiseCount) {
        this.premiseCount = premiseCount;
    }

    public void setPremiseTime(Integer premiseTime) {
        this.premiseTime = premiseTime;
    }

    public void setPremiseType(Integer premiseType) {
        this.premiseType = premiseType;
    }

    public void setRepeat(List<Integer> repeat) {
        this.repeat = repeat;
    }

    public void setReserveNumPremiseTimeUnitType(Integer reserveNumPremiseTimeUnitType) {
        this.reserveNumPremiseTimeUnitType = reserveNumPremiseTimeUnitType;
    }

    public void setReserveType(Integer reserveType) {
        this.reserveType = reserveType;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public void setStartDate(Integer startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeBefore(Integer timeBefore) {
        this.timeBefore = timeBefore;
    }

    public void setTimeUnit(Integer timeUnit) {
        this.timeUnit = timeUnit;
    }

    public void setTimingTs(Long timingTs) {
        this.timingTs = timingTs;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setWeekDays(List<Integer> weekDays) {
        this.weekDays = weekDays;
    }

    public void setWxCanShow(Boolean wxCanShow) {
        this.wxCanShow = wxCanShow;
    }


    public static final Creator<CourseArrangementRequest> CREATOR = new Creator<CourseArrangementRequest>() {
        @Override
        public CourseArrangementRequest createFromParcel(Parcel in) {
            return new CourseArrangementRequest(in);
        }

        @Override
        public CourseArrangementRequest[] newArray(int size) {
            return new CourseArrangementRequest[size];
        }
    };

    public CourseArrangementRequest() {
    }

    public CourseArrangementRequest(Parcel in) {
        // Shares readFromParcel, so CREATOR and any caller reusing an existing instance read the
        // fields in one place and in one order.
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable wrapper fields go through writeValue, which records the type with the value so
        // null survives the round trip; strings use writeString. readFromParcel follows this order
        // field by field, so a new field must be added at the same position in both methods.
        dest.writeValue(this.id);
        dest.writeValue(this.startDate);
        dest.writeValue(this.endDate);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.planPerWeek);
        dest.writeValue(this.trainerId);
        dest.writeValue(this.courseId);
        dest.writeString(this.courseName);
        dest.writeString(this.room);
        dest.writeValue(this.roomId);
        dest.writeValue(this.classId);
        dest.writeValue(this.level);
        dest.writeValue(this.canReservedNum);
        dest.writeValue(this.wxCanShow);
        dest.writeValue(this.groundType);
        dest.writeValue(this.groundId);
        dest.writeValue(this.groundSiteId);
        dest.writeString(this.groundName);
        dest.writeString(this.groundSiteName);
        dest.writeValue(this.ignoreGroundLockConflict);
        // isCycle is a primitive boolean, written as one byte: 1 for true, 0 for false.
        dest.writeByte(this.isCycle ? (byte) 1 : (byte) 0);
        dest.writeValue(this.duration);
        dest.writeValue(this.reserveType);
        dest.writeValue(this.timingTs);
        dest.writeValue(this.timeBefore);
        dest.writeValue(this.timeUnit);
        dest.writeValue(this.reserveNumPremiseTimeUnitType);
        dest.writeValue(this.premiseTime);
        dest.writeValue(this.premiseCount);
        dest.writeValue(this.premiseType);
        // repeat is written last and separately from planPerWeek, so both strings and the list
        // come back after the round trip.
        dest.writeList(this.repeat);
    }


    public void readFromParcel(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.startDate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.endDate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.planPerWeek = in.readString();
        this.trainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.courseId = (Long) in.readValue(Long.class.getClassLoader());
        this.courseName = in.readString();
        this.room = in.readString();
        this.roomId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.classId = (Long) in.readValue(Long.class.getClassLoader());
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canReservedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wxCanShow = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.groundType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.groundId = (Long) in.readValue(Long.class.getClassLoader());
        this.groundSiteId = (Long) in.readValue(Long.class.getClassLoader());
        this.groundName = in.readString();
        this.groundSiteName = in.readString();
        this.ignoreGroundLockConflict = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Any non-zero byte reads as true, which matches the 1 written for true.
        this.isCycle = in.readByte() != 0;
        this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reserveType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.timingTs = (Long) in.readValue(Long.class.getClassLoader());
        this.timeBefore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.timeUnit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reserveNumPremiseTimeUnitType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.premiseTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.premiseCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.premiseType = (Integer) in.readValue(Integer.class.getClassLoader());
        // A fresh list is filled here, so repeat is never null after reading. If it was written
        // null or empty it comes back empty, and getRepeat then rebuilds it from planPerWeek.
        this.repeat = new ArrayList<Integer>();
        in.readList(this.repeat, Integer.class.getClassLoader());
    }
}
