/*
 * Stand-in endpoints of the shared UI (tl.common): the system dictionaries the report page lists
 * its types from, the report itself, the app-version check that opens the upgrade dialog, the
 * upload certificate of report pictures, and a file host standing in for the CDN that gift
 * animations and the app package are fetched from and for the object storage (OSS) that report
 * pictures are put into with that certificate; the gifts a moment can be given, the moment detail
 * the details page opens with, and the giving itself, paid from the sender's balance; system
 * configurations by key.
 */
package com.valrotec.standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class CommonUiRoutes {
    /** System dictionaries by code; each entry is {dictKey, dictName, sort}. */
    public static final Map<String, List<JsonObject>> dicts = new ConcurrentHashMap<>();
    /** System configurations by key (each a JSON object of the bean its reader parses). */
    public static final Map<String, JsonObject> configs = new ConcurrentHashMap<>();
    /** Reports received, as sent, each with the id the back end gave it. */
    public static final List<JsonObject> reports = new CopyOnWriteArrayList<>();
    /** Published app releases: {appPlatform, appVersionCode, appVersion, appForceUpdate, appUpdateDescription, appDownloadUrl}. */
    public static final List<JsonObject> releases = new CopyOnWriteArrayList<>();
    /** Files the CDN stand-in serves, by path. */
    public static final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** Gifts given on moments: {dynamicId, giftId, giftNum, senderId, receiverId}. */
    public static final List<JsonObject> givenGifts = new CopyOnWriteArrayList<>();
    /** The code the back end answers a gift with when the sender's balance does not cover it. */
    public static final int NO_MONEY = 1002;

    /** Upload credentials handed out, by access key id: {accessKeySecret, securityToken}. */
    public static final Map<String, JsonObject> credentials = new ConcurrentHashMap<>();

    private static final AtomicInteger ids = new AtomicInteger(5000);
    private static HttpServer fileHost;

    private CommonUiRoutes() {}

    static void register(StandInServer s) {
        for (String path : new String[] {"/valrotec-system/system/dict/listSystemDict", "/system/dict/listSystemDict"}) {
            s.route(path, request -> {
                List<JsonObject> entries = dicts.get(String.valueOf(request.param("code")));
                return entries == null ? new ArrayList<>() : entries;
            });
        }
        s.route("/system/config/getByKey", request -> configs.get(String.valueOf(request.param("systemKey"))));
        s.route("/system/setting/report", request -> {
            JsonObject report = request.json();
            if (report.get("beReportId") == null || report.get("beReportId").getAsLong() <= 0) {
                throw new StandInServer.ApiError(400, "nothing to report");
            }
            report.addProperty("id", ids.incrementAndGet());
            reports.add(report);
            return report;
        });
        s.route("/system/ApplicationVersioning/getApplicationVersionUpgrade", request -> {
            int platform = Integer.parseInt(request.param("appPlatform"));
            int current = Integer.parseInt(request.param("appVersionCode"));
            JsonObject newest = null;
            for (JsonObject release : releases) {
                int code = release.get("appVersionCode").getAsInt();
                if (release.get("appPlatform").getAsInt() == platform && code > current
                        && (newest == null || code > newest.get("appVersionCode").getAsInt())) {
                    newest = release;
                }
            }
            return newest;
        });
        // the moments and their gifts are the moment part's (MomentRoutes)
        s.route("/valrotec-user/user/dynamic/getUserDynamicDetail", request -> {
            JsonObject moment = moment(s, request.param("userDynamicId"));
            if (moment == null) throw new StandInServer.ApiError(404, "moment not found");
            return moment;
        });
        s.route("/user/message/giftGivingOfDynamic", request -> {
            JsonObject sender = s.signedIn(request);
            JsonObject moment = moment(s, request.param("dynamicId"));
            JsonObject gift = null;
            for (JsonObject g : MomentRoutes.of(s).gifts) {
                if (g.get("id").getAsString().equals(request.param("giftId"))) gift = g;
            }
            if (moment == null || gift == null) throw new StandInServer.ApiError(400, "no such moment or gift");
            int num = Integer.parseInt(request.param("giftNum"));
            double cost = gift.get("liaoMoney").getAsDouble() * num;
            synchronized (sender) {
                double balance = sender.has("balance") ? sender.get("balance").getAsDouble() : 0;
                if (balance < cost) throw new StandInServer.ApiError(NO_MONEY, "余额不足");
                sender.addProperty("balance", balance - cost);
            }
            synchronized (moment) {
                double total = (moment.has("shengMoney") ? moment.get("shengMoney").getAsDouble() : 0) + cost;
                int received = (moment.has("giftReceivedNum") ? moment.get("giftReceivedNum").getAsInt() : 0) + num;
                moment.addProperty("shengMoney", total);
                moment.addProperty("shengMoneyText", java.math.BigDecimal.valueOf(total).stripTrailingZeros().toPlainString());
                moment.addProperty("giftReceivedNum", received);
                moment.addProperty("giftReceivedNumText", String.valueOf(received));
            }
            JsonObject given = new JsonObject();
            given.addProperty("dynamicId", moment.get("id").getAsLong());
            given.addProperty("giftId", gift.get("id").getAsLong());
            given.addProperty("giftNum", num);
            given.addProperty("senderId", sender.get("id").getAsString());
            given.addProperty("receiverId", moment.get("userId").getAsString());
            givenGifts.add(given);
            return moment;
        });
        s.route("/valrotec-user/user/aliyun/getCertificateOfUploadReportImage", request -> certificate("report"));
    }

    /** Upload credentials for a bucket of the OSS stand-in, valid for an hour. */
    public static JsonObject certificate(String bucket) {
        String host = fileUrl("/" + bucket);
        JsonObject credential = new JsonObject();
        credential.addProperty("accessKeyId", "STS." + ids.incrementAndGet());
        credential.addProperty("accessKeySecret", UUID.randomUUID().toString());
        credential.addProperty("securityToken", UUID.randomUUID().toString());
        credential.addProperty("expiration", java.time.Instant.now().plusSeconds(3600).toString());
        credentials.put(credential.get("accessKeyId").getAsString(), credential);
        JsonObject certificate = new JsonObject();
        certificate.addProperty("bucketName", bucket);
        certificate.addProperty("bucketDomainName", host);
        // path-style object URLs (endpoint/bucket/key) are used for an endpoint given by its IP address
        certificate.addProperty("ossEndpoint", "http://" + fileHost.getAddress().getAddress().getHostAddress()
                + ":" + fileHost.getAddress().getPort());
        certificate.addProperty("ossRegionId", "local");
        certificate.addProperty("prefix", bucket + "/" + java.time.LocalDate.now());
        certificate.add("credentials", credential);
        return certificate;
    }

    private static JsonObject moment(StandInServer s, String id) {
        for (JsonObject moment : MomentRoutes.of(s).moments) {
            if (moment.get("id").getAsString().equals(id)) return moment;
        }
        return null;
    }

    /** An object PUT with a security token this stand-in issued (as the OSS SDK signs it) is stored. */
    private static boolean storedUpload(com.sun.net.httpserver.HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = exchange.getRequestHeaders().getFirst("x-oss-security-token");
        if (authorization == null || !authorization.startsWith("OSS ") || !authorization.contains(":")) return false;
        JsonObject credential = credentials.get(authorization.substring(4, authorization.lastIndexOf(':')));
        if (credential == null || !credential.get("securityToken").getAsString().equals(token)) return false;
        try (InputStream in = exchange.getRequestBody()) {
            files.put(exchange.getRequestURI().getPath(), in.readAllBytes());
        }
        return true;
    }

    /** The address of a file on the CDN stand-in (started on first use, on this machine only). */
    public static synchronized String fileUrl(String path) {
        if (fileHost == null) {
            try {
                fileHost = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("file host did not start", e);
            }
            fileHost.createContext("/", exchange -> {
                if ("PUT".equals(exchange.getRequestMethod())) {
                    boolean stored = storedUpload(exchange);
                    exchange.getResponseHeaders().set("ETag", "\"" + UUID.randomUUID() + "\"");
                    exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
                    exchange.sendResponseHeaders(stored ? 200 : 403, -1);
                    exchange.close();
                    return;
                }
                byte[] body = files.get(exchange.getRequestURI().getPath());
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    if (body != null) out.write(body);
                }
            });
            fileHost.start();
        }
        return "http://localhost:" + fileHost.getAddress().getPort() + path;
    }
}
