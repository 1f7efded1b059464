/*
 * Builds the request body for MQTT connection info: Gson serializes the one field, scene, which is
 * always 21, giving {"scene":21}.
 */
package com.tortelin.consultant.service;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public final class MqttConnInfoRequest {
    @SerializedName("scene")
    public final int scene;

    public MqttConnInfoRequest() {
        scene = 21;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
