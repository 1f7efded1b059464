/*
 * Converts between JSON and objects through one shared Gson instance. Each parse method returns
 * the parsed value, or null after any exception, in which case handlerException reports the raw
 * JSON text and, outside debug builds, restarts the app. Serialising never throws to the caller: a
 * failure is reported and an empty string comes back.
 */
package com.tortelin.consultant.frame.utils;

import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.utils.Utils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JsonUtils {
	public static Gson gson = new Gson();

	public static <T> T object(String json, Type type) {
		T temp = null;
		try {
			temp = gson.fromJson(json, type);
		} catch (Exception e) {
			handlerException(json);
		}
		return temp;
	}

	public static <T> T object(String json, Class<T> type) {
		T temp = null;
		try {
			temp = gson.fromJson(json, type);
		} catch (Exception e) {
			handlerException(json);
		}
		return temp;
	}

	/**
	 * The Class object itself is handed to toJson(Object), so it is serialised as a value rather
	 * than as an instance of that class.
	 */
	public static <T> String toJson(Class<T> clazz) {
		return toJson((Object) clazz);
	}

	public static <T> List<T> listObject(String json, Type type) {
		List<T> temp = null;
		try {
			temp = gson.fromJson(json, type);
		} catch (Exception e) {
			handlerException(json);
		}
		return temp;
	}

	public static <T> ArrayList<T> arrayListObject(String json, Type type) {
		ArrayList<T> temp = null;
		try {
			temp = gson.fromJson(json, type);
		} catch (Exception e) {
			handlerException(json);
		}
		return temp;
	}

	/**
	 * The raw JSON, not the exception, is what gets uploaded; the restart is skipped only when
	 * Utils.isApkInDebug reports a debug build for AppContext.mCtx.
	 */
	public static void handlerException(String json) {
		Utils.uploadError(json);
		if (!Utils.isApkInDebug(AppContext.mCtx)) {
			Utils.restart();
		}
	}

	public static String toJson(Object src) {
		try {
			return gson.toJson(src);
		} catch (Exception e) {
			Utils.uploadError(e.getMessage());
		}
		// An empty string marks a failed serialisation, so callers cannot tell it apart from a
		// value that serialises to nothing.
		return "";
	}
}
