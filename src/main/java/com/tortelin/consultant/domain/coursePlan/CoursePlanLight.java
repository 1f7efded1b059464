/*
 * Summary record of a course plan: plan and course ids and names, an author, a picture string, a
 * catalog count and a status. All are public fields with getter and setter pairs. It has no Parcel
 * support, unlike CatalogInstance and CoursePlanSection, so it is only handed around as a plain
 * object.
 */
package com.tortelin.consultant.domain.coursePlan;

public class CoursePlanLight {
    public String author;
    public Integer catalogCount;
    public Long courseId;
    public String courseName;
    public String picture;
    public Long planId;
    public String planName;
    /**
     * Defaults to 1 until a setter or caller assigns another value.
     */
    public Integer status = 1;

    public String getAuthor() { return this.author; }

    public Integer getCatalogCount() { return this.catalogCount; }

    public Long getCourseId() { return this.courseId; }

    public String getCourseName() { return this.courseName; }

    public String getPicture() { return this.picture; }

    public Long getPlanId() { return this.planId; }

    public String getPlanName() { return this.planName; }

    public Integer getStatus() { return this.status; }

    public void setAuthor(String author) { this.author = author; }

    public void setCatalogCount(Integer catalogCount) {
        this.catalogCount = catalogCount;
    }

    public void setCourseId(Long courseId) { this.courseId = courseId; }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setPicture(String picture) { this.picture = picture; }

    public void setPlanId(Long planId) { this.planId = planId; }

    public void setPlanName(String planName) { this.planName = planName; }

    public void setStatus(Integer status) { this.status = status; }
}
