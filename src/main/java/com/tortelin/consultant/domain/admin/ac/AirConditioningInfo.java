/*
 * Holds an air conditioner's live state: power, set and room temperature, work mode and wind-speed
 * level, with display strings for mode and wind speed. Getters substitute defaults for nulls
 * without storing them: false, 26.0, COOL.value(), MEDIUM.value() and an empty string. Because the
 * defaults are never stored, the parcel still carries the raw nulls. writeToParcel, readFromParcel
 * and the Parcel constructor share one field order that must stay aligned.
 */
package com.tortelin.consultant.domain.admin.ac;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.enums.admin.ac.AirConditioningWindSpeedLevel;
import com.tortelin.consultant.enums.admin.ac.AirConditioningWorkMode;

public class AirConditioningInfo implements Parcelable {
    /**
     * powerState,Boolean
     * true代表开机,false代表关机
     */
    public Boolean powerState;
    /**
     * 当前空调设置的温度
     */
    public Double temperature;
    /**
     * Read separately from temperature, but its getter gives the same 26.0 default when null.
     */
    public Double roomTemperature;
    /**
     * 空调工作模式
     * 空调工作模式（具体类型常量定义参照 AirConditioningWorkMode 枚举）
     */
    public String workMode;
    /**
     * Display text for workMode; it is filled by whoever sets it and is not derived from workMode
     * here.
     */
    public String workModeStr;
    /**
     * 空调风速档位
     */
    public String windSpeedLevel;
    /**
     * Unlike workModeStr, its getter returns null as is, so callers must handle a missing value.
     */
    public String windSpeedLevelStr;

    public AirConditioningInfo() {

    }

    public Boolean getPowerState() {
        if (powerState == null) {
            return false;
        } else {
            return powerState;
        }
    }

    public void setPowerState(Boolean powerState) {
        this.powerState = powerState;
    }

    public Double getTemperature() {
        if (temperature == null) {
            // The int 26 is cast to double and boxed, giving 26.0 when no set point is present;
            // the field stays null.
            return (double) 26;
        }
        return temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public Double getRoomTemperature() {
        if (roomTemperature == null) {
            return (double) 26;
        }
        return roomTemperature;
    }

    public void setRoomTemperature(Double roomTemperature) {
        this.roomTemperature = roomTemperature;
    }

    public String getWorkMode() {
        if (workMode == null) {
            // Falls back to the value string of AirConditioningWorkMode.COOL; setWorkMode accepts
            // any string and does not check it against the enum.
            return AirConditioningWorkMode.COOL.value();
        }
        return workMode;
    }

    public void setWorkMode(String workMode) {
        this.workMode = workMode;
    }

    public String getWindSpeedLevel() {
        if (windSpeedLevel == null) {
            // Falls back to the value string of AirConditioningWindSpeedLevel.MEDIUM; like
            // workMode, the field holds a free string.
            return AirConditioningWindSpeedLevel.MEDIUM.value();
        } else {
            return windSpeedLevel;
        }
    }

    public void setWindSpeedLevel(String windSpeedLevel) {
        this.windSpeedLevel = windSpeedLevel;
    }

    public String getWorkModeStr() {
        if (workModeStr == null) {
            // An empty string stands in for missing text.
            return "";
        } else {
            return workModeStr;
        }
    }

    public void setWorkModeStr(String workModeStr) {
        this.workModeStr = workModeStr;
    }

    public String getWindSpeedLevelStr() {
        return windSpeedLevelStr;
    }

    public void setWindSpeedLevelStr(String windSpeedLevelStr) {
        this.windSpeedLevelStr = windSpeedLevelStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Boxed fields go through writeValue so that nulls survive; getters, not the parcel,
        // supply the defaults.
        dest.writeValue(this.powerState);
        dest.writeValue(this.temperature);
        dest.writeValue(this.roomTemperature);
        dest.writeString(this.workMode);
        dest.writeString(this.workModeStr);
        dest.writeString(this.windSpeedLevel);
        dest.writeString(this.windSpeedLevelStr);
    }

    /**
     * Repeats the Parcel constructor's reads to refill an existing object; both must read in the
     * order written above.
     */
    public void readFromParcel(Parcel source) {
        this.powerState = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.temperature = (Double) source.readValue(Double.class.getClassLoader());
        this.roomTemperature = (Double) source.readValue(Double.class.getClassLoader());
        this.workMode = source.readString();
        this.workModeStr =source.readString();
        this.windSpeedLevel = source.readString();
        this.windSpeedLevelStr = source.readString();
    }

    public AirConditioningInfo(Parcel in) {

        this.powerState = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.temperature = (Double) in.readValue(Double.class.getClassLoader());
        this.roomTemperature = (Double) in.readValue(Double.class.getClassLoader());
        this.workMode = in.readString();
        this.workModeStr =in.readString();
        this.windSpeedLevel = in.readString();
        this.windSpeedLevelStr = in.readString();
    }

    public static final Creator<AirConditioningInfo> CREATOR = new Creator<AirConditioningInfo>() {
        @Override
        public AirConditioningInfo createFromParcel(Parcel source) {
            return new AirConditioningInfo(source);
        }

        @Override
        public AirConditioningInfo[] newArray(int size) {
            return new AirConditioningInfo[size];
        }
    };

}
