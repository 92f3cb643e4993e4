/*
 * Stand-in for the app's backend (the ReTSTA API and the station's "stv" program API).
 * Written for this project from the app's own client code; it is not the real service.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * HTTP front of the stand-in server: parses requests the way the app's Retrofit services send
 * them (query, url-encoded or multipart form, JSON body, X-* headers) and routes them to
 * {@link AccountApi}, {@link WalletApi} and {@link ContentApi}, which work on {@link Store}.
 * Errors are sent with the HTTP status and a body {"code":status,"message":...} (ErrorResponse).
 */
public final class StubServer {
    /** One endpoint. */
    interface Handler {
        Object handle(Req req);
    }

    /** Thrown by handlers; becomes an error response. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A parsed request. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> form;
        final Map<String, String> headers;
        final String body;
        final Store store;

        Req(String method, String path, Map<String, String> query, Map<String, String> form,
            Map<String, String> headers, String body, Store store) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.headers = headers;
            this.body = body;
            this.store = store;
        }

        String q(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        String f(String key) {
            String v = form.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        String header(String name) {
            String v = headers.get(name.toLowerCase());
            return v == null || v.isEmpty() ? null : v;
        }

        /** The user named by X-USER-ACCESS-TOKEN; 403 when the token is missing or stale. */
        JsonObject user() {
            JsonObject u = store.userByToken(header("X-USER-ACCESS-TOKEN"));
            if (u == null) throw new ApiError(403, "invalid access token");
            return u;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer mServer;
    private final Store mStore;
    private final Map<String, Handler> mRoutes = new HashMap<>();
    private final String mApiRoot;

    private StubServer(HttpServer server, Store store) {
        mServer = server;
        mStore = store;
        mApiRoot = "http://127.0.0.1:" + server.getAddress().getPort();
        store.setApiRoot(mApiRoot);
        new AccountApi(this);
        new WalletApi(this);
        new ContentApi(this);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. Seed data is read from dataDir. */
    public static StubServer start(int port, File dataDir) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            return new StubServer(server, new Store(dataDir));
        } catch (IOException e) {
            throw new IllegalStateException("cannot start stub server: " + e.getMessage(), e);
        }
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:PORT" (no trailing slash, as the app's ReTSTA.init builds it). */
    public String apiRoot() {
        return mApiRoot;
    }

    public void stop() {
        mServer.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File data = new File(args.length > 1 ? args[1] : "stubs/data");
        StubServer server = start(port, data);
        System.out.println(server.apiRoot());
        Thread.currentThread().join();
    }

    void route(String method, String path, Handler handler) {
        mRoutes.put(method + " " + normalize(path), handler);
    }

    private static String normalize(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        while (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String out;
        String path = normalize(ex.getRequestURI().getPath());
        if (path.startsWith("/web/") || path.startsWith("/img/")) {
            servePage(ex, path);
            return;
        }
        try {
            Req req = parse(ex);
            String key = mStore.appKeyValid(req.header("X-APP-API-KEY"));
            if (key == null) throw new ApiError(401, "X-APP-API-KEY is missing or unknown");
            Handler h = mRoutes.get(req.method + " " + req.path);
            if (h == null) {
                boolean other = mRoutes.keySet().stream().anyMatch(k -> k.endsWith(" " + req.path));
                throw new ApiError(other ? 405 : 404, "no route " + req.method + " " + req.path);
            }
            Object result;
            synchronized (mStore) {
                result = h.handle(req);
            }
            out = toJson(result);
        } catch (ApiError e) {
            status = e.status;
            JsonObject err = new JsonObject();
            err.addProperty("code", e.status);
            err.addProperty("message", e.getMessage());
            out = err.toString();
        } catch (RuntimeException e) {
            status = 500;
            JsonObject err = new JsonObject();
            err.addProperty("code", 500);
            err.addProperty("message", String.valueOf(e));
            out = err.toString();
        }
        out = out.replace("{root}", mApiRoot);
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Placeholder pages and images that seed URLs point at (opened by WebViews, no API key). */
    private void servePage(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        if (path.startsWith("/img/")) {
            bytes = java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            String title = path.substring(5).replace('/', ' ');
            bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1><p>stand-in page</p></body></html>").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        }
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String toJson(Object result) {
        if (result == null) return "[]";
        if (result instanceof JsonElement) return GSON.toJson((JsonElement) result);
        return GSON.toJson(result);
    }

    private Req parse(HttpExchange ex) throws IOException {
        Map<String, String> headers = new HashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        Map<String, String> query = decodeForm(ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        String contentType = headers.getOrDefault("content-type", "");
        String body = new String(raw, StandardCharsets.UTF_8);
        Map<String, String> form = new LinkedHashMap<>();
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            form = decodeForm(body);
        } else if (contentType.startsWith("multipart/form-data")) {
            form = decodeMultipart(body, contentType);
        }
        return new Req(ex.getRequestMethod().toUpperCase(), normalize(ex.getRequestURI().getPath()),
                query, form, headers, body, mStore);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    static Map<String, String> decodeForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Text parts only (the app sends no files through the stand-in's endpoints). */
    static Map<String, String> decodeMultipart(String body, String contentType) {
        Map<String, String> map = new LinkedHashMap<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) return map;
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").trim();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            String value = part.substring(sep + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            map.put(m.group(1), value);
        }
        return map;
    }

    /** The request body as JSON (for @Body calls); an empty object when absent or not JSON. */
    static JsonObject jsonBody(Req req) {
        try {
            JsonElement e = JsonParser.parseString(req.body);
            if (e != null && e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        return new JsonObject();
    }

    static JsonElement nul() {
        return JsonNull.INSTANCE;
    }
}
