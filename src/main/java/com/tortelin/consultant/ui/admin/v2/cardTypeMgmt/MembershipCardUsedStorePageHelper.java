/*
 * Turns a store-range mode and an ID list into the summary text and the ID list that the activity
 * returns. For the text, any mode other than all stores or specified stores falls back to
 * sale-only.
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡使用门店展示辅助类。
 */
public final class MembershipCardUsedStorePageHelper {

    /**
     * 生成使用门店展示文本。
     */
    public static String getDisplayText(int usedStoreMode, List<Long> selectedCenterIds) {
        if (usedStoreMode == MembershipCardUsedStoreActivity.USED_STORE_ALL) {
            return "所有门店";
        }
        if (usedStoreMode == MembershipCardUsedStoreActivity.USED_STORE_SPECIFIED) {
            // For example, two IDs give 已选2家, while a null or empty list asks the user to pick
            // stores.
            return selectedCenterIds == null || selectedCenterIds.isEmpty()
                    ? "请选择门店"
                    : new StringBuilder("已选").append(selectedCenterIds.size()).append("家").toString();
        }
        return "仅销售门店";
    }

    /**
     * 生成最终返回给上一页的门店集合。
     */
    public static List<Long> getResultCenterIds(int usedStoreMode, List<Long> selectedCenterIds) {
        if (usedStoreMode != MembershipCardUsedStoreActivity.USED_STORE_SPECIFIED || selectedCenterIds == null) {
            return new ArrayList<>();
        }
        // A copy, so later edits to the activity's list do not change what was returned.
        return new ArrayList<>(selectedCenterIds);
    }
}
