package com.tortelin.consultant.ui.admin.v2.studio.pretrainee;

import com.tortelin.consultant.domain.DataInPage;

/**
 * Checks whether trainer data has been loaded.
 */
public final class TrainerDataGuard {

    /**
     * True once parsed data holds a non-null list; an empty list still counts as loaded.
     */
    public static boolean hasTrainerData(DataInPage<?> dataInPage) {
        return dataInPage != null && dataInPage.getData() != null;
    }
}
