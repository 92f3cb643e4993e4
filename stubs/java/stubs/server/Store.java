/*
 * Stand-in for the app's backend: the in-memory state of the stand-in server.
 * Written for this project from the app's own client code; it is not the real service.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seed data from stubs/data plus everything the app changes: users and tokens, linkages,
 * profiles, favourites, coupons, stamp and QR cards, points, messages, board comments, posts.
 * Entities are kept as JSON objects under the field names the app's models read.
 */
final class Store {
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final ZoneId ZONE = ZoneId.of("Asia/Tokyo");
    private final SecureRandom mRandom = new SecureRandom();
    private int mSeq = 1000;
    private String mApiRoot = "";

    final JsonObject system;
    final JsonObject master;
    final JsonArray cms;
    final JsonObject pkg;
    final JsonObject stv;
    final JsonObject content;

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final List<JsonObject> linkages = new ArrayList<>();
    final Map<String, JsonObject> profiles = new HashMap<>();
    final Map<String, JsonObject> myPages = new HashMap<>();
    final Map<String, List<JsonObject>> favorites = new HashMap<>();
    final Map<String, List<JsonObject>> coupons = new HashMap<>();
    final Map<String, List<JsonObject>> couponHistory = new HashMap<>();
    final Map<String, List<JsonObject>> stampCards = new HashMap<>();
    final Map<String, List<JsonObject>> stampHistory = new HashMap<>();
    final Map<String, List<JsonObject>> qrCards = new HashMap<>();
    final Map<String, List<JsonObject>> pointHistory = new HashMap<>();
    final Map<String, List<JsonObject>> messages = new HashMap<>();
    final Map<String, Integer> couponUses = new HashMap<>();
    final Map<String, List<String>> qrCodeUses = new HashMap<>();
    final List<JsonObject> bbsComments = new ArrayList<>();
    final List<JsonObject> formPosts = new ArrayList<>();
    final List<JsonObject> mails = new ArrayList<>();
    final Map<String, Integer> adImpressions = new HashMap<>();
    final Map<String, Integer> adClicks = new HashMap<>();

    Store(File dataDir) {
        system = read(dataDir, "system.json").getAsJsonObject();
        master = read(dataDir, "master.json").getAsJsonObject();
        cms = read(dataDir, "cms.json").getAsJsonObject().getAsJsonArray("articles");
        pkg = read(dataDir, "package.json").getAsJsonObject();
        stv = read(dataDir, "stv.json").getAsJsonObject();
        content = read(dataDir, "content.json").getAsJsonObject();
        JsonObject seedUsers = read(dataDir, "users.json").getAsJsonObject();
        for (JsonElement e : seedUsers.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(s(u, "id"), u);
        }
        for (JsonElement e : seedUsers.getAsJsonArray("linkages")) linkages.add(e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : seedUsers.getAsJsonObject("mypage").entrySet()) {
            myPages.put(e.getKey(), e.getValue().getAsJsonObject());
        }
        for (JsonElement e : content.getAsJsonArray("bbs_comments")) bbsComments.add(e.getAsJsonObject());
    }

    private static JsonElement read(File dir, String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + name + ": " + e.getMessage(), e);
        }
    }

    void setApiRoot(String root) {
        mApiRoot = root;
    }

    String apiRoot() {
        return mApiRoot;
    }

    // ---------------------------------------------------------------- helpers

    static String now() {
        return LocalDateTime.now(ZONE).format(DT);
    }

    static LocalDateTime nowTime() {
        return LocalDateTime.now(ZONE);
    }

    /** Parses "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"; null for empty or other text. */
    static LocalDateTime time(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            if (text.length() == 10) return LocalDateTime.parse(text + " 00:00:00", DT);
            return LocalDateTime.parse(text.replace('/', '-').replace('T', ' ').substring(0, 19), DT);
        } catch (RuntimeException e) {
            return null;
        }
    }

    String nextId() {
        return String.valueOf(++mSeq);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        mRandom.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    int randomInt(int bound) {
        return mRandom.nextInt(bound);
    }

    static String s(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key, int def) {
        try {
            String v = s(o, key);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static <T> List<T> list(Map<String, List<T>> map, String userId) {
        return map.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null) for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    // ---------------------------------------------------------------- lookups

    /** The app key when it is one of the registered apps, else null. */
    String appKeyValid(String key) {
        if (key == null) return null;
        for (JsonObject app : objects(system.getAsJsonArray("apps"))) {
            if (key.equals(s(app, "app_api_key"))) return key;
        }
        return null;
    }

    JsonObject userByToken(String token) {
        if (token == null) return null;
        for (JsonObject u : users.values()) if (token.equals(s(u, "user_access_token"))) return u;
        return null;
    }

    JsonObject userByKey(String key) {
        if (key == null) return null;
        for (JsonObject u : users.values()) if (key.equals(s(u, "user_key"))) return u;
        return null;
    }

    JsonObject masterByKey(String kind, String keyField, String key) {
        for (JsonObject m : objects(master.getAsJsonArray(kind))) if (key != null && key.equals(s(m, keyField))) return m;
        return null;
    }

    JsonObject linkage(String type, String id) {
        for (JsonObject l : linkages) if (type.equals(s(l, "linkage_type")) && id.equals(s(l, "linkage_id"))) return l;
        return null;
    }

    JsonObject linkageOfUser(String type, String userKey) {
        for (JsonObject l : linkages) if (type.equals(s(l, "linkage_type")) && userKey.equals(s(l, "user_key"))) return l;
        return null;
    }

    int points(String userId) {
        int total = 0;
        for (JsonObject h : list(pointHistory, userId)) total += i(h, "point_count", 0);
        return total;
    }

    JsonObject pointJson(String userId) {
        JsonObject p = new JsonObject();
        int total = points(userId);
        p.addProperty("total", total);
        p.addProperty("free", total);
        p.addProperty("charge", 0);
        return p;
    }

    void addPoints(String userId, String type, int count, String memo) {
        JsonObject h = new JsonObject();
        h.addProperty("id", nextId());
        h.addProperty("user_id", userId);
        h.addProperty("app_id", "1");
        h.addProperty("point_type", type == null ? "free" : type);
        h.addProperty("point_count", String.valueOf(count));
        h.addProperty("point_memo", memo);
        h.addProperty("log_type", count >= 0 ? "add" : "use");
        h.addProperty("log_id", nextId());
        h.addProperty("created_dt", now());
        h.addProperty("updated_dt", now());
        list(pointHistory, userId).add(0, h);
    }

    /** Puts a message in the user's box (shown by /message/ and /package/notice). */
    void addMessage(String userId, String category, String title, String body, String link) {
        JsonObject data = new JsonObject();
        String id = nextId();
        data.addProperty("img", "");
        data.addProperty("link", link == null ? "" : link);
        JsonObject m = new JsonObject();
        m.addProperty("issue_dt", now());
        m.addProperty("user_id", userId);
        m.addProperty("id", id);
        m.addProperty("message_key", "msg" + id);
        m.addProperty("message_title", title);
        m.addProperty("message_body", body);
        m.addProperty("message_category", category);
        m.addProperty("is_active", "true");
        m.add("message_data", data);
        list(messages, userId).add(0, m);
    }
}
