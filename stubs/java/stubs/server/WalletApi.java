/*
 * Stand-in for the app's backend: coupons, stamp cards, QR cards, QR codes and points.
 * Written for this project from the app's own client code; it is not the real service.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Store.array;
import static stubs.server.Store.i;
import static stubs.server.Store.list;
import static stubs.server.Store.objects;
import static stubs.server.Store.s;

/**
 * Owned items are copies of the masters in master.json. Coupon use: 404 unknown, 405 not yet
 * valid, 406 expired, 500 use limit reached. Stamp / QR-card push: 404 unknown card or cell,
 * 410 already pushed, 409 out of order. QR code use: 404 unknown, 405/406 outside its dates,
 * 500 already used, 501 distribution limit reached, 502 sponsor consent withdrawn.
 */
final class WalletApi {
    WalletApi(StubServer server) {
        server.route("GET", "/coupon", r -> array(list(r.store.coupons, s(r.user(), "id"))));
        server.route("POST", "/coupon/add", this::addCoupon);
        server.route("POST", "/coupon/use", this::useCoupon);
        server.route("DELETE", "/coupon/remove", r -> remove(r, r.store.coupons));
        server.route("GET", "/coupon/history", r -> array(list(r.store.couponHistory, s(r.user(), "id"))));
        server.route("GET", "/shop/coupon", this::shopCoupons);

        server.route("GET", "/stampcard", r -> array(list(r.store.stampCards, s(r.user(), "id"))));
        server.route("GET", "/stampcard/history", r -> array(list(r.store.stampHistory, s(r.user(), "id"))));
        server.route("POST", "/stampcard/add", this::addStampCard);
        server.route("POST", "/stampcard/push", this::pushStampCard);
        server.route("DELETE", "/stampcard/remove", r -> remove(r, r.store.stampCards));

        server.route("GET", "/qrcard", r -> array(list(r.store.qrCards, s(r.user(), "id"))));
        server.route("POST", "/qrcard/push", this::pushQrCard);
        server.route("DELETE", "/qrcard/remove", r -> remove(r, r.store.qrCards));

        server.route("GET", "/qrcode", r -> ContentApi.byProgram(r, r.store.content.getAsJsonArray("qrcode")));
        server.route("GET", "/qrcode/info", this::qrCodeInfo);
        server.route("POST", "/qrcode/use", this::useQrCode);

        server.route("GET", "/point", r -> r.store.pointJson(s(r.user(), "id")));
        server.route("POST", "/point/use", this::usePoint);
        server.route("POST", "/point/add", this::addPoint);
        server.route("GET", "/point/history", r -> array(list(r.store.pointHistory, s(r.user(), "id"))));
    }

    private static JsonObject owned(List<JsonObject> items, String id) {
        if (id != null) for (JsonObject o : items) if (id.equals(s(o, "id"))) return o;
        return null;
    }

    private Object remove(StubServer.Req r, Map<String, List<JsonObject>> map) {
        List<JsonObject> items = list(map, s(r.user(), "id"));
        JsonObject o = owned(items, r.f("id"));
        if (o == null) throw new StubServer.ApiError(404, "not found");
        items.remove(o);
        return new JsonArray();
    }

    private static boolean before(String dt, LocalDateTime t) {
        LocalDateTime d = Store.time(dt);
        return d != null && d.isBefore(t);
    }

    /** Gives the user every "auto" coupon / stamp card / QR card master they do not hold yet. */
    static void distributeAuto(Store st, String userId, JsonArray couponGifts, JsonArray cardGifts) {
        for (JsonObject m : objects(st.master.getAsJsonArray("coupon"))) {
            if (!"auto".equals(s(m, "coupon_distribute_type")) || ownsKey(st.coupons, userId, "coupon_key", s(m, "coupon_key"))) continue;
            JsonObject c = grantCoupon(st, userId, m);
            JsonObject g = gift(m, "coupon_name", "coupon_img");
            g.addProperty("id", s(c, "id"));
            g.addProperty("coupon_key", s(m, "coupon_key"));
            couponGifts.add(g);
        }
        for (JsonObject m : objects(st.master.getAsJsonArray("stampcard"))) {
            if (!"auto".equals(s(m, "stampcard_distribute_type")) || ownsKey(st.stampCards, userId, "stampcard_key", s(m, "stampcard_key"))) continue;
            JsonObject c = grantStampCard(st, userId, m);
            JsonObject g = gift(m, "stampcard_name", "stampcard_img");
            g.addProperty("id", s(c, "id"));
            g.addProperty("stampcard_key", s(m, "stampcard_key"));
            cardGifts.add(g);
        }
        for (JsonObject m : objects(st.master.getAsJsonArray("qrcard"))) {
            if ("auto".equals(s(m, "qrcard_distribute_type")) && !ownsKey(st.qrCards, userId, "qrcard_key", s(m, "qrcard_key"))) {
                grantQrCard(st, userId, m);
            }
        }
    }

    private static JsonObject gift(JsonObject m, String nameField, String imgField) {
        JsonObject g = new JsonObject();
        g.addProperty("gift_title", s(m, nameField));
        g.addProperty("gift_detail", s(m, nameField) + "をプレゼントしました");
        g.addProperty("gift_img", s(m, imgField));
        return g;
    }

    private static boolean ownsKey(Map<String, List<JsonObject>> map, String userId, String field, String key) {
        for (JsonObject o : list(map, userId)) if (key.equals(s(o, field))) return true;
        return false;
    }

    // ---------------------------------------------------------------- coupons

    static JsonObject grantCoupon(Store st, String userId, JsonObject m) {
        JsonObject c = new JsonObject();
        c.addProperty("id", st.nextId());
        c.addProperty("coupon_key", s(m, "coupon_key"));
        c.addProperty("coupon_total_use_count", String.valueOf(st.couponUses.getOrDefault(s(m, "coupon_key"), 0)));
        c.addProperty("coupon_use_count", Math.max(1, i(m, "coupon_use_count", 1)));
        String limit = "day".equals(s(m, "coupon_limit_type"))
                ? Store.nowTime().plusDays(i(m, "coupon_limit_day", 30)).format(Store.DT) : s(m, "end_dt");
        c.addProperty("limit_dt", limit);
        c.addProperty("created_dt", Store.now());
        c.addProperty("updated_dt", Store.now());
        c.addProperty("is_active", "true");
        c.add("stamp", StubServer.nul());
        list(st.coupons, userId).add(c);
        history(st, userId, c, "add");
        st.addMessage(userId, "coupon", "クーポンを獲得しました", s(m, "coupon_name"), null);
        return c;
    }

    private static void history(Store st, String userId, JsonObject c, String type) {
        JsonObject h = new JsonObject();
        h.addProperty("id", s(c, "id"));
        h.addProperty("coupon_key", s(c, "coupon_key"));
        h.addProperty("coupon_use_count", s(c, "coupon_use_count"));
        h.addProperty("log_type", type);
        h.addProperty("log_id", st.nextId());
        h.addProperty("limit_dt", s(c, "limit_dt"));
        h.addProperty("is_active", s(c, "is_active"));
        h.addProperty("created_dt", Store.now());
        h.add("stamp", StubServer.nul());
        list(st.couponHistory, userId).add(0, h);
    }

    private Object addCoupon(StubServer.Req r) {
        Store st = r.store;
        String userId = s(r.user(), "id");
        JsonObject m = st.masterByKey("coupon", "coupon_key", r.f("coupon_key"));
        if (m == null) throw new StubServer.ApiError(404, "coupon not found");
        String code = s(m, "coupon_distribute_code");
        if (code != null && !code.isEmpty() && !code.equals(r.f("coupon_code"))) throw new StubServer.ApiError(400, "wrong code");
        for (JsonObject c : list(st.coupons, userId)) {
            if (s(m, "coupon_key").equals(s(c, "coupon_key")) && i(c, "coupon_use_count", 0) > 0) {
                throw new StubServer.ApiError(410, "already owned");
            }
        }
        LocalDateTime now = Store.nowTime();
        if (!before(s(m, "start_dt"), now) && Store.time(s(m, "start_dt")) != null) throw new StubServer.ApiError(405, "not yet valid");
        if (before(s(m, "end_dt"), now)) throw new StubServer.ApiError(406, "expired");
        int limit = i(m, "coupon_distribute_limit", 0);
        if (limit > 0) {
            int given = 0;
            for (List<JsonObject> l : st.coupons.values()) for (JsonObject c : l) if (s(m, "coupon_key").equals(s(c, "coupon_key"))) given++;
            if (given >= limit) throw new StubServer.ApiError(501, "distribution limit reached");
        }
        return grantCoupon(st, userId, m);
    }

    private Object useCoupon(StubServer.Req r) {
        Store st = r.store;
        String userId = s(r.user(), "id");
        JsonObject c = owned(list(st.coupons, userId), r.f("id"));
        if (c == null) throw new StubServer.ApiError(404, "coupon not found");
        JsonObject m = st.masterByKey("coupon", "coupon_key", s(c, "coupon_key"));
        LocalDateTime now = Store.nowTime();
        if (m != null && Store.time(s(m, "start_dt")) != null && now.isBefore(Store.time(s(m, "start_dt")))) {
            throw new StubServer.ApiError(405, "not yet valid");
        }
        if (before(s(c, "limit_dt"), now) || (m != null && before(s(m, "end_dt"), now))) {
            throw new StubServer.ApiError(406, "expired");
        }
        int total = st.couponUses.getOrDefault(s(c, "coupon_key"), 0);
        int limit = m == null ? 0 : i(m, "coupon_use_limit", 0);
        if (i(c, "coupon_use_count", 0) <= 0 || (limit > 0 && total >= limit)) {
            throw new StubServer.ApiError(500, "use limit reached");
        }
        int left = i(c, "coupon_use_count", 0) - 1;
        st.couponUses.put(s(c, "coupon_key"), total + 1);
        c.addProperty("coupon_use_count", left);
        c.addProperty("coupon_total_use_count", String.valueOf(total + 1));
        c.addProperty("updated_dt", Store.now());
        if (left == 0) c.addProperty("is_active", "false");
        history(st, userId, c, "use");
        return new JsonArray();
    }

    /** The user's coupons grouped by the shop that issues them (ShopCoupon: shop master + coupons). */
    private Object shopCoupons(StubServer.Req r) {
        Store st = r.store;
        Map<String, JsonArray> byShop = new LinkedHashMap<>();
        for (JsonObject c : list(st.coupons, s(r.user(), "id"))) {
            JsonObject m = st.masterByKey("coupon", "coupon_key", s(c, "coupon_key"));
            if (m == null) continue;
            byShop.computeIfAbsent(s(m, "shop_key"), k -> new JsonArray()).add(c);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byShop.entrySet()) {
            JsonObject shop = st.masterByKey("shop", "shop_key", e.getKey());
            if (shop == null) continue;
            JsonObject sc = new JsonObject();
            sc.add("shop", shop);
            sc.add("coupon", e.getValue());
            out.add(sc);
        }
        return out;
    }

    // ---------------------------------------------------------------- stamp cards

    static JsonObject grantStampCard(Store st, String userId, JsonObject m) {
        JsonObject c = new JsonObject();
        c.addProperty("id", st.nextId());
        c.addProperty("stampcard_key", s(m, "stampcard_key"));
        JsonObject cell = m.getAsJsonObject("stampcard_cell").deepCopy();
        for (JsonElement e : cell.getAsJsonArray("cell")) e.getAsJsonObject().addProperty("is_push", false);
        c.add("stampcard_cell", cell);
        c.addProperty("created_dt", Store.now());
        c.addProperty("updated_dt", Store.now());
        String limit = "day".equals(s(m, "stampcard_limit_type"))
                ? Store.nowTime().plusDays(i(m, "stampcard_limit_day", 30)).format(Store.DT) : s(m, "end_dt");
        c.addProperty("limit_dt", limit);
        c.addProperty("is_active", true);
        list(st.stampCards, userId).add(c);
        return c;
    }

    /** The StampCard shape (owned id + the master as "stampcard"). */
    private static JsonObject stampCardView(JsonObject owned, JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(owned, "id"));
        o.addProperty("stampcard_key", s(owned, "stampcard_key"));
        JsonObject data = m.deepCopy();
        data.add("stampcard_cell", owned.get("stampcard_cell"));
        data.addProperty("created_dt", s(owned, "created_dt"));
        data.addProperty("updated_dt", s(owned, "updated_dt"));
        o.add("stampcard", data);
        return o;
    }

    private Object addStampCard(StubServer.Req r) {
        Store st = r.store;
        String userId = s(r.user(), "id");
        JsonObject m = st.masterByKey("stampcard", "stampcard_key", r.f("stampcard_key"));
        if (m == null) throw new StubServer.ApiError(404, "stamp card not found");
        if (ownsKey(st.stampCards, userId, "stampcard_key", s(m, "stampcard_key"))) throw new StubServer.ApiError(410, "already owned");
        if (before(s(m, "end_dt"), Store.nowTime())) throw new StubServer.ApiError(406, "expired");
        return stampCardView(grantStampCard(st, userId, m), m);
    }

    private Object pushStampCard(StubServer.Req r) {
        Store st = r.store;
        String userId = s(r.user(), "id");
        List<JsonObject> cards = list(st.stampCards, userId);
        JsonObject card = owned(cards, r.f("id"));
        if (card == null) throw new StubServer.ApiError(404, "stamp card not found");
        JsonObject m = st.masterByKey("stampcard", "stampcard_key", s(card, "stampcard_key"));
        if (before(s(card, "limit_dt"), Store.nowTime())) throw new StubServer.ApiError(406, "expired");
        JsonObject cellBox = card.getAsJsonObject("stampcard_cell");
        List<JsonObject> cells = objects(cellBox.getAsJsonArray("cell"));
        JsonObject target = null;
        String order = r.f("order");
        for (JsonObject c : cells) {
            boolean pushed = c.get("is_push").getAsBoolean();
            if (order == null ? !pushed : order.equals(s(c, "order"))) {
                target = c;
                break;
            }
        }
        if (target == null) throw new StubServer.ApiError(404, "cell not found");
        if (target.get("is_push").getAsBoolean()) throw new StubServer.ApiError(410, "already pushed");
        target.addProperty("is_push", true);
        target.addProperty("push_stamp_id", st.nextId());
        if (r.f("angle") != null) target.addProperty("angle", Integer.parseInt(r.f("angle")));
        card.addProperty("updated_dt", Store.now());

        JsonObject res = new JsonObject();
        res.addProperty("is_push", true);
        res.add("coupon", new JsonArray());
        res.add("next_stampcard", new JsonArray());
        JsonObject cm = st.masterByKey("coupon", "coupon_key", s(target, "coupon_key"));
        if (cm != null) {
            JsonObject granted = grantCoupon(st, userId, cm);
            target.addProperty("coupon_id", s(granted, "id"));
            res.add("coupon", pushCoupon(granted, cm));
        }
        boolean finished = cells.stream().allMatch(c -> c.get("is_push").getAsBoolean());
        res.addProperty("is_finish", finished);
        if (finished) {
            JsonObject done = st.masterByKey("coupon", "id", s(cellBox, "complete_coupon_id"));
            if (done != null) res.add("coupon", pushCoupon(grantCoupon(st, userId, done), done));
            int pts = i(cellBox, "complete_point", 0);
            if (pts > 0) st.addPoints(userId, "free", pts, s(m, "stampcard_name"));
            cards.remove(card);
            list(st.stampHistory, userId).add(0, card);
            JsonObject next = m == null ? null : st.masterByKey("stampcard", "stampcard_key", s(m, "stampcard_next_key"));
            if (next != null) res.add("next_stampcard", stampCardView(grantStampCard(st, userId, next), next));
        }
        return res;
    }

    private static JsonObject pushCoupon(JsonObject granted, JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(granted, "id"));
        o.addProperty("coupon_key", s(m, "coupon_key"));
        JsonObject result = new JsonObject();
        result.addProperty("coupon_id", s(granted, "id"));
        result.addProperty("coupon_text", s(m, "coupon_name"));
        result.addProperty("coupon_img", s(m, "coupon_img"));
        o.add("result", result);
        return o;
    }

    // ---------------------------------------------------------------- QR cards

    static JsonObject grantQrCard(Store st, String userId, JsonObject m) {
        JsonObject c = m.deepCopy();
        c.addProperty("qrcard_id", s(m, "id"));
        c.addProperty("id", st.nextId());
        for (JsonElement e : c.getAsJsonObject("qrcard_cell").getAsJsonArray("cell")) {
            e.getAsJsonObject().addProperty("is_push", "false");
        }
        list(st.qrCards, userId).add(c);
        return c;
    }

    private Object pushQrCard(StubServer.Req r) {
        Store st = r.store;
        String userId = s(r.user(), "id");
        JsonObject card = owned(list(st.qrCards, userId), r.f("id"));
        if (card == null) throw new StubServer.ApiError(404, "QR card not found");
        if (before(s(card, "end_dt"), Store.nowTime())) throw new StubServer.ApiError(406, "expired");
        List<JsonObject> cells = objects(card.getAsJsonObject("qrcard_cell").getAsJsonArray("cell"));
        JsonObject target = null;
        for (JsonObject c : cells) if (s(c, "code").equals(r.f("code"))) target = c;
        if (target == null) throw new StubServer.ApiError(404, "code not on this card");
        if ("true".equals(s(target, "is_push"))) throw new StubServer.ApiError(410, "already read");
        if ("card".equals(s(card, "qrcard_type"))) {
            for (JsonObject c : cells) {
                if ("false".equals(s(c, "is_push"))) {
                    if (c != target) throw new StubServer.ApiError(409, "stamps must be read in order");
                    break;
                }
            }
        }
        target.addProperty("is_push", "true");
        JsonObject res = new JsonObject();
        res.add("push_cell", target);
        JsonArray coupons = new JsonArray();
        JsonArray points = new JsonArray();
        JsonArray prizes = new JsonArray();
        JsonArray qrcards = new JsonArray();
        reward(st, userId, target, coupons, points, qrcards, prizes);
        boolean clear = cells.stream().allMatch(c -> "true".equals(s(c, "is_push")));
        res.addProperty("is_clear", clear);
        if (clear && card.has("qrcard_reward")) {
            for (JsonObject rw : objects(card.getAsJsonArray("qrcard_reward"))) {
                reward(st, userId, rw, coupons, points, qrcards, prizes);
            }
        }
        res.add("coupon", coupons);
        res.add("point", points);
        res.add("prize", prizes);
        res.add("qrcard", qrcards);
        return res;
    }

    /** A cell or a card reward: coupon_id is a coupon key, qrcard_id a QR card key. */
    private static void reward(Store st, String userId, JsonObject src, JsonArray coupons, JsonArray points,
                               JsonArray qrcards, JsonArray prizes) {
        JsonObject cm = st.masterByKey("coupon", "coupon_key", s(src, "coupon_id"));
        if (cm != null) {
            JsonObject granted = grantCoupon(st, userId, cm);
            JsonObject o = new JsonObject();
            o.addProperty("coupon_id", s(granted, "id"));
            o.addProperty("coupon_img", s(src, "coupon_img"));
            o.addProperty("coupon_text", s(src, "coupon_text"));
            coupons.add(o);
        }
        int pts = i(src, "point_num", 0);
        if (pts > 0) {
            st.addPoints(userId, "free", pts, s(src, "point_text"));
            JsonObject o = new JsonObject();
            o.addProperty("point_img", s(src, "point_img"));
            o.addProperty("point_num", String.valueOf(pts));
            o.addProperty("point_text", s(src, "point_text"));
            points.add(o);
        }
        JsonObject qm = st.masterByKey("qrcard", "qrcard_key", s(src, "qrcard_id"));
        if (qm != null && !ownsKey(st.qrCards, userId, "qrcard_key", s(qm, "qrcard_key"))) {
            JsonObject granted = grantQrCard(st, userId, qm);
            JsonObject o = new JsonObject();
            o.addProperty("qrcard_id", s(granted, "id"));
            o.addProperty("qrcard_img", s(src, "qrcard_img"));
            o.addProperty("qrcard_text", s(src, "qrcard_text"));
            qrcards.add(o);
        }
        if (s(src, "prize_id") != null && !s(src, "prize_id").isEmpty()) {
            JsonObject o = new JsonObject();
            o.addProperty("prize_id", s(src, "prize_id"));
            o.addProperty("prize_img", s(src, "prize_img"));
            o.addProperty("prize_text", s(src, "prize_text"));
            prizes.add(o);
        }
    }

    // ---------------------------------------------------------------- QR codes

    private JsonObject qrCode(Store st, String field, String value) {
        for (JsonObject q : objects(st.content.getAsJsonArray("qrcode"))) if (value != null && value.equals(s(q, field))) return q;
        return null;
    }

    private Object qrCodeInfo(StubServer.Req r) {
        r.user();
        JsonObject q = qrCode(r.store, "id", r.q("id"));
        if (q == null) throw new StubServer.ApiError(404, "QR code not found");
        JsonObject o = q.deepCopy();
        o.remove("sponsor");
        o.addProperty("distribute_count", String.valueOf(r.store.qrCodeUses.getOrDefault(s(q, "qrcode_code"), new ArrayList<>()).size()));
        return o;
    }

    private Object useQrCode(StubServer.Req r) {
        Store st = r.store;
        String userId = s(r.user(), "id");
        JsonObject q = qrCode(st, "qrcode_code", r.f("code"));
        if (q == null) throw new StubServer.ApiError(404, "QR code not found");
        LocalDateTime now = Store.nowTime();
        LocalDateTime start = Store.time(s(q, "start_dt"));
        if (start != null && now.isBefore(start)) throw new StubServer.ApiError(405, "not yet valid");
        if (before(s(q, "end_dt"), now)) throw new StubServer.ApiError(406, "expired");
        List<String> uses = st.qrCodeUses.computeIfAbsent(s(q, "qrcode_code"), k -> new ArrayList<>());
        if (uses.contains(userId)) throw new StubServer.ApiError(500, "already used");
        int limit = i(q, "qrcode_distribute_limit", 0);
        if (limit > 0 && uses.size() >= limit) throw new StubServer.ApiError(501, "distribution limit reached");
        JsonObject sponsor = q.has("sponsor") && q.get("sponsor").isJsonObject() ? q.getAsJsonObject("sponsor") : null;
        if (sponsor != null && "true".equals(s(sponsor, "is_withdrawn"))) throw new StubServer.ApiError(502, "consent withdrawn");

        JsonObject res = new JsonObject();
        for (String k : new String[]{"qrcode_distribute_type", "qrcode_title", "qrcode_detail", "qrcode_img",
                "qrcode_redirect_url", "qrcode_distribute_value"}) {
            res.addProperty(k, s(q, k));
        }
        res.add("coupon", StubServer.nul());
        res.add("stampcard", StubServer.nul());
        res.add("point", StubServer.nul());
        res.add("sponsor", StubServer.nul());
        if (sponsor != null && !"true".equals(r.f("is_apply"))) {
            JsonObject sp = sponsor.deepCopy();
            sp.remove("is_withdrawn");
            res.add("sponsor", sp);
            return res;
        }
        uses.add(userId);
        String type = s(q, "qrcode_distribute_type");
        String value = s(q, "qrcode_distribute_value");
        if ("coupon".equals(type)) {
            JsonObject m = st.masterByKey("coupon", "coupon_key", value);
            if (m != null) {
                JsonObject c = grantCoupon(st, userId, m);
                JsonObject o = new JsonObject();
                o.addProperty("id", s(c, "id"));
                o.addProperty("coupon_key", value);
                res.add("coupon", o);
            }
        } else if ("stampcard".equals(type)) {
            JsonObject m = st.masterByKey("stampcard", "stampcard_key", value);
            if (m != null) {
                grantStampCard(st, userId, m);
                res.add("stampcard", m);
            }
        } else if ("point".equals(type)) {
            st.addPoints(userId, "free", Integer.parseInt(value), s(q, "qrcode_title"));
            res.add("point", st.pointJson(userId));
        }
        return res;
    }

    // ---------------------------------------------------------------- points

    private Object usePoint(StubServer.Req r) {
        String userId = s(r.user(), "id");
        int n = Integer.parseInt(r.form.getOrDefault("use_point_count", "0"));
        if (n <= 0) throw new StubServer.ApiError(400, "use_point_count must be positive");
        if (r.store.points(userId) < n) throw new StubServer.ApiError(400, "not enough points");
        r.store.addPoints(userId, "free", -n, "use");
        return new JsonArray();
    }

    private Object addPoint(StubServer.Req r) {
        String userId = s(r.user(), "id");
        int n = Integer.parseInt(r.form.getOrDefault("point_count", "0"));
        if (n <= 0) throw new StubServer.ApiError(400, "point_count must be positive");
        r.store.addPoints(userId, r.f("point_type"), n, r.f("point_memo"));
        return new JsonArray();
    }
}
