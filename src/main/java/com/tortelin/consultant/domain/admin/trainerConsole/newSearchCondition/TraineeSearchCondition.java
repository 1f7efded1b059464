/*
 * Holds the filter, sort and paging criteria for a trainee list search as public fields with
 * getters and setters, and lets the whole object travel through an Android Parcel. Writing happens
 * in writeToParcel. Reading happens either through CREATOR, which calls the Parcel constructor, or
 * through readFromParcel on an existing instance. All three walk the same fields in the same
 * order, so they must be changed together. Four getters replace a null field with -1, while the
 * other getters and direct field reads return the raw value, including null.
 */
package com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extends BaseSearchCondition, but writeToParcel and both readers here handle only the fields
 * declared in this class.
 */
public class TraineeSearchCondition extends BaseSearchCondition implements Parcelable {
    /**
     * Time and date bounds in this class are plain strings that are never parsed here, so whatever
     * format the caller sets is written to the Parcel as-is, and null stays null.
     */
    public String joinTsStart;
    public String joinTsEnd;
    public String cardStartDate;
    public String cardEndDate;
    // 状态
    public Integer status = 0;
    // 会员状态
    public Integer memberStatus = 0;
    /**
     * Starts as null. getTrainerId reports null as -1, so code that uses the getter cannot tell an
     * unset trainer from an explicit -1.
     */
    public Long trainerId;
    public String trainerStr;

    // 分配状态
    public Integer assignType = -1;
    public String assignStartTs;
    public String assignStartDate;
    public String assignEndTs;
    public String assignEndDate;

    // 私教体验课状态, 1-已体验; 0-未体验 般用于私教名单
    public Integer privateCourseTrialStatus;

    // 正式课状态 0-未预约; 1-已预约; -1-全部
    public Integer trialStatus;

    /**
     * Starts as null, and getCardId reports that as -1, the same rule as trainerId.
     */
    public Long cardId;
    public String cardStr;
    public Long courseTrainerId;
    public Long groupId;
    public String keyword;
    public String keyWords;
    public String groupName;
    public Boolean active;
    public Long courseId;
    /**
     * Primitive, so it can never be null. It is written as a single byte and is the first entry in
     * the Parcel layout.
     */
    public boolean isTraining;

    /**
     * Its accessors are getMember and setMember. As a boxed Boolean it can be null, and
     * writeValue/readValue carry null through the Parcel.
     */
    public Boolean isMember;
    /**
     * 拟参加私教未到数据 X天后上课
     */
    public Integer proposedPersonalJoinInDays;

    /**
     * 真人学员筛选 Y=有效会员，N-无效会员。若不传此参数，则查询全部数据
     */
    public Boolean isEffectiveMembers;

    /**
     * 未发新卡待发卡 X天
     */
    public Integer xDaysForNewBuy;

    /**
     * 已发卡未预约 X天
     */
    public Integer xDaysForNoCourse;

    /**
     * 已购剩余 X天
     */
    public Integer xDaysForCourse;

    /**
     * 剩余课时开始
     */
    public Integer remainClassHourStart;

    /**
     * 剩余课时结束
     */
    public Integer remainClassHourEnd;

    /**
     * 剩余有效时间开始
     */
    public Integer remainEffectiveDaysStart;

    /**
     * 剩余有效时间结束
     */
    public Integer remainEffectiveDaysEnd;

    /**
     * 课程到期开始时间
     */
    public String expireStartTime;

    /**
     * 课程到期开始日期
     */
    public String expireStartDate;

    /**
     * 课程到期结束时间
     */
    public String expireEndTime;

    /**
     * 课程到期结束日期
     */
    public String expireEndDate;

    /**
     * 有效时间
     */
    public Boolean effective;

    /**
     * 预约私教课时间排序
     */
    public Boolean sortAsc;

    /**
     * 过期时间排序(1-正序，0-倒序)
     * 1-正序，0-倒序
     */
    public Boolean sortTimeAsc;

    /**
     * 排序类型
     * JOIN-加入时间 CARD-建卡时间
     */
    public String sortType = "JOIN";

    /**
     * 加入时间排序，0 正序，1 倒序（不传不排序）
     */
    public Boolean joinTsASC = Boolean.FALSE;

    /**
     * 跟进排序是否正序
     */
    public Boolean followUpAsc = Boolean.TRUE;

    /**
     * 可以归属到所有中心的会员
     */
    public boolean memberOnCenter = false;

    /**
     * 页码
     */
    public Integer pageNum = 0;

    /**
     * 每页条数
     */
    public Integer pageSize = 20;

    /**
     * Keeps only the field initializers: status 0, memberStatus 0, assignType -1, sortType JOIN,
     * joinTsASC false, followUpAsc true, memberOnCenter false, pageNum 0 and pageSize 20. Every
     * other field is null, and isTraining is false.
     */
    public TraineeSearchCondition() {
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. Field initializers run before
     * this body, so each default is overwritten by whatever was written, including null. For
     * example, a condition written with status null comes back with status null, not 0.
     */
    public TraineeSearchCondition(Parcel in) {
        // The order must match writeToParcel exactly. Reading one entry out of place shifts every
        // later field, and a cast such as (Integer) applied to a Boolean entry can throw
        // ClassCastException.
        isTraining = in.readByte() != 0;
        joinTsStart = in.readString();
        joinTsEnd = in.readString();
        cardStartDate = in.readString();
        cardEndDate = in.readString();
        // readValue reads the type tag that writeValue stored, so a null Integer comes back as
        // null and the cast succeeds for a matching entry.
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        memberStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        trainerId = (Long) in.readValue(Long.class.getClassLoader());
        trainerStr = in.readString();
        assignType = (Integer) in.readValue(Integer.class.getClassLoader());
        assignStartTs = in.readString();
        assignStartDate = in.readString();
        assignEndTs = in.readString();
        assignEndDate = in.readString();
        privateCourseTrialStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        trialStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        cardId = (Long) in.readValue(Long.class.getClassLoader());
        cardStr = in.readString();
        courseTrainerId = (Long) in.readValue(Long.class.getClassLoader());
        groupId = (Long) in.readValue(Long.class.getClassLoader());
        keyword = in.readString();
        keyWords = in.readString();
        groupName = in.readString();
        active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        courseId = (Long) in.readValue(Long.class.getClassLoader());
        isMember = (Boolean) in.readValue(Boolean.class.getClassLoader());
        proposedPersonalJoinInDays = (Integer) in.readValue(Integer.class.getClassLoader());
        isEffectiveMembers = (Boolean) in.readValue(Boolean.class.getClassLoader());
        xDaysForNewBuy = (Integer) in.readValue(Integer.class.getClassLoader());
        xDaysForNoCourse = (Integer) in.readValue(Integer.class.getClassLoader());
        xDaysForCourse = (Integer) in.readValue(Integer.class.getClassLoader());
        remainClassHourStart = (Integer) in.readValue(Integer.class.getClassLoader());
        remainClassHourEnd = (Integer) in.readValue(Integer.class.getClassLoader());
        remainEffectiveDaysStart = (Integer) in.readValue(Integer.class.getClassLoader());
        remainEffectiveDaysEnd = (Integer) in.readValue(Integer.class.getClassLoader());
        expireStartTime = in.readString();
        expireStartDate = in.readString();
        expireEndTime = in.readString();
        expireEndDate = in.readString();
        effective = (Boolean) in.readValue(Boolean.class.getClassLoader());
        sortAsc = (Boolean) in.readValue(Boolean.class.getClassLoader());
        sortTimeAsc = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // sortType is restored exactly as written, so a null sortType replaces the JOIN default
        // here.
        sortType = in.readString();
        joinTsASC = (Boolean) in.readValue(Boolean.class.getClassLoader());
        followUpAsc = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // The second primitive flag, read from one byte where any nonzero value means true.
        memberOnCenter = in.readByte() != 0;
        // The paging values are the last two entries. A pageSize that was null when written stays
        // null rather than returning to 20.
        pageNum = (Integer) in.readValue(Integer.class.getClassLoader());
        pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The Android framework uses this factory to rebuild instances. createFromParcel defers to the
     * Parcel constructor, so layout changes belong there and in writeToParcel.
     */
    public static final Creator<TraineeSearchCondition> CREATOR = new Creator<TraineeSearchCondition>() {
        @Override
        public TraineeSearchCondition createFromParcel(Parcel in) {
            return new TraineeSearchCondition(in);
        }

        @Override
        public TraineeSearchCondition[] newArray(int size) {
            // Returns an array of the requested length whose elements are all null.
            return new TraineeSearchCondition[size];
        }
    };

    public boolean isTraining() {
        return isTraining;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no special content flags are
        // reported.
        return 0;
    }

    public String getJoinTsStart() {
        return joinTsStart;
    }

    public void setJoinTsStart(String joinTsStart) {
        this.joinTsStart = joinTsStart;
    }

    public String getJoinTsEnd() {
        return joinTsEnd;
    }

    public void setJoinTsEnd(String joinTsEnd) {
        this.joinTsEnd = joinTsEnd;
    }

    public String getCardStartDate() {
        return cardStartDate;
    }

    public void setCardStartDate(String cardStartDate) {
        this.cardStartDate = cardStartDate;
    }

    public String getCardEndDate() {
        return cardEndDate;
    }

    public void setCardEndDate(String cardEndDate) {
        this.cardEndDate = cardEndDate;
    }

    public Integer getStatus() {
        // Falls back to -1 when status is null. The field starts at 0 but can become null through
        // setStatus(null), direct assignment, or a null read from a Parcel.
        return status == null ? -1 : status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getMemberStatus() {
        // Unlike getStatus, returns the raw value, so callers can receive null even though the
        // field starts at 0.
        return memberStatus;
    }

    public void setMemberStatus(Integer memberStatus) {
        this.memberStatus = memberStatus;
    }

    public Long getTrainerId() {
        // Returns -1 for a null trainerId. In the conditional, the int -1 and the Long are
        // promoted to long, so the result is a boxed Long of -1, not an Integer.
        return trainerId == null ? -1 : trainerId;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public String getTrainerStr() {
        return trainerStr;
    }

    public void setTrainerStr(String trainerStr) {
        this.trainerStr = trainerStr;
    }

    public Integer getAssignType() {
        // Returns the raw value. The field starts at -1, but null is returned unchanged if it was
        // set or parcelled that way.
        return assignType;
    }

    public void setAssignType(Integer assignType) {
        this.assignType = assignType;
    }

    public String getAssignStartTs() {
        return assignStartTs;
    }

    public void setAssignStartTs(String assignStartTs) {
        this.assignStartTs = assignStartTs;
    }

    public String getAssignStartDate() {
        return assignStartDate;
    }

    public void setAssignStartDate(String assignStartDate) {
        this.assignStartDate = assignStartDate;
    }

    public String getAssignEndTs() {
        return assignEndTs;
    }

    public void setAssignEndTs(String assignEndTs) {
        this.assignEndTs = assignEndTs;
    }

    public String getAssignEndDate() {
        return assignEndDate;
    }

    public void setAssignEndDate(String assignEndDate) {
        this.assignEndDate = assignEndDate;
    }

    public Integer getPrivateCourseTrialStatus() {
        // Null becomes -1 here. The field has no initializer, so a fresh instance reports -1 until
        // a value is set.
        return privateCourseTrialStatus==null ? -1 : privateCourseTrialStatus;
    }

    public void setPrivateCourseTrialStatus(Integer privateCourseTrialStatus) {
        this.privateCourseTrialStatus = privateCourseTrialStatus;
    }

    public Integer getTrialStatus() {
        // Has no null fallback, so a fresh instance returns null here, unlike
        // getPrivateCourseTrialStatus.
        return trialStatus;
    }

    public void setTrialStatus(Integer trialStatus) {
        this.trialStatus = trialStatus;
    }

    public Long getCardId() {
        // Same null-to-minus-one rule as getTrainerId, giving a Long of -1 for an unset cardId.
        return cardId==null ? -1 : cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public String getCardStr() {
        return cardStr;
    }

    public void setCardStr(String cardStr) {
        this.cardStr = cardStr;
    }

    public Long getCourseTrainerId() {
        return courseTrainerId;
    }

    public void setCourseTrainerId(Long courseTrainerId) {
        this.courseTrainerId = courseTrainerId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * keyWords is a separate field from keyword. Each has its own accessor pair and its own Parcel
     * slot, so setting one leaves the other unchanged.
     */
    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    /**
     * The accessor pair for isMember is named getMember and setMember, and null passes through
     * unchanged.
     */
    public Boolean getMember() {
        return isMember;
    }

    public void setMember(Boolean member) {
        isMember = member;
    }

    public Integer getProposedPersonalJoinInDays() {
        return proposedPersonalJoinInDays;
    }

    public void setProposedPersonalJoinInDays(Integer proposedPersonalJoinInDays) {
        this.proposedPersonalJoinInDays = proposedPersonalJoinInDays;
    }

    /**
     * Returns the raw Boolean, so null, true and false are three distinct states, and the field
     * comment gives null its own meaning.
     */
    public Boolean getEffectiveMembers() {
        return isEffectiveMembers;
    }

    public void setEffectiveMembers(Boolean effectiveMembers) {
        isEffectiveMembers = effectiveMembers;
    }

    public void setTraining(boolean training) {
        isTraining = training;
    }

    /**
     * Accessor names keep the field's lowercase x, as in getxDaysForNewBuy, so code that looks
     * these up by name must use that spelling.
     */
    public Integer getxDaysForNewBuy() {
        return xDaysForNewBuy;
    }

    public void setxDaysForNewBuy(Integer xDaysForNewBuy) {
        this.xDaysForNewBuy = xDaysForNewBuy;
    }

    public Integer getxDaysForNoCourse() {
        return xDaysForNoCourse;
    }

    public void setxDaysForNoCourse(Integer xDaysForNoCourse) {
        this.xDaysForNoCourse = xDaysForNoCourse;
    }

    public Integer getxDaysForCourse() {
        return xDaysForCourse;
    }

    public void setxDaysForCourse(Integer xDaysForCourse) {
        this.xDaysForCourse = xDaysForCourse;
    }

    public Integer getRemainClassHourStart() {
        return remainClassHourStart;
    }

    public void setRemainClassHourStart(Integer remainClassHourStart) {
        this.remainClassHourStart = remainClassHourStart;
    }

    public Integer getRemainClassHourEnd() {
        return remainClassHourEnd;
    }

    public void setRemainClassHourEnd(Integer remainClassHourEnd) {
        this.remainClassHourEnd = remainClassHourEnd;
    }

    public Integer getRemainEffectiveDaysStart() {
        return remainEffectiveDaysStart;
    }

    public void setRemainEffectiveDaysStart(Integer remainEffectiveDaysStart) {
        this.remainEffectiveDaysStart = remainEffectiveDaysStart;
    }

    public Integer getRemainEffectiveDaysEnd() {
        return remainEffectiveDaysEnd;
    }

    public void setRemainEffectiveDaysEnd(Integer remainEffectiveDaysEnd) {
        this.remainEffectiveDaysEnd = remainEffectiveDaysEnd;
    }

    public String getExpireStartTime() {
        return expireStartTime;
    }

    public void setExpireStartTime(String expireStartTime) {
        this.expireStartTime = expireStartTime;
    }

    public String getExpireStartDate() {
        return expireStartDate;
    }

    public void setExpireStartDate(String expireStartDate) {
        this.expireStartDate = expireStartDate;
    }

    public String getExpireEndTime() {
        return expireEndTime;
    }

    public void setExpireEndTime(String expireEndTime) {
        this.expireEndTime = expireEndTime;
    }

    public String getExpireEndDate() {
        return expireEndDate;
    }

    public void setExpireEndDate(String expireEndDate) {
        this.expireEndDate = expireEndDate;
    }

    public Boolean getEffective() {
        return effective;
    }

    public void setEffective(Boolean effective) {
        this.effective = effective;
    }

    public Boolean getSortAsc() {
        return sortAsc;
    }

    public void setSortAsc(Boolean sortAsc) {
        this.sortAsc = sortAsc;
    }

    public Boolean getSortTimeAsc() {
        return sortTimeAsc;
    }

    public void setSortTimeAsc(Boolean sortTimeAsc) {
        this.sortTimeAsc = sortTimeAsc;
    }

    /**
     * Starts as JOIN. The field comment lists JOIN and CARD, and the setter accepts any string,
     * including null.
     */
    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    /**
     * joinTsASC starts as Boolean.FALSE and followUpAsc as Boolean.TRUE, so a fresh instance
     * reports non-null values for both.
     */
    public Boolean getJoinTsASC() {
        return joinTsASC;
    }

    public void setJoinTsASC(Boolean joinTsASC) {
        this.joinTsASC = joinTsASC;
    }

    public Boolean getFollowUpAsc() {
        return followUpAsc;
    }

    public void setFollowUpAsc(Boolean followUpAsc) {
        this.followUpAsc = followUpAsc;
    }

    public boolean isMemberOnCenter() {
        return memberOnCenter;
    }

    public void setMemberOnCenter(boolean memberOnCenter) {
        this.memberOnCenter = memberOnCenter;
    }

    /**
     * pageNum starts at 0 and pageSize at 20. Both are boxed, so either can be set to null and
     * will be written that way.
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
     * Writes every field in a fixed order that the Parcel constructor and readFromParcel replay,
     * and flags is not consulted. Adding a field means one write here and one matching read at the
     * same position in both readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Primitive booleans go out as one byte, 1 for true and 0 for false, and the readers treat
        // any nonzero byte as true.
        dest.writeByte((byte) (isTraining ? 1 : 0));
        // Strings use writeString, which records null separately from an empty string, so
        // readString returns exactly what was written.
        dest.writeString(joinTsStart);
        dest.writeString(joinTsEnd);
        dest.writeString(cardStartDate);
        dest.writeString(cardEndDate);
        // Boxed numbers and Booleans use writeValue, which stores a type tag before the value, so
        // null and the concrete type both survive and the readers can cast directly.
        dest.writeValue(status);
        dest.writeValue(memberStatus);
        dest.writeValue(trainerId);
        dest.writeString(trainerStr);
        dest.writeValue(assignType);
        dest.writeString(assignStartTs);
        dest.writeString(assignStartDate);
        dest.writeString(assignEndTs);
        dest.writeString(assignEndDate);
        dest.writeValue(privateCourseTrialStatus);
        dest.writeValue(trialStatus);
        dest.writeValue(cardId);
        dest.writeString(cardStr);
        dest.writeValue(courseTrainerId);
        dest.writeValue(groupId);
        dest.writeString(keyword);
        dest.writeString(keyWords);
        dest.writeString(groupName);
        dest.writeValue(active);
        dest.writeValue(courseId);
        dest.writeValue(isMember);
        dest.writeValue(proposedPersonalJoinInDays);
        dest.writeValue(isEffectiveMembers);
        dest.writeValue(xDaysForNewBuy);
        dest.writeValue(xDaysForNoCourse);
        dest.writeValue(xDaysForCourse);
        dest.writeValue(remainClassHourStart);
        dest.writeValue(remainClassHourEnd);
        dest.writeValue(remainEffectiveDaysStart);
        dest.writeValue(remainEffectiveDaysEnd);
        dest.writeString(expireStartTime);
        dest.writeString(expireStartDate);
        dest.writeString(expireEndTime);
        dest.writeString(expireEndDate);
        dest.writeValue(effective);
        dest.writeValue(sortAsc);
        dest.writeValue(sortTimeAsc);
        // sortType goes out through writeString, so a caller's null overrides the JOIN default on
        // the reading side.
        dest.writeString(sortType);
        dest.writeValue(joinTsASC);
        dest.writeValue(followUpAsc);
        // memberOnCenter is the second byte-encoded flag, placed between followUpAsc and the
        // paging values. Moving it here alone would misalign both readers.
        dest.writeByte((byte) (memberOnCenter ? 1 : 0));
        dest.writeValue(pageNum);
        dest.writeValue(pageSize);
    }

    /**
     * Refills this existing instance from a Parcel with the same sequence as the Parcel
     * constructor, overwriting every field handled here. The Parcel must be positioned at the
     * start of data produced by writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        // Must stay in step with the Parcel constructor. An order change made there but not here
        // makes this method read values into the wrong fields.
        this.isTraining = in.readByte() != 0;
        this.joinTsStart = in.readString();
        this.joinTsEnd = in.readString();
        this.cardStartDate = in.readString();
        this.cardEndDate = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.memberStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerStr = in.readString();
        this.assignType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.assignStartTs = in.readString();
        this.assignStartDate = in.readString();
        this.assignEndTs = in.readString();
        this.assignEndDate = in.readString();
        this.privateCourseTrialStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trialStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardStr = in.readString();
        this.courseTrainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.groupId = (Long) in.readValue(Long.class.getClassLoader());
        this.keyword = in.readString();
        this.keyWords = in.readString();
        this.groupName = in.readString();
        this.active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.courseId = (Long) in.readValue(Long.class.getClassLoader());
        this.isMember = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.proposedPersonalJoinInDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isEffectiveMembers = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.xDaysForNewBuy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.xDaysForNoCourse = (Integer) in.readValue(Integer.class.getClassLoader());
        this.xDaysForCourse = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remainClassHourStart = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remainClassHourEnd = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remainEffectiveDaysStart = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remainEffectiveDaysEnd = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expireStartTime = in.readString();
        this.expireStartDate = in.readString();
        this.expireEndTime = in.readString();
        this.expireEndDate = in.readString();
        this.effective = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sortAsc = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sortTimeAsc = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sortType = in.readString();
        this.joinTsASC = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.followUpAsc = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // The second byte flag, followed by the two paging values that close the layout.
        this.memberOnCenter = in.readByte() != 0;
        this.pageNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
