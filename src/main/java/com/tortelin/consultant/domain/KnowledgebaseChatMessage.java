/*
 * Holds one chat row, either user, assistant or divider, with its full text and the prefix
 * currently shown. Each call to revealNext grows visibleText toward text. showAll jumps to the
 * full text and sets finalDisplay. citations starts as an empty list.
 */
package com.tortelin.consultant.domain;

import com.tortelin.consultant.chat.KnowledgebaseSessionState;

import java.util.ArrayList;
import java.util.List;

public class KnowledgebaseChatMessage {
    public static final int USER = 1;
    public static final int ASSISTANT = 2;
    public static final int DIVIDER = 3;

    public final int type;
    public String text;
    /**
     * Starts empty, so the first revealNext reveals from index 0.
     */
    public String visibleText = "";
    public String status = "";
    public boolean finalDisplay;
    public List<KnowledgebaseSessionState.Citation> citations = new ArrayList<>();

    public KnowledgebaseChatMessage(String text, int type) {
        this.text = text;
        this.type = type;
    }

    // Extends visibleText by the next chunk (without splitting a surrogate pair); true while text remains hidden.
    public boolean revealNext() {
        int remaining = text.length() - visibleText.length();
        if (remaining <= 0) {
            return false;
        }
        // Each chunk is at least 24 chars, or one fortieth of what remains. For example, 1000
        // hidden chars gives 25, and 100 hidden chars gives 24. end is capped at text.length().
        int end = Math.min(text.length(), visibleText.length() + Math.max(24, remaining / 40));
        // end-1 is always a valid index here, because remaining > 0 makes end at least
        // visibleText.length() + 1.
        if (end < text.length()
                && Character.isHighSurrogate(text.charAt(end - 1))
                && Character.isLowSurrogate(text.charAt(end))) {
            end++;
        }
        visibleText = text.substring(0, end);
        return end < text.length();
    }

    /**
     * Shows all of text at once and sets finalDisplay, whatever was revealed before.
     */
    public void showAll() {
        visibleText = text;
        finalDisplay = true;
    }
}
