/*
 * Keeps one MQTT connection open for the signed-in account and turns incoming JSON messages into
 * EventBus events. MqttConnectionCoordinator decides when to connect, subscribe and retry, and
 * this service carries out its Listener requests on a Paho MqttAndroidClient. A context snapshot
 * holds the token, account, center and headers, and it is rebuilt from preferences on start, on
 * connectivity broadcasts and on relevant preference changes. Paho callbacks are reposted to a
 * main-looper handler and compare the client instance and connection id, so results from a
 * replaced client are dropped. Closing and replacing a client is serialized: a close must finish
 * before the queued install creates the next client.
 */
package com.tortelin.consultant.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.tortelin.consultant.enums.OrderStatus;
import com.tortelin.consultant.event.PayOrderEvent;
import com.tortelin.consultant.event.PayOrderStatusEvent;
import com.tortelin.consultant.event.SuccessPayEvent;
import com.tortelin.consultant.event.TraineeElectronicSignEvent;
import com.tortelin.consultant.event.TraineeSignEvent;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.http.VenueGatewayConfig;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.PreferUtils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MyMqttService extends Service {
    public static final String TAG = MyMqttService.class.getSimpleName();
    /**
     * The category constants are compared with the "category" field of each incoming payload in
     * dispatchMessage.
     */
    public static final String ADUER_PAY_CATEGORY = "aduer_pay";
    public static final String ELECTRONIC_SIGN_CATEGORY = "electronic_sign";
    public static final String ELECTRONIC_COURSE_SIGN_CATEGORY =
            "electronic_course_sign";
    public static final String ELECTRONIC_SIGN_RESULT_CATEGORY =
            "electronic_sign_result";
    public static final String SUCCESS_PAY_NOTIFICATION_CATEGORY =
            "success_pay_notification";
    public static final String PRE_DEPOSIT_PAY_SUC_CATEGORY =
            "pre_deposit_pay_suc_app";
    public static final String DISCOUNT_PACKAGE_PAY_SUC_APP_CATEGORY =
            "discount_package_pay_suc_app";
    public static final String DISCOUNT_PACKAGE_SCAN_SUC_APP_CATEGORY =
            "discount_package_scan_suc_app";
    /**
     * Main-looper handler; the coordinator's scheduler and the Paho listeners post onto it, so
     * those paths change connection state on one thread.
     */
    public Handler mqttHandler;
    public MqttConnectionCoordinator coordinator;
    public MqttAndroidClient mqttAndroidClient;
    public SharedPreferences mqttPreferences;
    public boolean destroyed;
    /**
     * True from client.connect until its listener runs. connect() refuses a second attempt while
     * it is set, and closeClient holds back the disconnect, because the pending listener will call
     * disconnectClosingClient itself.
     */
    public boolean connectionPending;
    /**
     * Id the coordinator gave the current client; callbacks carrying any other id are stale and
     * ignored. closeClient resets it to 0.
     */
    public long activeConnectionId;
    /**
     * Latest captureContext result; it is null when login data is missing or after onDestroy, and
     * createClient and connect refuse to run while it is null.
     */
    public MqttConnectionCoordinator.ConnectionContext activeContext;

    /**
     * At most one close runs at a time; while clientClosing is set, closingClient is the client
     * being torn down.
     */
    public boolean clientClosing;
    public MqttAndroidClient closingClient;
    /**
     * Token of the disconnect in flight; it is only stored here and cleared when the close
     * completes.
     */
    public IMqttToken closingDisconnect;
    /**
     * Either the 10 s forced-close guard or the 1 s close retry; it is removed once the close
     * finishes.
     */
    public Runnable closeTimeout;
    /**
     * Work to run after the current close finishes; a later request replaces it, so only the
     * newest install survives.
     */
    public ClientCloseCallback pendingClientInstall;

    /**
     * Every connectivity broadcast re-reads both the context and the network state on the handler.
     */
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mqttHandler != null) {
                mqttHandler.post(() ->
                        refreshConnectionContext(isNetworkAvailable()));
            }
        }
    };

    /**
     * Only keys that affect login, center or gateway settings trigger a refresh; a null key, which
     * newer Android versions report when the file is cleared, also does.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener =
            (sharedPreferences, key) -> {
                if (key == null || "Key_User_Info".equals(key)
                        || "X-AUTH-TOKEN".equals(key)
                        || "Key_CenterId".equals(key)
                        || "Key_Venue_Gateway_Env".equals(key)
                        || "Key_Venue_Gateway_Develop".equals(key)) {
                    mqttHandler.post(() ->
                            refreshConnectionContext(isNetworkAvailable()));
                }
            };

    /**
     * Parses the payload and posts one event for the first category that matches; an unknown
     * category posts nothing. For example, {"category":"aduer_pay","alert":"X"} posts
     * PayOrderStatusEvent(OrderStatus.getValueByStr("X").value()), while the same message without
     * "alert" posts PayOrderEvent(true).
     */
    private void dispatchMessage(String payload) {
        try {
            JSONObject message = new JSONObject(payload);
            if (!message.has("category")) {
                return;
            }
            String category = message.optString("category");
            if (ADUER_PAY_CATEGORY.equals(category)) {
                String alert = message.optString("alert");
                if (!TextUtils.isEmpty(alert)) {
                    EventBus.getDefault().post(new PayOrderStatusEvent(
                            OrderStatus.getValueByStr(alert).value()));
                } else {
                    EventBus.getDefault().post(new PayOrderEvent(true));
                }
                return;
            }
            // Both sign categories produce the same event; a missing objectId becomes 0 and a
            // missing URL becomes "" through the opt getters.
            if (ELECTRONIC_SIGN_CATEGORY.equals(category)
                    || ELECTRONIC_COURSE_SIGN_CATEGORY.equals(category)) {
                EventBus.getDefault().post(new TraineeElectronicSignEvent(
                        message.optLong("objectId"),
                        message.optString("traineeSignUrl")));
                return;
            }
            if (SUCCESS_PAY_NOTIFICATION_CATEGORY.equals(category)) {
                EventBus.getDefault().post(new SuccessPayEvent(
                        message.optLong("objectId"),
                        message.optLong("traineeId"),
                        message.optInt("type"),
                        message.optBoolean("isTraining")));
                return;
            }
            // Both package and deposit payment successes are reported as PAID, whatever else the
            // message contains.
            if (PRE_DEPOSIT_PAY_SUC_CATEGORY.equals(category)
                    || DISCOUNT_PACKAGE_PAY_SUC_APP_CATEGORY.equals(category)) {
                EventBus.getDefault().post(new PayOrderStatusEvent(
                        OrderStatus.PAID.value()));
                return;
            }
            if (DISCOUNT_PACKAGE_SCAN_SUC_APP_CATEGORY.equals(category)) {
                // Scan success reuses TraineeSignEvent with an empty URL, whereas a sign result
                // carries its pdfUrl.
                EventBus.getDefault().post(new TraineeSignEvent(""));
                return;
            }
            if (ELECTRONIC_SIGN_RESULT_CATEGORY.equals(category)) {
                EventBus.getDefault().post(new TraineeSignEvent(
                        message.optString("pdfUrl")));
            }
        } catch (Exception ignored) {
            // Any exception while parsing or mapping, including invalid JSON, drops the message
            // after this log.
            Log.w(TAG, "MQTT消息解析失败");
        }
    }

    /**
     * Returns null unless the account id and center id are positive and the token is non-empty;
     * the coordinator receives that null through updateContext.
     */
    private MqttConnectionCoordinator.ConnectionContext captureContext() {
        String token = PreferUtils.getToken(this);
        long accountId = 0L;
        try {
            JSONObject userInfo = new JSONObject(PreferUtils.getUserInfo(this));
            JSONObject account = userInfo.optJSONObject("account");
            if (account != null) {
                accountId = account.optLong("id");
            }
        } catch (Exception ignored) {
        }
        long centerId = PreferUtils.getCenterId(this);
        if (accountId <= 0 || centerId <= 0 || TextUtils.isEmpty(token)) {
            return null;
        }

        // Headers start from the default HttpParams headers. The token is then set under two names
        // and the center id under two names.
        HashMap<String, String> headers = new HashMap<>(
                new HttpParams().getHeaders());
        headers.put("X-AUTH-TOKEN", token);
        headers.put("FAT", token);
        headers.put("CENTER-ID", String.valueOf(centerId));
        headers.put("FPC", String.valueOf(centerId));
        String venueDevelop = VenueGatewayConfig.cleanDevelopForEnv(
                VenueGatewayConfig.getCurrentEnv(this),
                PreferUtils.getVenueGatewayDevelop(this));
        // An empty value removes any develop entry copied from the default headers.
        if (TextUtils.isEmpty(venueDevelop)) {
            headers.remove("develop");
        } else {
            headers.put("develop", venueDevelop);
        }
        // For example, account 42 gives "tortelin/user/42/set".
        String login = "tortelin/user/" + accountId + "/set";
        return new MqttConnectionCoordinator.ConnectionContext(
                MqttEndpointSettings.get(this), accountId, centerId,
                token, login, headers);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isAvailable();
    }

    /**
     * Scheduler delays run on mqttHandler, and each Cancelable removes exactly the runnable it
     * scheduled.
     */
    private MqttConnectionCoordinator createCoordinator() {
        MqttConnInfoClient http = new MqttConnInfoClient();
        return new MqttConnectionCoordinator(new MqttConnectionCoordinator.Scheduler() {
            @Override
            public long now() {
                return System.currentTimeMillis();
            }

            @Override
            public MqttConnectionCoordinator.Cancelable schedule(
                    Runnable task, long delayMs) {
                mqttHandler.postDelayed(task, delayMs);
                return () -> mqttHandler.removeCallbacks(task);
            }
        }, http, new MqttConnectionCoordinator.Listener() {
            // Closes any existing client first and creates the new one in the close callback. If a
            // close is already running, this only replaces the queued install, so the install
            // waits for that close to finish.
            @Override
            public void install(MqttConnInfo credentials, long connectionId,
                                MqttConnectionCoordinator.InstallResult result) {
                ClientCloseCallback then = ok -> {
                    if (ok) {
                        createClient(credentials, connectionId, result);
                    } else {
                        result.complete(false);
                    }
                };
                if (clientClosing) {
                    pendingClientInstall = then;
                } else {
                    closeClient(then);
                }
            }

            // Fails the install if the service was destroyed or the context cleared while the
            // close was running. The client id is "android_studio_" + accountId + "_" + current
            // millis; for account 42 at millis 123456 it is "android_studio_42_123456".
            private void createClient(MqttConnInfo credentials,
                                      long connectionId,
                                      MqttConnectionCoordinator.InstallResult result) {
                if (destroyed || activeContext == null) {
                    result.complete(false);
                    return;
                }
                try {
                    String clientId = "android_studio_"
                            + activeContext.accountId + "_"
                            + System.currentTimeMillis();
                    mqttAndroidClient = new MqttAndroidClient(
                            getApplicationContext(), credentials.host, clientId);
                    // The id is recorded before the callback is attached, so the callback's
                    // identity checks match this client.
                    activeConnectionId = connectionId;
                    mqttAndroidClient.setCallback(
                            createCallback(mqttAndroidClient, connectionId));
                    result.complete(true);
                } catch (Exception e) {
                    Log.w(TAG, "MQTT客户端初始化失败");
                    // Tears down a client that was assigned before the exception, so no half-built
                    // client stays installed.
                    closeClient();
                    result.complete(false);
                }
            }

            // Skips the request when the id is stale, there is no client, the client is already
            // connected or a connect is in flight. The outcome reaches the coordinator through
            // onConnected or onConnectionFailure.
            @Override
            public void connect(long connectionId) {
                if (destroyed || activeContext == null
                        || connectionId != activeConnectionId
                        || mqttAndroidClient == null
                        || mqttAndroidClient.isConnected()
                        || connectionPending) {
                    return;
                }
                try {
                    MqttConnInfo credentials = coordinator.currentCredentials();
                    if (credentials == null) {
                        return;
                    }
                    // Captured locally so the listener compares against the instance that started
                    // connecting, not whatever the field holds later.
                    MqttAndroidClient client = mqttAndroidClient;
                    connectionPending = true;
                    client.connect(credentials.connectOptions(), null,
                            new IMqttActionListener() {
                                @Override
                                public void onSuccess(IMqttToken token) {
                                    mqttHandler.post(() -> {
                                        // The client started closing while it was connecting, so
                                        // closeClient skipped the disconnect. This path clears the
                                        // pending flag and finishes the close instead of reporting
                                        // to the coordinator.
                                        if (client == closingClient) {
                                            connectionPending = false;
                                            disconnectClosingClient(client);
                                            return;
                                        }
                                        // The client was replaced or the connection id changed
                                        // while connecting, so the result is dropped.
                                        if (client != mqttAndroidClient
                                                || connectionId != activeConnectionId) {
                                            return;
                                        }
                                        connectionPending = false;
                                        coordinator.onConnected(connectionId);
                                    });
                                }

                                @Override
                                public void onFailure(IMqttToken token,
                                                      Throwable exception) {
                                    mqttHandler.post(() -> {
                                        if (client == closingClient) {
                                            connectionPending = false;
                                            disconnectClosingClient(client);
                                            return;
                                        }
                                        if (client != mqttAndroidClient
                                                || connectionId != activeConnectionId) {
                                            return;
                                        }
                                        connectionPending = false;
                                        coordinator.onConnectionFailure(connectionId,
                                                isAuthenticationFailure(exception));
                                    });
                                }
                            });
                } catch (MqttException e) {
                    // Covers a synchronous throw from connect: it clears the pending flag and
                    // reports the failure with its authentication classification.
                    connectionPending = false;
                    coordinator.onConnectionFailure(connectionId,
                            isAuthenticationFailure(e));
                }
            }

            // Subscribes at QoS 2. Success requires the broker to grant exactly one QoS between 0
            // and 2, so [1] is accepted while [128], the MQTT failure code, or a null token is
            // not.
            @Override
            public void subscribe(String topic, long connectionId,
                                  MqttConnectionCoordinator.SubscriptionResult result) {
                MqttAndroidClient client = mqttAndroidClient;
                if (client == null || connectionId != activeConnectionId
                        || !client.isConnected()) {
                    result.complete(false);
                    return;
                }
                try {
                    MqttPahoSubscriptions.subscribe(client, topic,
                            2, new IMqttActionListener() {
                                @Override
                                public void onSuccess(IMqttToken asyncActionToken) {
                                    int[] grantedQos = asyncActionToken == null
                                            ? null
                                            : asyncActionToken.getGrantedQos();
                                    boolean accepted = grantedQos != null
                                            && grantedQos.length == 1
                                            && grantedQos[0] >= 0
                                            && grantedQos[0] <= 2;
                                    // The verdict is computed on the Paho thread and delivered on
                                    // the handler, and only if the same client and id are still
                                    // current.
                                    mqttHandler.post(() -> {
                                        if (client != mqttAndroidClient
                                                || connectionId != activeConnectionId) {
                                            return;
                                        }
                                        result.complete(accepted);
                                    });
                                }

                                @Override
                                public void onFailure(IMqttToken asyncActionToken,
                                                      Throwable exception) {
                                    mqttHandler.post(() -> {
                                        if (client != mqttAndroidClient
                                                || connectionId != activeConnectionId) {
                                            return;
                                        }
                                        result.complete(false);
                                    });
                                }
                            });
                } catch (MqttException e) {
                    result.complete(false);
                }
            }

            // Only logs the topic; nothing else is changed here.
            @Override
            public void missingAuthorization(String topic) {
                Log.w(TAG, "MQTT订阅缺少服务端授权，topic=" + topic);
            }

            @Override
            public void credentialsRequestFailed(
                    MqttConnectionCoordinator.FailureStage stage) {
                Log.w(TAG, "MQTT凭据请求失败阶段=" + stage.name());
            }

            // Drops any queued install before closing, so finishing this close does not create a
            // new client.
            @Override
            public void stop() {
                pendingClientInstall = null;
                closeClient();
            }
        });
    }

    /**
     * Each callback is bound to one client and connection id.
     */
    private MqttCallback createCallback(MqttAndroidClient client,
                                        long connectionId) {
        return new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                mqttHandler.post(() -> {
                    // A lost connection from a replaced client is ignored. Otherwise the pending
                    // flag is cleared and the coordinator is told with the bound id.
                    if (client != mqttAndroidClient) {
                        return;
                    }
                    connectionPending = false;
                    coordinator.onConnectionLost(connectionId);
                });
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                // Runs on Paho's delivery path without reposting. It drops messages for a replaced
                // client, after destroy, or when the message is null.
                if (client != mqttAndroidClient || destroyed
                        || message == null) {
                    return;
                }
                String payload = new String(message.getPayload(),
                        StandardCharsets.UTF_8);
                // When NoDoubleClickUtils.isDoubleMqtt() returns true, the message is discarded.
                if (!NoDoubleClickUtils.isDoubleMqtt()) {
                    dispatchMessage(payload);
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        };
    }

    /**
     * Walks the whole cause chain. An MqttSecurityException or an MqttException with reason code 4
     * or 5 at any depth counts, so a RuntimeException wrapping MqttException(5) returns true.
     */
    private boolean isAuthenticationFailure(Throwable exception) {
        Throwable current = exception;
        while (current != null) {
            if (current instanceof MqttSecurityException) {
                return true;
            }
            if (current instanceof MqttException) {
                int reason = ((MqttException) current).getReasonCode();
                if (reason == 5 || reason == 4) {
                    return true;
                }
            }
            current = current.getCause();
        }
        return false;
    }

    /**
     * Pushes a fresh snapshot, which may be null after logout, and then the network state on every
     * call, changed or not.
     */
    private void refreshConnectionContext(boolean networkAvailable) {
        if (destroyed || coordinator == null) {
            return;
        }
        activeContext = captureContext();
        coordinator.updateContext(activeContext);
        coordinator.networkChanged(networkAvailable);
    }

    private void closeClient() {
        closeClient(null);
    }

    /**
     * Detaches the current client at once by nulling the field and zeroing the id, so its later
     * callbacks fail identity checks. While another close runs, the callback is only queued. With
     * no client, the callback completes immediately with true. Otherwise it marks the close,
     * clears the Paho callback, and disconnects now unless a connect is pending.
     */
    private void closeClient(ClientCloseCallback callback) {
        MqttAndroidClient client = mqttAndroidClient;
        mqttAndroidClient = null;
        activeConnectionId = 0;
        if (clientClosing) {
            if (callback != null) {
                pendingClientInstall = callback;
            }
            return;
        }
        if (client == null) {
            connectionPending = false;
            if (callback != null) {
                callback.complete(true);
            }
            return;
        }
        closingClient = client;
        clientClosing = true;
        pendingClientInstall = callback;
        client.setCallback(null);
        if (!connectionPending) {
            disconnectClosingClient(client);
        }
    }

    /**
     * Ignores any client that is not the one closing. A connected client gets a disconnect with a
     * quiesce timeout of 0 and finishes on either outcome; a client that is not connected, or a
     * disconnect that throws, finishes right away.
     */
    private void disconnectClosingClient(MqttAndroidClient client) {
        if (client != closingClient) {
            return;
        }
        try {
            if (client.isConnected()) {
                closingDisconnect = client.disconnect(0, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        mqttHandler.post(() -> finishClientClose(client));
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken,
                                          Throwable exception) {
                        mqttHandler.post(() -> finishClientClose(client));
                    }
                });
                // After 10 s the close is forced, whether or not the disconnect token has
                // completed.
                closeTimeout = () -> {
                    // A close that already completed has cleared closingClient, so a late guard
                    // does nothing.
                    if (client != closingClient) {
                        return;
                    }
                    finishClientClose(client);
                };
                mqttHandler.postDelayed(closeTimeout, 10000);
                return;
            }
        } catch (Exception ignored) {
        }
        finishClientClose(client);
    }

    /**
     * The identity check makes the disconnect listener and the timeout finish the close only once.
     * After destroy, the queued install is passed as null so no new client is created.
     */
    private void finishClientClose(MqttAndroidClient client) {
        if (closingClient != client) {
            return;
        }
        if (closeTimeout != null) {
            mqttHandler.removeCallbacks(closeTimeout);
            closeTimeout = null;
        }
        ClientCloseCallback callback = pendingClientInstall;
        finishClientClose(client, destroyed ? null : callback);
    }

    /**
     * unregisterResources and close are each tried, and either failure keeps the closing state and
     * retries every 1 s with the same callback. On success the closing state is cleared if it
     * still belongs to this client, and then the callback runs, which may create the next client.
     */
    private void finishClientClose(MqttAndroidClient client,
                                   ClientCloseCallback callback) {
        boolean closed = true;
        try {
            client.unregisterResources();
        } catch (Exception ignored) {
            closed = false;
        }
        try {
            client.close();
        } catch (Exception ignored) {
            closed = false;
        }
        if (!closed) {
            // Retry the close until the client releases its resources
            closingClient = client;
            clientClosing = true;
            pendingClientInstall = callback;
            closeTimeout = () -> finishClientClose(client);
            mqttHandler.postDelayed(closeTimeout, 1000);
            return;
        }
        if (closingClient == client) {
            closingClient = null;
            clientClosing = false;
            closingDisconnect = null;
            pendingClientInstall = null;
        }
        if (callback != null) {
            callback.complete(true);
        }
        if (destroyed) {
            // After destroy, everything posted through this handler is removed, including
            // coordinator timers and retries.
            mqttHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Each start reaches onStartCommand, which refreshes the connection context.
     */
    public static void startService(Context context) {
        Intent intent = new Intent(context, MyMqttService.class);
        context.startService(intent);
    }

    public static void response(String payload) {
        Log.w(TAG, "MQTT发布已忽略：顾问端没有确认的发布合同");
    }


    /**
     * The handler is created before the coordinator because the scheduler posts to it. The
     * preference listener watches only the "TortelinTraineeInfo" file.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mqttHandler = new Handler(Looper.getMainLooper());
        coordinator = createCoordinator();
        registerReceiver(networkReceiver, new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION));
        mqttPreferences = getSharedPreferences("TortelinTraineeInfo", MODE_PRIVATE);
        mqttPreferences.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    /**
     * Every start command re-captures the context and network state before returning the default
     * start mode.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        refreshConnectionContext(isNetworkAvailable());
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; clients cannot bind to it.
        return null;
    }

    @Override
    public void onDestroy() {
        // Set first so that in-flight callbacks, createClient and finishClientClose see the
        // service as gone.
        destroyed = true;
        try {
            unregisterReceiver(networkReceiver);
        } catch (Exception ignored) {
        }
        if (mqttPreferences != null) {
            mqttPreferences.unregisterOnSharedPreferenceChangeListener(
                    preferenceListener);
            mqttPreferences = null;
        }
        if (coordinator != null) {
            coordinator.destroy();
        }
        activeContext = null;
        super.onDestroy();
    }


    /**
     * Runs after a client close; the shown close paths report true.
     */
    public interface ClientCloseCallback {
        void complete(boolean success);
    }

}
