package com.tortelin.consultant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import org.robolectric.android.controller.ServiceController;
import com.tortelin.consultant.service.TimerService;
import android.view.ViewGroup;
import android.content.ComponentName;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.TextView;

import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.domain.OssAKConfig;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.Request;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.PreferUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: the app (Robolectric host) pointed at the server stand-in on 127.0.0.1 through its
 * own setting, with the app's statics reset, and the steps a user takes (open, type, click, wait).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected Application app;
    protected ServerStandIn server;
    protected ServiceController<TimerService> timer;
    private MockWebServer objectStorage;
    private String ossEndpoint;

    @Before
    public void startApp() throws IOException, ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        server = new ServerStandIn().start();
        // a debuggable build reads its base URL from the app's setting (StartActivity); screens
        // opened directly read Url.BASE_URL
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        PreferUtils.setBaseUrl(app, server.baseUrl());
        Url.BASE_URL = server.baseUrl();
        // the app's statics outlive a test: each test starts signed out, on no center
        UserInfoManager.getInstance().setUserInfo(null);
        AppContext.centerId = -1;
        AppContext.coachPadTrainerPhone = null;
        // Robolectric destroys no activity that a test leaves (their EventBus subscriptions stay),
        // and the double-tap guard remembers the last tap: each test starts with a fresh default
        // EventBus and no last accepted tap
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field lastClick = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, -1L);
        // the home screens bind TimerService: the platform hands them the service's binder
        Intent intent = new Intent(app, TimerService.class);
        timer = Robolectric.buildService(TimerService.class, intent).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, TimerService.class), timer.get().onBind(intent));
    }

    @After
    public void stopApp() throws IOException {
        if (objectStorage != null) {
            AppContext.clearOss();
            AppContext.ossEndpoint = ossEndpoint;
            objectStorage.shutdown();
        }
        timer.destroy();
        KJActivityStack.create().finishAllActivity();
        ShadowLooper.idleMainLooper();
        server.close();
    }

    /**
     * Uploads (photos, signatures, payment proofs) go to object storage: the served OSS SDK with the sign-in's STS
     * keys, its endpoint pointed at a local stand-in that takes a multipart upload (start, one part, complete).
     * Returns the completed uploads and the objects fetched back ("METHOD path").
     */
    protected List<String> objectStorage() throws IOException {
        List<String> uploads = new CopyOnWriteArrayList<>();
        objectStorage = new MockWebServer();
        objectStorage.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                if (p.endsWith("?uploads")) {
                    return xml("<InitiateMultipartUploadResult><UploadId>u1</UploadId></InitiateMultipartUploadResult>");
                }
                if (p.contains("partNumber=")) {
                    return new MockResponse().setHeader("ETag", "\"p1\"");
                }
                uploads.add(r.getMethod() + " " + (p.contains("?") ? p.substring(0, p.indexOf('?')) : p));
                return xml("<CompleteMultipartUploadResult><ETag>\"o1\"</ETag></CompleteMultipartUploadResult>");
            }
        });
        objectStorage.start(InetAddress.getByName("127.0.0.1"), 0);
        ossEndpoint = AppContext.ossEndpoint;
        AppContext.clearOss();
        AppContext.ossEndpoint = "http://127.0.0.1:" + objectStorage.getPort();
        OssAKConfig keys = new OssAKConfig();
        keys.setAccessKeyId("sts-id");
        keys.setAccessKeySecret("sts-secret");
        keys.setSecurityToken("sts-token");
        AppContext.initOssIfNeeded(101, keys);
        return uploads;
    }

    private static MockResponse xml(String body) {
        return new MockResponse().setHeader("Content-Type", "application/xml")
                .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body);
    }

    /** A test resource under fixtures/, e.g. fixture("user_consultant.json"). */
    protected static String fixture(String name) {
        try (InputStream in = AppTestCase.class.getResourceAsStream("/fixtures/" + name)) {
            assertNotNull("no fixture " + name, in);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Signed in as LoginActivity leaves it: token, user info (a login/me answer) and the accepted agreement. */
    protected void signIn(String userInfoJson) {
        PreferUtils.setAcceptAgreement(app, true);
        PreferUtils.setToken(app, "test-token");
        PreferUtils.setUserInfo(app, userInfoJson);
        UserInfoManager.getInstance().setUserInfo(null);
    }

    /** A staff member (consultant and trainer) of one gym, as fixtures/user_consultant.json defines. */
    protected void signInConsultant() {
        signIn(fixture("user_consultant.json"));
    }

    /** Opens a screen the way its opener does (the opener's intent, with its extras), through onResume. */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        Intent i = intent == null ? new Intent() : intent;
        i.setClass(app, screen);
        T activity = Robolectric.buildActivity(screen, i).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    /** The screen that the app asked to start last; follows it (opens it with the app's intent). */
    protected <T extends Activity> T follow(Class<T> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(expected, next);
    }

    /** Taps a view, then lets the main looper run what the tap posted. */
    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        click(view);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds (the app's HTTP answers arrive from other threads). */
    protected static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The first shown text view below root whose text is text. */
    protected static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the shown text's nearest clickable view (a list row, a button). */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" shown", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    protected static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    protected static void tap(Dialog d, String text) {
        tap(d.getWindow().getDecorView(), text);
    }

    /** Whether a request of the app to this server's path is still on its way (sent, its answer not yet handed to the screen). */
    private boolean waitingFor(String path) {
        try {
            Field pending = KJHttp.class.getDeclaredField("pending");
            pending.setAccessible(true);
            List<?> requests = (List<?>) pending.get(null);
            synchronized (requests) {
                for (Object r : requests) {
                    Request<?> request = (Request<?>) r;
                    if (request.url != null && request.url.startsWith(server.baseUrl()) && request.url.contains(path)
                            && request.state == 0) return true;
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The calls that call() has handed out: a later call() waits for a new one. */
    private final Set<ServerStandIn.Call> handedOut = Collections.newSetFromMap(new IdentityHashMap<>());

    private ServerStandIn.Call lastNew(String method, String path) {
        List<ServerStandIn.Call> calls = server.calls();
        for (int i = calls.size() - 1; i >= 0; i--) {
            ServerStandIn.Call c = calls.get(i);
            if (c.method.equals(method) && c.path.equals(path)) return handedOut.contains(c) ? null : c;
        }
        return null;
    }

    /**
     * Waits for the app's next call METHOD path (one that no earlier call() returned; the last one
     * again when no new one comes) and lets its answer reach the screen.
     */
    protected ServerStandIn.Call call(String method, String path) {
        ServerStandIn.Call found = null;
        long end = System.currentTimeMillis() + 10_000;
        while (found == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            found = lastNew(method, path);
            if (found == null) sleep(10);
        }
        if (found == null) found = server.last(method, path);
        if (found == null) fail("timed out waiting for " + method + " " + path);
        handedOut.add(found);
        // the answer is delivered on the main looper once it has arrived (the request leaves KJHttp's pending list)
        until("the answer of " + path, () -> !waitingFor(path));
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            sleep(10);
        }
        return found;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
