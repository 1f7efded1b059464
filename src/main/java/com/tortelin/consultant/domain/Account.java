/*
 * Parcelable account record whose fields are filled by Gson, where nickName also accepts the key
 * nickname, and copied across Android parcels. Several getters substitute defaults for missing
 * values: an empty string for name and nickName, 1 for sex, "男" for sexStr, "+86" for countryCode,
 * and photo in place of an empty personalPortrait. getPhone reads the current fitness center from
 * UserInfoManager and prefixes the country code when international phones are enabled there.
 * writeToParcel, readFromParcel and the Parcel constructor must keep the same field order and the
 * same read or write method per field, because a parcel stores values by position only.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.UserInfoManager;
import com.google.gson.annotations.SerializedName;

public class Account implements Parcelable {

    public Long id;
    /**
     * 姓名
     */
    public String name;
    /**
     * 昵称
     */
    @SerializedName(value = "nickName", alternate = "nickname")
    public String nickName;
    /**
     * Read and written only by its own accessors; getDisplayName(String) ignores this field and
     * uses nickName.
     */
    public String displayName;
    /**
     * 微信名称
     */
    public String wechatName;
    /**
     * 微信ID
     */
    public String wechatId;
    /**
     * 生日
     */
    public Long birthday;
    /**
     * 性别，未设置时为1
     */
    public Integer sex;

    public String sexStr;
    /**
     * 账号类型
     */
    public Integer accountType;
    /**
     * 手机号
     */
    public String phone;

    public String countryCode;
    /**
     * 头像地址
     */
    public String photo;
    /**
     * 个人肖像照
     */
    public String personalPortrait;
    /**
     * 关注状态
     */
    public Integer subscribe;
    public Integer status;    //用户状态

    public String address;//地址
    public Integer source;//来源
    public String ssid;
    /**
     * 证件类型
     */
    public String idType;
    /**
     * 证件号码
     */
    public String idNumber;
    /**
     * 身高
     */
    public Double height;
    /**
     * 体重
     */
    public Double weight;
    /**
     * 等级id
     */
    public Long levelId;
    /**
     * 等级名称
     */
    public String levelName;

    public String levelIcon;
    /**
     * 允许刷期限卡
     */
    public Boolean enableFrequencyCardPass;
    /**
     * 允许刷储值卡
     */
    public Boolean enableValueCardPass;

    public Account() {
    }

    public Integer getAccountType() {
        return accountType;
    }

    public String getAddress() {
        return address;
    }

    public Long getBirthday() {
        return birthday;
    }

    /**
     * Null or empty countryCode yields "+86"; for example "" gives "+86", while "+1" is returned
     * unchanged.
     */
    public String getCountryCode() {
        return TextUtils.isEmpty(countryCode) ? "+86" : countryCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returns nickName when StringUtils.isEmpty reports it as non-empty, otherwise the given
     * default; the displayName field plays no part here.
     */
    public String getDisplayName(String defaultName) {
        if (!StringUtils.isEmpty(nickName)) {
            return nickName;
        }
        return defaultName;
    }

    public Boolean getEnableFrequencyCardPass() {
        return enableFrequencyCardPass;
    }

    public Boolean getEnableValueCardPass() {
        return enableValueCardPass;
    }

    public Double getHeight() {
        return height;
    }

    public Long getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdType() {
        return idType;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public Long getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    /**
     * Null becomes an empty string so callers can concatenate or measure it without a null check;
     * a stored empty value is returned as is.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    /**
     * Falls back to photo when the portrait is null or empty, so the result can still be null if
     * photo is unset; getPersonalPortraitRaw gives the stored value alone.
     */
    public String getPersonalPortrait() {
        return TextUtils.isEmpty(personalPortrait) ? getPhoto() : personalPortrait;
    }

    public String getPersonalPortraitRaw() {
        return personalPortrait;
    }

    /**
     * Requires UserInfoManager to hold a fitness center, since its result is dereferenced
     * directly. Only Boolean.TRUE adds the prefix, so null or false return phone unchanged. With
     * the flag on, countryCode null and phone "5551234", the result is "+86 5551234"; a null phone
     * gives "+86 null" through string concatenation.
     */
    public String getPhone() {
        Boolean supportInternationalPhone = UserInfoManager.getInstance().getFitnessCenter().getSupportInternationalPhone();
        if (Boolean.TRUE.equals(supportInternationalPhone)) {
            return getCountryCode() + " " + phone;
        }
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Unset sex reads as 1, matching the field's documented default, while the field itself stays
     * null.
     */
    public Integer getSex() {
        return sex == null ? 1 : sex;
    }

    /**
     * Null or empty sexStr reads as "男"; this default is computed separately from the sex field.
     */
    public String getSexStr() {
        return StringUtils.isEmpty(sexStr) ? "男" : sexStr;
    }

    public Integer getSource() {
        return source;
    }

    public String getSsid() {
        return ssid;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSubscribe() {
        return subscribe;
    }

    public String getWechatId() {
        return wechatId;
    }

    public String getWechatName() {
        return wechatName;
    }

    public Double getWeight() {
        return weight;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEnableFrequencyCardPass(Boolean enableFrequencyCardPass) {
        this.enableFrequencyCardPass = enableFrequencyCardPass;
    }

    public void setEnableValueCardPass(Boolean enableValueCardPass) {
        this.enableValueCardPass = enableValueCardPass;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPersonalPortrait(String personalPortrait) {
        this.personalPortrait = personalPortrait;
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

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubscribe(Integer subscribe) {
        this.subscribe = subscribe;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed fields go through writeValue, which writes a type tag before the value so null
        // survives the round trip; writeString handles null itself. This order is the contract
        // both readers follow.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.nickName);
        dest.writeString(this.displayName);
        dest.writeString(this.wechatName);
        dest.writeString(this.wechatId);
        dest.writeValue(this.birthday);
        dest.writeValue(this.sex);
        dest.writeString(this.sexStr);
        dest.writeValue(this.accountType);
        dest.writeString(this.phone);
        dest.writeString(this.countryCode);
        dest.writeString(this.photo);
        dest.writeString(this.personalPortrait);
        dest.writeValue(this.subscribe);
        dest.writeValue(this.status);
        dest.writeString(this.address);
        dest.writeValue(this.source);
        dest.writeString(this.ssid);
        dest.writeString(this.idType);
        dest.writeString(this.idNumber);
        dest.writeValue(this.height);
        dest.writeValue(this.weight);
        dest.writeValue(this.levelId);
        dest.writeString(this.levelName);
        dest.writeString(this.levelIcon);
        dest.writeValue(this.enableFrequencyCardPass);
        dest.writeValue(this.enableValueCardPass);
    }

    /**
     * Refills an existing instance in writeToParcel order, line for line the same as the Parcel
     * constructor, so a new field has to be added in all three places.
     */
    public void readFromParcel(Parcel source) {
        // readValue returns Object; the cast succeeds because the matching write stored a Long or
        // null at this position.
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.name = source.readString();
        this.nickName = source.readString();
        this.displayName = source.readString();
        this.wechatName = source.readString();
        this.wechatId = source.readString();
        this.birthday = (Long) source.readValue(Long.class.getClassLoader());
        this.sex = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sexStr = source.readString();
        this.accountType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.phone = source.readString();
        this.countryCode = source.readString();
        this.photo = source.readString();
        this.personalPortrait = source.readString();
        this.subscribe = (Integer) source.readValue(Integer.class.getClassLoader());
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.address = source.readString();
        this.source = (Integer) source.readValue(Integer.class.getClassLoader());
        this.ssid = source.readString();
        this.idType = source.readString();
        this.idNumber = source.readString();
        this.height = (Double) source.readValue(Double.class.getClassLoader());
        this.weight = (Double) source.readValue(Double.class.getClassLoader());
        this.levelId = (Long) source.readValue(Long.class.getClassLoader());
        this.levelName = source.readString();
        this.levelIcon = source.readString();
        this.enableFrequencyCardPass = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.enableValueCardPass = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Used by CREATOR; reads the fields in exactly the order writeToParcel wrote them.
     */
    public Account(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.nickName = in.readString();
        this.displayName = in.readString();
        this.wechatName = in.readString();
        this.wechatId = in.readString();
        this.birthday = (Long) in.readValue(Long.class.getClassLoader());
        this.sex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sexStr = in.readString();
        this.accountType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.phone = in.readString();
        this.countryCode = in.readString();
        this.photo = in.readString();
        this.personalPortrait = in.readString();
        this.subscribe = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.address = in.readString();
        this.source = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ssid = in.readString();
        this.idType = in.readString();
        this.idNumber = in.readString();
        this.height = (Double) in.readValue(Double.class.getClassLoader());
        this.weight = (Double) in.readValue(Double.class.getClassLoader());
        this.levelId = (Long) in.readValue(Long.class.getClassLoader());
        this.levelName = in.readString();
        this.levelIcon = in.readString();
        this.enableFrequencyCardPass = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.enableValueCardPass = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android looks up this static field named CREATOR to rebuild Account objects from a parcel;
     * newArray only allocates an empty array.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel source) {
            return new Account(source);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };
}
