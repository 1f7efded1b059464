/*
 * Checks the framework through FeedbackActivity and through direct ServerApiManager.sendRequest
 * calls. Recorder is the shared probe: each callback appends a line and clears onMain if it ran
 * off the main looper. One test covers @BindView fields and the empty-content check in
 * widgetClick. Another covers a success, a server failure and an unknown path, along with their
 * bodies and headers. The last cancels one request by URL prefix while another one completes.
 */
package com.tortelin.consultant.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.FeedbackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The framework under every screen: @BindView binding and clicks, and KJHttp through ServerApiManager. */
public class FrameworkTest extends AppTestCase {

    /** Records what reaches a callback, and on which thread. */
    static class Recorder extends HttpCallBack {
        /**
         * Callback lines in arrival order. The tests expect one outcome line followed by finish.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Starts true and can only turn false, so a single callback off the main thread fails the
         * check.
         */
        boolean onMain = true;

        private void note(String event) {
            // The &= keeps any false. For example, callbacks on main, then a worker, then main
            // leave onMain false.
            onMain &= Looper.myLooper() == Looper.getMainLooper();
            events.add(event);
        }

        @Override
        public void onSuccess(String t) {
            note("success " + t);
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            note("failure " + errorNo + " " + strMsg);
        }

        @Override
        public void onFinish() {
            note("finish");
        }
    }

    @Test
    public void bindViewFieldsAreBoundAndClicksReachWidgetClick() {
        signInConsultant();
        FeedbackActivity screen = open(FeedbackActivity.class);
        assertSame(screen.findViewById(R.id.edt_content), screen.edt_content);
        Button submit = screen.findViewById(R.id.btn_submit);
        assertSame(submit, screen.btn_submit);

        click(submit);   // empty content: widgetClick's check answers
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // No request was made for the empty content.
        assertTrue(server.calls().isEmpty());

        ((EditText) screen.findViewById(R.id.edt_content)).setText("前台空调太冷");
        click(submit);
        ServerStandIn.Call call = call("POST", "/api/feedback/101/save");
        assertEquals("前台空调太冷", call.json().get("content").getAsString());
        // The signed-in token travels in the X-AUTH-TOKEN header.
        assertEquals("test-token", call.headers.get("X-AUTH-TOKEN"));
    }

    @Test
    public void answersArriveOnTheMainThreadUnwrappedAndErrorsAsFailures() {
        signInConsultant();
        Activity screen = open(FeedbackActivity.class);
        server.answer("GET", "/api/echo", "{\"id\":5}");
        // The failure is registered with code 1 and a message, and the callback is expected to
        // receive errorNo 1000 with that message.
        server.fail("POST", "/api/refused", 1, "无权限");
        Recorder ok = new Recorder(), refused = new Recorder(), missing = new Recorder();
        HttpParams body = new HttpParams();
        body.putJsonParams("{\"name\":\"张三\"}");

        // In these calls, the fourth argument is 0 for the GET paths and 1 for the POST that
        // carries the JSON body.
        ServerApiManager.getInstance().sendRequest(screen, "/api/echo", 1, 0, null, false, false, ok);
        ServerApiManager.getInstance().sendRequest(screen, "/api/refused", 1, 1, body, false, false, refused);
        ServerApiManager.getInstance().sendRequest(screen, "/api/unknown", 1, 0, null, false, false, missing);
        // Each recorder needs two events, an outcome and finish, before the checks run.
        until("three answers", () -> ok.events.size() == 2 && refused.events.size() == 2 && missing.events.size() == 2);

        // The answer's body reaches onSuccess unchanged, followed by finish.
        assertEquals(List.of("success {\"id\":5}", "finish"), ok.events);
        assertEquals(List.of("failure 1000 无权限", "finish"), refused.events);
        // An unregistered path fails with 404. Only the prefix is checked because the rest of the
        // message is not fixed here.
        assertTrue(missing.events.get(0), missing.events.get(0).startsWith("failure 404 "));
        assertTrue(ok.onMain && refused.onMain && missing.onMain);
        ServerStandIn.Call sent = server.last("POST", "/api/refused");
        assertEquals("张三", sent.json().get("name").getAsString());
        // putJsonParams makes the POST go out as JSON, both in its body and in its Content-Type.
        assertTrue(sent.headers.get("Content-Type"), sent.headers.get("Content-Type").startsWith("application/json"));
    }

    @Test
    public void aCancelledRequestStaysSilent() {
        signInConsultant();
        Activity screen = open(FeedbackActivity.class);
        server.answer("GET", "/schedule/day", "[]");
        server.answer("GET", "/api/echo", "[]");
        Recorder cancelled = new Recorder(), kept = new Recorder();
        ServerApiManager.getInstance().sendRequest(screen, "/schedule/day", 1, 0, null, false, false, cancelled);
        ServerApiManager.getInstance().sendRequest(screen, "/api/echo", 1, 0, null, false, false, kept);
        // A fresh KJHttp is enough to cancel. The match is by URL prefix, so /schedule/ covers
        // /schedule/day but not /api/echo.
        new KJHttp().cancel("/schedule/");
        // Waiting for the other answer gives the cancelled request time to answer, had it not been
        // cancelled.
        until("the other answer", () -> kept.events.size() == 2);
        // no answer reaches it; only the request's end (onFinish) is told
        assertEquals(List.of("finish"), cancelled.events);
    }
}
