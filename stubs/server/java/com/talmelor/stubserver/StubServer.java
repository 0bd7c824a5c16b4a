package com.talmelor.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app's two servers, the REST API at talmelorHost and the chat socket at
 * chatHost, on 127.0.0.1 with in-memory state seeded from stubs/server/seed.json. Tests and the
 * start run it in-process; main runs it alone. The public methods play what a phone, a doctor or
 * a payment gateway would do from outside the app: read a code sent by SMS, vouch for a social
 * sign-in token, take a request, write in a case, close it.
 */
public final class StubServer {

    private final Object lock = new Object();
    private final Path seedFile;
    private final int restPort;
    private final int chatPort;
    private Accounts accounts;
    private Care care;
    private Chat chat;
    private Rest rest;
    private String restBase;
    private String chatBase;

    /**
     * Ephemeral ports.
     */
    public StubServer() {
        this(0, 0);
    }

    public StubServer(int restPort, int chatPort) {
        this(Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json")), restPort, chatPort);
    }

    public StubServer(Path seedFile, int restPort, int chatPort) {
        this.seedFile = seedFile;
        this.restPort = restPort;
        this.chatPort = chatPort;
    }

    public StubServer start() throws IOException {
        JsonNode seed = Json.MAPPER.readTree(Files.readAllBytes(seedFile));
        AtomicLong ids = new AtomicLong(seed.path("firstId").asLong(10000));
        accounts = new Accounts(seed, ids);
        care = new Care(seed, ids, accounts);
        chat = new Chat(new InetSocketAddress("127.0.0.1", chatPort), lock, care, accounts);
        chat.start();
        try {
            chat.awaitStart();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (chat.startFailure != null) {
            throw new IOException("chat socket could not listen on port " + chatPort, chat.startFailure);
        }
        chatBase = "http://127.0.0.1:" + chat.getPort() + "/";
        rest = new Rest(lock, accounts, care);
        restBase = rest.start("127.0.0.1", restPort) + "api/";
        return this;
    }

    public void stop() {
        if (rest != null) {
            rest.stop();
        }
        if (chat != null) {
            try {
                chat.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The value for the talmelorHost setting, e.g. http://127.0.0.1:8080/api/.
     */
    public String restBase() {
        return restBase;
    }

    /**
     * The value for the chatHost setting, e.g. http://127.0.0.1:8081/; the app adds its user id.
     */
    public String chatBase() {
        return chatBase;
    }

    /**
     * REST requests received and not yet answered.
     */
    public int requestsOpen() {
        return rest.open.get();
    }

    /**
     * REST requests answered so far.
     */
    public long requestsAnswered() {
        return rest.answered.get();
    }

    // ---- what arrives by SMS or mail

    /**
     * The last one-time code sent to a phone number (as "+919876543210") or an email address.
     */
    public String lastOtp(String identifier) {
        synchronized (lock) {
            return accounts.lastOtp(identifier);
        }
    }

    /**
     * Every SMS and mail the server has sent, oldest first.
     */
    public List<String> outbox() {
        synchronized (lock) {
            return accounts.outbox();
        }
    }

    /**
     * The files of the patient's past medication records, as uploaded (null where not yet).
     */
    public List<byte[]> historyFiles(long patientId) {
        synchronized (lock) {
            return accounts.historyFiles(patientId);
        }
    }

    // ---- sign-in providers

    public void acceptFacebookToken(String token, String email, String firstName, String lastName) {
        synchronized (lock) {
            accounts.acceptSocialToken("facebook", token, email, firstName, lastName);
        }
    }

    public void acceptGoogleToken(String token, String email, String firstName, String lastName) {
        synchronized (lock) {
            accounts.acceptSocialToken("google", token, email, firstName, lastName);
        }
    }

    /**
     * The devices registered for a user, as the JSON the app sent.
     */
    public List<String> devices(long userId) {
        synchronized (lock) {
            return accounts.devices(userId);
        }
    }

    /**
     * A payment the gateway received: common/payment/{id}/capture then accepts this transaction
     * for up to this amount.
     */
    public void recordGatewayPayment(String transactionId, int amount) {
        synchronized (lock) {
            care.recordGatewayPayment(transactionId, amount);
        }
    }

    /**
     * What a cancelled paid request leaves on the account: a cash credit of this amount, which
     * the patient may take back as cash (credit/{c}/cash-refund).
     */
    public void addCashCredit(long patientId, int amount) {
        synchronized (lock) {
            accounts.addCredit(accounts.accountOf(patientId), Accounts.CASH_CREDIT, amount, 365);
        }
    }

    /**
     * The user who signed in last (whose session the server opened last), or null.
     */
    public Long lastSignedIn() {
        synchronized (lock) {
            return accounts.lastSessionUser();
        }
    }

    /**
     * The lowest app version code the server serves from now on (info/version).
     */
    public void setMinAppVersion(int versionCode) {
        synchronized (lock) {
            care.setMinAppVersion(versionCode);
        }
    }

    // ---- the doctor's side

    /**
     * The doctor comes online or goes offline; the online specialities (available-specialities)
     * follow.
     */
    public void setDoctorAvailable(long doctorId, boolean available) {
        synchronized (lock) {
            care.setAvailable(doctorId, available);
        }
    }

    /**
     * Requests that are paid (or free) and wait for a doctor.
     */
    public List<Long> waitingRequests() {
        synchronized (lock) {
            return care.waitingRequests();
        }
    }

    /**
     * A doctor of the request's speciality (or the one it names) takes it: the case opens and
     * the patient's app is told over the chat socket. Returns the case id.
     */
    public long acceptRequest(long requestId) {
        return accept(requestId, null);
    }

    public long acceptRequest(long requestId, long doctorId) {
        return accept(requestId, doctorId);
    }

    private long accept(long requestId, Long doctorId) {
        synchronized (lock) {
            ObjectNode medicalCase = care.accept(requestId, doctorId);
            chat.requestAccepted(medicalCase, requestId);
            return medicalCase.get("id").asLong();
        }
    }

    /**
     * The case's doctor adds a post, given as the app's Post JSON with its postType, e.g.
     * {"postType":"PRESCRIPTION_MEDICATION_POST","prescriptions":[{"drug":"Paracetamol",...}]}.
     * Returns the post id.
     */
    public long addPost(long caseId, String postJson) {
        synchronized (lock) {
            return care.addPost(caseId, Json.parseObject(postJson)).get("id").asLong();
        }
    }

    /**
     * A file the case's doctor uploads for the patient (a lab report, say), kept as the app's
     * own uploads are. Returns it as the server describes a file (its signed URL too), for the
     * attachment of a post.
     */
    public String doctorFile(long caseId, String fileName, byte[] content) {
        synchronized (lock) {
            ObjectNode sent = Json.obj();
            sent.put("fileName", fileName);
            Accounts.Blob file = accounts.blob(accounts.createBlob(patientOfCase(caseId), sent).get("id").asLong());
            file.bytes = content;
            return accounts.blobJson(file).toString();
        }
    }

    public void closeCase(long caseId) {
        synchronized (lock) {
            ObjectNode medicalCase = care.close(caseId);
            chat.caseClosed(medicalCase, care.latestRequestOfCase(caseId));
        }
    }

    /**
     * The case's doctor writes in the chat. Returns the message id.
     */
    public String doctorSends(long caseId, String text) {
        synchronized (lock) {
            return chat.doctorSends(caseId, text);
        }
    }

    /**
     * The case's doctor sends in the chat a file they uploaded, given as doctorFile describes it.
     * Returns the message id.
     */
    public String doctorSendsFile(long caseId, String fileJson) {
        synchronized (lock) {
            Accounts.Blob file = accounts.blob(Json.parseObject(fileJson).get("id").asLong());
            return chat.doctorSendsFile(caseId, accounts.blobJson(file));
        }
    }

    /**
     * What the patient's side wrote in the case's chat (texts, or the URLs of attachments).
     */
    public List<String> patientMessages(long caseId) {
        synchronized (lock) {
            return chat.textsFrom(caseId, false);
        }
    }

    /**
     * The chat server sends one of the doctor's messages again, as after an acknowledgement lost
     * on the way.
     */
    public void redeliver(String messageId) {
        synchronized (lock) {
            chat.redeliver(messageId);
        }
    }

    /**
     * A member of the support team accepts the patient's support request. Returns the message id,
     * or null while the patient has sent none.
     */
    public String acceptSupportRequest(long patientId, long supportId, String supportName) {
        synchronized (lock) {
            return chat.acceptSupportRequest(patientId, supportId, supportName);
        }
    }

    /**
     * The support member who accepted writes to the patient. Returns the message id.
     */
    public String supportSends(long patientId, String text) {
        synchronized (lock) {
            return chat.supportSends(patientId, text);
        }
    }

    /**
     * What the patient wrote to the support team.
     */
    public List<String> supportMessages(long patientId) {
        synchronized (lock) {
            return chat.supportMessagesFrom(patientId);
        }
    }

    /**
     * Patients whose support request waits for the support team, oldest first.
     */
    public List<Long> waitingSupportRequests() {
        synchronized (lock) {
            return chat.waitingSupportRequests();
        }
    }

    /**
     * The patient a case is for, as the server names them in what it sends about the case.
     */
    public long patientOfCase(long caseId) {
        synchronized (lock) {
            return care.caseNode(caseId).get("patientId").asLong();
        }
    }

    /**
     * The latest request of the patient's family that has no case yet (its payment or a doctor
     * pending), or null.
     */
    public Long latestOpenRequest(long patientId) {
        synchronized (lock) {
            JsonNode open = care.familyRequests(patientId);
            return open.size() == 0 ? null : open.get(0).get("id").asLong();
        }
    }

    public boolean isDelivered(String messageId) {
        synchronized (lock) {
            return chat.isDelivered(messageId);
        }
    }

    public boolean isChatConnected(long userId) {
        synchronized (lock) {
            return chat.isConnected(String.valueOf(userId));
        }
    }

    /**
     * Runs the server alone: java … com.talmelor.stubserver.StubServer [restPort [chatPort]].
     */
    public static void main(String[] args) throws Exception {
        int restPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int chatPort = args.length > 1 ? Integer.parseInt(args[1]) : 8081;
        StubServer server = new StubServer(restPort, chatPort).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("talmelorHost=" + server.restBase());
        System.out.println("chatHost=" + server.chatBase());
        Thread.currentThread().join();
    }
}
