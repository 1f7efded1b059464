/*
 * Runs a knowledge-base question-and-answer chat screen for the center that was current when the
 * page was created, and finishes itself when that center changes. It loads the first assistant,
 * then sends each question either straight into the session or, when the session state asks for
 * it, after creating a new session. The streamed answer chunks go into one placeholder message,
 * which is redrawn on a throttled handler and revealed step by step. Dictation writes drafts into
 * the input box, and citation dialogs look up document addresses before opening a preview or an
 * external app. Generation tokens from the session state and the docToken counter make late
 * network callbacks drop their results.
 */
package com.tortelin.consultant.chat;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.KnowledgebaseMessageAdapter;
import com.tortelin.consultant.databinding.ActivityKnowledgebaseChatBinding;
import com.tortelin.consultant.domain.KnowledgebaseChatMessage;
import com.tortelin.consultant.event.ChangeCenterEvent;
import com.tortelin.consultant.event.admin.CenterChangeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.PdfWebViewActivity;
import com.tortelin.consultant.utils.KeyboardUtils;
import com.google.gson.JsonElement;
import com.jaeger.library.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/** 原生知识库 AI 问答页。 */
public class KnowledgebaseChatActivity extends BaseActivity {
    /**
     * Request code for the RECORD_AUDIO prompt; onRequestPermissionsResult handles only this code
     * and passes every other code to the superclass.
     */
    public static final int RC_KNOWLEDGEBASE_VOICE = 9417;

    /**
     * Shared session state. It supplies isSending, the generation token, the session id and the
     * accumulated answer and citations, and every async callback checks it through validRun before
     * touching the UI.
     */
    public final KnowledgebaseSessionState state = new KnowledgebaseSessionState();
    /**
     * Backing list for the adapter. The position of an answer is always found again with indexOf
     * on the currentAnswer reference, so positions are never cached.
     */
    public final List<KnowledgebaseChatMessage> messages = new ArrayList<>();
    /**
     * Main-looper handler that paces answer rendering: updateAnswer posts renderAnswer after 80
     * ms, and renderAnswerNow reposts it every 40 ms while text is still being revealed.
     */
    public final android.os.Handler renderHandler =
            new android.os.Handler(android.os.Looper.getMainLooper());

    public ActivityKnowledgebaseChatBinding binding;
    public KnowledgebaseMessageAdapter adapter;
    public KnowledgebaseChatApi api;
    /**
     * The answer currently being filled. It stays set after the answer ends, so the next
     * sendQuestion can flush any text it has not yet revealed.
     */
    public KnowledgebaseChatMessage currentAnswer;
    /**
     * Holds the createSession or question request of the running answer; stop, failure and destroy
     * cancel it through the api.
     */
    public Call<ResponseBody> activeCall;
    public Call<ResponseBody> assistantCall;
    public Call<ResponseBody> docCall;
    public KnowledgebaseCitationDialog citationDialog;
    public KnowledgebaseChatMessage citationMessage;
    public KnowledgebaseVoiceController voiceController;
    public ObjectAnimator voiceAnimation;
    public String[] suggestedQuestions;
    public long centerId;
    public long assistantId;
    /**
     * Counter that voids document lookups. openCitationSource captures its incremented value, and
     * each bump from openCitation, dismissal or destroy makes that lookup's callbacks return
     * without acting.
     */
    public long docToken;
    /**
     * True while renderAnswer is posted, so a burst of streamed chunks leads to one pending render
     * instead of one per chunk.
     */
    public boolean renderScheduled;
    /**
     * Set only while a voice draft is written into the input, so the TextWatcher does not treat
     * that change as typing and cancel the dictation.
     */
    public boolean applyingVoiceDraft;
    /**
     * True between onResume and onPause; voice callbacks and permission results act only while it
     * is set.
     */
    public boolean voicePageResumed;
    /**
     * Set when the microphone permission is granted while the page is not resumed; onResume
     * consumes it once and starts dictation.
     */
    private boolean pendingVoiceStart;
    /**
     * Auto-scroll flag. It is cleared when the user drags the list and set again when a drag ends
     * at the bottom or a new question is sent.
     */
    public boolean followAnswer = true;
    public boolean userScrolling;
    public final Runnable renderAnswer = () -> {
        // Cleared before rendering so that renderAnswerNow can schedule the next reveal step
        // itself.
        renderScheduled = false;
        renderAnswerNow();
    };
    public final Runnable followAnswerLayout = this::followAnswerBottom;
    public final Random suggestionRandom = new Random();
    /**
     * -1 means no suggestion has been shown yet, so the first pick can be any entry of the array.
     */
    public int suggestedQuestionIndex = -1;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColorNoTranslucent(aty, aty.getResources().getColor(R.color.colorLine6));
        // The center is read only once. isCurrentCenter compares the live center with this value,
        // and a mismatch makes callbacks stop and onResume finish the page.
        centerId = UserInfoManager.getInstance().getCenterId();
        api = new KnowledgebaseChatApi(centerId);
        adapter = new KnowledgebaseMessageAdapter(this, messages, new KnowledgebaseMessageAdapter.Listener() {
            @Override
            public boolean isWaiting(KnowledgebaseChatMessage message) {
                // Only the in-flight answer shows a waiting state; earlier answers never do, even
                // while a new question is being sent.
                return state.isSending() && message == currentAnswer;
            }

            @Override
            public void openCitation(KnowledgebaseSessionState.Citation citation) {
                KnowledgebaseChatActivity.this.openCitation(citation);
            }

            @Override
            public void openLink(String url) {
                // Links that fail the resource policy are refused with a toast before any preview
                // or external app is tried.
                if (!ExternalResourcePolicy.isAllowedLink(url)) {
                    ViewInject.toast(aty, "链接地址不可用");
                    return;
                }
                // Allowed links go through the same preview routing as citation documents, with an
                // empty title.
                openDocument("", url);
            }

            @Override
            public void onAnswerLayoutChanged() {
                if (binding != null && followAnswer) {
                    // Removing the callback before posting collapses several layout changes in one
                    // frame into a single followAnswerBottom run after layout.
                    binding.messages.removeCallbacks(followAnswerLayout);
                    binding.messages.post(followAnswerLayout);
                }
            }
        });
        binding.messages.setLayoutManager(new LinearLayoutManager(this));
        // No item animator, so repeated updateAnswer calls on the same position redraw in place
        // without change animations.
        binding.messages.setItemAnimator(null);
        binding.messages.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView rv, int newState) {
                // A finger drag stops auto-follow at once and drops any scroll that is already
                // queued.
                if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING) {
                    userScrolling = true;
                    followAnswer = false;
                    rv.removeCallbacks(followAnswerLayout);
                } else if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
                        && userScrolling) {
                    // After the user's scroll settles, following resumes only if the list cannot
                    // scroll further down, meaning the user left it at the bottom.
                    userScrolling = false;
                    followAnswer = !rv.canScrollVertically(1);
                }
            }
        });
        binding.messages.setAdapter(adapter);
        // Registered here and unregistered in onDestroy; both center-change events simply finish
        // the page.
        EventBus.getDefault().register(this);
        // The send button stays disabled until loadAssistant finds an assistant id.
        loadAssistant();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding.back.setOnClickListener(v -> finish());
        binding.closeBanner.setOnClickListener(v -> binding.banner.setVisibility(View.GONE));
        suggestedQuestions = getResources().getStringArray(R.array.kb_suggested_questions);
        binding.suggestedQuestion.setPaintFlags(binding.suggestedQuestion.getPaintFlags()
                | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        // The array must be loaded before this first pick, because changeSuggestedQuestion indexes
        // into it.
        changeSuggestedQuestion();
        binding.changeSuggestion.setOnClickListener(v -> changeSuggestedQuestion());
        binding.suggestedQuestion.setOnClickListener(v -> {
            cancelVoice();
            // fromInput is false, so sending a suggestion never clears what the user has typed in
            // the input.
            sendQuestion(suggestedQuestions[suggestedQuestionIndex], false);
        });
        updateSuggestionEnabled();
        binding.send.setOnClickListener(v -> {
            // The single button has three roles: it stops a running answer, ends dictation that is
            // recognizing, or else sends the trimmed input.
            if (state.isSending()) {
                stopAnswer();
            } else if (voiceController.isRecognizing()) {
                voiceController.stop(true);
            } else {
                sendQuestion(binding.question.getText().toString().trim(), true);
            }
        });
        initVoiceInput();
    }

    @Override
    public void onDestroy() {
        if (voiceController != null) {
            voiceController.destroy();
        }
        if (voiceAnimation != null) {
            voiceAnimation.cancel();
        }
        if (citationDialog != null) {
            citationDialog.dismiss();
        }
        // Aborting first makes validRun fail for any stream callback that is already queued.
        // Bumping docToken does the same for document lookups.
        state.abort();
        docToken++;
        renderHandler.removeCallbacks(renderAnswer);
        if (binding != null) {
            binding.messages.removeCallbacks(followAnswerLayout);
        }
        if (adapter != null) {
            adapter.release();
        }
        EventBus.getDefault().unregister(this);
        if (api != null) {
            api.cancel(activeCall);
            api.cancel(assistantCall);
            api.cancel(docCall);
        }
        messages.clear();
        // Clearing binding before super makes isCurrentCenter false for anything that runs
        // afterwards.
        binding = null;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CenterChangeEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeCenterEvent event) {
        finish();
    }

    @Override
    public void onPause() {
        // Cleared before cancelling, so voice callbacks that arrive during the cancel are ignored.
        voicePageResumed = false;
        cancelVoice();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode != RC_KNOWLEDGEBASE_VOICE) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // Ignored when the center changed or the page is ending, and when grantResults is empty,
        // which happens when the permission request was interrupted.
        if (!isCurrentCenter() || grantResults.length == 0) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A grant can arrive before onResume; in that case the start is deferred through
            // pendingVoiceStart.
            if (voicePageResumed) {
                startVoiceInput();
            } else {
                pendingVoiceStart = true;
            }
            return;
        }
        // After a denial with no rationale to show, the system will not prompt again, so the
        // dialog points the user to the app's settings page.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.RECORD_AUDIO)) {
            new AlertDialog.Builder(this)
                    .setMessage("请在系统设置中允许麦克风权限，以使用语音输入")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去设置", (dialog, which) ->
                            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + getPackageName()))))
                    .show();
        } else {
            ViewInject.toast(aty, getString(R.string.kb_voice_permission));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        voicePageResumed = true;
        // A zero centerId skips this check; otherwise returning to the page under another center
        // closes it.
        if (centerId != 0 && !isCurrentCenter()) {
            finish();
        }
        if (pendingVoiceStart) {
            pendingVoiceStart = false;
            startVoiceInput();
        }
    }

    @Override
    public void setRootView() {
        binding = ActivityKnowledgebaseChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    private void loadAssistant() {
        // The id is reset and send is disabled while the lookup runs, and an earlier assistant
        // request is cancelled so only the latest result applies.
        assistantId = 0;
        updateSuggestionEnabled();
        binding.send.setEnabled(false);
        if (assistantCall != null) {
            api.cancel(assistantCall);
        }
        assistantCall = api.assistants(centerId, new KnowledgebaseChatApi.JsonCallback() {
            @Override
            public void onSuccess(JsonElement data) {
                if (!isCurrentCenter()) {
                    return;
                }
                // An empty or non-array result, like onFailure, leaves assistantId at 0 and send
                // disabled, with no message shown.
                if (data == null || !data.isJsonArray() || data.getAsJsonArray().size() == 0) {
                    return;
                }
                try {
                    // Only the first assistant is used; for [{"id":5},{"id":7}] the id is 5. A
                    // missing or non-numeric id throws before send is enabled, and the catch
                    // resets the id to 0.
                    assistantId = data.getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();
                    binding.send.setEnabled(assistantId > 0);
                    updateSuggestionEnabled();
                } catch (RuntimeException e) {
                    assistantId = 0;
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    private void changeSuggestedQuestion() {
        // Picks a different entry from the one shown. With 5 questions and index 2, nextInt(4)
        // gives 0 to 3, and the shift turns 2 or 3 into 3 or 4, so 2 never repeats.
        int next = suggestionRandom.nextInt(
                suggestedQuestions.length - (suggestedQuestionIndex >= 0 ? 1 : 0));
        if (suggestedQuestionIndex >= 0 && next >= suggestedQuestionIndex) {
            next++;
        }
        suggestedQuestionIndex = next;
        binding.suggestedQuestion.setText(suggestedQuestions[suggestedQuestionIndex]);
    }

    private void initVoiceInput() {
        voiceController = new KnowledgebaseVoiceController(this,
                new KnowledgebaseVoiceController.Listener() {
                    @Override
                    public void onDraft(String text, int cursor) {
                        // A draft that arrives after pause or a center change cancels dictation
                        // instead of writing into the input.
                        if (!voicePageResumed || !isCurrentCenter()) {
                            cancelVoice();
                            return;
                        }
                        applyingVoiceDraft = true;
                        try {
                            binding.question.setText(text);
                            binding.question.setSelection(cursor);
                        } finally {
                            applyingVoiceDraft = false;
                        }
                    }

                    @Override
                    public void onPhase(KnowledgebaseVoiceState.Phase phase) {
                        renderVoicePhase(phase);
                    }

                    @Override
                    public void onError(String message) {
                        if (voicePageResumed && isCurrentCenter()) {
                            ViewInject.toast(aty, message);
                        }
                    }

                    @Override
                    public void onSend(String text) {
                        // Auto-send happens only when nothing is in flight and the input still
                        // shows exactly the dictated text.
                        if (voicePageResumed && isCurrentCenter()
                                && !state.isSending()
                                && text.equals(binding.question.getText().toString())) {
                            sendQuestion(text.trim(), true);
                        }
                    }
                });
        binding.voice.setOnClickListener(v -> {
            // Tapping while recording stops it. Tapping while idle starts it. In the other active
            // phases the tap is ignored, and renderVoicePhase also disables the button while
            // starting or finalizing.
            if (voiceController.getPhase() == KnowledgebaseVoiceState.Phase.RECORDING) {
                voiceController.stop(false);
            } else if (!voiceController.isActive()) {
                startVoiceInput();
            }
        });
        binding.question.setOnTouchListener((v, event) -> {
            // Touching the input cancels dictation. Returning false keeps normal text-field
            // handling such as cursor placement and the keyboard.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                cancelVoice();
            }
            return false;
        });
        binding.question.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit not made by a voice draft cancels dictation.
                if (!applyingVoiceDraft) {
                    cancelVoice();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void startVoiceInput() {
        // The checks run in order: page and center, then device availability, then permission. A
        // permission prompt returns here through onRequestPermissionsResult.
        if (!voicePageResumed || !isCurrentCenter()) {
            return;
        }
        String unavailable = voiceController.unavailableReason();
        if (unavailable != null) {
            ViewInject.toast(aty, unavailable);
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO}, RC_KNOWLEDGEBASE_VOICE);
            return;
        }
        // The controller receives the current text and selection range so it can work with what is
        // already typed.
        voiceController.start(binding.question.getText().toString(),
                binding.question.getSelectionStart(), binding.question.getSelectionEnd());
    }

    private void cancelVoice() {
        if (voiceController != null && voiceController.isActive()) {
            voiceController.cancel();
        }
    }

    private void renderVoicePhase(KnowledgebaseVoiceState.Phase phase) {
        if (binding == null) {
            return;
        }
        // Phases map to labels as follows: RECORDING shows recording, STARTING shows starting,
        // FINALIZING shows finalizing, and any other phase shows the start label.
        boolean recording = phase == KnowledgebaseVoiceState.Phase.RECORDING;
        boolean busy = phase == KnowledgebaseVoiceState.Phase.STARTING
                || phase == KnowledgebaseVoiceState.Phase.FINALIZING;
        binding.voice.setEnabled(!busy);
        binding.voiceProgress.setVisibility(busy ? View.VISIBLE : View.GONE);
        binding.voiceHalo.setVisibility(recording ? View.VISIBLE : View.GONE);
        binding.voiceIcon.setColorFilter(Color.parseColor(recording ? "#1AAD6E" : "#888888"));
        int label = recording ? R.string.kb_voice_recording
                : (phase == KnowledgebaseVoiceState.Phase.STARTING ? R.string.kb_voice_starting
                : busy ? R.string.kb_voice_finalizing : R.string.kb_voice_start);
        binding.voice.setContentDescription(getString(label));
        // Leaving the recording phase stops and drops the pulse, so the next recording builds a
        // new one.
        if (!recording && voiceAnimation != null) {
            voiceAnimation.cancel();
            voiceAnimation = null;
            return;
        }
        if (recording && voiceAnimation == null) {
            voiceAnimation = ObjectAnimator.ofPropertyValuesHolder(binding.voiceHalo,
                    PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1f),
                    PropertyValuesHolder.ofFloat("alpha", 0.45f, 1f));
            // The animation lasts 800 ms and reverses on each repeat, so one full grow-and-shrink
            // pulse takes 1.6 s until it is cancelled.
            voiceAnimation.setDuration(800);
            voiceAnimation.setRepeatCount(ObjectAnimator.INFINITE);
            voiceAnimation.setRepeatMode(ObjectAnimator.REVERSE);
            voiceAnimation.start();
        }
    }

    private void sendQuestion(String question, boolean fromInput) {
        if (state.isSending()) {
            return;
        }
        if (assistantId <= 0) {
            ViewInject.toast(aty, getString(R.string.kb_assistant_not_ready));
            return;
        }
        // The keyboard is hidden even when the question then turns out to be empty.
        KeyboardUtils.hideSoftInput(aty);
        if (TextUtils.isEmpty(question)) {
            return;
        }
        // If the previous answer is still being revealed, its timer is stopped and all of its text
        // is shown at once, before the new messages are added.
        if (currentAnswer != null && !state.isSending() && !currentAnswer.finalDisplay) {
            renderHandler.removeCallbacks(renderAnswer);
            renderScheduled = false;
            currentAnswer.showAll();
            int position = messages.indexOf(currentAnswer);
            if (position >= 0) {
                adapter.updateAnswer(position);
            }
        }
        // beginQuestion reports whether a session has to be created first; the generation read
        // next becomes the token every callback of this run must match.
        boolean needCreateSession = state.beginQuestion();
        updateSuggestionEnabled();
        final long token = state.getGeneration();
        // The divider (type 3) goes in only when a new session starts after earlier messages. Type
        // 1 is the question and type 2 is the empty answer placeholder.
        if (needCreateSession && !messages.isEmpty()) {
            messages.add(new KnowledgebaseChatMessage(
                    "新会话开始，之前的内容不计入上下文", 3));
        }
        messages.add(new KnowledgebaseChatMessage(question, 1));
        currentAnswer = new KnowledgebaseChatMessage("", 2);
        messages.add(currentAnswer);
        binding.guide.setVisibility(View.GONE);
        binding.messages.setVisibility(View.VISIBLE);
        adapter.setNewData(messages);
        followAnswer = true;
        userScrolling = false;
        binding.messages.scrollToPosition(messages.size() - 1);
        binding.send.setText("停止");
        if (needCreateSession) {
            // Sessions are titled with the local date and time to the minute.
            String title = "知识库问答 "
                    + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
            activeCall = api.createSession(centerId, assistantId, title, new KnowledgebaseChatApi.JsonCallback() {
                @Override
                public void onSuccess(JsonElement data) {
                    if (!validRun(token)) {
                        return;
                    }
                    try {
                        // Non-object data, a missing id or an id of 0 or less all end in
                        // failAnswer with a prompt to retry.
                        long sessionId = data.getAsJsonObject().get("id").getAsLong();
                        if (sessionId <= 0) {
                            throw new IllegalArgumentException("invalid session id");
                        }
                        state.sessionCreated(token, sessionId);
                        startStream(token, question, fromInput);
                    } catch (RuntimeException e) {
                        failAnswer(token, "创建会话失败，请手动重试");
                    }
                }

                @Override
                public void onFailure(String message) {
                    failAnswer(token, message);
                }
            });
        } else {
            startStream(token, question, fromInput);
        }
    }

    private void startStream(long token, String question, boolean fromInput) {
        if (!validRun(token)) {
            return;
        }
        // The question goes to the session id held by the state, which is either the new session
        // or the one kept from earlier.
        activeCall = api.question(centerId, state.getSessionId(), question,
                new KnowledgebaseChatApi.StreamCallback() {
                    @Override
                    public void onData(String answer) {
                        // Stream callbacks move to the UI thread, and each one checks the token
                        // again, because stop or destroy may have happened in the meantime.
                        runOnUiThread(() -> {
                            if (!validRun(token)) {
                                return;
                            }
                            try {
                                // A chunk the state cannot process throws, and the answer ends as
                                // a format error.
                                state.receiveData(answer);
                                currentAnswer.text = state.getAnswer();
                                if (!TextUtils.isEmpty(currentAnswer.text)) {
                                    currentAnswer.status = "";
                                }
                                // The citations are copied into a new list each time, and an open
                                // citation dialog is synced before the throttled redraw.
                                currentAnswer.citations = new ArrayList<>(state.getCitations());
                                refreshCitationDialog();
                                updateAnswer();
                            } catch (RuntimeException e) {
                                failAnswer(token, "问答事件格式错误");
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        runOnUiThread(() -> {
                            if (!validRun(token)) {
                                return;
                            }
                            // Completing clears isSending, so renderAnswerNow either keeps
                            // revealing the rest or, when nothing is left, shows everything.
                            state.complete();
                            updateSuggestionEnabled();
                            currentAnswer.status = "";
                            binding.send.setText("发送");
                            activeCall = null;
                            renderAnswerNow();
                        });
                    }

                    @Override
                    public void onFailure(String message) {
                        runOnUiThread(() -> failAnswer(token, message));
                    }
                });
        if (fromInput) {
            // The input is cleared only if dictation is not recognizing and it still holds the
            // sent question, so text typed in the meantime is kept.
            if (voiceController == null || !voiceController.isRecognizing()) {
                String current = binding.question.getText().toString().trim();
                if (question.equals(current)) {
                    binding.question.setText("");
                }
            }
        }
    }

    private boolean validRun(long token) {
        // Rejects callbacks from a replaced or stopped run: after stopAnswer or failAnswer,
        // isSending is false, so late chunks and failures from that run are dropped.
        return token == state.getGeneration() && state.isSending() && isCurrentCenter();
    }

    /**
     * Called by the user, so it needs no token check. It cancels the request, marks the answer as
     * stopped and shows all received text without finishing the reveal.
     */
    private void stopAnswer() {
        api.cancel(activeCall);
        activeCall = null;
        state.abort();
        updateSuggestionEnabled();
        if (currentAnswer != null) {
            currentAnswer.status = "未完成 · 已停止";
        }
        if (currentAnswer != null) {
            currentAnswer.showAll();
        }
        binding.send.setText("发送");
        renderAnswerNow();
    }

    private void failAnswer(long token, String message) {
        // The guard means a run is failed only once; a second failure for the same token comes
        // after abort and is ignored.
        if (!validRun(token)) {
            return;
        }
        api.cancel(activeCall);
        activeCall = null;
        state.abort();
        updateSuggestionEnabled();
        currentAnswer.status = "未完成 · " + message;
        currentAnswer.showAll();
        binding.send.setText("发送");
        renderAnswerNow();
    }

    private void updateSuggestionEnabled() {
        // The suggestion is disabled only while an answer is in flight; the assistant state does
        // not affect it.
        binding.suggestedQuestion.setEnabled(!state.isSending());
    }

    private void updateAnswer() {
        // Throttle: chunks at 0, 20 and 50 ms cause one render at about 80 ms, and the next chunk
        // after that schedules the next one.
        if (renderScheduled) {
            return;
        }
        renderScheduled = true;
        renderHandler.postDelayed(renderAnswer, 80);
    }

    private void renderAnswerNow() {
        renderHandler.removeCallbacks(renderAnswer);
        renderScheduled = false;
        if (currentAnswer == null || binding == null) {
            return;
        }
        // revealNext moves the reveal forward and reports whether text remains hidden. When
        // sending has ended and nothing remains, showAll makes the message final.
        boolean revealing = currentAnswer.revealNext();
        if (!state.isSending() && !revealing) {
            currentAnswer.showAll();
        }
        int position = messages.indexOf(currentAnswer);
        if (position >= 0) {
            adapter.updateAnswer(position);
        }
        if (revealing) {
            renderScheduled = true;
            renderHandler.postDelayed(renderAnswer, 40);
        }
    }

    // Scrolls so that the bottom of the streaming answer stays visible while the user is not scrolling.
    private void followAnswerBottom() {
        // findViewByPosition returns null when the answer is not laid out, and in that case
        // nothing scrolls.
        if (binding == null || !followAnswer || userScrolling || currentAnswer == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.messages.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View answerView = layoutManager.findViewByPosition(messages.indexOf(currentAnswer));
        if (answerView == null) {
            return;
        }
        int visibleBottom = binding.messages.getHeight() - binding.messages.getPaddingBottom();
        // Example: a list 1000 px tall with 40 px bottom padding gives a visible bottom of 960; an
        // answer bottom of 1100 scrolls down by 140 px over 80 ms.
        int overflow = answerView.getBottom() - visibleBottom;
        if (overflow > 0) {
            binding.messages.smoothScrollBy(0, overflow, null, 80);
        }
    }

    private void openCitation(KnowledgebaseSessionState.Citation citation) {
        if (!isCurrentCenter()) {
            return;
        }
        // Opening a citation voids any running lookup before the previous dialog is replaced.
        api.cancel(docCall);
        docCall = null;
        docToken++;
        if (citationDialog != null) {
            citationDialog.dismiss();
        }
        citationMessage = null;
        // The owning message is the first one whose citation list contains this citation;
        // refreshCitationDialog updates the dialog only when that message is the current answer.
        for (KnowledgebaseChatMessage message : messages) {
            if (message.citations.contains(citation)) {
                citationMessage = message;
                break;
            }
        }
        // A one-element array lets the dismiss lambda refer to the dialog it was attached to.
        KnowledgebaseCitationDialog[] dialogHolder = new KnowledgebaseCitationDialog[1];
        dialogHolder[0] = new KnowledgebaseCitationDialog(this, citation,
                this::openCitationSource);
        citationDialog = dialogHolder[0];
        citationDialog.setOnDismissListener(dialog -> {
            // The identity check makes a replaced dialog's listener do nothing, so dismissing an
            // old dialog never clears the fields of the new one.
            if (citationDialog != dialogHolder[0]) {
                return;
            }
            api.cancel(docCall);
            docCall = null;
            docToken++;
            citationDialog = null;
            citationMessage = null;
        });
        citationDialog.show();
    }

    /**
     * Runs from the dialog's source action, and only while that dialog is still the one that is
     * open.
     */
    private void openCitationSource() {
        if (citationDialog == null || !citationDialog.isShowing() || !isCurrentCenter()) {
            return;
        }
        KnowledgebaseCitationDialog dialog = citationDialog;
        KnowledgebaseSessionState.Citation citation = dialog.getCitation();
        api.cancel(docCall);
        // Example: two taps capture tokens 4 and 5; the first response finds docToken at 5 and is
        // dropped.
        final long token = ++docToken;
        dialog.setLoading(true);
        docCall = api.docUrl(centerId, citation.docId, citation.datasetId,
                new KnowledgebaseChatApi.JsonCallback() {
                    @Override
                    public void onSuccess(JsonElement data) {
                        if (token != docToken || citationDialog != dialog
                                || !dialog.isShowing() || !isCurrentCenter()) {
                            return;
                        }
                        docCall = null;
                        dialog.setLoading(false);
                        // Data that is null or not a primitive becomes an empty path, and that
                        // path still goes through the link policy check.
                        String path = data != null && data.isJsonPrimitive() ? data.getAsString() : "";
                        if (!ExternalResourcePolicy.isAllowedLink(path)) {
                            dialog.showError("引用文档地址不可用或无权限");
                            return;
                        }
                        openDocument(citation.title, path);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (token != docToken || citationDialog != dialog
                                || !dialog.isShowing() || !isCurrentCenter()) {
                            return;
                        }
                        docCall = null;
                        dialog.showError("引用文档无法打开：" + message);
                    }
                });
    }

    /**
     * While streaming, an open dialog for a current-answer citation is replaced with the updated
     * entry matched by docId and datasetId. If the citation has disappeared, the dialog is
     * dismissed.
     */
    private void refreshCitationDialog() {
        if (citationDialog == null || citationMessage != currentAnswer) {
            return;
        }
        KnowledgebaseSessionState.Citation current = citationDialog.getCitation();
        for (KnowledgebaseSessionState.Citation citation : currentAnswer.citations) {
            if (current.docId.equals(citation.docId)
                    && current.datasetId.equals(citation.datasetId)) {
                citationDialog.showCitation(citation);
                return;
            }
        }
        citationDialog.dismiss();
    }

    private void openDocument(String title, String path) {
        // PDFs open in the in-app viewer, then the office preview is tried, and only when neither
        // applies is an external app used.
        if (KnowledgebaseDocumentPreview.isPdf(title, path)) {
            PdfWebViewActivity.getNewInstance(this, title, path);
        } else {
            String officeUrl = KnowledgebaseDocumentPreview.officeUrl(title, path);
            if (officeUrl != null) {
                PdfWebViewActivity.getOfficePreviewInstance(this, title, officeUrl);
            } else {
                openExternal(path);
            }
        }
    }

    private boolean launchExternal(String link) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // CATEGORY_BROWSABLE limits the match to apps that accept browsable links. When none
            // exists, startActivity throws and false is returned.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    private void openExternal(String link) {
        if (!launchExternal(link))
            ViewInject.toast(aty, "找不到可打开文档的应用");
    }

    private boolean isCurrentCenter() {
        // False after onDestroy clears binding, while the page is finishing, or once the user's
        // center differs from the one read at creation.
        return binding != null && !isFinishing() && centerId == UserInfoManager.getInstance().getCenterId();
    }
}
