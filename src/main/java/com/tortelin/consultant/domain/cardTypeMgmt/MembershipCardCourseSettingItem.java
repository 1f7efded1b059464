/*
 * Holds one course setting for a card: id, fee, cycle days and max course count. The names and
 * types match the same four fields in MembershipCardAssociatedCourse and MembershipCardDetail, so
 * values line up field by field; the accessors store and return values unchanged.
 */
package com.tortelin.consultant.domain.cardTypeMgmt;

public class MembershipCardCourseSettingItem {
    public Long    courseId;
    public Double  courseFee;
    public Integer circleDays;
    public Integer maxCourseCount;

    public Integer getCircleDays() { return circleDays; }
    public Double getCourseFee() { return courseFee; }
    public Long getCourseId() { return courseId; }
    public Integer getMaxCourseCount() { return maxCourseCount; }

    public void setCircleDays(Integer circleDays) { this.circleDays = circleDays; }
    public void setCourseFee(Double courseFee) { this.courseFee = courseFee; }
    public void setCourseId(Long courseId) { this.courseId = courseId; }
    public void setMaxCourseCount(Integer maxCourseCount) { this.maxCourseCount = maxCourseCount; }
}
