/*
 * Starts an in-memory Moquette broker on a free local port before each test, and points the PROD
 * venue gateway base URL at the test server through reflection, restoring it afterwards. Paho's
 * MqttService is created and registered as the binding target for its intent, so the app's MQTT
 * client can bind to it. Each test opens the rights-card order screen, starts the MyMqttService
 * that the screen requested, and answers its connection-info request. It then either publishes on
 * the broker and waits for the paid dialog, or hands out info without the account's topic and
 * checks that nothing is kept. Teardown destroys MyMqttService before paho's service and the
 * broker.
 */
package com.tortelin.consultant.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.tortelin.consultant.domain.discountPackage.RightsCard;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.VenueGatewayConfig;
import com.tortelin.consultant.service.MqttEndpointSettings;
import com.tortelin.consultant.service.MyMqttService;
import com.tortelin.consultant.ui.discount.DiscountPackageSubmitActivity;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import org.eclipse.paho.android.service.MqttService;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The payment screens' MQTT service against a real broker on 127.0.0.1: the connection info comes
 * from the server stand-in (the venue gateway's address pointed at it), paho connects and
 * subscribes, and a message published on the broker reaches the screen as the app's event.
 */
public class MqttTest extends EntryTestCase {
    private static final String TOPIC = "tortelin/user/9001/set";   // account 9001 of user_consultant.json

    private Server broker;
    private int brokerPort;
    private String gateway;
    private ServiceController<MqttService> paho;
    private ServiceController<MyMqttService> mqtt;

    @Before
    public void startBroker() throws Exception {
        // Binding port 0 makes the OS pick a free port; the socket is closed at once so the broker
        // can bind that port itself.
        try (ServerSocket free = new ServerSocket(0)) {
            brokerPort = free.getLocalPort();
        }
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(brokerPort));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("persistence_enabled", "false");
        // Anonymous access lets the publishing client in publish() connect without credentials,
        // and disabling persistence keeps each broker empty between tests.
        p.setProperty("allow_anonymous", "true");
        p.setProperty("telemetry_enabled", "false");
        // With epoll turned off, Netty uses its portable NIO transport, so the broker runs on any
        // OS.
        p.setProperty("netty.epoll", "false");
        broker = new Server();
        broker.startServer(new MemoryConfig(p));
        // the venue gateway (where the connection info is asked for) is the server stand-in
        gateway = VenueGatewayConfig.Env.PROD.baseUrl;
        gatewayBaseUrl(server.baseUrl());
        // the platform binds paho's MqttService for the MqttAndroidClient
        Intent pahoIntent = new Intent().setClassName(app, MqttService.class.getName());
        paho = Robolectric.buildService(MqttService.class, pahoIntent).create();
        // Binding to paho's intent now returns this service's binder, as the platform would.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(pahoIntent,
                new ComponentName(app, MqttService.class), paho.get().onBind(pahoIntent));
    }

    @After
    public void stopBroker() throws Exception {
        // mqtt stays null when a test fails before the service was started, so only a started
        // service is destroyed.
        if (mqtt != null) {
            mqtt.destroy();
        }
        paho.destroy();
        broker.stopServer();
        gatewayBaseUrl(gateway);
    }

    private static void gatewayBaseUrl(String url) throws ReflectiveOperationException {
        // The field is written through reflection on the PROD constant, so every request built
        // from that environment goes to the test server until it is restored.
        Field f = VenueGatewayConfig.Env.class.getDeclaredField("baseUrl");
        f.setAccessible(true);
        f.set(VenueGatewayConfig.Env.PROD, url);
    }

    /** The platform starts the service that the screen asked for. */
    private MyMqttService startRequestedService() {
        // This takes the next queued service start, so it must be the one the order screen
        // requested.
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull("no service was started", intent);
        assertEquals(MyMqttService.class.getName(), intent.getComponent().getClassName());
        // The service is started with flags 0 and start id 1, as a first platform start.
        mqtt = Robolectric.buildService(MyMqttService.class, intent).create().startCommand(0, 1);
        return mqtt.get();
    }

    private void publish(String payload) throws Exception {
        MqttClient backend = new MqttClient("tcp://127.0.0.1:" + brokerPort, "backend", new MemoryPersistence());
        backend.connect();
        // QoS 1 and no retain flag: only a subscriber already present at publish time gets the
        // message, which is why the test waits for the subscription first.
        backend.publish(TOPIC, payload.getBytes(StandardCharsets.UTF_8), 1, false);
        backend.disconnect();
        backend.close();
    }

    /** The broker's connection info as the server hands it out, granting these topics. */
    private String connInfo(String... topics) {
        // The expiry is one hour ahead, so the credentials are still valid. The topics are joined
        // into a JSON array, so connInfo("a", "b") gives ["a","b"].
        return "{\"code\":\"OK\",\"data\":{\"host\":\"tcp://127.0.0.1:" + brokerPort + "\",\"username\":\"app-9001\","
                + "\"password\":\"secret\",\"expiresAt\":" + (System.currentTimeMillis() + 3_600_000L)
                + ",\"topics\":[\"" + String.join("\",\"", topics) + "\"]}}";
    }

    /** A rights card being sold to a prospect: the order screen that waits for the payment. */
    private DiscountPackageSubmitActivity openOrder() {
        signInConsultant();
        // An empty electronic-contract setting is answered, so the order screen can open without
        // that setting.
        server.answer("POST", "/api/center/electronicContract/101/getElectronicContractSetting", "{}");
        RightsCard card = JsonUtils.object("{\"id\":71,\"cardName\":\"私教权益卡\",\"price\":599.0,\"validDays\":180}", RightsCard.class);
        ProposedMemberLight member = new ProposedMemberLight();
        member.setId(501L);
        member.setName("李会员");
        return open(DiscountPackageSubmitActivity.class,
                new Intent().putExtra("rightsCard", card).putExtra("proposedMemberLight", member));
    }

    @Test
    public void aPaymentPublishedOnTheBrokerReachesTheOrderScreen() throws Exception {
        server.raw("POST", MqttEndpointSettings.PATH, 200, connInfo(TOPIC));
        openOrder();
        MyMqttService service = startRequestedService();
        // The service asks for connection info with scene 21 in the request body.
        assertEquals("{\"scene\":21}", call("POST", MqttEndpointSettings.PATH).body);
        // The test waits until the client has subscribed to the account's topic, because a message
        // published earlier would not be delivered.
        until("subscribed on the broker", () -> service.coordinator.isSubscribed(TOPIC));

        // The message category tells the app which event to raise; objectId 901 identifies the
        // paid order.
        publish("{\"category\":\"discount_package_pay_suc_app\",\"objectId\":901}");
        until("the paid dialog", () -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该订单已支付完成"));
    }

    @Test
    public void connectionInfoThatDoesNotGrantTheAccountsTopicIsRefused() {
        // This grants only another account's topic, not 9001's.
        server.raw("POST", MqttEndpointSettings.PATH, 200, connInfo("tortelin/user/1/set"));
        openOrder();
        MyMqttService service = startRequestedService();
        call("POST", MqttEndpointSettings.PATH);
        assertNull(service.coordinator.currentCredentials());
        // Neither credentials nor an MQTT client are kept once the account's topic is missing.
        assertNull(service.mqttAndroidClient);
    }
}
