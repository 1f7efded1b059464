/*
 * Represents one trainee in a group course roster, combining member profile data (name, phone,
 * tags, follow-up history), reservation data (seats, card, payment flags) and course cost. Many
 * getters put a placeholder in place of null, such as an empty string, "--", "#", 0 or false, so
 * views can bind values directly while the raw fields keep null. Tags arrive either as a list or
 * as parallel comma-separated id and name strings, and getTraineeTags builds and caches the list
 * from the strings. Instances pass through Android Parcels, so writeToParcel, readFromParcel and
 * the Parcel constructor must keep one identical field order.
 */
package com.tortelin.consultant.domain.admin;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tortelin.consultant.domain.CenterTag;
import com.tortelin.consultant.enums.SexEnum;

import java.util.ArrayList;
import java.util.List;

public class GroupCourseTrainee implements Parcelable {
    public Long id;
    public Integer status;
    public String name;//会员昵称
    public String displayName;
    public String namePinyin;
    public String wechatName; //微信名
    public String photo;//头像
    public String phone;
    public Long groupId;
    public Long birthday;
    public Long lastCheckInTime;//最近签到时间

    public String source;
    public Integer flag;
    public Integer sex;//性别
    public Long tagId;//标签id
    public String tagName;//标签名
    public String tagIds;
    /**
     * Filled directly through setTraineeTags, from a Parcel, or lazily by getTraineeTags from
     * tagIds and tagName.
     */
    public List<CenterTag> traineeTags;
    public Integer followupCount;//跟进次数
    public Integer consultantFlag;//会员身份
    public Boolean activeInCenter;//是否有卡会员
    public String desc;//备注
    /**
     * The only primitive flag here, so it defaults to false and is parcelled as one byte rather
     * than as a nullable value.
     */
    public boolean hasCheckIn;
    public Long lastFollowupTs;//最后跟进时间
    public String consultantName;//课程顾问
    public String trainerName;//授课教练
    public Boolean isMember;//是否为正式会员 true-是 false-否
    public Long reserveId;
    public Boolean normalTrainer;
    public Boolean primary;
    public List<FollowupTrainerInfo> trainers;   //跟进教练

    /**
     * Kept as one string, unlike the integer list in GroupCourseReservedInfo. getSeatNums returns
     * an empty string for null.
     */
    public String seatNums;
    public Integer seatNum;
    public Integer reservedNum;
    public Long contractId;
    public String cardName;
    public Integer cardType;

    public Boolean isPayOrder;//是否线上支付
    public Boolean isPaid;//是否已支付
    public Boolean courseTrainer;//是否为团课上课教练
    public String remark;//备注

    public Integer getReservationType() {
        return reservationType;
    }

    public void setReservationType(Integer reservationType) {
        this.reservationType = reservationType;
    }

    public Integer reservationType;

    /**
     * Null-safe: returns false when isPaid is null, so callers always get true or false. setPaid
     * still stores null as given.
     */
    public Boolean getPaid() {
        return isPaid != null && isPaid;
    }
    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setPaid(Boolean paid) {
        isPaid = paid;
    }

    /**
     * Returns false for a null isPayOrder, the same as getPaid.
     */
    public Boolean getPayOrder() {
        return isPayOrder != null && isPayOrder;
    }

    public void setPayOrder(Boolean payOrder) {
        isPayOrder = payOrder;
    }

    public Integer getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(Integer seatNum) {
        this.seatNum = seatNum;
    }

    /**
     * Returns an empty string for null. An empty string that was stored passes through unchanged.
     */
    public String getSeatNums() {
        return seatNums == null ? "" : seatNums;
    }

    public void setSeatNums(String seatNums) {
        this.seatNums = seatNums;
    }

    public Integer getReservedNum() {
        return reservedNum;
    }

    public void setReservedNum(Integer reservedNum) {
        this.reservedNum = reservedNum;
    }

    /**
     * Returns an empty string for a null cardName.
     */
    public String getCardName() {
        return cardName == null ? "" : cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }


    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }


    /**
     * Leaves every field null, or false for hasCheckIn, so the getters fall back to their defaults
     * until data is set.
     */
    public GroupCourseTrainee() {
    }

    public Long getReserveId() {
        return reserveId;
    }

    public void setReserveId(Long reserveId) {
        this.reserveId = reserveId;
    }

    public Boolean getActiveInCenter() {
        return activeInCenter;
    }

    public void setActiveInCenter(Boolean activeInCenter) {
        this.activeInCenter = activeInCenter;
    }

    public boolean isHasCheckIn() {
        return hasCheckIn;
    }

    public void setHasCheckIn(boolean hasCheckIn) {
        this.hasCheckIn = hasCheckIn;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }


    /**
     * Returns 98 when consultantFlag is null. The raw field stays null, and writeToParcel sends
     * the raw value, so the default is never stored or parcelled.
     */
    public Integer getConsultantFlag() {
        return consultantFlag == null ? 98 : consultantFlag;
    }

    public void setConsultantFlag(Integer consultantFlag) {
        this.consultantFlag = consultantFlag;
    }


    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }


    public void setName(String name) {
        this.name = name;
    }


    /**
     * Returns "#" when namePinyin is null or empty, because TextUtils.isEmpty covers both cases.
     * Otherwise it returns the stored value.
     */
    public String getNamePinyin() {
        return TextUtils.isEmpty(this.namePinyin) ? "#" : namePinyin;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }


    public String getWechatName() {
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }


    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }


    public String getTrainerName() {
        return trainerName;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }


    /**
     * Returns 0 for a null flag.
     */
    public Integer getFlag() {
        return flag == null ? 0 : flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }


    /**
     * Falls back to the index of SexEnum.Man when sex is null, so a trainee with no recorded sex
     * reads the same as one recorded as Man.
     */
    public Integer getSex() {
        return sex == null ? SexEnum.Man.getIndex() : sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }


    /**
     * Returns "--" only for null. An empty source string is returned as is.
     */
    public String getSource() {
        return source == null ? "--" : source;
    }

    public void setSource(String source) {
        this.source = source;
    }


    public Long getLastCheckInTime() {
        return lastCheckInTime;
    }

    public void setLastCheckInTime(Long lastCheckInTime) {
        this.lastCheckInTime = lastCheckInTime;
    }


    /**
     * Returns an empty string for a null or empty tagName. getTraineeTags splits this result, so a
     * missing name list yields a single empty name.
     */
    public String getTagName() {
        return TextUtils.isEmpty(tagName) ? "" : tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public Integer getFollowupCount() {
        return followupCount;
    }

    public void setFollowupCount(Integer followupCount) {
        this.followupCount = followupCount;
    }

    public Long getLastFollowupTs() {
        return lastFollowupTs;
    }

    public void setLastFollowupTs(Long lastFollowupTs) {
        this.lastFollowupTs = lastFollowupTs;
    }

    /**
     * Returns "--" only when consultantName is null. An empty name passes through.
     */
    public String getConsultantName() {
        return this.consultantName == null ? "--" : consultantName;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }


    public Boolean getMember() {
        return isMember;
    }

    public void setMember(Boolean member) {
        isMember = member;
    }


    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }


    /**
     * Returns an empty string for a null name.
     */
    public String getName() {
        return this.name == null ? "" : this.name;
    }

    public List<CenterTag> getTraineeTags() {
        // Creates the list on first use so the size check below cannot fail on null. The new list
        // is kept in the field.
        if (traineeTags == null) {
            this.traineeTags = new ArrayList<>();
        }

        // A non-empty list is returned as is. Once tags are built or set, later changes to tagIds
        // or tagName are not reflected.
        if (this.traineeTags.size() > 0) {
            return traineeTags;
        } else if (!TextUtils.isEmpty(tagIds)) {
            // Ids and names are paired by index. For example, tagIds "3,7" with tagName "Gold"
            // gives tags (3, "Gold") and (7, ""), because the name array is shorter. String.split
            // drops trailing empty pieces, so "3,7," yields two ids. An empty piece in the middle,
            // as in "3,,7", reaches Long.parseLong and throws NumberFormatException.
            String[] tagIdArray = tagIds.split(",");
            String[] tagNameArray = getTagName().split(",");
            traineeTags.clear();
            for (int i = 0; i < tagIdArray.length; i++) {
                CenterTag tag = new CenterTag();
                tag.setTagName(i < tagNameArray.length ? tagNameArray[i] : "");
                tag.setTagId(Long.parseLong(tagIdArray[i]));
                traineeTags.add(tag);
            }
        }
        // When both the list and tagIds are empty, the empty list is returned, never null.
        return traineeTags;
    }

    /**
     * Returns false for null. getPrimary below treats primary the same way.
     */
    public Boolean getNormalTrainer() {
        return normalTrainer != null && normalTrainer;
    }

    public Boolean getPrimary() {
        return primary != null && primary;
    }


    public void setTraineeTags(List<CenterTag> tagList) {
        this.traineeTags = tagList;
    }

    /**
     * Joins the names of traineeTags with commas; for example, names "A" and "B" give "A,B". It
     * reads the field directly instead of calling getTraineeTags, so tags held only in tagIds give
     * an empty string until getTraineeTags has run.
     */
    public String getTagStr() {
        StringBuilder str = new StringBuilder();
        if (traineeTags != null && traineeTags.size() > 0) {
            for (int i = 0; i < traineeTags.size(); i++) {
                str.append(traineeTags.get(i).getTagName());
                if (i + 1 < traineeTags.size()) {
                    str.append(",");
                }
            }
        }
        return str.toString();
    }

    public void setNormalTrainer(Boolean normalTrainer) {
        this.normalTrainer = normalTrainer;
    }

    public void setPrimary(Boolean primary) {
        this.primary = primary;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the raw value, which may be null. isCourseTrainer below gives the null-safe form,
     * where null reads as false.
     */
    public Boolean getCourseTrainer() {
        return courseTrainer;
    }

    public Boolean isCourseTrainer() {
        return courseTrainer != null && courseTrainer;
    }

    public void setCourseTrainer(Boolean courseTrainer) {
        this.courseTrainer = courseTrainer;
    }

    /**
     * Returns "--" for a null or empty trainers list. Otherwise it joins each trainer name with
     * commas, so two trainers named X and Y give "X,Y".
     */
    public String getTrainerNameStr() {
        String returnStr = "--";
        if (this.trainers != null && this.trainers.size() != 0) {
            StringBuilder trainerNameSb = new StringBuilder();
            for (int i = 0; i < trainers.size(); i++) {
                trainerNameSb.append(trainers.get(i).getTrainerName());
                if (i + 1 < trainers.size()) {
                    trainerNameSb.append(",");
                }
            }
            returnStr = trainerNameSb.toString();
        }
        return returnStr;
    }

    public List<FollowupTrainerInfo> getTrainers() {
        return trainers;
    }

    public void setTrainers(List<FollowupTrainerInfo> trainers) {
        this.trainers = trainers;
    }

    public String getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public void setEffectiveEndDate(String effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    /**
     * These fields are declared late in the class but are parcelled last, after cardType, in all
     * three Parcel methods.
     */
    public Double groupCourseCostAmount;//团课费用
    public String remains;//有效期
    public String effectiveEndDate;

    /**
     * Returns 0.0 for null. The int literal 0 is widened to double and boxed by the conditional.
     */
    public Double getGroupCourseCostAmount() {
        return groupCourseCostAmount == null ? 0 : groupCourseCostAmount;
    }

    public void setGroupCourseCostAmount(Double groupCourseCostAmount) {
        this.groupCourseCostAmount = groupCourseCostAmount;
    }

    public String getRemains() {
        return remains;
    }

    public void setRemains(String remains) {
        this.remains = remains;
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no names,
     * so a change in either order shifts every later field and breaks the casts. This method
     * repeats the Parcel constructor and must be kept in step with it.
     */
    public void readFromParcel(Parcel in) {
        // A value written as null by writeValue is read back as null, so boxed fields keep their
        // null state through a round trip.
        id = (Long) in.readValue(Long.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        displayName = in.readString();
        namePinyin = in.readString();
        wechatName = in.readString();
        photo = in.readString();
        phone = in.readString();
        groupId = (Long) in.readValue(Long.class.getClassLoader());
        trainerName = in.readString();
        birthday = (Long) in.readValue(Long.class.getClassLoader());
        flag = (Integer) in.readValue(Integer.class.getClassLoader());
        consultantFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        activeInCenter = (Boolean) in.readValue(Boolean.class.getClassLoader());
        sex = (Integer) in.readValue(Integer.class.getClassLoader());
        source = in.readString();
        lastCheckInTime = (Long) in.readValue(Long.class.getClassLoader());
        desc = in.readString();
        consultantName = in.readString();
        reserveId = (Long) in.readValue(Long.class.getClassLoader());
        isMember = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // hasCheckIn is read as a single byte. 0 means false, and any non-zero byte reads as true.
        hasCheckIn = in.readByte() != 0;
        lastFollowupTs = (Long) in.readValue(Long.class.getClassLoader());
        followupCount = (Integer) in.readValue(Integer.class.getClassLoader());
        tagId = (Long) in.readValue(Long.class.getClassLoader());
        tagName = in.readString();
        tagIds = in.readString();
        // Rebuilds the list with the element type's CREATOR. A list written as null comes back
        // null rather than empty.
        traineeTags = in.createTypedArrayList(CenterTag.CREATOR);
        normalTrainer = (Boolean) in.readValue(Boolean.class.getClassLoader());
        primary = (Boolean) in.readValue(Boolean.class.getClassLoader());
        courseTrainer = (Boolean) in.readValue(Boolean.class.getClassLoader());
        remark = in.readString();
        seatNums = in.readString();
        seatNum = (Integer) in.readValue(Integer.class.getClassLoader());
        reservedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        contractId = (Long) in.readValue(Long.class.getClassLoader());
        trainers = in.createTypedArrayList(FollowupTrainerInfo.CREATOR);
        cardName = in.readString();
        isPayOrder = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isPaid = (Boolean) in.readValue(Boolean.class.getClassLoader());
        reservationType = (Integer) in.readValue(Integer.class.getClassLoader());
        cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        groupCourseCostAmount = (Double) in.readValue(Double.class.getClassLoader());
        remains = in.readString();
        effectiveEndDate = in.readString();
    }

    /**
     * Writes boxed fields with writeValue so null is kept, strings with writeString, lists with
     * writeTypedList and hasCheckIn as a byte. The flags argument is not consulted. A new field
     * must be added at the same position here, in readFromParcel and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(status);
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeString(namePinyin);
        dest.writeString(wechatName);
        dest.writeString(photo);
        dest.writeString(phone);
        dest.writeValue(groupId);
        dest.writeString(trainerName);
        dest.writeValue(birthday);
        dest.writeValue(flag);
        dest.writeValue(consultantFlag);
        dest.writeValue(activeInCenter);
        dest.writeValue(sex);
        dest.writeString(source);
        dest.writeValue(lastCheckInTime);
        dest.writeString(desc);
        dest.writeString(consultantName);
        dest.writeValue(reserveId);
        dest.writeValue(isMember);
        dest.writeByte(hasCheckIn ? (byte) 1 : (byte) 0);
        dest.writeValue(lastFollowupTs);
        dest.writeValue(followupCount);
        dest.writeValue(tagId);
        dest.writeString(tagName);
        dest.writeString(tagIds);
        // Writes the raw traineeTags field, not getTraineeTags. Tags held only in tagIds and
        // tagName therefore travel as those two strings.
        dest.writeTypedList(traineeTags);
        dest.writeValue(normalTrainer);
        dest.writeValue(primary);
        dest.writeValue(courseTrainer);
        dest.writeString(remark);
        dest.writeString(seatNums);
        dest.writeValue(seatNum);
        dest.writeValue(reservedNum);
        dest.writeValue(contractId);
        dest.writeTypedList(trainers);
        dest.writeString(cardName);
        dest.writeValue(isPayOrder);
        dest.writeValue(isPaid);
        dest.writeValue(reservationType);
        dest.writeValue(cardType);
        dest.writeValue(groupCourseCostAmount);
        dest.writeString(remains);
        dest.writeString(effectiveEndDate);
    }

    /**
     * Called by CREATOR. It reads the same sequence as readFromParcel, and the two must be changed
     * together.
     */
    public GroupCourseTrainee(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        displayName = in.readString();
        namePinyin = in.readString();
        wechatName = in.readString();
        photo = in.readString();
        phone = in.readString();
        groupId = (Long) in.readValue(Long.class.getClassLoader());
        trainerName = in.readString();
        birthday = (Long) in.readValue(Long.class.getClassLoader());
        flag = (Integer) in.readValue(Integer.class.getClassLoader());
        consultantFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        activeInCenter = (Boolean) in.readValue(Boolean.class.getClassLoader());
        sex = (Integer) in.readValue(Integer.class.getClassLoader());
        source = in.readString();
        lastCheckInTime = (Long) in.readValue(Long.class.getClassLoader());
        desc = in.readString();
        consultantName = in.readString();
        reserveId = (Long) in.readValue(Long.class.getClassLoader());
        isMember = (Boolean) in.readValue(Boolean.class.getClassLoader());
        hasCheckIn = in.readByte() != 0;
        lastFollowupTs = (Long) in.readValue(Long.class.getClassLoader());
        followupCount = (Integer) in.readValue(Integer.class.getClassLoader());
        tagId = (Long) in.readValue(Long.class.getClassLoader());
        tagName = in.readString();
        tagIds = in.readString();
        traineeTags = in.createTypedArrayList(CenterTag.CREATOR);
        normalTrainer = (Boolean) in.readValue(Boolean.class.getClassLoader());
        primary = (Boolean) in.readValue(Boolean.class.getClassLoader());
        courseTrainer = (Boolean) in.readValue(Boolean.class.getClassLoader());
        remark = in.readString();
        seatNums = in.readString();
        seatNum = (Integer) in.readValue(Integer.class.getClassLoader());
        reservedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        contractId = (Long) in.readValue(Long.class.getClassLoader());
        trainers = in.createTypedArrayList(FollowupTrainerInfo.CREATOR);
        cardName = in.readString();
        isPayOrder = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isPaid = (Boolean) in.readValue(Boolean.class.getClassLoader());
        reservationType = (Integer) in.readValue(Integer.class.getClassLoader());
        cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        groupCourseCostAmount = (Double) in.readValue(Double.class.getClassLoader());
        remains = in.readString();
        effectiveEndDate = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances and arrays from a Parcel.
     * createFromParcel hands the Parcel to the constructor above.
     */
    public static final Creator<GroupCourseTrainee> CREATOR = new Creator<GroupCourseTrainee>() {
        @Override
        public GroupCourseTrainee createFromParcel(Parcel in) {
            return new GroupCourseTrainee(in);
        }

        @Override
        public GroupCourseTrainee[] newArray(int size) {
            return new GroupCourseTrainee[size];
        }
    };
}
