/*
 * Converts between editable multi-spec rows, which hold strings, and card-standard maps. For value
 * cards the row's value goes under "amount" as a Double; for other cards it goes under
 * "availableCount" as an Integer. Building skips blank rows and returns null when no row is left.
 * Reading back prints whole numbers without a decimal part, so a round trip keeps "30" rather than
 * "30.0".
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;

import android.widget.EditText;

import com.tortelin.consultant.utils.MembershipCardEditRuleUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MembershipCardStandardHelper {

    public static boolean isEmpty(String content) {
        return content == null || content.length() == 0;
    }

    public static Double parseDouble(String content) {
        // A lone "." typed as the start of a decimal counts as empty. Any other malformed text
        // throws NumberFormatException.
        if (isEmpty(content) || ".".equals(content)) {
            return null;
        }
        return Double.parseDouble(content);
    }

    public static Integer parseInteger(String content) {
        if (isEmpty(content)) {
            return null;
        }
        // Non-integer text such as "1.5" throws NumberFormatException.
        return Integer.parseInt(content);
    }

    public static List<Map<String, Object>> buildCardStandards(List<MultiSpecItem> items, int typeValue) {
        // A null list and a list of only blank rows both give null, never an empty list.
        if (items == null) {
            return null;
        }
        List<Map<String, Object>> standardList = new ArrayList<>();
        for (MultiSpecItem item : items) {
            if (item == null || item.isEmpty()) {
                continue;
            }
            // LinkedHashMap keeps the keys in insertion order: name, value key, days, price.
            Map<String, Object> standard = new LinkedHashMap<>();
            standard.put("name", item.name);
            if (MembershipCardEditRuleUtils.isValueCard(typeValue)) {
                standard.put("amount", parseDouble(item.value));
            } else {
                standard.put("availableCount", parseInteger(item.value));
            }
            standard.put("cardEffectiveDays", parseInteger(item.validityDays));
            standard.put("price", parseDouble(item.price));
            standardList.add(standard);
        }
        return standardList.isEmpty() ? null : standardList;
    }

    /**
     * Never returns null. Null maps are skipped, and missing keys become empty strings.
     */
    public static List<MultiSpecItem> fromCardStandards(List<Map<String, Object>> originalList, int typeValue) {
        List<MultiSpecItem> result = new ArrayList<>();
        if (originalList == null) {
            return result;
        }
        for (Map<String, Object> original : originalList) {
            if (original == null) {
                continue;
            }
            MultiSpecItem item = new MultiSpecItem();
            item.name = stringFromMap(original, "name");
            item.value = MembershipCardEditRuleUtils.isValueCard(typeValue)
                    ? stringFromMap(original, "amount")
                    : stringFromMap(original, "availableCount");
            item.validityDays = stringFromMap(original, "cardEffectiveDays");
            item.price = stringFromMap(original, "price");
            result.add(item);
        }
        return result;
    }

    public static String stringFromMap(Map<String, Object> original, String key) {
        Object value = original.get(key);
        if (value == null) {
            return "";
        }
        if (value instanceof Double) {
            double doubleValue = (Double) value;
            // Whole doubles lose their fraction: 30.0 becomes "30", while 12.5 stays "12.5". Other
            // types go through String.valueOf.
            if (doubleValue == Math.rint(doubleValue)) {
                return String.valueOf((long) doubleValue);
            }
        }
        return String.valueOf(value);
    }

    /**
     * Only the string fields are read and written by this helper. The EditText references are not
     * touched here.
     */
    public static class MultiSpecItem {
        public EditText nameEdit;
        public String name = "";
        public EditText valueEdit;
        public String value = "";
        public EditText validityDaysEdit;
        public String validityDays = "";
        public EditText priceEdit;
        public String price = "";

        /**
         * A row is blank only when all four strings are null or empty.
         */
        public boolean isEmpty() {
            return MembershipCardStandardHelper.isEmpty(name) && MembershipCardStandardHelper.isEmpty(value)
                    && MembershipCardStandardHelper.isEmpty(validityDays) && MembershipCardStandardHelper.isEmpty(price);
        }
    }
}
