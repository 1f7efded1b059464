/*
 * Wraps one ClubFitnessTesterConfig in a final field. There is no setter, so the reference cannot
 * be swapped after construction.
 */
package com.tortelin.consultant.event.body;

import com.tortelin.consultant.domain.body.ClubFitnessTesterConfig;

public class UpdateClubFitnessTesterConfigEvent {

    public final ClubFitnessTesterConfig config;

    public UpdateClubFitnessTesterConfigEvent(ClubFitnessTesterConfig config) {
        this.config = config;
    }

    public ClubFitnessTesterConfig getConfig() {
        return config;
    }
}
