/*
 * Orders course consumption records by count, highest first, with equal counts (compared by
 * equals) ranked the same.
 */
package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.studio.StudioCourseConsume;

import java.util.Comparator;

public class CourseComparator implements Comparator<StudioCourseConsume> {

	@Override
	public int compare(StudioCourseConsume o1, StudioCourseConsume o2) {

		// Returning 1 when o1's count is smaller puts larger counts first.
		if (o1.getCount() < o2.getCount()) {

			return 1;

		}

		else if (o1.getCount().equals(o2.getCount())) {

			return 0;

		}

		else {

			return -1;

		}

	}

}
