/*
 * Models a prospective member with contact, profile, follow-up and consultant data, and lets it
 * travel between Android components as a Parcelable and sort in name-index order. Most getters
 * replace null or empty values with display defaults such as "--", "" or 1. A few timestamp
 * getters fall back to other fields or to the current time, so reading through getters differs
 * from reading the public fields directly. getStatus stores its default back into the field.
 * writeToParcel and the Parcel constructor must list the fields in the same order.
 */
package com.tortelin.consultant.domain.admin;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.frame.utils.StringUtils;

/**
 * 预备会员
 */

public class ProposedMemberLight implements Comparable<ProposedMemberLight>, Parcelable {
    public Long id;
    public Long centerId;
    public String name;
    public String phone;
    public Integer sex;
    public String sexStr;
    public String birthday;
    public Long birthdayTs;
    public String address;
    public Integer incomeType;
    public String incomeTypeStr;
    public Integer expectCardType;
    public String expectCardTypeStr;
    public Integer gymExp;
    public String gymExpStr;
    public Integer source;
    public String sourceStr;
    public String notes;
    public Integer followupStatus;
    public String followupStatusStr;
    /**
     * Read through getInitTimeTs, which substitutes the current time when null; getModifyTimeTs
     * falls back to it as well.
     */
    public Long initTimeTs;
    public String initTime;
    public Integer job;
    public String hobby;
    public String jobStr;
    public String idType;
    public String idNumber;
    public String idPhoto;
    /**
     * Drives compareTo; when it is null or empty the getter returns "#", which sorts after every
     * other first character.
     */
    public String namePinyin;
    /**
     * A null coordinate reads as 0 through the getters, so an unknown position cannot be told from
     * one stored as 0.0.
     */
    public Double latitude;
    public Double longitude;
    public String photo;
    public Integer fitnessGoal;
    public Integer followupCount;

    public Long tagId;
    public String tagName;
    public Long sponsorId;

    /**
     * 0：没有被会籍移交
     * 1：被会籍移交为预会员
     * 2：处理了移交为预会员，共事了他们的跟进
     */
    public Integer consultantFlag;
    public Long consultantId;
    public String consultantName;
    public Long lastModified;

    /**
     * 0 未签约
     * 1 已签约
     */
    public Integer status;

    /**
     * getModifyTimeTs applies a default to this, while getModifyTimeTs2 returns it raw, possibly
     * null.
     */
    public Long modifyTimeTs;

    public String modifyTime;


    /**
     * Text getters here use one of three fallbacks when the field is null or empty. "--" is used
     * here and for the consultant name, hobby, income type label, job label, notes and phone. An
     * empty string is used for id number, modify time and name, and "#" for the pinyin name.
     */
    public String getAddress() {
//        住址
        return StringUtils.isEmpty(address) ? "--" : address;
    }

    public String getBirthday() {
        return birthday;
    }

    public Long getBirthdayTs() {
        return birthdayTs;
    }

    public Long getCenterId() {
        return centerId;
    }

    /**
     * A null flag reads as 0, the first state in the comment on consultantFlag.
     */
    public Integer getConsultantFlag() {
        return consultantFlag == null ? 0 : consultantFlag;
    }

    public Long getConsultantId() {
        return consultantId;
    }

    public String getConsultantName() {
        return StringUtils.isEmpty(consultantName) ? "--" : consultantName;
    }

    /**
     * Like getFollowupStatus, getGymExp, getIncomeType, getSex and getSource, a null value reads
     * as 1. Callers therefore never unbox null, but also cannot tell an unset value from an
     * explicit 1.
     */
    public Integer getExpectCardType() {
        return expectCardType == null ? 1 : expectCardType;
    }

    public String getExpectCardTypeStr() {
        return expectCardTypeStr;
    }

    public Integer getFitnessGoal() {
        return fitnessGoal;
    }

    public Integer getFollowupCount() {
        return followupCount;
    }

    public Integer getFollowupStatus() {
        return followupStatus == null ? 1 : followupStatus;
    }

    public String getFollowupStatusStr() {
        return followupStatusStr;
    }

    //    健身经验（0、无经验 1、初级 2、中级 3、高级）
    public Integer getGymExp() {
        return gymExp == null ? 1 : gymExp;
    }

    public String getGymExpStr() {
        return gymExpStr;
    }

    public String getHobby() {
        return StringUtils.isEmpty(hobby) ? "--" : hobby;
    }

    public Long getId() {
        return id;
    }

    public String getIdNumber() {
        return StringUtils.isEmpty(idNumber) ? "" : idNumber;
    }

    public String getIdPhoto() {
        return idPhoto;
    }

    public String getIdType() {
        return idType;
    }


    public Integer getIncomeType() {
        return incomeType == null ? 1 : incomeType;
    }

    public String getIncomeTypeStr() {
        return StringUtils.isEmpty(incomeTypeStr) ? "--" : incomeTypeStr;
    }

    public String getInitTime() {
        return initTime;
    }

    /**
     * Each call on a null field returns a fresh System.currentTimeMillis() and stores nothing, so
     * two reads can differ.
     */
    public Long getInitTimeTs() {
        return initTimeTs == null ? System.currentTimeMillis() : initTimeTs;
    }

    public Integer getJob() {
        return job;
    }

    public String getJobStr() {
        return StringUtils.isEmpty(jobStr) ? "--" : jobStr;
    }

    public Long getLastModified() {
        return lastModified;
    }

    public Double getLatitude() {
        return latitude == null ? 0 : latitude;
    }

    public Double getLongitude() {
        return longitude == null ? 0 : longitude;
    }

    public String getModifyTime() {
        return StringUtils.isEmpty(modifyTime) ? "" : modifyTime;
    }

    /**
     * Falls back in two steps: modifyTimeTs if set, else initTimeTs, else the current time. With
     * modifyTimeTs null and initTimeTs 1000 the result is 1000; with both null it is the clock at
     * the call.
     */
    public Long getModifyTimeTs() {
        return modifyTimeTs == null ? getInitTimeTs() : modifyTimeTs;
    }

    /**
     * No fallback: null stays null, so callers can detect that the modify time was never set.
     */
    public Long getModifyTimeTs2() {

        return modifyTimeTs;
    }

    public String getName() {
        return StringUtils.isEmpty(name) ? "" : name;
    }

    public String getNamePinyin() {
        return StringUtils.isEmpty(namePinyin) ? "#" : namePinyin;
    }

    public String getNotes() {
        return StringUtils.isEmpty(notes) ? "--" : notes;
    }

    public String getPhone() {
        // A missing phone reads as "--", so a caller that dials or validates the result must check
        // for that placeholder.
        return StringUtils.isEmpty(phone) ? "--" : phone;
    }

    public String getPhoto() {
        return photo;
    }

    public Integer getSex() {
        return sex == null ? 1 : sex;
    }

    /**
     * The fallback label is fixed and does not consult sex, so an unset sexStr with a set sex
     * still yields that label.
     */
    public String getSexStr() {
        return StringUtils.isEmpty(sexStr) ? "男" : sexStr;
    }

    public Integer getSource() {
        return source == null ? 1 : source;
    }

    /**
     * Only null becomes an empty string; an empty sourceStr is returned as it is, unlike the
     * isEmpty checks in the other text getters.
     */
    public String getSourceStr() {
        String sSource;
        if (sourceStr == null) {
            sSource = "";
        } else {
            sSource = sourceStr;
        }
        return sSource;
    }

    public Long getSponsorId() {
        return sponsorId;
    }

    /**
     * Writes 0 into the field the first time it finds null, so later parceling sends 0 instead of
     * null; 0 is the unsigned state in the comment on the field.
     */
    public Integer getStatus() {
        if (status == null) {
            status = 0;
        }
        return status;
    }

    public Long getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBirthdayTs(Long birthdayTs) {
        this.birthdayTs = birthdayTs;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setConsultantFlag(Integer consultantFlag) {
        this.consultantFlag = consultantFlag;
    }

    public void setConsultantId(Long consultantId) {
        this.consultantId = consultantId;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setExpectCardType(Integer expectCardType) {
        this.expectCardType = expectCardType;
    }

    public void setExpectCardTypeStr(String expectCardTypeStr) {
        this.expectCardTypeStr = expectCardTypeStr;
    }

    public void setFitnessGoal(Integer fitnessGoal) {
        this.fitnessGoal = fitnessGoal;
    }

    public void setFollowupCount(Integer followupCount) {
        this.followupCount = followupCount;
    }

    public void setFollowupStatus(Integer followupStatus) {
        this.followupStatus = followupStatus;
    }

    public void setFollowupStatusStr(String followupStatusStr) {
        this.followupStatusStr = followupStatusStr;
    }

    public void setGymExp(Integer gymExp) {
        this.gymExp = gymExp;
    }

    public void setGymExpStr(String gymExpStr) {
        this.gymExpStr = gymExpStr;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdPhoto(String idPhoto) {
        this.idPhoto = idPhoto;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIncomeType(Integer incomeType) {
        this.incomeType = incomeType;
    }

    public void setIncomeTypeStr(String incomeTypeStr) {
        this.incomeTypeStr = incomeTypeStr;
    }

    public void setInitTime(String initTime) {
        this.initTime = initTime;
    }

    public void setInitTimeTs(Long initTimeTs) {
        this.initTimeTs = initTimeTs;
    }

    public void setJob(Integer job) {
        this.job = job;
    }

    public void setJobStr(String jobStr) {
        this.jobStr = jobStr;
    }

    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setModifyTimeTs(Long modifyTimeTs) {
        this.modifyTimeTs = modifyTimeTs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSexStr(String sexStr) {
        this.sexStr = sexStr;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setSourceStr(String sourceStr) {
        this.sourceStr = sourceStr;
    }

    public void setSponsorId(Long sponsorId) {
        this.sponsorId = sponsorId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public int compareTo(ProposedMemberLight memberLight) {
        if (getNamePinyin().substring(0, 1).equals(memberLight.getNamePinyin().substring(0, 1))) {
            return 0;
        } else if (getNamePinyin().substring(0, 1).equals("@") || memberLight.getNamePinyin().substring(0, 1).equals("#")) {
            return -1;
        } else if (getNamePinyin().substring(0, 1).equals("#") || memberLight.getNamePinyin().substring(0, 1).equals("@")) {
            return 1;
        } else {
            return getNamePinyin().substring(0, 1).compareTo(memberLight.getNamePinyin().substring(0, 1));
        }

    }

    /**
     * Declared because the other constructors would otherwise remove the implicit no-argument one;
     * all fields start null.
     */
    public ProposedMemberLight() {
    }

    /**
     * Copies only id, centerId, sex and sexStr; every other field stays null, so the getters'
     * defaults apply to it.
     */
    private ProposedMemberLight(Builder builder) {
        id = builder.id;
        centerId = builder.centerId;
        sex = builder.sex;
        sexStr = builder.sexStr;
    }

    public static class Builder {
        public Long id;
        public Long centerId;
        public Integer sex;
        public String sexStr;

        /**
         * centerId is the one value the builder requires, taken in its constructor; id, sex and
         * sexStr are optional.
         */
        public Builder(Long val) {
            centerId = val;
        }

        public Builder id(Long val) {
            id = val;
            return this;
        }


        /**
         * Takes a primitive int, so the built object gets a non-null sex once this is called.
         */
        public Builder sex(int val) {
            sex = val;
            return this;
        }

        public Builder sexStr(String val) {
            sexStr = val;
            return this;
        }

        public ProposedMemberLight build() {
            return new ProposedMemberLight(this);
        }
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor reads back one to one.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * value. Boxed numbers go through writeValue, which records a type tag and keeps null, and
     * strings go through writeString, which also keeps null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.id);
        parcel.writeValue(this.centerId);
        parcel.writeString(this.name);
        parcel.writeString(this.phone);
        parcel.writeValue(this.sex);
        parcel.writeString(this.sexStr);
        parcel.writeString(this.birthday);
        parcel.writeValue(this.birthdayTs);
        parcel.writeString(this.address);
        parcel.writeValue(this.incomeType);
        parcel.writeString(this.incomeTypeStr);
        parcel.writeValue(this.expectCardType);
        parcel.writeString(this.expectCardTypeStr);
        parcel.writeValue(this.gymExp);
        parcel.writeString(this.gymExpStr);
        parcel.writeValue(this.source);
        parcel.writeString(this.sourceStr);
        parcel.writeString(this.notes);
        parcel.writeValue(this.followupStatus);
        parcel.writeString(this.followupStatusStr);
        parcel.writeValue(this.initTimeTs);
        parcel.writeString(this.initTime);
        parcel.writeValue(this.job);
        parcel.writeString(this.hobby);
        parcel.writeString(this.jobStr);
        parcel.writeString(this.idType);
        parcel.writeString(this.idNumber);
        parcel.writeString(this.idPhoto);
        parcel.writeString(this.namePinyin);
        parcel.writeValue(this.latitude);
        parcel.writeValue(this.longitude);
        parcel.writeString(this.photo);
        parcel.writeValue(this.fitnessGoal);
        parcel.writeValue(this.followupCount);
        parcel.writeValue(this.tagId);
        parcel.writeString(this.tagName);
        parcel.writeValue(this.sponsorId);
        parcel.writeValue(this.consultantFlag);
        parcel.writeValue(this.consultantId);
        parcel.writeString(this.consultantName);
        parcel.writeValue(this.lastModified);
        parcel.writeValue(this.status);
        parcel.writeValue(this.modifyTimeTs);
        parcel.writeString(this.modifyTime);
    }

    /**
     * Reads in the exact order writeToParcel wrote, straight into the fields and bypassing the
     * getters' defaults, so nulls survive the round trip. Each readValue result is cast to the
     * field's boxed type, so a change in order can throw ClassCastException or put values into the
     * wrong fields.
     */
    public ProposedMemberLight(Parcel parcel) {
        this.id = (Long) parcel.readValue(Long.class.getClassLoader());
        this.centerId = (Long) parcel.readValue(Long.class.getClassLoader());
        this.name = parcel.readString();
        this.phone = parcel.readString();
        this.sex = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.sexStr = parcel.readString();
        this.birthday = parcel.readString();
        this.birthdayTs = (Long) parcel.readValue(Long.class.getClassLoader());
        this.address = parcel.readString();
        this.incomeType = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.incomeTypeStr = parcel.readString();
        this.expectCardType = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.expectCardTypeStr = parcel.readString();
        this.gymExp = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.gymExpStr = parcel.readString();
        this.source = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.sourceStr = parcel.readString();
        this.notes = parcel.readString();
        this.followupStatus = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.followupStatusStr = parcel.readString();
        this.initTimeTs = (Long) parcel.readValue(Long.class.getClassLoader());
        this.initTime = parcel.readString();
        this.job = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.hobby = parcel.readString();
        this.jobStr = parcel.readString();
        this.idType = parcel.readString();
        this.idNumber = parcel.readString();
        this.idPhoto = parcel.readString();
        this.namePinyin = parcel.readString();
        this.latitude = (Double) parcel.readValue(Double.class.getClassLoader());
        this.longitude = (Double) parcel.readValue(Double.class.getClassLoader());
        this.photo = parcel.readString();
        this.fitnessGoal = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.followupCount = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.tagId = (Long) parcel.readValue(Long.class.getClassLoader());
        this.tagName = parcel.readString();
        this.sponsorId = (Long) parcel.readValue(Long.class.getClassLoader());
        this.consultantFlag = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.consultantId = (Long) parcel.readValue(Long.class.getClassLoader());
        this.consultantName = parcel.readString();
        this.lastModified = (Long) parcel.readValue(Long.class.getClassLoader());
        this.status = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.modifyTimeTs = (Long) parcel.readValue(Long.class.getClassLoader());
        this.modifyTime = parcel.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel, for example when the
     * object is passed in an Intent or Bundle; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator<ProposedMemberLight> CREATOR = new Creator<ProposedMemberLight>() {
        @Override
        public ProposedMemberLight createFromParcel(Parcel source) {
            return new ProposedMemberLight(source);
        }

        // Only allocates an array of nulls of the given size.
        @Override
        public ProposedMemberLight[] newArray(int size) {
            return new ProposedMemberLight[size];
        }
    };
}
