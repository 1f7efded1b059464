/*
 * Exercises a consultant's knowledge-base assistant: opening it from the staff home, sending a
 * question that first creates a session and then streams back a markdown answer with a citation,
 * voice input that hears nothing, and SseDecoder on its own. Before each test, a setup step makes
 * Retrofit pick its Android platform so that answers arrive on the main thread, as on a device.
 * Streamed answers are put straight into ServerStandIn's private answers map, because its answer
 * method only writes JSON. openAssistant is the shared entry point for the UI tests.
 */
package com.tortelin.consultant.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortelin.consultant.R;
import com.tortelin.consultant.chat.KnowledgebaseChatActivity;
import com.tortelin.consultant.chat.KnowledgebaseCitationDialog;
import com.tortelin.consultant.chat.SseDecoder;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.IndexActivity;

import io.noties.markwon.core.spans.StrongEmphasisSpan;

import okhttp3.internal.platform.Platform;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/** Ask the knowledge-base assistant (streamed markdown answers, citations, voice input). */
public class AssistantTest extends StartTestCase {
    /**
     * Chat base path; session, completions and assistant/list are appended to it.
     */
    private static final String CHAT = "/api/center/chat/101/";

    /**
     * A fresh folder for each test, used as the app's native library directory in the voice test.
     */
    @Rule
    public TemporaryFolder device = new TemporaryFolder();

    /**
     * The app runs on Android, where Retrofit (which tells Android by the VM's name) delivers answers on the
     * main thread: its platform is chosen as on a device. OkHttp's own platform is settled first and stays.
     */
    @Before
    public void retrofitOnAndroid() throws ReflectiveOperationException {
        // Platform.get() fixes OkHttp's platform from the real VM name first, so the name change
        // below only affects Retrofit's choice.
        Platform.get();
        String vm = System.getProperty("java.vm.name");
        // Retrofit reads the VM name when its Platform class is initialised. Loading the class
        // with initialise=true while the name reads Dalvik makes it choose Android. This only
        // works if the class was not initialised earlier in the same JVM, which the assertion
        // checks.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class<?> retrofitPlatform = Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
            Field platform = retrofitPlatform.getDeclaredField("PLATFORM");
            platform.setAccessible(true);
            assertEquals("retrofit2.Platform$Android", platform.get(null).getClass().getName());
        } finally {
            // The real name is restored even when the assertion fails, so later code sees the host
            // VM.
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The completions call answers with server-sent events (ServerStandIn answers JSON only). */
    @SuppressWarnings("unchecked")
    private void answerEvents(String path, String events) throws ReflectiveOperationException {
        // Reads the private answers map by reflection and stores the response under "POST " +
        // path. The event-stream content type makes the client read the body as server-sent
        // events.
        Field answers = ServerStandIn.class.getDeclaredField("answers");
        answers.setAccessible(true);
        ((Map<String, MockResponse>) answers.get(server)).put("POST " + path, new MockResponse()
                .setHeader("Content-Type", "text/event-stream; charset=utf-8").setBody(events));
    }

    /** Home of a consultant whose center has the knowledge base on, with the assistant screen open. */
    private KnowledgebaseChatActivity openAssistant() {
        // Turning on enableKnowledgebase for the first center is what makes the entry visible. The
        // same edited user is also the me/v3 answer, which the home requests before the entry is
        // checked.
        JsonObject user = JsonParser.parseString(fixture("user_consultant.json")).getAsJsonObject();
        user.getAsJsonArray("centers").get(0).getAsJsonObject().addProperty("enableKnowledgebase", true);
        signIn(user.toString());
        server.answer("GET", "/api/studioApi/me/v3", user.toString());
        server.answer("GET", CHAT + "assistant/list", "[{\"id\":3,\"name\":\"门店助手\"}]");
        IndexActivity index = open(IndexActivity.class);
        call("GET", "/api/studioApi/me/v3");
        View entry = index.findViewById(R.id.knowledgebase_entry);
        assertEquals(View.VISIBLE, entry.getVisibility());
        click(entry);
        KnowledgebaseChatActivity chat = follow(KnowledgebaseChatActivity.class);
        call("GET", CHAT + "assistant/list");
        // Send is enabled only after the assistant list has loaded. Its single assistant, id 3, is
        // the one the session is created for.
        assertTrue(chat.binding.send.isEnabled());
        return chat;
    }

    @Test
    public void questionGetsAStreamedMarkdownAnswerWithItsCitation() throws Exception {
        server.answer("POST", CHAT + "session", "{\"id\":55}");
        // Three events: two answer parts, with the second carrying one reference chunk, then
        // data:true as the end mark. The full answer is the two parts joined: 会员卡可以**转让** followed
        // by 一次。
        answerEvents(CHAT + "completions",
                "data: {\"code\":0,\"data\":{\"answer\":\"会员卡可以**转让**\"}}\n\n"
                        + "data: {\"code\":0,\"data\":{\"answer\":\"一次。\",\"reference\":{\"chunks\":[{\"document_id\":\"d1\","
                        + "\"dataset_id\":\"s1\",\"document_name\":\"会员手册.pdf\",\"content\":\"每张会员卡可转让一次\"}]}}}\n\n"
                        + "data: {\"code\":0,\"data\":true}\n\n");
        KnowledgebaseChatActivity chat = openAssistant();
        chat.binding.question.setText("会员卡能转让吗？");
        click(chat.binding.send);

        // The session is created with assistant id 3. Then completions sends the question, the
        // returned session id 55 and stream=true.
        JsonObject session = call("POST", CHAT + "session").json();
        assertEquals(3, session.get("chatAssistantId").getAsInt());
        JsonObject asked = call("POST", CHAT + "completions").json();
        assertEquals("会员卡能转让吗？", asked.get("message").getAsString());
        assertEquals(55, asked.get("sessionId").getAsLong());
        assertTrue(asked.get("stream").getAsBoolean());

        // First waits until sending has ended, then polls the row until its text is Spanned, which
        // marks the markdown as rendered.
        until("the answer", () -> !chat.state.isSending());
        TextView[] answer = new TextView[1];
        until("the rendered answer", () -> {
            View row = row(chat.binding.messages, "会员卡可以转让一次。");
            answer[0] = row.findViewById(R.id.content);
            return answer[0].getText() instanceof Spanned;
        });
        // the markdown is rendered: **转让** is strong
        Spanned text = (Spanned) answer[0].getText();
        // The strong span must cover exactly 转让. The ** markers are gone from the rendered text,
        // which is why the row is found by 会员卡可以转让一次。
        StrongEmphasisSpan[] strong = text.getSpans(0, text.length(), StrongEmphasisSpan.class);
        assertEquals("转让", text.subSequence(text.getSpanStart(strong[0]), text.getSpanEnd(strong[0])).toString());
        // Once the answer is complete, the button reads 发送 again and the question box is empty.
        assertEquals("发送", chat.binding.send.getText().toString());
        assertEquals("", chat.binding.question.getText().toString());

        // The row showing the document name holds the citations group. Its first child opens a
        // dialog with that chunk's document_name as title and its content as excerpt.
        ViewGroup citations = row(chat.binding.messages, "会员手册.pdf").findViewById(R.id.citations);
        click(citations.getChildAt(0));
        KnowledgebaseCitationDialog citation = (KnowledgebaseCitationDialog) ShadowDialog.getLatestDialog();
        assertEquals("会员手册.pdf", citation.binding.citationTitle.getText().toString());
        assertEquals("每张会员卡可转让一次", citation.binding.excerpt.getText().toString());
    }

    @Test
    public void voiceInputRunsOnTheSpeechEngineAndReportsSilence() throws Exception {
        // the device has the speech library and the user allows the microphone
        app.getApplicationInfo().nativeLibraryDir = device.getRoot().getPath();
        new File(device.getRoot(), "libBaiduSpeechSDK.so").createNewFile();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        KnowledgebaseChatActivity chat = openAssistant();

        // The first tap starts recording: the halo shows and the content description switches to
        // the recording text. The second tap stops it; with no speech heard, a toast appears and
        // the halo hides.
        click(chat.binding.voice);
        assertEquals(View.VISIBLE, chat.binding.voiceHalo.getVisibility());
        assertEquals(chat.getString(R.string.kb_voice_recording), chat.binding.voice.getContentDescription());
        click(chat.binding.voice);
        assertEquals("未识别到语音，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, chat.binding.voiceHalo.getVisibility());
    }

    @Test
    public void streamsAreReadEventByEventAndEndOnlyWithTheirEndMark() {
        // Records each callback as a string, so order and content can be compared in one
        // assertion. Raw events from onEvent are ignored.
        List<String> seen = new ArrayList<>();
        SseDecoder.StreamListener listener = new SseDecoder.StreamListener() {
            public void onEvent(String raw) {
            }

            public void onData(String data) {
                seen.add("data " + data);
            }

            public void onComplete() {
                seen.add("complete");
            }

            public void onFailure(String message) {
                seen.add("failure " + message);
            }
        };
        // an event may span several data lines; other fields are ignored
        SseDecoder.readStream(new StringReader("event: message\ndata: {\"code\":0,\ndata: \"data\":{\"answer\":\"a\"}}\n\n"
                + "data: {\"code\":0,\"data\":true}\n\ndata: {\"code\":0,\"data\":{}}\n\n"), () -> false, listener);
        assertEquals("[data {\"code\":0,\n\"data\":{\"answer\":\"a\"}}, complete]", seen.toString());

        seen.clear();
        // A stream that ends without data:true reports the interruption message after its one data
        // event, so the failure is at index 1.
        SseDecoder.readStream(new StringReader("data: {\"code\":0,\"data\":{\"answer\":\"a\"}}\n\n"), () -> false, listener);
        assertEquals("failure 问答连接中断，回答未完成", seen.get(1));

        seen.clear();
        // A non-zero code ends the stream with the server's message and no data callback.
        SseDecoder.readStream(new StringReader("data: {\"code\":500,\"message\":\"知识库暂不可用\"}\n\n"), () -> false, listener);
        assertEquals("[failure 知识库暂不可用]", seen.toString());
    }
}
