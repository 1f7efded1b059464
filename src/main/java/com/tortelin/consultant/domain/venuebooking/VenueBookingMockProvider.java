/*
 * Builds a fixed demo schedule panel with five courts and hourly time points, without any backend
 * data. Each court gets one slot per pair of adjacent time points. A few hard-coded court and time
 * positions are given reserved, selected, locked or pending-payment states so that each of those
 * display states appears. Every other slot is available at 60.
 */
package com.tortelin.consultant.domain.venuebooking;

import java.util.List;

/**
 * 场馆预定的静态模拟数据。
 */
public class VenueBookingMockProvider {

    public static VenueBookingModels.SchedulePanel getSchedulePanel() {
        VenueBookingModels.SchedulePanel panel = new VenueBookingModels.SchedulePanel();
        panel.courtNames.add("1号场");
        panel.courtNames.add("2号场");
        panel.courtNames.add("羽毛球场…");
        panel.courtNames.add("3号场");
        panel.courtNames.add("4号场");

        // Hours 9 through 19 inclusive give 11 time points, which is 10 hour-long slots per court.
        for (int hour = 9; hour <= 19; hour++) {
            panel.times.add(String.format("%02d:00", hour));
        }

        for (int court = 0; court < panel.courtNames.size(); court++) {
            // Stops one short of the last time point because each slot takes the following point
            // as its end time, so 5 courts times 10 slots gives 50 slots.
            for (int time = 0; time < panel.times.size() - 1; time++) {
                int status;
                String label;
                if (court == 0 && time == 0) {
                    status = VenueBookingModels.ScheduleSlot.STATUS_RESERVED;
                    label = "整租";
                } else if (court == 1 && time == 0) {
                    status = VenueBookingModels.ScheduleSlot.STATUS_RESERVED;
                    label = "散客\n1/3";
                } else if (court == 1 && (time == 3 || time == 4)) {
                    status = VenueBookingModels.ScheduleSlot.STATUS_SELECTED;
                    label = "¥60.0";
                } else if (court == 2 && (time == 3 || time == 4)) {
                    status = VenueBookingModels.ScheduleSlot.STATUS_SELECTED;
                    label = time == 3 ? "等级3.0\n2/4\n¥60.0" : "¥60.0";
                } else if (court == 3 && (time == 0 || time == 1)) {
                    status = VenueBookingModels.ScheduleSlot.STATUS_LOCKED;
                    label = "锁定";
                } else if (court == 3 && time >= 3 && time <= 5) {
                    status = VenueBookingModels.ScheduleSlot.STATUS_PENDING_PAY;
                    label = "待付";
                } else {
                    status = VenueBookingModels.ScheduleSlot.STATUS_AVAILABLE;
                    label = "¥60.0";
                }
                // The constructor derives selectable from the status, so only the available and
                // selected cells here can be tapped.
                panel.slots.add(
                        new VenueBookingModels.ScheduleSlot(
                                court, time, panel.courtNames.get(court), panel.times.get(time),
                                panel.times.get(time + 1), 60d, status, label));
            }
        }
        return panel;
    }
}
