/*
 * Plain holder for one phone country or region code, with public fields and pass-through
 * accessors. Writing the fields directly has the same effect as the setters, and selected defaults
 * to false.
 */
package com.tortelin.consultant.domain;

/**
 * 手机号国家/地区区号，来自 getCountryCode 接口；selected 标记门店默认区号。
 */
public class AreaCode {

    /**
     * 国家/地区名称
     */
    public String name;
    /**
     * 区号，如 +86
     */
    public String countryCode;
    /**
     * 是否为默认区号
     */
    public boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
