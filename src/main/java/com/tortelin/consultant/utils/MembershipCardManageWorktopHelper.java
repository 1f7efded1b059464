/*
 * Decides whether the card type management entry appears in each worktop section and whether the
 * user holds the card type permission. The payload overload of hasCardTypePermission delegates to
 * the PermissionModule overload, while the map overload reads the feature bits itself.
 */
package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.admin.permission.FeaturePermissionConst;
import com.tortelin.consultant.domain.admin.permission.PermissionModule;
import com.tortelin.consultant.domain.cardTypeMgmt.CardTypePermissionInfo;
import com.tortelin.consultant.domain.cardTypeMgmt.CardTypeUserPermissionPayload;

import java.util.Map;

public final class MembershipCardManageWorktopHelper {

    /**
     * Shown to anyone who is not a trainer, once membership data has loaded.
     */
    public static boolean shouldShowInConsultantSection(boolean trainer, boolean membershipLoaded) {
        return !trainer && membershipLoaded;
    }

    /**
     * The trainer section shows it only to users who are also consultants, once membership data
     * has loaded.
     */
    public static boolean shouldShowInTrainerSection(boolean consultant, boolean membershipLoaded) {
        return consultant && membershipLoaded;
    }

    public static boolean hasCardTypePermission(PermissionModule module) {
        return module != null && module.getPermission() != null
                && module.getPermission().isHasPermission(
                FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                FeaturePermissionConst.FeatureItem.MembershipMgmt_CardTypeMgmt);
    }

    public static boolean hasCardTypePermission(CardTypeUserPermissionPayload payload) {
        return payload != null && hasCardTypePermission(payload.getPermission());
    }

    /**
     * The item key takes precedence: when present, only a value above zero grants access. Without
     * it, the module key's bits are tested against the card type item bit, so a module value with
     * that bit set returns true; a null or empty map, or neither key present, denies.
     */
    public static boolean hasCardTypePermission(CardTypePermissionInfo permissionInfo) {
        if (permissionInfo == null) {
            return false;
        }
        Map<String, Long> map = permissionInfo.getFeatureItemsPermission();
        if (map == null || map.isEmpty()) {
            return false;
        }
        Long itemBits = map.get("MembershipMgmt_CardTypeMgmt");
        if (itemBits != null) {
            return itemBits > 0;
        }
        Long moduleBits = map.get(FeaturePermissionConst.Feature.MembershipMgmt.toString());
        return moduleBits != null
                && ((moduleBits & FeaturePermissionConst.FeatureItem.MembershipMgmt_CardTypeMgmt) != 0);
    }
}
