/*
 * Carries the filter and sort options of a query over proposed members as public fields with plain
 * accessors, Parcelable support and a clone method. writeToParcel writes the fields declared here
 * in one fixed order, and the Parcel constructor reads them in the same order. CREATOR calls that
 * constructor when Android unpacks the object. getStatus creates the status filter list on first
 * read. Two getters map a null follow-up type or follow-up status to -1 without changing the
 * field.
 */
package com.tortelin.consultant.domain.admin.consultantConsole;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.BaseSearchCondition;

import java.util.ArrayList;
import java.util.List;

public class AssignProposedMember extends BaseSearchCondition implements Parcelable, Cloneable {

    public Long consultantId;
    public String consultantName;
    public String protectStart;
    public String protectEnd;
    public String assignStart;
    public String assignEnd;
    /**
     * Holds zero or more status values. It is null until it is set, read through getStatus or
     * filled by the Parcel constructor.
     */
    public List<Integer> status;
    public Integer followUpType;
    public String followUpStart;
    public String followUpEnd;
    public Long tagId;
    public String tagStr;
    public String keyword;
    /**
     * These defaults hold only for the no-argument constructor. Unparcelling replaces them with
     * the written values, null included.
     */
    public String sortType = "JOINTS";
    public Boolean joinTsASC = false;//加入时间排列 true 升序 false 降序
    public Boolean modifyTsASC = true; //ModifyTs 排列 true 升序；false 降序
    public boolean memberOnCenter = false; //false：当前达人所在资料中的学员 true：当前达人所在店面中的学员
    public Integer source;
    public Integer followupStatus;
    /**
     * Unlike joinTsASC and modifyTsASC, these two sort flags have no default, so they stay null
     * unless set.
     */
    public Boolean assignAsc;
    public Boolean followUpAsc;
    public String sourceStr;
    public String attendStartDate;
    public String attendEndDate;
    /**
     * transient keeps this field out of Java serialization, but it is still written to and read
     * from the Parcel.
     */
    public transient Boolean trainingClass; //false：非培训课程 true：培训课程
    public Integer experienceStatus;

    public Boolean getAssignAsc() {
        return assignAsc;
    }

    public String getAssignEnd() {
        return assignEnd;
    }

    public String getAssignStart() {
        return assignStart;
    }

    public String getAttendEndDate() {
        return attendEndDate;
    }

    public String getAttendStartDate() {
        return attendStartDate;
    }

    public Long getConsultantId() {
        return consultantId;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public Integer getExperienceStatus() {
        return experienceStatus;
    }

    public Boolean getFollowUpAsc() {
        return followUpAsc;
    }

    public String getFollowUpEnd() {
        return followUpEnd;
    }

    public String getFollowUpStart() {
        return followUpStart;
    }

    /**
     * Returns -1 when followUpType is null. The field itself stays null, so writeToParcel still
     * writes null.
     */
    public Integer getFollowUpType() {
        return followUpType==null?-1:followUpType;
    }

    /**
     * Uses the same -1 mapping for followupStatus; for example, after setFollowupStatus(null) this
     * returns -1.
     */
    public Integer getFollowupStatus() {
        return followupStatus==null?-1:followupStatus;
    }

    public Boolean getJoinTsASC() {
        return joinTsASC;
    }

    public String getKeyword() {
        return keyword;
    }

    public Boolean getModifyTsASC() {
        return modifyTsASC;
    }

    public String getProtectEnd() {
        return protectEnd;
    }

    public String getProtectStart() {
        return protectStart;
    }

    public String getSortType() {
        return sortType;
    }

    public Integer getSource() {
        return source;
    }

    public String getSourceStr() {
        return sourceStr;
    }

    /**
     * Creates and stores an empty list on first read, so the returned list is the object's own.
     * Adding 3 to it makes status [3], and writeList then parcels that value.
     */
    public List<Integer> getStatus() {
        if (status == null) {
            status = new ArrayList<>();
        }
        return status;
    }

    public Long getTagId() {
        return tagId;
    }

    public String getTagStr() {
        return tagStr;
    }

    public boolean isMemberOnCenter() {
        return memberOnCenter;
    }

    public void setAssignAsc(Boolean assignAsc) {
        this.assignAsc = assignAsc;
    }

    public void setAssignEnd(String assignEnd) {
        this.assignEnd = assignEnd;
    }

    public void setAssignStart(String assignStart) {
        this.assignStart = assignStart;
    }

    public void setAttendEndDate(String attendEndDate) {
        this.attendEndDate = attendEndDate;
    }

    public void setAttendStartDate(String attendStartDate) {
        this.attendStartDate = attendStartDate;
    }

    public void setConsultantId(Long consultantId) {
        this.consultantId = consultantId;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setExperienceStatus(Integer experienceStatus) {
        this.experienceStatus = experienceStatus;
    }

    public void setFollowUpAsc(Boolean followUpAsc) {
        this.followUpAsc = followUpAsc;
    }

    public void setFollowUpEnd(String followUpEnd) {
        this.followUpEnd = followUpEnd;
    }

    public void setFollowUpStart(String followUpStart) {
        this.followUpStart = followUpStart;
    }

    public void setFollowUpType(Integer followUpType) {
        this.followUpType = followUpType;
    }

    public void setFollowupStatus(Integer followupStatus) {
        this.followupStatus = followupStatus;
    }

    public void setJoinTsASC(Boolean joinTsASC) {
        this.joinTsASC = joinTsASC;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMemberOnCenter(boolean memberOnCenter) {
        this.memberOnCenter = memberOnCenter;
    }

    public void setModifyTsASC(Boolean modifyTsASC) {
        this.modifyTsASC = modifyTsASC;
    }

    public void setProtectEnd(String protectEnd) {
        this.protectEnd = protectEnd;
    }

    public void setProtectStart(String protectStart) {
        this.protectStart = protectStart;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setSourceStr(String sourceStr) {
        this.sourceStr = sourceStr;
    }

    public void setStatus(List<Integer> status) {
        this.status = status;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public void setTagStr(String tagStr) {
        this.tagStr = tagStr;
    }

    public Boolean getTrainingClass() {
        return trainingClass;
    }

    public void setTrainingClass(Boolean trainingClass) {
        this.trainingClass = trainingClass;
    }

    @Override
    public int describeContents() {
        // 0 means the written data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 26 values in the order the Parcel constructor expects. writeValue tags boxed
        // values with their type, so null Long, Integer and Boolean fields survive, and
        // writeString accepts null. A field added here must be read at the same position in the
        // constructor, or every later value shifts.
        dest.writeValue(this.consultantId);
        dest.writeString(this.consultantName);
        dest.writeString(this.protectStart);
        dest.writeString(this.protectEnd);
        dest.writeString(this.assignStart);
        dest.writeString(this.assignEnd);
        // writeList writes the list's elements, and the constructor reads them into a fresh
        // ArrayList.
        dest.writeList(this.status);
        dest.writeValue(this.followUpType);
        dest.writeString(this.followUpStart);
        dest.writeString(this.followUpEnd);
        dest.writeValue(this.tagId);
        dest.writeString(this.tagStr);
        dest.writeString(this.keyword);
        dest.writeString(this.sortType);
        dest.writeValue(this.joinTsASC);
        dest.writeValue(this.modifyTsASC);
        // The primitive boolean goes out as a single byte, 1 or 0, and is read back as byte != 0.
        dest.writeByte(this.memberOnCenter ? (byte) 1 : (byte) 0);
        dest.writeValue(this.source);
        dest.writeValue(this.followupStatus);
        dest.writeValue(this.assignAsc);
        dest.writeValue(this.followUpAsc);
        dest.writeString(this.sourceStr);
        dest.writeString(this.attendStartDate);
        dest.writeString(this.attendEndDate);
        dest.writeValue(this.trainingClass);
        dest.writeValue(this.experienceStatus);
    }

    /**
     * Android finds this static CREATOR field to rebuild instances from a Parcel. newArray returns
     * an array of nulls of the requested size.
     */
    public static final Creator<AssignProposedMember> CREATOR = new Creator<AssignProposedMember>() {
        @Override
        public AssignProposedMember createFromParcel(Parcel source) {
            return new AssignProposedMember(source);
        }

        @Override
        public AssignProposedMember[] newArray(int size) {
            return new AssignProposedMember[size];
        }
    };

    /**
     * Field initializers give the defaults: sort type JOINTS, join time descending, modify time
     * ascending and memberOnCenter false.
     */
    public AssignProposedMember() {
    }

    @Override
    public AssignProposedMember clone() throws CloneNotSupportedException {
        return (AssignProposedMember) super.clone();
    }

    public AssignProposedMember(Parcel in) {
        // Reads the values in the same order writeToParcel wrote them. If the two orders drift
        // apart, casts can fail or values can end up in the wrong fields.
        this.consultantId = (Long) in.readValue(Long.class.getClassLoader());
        this.consultantName = in.readString();
        this.protectStart = in.readString();
        this.protectEnd = in.readString();
        this.assignStart = in.readString();
        this.assignEnd = in.readString();
        // A fresh ArrayList is created before readList fills it, so status is non-null after
        // unparcelling, unlike after the no-argument constructor.
        this.status = new ArrayList<Integer>();
        in.readList(this.status, Integer.class.getClassLoader());
        this.followUpType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.followUpStart = in.readString();
        this.followUpEnd = in.readString();
        this.tagId = (Long) in.readValue(Long.class.getClassLoader());
        this.tagStr = in.readString();
        this.keyword = in.readString();
        this.sortType = in.readString();
        this.joinTsASC = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.modifyTsASC = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.memberOnCenter = in.readByte() != 0;
        this.source = (Integer) in.readValue(Integer.class.getClassLoader());
        this.followupStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.assignAsc = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.followUpAsc = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sourceStr = in.readString();
        this.attendStartDate = in.readString();
        this.attendEndDate = in.readString();
        this.trainingClass = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.experienceStatus = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
