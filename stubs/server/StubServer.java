// A stand-in for the app's backend API (api.app.example): a small HTTPS server on 127.0.0.1:443 that serves the
// Retrofit paths the app calls, keeps its state in memory and computes each answer from the requests it got.
// Accounts, Geo, Rides and Wallet hold the areas; places.tsv is its gazetteer and hosts maps the API hosts here.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** The API hosts of DefaultConfigurations, all served here (stubs/server/hosts maps them to 127.0.0.1). */
    static final String[] HOSTS = {"api.app.example", "webviews.app.example", "www.app.example",
            "prod-mobile-logs.internal.app.example",
            // Facebook's Graph API, which the Facebook SDK calls: its "me" node is answered from the access token (Accounts).
            "graph.facebook.com"};
    private static final char[] PASSWORD = "changeit".toCharArray();
    /** JVM-wide keys (System properties hold objects) for the running server and the certificate's key store. */
    private static final String RUNNING = "stub.server.running", KEYS = "stub.server.keys";
    private static final Gson GSON = new Gson();

    private static HttpsServer server;
    private static KeyStore keyStore;
    private static long clockOffset;
    private static String minimumVersion = "3.0.0";
    private static String latestVersion = "3.85.1";
    private static final List<Route> routes = new ArrayList<>();
    /** Mails and text messages the server sent (receipts, reset links, phone codes, Concur links), newest last. */
    static final List<String> outbox = new ArrayList<>();
    /** Metrics, push acknowledgements and log posts received. */
    static final List<String> records = new ArrayList<>();
    /** How many requests each path received, with a token or not. */
    private static final Map<String, Integer> hits = new LinkedHashMap<>();

    static Accounts accounts;
    static Geo geo;
    static Rides rides;
    static Wallet wallet;

    private StubServer() {
    }

    /**
     * Starts the server once per JVM (later calls while it runs do nothing). The first call makes a self-signed
     * certificate for the API hosts and points javax.net.ssl.trustStore at a trust store holding it, so it must run
     * before the app builds its first HTTP client. Host names resolve here through -Djdk.net.hosts.file.
     */
    public static synchronized void start() {
        try {
            // One server per JVM: a server started from another class loader (a test sandbox) gives up the port.
            Object running = System.getProperties().get(RUNNING);
            if (server != null && running == server) return;
            if (running instanceof HttpsServer) ((HttpsServer) running).stop(0);
            if (keyStore == null) keyStore = (KeyStore) System.getProperties().get(KEYS);
            if (keyStore == null) makeCertificate();
            if (accounts == null) reset();
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            int port = Integer.getInteger("stub.server.port", 443);
            HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 50);
            s.setHttpsConfigurator(new HttpsConfigurator(context));
            s.createContext("/", StubServer::exchange);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
            System.getProperties().put(RUNNING, s);
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    /** Stops serving (the app then meets a refused connection); start() serves again with the same state. */
    public static synchronized void stop() {
        if (server != null) server.stop(0);
        System.getProperties().remove(RUNNING, server);
        server = null;
    }

    /** Forgets every rider, ride, card and message: a fresh backend. */
    public static synchronized void reset() {
        clockOffset = 0;
        outbox.clear();
        records.clear();
        hits.clear();
        geo = new Geo(new File(System.getProperty("stub.server.dir", "stubs/server"), "places.tsv"));
        accounts = new Accounts();
        wallet = new Wallet();
        rides = new Rides();
        routes.clear();
        accounts.routes();
        geo.routes();
        rides.routes();
        wallet.routes();
        on("POST", "android/version/check", false, r -> checkVersion(r.s("version")));
        on("POST", "api/metrics", false, r -> record("metric " + r.s("metric")));
        on("POST", "api/notifications/([^/]+)/push/ack", false, r -> record("push ack " + r.p(1) + " " + r.s("user_id")));
        // The log intake of prod-mobile-logs.internal.app.example: a JSON array of log records per post.
        on("POST", "mobile/v1/([^/]+)", false, r -> record("logs " + r.p(1) + " " + (r.json.isJsonArray() ? r.json.getAsJsonArray().size() : 0)));
    }

    /** Moves the server's clock forward: rides progress, prices and tokens expire as if that time had passed. */
    public static synchronized void advance(long seconds) {
        clockOffset += seconds * 1000;
    }

    /** The version range the version check answers from: older than minimum = update required, older than latest = update available. */
    public static synchronized void setVersions(String minimum, String latest) {
        minimumVersion = minimum;
        latestVersion = latest;
    }

    /** The last mail or text message sent to the given address or phone number, or null. */
    public static synchronized String lastMessageTo(String address) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).startsWith("to " + address + ":")) return outbox.get(i);
        }
        return null;
    }

    /** The last metric, push acknowledgement or log post received that starts with the prefix, or null. */
    public static synchronized String lastRecord(String prefix) {
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i).startsWith(prefix)) return records.get(i);
        }
        return null;
    }

    /** How many requests the path (such as api/riders/u1001/state) received so far. */
    public static synchronized int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    /** Every mail and text message sent so far, oldest first. */
    public static synchronized List<String> sent() {
        return new ArrayList<>(outbox);
    }

    /** Every metric, push acknowledgement and log post received so far, oldest first. */
    public static synchronized List<String> recorded() {
        return new ArrayList<>(records);
    }

    static long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    static void send(String to, String text) {
        outbox.add("to " + to + ": " + text);
    }

    private static JsonElement record(String line) {
        records.add(line);
        return new JsonObject();
    }

    private static JsonObject checkVersion(String version) {
        if (version == null) throw fault(400, "INVALID_VERSION", "version is missing");
        JsonObject o = new JsonObject();
        if (compareVersions(version, minimumVersion) < 0) o.addProperty("versionRequired", minimumVersion);
        if (compareVersions(version, latestVersion) < 0) o.addProperty("versionAvailable", latestVersion);
        return o;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? number(x[i]) : 0, i < y.length ? number(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static int number(String s) {
        String digits = s.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    // region certificate

    private static void makeCertificate() throws Exception {
        File dir = Files.createTempDirectory("stub-server").toFile();
        File keys = new File(dir, "server.p12");
        StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1,dns:localhost");
        for (String host : HOSTS) san.append(",dns:").append(host);
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "stub",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=" + HOSTS[0], "-ext", san.toString(),
                "-keystore", keys.getPath(), "-storetype", "PKCS12", "-storepass", new String(PASSWORD),
                "-keypass", new String(PASSWORD)).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + output);
        keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keys)) {
            keyStore.load(in, PASSWORD);
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, PASSWORD);
        trust.setCertificateEntry("stub", keyStore.getCertificate("stub"));
        File trustFile = new File(dir, "trust.p12");
        try (FileOutputStream out = new FileOutputStream(trustFile)) {
            trust.store(out, PASSWORD);
        }
        System.getProperties().put(KEYS, keyStore);
        System.setProperty("javax.net.ssl.trustStore", trustFile.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    // endregion

    // region routing

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, Pattern pattern, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** Serves method + path (a regex without the leading slash; groups are the path parameters). */
    static void on(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), auth, handler));
    }

    /** A 3xx answer. */
    static final class Redirect {
        final String location;

        Redirect(String location) {
            this.location = location;
        }
    }

    /** An HTML page. */
    static final class Html {
        final String text;

        Html(String text) {
            this.text = text;
        }
    }

    /** An error answer: a status with the error body the app's interceptors read. */
    static final class Fault extends RuntimeException {
        final int status;
        final JsonObject body = new JsonObject();

        Fault(int status, String code, String message, JsonObject details) {
            super(message);
            this.status = status;
            if (code != null) {
                body.addProperty("code", code);
                body.addProperty("error_code", code);
            }
            body.addProperty("message", message);
            if (details != null) body.add("details", details);
        }
    }

    static Fault fault(int status, String code, String message) {
        return new Fault(status, code, message, null);
    }

    static Fault fault(int status, String code, String message, JsonObject details) {
        return new Fault(status, code, message, details);
    }

    /**
     * The legacy API's business errors: a 2xx answer whose text holds the phrase, which the app's
     * ResponseErrorsInterceptorLegacy turns into an ApiResponseException of that type.
     */
    static Fault refusal(String phrase) {
        Fault f = new Fault(200, null, phrase, null);
        f.body.remove("message");
        f.body.addProperty("success", false);
        f.body.addProperty("error", phrase);
        return f;
    }

    /** One request. */
    static final class Req {
        final String method;
        final String host;
        final Map<String, List<String>> query;
        /** The JSON sent: an object for every API call (empty when none was sent); json also holds other values. */
        final JsonObject body;
        final JsonElement json;
        final Matcher match;
        final String token;
        Accounts.Rider rider;

        Req(String method, String host, Map<String, List<String>> query, JsonElement json, Matcher match, String token) {
            this.method = method;
            this.host = host;
            this.query = query;
            this.json = json;
            this.body = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            this.match = match;
            this.token = token;
        }

        String p(int group) {
            return URLDecoder.decode(match.group(group), StandardCharsets.UTF_8);
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qs(String name) {
            return query.getOrDefault(name, new ArrayList<>());
        }

        String s(String key) {
            return str(body, key);
        }

        JsonObject o(String key) {
            return body.has(key) && body.get(key).isJsonObject() ? body.getAsJsonObject(key) : null;
        }

        /** The signed-in rider; 401 without a valid, unexpired token. */
        Accounts.Rider rider() {
            if (rider == null) rider = accounts.authenticate(token);
            return rider;
        }

        /** The signed-in rider, who must be the one the path names (or an admin of that rider's company). */
        Accounts.Rider self(String id) {
            Accounts.Rider me = rider();
            if (!me.id.equals(id) && !accounts.manages(me, id)) throw fault(403, "FORBIDDEN", "not your account");
            return accounts.rider(id);
        }

        String url(String path) {
            return "https://" + host + "/" + path;
        }
    }

    private static void exchange(HttpExchange x) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        String text;
        String location = null;
        try {
            Object result;
            synchronized (StubServer.class) {
                result = dispatch(x);
            }
            if (result instanceof Redirect) {
                status = 302;
                location = ((Redirect) result).location;
                text = "";
            } else if (result instanceof Html) {
                type = "text/html; charset=utf-8";
                text = ((Html) result).text;
            } else {
                text = GSON.toJson(result == null ? new JsonObject() : (JsonElement) result);
            }
        } catch (Fault f) {
            status = f.status;
            text = GSON.toJson(f.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 400;
            text = GSON.toJson(fault(400, "BAD_REQUEST", String.valueOf(e.getMessage())).body);
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", type);
        if (location != null) x.getResponseHeaders().set("Location", location);
        x.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Object dispatch(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getRawPath().replaceFirst("^/+", "");
        String method = x.getRequestMethod();
        hits.merge(path, 1, Integer::sum);
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;
            String raw = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonElement body = raw.isEmpty() ? new JsonObject() : JsonParser.parseString(raw);
            String auth = x.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? null : auth.replaceFirst("^Bearer\\s+", "").trim();
            String host = x.getRequestHeaders().getFirst("Host");
            Req r = new Req(method, host == null ? HOSTS[0] : host.replaceFirst(":443$", ""),
                    query(x.getRequestURI().getRawQuery()), body, m, token);
            if (route.auth) r.rider();
            return route.handler.handle(r);
        }
        throw pathKnown ? fault(405, "METHOD_NOT_ALLOWED", method + " not allowed on /" + path)
                : fault(404, "NOT_FOUND", "no such resource /" + path);
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(k, key -> new ArrayList<>()).add(v);
        }
        return q;
    }

    // endregion

    // region JSON

    /** A JSON object from key, value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(json(item));
        return a;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Date) return new JsonPrimitive(date(((Date) v).getTime()));
        if (v instanceof Iterable) return arr((Iterable<?>) v);
        throw new IllegalArgumentException("not JSON: " + v);
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static double num(JsonObject o, String key, double otherwise) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : otherwise;
    }

    static boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    /** The UTC ISO 8601 form the app's UtcDateTypeAdapter reads and writes. */
    static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static long parseDate(String iso) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US);
            return f.parse(iso).getTime();
        } catch (java.text.ParseException e) {
            throw fault(400, "INVALID_DATE", "date is invalid");
        }
    }

    /** An amount in euros as the app shows it, e.g. "18,40 €". */
    static String euros(double amount) {
        return String.format(Locale.FRANCE, "%.2f €", amount).replace('\u00a0', ' ');
    }

    static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    // endregion
}
