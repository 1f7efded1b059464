/*
 * Parses a server-sent-event text stream into data blocks and interprets each block as a JSON
 * answer event. read splits the stream into events and hands each joined data block to a Listener
 * until it returns false; readStream builds on it, reporting every raw event, answer data,
 * completion or failure to a StreamListener, and polls a StopProbe so a caller can end reading
 * early. At most one of onComplete or onFailure is delivered per stream, and none once the probe
 * reports stopped.
 */
package com.tortelin.consultant.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

public final class SseDecoder {
    public interface Listener {
        boolean onData(String data);
    }

    public interface StreamListener {
        void onEvent(String rawData);

        void onData(String dataJson);

        void onComplete();

        void onFailure(String message);
    }

    public interface StopProbe {
        boolean isStopped();
    }

    public static void readStream(Reader reader, StopProbe probe, StreamListener listener) {
        // One-element array so the lambda can record that a completion or failure was already
        // delivered.
        final boolean[] terminal = {false};
        try {
            // The probe is checked before and after classification, so a stop requested during a
            // callback ends reading at once.
            read(reader, data -> !probe.isStopped() && classifyEvent(data, terminal, listener)
                    && !probe.isStopped());
            // A stream that ends or breaks without a terminal event is reported as interrupted
            // unless the caller stopped it.
            if (!terminal[0] && !probe.isStopped()) {
                listener.onFailure("问答连接中断，回答未完成");
            }
        } catch (IOException exception) {
            if (!terminal[0] && !probe.isStopped()) {
                listener.onFailure("问答连接中断，回答未完成");
            }
        }
    }

    /**
     * Returns true only for a normal answer event, telling read to continue; every raw block
     * reaches onEvent first.
     */
    private static boolean classifyEvent(String data, boolean[] terminal,
                                         StreamListener listener) {
        listener.onEvent(data);
        try {
            JsonObject event = new JsonParser().parse(data).getAsJsonObject();
            JsonElement code = event.get("code");
            if (code == null || !code.isJsonPrimitive()
                    || !code.getAsJsonPrimitive().isNumber()) {
                throw new IllegalArgumentException("invalid SSE code");
            }
            // A non-zero numeric code ends the stream with the server's message, or a generic one
            // when message is missing or not a primitive.
            if (code.getAsInt() != 0) {
                terminal[0] = true;
                JsonElement message = event.get("message");
                listener.onFailure(message != null && message.isJsonPrimitive()
                        ? message.getAsString() : "问答服务返回错误");
                return false;
            }
            // A data value of true marks completion; any other data must be a JSON object to count
            // as an answer chunk.
            JsonElement marker = event.get("data");
            if (marker != null && marker.isJsonPrimitive()
                    && marker.getAsJsonPrimitive().isBoolean()
                    && marker.getAsBoolean()) {
                terminal[0] = true;
                listener.onComplete();
                return false;
            }
            if (marker == null || !marker.isJsonObject()) {
                throw new IllegalArgumentException("invalid SSE payload");
            }
            listener.onData(data);
            return true;
        } catch (RuntimeException exception) {
            if (!terminal[0]) {
                terminal[0] = true;
                listener.onFailure("问答事件格式错误");
            }
            return false;
        }
    }

    public static void read(Reader source, Listener listener) throws IOException {
        BufferedReader reader = new BufferedReader(source);
        StringBuilder event = new StringBuilder();
        String line;
        // Lines starting with "data:" are joined with newlines, with one leading space stripped,
        // and a blank line dispatches the event; e.g. "data: a", "data:b", "" gives "a\nb". Other
        // lines are ignored.
        while ((line = reader.readLine()) != null) {
            if (line.isEmpty()) {
                if (event.length() > 0 && !listener.onData(event.toString())) {
                    return;
                }
                event.setLength(0);
                continue;
            }
            if (line.startsWith("data:")) {
                if (event.length() > 0) {
                    event.append('\n');
                }
                String data = line.substring(5);
                if (data.startsWith(" ")) {
                    data = data.substring(1);
                }
                event.append(data);
            }
        }
        // A final event with no trailing blank line is still dispatched at end of stream, and its
        // return value is ignored.
        if (event.length() > 0) {
            listener.onData(event.toString());
        }
    }
}
