/*
 * Holds one trainee record as public fields, with getters that put display defaults in place of
 * missing values, and carries it between Android components as a Parcelable. Tags come either as a
 * CenterTag list or as comma-separated id and name strings, and getTraineeTags builds the list
 * from the strings once and then keeps it in the field. writeToParcel writes the fields in a fixed
 * order, which the Parcel constructor and readFromParcel read back in the same order;
 * LightTraineeWithCard appends its own fields after them. compareTo orders trainees by the first
 * character of the pinyin name.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tortelin.consultant.enums.SexEnum;

import java.util.ArrayList;
import java.util.List;

public class LightTrainee implements Comparable<LightTrainee>, Parcelable {
    public Long id;
    public String name;
    public String displayName;
    public String namePinyin;
    public String wechatName;
    public String photo;
    public String phone;
    public Long groupId;
    public String trainerName;
    public Long birthday;
    public Integer flag;
    public Integer consultantFlag;
    public Boolean activeInCenter;
    public Integer sex;
    public String source;
    /**
     * Has no getter or setter here; it is only written to and read from the parcel.
     */
    public Long lastCheckInTime;
    public String desc;
    public String consultantName;
    public Long reserveId;
    public Boolean isMember;
    /**
     * A primitive, so it defaults to false and is parceled as a single byte, 1 or 0.
     */
    public boolean hasCheckIn;
    public Long lastFollowupTs;
    public Integer followupCount;
    public Long tagId;
    /**
     * Read through getTagName, which turns null into "". getTraineeTags splits it on commas and
     * pairs each name, by position, with an id from tagIds.
     */
    public String tagName;
    //tagId的集合，已逗号隔开
    public String tagIds;

    /**
     * Not written by writeToParcel, so it is null on any copy rebuilt from a parcel.
     */
    public String traineeName;
    /**
     * Once this list is non-empty, getTraineeTags returns it as it is and no longer looks at
     * tagIds or tagName.
     */
    public List<CenterTag> traineeTags;
    public Boolean normalTrainer;
    public Integer trainerType;
    public String remark;
    public String seatNums;//已选的座位列表
    public Integer seatNum;//新添加座位号
    public Integer reservedNum;
    public Long contractId;
    /**
     * Parceled as a byte, like hasCheckIn. It is a separate field from the isSelected flag in
     * LightTraineeWithCard.
     */
    public boolean isSelect;
    //是否是私人课学员
    public Boolean courseCardTrainee;
    //学员手机的国家区号，不可与 phone混为一谈
    public String countryCode;
    public String sexStr;
    public Boolean isCourseTrainee;


    public Boolean getActiveInCenter() {
        return activeInCenter;
    }

    public Long getBirthday() {
        return birthday;
    }

    public Integer getConsultantFlag() {
        // A null flag is shown as 98, not null, so callers can unbox the result without a check.
        if (consultantFlag == null) {
            return 98;
        } else {
            return consultantFlag;
        }
    }

    public Boolean getIsCourseTrainee() {
        // A null value counts as true here. getCourseCardTrainee and getNormalTrainer do the
        // opposite and treat null as false.
        return isCourseTrainee == null || isCourseTrainee;
    }

    public String getConsultantName() {
        // "--" is used as the placeholder for a missing consultant. getSource uses the same
        // placeholder.
        if (consultantName == null) {
            return "--";
        } else {
            return consultantName;
        }
    }

    public Long getContractId() {
        return contractId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Boolean getCourseCardTrainee() {
        return courseCardTrainee != null && courseCardTrainee;
    }

    public String getDesc() {
        return desc;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Integer getFlag() {
        // A null flag reads as 0, the same default getTrainerType uses.
        if (flag == null) {
            return 0;
        } else {
            return flag;
        }
    }

    public Integer getFollowupCount() {
        return followupCount;
    }

    public Long getGroupId() {
        return groupId;
    }

    public Long getId() {
        return id;
    }

    public Long getLastFollowupTs() {
        return lastFollowupTs;
    }

    public Boolean getMember() {
        return isMember;
    }

    public String getName() {
        // Returns "" in place of null, so callers can concatenate or compare the name without a
        // null check.
        if (name == null) {
            return "";
        } else {
            return name;
        }
    }

    public String getNamePinyin() {
        // Both null and "" become "#". This keeps substring(0, 1) in compareTo from failing on an
        // empty name, and it puts such trainees after all others.
        if (TextUtils.isEmpty(namePinyin)) {
            return "#";
        } else {
            return namePinyin;
        }
    }

    public Boolean getNormalTrainer() {
        return normalTrainer != null && normalTrainer;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRemark() {
        return remark;
    }

    public Long getReserveId() {
        return reserveId;
    }

    public Integer getReservedNum() {
        return reservedNum;
    }

    public Integer getSeatNum() {
        return seatNum;
    }

    public String getSeatNums() {
        return seatNums;
    }

    public Integer getSex() {
        if (sex == null) {
            // A missing sex is reported as the index of SexEnum.Man, so a null never reaches the
            // caller.
            return SexEnum.Man.getIndex();
        } else {
            return sex;
        }
    }

    public String getSexStr() {
        return sexStr;
    }

    /**
     * 拼接CenterTag
     */
    public String getTagStr() {
        // Reads the traineeTags field directly and does not call getTraineeTags, so tags that
        // exist only in tagIds are left out. For tags named VIP and New the result is "VIP,New".
        // For a null or empty list it is "".
        StringBuilder buffer = new StringBuilder();
        if (traineeTags != null && traineeTags.size() > 0) {
            for (int i = 0; i < traineeTags.size(); i++) {
                buffer.append(traineeTags.get(i).getTagName());
                if (i + 1 < traineeTags.size()) {
                    buffer.append(",");
                }
            }
        }
        return buffer.toString();
    }

    public String getSource() {
        if (source == null) {
            return "--";
        } else {
            return source;
        }
    }

    public Long getTagId() {
        return tagId;
    }

    public String getTagIds() {
        return tagIds;
    }

    public String getTagName() {
        return TextUtils.isEmpty(tagName) ? "" : tagName;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public List<CenterTag> getTraineeTags() {
        // The list is created on demand, so this getter never returns null, even after
        // setTraineeTags(null). The returned list is the field itself, so changes made by a caller
        // change this object.
        if (traineeTags == null) {
            traineeTags = new ArrayList<>();
        }
        if (traineeTags.size() > 0) {
            return traineeTags;
        }
        // With no ids to parse, the empty list created above is returned and kept in the field.
        if (TextUtils.isEmpty(tagIds)) {
            return traineeTags;
        }
        // Ids and names are paired by position: tagIds "3,7" with tagName "VIP,New" give tags (3,
        // VIP) and (7, New). An id without a name, or a null tagName, gets an empty name. Every
        // id must parse as a long, or parseLong throws NumberFormatException.
        String[] tagIdArray = tagIds.split(",");
        String[] nameArray = getTagName().split(",");
        traineeTags.clear();
        for (int i = 0; i < tagIdArray.length; i++) {
            CenterTag centerTag = new CenterTag();
            centerTag.setTagName(i < nameArray.length ? nameArray[i] : "");
            centerTag.setTagId(Long.parseLong(tagIdArray[i]));
            traineeTags.add(centerTag);
        }
        return traineeTags;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public Integer getTrainerType() {
        // A null trainer type reads as 0.
        if (trainerType == null) {
            return 0;
        } else {
            return trainerType;
        }
    }

    public String getWechatName() {
        return wechatName;
    }

    public boolean isHasCheckIn() {
        return hasCheckIn;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setActiveInCenter(Boolean activeInCenter) {
        this.activeInCenter = activeInCenter;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setConsultantFlag(Integer consultantFlag) {
        this.consultantFlag = consultantFlag;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCourseCardTrainee(Boolean courseCardTrainee) {
        this.courseCardTrainee = courseCardTrainee;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public void setFollowupCount(Integer followupCount) {
        this.followupCount = followupCount;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setHasCheckIn(boolean hasCheckIn) {
        this.hasCheckIn = hasCheckIn;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastFollowupTs(Long lastFollowupTs) {
        this.lastFollowupTs = lastFollowupTs;
    }

    public void setMember(Boolean member) {
        isMember = member;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public void setNormalTrainer(Boolean normalTrainer) {
        this.normalTrainer = normalTrainer;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReserveId(Long reserveId) {
        this.reserveId = reserveId;
    }

    public void setReservedNum(Integer reservedNum) {
        this.reservedNum = reservedNum;
    }

    public void setSeatNum(Integer seatNum) {
        this.seatNum = seatNum;
    }

    public void setSeatNums(String seatNums) {
        this.seatNums = seatNums;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSexStr(String sexStr) {
        this.sexStr = sexStr;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setTraineeTags(List<CenterTag> traineeTags) {
        this.traineeTags = traineeTags;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setTrainerType(Integer trainerType) {
        this.trainerType = trainerType;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds a LightTrainee from a
     * parcel. It delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<LightTrainee> CREATOR = new Parcelable.Creator<LightTrainee>() {
        @Override
        public LightTrainee createFromParcel(Parcel source) {
            return new LightTrainee(source);
        }

        @Override
        public LightTrainee[] newArray(int size) {
            return new LightTrainee[size];
        }
    };

    public LightTrainee() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Fills an existing instance from a parcel. It must read the fields in exactly the order
     * writeToParcel writes them, the same order the Parcel constructor uses. If the order or a
     * type differs, every later field is read from the wrong position.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.name = source.readString();
        this.displayName = source.readString();
        this.namePinyin = source.readString();
        this.wechatName = source.readString();
        this.photo = source.readString();
        this.phone = source.readString();
        this.groupId = (Long) source.readValue(Long.class.getClassLoader());
        this.trainerName = source.readString();
        this.birthday = (Long) source.readValue(Long.class.getClassLoader());
        this.flag = (Integer) source.readValue(Integer.class.getClassLoader());
        this.consultantFlag = (Integer) source.readValue(Integer.class.getClassLoader());
        this.activeInCenter = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.sex = (Integer) source.readValue(Integer.class.getClassLoader());
        this.source = source.readString();
        this.lastCheckInTime = (Long) source.readValue(Long.class.getClassLoader());
        this.desc = source.readString();
        this.consultantName = source.readString();
        this.reserveId = (Long) source.readValue(Long.class.getClassLoader());
        this.isMember = (Boolean) source.readValue(Boolean.class.getClassLoader());
        // Primitive booleans go through one byte, and any non-zero value reads as true.
        this.hasCheckIn = source.readByte() != 0;
        this.lastFollowupTs = (Long) source.readValue(Long.class.getClassLoader());
        this.followupCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.tagId = (Long) source.readValue(Long.class.getClassLoader());
        this.tagName = source.readString();
        this.tagIds = source.readString();
        // Reads a typed list of CenterTag. A null list written by writeTypedList comes back as
        // null, not as an empty list.
        this.traineeTags = source.createTypedArrayList(CenterTag.CREATOR);
        this.normalTrainer = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.trainerType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.remark = source.readString();
        this.seatNums = source.readString();
        this.seatNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.reservedNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.contractId = (Long) source.readValue(Long.class.getClassLoader());
        this.isSelect = source.readByte() != 0;
        this.courseCardTrainee = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.countryCode = source.readString();
        this.isCourseTrainee = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.sexStr = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for boxed fields because it records null. A null Long, Integer or
        // Boolean therefore comes back as null, not as 0 or false. Fields added here must also be
        // added at the same position in both readers.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.displayName);
        dest.writeString(this.namePinyin);
        dest.writeString(this.wechatName);
        dest.writeString(this.photo);
        dest.writeString(this.phone);
        dest.writeValue(this.groupId);
        dest.writeString(this.trainerName);
        dest.writeValue(this.birthday);
        dest.writeValue(this.flag);
        dest.writeValue(this.consultantFlag);
        dest.writeValue(this.activeInCenter);
        dest.writeValue(this.sex);
        dest.writeString(this.source);
        dest.writeValue(this.lastCheckInTime);
        dest.writeString(this.desc);
        dest.writeString(this.consultantName);
        dest.writeValue(this.reserveId);
        dest.writeValue(this.isMember);
        dest.writeByte(this.hasCheckIn ? (byte) 1 : (byte) 0);
        dest.writeValue(this.lastFollowupTs);
        dest.writeValue(this.followupCount);
        dest.writeValue(this.tagId);
        dest.writeString(this.tagName);
        dest.writeString(this.tagIds);
        // Writes the field as it stands, without calling getTraineeTags. Tags that exist only in
        // tagIds travel as strings and are parsed again on the receiving side.
        dest.writeTypedList(this.traineeTags);
        dest.writeValue(this.normalTrainer);
        dest.writeValue(this.trainerType);
        dest.writeString(this.remark);
        dest.writeString(this.seatNums);
        dest.writeValue(this.seatNum);
        dest.writeValue(this.reservedNum);
        dest.writeValue(this.contractId);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeValue(this.courseCardTrainee);
        dest.writeString(this.countryCode);
        dest.writeValue(this.isCourseTrainee);
        dest.writeString(this.sexStr);
    }

    /**
     * 用于字母顺序排序
     */
    @Override
    public int compareTo(LightTrainee another) {

        // Only the first pinyin character is compared, so "li" and "lu" compare as 0. A stable
        // sort such as Collections.sort keeps their incoming order. "@" always sorts first and "#"
        // always last: "@x" against "a" gives -1, and "#" against "b" gives 1. Any other pair is
        // ordered by char code, for example "b" against "a" gives 1, and upper case comes before
        // lower case.
        if (getNamePinyin().substring(0, 1).equals(another.getNamePinyin().substring(0, 1))) {
            return 0;
        } else if (getNamePinyin().substring(0, 1).equals("@")
                || another.getNamePinyin().substring(0, 1).equals("#")) {
            return -1;
        } else if (getNamePinyin().substring(0, 1).equals("#")
                || another.getNamePinyin().substring(0, 1).equals("@")) {
            return 1;
        } else {
            return getNamePinyin().substring(0, 1)
                    .compareTo(another.getNamePinyin().substring(0, 1));
        }

    }

    /**
     * Used by CREATOR and by the subclass constructor through super(in), so a LightTraineeWithCard
     * parcel must have these fields first, in this order.
     */
    public LightTrainee(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.displayName = in.readString();
        this.namePinyin = in.readString();
        this.wechatName = in.readString();
        this.photo = in.readString();
        this.phone = in.readString();
        this.groupId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerName = in.readString();
        this.birthday = (Long) in.readValue(Long.class.getClassLoader());
        this.flag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.consultantFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activeInCenter = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.source = in.readString();
        this.lastCheckInTime = (Long) in.readValue(Long.class.getClassLoader());
        this.desc = in.readString();
        this.consultantName = in.readString();
        this.reserveId = (Long) in.readValue(Long.class.getClassLoader());
        this.isMember = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasCheckIn = in.readByte() != 0;
        this.lastFollowupTs = (Long) in.readValue(Long.class.getClassLoader());
        this.followupCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tagId = (Long) in.readValue(Long.class.getClassLoader());
        this.tagName = in.readString();
        this.tagIds = in.readString();
        this.traineeTags = in.createTypedArrayList(CenterTag.CREATOR);
        this.normalTrainer = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.trainerType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remark = in.readString();
        this.seatNums = in.readString();
        this.seatNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reservedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.contractId = (Long) in.readValue(Long.class.getClassLoader());
        this.isSelect = in.readByte() != 0;
        this.courseCardTrainee = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.countryCode = in.readString();
        this.isCourseTrainee = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sexStr = in.readString();
    }
}
