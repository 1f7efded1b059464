/*
 * Holds one page of course results together with the total item count and the total page count, so
 * a caller can decide whether more pages remain.
 */
package com.tortelin.consultant.domain.admin.trainerConsole;

import java.util.List;

public class CourseList {

    public List<Course> courses;
    /**
     * Plain ints default to 0, so an unset total reads as zero rather than null.
     */
    public int totalElements;
    public int totalPages;


    public List<Course> getCourses() {
        return courses;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

}
