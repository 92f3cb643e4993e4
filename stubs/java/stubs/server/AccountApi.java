/*
 * Stand-in for the app's backend: users, linkages, e-mail codes, my page, profile, favourites.
 * Written for this project from the app's own client code; it is not the real service.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static stubs.server.Store.array;
import static stubs.server.Store.list;
import static stubs.server.Store.s;

/**
 * /user, /linkage, /email, /mypage, /profile, /favorite, /convert.
 * A user is {id, user_key, user_access_token, terms_update_dt, bonus_dt}; register issues a key
 * and a token, login by key issues a new token (the old one then gets 403).
 */
final class AccountApi {
    private static final String[] MYPAGE_FIELDS = {"account", "mailAddress", "password", "nickname", "region",
            "lastName", "firstName", "lastNameRuby", "firstNameRuby", "gender", "job", "birthday", "phoneNumber",
            "prefecture", "city", "address"};
    /** The app posts gender and job as keys and reads them back as labels (User.GenderMap / JobMap). */
    private static final Map<String, String> LABELS = Map.ofEntries(Map.entry("gender/male", "男性"),
            Map.entry("gender/female", "女性"), Map.entry("gender/other", ""), Map.entry("job/none", "未選択"),
            Map.entry("job/office", "会社員"), Map.entry("job/executive", "会社役員"), Map.entry("job/public", "公務員"),
            Map.entry("job/own", "自営業・自由業"), Map.entry("job/home", "専業主婦・専業主夫"),
            Map.entry("job/part", "パート・アルバイト"), Map.entry("job/school", "学生"), Map.entry("job/retire", "定年退職"),
            Map.entry("job/etc", "その他"));

    AccountApi(StubServer server) {
        server.route("POST", "/user/regist", this::register);
        server.route("POST", "/user/login", this::login);
        server.route("GET", "/user", r -> userInfo(r.store, r.user(), new JsonArray(), new JsonArray(), new JsonArray()));
        server.route("DELETE", "/user/remove", this::removeUser);
        server.route("GET", "/user/passport", this::passport);
        server.route("GET", "/convert", this::convert);

        server.route("POST", "/linkage/save", this::saveLinkage);
        server.route("GET", "/linkage", this::fetchLinkage);
        server.route("POST", "/linkage/login", this::loginLinkage);
        server.route("DELETE", "/linkage/remove", this::removeLinkage);
        server.route("POST", "/linkage/sendmail", this::sendResetMail);

        server.route("POST", "/email/sendcode", this::sendCode);
        server.route("POST", "/email/check", this::checkEmail);

        server.route("POST", "/mypage/regist", r -> saveMyPage(r, true));
        server.route("POST", "/mypage/save", r -> saveMyPage(r, false));
        server.route("GET", "/mypage", this::getMyPage);
        server.route("GET", "/mypage/connected", this::connected);

        server.route("GET", "/profile", this::getProfile);
        server.route("POST", "/profile/save", this::saveProfile);

        server.route("GET", "/favorite", r -> array(list(r.store.favorites, s(r.user(), "id"))));
        server.route("POST", "/favorite/save", this::saveFavorite);
        server.route("DELETE", "/favorite/remove", this::removeFavorite);
    }

    // ---------------------------------------------------------------- users

    private Object register(StubServer.Req r) {
        Store st = r.store;
        String key = r.f("user_key");
        if (key != null && st.userByKey(key) != null) throw new StubServer.ApiError(410, "user_key already registered");
        JsonObject u = new JsonObject();
        u.addProperty("id", st.nextId());
        u.addProperty("user_key", key != null ? key : st.randomHex(16));
        u.addProperty("user_access_token", st.randomHex(24));
        u.addProperty("created_dt", Store.now());
        st.users.put(s(u, "id"), u);
        JsonArray coupons = new JsonArray();
        JsonArray cards = new JsonArray();
        WalletApi.distributeAuto(st, s(u, "id"), coupons, cards);
        return userInfo(st, u, new JsonArray(), coupons, cards);
    }

    private Object login(StubServer.Req r) {
        Store st = r.store;
        JsonObject u = st.userByKey(r.f("user_key"));
        if (u == null) throw new StubServer.ApiError(404, "user not found");
        u.addProperty("user_access_token", st.randomHex(24));
        if (r.f("new_token") != null) u.addProperty("push_token", r.f("new_token"));
        JsonArray points = new JsonArray();
        JsonArray coupons = new JsonArray();
        JsonArray cards = new JsonArray();
        String today = Store.now().substring(0, 10);
        if (!today.equals(s(u, "bonus_dt"))) {
            u.addProperty("bonus_dt", today);
            JsonObject bonus = st.system.getAsJsonObject("login_bonus");
            int count = Store.i(bonus, "point_count", 0);
            if (count > 0) {
                st.addPoints(s(u, "id"), "free", count, s(bonus, "point_memo"));
                JsonObject p = new JsonObject();
                p.addProperty("point_type", "free");
                p.addProperty("point_count", String.valueOf(count));
                p.addProperty("point_memo", s(bonus, "point_memo"));
                p.addProperty("gift_title", s(bonus, "gift_title"));
                p.addProperty("gift_detail", s(bonus, "gift_detail"));
                p.addProperty("gift_img", s(bonus, "gift_img"));
                JsonObject now = st.pointJson(s(u, "id"));
                for (String k : new String[]{"total", "free", "charge"}) now.addProperty(k, s(now, k));
                p.add("now", now);
                points.add(p);
            }
            WalletApi.distributeAuto(st, s(u, "id"), coupons, cards);
        }
        return userInfo(st, u, points, coupons, cards);
    }

    static JsonObject userInfo(Store st, JsonObject u, JsonArray points, JsonArray coupons, JsonArray cards) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(u, "id"));
        o.addProperty("user_key", s(u, "user_key"));
        o.addProperty("user_access_token", s(u, "user_access_token"));
        o.addProperty("terms_update_dt", s(st.system.getAsJsonObject("updatetime"), "terms_update_dt"));
        o.add("point", points);
        o.add("coupon", coupons);
        o.add("stampcard", cards);
        return o;
    }

    private Object removeUser(StubServer.Req r) {
        Store st = r.store;
        JsonObject u = r.user();
        String id = s(u, "id");
        st.users.remove(id);
        st.linkages.removeIf(l -> s(u, "user_key").equals(s(l, "user_key")));
        for (java.util.Map<String, ?> m : List.of(st.profiles, st.myPages, st.favorites, st.coupons, st.couponHistory,
                st.stampCards, st.stampHistory, st.qrCards, st.pointHistory, st.messages)) {
            m.remove(id);
        }
        return new JsonArray();
    }

    private Object passport(StubServer.Req r) {
        JsonObject u = r.user();
        if (s(u, "passport_key") == null || "true".equals(r.q("is_reload"))) {
            u.addProperty("passport_key", r.store.randomHex(8).toUpperCase());
            u.addProperty("passport_dt", Store.now());
        }
        JsonObject o = new JsonObject();
        o.addProperty("passport_key", s(u, "passport_key"));
        o.addProperty("updated_dt", s(u, "passport_dt"));
        o.addProperty("limit_dt", Store.nowTime().plusMinutes(10).format(Store.DT));
        return o;
    }

    /** No conversion records exist in the stand-in; the status tells the app so. */
    private Object convert(StubServer.Req r) {
        r.user();
        JsonObject o = new JsonObject();
        o.addProperty("key", r.q("id"));
        o.addProperty("status", "none");
        o.add("data", StubServer.nul());
        return o;
    }

    // ---------------------------------------------------------------- linkages

    private Object saveLinkage(StubServer.Req r) {
        JsonObject u = r.user();
        String type = r.f("type");
        String id = r.f("id");
        if (type == null || id == null) throw new StubServer.ApiError(400, "type and id are required");
        return putLinkage(r.store, u, type, id, r.form.getOrDefault("data", ""));
    }

    static JsonObject putLinkage(Store st, JsonObject u, String type, String id, String data) {
        JsonObject taken = st.linkage(type, id);
        if (taken != null && !s(u, "user_key").equals(s(taken, "user_key"))) {
            throw new StubServer.ApiError(500, "linkage_id already used.");
        }
        JsonObject l = st.linkageOfUser(type, s(u, "user_key"));
        if (l == null) {
            l = new JsonObject();
            st.linkages.add(l);
        }
        l.addProperty("linkage_type", type);
        l.addProperty("linkage_id", id);
        l.addProperty("user_key", s(u, "user_key"));
        l.addProperty("linkage_data", data);
        return l;
    }

    private Object fetchLinkage(StubServer.Req r) {
        Store st = r.store;
        String key = r.header("X-USER-KEY");
        JsonObject u = key != null ? st.userByKey(key) : r.user();
        if (u == null) throw new StubServer.ApiError(404, "user not found");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : st.linkages) {
            if (!s(u, "user_key").equals(s(l, "user_key"))) continue;
            if (r.q("type") != null && !r.q("type").equals(s(l, "linkage_type"))) continue;
            if (r.q("id") != null && !r.q("id").equals(s(l, "linkage_id"))) continue;
            out.add(l);
        }
        return array(out);
    }

    private Object loginLinkage(StubServer.Req r) {
        Store st = r.store;
        String type = r.f("type");
        String id = r.f("id");
        JsonObject l = type == null || id == null ? null : st.linkage(type, id);
        JsonObject u = l == null ? null : st.userByKey(s(l, "user_key"));
        if (u == null) throw new StubServer.ApiError(404, "linkage not found");
        JsonObject o = l.deepCopy();
        o.addProperty("user_id", s(u, "id"));
        o.addProperty("user_access_token", s(u, "user_access_token"));
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private Object removeLinkage(StubServer.Req r) {
        JsonObject u = r.user();
        String type = r.f("type");
        r.store.linkages.removeIf(l -> s(u, "user_key").equals(s(l, "user_key")) && s(l, "linkage_type").equals(type));
        return new JsonArray();
    }

    /** Password reset mail for the caller's e-mail linkage; the link opens the app's reset screen. */
    private Object sendResetMail(StubServer.Req r) {
        Store st = r.store;
        JsonObject u = r.user();
        JsonObject l = st.linkageOfUser("email", s(u, "user_key"));
        if (l == null) throw new StubServer.ApiError(404, "no e-mail linkage");
        String resetKey = st.randomHex(12);
        u.addProperty("reset_key", resetKey);
        String link = s(st.system, "password_reset_link").replace("%key%", resetKey);
        mail(st, s(l, "linkage_id"), "パスワード再設定", "次のリンクからパスワードを再設定してください。\n" + link);
        return new JsonArray();
    }

    static void mail(Store st, String to, String subject, String body) {
        JsonObject m = new JsonObject();
        m.addProperty("to", to);
        m.addProperty("subject", subject);
        m.addProperty("body", body);
        m.addProperty("sent_dt", Store.now());
        st.mails.add(m);
    }

    // ---------------------------------------------------------------- e-mail

    private Object sendCode(StubServer.Req r) {
        String email = r.f("email");
        if (email == null || !email.contains("@")) throw new StubServer.ApiError(400, "invalid email");
        String code = String.format("%06d", r.store.randomInt(1000000));
        mail(r.store, email, "認証コード", "認証コード: " + code);
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("email", email);
        return o;
    }

    private Object checkEmail(StubServer.Req r) {
        String email = r.f("email");
        if (email == null) throw new StubServer.ApiError(400, "email is required");
        if (r.store.linkage("email", email) != null) throw new StubServer.ApiError(410, "email already registered");
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "available");
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    // ---------------------------------------------------------------- my page

    /**
     * Member registration / update. The member record is also kept as the user's "email"
     * linkage (data = the member as the app's User JSON), which is what e-mail login reads.
     */
    private Object saveMyPage(StubServer.Req r, boolean register) {
        Store st = r.store;
        JsonObject u = r.user();
        String mail = r.f("mailAddress");
        JsonObject old = st.myPages.get(s(u, "id"));
        if (register && mail == null) throw new StubServer.ApiError(400, "mailAddress is required");
        JsonObject taken = mail == null ? null : st.linkage("email", mail);
        if (taken != null && !s(u, "user_key").equals(s(taken, "user_key"))) {
            throw new StubServer.ApiError(410, "mailAddress already registered");
        }
        JsonObject page = old == null ? new JsonObject() : old;
        for (String f : MYPAGE_FIELDS) {
            if (r.form.containsKey(f)) page.addProperty(f, LABELS.getOrDefault(f + "/" + r.form.get(f), r.form.get(f)));
        }
        JsonArray postal = new JsonArray();
        postal.add(r.form.getOrDefault("postalCode1", ""));
        postal.add(r.form.getOrDefault("postalCode2", ""));
        if (r.form.containsKey("postalCode1") || !page.has("postalCode")) page.add("postalCode", postal);
        JsonArray alerts = new JsonArray();
        for (String k : new String[]{"alertRegions1", "alertRegions2", "alertRegions3"}) {
            if (r.f(k) != null) alerts.add(r.f(k));
        }
        if (alerts.size() > 0 || !page.has("alertRegions")) page.add("alertRegions", alerts);
        page.addProperty("user_key", s(u, "user_key"));
        st.myPages.put(s(u, "id"), page);

        JsonObject user = page.deepCopy();
        user.remove("user_key");
        user.addProperty("userId", s(u, "id"));
        if (s(page, "mailAddress") != null) putLinkage(st, u, "email", s(page, "mailAddress"), user.toString());

        JsonArray coupons = new JsonArray();
        JsonArray cards = new JsonArray();
        JsonArray points = new JsonArray();
        if (register && old == null) {
            JsonObject bonus = st.system.getAsJsonObject("register_bonus");
            int count = Store.i(bonus, "point_count", 0);
            if (count > 0) {
                st.addPoints(s(u, "id"), "free", count, s(bonus, "point_memo"));
                JsonObject p = bonus.deepCopy();
                p.addProperty("point_type", "free");
                p.addProperty("point_count", String.valueOf(count));
                JsonObject now = st.pointJson(s(u, "id"));
                for (String k : new String[]{"total", "free", "charge"}) now.addProperty(k, s(now, k));
                p.add("now", now);
                points.add(p);
            }
            st.addMessage(s(u, "id"), "info", "会員登録が完了しました", "ご登録ありがとうございます。", null);
        }
        return userInfo(st, u, points, coupons, cards);
    }

    private Object getMyPage(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject page = r.store.myPages.get(s(u, "id"));
        if (page == null) throw new StubServer.ApiError(404, "not a member");
        JsonObject o = page.deepCopy();
        o.remove("password");
        return o;
    }

    private Object connected(StubServer.Req r) {
        JsonObject u = r.user();
        JsonArray a = new JsonArray();
        for (JsonObject l : r.store.linkages) {
            if (s(u, "user_key").equals(s(l, "user_key")) && !"firebase".equals(s(l, "linkage_type"))) {
                a.add(s(l, "linkage_type"));
            }
        }
        return a;
    }

    // ---------------------------------------------------------------- profile

    private Object getProfile(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject p = r.store.profiles.get(s(u, "id"));
        if (p == null) {
            p = new JsonObject();
            p.addProperty("user_key", s(u, "user_key"));
        }
        return p;
    }

    private Object saveProfile(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject body = StubServer.jsonBody(r);
        String key = s(body, "user_key");
        if (key != null && !key.isEmpty() && !key.equals(s(u, "user_key"))) throw new StubServer.ApiError(403, "user_key mismatch");
        body.addProperty("user_key", s(u, "user_key"));
        r.store.profiles.put(s(u, "id"), body);
        return body;
    }

    // ---------------------------------------------------------------- favourites

    /** One favourite per title for each user; saving the same title replaces its data. */
    private Object saveFavorite(StubServer.Req r) {
        Store st = r.store;
        JsonObject u = r.user();
        String title = r.f("title");
        if (title == null) throw new StubServer.ApiError(400, "title is required");
        List<JsonObject> favs = list(st.favorites, s(u, "id"));
        JsonObject fav = null;
        for (JsonObject f : favs) if (title.equals(s(f, "favorite_title"))) fav = f;
        if (fav == null) {
            fav = new JsonObject();
            fav.addProperty("id", r.f("id") != null ? r.f("id") : st.nextId());
            favs.add(fav);
        }
        fav.addProperty("favorite_title", title);
        fav.addProperty("favorite_data", r.form.getOrDefault("data", ""));
        return fav;
    }

    private Object removeFavorite(StubServer.Req r) {
        JsonObject u = r.user();
        String id = r.f("id");
        Iterator<JsonObject> it = list(r.store.favorites, s(u, "id")).iterator();
        boolean found = false;
        while (it.hasNext()) {
            if (s(it.next(), "id").equals(id)) {
                it.remove();
                found = true;
            }
        }
        if (!found) throw new StubServer.ApiError(404, "favorite not found");
        return new JsonArray();
    }
}
