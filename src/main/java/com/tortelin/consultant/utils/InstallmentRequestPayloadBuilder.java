/*
 * Turns an installment search condition into an ordered map for a request body: centerId first,
 * then only the filters that carry a value, then paging. A null condition is swapped for a freshly
 * constructed one, so the map then holds centerId, the paging values and whatever filters that
 * default object sets.
 */
package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.installment.InstallmentRepaymentSearchCondition;
import com.tortelin.consultant.domain.installment.InstallmentSignedOrderSearchCondition;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request bodies of the installment lists and dashboards: the center id plus the filters that are
 * set. Blank text, unset statuses and the "all sellers" id (-1) are left out.
 */
public class InstallmentRequestPayloadBuilder {

    public static Map<String, Object> buildSignedOrderListPayload(long centerId, InstallmentSignedOrderSearchCondition condition) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("centerId", centerId);
        if (condition == null) {
            condition = new InstallmentSignedOrderSearchCondition();
        }
        // Text filters go in trimmed and only when not blank, so a keyword of spaces is left out.
        putText(payload, "keyword", condition.getKeyword());
        putText(payload, "startDate", condition.getStartDate());
        putText(payload, "endDate", condition.getEndDate());
        // Null statuses and pay types are left out so the server applies no filter for them.
        if (condition.getOrderStatus() != null) {
            payload.put("orderStatus", condition.getOrderStatus());
        }
        if (condition.getPayType() != null) {
            payload.put("payType", condition.getPayType());
        }
        // Only a positive seller id is sent; -1 and 0 both leave the seller filter out.
        if (condition.getSellerId() > 0) {
            payload.put("sellerId", condition.getSellerId());
        }
        // Paging is always sent, whatever values the condition holds.
        payload.put("pageNum", condition.getPageNum());
        payload.put("pageSize", condition.getPageSize());
        return payload;
    }

    public static Map<String, Object> buildRepaymentListPayload(long centerId, InstallmentRepaymentSearchCondition condition) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("centerId", centerId);
        if (condition == null) {
            condition = new InstallmentRepaymentSearchCondition();
        }
        putText(payload, "keyword", condition.getKeyword());
        putText(payload, "startDate", condition.getStartDate());
        putText(payload, "endDate", condition.getEndDate());
        // Same rule as the order list: the status filter is sent only when set.
        if (condition.getRepaymentStatus() != null) {
            payload.put("repaymentStatus", condition.getRepaymentStatus());
        }
        payload.put("pageNum", condition.getPageNum());
        payload.put("pageSize", condition.getPageSize());
        return payload;
    }

    /**
     * Writes the trimmed value, so "  abc " is sent as "abc".
     */
    private static void putText(Map<String, Object> payload, String key, String value) {
        if (value != null && value.trim().length() > 0) {
            payload.put(key, value.trim());
        }
    }
}
