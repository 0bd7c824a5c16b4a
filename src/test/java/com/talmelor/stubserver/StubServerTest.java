package com.talmelor.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The server stand-in on its own: a new patient signs in by OTP over plain HTTP, reads back self
 * and family, and one chat message goes each way over the socket.
 */
public class StubServerTest {

    private static final MediaType JSON = MediaType.parse("application/json");
    private static final String PHONE = "+919812345678";

    private final ObjectMapper mapper = new ObjectMapper();
    private final List<Cookie> cookies = new ArrayList<>();
    private StubServer server;
    private OkHttpClient http;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        http = new OkHttpClient.Builder().cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> received) {
                cookies.addAll(received);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                return cookies;
            }
        }).build();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonNode call(String method, String path, String json) throws Exception {
        RequestBody body = json == null ? (method.equals("GET") ? null : RequestBody.create(JSON, "")) : RequestBody.create(JSON, json);
        Request request = new Request.Builder().url(server.restBase() + path).method(method, body).build();
        try (Response response = http.newCall(request).execute()) {
            String text = response.body().string();
            assertTrue(path + " answered " + response.code() + ": " + text, response.isSuccessful());
            return mapper.readTree(text);
        }
    }

    private long signUp() throws Exception {
        assertEquals("true", call("POST", "reg/send-otp?identifier=%2B919812345678&type=PHONE", null).asText());
        String otp = server.lastOtp(PHONE);
        assertNotNull(otp);

        JsonNode wrong = call("POST", "reg/registerAndroidPatient",
                "{\"deviceId\":\"dev-1\",\"otp\":\"x" + otp + "\",\"phoneNumber\":\"" + PHONE + "\",\"location\":\"in\"}");
        assertFalse(wrong.get("userCreated").asBoolean());
        assertEquals("INVALID_OTP", wrong.get("errorCode").asText());
        assertTrue(cookies.isEmpty());

        JsonNode created = call("POST", "reg/registerAndroidPatient",
                "{\"deviceId\":\"dev-1\",\"otp\":\"" + otp + "\",\"phoneNumber\":\"" + PHONE + "\",\"location\":\"in\"}");
        assertTrue(created.get("userCreated").asBoolean());
        assertTrue(created.get("newPatient").asBoolean());
        assertEquals(1, cookies.size());
        return created.get("patient").get("id").asLong();
    }

    @Test
    public void newPatientSignsInByOtpAndReadsSelfAndFamily() throws Exception {
        long id = signUp();

        JsonNode self = call("GET", "self", null);
        assertEquals(id, self.get("id").asLong());
        assertEquals(PHONE, self.get("contactInfo").get("primaryPhone").asText());
        assertTrue(self.get("contactInfo").get("phoneVerified").asBoolean());
        assertEquals("PATIENT", self.get("roles").get(0).asText());
        assertTrue(self.get("patientProfile").isNull());

        call("PUT", "patient/" + id, "{\"id\":" + id + ",\"firstName\":\"Ravi\",\"lastName\":\"Kumar\","
                + "\"patientProfile\":{\"dob\":\"1990-04-01\",\"gender\":\"MALE\"}}");
        long child = call("POST", "patient/" + id + "/dependent",
                "{\"firstName\":\"Anu\",\"lastName\":\"Kumar\",\"relationshipType\":\"DAUGHTER\",\"dependentOfId\":" + id + "}").asLong();

        JsonNode family = call("GET", "patient/" + id + "/family", null);
        assertEquals(2, family.size());
        assertEquals("Ravi", family.get(0).get("firstName").asText());
        assertEquals("1990-04-01", family.get(0).get("patientProfile").get("dob").asText());
        assertEquals(child, family.get(1).get("id").asLong());
        assertEquals(id, family.get(1).get("dependentOfId").asLong());
        assertEquals("DAUGHTER", family.get(1).get("relationshipType").asText());
    }

    /**
     * A WebSocket client that speaks as the app: binary frames of the message JSON.
     */
    private static final class Socket extends WebSocketClient {
        final BlockingQueue<JsonNode> received = new LinkedBlockingQueue<>();
        final ObjectMapper mapper = new ObjectMapper();

        Socket(URI uri) {
            super(uri);
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            try {
                received.add(mapper.readTree(message));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onMessage(ByteBuffer bytes) {
            onMessage(StandardCharsets.UTF_8.decode(bytes).toString());
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }

        JsonNode next(String type) throws InterruptedException {
            JsonNode message = received.poll(10, TimeUnit.SECONDS);
            assertNotNull("no " + type + " arrived", message);
            assertEquals("com.talmelor.tittletattle.model.impl." + type, message.get("@class").asText());
            return message;
        }

        void send(ObjectNode message) throws Exception {
            send(mapper.writeValueAsBytes(message));
        }

        void acknowledge(JsonNode message, String self) throws Exception {
            ObjectNode ack = mapper.createObjectNode();
            ack.put("@class", "com.talmelor.tittletattle.model.impl.ClientAcknowledgementImpl");
            ack.put("id", UUID.randomUUID().toString());
            ack.put("sentTimestamp", System.currentTimeMillis() / 1000);
            ack.set("contextId", message.get("contextId"));
            ack.put("from", self);
            ack.put("originSender", message.hasNonNull("from") ? message.get("from").asText() : "-1");
            ack.put("acknowledgedMessageId", message.get("id").asText());
            ack.put("acknowledgementId", message.get("deliveryTag").asText());
            send(ack);
        }
    }

    @Test
    public void chatMessagesGoBothWaysOverTheSocket() throws Exception {
        long id = signUp();
        JsonNode created = call("POST", "patient/" + id + "/request-with-patient-history/",
                "{\"assignedSpeciality\":\"GENERAL\",\"medium\":\"WEB\",\"serviceClass\":\"FREE\","
                        + "\"summary\":\"Sore throat and mild fever since yesterday evening, no cough.\",\"phone\":\"919812345678\"}");
        assertTrue(created.get("payment").isNull());
        long requestId = created.get("request").get("id").asLong();
        assertTrue(server.waitingRequests().contains(requestId));
        long caseId = server.acceptRequest(requestId);

        Socket socket = new Socket(URI.create(server.chatBase().replace("http://", "ws://") + id));
        assertTrue(socket.connectBlocking(10, TimeUnit.SECONDS));
        String self = String.valueOf(id);

        JsonNode accepted = socket.next("ServiceRequestAccepted");
        assertEquals(caseId, accepted.get("caseId").asLong());
        assertEquals(requestId, accepted.get("serviceRequestId").asLong());
        socket.acknowledge(accepted, self);

        JsonNode medicalCase = call("GET", "patient/" + id + "/case/" + caseId, null);
        long doctorId = medicalCase.get("doctor").get("id").asLong();
        assertEquals("OPEN", medicalCase.get("status").asText());

        String doctorMessage = server.doctorSends(caseId, "Hello, how long have you had the fever?");
        JsonNode fromDoctor = socket.next("CaseTextMessage");
        assertEquals(doctorMessage, fromDoctor.get("id").asText());
        assertEquals("Hello, how long have you had the fever?", fromDoctor.get("message").asText());
        assertEquals(caseId, fromDoctor.get("contextId").asLong());
        socket.acknowledge(fromDoctor, self);

        ObjectNode text = new ObjectMapper().createObjectNode();
        String messageId = UUID.randomUUID().toString();
        text.put("@class", "com.talmelor.tittletattle.model.impl.TextMessage");
        text.put("id", messageId);
        text.put("sentTimestamp", System.currentTimeMillis() / 1000);
        text.put("contextId", caseId);
        text.put("to", String.valueOf(doctorId));
        text.put("deliveryTag", messageId);
        text.put("redelivered", false);
        text.put("from", self);
        text.putObject("fromUser").put("id", id).put("name", "Ravi Kumar");
        text.putObject("toUser").put("id", doctorId).put("name", "Dr");
        text.put("message", "Since last night.");
        socket.send(text);

        assertEquals(messageId, socket.next("ChatServerAcknowledgementImpl").get("acknowledgementId").asText());
        JsonNode delivered = socket.next("DeliveryMessage");
        assertEquals(messageId, delivered.get("acknowledgedMessageId").asText());
        assertEquals(String.valueOf(doctorId), delivered.get("from").asText());
        assertEquals(1, server.patientMessages(caseId).size());
        assertEquals("Since last night.", server.patientMessages(caseId).get(0));
        assertTrue(server.isDelivered(doctorMessage));
        socket.closeBlocking();
    }
}
