/*
 * Converts air-conditioner fan-speed strings to constants and back; toString gives the Chinese
 * label.
 */
package com.tortelin.consultant.enums.admin.ac;

import android.text.TextUtils;

import java.util.Objects;

public enum AirConditioningWindSpeedLevel {
    UNKOWN("unknown", "未知"),
    HIGH("high", "高风"),
    MEDIUM("medium", "中风"),
    LOW("low", "低风"),
    AUTO("auto", "自动"),
    MEDIUM_AND_HIGH("mediumAndHigh", "中高速"),
    LOW_AND_MEDIUM("lowToMedium", "中低速");

    /**
     * Holds the wire string, e.g. "mediumAndHigh", and is separate from the built-in name(), which
     * returns "MEDIUM_AND_HIGH".
     */
    public String name;
    public String desc;

    AirConditioningWindSpeedLevel(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }

    public String value() {
        return name;
    }

    /**
     * Null or empty input and any string without an exact, case-sensitive match, such as "High",
     * return UNKOWN.
     */
    public static AirConditioningWindSpeedLevel parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return UNKOWN;
        }
        for (AirConditioningWindSpeedLevel workMode : values()
        ) {
            if (Objects.equals(workMode.name, value)) {
                return workMode;
            }
        }
        return UNKOWN;
    }
}
