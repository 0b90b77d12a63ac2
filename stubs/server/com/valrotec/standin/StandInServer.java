/*
 * Stand-in for the app's back end (which can't be had here): a small HTTP server on this machine
 * that keeps its data in memory and answers the endpoints the app's jobs call from what it was
 * sent and has stored. Started by the tests and by the start harness (AppStart), never a fixed
 * remote address: App points HttpConfig at it through the api.base.url setting.
 */
package com.valrotec.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInServer {

    /** What one handler gets: the request's path, query, headers and body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String param(String name) {
            String value = query.get(name);
            if (value == null && body != null && body.startsWith("{")) {
                JsonElement element = JsonParser.parseString(body).getAsJsonObject().get(name);
                if (element != null && !element.isJsonNull()) value = element.getAsString();
            }
            return value;
        }

        public JsonObject json() {
            return body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    /** One endpoint: returns the data of a success envelope, or throws ApiError. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** One page of a list, answered with the number of pages there are (pageTotal). */
    public record Paged(Object data, int pageTotal) {}

    /** A failure answered as {"code": code, "msg": msg}, with data when the failure carries some. */
    public static final class ApiError extends Exception {
        final int code;
        final Object data;

        public ApiError(int code, String msg) {
            this(code, msg, null);
        }

        public ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    private static final Gson GSON = new Gson();

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final List<Request> received = new CopyOnWriteArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private HttpServer server;

    // data kept in memory
    public final Map<String, String> systemParams = new ConcurrentHashMap<>();
    public final Map<String, String> guestTokens = new ConcurrentHashMap<>();
    public final List<JsonObject> activations = new CopyOnWriteArrayList<>();
    public volatile Integer appTabKey;
    /** Users by phone number; each is the PersonInfoData JSON the login answers with. */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** The last code issued for each phone number; only that code logs that number in. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Carrier sign-in tokens this back end accepts for one-click login, with their phone numbers. */
    public final Map<String, String> carrierTokens = new ConcurrentHashMap<>();
    /** Phone numbers whose accounts are banned, with the ban (startTime, endTime, banRemark, timeUnit) reported at login. */
    public final Map<String, JsonObject> bans = new ConcurrentHashMap<>();

    public StandInServer() {
        route("/user/operate/active", request -> {
            activations.add(request.json());
            return null;
        });
        route("/valrotec-system/system/appTabShow/getSingle", request -> {
            if (appTabKey == null) return null;
            Map<String, Object> tab = new LinkedHashMap<>();
            tab.put("dictKey", appTabKey);
            return tab;
        });
        route("/valrotec-chatroom/chatRoom/room/getRcCodeByGuest", request -> {
            String code = request.param("rcUserCode");
            if (code == null || code.isEmpty() || !guestTokens.containsKey(code)) {
                code = "guest" + ids.incrementAndGet();
                guestTokens.put(code, imToken(code));
            }
            Map<String, Object> guest = new LinkedHashMap<>();
            guest.put("rcUserCode", code);
            guest.put("rcUserToken", guestTokens.get(code));
            return guest;
        });
        route("/system/param/listSystemParam", request -> {
            List<Map<String, Object>> params = new ArrayList<>();
            String codes = request.query.get("codes");
            if (codes != null) {
                for (String code : codes.split(",")) {
                    String value = systemParams.get(code.trim());
                    if (value != null) params.add(systemParam(code.trim(), value));
                }
            }
            return params;
        });
        route("/valrotec-system/system/param/getSystemParamByCode", request -> {
            String code = request.param("code");
            String value = code == null ? null : systemParams.get(code);
            return value == null ? null : systemParam(code, value);
        });
        route("/valrotec-system/system/setting/getAllMessageText", request -> {
            Map<String, Object> texts = new LinkedHashMap<>();
            texts.put("messageTexts", Collections.emptyList());
            return texts;
        });
        loginRoutes();
        CommonUiRoutes.register(this);
        MainRoutes.register(this);
        MomentRoutes.register(this);
        LoginRoutes.register(this);
        LiveRoutes.register(this);
        MessageRoutes.register(this);
        UserRoutes.register(this);
        RoomRoutes.register(this);
        CallRoutes.register(this);
        SocialRoutes.register(this);
        SeatRoutes.register(this);
    }

    private void loginRoutes() {
        route("/login/sendCode", request -> {
            String phone = request.param("phone");
            if (phone == null || phone.isEmpty()) throw new ApiError(400, "phone is empty");
            String code = String.format("%06d", new java.util.Random().nextInt(1_000_000));
            smsCodes.put(phone, code);
            return null;
        });
        route("/login/v4.2.1/multiple", request -> {
            JsonObject body = request.json();
            String type = string(body, "authType");
            String phone = string(body, "phone");
            if ("SMS".equals(type)) {
                String code = string(body, "code");
                if (phone == null || code == null || !code.equals(smsCodes.get(phone))) throw new ApiError(400, "wrong code");
                smsCodes.remove(phone);
            } else if ("PASSWORD".equals(type)) {
                JsonObject user = phone == null ? null : users.get(phone);
                String password = string(body, "password");
                if (user == null || password == null || !password.equals(string(user, "password"))) {
                    throw new ApiError(400, "wrong phone number or password");
                }
            } else if ("UMENG_VERIFY".equals(type)) {
                phone = carrierTokens.get(String.valueOf(string(body, "identityToken")));
                if (phone == null) throw new ApiError(400, "carrier sign-in refused");
            } else {
                throw new ApiError(400, "login type not supported: " + type);
            }
            if (bans.containsKey(phone)) throw new ApiError(BANNED, "account banned", bans.get(phone));
            JsonObject user = users.computeIfAbsent(phone, this::newUser);
            user.addProperty("tlToken", UUID.randomUUID().toString());
            return user;
        });
        route("/login/auth/getRcToken", request -> string(signedIn(request), "rcUserToken"));
        route("/user/myselfInfo", this::signedIn);
        route("/login/logout", request -> {
            signedIn(request).remove("tlToken");
            return null;
        });
    }

    /** The code this stand-in answers a banned account's login with. */
    public static final int BANNED = 2029;

    JsonObject newUser(String phone) {
        JsonObject user = new JsonObject();
        int id = ids.incrementAndGet();
        user.addProperty("id", id);
        user.addProperty("phone", phone);
        user.addProperty("nickname", "user" + id);
        user.addProperty("avatarImg", UserRoutes.defaultAvatar());
        user.addProperty("rcUserCode", "8" + id);
        user.addProperty("rcUserToken", imToken("8" + id));
        user.addProperty("agoraUid", id);
        return user;
    }

    /** Issues an IM token for the IM user id [rcUserCode] and tells the IM service whose it is. */
    public String imToken(String rcUserCode) {
        String token = UUID.randomUUID().toString();
        io.rong.imlib.RongCoreClient.registerToken(token, rcUserCode);
        return token;
    }

    /** The user whose token the request carries in its tl_token header. */
    public JsonObject signedIn(Request request) throws ApiError {
        String token = request.headers.get("tl_token");
        // App starts of earlier tests in this JVM stack more interceptors: the header may repeat.
        if (token != null && token.contains(",")) token = token.substring(0, token.indexOf(','));
        for (JsonObject user : users.values()) {
            if (token != null && token.equals(string(user, "tlToken"))) return user;
        }
        throw new ApiError(403, "not logged in");
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static Map<String, Object> systemParam(String code, String value) {
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("code", code);
        param.put("paramValue", value);
        return param;
    }

    /** Adds or replaces the handler of a path; later parts add their endpoints this way. */
    public void route(String path, Handler handler) {
        routes.put(normalise(path), handler);
    }

    /** Every request received so far, oldest first. */
    public List<Request> received() {
        return received;
    }

    /** The last request received for a path, or null. */
    public Request lastRequest(String path) {
        String wanted = normalise(path);
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).path.equals(wanted)) return received.get(i);
        }
        return null;
    }

    /** Starts on the loopback address; port 0 takes a free port. Returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private static String normalise(String path) {
        return path.startsWith("/") ? path : "/" + path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.merge(key, value, (a, b) -> a + "," + b);
            }
        }
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (body.contains("=") && !body.startsWith("{") && !body.startsWith("[")) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), query, headers, body);
        received.add(request);
        Map<String, Object> envelope = new LinkedHashMap<>();
        Handler handler = routes.get(request.path);
        if (handler == null) {
            envelope.put("code", 404);
            envelope.put("msg", "no such endpoint: " + request.path);
        } else {
            try {
                Object data = handler.handle(request);
                envelope.put("code", 200);
                envelope.put("msg", "success");
                if (data instanceof Paged paged) envelope.put("pageTotal", paged.pageTotal());
                envelope.put("data", data instanceof Paged paged ? paged.data() : data);
            } catch (ApiError error) {
                envelope.put("code", error.code);
                envelope.put("msg", error.getMessage());
                if (error.data != null) envelope.put("data", error.data);
            } catch (RuntimeException error) {
                envelope.put("code", 500);
                envelope.put("msg", String.valueOf(error));
            }
        }
        byte[] answer = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
