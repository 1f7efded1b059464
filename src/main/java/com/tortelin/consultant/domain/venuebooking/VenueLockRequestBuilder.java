/*
 * Checks user input for a recurring ground lock and turns it into a GroundLockCreateDTO.
 * buildGroundLock validates in a fixed order: ground and lock type, date rule, the dates and their
 * order, weekdays, then slots. It stops at the first problem by throwing IllegalArgumentException
 * with a user-facing message, so no request is built from bad input. Selected slots are sorted per
 * site and touching ones merged into continuous ranges before they are sent.
 */
package com.tortelin.consultant.domain.venuebooking;

import com.tortelin.consultant.domain.ground.order.GroundLockCreateDTO;
import com.tortelin.consultant.domain.ground.order.GroundLockDateRuleDTO;
import com.tortelin.consultant.domain.ground.order.GroundLockSlotDTO;
import com.tortelin.consultant.enums.ground.GroundLockType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Validates lock input and builds ground lock create requests.
 */
public class VenueLockRequestBuilder {

    /**
     * Start and end may be the same day. The returned rule carries the validated copy of the
     * weekdays, so later changes to the caller's list do not reach the request. Duplicate weekdays
     * are kept as given.
     */
    public GroundLockCreateDTO buildGroundLock(long groundId, GroundLockType lockType, String operatorName,
                                               String remark, GroundLockDateRuleDTO dateRule,
                                               List<VenueBookingModels.ScheduleSlot> slots) {
        validateCommon(groundId, lockType);
        if (dateRule == null) {
            throw new IllegalArgumentException("日期格式错误");
        }
        Date start = parseDate(dateRule.getStartDate());
        Date end = parseDate(dateRule.getEndDate());
        if (end.before(start)) {
            throw new IllegalArgumentException("截止日期不得早于开始日期");
        }
        List<Integer> weekdays = validateWeekdays(dateRule.getWeekdays());
        if (!containsSelectedWeekday(start, end, weekdays)) {
            throw new IllegalArgumentException("所选日期范围不包含已选星期");
        }

        List<GroundLockSlotDTO> dtos = new ArrayList<GroundLockSlotDTO>();
        // Each merged range becomes one slot entry, so two touching slots on a site are sent as a
        // single slot.
        for (SlotRange range : mergeSlots(slots)) {
            GroundLockSlotDTO dto = new GroundLockSlotDTO();
            dto.setSiteId(range.siteId);
            dto.setStartTime(range.startTime);
            dto.setEndTime(range.endTime);
            dtos.add(dto);
        }

        GroundLockDateRuleDTO normalizedRule = new GroundLockDateRuleDTO();
        normalizedRule.setStartDate(dateRule.getStartDate());
        normalizedRule.setEndDate(dateRule.getEndDate());
        normalizedRule.setWeekdays(weekdays);

        GroundLockCreateDTO dto = new GroundLockCreateDTO();
        dto.setGroundId(groundId);
        dto.setLockType(lockType.getValue());
        dto.setOperatorName(operatorName);
        dto.setNote(remark);
        dto.setDateRule(normalizedRule);
        dto.setSlots(dtos);
        return dto;
    }

    private void validateCommon(long groundId, GroundLockType lockType) {
        if (groundId <= 0 || lockType == null) {
            throw new IllegalArgumentException("锁场参数错误");
        }
    }

    private Date parseDate(String value) {
        return parse(value, "yyyy-MM-dd");
    }

    /**
     * Non-lenient parsing plus an exact round trip rejects unpadded or trailing-text input. A null
     * value, a parse failure and a mismatch all raise the same date error.
     */
    private Date parse(String value, String pattern) {
        if (value == null) {
            throw new IllegalArgumentException("日期格式错误");
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        try {
            Date date = format.parse(value);
            if (date == null || !value.equals(format.format(date))) {
                throw new IllegalArgumentException("日期格式错误");
            }
            return date;
        } catch (ParseException e) {
            throw new IllegalArgumentException("日期格式错误");
        }
    }

    private List<Integer> validateWeekdays(List<Integer> weekdays) {
        if (weekdays == null || weekdays.isEmpty()) {
            throw new IllegalArgumentException("请选择重复星期");
        }
        // Valid codes run from 1 to 7. The list is copied before checking, so the returned list is
        // independent of the caller's.
        List<Integer> copy = new ArrayList<Integer>(weekdays);
        for (Integer item : copy) {
            if (item == null || item.intValue() < 1 || item.intValue() > 7) {
                throw new IllegalArgumentException("星期编码错误");
            }
        }
        return copy;
    }

    /**
     * Walks day by day from start to end inclusive and stops at the first selected weekday. Any
     * seven consecutive days contain every weekday, so with a valid non-empty list the loop runs
     * at most seven times. It can only return false for ranges shorter than a week.
     */
    private boolean containsSelectedWeekday(Date start, Date end, List<Integer> weekdays) {
        Calendar cursor = Calendar.getInstance(Locale.CHINA);
        cursor.setTime(start);
        Calendar limit = Calendar.getInstance(Locale.CHINA);
        limit.setTime(end);
        while (!cursor.after(limit)) {
            // Maps Calendar's Sunday=1..Saturday=7 onto 1=Monday..7=Sunday. Sunday gives
            // ((1+5)%7)+1 = 7, Monday ((2+5)%7)+1 = 1, and Saturday ((7+5)%7)+1 = 6.
            int backendWeekday = ((cursor.get(Calendar.DAY_OF_WEEK) + 5) % 7) + 1;
            if (weekdays.contains(Integer.valueOf(backendWeekday))) {
                return true;
            }
            cursor.add(Calendar.DATE, 1);
        }
        return false;
    }

    private List<SlotRange> mergeSlots(List<VenueBookingModels.ScheduleSlot> slots) {
        if (slots == null || slots.isEmpty()) {
            throw new IllegalArgumentException("请选择场次");
        }
        List<SlotRange> ranges = new ArrayList<SlotRange>();
        for (VenueBookingModels.ScheduleSlot slot : slots) {
            // Each slot needs a positive site id and strict zero-padded HH:mm times with start
            // before end. Because the times are zero-padded, string comparison orders them as
            // clock times.
            if (slot == null || slot.siteId == null || slot.siteId <= 0L
                    || !isValidTime(slot.startTime) || !isValidTime(slot.endTime)
                    || slot.startTime.compareTo(slot.endTime) >= 0) {
                throw new IllegalArgumentException("场次信息错误");
            }
            ranges.add(new SlotRange(slot.siteId, slot.startTime, slot.endTime));
        }
        // Sorting by site, then by start, puts each site's slots together in time order, which the
        // single-pass merge below relies on.
        Collections.sort(ranges, new Comparator<SlotRange>() {
            @Override
            public int compare(SlotRange left, SlotRange right) {
                int siteCompare = left.siteId.compareTo(right.siteId);
                return siteCompare == 0 ? left.startTime.compareTo(right.startTime) : siteCompare;
            }
        });
        // Each range is compared only with the last merged one. A different site starts a new
        // range, and a start before the last end is an overlap. An equal start extends the last
        // range, and a later start leaves a gap. For one site, 09:00-10:00 and 10:00-11:00 become
        // 09:00-11:00, while 09:00-10:00 and 09:30-10:30 throw, and so do two identical slots.
        List<SlotRange> merged = new ArrayList<SlotRange>();
        for (SlotRange range : ranges) {
            if (merged.isEmpty()) {
                merged.add(range);
            } else {
                SlotRange last = merged.get(merged.size() - 1);
                if (!last.siteId.equals(range.siteId)) {
                    merged.add(range);
                } else if (range.startTime.compareTo(last.endTime) < 0) {
                    throw new IllegalArgumentException("场次时间重叠");
                } else if (range.startTime.equals(last.endTime)) {
                    // Mutates only the SlotRange built here, never the caller's ScheduleSlot.
                    last.endTime = range.endTime;
                } else {
                    merged.add(range);
                }
            }
        }
        return merged;
    }

    /**
     * Rejects null, unpadded hours such as "9:00", and out-of-range values such as "24:00".
     */
    private boolean isValidTime(String value) {
        if (value == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        format.setLenient(false);
        try {
            Date date = format.parse(value);
            return date != null && value.equals(format.format(date));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * A site id plus a time span. endTime is not final because merging extends it in place.
     */
    public static final class SlotRange {
        public final Long siteId;
        public final String startTime;
        public String endTime;
        public SlotRange(Long siteId, String startTime, String endTime) {
            this.siteId = siteId;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }
}
