/*
 * Turns the JSON text sent by the page into a success with a token, a cancel, or an error. Two
 * shapes are accepted: one with a type field and an id, and one with a code field whose data
 * object holds a token. Malformed JSON, extra trailing text or any unexpected value gives ERROR.
 */
package com.tortelin.consultant.ui.captcha;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.StringReader;

public final class CaptchaResult {
    public enum Kind {
        SUCCESS,
        CANCEL,
        ERROR
    }

    public final Kind kind;

    public final String id;

    public CaptchaResult(Kind kind, String id) {
        this.kind = kind;
        this.id = id;
    }

    public static CaptchaResult error() {
        return new CaptchaResult(Kind.ERROR, null);
    }

    public static CaptchaResult parse(String raw) {
        try {
            JsonReader reader = new JsonReader(new StringReader(raw));
            JsonObject event = Streams.parse(reader).getAsJsonObject();
            // The reader must be at the end of the input, so any text after the first JSON value
            // is rejected.
            if (!event.isJsonObject() || reader.peek() != JsonToken.END_DOCUMENT) {
                return error();
            }
            String id;
            if (event.has("type")) {
                String type = string(event.get("type"));
                if ("captcha.close".equals(type)) {
                    return new CaptchaResult(Kind.CANCEL, null);
                }
                if (!"captcha.success".equals(type)) {
                    return error();
                }
                id = string(event.get("id"));
            } else {
                // The code can be a string or a number. For example, {"code":200,"data":{"token":"
                // abc "}} gives "200" and then SUCCESS with id "abc".
                JsonElement codeElement = event.get("code");
                if (codeElement == null || !codeElement.isJsonPrimitive()) {
                    return error();
                }
                String code = codeElement.getAsString();
                if ("-1".equals(code)) {
                    return new CaptchaResult(Kind.CANCEL, null);
                }
                if (!"200".equals(code)) {
                    return error();
                }
                JsonElement dataElement = event.get("data");
                if (dataElement == null || !dataElement.isJsonObject()) {
                    return error();
                }
                id = string(dataElement.getAsJsonObject().get("token"));
            }
            // The id is trimmed before it is stored.
            return validId(id) ? new CaptchaResult(Kind.SUCCESS, id.trim()) : error();
        } catch (Exception exception) {
            return error();
        }
    }

    /**
     * Only JSON string values are returned; a numeric id, for example, becomes null and so leads
     * to an error.
     */
    public static String string(JsonElement element) {
        return element != null
                && element.isJsonPrimitive()
                && element.getAsJsonPrimitive().isString()
                ? element.getAsString()
                : null;
    }

    /**
     * Rejects null and blank ids, and the literal words null or undefined in any case after
     * trimming.
     */
    public static boolean validId(String id) {
        return id != null
                && !id.trim().isEmpty()
                && !"null".equalsIgnoreCase(id.trim())
                && !"undefined".equalsIgnoreCase(id.trim());
    }
}
