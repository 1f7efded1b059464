/*
 * Accepts only absolute URLs that have a host and no user info. Images must be https, while links
 * may also use http.
 */
package com.tortelin.consultant.chat;

import java.net.URI;
import java.net.URISyntaxException;

public final class ExternalResourcePolicy {
	public static boolean isAllowedImage(String target) {
		return allowed(target, true);
	}

	public static boolean isAllowedLink(String target) {
		return allowed(target, false);
	}

	public static boolean allowed(String target, boolean httpsOnly) {
		if (target == null) {
			return false;
		}
		try {
			URI uri = new URI(target.trim());
			String scheme = uri.getScheme();
			return uri.getHost() != null
					&& uri.getUserInfo() == null
					&& scheme != null
					&& ("https".equalsIgnoreCase(scheme) || !httpsOnly && "http".equalsIgnoreCase(scheme));
		} catch (URISyntaxException exception) {
			return false;
		}
	}
}
