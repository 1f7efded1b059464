/*
 * Decides whether a set of schedule slots can be booked instantly as one continuous range. Every
 * slot must pass isValidSlot and all slots must share one siteId. After sorting by start time,
 * each slot must end exactly where the next one starts. Times are zero-padded 24-hour "HH:mm"
 * strings, so plain string comparison gives time order.
 */
package com.tortelin.consultant.ui.venuebooking;

import com.tortelin.consultant.domain.venuebooking.VenueBookingModels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 校验一组排期槽是否可以合并为同场次可即时预定范围。
 */
public final class VenueInstantBookingValidator {
    public static boolean canInstantBook(List<VenueBookingModels.ScheduleSlot> slots) {
        if (slots == null || slots.isEmpty()) {
            return false;
        }

        // Sorts a copy so the caller's list keeps its order.
        ArrayList<VenueBookingModels.ScheduleSlot> sortedSlots = new ArrayList<>(slots);
        Long siteId = null;
        for (VenueBookingModels.ScheduleSlot slot : sortedSlots) {
            if (!isValidSlot(slot)) {
                return false;
            }
            if (siteId == null) {
                siteId = slot.siteId;
            } else if (!siteId.equals(slot.siteId)) {
                return false;
            }
        }

        Collections.sort(sortedSlots, new Comparator<VenueBookingModels.ScheduleSlot>() {
            @Override
            public int compare(VenueBookingModels.ScheduleSlot left, VenueBookingModels.ScheduleSlot right) {
                // Zero-padded times compare lexicographically in clock order, for example "09:00"
                // sorts before "10:00".
                return left.startTime.compareTo(right.startTime);
            }
        });

        for (int i = 1; i < sortedSlots.size(); i++) {
            VenueBookingModels.ScheduleSlot previous = sortedSlots.get(i - 1);
            VenueBookingModels.ScheduleSlot current = sortedSlots.get(i);
            // Any gap, overlap or duplicate slot fails; for example 09:00-10:00 then 10:00-11:00
            // passes, while a second slot starting at 10:30 fails.
            if (!previous.endTime.equals(current.startTime)) {
                return false;
            }
        }

        return true;
    }

    public static boolean isValidSlot(VenueBookingModels.ScheduleSlot slot) {
        return slot != null
                && slot.siteId != null
                && isTime(slot.startTime)
                && isTime(slot.endTime)
                && slot.startTime.compareTo(slot.endTime) < 0;
    }

    public static boolean isTime(String time) {
        // Accepts 00:00 through 23:59 with exactly two hour digits, so "9:00" and "24:00" are
        // rejected.
        return time != null && time.matches("([01]\\d|2[0-3]):[0-5]\\d");
    }

}
