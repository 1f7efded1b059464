package com.tortelin.consultant.chat;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Locale;

public final class KnowledgebaseDocumentPreview {
    /**
     * Takes the text after the last dot, lowercased. Null, no dot, or a trailing dot all give "".
     */
    public static String extension(String value) {
        if (value == null) return "";
        int dot = value.lastIndexOf('.');
        return dot < 0 ? "" : value.substring(dot + 1).toLowerCase(Locale.US);
    }

    public static String fileType(String title, String url) {
        try {
            String type = extension(new URI(url).getPath());
            return type.isEmpty() ? extension(title) : type;
        } catch (URISyntaxException error) {
            return "";
        }
    }

    public static boolean isPdf(String title, String url) {
        return "pdf".equals(fileType(title, url));
    }

    /** Returns the Office Online viewer URL for Word and Excel files, or null for other files and disallowed links. */
    public static String officeUrl(String title, String url) {
        if (!ExternalResourcePolicy.isAllowedLink(url)) return null;
        String ext = fileType(title, url);
        if (!"doc".equals(ext) && !"docx".equals(ext)
                && !"xls".equals(ext) && !"xlsx".equals(ext)) {
            return null;
        }
        try {
            // The whole source link is encoded as one query value, so its own query string stays
            // inside src. Every Java platform must support UTF-8, hence the AssertionError.
            return "https://view.officeapps.live.com/op/view.aspx?src="
                    + URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException error) {
            throw new AssertionError(error);
        }
    }
}
