/*
 * Chooses what a tap on a read-only schedule slot should open, from its status and order data.
 * Statuses 4, 6 and 5 are decided first. After that, an attached free-rent order detail takes
 * priority over app order support, and statuses 2, 3 and 7 fall back to the PC detail tip.
 */
package com.tortelin.consultant.ui.venuebooking;

import com.tortelin.consultant.domain.venuebooking.VenueBookingModels;

/**
 * Maps a tap on a read-only schedule slot to the action to take.
 */
public final class VenueScheduleReadonlyRouter {
	public enum Action {
		LOCK_DETAIL,
		FREE_RENT_ORDER_DETAIL,
		APP_ORDER_DETAIL,
		PC_DETAIL_TIP,
		NONE
	}

	public static Action resolve(VenueBookingModels.ScheduleSlot slot) {
		if (slot == null) {
			return Action.NONE;
		}
		if (slot.status == 4) {
			return Action.LOCK_DETAIL;
		}
		if (slot.status == 6) {
			return Action.PC_DETAIL_TIP;
		}
		if (slot.status == 5) {
			return Action.NONE;
		}
		if (slot.freeRentOrderDetail != null) {
			return Action.FREE_RENT_ORDER_DETAIL;
		}
		if (slot.supportsAppOrderDetail) {
			return Action.APP_ORDER_DETAIL;
		}
		switch (slot.status) {
		case 2:
		case 3:
		case 7:
			return Action.PC_DETAIL_TIP;
		default:
			return Action.NONE;
		}
	}
}
