/*
 * Renders a knowledge-base chat list whose rows are user messages, dividers or assistant answers.
 * An answer moves from a waiting indicator, through streamed plain text, to Markdown text with
 * citation links. Each content view carries a ContentBinding tag that remembers what it last
 * showed, so a rebind can append streamed text or skip work instead of resetting. Final answers
 * are parsed on one background thread, cached by message identity, and posted back to the main
 * thread, which triggers a payload rebind. One shared handler animates the dots for every waiting
 * row, and release() stops it along with the executor.
 */
package com.tortelin.consultant.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.chat.KnowledgebaseAnswerDisplay;
import com.tortelin.consultant.chat.KnowledgebaseMarkdown;
import com.tortelin.consultant.chat.KnowledgebaseSessionState;
import com.tortelin.consultant.domain.KnowledgebaseChatMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.noties.markwon.Markwon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class KnowledgebaseMessageAdapter extends BaseQuickAdapter<KnowledgebaseChatMessage, BaseViewHolder> {
    /**
     * Host callbacks: isWaiting decides whether an assistant row with no visible text shows the
     * loading indicator, and onAnswerLayoutChanged fires when a bound row's height changes.
     */
    public interface Listener {
        boolean isWaiting(KnowledgebaseChatMessage message);

        void openCitation(KnowledgebaseSessionState.Citation citation);

        void openLink(String link);

        void onAnswerLayoutChanged();
    }

    /**
     * Per-view state stored as the content TextView's tag, cleared whenever the view is bound to a
     * different message object.
     */
    public static class ContentBinding {
        public KnowledgebaseChatMessage message;
        public RenderedAnswer rendered;
        /**
         * Plain text currently in the content view, used to choose between appending a suffix and
         * replacing the whole text.
         */
        public String streamText = "";

        private ContentBinding() {}
    }

    /**
     * source keeps the raw text the Spanned was built from, so convert can tell that the answer
     * changed after rendering.
     */
    public static class RenderedAnswer {
        public final String source;
        public final Spanned text;

        public RenderedAnswer(String source, Spanned text) {
            this.source = source;
            this.text = text;
        }
    }

    public final Listener listener;
    public final Markwon markwon;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread runs Markdown jobs one at a time in submission order.
     */
    public final ExecutorService markdownExecutor = Executors.newSingleThreadExecutor();
    /**
     * Keys are compared with ==, not equals, so a new message object with the same fields gets no
     * cached rendering.
     */
    public final Map<KnowledgebaseChatMessage, RenderedAnswer> renderedAnswers =
            new IdentityHashMap<>();
    /**
     * Messages with a Markdown job queued or running, so requestMarkdown never submits the same
     * object twice.
     */
    public final Set<KnowledgebaseChatMessage> renderingAnswers =
            Collections.newSetFromMap(new IdentityHashMap<KnowledgebaseChatMessage, Boolean>());
    public final Set<View> waitingViews =
            Collections.newSetFromMap(new IdentityHashMap<View, Boolean>());
    public boolean released;
    /**
     * Cycles each waiting row's dots every 400 ms. A length of 1 gives substring(0, 2), which is
     * "..", and a length of 3 gives 3 % 3 + 1 = 1, which is ".". The runnable reschedules itself
     * until the adapter is released or no row is waiting.
     */
    public final Runnable waitingDots = new Runnable() {
        @Override
        public void run() {
            if (released || waitingViews.isEmpty()) {
                return;
            }
            for (View item : waitingViews) {
                TextView dots = item.findViewById(R.id.loading_dots);
                dots.setText("...".substring(0, dots.length() % 3 + 1));
            }
            mainHandler.postDelayed(this, 400);
        }
    };

    public KnowledgebaseMessageAdapter(Context context, List<KnowledgebaseChatMessage> data, Listener listener) {
        super(R.layout.item_knowledgebase_message, data);
        this.listener = listener;
        // Links tapped in rendered Markdown are passed to listener.openLink.
        markwon = KnowledgebaseMarkdown.create(context, listener::openLink);
    }

    @Override
    public void convert(BaseViewHolder helper, KnowledgebaseChatMessage item) {
        TextView content = helper.getView(R.id.content);
        TextView status = helper.getView(R.id.state);
        TextView user = helper.getView(R.id.user_message);
        TextView divider = helper.getView(R.id.divider_message);
        LinearLayout assistant = helper.getView(R.id.assistant_message);
        View waiting = helper.getView(R.id.loading_row);
        ImageView skeleton = helper.getView(R.id.loading_skeleton);
        LinearLayout citations = helper.getView(R.id.citations);
        ContentBinding binding = (ContentBinding) content.getTag();
        if (binding == null) {
            binding = new ContentBinding();
            content.setTag(binding);
            // Added only when the tag is first created, so a recycled view never stacks duplicate
            // listeners. Changes that keep the height the same are ignored.
            helper.itemView.addOnLayoutChangeListener((view, left, top, right, bottom,
                                                        oldLeft, oldTop, oldRight, oldBottom) -> {
                if (!released && bottom - top != oldBottom - oldTop) {
                    listener.onAnswerLayoutChanged();
                }
            });
        }
        // Identity check: when a recycled view now shows a different message, the old text,
        // rendering and citation snapshot are dropped so nothing carries over.
        if (binding.message != item) {
            stopWaiting(helper.itemView);
            binding.message = item;
            binding.rendered = null;
            binding.streamText = "";
            content.setText("");
            // A null tag makes sameCitations return false, which forces the citation views to be
            // rebuilt below.
            citations.setTag(null);
        }

        // Message types: 1 = user, 2 = assistant, 3 = divider
        user.setVisibility(item.type == 1 ? View.VISIBLE : View.GONE);
        divider.setVisibility(item.type == 3 ? View.VISIBLE : View.GONE);
        assistant.setVisibility(item.type == 2 ? View.VISIBLE : View.GONE);
        if (item.type == 1) {
            user.setText(item.text);
        }
        if (item.type == 3) {
            divider.setText(item.text);
        }
        if (item.type == 2) {
            // The second argument is true while the answer is not yet final, that is, while it is
            // streaming.
            String visibleText = KnowledgebaseAnswerDisplay.visible(item.visibleText, !item.finalDisplay);
            // The indicator appears only when nothing is visible yet and the listener reports that
            // a reply is pending.
            boolean showWaiting = TextUtils.isEmpty(visibleText) && listener.isWaiting(item);
            waiting.setVisibility(showWaiting ? View.VISIBLE : View.GONE);
            skeleton.setVisibility(showWaiting ? View.VISIBLE : View.GONE);
            content.setVisibility(TextUtils.isEmpty(visibleText) ? View.GONE : View.VISIBLE);
            if (showWaiting) {
                startWaiting(helper.itemView);
            } else {
                stopWaiting(helper.itemView);
                // While streaming, text that extends what is shown is appended as a suffix only.
                // For example, shown "Hel" and new "Hello" appends "lo". Any other change replaces
                // the whole text.
                if (!item.finalDisplay && !binding.streamText.equals(visibleText)) {
                    if (visibleText.startsWith(binding.streamText)) {
                        content.append(visibleText.substring(binding.streamText.length()));
                    } else {
                        content.setText(visibleText);
                    }
                    binding.streamText = visibleText;
                } else if (item.finalDisplay && !TextUtils.isEmpty(item.text)) {
                    // For a final answer, cached Markdown is applied only if it is not already on
                    // this view. Without a cache, the plain visible text is shown meanwhile.
                    RenderedAnswer rendered = renderedAnswers.get(item);
                    if (rendered != null && binding.rendered != rendered) {
                        markwon.setParsedMarkdown(content, rendered.text);
                        binding.rendered = rendered;
                    }
                    if (rendered == null && !binding.streamText.equals(visibleText)) {
                        content.setText(visibleText);
                        binding.streamText = visibleText;
                    }
                    // A render is requested when there is no cache or the cached source differs
                    // from the current text. requestMarkdown drops repeat requests while a job is
                    // in flight.
                    if (rendered == null || !rendered.source.equals(item.text)) {
                        requestMarkdown(item);
                    }
                }
            }
            // The citation views are rebuilt only when the docId, datasetId or title sequence
            // differs from the snapshot kept in the tag.
            if (!sameCitations((List<KnowledgebaseSessionState.Citation>) citations.getTag(), item.citations)) {
                citations.removeAllViews();
                for (KnowledgebaseSessionState.Citation citation : item.citations) {
                    View view = LayoutInflater.from(mContext)
                            .inflate(R.layout.item_knowledgebase_citation, citations, false);
                    ((TextView) view.findViewById(R.id.citation_title)).setText(citation.title);
                    view.setTag(citation);
                    // The click looks up the citation in the item's current list by docId and
                    // datasetId, and opens that entry rather than the object stored on the view.
                    view.setOnClickListener(click -> {
                        KnowledgebaseSessionState.Citation selected =
                                (KnowledgebaseSessionState.Citation) click.getTag();
                        for (KnowledgebaseSessionState.Citation source : item.citations) {
                            if (selected.docId.equals(source.docId)
                                    && selected.datasetId.equals(source.datasetId)) {
                                listener.openCitation(source);
                                return;
                            }
                        }
                    });
                    citations.addView(view);
                }
                // The snapshot is a copy, so later changes to item.citations show up as a
                // difference in sameCitations.
                citations.setTag(new ArrayList<>(item.citations));
            }
        } else {
            stopWaiting(helper.itemView);
        }

        status.setText(item.status);
        // The status line is shown only for assistant rows with a non-empty status.
        status.setVisibility(item.type == 2
                && !TextUtils.isEmpty(item.status) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void convertPayloads(BaseViewHolder helper, KnowledgebaseChatMessage item, List<Object> payloads) {
        // Payloads are ignored and a full convert runs, which already skips unchanged work through
        // the binding tag.
        convert(helper, item);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A detach stops the animation, so a reattached assistant row whose loading row is still
        // visible starts it again.
        if (holder.itemView.findViewById(R.id.assistant_message).getVisibility() == View.VISIBLE
                && holder.itemView.findViewById(R.id.loading_row).getVisibility() == View.VISIBLE) {
            startWaiting(holder.itemView);
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        stopWaiting(holder.itemView);
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        stopWaiting(holder.itemView);
        super.onViewRecycled(holder);
    }

    /**
     * After this, convert, startWaiting and requestMarkdown do nothing further. shutdownNow
     * interrupts the Markdown thread, and removing every handler message also discards pending
     * result posts and dot ticks.
     */
    public void release() {
        released = true;
        for (View item : new ArrayList<>(waitingViews)) {
            stopWaiting(item);
        }
        renderingAnswers.clear();
        renderedAnswers.clear();
        markdownExecutor.shutdownNow();
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void updateAnswer(int position) {
        // A non-null payload makes the rebind go through convertPayloads on the existing holder.
        notifyItemChanged(position, Boolean.TRUE);
    }

    private void requestMarkdown(KnowledgebaseChatMessage item) {
        // renderingAnswers.add returns false if this object is already being rendered, which
        // de-duplicates requests.
        if (released || !renderingAnswers.add(item)) {
            return;
        }
        // The text is captured now. If item.text changes later, the cached source no longer
        // matches and convert requests another render.
        String answer = item.text;
        markdownExecutor.execute(() -> {
            Spanned rendered;
            try {
                // If parsing throws, the answer falls back to unstyled text so it still appears.
                rendered = markwon.toMarkdown(KnowledgebaseAnswerDisplay.visible(answer, false));
            } catch (RuntimeException ignored) {
                rendered = new SpannedString(KnowledgebaseAnswerDisplay.visible(answer, false));
            }
            RenderedAnswer result = new RenderedAnswer(answer, rendered);
            // The result is applied on the main thread and dropped if release() ran in the
            // meantime.
            mainHandler.post(() -> {
                if (released) {
                    return;
                }
                renderingAnswers.remove(item);
                renderedAnswers.put(item, result);
                // The row is rebound only if the message is still in the adapter's data.
                int position = getData().indexOf(item);
                if (position >= 0) {
                    updateAnswer(position);
                }
            });
        });
    }

    private boolean sameCitations(List<KnowledgebaseSessionState.Citation> first,
                                  List<KnowledgebaseSessionState.Citation> second) {
        // first is the tag snapshot and is null before the first build, which counts as different.
        // The lists are then compared field by field in order.
        if (first == null || first.size() != second.size()) {
            return false;
        }
        for (int index = 0; index < second.size(); index++) {
            KnowledgebaseSessionState.Citation left = first.get(index);
            KnowledgebaseSessionState.Citation right = second.get(index);
            if (!left.docId.equals(right.docId) || !left.datasetId.equals(right.datasetId)
                    || !left.title.equals(right.title)) {
                return false;
            }
        }
        return true;
    }

    private void startWaiting(View itemView) {
        if (released) {
            return;
        }
        // add returns false for a row that is already waiting, so its dots reset only on the first
        // call. The first waiting row also starts the shared timer.
        if (waitingViews.add(itemView)) {
            TextView dots = itemView.findViewById(R.id.loading_dots);
            dots.setText(".");
            if (waitingViews.size() == 1) {
                mainHandler.postDelayed(waitingDots, 400);
            }
        }
        // Runs on every bind; pulse skips the call when an animation is already set.
        pulse(itemView.findViewById(R.id.loading_skeleton), 1000, 0.5f);
    }

    private void stopWaiting(View itemView) {
        itemView.findViewById(R.id.loading_skeleton).clearAnimation();
        waitingViews.remove(itemView);
        // When the last waiting row stops, the pending dot tick is cancelled.
        if (waitingViews.isEmpty()) {
            mainHandler.removeCallbacks(waitingDots);
        }
    }

    /**
     * Fades between full opacity and minimumAlpha over duration ms, reversing forever. A view that
     * already has an animation is left alone, so repeated binds do not restart the pulse.
     */
    private void pulse(View view, long duration, float minimumAlpha) {
        if (view.getAnimation() != null) {
            return;
        }
        AlphaAnimation animation = new AlphaAnimation(1, minimumAlpha);
        animation.setDuration(duration);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }
}
