/*
 * Shows one knowledge-base citation in a bottom sheet. The constructor inflates the layout, wires
 * the close and open-source buttons, then renders the citation through showCitation, which
 * flattens each stored fragment with readableContent. While the original file is being fetched,
 * callers drive the open-source button with setLoading, and they report a failure with showError,
 * which also clears the loading state. showCitation may be called again with an updated citation
 * and redraws only when the title or contents changed.
 */
package com.tortelin.consultant.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.text.HtmlCompat;

import com.tortelin.consultant.R;
import com.tortelin.consultant.databinding.DialogKnowledgebaseCitationBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class KnowledgebaseCitationDialog extends BottomSheetDialog {
    public final DialogKnowledgebaseCitationBinding binding;
    public KnowledgebaseSessionState.Citation citation;

    public KnowledgebaseCitationDialog(Context context, KnowledgebaseSessionState.Citation citation, Runnable openOriginal) {
        super(context);
        binding = DialogKnowledgebaseCitationBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        binding.close.setOnClickListener(v -> dismiss());
        binding.openSource.setOnClickListener(v -> openOriginal.run());
        // On show, the sheet container's background is made transparent and the sheet opens fully
        // expanded. skipCollapsed means a downward drag hides the sheet rather than stopping at a
        // collapsed height.
        setOnShowListener(dialog -> {
            View bottomSheet = findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackgroundColor(0);
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setSkipCollapsed(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            if (getWindow() != null) getWindow().setDimAmount(0.6f);
        });
        showCitation(citation);
    }

    /**
     * Converts the citation fragment to plain text. Scripts and styles are dropped, table cells are
     * separated by an ideographic space and table rows by a line break.
     */
    public static String readableContent(String content) {
        // Input with no tag-like sequence (a "<" followed by a letter or "/") is plain text and is
        // only trimmed, so text such as "a < b" never goes through HTML parsing.
        if (!content.matches("(?s).*<[/a-zA-Z][^>]*>.*")) {
            return content.trim();
        }
        // Script and style blocks are removed with their bodies. A cell end followed directly by
        // another cell start becomes U+3000, and each row or caption end becomes a <br>, so
        // "<tr><td>A</td><td>B</td></tr>" reads as A, an ideographic space, B and then a line
        // break.
        String cleaned = content
                .replaceAll("(?is)<(script|style)\\b[^>]*>.*?</\\1\\s*>", "")
                .replaceAll("(?i)</(?:td|th)\\s*>\\s*<(?:td|th)\\b[^>]*>", "\u3000")
                .replaceAll("(?i)</(?:tr|caption)\\s*>", "<br>");
        // Non-breaking spaces become ordinary spaces, and any run of three or more newlines
        // collapses to a single blank line.
        return HtmlCompat.fromHtml(cleaned, HtmlCompat.FROM_HTML_MODE_COMPACT)
                .toString()
                .replace('\u00a0', ' ')
                .replaceAll("\\n{3,}", "\n\n")
                .trim();
    }

    public KnowledgebaseSessionState.Citation getCitation() {
        return citation;
    }

    /**
     * While loading, the button is disabled, relabelled and faded, and any earlier error is
     * hidden. Passing false restores the button but leaves an error visible.
     */
    public void setLoading(boolean loading) {
        binding.openSource.setEnabled(!loading);
        binding.openSource.setText(loading ? "正在获取源文件…" : "查看源文件");
        binding.openSource.setAlpha(loading ? .6f : 1f);
        if (loading) binding.error.setVisibility(View.GONE);
    }

    public void showCitation(KnowledgebaseSessionState.Citation citation) {
        // On the constructor's first call the field is still null, so the excerpt is always drawn.
        // Later, an unchanged title and contents list only swaps the reference and does not
        // rebuild the text.
        if (this.citation != null
                && this.citation.title.equals(citation.title)
                && this.citation.getContents().equals(citation.getContents())) {
            this.citation = citation;
            return;
        }
        this.citation = citation;
        binding.citationTitle.setText(citation.title);
        StringBuilder excerpt = new StringBuilder();
        // Fragments that flatten to empty are dropped, and the rest are joined by a blank line. If
        // none survive, a fixed placeholder message is shown.
        for (String rawContent : citation.getContents()) {
            String content = readableContent(rawContent);
            if (!content.isEmpty()) {
                if (excerpt.length() > 0) excerpt.append("\n\n");
                excerpt.append(content);
            }
        }
        binding.excerpt.setText(excerpt.length() == 0 ? "暂无引用原文" : excerpt.toString());
    }

    public void showError(String message) {
        setLoading(false);
        binding.error.setText(message);
        binding.error.setVisibility(View.VISIBLE);
    }
}
