/*
 * Turns a user's selected venue schedule slots into booking items, then into a pricing request,
 * and finally into an order submission. Any out-of-range input is rejected with
 * IllegalArgumentException before anything is built. Slots pass through buildBookingItems (or
 * buildInstantBookingItems), which validates, sorts and merges adjacent slots; the resulting items
 * go into buildPricing, and buildSubmit combines that pricing request with a priced result object
 * and contact details. Times are kept as zero-padded "HH:mm" strings so that plain string
 * comparison orders them by time, which the sorting, overlap and merge checks all rely on. The
 * class holds no instance state, so one builder can serve any number of calls.
 */
package com.tortelin.consultant.domain.venuebooking;

import com.tortelin.consultant.domain.ground.order.GroundOrderAmountConfirmationDTO;
import com.tortelin.consultant.domain.ground.order.GroundOrderBenefitSelectionDTO;
import com.tortelin.consultant.domain.ground.order.GroundOrderBookingItemDTO;
import com.tortelin.consultant.domain.ground.order.GroundOrderPricingDTO;
import com.tortelin.consultant.domain.ground.order.GroundOrderPricingVO;
import com.tortelin.consultant.domain.ground.order.GroundOrderSubmitDTO;
import com.tortelin.consultant.domain.ground.order.GroundRepeatBookingConfigDTO;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 组装场馆预约订单请求，并在本地校验各字段范围。
 */
public class VenueOrderRequestBuilder {

    /**
     * Upper bound on booking items after adjacent slots are merged. More than 50 raw slots can
     * still pass if they merge into 50 or fewer items.
     */
    public static final int MAX_BOOKING_ITEMS = 50;
    /**
     * A slot whose rentType equals this value is booked as a single rental unit; any other
     * rentType rents one unit per person.
     */
    public static final int RENT_TYPE_WHOLE = 1;

    /**
     * Left-pads the integer to eight digits, parses it as yyyyMMdd and re-renders it as
     * yyyy-MM-dd. Strict parsing turns an impossible month or day into an error instead of rolling
     * it over into the next month.
     */
    private String formatDate(int date) {
        String value = String.format(Locale.US, "%08d", date);
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
        inputFormat.setLenient(false);
        try {
            Date parsed = inputFormat.parse(value);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(parsed);
        } catch (ParseException e) {
            throw new IllegalArgumentException("预约日期无效");
        }
    }

    /**
     * Appends seconds to an "HH:mm" time, giving "yyyy-MM-dd HH:mm:00"; the date is expected to be
     * already formatted by formatDate.
     */
    private String formatDateTime(String date, String time) {
        return date + " " + time + ":00";
    }

    /**
     * Null counts as not negative here, so an absent optional custom amount passes.
     */
    private boolean isNegative(BigDecimal value) {
        return value != null && value.compareTo(BigDecimal.ZERO) < 0;
    }

    /**
     * Null fails here, so every priced amount checked with this must be present.
     */
    private boolean isNegativeOrNull(BigDecimal value) {
        return value == null || value.compareTo(BigDecimal.ZERO) < 0;
    }

    /**
     * Accepts only two-digit 24-hour times from 00:00 to 23:59. The fixed width is what makes
     * compareTo on these strings agree with time order, e.g. "09:30" sorts before "10:00".
     */
    private boolean isTime(String time) {
        return time != null && time.matches("([01]\\d|2[0-3]):[0-5]\\d");
    }

    /**
     * Builds the slot that stands for a merged run: identity and price fields come from the first
     * slot, the end time from the last. Site, site type and rent type are set separately because
     * the constructor doesn't take them, and they must match for later sameBookingKey checks on
     * the merged slot.
     */
    private VenueBookingModels.ScheduleSlot mergedSlot(VenueBookingModels.ScheduleSlot first,
                                                       VenueBookingModels.ScheduleSlot last) {
        VenueBookingModels.ScheduleSlot merged = new VenueBookingModels.ScheduleSlot(
                first.courtIndex, first.timeIndex, first.courtName,
                first.startTime, last.endTime, first.price, first.status, first.label);
        merged.siteId = first.siteId;
        merged.siteType = first.siteType;
        merged.rentType = first.rentType;
        return merged;
    }

    /**
     * Two slots can be merged or overlap-checked only when site, site type and rent type are all
     * equal; validateSlot has already ruled out nulls in these fields.
     */
    private boolean sameBookingKey(VenueBookingModels.ScheduleSlot left, VenueBookingModels.ScheduleSlot right) {
        return left.siteId.equals(right.siteId)
                && left.siteType.equals(right.siteType)
                && left.rentType.equals(right.rentType);
    }

    /**
     * rentCount is 1 for whole rentals and the party size otherwise.
     */
    private GroundOrderBookingItemDTO toBookingItem(String date, int peopleCount, VenueBookingModels.ScheduleSlot slot) {
        GroundOrderBookingItemDTO item = new GroundOrderBookingItemDTO();
        item.setSiteId(slot.siteId);
        item.setSiteType(slot.siteType);
        item.setRentType(slot.rentType);
        item.setStartTime(formatDateTime(date, slot.startTime));
        item.setEndTime(formatDateTime(date, slot.endTime));
        item.setRentCount(Integer.valueOf(RENT_TYPE_WHOLE).equals(slot.rentType) ? 1 : peopleCount);
        return item;
    }

    /**
     * Whitespace-only contact text becomes null, the same as absent text.
     */
    private String trimToNull(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.length() == 0 ? null : trimmed;
    }

    /**
     * All three priced amounts must be present and zero or more before they are copied into the
     * submission.
     */
    private void validateAmounts(GroundOrderPricingVO vo) {
        if (vo == null
                || isNegativeOrNull(vo.getTotalAmount())
                || isNegativeOrNull(vo.getDiscountAmount())
                || isNegativeOrNull(vo.getPayableAmount())) {
            throw new IllegalArgumentException("试算金额异常");
        }
    }

    /**
     * Besides non-null keys and well-formed times, the end must be strictly later than the start,
     * so zero-length slots and slots crossing midnight are rejected.
     */
    private void validateSlot(VenueBookingModels.ScheduleSlot slot) {
        if (slot == null
                || slot.siteId == null
                || slot.siteType == null
                || slot.rentType == null
                || !isTime(slot.startTime)
                || !isTime(slot.endTime)
                || slot.startTime.compareTo(slot.endTime) >= 0) {
            throw new IllegalArgumentException("预约场次数据不完整");
        }
    }

    /**
     * Produces one booking item per contiguous run of slots on the same site, type and rent type.
     * Example: 09:00–10:00 and 10:00–11:00 on one site become a single 09:00–11:00 item, while an
     * extra 11:30–12:00 slot on that site starts a second item.
     */
    public List<GroundOrderBookingItemDTO> buildBookingItems(int date, int peopleCount,
                                                             List<VenueBookingModels.ScheduleSlot> selected) {
        if (peopleCount < 1 || selected == null || selected.isEmpty()) {
            throw new IllegalArgumentException("预约场次或人数无效");
        }
        // Formatting first makes a bad date fail before any slot is examined.
        String formattedDate = formatDate(date);
        // Sorting works on a copy so the caller's list keeps its order.
        ArrayList<VenueBookingModels.ScheduleSlot> slots = new ArrayList<VenueBookingModels.ScheduleSlot>(selected);
        // Validation must come before the sort because the comparator dereferences the key fields
        // and start times.
        for (VenueBookingModels.ScheduleSlot slot : slots) {
            validateSlot(slot);
        }
        // Orders by booking key, then start time, so slots that may merge sit next to each other
        // in time order.
        Collections.sort(slots, new Comparator<VenueBookingModels.ScheduleSlot>() {
            @Override
            public int compare(VenueBookingModels.ScheduleSlot left, VenueBookingModels.ScheduleSlot right) {
                int result = left.siteId.compareTo(right.siteId);
                if (result == 0) {
                    result = left.siteType.compareTo(right.siteType);
                }
                if (result == 0) {
                    result = left.rentType.compareTo(right.rentType);
                }
                if (result == 0) {
                    result = left.startTime.compareTo(right.startTime);
                }
                return result;
            }
        });

        ArrayList<GroundOrderBookingItemDTO> items = new ArrayList<GroundOrderBookingItemDTO>();
        // previous is the last slot of the current run (a merged slot after a merge), and current
        // is the item being extended.
        VenueBookingModels.ScheduleSlot previous = null;
        GroundOrderBookingItemDTO current = null;
        for (VenueBookingModels.ScheduleSlot slot : slots) {
            if (previous != null && sameBookingKey(previous, slot)) {
                // A start before the previous end means a duplicate or overlapping slot. An equal
                // start continues the run. A later start leaves a gap and falls through to a new
                // item.
                int compare = slot.startTime.compareTo(previous.endTime);
                if (compare < 0) {
                    throw new IllegalArgumentException("预约场次重复或时间重叠");
                }
                if (compare == 0) {
                    current.setEndTime(formatDateTime(formattedDate, slot.endTime));
                    // Keeping the merged slot as previous lets a third adjacent slot extend the
                    // same item.
                    previous = mergedSlot(previous, slot);
                    continue;
                }
            }
            current = toBookingItem(formattedDate, peopleCount, slot);
            items.add(current);
            previous = slot;
        }
        // The list cannot be empty here because selected was non-empty, so in practice this
        // enforces the 50-item cap.
        if (items.isEmpty() || items.size() > MAX_BOOKING_ITEMS) {
            throw new IllegalArgumentException("预约项数量必须为1到50项");
        }
        return items;
    }

    /**
     * Checks the caller's explicit start and end times and requires the selected slots to merge
     * into exactly one item. It then replaces that item's times with the explicit ones on the same
     * date.
     */
    public List<GroundOrderBookingItemDTO> buildInstantBookingItems(int date, int peopleCount,
                                                                    List<VenueBookingModels.ScheduleSlot> selected,
                                                                    String startTime, String endTime) {
        if (!isTime(startTime) || !isTime(endTime) || startTime.compareTo(endTime) >= 0) {
            throw new IllegalArgumentException("结束时间必须晚于开始时间");
        }
        List<GroundOrderBookingItemDTO> items = buildBookingItems(date, peopleCount, selected);
        // More than one item means the slots span several sites or have a gap.
        if (items.size() != 1) {
            throw new IllegalArgumentException("即时预定仅支持同一场地的连续时间段");
        }
        String formattedDate = formatDate(date);
        GroundOrderBookingItemDTO item = items.get(0);
        item.setStartTime(formatDateTime(formattedDate, startTime));
        item.setEndTime(formatDateTime(formattedDate, endTime));
        return items;
    }

    /**
     * reserveScene must be 1 or 2 and orderSource 5 or 6; any other value is rejected, as are
     * non-positive ids and a null or empty item list.
     */
    public GroundOrderPricingDTO buildPricing(long centerId, long groundId, Long traineeId, Long benefitId,
                                              List<GroundOrderBookingItemDTO> items, int reserveScene,
                                              int orderSource) {
        if (centerId <= 0 || groundId <= 0 || items == null || items.isEmpty()
                || (reserveScene != 1 && reserveScene != 2)
                || (orderSource != 5 && orderSource != 6)) {
            throw new IllegalArgumentException("试算参数错误");
        }
        GroundOrderPricingDTO dto = new GroundOrderPricingDTO();
        dto.setCenterId(centerId);
        dto.setGroundId(groundId);
        dto.setReserveScene(reserveScene);
        dto.setOrderSource(orderSource);
        dto.setTraineeId(traineeId);
        dto.setBookingItems(items);
        // A benefit id becomes the contract id of a benefit selection; with null, no selection is
        // attached.
        if (benefitId != null) {
            GroundOrderBenefitSelectionDTO benefit = new GroundOrderBenefitSelectionDTO();
            benefit.setContractId(benefitId);
            dto.setBenefitSelection(benefit);
        }
        return dto;
    }

    public GroundOrderSubmitDTO buildSubmit(GroundOrderPricingDTO pricing, int reserveScene,
                                            int orderSource, Long payContractId, String contactName,
                                            String contactPhone, GroundOrderPricingVO vo) {
        // Passes null for both custom amounts, which skips the custom negativity check and leaves
        // them unset.
        return buildSubmit(pricing, reserveScene, orderSource, payContractId, contactName,
                contactPhone, vo, null, null);
    }

    public GroundOrderSubmitDTO buildSubmit(GroundOrderPricingDTO pricing, int reserveScene,
                                            int orderSource, Long payContractId, String contactName,
                                            String contactPhone, GroundOrderPricingVO vo,
                                            BigDecimal customDeductionCount,
                                            BigDecimal customPayableAmount) {
        // Checks run in order: arguments, then custom amounts, then priced amounts, so the first
        // failing group decides the message.
        if (pricing == null || (reserveScene != 1 && reserveScene != 2)
                || (orderSource != 5 && orderSource != 6)) {
            throw new IllegalArgumentException("订单提交参数错误");
        }
        if (isNegative(customDeductionCount) || isNegative(customPayableAmount)) {
            throw new IllegalArgumentException("自定义金额不能为负数");
        }
        validateAmounts(vo);
        GroundOrderAmountConfirmationDTO amountConfirmation = new GroundOrderAmountConfirmationDTO();
        // The confirmed amounts are taken from the priced result, not recomputed here.
        amountConfirmation.setTotalAmount(vo.getTotalAmount());
        amountConfirmation.setDiscountAmount(vo.getDiscountAmount());
        amountConfirmation.setPayableAmount(vo.getPayableAmount());
        // Custom values are set only when supplied, so absent ones stay unset on the confirmation.
        if (customDeductionCount != null) {
            amountConfirmation.setCustomDeductionCount(customDeductionCount);
        }
        if (customPayableAmount != null) {
            amountConfirmation.setCustomPayableAmount(customPayableAmount);
        }

        GroundOrderSubmitDTO dto = new GroundOrderSubmitDTO();
        // Center, ground, trainee, items, benefit selection and repeat config come from the
        // pricing request, while scene and source come from this method's arguments.
        dto.setCenterId(pricing.getCenterId());
        dto.setGroundId(pricing.getGroundId());
        dto.setTraineeId(pricing.getTraineeId());
        dto.setBookingItems(pricing.getBookingItems());
        dto.setBenefitSelection(pricing.getBenefitSelection());
        dto.setPayContractId(payContractId);
        dto.setReserveScene(reserveScene);
        dto.setOrderSource(orderSource);
        dto.setContactName(trimToNull(contactName));
        dto.setContactPhone(trimToNull(contactPhone));
        dto.setAmountConfirmation(amountConfirmation);
        dto.setRepeatBookingConfig(pricing.getRepeatBookingConfig());
        return dto;
    }

    /**
     * Applies the same checks as the seven-argument buildPricing, then attaches the repeat
     * configuration, which buildSubmit later carries into the submission.
     */
    public GroundOrderPricingDTO buildPricing(long centerId, long groundId, Long traineeId, Long benefitId,
                                              List<GroundOrderBookingItemDTO> items, int reserveScene,
                                              int orderSource, GroundRepeatBookingConfigDTO repeatBookingConfig) {
        GroundOrderPricingDTO dto = buildPricing(centerId, groundId, traineeId, benefitId,
                items, reserveScene, orderSource);
        dto.setRepeatBookingConfig(repeatBookingConfig);
        return dto;
    }
}
