package com.tortelin.consultant.domain.studio;

import java.util.List;

/**
 * Holds two lists exactly as given. The getters return the stored reference or null, with no
 * empty-list fallback like the one in MembershipCardCoursePeriod.getDetails.
 */
public class MetaData {

    public List<Course> courses;
    public List<CenterTraineeLight> trainees;


    /** <p>Getter for the field <code>courses</code>.</p>    @return a {@link java.util.List} object. */
    public List<Course> getCourses() {
        return courses;
    }

    /** <p>Getter for the field <code>trainees</code>.</p>    @return a {@link java.util.List} object. */
    public List<CenterTraineeLight> getTrainees() {
        return trainees;
    }

    /** <p>Setter for the field <code>courses</code>.</p>    @param courses a {@link java.util.List} object. */
    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }

    /** <p>Setter for the field <code>trainees</code>.</p>    @param trainees a {@link java.util.List} object. */
    public void setTrainees(List<CenterTraineeLight> trainees) {
        this.trainees = trainees;
    }
}
