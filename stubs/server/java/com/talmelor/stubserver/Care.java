/*
 * Holds in memory the seed's doctors and the service requests, payments (keyed by request id),
 * cases and gateway transactions, taking new ids from the counter it is given, and builds the JSON
 * replies for the catalogue, articles and consultations. A request with a fee due gets routing
 * PAYMENT_PENDING and a Pay record; one without goes straight to REQUESTED. A capture, covered
 * either by credits and promo discount or by a recorded gateway transaction, spends the account's
 * credits and moves the request to REQUESTED or REQUESTED_EXCLUSIVE. accept then turns a waiting
 * or rescheduled request into a new or followed case; addPost, close and rate add to that case,
 * and only a case's first rating changes the doctor's average. While a payment is INITIATED its
 * amounts are not stored but worked out again by paymentJson from the promo code and current
 * balances, and settle fixes them from that JSON.
 */
package com.talmelor.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talmelor.stubserver.Json.Fail;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Part of the stand-in for the app's REST server: doctors, specialities and fees from the seed,
 * articles and promo codes, and the life of a consultation: service request, payment, case with
 * its posts, rating. Callers hold the server lock.
 */
final class Care {

    private static final List<String> WAITING = Arrays.asList("REQUESTED", "REQUESTED_EXCLUSIVE", "REQUESTED_RETAINED");
    private static final List<String> ENDED = Arrays.asList("CLOSED", "UNRESOLVED", "DUPLICATE", "REJECTED", "INVALID", "PURGE");

    private final JsonNode seed;
    private final AtomicLong ids;
    private final Accounts accounts;
    private final Map<Long, ObjectNode> doctors = new LinkedHashMap<>();
    private final Map<Long, ObjectNode> requests = new LinkedHashMap<>();
    private final Map<Long, Pay> payments = new LinkedHashMap<>();
    private final Map<Long, ObjectNode> cases = new LinkedHashMap<>();
    private final Map<String, Integer> gatewayPayments = new LinkedHashMap<>();

    Care(JsonNode seed, AtomicLong ids, Accounts accounts) {
        this.seed = seed;
        this.ids = ids;
        this.accounts = accounts;
        for (JsonNode doctor : seed.path("doctors")) {
            doctors.put(doctor.get("id").asLong(), Json.copy(doctor));
        }
    }

    /**
     * A payment's state; its Payment JSON is worked out from this and the account's credits.
     */
    static final class Pay {
        long id;
        long requestId;
        long patientId;
        int total;
        String speciality;
        JsonNode promoCode;
        boolean usePromoCredit;
        String status = "INITIATED";
        int paidAmount;
        int cashUsed;
        int promoCreditUsed;
        String transactionId;
    }

    private Integer minAppVersion;

    int minAppVersion() {
        return minAppVersion != null ? minAppVersion : seed.path("minAppVersion").asInt(1);
    }

    void setMinAppVersion(int version) {
        minAppVersion = version;
    }

    // ---- doctors and the catalogue

    ObjectNode doctor(long id) {
        ObjectNode doctor = doctors.get(id);
        if (doctor == null) {
            throw new Fail(404, "DOCTOR_NOT_FOUND", "No doctor " + id);
        }
        return doctor;
    }

    void setAvailable(long id, boolean available) {
        doctor(id).put("available", available);
    }

    boolean isDoctor(long id) {
        return doctors.containsKey(id);
    }

    String doctorName(long id) {
        ObjectNode doctor = doctor(id);
        return (Json.text(doctor, "salutation") == null ? "" : Json.text(doctor, "salutation") + " ")
                + Json.text(doctor, "firstName") + " " + Json.text(doctor, "lastName");
    }

    private static List<String> strings(JsonNode array) {
        List<String> out = new ArrayList<>();
        for (JsonNode item : array) {
            out.add(item.asText());
        }
        return out;
    }

    JsonNode specialityFees(String speciality) {
        for (JsonNode fees : seed.path("specialities")) {
            if (fees.get("speciality").asText().equals(speciality)) {
                return fees;
            }
        }
        return null;
    }

    private ObjectNode doctorRating(ObjectNode doctor) {
        ObjectNode rating = Json.obj();
        rating.put("rating", doctor.path("rating").floatValue());
        rating.put("numberOfRatings", doctor.path("numberOfRatings").asLong());
        return rating;
    }

    private static ObjectNode fees(JsonNode source) {
        ObjectNode fee = Json.obj();
        for (String medium : new String[]{"emailFee", "phoneFee", "videoFee", "chatFee"}) {
            fee.put(medium, Json.money(source, medium));
        }
        return fee;
    }

    /**
     * The fees of a speciality, or of a doctor when given, as a ConsultationFee.
     */
    ObjectNode consultationFee(String speciality, JsonNode doctorFee) {
        JsonNode base = specialityFees(speciality);
        JsonNode source = doctorFee != null ? doctorFee : base;
        ObjectNode fee = Json.obj();
        for (String medium : new String[]{"email", "phone", "video", "chat"}) {
            fee.put(medium + "Fee", Json.money(source, medium + "Fee"));
            fee.put(medium + "DisplayFee", Json.money(source, medium + "Fee"));
            fee.put(medium + "Validity", base == null ? 7 : base.path("validityInDays").asInt(7));
        }
        fee.put("followUpFee", Json.money(source, "followUpFee"));
        fee.put("displayFeeCurrency", "INR");
        fee.put("speciality", speciality);
        if (doctorFee != null) {
            fee.set("doctorFee", fees(doctorFee));
        }
        return fee;
    }

    ObjectNode doctorJson(long id) {
        ObjectNode doctor = doctor(id);
        ObjectNode json = Json.obj();
        json.put("id", id);
        json.put("firstName", Json.text(doctor, "firstName"));
        json.put("lastName", Json.text(doctor, "lastName"));
        json.put("salutation", Json.text(doctor, "salutation"));
        json.put("gender", Json.text(doctor, "gender"));
        json.put("international", false);
        json.putArray("roles").add("DOCTOR");
        json.put("availability", doctor.path("available").asBoolean() ? "AVAILABLE" : null);
        json.set("fee", doctor.hasNonNull("fee") ? fees(doctor.get("fee")) : null);
        json.put("intro", Json.text(doctor, "intro"));
        List<String> qualifications = strings(doctor.path("qualifications"));
        json.put("graduation", qualifications.isEmpty() ? null : qualifications.get(0));
        json.put("postGraduation", qualifications.size() < 2 ? null : qualifications.get(1));
        json.set("doctorRating", doctorRating(doctor));
        json.set("specialities", doctor.path("specialities").deepCopy());
        json.put("registrationStatus", "ACTIVE");
        return json;
    }

    private int queueOf(long doctorId) {
        int queue = 0;
        for (ObjectNode request : requests.values()) {
            Long assigned = Json.longValue(request.get("referredDoctor"), "id");
            if (assigned != null && assigned == doctorId && WAITING.contains(request.get("routingStatus").asText())) {
                queue++;
            }
        }
        return queue;
    }

    /**
     * The next day the doctor works, from today on.
     */
    private ObjectNode nextShift(ObjectNode doctor) {
        JsonNode shift = doctor.get("shift");
        if (shift == null) {
            return null;
        }
        List<String> days = strings(shift.path("days"));
        for (int ahead = 0; ahead < 7; ahead++) {
            LocalDate day = LocalDate.now().plusDays(ahead);
            if (days.contains(day.getDayOfWeek().name())) {
                ObjectNode next = Json.obj();
                next.put("status", doctor.path("available").asBoolean() ? "AVAILABLE" : null);
                next.put("shiftDate", Json.date(day));
                next.put("shiftStartTime", Json.text(shift, "startTime"));
                next.put("shiftEndTime", Json.text(shift, "endTime"));
                return next;
            }
        }
        return null;
    }

    ObjectNode publicProfile(long id, boolean withQueue) {
        ObjectNode doctor = doctor(id);
        ObjectNode profile = Json.obj();
        profile.put("doctorId", id);
        profile.put("name", doctorName(id));
        profile.put("profilePhoto", Json.text(doctor, "profilePhoto"));
        profile.put("gender", Json.text(doctor, "gender"));
        profile.put("experienceInYears", doctor.path("experienceInYears").asInt());
        if (withQueue) {
            profile.put("patientQueue", queueOf(id));
        }
        profile.set("doctorRating", doctorRating(doctor));
        profile.set("nextShiftDetails", nextShift(doctor));
        ArrayNode slots = profile.putArray("shift");
        JsonNode shift = doctor.get("shift");
        if (shift != null) {
            ObjectNode slot = slots.addObject();
            slot.put("id", id);
            slot.put("startTime", Json.text(shift, "startTime"));
            slot.put("endTime", Json.text(shift, "endTime"));
            slot.set("acceptedMediums", shift.path("mediums").deepCopy());
            List<String> days = strings(shift.path("days"));
            for (DayOfWeek day : DayOfWeek.values()) {
                slot.put(day.name().toLowerCase(Locale.ROOT), days.contains(day.name()));
            }
        }
        List<String> specialities = strings(doctor.path("specialities"));
        profile.set("consultationFee", doctor.hasNonNull("fee")
                ? consultationFee(specialities.isEmpty() ? "GENERAL" : specialities.get(0), doctor.get("fee")) : null);
        profile.set("specialities", doctor.path("specialities").deepCopy());
        profile.set("languages", doctor.path("languages").deepCopy());
        ArrayNode qualifications = profile.putArray("qualifications");
        for (String course : strings(doctor.path("qualifications"))) {
            qualifications.addObject().put("courseName", course);
        }
        return profile;
    }

    /**
     * POST public/doctor: doctors matching every filter (a filter matches when any of its values
     * does), available first, then by rating; pages count from 1.
     */
    ArrayNode findDoctors(JsonNode filters, Integer pageNum, Integer pageSize, boolean withQueue, JsonNode clinic) {
        List<ObjectNode> found = new ArrayList<>();
        Set<Long> clinicDoctors = new LinkedHashSet<>();
        if (clinic != null) {
            for (JsonNode id : clinic.path("doctorIds")) {
                clinicDoctors.add(id.asLong());
            }
        }
        for (ObjectNode doctor : doctors.values()) {
            if ((clinic == null || clinicDoctors.contains(doctor.get("id").asLong())) && matches(doctor, filters)) {
                found.add(doctor);
            }
        }
        found.sort(Comparator.comparing((ObjectNode d) -> !d.path("available").asBoolean())
                .thenComparing(d -> -d.path("rating").asDouble())
                .thenComparing(d -> d.get("id").asLong()));
        return page(found, pageNum, pageSize, withQueue);
    }

    private ArrayNode page(List<ObjectNode> found, Integer pageNum, Integer pageSize, boolean withQueue) {
        int from = 0;
        int to = found.size();
        if (pageNum != null && pageSize != null && pageSize > 0) {
            from = Math.min(found.size(), Math.max(0, pageNum - 1) * pageSize);
            to = Math.min(found.size(), from + pageSize);
        }
        ArrayNode out = Json.arr();
        for (ObjectNode doctor : found.subList(from, to)) {
            out.add(publicProfile(doctor.get("id").asLong(), withQueue));
        }
        return out;
    }

    private static boolean matches(ObjectNode doctor, JsonNode filters) {
        if (filters == null || !filters.isArray()) {
            return true;
        }
        for (JsonNode filter : filters) {
            String type = Json.text(filter, "filterType");
            JsonNode values = filter.path("values");
            if (values.size() == 0 || type == null) {
                continue;
            }
            boolean any = false;
            for (JsonNode value : values) {
                if ("SPECIALITY".equals(type)) {
                    any |= strings(doctor.path("specialities")).contains(value.asText());
                } else if ("LANGUAGE".equals(type)) {
                    String language = value.isObject() ? Json.text(value, "language") : value.asText();
                    for (String spoken : strings(doctor.path("languages"))) {
                        any |= spoken.equalsIgnoreCase(language);
                    }
                } else if ("STATUS".equals(type)) {
                    any |= "AVAILABLE".equals(value.asText()) && doctor.path("available").asBoolean();
                } else if ("RATING".equals(type)) {
                    any |= doctor.path("rating").asDouble() >= value.asDouble();
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    ArrayNode searchDoctors(String name) {
        List<ObjectNode> found = new ArrayList<>();
        String wanted = name == null ? "" : name.trim().toLowerCase(Locale.ROOT);
        for (ObjectNode doctor : doctors.values()) {
            String full = (Json.text(doctor, "firstName") + " " + Json.text(doctor, "lastName")).toLowerCase(Locale.ROOT);
            if (!wanted.isEmpty() && full.contains(wanted)) {
                found.add(doctor);
            }
        }
        return page(found, null, null, true);
    }

    ArrayNode featuredDoctors(Integer limit) {
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode doctor : doctors.values()) {
            if (doctor.path("featured").asBoolean()) {
                found.add(doctor);
            }
        }
        return page(found, limit == null ? null : 1, limit, true);
    }

    ArrayNode specialities(String search, Boolean withDoctorsOnly) {
        ArrayNode out = Json.arr();
        String wanted = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
        for (JsonNode fees : seed.path("specialities")) {
            String speciality = fees.get("speciality").asText();
            boolean hasDoctor = false;
            for (ObjectNode doctor : doctors.values()) {
                hasDoctor |= strings(doctor.path("specialities")).contains(speciality);
            }
            if ((withDoctorsOnly == null || !withDoctorsOnly || hasDoctor)
                    && speciality.toLowerCase(Locale.ROOT).replace('_', ' ').contains(wanted)) {
                out.add(speciality);
            }
        }
        return out;
    }

    ArrayNode onlineSpecialities() {
        Set<String> online = new LinkedHashSet<>();
        for (ObjectNode doctor : doctors.values()) {
            if (doctor.path("available").asBoolean()) {
                online.addAll(strings(doctor.path("specialities")));
            }
        }
        ArrayNode out = Json.arr();
        for (String speciality : online) {
            out.add(speciality);
        }
        return out;
    }

    ArrayNode consultationFees() {
        ArrayNode out = Json.arr();
        for (JsonNode fees : seed.path("specialities")) {
            if (!"FREE_CONSULT".equals(fees.get("speciality").asText())) {
                out.add(consultationFee(fees.get("speciality").asText(), null));
            }
        }
        return out;
    }

    ArrayNode servicePlanSpecialities() {
        ArrayNode out = Json.arr();
        int index = 0;
        for (JsonNode fees : seed.path("specialities")) {
            ObjectNode plan = out.addObject();
            plan.put("id", ++index);
            plan.put("speciality", fees.get("speciality").asText());
            plan.put("fee", Json.money(fees, "emailFee"));
            plan.put("validityInDays", fees.path("validityInDays").asInt(7));
        }
        return out;
    }

    ArrayNode languages() {
        ArrayNode out = Json.arr();
        for (JsonNode language : seed.path("languages")) {
            out.addObject().put("language", language.asText());
        }
        return out;
    }

    ArrayNode featuredPromoCodes(int limit) {
        ArrayNode out = Json.arr();
        for (JsonNode promo : seed.path("promoCodes")) {
            if (promo.path("featured").asBoolean() && out.size() < limit) {
                ObjectNode banner = out.addObject();
                banner.put("id", promo.get("id").asLong());
                banner.put("name", Json.text(promo, "name"));
                banner.put("code", Json.text(promo, "code"));
                ArrayNode specialities = banner.putArray("speciality");
                int index = 0;
                for (String speciality : strings(promo.path("specialities"))) {
                    ObjectNode item = specialities.addObject();
                    item.put("id", ++index);
                    item.put("speciality", speciality);
                }
            }
        }
        return out;
    }

    // ---- articles

    private static ObjectNode content(JsonNode article) {
        ObjectNode content = Json.copy(article);
        content.remove("body");
        return content;
    }

    ArrayNode articles(Integer pageNum, Integer pageSize) {
        List<JsonNode> all = new ArrayList<>();
        for (JsonNode article : seed.path("articles")) {
            all.add(article);
        }
        all.sort(Comparator.comparing((JsonNode a) -> Json.text(a, "createdOnDate")).reversed());
        int from = 0;
        int to = all.size();
        if (pageNum != null && pageSize != null && pageSize > 0) {
            from = Math.min(all.size(), Math.max(0, pageNum - 1) * pageSize);
            to = Math.min(all.size(), from + pageSize);
        }
        ArrayNode out = Json.arr();
        for (JsonNode article : all.subList(from, to)) {
            out.add(content(article));
        }
        return out;
    }

    private JsonNode article(String id) {
        for (JsonNode article : seed.path("articles")) {
            if (article.get("id").asText().equals(id)) {
                return article;
            }
        }
        throw new Fail(404, "CONTENT_NOT_FOUND", "No article " + id);
    }

    ObjectNode articleContent(String id) {
        return content(article(id));
    }

    ObjectNode articleBody(String id) {
        ObjectNode body = Json.obj();
        body.put("contentBody", Json.text(article(id), "body"));
        return body;
    }

    // ---- service requests

    ObjectNode request(long id) {
        ObjectNode request = requests.get(id);
        if (request == null) {
            throw new Fail(404, "REQUEST_NOT_FOUND", "No request " + id);
        }
        return request;
    }

    private static String feeField(String medium) {
        if ("PHONE".equals(medium)) {
            return "phoneFee";
        } else if ("VIDEO".equals(medium)) {
            return "videoFee";
        } else if ("CHAT".equals(medium) || "SMS".equals(medium)) {
            return "chatFee";
        }
        return "emailFee";
    }

    private boolean hasOpenFreeConsult(long patientId) {
        List<Long> family = accounts.family(patientId);
        for (ObjectNode request : requests.values()) {
            if ("FREE".equals(Json.text(request, "serviceClass"))
                    && family.contains(request.get("patient").get("id").asLong())
                    && !ENDED.contains(request.get("routingStatus").asText())) {
                Long caseId = Json.longValue(request, "medicalCaseId");
                if (caseId == null || "OPEN".equals(Json.text(cases.get(caseId), "status"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * POST patient/{p}/request-with-patient-history/ and request-followup: the request, with its
     * payment when a fee is due. A request for a new dependant first adds the dependant.
     */
    ObjectNode createRequest(long pathPatientId, ObjectNode data, boolean followUp) {
        long patientId = pathPatientId;
        if (Json.flag(data, "requestForDependent")) {
            ObjectNode dependent = Json.obj();
            dependent.put("firstName", Json.text(data, "firstName"));
            dependent.put("lastName", Json.text(data, "lastName"));
            dependent.put("relationshipType", Json.text(data, "relationshipType"));
            if (data.hasNonNull("patientProfile")) {
                dependent.set("patientProfile", data.get("patientProfile"));
            }
            patientId = accounts.createDependent(accounts.headOf(pathPatientId), dependent);
        } else {
            keepPatientHistory(patientId, data);
        }
        String serviceClass = data.hasNonNull("serviceClass") ? data.get("serviceClass").asText() : "PREMIUM";
        if ("FREE".equals(serviceClass) && hasOpenFreeConsult(patientId)) {
            throw new Fail(403, "FREE_CONSULT_EXCEEDED", "You have used your free consultation; it is still open");
        }
        String speciality = data.hasNonNull("assignedSpeciality") ? data.get("assignedSpeciality").asText() : "GENERAL";
        String medium = data.hasNonNull("medium") ? data.get("medium").asText() : "WEB";
        Long doctorId = Json.longValue(data, "assignedDoctor");
        Long caseId = Json.longValue(data, "caseId");
        if (followUp && (caseId == null || !cases.containsKey(caseId))) {
            throw new Fail(400, "CASE_MISSING", "A follow-up needs the case it follows");
        }
        if (doctorId != null) {
            doctor(doctorId);
        }
        long id = ids.incrementAndGet();
        ObjectNode request = Json.obj();
        request.put("id", id);
        request.put("updatedOnDate", Json.dateTime(Json.nowUtc()));
        request.put("type", "PATIENT");
        request.put("status", "NEW");
        request.put("title", Json.text(data, "title"));
        request.put("summary", Json.text(data, "summary"));
        request.put("speciality", speciality);
        request.put("medium", medium);
        request.put("requestTime", data.hasNonNull("requestTime") ? data.get("requestTime").asText() : Json.dateTime(Json.nowUtc()));
        request.set("referredDoctor", doctorId == null ? null : doctorJson(doctorId));
        request.set("fileAttachments", accounts.attachments(patientId, data.get("attachments")));
        request.set("patient", accounts.patientJson(patientId));
        request.put("phoneNumber", international(Json.text(data, "phone")));
        request.put("email", Json.text(accounts.patient(patientId).get("contactInfo"), "email"));
        request.putNull("paymentId");
        request.putNull("medicalCaseId");
        request.put("virtualClinicRequest", accounts.clinicOf(patientId) != null && doctorId != null);
        request.put("delayed", false);
        request.put("currency", "INR");
        request.put("serviceClass", followUp ? "PREMIUM" : serviceClass);
        request.put("patientServiceRequestType", followUp ? "FOLLOW_UP" : doctorId != null ? "PICK_A_DOCTOR" : "NEW");
        if (caseId != null) {
            request.put("caseId", caseId);
        }
        BigDecimal fee = BigDecimal.ZERO;
        if (!"FREE".equals(serviceClass) || followUp) {
            JsonNode source = doctorId != null && doctor(doctorId).hasNonNull("fee") ? doctor(doctorId).get("fee") : specialityFees(speciality);
            fee = Json.money(source, followUp ? "followUpFee" : feeField(medium));
        }
        request.put("fee", fee);
        request.put("feeToDisplay", fee);
        requests.put(id, request);
        ObjectNode response = Json.obj();
        if ("FREE".equals(serviceClass) && !followUp || followUp && fee.signum() == 0) {
            route(request, "REQUESTED");
            response.set("request", requestJson(request));
            response.putNull("payment");
        } else {
            route(request, "PAYMENT_PENDING");
            Pay pay = new Pay();
            pay.id = ids.incrementAndGet();
            pay.requestId = id;
            pay.patientId = patientId;
            pay.total = fee.setScale(0, RoundingMode.CEILING).intValue();
            pay.speciality = speciality;
            payments.put(id, pay);
            request.put("paymentId", pay.id);
            response.set("request", requestJson(request));
            response.set("payment", paymentJson(pay));
        }
        return response;
    }

    private void keepPatientHistory(long patientId, ObjectNode data) {
        if (data.hasNonNull("firstName") && accounts.patient(patientId).get("firstName").isNull()) {
            ObjectNode names = Json.obj();
            names.put("firstName", Json.text(data, "firstName"));
            names.put("lastName", Json.text(data, "lastName"));
            accounts.updatePatient(patientId, names);
        }
        if (data.hasNonNull("patientProfile")) {
            accounts.setProfile(patientId, (ObjectNode) data.get("patientProfile"));
        }
        JsonNode medicines = data.get("prescriptionMedicines");
        if (medicines != null && medicines.isArray()) {
            for (JsonNode medicine : medicines) {
                if (!medicine.hasNonNull("id")) {
                    accounts.addPrescription(patientId, medicine, null);
                }
            }
        }
    }

    /**
     * A request's phone is kept in international form: "+", country code, number.
     */
    private static String international(String phone) {
        return phone == null ? null : "+" + phone.replaceAll("[^0-9]", "");
    }

    private static void route(ObjectNode request, String routingStatus) {
        request.put("routingStatus", routingStatus);
        request.put("status", "CLOSED".equals(routingStatus) || "UNRESOLVED".equals(routingStatus) || "DUPLICATE".equals(routingStatus)
                ? "CLOSED" : "PURGE".equals(routingStatus) ? "PURGED" : "NEW");
        request.put("updatedOnDate", Json.dateTime(Json.nowUtc()));
    }

    ObjectNode requestOf(long sessionUser, long patientId, long requestId) {
        accounts.requireFamily(sessionUser, patientId);
        ObjectNode request = request(requestId);
        if (accounts.headOf(request.get("patient").get("id").asLong()) != accounts.headOf(patientId)) {
            throw new Fail(403, "FORBIDDEN", "Not your family's request");
        }
        return request;
    }

    /**
     * PUT …/request-with-patient-history/{r}: a request not yet taken by a doctor can be changed.
     */
    ObjectNode updateRequest(ObjectNode request, ObjectNode data) {
        if (!request.get("medicalCaseId").isNull() || ENDED.contains(request.get("routingStatus").asText())) {
            throw new Fail(400, "REQUEST_LOCKED", "This request can no longer be changed");
        }
        long patientId = request.get("patient").get("id").asLong();
        keepPatientHistory(patientId, data);
        if (data.hasNonNull("summary")) {
            request.put("summary", Json.text(data, "summary"));
        }
        if (data.hasNonNull("phone")) {
            request.put("phoneNumber", international(Json.text(data, "phone")));
        }
        ArrayNode attachments = accounts.attachments(patientId, data.get("attachments"));
        if (attachments.size() > 0) {
            request.set("fileAttachments", attachments);
        }
        request.put("updatedOnDate", Json.dateTime(Json.nowUtc()));
        return requestJson(request);
    }

    /**
     * GET patient/{p}/payment/request/{r}: the payment only while it is still due.
     */
    ObjectNode paymentFor(ObjectNode request) {
        ObjectNode response = Json.obj();
        response.set("request", requestJson(request));
        Pay pay = payments.get(request.get("id").asLong());
        response.set("payment", pay != null && "INITIATED".equals(pay.status)
                && !ENDED.contains(request.get("routingStatus").asText()) ? paymentJson(pay) : null);
        return response;
    }

    String purge(ObjectNode request) {
        String routing = request.get("routingStatus").asText();
        if (!request.get("medicalCaseId").isNull() || ENDED.contains(routing) || "ASSIGNED".equals(routing)) {
            return "false";
        }
        route(request, "PURGE");
        Pay pay = payments.get(request.get("id").asLong());
        if (pay != null && "RECEIVED".equals(pay.status)) {
            long account = accounts.accountOf(pay.patientId);
            if (pay.paidAmount + pay.cashUsed > 0) {
                accounts.addCredit(account, Accounts.CASH_CREDIT, pay.paidAmount + pay.cashUsed, 365);
            }
            if (pay.promoCreditUsed > 0) {
                accounts.addCredit(account, "PROMO_REFUND", pay.promoCreditUsed, 90);
            }
            pay.status = "FAILED";
        }
        return "true";
    }

    void reschedule(ObjectNode request, ObjectNode body) {
        if (!request.get("medicalCaseId").isNull() || ENDED.contains(request.get("routingStatus").asText())) {
            throw new Fail(400, "REQUEST_LOCKED", "This request can no longer be rescheduled");
        }
        if (body.hasNonNull("rescheduleTime")) {
            request.put("requestTime", Json.text(body, "rescheduleTime"));
        }
        if (body.hasNonNull("summary")) {
            request.put("summary", Json.text(body, "summary"));
        }
        route(request, "RESCHEDULED");
    }

    ArrayNode familyRequests(long patientId) {
        List<Long> family = accounts.family(patientId);
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode request : requests.values()) {
            if (family.contains(request.get("patient").get("id").asLong()) && request.get("medicalCaseId").isNull()
                    && !ENDED.contains(request.get("routingStatus").asText())) {
                found.add(request);
            }
        }
        Collections.reverse(found);
        ArrayNode out = Json.arr();
        for (ObjectNode request : found) {
            out.add(requestJson(request));
        }
        return out;
    }

    /**
     * A request as sent: with its patient as they are now.
     */
    ObjectNode requestJson(ObjectNode request) {
        ObjectNode json = request.deepCopy();
        json.set("patient", accounts.patientJson(request.get("patient").get("id").asLong()));
        return json;
    }

    /**
     * Requests waiting for a doctor, as the doctors' side sees them.
     */
    List<Long> waitingRequests() {
        List<Long> out = new ArrayList<>();
        for (ObjectNode request : requests.values()) {
            if (WAITING.contains(request.get("routingStatus").asText())) {
                out.add(request.get("id").asLong());
            }
        }
        return out;
    }

    // ---- payments

    private JsonNode promoCode(String code) {
        for (JsonNode promo : seed.path("promoCodes")) {
            if (promo.get("code").asText().equalsIgnoreCase(code)) {
                return promo;
            }
        }
        return null;
    }

    ObjectNode paymentJson(Pay pay) {
        long account = accounts.accountOf(pay.patientId);
        int promoDiscount = 0;
        if (pay.promoCode != null) {
            int discount = Json.money(pay.promoCode, "discount").intValue();
            promoDiscount = "PERCENT".equals(Json.text(pay.promoCode, "discountType")) ? pay.total * discount / 100 : discount;
            promoDiscount = Math.min(promoDiscount, pay.total);
        }
        int promoCredits;
        int cash;
        if ("INITIATED".equals(pay.status)) {
            promoCredits = pay.usePromoCredit ? Math.min(accounts.balance(account, false), pay.total - promoDiscount) : 0;
            cash = Math.min(accounts.balance(account, true), pay.total - promoDiscount - promoCredits);
        } else {
            promoCredits = pay.promoCreditUsed;
            cash = pay.cashUsed;
        }
        int toPay = "INITIATED".equals(pay.status) ? pay.total - promoDiscount - promoCredits - cash : 0;
        ObjectNode json = Json.obj();
        json.put("id", pay.id);
        json.set("promoCode", pay.promoCode == null ? null : promoCodeJson(pay.promoCode));
        json.set("paymentGateway", seed.get("paymentGateway").deepCopy());
        json.put("status", pay.status);
        json.put("totalAmount", pay.total);
        json.put("paidAmount", pay.paidAmount);
        json.put("currency", "INR");
        json.put("amountToPay", new BigDecimal(toPay));
        json.put("creditAmount", new BigDecimal(promoCredits + cash));
        json.put("cashCredits", new BigDecimal(cash));
        json.put("promotionalCredits", new BigDecimal(promoCredits));
        json.put("promoCodeDiscount", new BigDecimal(promoDiscount));
        json.put("displayTotalAmount", new BigDecimal(pay.total));
        json.put("displayAmountToPay", new BigDecimal(toPay));
        json.put("displayPaidAmount", new BigDecimal(pay.paidAmount));
        json.put("totalAmountToDisplay", new BigDecimal(pay.total));
        json.put("amountToPayToDisplay", new BigDecimal(toPay));
        json.put("paidAmountToDisplay", new BigDecimal(pay.paidAmount));
        json.put("creditAmountToDisplay", new BigDecimal(promoCredits + cash));
        json.put("promoCodeDiscountToDisplay", new BigDecimal(promoDiscount));
        json.put("promotionalCreditsToDisplay", new BigDecimal(promoCredits));
        json.put("cashCreditsToDisplay", new BigDecimal(cash));
        json.put("discountType", pay.promoCode != null ? "PROMO_CODE" : promoCredits > 0 ? "PROMO_CREDIT" : null);
        json.put("transactionId", pay.transactionId);
        return json;
    }

    private static ObjectNode promoCodeJson(JsonNode promo) {
        ObjectNode json = Json.obj();
        json.put("id", promo.get("id").asLong());
        json.put("name", Json.text(promo, "name"));
        json.put("code", Json.text(promo, "code"));
        json.put("discountType", Json.text(promo, "discountType"));
        json.put("discount", Json.money(promo, "discount"));
        json.put("client", "ALL");
        return json;
    }

    private Pay duePayment(ObjectNode request) {
        Pay pay = payments.get(request.get("id").asLong());
        if (pay == null) {
            throw new Fail(400, "NO_PAYMENT", "Nothing to pay for this request");
        }
        if (!"INITIATED".equals(pay.status) || ENDED.contains(request.get("routingStatus").asText())) {
            throw new Fail(400, "PAYMENT_CLOSED", "This payment is already settled");
        }
        return pay;
    }

    ObjectNode applyPromoCode(ObjectNode request, String code) {
        Pay pay = duePayment(request);
        JsonNode promo = promoCode(code);
        if (promo == null) {
            throw new Fail(400, "INVALID_PROMO_CODE", "Invalid promo code");
        }
        List<String> specialities = strings(promo.path("specialities"));
        if (!specialities.isEmpty() && !specialities.contains(pay.speciality)) {
            throw new Fail(400, "PROMO_CODE_NOT_APPLICABLE", "This promo code is not valid for this speciality");
        }
        pay.promoCode = promo;
        return paymentJson(pay);
    }

    ObjectNode applyPromoCredit(ObjectNode request) {
        Pay pay = duePayment(request);
        if (accounts.balance(accounts.accountOf(pay.patientId), false) <= 0) {
            throw new Fail(400, "NO_PROMO_CREDIT", "You have no promotional credits");
        }
        pay.usePromoCredit = true;
        return paymentJson(pay);
    }

    ObjectNode resetPayment(ObjectNode request) {
        Pay pay = duePayment(request);
        pay.promoCode = null;
        pay.usePromoCredit = false;
        return paymentJson(pay);
    }

    /**
     * patient/{p}/request/{r}/payment/capture: settles a payment that credits and discounts cover.
     */
    ObjectNode captureCovered(ObjectNode request) {
        Pay pay = duePayment(request);
        ObjectNode json = paymentJson(pay);
        if (json.get("amountToPay").intValue() > 0) {
            throw new Fail(400, "PAYMENT_DUE", "Still to pay: " + json.get("amountToPay").intValue() + " INR");
        }
        settle(pay, json, 0, null);
        return paymentJson(pay);
    }

    void recordGatewayPayment(String transactionId, int amount) {
        gatewayPayments.put(transactionId, amount);
    }

    /**
     * common/payment/{id}/capture: settles a payment once the gateway's transaction covers it.
     */
    ObjectNode captureGateway(long sessionUser, long paymentId, ObjectNode capture) {
        Pay pay = null;
        for (Pay candidate : payments.values()) {
            if (candidate.id == paymentId) {
                pay = candidate;
            }
        }
        if (pay == null) {
            throw new Fail(404, "PAYMENT_NOT_FOUND", "No payment " + paymentId);
        }
        accounts.requireFamily(sessionUser, pay.patientId);
        ObjectNode request = request(pay.requestId);
        duePayment(request);
        ObjectNode json = paymentJson(pay);
        String transaction = Json.text(capture, "transactionId");
        Integer paid = transaction == null ? null : gatewayPayments.get(transaction);
        int due = json.get("amountToPay").intValue();
        if (paid == null || paid < due) {
            throw new Fail(400, "PAYMENT_NOT_RECEIVED", "The gateway has no payment for this transaction");
        }
        gatewayPayments.remove(transaction);
        settle(pay, json, due, transaction);
        return paymentJson(pay);
    }

    private void settle(Pay pay, ObjectNode json, int paid, String transactionId) {
        long account = accounts.accountOf(pay.patientId);
        pay.promoCreditUsed = json.get("promotionalCredits").intValue();
        pay.cashUsed = json.get("cashCredits").intValue();
        accounts.spend(account, false, pay.promoCreditUsed);
        accounts.spend(account, true, pay.cashUsed);
        pay.paidAmount = paid;
        pay.transactionId = transactionId;
        pay.status = "RECEIVED";
        ObjectNode request = request(pay.requestId);
        route(request, request.get("referredDoctor").isNull() ? "REQUESTED" : "REQUESTED_EXCLUSIVE");
    }

    // ---- cases

    ObjectNode caseNode(long id) {
        ObjectNode medicalCase = cases.get(id);
        if (medicalCase == null) {
            throw new Fail(404, "CASE_NOT_FOUND", "No case " + id);
        }
        return medicalCase;
    }

    ObjectNode caseOf(long sessionUser, long patientId, long caseId) {
        accounts.requireFamily(sessionUser, patientId);
        ObjectNode medicalCase = caseNode(caseId);
        if (accounts.headOf(medicalCase.get("patientId").asLong()) != accounts.headOf(patientId)) {
            throw new Fail(403, "FORBIDDEN", "Not your family's case");
        }
        return medicalCase;
    }

    private ObjectNode post(String type, long patientId, Long doctorId, Long requestId) {
        ObjectNode post = Json.obj();
        post.put("id", ids.incrementAndGet());
        post.put("postType", type);
        post.put("postTime", Json.dateTime(Json.nowUtc()));
        post.put("updatedOnDate", Json.dateTime(Json.nowUtc()));
        post.put("medium", "WEB");
        post.put("patientId", patientId);
        post.set("doctor", doctorId == null ? null : doctorJson(doctorId));
        if (requestId != null) {
            post.put("serviceRequestId", requestId);
        }
        return post;
    }

    /**
     * A doctor takes a waiting request: a new case, or the followed case again, and the request
     * moves to CASE_CREATED. Returns the case.
     */
    ObjectNode accept(long requestId, Long doctorId) {
        ObjectNode request = request(requestId);
        if (!WAITING.contains(request.get("routingStatus").asText()) && !"RESCHEDULED".equals(request.get("routingStatus").asText())) {
            throw new Fail(400, "NOT_WAITING", "Request " + requestId + " is " + request.get("routingStatus").asText());
        }
        String speciality = request.get("speciality").asText();
        Long doctor = doctorId != null ? doctorId : Json.longValue(request.get("referredDoctor"), "id");
        for (int pass = 0; pass < 2 && doctor == null; pass++) {
            for (ObjectNode candidate : doctors.values()) {
                if (doctor == null && strings(candidate.path("specialities")).contains(speciality)
                        && (pass == 1 || candidate.path("available").asBoolean())) {
                    doctor = candidate.get("id").asLong();
                }
            }
        }
        if (doctor == null) {
            doctor = doctors.keySet().iterator().next();
        }
        long patientId = request.get("patient").get("id").asLong();
        Long followed = Json.longValue(request, "caseId");
        ObjectNode medicalCase;
        ObjectNode post;
        if (followed != null && cases.containsKey(followed)) {
            medicalCase = cases.get(followed);
            post = post("FOLLOWUP_POST", patientId, null, requestId);
        } else {
            long caseId = ids.incrementAndGet();
            medicalCase = Json.obj();
            medicalCase.put("id", caseId);
            medicalCase.put("patientId", patientId);
            medicalCase.put("title", Json.text(request, "title") == null ? "Consultation" : Json.text(request, "title"));
            medicalCase.put("summary", Json.text(request, "summary"));
            medicalCase.put("reviewBySuperior", false);
            medicalCase.put("createTime", Json.dateTime(Json.nowUtc()));
            medicalCase.put("speciality", speciality);
            medicalCase.put("medium", Json.text(request, "medium"));
            medicalCase.putNull("rating");
            ObjectNode patient = medicalCase.putObject("lwpatient");
            patient.put("id", patientId);
            patient.put("name", accounts.name(patientId));
            medicalCase.putNull("caseRating");
            medicalCase.putArray("posts");
            cases.put(caseId, medicalCase);
            post = post("USER_POST", patientId, null, requestId);
            post.put("label", "PATIENT_COMPLAINT");
        }
        JsonNode fees = specialityFees(speciality);
        medicalCase.set("doctor", doctorJson(doctor));
        medicalCase.put("status", "OPEN");
        medicalCase.put("expiry", Json.dateTime(Json.nowUtc().plusDays(fees == null ? 7 : fees.path("validityInDays").asInt(7))));
        medicalCase.put("updatedOnDate", Json.dateTime(Json.nowUtc()));
        post.put("title", Json.text(request, "title"));
        post.put("notes", Json.text(request, "summary"));
        post.set("fileAttachments", request.get("fileAttachments").deepCopy());
        ((ArrayNode) medicalCase.get("posts")).add(post);
        request.put("medicalCaseId", medicalCase.get("id").asLong());
        request.set("referredDoctor", doctorJson(doctor));
        route(request, "CASE_CREATED");
        return medicalCase;
    }

    /**
     * A post by the case's doctor. Prescribed medicines join the patient's prescriptions.
     */
    ObjectNode addPost(long caseId, ObjectNode sent) {
        ObjectNode medicalCase = caseNode(caseId);
        long patientId = medicalCase.get("patientId").asLong();
        long doctorId = medicalCase.get("doctor").get("id").asLong();
        String type = sent.hasNonNull("postType") ? sent.get("postType").asText() : "DOCTOR_ADVICE";
        ObjectNode post = post(type, patientId, doctorId, null);
        Iterator<String> fields = sent.fieldNames();
        while (fields.hasNext()) {
            String field = fields.next();
            if (!post.has(field) || "medium".equals(field) || "postTime".equals(field)) {
                post.set(field, sent.get(field));
            }
        }
        if ("PRESCRIPTION_MEDICATION_POST".equals(type) && post.path("prescriptions").isArray()) {
            ArrayNode kept = Json.arr();
            for (JsonNode medicine : post.get("prescriptions")) {
                kept.add(accounts.addPrescription(patientId, medicine, doctorJson(doctorId)).deepCopy());
            }
            post.set("prescriptions", kept);
        }
        ((ArrayNode) medicalCase.get("posts")).add(post);
        medicalCase.put("updatedOnDate", Json.dateTime(Json.nowUtc()));
        return post;
    }

    ObjectNode close(long caseId) {
        ObjectNode medicalCase = caseNode(caseId);
        medicalCase.put("status", "CLOSED");
        medicalCase.put("updatedOnDate", Json.dateTime(Json.nowUtc()));
        for (ObjectNode request : requests.values()) {
            Long linked = Json.longValue(request, "medicalCaseId");
            if (linked != null && linked == caseId && !ENDED.contains(request.get("routingStatus").asText())) {
                route(request, "CLOSED");
            }
        }
        ObjectNode feedback = post("CASE_FEEDBACK_POST", medicalCase.get("patientId").asLong(), null, null);
        feedback.put("status", "REQUESTED");
        ((ArrayNode) medicalCase.get("posts")).add(feedback);
        return medicalCase;
    }

    Long latestRequestOfCase(long caseId) {
        Long latest = null;
        for (ObjectNode request : requests.values()) {
            Long linked = Json.longValue(request, "medicalCaseId");
            if (linked != null && linked == caseId) {
                latest = request.get("id").asLong();
            }
        }
        return latest;
    }

    static ObjectNode caseJson(ObjectNode medicalCase, boolean withPosts) {
        ObjectNode json = medicalCase.deepCopy();
        if (!withPosts) {
            json.putArray("posts");
        }
        return json;
    }

    /**
     * Family cases newest first: all, open ones, or those still open for a follow-up.
     */
    ArrayNode familyCases(long patientId, String which, boolean withPosts) {
        List<Long> family = accounts.family(patientId);
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode medicalCase : cases.values()) {
            if (!family.contains(medicalCase.get("patientId").asLong())) {
                continue;
            }
            boolean open = "OPEN".equals(Json.text(medicalCase, "status"));
            boolean followable = Json.parseDateTime(Json.text(medicalCase, "expiry")).isAfter(Json.nowUtc());
            if ("all".equals(which) || "open".equals(which) && open || "followable".equals(which) && followable) {
                found.add(caseJson(medicalCase, withPosts));
            }
        }
        Collections.reverse(found);
        return Json.arr(found);
    }

    ArrayNode ratingReasons() {
        return (ArrayNode) seed.path("ratingReasons").deepCopy();
    }

    /**
     * patient/{p}/caserating/{c}: the case's rating, also counted into the doctor's.
     */
    void rate(ObjectNode medicalCase, ObjectNode sent) {
        double value = sent.path("rating").asDouble();
        if (value < 1 || value > 5) {
            throw new Fail(400, "INVALID_RATING", "Rating can be only from 1 to 5");
        }
        boolean first = medicalCase.get("caseRating").isNull();
        ObjectNode rating = Json.obj();
        rating.put("id", first ? ids.incrementAndGet() : medicalCase.get("caseRating").get("id").asLong());
        rating.put("updatedOnDate", Json.dateTime(Json.nowUtc()));
        rating.put("rating", (float) value);
        rating.put("ratingText", Json.text(sent, "ratingText"));
        rating.set("reasonCodes", sent.hasNonNull("reasonCodes") ? sent.get("reasonCodes") : Json.arr());
        medicalCase.set("caseRating", rating);
        medicalCase.put("rating", (int) Math.round(value));
        for (JsonNode post : medicalCase.get("posts")) {
            if ("CASE_FEEDBACK_POST".equals(Json.text(post, "postType"))) {
                ((ObjectNode) post).put("status", "SUBMITTED");
                ((ObjectNode) post).put("rating", (int) Math.round(value));
                ((ObjectNode) post).put("feedbackDate", Json.date(LocalDate.now()));
            }
        }
        if (first) {
            ObjectNode doctor = doctor(medicalCase.get("doctor").get("id").asLong());
            long count = doctor.path("numberOfRatings").asLong();
            double average = (doctor.path("rating").asDouble() * count + value) / (count + 1);
            doctor.put("rating", Math.round(average * 10) / 10.0);
            doctor.put("numberOfRatings", count + 1);
        }
    }

    void emailSummary(ObjectNode medicalCase, String email) {
        String to = email == null || email.trim().isEmpty()
                ? Json.text(accounts.patient(accounts.headOf(medicalCase.get("patientId").asLong())).get("contactInfo"), "email")
                : email.trim();
        if (to == null || !to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(400, "INVALID_EMAIL", "A valid email address is needed");
        }
        accounts.deliver("mail to " + to + ": summary of case " + medicalCase.get("id").asLong()
                + " with " + medicalCase.get("posts").size() + " posts");
    }
}
