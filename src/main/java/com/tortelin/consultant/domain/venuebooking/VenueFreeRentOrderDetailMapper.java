/*
 * Builds the display state for a free-rent booking window. map takes the court name and price from
 * the fallback schedule slot. It takes the times from the window when both are present, and
 * otherwise from the slot. Head counts come from the window, then mapOrders appends one row per
 * sub-order. Blank or missing text becomes the "--" placeholder throughout, and the helpers are
 * static and keep no state.
 */
package com.tortelin.consultant.domain.venuebooking;

import com.tortelin.consultant.domain.ground.FreeRentSimpleOrderInfo;
import com.tortelin.consultant.domain.ground.GroundFreeRentWindowInfoVO;
import com.tortelin.consultant.domain.ground.order.GroundOrderSubscriberVO;
import com.tortelin.consultant.enums.ground.GroundMainOrderStatus;

import app.helper.AppHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maps free-rent window data into the order detail UI state.
 */
public final class VenueFreeRentOrderDetailMapper {

    public static final String PLACEHOLDER = "--";
    /**
     * Accepts any prefix followed by a 24-hour HH:mm with optional :ss at the very end; for "x
     * 09:30:00" groups 1 and 2 are "09" and "30". An hour without a leading zero, such as "9:30",
     * does not match.
     */
    public static final Pattern BOOKING_TIME_PATTERN = Pattern.compile(".*?([01]\\d|2[0-3]):([0-5]\\d)(?::[0-5]\\d)?$");

    /**
     * Window times are used only as a pair: if either is blank, both come from the fallback slot,
     * so a range never mixes two sources. timeRange is built from the raw strings, while
     * bookingStartTime and bookingEndTime are cut to HH:mm. For "09:00:00" and "10:00:00" the
     * range keeps the seconds and the two fields read "09:00" and "10:00". Court name and price
     * always come from the slot.
     */
    public static VenueFreeRentOrderDetailUiState map(GroundFreeRentWindowInfoVO window,
            VenueBookingModels.ScheduleSlot fallbackSlot) {
        VenueFreeRentOrderDetailUiState state = new VenueFreeRentOrderDetailUiState();
        state.courtName = valueOrPlaceholder(fallbackSlot == null ? null : fallbackSlot.courtName);
        state.priceText = formatPrice(fallbackSlot == null ? 0D : fallbackSlot.price);

        String startTime = window == null ? null : window.getStartTime();
        String endTime = window == null ? null : window.getEndTime();
        if (isBlank(startTime) || isBlank(endTime)) {
            startTime = fallbackSlot == null ? null : fallbackSlot.startTime;
            endTime = fallbackSlot == null ? null : fallbackSlot.endTime;
        }
        String normalizedStart = valueOrPlaceholder(startTime);
        String normalizedEnd = valueOrPlaceholder(endTime);
        state.bookingStartTime = valueOrPlaceholder(normalizeBookingTime(startTime));
        state.bookingEndTime = valueOrPlaceholder(normalizeBookingTime(endTime));
        state.timeRange = PLACEHOLDER.equals(normalizedStart) || PLACEHOLDER.equals(normalizedEnd)
                ? PLACEHOLDER
                : AppHelper.concatThreeStringsPlain(normalizedStart, "-", normalizedEnd);

        // Both counts must be present: 3 of 4 reserved gives "3/4" and allows adding, while 4 of 4
        // does not. If either count is missing, adding is disabled and the text is the
        // placeholder.
        if (window != null && window.getExistPerson() != null && window.getLimitPerson() != null) {
            state.reservedCount = window.getExistPerson();
            state.capacity = window.getLimitPerson();
            state.peopleText = state.reservedCount + "/" + state.capacity;
            state.canAddBooking = state.reservedCount < state.capacity;
        } else {
            state.reservedCount = null;
            state.capacity = null;
            state.peopleText = PLACEHOLDER;
            state.canAddBooking = false;
        }

        if (window != null) {
            mapOrders(window.getSubOrderInfo(), state);
        }
        return state;
    }

    /**
     * Appends to state.orders without clearing it, so a second call duplicates the rows; null
     * entries are skipped.
     */
    public static void mapOrders(List<FreeRentSimpleOrderInfo> orders, VenueFreeRentOrderDetailUiState state) {
        if (orders == null) {
            return;
        }
        for (FreeRentSimpleOrderInfo item : orders) {
            if (item == null) {
                continue;
            }
            VenueFreeRentOrderDetailUiState.OrderRow row = new VenueFreeRentOrderDetailUiState.OrderRow();
            row.mainOrderId = item.getMainOrderId();
            GroundOrderSubscriberVO subscriber = item.getSubscriber();
            row.name = valueOrPlaceholder(subscriber == null ? null : subscriber.getName());
            row.phone = valueOrPlaceholder(subscriber == null ? null : subscriber.getPhone());
            row.status = valueOrPlaceholder(item.getMainOrderStatusStr());
            // equals on a boxed value makes a null status give false instead of an unboxing error.
            // canCollect also needs a positive order id.
            row.pendingPay = Integer.valueOf(GroundMainOrderStatus.WAIT_PAY.getValue()).equals(item.getMainOrderStatus());
            row.canCollect = row.pendingPay && row.mainOrderId != null && row.mainOrderId > 0L;
            state.orders.add(row);
        }
    }

    public static String valueOrPlaceholder(String value) {
        return isBlank(value) ? PLACEHOLDER : value;
    }

    /**
     * Blank or non-matching input is returned unchanged and untrimmed, so callers wrapping it in
     * valueOrPlaceholder get the original text or the placeholder.
     */
    public static String normalizeBookingTime(String value) {
        if (isBlank(value)) {
            return value;
        }
        Matcher matcher = BOOKING_TIME_PATTERN.matcher(value.trim());
        if (!matcher.matches()) {
            return value;
        }
        return matcher.group(1) + ":" + matcher.group(2);
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().length() == 0;
    }

    /**
     * Zero and negative prices show the placeholder. Whole amounts drop the fraction, so 12.0
     * becomes the currency sign followed by "12", and 12.5 becomes the sign followed by "12.5".
     */
    public static String formatPrice(double price) {
        if (price <= 0D) {
            return PLACEHOLDER;
        }
        if (price == Math.rint(price)) {
            return AppHelper.startBuilder("\u00A5").append((long) price).toString();
        }
        return "\u00A5" + price;
    }
}
