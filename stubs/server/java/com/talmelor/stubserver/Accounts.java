/*
 * Keeps in-memory account state behind JSON-shaped records: a code from sendOtp is stored per
 * phone or email and checkOtp removes it on the first match, so each code signs in, registers or
 * verifies a contact once. Random tokens from openSession map to user ids, and each patient links
 * to a family head through dependentOfId; headOf compares heads so that requireFamily, attachments
 * and blobData let a user reach only their own family's records and files. The shared id counter
 * numbers patients, prescriptions, files, devices and credits alike. The seed JSON supplies
 * sign-up codes, virtual clinic PINs and corporate email domains. Credits are grouped by the
 * head's accountId, and spend uses them up in order of earliest expiry.
 */
package com.talmelor.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talmelor.stubserver.Json.Fail;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Part of the stand-in for the app's REST server: people and what they own. Patients with their
 * family, sessions, one-time codes, social sign-in tokens, profiles, prescriptions, uploaded
 * files, devices, credits, sign-up codes, virtual clinics and corporate domains. All state is in
 * memory; callers hold the server lock.
 */
final class Accounts {

    static final String CASH_CREDIT = "CASH_CREDIT";

    private final JsonNode seed;
    private final AtomicLong ids;
    private final SecureRandom random = new SecureRandom();
    String hostRoot = "http://127.0.0.1/";

    private final Map<Long, ObjectNode> patients = new LinkedHashMap<>();
    private final Map<Long, LocalDateTime> registeredOn = new LinkedHashMap<>();
    private final Map<String, Long> sessions = new LinkedHashMap<>();
    private final Map<String, String> otps = new LinkedHashMap<>();
    private final Map<String, String> lastOtps = new LinkedHashMap<>();
    private final List<String> outbox = new ArrayList<>();
    private final Map<String, ObjectNode> socialTokens = new LinkedHashMap<>();
    private final Map<Long, List<ObjectNode>> prescriptions = new LinkedHashMap<>();
    private final Map<Long, Blob> blobs = new LinkedHashMap<>();
    private final Map<Long, List<Blob>> historyFiles = new LinkedHashMap<>();
    private final Map<Long, Map<String, ObjectNode>> devices = new LinkedHashMap<>();
    private final Map<Long, List<ObjectNode>> credits = new LinkedHashMap<>();
    private final Map<Long, JsonNode> clinicOf = new LinkedHashMap<>();

    Accounts(JsonNode seed, AtomicLong ids) {
        this.seed = seed;
        this.ids = ids;
    }

    static final class Blob {
        long id;
        long patientId;
        String fileName;
        String mimeType;
        String documentType;
        String token;
        byte[] bytes;
    }

    // ---- one-time codes, as an SMS or mail would deliver them

    String sendOtp(String identifier, String type) {
        if (identifier == null || identifier.trim().isEmpty()) {
            throw new Fail(400, "IDENTIFIER_MISSING", "Phone number or email is required");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        otps.put(identifier, code);
        lastOtps.put(identifier, code);
        deliver(("EMAIL".equalsIgnoreCase(type) ? "mail to " : "SMS to ") + identifier
                + ": your verification code is " + code);
        return code;
    }

    private boolean checkOtp(String identifier, String otp) {
        String expected = identifier == null ? null : otps.get(identifier);
        if (expected != null && otp != null && expected.equals(otp.trim())) {
            otps.remove(identifier);
            return true;
        }
        return false;
    }

    void deliver(String line) {
        outbox.add(line);
        System.out.println("[stub-server] " + line);
    }

    String lastOtp(String identifier) {
        return lastOtps.get(identifier);
    }

    List<String> outbox() {
        return new ArrayList<>(outbox);
    }

    // ---- sign-in and sessions

    String openSession(long userId) {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        sessions.put(token, userId);
        return token;
    }

    Long sessionUser(String token) {
        return token == null ? null : sessions.get(token);
    }

    Long lastSessionUser() {
        Long last = null;
        for (Long user : sessions.values()) {
            last = user;
        }
        return last;
    }

    /**
     * reg/registerAndroidPatient: the code sent to the number signs its owner in, or registers a
     * new patient for it. Returns {response, userId} where userId is null when nobody signed in.
     */
    ObjectNode registerAndroidPatient(ObjectNode user) {
        String phone = Json.text(user, "phoneNumber");
        ObjectNode response = Json.obj();
        List<ObjectNode> owners = findByPhone(phone);
        if (!checkOtp(phone, Json.text(user, "otp"))) {
            response.put("userCreated", false);
            response.put("errorCode", "INVALID_OTP");
            return response;
        }
        if (owners.size() > 1) {
            response.put("userCreated", false);
            response.put("errorCode", "PHONE_NUMBER_NOT_UNIQUE");
            return response;
        }
        boolean created = owners.isEmpty();
        ObjectNode patient = created ? newHead(Json.text(user, "location")) : owners.get(0);
        ObjectNode contact = (ObjectNode) patient.get("contactInfo");
        contact.put("primaryPhone", phone);
        contact.put("phoneVerified", true);
        response.put("userCreated", true);
        response.set("patient", patientJson(patient.get("id").asLong()));
        response.put("newPatient", created);
        response.put("userId", patient.get("id").asLong());
        return response;
    }

    void acceptSocialToken(String provider, String token, String email, String firstName, String lastName) {
        ObjectNode who = Json.obj();
        who.put("email", email);
        who.put("firstName", firstName);
        who.put("lastName", lastName);
        socialTokens.put(provider + ":" + token, who);
    }

    /**
     * /auth/facebook and /auth/google: a token the provider vouched for signs in the account with
     * that email, made on first use. Returns the user id.
     */
    long socialLogin(String provider, String token, String location) {
        ObjectNode who = token == null ? null : socialTokens.get(provider + ":" + token);
        if (who == null) {
            throw new Fail(401, "INVALID_TOKEN", "The " + provider + " token was not accepted");
        }
        String email = Json.text(who, "email");
        for (ObjectNode patient : patients.values()) {
            if (isHead(patient) && email != null
                    && email.equalsIgnoreCase(Json.text(patient.get("contactInfo"), "email"))) {
                return patient.get("id").asLong();
            }
        }
        ObjectNode patient = newHead(location);
        patient.put("firstName", Json.text(who, "firstName"));
        patient.put("lastName", Json.text(who, "lastName"));
        ObjectNode contact = (ObjectNode) patient.get("contactInfo");
        contact.put("email", email);
        contact.put("emailVerified", email != null);
        return patient.get("id").asLong();
    }

    boolean isNewRegistration(long patientId) {
        LocalDateTime on = registeredOn.get(patientId);
        return on != null && on.isAfter(Json.nowUtc().minusDays(1));
    }

    /**
     * user/{id}/sendotp: a code to the phone on the account.
     */
    void sendOtpToUser(long userId) {
        String phone = Json.text(patient(userId).get("contactInfo"), "primaryPhone");
        if (phone == null || phone.isEmpty()) {
            throw new Fail(400, "PHONE_MISSING", "No phone number on this account");
        }
        refuseHeldByOther(userId, "primaryPhone", phone);
        sendOtp(phone, "PHONE");
    }

    boolean verifyUserOtp(long userId, String otp) {
        ObjectNode contact = (ObjectNode) patient(userId).get("contactInfo");
        String phone = Json.text(contact, "primaryPhone");
        refuseHeldByOther(userId, "primaryPhone", phone);
        if (checkOtp(phone, otp)) {
            contact.put("phoneVerified", true);
            return true;
        }
        return false;
    }

    /**
     * reg/update-contact: a verified phone or email replaces the one on the account.
     */
    void updateContact(long userId, String identifier, String otp, String type) {
        ObjectNode contact = (ObjectNode) patient(userId).get("contactInfo");
        boolean email = "EMAIL".equalsIgnoreCase(type);
        refuseHeldByOther(userId, email ? "email" : "primaryPhone", identifier);
        if (!checkOtp(identifier, otp)) {
            throw new Fail(400, "INVALID_OTP", "Invalid Otp");
        }
        contact.put(email ? "email" : "primaryPhone", identifier);
        contact.put(email ? "emailVerified" : "phoneVerified", true);
        touch(userId);
    }

    /**
     * Another account holder's phone or email is refused.
     */
    private void refuseHeldByOther(long userId, String field, String value) {
        for (ObjectNode other : patients.values()) {
            if (isHead(other) && other.get("id").asLong() != userId && value != null
                    && value.equalsIgnoreCase(Json.text(other.get("contactInfo"), field))) {
                boolean email = "email".equals(field);
                throw new Fail(400, email ? "EMAIL_NOT_UNIQUE" : "PHONE_NUMBER_NOT_UNIQUE",
                        (email ? "Email" : "Phone number") + " is already in use");
            }
        }
    }

    // ---- patients and family

    private ObjectNode newHead(String location) {
        long id = ids.incrementAndGet();
        ObjectNode patient = blankPatient(id);
        patient.put("accountId", id);
        patient.put("international", location != null && !"in".equalsIgnoreCase(location));
        patient.put("relationshipType", "SELF");
        patient.put("talmelorType", true);
        registeredOn.put(id, Json.nowUtc());
        patients.put(id, patient);
        return patient;
    }

    private ObjectNode blankPatient(long id) {
        ObjectNode patient = Json.obj();
        patient.put("id", id);
        patient.put("updatedOnDate", Json.dateTime(Json.nowUtc()));
        ObjectNode contact = patient.putObject("contactInfo");
        contact.put("id", id);
        contact.putNull("primaryPhone");
        contact.putNull("secondaryPhone");
        contact.putNull("email");
        contact.put("phoneVerified", false);
        contact.put("emailVerified", false);
        contact.putArray("addresses");
        patient.putNull("gender");
        patient.putNull("firstName");
        patient.putNull("lastName");
        patient.putNull("salutation");
        patient.put("international", false);
        patient.putArray("roles").add("PATIENT");
        patient.putNull("accountId");
        patient.put("privacy", "GROUP");
        patient.put("active", true);
        patient.putNull("corpAccountId");
        patient.putNull("patientProfile");
        patient.putNull("dependentOfId");
        patient.put("virtualClinicType", false);
        patient.put("talmelorType", false);
        patient.putNull("relationshipType");
        patient.putNull("accountInfo");
        return patient;
    }

    private static boolean isHead(JsonNode patient) {
        return patient.get("dependentOfId").isNull();
    }

    private List<ObjectNode> findByPhone(String phone) {
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode patient : patients.values()) {
            if (isHead(patient) && phone != null && phone.equals(Json.text(patient.get("contactInfo"), "primaryPhone"))) {
                found.add(patient);
            }
        }
        return found;
    }

    ObjectNode patient(long id) {
        ObjectNode patient = patients.get(id);
        if (patient == null) {
            throw new Fail(404, "PATIENT_NOT_FOUND", "No patient " + id);
        }
        return patient;
    }

    boolean exists(long id) {
        return patients.containsKey(id);
    }

    long headOf(long patientId) {
        JsonNode head = patient(patientId).get("dependentOfId");
        return head.isNull() ? patientId : head.asLong();
    }

    /**
     * The signed-in user may act for their own record and their dependants'.
     */
    ObjectNode requireFamily(Long sessionUser, long patientId) {
        if (sessionUser == null) {
            throw new Fail(401, "NOT_AUTHENTICATED", "Sign in first");
        }
        ObjectNode patient = patient(patientId);
        if (headOf(patientId) != headOf(sessionUser)) {
            throw new Fail(403, "FORBIDDEN", "Not your family's record");
        }
        return patient;
    }

    String name(long patientId) {
        JsonNode patient = patient(patientId);
        String first = Json.text(patient, "firstName");
        String last = Json.text(patient, "lastName");
        return ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
    }

    List<Long> family(long patientId) {
        long head = headOf(patientId);
        List<Long> family = new ArrayList<>();
        family.add(head);
        for (ObjectNode patient : patients.values()) {
            if (!isHead(patient) && patient.get("dependentOfId").asLong() == head) {
                family.add(patient.get("id").asLong());
            }
        }
        return family;
    }

    /**
     * The Patient as the server sends it; a family head carries its dependants.
     */
    ObjectNode patientJson(long id) {
        ObjectNode json = Json.copy(patient(id));
        ArrayNode dependents = json.putArray("dependents");
        if (isHead(json)) {
            for (long member : family(id)) {
                if (member != id) {
                    ObjectNode dependent = Json.copy(patient(member));
                    dependent.putArray("dependents");
                    dependents.add(dependent);
                }
            }
        }
        return json;
    }

    ArrayNode familyJson(long patientId) {
        ArrayNode family = Json.arr();
        for (long member : family(patientId)) {
            family.add(patientJson(member));
        }
        return family;
    }

    private void touch(long id) {
        patient(id).put("updatedOnDate", Json.dateTime(Json.nowUtc()));
    }

    /**
     * PUT patient/{id}: names, gender, profile and contact details as the app sends them. The
     * server keeps the identity fields, and a changed phone or email is no longer verified. An
     * account holder's phone can't change to another account holder's.
     */
    void updatePatient(long id, ObjectNode body) {
        ObjectNode patient = patient(id);
        JsonNode sentContact = body.get("contactInfo");
        String phone = sentContact == null ? null : Json.text(sentContact, "primaryPhone");
        if (isHead(patient) && phone != null && !phone.equals(Json.text(patient.get("contactInfo"), "primaryPhone"))) {
            refuseHeldByOther(id, "primaryPhone", phone);
        }
        for (String field : new String[]{"firstName", "lastName", "salutation", "gender", "privacy", "relationshipType"}) {
            if (body.has(field) && !(isHead(patient) && "relationshipType".equals(field))) {
                patient.set(field, body.get(field));
            }
        }
        if (body.hasNonNull("patientProfile")) {
            setProfile(id, (ObjectNode) body.get("patientProfile"));
        }
        if (sentContact != null && sentContact.isObject()) {
            ObjectNode contact = (ObjectNode) patient.get("contactInfo");
            replaceContact(contact, sentContact, "primaryPhone", "phoneVerified");
            replaceContact(contact, sentContact, "email", "emailVerified");
            if (sentContact.has("secondaryPhone")) {
                contact.set("secondaryPhone", sentContact.get("secondaryPhone"));
            }
            if (sentContact.has("addresses")) {
                contact.set("addresses", sentContact.get("addresses"));
            }
        }
        JsonNode accountInfo = body.get("accountInfo");
        if (accountInfo != null && accountInfo.isObject()) {
            ObjectNode info = Json.copy(accountInfo);
            String corporateEmail = Json.text(info, "accountEmailId");
            JsonNode corporation = corporation(corporateEmail);
            info.put("accountEmailVerified", false);
            patient.set("accountInfo", info);
            if (corporation != null) {
                patient.put("corpAccountId", corporation.get("id").asLong());
            }
        }
        touch(id);
    }

    private static void replaceContact(ObjectNode contact, JsonNode sent, String field, String verified) {
        if (!sent.has(field)) {
            return;
        }
        String value = Json.text(sent, field);
        String old = Json.text(contact, field);
        if (value == null ? old != null : !value.equals(old)) {
            contact.put(field, value);
            contact.put(verified, false);
        }
    }

    long createDependent(long headId, ObjectNode body) {
        if (!isHead(patient(headId))) {
            throw new Fail(400, "NOT_FAMILY_HEAD", "Dependants are added to the account holder");
        }
        String first = Json.text(body, "firstName");
        if (first == null || first.trim().isEmpty()) {
            throw new Fail(400, "NAME_MISSING", "First name is required");
        }
        long id = ids.incrementAndGet();
        ObjectNode dependent = blankPatient(id);
        dependent.put("firstName", first);
        dependent.put("lastName", Json.text(body, "lastName"));
        if (body.has("gender")) {
            dependent.set("gender", body.get("gender"));
        }
        dependent.put("relationshipType", body.hasNonNull("relationshipType") ? body.get("relationshipType").asText() : "OTHER");
        dependent.put("dependentOfId", headId);
        dependent.set("accountId", patient(headId).get("accountId"));
        dependent.put("international", patient(headId).get("international").asBoolean());
        if (body.hasNonNull("contactInfo")) {
            ObjectNode contact = (ObjectNode) dependent.get("contactInfo");
            contact.put("primaryPhone", Json.text(body.get("contactInfo"), "primaryPhone"));
            contact.put("email", Json.text(body.get("contactInfo"), "email"));
        }
        patients.put(id, dependent);
        if (body.hasNonNull("patientProfile")) {
            setProfile(id, (ObjectNode) body.get("patientProfile"));
        }
        return id;
    }

    ObjectNode profile(long patientId) {
        JsonNode profile = patient(patientId).get("patientProfile");
        if (profile == null || profile.isNull()) {
            ObjectNode empty = Json.obj();
            empty.put("id", patientId);
            return empty;
        }
        return Json.copy(profile);
    }

    void setProfile(long patientId, ObjectNode sent) {
        ObjectNode profile = Json.copy(sent);
        profile.put("id", patientId);
        JsonNode old = patient(patientId).get("patientProfile");
        if (old != null && old.isObject()) {
            Iterator<String> names = old.fieldNames();
            while (names.hasNext()) {
                String field = names.next();
                if (!profile.hasNonNull(field)) {
                    profile.set(field, old.get(field));
                }
            }
        }
        patient(patientId).set("patientProfile", profile);
        if (profile.hasNonNull("gender") && !"OTHER".equals(profile.get("gender").asText())) {
            patient(patientId).put("gender", profile.get("gender").asText());
        }
        touch(patientId);
    }

    // ---- prescriptions

    List<ObjectNode> rx(long patientId) {
        List<ObjectNode> list = prescriptions.get(patientId);
        if (list == null) {
            list = new ArrayList<>();
            prescriptions.put(patientId, list);
        }
        return list;
    }

    static boolean isActive(JsonNode rx) {
        String end = Json.text(rx, "endDate");
        return rx.path("discontinued").asInt(0) == 0 && (end == null || !Json.parseDate(end).isBefore(LocalDate.now()));
    }

    ArrayNode rxJson(long patientId, boolean activeOnly) {
        ArrayNode out = Json.arr();
        for (ObjectNode rx : rx(patientId)) {
            if (!activeOnly || isActive(rx)) {
                out.add(rx.deepCopy());
            }
        }
        return out;
    }

    ObjectNode addPrescription(long patientId, JsonNode sent, JsonNode doctor) {
        ObjectNode rx = Json.copy(sent);
        rx.remove("medicationHistory");
        rx.remove("patient");
        rx.remove("active");
        rx.remove("postType");
        rx.put("id", ids.incrementAndGet());
        rx.put("patientId", patientId);
        if (!rx.hasNonNull("discontinued")) {
            rx.put("discontinued", 0);
        }
        if (!rx.hasNonNull("startDate")) {
            rx.put("startDate", Json.date(LocalDate.now()));
        }
        if (!rx.hasNonNull("doctor") && doctor != null) {
            rx.set("doctor", doctor);
        }
        rx(patientId).add(rx);
        return rx;
    }

    /**
     * patient/{id}/history-rx: a past medication record with its prescriptions; returns its id.
     */
    long addHistory(long patientId, ObjectNode history) {
        long id = ids.incrementAndGet();
        JsonNode list = history.get("prescriptions");
        if (list == null || !list.isArray() || list.size() == 0) {
            throw new Fail(400, "NO_PRESCRIPTIONS", "No medication given");
        }
        for (JsonNode rx : list) {
            addPrescription(patientId, rx, history.get("doctor"));
        }
        List<Blob> files = historyFiles.computeIfAbsent(patientId, k -> new ArrayList<>());
        for (JsonNode attachment : attachments(patientId, history.get("attachments"))) {
            files.add(blob(attachment.get("id").asLong()));
        }
        return id;
    }

    /**
     * The files of the patient's past medication records, as uploaded (null where not yet).
     */
    List<byte[]> historyFiles(long patientId) {
        List<byte[]> out = new ArrayList<>();
        for (Blob blob : historyFiles.getOrDefault(patientId, new ArrayList<>())) {
            out.add(blob.bytes);
        }
        return out;
    }

    // ---- files

    ObjectNode createBlob(long patientId, ObjectNode sent) {
        Blob blob = new Blob();
        blob.id = ids.incrementAndGet();
        blob.patientId = patientId;
        blob.fileName = Json.text(sent, "fileName");
        blob.mimeType = Json.text(sent, "mimeType") == null ? guessMime(blob.fileName) : Json.text(sent, "mimeType");
        blob.documentType = Json.text(sent, "documentType") == null ? "REPORT" : Json.text(sent, "documentType");
        byte[] token = new byte[12];
        random.nextBytes(token);
        blob.token = Base64.getUrlEncoder().withoutPadding().encodeToString(token);
        blobs.put(blob.id, blob);
        return blobJson(blob);
    }

    private static String guessMime(String fileName) {
        String name = fileName == null ? "" : fileName.toLowerCase(Locale.ROOT);
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (name.endsWith(".png")) {
            return "image/png";
        } else if (name.endsWith(".pdf")) {
            return "application/pdf";
        }
        return "application/octet-stream";
    }

    ObjectNode blobJson(Blob blob) {
        ObjectNode json = Json.obj();
        String url = hostRoot + "blob/" + blob.id + "?token=" + blob.token;
        json.put("id", String.valueOf(blob.id));
        json.put("documentType", blob.documentType);
        json.put("fileName", blob.fileName);
        json.put("mimeType", blob.mimeType);
        json.put("signedUploadUrl", url);
        json.put("signedDownloadUrl", url);
        json.put("repoId", 0);
        json.put("uploaded", blob.bytes != null);
        return json;
    }

    /**
     * Attachments as the app sent them, matched to the files this server signed.
     */
    ArrayNode attachments(long patientId, JsonNode sent) {
        ArrayNode out = Json.arr();
        if (sent != null && sent.isArray()) {
            for (JsonNode attachment : sent) {
                Long id = Json.longValue(attachment, "id");
                Blob blob = id == null ? null : blobs.get(id);
                if (blob != null && headOf(blob.patientId) == headOf(patientId)) {
                    out.add(blobJson(blob));
                }
            }
        }
        return out;
    }

    Blob blob(long id) {
        Blob blob = blobs.get(id);
        if (blob == null) {
            throw new Fail(404, "BLOB_NOT_FOUND", "No file " + id);
        }
        return blob;
    }

    Blob signedBlob(long id, String token) {
        Blob blob = blob(id);
        if (token == null || !token.equals(blob.token)) {
            throw new Fail(403, "BAD_SIGNATURE", "The signed URL does not match");
        }
        return blob;
    }

    ObjectNode blobData(long patientId, long blobId) {
        Blob blob = blob(blobId);
        if (headOf(blob.patientId) != headOf(patientId)) {
            throw new Fail(403, "FORBIDDEN", "Not your family's file");
        }
        if (blob.bytes == null) {
            throw new Fail(404, "NOT_UPLOADED", "The file has not been uploaded yet");
        }
        ObjectNode json = Json.obj();
        json.put("id", blob.id);
        json.put("userId", blob.patientId);
        json.put("data", blob.bytes);
        return json;
    }

    // ---- devices

    void saveDevice(long userId, ObjectNode device, String regId) {
        ObjectNode stored = Json.copy(device);
        if (regId != null) {
            stored.put("registration_id", regId);
        }
        String key = Json.text(stored, "device_id");
        Map<String, ObjectNode> mine = devices.get(userId);
        if (mine == null) {
            mine = new LinkedHashMap<>();
            devices.put(userId, mine);
        }
        if (!stored.hasNonNull("id")) {
            stored.put("id", ids.incrementAndGet());
        }
        mine.put(key == null ? String.valueOf(stored.get("id").asLong()) : key, stored);
    }

    boolean deleteDevice(long userId, String deviceId) {
        Map<String, ObjectNode> mine = devices.get(userId);
        return mine != null && mine.remove(deviceId) != null;
    }

    List<String> devices(long userId) {
        List<String> out = new ArrayList<>();
        Map<String, ObjectNode> mine = devices.get(userId);
        if (mine != null) {
            for (ObjectNode device : mine.values()) {
                out.add(Json.write(device));
            }
        }
        return out;
    }

    // ---- credits

    List<ObjectNode> credits(long accountId) {
        List<ObjectNode> list = credits.get(accountId);
        if (list == null) {
            list = new ArrayList<>();
            credits.put(accountId, list);
        }
        return list;
    }

    long accountOf(long patientId) {
        return patient(headOf(patientId)).get("accountId").asLong();
    }

    ObjectNode addCredit(long accountId, String originCode, int amount, int validityDays) {
        ObjectNode credit = Json.obj();
        credit.put("id", ids.incrementAndGet());
        credit.put("updatedOnDate", Json.dateTime(Json.nowUtc()));
        credit.put("accountId", accountId);
        credit.put("originCode", originCode);
        credit.put("expiryDate", Json.dateTime(Json.nowUtc().plusDays(validityDays)));
        credit.put("totalCredits", amount);
        credit.put("creditsUsed", 0);
        credits(accountId).add(credit);
        return credit;
    }

    private static boolean usable(JsonNode credit) {
        String expiry = Json.text(credit, "expiryDate");
        return expiry == null || Json.parseDateTime(expiry).isAfter(Json.nowUtc());
    }

    int balance(long accountId, boolean cash) {
        int sum = 0;
        for (ObjectNode credit : credits(accountId)) {
            if (usable(credit) && cash == CASH_CREDIT.equals(Json.text(credit, "originCode"))) {
                sum += credit.get("totalCredits").asInt() - credit.get("creditsUsed").asInt();
            }
        }
        return sum;
    }

    /**
     * Takes amount from the account's cash or promotional credits, earliest expiry first.
     */
    void spend(long accountId, boolean cash, int amount) {
        List<ObjectNode> usableCredits = new ArrayList<>();
        for (ObjectNode credit : credits(accountId)) {
            if (usable(credit) && cash == CASH_CREDIT.equals(Json.text(credit, "originCode"))) {
                usableCredits.add(credit);
            }
        }
        usableCredits.sort((a, b) -> Json.text(a, "expiryDate").compareTo(Json.text(b, "expiryDate")));
        for (ObjectNode credit : usableCredits) {
            int left = credit.get("totalCredits").asInt() - credit.get("creditsUsed").asInt();
            int take = Math.min(left, amount);
            credit.put("creditsUsed", credit.get("creditsUsed").asInt() + take);
            amount -= take;
        }
    }

    ArrayNode creditsJson(long patientId) {
        ArrayNode out = Json.arr();
        for (ObjectNode credit : credits(accountOf(patientId))) {
            out.add(credit.deepCopy());
        }
        return out;
    }

    /**
     * Pays out what is left of a cash credit: FULL when none of it was used, PARTIAL otherwise,
     * NONE when nothing is left.
     */
    ObjectNode cashRefund(long patientId, long creditId) {
        ObjectNode credit = null;
        for (ObjectNode candidate : credits(accountOf(patientId))) {
            if (candidate.get("id").asLong() == creditId) {
                credit = candidate;
            }
        }
        if (credit == null) {
            throw new Fail(404, "CREDIT_NOT_FOUND", "No credit " + creditId);
        }
        if (!CASH_CREDIT.equals(Json.text(credit, "originCode"))) {
            throw new Fail(400, "NOT_REFUNDABLE", "Only cash credits can be refunded");
        }
        int used = credit.get("creditsUsed").asInt();
        int left = credit.get("totalCredits").asInt() - used;
        ObjectNode response = Json.obj();
        response.put("credit", BigDecimal.ZERO);
        response.put("cash", new BigDecimal(Math.max(left, 0)));
        response.put("status", left <= 0 ? "NONE" : used == 0 ? "FULL" : "PARTIAL");
        if (left > 0) {
            credit.put("creditsUsed", credit.get("totalCredits").asInt());
            deliver("refund of " + left + " INR to the account of patient " + headOf(patientId));
        }
        return response;
    }

    void applySignUpCode(long patientId, String code) {
        JsonNode found = null;
        for (JsonNode candidate : seed.path("signUpCodes")) {
            if (candidate.get("code").asText().equalsIgnoreCase(code)) {
                found = candidate;
            }
        }
        if (found == null) {
            throw new Fail(400, "INVALID_SIGNUP_CODE", "This sign-up code is not valid");
        }
        long account = accountOf(patientId);
        for (ObjectNode credit : credits(account)) {
            if (found.get("code").asText().equals(Json.text(credit, "originCode"))) {
                throw new Fail(400, "SIGNUP_CODE_USED", "This sign-up code was already applied");
            }
        }
        addCredit(account, found.get("code").asText(), found.get("credits").asInt(), found.path("validityDays").asInt(90));
    }

    // ---- virtual clinics and corporations

    void linkToVirtualClinic(long patientId, String pin, boolean isDefault) {
        ObjectNode patient = patient(patientId);
        if (isDefault || pin == null || pin.trim().isEmpty()) {
            patient.put("talmelorType", true);
            touch(patientId);
            return;
        }
        for (JsonNode clinic : seed.path("virtualClinics")) {
            if (clinic.get("pin").asText().equals(pin.trim())) {
                clinicOf.put(patientId, clinic);
                patient.put("virtualClinicType", true);
                touch(patientId);
                return;
            }
        }
        throw new Fail(400, "INVALID_PIN", "Invalid PIN");
    }

    JsonNode clinicOf(long patientId) {
        JsonNode clinic = clinicOf.get(patientId);
        return clinic != null ? clinic : clinicOf.get(headOf(patientId));
    }

    JsonNode corporation(String email) {
        if (email == null || !email.contains("@")) {
            return null;
        }
        String domain = email.substring(email.lastIndexOf('@') + 1).trim().toLowerCase(Locale.ROOT);
        for (JsonNode corporation : seed.path("corporations")) {
            if (corporation.get("domain").asText().equalsIgnoreCase(domain)) {
                return corporation;
            }
        }
        return null;
    }
}
