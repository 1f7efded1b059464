/*
 * Holds the filter conditions for a member search by membership card, and implements Parcelable so
 * that a filled-in condition can be passed between Android components. Fields are public, and most
 * of them also have plain accessors. Only getCardId, getCardType and getStatus alter what they
 * return: each gives -1 where its field is null. writeToParcel and the Parcel constructor move the
 * same fields in the same order, and CREATOR calls that constructor to rebuild an instance on the
 * receiving side. A copy rebuilt this way has remainStart, remainEnd, consultantApp and
 * studioTrainerId null, because they are never written.
 */
package com.tortelin.consultant.domain.admin.studio;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.BaseSearchCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the fields declared in this class are parceled. writeToParcel writes nothing inherited from
 * BaseSearchCondition, and the Parcel constructor reads nothing for it, so inherited state is not
 * carried across.
 */
public class CardMemberSearch extends BaseSearchCondition implements Parcelable {

    public String keyword;
    //名称/手机号
    public Long cardId;
    //会籍卡ID
    public String cardStr;
    //卡 字符串搜索

    public Integer cardType;
    //会籍卡类型
    public Integer status;
    //学员状态
    public Long consultantId;
    //消课教练ID
    public String consultantName;
    public Long followUpConsultantId;
    //跟进顾问ID
    public Boolean displayCenter;
    //是否显示门店信息
    public Integer saleType;
    //销售类型
    public String saleTypeStr;
    //销售类型 字符串
    public Integer source;
    //学员来源渠道
    public Integer noCheckInRecent;
    //近期未入场(从开始天数)
    public Integer birthdayInRecent;
    //近期生日(从开始天数)
    public Integer expiredInRecent;
    //近期过期(从开始天数)
    public Integer unCheckInRecent;
    //多少天未入场(从多少天数开始)
    public String cardCreateTimeStart;
    //开卡时间 开始
    public String cardCreateTimeEnd;
    //开卡时间  结束
    public String cardActiveTimeStart;
    //开始生效时间 开始
    public String cardActiveTimeEnd;
    //开始生效时间 结束
    public String expireTimeStart;
    //结束时间 开始
    public String expireTimeEnd;
    //结束时间 结束
    public String cardNoCheckinTimeStart;
    //累计未入场 开始
    public String cardNoCheckinTimeEnd;
    //累计未入场  结束

    public String cardUsedStartTime;
    /**
     * cardUsedStartTime and cardUsedEndTime are plain strings, and nothing here checks their
     * format or that start comes before end; the same holds for every other start/end pair in this
     * class.
     */
    public String cardUsedEndTime;
    /**
     * Parceled with writeValue, so an unset value stays null after a round trip rather than
     * turning into 0.
     */
    public Integer extendDays;
    /**
     * Both id lists are written with writeList and rebuilt by the Parcel constructor as fresh
     * ArrayList objects, so on the receiving side these two fields are never null.
     */
    public List<Long> unselectedIds;
    public List<Long> selectedIds;
    public String remarks;
    public String unit;
    /**
     * As with saleType and saleTypeStr, the numeric status and its Str text are stored and
     * parceled independently, and setting one never updates the other.
     */
    public Integer electronicContractStatus;//电子合同签署状态
    public String electronicContractStatusStr;//电子合同签署状态
    public Integer currentCenter;//所在中心
    public String courseStartTime;//课程开始时间
    public String courseEndTime;//课程结束时间
    /**
     * A primitive, so it starts as false rather than null, and it is carried in the parcel as one
     * byte, the last item written.
     */
    public boolean memberOnCenter;//学员在教练看板选课单中是——本中心、跨中心
    /**
     * Its accessors drop the "is" prefix and are named getCardNoWord and setCardNoWord. It is
     * parceled with writeValue, which keeps null, so it can come back null after a round trip.
     */
    public Boolean isCardNoWord;//判断是否无会籍卡
    // 以下字段由会员卡列表（CardMemberListActivity / getStudioCardMember）在发请求前设置，不随 Parcel 传递
    public Integer remainStart;//卡内剩余 起
    public Integer remainEnd;//卡内剩余 止
    /**
     * consultantApp and studioTrainerId have setters only, and nothing in this class reads them
     * back.
     */
    public Boolean consultantApp;//是否按顾问端查询
    public Long studioTrainerId;//工作室教练ID


    public String getCardNoCheckinTimeStart() {
        return cardNoCheckinTimeStart;
    }

    public void setCardNoCheckinTimeStart(String cardNoCheckinTimeStart) {
        this.cardNoCheckinTimeStart = cardNoCheckinTimeStart;
    }

    public String getCardNoCheckinTimeEnd() {
        return cardNoCheckinTimeEnd;
    }

    public void setCardNoCheckinTimeEnd(String cardNoCheckinTimeEnd) {
        this.cardNoCheckinTimeEnd = cardNoCheckinTimeEnd;
    }

    public Integer getRemainStart() {
        return remainStart;
    }

    public Integer getRemainEnd() {
        return remainEnd;
    }

    public void setConsultantApp(Boolean consultantApp) {
        this.consultantApp = consultantApp;
    }

    public void setStudioTrainerId(Long studioTrainerId) {
        this.studioTrainerId = studioTrainerId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Maps null to -1 so callers can unbox without a check: a null cardId gives -1, and a cardId
     * of 42 gives 42. The field itself stays null, and through this getter a stored -1 cannot be
     * told apart from an unset one.
     */
    public Long getCardId() {
        return cardId == null ? -1 : cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    /**
     * Uses the same null-to-minus-one mapping as getCardId, here for the Integer card type.
     */
    public Integer getCardType() {
        return cardType == null ? -1 : cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    /**
     * Also maps null to -1, so a status of -1 and an unset status read the same.
     */
    public Integer getStatus() {
        return status == null ? -1 : status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Unlike getCardId, this returns null as stored, so unboxing the result needs a null check.
     */
    public Long getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(Long consultantId) {
        this.consultantId = consultantId;
    }

    public Long getFollowUpConsultantId() {
        return followUpConsultantId;
    }

    public void setFollowUpConsultantId(Long followUpConsultantId) {
        this.followUpConsultantId = followUpConsultantId;
    }

    public Boolean getDisplayCenter() {
        return displayCenter;
    }

    public void setDisplayCenter(Boolean displayCenter) {
        this.displayCenter = displayCenter;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public Integer getNoCheckInRecent() {
        return noCheckInRecent;
    }

    public void setNoCheckInRecent(Integer noCheckInRecent) {
        this.noCheckInRecent = noCheckInRecent;
    }

    public Integer getBirthdayInRecent() {
        return birthdayInRecent;
    }

    public void setBirthdayInRecent(Integer birthdayInRecent) {
        this.birthdayInRecent = birthdayInRecent;
    }

    public Integer getExpiredInRecent() {
        return expiredInRecent;
    }

    public void setExpiredInRecent(Integer expiredInRecent) {
        this.expiredInRecent = expiredInRecent;
    }

    public Integer getUnCheckInRecent() {
        return unCheckInRecent;
    }

    public void setUnCheckInRecent(Integer unCheckInRecent) {
        this.unCheckInRecent = unCheckInRecent;
    }

    public void setCardCreateTimeStart(String cardCreateTimeStart) {
        this.cardCreateTimeStart = cardCreateTimeStart;
    }

    public void setCardCreateTimeEnd(String cardCreateTimeEnd) {
        this.cardCreateTimeEnd = cardCreateTimeEnd;
    }

    public void setCardActiveTimeStart(String cardActiveTimeStart) {
        this.cardActiveTimeStart = cardActiveTimeStart;
    }

    public void setCardActiveTimeEnd(String cardActiveTimeEnd) {
        this.cardActiveTimeEnd = cardActiveTimeEnd;
    }

    public void setExpireTimeStart(String expireTimeStart) {
        this.expireTimeStart = expireTimeStart;
    }

    public void setExpireTimeEnd(String expireTimeEnd) {
        this.expireTimeEnd = expireTimeEnd;
    }


    /**
     * Keeps the caller's list object rather than a copy, so later edits to that list change this
     * condition and what writeToParcel writes.
     */
    public void setSelectedIds(List<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public List<Long> getSelectedIds() {
        return selectedIds;
    }

    public void setUnselectedIds(List<Long> unselectedIds) {
        this.unselectedIds = unselectedIds;
    }

    public List<Long> getUnselectedIds() {
        return unselectedIds;
    }

    public Integer getExtendDays() {
        return extendDays;
    }

    public void setExtendDays(Integer extendDays) {
        this.extendDays = extendDays;
    }

    public String getCardCreateTimeStart() {
        return cardCreateTimeStart;
    }

    public String getCardCreateTimeEnd() {
        return cardCreateTimeEnd;
    }

    public String getCardActiveTimeStart() {
        return cardActiveTimeStart;
    }

    public String getCardActiveTimeEnd() {
        return cardActiveTimeEnd;
    }

    public String getExpireTimeStart() {
        return expireTimeStart;
    }

    public String getExpireTimeEnd() {
        return expireTimeEnd;
    }

    public Integer getCurrentCenter() {
        return currentCenter;
    }

    public void setCurrentCenter(Integer currentCenter) {
        this.currentCenter = currentCenter;
    }

    public boolean isMemberOnCenter() {
        return memberOnCenter;
    }

    public void setMemberOnCenter(boolean memberOnCenter) {
        this.memberOnCenter = memberOnCenter;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCourseEndTime() {
        return courseEndTime;
    }

    public void setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public String getCourseStartTime() {
        return courseStartTime;
    }

    public void setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public Integer getElectronicContractStatus() {
        return electronicContractStatus;
    }

    public void setElectronicContractStatus(Integer electronicContractStatus) {
        this.electronicContractStatus = electronicContractStatus;
    }

    public String getCardUsedStartTime() {
        return cardUsedStartTime;
    }

    public void setCardUsedStartTime(String cardUsedStartTime) {
        this.cardUsedStartTime = cardUsedStartTime;
    }

    public String getCardUsedEndTime() {
        return cardUsedEndTime;
    }

    public void setCardUsedEndTime(String cardUsedEndTime) {
        this.cardUsedEndTime = cardUsedEndTime;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public String getSaleTypeStr() {
        return saleTypeStr;
    }

    public void setSaleTypeStr(String saleTypeStr) {
        this.saleTypeStr = saleTypeStr;
    }

    public String getElectronicContractStatusStr() {
        return electronicContractStatusStr;
    }

    public void setElectronicContractStatusStr(String electronicContractStatusStr) {
        this.electronicContractStatusStr = electronicContractStatusStr;
    }

    /**
     * Returns the Boolean as stored, which may be null; using it directly where a boolean is
     * expected throws NullPointerException when it is unset.
     */
    public Boolean getCardNoWord() {
        return isCardNoWord;
    }

    public void setCardNoWord(Boolean cardNoWord) {
        isCardNoWord = cardNoWord;
    }

    public String getCardStr() {
        return cardStr;
    }

    public void setCardStr(String cardStr) {
        this.cardStr = cardStr;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Boxed numbers and Booleans go through writeValue and Strings through writeString, and both
     * keep null. The write order here must match the read order in CardMemberSearch(Parcel).
     * Adding, removing or moving a field here without the same change there shifts every later
     * value and can make a cast fail with ClassCastException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keyword);
        dest.writeValue(this.cardId);
        dest.writeString(this.cardStr);
        dest.writeValue(this.cardType);
        dest.writeValue(this.status);
        dest.writeValue(this.consultantId);
        dest.writeString(this.consultantName);
        dest.writeValue(this.followUpConsultantId);
        dest.writeValue(this.displayCenter);
        dest.writeValue(this.saleType);
        dest.writeString(this.saleTypeStr);
        dest.writeValue(this.source);
        dest.writeValue(this.noCheckInRecent);
        dest.writeValue(this.birthdayInRecent);
        dest.writeValue(this.expiredInRecent);
        dest.writeValue(this.unCheckInRecent);
        dest.writeString(this.cardCreateTimeStart);
        dest.writeString(this.cardCreateTimeEnd);
        dest.writeString(this.cardActiveTimeStart);
        dest.writeString(this.cardActiveTimeEnd);
        dest.writeString(this.expireTimeStart);
        dest.writeString(this.expireTimeEnd);
        dest.writeString(this.cardNoCheckinTimeStart);
        dest.writeString(this.cardNoCheckinTimeEnd);
        dest.writeString(this.cardUsedStartTime);
        dest.writeString(this.cardUsedEndTime);
        dest.writeValue(this.extendDays);
        // writeList writes each element with its own type tag, and readList in the constructor
        // uses those tags to rebuild the Long values with the given class loader.
        dest.writeList(this.unselectedIds);
        dest.writeList(this.selectedIds);
        dest.writeString(this.remarks);
        dest.writeString(this.unit);
        dest.writeValue(this.electronicContractStatus);
        dest.writeString(this.electronicContractStatusStr);
        dest.writeValue(this.currentCenter);
        dest.writeString(this.courseStartTime);
        dest.writeString(this.courseEndTime);
        dest.writeValue(this.isCardNoWord);
        // memberOnCenter has no null state, so true is packed as 1 and false as 0.
        dest.writeByte(this.memberOnCenter ? (byte) 1 : (byte) 0);
    }

    /**
     * Builds an empty condition: every field declared here starts null, except memberOnCenter,
     * which starts false.
     */
    public CardMemberSearch() {
    }

    /**
     * Reads each field back in the exact order writeToParcel wrote it. Each readValue returns the
     * boxed value or null, which is why the casts are needed.
     */
    public CardMemberSearch(Parcel in) {
        this.keyword = in.readString();
        this.cardId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardStr = in.readString();
        this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.consultantId = (Long) in.readValue(Long.class.getClassLoader());
        this.consultantName = in.readString();
        this.followUpConsultantId = (Long) in.readValue(Long.class.getClassLoader());
        this.displayCenter = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.saleType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.saleTypeStr = in.readString();
        this.source = (Integer) in.readValue(Integer.class.getClassLoader());
        this.noCheckInRecent = (Integer) in.readValue(Integer.class.getClassLoader());
        this.birthdayInRecent = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expiredInRecent = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unCheckInRecent = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardCreateTimeStart = in.readString();
        this.cardCreateTimeEnd = in.readString();
        this.cardActiveTimeStart = in.readString();
        this.cardActiveTimeEnd = in.readString();
        this.expireTimeStart = in.readString();
        this.expireTimeEnd = in.readString();
        this.cardNoCheckinTimeStart = in.readString();
        this.cardNoCheckinTimeEnd = in.readString();
        this.cardUsedStartTime = in.readString();
        this.cardUsedEndTime = in.readString();
        this.extendDays = (Integer) in.readValue(Integer.class.getClassLoader());
        // The list is created first because readList appends into an existing list rather than
        // returning a new one.
        this.unselectedIds = new ArrayList<Long>();
        in.readList(this.unselectedIds, Long.class.getClassLoader());
        this.selectedIds = new ArrayList<Long>();
        in.readList(this.selectedIds, Long.class.getClassLoader());
        this.remarks = in.readString();
        this.unit = in.readString();
        this.electronicContractStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.electronicContractStatusStr = in.readString();
        this.currentCenter = (Integer) in.readValue(Integer.class.getClassLoader());
        this.courseStartTime = in.readString();
        this.courseEndTime = in.readString();
        this.isCardNoWord = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Any non-zero byte reads as true, which matches the 1 or 0 that was written.
        this.memberOnCenter = in.readByte() != 0;
    }

    /**
     * Android finds this static field by the name CREATOR when unparceling. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<CardMemberSearch> CREATOR = new Creator<CardMemberSearch>() {
        @Override
        public CardMemberSearch createFromParcel(Parcel source) {
            return new CardMemberSearch(source);
        }

        @Override
        public CardMemberSearch[] newArray(int size) {
            return new CardMemberSearch[size];
        }
    };
}
