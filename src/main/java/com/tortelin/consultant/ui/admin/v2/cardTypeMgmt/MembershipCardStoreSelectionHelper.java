/*
 * Resolves which center ids apply to a card. Null means all stores or no restriction list.
 * Otherwise it is a copied list that falls back to the sub-center ids when the card's own list is
 * null or empty.
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;

import java.util.ArrayList;
import java.util.List;

public final class MembershipCardStoreSelectionHelper {

    public static List<Long> resolveReadOnlyUsedCenterIds(Boolean trainingStoreRestrictionEnabled,
                                                          Boolean canBeUsedInAllStores,
                                                          List<Long> centerIds,
                                                          List<Long> subCenterIds) {
        // Either flag being exactly TRUE means no specific list. Null flags count as false.
        if (Boolean.TRUE.equals(trainingStoreRestrictionEnabled)
                || Boolean.TRUE.equals(canBeUsedInAllStores)) {
            return null;
        }
        // For example, centerIds [] with subCenterIds [4, 7] gives [4, 7]. If both are null, the
        // result is null.
        return hasCenterIds(centerIds)
                ? copyLongList(centerIds)
                : copyLongList(subCenterIds);
    }

    public static List<Long> resolveReadOnlySaleCenterIds(Boolean trainingStoreRestrictionEnabled,
                                                          List<Long> saleCenterIds,
                                                          List<Long> subCenterIds) {
        if (Boolean.TRUE.equals(trainingStoreRestrictionEnabled)) {
            return null;
        }
        return hasCenterIds(saleCenterIds)
                ? copyLongList(saleCenterIds)
                : copyLongList(subCenterIds);
    }

    public static List<Long> mergeCenterIdsIfPresent(List<Long> fallbackCenterIds, List<Long> resultCenterIds) {
        // A null result keeps a copy of the fallback. A non-null result, even an empty one,
        // replaces it.
        return resultCenterIds == null
                ? copyLongList(fallbackCenterIds)
                : copyLongList(resultCenterIds);
    }

    public static boolean hasCenterIds(List<Long> centerIds) {
        return centerIds != null && !centerIds.isEmpty();
    }

    public static List<Long> copyLongList(List<Long> source) {
        return source == null ? null : new ArrayList<>(source);
    }

    public static List<Long> resolveBranchCreateSaleCenterIds(Long currentCenterId) {
        List<Long> centerIds = new ArrayList<>();
        // Only a positive id is added. Null, 0 or a negative id gives an empty list.
        if (currentCenterId != null && currentCenterId > 0L) {
            centerIds.add(currentCenterId);
        }
        return centerIds;
    }
}
