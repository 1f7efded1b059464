/*
 * Turns gateway JSON envelopes with code, message and data fields into Result values, and picks
 * readable error messages out of error bodies. Only code "OK" counts as success. parseJsonObject
 * and getString turn any parse problem into null or "" instead of throwing, so callers never see a
 * JSON exception.
 */
package com.tortelin.consultant.http;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.helper.AppHelper;

public final class VenueGatewayResponse {
	public static final String SUCCESS_CODE = "OK";
	public static final String DEFAULT_BUSINESS_ERROR = "请求失败";

	public static Result parseBusinessResponse(String responseStr) {
		JsonObject root = parseJsonObject(responseStr);
		if (root == null) {
			return Result.failure(DEFAULT_BUSINESS_ERROR);
		}
		String code = getString(root, "code");
		String message = getString(root, "message");
		if (SUCCESS_CODE.equals(code)) {
			JsonElement dataElement = root.get("data");
			// When data is missing or JSON null, the whole response string is returned as data.
			// Otherwise the data element's JSON text is returned, so {"code":"OK","data":{"id":1}}
			// yields {"id":1}, and a string value keeps its quotes.
			String data = dataElement == null || dataElement.isJsonNull() ? responseStr : dataElement.toString();
			return Result.success(data);
		}
		// A non-OK code with a blank message falls back to the default error text.
		return Result.failure(isEmpty(message) ? DEFAULT_BUSINESS_ERROR : message);
	}

	/**
	 * Tries the JSON "message" field first, then fallback, then a server-error text built with
	 * httpCode when it is positive, and finally a generic network-failure text.
	 */
	public static String parseHttpErrorMessage(int httpCode, String responseStr, String fallback) {
		JsonObject root = parseJsonObject(responseStr);
		if (root != null) {
			String message = getString(root, "message");
			if (!isEmpty(message)) {
				return message;
			}
		}
		if (!isEmpty(fallback)) {
			return fallback;
		}
		return httpCode > 0 ? AppHelper.concatStringInt("服务器错误", httpCode) : "网络请求失败";
	}

	public static JsonObject parseJsonObject(String responseStr) {
		if (isEmpty(responseStr)) {
			return null;
		}
		try {
			JsonParser parser = new JsonParser();
			JsonElement element = parser.parse(responseStr);
			// Valid JSON that is not an object, such as an array or a bare number, also yields
			// null.
			if (element != null && element.isJsonObject()) {
				return element.getAsJsonObject();
			}
		} catch (Exception ignored) {
			return null;
		}
		return null;
	}

	public static String getString(JsonObject object, String key) {
		JsonElement element = object.get(key);
		if (element == null || element.isJsonNull()) {
			return "";
		}
		try {
			// getAsString throws for objects and arrays, and that case maps to "".
			return element.getAsString();
		} catch (Exception ignored) {
			return "";
		}
	}

	public static boolean isEmpty(String value) {
		return value == null || value.trim().length() == 0;
	}

	public static final class Result {
		public final String code;
		public final String data;
		public final String message;

		public Result(String code, String data, String message) {
			this.code = code;
			this.data = data;
			this.message = message;
		}

		public static Result success(String data) {
			return new Result(SUCCESS_CODE, data, "");
		}

		public static Result failure(String message) {
			// Failures always carry the code "Fail" and empty data, so only SUCCESS_CODE ever
			// marks a result as successful.
			return new Result("Fail", "", message);
		}

		public String getCode() {
			return code;
		}

		public String getData() {
			return data;
		}

		public String getMessage() {
			return message;
		}
	}
}
