/*
 * Converts a lock detail record into an immutable UiState for a lock detail screen. map accepts
 * only status 0 (unlocked) or 1 (locked) and returns null for anything else. The status picks the
 * label, which timestamp is shown and whether removal is offered. Site names and types are
 * deduplicated and joined, and the slot time combines the plan date with the first site's hours.
 * Missing values fall back to "--", and each date helper builds a fresh SimpleDateFormat because
 * that class is not thread-safe.
 */
package com.tortelin.consultant.domain.venuebooking;

import com.tortelin.consultant.domain.ground.AthleticGroundLockDetail;
import com.tortelin.consultant.domain.ground.AthleticGroundLockSite;
import com.tortelin.consultant.enums.ground.GroundLockType;

import app.helper.AppHelper;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class VenueLockDetailMapper {
    /**
     * Immutable result of map: the text fields hold display strings, and canRemove is true only
     * for locked records.
     */
    public static final class UiState {
        public final Long lockId;
        public final String status;
        public final String siteNames;
        public final String siteType;
        public final String slotTime;
        public final String lockType;
        public final String operator;
        public final String remark;
        public final String operationTimeLabel;
        public final String operationTime;
        public final boolean canRemove;
        public UiState(Long lockId, String status, String siteNames, String siteType, String slotTime,
                       String lockType, String operator, String remark, String operationTimeLabel,
                       String operationTime, boolean canRemove) {
            this.lockId = lockId; this.status = status; this.siteNames = siteNames;
            this.siteType = siteType; this.slotTime = slotTime; this.lockType = lockType;
            this.operator = operator; this.remark = remark;
            this.operationTimeLabel = operationTimeLabel; this.operationTime = operationTime;
            this.canRemove = canRemove;
        }
    }
    public UiState map(AthleticGroundLockDetail detail) {
        if (detail == null) return null;
        // A null detail, or any status other than 0 or 1 (including null), yields no state at all.
        if (!Integer.valueOf(0).equals(detail.getStatus()) && !Integer.valueOf(1).equals(detail.getStatus())) return null;
        boolean locked = Integer.valueOf(1).equals(detail.getStatus());
        GroundLockType lockType = GroundLockType.fromValue(detail.getLockType());
        String label = locked ? "锁定时间" : "解锁时间";
        // A locked record shows its creation time and an unlocked one its last update time. The
        // value stays an Object because formatOperationTime handles both numbers and strings.
        Object value = locked ? detail.getCreateTime() : detail.getUpdateTime();
        return new UiState(detail.getLockId(), locked ? "已锁定" : "已解锁", mapSiteNames(detail.getSites()), mapSiteTypes(detail.getSites()), mapSlotTime(detail), lockType == null ? PLACEHOLDER : lockType.getLabel(), defaultValue(detail.getOperName()), mapRemark(detail), label, formatOperationTime(value), locked);
    }
    /**
     * Trimmed, non-blank names are kept in first-seen order with duplicates dropped, then joined
     * by join; no usable name gives the placeholder.
     */
    private String mapSiteNames(List<AthleticGroundLockSite> sites) {
        LinkedHashSet<String> values = new LinkedHashSet<String>();
        if (sites != null) for (AthleticGroundLockSite site : sites) if (site != null && !isBlank(site.getSiteName())) values.add(site.getSiteName().trim());
        return values.isEmpty() ? PLACEHOLDER : join(values);
    }
    private String mapSiteTypes(List<AthleticGroundLockSite> sites) {
        LinkedHashSet<String> values = new LinkedHashSet<String>();
        // Type 1 maps to the full-court label and 2 to the half-court label, and other codes are
        // ignored. A list holding only unknown types therefore shows the placeholder.
        if (sites != null) for (AthleticGroundLockSite site : sites) { if (site == null || site.getSiteType() == null) continue; if (Integer.valueOf(1).equals(site.getSiteType())) values.add("全场"); else if (Integer.valueOf(2).equals(site.getSiteType())) values.add("半场"); }
        return values.isEmpty() ? PLACEHOLDER : join(values);
    }
    /**
     * Result reads date, space, start, "~", end, using only the first non-null site's hours even
     * when several sites are listed; each missing part reads "--".
     */
    private String mapSlotTime(AthleticGroundLockDetail detail) {
        String date = mapDate(detail.getPlanDateStr(), detail.getPlanDate());
        AthleticGroundLockSite first = firstSite(detail.getSites());
        return AppHelper.concatFiveStringsPlain(date, " ", defaultValue(first == null ? null : first.getStartTime()), "~", defaultValue(first == null ? null : first.getEndTime()));
    }
    private String mapDate(String value, Integer number) {
        // Tries the text form first: slashes and dots become dashes, then a strict yyyy-MM-dd
        // parse runs, then an eight-digit yyyyMMdd parse. The round-trip check in parseDate
        // rejects unpadded forms such as a one-digit month, which then fall through to the numeric
        // value.
        if (!isBlank(value)) { String normalized = value.trim().replace('/', '-').replace('.', '-'); Date parsed = parseDate(normalized, "yyyy-MM-dd"); if (parsed != null) return formatDate(parsed); if (normalized.matches("\\d{8}")) { parsed = parseDate(normalized, "yyyyMMdd"); if (parsed != null) return formatDate(parsed); } }
        // The integer form is read as yyyyMMdd; every successful path prints yyyy.MM.dd.
        if (number != null) { Date parsed = parseDate(String.valueOf(number), "yyyyMMdd"); if (parsed != null) return formatDate(parsed); }
        return PLACEHOLDER;
    }
    /**
     * A non-blank note wins and is trimmed; otherwise the reason is shown, or the placeholder.
     */
    private String mapRemark(AthleticGroundLockDetail d) { return !isBlank(d.getNote()) ? d.getNote().trim() : defaultValue(d.getReason()); }
    private AthleticGroundLockSite firstSite(List<AthleticGroundLockSite> sites) { if (sites != null) for (AthleticGroundLockSite s : sites) if (s != null) return s; return null; }
    /**
     * Separates entries with the ideographic comma, with none before the first.
     */
    private String join(Set<String> values) { StringBuilder b = new StringBuilder(); for (String v : values) { if (b.length() > 0) b.append('、'); b.append(v); } return b.toString(); }
    private String defaultValue(String v) { return isBlank(v) ? PLACEHOLDER : v.trim(); }
    private boolean isBlank(String v) { return v == null || v.trim().length() == 0; }
    private String formatDate(Date d) { return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(d); }

    /**
     * Numbers are taken as epoch milliseconds. Strings try a seconds form, then a minutes form,
     * then a T-separated form with milliseconds and a numeric zone offset. Any other type,
     * including null, gives the placeholder.
     */
    private String formatOperationTime(Object value) {
        if (value instanceof Number) return formatDateTime(new Date(((Number) value).longValue()));
        if (value instanceof String) {
            String text = ((String) value).trim();
            Date parsed = parseDate(text, "yyyy-MM-dd HH:mm:ss");
            if (parsed == null) parsed = parseDate(text, "yyyy-MM-dd HH:mm");
            if (parsed == null) parsed = parseZonedDate(text, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            return parsed == null ? PLACEHOLDER : formatDateTime(parsed);
        }
        return PLACEHOLDER;
    }

    /**
     * Non-lenient parsing plus the check that re-formatting gives back the exact input rejects
     * trailing text and missing zero padding, which parse alone accepts.
     */
    private Date parseDate(String t, String p) { SimpleDateFormat f = new SimpleDateFormat(p, Locale.CHINA); f.setLenient(false); try { Date d = f.parse(t); return d != null && f.format(d).equals(t) ? d : null; } catch (ParseException e) { return null; } }

    /**
     * Requires the whole string to be consumed via ParsePosition instead of a round trip.
     * Formatting would print the default zone's offset, not the input's, so a round trip would
     * fail.
     */
    private Date parseZonedDate(String value, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(value, position);
        return date != null && position.getIndex() == value.length() ? date : null;
    }
    private String formatDateTime(Date d) { return new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(d); }

    private static final String PLACEHOLDER = "--";
}
