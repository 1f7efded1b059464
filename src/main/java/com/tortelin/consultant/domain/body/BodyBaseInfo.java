/*
 * Holds one displayable body reading as plain public fields with matching getters and setters;
 * either constructor fills it, and nothing here checks or converts the values.
 */
package com.tortelin.consultant.domain.body;

/**
 * @Description:    身体基础数据数组模型
 */
public class BodyBaseInfo {
    public String unit;
    public String val;
    public String desc;
    public String title;
    public int color;

    /**
     * Full constructor: every field is set from its argument, so color is whatever int the caller
     * passes.
     */
    public BodyBaseInfo(String unit, String val, String desc, String title, int color) {
        this.unit = unit;
        this.val = val;
        this.desc = desc;
        this.title = title;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getVal() {
        return val;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVal(String val) {
        this.val = val;
    }

    /**
     * Shorter constructor for readings without a description or color. It leaves desc null and
     * color 0, so callers of getDesc or getColor must handle those defaults.
     */
    public BodyBaseInfo(String unit, String val, String title) {
        this.unit = unit;
        this.val = val;
        this.title = title;
    }
}
