/*
 * Groups course detail rows under a display title, an icon value and a background colour, all set
 * at construction and replaceable through setters.
 */
package com.tortelin.consultant.domain.admin.value;

import java.util.List;

public class TrainerCourseValueChild {
    public String title;

    public int icon;

    public int bgColor;

    public List<TrainerCourseValueDetail> courseDetail;

    /**
     * The detail list is stored as passed, not copied, and may be null, because no getter here
     * substitutes an empty list.
     */
    public TrainerCourseValueChild(String title, int icon, int bgColor, List<TrainerCourseValueDetail> courseDetail) {
        this.title = title;
        this.icon = icon;
        this.bgColor = bgColor;
        this.courseDetail = courseDetail;
    }

    public int getBgColor() {
        return bgColor;
    }

    public List<TrainerCourseValueDetail> getCourseDetail() {
        return courseDetail;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setCourseDetail(List<TrainerCourseValueDetail> courseDetail) {
        this.courseDetail = courseDetail;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
