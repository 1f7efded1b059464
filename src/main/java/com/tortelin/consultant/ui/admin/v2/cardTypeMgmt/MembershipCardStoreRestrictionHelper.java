/*
 * Decides store-related rules for card editing. A center with more than one sub-center counts as a
 * chain. Training card types, or a selected store-sale option, require the training restriction.
 * The restriction limits which sub-centers can be picked and whether all stores may be chosen.
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;

import com.tortelin.consultant.domain.cardTypeMgmt.CenterLight;
import com.tortelin.consultant.enums.MembershipCardType;

import java.util.ArrayList;
import java.util.List;

public final class MembershipCardStoreRestrictionHelper {

    public static boolean isChainCenterByStoreCount(List<CenterLight> subCenters) {
        // Zero or one sub-center, or a null list, means not a chain.
        return subCenters != null && subCenters.size() > 1;
    }

    public static boolean requiresTrainingStoreRestrictions(boolean storeSaleSelected, int typeValue) {
        // True if store sale is selected, or if the type equals any one of the three training card
        // types.
        return storeSaleSelected
                || typeValue == MembershipCardType.TrainingPeriodCard.value()
                || typeValue == MembershipCardType.TrainingFrequencyCard.value()
                || typeValue == MembershipCardType.TrainingValueCard.value();
    }

    public static boolean shouldShowStoreSection(boolean chainCenter) {
        return chainCenter;
    }

    public static List<CenterLight> buildSelectableCenters(List<CenterLight> sourceList, boolean trainingRestrictionEnabled) {
        List<CenterLight> result = new ArrayList<>();
        if (sourceList == null) {
            return result;
        }
        for (CenterLight source : sourceList) {
            // New objects are built so that setting selectable never changes the caller's items. A
            // null source yields an empty item that stays selectable.
            CenterLight item = new CenterLight();
            if (source != null) {
                item.setId(source.getId());
                item.setName(source.getName());
                item.setAllowTrainingClass(source.getAllowTrainingClass());
                item.setChecked(source.getChecked());
                // With the restriction on, only a center whose allowTrainingClass is exactly TRUE
                // is selectable. A null value counts as not allowed.
                item.setSelectable(!trainingRestrictionEnabled || Boolean.TRUE.equals(source.getAllowTrainingClass()));
            } else {
                item.setSelectable(true);
            }
            result.add(item);
        }
        return result;
    }

    public static boolean canSelectAllStores(boolean chainCenter,
                                             boolean trainingRestrictionEnabled,
                                             List<CenterLight> subCenters) {
        // The checks run in order. A non-chain center can always use all stores. A chain without
        // the restriction never can. A chain with the restriction can only if every non-null
        // sub-center allows training classes, and a null list passes.
        if (!chainCenter) {
            return true;
        }
        if (!trainingRestrictionEnabled) {
            return false;
        }
        if (subCenters == null) {
            return true;
        }
        for (CenterLight subCenter : subCenters) {
            if (subCenter != null && !Boolean.TRUE.equals(subCenter.getAllowTrainingClass())) {
                return false;
            }
        }
        return true;
    }
}
