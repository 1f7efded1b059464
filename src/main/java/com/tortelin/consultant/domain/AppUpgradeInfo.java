/*
 * Parcelable description of an app upgrade: version name and code, title, new-feature text,
 * download URL, file size, upgrade type, and pop-up count and interval. Most fields are boxed and
 * may be null, but popTimes starts at 0 and popInterval is a primitive long that defaults to 0.
 * Instances pass between components through writeToParcel and the Parcel constructor, which write
 * and read the fields in one fixed order.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class AppUpgradeInfo implements Parcelable {

    public Long id;
    //创建时间
    public Long createTime;
    //应用类型
    public Integer appType;
    //版本名称
    public String versionName;
    //标题
    public String title;
    //新增功能
    public String newFeature;
    //版本地址
    public String apkUrl;
    //文件大小
    public String fileSize;
    //升级类型
    public Integer upgradeType;

    /**
     * Starts at 0 rather than null, but the setter or a parcel read can still make it null, since
     * the value is written with writeValue.
     */
    public Integer popTimes = 0;

    /**
     * Primitive, so it can never be null; it is written with writeLong rather than writeValue, and
     * the reader must call readLong at the same position.
     */
    public long popInterval  = 0;

    public Integer versionCode;

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public Integer getPopTimes() {
        return popTimes;
    }

    public long getPopInterval() {
        return popInterval;
    }

    public void setPopInterval(long popInterval) {
        this.popInterval = popInterval;
    }

    public void setPopTimes(Integer popTimes) {
        this.popTimes = popTimes;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public Integer getAppType() {
        return appType;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getFileSize() {
        return fileSize;
    }

    public Long getId() {
        return id;
    }

    public String getNewFeature() {
        return newFeature;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUpgradeType() {
        return upgradeType;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setAppType(Integer appType) {
        this.appType = appType;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNewFeature(String newFeature) {
        this.newFeature = newFeature;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpgradeType(Integer upgradeType) {
        this.upgradeType = upgradeType;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }


    public AppUpgradeInfo() {
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor exactly: boxed fields use writeValue so null is
        // kept, strings use writeString, and popInterval uses writeLong.
        dest.writeValue(this.id);
        dest.writeValue(this.createTime);
        dest.writeValue(this.appType);
        dest.writeString(this.versionName);
        dest.writeString(this.title);
        dest.writeString(this.newFeature);
        dest.writeString(this.apkUrl);
        dest.writeString(this.fileSize);
        dest.writeValue(this.upgradeType);
        dest.writeValue(this.popTimes);
        dest.writeLong(this.popInterval);
        dest.writeValue(this.versionCode);
    }

    /**
     * Used by CREATOR; each read mirrors the write at the same position, and reading popInterval
     * with readValue instead of readLong would misalign every field after it.
     */
    public AppUpgradeInfo(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
        this.appType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.versionName = in.readString();
        this.title = in.readString();
        this.newFeature = in.readString();
        this.apkUrl = in.readString();
        this.fileSize = in.readString();
        this.upgradeType = (Integer) in.readValue(Integer.class.getClassLoader());
        // The field initializer sets 0 first, but this assignment replaces it, so a popTimes
        // written as null comes back null rather than 0.
        this.popTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.popInterval = in.readLong();
        this.versionCode = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel; newArray only
     * allocates the empty array.
     */
    public static final Creator<AppUpgradeInfo> CREATOR = new Creator<AppUpgradeInfo>() {
        @Override
        public AppUpgradeInfo createFromParcel(Parcel source) {
            return new AppUpgradeInfo(source);
        }

        @Override
        public AppUpgradeInfo[] newArray(int size) {
            return new AppUpgradeInfo[size];
        }
    };
}
