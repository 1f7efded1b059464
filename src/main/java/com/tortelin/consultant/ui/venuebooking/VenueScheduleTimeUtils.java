/*
 * Converts HH:mm strings into minutes of the day, and from them works out the grid's past-slot
 * check and current-time scroll offset.
 */
package com.tortelin.consultant.ui.venuebooking;

import java.util.List;

/**
 * Pure schedule time rules used by the grid and its scroll alignment.
 */
public final class VenueScheduleTimeUtils {
	/**
	 * Needs five characters with a colon at index 2 and in-range parts, so "09:30" gives 570; any
	 * other input gives -1.
	 */
	public static int parseMinutes(String time) {
		if (time == null || time.length() != 5 || time.charAt(2) != ':') {
			return -1;
		}
		try {
			int hour = Integer.parseInt(time.substring(0, 2));
			int minute = Integer.parseInt(time.substring(3, 5));
			if (hour < 0 || hour > 23 || minute < 0 || minute > 59) {
				return -1;
			}
			return hour * 60 + minute;
		} catch (NumberFormatException ignored) {
			return -1;
		}
	}

	/**
	 * Only slots on today's date can be past, and an unparsable start time never is.
	 */
	public static boolean isBeforeCurrentTime(int selectedDate, int todayDate, String slotStartTime, int currentMinutes) {
		int slotMinutes = parseMinutes(slotStartTime);
		return selectedDate == todayDate && slotMinutes >= 0 && slotMinutes < currentMinutes;
	}

	/**
	 * Walks the rows until the one containing currentMinutes and interpolates within it. For
	 * example, with 08:00, 09:00, 10:00, 09:30 now, cell 44 and gap 4, the offset is 48 + 22 = 70.
	 * Any unparsable or non-increasing pair gives 0, and a time past the end gives the bottom of
	 * the last row.
	 */
	public static int calculateScrollOffset(List<String> times, int currentMinutes, int cellHeight, int cellGap) {
		if (times == null || times.size() < 2 || cellHeight <= 0) {
			return 0;
		}
		int rowHeight = cellHeight + Math.max(0, cellGap);
		for (int i = 0; i < times.size() - 1; i++) {
			int startMinutes = parseMinutes(times.get(i));
			int endMinutes = parseMinutes(times.get(i + 1));
			if (startMinutes < 0 || endMinutes <= startMinutes) {
				return 0;
			}
			if (currentMinutes <= startMinutes) {
				return i * rowHeight;
			}
			if (currentMinutes < endMinutes) {
				return i * rowHeight + Math.round((float) (currentMinutes - startMinutes)
						/ (endMinutes - startMinutes) * cellHeight);
			}
		}
		return (times.size() - 2) * rowHeight + cellHeight;
	}
}
