/*
 * Keeps process-wide pre-card metadata and an isSeller flag in one lazily created instance.
 * getInstance is synchronized so concurrent first calls share one object. Values live only in
 * memory.
 */
package com.tortelin.consultant.manager;

import com.tortelin.consultant.domain.preCard.PreCardMetadata;

public class DataHolder {
    public static DataHolder instance;
    public PreCardMetadata preCardMetadata;

    public boolean isSeller;

    public static synchronized DataHolder getInstance() {
        if (instance == null) {
            instance = new DataHolder();
        }
        return instance;
    }

    public PreCardMetadata getPreCardMetadata() {
        return preCardMetadata;
    }

    public void setPreCardMetadata(PreCardMetadata preCardMetadata) {
        this.preCardMetadata = preCardMetadata;
    }

    public boolean isSeller() {
        return isSeller;
    }

    public void setSeller(boolean seller) {
        isSeller = seller;
    }
}
