/*
 * Builds upper-case initials by walking the text one code point at a time, so characters outside
 * the basic plane are not split in two. Each Han character is transliterated on its own. A run of
 * letters or digits gives only its first character, and anything else, such as a space, only ends
 * the run.
 */
package com.tortelin.consultant.utils;

import android.icu.text.Transliterator;

/**
 * Initials of a name's pinyin through ICU's Han-Latin transliteration, e.g. "张三" gives "ZS" and
 * "A组" gives "AZ". Letters and digits keep their own first character.
 */
public class PinyinUtils {

    private static Transliterator transliterator;

    /**
     * Created once on first use and then shared; synchronized so two threads do not both build it.
     */
    private static synchronized Transliterator transliterator() {
        if (transliterator == null) {
            // Latin-ASCII strips tone marks, so a syllable beginning with a marked vowel still
            // yields a plain ASCII first letter.
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator;
    }

    public static String getPinyinFirstLetters(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        StringBuilder letters = new StringBuilder();
        // A Han character also ends a run, so "A组B" gives "AZB" rather than "AZ".
        boolean inWord = false;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                String latin = transliterator().transliterate(new String(Character.toChars(cp))).trim();
                if (!latin.isEmpty()) {
                    letters.append(Character.toUpperCase(latin.charAt(0)));
                }
                inWord = false;
            } else if (Character.isLetterOrDigit(cp)) {
                if (!inWord) {
                    letters.appendCodePoint(Character.toUpperCase(cp));
                }
                inWord = true;
            } else {
                inWord = false;
            }
        }
        return letters.toString();
    }
}
