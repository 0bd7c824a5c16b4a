package com.talmelor.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talmelor.stubserver.Json.Fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app's REST server (store/Store.java), on the JDK's HTTP server. The API lives
 * under /api/; /auth/* and the signed file URLs (/blob/*) are at the host root. A session is the
 * SESSION cookie set at sign-in. Refusals carry the app's Error body {code, message} with the
 * status the app tells apart (400, 401, 403, 404, 500).
 */
final class Rest {

    private final Object lock;
    private final Accounts accounts;
    private final Care care;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;
    final AtomicInteger open = new AtomicInteger();
    final AtomicLong answered = new AtomicLong();

    Rest(Object lock, Accounts accounts, Care care) {
        this.lock = lock;
        this.accounts = accounts;
        this.care = care;
        routes();
    }

    interface Handler {
        Object handle(Call call);
    }

    static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.parts = (path.startsWith("/") ? path : "/" + path).split("/");
            this.handler = handler;
        }
    }

    /**
     * One request: its path parameters, query, body and session.
     */
    final class Call {
        final HttpExchange exchange;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> query;
        final byte[] body;
        String setCookie;

        Call(HttpExchange exchange, Map<String, String> query, byte[] body) {
            this.exchange = exchange;
            this.query = query;
            this.body = body;
        }

        long id(String name) {
            try {
                return Long.parseLong(params.get(name));
            } catch (NumberFormatException e) {
                throw new Fail(400, "BAD_ID", "Not an id: " + params.get(name));
            }
        }

        String param(String name) {
            return params.get(name);
        }

        String q(String name) {
            return query.get(name);
        }

        Integer qInt(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? null : Integer.valueOf(value);
        }

        Boolean qBool(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? null : Boolean.valueOf(value);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonNode json() {
            return Json.parse(text());
        }

        ObjectNode object() {
            return Json.parseObject(text());
        }

        Long session() {
            String header = exchange.getRequestHeaders().getFirst("Cookie");
            if (header != null) {
                for (String cookie : header.split(";")) {
                    String[] pair = cookie.trim().split("=", 2);
                    if (pair.length == 2 && "SESSION".equals(pair[0])) {
                        Long user = accounts.sessionUser(pair[1]);
                        if (user != null) {
                            return user;
                        }
                    }
                }
            }
            return null;
        }

        long user() {
            Long user = session();
            if (user == null) {
                throw new Fail(401, "NOT_AUTHENTICATED", "Sign in first");
            }
            return user;
        }

        /**
         * The patient in the path, when the signed-in user may act for them.
         */
        long patient() {
            long id = id("p");
            accounts.requireFamily(session(), id);
            return id;
        }

        long self() {
            long id = id("id");
            if (id != user()) {
                throw new Fail(403, "FORBIDDEN", "Only for your own account");
            }
            return id;
        }

        void signIn(long userId) {
            setCookie = "SESSION=" + accounts.openSession(userId) + "; Path=/; HttpOnly";
        }
    }

    private void get(String path, Handler handler) {
        routes.add(new Route("GET", path, handler));
    }

    private void post(String path, Handler handler) {
        routes.add(new Route("POST", path, handler));
    }

    private void put(String path, Handler handler) {
        routes.add(new Route("PUT", path, handler));
    }

    private void delete(String path, Handler handler) {
        routes.add(new Route("DELETE", path, handler));
    }

    private void routes() {
        // sign-in and sessions
        post("/auth/facebook", c -> socialLogin(c, "facebook"));
        post("/auth/google", c -> socialLogin(c, "google"));
        get("api/self", c -> accounts.patientJson(c.user()));
        post("api/reg/send-otp", c -> {
            accounts.sendOtp(c.q("identifier"), c.q("type"));
            return "true";
        });
        post("api/reg/registerAndroidPatient", c -> {
            ObjectNode response = accounts.registerAndroidPatient(c.object());
            JsonNode user = response.remove("userId");
            if (user != null) {
                c.signIn(user.asLong());
            }
            return response;
        });
        post("api/reg/update-contact", c -> {
            long user = c.user();
            Long target = c.q("userId") == null ? user : Long.valueOf(c.q("userId"));
            if (target != user) {
                throw new Fail(403, "FORBIDDEN", "Only for your own account");
            }
            accounts.updateContact(user, c.q("identifier"), c.q("otp"), c.q("type"));
            return "true";
        });
        post("api/user/{id}/sendotp", c -> {
            accounts.sendOtpToUser(c.self());
            return "true";
        });
        post("api/user/{id}/verify-otp", c -> accounts.verifyUserOtp(c.self(), c.q("otp")));
        post("api/user/{id}/device-info", c -> {
            accounts.saveDevice(c.self(), c.object(), c.q("regid"));
            return "true";
        });
        delete("api/user/{id}/device-info", c -> String.valueOf(accounts.deleteDevice(c.self(), c.q("device"))));

        // information
        get("api/info/version", c -> String.valueOf(care.minAppVersion()));
        get("api/info/corp-enrolled", c -> accounts.corporation(c.q("email")) != null);
        get("api/info/language/supported", c -> care.languages());
        get("api/info/promo-code/featured", c -> care.featuredPromoCodes(c.qInt("limit") == null ? 4 : c.qInt("limit")));
        get("api/info/content", c -> care.articles(c.qInt("pageNum"), c.qInt("pageSize")));
        get("api/info/content/{id}", c -> care.articleContent(c.param("id")));
        get("api/info/content-body/{id}", c -> care.articleBody(c.param("id")));

        // doctors
        post("api/public/doctor", c -> care.findDoctors(c.json(), c.qInt("pageNum"), c.qInt("pageSize"),
                Boolean.TRUE.equals(c.qBool("sendQSize")), null));
        get("api/public/doctor/search", c -> care.searchDoctors(c.q("name")));
        get("api/public/doctor/specialities", c -> care.specialities(c.q("search"), c.qBool("filter")));
        get("api/public/doctor/featured", c -> care.featuredDoctors(c.qInt("limit")));
        get("api/public/doctor/{id}", c -> care.publicProfile(c.id("id"), true));

        // patients and family
        get("api/patient/{p}", c -> accounts.patientJson(c.patient()));
        put("api/patient/{p}", c -> {
            accounts.updatePatient(c.patient(), c.object());
            return "true";
        });
        get("api/patient/{p}/newRegistration", c -> accounts.isNewRegistration(c.patient()));
        get("api/patient/{p}/family", c -> accounts.familyJson(c.patient()));
        post("api/patient/{p}/dependent", c -> accounts.createDependent(c.patient(), c.object()));
        get("api/patient/{p}/profile", c -> accounts.profile(c.patient()));
        put("api/patient/{p}/profile", c -> {
            accounts.setProfile(c.patient(), c.object());
            return true;
        });
        get("api/patient/{p}/rx", c -> accounts.rxJson(c.patient(), Boolean.TRUE.equals(c.qBool("active"))));
        get("api/patient/{p}/post-and-ext-rx", c -> accounts.rxJson(c.patient(), true));
        post("api/patient/{p}/history-rx", c -> accounts.addHistory(c.patient(), c.object()));
        post("api/patient/{p}/blob", c -> accounts.createBlob(c.patient(), c.object()));
        get("api/patient/{p}/blob/{b}/data", c -> accounts.blobData(c.patient(), c.id("b")));
        put("api/patient/{p}/link-to-vc", c -> {
            accounts.linkToVirtualClinic(c.patient(), c.q("vc"), Boolean.TRUE.equals(c.qBool("default")));
            return "true";
        });
        post("api/patient/{p}/virtual-clinic/docs", c -> {
            JsonNode clinic = accounts.clinicOf(c.patient());
            if (clinic == null) {
                throw new Fail(400, "NO_VIRTUAL_CLINIC", "Not linked to a virtual clinic");
            }
            return care.findDoctors(c.json(), c.qInt("pageNum"), c.qInt("pageSize"), true, clinic);
        });
        put("api/patient/{p}/apply-signup-code/{code}", c -> {
            accounts.applySignUpCode(c.patient(), c.param("code"));
            return null;
        });
        get("api/patient/{p}/credit", c -> accounts.creditsJson(c.patient()));
        post("api/patient/{p}/credit/{c}/cash-refund", c -> accounts.cashRefund(c.patient(), c.id("c")));

        // consultations
        get("api/patient/{p}/consultation-fee", c -> {
            c.patient();
            return care.consultationFees();
        });
        get("api/patient/{p}/available-specialities", c -> {
            c.patient();
            return care.onlineSpecialities();
        });
        get("api/patient/{p}/specialities", c -> {
            c.patient();
            return care.servicePlanSpecialities();
        });
        post("api/patient/{p}/request-with-patient-history", c -> care.createRequest(c.patient(), c.object(), false));
        put("api/patient/{p}/request-with-patient-history/{r}", c -> care.updateRequest(request(c), c.object()));
        post("api/patient/{p}/request-followup", c -> care.createRequest(c.patient(), c.object(), true));
        get("api/patient/{p}/payment/request/{r}", c -> care.paymentFor(request(c)));
        put("api/patient/{p}/request/{r}/payment/promo-code/{code}", c -> care.applyPromoCode(request(c), c.param("code")));
        put("api/patient/{p}/request/{r}/payment/promo-credit", c -> care.applyPromoCredit(request(c)));
        post("api/patient/{p}/request/{r}/payment/reset", c -> care.resetPayment(request(c)));
        post("api/patient/{p}/request/{r}/payment/capture", c -> care.captureCovered(request(c)));
        post("api/common/payment/{id}/capture", c -> care.captureGateway(c.user(), c.id("id"), c.object()));
        post("api/patient/{p}/request-purge/{r}", c -> care.purge(request(c)));
        post("api/patient/{p}/request/{r}/reschedule", c -> {
            care.reschedule(request(c), c.object());
            return "true";
        });
        get("api/patient/{p}/family/recent/request", c -> care.familyRequests(c.patient()));
        get("api/patient/{p}/family/recent/case", c -> care.familyCases(c.patient(), "all", !Boolean.FALSE.equals(c.qBool("initPosts"))));
        get("api/patient/{p}/family/recent/open/case", c -> care.familyCases(c.patient(), "open", !Boolean.FALSE.equals(c.qBool("initPosts"))));
        get("api/patient/{p}/openfamilycases", c -> care.familyCases(c.patient(), "followable", true));
        get("api/patient/{p}/case/{c}", c -> Care.caseJson(care.caseOf(c.session(), c.id("p"), c.id("c")), true));
        post("api/patient/{p}/email-case-summary/{c}/{email}", c -> {
            care.emailSummary(care.caseOf(c.session(), c.id("p"), c.id("c")), c.param("email"));
            return null;
        });
        get("api/patient/{p}/rating-reason", c -> {
            c.patient();
            return care.ratingReasons();
        });
        post("api/patient/{p}/caserating/{c}", c -> {
            care.rate(care.caseOf(c.session(), c.id("p"), c.id("c")), c.object());
            return "true";
        });

        // signed file URLs
        put("/blob/{b}", c -> {
            Accounts.Blob blob = accounts.signedBlob(c.id("b"), c.q("token"));
            blob.bytes = c.body;
            String type = c.exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && !type.isEmpty()) {
                blob.mimeType = type;
            }
            // The file store's answer sets its own cookie, as a storage host's load balancer does
            c.setCookie = "STORAGE_NODE=storage-" + blob.id + "; Path=/";
            return "true";
        });
        get("/blob/{b}", c -> accounts.signedBlob(c.id("b"), c.q("token")));
    }

    private ObjectNode request(Call c) {
        return care.requestOf(c.user(), c.id("p"), c.id("r"));
    }

    private Object socialLogin(Call c, String provider) {
        long user = accounts.socialLogin(provider, c.q("access_token"), c.q("location"));
        c.signIn(user);
        return "true";
    }

    // ---- plumbing

    String start(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-rest");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        String root = "http://" + host + ":" + server.getAddress().getPort() + "/";
        accounts.hostRoot = root;
        return root;
    }

    void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals < 0) {
                    query.put(decode(pair), "");
                } else {
                    query.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
                }
            }
        }
        return query;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void serve(HttpExchange exchange) throws IOException {
        open.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            answered.incrementAndGet();
            open.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        String cookie = null;
        try {
            Call call = new Call(exchange, query(exchange.getRequestURI().getRawQuery()), read(exchange.getRequestBody()));
            Object result;
            synchronized (lock) {
                result = dispatch(call);
            }
            cookie = call.setCookie;
            if (result == null) {
                out = new byte[0];
            } else if (result instanceof JsonNode) {
                out = Json.write((JsonNode) result).getBytes(StandardCharsets.UTF_8);
            } else if (result instanceof Accounts.Blob) {
                Accounts.Blob blob = (Accounts.Blob) result;
                if (blob.bytes == null) {
                    throw new Fail(404, "NOT_UPLOADED", "The file has not been uploaded yet");
                }
                out = blob.bytes;
                type = blob.mimeType;
            } else if (result instanceof String) {
                out = ((String) result).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else {
                out = Json.MAPPER.writeValueAsBytes(result);
            }
        } catch (Fail fail) {
            status = fail.status;
            out = Json.write(Json.error(fail.code, fail.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = Json.write(Json.error("SERVER_ERROR", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[stub-server] " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", type);
        if (cookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", cookie);
        }
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    private Object dispatch(Call call) {
        String method = call.exchange.getRequestMethod();
        String path = call.exchange.getRequestURI().getRawPath();
        String[] parts = path.replaceAll("/+$", "").split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            String[] pattern = route.parts;
            if (pattern.length != parts.length) {
                continue;
            }
            Map<String, String> params = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (pattern[i].startsWith("{")) {
                    params.put(pattern[i].substring(1, pattern[i].length() - 1), decode(parts[i]));
                } else {
                    match = pattern[i].equals(parts[i]);
                }
            }
            if (match) {
                pathKnown = true;
                if (route.method.equals(method)) {
                    call.params.putAll(params);
                    return route.handler.handle(call);
                }
            }
        }
        throw pathKnown ? new Fail(405, "METHOD_NOT_ALLOWED", method + " not allowed on " + path)
                : new Fail(404, "NOT_FOUND", "No endpoint " + method + " " + path);
    }
}
