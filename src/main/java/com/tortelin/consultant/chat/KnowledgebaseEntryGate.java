/*
 * Decides whether the knowledge-base entry is shown for the current center, using a counter so
 * that only the latest refresh can set visibility. beginRefresh hides the entry and returns a
 * token, and completeRefresh or failRefresh calls holding an older token are ignored.
 */
package com.tortelin.consultant.chat;

import com.tortelin.consultant.domain.SaleEnabledCenterLight;

/** Tracks whether the current center enables the knowledge base entry. */
public class KnowledgebaseEntryGate {
    public long refreshToken;
    public long currentCenterId;
    public boolean visible;

    public long beginRefresh(long centerId) {
        currentCenterId = centerId;
        visible = false;
        return ++refreshToken;
    }

    public boolean isVisibleFor(long centerId) {
        return visible && currentCenterId == centerId;
    }

    public void completeRefresh(long token, SaleEnabledCenterLight config) {
        // To show the entry, a reply must carry the latest token and name the same center id.
        if (token != refreshToken) return;
        visible = config != null
                && config.getCenterId() != null
                && config.getCenterId() == currentCenterId
                && config.getEnableKnowledgebase();
    }

    public void failRefresh(long token) {
        if (token == refreshToken) visible = false;
    }

    public boolean isVisible() {
        return visible;
    }
}
