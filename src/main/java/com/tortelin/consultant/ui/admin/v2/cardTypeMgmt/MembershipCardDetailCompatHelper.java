/*
 * Reads membership card detail fields, preferring the typed getter value and otherwise pulling the
 * same field from the raw key–value map of the payload. Raw values are coerced: numbers via
 * intValue or doubleValue, numeric strings by parsing, and flags from booleans, numbers or text.
 * The single-key readers are the building blocks, and the Any variants try several keys in order.
 * Bad input gives null or the caller's fallback instead of throwing. A few rules on top normalize
 * the open-card method, the multi-user test, the online activation days and the value usage label.
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;

import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardDetail;

import java.util.Map;

/**
 * 会员卡详情页兼容辅助类。
 */
public final class MembershipCardDetailCompatHelper {

    /**
     * normalizeOpenCardMethod maps raw null, 1 and 2 onto these three codes.
     */
    public static final int OPEN_CARD_IMMEDIATELY = 1;
    public static final int OPEN_CARD_IN_DAYS = 2;
    public static final int OPEN_CARD_AFTER_BUY = 4;
    /** 储值卡作为会员卡使用。 */
    public static final int VALUE_CARD_USED_AS_MEMBER_CARD = 2;

    /**
     * Worked cases: (1, 3) gives 2, (2, null) gives 4, and (null, 0) gives 4. Only raw 1, 2 or
     * null are remapped. Any other value, 4 included, is returned as is even when days are set.
     */
    public static int normalizeOpenCardMethod(Integer rawMethod, Integer activateInDays) {
        // 按是否设置了激活天数归一开卡方式。
        if (rawMethod == null) {
            // A null method is decided by the days alone: (null, 5) gives 2.
            return activateInDays != null && activateInDays > 0 ? OPEN_CARD_IN_DAYS : OPEN_CARD_AFTER_BUY;
        }
        // rawMethod is non-null here, so comparing it with the int constant unboxes without risk.
        if (rawMethod == OPEN_CARD_IMMEDIATELY) {
            return activateInDays != null && activateInDays > 0
                    ? OPEN_CARD_IN_DAYS : OPEN_CARD_IMMEDIATELY;
        }
        if (rawMethod == OPEN_CARD_IN_DAYS) {
            return activateInDays != null && activateInDays > 0
                    ? OPEN_CARD_IN_DAYS : OPEN_CARD_AFTER_BUY;
        }
        return rawMethod;
    }

    public static boolean isMultiUserByMaxAllowedUserCount(Integer maxAllowedUserCount) {
        // 最大可用人数大于 1 视为多人卡。
        return maxAllowedUserCount != null && maxAllowedUserCount > 1;
    }

    public static Integer getOnlineActivatedInDays(MembershipCardDetail detail) {
        // A null detail gives null; otherwise the online value wins and cardActivateInDays is used
        // only when it is null.
        if (detail == null) {
            return null;
        }
        // onlineActivatedInDays 为空时以 cardActivateInDays 兜底。
        return detail.getOnlineActivatedInDays() != null ? detail.getOnlineActivatedInDays() : detail.getCardActivateInDays();
    }

    public static String stringField(String value, Map<String, Object> rawMap, String key, String fallback) {
        // An empty string counts as missing; a map value goes through String.valueOf, so a Double
        // 3.0 comes back as "3.0".
        if (!isEmpty(value)) {
            return value;
        }
        Object rawValue = rawMap == null ? null : rawMap.get(key);
        return rawValue == null ? fallback : String.valueOf(rawValue);
    }

    public static Integer integerField(Integer value, Map<String, Object> rawMap, String key) {
        // Map numbers are truncated by intValue (2.9 gives 2); an empty or unparsable string, or
        // any other type, gives null.
        if (value != null) {
            return value;
        }
        Object rawValue = rawMap == null ? null : rawMap.get(key);
        if (rawValue instanceof Number) {
            return ((Number) rawValue).intValue();
        }
        if (rawValue instanceof String && !isEmpty((String) rawValue)) {
            try {
                return Integer.parseInt((String) rawValue);
            } catch (NumberFormatException ignored) {
                return null;
            }
        }
        return null;
    }

    /**
     * Has no typed value to prefer and reads only the map, with the same coercion as integerField.
     */
    public static Double doubleField(Map<String, Object> rawMap, String key) {
        Object rawValue = rawMap == null ? null : rawMap.get(key);
        if (rawValue instanceof Number) {
            return ((Number) rawValue).doubleValue();
        }
        if (rawValue instanceof String && !isEmpty((String) rawValue)) {
            try {
                return Double.parseDouble((String) rawValue);
            } catch (NumberFormatException ignored) {
                return null;
            }
        }
        return null;
    }

    /**
     * Keys are tried in order and the first that yields a number wins: with keys a and b, a = "x"
     * and b = 3, the result is 3.
     */
    public static Integer integerFieldAny(Integer value, Map<String, Object> rawMap, String... keys) {
        if (value != null) {
            return value;
        }
        if (rawMap == null || keys == null) {
            return null;
        }
        for (String key : keys) {
            Integer result = integerField(null, rawMap, key);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * Same key order and skipping rule as integerFieldAny, returning doubles.
     */
    public static Double doubleFieldAny(Double value, Map<String, Object> rawMap, String... keys) {
        if (value != null) {
            return value;
        }
        if (rawMap == null || keys == null) {
            return null;
        }
        for (String key : keys) {
            Double result = doubleField(rawMap, key);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public static String stringFieldAny(String value, Map<String, Object> rawMap, String fallback, String... keys) {
        if (!isEmpty(value)) {
            return value;
        }
        if (rawMap == null || keys == null) {
            return fallback;
        }
        for (String key : keys) {
            // The first key holding any non-null value wins, even an empty string; only absent or
            // null keys are skipped.
            if (rawMap.containsKey(key) && rawMap.get(key) != null) {
                return String.valueOf(rawMap.get(key));
            }
        }
        return fallback;
    }

    public static boolean booleanField(Boolean value, Map<String, Object> rawMap, String key, boolean fallback) {
        if (value != null) {
            return value;
        }
        Object rawValue = rawMap == null ? null : rawMap.get(key);
        return booleanValue(rawValue, fallback);
    }

    public static boolean booleanFieldAny(Boolean value, Map<String, Object> rawMap, boolean fallback, String... keys) {
        // Unlike the integer and string variants, the search stops at the first key present in the
        // map, even when its value is null or unreadable and gives the fallback.
        if (value != null) {
            return value;
        }
        if (rawMap == null || keys == null) {
            return fallback;
        }
        for (String key : keys) {
            if (rawMap.containsKey(key)) {
                return booleanValue(rawMap.get(key), fallback);
            }
        }
        return fallback;
    }

    public static String resolveValueUsageNature(MembershipCardDetail detail, Map<String, Object> rawMap) {
        // Order: explicit usage text first, then valueCardUsedType; only type 2 gives the
        // member-card label, and anything else, missing included, gives the stored-value-only
        // label.
        String explicitUsageNature = stringFieldAny(detail == null ? null : detail.getValueUsageNature(), rawMap,
                null, "valueUsageNature");
        if (!isEmpty(explicitUsageNature)) {
            return explicitUsageNature;
        }
        Integer valueCardUsedType = integerFieldAny(detail == null ? null : detail.getValueCardUsedType(), rawMap,
                "valueCardUsedType");
        if (valueCardUsedType != null && valueCardUsedType == VALUE_CARD_USED_AS_MEMBER_CARD) {
            return "作为会员卡使用";
        }
        return "仅作为储值卡使用";
    }

    public static boolean isEmpty(String value) {
        // Only null or zero length counts as empty; a string of spaces does not.
        return value == null || value.length() == 0;
    }

    public static Integer nullableNumberValue(Object value) {
        // The same coercion as integerField, applied to a single raw value.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String && !isEmpty((String) value)) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException ignored) {
                return null;
            }
        }
        return null;
    }

    public static int numberValue(Object value, int fallback) {
        // Falls back for null, non-numeric types and strings that do not parse as an int.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String && !isEmpty((String) value)) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException ignored) {
                return fallback;
            }
        }
        return fallback;
    }

    public static boolean booleanValue(Object value, boolean fallback) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // Fractions truncate first, so 0.5 gives false and 1.5 gives true.
            return ((Number) value).intValue() != 0;
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            if (isEmpty(text)) {
                return fallback;
            }
            if ("1".equals(text)) {
                return true;
            }
            if ("0".equals(text)) {
                return false;
            }
            // Any other text goes through Boolean.parseBoolean, so only "true" in any case gives
            // true, and text such as "yes" gives false rather than the fallback.
            return Boolean.parseBoolean(text);
        }
        return fallback;
    }
}
