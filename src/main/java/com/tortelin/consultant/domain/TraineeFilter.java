/*
 * Holds the criteria for filtering a trainee or member list and carries them between Android
 * components as a Parcelable. Most day-based criteria are a boolean switch paired with an int
 * count; the rest are nullable boxed ids, keyword strings and a tag selection. writeToParcel, the
 * Parcel constructor and readFromParcel must read and write the same fields in the same order,
 * because Parcel data carries no field names and any mismatch shifts every later field. reset
 * turns the switches off and clears the tag and member-type choices, but it keeps the counts,
 * keywords, trainer and course. getMemberTagIds builds the tag list from tagId rather than
 * returning the list as it was set.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.enums.FlagColorEnum;

import java.util.ArrayList;
import java.util.List;

public class TraineeFilter implements Parcelable {
	
    /**
     * reset clears each filter* boolean in this block but none of the ints, so an int keeps its
     * last value and applies again once its switch is set back to true.
     */
    public boolean filterBuyCardInDays;//是否设置筛选条件-X天内购卡
    public int buyCardInDays;//筛选条件-X天内购卡
    /**
     * renewalCardInDays and buyCardType have no boolean switch of their own, and reset does not
     * touch them.
     */
    public int renewalCardInDays;//续费会员天数
    public int buyCardType;//购卡类型
    public boolean filterOverdueInRecent;//是否设置筛选条件-近期过期
    public int overdueInRecent;//筛选条件-近期过期
    public boolean filterOverduedForXDays;//是否设置筛选条件-已过期X天
    public int overduedForXDays;//筛选条件-已过期X天
    public boolean filterNoFollowXDays;//是否设置筛选条件-X天未跟进
    public int noFollowXDays;//筛选条件-X天未跟进
    public boolean filterFollowXDays;//是否设置筛选条件-X天跟进
    public int followXDays;//筛选条件-X天跟进
    public boolean filterNoCheckInRecent;//是否设置筛选条件-X天没签到
    public int noCheckInRecent;//筛选条件-X天没签到
    public boolean filterCheckInRecent;//是否设置筛选条件-X天签到
    public int checkInRecent;//筛选条件-X天签到
    public boolean filterNoCourseInRecent;//是否设置筛选条件-X天没有预约课程
    public int noCourseInRecent;//筛选条件-X天没有预约课程
    public boolean filterCourseInRecent;//是否设置筛选条件-X天预约课程
    public int courseInRecent;//筛选条件-X天预约课程
    public boolean filterBirthdayInRecent;//是否设置生日月的筛选条件
    public int birthdayInRecent;//生日月的筛选条件
    /**
     * A switch with no paired value; it is parceled right after birthdayInRecent and is cleared by
     * reset.
     */
    public boolean filterFollowRelation;

    /**
     * Boxed so that null can mean no choice; writeValue and readValue carry null across parceling,
     * which a plain writeInt could not.
     */
    public Integer trainerType;//筛选条件-教练类型
    public Long trainerId;//筛选条件-教练
    public Long courseId;//筛选条件-课程
    public String courseName;// 当前选择的课程名字
    /**
     * A new instance starts at the int default 0, but reset assigns FlagColorEnum.Cancel.value()
     * rather than 0.
     */
    public int consultantFlag;//筛选条件-会员标识
    public String followupKeyword;//筛选条件跟进用户名称关键字
    public String notesKeyword;//筛选条件备注用户名称关键字
    public String memberNotesKeyword;//筛选条件会员备注用户名称关键字
    public String cardKeyword;//筛选条件会员卡用户名称关键字
    public String keyword;//筛选条件-会员昵称和手机号
    /**
     * Not returned as stored: whenever tagId is non-null, getMemberTagIds overwrites this list
     * with that single id.
     */
    public List<Long>memberTagIds;//筛选条件-会员标签
    public Long tagId;//单个标签id
    public String tagName;//单个标签name
    public Integer memberType;//筛选条件-会员类型

    /**
     * Leaves every switch false, every count and consultantFlag at 0, and every object field null.
     */
    public TraineeFilter() {
    }

    /**
     * Rebuilds a filter from a Parcel written by writeToParcel, reading each field in exactly the
     * order and type it was written; any non-zero byte reads back as true.
     */
    public TraineeFilter(Parcel in) {
        filterBuyCardInDays = in.readByte() != 0;
        buyCardInDays = in.readInt();
        renewalCardInDays = in.readInt();
        buyCardType = in.readInt();
        filterOverdueInRecent = in.readByte() != 0;
        overdueInRecent = in.readInt();
        filterOverduedForXDays = in.readByte() != 0;
        overduedForXDays = in.readInt();
        filterNoFollowXDays = in.readByte() != 0;
        noFollowXDays = in.readInt();
        filterFollowXDays = in.readByte() != 0;
        followXDays = in.readInt();
        filterNoCheckInRecent = in.readByte() != 0;
        noCheckInRecent = in.readInt();
        filterCheckInRecent = in.readByte() != 0;
        checkInRecent = in.readInt();
        filterNoCourseInRecent = in.readByte() != 0;
        noCourseInRecent = in.readInt();
        filterCourseInRecent = in.readByte() != 0;
        courseInRecent = in.readInt();
        filterBirthdayInRecent = in.readByte() != 0;
        birthdayInRecent = in.readInt();
        filterFollowRelation = in.readByte() != 0;
        // readValue returns the boxed value or null, matching writeValue; the cast throws if the
        // writer put a different type at this position.
        this.trainerType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.courseId = (Long) in.readValue(Long.class.getClassLoader());
        this.courseName = in.readString();
        this.consultantFlag = in.readInt();
        this.followupKeyword = in.readString();
        this.notesKeyword = in.readString();
        this.memberNotesKeyword = in.readString();
        this.cardKeyword = in.readString();
        this.keyword = in.readString();
        // readList adds into a list that already exists, so a fresh ArrayList is made first;
        // memberTagIds is therefore non-null right after unparceling.
        this.memberTagIds = new ArrayList<>();
        in.readList(this.memberTagIds, Long.class.getClassLoader());
        this.tagId = (Long) in.readValue(Long.class.getClassLoader());
        this.tagName = in.readString();
        this.memberType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Repeats the Parcel constructor's reads, in the same order, on an existing instance and
     * overwrites every field, including memberTagIds with a new list. A field that is added or
     * moved must change here, in the constructor and in writeToParcel together.
     */
    public void readFromParcel(Parcel in) {
        filterBuyCardInDays = in.readByte() != 0;
        buyCardInDays = in.readInt();
        renewalCardInDays = in.readInt();
        buyCardType = in.readInt();
        filterOverdueInRecent = in.readByte() != 0;
        overdueInRecent = in.readInt();
        filterOverduedForXDays = in.readByte() != 0;
        overduedForXDays = in.readInt();
        filterNoFollowXDays = in.readByte() != 0;
        noFollowXDays = in.readInt();
        filterFollowXDays = in.readByte() != 0;
        followXDays = in.readInt();
        filterNoCheckInRecent = in.readByte() != 0;
        noCheckInRecent = in.readInt();
        filterCheckInRecent = in.readByte() != 0;
        checkInRecent = in.readInt();
        filterNoCourseInRecent = in.readByte() != 0;
        noCourseInRecent = in.readInt();
        filterCourseInRecent = in.readByte() != 0;
        courseInRecent = in.readInt();
        filterBirthdayInRecent = in.readByte() != 0;
        birthdayInRecent = in.readInt();
        filterFollowRelation = in.readByte() != 0;
        this.trainerType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.courseId = (Long) in.readValue(Long.class.getClassLoader());
        this.courseName = in.readString();
        this.consultantFlag = in.readInt();
        this.followupKeyword = in.readString();
        this.notesKeyword = in.readString();
        this.memberNotesKeyword = in.readString();
        this.cardKeyword = in.readString();
        this.keyword = in.readString();
        this.memberTagIds = new ArrayList<>();
        in.readList(this.memberTagIds, Long.class.getClassLoader());
        this.tagId = (Long) in.readValue(Long.class.getClassLoader());
        this.tagName = in.readString();
        this.memberType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Turns off every filter* switch and clears tagId, memberTagIds and memberType. It leaves the
     * day counts, renewalCardInDays, buyCardType, the keywords, the trainer and course fields and
     * tagName as they were. Example: with filterNoFollowXDays true and noFollowXDays 7, reset
     * leaves false and 7, so setting the switch back to true restores the 7-day filter.
     */
    public void reset() {
        filterBuyCardInDays = false;
        filterBirthdayInRecent = false;
        filterCheckInRecent = false;
        filterFollowXDays = false;
        filterNoFollowXDays = false;
        filterNoCheckInRecent = false;
        filterOverduedForXDays = false;
        filterOverdueInRecent = false;
        filterFollowRelation = false;
        filterNoCourseInRecent = false;
        filterCourseInRecent = false;
        consultantFlag = FlagColorEnum.Cancel.value();
        tagId= null;
        // Nulled together with tagId, so getMemberTagIds returns null after a reset.
        memberTagIds = null;
        memberType = null;
    }

    /**
     * Parcelable requires this static CREATOR so Android can rebuild instances; it hands the
     * Parcel to the Parcel constructor.
     */
    public static final Creator<TraineeFilter> CREATOR = new Creator<TraineeFilter>() {
        @Override
        public TraineeFilter createFromParcel(Parcel source) {
            return new TraineeFilter(source);
        }

        @Override
        public TraineeFilter[] newArray(int size) {
            // Builds typed arrays for parceled filters; every slot starts out null.
            return new TraineeFilter[size];
        }
    };

    public boolean isFilterBuyCardInDays() {
        return filterBuyCardInDays;
    }

    public int getBuyCardInDays() {
        return buyCardInDays;
    }

    public int getRenewalCardInDays() {
        return renewalCardInDays;
    }

    public int getBuyCardType() {
        return buyCardType;
    }

    public boolean isFilterBirthdayInRecent() {
        return filterBirthdayInRecent;
    }

    public int getBirthdayInRecent() {
        return birthdayInRecent;
    }

    public boolean isFilterOverdueInRecent() {
        return filterOverdueInRecent;
    }

    public int getOverdueInRecent() {
        return overdueInRecent;
    }

    public boolean isFilterOverduedForXDays() {
        return filterOverduedForXDays;
    }

    public int getOverduedForXDays() {
        return overduedForXDays;
    }

    public boolean isFilterNoFollowXDays() {
        return filterNoFollowXDays;
    }

    public int getNoFollowXDays() {
        return noFollowXDays;
    }

    public boolean isFilterFollowXDays() {
        return filterFollowXDays;
    }

    public int getFollowXDays() {
        return followXDays;
    }

    public boolean isFilterNoCheckInRecent() {
        return filterNoCheckInRecent;
    }

    public int getNoCheckInRecent() {
        return noCheckInRecent;
    }

    public boolean isFilterCheckInRecent() {
        return filterCheckInRecent;
    }

    public int getCheckInRecent() {
        return checkInRecent;
    }

    public boolean isFilterNoCourseInRecent() {
        return filterNoCourseInRecent;
    }

    public int getNoCourseInRecent() {
        return noCourseInRecent;
    }

    public boolean isFilterCourseInRecent() {
        return filterCourseInRecent;
    }

    public int getCourseInRecent() {
        return courseInRecent;
    }

    public int getConsultantFlag() {
        return consultantFlag;
    }

    public String getFollowupKeyword() {
        return followupKeyword;
    }

    public String getNotesKeyword() {
        return notesKeyword;
    }

    public String getMemberNotesKeyword() {
        return memberNotesKeyword;
    }

    public String getCardKeyword() {
        return cardKeyword;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Returns null when no single tag is chosen. Otherwise it empties the stored list in place and
     * makes tagId its only element, so ids that came from setMemberTagIds or from a Parcel are
     * discarded. Example: memberTagIds [3, 5] with tagId 7 returns [7], and the field itself now
     * holds [7].
     */
    public List<Long> getMemberTagIds() {
        if(tagId == null){
            return null;
        }
        // The list is created here when the field is null, as it is on a new instance that only
        // had setTagId called.
        if (memberTagIds == null) {
            memberTagIds = new ArrayList<>();
        }
        // Clearing changes whatever list instance is stored, including one passed in through
        // setMemberTagIds, so the caller's own list changes as well.
        memberTagIds.clear();
        memberTagIds.add(tagId);
        return memberTagIds;
    }

    public Long getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public Integer getMemberType() {
        return memberType;
    }

    public boolean isFilterFollowRelation() {
        return filterFollowRelation;
    }

    public Integer getTrainerType() {
        return trainerType;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setFilterBuyCardInDays(boolean filterBuyCardInDays) {
        this.filterBuyCardInDays = filterBuyCardInDays;
    }

    public void setBuyCardInDays(int buyCardInDays) {
        this.buyCardInDays = buyCardInDays;
    }

    public void setRenewalCardInDays(int renewalCardInDays) {
        this.renewalCardInDays = renewalCardInDays;
    }

    public void setBuyCardType(int buyCardType) {
        this.buyCardType = buyCardType;
    }

    public void setFilterBirthdayInRecent(boolean filterBirthdayInRecent) {
        this.filterBirthdayInRecent = filterBirthdayInRecent;
    }

    public void setBirthdayInRecent(int birthdayInRecent) {
        this.birthdayInRecent = birthdayInRecent;
    }

    public void setFilterOverdueInRecent(boolean filterOverdueInRecent) {
        this.filterOverdueInRecent = filterOverdueInRecent;
    }

    public void setOverdueInRecent(int overdueInRecent) {
        this.overdueInRecent = overdueInRecent;
    }

    public void setFilterOverduedForXDays(boolean filterOverduedForXDays) {
        this.filterOverduedForXDays = filterOverduedForXDays;
    }

    public void setOverduedForXDays(int overduedForXDays) {
        this.overduedForXDays = overduedForXDays;
    }

    public void setFilterNoFollowXDays(boolean filterNoFollowXDays) {
        this.filterNoFollowXDays = filterNoFollowXDays;
    }

    public void setNoFollowXDays(int noFollowXDays) {
        this.noFollowXDays = noFollowXDays;
    }

    public void setFilterFollowXDays(boolean filterFollowXDays) {
        this.filterFollowXDays = filterFollowXDays;
    }

    public void setFollowXDays(int followXDays) {
        this.followXDays = followXDays;
    }

    public void setFilterNoCheckInRecent(boolean filterNoCheckInRecent) {
        this.filterNoCheckInRecent = filterNoCheckInRecent;
    }

    public void setNoCheckInRecent(int noCheckInRecent) {
        this.noCheckInRecent = noCheckInRecent;
    }

    public void setFilterCheckInRecent(boolean filterCheckInRecent) {
        this.filterCheckInRecent = filterCheckInRecent;
    }

    public void setCheckInRecent(int checkInRecent) {
        this.checkInRecent = checkInRecent;
    }

    public void setFilterNoCourseInRecent(boolean filterNoCourseInRecent) {
        this.filterNoCourseInRecent = filterNoCourseInRecent;
    }

    public void setNoCourseInRecent(int noCourseInRecent) {
        this.noCourseInRecent = noCourseInRecent;
    }

    public void setFilterCourseInRecent(boolean filterCourseInRecent) {
        this.filterCourseInRecent = filterCourseInRecent;
    }

    public void setCourseInRecent(int courseInRecent) {
        this.courseInRecent = courseInRecent;
    }

    public void setFilterFollowRelation(boolean filterFollowRelation) {
        this.filterFollowRelation = filterFollowRelation;
    }

    public void setConsultantFlag(int consultantFlag) {
        this.consultantFlag = consultantFlag;
    }

    public void setFollowupKeyword(String followupKeyword) {
        this.followupKeyword = followupKeyword;
    }

    public void setNotesKeyword(String notesKeyword) {
        this.notesKeyword = notesKeyword;
    }

    public void setMemberNotesKeyword(String memberNotesKeyword) {
        this.memberNotesKeyword = memberNotesKeyword;
    }

    public void setCardKeyword(String cardKeyword) {
        this.cardKeyword = cardKeyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Stores the caller's list itself, not a copy, and getMemberTagIds later rewrites its contents
     * whenever tagId is non-null.
     */
    public void setMemberTagIds(List<Long> memberTagIds) {
        this.memberTagIds = memberTagIds;
    }

    /**
     * Sets the only tag id that getMemberTagIds reports; null makes that getter return null.
     */
    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public void setTrainerType(Integer trainerType) {
        this.trainerType = trainerType;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.filterBuyCardInDays ? (byte) 1 : (byte) 0);
        dest.writeInt(this.buyCardInDays);
        dest.writeInt(this.renewalCardInDays);
        dest.writeInt(this.buyCardType);
        dest.writeByte(this.filterOverdueInRecent ? (byte) 1 : (byte) 0);
        dest.writeInt(this.overdueInRecent);
        dest.writeByte(this.filterOverduedForXDays ? (byte) 1 : (byte) 0);
        dest.writeInt(this.overduedForXDays);
        dest.writeByte(this.filterNoFollowXDays ? (byte) 1 : (byte) 0);
        dest.writeInt(this.noFollowXDays);
        dest.writeByte(this.filterFollowXDays ? (byte) 1 : (byte) 0);
        dest.writeInt(this.followXDays);
        dest.writeByte(this.filterNoCheckInRecent ? (byte) 1 : (byte) 0);
        dest.writeInt(this.noCheckInRecent);
        dest.writeByte(this.filterCheckInRecent ? (byte) 1 : (byte) 0);
        dest.writeInt(this.checkInRecent);
        dest.writeByte(this.filterNoCourseInRecent ? (byte) 1 : (byte) 0);
        dest.writeInt(this.noCourseInRecent);
        dest.writeByte(this.filterCourseInRecent ? (byte) 1 : (byte) 0);
        dest.writeInt(this.courseInRecent);
        dest.writeByte(this.filterBirthdayInRecent ? (byte) 1 : (byte) 0);
        dest.writeInt(this.birthdayInRecent);
        dest.writeByte(this.filterFollowRelation ? (byte) 1 : (byte) 0);
        // writeValue records the type and accepts null, so the nullable ids and types come back as
        // null after parceling.
        dest.writeValue(this.trainerType);
        dest.writeValue(this.trainerId);
        dest.writeValue(this.courseId);
        // writeString also accepts null, and readString returns it as null.
        dest.writeString(this.courseName);
        dest.writeInt(this.consultantFlag);
        dest.writeString(this.followupKeyword);
        dest.writeString(this.notesKeyword);
        dest.writeString(this.memberNotesKeyword);
        dest.writeString(this.cardKeyword);
        dest.writeString(this.keyword);
        // Writes the stored list as it is, not the single-tag list that getMemberTagIds builds;
        // the two match only after that getter has run with tagId set.
        dest.writeList(this.memberTagIds);
        dest.writeValue(this.tagId);
        dest.writeString(this.tagName);
        dest.writeValue(this.memberType);
    }

}
