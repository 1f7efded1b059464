/*
 * Builds the credential endpoint URL by joining the gateway base URL currently configured for the
 * given context with the fixed path.
 */
package com.tortelin.consultant.service;

import android.content.Context;

import com.tortelin.consultant.http.VenueGatewayConfig;

public final class MqttEndpointSettings {
    public static final String PATH =
        "/access/api/mqtt/client/getConnInfo";

    public static String get(Context context) {
        return VenueGatewayConfig.buildUrl(
            VenueGatewayConfig.getCurrentBaseUrl(context),
            PATH
        );
    }
}
