/*
 * Groups a trainee's reservations into two lists of StudioCourseReservationLight, one for complete
 * and one for incomplete entries.
 */
package com.tortelin.consultant.domain.studio;

import java.util.List;

public class TraineeReservation {

    /**
     * Both lists are null until set, and the getters and setters pass the same list reference
     * through, so changes made through either side are visible to the other.
     */
    public List<StudioCourseReservationLight> complete;
    public List<StudioCourseReservationLight> unComplete;

    public List<StudioCourseReservationLight> getComplete() {
        return complete;
    }

    public List<StudioCourseReservationLight> getUnComplete() {
        return unComplete;
    }

    public void setComplete(List<StudioCourseReservationLight> complete) {
        this.complete = complete;
    }

    public void setUnComplete(List<StudioCourseReservationLight> unComplete) {
        this.unComplete = unComplete;
    }
}
