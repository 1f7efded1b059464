/*
 * Carries the filter and sort options of a member query as public fields with plain accessors, and
 * moves between Android components as a Parcelable. writeToParcel writes the fields declared here
 * in one fixed order, and the Parcel constructor reads them back in that same order. CREATOR calls
 * that constructor when a Parcel is unpacked. Two getters map a null status or follow-up type to
 * -1 without changing the field, so the Parcel still carries null.
 */
package com.tortelin.consultant.domain.admin.consultantConsole;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.BaseSearchCondition;

public class AssignMemberRequest extends BaseSearchCondition   implements Parcelable {

    public Long consultantId;//顾问
    public String consultantName;
    public String cardBuyStartDate;//购卡开始日期
    public String cardBuyEndDate;//购卡结束日期
    public Integer status;//状态
    public String expireStart;//到期开始日期
    public String expireEnd;//到期结束日期
    public String followStart;//跟进开始日期
    public String followEnd;//跟进结束日期
    public Long tagId;//标签
    public String tagStr;//标签
    public String keyword;//关键字
    public Integer followUpType;//跟进类型
    /**
     * These defaults hold only for the no-argument constructor. The Parcel constructor overwrites
     * them with whatever was written, including null.
     */
    public String sortType = "CARD";
    public Boolean buyCardTsASC = false;//购卡时间排列 true 升序 false 降序
    public Boolean modifyTsASC = true; //ModifyTs 排列 true 升序；false 降序
    public boolean memberOnCenter = false; //false：当前达人所在资料中的学员 true：当前达人所在店面中的学员
    /**
     * transient keeps this field out of Java serialization, but writeToParcel still writes it, so
     * it survives a Parcel round trip.
     */
    public transient Boolean trainingClass; //false：非培训课程 true：培训课程

    /**
     * Android looks up this static field by name to rebuild instances. newArray only allocates a
     * typed array of the given size, with every slot null.
     */
    public static final Creator<AssignMemberRequest> CREATOR = new Creator<AssignMemberRequest>() {
        @Override
        public AssignMemberRequest createFromParcel(Parcel in) {
            return new AssignMemberRequest(in);
        }

        @Override
        public AssignMemberRequest[] newArray(int size) {
            return new AssignMemberRequest[size];
        }
    };

    public Boolean getBuyCardTsASC() {
        return buyCardTsASC;
    }

    public String getCardBuyEndDate() {
        return cardBuyEndDate;
    }

    public String getCardBuyStartDate() {
        return cardBuyStartDate;
    }

    public Long getConsultantId() {
        return consultantId;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public String getExpireEnd() {
        return expireEnd;
    }

    public String getExpireStart() {
        return expireStart;
    }

    public String getFollowEnd() {
        return followEnd;
    }

    public String getFollowStart() {
        return followStart;
    }

    /**
     * Returns -1 in place of null so callers always get a non-null Integer. For example, with
     * followUpType unset this returns -1 while the field stays null.
     */
    public Integer getFollowUpType() {
        return followUpType==null?-1:followUpType;
    }

    public String getKeyword() {
        return keyword;
    }

    public Boolean getModifyTsASC() {
        return modifyTsASC;
    }

    public String getSortType() {
        return sortType;
    }

    /**
     * Uses the same null-to-minus-one mapping as getFollowUpType, so after setStatus(null) this
     * reads -1 again.
     */
    public Integer getStatus() {
        return status==null?-1:status;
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

    public void setBuyCardTsASC(Boolean buyCardTsASC) {
        this.buyCardTsASC = buyCardTsASC;
    }

    public void setCardBuyEndDate(String cardBuyEndDate) {
        this.cardBuyEndDate = cardBuyEndDate;
    }

    public void setCardBuyStartDate(String cardBuyStartDate) {
        this.cardBuyStartDate = cardBuyStartDate;
    }

    public void setConsultantId(Long consultantId) {
        this.consultantId = consultantId;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setExpireEnd(String expireEnd) {
        this.expireEnd = expireEnd;
    }

    public void setExpireStart(String expireStart) {
        this.expireStart = expireStart;
    }

    public void setFollowEnd(String followEnd) {
        this.followEnd = followEnd;
    }

    public void setFollowStart(String followStart) {
        this.followStart = followStart;
    }

    public void setFollowUpType(Integer followUpType) {
        this.followUpType = followUpType;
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

    public void setSortType(String sortType) {
        this.sortType = sortType;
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
        // writeValue tags each boxed Long, Integer or Boolean with its type, so a null survives
        // the round trip, and writeString also accepts null. A field added here must be read at
        // the same position in the Parcel constructor, or every later value is read into the wrong
        // slot.
        dest.writeValue(this.consultantId);
        dest.writeString(this.consultantName);
        dest.writeString(this.cardBuyStartDate);
        dest.writeString(this.cardBuyEndDate);
        dest.writeValue(this.status);
        dest.writeString(this.expireStart);
        dest.writeString(this.expireEnd);
        dest.writeString(this.followStart);
        dest.writeString(this.followEnd);
        dest.writeValue(this.tagId);
        dest.writeString(this.tagStr);
        dest.writeString(this.keyword);
        dest.writeValue(this.followUpType);
        dest.writeString(this.sortType);
        dest.writeValue(this.buyCardTsASC);
        dest.writeValue(this.modifyTsASC);
        // The primitive boolean is written as one byte, 1 for true and 0 for false, and read back
        // as byte != 0.
        dest.writeByte(this.memberOnCenter ? (byte) 1 : (byte) 0);
        dest.writeValue(this.trainingClass);
    }

    /**
     * Field initializers give the defaults: sort type CARD, purchase time descending, modify time
     * ascending and memberOnCenter false.
     */
    public AssignMemberRequest() {
    }

    public AssignMemberRequest(Parcel in) {
        // Reads the values in exactly the order writeToParcel wrote them. If the two orders drift
        // apart, casts can fail or values can land in the wrong fields.
        this.consultantId = (Long) in.readValue(Long.class.getClassLoader());
        this.consultantName = in.readString();
        this.cardBuyStartDate = in.readString();
        this.cardBuyEndDate = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expireStart = in.readString();
        this.expireEnd = in.readString();
        this.followStart = in.readString();
        this.followEnd = in.readString();
        this.tagId = (Long) in.readValue(Long.class.getClassLoader());
        this.tagStr = in.readString();
        this.keyword = in.readString();
        this.followUpType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sortType = in.readString();
        this.buyCardTsASC = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.modifyTsASC = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.memberOnCenter = in.readByte() != 0;
        this.trainingClass = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}
