package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.admin.CourseAlternateVO;

import java.util.Comparator;

/**
 * Waiting list in queue order: lower currentIndex first, entries without an index last.
 */
public class AlternateComparator implements Comparator<CourseAlternateVO> {
    @Override
    public int compare(CourseAlternateVO o1, CourseAlternateVO o2) {
        Integer i1 = o1.getCurrentIndex();
        Integer i2 = o2.getCurrentIndex();
        if (i1 == null || i2 == null) {
            return i1 == null ? (i2 == null ? 0 : 1) : -1;
        }
        return Integer.compare(i1, i2);
    }
}
