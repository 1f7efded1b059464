/*
 * Sends an MQTT subscribe straight to the Paho async client behind an Android client. It reads
 * private fields in a chain: the client's service and handle, the service's connection map, and
 * that connection's client. The listener then receives the subscribe outcome from that client
 * directly.
 */
package com.tortelin.consultant.service;

import java.lang.reflect.Field;
import java.util.Map;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.android.service.MqttService;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttException;

/** Subscribes through the MqttAsyncClient held inside the MqttService, reached by reflection. */
public final class MqttPahoSubscriptions {
    public static void subscribe(
            MqttAndroidClient client,
            String topic,
            int qos,
            IMqttActionListener listener) throws MqttException {
        // Any reflective or runtime failure is rethrown as `MqttException`, so callers handle one
        // exception type. This includes a renamed field, or a null connection when the handle is
        // not in the map.
        try {
            MqttService service = (MqttService) read(MqttAndroidClient.class, client, "mqttService");
            String handle = (String) read(
                    MqttAndroidClient.class, client, "clientHandle");
            @SuppressWarnings("unchecked")
            Map<String, Object> connections =
                    (Map<String, Object>) read(
                            MqttService.class, service, "connections");
            Object connection = connections.get(handle);
            // The connection's class is not named here, so the field is looked up on its runtime
            // class.
            MqttAsyncClient pahoClient =
                    (MqttAsyncClient) read(
                            connection.getClass(), connection, "myClient");
            pahoClient.subscribe(topic, qos, null, listener);
        } catch (ReflectiveOperationException | RuntimeException error) {
            throw new MqttException(error);
        }
    }

    /**
     * `getDeclaredField` only finds fields declared on exactly `type`, not inherited ones, so the
     * class passed must be the one declaring the field.
     */
    public static Object read(
            Class<?> type, Object target, String name)
            throws IllegalAccessException, NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
