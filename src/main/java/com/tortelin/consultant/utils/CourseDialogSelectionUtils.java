/*
 * Keeps a dialog's option names in step with a course list. Option 0 is always the "全部" entry, and
 * option i maps to the course at list index i-1.
 */
package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.admin.trainerConsole.Course;

import java.util.List;

/**
 * 课程筛选弹窗的数据刷新逻辑。
 */
public final class CourseDialogSelectionUtils {
    public static final String ALL_COURSE_LABEL = "全部";

    public static void refreshCourseNames(List<String> courseNames, List<Course> courseList) {
        if (courseNames == null) {
            return;
        }
        // The list is cleared in place, so callers holding the same list instance, such as an
        // adapter, see the new names.
        courseNames.clear();
        courseNames.add(ALL_COURSE_LABEL);
        if (courseList == null) {
            return;
        }
        for (Course course : courseList) {
            if (course != null) {
                courseNames.add(course.getName());
            }
        }
    }

    public static Course findSelectedCourse(List<Course> courseList, int selectedOptionIndex) {
        // Index 0, the "全部" option, and negative indexes both give null, meaning no specific
        // course.
        if (courseList == null || selectedOptionIndex <= 0) {
            return null;
        }
        int courseIndex = selectedOptionIndex - 1;
        // Example: option 3 maps to courseList.get(2). An index past the end returns null instead
        // of throwing.
        if (courseIndex < 0 || courseIndex >= courseList.size()) {
            return null;
        }
        return courseList.get(courseIndex);
    }
}
