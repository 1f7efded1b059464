/*
 * Converts air-conditioner work-mode strings to constants via parse and back via value(), with
 * toString giving the Chinese label.
 */
package com.tortelin.consultant.enums.admin.ac;

import android.text.TextUtils;

import java.util.Objects;

public enum AirConditioningWorkMode {
    UNKOWN("unknown", "未知"),
    HEAT("heat", "制热"),
    COOL("cool", "制冷"),
    AUTO("auto", "自动"),
    DRY("dry", "除湿"),
    FAN("fan", "送风"),
    SMART("smart", "智能"),
    POWER_SAVING("powerSaving", "省电"),
    STRONG("strong", "强劲"),
    EXHAUST("exhaust", "排风"),
    BREATHE("breathe", "换气");

    /**
     * Holds the wire string such as "powerSaving"; the built-in name() would instead return
     * "POWER_SAVING".
     */
    public String name;
    public String desc;

    AirConditioningWorkMode(String name, String desc) {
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
     * Matching is exact and case-sensitive; null, empty, "Cool" or any unlisted mode all yield
     * UNKOWN, which callers cannot tell apart from a literal "unknown".
     */
    public static AirConditioningWorkMode parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return UNKOWN;
        }
        for (AirConditioningWorkMode workMode : values()
        ) {
            if (Objects.equals(workMode.name, value)) {
                return workMode;
            }
        }
        return UNKOWN;
    }
}
