/*
 * Holds a course's id, name, course type id, status and training-course flag as a mutable bean
 * whose public fields are also reached through plain getters and setters that only read or assign
 * them.
 */
package com.tortelin.consultant.domain.cardTypeMgmt;

public class StudioCourse {

    public Integer courseTypeId;
    public Long id;
    public Boolean isTrainingCourse;  // 是否是培训课程
    public String name;
    public Integer status;

    public Integer getCourseTypeId() {
        return courseTypeId;
    }

    public Long getId() {
        return id;
    }

    /**
     * The field is a Boolean wrapper, so an unset flag reads as null rather than false.
     */
    public Boolean getIsTrainingCourse() {
        return isTrainingCourse;
    }

    public String getName() {
        return name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCourseTypeId(Integer courseTypeId) {
        this.courseTypeId = courseTypeId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsTrainingCourse(Boolean isTrainingCourse) {
        this.isTrainingCourse = isTrainingCourse;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
