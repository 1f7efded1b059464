/*
 * Keeps one MQTT connection supplied with credentials fetched through `Api` for the current
 * `ConnectionContext`, installs them on the `Listener`, connects, and keeps the context's
 * subscription topic subscribed. Every public entry point is synchronized. Fetch, install,
 * subscribe and timer callbacks carry the `requestId` or `connectionId` they were issued under and
 * are dropped once that id has moved on. Nothing is fetched until `networkChanged(true)` has run,
 * since `online` starts false. Failed fetches, connections and subscriptions back off through
 * `retryDelay`, and credentials are refreshed before they expire and dropped once they do.
 */
package com.tortelin.consultant.service;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MqttConnectionCoordinator {
    /**
     * `now()` is the clock for every expiry and backoff comparison, so it must use the same time
     * base as `MqttConnInfo.expiresAt`; `schedule` delays are milliseconds from `now()`.
     */
    public interface Scheduler {
        Cancelable schedule(Runnable task, long delayMillis);
        long now();
    }

    public interface Cancelable {
        void cancel();
    }

    /**
     * A fetch reports through exactly one of these; `complete` ignores any report for a request
     * that has since been superseded or cancelled.
     */
    public interface Result {
        void success(MqttConnInfo info);
        void failure(FailureStage stage);
    }

    public interface InstallResult {
        void complete(boolean success);
    }

    public interface SubscriptionResult {
        void complete(boolean success);
    }

    public interface Api {
        Cancelable fetch(ConnectionContext context, Result result);
    }

    /**
     * The `connectionId` passed to `install`, `connect` and `subscribe` is what the coordinator
     * later matches against the ids given to `onConnected`, `onConnectionLost`,
     * `onConnectionFailure` and `onSubscriptionResult`.
     */
    public interface Listener {
        void install(MqttConnInfo info, long connectionId, InstallResult result);
        void stop();
        void connect(long connectionId);
        void subscribe(
            String topic,
            long connectionId,
            SubscriptionResult result
        );
        void missingAuthorization(String topic);
        void credentialsRequestFailed(FailureStage stage);
    }

    public enum FailureStage { NETWORK, HTTP, RESPONSE }

    /**
     * `headers` is copied into an unmodifiable map, so later changes to the caller's map have no
     * effect; a null map throws from the `HashMap` constructor.
     */
    public static final class ConnectionContext {
        public final long accountId;
        public final long centerId;
        public final String endpoint;
        public final String session;
        public final String subscriptionTopic;
        public final Map<String, String> headers;

        public ConnectionContext(
            String endpoint, long accountId, long centerId,
            String session, String subscriptionTopic,
            Map<String, String> headers
        ) {
            this.endpoint = endpoint;
            this.accountId = accountId;
            this.centerId = centerId;
            this.session = session;
            this.subscriptionTopic = subscriptionTopic;
            this.headers = Collections.unmodifiableMap(
                new HashMap<>(headers)
            );
        }

        /**
         * Of the headers, only `develop` counts, so changing any other header leaves the identity
         * equal and `updateContext` keeps the current credentials and connection.
         */
        public boolean sameIdentity(ConnectionContext other) {
            return other != null
                && accountId == other.accountId
                && centerId == other.centerId
                && equals(endpoint, other.endpoint)
                && equals(session, other.session)
                && equals(subscriptionTopic, other.subscriptionTopic)
                && equals(
                    headers.get("develop"),
                    other.headers.get("develop")
                );
        }

        public static boolean equals(Object first, Object second) {
            return first == null ? second == null : first.equals(second);
        }
    }

    public final Scheduler scheduler;
    public final Api api;
    public final Listener listener;
    /**
     * These three topic-keyed maps describe only the current connection and are cleared together
     * whenever it is marked disconnected or invalidated.
     */
    public final Set<String> subscribed = new HashSet<>();
    public final Map<String, SubscriptionAttempt> pendingSubscriptions =
        new HashMap<>();
    public final Map<String, SubscriptionRetry> subscriptionTimers =
        new HashMap<>();

    public ConnectionContext context;
    public MqttConnInfo credentials;
    public Cancelable request;
    public Cancelable expiryTimer;
    public Cancelable reconnectTimer;
    public Cancelable requestTimer;
    /**
     * Incremented for each fetch and by `cancelRequest`, so a result carrying an older id is
     * ignored.
     */
    public long requestId;
    /**
     * Bumped by `invalidateConnection` and again before each `install`, so callbacks from an
     * earlier connection never match.
     */
    public long connectionId;
    public boolean inFlight;
    public boolean online;
    public boolean connected;
    /**
     * While true, `ensureCredentials` fetches even if the current credentials are not yet due for
     * refresh.
     */
    public boolean refreshPending = true;
    public boolean destroyed;
    public int requestFailures;
    public int authenticationFailures;
    public int connectionFailures;
    /**
     * Zero means no backoff; otherwise no fetch starts before this time.
     */
    public long retryAt;
    public long refreshAt;

    public MqttConnectionCoordinator(
        Scheduler scheduler, Api api, Listener listener
    ) {
        this.scheduler = scheduler;
        this.api = api;
        this.listener = listener;
    }

    /**
     * A context with a different identity, or null, tears everything down before the swap: the
     * fetch is cancelled first so its result cannot be applied to the new context. An equal
     * identity keeps all state and only calls `ensureCredentials`.
     */
    public synchronized void updateContext(ConnectionContext next) {
        if (destroyed) return;
        boolean changed = next == null
            ? context != null
            : !next.sameIdentity(context);
        if (changed) {
            cancelRequest();
            cancelTimers();
            invalidateConnection();
            listener.stop();
            credentials = null;
            requestFailures = 0;
            authenticationFailures = 0;
            connectionFailures = 0;
            retryAt = 0;
            refreshPending = true;
            context = next;
        }
        if (next == null) return;
        ensureCredentials();
    }

    public synchronized void networkChanged(boolean available) {
        if (destroyed) return;
        // True only on an offline-to-online transition; repeated online reports do not reset
        // backoff or trigger a reconnect.
        boolean availabilityChanged = available && !online;
        online = available;
        // Going offline keeps the credentials and `connectionId`, so on return the same installed
        // connection can be reconnected without a fetch.
        if (!available) {
            cancelRequest();
            cancelRequestTimer();
            cancelReconnectTimer();
            markDisconnected();
            return;
        }
        if (availabilityChanged) cancelReconnectTimer();
        if (availabilityChanged) retryAt = 0;
        if (
            availabilityChanged
            && credentials != null
            && credentials.expiresAt > scheduler.now()
        ) {
            // `markDisconnected` left `connectionId` unchanged, so the `onConnected` this produces
            // is accepted.
            listener.connect(connectionId);
        }
        ensureCredentials();
    }

    /**
     * Checks run in this order: expired credentials are dropped (`expireCredentials` re-enters
     * here with none), an in-flight fetch is awaited, valid credentials wait for `refreshAt`,
     * backoff waits for `retryAt`, and otherwise a fetch starts. A refresh fetch keeps the old
     * credentials usable until the new ones arrive.
     */
    public synchronized void ensureCredentials() {
        if (destroyed || context == null || !online) return;
        if (credentials != null && credentials.expiresAt <= scheduler.now()) {
            expireCredentials();
            return;
        }
        if (inFlight) return;
        if (
            credentials != null && !refreshPending
            && scheduler.now() < refreshAt
        ) {
            scheduleRequest(refreshAt);
            return;
        }
        if (scheduler.now() < retryAt) {
            scheduleRequest(retryAt);
            return;
        }
        cancelRequestTimer();
        final long id = ++requestId;
        final ConnectionContext expected = context;
        inFlight = true;
        // `fetch` may call back before it returns; re-entering `complete` on this thread is
        // allowed because the lock is reentrant.
        Cancelable current = api.fetch(
            expected,
            new Result() {
                @Override public void success(MqttConnInfo value) {
                    complete(id, expected, value, null);
                }

                @Override public void failure(FailureStage stage) {
                    complete(id, expected, null, stage);
                }
            }
        );
        // If the result already arrived synchronously, `inFlight` is false and the returned handle
        // is cancelled instead of stored.
        if (inFlight && id == requestId) request = current;
        else if (current != null) current.cancel();
    }

    /**
     * Looks up the pending attempt so that only a result for the attempt currently registered for
     * the topic is applied.
     */
    public synchronized void onSubscriptionResult(
        long mqttConnectionId, String topic, boolean success
    ) {
        onSubscriptionResult(
            mqttConnectionId,
            topic,
            pendingSubscriptions.get(topic),
            success
        );
    }

    private synchronized void onSubscriptionResult(
        long mqttConnectionId,
        String topic,
        SubscriptionAttempt attempt,
        boolean success
    ) {
        if (
            destroyed
            || mqttConnectionId != connectionId
            || attempt == null
            || pendingSubscriptions.get(topic) != attempt
            || !connected
            || credentials == null
        ) return;
        // The attempt is settled here, and any retry timer still registered for the topic is
        // cancelled before deciding what comes next.
        pendingSubscriptions.remove(topic);
        SubscriptionRetry timer = subscriptionTimers.remove(topic);
        if (timer != null) timer.cancelable.cancel();
        if (success) {
            subscribed.add(topic);
            return;
        }
        // A failed attempt numbered n retries after `retryDelay(n)`: attempt 0 waits 1 s, attempt
        // 1 waits 2 s.
        final SubscriptionRetry retry = new SubscriptionRetry();
        retry.cancelable = scheduler.schedule(
            new Runnable() {
                @Override public void run() {
                    synchronized (MqttConnectionCoordinator.this) {
                        // A timer that was cancelled or replaced is no longer the map entry, so it
                        // exits without subscribing.
                        if (subscriptionTimers.get(topic) != retry) return;
                        subscriptionTimers.remove(topic);
                        if (
                            destroyed
                            || mqttConnectionId != connectionId
                            || !connected
                            || pendingSubscriptions.get(topic) != null
                        ) return;
                        subscribe(topic, attempt.attempt + 1);
                    }
                }
            },
            retryDelay(attempt.attempt)
        );
        subscriptionTimers.put(topic, retry);
    }

    /**
     * A fresh session starts with no subscriptions, so both subscription maps are cleared before
     * the topic is subscribed again; the failure counters restart the backoff from 1 s.
     */
    public synchronized void onConnected(long mqttConnectionId) {
        if (
            destroyed
            || mqttConnectionId != connectionId
            || credentials == null
            || credentials.expiresAt <= scheduler.now()
        ) return;
        cancelReconnectTimer();
        connected = true;
        authenticationFailures = 0;
        connectionFailures = 0;
        subscribed.clear();
        pendingSubscriptions.clear();
        restoreSubscription();
    }

    public synchronized void onConnectionLost(long mqttConnectionId) {
        if (destroyed || mqttConnectionId != connectionId) return;
        markDisconnected();
        cancelReconnectTimer();
        // With no network or no usable credentials, no reconnect is scheduled; `ensureCredentials`
        // expires stale credentials or fetches new ones instead.
        if (!online || credentials == null
            || credentials.expiresAt <= scheduler.now()) {
            ensureCredentials();
            return;
        }
        final long id = mqttConnectionId;
        // `connectionFailures++` is post-increment, so successive losses wait 1 s, 2 s, 4 s and so
        // on until `onConnected` resets the count.
        reconnectTimer = scheduler.schedule(
            new Runnable() {
                @Override public void run() {
                    synchronized (MqttConnectionCoordinator.this) {
                        reconnectTimer = null;
                        if (
                            destroyed || !online || id != connectionId
                            || credentials == null
                        ) return;
                        listener.connect(id);
                    }
                }
            },
            retryDelay(connectionFailures++)
        );
    }

    public synchronized void onConnectionFailure(
        long mqttConnectionId, boolean authenticationError
    ) {
        if (destroyed || mqttConnectionId != connectionId) return;
        // Only authentication errors discard the credentials; other failures reconnect with the
        // same ones.
        if (!authenticationError) {
            onConnectionLost(mqttConnectionId);
            return;
        }
        // With credentials already null, a repeated authentication report neither stacks another
        // backoff step nor stops the listener again.
        if (credentials == null) return;
        credentials = null;
        refreshPending = true;
        invalidateConnection();
        listener.stop();
        retryAt = scheduler.now() + retryDelay(authenticationFailures++);
        scheduleRequest(retryAt);
    }

    /**
     * Returns null for credentials that have passed `expiresAt` even if the expiry timer has not
     * fired yet.
     */
    public synchronized MqttConnInfo currentCredentials() {
        return credentials != null && credentials.expiresAt > scheduler.now()
            ? credentials : null;
    }

    public synchronized boolean isRequestInFlight() {
        return inFlight;
    }

    public synchronized boolean isSubscribed(String topic) {
        return subscribed.contains(topic);
    }

    /**
     * Irreversible: every entry point and pending callback checks `destroyed` and returns.
     */
    public synchronized void destroy() {
        if (destroyed) return;
        destroyed = true;
        cancelRequest();
        cancelTimers();
        invalidateConnection();
        context = null;
        credentials = null;
        listener.stop();
    }

    private synchronized void complete(
        long id,
        ConnectionContext expected,
        MqttConnInfo value,
        FailureStage failure
    ) {
        // `expected != context` drops a result fetched for a context that has since been replaced.
        if (
            destroyed || id != requestId || !inFlight
            || expected != context
        ) return;
        inFlight = false;
        request = null;
        // A failure, a null value or already-expired credentials count as a failed fetch; when no
        // stage was reported it is reported as `RESPONSE`.
        if (value == null || value.expiresAt <= scheduler.now()) {
            listener.credentialsRequestFailed(
                failure == null ? FailureStage.RESPONSE : failure
            );
            refreshPending = true;
            retryAt = scheduler.now() + retryDelay(requestFailures++);
            scheduleRequest(retryAt);
            return;
        }
        // Credentials that do not authorize the subscription topic are rejected and retried with
        // backoff, like a failed fetch.
        if (context == null || !value.topics.contains(context.subscriptionTopic)) {
            listener.credentialsRequestFailed(FailureStage.RESPONSE);
            if (context != null) {
                listener.missingAuthorization(context.subscriptionTopic);
            }
            refreshPending = true;
            retryAt = scheduler.now() + retryDelay(requestFailures++);
            scheduleRequest(retryAt);
            return;
        }
        credentials = value;
        requestFailures = 0;
        retryAt = 0;
        refreshPending = false;
        // For example, a 90,000 ms lifetime refreshes after 45,000 ms, while 600,000 ms refreshes
        // after 540,000 ms.
        long lifetime = value.expiresAt - scheduler.now();
        // Short-lived credentials refresh at half their lifetime, others a minute before expiry.
        refreshAt = scheduler.now()
            + (
                lifetime < 120_000L
                ? Math.max(1, lifetime / 2)
                : lifetime - 60_000L
            );
        // Clears the timers tied to the old credentials, including the old expiry timer, before
        // arming expiry for the new ones.
        cancelTimers();
        expiryTimer = scheduler.schedule(
            () -> expireIfCurrent(value),
            lifetime
        );
        // The old connection is torn down and the install gets a fresh id, so late events from the
        // previous credentials are ignored.
        invalidateConnection();
        listener.stop();
        connectionId++;
        long mqttConnectionId = connectionId;
        listener.install(
            value,
            mqttConnectionId,
            new InstallResult() {
                @Override public void complete(boolean success) {
                    synchronized (MqttConnectionCoordinator.this) {
                        // `credentials != value` drops an install result after the credentials
                        // were replaced or expired in the meantime.
                        if (
                            destroyed
                            || mqttConnectionId != connectionId
                            || credentials != value
                        ) return;
                        if (success) {
                            listener.connect(mqttConnectionId);
                        } else {
                            refreshPending = true;
                            retryAt = scheduler.now()
                                + retryDelay(requestFailures++);
                            scheduleRequest(retryAt);
                        }
                    }
                }
            }
        );
        // Arms the refresh; this also cancels any earlier request timer.
        scheduleRequest(refreshAt);
    }

    /**
     * If the timer fires before `expiresAt` on the coordinator's clock, it re-arms for the
     * remaining time rather than expiring early.
     */
    private synchronized void expireIfCurrent(MqttConnInfo expired) {
        if (destroyed || credentials != expired) return;
        if (scheduler.now() < expired.expiresAt) {
            expiryTimer = scheduler.schedule(
                () -> expireIfCurrent(expired),
                expired.expiresAt - scheduler.now()
            );
            return;
        }
        expireCredentials();
    }

    /**
     * Callers already hold the lock. Fetching a replacement immediately is possible because
     * `credentials` is null before `ensureCredentials` runs, so it cannot loop back here.
     */
    private void expireCredentials() {
        credentials = null;
        refreshPending = true;
        invalidateConnection();
        listener.stop();
        ensureCredentials();
    }

    /**
     * The delay is at least 1 ms, so a time already past still fires. Offline, no timer is set,
     * and `networkChanged(true)` restarts fetching.
     */
    private void scheduleRequest(long at) {
        cancelRequestTimer();
        if (destroyed || !online) return;
        requestTimer = scheduler.schedule(
            this::ensureCredentials,
            Math.max(1, at - scheduler.now())
        );
    }

    private void cancelRequest() {
        // Bumping the id discards the result even if `cancel` does not stop the call.
        requestId++;
        inFlight = false;
        if (request != null) request.cancel();
        request = null;
    }

    private void cancelRequestTimer() {
        if (requestTimer != null) requestTimer.cancel();
        requestTimer = null;
    }

    private void cancelReconnectTimer() {
        if (reconnectTimer != null) reconnectTimer.cancel();
        reconnectTimer = null;
    }

    private void cancelTimers() {
        cancelRequestTimer();
        if (expiryTimer != null) expiryTimer.cancel();
        expiryTimer = null;
        cancelReconnectTimer();
        cancelSubscriptionTimers();
    }

    /**
     * Unlike `markDisconnected`, this bumps `connectionId`, so the current connection can no
     * longer be reconnected and its callbacks are ignored.
     */
    private void invalidateConnection() {
        connected = false;
        connectionId++;
        subscribed.clear();
        pendingSubscriptions.clear();
        cancelSubscriptionTimers();
    }

    private void markDisconnected() {
        connected = false;
        subscribed.clear();
        pendingSubscriptions.clear();
        cancelSubscriptionTimers();
    }

    private void cancelSubscriptionTimers() {
        for (
            SubscriptionRetry retry
            : subscriptionTimers.values()
        ) retry.cancelable.cancel();
        subscriptionTimers.clear();
    }

    /**
     * Reports `missingAuthorization` rather than subscribing when the credentials lack the topic,
     * and does nothing if the topic is already subscribed or pending.
     */
    private void restoreSubscription() {
        if (!connected || credentials == null || context == null) return;
        String topic = context.subscriptionTopic;
        if (!credentials.topics.contains(topic)) {
            listener.missingAuthorization(topic);
            return;
        }
        if (!subscribed.contains(topic)
            && !pendingSubscriptions.containsKey(topic)) {
            subscribe(topic, 0);
        }
    }

    private void subscribe(String topic, int attempt) {
        if (!connected || credentials == null
            || !credentials.topics.contains(topic)) return;
        long mqttConnectionId = connectionId;
        SubscriptionAttempt current =
            new SubscriptionAttempt(mqttConnectionId, attempt);
        // The attempt is registered before calling the listener, so a result delivered
        // synchronously still matches it.
        pendingSubscriptions.put(topic, current);
        listener.subscribe(
            topic,
            mqttConnectionId,
            result -> onSubscriptionResult(
                mqttConnectionId, topic, current, result
            )
        );
    }

    /**
     * Attempts are matched by reference in `onSubscriptionResult`, so a new attempt for the same
     * topic supersedes an older one.
     */
    public static final class SubscriptionAttempt {
        public final long connectionId;
        public final int attempt;

        public SubscriptionAttempt(long connectionId, int attempt) {
            this.connectionId = connectionId;
            this.attempt = attempt;
        }
    }

    /**
     * Gives the retry runnable an object it can compare with the map entry; `cancelable` is filled
     * in after `schedule` returns.
     */
    public static final class SubscriptionRetry {
        public Cancelable cancelable;

        private SubscriptionRetry() {}
    }

    /**
     * Doubles from 1 s and caps at 60 s: 0→1,000, 3→8,000, 5→32,000; 6 and above give 64,000,
     * capped to 60,000.
     */
    public static long retryDelay(int failureNumber) {
        return Math.min(
            60_000L,
            1_000L << Math.min(failureNumber, 6)
        );
    }
}
