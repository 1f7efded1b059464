/*
 * Holds the credentials for connecting to an MQTT broker, checked strictly while being parsed from
 * a server's JSON reply. parseResponse unwraps an envelope whose code must be "OK" and hands its
 * data object to parse, which validates the broker URI, username, password, expiry and topic
 * filters. Any problem surfaces as one IllegalArgumentException with the same message.
 * connectOptions then turns a parsed instance into Paho connection options.
 */
package com.tortelin.consultant.service;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttTopic;

public final class MqttConnInfo {
    public static final String CODE = "code";
    public static final String DATA = "data";
    public static final String HOST = "host";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String EXPIRES_AT = "expiresAt";
    public static final String TOPICS = "topics";

    public final String host;
    public final String username;
    public final String password;
    public final long expiresAt;
    public final Set<String> topics;

    public MqttConnInfo(String host, String username, String password, long expiresAt, Set<String> topics) {
        this.host = host;
        this.username = username;
        this.password = password;
        this.expiresAt = expiresAt;
        // The stored set is a read-only view over the set passed in.
        this.topics = Collections.unmodifiableSet(topics);
    }

    public static MqttConnInfo parse(String json, long nowMs) {
        try {
            JsonObject object = new JsonParser().parse(json).getAsJsonObject();
            String host = requiredString(object.get(HOST));
            URI endpoint = new URI(host);
            String scheme = endpoint.getScheme();
            if (!("tcp".equals(scheme) || "ssl".equals(scheme)
                    || "ws".equals(scheme) || "wss".equals(scheme))
                    || endpoint.getHost() == null
                    || endpoint.getUserInfo() != null
                    || endpoint.getPort() < 1 || endpoint.getPort() > 65535
                    || endpoint.getQuery() != null
                    || endpoint.getFragment() != null
                    || (("tcp".equals(scheme) || "ssl".equals(scheme))
                    && endpoint.getPath() != null && !endpoint.getPath().isEmpty())) {
                throw new IllegalArgumentException();
            }
            String username = requiredString(object.get(USERNAME));
            String password = requiredString(object.get(PASSWORD));
            JsonElement expiresAtElement = object.get(EXPIRES_AT);
            if (expiresAtElement == null || !expiresAtElement.isJsonPrimitive()
                    || !expiresAtElement.getAsJsonPrimitive().isNumber()) {
                throw new IllegalArgumentException();
            }
            // The number must be an exact long: 1.5, or a value beyond the long range, throws
            // ArithmeticException, which becomes the common parse error.
            long expiresAt = expiresAtElement.getAsBigDecimal().longValueExact();
            // expiresAt is compared with nowMs, so both must use the same unit, and credentials
            // expiring at or before now are rejected.
            if (expiresAt <= nowMs || !object.has(TOPICS) || !object.get(TOPICS).isJsonArray()) {
                throw new IllegalArgumentException();
            }
            // Insertion order is kept and duplicate topics are stored once; an empty topics array
            // is accepted.
            Set<String> topics = new LinkedHashSet<>();
            for (JsonElement element : object.getAsJsonArray(TOPICS)) {
                String topic = requiredString(element);
                // Passing false rejects topics containing the wildcards + or #.
                MqttTopic.validate(topic, false);
                topics.add(topic);
            }
            return new MqttConnInfo(host, username, password, expiresAt, topics);
        } catch (Exception ex) {
            throw new IllegalArgumentException("invalid mqtt connection response");
        }
    }

    public static MqttConnInfo parseResponse(String json, long nowMs) {
        try {
            JsonObject response = new JsonParser().parse(json).getAsJsonObject();
            JsonElement payload = response.get(DATA);
            if (payload == null) {
                throw new IllegalArgumentException();
            }
            JsonElement code = response.get(CODE);
            if (code == null || !code.isJsonPrimitive()
                    || !code.getAsJsonPrimitive().isString()
                    || !"OK".equals(code.getAsString())
                    || !payload.isJsonObject()) {
                throw new IllegalArgumentException();
            }
            return parse(payload.toString(), nowMs);
        } catch (Exception ex) {
            throw new IllegalArgumentException("invalid mqtt connection response");
        }
    }

    /**
     * Accepts only a JSON string that is not blank and not the literal text "null", and returns it
     * untrimmed.
     */
    public static String requiredString(JsonElement element) {
        if (element == null || !element.isJsonPrimitive()
                || !element.getAsJsonPrimitive().isString()) {
            throw new IllegalArgumentException();
        }
        String value = element.getAsString();
        if (value.trim().isEmpty() || "null".equals(value)) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    public MqttConnectOptions connectOptions() {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setConnectionTimeout(120);
        options.setKeepAliveInterval(60);
        // With automatic reconnect off, the Paho client does not restore a lost connection by
        // itself; the 120 and 60 above are in seconds.
        options.setAutomaticReconnect(false);
        options.setUserName(username);
        options.setPassword(password.toCharArray());
        return options;
    }
}
