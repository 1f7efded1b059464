/*
 * Holds the search conditions for prospective members and passes them between Android components
 * as a Parcelable. Each day-based condition is a pair: a boolean switches it on and an int holds
 * the day count X. reset() clears the switches and the selected options but keeps the day counts
 * and the follow-up, notes and member-notes keywords. The tag is stored as a single tagId, and
 * getProposedTagIds rebuilds a one-element list from it on each call. Several getters return "" or
 * false in place of null.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.enums.FlagColorEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 潜在会员搜索条件
 */

public class PreTraineeFilter implements Parcelable {
    // 来访x天内产生记录的
    public boolean filterRecordXDays;
    /**
     * reset() turns off filterRecordXDays but keeps this count, so the earlier value is still
     * there when the switch is turned back on.
     */
    public int recordXDays;
    // 分配到我名下x天内的
    public boolean filterAssignXDays;
    /**
     * Read together with filterAssignXDays; reset() does not change it.
     */
    public int assignXDays;
    // x天以内护航成功的
    public boolean filterNoProtectInXDays;
    /**
     * Paired with filterNoProtectInXDays; reset() leaves it as is.
     */
    public int noProtectInXDays;
    // x天以上护航未成功的
    public boolean filterOverdueProtectXDays;
    /**
     * Paired with filterOverdueProtectXDays; reset() leaves it as is.
     */
    public int overdueProtectXDays;
    // 护航成功后，x天未及时跟进的（x天内最后一次跟进）
    public boolean filterNoFollowXDays;
    /**
     * Paired with filterNoFollowXDays; reset() leaves it as is.
     */
    public int noFollowXDays;
    // 护航成功后，x天内及时跟进的（x天内最后一次跟进）
    public boolean filterFollowXDays;
    /**
     * Paired with filterFollowXDays; reset() leaves it as is.
     */
    public int followXDays;
    // 跟进类型
    public List<Integer> filteredFollowupStatus;
    // 顾问自定义标记
    public int consultantFlag;
    // 跟进内容
    public String followupKeyword;
    // 用户备注
    public String notesKeyword;
    // 系统备注
    public String memberNotesKeyword;
    // 关键字搜索
    public String keyword;
    // 用户标签
    public List<Long> proposedTagIds;
    // 用户标签id，为接口服务的tag和proposedTags
    public Long tagId;
    // 用户标签名称，历史筛选存储标签名称
    public String tagName;
    // 已缴费
    public Boolean hasDeposit = false;
    // 缴费开始日期
    public String depositCreateStartDate;
    // 缴费结束日期
    public String depositCreateEndDate;

    /**
     * Only hasDeposit gets a value (false). consultantFlag starts at 0 and filteredFollowupStatus
     * at null until reset() sets them to FlagColorEnum.Cancel's value and an empty list.
     */
    public PreTraineeFilter() {
    }

    /**
     * Returns the filter to its default state. It does not touch the six day counts,
     * followupKeyword, notesKeyword, memberNotesKeyword or proposedTagIds.
     */
    public void reset() {
        filterRecordXDays = false;
        filterAssignXDays = false;
        filterNoProtectInXDays = false;
        filterOverdueProtectXDays = false;
        filterNoFollowXDays = false;
        filterFollowXDays = false;
        consultantFlag = FlagColorEnum.Cancel.value();
        // Assigns a new list rather than clearing the old one, so a list a caller got earlier from
        // getFilteredFollowupStatus keeps its contents.
        filteredFollowupStatus = new ArrayList<>();
        // Clearing tagId also makes getProposedTagIds return null from now on.
        tagId = null;
        tagName = null;
        hasDeposit = false;
        // Set to "" rather than null; the getters map null to "" anyway.
        depositCreateStartDate = "";
        depositCreateEndDate = "";
        // Set to null, but getKeyword still returns "" to callers.
        keyword = null;
    }

    public int getAssignXDays() {
        return assignXDays;
    }

    public void setAssignXDays(int assignXDays) {
        this.assignXDays = assignXDays;
    }

    public int getConsultantFlag() {
        return consultantFlag;
    }

    public void setConsultantFlag(int consultantFlag) {
        this.consultantFlag = consultantFlag;
    }

    public String getDepositCreateEndDate() {
        // Never returns null: a null or unset end date comes back as "".
        return depositCreateEndDate == null ? "" : depositCreateEndDate;
    }

    public void setDepositCreateEndDate(String depositCreateEndDate) {
        this.depositCreateEndDate = depositCreateEndDate;
    }

    public String getDepositCreateStartDate() {
        // Never returns null, for the same reason as the end-date getter.
        return depositCreateStartDate == null ? "" : depositCreateStartDate;
    }

    public void setDepositCreateStartDate(String depositCreateStartDate) {
        this.depositCreateStartDate = depositCreateStartDate;
    }

    public List<Integer> getFilteredFollowupStatus() {
        return filteredFollowupStatus;
    }

    public void setFilteredFollowupStatus(List<Integer> filteredFollowupStatus) {
        this.filteredFollowupStatus = filteredFollowupStatus;
    }

    public int getFollowXDays() {
        return followXDays;
    }

    public void setFollowXDays(int followXDays) {
        this.followXDays = followXDays;
    }

    public String getFollowupKeyword() {
        return followupKeyword;
    }

    public void setFollowupKeyword(String followupKeyword) {
        this.followupKeyword = followupKeyword;
    }

    public Boolean getHasDeposit() {
        // Maps a null hasDeposit to false. A null can arrive through setHasDeposit(null) or from a
        // parcel that carried null.
        return hasDeposit == null ? false : hasDeposit;
    }

    public void setHasDeposit(Boolean hasDeposit) {
        this.hasDeposit = hasDeposit;
    }

    public boolean isFilterAssignXDays() {
        return filterAssignXDays;
    }

    public void setFilterAssignXDays(boolean filterAssignXDays) {
        this.filterAssignXDays = filterAssignXDays;
    }

    public boolean isFilterFollowXDays() {
        return filterFollowXDays;
    }

    public void setFilterFollowXDays(boolean filterFollowXDays) {
        this.filterFollowXDays = filterFollowXDays;
    }

    public boolean isFilterNoFollowXDays() {
        return filterNoFollowXDays;
    }

    public void setFilterNoFollowXDays(boolean filterNoFollowXDays) {
        this.filterNoFollowXDays = filterNoFollowXDays;
    }

    public boolean isFilterNoProtectInXDays() {
        return filterNoProtectInXDays;
    }

    public void setFilterNoProtectInXDays(boolean filterNoProtectInXDays) {
        this.filterNoProtectInXDays = filterNoProtectInXDays;
    }

    public boolean isFilterOverdueProtectXDays() {
        return filterOverdueProtectXDays;
    }

    public void setFilterOverdueProtectXDays(boolean filterOverdueProtectXDays) {
        this.filterOverdueProtectXDays = filterOverdueProtectXDays;
    }

    public boolean isFilterRecordXDays() {
        return filterRecordXDays;
    }

    public void setFilterRecordXDays(boolean filterRecordXDays) {
        this.filterRecordXDays = filterRecordXDays;
    }

    public String getKeyword() {
        // Never returns null: reset() and the default constructor leave keyword null, which reads
        // back as "".
        return keyword == null ? "" : keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getMemberNotesKeyword() {
        return memberNotesKeyword;
    }

    public void setMemberNotesKeyword(String memberNotesKeyword) {
        this.memberNotesKeyword = memberNotesKeyword;
    }

    public int getNoFollowXDays() {
        return noFollowXDays;
    }

    public void setNoFollowXDays(int noFollowXDays) {
        this.noFollowXDays = noFollowXDays;
    }

    public int getNoProtectInXDays() {
        return noProtectInXDays;
    }

    public void setNoProtectInXDays(int noProtectInXDays) {
        this.noProtectInXDays = noProtectInXDays;
    }

    public String getNotesKeyword() {
        return notesKeyword;
    }

    public void setNotesKeyword(String notesKeyword) {
        this.notesKeyword = notesKeyword;
    }

    public int getOverdueProtectXDays() {
        return overdueProtectXDays;
    }

    public void setOverdueProtectXDays(int overdueProtectXDays) {
        this.overdueProtectXDays = overdueProtectXDays;
    }

    /**
     * Builds the tag list from tagId and has side effects. With tagId 7 it clears the stored list,
     * adds 7 and returns [7]. With tagId null it returns null and leaves the stored list
     * untouched. Whatever setProposedTagIds stored is replaced on the next call while a tagId is
     * set.
     */
    public List<Long> getProposedTagIds() {
        if (tagId == null) {
            return null;
        }
        if (proposedTagIds == null) {
            proposedTagIds = new ArrayList<>();
        }
        proposedTagIds.clear();
        proposedTagIds.add(tagId);
        return proposedTagIds;
    }

    /**
     * Stored contents last only until getProposedTagIds runs with a non-null tagId, which clears
     * them. writeToParcel still writes what is stored here.
     */
    public void setProposedTagIds(List<Long> proposedTagIds) {
        this.proposedTagIds = proposedTagIds;
    }

    public int getRecordXDays() {
        return recordXDays;
    }

    public void setRecordXDays(int recordXDays) {
        this.recordXDays = recordXDays;
    }

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every value below must be read back by the Parcel constructor in the same order and with
        // the matching method; booleans are stored as one byte each.
        dest.writeByte(this.filterRecordXDays ? (byte) 1 : (byte) 0);
        dest.writeInt(this.recordXDays);
        dest.writeByte(this.filterAssignXDays ? (byte) 1 : (byte) 0);
        dest.writeInt(this.assignXDays);
        dest.writeByte(this.filterNoProtectInXDays ? (byte) 1 : (byte) 0);
        dest.writeInt(this.noProtectInXDays);
        dest.writeByte(this.filterOverdueProtectXDays ? (byte) 1 : (byte) 0);
        dest.writeInt(this.overdueProtectXDays);
        dest.writeByte(this.filterNoFollowXDays ? (byte) 1 : (byte) 0);
        dest.writeInt(this.noFollowXDays);
        dest.writeByte(this.filterFollowXDays ? (byte) 1 : (byte) 0);
        dest.writeInt(this.followXDays);
        dest.writeList(this.filteredFollowupStatus);
        dest.writeInt(this.consultantFlag);
        dest.writeString(this.followupKeyword);
        dest.writeString(this.notesKeyword);
        dest.writeString(this.memberNotesKeyword);
        dest.writeString(this.keyword);
        // Writes the field directly, not through getProposedTagIds, so it is whatever list was
        // last stored, possibly null.
        dest.writeList(this.proposedTagIds);
        dest.writeValue(this.tagId);
        dest.writeString(this.tagName);
        // writeValue keeps a null hasDeposit as null in the parcel.
        dest.writeValue(this.hasDeposit);
        dest.writeString(this.depositCreateStartDate);
        dest.writeString(this.depositCreateEndDate);
    }

    /**
     * Restores the fields in exactly the order writeToParcel wrote them; any non-zero flag byte
     * reads as true.
     */
    public PreTraineeFilter(Parcel in) {
        this.filterRecordXDays = in.readByte() != 0;
        this.recordXDays = in.readInt();
        this.filterAssignXDays = in.readByte() != 0;
        this.assignXDays = in.readInt();
        this.filterNoProtectInXDays = in.readByte() != 0;
        this.noProtectInXDays = in.readInt();
        this.filterOverdueProtectXDays = in.readByte() != 0;
        this.overdueProtectXDays = in.readInt();
        this.filterNoFollowXDays = in.readByte() != 0;
        this.noFollowXDays = in.readInt();
        this.filterFollowXDays = in.readByte() != 0;
        this.followXDays = in.readInt();
        // readList fills an existing list, so one is created first; the field is therefore
        // non-null after unparceling.
        this.filteredFollowupStatus = new ArrayList<Integer>();
        in.readList(this.filteredFollowupStatus, Integer.class.getClassLoader());
        this.consultantFlag = in.readInt();
        this.followupKeyword = in.readString();
        this.notesKeyword = in.readString();
        this.memberNotesKeyword = in.readString();
        this.keyword = in.readString();
        // A list is created here for the same reason as filteredFollowupStatus above.
        this.proposedTagIds = new ArrayList<Long>();
        in.readList(this.proposedTagIds, Long.class.getClassLoader());
        this.tagId = (Long) in.readValue(Long.class.getClassLoader());
        this.tagName = in.readString();
        // Can be null if null was written; getHasDeposit turns that into false.
        this.hasDeposit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.depositCreateStartDate = in.readString();
        this.depositCreateEndDate = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild PreTraineeFilter instances from a
     * Parcel.
     */
    public static final Creator<PreTraineeFilter> CREATOR = new Creator<PreTraineeFilter>() {
        @Override
        public PreTraineeFilter createFromParcel(Parcel source) {
            return new PreTraineeFilter(source);
        }

        @Override
        public PreTraineeFilter[] newArray(int size) {
            return new PreTraineeFilter[size];
        }
    };
}
