/*
 * Carries a list of course image entries chosen for a comment. The constructor keeps the list
 * reference itself, so later changes to that list show through.
 */
package com.tortelin.consultant.event.studio;

import com.tortelin.consultant.domain.CourseImgAdd;

import java.util.List;

public class SelectCommentImageEvent {
    public List<CourseImgAdd> courseImgAdds;

    public SelectCommentImageEvent(List<CourseImgAdd> courseImgAdds) {
        this.courseImgAdds = courseImgAdds;
    }

    public List<CourseImgAdd> getCourseImgAdds() {
        return courseImgAdds;
    }

    public void setCourseImgAdds(List<CourseImgAdd> courseImgAdds) {
        this.courseImgAdds = courseImgAdds;
    }
}
