/*
 * Holds the validity and activation settings of a sale course as public fields with plain
 * accessors. It has no parcel support and no logic beyond null defaults. Three getters substitute
 * a value when their field is null: both effective-type getters return 1, and getMaxEndDateActived
 * returns false. Every other getter returns its field as stored. Because the fields are public,
 * code that reads them directly skips those defaults, so a null field reads as null or as its
 * default depending on the path taken.
 */
package com.tortelin.consultant.domain.saleCourse;

public class ActivatedInfo {
    public Integer effectiveDays; //最大天数
    /**
     * Kept apart from effectiveDays; nothing here derives one from the other, so each must be set
     * on its own.
     */
    public String effectiveDaysStr;
    public Integer activatedMode; //激活模式
    public Integer effectiveType; //有效期类型
    public Boolean maxEndDateActived; //传统 - 取最晚结束时间
    public String effectiveStartDate; //有效期日期类型区域 - 开始日期
    public String effectiveEndDate;//有效期日期类型区域 - 结束日期
    /**
     * The Str date fields are separate from effectiveStartDate and effectiveEndDate, and no code
     * here fills them from those fields.
     */
    public String effectiveStartDateStr;
    public String effectiveEndDateStr;
    public Integer centerEffectiveType; //有效期类型 - 通用卡
    public String centerEffectiveTypeStr;// 有效期类型 - 通用卡
    public Integer courseEffectiveType; //有效期类型 - 付费值练习时间卡
    public String courseEffectiveTypeStr;//有效期类型 - 付费值练习时间卡

    public Integer getActivatedMode() {
        return activatedMode;
    }

    /**
     * Null reads as 1, so an unset centre type and an explicit 1 look the same to callers of this
     * getter; the field itself stays null.
     */
    public Integer getCenterEffectiveType() {
        if(centerEffectiveType==null)
            return 1;
        else
            return centerEffectiveType;
    }

    public String getCenterEffectiveTypeStr() {
        return centerEffectiveTypeStr;
    }

    /**
     * Same rule as getCenterEffectiveType: null yields 1 without changing the field.
     */
    public Integer getCourseEffectiveType() {
        if(courseEffectiveType==null)
            return 1;
        else
            return courseEffectiveType;
    }

    public String getCourseEffectiveTypeStr() {
        return courseEffectiveTypeStr;
    }

    public Integer getEffectiveDays() {
        return effectiveDays;
    }

    public String getEffectiveDaysStr() {
        return effectiveDaysStr;
    }

    public String getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public String getEffectiveEndDateStr() {
        return effectiveEndDateStr;
    }

    public String getEffectiveStartDate() {
        return effectiveStartDate;
    }

    public String getEffectiveStartDateStr() {
        return effectiveStartDateStr;
    }

    public Integer getEffectiveType() {
        return effectiveType;
    }

    /**
     * Turns null into false so callers can unbox the result; writing null through the setter is
     * read back as false.
     */
    public Boolean getMaxEndDateActived() {
        if (maxEndDateActived==null)
            return false;
        else
            return maxEndDateActived;
    }

    public void setActivatedMode(Integer activatedMode) {
        this.activatedMode = activatedMode;
    }

    public void setCenterEffectiveType(Integer centerEffectiveType) {
        this.centerEffectiveType = centerEffectiveType;
    }

    public void setCenterEffectiveTypeStr(String centerEffectiveTypeStr) {
        this.centerEffectiveTypeStr = centerEffectiveTypeStr;
    }

    public void setCourseEffectiveType(Integer courseEffectiveType) {
        this.courseEffectiveType = courseEffectiveType;
    }

    public void setCourseEffectiveTypeStr(String courseEffectiveTypeStr) {
        this.courseEffectiveTypeStr = courseEffectiveTypeStr;
    }

    public void setEffectiveDays(Integer effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public void setEffectiveDaysStr(String effectiveDaysStr) {
        this.effectiveDaysStr = effectiveDaysStr;
    }

    public void setEffectiveEndDate(String effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public void setEffectiveEndDateStr(String effectiveEndDateStr) {
        this.effectiveEndDateStr = effectiveEndDateStr;
    }

    public void setEffectiveStartDate(String effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }

    public void setEffectiveStartDateStr(String effectiveStartDateStr) {
        this.effectiveStartDateStr = effectiveStartDateStr;
    }

    public void setEffectiveType(Integer effectiveType) {
        this.effectiveType = effectiveType;
    }

    public void setMaxEndDateActived(Boolean maxEndDateActived) {
        this.maxEndDateActived = maxEndDateActived;
    }
}
