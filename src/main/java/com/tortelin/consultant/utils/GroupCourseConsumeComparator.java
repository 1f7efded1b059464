/*
 * Compares two rows by amount, then by count, both in descending order, by passing the second row
 * first to Double.compare and Integer.compare.
 */
package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.studio.StudioCourseConsume;

import java.util.Comparator;

/**
 * Course value ranking: higher amount first, then more classes; a missing amount counts as 0.
 */
public class GroupCourseConsumeComparator implements Comparator<StudioCourseConsume> {
    @Override
    public int compare(StudioCourseConsume o1, StudioCourseConsume o2) {
        double a1 = o1.getAmount() == null ? 0 : o1.getAmount();
        double a2 = o2.getAmount() == null ? 0 : o2.getAmount();
        // Amounts 120.0 and 80.5 put the 120.0 row first whatever the counts; only equal amounts
        // fall through to the count.
        if (a1 != a2) {
            return Double.compare(a2, a1);
        }
        // A null count, like a null amount, is read as 0.
        int c1 = o1.getCount() == null ? 0 : o1.getCount();
        int c2 = o2.getCount() == null ? 0 : o2.getCount();
        return Integer.compare(c2, c1);
    }
}
