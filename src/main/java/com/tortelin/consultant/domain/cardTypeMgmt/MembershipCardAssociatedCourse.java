/*
 * Holds one course linked to a membership card type, with its fee, cycle length, course cap,
 * status and two view flags. Every field is public and also has a plain getter and setter, so code
 * can read it either way. All fields are boxed types, so any of them can be null when never set,
 * and unboxing such a value throws.
 */
package com.tortelin.consultant.domain.cardTypeMgmt;

public class MembershipCardAssociatedCourse {
    public Long     courseId;
    public String   courseName;
    public Double   courseFee;
    public Integer  circleDays;
    public Integer  maxCourseCount;
    public Integer  status;
    /**
     * Like the other flags here, this one has three states (true, false, null); a test such as
     * Boolean.TRUE.equals(x) treats null as false, while a bare if (x) throws on null.
     */
    public Boolean  independentPeriodEnabled; // 是否独立周期

    /**
     * selected and isExperienceCourse have no counterpart in MembershipCardCourseSettingItem,
     * which keeps only the course id, fee, cycle days and max count.
     */
    public Boolean  selected;
    public Boolean  isExperienceCourse;

    public Integer getCircleDays() { return circleDays; }
    public Double getCourseFee() { return courseFee; }
    public Long getCourseId() { return courseId; }
    public String getCourseName() { return courseName; }
    public Boolean getIndependentPeriodEnabled() { return independentPeriodEnabled; }
    /**
     * Because the getter keeps the "is" in its name, bean tooling sees the property as
     * isExperienceCourse, not experienceCourse.
     */
    public Boolean getIsExperienceCourse() { return isExperienceCourse; }
    public Integer getMaxCourseCount() { return maxCourseCount; }
    public Boolean getSelected() { return selected; }
    public Integer getStatus() { return status; }

    /**
     * Setters assign without checks, so null, zero or negative values are stored as given.
     */
    public void setCircleDays(Integer circleDays) { this.circleDays = circleDays; }
    public void setCourseFee(Double courseFee) { this.courseFee = courseFee; }
    public void setCourseId(Long courseId) { this.courseId = courseId; }
    public void setCourseName(String courseName) { this.courseName = courseName; }
    public void setIndependentPeriodEnabled(Boolean independentPeriodEnabled) { this.independentPeriodEnabled = independentPeriodEnabled; }
    public void setIsExperienceCourse(Boolean isExperienceCourse) { this.isExperienceCourse = isExperienceCourse; }
    public void setMaxCourseCount(Integer maxCourseCount) { this.maxCourseCount = maxCourseCount; }
    public void setSelected(Boolean selected) { this.selected = selected; }
    public void setStatus(Integer status) { this.status = status; }
}
