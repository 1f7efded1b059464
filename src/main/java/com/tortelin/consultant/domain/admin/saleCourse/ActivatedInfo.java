/*
 * Holds the activation settings of a sold course: activation mode, center and courseware
 * effective-date types, effective days, start and end dates and effective type, most with a String
 * counterpart. getCenterEffectiveType and getCourseEffectiveType read null as 1, and
 * getMaxEndDateActived reads null as false. All other getters return the raw field. Unlike the
 * other classes in this package, it is not Parcelable.
 */
package com.tortelin.consultant.domain.admin.saleCourse;

public class ActivatedInfo {

    //激活方式
    public Integer activatedMode;

    public Integer getActivatedMode() {
        return activatedMode;
    }

    //中心生效日期类型，默认为1
    public Integer centerEffectiveType;

    public Integer getCenterEffectiveType() {
        // Only the getter supplies 1; the public field itself stays null, so code reading
        // centerEffectiveType directly sees null. A stored 2 returns 2, and
        // setCenterEffectiveType(null) makes this return 1 again.
        return centerEffectiveType == null ? 1 : centerEffectiveType;
    }

    //中心生效日期类型
    public String  centerEffectiveTypeStr;

    public String getCenterEffectiveTypeStr() {
        return centerEffectiveTypeStr;
    }
    // 课件生效日期类型，默认为1
    public Integer courseEffectiveType;

    public Integer getCourseEffectiveType() {
        // Same rule as getCenterEffectiveType: the field stays null, and only reads through this
        // getter see 1.
        return courseEffectiveType == null ? 1 : courseEffectiveType;
    }

    //课件生效日期类型
    public String  courseEffectiveTypeStr;

    public String getCourseEffectiveTypeStr() {
        return courseEffectiveTypeStr;
    }

    // 有效天数
    public Integer effectiveDays;

    public Integer getEffectiveDays() {
        return effectiveDays;
    }

    //有效天数
    public String  effectiveDaysStr;

    /**
     * Returned as stored; nothing here derives it from effectiveDays, so the two only agree if the
     * caller sets both.
     */
    public String getEffectiveDaysStr() {
        return effectiveDaysStr;
    }

    // 有效期结束日期
    public String  effectiveEndDate;

    public String getEffectiveEndDate() {
        return effectiveEndDate;
    }

    //有效期结束日期
    public String  effectiveEndDateStr;

    public String getEffectiveEndDateStr() {
        return effectiveEndDateStr;
    }

    // 有效起始日期
    public String  effectiveStartDate;

    public String getEffectiveStartDate() {
        return effectiveStartDate;
    }

    //有效起始日期
    public String  effectiveStartDateStr;

    public String getEffectiveStartDateStr() {
        return effectiveStartDateStr;
    }

    // 有效期类型
    public Integer effectiveType;

    public Integer getEffectiveType() {
        return effectiveType;
    }


    // 是否生效过

    public Boolean maxEndDateActived;

    public Boolean getMaxEndDateActived() {
        // A null field reads as false, so callers always get a non-null Boolean they can unbox.
        return maxEndDateActived == null ? false : maxEndDateActived;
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
