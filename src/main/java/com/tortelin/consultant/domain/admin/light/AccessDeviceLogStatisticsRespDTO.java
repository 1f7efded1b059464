/*
 * Carries a count for one device and can cross Android component boundaries as a Parcelable.
 * writeToParcel writes deviceId, deviceName and count in that order, and both the Parcel
 * constructor and readFromParcel read them back in the same order, so a new field must be added at
 * the same position in all three.
 */
package com.tortelin.consultant.domain.admin.light;

import android.os.Parcel;
import android.os.Parcelable;

public class AccessDeviceLogStatisticsRespDTO implements Parcelable {

    /** 数量 */
    public Integer count;

    /** 设备ID */
    public Long deviceId;

    /** 设备名称 */
    public String deviceName;

    public Integer getCount() {
        // A null count reads as 0, but the field itself stays null; getDeviceName likewise yields
        // "" for null while getDeviceId returns null unchanged.
        return count == null ? 0 : count;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName == null ? "" : deviceName;
    }

    public AccessDeviceLogStatisticsRespDTO(Parcel in) {
        // readValue returns a boxed value or null, so a null deviceId or count survives the round
        // trip.
        this.deviceId = (Long)in.readValue((Long.class.getClassLoader()));
        this.deviceName = in.readString();
        this.count = (Integer)in.readValue((Integer.class.getClassLoader()));
    }

    public AccessDeviceLogStatisticsRespDTO() {

    }

    /**
     * Refills an existing instance in place and expects a parcel positioned at data written by
     * writeToParcel.
     */
    public void readFromParcel(Parcel in) {

        this.deviceId = (Long)in.readValue((Long.class.getClassLoader()));
        this.deviceName = in.readString();
        this.count = (Integer)in.readValue((Integer.class.getClassLoader()));
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.deviceId);
        dest.writeString(this.deviceName);
        dest.writeValue(this.count);
    }
    /**
     * The platform looks up this static field to rebuild instances; newArray only allocates an
     * array of nulls.
     */
    public static  final Creator<AccessDeviceLogStatisticsRespDTO> CREATOR = new Creator<AccessDeviceLogStatisticsRespDTO>() {
        @Override
        public AccessDeviceLogStatisticsRespDTO createFromParcel(Parcel in) {
            return new AccessDeviceLogStatisticsRespDTO(in);
        }

        @Override
        public AccessDeviceLogStatisticsRespDTO[] newArray(int size) {
            return new AccessDeviceLogStatisticsRespDTO[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
}
