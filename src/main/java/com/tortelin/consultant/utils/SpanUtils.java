/*
 * Builds one SpannableStringBuilder step by step. append makes a piece pending, each set* call
 * adds a span for that piece, and flush writes the piece and attaches every collected span to
 * exactly its range. The next append or create triggers the flush, so styling must come after the
 * append it belongs to and before the next one. create returns the same builder each time, and
 * further appends keep growing it.
 */
package com.tortelin.consultant.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds styled text piece by piece: each set* call styles the piece appended last, e.g.
 * append("12").setFontSize(20, true).setBold().append("元").setFontSize(12, true).create().
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * The pending piece; null means nothing is waiting, so spans set before the first append are
     * cleared by flush and never applied.
     */
    private CharSequence current;
    private final List<Object> currentSpans = new ArrayList<>();

    public SpanUtils append(CharSequence text) {
        flush();
        // A null text becomes an empty piece, so its spans cover a zero-length range.
        current = text == null ? "" : text;
        return this;
    }

    public SpanUtils setFontSize(int size, boolean isDp) {
        currentSpans.add(new AbsoluteSizeSpan(size, isDp));
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        currentSpans.add(new ForegroundColorSpan(color));
        return this;
    }

    public SpanUtils setBold() {
        currentSpans.add(new StyleSpan(Typeface.BOLD));
        return this;
    }

    public SpanUtils setUnderline() {
        currentSpans.add(new UnderlineSpan());
        return this;
    }

    /**
     * The text view needs a LinkMovementMethod for the click to reach the span.
     */
    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        currentSpans.add(clickSpan);
        return this;
    }

    public SpannableStringBuilder create() {
        flush();
        return builder;
    }

    private void flush() {
        if (current != null) {
            int start = builder.length();
            builder.append(current);
            int end = builder.length();
            for (Object span : currentSpans) {
                // Exclusive on both ends keeps a span from spreading onto later pieces, e.g. "12"
                // styled at 0..2 stays at 0..2 when "元" is appended at 2..3.
                builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        current = null;
        currentSpans.clear();
    }
}
