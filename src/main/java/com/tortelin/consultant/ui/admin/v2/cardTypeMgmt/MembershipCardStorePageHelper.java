/*
 * Turns a store-sale choice into the ids to submit and the summary text to show. Either flag being
 * true means no id list applies.
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;

import java.util.ArrayList;
import java.util.List;

public final class MembershipCardStorePageHelper {

    public static List<Long> getResultCenterIds(boolean sellAllStores,
                                                boolean trainingRestrictionEnabled,
                                                List<Long> selectedCenterIds) {
        if (sellAllStores || trainingRestrictionEnabled) {
            return null;
        }
        // A copy is returned, so later edits to the caller's selection don't change the result. A
        // null selection gives an empty list.
        return selectedCenterIds == null ? new ArrayList<>() : new ArrayList<>(selectedCenterIds);
    }

    public static String getDisplayText(boolean sellAllStores,
                                        boolean trainingRestrictionEnabled,
                                        List<Long> selectedCenterIds) {
        if (sellAllStores) {
            return "\u6240\u6709\u95E8\u5E97";
        }
        if (trainingRestrictionEnabled) {
            return "\u4EC5\u9500\u552E\u95E8\u5E97";
        }
        if (selectedCenterIds == null || selectedCenterIds.isEmpty()) {
            return "\u8BF7\u9009\u62E9\u95E8\u5E97";
        }
        // The count text puts the list size between a fixed prefix and suffix. For example, three
        // ids produce prefix + "3" + suffix.
        return new StringBuilder("\u5DF2\u9009").append(selectedCenterIds.size()).append("\u5BB6").toString();
    }
}
