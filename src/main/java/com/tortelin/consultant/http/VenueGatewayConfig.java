/*
 * Picks the venue gateway environment from a stored preference and builds full URLs and request
 * headers for it. getCurrentEnv reads the saved key, and fromKey matches it case-insensitively
 * against Env, falling back to PROD when the key is blank or unknown. buildUrl joins the
 * normalized base URL with a path. buildHeaders always sets the FAT and FPC headers and adds the
 * develop header only for DEV or SIT with a non-blank value.
 */
package com.tortelin.consultant.http;

import android.content.Context;

import com.tortelin.consultant.utils.PreferUtils;

import app.helper.AppHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VenueGatewayConfig {
	public static final String HEADER_FAT = "FAT";
	public static final String HEADER_FPC = "FPC";
	public static final String HEADER_DEVELOP = "develop";
	public static final String DEFAULT_ENV_KEY = "prod";

	/**
	 * A null or empty path returns just the normalized base. A path starting with "/" is joined
	 * directly. Any other path gets a "/" inserted first, and because the base has its trailing
	 * slashes stripped, this joining avoids a doubled slash.
	 */
	public static String buildUrl(String baseUrl, String path) {
		String normalizedBaseUrl = normalizeBaseUrl(baseUrl);
		if (path == null || path.length() == 0) {
			return normalizedBaseUrl;
		}
		if (path.startsWith("/")) {
			return AppHelper.concatTwo(normalizedBaseUrl, path);
		}
		return AppHelper.concatThreeStringsPlain(normalizedBaseUrl, "/", path);
	}

	public static String[] buildEnvDialogItems() {
		Env[] values = Env.values();
		String[] items = new String[values.length];
		for (int i = 0; i < values.length; i++) {
			items[i] = values[i].getKey() + " " + values[i].getBaseUrl();
		}
		return items;
	}

	public static Map<String, String> buildHeaders(String ticket, long timestamp, Env env, String develop) {
		Map<String, String> headers = new LinkedHashMap<>();
		// A null ticket becomes "", so FAT is always present. LinkedHashMap keeps the headers in
		// the order FAT, FPC, develop.
		headers.put(HEADER_FAT, ticket == null ? "" : ticket);
		headers.put(HEADER_FPC, String.valueOf(timestamp));
		String cleanDevelop = cleanDevelopForEnv(env, develop);
		if (!isEmpty(cleanDevelop)) {
			headers.put(HEADER_DEVELOP, cleanDevelop);
		}
		return headers;
	}

	public static String getCurrentBaseUrl(Context context) {
		return getCurrentEnv(context).getBaseUrl();
	}

	public static String cleanDevelopForEnv(Env env, String develop) {
		// Returns "" for PRE, PROD, or a blank value, which makes buildHeaders omit the header.
		// Otherwise the value is trimmed, so " feature " becomes "feature".
		if (!shouldSendDevelop(env) || isEmpty(develop)) {
			return "";
		}
		return develop.trim();
	}

	public static Env getCurrentEnv(Context context) {
		return fromKey(PreferUtils.getVenueGatewayEnv(context));
	}

	public static Env getDefaultEnv() {
		return Env.PROD;
	}

	/**
	 * For example, "SIT" matches Env.SIT, while "qa" matches nothing and falls through to PROD.
	 */
	public static Env fromKey(String key) {
		if (isEmpty(key)) {
			key = DEFAULT_ENV_KEY;
		}
		for (Env env : Env.values()) {
			if (env.getKey().equalsIgnoreCase(key)) {
				return env;
			}
		}
		return getDefaultEnv();
	}

	public static boolean shouldSendDevelop(Env env) {
		return env == Env.DEV || env == Env.SIT;
	}

	public static String normalizeBaseUrl(String baseUrl) {
		if (baseUrl == null) {
			return "";
		}
		String result = baseUrl.trim();
		while (result.endsWith("/") && result.length() > 1) {
			result = result.substring(0, result.length() - 1);
		}
		return result;
	}

	public static boolean isEmpty(String value) {
		return value == null || value.trim().length() == 0;
	}

	public enum Env {
		DEV("dev", "http://10.96.3.100:13000"),
		SIT("sit", "http://10.96.3.110:13000"),
		PRE("pre", "http://203.0.113.14:13000"),
		PROD("prod", "https://api.venue-gateway.example/");

		public final String key;
		public final String baseUrl;

		Env(String key, String baseUrl) {
			this.key = key;
			this.baseUrl = baseUrl;
		}

		public String getKey() {
			return key;
		}

		/**
		 * The base URL is normalized on every call, so the stored PROD value's trailing slash is
		 * never returned.
		 */
		public String getBaseUrl() {
			return VenueGatewayConfig.normalizeBaseUrl(baseUrl);
		}
	}
}
