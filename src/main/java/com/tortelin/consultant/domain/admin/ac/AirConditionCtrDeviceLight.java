/*
 * Describes one air-conditioner control device: ids, name, serial and access numbers, control
 * type, online and power-switch flags, and a nested AirConditioningInfo with live readings.
 * Getters replace nulls with defaults ("--", 1, false) and create the nested info on first access,
 * so views can read them without null checks. It is Parcelable. writeToParcel, readFromParcel and
 * the Parcel constructor must all list the fields in the same order, and CREATOR builds new
 * instances through the constructor.
 */
package com.tortelin.consultant.domain.admin.ac;

import android.os.Parcel;
import android.os.Parcelable;

public class AirConditionCtrDeviceLight implements Parcelable {
    public Long id;
    public Long centerId;
    public String airConditionName;
    public String sequenceNumber;
    /**
     * 为null时按1处理
     **/
    public Integer ctrType;
    public String accessNumber;
    /**
     * 如果是null，为false;
     * 如果是false,中控掉线
     * 如果是true, 中控在线
     */
    public Boolean onLine = false;

    /**
     * Kept raw with no default; its getter can return null.
     */
    public Integer deviceStatus;
    /**
     * 如果是null，为false
     */
    public Boolean powerSwitchState = false;

    /**
     * May be null after setAirRealTimeInfo(null) or after unparcelling a null value;
     * getAirRealTimeInfo then replaces it.
     */
    public AirConditioningInfo airRealTimeInfo;

    public AirConditionCtrDeviceLight() {}

    public String getAccessNumber() {
        return accessNumber;
    }

    public void setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
    }

    public String getAirConditionName() {
        // Returns the "--" placeholder for a missing name, so the label text is not null.
        if (airConditionName == null) {
            return "--";
        } else {
            return airConditionName;
        }
    }

    public void setAirConditionName(String airConditionName) {
        this.airConditionName = airConditionName;
    }

    public Integer getCtrType() {
        // Applies the documented null-means-1 rule at read time; the field itself stays null, so
        // the parcel still carries null.
        if (ctrType == null) {
            return 1;
        } else {
            return ctrType;
        }
    }

    public void setCtrType(Integer ctrType) {
        this.ctrType = ctrType;
    }

    public AirConditioningInfo getAirRealTimeInfo() {
        // Creates and stores an empty AirConditioningInfo on first access, so later changes
        // through the returned object persist in this device; its own getters then give their
        // defaults, such as 26 for temperature.
        if (airRealTimeInfo == null) {
            airRealTimeInfo = new AirConditioningInfo();
        }
        return airRealTimeInfo;
    }

    public void setAirRealTimeInfo(AirConditioningInfo airRealTimeInfo) {
        this.airRealTimeInfo = airRealTimeInfo;
    }

    public Boolean getPowerSwitchState() {
        // The field starts as false, but setters and parcel reads can set it to null, which this
        // maps back to false.
        if (powerSwitchState == null) {
            return false;
        } else {
            return powerSwitchState;
        }
    }

    public void setPowerSwitchState(Boolean powerSwitchState) {
        this.powerSwitchState = powerSwitchState;
    }

    public Long getCenterId() {
        return centerId;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public Boolean getOnLine() {
        // Same null-to-false rule as the power switch; per the field comment, false means the
        // controller is offline.
        if (onLine == null) {
            return false;
        } else {
            return onLine;
        }
    }

    public void setOnLine(Boolean onLine) {
        this.onLine = onLine;
    }

    public Integer getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(Integer deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.centerId);
        dest.writeString(this.airConditionName);
        dest.writeValue(this.deviceStatus);
        dest.writeValue(this.ctrType);
        dest.writeString(this.accessNumber);
        dest.writeString(this.sequenceNumber);
        dest.writeValue(this.onLine);
        dest.writeValue(this.powerSwitchState);
        // A null nested info is written as null and read back as null; the getter then rebuilds
        // it.
        dest.writeParcelable(this.airRealTimeInfo, flags);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor; a field added to
     * writeToParcel must be added to both readers.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.centerId = (Long) source.readValue(Long.class.getClassLoader());
        this.airConditionName = source.readString();
        this.deviceStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.ctrType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.accessNumber = source.readString();
        this.sequenceNumber = source.readString();
        this.onLine = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.powerSwitchState = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.airRealTimeInfo = source.readParcelable(AirConditioningInfo.class.getClassLoader());
    }

    public AirConditionCtrDeviceLight(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.centerId = (Long) in.readValue(Long.class.getClassLoader());
        this.airConditionName = in.readString();
        this.deviceStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ctrType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.accessNumber = in.readString();
        this.sequenceNumber = in.readString();
        this.onLine = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.powerSwitchState = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.airRealTimeInfo = in.readParcelable(AirConditioningInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<AirConditionCtrDeviceLight> CREATOR = new Parcelable.Creator<AirConditionCtrDeviceLight>() {
        @Override
        public AirConditionCtrDeviceLight createFromParcel(Parcel source) {
            return new AirConditionCtrDeviceLight(source);
        }

        @Override
        public AirConditionCtrDeviceLight[] newArray(int size) {
            return new AirConditionCtrDeviceLight[size];
        }
    };
}
