package com.tortelin.consultant.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The worktop's 月付相关 section: shown when the center has installments on and the user may see
 * signed orders or repayments; its entries follow those two permissions.
 */
public class InstallmentWorktopPermissionHelper {

    public static boolean shouldShowModule(boolean enableInstallment, boolean canOrderMgmt, boolean canRepayment) {
        return enableInstallment && (canOrderMgmt || canRepayment);
    }

    public static List<String> resolveChildTitles(boolean enableInstallment, boolean canOrderMgmt, boolean canRepayment) {
        List<String> titles = new ArrayList<>();
        if (!enableInstallment) {
            return titles;
        }
        if (canOrderMgmt) {
            titles.add("签约订单");
        }
        if (canRepayment) {
            titles.add("订单还款");
        }
        return titles;
    }
}
