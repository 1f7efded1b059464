/*
 * Describes one device record with identity, address, type, status, safeState, syncTime and
 * moduleNumber, and can be passed between Android components as a Parcelable. writeToParcel writes
 * twelve fields in a fixed order starting with id, and both the Parcel constructor and
 * readFromParcel read them back in exactly that order; changing one of the three without mirroring
 * it in the other two makes later fields read from the wrong slots. An instance built with the
 * no-argument constructor starts with status 1 and safeState true, but unparcelling replaces both
 * with whatever was written, including null.
 */
package com.tortelin.consultant.domain.admin.light;

import android.os.Parcel;
import android.os.Parcelable;

public class LampCtrDevice implements Parcelable {

    /** 中心ID */
    public Long centerId;

    /** 设备ID */
    public String deviceId;

    /** MAC地址 */
    public String deviceMac;

    /** 设备别名 */
    public String deviceAlias;

    /** 设备名称 */
    public String deviceName;

    /** 设备IP */
    public String deviceIp;

    /** 设备类型 */
    public Integer deviceType;

    /** 状态 */
    public Integer status = 1;

    /**
     * Boxed Boolean, so it can hold null after setSafeState(null) or unparcelling, and
     * getSafeState returns that null unchanged.
     */
    public Boolean safeState = true;

    public Long syncTime;

    public Integer moduleNumber;

    /** ID */
    public Long id;

    public Long getCenterId() {
        return centerId;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public Long getId() {
        return id;
    }

    /**
     * Null reads as 0 without touching the field, unlike getStatus and getSafeState, which return
     * whatever is stored.
     */
    public Integer getModuleNumber() {
        return moduleNumber == null ? 0 : moduleNumber;
    }

    public Boolean getSafeState() {
        return safeState;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getSyncTime() {
        return syncTime;
    }

    /**
     * Reads the layout writeToParcel produces: two Longs, five Strings, then Integer, Integer,
     * Boolean, Long, Integer. Field initializers run before this body, so the defaults for status
     * and safeState are overwritten by the parcelled values.
     */
    public LampCtrDevice(Parcel in) {
        this.id = (Long)in.readValue((Long.class.getClassLoader()));
        this.centerId = (Long)in.readValue((Long.class.getClassLoader()));
        this.deviceId = in.readString();
        this.deviceMac = in.readString();
        this.deviceAlias = in.readString();
        this.deviceName = in.readString();
        this.deviceIp = in.readString();
        this.deviceType = (Integer)in.readValue((Integer.class.getClassLoader()));
        // A null written for status comes back as null here, not as the default 1.
        this.status = (Integer)in.readValue((Integer.class.getClassLoader()));
        this.safeState = (Boolean)in.readValue((Boolean.class.getClassLoader()));
        this.syncTime = (Long)in.readValue((Long.class.getClassLoader()));
        this.moduleNumber = (Integer)in.readValue((Integer.class.getClassLoader()));
    }

    public LampCtrDevice() {

    }

    /**
     * Refills an existing object in place; the parcel must be positioned at data written by
     * writeToParcel, or the casts below can fail or fields can receive the wrong values.
     */
    public void readFromParcel(Parcel in) {

        this.id = (Long)in.readValue((Long.class.getClassLoader()));
        this.centerId = (Long)in.readValue((Long.class.getClassLoader()));
        this.deviceId = in.readString();
        this.deviceMac = in.readString();
        this.deviceAlias = in.readString();
        this.deviceName = in.readString();
        this.deviceIp = in.readString();
        this.deviceType = (Integer)in.readValue((Integer.class.getClassLoader()));
        this.status = (Integer)in.readValue((Integer.class.getClassLoader()));
        this.safeState = (Boolean)in.readValue((Boolean.class.getClassLoader()));
        this.syncTime = (Long)in.readValue((Long.class.getClassLoader()));
        this.moduleNumber = (Integer)in.readValue((Integer.class.getClassLoader()));
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setModuleNumber(Integer moduleNumber) {
        this.moduleNumber = moduleNumber;
    }

    public void setSafeState(Boolean safeState) {
        this.safeState = safeState;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSyncTime(Long syncTime) {
        this.syncTime = syncTime;
    }

    /**
     * Returns 0 because every field is a String or a boxed number or Boolean, none of which is a
     * file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeValue tags each boxed value with its type so numbers, Booleans and nulls all
        // round-trip; the five String fields use writeString, which also accepts null.
        dest.writeValue(this.id);
        dest.writeValue(this.centerId);
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceMac);
        dest.writeString(this.deviceAlias);
        dest.writeString(this.deviceName);
        dest.writeString(this.deviceIp);
        dest.writeValue(this.deviceType);
        dest.writeValue(this.status);
        dest.writeValue(this.safeState);
        dest.writeValue(this.syncTime);
        dest.writeValue(this.moduleNumber);
    }

    /**
     * The platform looks up this static field to rebuild instances from a parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<LampCtrDevice> CREATOR = new Creator<LampCtrDevice>() {
        @Override
        public LampCtrDevice createFromParcel(Parcel in) {
            return new LampCtrDevice(in);
        }

        @Override
        public LampCtrDevice[] newArray(int size) {
            return new LampCtrDevice[size];
        }
    };
}
