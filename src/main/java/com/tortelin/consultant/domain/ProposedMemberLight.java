/*
 * Holds one prospective member's record as many nullable public fields and passes it between
 * Android components through a Parcel. Many getters swap a null or empty value for a display
 * default such as "--", "", 1, 0, "+86" or the current time. Most of them leave the field itself
 * unchanged, but getStatus and getTraineeTags write their default back into the object.
 * writeToParcel and both readers, the Parcel constructor and readFromParcel, must walk the fields
 * in exactly the same order, because nothing in the stream marks which value belongs to which
 * field. compareTo sorts records by the initial of getNamePinyin(), and getPhone reads a setting
 * from the UserInfoManager singleton on every call.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tortelin.consultant.domain.trainee_prop.TraineePropInfo;
import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Because the fields are public, code that reads them directly skips the defaults the getters
 * apply. For example, the field sex can be null where getSex() returns the SexEnum.Man index, and
 * status can be null where getStatus() returns 0.
 */
public class ProposedMemberLight implements Comparable<ProposedMemberLight>, Parcelable {
    /**
     * The getter returns this value as stored, with no default, so it may be null, as it is on an
     * object made with the no-argument constructor.
     */
    public Long id;
    public Long centerId;
    public String name;// nullable
    public String phone;// nullable
    /**
     * A null here reads through getSex() the same as an explicit SexEnum.Man index, so only the
     * field itself shows whether the sex was ever set.
     */
    public Integer sex;// nullable
    public String sexStr;// nullable
    public String birthday;// nullable
    public Long birthdayTs;// nullable
    public String address;// nullable
    public Integer incomeType;// nullable
    public String incomeTypeStr;// nullable
    public Integer expectCardType;// nullable
    public String expectCardTypeStr;
    public Integer gymExp;// nullable
    public String gymExpStr;// nullable
    public Integer source;// nullable
    public String sourceStr;// nullable
    public String notes;// nullable
    public Integer followupStatus;// nullable
    public String followupStatusStr;// nullable
    /**
     * When this is null, getInitTimeTs() returns the clock reading at the time of the call and
     * does not store it, so repeated calls can return different values.
     */
    public Long initTimeTs;// nullable
    public String initTime;// nullable
    public Integer job;// nullable
    public String hobby;// nullable
    public String jobStr;// nullable
    public String idType;// nullable
    public String idNumber;// nullable
    public String idPhoto;// nullable
    public String namePinyin;// nullable
    public Double latitude;// nullable
    public Double longitude;// nullable
    public String photo;// nullable
    public Integer fitnessGoal;// nullable
    public Integer followupCount;// nullable
    public Long tagId;// nullable
    /**
     * getTraineeTags() reads tagIds and tagName only while traineeTags is empty. Once that list
     * holds entries, later changes to either string never reach it.
     */
    public String tagIds;// nullable
    public String tagName;// nullable
    public Double weight;// nullable
    public Double height;// nullable
    /**
     * This list is written with writeTypedList and restored with CenterTag.CREATOR, so a null list
     * stays null across a Parcel round trip and an empty list comes back empty.
     */
    public List<CenterTag> traineeTags;// nullable
    public Long sponsorId;// nullable
    public List<TraineePropInfo> moreInfos;// nullable
    /**
     * getConsultantFlag() reports null as 0 but leaves the field null, so a Parcel built
     * afterwards still carries null.
     */
    public Integer consultantFlag;// nullable
    public Long consultantId;// nullable
    public String consultantName;// nullable
    public Long lastModified;// nullable
    /**
     * getStatus() replaces a null here with 0 and stores it. After that first call the field is no
     * longer null, and a later writeToParcel sends 0.
     */
    public Integer status;// nullable
    /**
     * getModifyTimeTs() falls back to getInitTimeTs() when this is null, and then to the current
     * time. getModifyTimeTs2() returns the stored value, so callers can tell whether it was ever
     * set.
     */
    public Long modifyTimeTs;// nullable
    public String modifyTime;// nullable
    /**
     *  联系人 1 男、2女
     */
    public Integer linkmanSex;// nullable
    /**
     * 私教id
     */
    public Long trainerId;
    /**
     * 置业顾问id
     */
    public Long linkerId;// nullable
    /**
     * 置业顾问名字
     */
    public String linkerName;// nullable
    /**
     * 置业顾问手机号
     */
    public String linkerPhone;// nullable
    /**
     * 置业顾问性别
     */
    public Integer linkerSex;// nullable

     /**
     * 区号
     */
    public String countryCode;// nullable

    /**
     * 是否体验过 1未体验 2已体验
     */
    public Integer experienceStatus;

    /*关注状态：0不关注  1已关注*/
    public Integer follow;

    /**
     * The remaining fields in this block and the next have plain getters with no defaults, and all
     * of them are carried through the Parcel after follow, in the order they are declared.
     */
    public String sponsorName;
    public String sponsorPhone;
    public String trainerNames;

    /**
     * 私教跟进相关字段
     */

    public Integer memberCardStatus;
    public String memberCardStatusStr;
    public Integer trainingClassStatus;
    public String trainingClassStatusStr;
    public Integer trainingClassExperienceStatus;
    public String trainingClassExperienceStatusStr;
    /**
     * The three Long values from here down are the last items written to and read from the Parcel.
     * A new field added after them must also be appended at the end of writeToParcel and of both
     * readers.
     */
    public Long recordDate;
    public Long firstBuyCardTs;
    public Long trainingClassFirstBuyCardTs;

    /**
     * 获取活动发起人名字
     *
     * @return
     */
    public String getSponsorName() {
        return sponsorName;
    }

    /**
     * 设置活动发起人名字
     *
     * @param sponsorName
     */
    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    /**
     * 获取活动发起人手机号
     *
     * @return
     */
    public String getSponsorPhone() {
        return sponsorPhone;
    }

    /**
     * 设置活动发起人手机号
     *
     * @param sponsorPhone
     */
    public void setSponsorPhone(String sponsorPhone) {
        this.sponsorPhone = sponsorPhone;
    }

    public String getTrainerNames() {
        return trainerNames;
    }

    public void setTrainerNames(String trainerNames) {
        this.trainerNames = trainerNames;
    }

    /**
     * Returns 0 for a missing flag without changing the field, so callers can compare the result
     * with an int without a null check.
     */
    public Integer getConsultantFlag() {
        if (consultantFlag == null) {
            return 0;
        } else {
            return consultantFlag;
        }
    }

    public void setConsultantFlag(Integer consultantFlag) {
        this.consultantFlag = consultantFlag;
    }

    /**
     * 置业顾问名字
     *
     * @return
     */
    public String getLinkerName() {
        return linkerName;
    }

    /**
     * 置业顾问名字
     *
     * @param linkerName
     */
    public void setLinkerName(String linkerName) {
        this.linkerName = linkerName;
    }

    /**
     * 置业顾问手机电话
     *
     * @return
     */
    public String getLinkerPhone() {
        return linkerPhone;
    }

    /**
     * 置业顾问手机电话
     *
     * @param linkerPhone
     */
    public void setLinkerPhone(String linkerPhone) {
        this.linkerPhone = linkerPhone;
    }

    /**
     * 置业顾问性别 0 未知 1 男 2 女
     *
     * @return
     */
    public Integer getLinkerSex() {
        return linkerSex;
    }

    /**
     * 置业顾问性别 0 未知 1 男 2 女
     *
     * @param linkerSex
     */
    public void setLinkerSex(Integer linkerSex) {
        this.linkerSex = linkerSex;
    }

    /**
     * Leaves every field null. The getters then supply their defaults, and getStatus and
     * getTraineeTags fill in the fields on first use.
     */
    public ProposedMemberLight() {

    }

    /**
     * Copies only the four values a Builder can hold. Every other field, including name and phone,
     * starts out null.
     */
    private ProposedMemberLight(Builder builder) {
        this.id = builder.id;
        this.centerId = builder.centerId;
        this.sex = builder.sex;
        this.sexStr = builder.sexStr;
    }

    /**
     * id
     *
     * @return id
     */
    public Long getId() {
        return id;
    }

    /**
     * id
     *
     * @param id id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 得到跟进次数
     *
     * @return
     */
    public Integer getFollowupCount() {
        return followupCount;
    }

    /**
     * 设置跟进次数
     *
     * @param followupCount
     */
    public void setFollowupCount(Integer followupCount) {
        this.followupCount = followupCount;
    }

    /**
     * 中心id
     *
     * @return 中心id
     */
    public Long getCenterId() {
        return centerId;
    }

    /**
     * 中心id
     *
     * @param centerId 中心id
     */
    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    /**
     * 私教id
     *
     * @return 私教id
     */
    public Long getTrainerId() {
        return trainerId;
    }

    /**
     * 私教id
     *
     * @param trainerId 私教id
     */
    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    /**
     * 置业顾问ID
     *
     * @return
     */
    public Long getLinkerId() {
        return linkerId;
    }

    /**
     * 置业顾问ID
     *
     * @param linkerId
     */
    public void setLinkerId(Long linkerId) {
        this.linkerId = linkerId;
    }

    public Integer getFitnessGoal() {
        return fitnessGoal;
    }

    public void setFitnessGoal(Integer fitnessGoal) {
        this.fitnessGoal = fitnessGoal;
    }

    /**
     * 姓名
     *
     * @return 姓名
     */
    public String getName() {
        // Returns "" in place of a name that StringUtils.isEmpty treats as empty, so callers can
        // concatenate or display the result without a null check.
        return StringUtils.isEmpty(name) ? "" : name;
    }

    /**
     * 地址
     *
     * @return
     */
    public String getAddress() {
        // A missing address is shown as "--". A caller that needs to know whether an address
        // exists must read the address field instead.
        return StringUtils.isEmpty(address) ? "--" : address;
    }

    /**
     * 地址
     *
     * @param address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 姓名
     *
     * @param name 姓名
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 电话
     *
     * @return 电话
     */
    public String getPhone() {
        // Boolean.TRUE.equals treats a null setting as false. When the current fitness center
        // allows international numbers, the result is the country code, a space and the phone,
        // with no "--" placeholder applied; for example, countryCode null and phone "123" give
        // "+86 123".
        if (Boolean.TRUE.equals(UserInfoManager.getInstance().getFitnessCenter().getSupportInternationalPhone())) {
            return getCountryCode() + " " + phone;
        }

        // Otherwise a missing phone is shown as "--", for example null gives "--" and "123" gives
        // "123".
        return StringUtils.isEmpty(phone) ? "--" : phone;
    }


    /**
     * Gives the same "--" placeholder as getPhone() but never prefixes the country code and never
     * consults UserInfoManager.
     */
    public String getPhone2() {
        return StringUtils.isEmpty(phone) ? "--" : phone;
    }
    /**
     * 电话
     *
     * @param phone 电话
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * 性别 0 未知 1 男 2 女
     *
     * @return 性别 0 未知 1 男 2 女
     */
    public Integer getSex() {
        // The default comes from SexEnum.Man, and getSexStr() defaults to "男" in the same way, so
        // a record with no sex data reads as male through both getters.
        return sex == null ? SexEnum.Man.getIndex() : sex;
    }

    /**
     * 性别 0 未知 1 男 2 女
     *
     * @param sex 性别 0 未知 1 男 2 女
     */
    public void setSex(Integer sex) {
        this.sex = sex;
    }

    /**
     * 存放性别 "男"或"女"或"未知"
     *
     * @return
     */
    public String getSexStr() {
        // Falls back to "男" when StringUtils.isEmpty reports the text empty. This default matches
        // the one getSex() uses for the code.
        return StringUtils.isEmpty(sexStr) ? "男" : sexStr;
    }

    /**
     * 存放性别 "男"或"女"或"未知"
     *
     * @param sexStr
     */
    public void setSexStr(String sexStr) {
        this.sexStr = sexStr;
    }

    /**
     * 生日
     *
     * @return 生日
     */
    public String getBirthday() {
        return birthday;
    }

    /**
     * 生日
     *
     * @param birthday 生日
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * 生日时间戳,毫秒
     *
     * @return 生日时间戳,毫秒
     */
    public Long getBirthdayTs() {
        return birthdayTs;
    }

    /**
     * 生日时间戳,毫秒
     *
     * @param birthdayTs 生日时间戳,毫秒
     */
    public void setBirthdayTs(Long birthdayTs) {
        this.birthdayTs = birthdayTs;
    }

    /*
    * 收入类型 1 未知 2 不够花 3 刚刚好 4 有结余
    * return
    * */
    public Integer getIncomeType() {
        // A null income type reads as 1, the value the comment above gives for the unknown case.
        return incomeType == null ? 1 : incomeType;
    }

    /*
     * 设置收入类型
     */
    public void setIncomeType(Integer incomeType) {
        this.incomeType = incomeType;
    }

    /*
    *  收入类型String 不够花 、刚刚好、有结余 、待定
    * @return
    * */
    public String getIncomeTypeStr() {
        return StringUtils.isEmpty(incomeTypeStr) ? "--" : incomeTypeStr;
    }

    /**
     * 收入类型String
     *
     * @param incomeTypeStr
     */
    public void setIncomeTypeStr(String incomeTypeStr) {
        this.incomeTypeStr = incomeTypeStr;
    }

    /**
     * 期望办卡时间 1月内 2 三月内 3 一年以上 4不确定
     *
     * @return 期望办卡时间 1月内 2 三月内 3 一年以上 4不确定
     */
    public Integer getExpectCardType() {
        // A null expected card type reads as 1. Note that this is the first listed choice, not an
        // "unknown" value.
        return expectCardType == null ? 1 : expectCardType;
    }

    /**
     * 期望办卡时间 1月内 2 三月内 3 一年以上 4不确定
     *
     * @param expectCardType 期望办卡时间 1月内 2 三月内 3 一年以上 4不确定
     */
    public void setExpectCardType(Integer expectCardType) {
        this.expectCardType = expectCardType;
    }

    /*
    * 期望办卡类型String 待定 大概以上
    * return
    * */
    public String getExpectCardTypeStr() {
        return expectCardTypeStr;
    }

    public void setExpectCardTypeStr(String expectCardTypeStr) {
        this.expectCardTypeStr = expectCardTypeStr;
    }

    /*
    * 健身经验 1 未知 2 无  3 有
    * return
    * */
    public Integer getGymExp() {
        // A null gym experience reads as 1, which the comment above lists as the unknown case.
        return gymExp == null ? 1 : gymExp;
    }

    /*
    * 健身经验 1 未知 2 无  3 有
    * */
    public void setGymExp(Integer gymExp) {
        this.gymExp = gymExp;
    }

    public String getGymExpStr() {
        return gymExpStr;
    }

    public void setGymExpStr(String gymExpStr) {
        this.gymExpStr = gymExpStr;
    }


    /*
* source 会员来源 1 : 自然到访 2:其他渠道 3:到店 4:朋友推荐
* return
* */
    public Integer getSource() {
        // A null source reads as 1.
        return source == null ? 1 : source;
    }

    /*
     * 设置source 会员来源 1 : 自然到访 2:其他渠道 3:到店 4:朋友推荐
     */
    public void setSource(Integer source) {
        this.source = source;
    }

    /*
    * 会员来源source String
    *  return
    * */
    public String getSourceStr() {
        // Only null is replaced here, with "". Unlike the getters that use StringUtils.isEmpty, an
        // empty string passes through unchanged.
        return sourceStr == null ? "" : sourceStr;
    }

    public void setSourceStr(String sourceStr) {
        this.sourceStr = sourceStr;
    }

    /*
     ** 备注
     */

    public String getNotes() {
        // A missing note is shown as "--".
        return StringUtils.isEmpty(notes) ? "--" : notes;
    }

    /*
    ** 备注
    */
    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * 跟进状态 联系不延续：1 已到访：2 已成交:3 已流失:4
     *
     * @return
     */
    public Integer getFollowupStatus() {
        // A null follow-up status reads as 1, the first state listed in the comment above.
        return followupStatus == null ? 1 : followupStatus;
    }

    /**
     * 跟进状态 联系不延续：1 已到访：2 已成交:3 已流失:4
     *
     * @param followupStatus
     */
    public void setFollowupStatus(Integer followupStatus) {
        this.followupStatus = followupStatus;
    }

    /*
     *  跟进状态 String  联系不延续：1 已到访：2 已成交:3 已流失:4
     *  return
     *  */
    public String getFollowupStatusStr() {
        return followupStatusStr;
    }

    /*
    * 跟进状态 String  联系不延续：1 已到访：2 已成交:3 已流失:4
    * */
    public void setFollowupStatusStr(String followupStatusStr) {
        this.followupStatusStr = followupStatusStr;
    }

    public Long getInitTimeTs() {
        // The fallback is not stored. Two calls on a record with no initTimeTs can return
        // different times, and a Parcel still carries null.
        return initTimeTs == null ? System.currentTimeMillis() : initTimeTs;
    }

    public void setInitTimeTs(Long initTimeTs) {
        this.initTimeTs = initTimeTs;
    }

    public String getInitTime() {
        return initTime;
    }

    public void setInitTime(String initTime) {
        this.initTime = initTime;
    }

    /**
     * 职业
     *
     * @return 职业
     */
    public Integer getJob() {
        return job;
    }

    /**
     * 职业
     *
     * @param job 职业
     */
    public void setJob(Integer job) {
        this.job = job;
    }


    /*
    * 爱好
    * return
    * */
    public String getHobby() {
        // A missing hobby is shown as "--".
        return StringUtils.isEmpty(hobby) ? "--" : hobby;
    }

    /*
    * 爱好
    * */
    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getJobStr() {
        // A missing job description is shown as "--". The numeric job field has no default.
        return StringUtils.isEmpty(jobStr) ? "--" : jobStr;
    }

    public void setJobStr(String jobStr) {
        this.jobStr = jobStr;
    }

    /**
     * 证件类型
     *
     * @return 证件类型
     */
    public String getIdType() {
        return idType;
    }

    /**
     * 证件类型
     *
     * @param idType 证件类型
     */
    public void setIdType(String idType) {
        this.idType = idType;
    }

    /**
     * 证件号码
     *
     * @return 证件号码
     */
    public String getIdNumber() {
        // A missing ID number becomes "", not "--", so the result can be placed directly into a
        // text field.
        return StringUtils.isEmpty(idNumber) ? "" : idNumber;
    }

    /**
     * 证件号码
     *
     * @param idNumber 证件号码
     */
    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    /**
     * 证件照片
     *
     * @return 证件照片
     */
    public String getIdPhoto() {
        return idPhoto;
    }

    /**
     * 证件照片
     *
     * @param idPhoto 证件照片
     */
    public void setIdPhoto(String idPhoto) {
        this.idPhoto = idPhoto;
    }

    /**
     * 姓名拼音
     *
     * @return 姓名拼音
     */
    public String getNamePinyin() {
        // The "#" default is what compareTo relies on. It guarantees a first character exists and
        // sorts names that have no pinyin after the others.
        return StringUtils.isEmpty(namePinyin) ? "#" : namePinyin;
    }

    /**
     * 姓名拼音
     *
     * @param namePinyin 姓名拼音
     */
    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    /**
     * 纬度
     * 默认值为0
     *
     * @return 纬度
     */
    public Double getLatitude() {
        // The int literal 0 is widened, so the result is 0.0 whenever latitude is null. The
        // ternary picks that branch before latitude could be unboxed. A stored 0.0 and a missing
        // value look the same to callers.
        return latitude == null ? 0 : latitude;
    }

    /**
     * 纬度
     *
     * @param latitude 纬度
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * 经度
     * 默认值为0
     *
     * @return 经度
     */
    public Double getLongitude() {
        // Works the same way as getLatitude(): a null longitude reads as 0.0.
        return longitude == null ? 0 : longitude;
    }

    /**
     * 经度
     *
     * @param longitude 经度
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }


    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    /*
    * 标签名以逗号连接
    * */
    public String getTagStr() {
        // Reads the traineeTags field directly instead of calling getTraineeTags(), so tags that
        // exist only in tagIds and tagName do not appear here. For example, tags named A and B
        // give "A,B", and a null or empty list gives "".
        StringBuilder stringBuilder = new StringBuilder();
        if (traineeTags != null && traineeTags.size() > 0) {
            for (int i = 0; i < traineeTags.size(); i++) {
                stringBuilder.append(traineeTags.get(i).getTagName());
                // The comma goes only between entries, so the result has no trailing separator.
                if (i + 1 < traineeTags.size()) {
                    stringBuilder.append(",");
                }
            }
        }
        return stringBuilder.toString();
    }

    public List<CenterTag> getTraineeTags() {
        // A null list is replaced by a new list stored in the field. The method returns the field
        // itself, so a caller that changes the returned list changes this record.
        if (traineeTags == null){
            traineeTags = new ArrayList<>();
        }
        // A list that already has entries is returned as it is, without looking at tagIds or
        // tagName.
        if (traineeTags.size()>0){
            return traineeTags;
        }
        // Builds tags only when the list is empty and tagIds is not. Ids and names are paired by
        // position after splitting both on commas. An id without a name, or a null tagName, gets
        // an empty name; every id must parse as a long, or this throws. Example: tagIds "3,7"
        // with tagName "A,B" gives tags (3, "A") and (7, "B").
        if (!TextUtils.isEmpty(tagIds)){
            String[] ids = tagIds.split(",");
            String[] names = (tagName == null ? "" : tagName).split(",");
            traineeTags.clear();
            for (int i = 0; i < ids.length; i++){
                CenterTag centerTag = new CenterTag();
                centerTag.setTagName(i < names.length ? names[i] : "");
                centerTag.setTagId(Long.parseLong(ids[i]));
                traineeTags.add(centerTag);
            }
        }

        return traineeTags;
    }

    public void setTraineeTags(List<CenterTag> traineeTags) {
        this.traineeTags = traineeTags;
    }

    public Long getSponsorId() {
        return sponsorId;
    }

    public void setSponsorId(Long sponsorId) {
        this.sponsorId = sponsorId;
    }

    public List<TraineePropInfo> getMoreInfos() {
        return moreInfos;
    }

    public void setMoreInfos(List<TraineePropInfo> moreInfos) {
        this.moreInfos = moreInfos;
    }

    public String getConsultantName() {
        // A missing consultant name is shown as "--".
        return StringUtils.isEmpty(consultantName) ? "--" : consultantName;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public Long getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(Long consultantId) {
        this.consultantId = consultantId;
    }


    public Long getLastModified() {
        return lastModified;
    }

    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }

    public Integer getStatus() {
        // Unlike most getters here, this one writes its default into the field, so the first call
        // changes the object.
        if (status == null) status = 0;
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getModifyTimeTs() {
        // Two levels of fallback: if modifyTimeTs is null this returns initTimeTs, and if that is
        // also null it returns the current time.
        return modifyTimeTs == null ? getInitTimeTs() : modifyTimeTs;
    }

    /*
    * 取出原来的值
    * */
    public Long getModifyTimeTs2() {
        return modifyTimeTs;
    }

    public void setModifyTimeTs(Long modifyTimeTs) {
        this.modifyTimeTs = modifyTimeTs;
    }

    public String getModifyTime() {
        // A missing modify time becomes "".
        return StringUtils.isEmpty(modifyTime) ? "" : modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * 联系人 1 男、2女
     *
     * @return
     */
    public Integer getLinkmanSex() {
        return linkmanSex;
    }

    /**
     * 联系人 1 男、2女
     *
     * @param linkmanSex
     */
    public void setLinkmanSex(Integer linkmanSex) {
        this.linkmanSex = linkmanSex;
    }

    public String getCountryCode() {
        // TextUtils.isEmpty treats null and "" alike, so either one yields "+86". getPhone()
        // places this value in front of the number.
        return TextUtils.isEmpty(countryCode) ? "+86" : countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * 是否体验过 1未体验 2已体验
     */
    public Integer getExperienceStatus() {
        return experienceStatus;
    }

    /*设置是否体验过*/
    public void setExperienceStatus(Integer experienceStatus) {
        this.experienceStatus = experienceStatus;
    }

    /*关注状态：0不关注  1已关注*/
    public Integer getFollow() {
        return follow;
    }

    /*设置关注状态*/
    public void setFollow(Integer follow) {
        this.follow = follow;
    }

    @Override
    public int compareTo(ProposedMemberLight another) {
        // Orders by the first character of getNamePinyin() only. That getter returns "#" when the
        // pinyin is empty, so substring(0, 1) always has a character to take. Equal initials give
        // 0. Otherwise, if this entry starts with "@" or the other starts with "#", the result is
        // -1, which puts "@" entries first and "#" entries last. Otherwise, if this starts with
        // "#" or the other with "@", the result is 1. Otherwise the two initials are compared as
        // strings. Example: "li" against "zhang" compares "l" with "z" and gives a negative
        // number, while "liu" against "li" gives 0 because only the initial counts.
        if (getNamePinyin().substring(0, 1).equals(another.getNamePinyin().substring(0, 1))) {
            return 0;
        }
        if (!getNamePinyin().substring(0, 1).equals("@") && !another.getNamePinyin().substring(0, 1).equals("#")) {
            if (getNamePinyin().substring(0, 1).equals("#") || another.getNamePinyin().substring(0, 1).equals("@")) {
                return 1;
            } else {
                return getNamePinyin().substring(0, 1).compareTo(another.getNamePinyin().substring(0, 1));
            }
        } else {
            return -1;
        }
    }

    /**
     * Sets only centerId, which the constructor requires, plus an optional id, sex and sexStr.
     * build() leaves all other fields of the new record null.
     */
    public static class Builder {
        public Long id;
        public Long centerId;
        public Integer sex;
        public String sexStr;

        public Builder(Long centerId) {
            this.centerId = centerId;
        }

        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        /**
         * Takes a primitive int, so this method cannot store a null. If it is never called, sex
         * stays null and getSex() supplies the default.
         */
        public Builder sex(int sex) {
            this.sex = sex;
            return this;
        }

        public Builder sexStr(String sexStr) {
            this.sexStr = sexStr;
            return this;
        }

        /**
         * Each call builds a new record from the builder's current values, so one builder can
         * produce several records.
         */
        public ProposedMemberLight build() {
            return new ProposedMemberLight(this);
        }
    }


    /**
     * Returns 0 because no field holds a file descriptor, the only case the Parcelable contract
     * flags through this value.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses writeValue for boxed numbers so that null survives the trip, writeString for strings,
     * and writeTypedList for the two lists. The Parcel constructor and readFromParcel read back in
     * this exact order, so adding, removing or moving a field here requires the same change in
     * both of them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.centerId);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeValue(this.sex);
        dest.writeString(this.sexStr);
        dest.writeString(this.birthday);
        dest.writeValue(this.birthdayTs);
        dest.writeString(this.address);
        dest.writeValue(this.incomeType);
        dest.writeString(this.incomeTypeStr);
        dest.writeValue(this.expectCardType);
        dest.writeString(this.expectCardTypeStr);
        dest.writeValue(this.gymExp);
        dest.writeString(this.gymExpStr);
        dest.writeValue(this.source);
        dest.writeString(this.sourceStr);
        dest.writeString(this.notes);
        dest.writeValue(this.followupStatus);
        dest.writeString(this.followupStatusStr);
        dest.writeValue(this.initTimeTs);
        dest.writeString(this.initTime);
        dest.writeValue(this.job);
        dest.writeString(this.hobby);
        dest.writeString(this.jobStr);
        dest.writeString(this.idType);
        dest.writeString(this.idNumber);
        dest.writeString(this.idPhoto);
        dest.writeString(this.namePinyin);
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
        dest.writeString(this.photo);
        dest.writeValue(this.fitnessGoal);
        dest.writeValue(this.followupCount);
        dest.writeValue(this.tagId);
        dest.writeString(this.tagIds);
        dest.writeString(this.tagName);
        dest.writeValue(this.weight);
        dest.writeValue(this.height);
        // writeTypedList accepts a null list and marks it so that createTypedArrayList returns
        // null on the reading side.
        dest.writeTypedList(this.traineeTags);
        dest.writeValue(this.sponsorId);
        dest.writeTypedList(this.moreInfos);
        dest.writeValue(this.consultantFlag);
        dest.writeValue(this.consultantId);
        dest.writeString(this.consultantName);
        dest.writeValue(this.lastModified);
        dest.writeValue(this.status);
        dest.writeValue(this.modifyTimeTs);
        dest.writeString(this.modifyTime);
        dest.writeValue(this.linkmanSex);
        dest.writeValue(this.trainerId);
        dest.writeValue(this.linkerId);
        dest.writeString(this.linkerName);
        dest.writeString(this.linkerPhone);
        dest.writeValue(this.linkerSex);
        dest.writeString(this.countryCode);
        dest.writeValue(this.experienceStatus);
        dest.writeValue(this.follow);
        dest.writeString(this.sponsorName);
        dest.writeString(this.sponsorPhone);
        dest.writeString(this.trainerNames);
        dest.writeValue(this.memberCardStatus);
        dest.writeString(this.memberCardStatusStr);
        dest.writeValue(this.trainingClassStatus);
        dest.writeString(this.trainingClassStatusStr);
        dest.writeValue(this.trainingClassExperienceStatus);
        dest.writeString(this.trainingClassExperienceStatusStr);
        dest.writeValue(this.recordDate);
        dest.writeValue(this.firstBuyCardTs);
        dest.writeValue(this.trainingClassFirstBuyCardTs);
    }

    /**
     * Overwrites every field of an existing object from a Parcel positioned where a matching
     * writeToParcel began. It is not part of the Parcelable interface. It mirrors the Parcel
     * constructor line for line, so the two must be changed together.
     */
    public void readFromParcel(Parcel source) {
        // readValue returns an Object, and the type tag writeValue stored decides its class, so
        // the cast holds only while the write and read sequences stay aligned.
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.centerId = (Long) source.readValue(Long.class.getClassLoader());
        this.name = source.readString();
        this.phone = source.readString();
        this.sex = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sexStr = source.readString();
        this.birthday = source.readString();
        this.birthdayTs = (Long) source.readValue(Long.class.getClassLoader());
        this.address = source.readString();
        this.incomeType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.incomeTypeStr = source.readString();
        this.expectCardType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.expectCardTypeStr = source.readString();
        this.gymExp = (Integer) source.readValue(Integer.class.getClassLoader());
        this.gymExpStr = source.readString();
        this.source = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sourceStr = source.readString();
        this.notes = source.readString();
        this.followupStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.followupStatusStr = source.readString();
        this.initTimeTs = (Long) source.readValue(Long.class.getClassLoader());
        this.initTime = source.readString();
        this.job = (Integer) source.readValue(Integer.class.getClassLoader());
        this.hobby = source.readString();
        this.jobStr = source.readString();
        this.idType = source.readString();
        this.idNumber = source.readString();
        this.idPhoto = source.readString();
        this.namePinyin = source.readString();
        this.latitude = (Double) source.readValue(Double.class.getClassLoader());
        this.longitude = (Double) source.readValue(Double.class.getClassLoader());
        this.photo = source.readString();
        this.fitnessGoal = (Integer) source.readValue(Integer.class.getClassLoader());
        this.followupCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.tagId = (Long) source.readValue(Long.class.getClassLoader());
        this.tagIds = source.readString();
        this.tagName = source.readString();
        this.weight = (Double) source.readValue(Double.class.getClassLoader());
        this.height = (Double) source.readValue(Double.class.getClassLoader());
        // The list is built through CenterTag.CREATOR, which requires CenterTag to stay
        // Parcelable. A null list written earlier is read back as null.
        this.traineeTags = source.createTypedArrayList(CenterTag.CREATOR);
        this.sponsorId = (Long) source.readValue(Long.class.getClassLoader());
        this.moreInfos = source.createTypedArrayList(TraineePropInfo.CREATOR);
        this.consultantFlag = (Integer) source.readValue(Integer.class.getClassLoader());
        this.consultantId = (Long) source.readValue(Long.class.getClassLoader());
        this.consultantName = source.readString();
        this.lastModified = (Long) source.readValue(Long.class.getClassLoader());
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.modifyTimeTs = (Long) source.readValue(Long.class.getClassLoader());
        this.modifyTime = source.readString();
        this.linkmanSex = (Integer) source.readValue(Integer.class.getClassLoader());
        this.trainerId = (Long) source.readValue(Long.class.getClassLoader());
        this.linkerId = (Long) source.readValue(Long.class.getClassLoader());
        this.linkerName = source.readString();
        this.linkerPhone = source.readString();
        this.linkerSex = (Integer) source.readValue(Integer.class.getClassLoader());
        this.countryCode = source.readString();
        this.experienceStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.follow = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sponsorName = source.readString();
        this.sponsorPhone = source.readString();
        this.trainerNames = source.readString();
        this.memberCardStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.memberCardStatusStr = source.readString();
        this.trainingClassStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.trainingClassStatusStr = source.readString();
        this.trainingClassExperienceStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.trainingClassExperienceStatusStr = source.readString();
        this.recordDate = (Long) source.readValue(Long.class.getClassLoader());
        this.firstBuyCardTs = (Long) source.readValue(Long.class.getClassLoader());
        this.trainingClassFirstBuyCardTs = (Long) source.readValue(Long.class.getClassLoader());
    }

    /**
     * Used by CREATOR to rebuild a record. It reads the same sequence as readFromParcel, into a
     * new object.
     */
    public ProposedMemberLight(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.centerId = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.phone = in.readString();
        this.sex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sexStr = in.readString();
        this.birthday = in.readString();
        this.birthdayTs = (Long) in.readValue(Long.class.getClassLoader());
        this.address = in.readString();
        this.incomeType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.incomeTypeStr = in.readString();
        this.expectCardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expectCardTypeStr = in.readString();
        this.gymExp = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gymExpStr = in.readString();
        this.source = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sourceStr = in.readString();
        this.notes = in.readString();
        this.followupStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.followupStatusStr = in.readString();
        this.initTimeTs = (Long) in.readValue(Long.class.getClassLoader());
        this.initTime = in.readString();
        this.job = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hobby = in.readString();
        this.jobStr = in.readString();
        this.idType = in.readString();
        this.idNumber = in.readString();
        this.idPhoto = in.readString();
        this.namePinyin = in.readString();
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
        this.photo = in.readString();
        this.fitnessGoal = (Integer) in.readValue(Integer.class.getClassLoader());
        this.followupCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tagId = (Long) in.readValue(Long.class.getClassLoader());
        this.tagIds = in.readString();
        this.tagName = in.readString();
        this.weight = (Double) in.readValue(Double.class.getClassLoader());
        this.height = (Double) in.readValue(Double.class.getClassLoader());
        this.traineeTags = in.createTypedArrayList(CenterTag.CREATOR);
        this.sponsorId = (Long) in.readValue(Long.class.getClassLoader());
        this.moreInfos = in.createTypedArrayList(TraineePropInfo.CREATOR);
        this.consultantFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.consultantId = (Long) in.readValue(Long.class.getClassLoader());
        this.consultantName = in.readString();
        this.lastModified = (Long) in.readValue(Long.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.modifyTimeTs = (Long) in.readValue(Long.class.getClassLoader());
        this.modifyTime = in.readString();
        this.linkmanSex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.linkerId = (Long) in.readValue(Long.class.getClassLoader());
        this.linkerName = in.readString();
        this.linkerPhone = in.readString();
        this.linkerSex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.countryCode = in.readString();
        this.experienceStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.follow = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sponsorName = in.readString();
        this.sponsorPhone = in.readString();
        this.trainerNames = in.readString();
        this.memberCardStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.memberCardStatusStr = in.readString();
        this.trainingClassStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trainingClassStatusStr = in.readString();
        this.trainingClassExperienceStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trainingClassExperienceStatusStr = in.readString();
        this.recordDate = (Long) in.readValue(Long.class.getClassLoader());
        this.firstBuyCardTs = (Long) in.readValue(Long.class.getClassLoader());
        this.trainingClassFirstBuyCardTs = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android finds this static field to unparcel records. newArray lets it allocate a typed array
     * when it reads several records at once.
     */
    public static final Creator<ProposedMemberLight> CREATOR = new Creator<ProposedMemberLight>() {
        @Override
        public ProposedMemberLight createFromParcel(Parcel source) {
            return new ProposedMemberLight(source);
        }

        @Override
        public ProposedMemberLight[] newArray(int size) {
            return new ProposedMemberLight[size];
        }
    };

    public Integer getMemberCardStatus() {
        return memberCardStatus;
    }

    public void setMemberCardStatus(Integer memberCardStatus) {
        this.memberCardStatus = memberCardStatus;
    }

    public String getMemberCardStatusStr() {
        return memberCardStatusStr;
    }

    public void setMemberCardStatusStr(String memberCardStatusStr) {
        this.memberCardStatusStr = memberCardStatusStr;
    }

    public Integer getTrainingClassStatus() {
        return trainingClassStatus;
    }

    public void setTrainingClassStatus(Integer trainingClassStatus) {
        this.trainingClassStatus = trainingClassStatus;
    }

    public String getTrainingClassStatusStr() {
        return trainingClassStatusStr;
    }

    public void setTrainingClassStatusStr(String trainingClassStatusStr) {
        this.trainingClassStatusStr = trainingClassStatusStr;
    }

    public Integer getTrainingClassExperienceStatus() {
        return trainingClassExperienceStatus;
    }

    public void setTrainingClassExperienceStatus(Integer trainingClassExperienceStatus) {
        this.trainingClassExperienceStatus = trainingClassExperienceStatus;
    }

    public String getTrainingClassExperienceStatusStr() {
        return trainingClassExperienceStatusStr;
    }

    public void setTrainingClassExperienceStatusStr(String trainingClassExperienceStatusStr) {
        this.trainingClassExperienceStatusStr = trainingClassExperienceStatusStr;
    }

    public Long getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(Long recordDate) {
        this.recordDate = recordDate;
    }

    public Long getFirstBuyCardTs() {
        return firstBuyCardTs;
    }

    public void setFirstBuyCardTs(Long firstBuyCardTs) {
        this.firstBuyCardTs = firstBuyCardTs;
    }

    public Long getTrainingClassFirstBuyCardTs() {
        return trainingClassFirstBuyCardTs;
    }

    public void setTrainingClassFirstBuyCardTs(Long trainingClassFirstBuyCardTs) {
        this.trainingClassFirstBuyCardTs = trainingClassFirstBuyCardTs;
    }
}
