package com.tortelin.consultant.chat;

import java.util.regex.Pattern;

public final class KnowledgebaseAnswerDisplay {
	public static final Pattern ID =
			Pattern.compile("\\[ID:\\d+\\]");
	/**
	 * Matches a cut-off marker at the very end: "[", "[I", "[ID", "[ID:" or "[ID:12".
	 */
	public static final Pattern INCOMPLETE_ID =
			Pattern.compile("\\[(?:I(?:D(?::\\d*)?)?)?$");

	/**
	 * Removes citation markers such as [ID:12]. A marker may arrive across
	 * chunks, so a trailing partial marker is hidden only while streaming.
	 */
	public static String visible(String answer, boolean streaming) {
		// "a[ID:12]b" becomes "ab"; only complete markers are removed here.
		String result = ID.matcher(answer).replaceAll("");
		if (!streaming) {
			return result;
		}
		return INCOMPLETE_ID.matcher(result).replaceFirst("");
	}
}
