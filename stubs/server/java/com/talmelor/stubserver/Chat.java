/*
 * Runs a WebSocket chat server whose state sits in maps guarded by the lock object it shares with
 * its callers; opening, closing and incoming messages take that lock themselves. awaitStart blocks
 * until the server reports it is listening, or until an error with no connection arrives, which it
 * keeps in startFailure. A message sent through deliverTo stays in the receiver's pending map,
 * keyed by its id, until a ClientAcknowledgementImpl from that user names it. Until then, it is
 * resent marked redelivered whenever that user opens a socket again. Relayed chat messages are
 * kept by id and logged per case, or per patient for support chats, and the query methods at the
 * end read them back from those logs.
 */
package com.talmelor.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the app's chat server (TittleTattle over a WebSocket at chatHost + user id). It
 * speaks the app's messages as JSON with their "@class" names: it acknowledges what it receives,
 * stores and relays chat messages between the two sides of a case (or a patient and the support
 * member who accepted their request), reports delivery, resends what a client has not
 * acknowledged when it reconnects, and answers pings. A doctor or support member with no socket
 * of their own is played from code through StubServer.
 */
final class Chat extends WebSocketServer {

    private static final String MODEL = "com.talmelor.tittletattle.model.impl.";

    private final Object lock;
    private final Care care;
    private final Accounts accounts;
    private final CountDownLatch started = new CountDownLatch(1);
    volatile Exception startFailure;
    private final Map<String, WebSocket> sockets = new LinkedHashMap<>();
    private final Map<String, Map<String, ObjectNode>> unacknowledged = new LinkedHashMap<>();
    private final Map<String, Entry> messages = new LinkedHashMap<>();
    private final Map<Long, List<Entry>> byCase = new LinkedHashMap<>();
    private final Map<String, ObjectNode> supportRequests = new LinkedHashMap<>();
    private final Map<String, String> supportOf = new LinkedHashMap<>();
    private final Map<String, ObjectNode> supportUsers = new LinkedHashMap<>();
    private final Map<String, List<Entry>> bySupportChat = new LinkedHashMap<>();

    static final class Entry {
        String id;
        String from;
        String to;
        String text;
        boolean delivered;
        ObjectNode message;
    }

    Chat(InetSocketAddress address, Object lock, Care care, Accounts accounts) {
        super(address);
        this.lock = lock;
        this.care = care;
        this.accounts = accounts;
        setReuseAddr(true);
    }

    void awaitStart() throws InterruptedException {
        started.await();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        String user = path.replaceFirst("^/+", "").replaceFirst("[/?].*$", "");
        conn.setAttachment(user);
        synchronized (lock) {
            sockets.put(user, conn);
            for (ObjectNode message : pending(user).values()) {
                message.put("redelivered", true);
                send(conn, message);
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        synchronized (lock) {
            String user = conn.getAttachment();
            if (user != null && sockets.get(user) == conn) {
                sockets.remove(user);
            }
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        receive(conn, text);
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer bytes) {
        byte[] data = new byte[bytes.remaining()];
        bytes.get(data);
        receive(conn, new String(data, StandardCharsets.UTF_8));
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("[stub-server] chat error: " + ex);
        if (conn == null) {
            startFailure = ex;
            started.countDown();
        }
    }

    private Map<String, ObjectNode> pending(String user) {
        Map<String, ObjectNode> mine = unacknowledged.get(user);
        if (mine == null) {
            mine = new LinkedHashMap<>();
            unacknowledged.put(user, mine);
        }
        return mine;
    }

    private static void send(WebSocket conn, ObjectNode message) {
        if (conn != null && conn.isOpen()) {
            conn.send(Json.write(message).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Sends a message that the receiver must acknowledge; it waits for its user while offline.
     */
    private void deliverTo(String user, ObjectNode message) {
        pending(user).put(message.get("id").asText(), message);
        send(sockets.get(user), message);
    }

    private static ObjectNode message(String type, String to, Long contextId) {
        ObjectNode message = Json.obj();
        message.put("@class", MODEL + type);
        String id = UUID.randomUUID().toString();
        message.put("id", id);
        message.put("sentTimestamp", Instant.now().getEpochSecond());
        if (contextId == null) {
            message.putNull("contextId");
        } else {
            message.put("contextId", contextId);
        }
        message.put("to", to);
        message.put("deliveryTag", id);
        message.put("redelivered", false);
        return message;
    }

    private static ObjectNode user(long id, String name) {
        ObjectNode user = Json.obj();
        user.put("id", id);
        user.put("name", name);
        return user;
    }

    private void receive(WebSocket conn, String text) {
        ObjectNode message;
        try {
            message = Json.parseObject(text);
        } catch (RuntimeException e) {
            System.out.println("[stub-server] chat: unreadable message " + text);
            return;
        }
        String type = String.valueOf(Json.text(message, "@class"));
        String sender = conn.getAttachment();
        synchronized (lock) {
            if (type.endsWith(".ClientAcknowledgementImpl")) {
                acknowledged(sender, message);
            } else if (type.endsWith(".ClientTypingMessage")) {
                String to = Json.text(message, "to");
                if (to != null) {
                    send(sockets.get(to), message);
                }
            } else if (type.endsWith(".TextMessage") || type.endsWith(".CaseTextMessage") || type.endsWith(".CaseAttachment")) {
                chatMessage(sender, message);
            } else if (type.endsWith(".SupportRequest")) {
                serverAcknowledgement(sender, message);
                supportRequests.put(sender, message);
            } else if (message.hasNonNull("id")) {
                serverAcknowledgement(sender, message);
            }
        }
    }

    private void serverAcknowledgement(String sender, JsonNode message) {
        ObjectNode ack = message("ChatServerAcknowledgementImpl", sender, Json.longValue(message, "contextId"));
        ack.putNull("deliveryTag");
        ack.put("acknowledgementId", Json.text(message, "id"));
        send(sockets.get(sender), ack);
    }

    private boolean takesPart(String user, Long caseId) {
        if (caseId == null) {
            return true;
        }
        ObjectNode medicalCase;
        try {
            medicalCase = care.caseNode(caseId);
        } catch (Json.Fail e) {
            return false;
        }
        long patientHead = accounts.headOf(medicalCase.get("patientId").asLong());
        return user.equals(String.valueOf(patientHead)) || user.equals(medicalCase.get("doctor").get("id").asText());
    }

    private void chatMessage(String sender, ObjectNode message) {
        serverAcknowledgement(sender, message);
        String id = Json.text(message, "id");
        Long caseId = Json.longValue(message, "contextId");
        String to = Json.text(message, "to");
        String patient = to != null && sender.equals(supportOf.get(to)) ? to : sender;
        boolean support = String.valueOf(Json.text(message, "@class")).endsWith(".TextMessage")
                && to != null && (to.equals(supportOf.get(sender)) || sender.equals(supportOf.get(to)));
        if (id == null || to == null || messages.containsKey(id)
                || !support && (!takesPart(sender, caseId) || !takesPart(to, caseId))) {
            return;
        }
        message.put("serverReceivedTimestamp", Instant.now().getEpochSecond());
        message.put("redelivered", false);
        Entry entry = new Entry();
        entry.id = id;
        entry.from = sender;
        entry.to = to;
        entry.text = message.hasNonNull("url") ? Json.text(message, "url") : Json.text(message, "message");
        entry.message = message;
        messages.put(id, entry);
        if (support) {
            supportLog(patient).add(entry);
        } else if (caseId != null) {
            caseLog(caseId).add(entry);
        }
        if (!sockets.containsKey(to) && (isPlayedDoctor(to) || support)) {
            entry.delivered = true;
            ObjectNode delivery = message("DeliveryMessage", sender, caseId);
            delivery.put("from", to);
            delivery.put("acknowledgedMessageId", id);
            deliverTo(sender, delivery);
        } else {
            deliverTo(to, message);
        }
    }

    private boolean isPlayedDoctor(String user) {
        try {
            return care.isDoctor(Long.parseLong(user));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private List<Entry> caseLog(long caseId) {
        List<Entry> log = byCase.get(caseId);
        if (log == null) {
            log = new ArrayList<>();
            byCase.put(caseId, log);
        }
        return log;
    }

    private List<Entry> supportLog(String patient) {
        List<Entry> log = bySupportChat.get(patient);
        if (log == null) {
            log = new ArrayList<>();
            bySupportChat.put(patient, log);
        }
        return log;
    }

    private void acknowledged(String acker, ObjectNode ack) {
        String ackedId = Json.text(ack, "acknowledgedMessageId");
        ObjectNode original = ackedId == null ? null : pending(acker).remove(ackedId);
        Entry entry = ackedId == null ? null : messages.get(ackedId);
        if (original == null || entry == null || entry.delivered) {
            return;
        }
        entry.delivered = true;
        String origin = Json.text(ack, "originSender");
        if (origin != null && !"-1".equals(origin) && !isPlayedDoctor(origin)) {
            ObjectNode delivery = message("DeliveryMessage", origin, Json.longValue(ack, "contextId"));
            if (ack.hasNonNull("id")) {
                delivery.put("id", Json.text(ack, "id"));
                delivery.put("deliveryTag", Json.text(ack, "id"));
            }
            delivery.put("from", acker);
            delivery.put("acknowledgedMessageId", ackedId);
            deliverTo(origin, delivery);
        }
    }

    // ---- the doctor's side, driven from code (callers hold the lock)

    String doctorSends(long caseId, String text) {
        ObjectNode content = Json.obj();
        content.put("message", text);
        return doctorSends(caseId, "CaseTextMessage", content);
    }

    /**
     * The doctor sends a file they uploaded (as the server describes it) as the chat relays an
     * attachment: its blob id, name and signed URL.
     */
    String doctorSendsFile(long caseId, JsonNode file) {
        ObjectNode content = Json.obj();
        content.put("blobId", file.get("id").asLong());
        content.put("attachmentName", Json.text(file, "fileName"));
        content.put("url", Json.text(file, "signedDownloadUrl"));
        return doctorSends(caseId, "CaseAttachment", content);
    }

    private String doctorSends(long caseId, String type, ObjectNode content) {
        ObjectNode medicalCase = care.caseNode(caseId);
        long doctorId = medicalCase.get("doctor").get("id").asLong();
        long patientId = medicalCase.get("patientId").asLong();
        String to = String.valueOf(accounts.headOf(patientId));
        ObjectNode message = message(type, to, caseId);
        message.put("from", String.valueOf(doctorId));
        message.put("patient", patientId);
        message.put("doctor", doctorId);
        message.set("fromUser", user(doctorId, care.doctorName(doctorId)));
        message.set("toUser", user(patientId, accounts.name(patientId)));
        message.put("serverReceivedTimestamp", Instant.now().getEpochSecond());
        message.setAll(content);
        Entry entry = new Entry();
        entry.id = message.get("id").asText();
        entry.from = String.valueOf(doctorId);
        entry.to = to;
        entry.text = message.hasNonNull("url") ? Json.text(message, "url") : Json.text(message, "message");
        entry.message = message;
        messages.put(entry.id, entry);
        caseLog(caseId).add(entry);
        deliverTo(to, message);
        return entry.id;
    }

    void redeliver(String messageId) {
        Entry entry = messages.get(messageId);
        ObjectNode again = entry.message.deepCopy();
        again.put("redelivered", true);
        deliverTo(entry.to, again);
    }

    private ObjectNode caseEvent(String type, ObjectNode medicalCase, Long requestId) {
        long doctorId = medicalCase.get("doctor").get("id").asLong();
        long patientId = medicalCase.get("patientId").asLong();
        long caseId = medicalCase.get("id").asLong();
        ObjectNode event = message(type, String.valueOf(accounts.headOf(patientId)), caseId);
        event.set("doctor", user(doctorId, care.doctorName(doctorId)));
        event.set("patient", user(patientId, accounts.name(patientId)));
        event.put("caseId", caseId);
        if (requestId == null) {
            event.putNull("serviceRequestId");
        } else {
            event.put("serviceRequestId", requestId);
        }
        return event;
    }

    void requestAccepted(ObjectNode medicalCase, long requestId) {
        ObjectNode event = caseEvent("ServiceRequestAccepted", medicalCase, requestId);
        deliverTo(event.get("to").asText(), event);
    }

    /**
     * A closed case keeps its chat as CHAT_POSTs, the transcript the app shows.
     */
    void caseClosed(ObjectNode medicalCase, Long requestId) {
        long caseId = medicalCase.get("id").asLong();
        for (Entry entry : caseLog(caseId)) {
            ObjectNode post = Json.obj();
            post.put("postType", "CHAT_POST");
            post.put("messageId", entry.id);
            post.set("message", entry.message.deepCopy());
            care.addPost(caseId, post);
        }
        ObjectNode event = caseEvent("CaseClosed", medicalCase, requestId);
        deliverTo(event.get("to").asText(), event);
    }

    // ---- the support team's side, driven from code (callers hold the lock)

    /**
     * A member of the support team accepts the patient's latest support request; from then on
     * the chat relays TextMessages between the two, in the context the request named. Returns
     * null while no request has come.
     */
    String acceptSupportRequest(long patientId, long supportId, String supportName) {
        String patient = String.valueOf(accounts.headOf(patientId));
        ObjectNode request = supportRequests.get(patient);
        if (request == null) {
            return null;
        }
        ObjectNode accepted = message("SupportRequestAccepted", patient, Json.longValue(request, "contextId"));
        accepted.put("requestId", Json.text(request, "id"));
        accepted.put("from", String.valueOf(supportId));
        accepted.set("fromUser", user(supportId, supportName));
        accepted.set("toUser", request.hasNonNull("fromUser") ? request.get("fromUser") : user(patientId, accounts.name(patientId)));
        accepted.put("serverReceivedTimestamp", Instant.now().getEpochSecond());
        supportOf.put(patient, String.valueOf(supportId));
        supportUsers.put(patient, user(supportId, supportName));
        deliverTo(patient, accepted);
        return accepted.get("id").asText();
    }

    String supportSends(long patientId, String text) {
        String patient = String.valueOf(accounts.headOf(patientId));
        ObjectNode request = supportRequests.get(patient);
        long supportId = Long.parseLong(supportOf.get(patient));
        ObjectNode message = message("TextMessage", patient, Json.longValue(request, "contextId"));
        message.put("from", String.valueOf(supportId));
        message.set("fromUser", supportUsers.get(patient).deepCopy());
        message.set("toUser", user(patientId, accounts.name(patientId)));
        message.put("serverReceivedTimestamp", Instant.now().getEpochSecond());
        message.put("message", text);
        Entry entry = new Entry();
        entry.id = message.get("id").asText();
        entry.from = String.valueOf(supportId);
        entry.to = patient;
        entry.text = text;
        entry.message = message;
        messages.put(entry.id, entry);
        supportLog(patient).add(entry);
        deliverTo(patient, message);
        return entry.id;
    }

    List<Long> waitingSupportRequests() {
        List<Long> waiting = new ArrayList<>();
        for (String patient : supportRequests.keySet()) {
            if (!supportOf.containsKey(patient)) {
                waiting.add(Long.parseLong(patient));
            }
        }
        return waiting;
    }

    List<String> supportMessagesFrom(long patientId) {
        String patient = String.valueOf(accounts.headOf(patientId));
        List<String> texts = new ArrayList<>();
        for (Entry entry : supportLog(patient)) {
            if (patient.equals(entry.from)) {
                texts.add(entry.text);
            }
        }
        return texts;
    }

    List<String> textsFrom(long caseId, boolean fromDoctor) {
        String doctor = care.caseNode(caseId).get("doctor").get("id").asText();
        List<String> texts = new ArrayList<>();
        for (Entry entry : caseLog(caseId)) {
            if (doctor.equals(entry.from) == fromDoctor) {
                texts.add(entry.text);
            }
        }
        return texts;
    }

    boolean isDelivered(String messageId) {
        Entry entry = messages.get(messageId);
        return entry != null && entry.delivered;
    }

    boolean isConnected(String user) {
        WebSocket conn = sockets.get(user);
        return conn != null && conn.isOpen();
    }
}
