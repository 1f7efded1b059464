/*
 * Carries one locker's state between Android components: its ids, the locker number and its
 * numeric part, status and usage-status codes with their text, the bound IC card number, whether
 * the previous rent has expired, minutes left on the current rent, and a version. writeToParcel
 * flattens the thirteen fields in a fixed order. Both the Parcel constructor (reached through
 * CREATOR) and readFromParcel read them back in that same order. Boxed numbers and the Boolean go
 * through writeValue/readValue, which tag each value so that null survives the trip, and strings
 * use writeString/readString, which also keep null.
 */
package com.tortelin.consultant.domain.admin.locker;

import android.os.Parcel;
import android.os.Parcelable;

public class LockerLight implements Parcelable {
    /**
     * Android finds this static field by name to rebuild a LockerLight from a parcel.
     * createFromParcel hands the parcel to the Parcel constructor, and newArray returns an array
     * of the given size with every slot null.
     */
    public static final Parcelable.Creator<LockerLight> CREATOR = new Parcelable.Creator<LockerLight>() {
        @Override
        public LockerLight createFromParcel(Parcel in) {
            return new LockerLight(in);
        }

        @Override
        public LockerLight[] newArray(int size) {
            return new LockerLight[size];
        }
    };
    // 储物柜id
    public Long id;
    // 类型id
    public Long typeId;
    // 编号 如A001
    public String number;
    // 当前柜子状态
    public Integer status;
    // 当前柜子状态描述
    public String statusStr;
    // 储物柜关于使用状态(正常，已预约，寄存)分类
    public Integer usageStatus;
    // 储物柜使用状态描述 (正常，已预约，寄存) 分类
    public String usageStatusStr;
    // 当前储物柜绑定的IC卡卡号
    public String icCardNumber;
    // 前一次租赁的储物柜是否已经过期，如果前一次已经过期，必须先取物，才能再租
    public Boolean currentRentExpired;
    // 储物柜number的数字部分，用于排序这里先用作后台排序用不显示在编号后面
    public Integer numberValue;
    // 类型名称
    public String typeStr;
    // 储物柜当前租给了某一会员，到期时间距离现在的分钟数
    public Long rentRemainMins;
    // 版本
    public Integer version;

    /**
     * Leaves every field null; callers then fill it through the public fields or the setters.
     */
    public LockerLight() {
    }

    public Boolean getCurrentRentExpired() {
        return currentRentExpired;
    }

    public void setCurrentRentExpired(Boolean currentRentExpired) {
        this.currentRentExpired = currentRentExpired;
    }

    public String getIcCardNumber() {
        return icCardNumber;
    }

    public void setIcCardNumber(String icCardNumber) {
        this.icCardNumber = icCardNumber;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Integer getNumberValue() {
        return numberValue;
    }

    public void setNumberValue(Integer numberValue) {
        this.numberValue = numberValue;
    }

    public Long getRentRemainMins() {
        return rentRemainMins;
    }

    public void setRentRemainMins(Long rentRemainMins) {
        this.rentRemainMins = rentRemainMins;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public Long getTypeId() {
        return typeId;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public Integer getUsageStatus() {
        return usageStatus;
    }

    public void setUsageStatus(Integer usageStatus) {
        this.usageStatus = usageStatus;
    }

    public String getUsageStatusStr() {
        return usageStatusStr;
    }

    public void setUsageStatusStr(String usageStatusStr) {
        this.usageStatusStr = usageStatusStr;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }


    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format: the Parcel constructor and readFromParcel must
     * consume exactly this sequence. Adding, removing or reordering a field means changing all
     * three methods together; otherwise later fields are read from the wrong positions and the
     * casts on them can fail.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(typeId);
        dest.writeString(number);
        dest.writeValue(status);
        dest.writeString(statusStr);
        dest.writeValue(usageStatus);
        dest.writeString(usageStatusStr);
        dest.writeString(icCardNumber);
        dest.writeValue(currentRentExpired);
        dest.writeValue(numberValue);
        dest.writeString(typeStr);
        dest.writeValue(rentRemainMins);
        dest.writeValue(version);
    }

    /**
     * Overwrites every field of an existing instance from a parcel positioned at the start of a
     * LockerLight written by writeToParcel, repeating the constructor's reads one for one.
     */
    public void readFromParcel(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        typeId = (Long) in.readValue(Long.class.getClassLoader());
        number = in.readString();
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        statusStr = in.readString();
        usageStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        usageStatusStr = in.readString();
        icCardNumber = in.readString();
        // Reading through readValue keeps three states for this flag: true, false, and null when
        // it was never set.
        currentRentExpired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        numberValue = (Integer) in.readValue(Integer.class.getClassLoader());
        typeStr = in.readString();
        rentRemainMins = (Long) in.readValue(Long.class.getClassLoader());
        version = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Used by CREATOR; when it returns, the parcel's position is just past this locker, which lets
     * LockerList read several of them back to back.
     */
    public LockerLight(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        typeId = (Long) in.readValue(Long.class.getClassLoader());
        number = in.readString();
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        statusStr = in.readString();
        usageStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        usageStatusStr = in.readString();
        icCardNumber = in.readString();
        currentRentExpired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        numberValue = (Integer) in.readValue(Integer.class.getClassLoader());
        typeStr = in.readString();
        rentRemainMins = (Long) in.readValue(Long.class.getClassLoader());
        version = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
