/*
 * Reports whether course detail initialization should stop, which happens only when the detail is
 * null.
 */
package com.tortelin.consultant.ui.course;

public final class CourseDetailRuleUtils {
    public static boolean shouldAbortInitialization(Object courseDetail) {
        return courseDetail == null;
    }
}
