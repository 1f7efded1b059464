/*
 * Holds the course materials picked in one selection. The list is set at construction, can be
 * replaced through the setter, and is also a public field.
 */
package com.tortelin.consultant.event.homework;

import com.tortelin.consultant.domain.CourseImgAdd;

import java.util.List;

public class SelectMaterialEvent {
    public List<CourseImgAdd> courseImgAdds;  // 本次点选的课程资料

    /**
     * Keeps the caller's list reference itself rather than a copy, so later edits to that list
     * show through.
     */
    public SelectMaterialEvent(List<CourseImgAdd> courseImgAdds) {
        this.courseImgAdds = courseImgAdds;
    }

    public List<CourseImgAdd> getCourseImgAdds() {
        return courseImgAdds;
    }

    public void setCourseImgAdds(List<CourseImgAdd> courseImgAdds) {
        this.courseImgAdds = courseImgAdds;
    }
}
