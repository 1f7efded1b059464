/*
 * Groups a CenterModuleConfig, an effective flag with an end timestamp, a quick menu mode number
 * and a free-form extra map. Every field is a nullable reference, and each setter stores its
 * argument without checks.
 */
package com.tortelin.consultant.domain.cardTypeMgmt;

import com.tortelin.consultant.domain.admin.permission.CenterModuleConfig;

import java.util.Map;

public class CardTypeCenterOtherInfoPayload {
    public CenterModuleConfig centerModuleConfig;
    public Long effectiveEndTs;
    /**
     * Values are typed Object, so readers must check and cast each entry; the setter keeps the
     * caller's map by reference and does not copy it.
     */
    public Map<String, Object> extraData;
    public Boolean isEffective;
    public Integer quickShortMenuMode;

    public CenterModuleConfig getCenterModuleConfig() {
        return centerModuleConfig;
    }

    public Long getEffectiveEndTs() {
        return effectiveEndTs;
    }

    public Map<String, Object> getExtraData() {
        return extraData;
    }

    /**
     * Returns the boxed flag as is, so null reaches the caller, and unboxing it in an if would
     * throw NullPointerException.
     */
    public Boolean getIsEffective() {
        return isEffective;
    }

    public Integer getQuickShortMenuMode() {
        return quickShortMenuMode;
    }

    public void setCenterModuleConfig(CenterModuleConfig centerModuleConfig) {
        this.centerModuleConfig = centerModuleConfig;
    }

    public void setEffectiveEndTs(Long effectiveEndTs) {
        this.effectiveEndTs = effectiveEndTs;
    }

    public void setExtraData(Map<String, Object> extraData) {
        this.extraData = extraData;
    }

    public void setIsEffective(Boolean effective) {
        isEffective = effective;
    }

    public void setQuickShortMenuMode(Integer quickShortMenuMode) {
        this.quickShortMenuMode = quickShortMenuMode;
    }
}
