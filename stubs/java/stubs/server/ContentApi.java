/*
 * Stand-in for the app's backend: system settings, masters, CMS, package, messages, forms,
 * program board, prizes, advertising and the station's program API (stv/*).
 * Written for this project from the app's own client code; it is not the real service.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.Store.array;
import static stubs.server.Store.i;
import static stubs.server.Store.list;
import static stubs.server.Store.objects;
import static stubs.server.Store.s;

/**
 * Read endpoints over the seed data (filtered by the request) and the few posts that change
 * state: board comments, form posts, prize applications, ad impressions and clicks.
 */
final class ContentApi {
    ContentApi(StubServer server) {
        server.route("GET", "/system/version", r -> r.store.system.get("version"));
        server.route("GET", "/system/setting", r -> "mobile".equals(r.q("type"))
                ? r.store.system.get("app_setting") : r.store.system.get("setting"));
        server.route("GET", "/system/updatetime", r -> r.store.system.get("updatetime"));
        server.route("GET", "/app", r -> r.store.system.get("apps"));

        server.route("GET", "/master/general", this::general);
        server.route("GET", "/master/coupon", r -> filter(r, "coupon", new String[][]{{"coupon_key", "coupon_key"},
                {"coupon_type", "coupon_type"}, {"shop_key", "shop_key"}, {"company_key", "company_key"},
                {"category_id", "coupon_category"}}, "coupon_name"));
        server.route("GET", "/master/stampcard", r -> filter(r, "stampcard", new String[][]{{"stampcard_key", "stampcard_key"},
                {"stampcard_type", "stampcard_type"}, {"shop_key", "shop_key"}, {"company_key", "company_key"}}, "stampcard_name"));
        server.route("GET", "/master/qrcard", r -> filter(r, "qrcard", new String[][]{{"key", "qrcard_key"}}, null));
        server.route("GET", "/master/shop", r -> filter(r, "shop", new String[][]{{"shop_key", "shop_key"},
                {"company_key", "company_key"}, {"category_id", "category.id"}}, "shop_name"));
        server.route("GET", "/master/company", r -> filter(r, "company", new String[][]{{"key", "company_key"}}, null));
        server.route("GET", "/master/area", r -> filter(r, "area", new String[][]{{"id", "id"}}, null));
        server.route("GET", "/master/category", r -> filter(r, "category", new String[][]{{"id", "id"}}, null));
        server.route("GET", "/master/tag", r -> filter(r, "tag", new String[][]{{"id", "id"}}, null));

        server.route("GET", "/cms/articles", this::articles);
        server.route("GET", "/cms/search", this::search);
        server.route("GET", "/cms/tag", r -> distinct(r, "cms_tag"));
        server.route("GET", "/cms/category", r -> distinct(r, "cms_category"));

        server.route("GET", "/package/master", this::packageMaster);
        server.route("GET", "/package/home", this::packageHome);
        server.route("GET", "/package/notice", this::packageNotice);
        server.route("GET", "/message", this::messages);

        server.route("GET", "/form", this::form);
        server.route("GET", "/form/info", this::formInfo);
        server.route("POST", "/form/send", this::sendForm);

        server.route("GET", "/bbs", r -> byProgram(r, r.store.content.getAsJsonArray("bbs")));
        server.route("GET", "/bbs/info", this::bbsInfo);
        server.route("POST", "/bbs/comment", this::postComment);
        server.route("POST", "/bbs/good", r -> countOnComment(r, "comment_good"));
        server.route("POST", "/bbs/report", r -> countOnComment(r, "comment_report"));
        server.route("DELETE", "/bbs/remove", this::removeComment);

        server.route("GET", "/prize", r -> byProgram(r, r.store.content.getAsJsonArray("prize")));
        server.route("GET", "/prize/info", this::prizeInfo);
        server.route("POST", "/prize/apply", this::applyPrize);

        server.route("POST", "/advertise/impression", r -> count(r, r.store.adImpressions));
        server.route("POST", "/advertise/click", r -> count(r, r.store.adClicks));

        server.route("GET", "/stv/ptable", this::ptable);
        server.route("GET", "/stv/program", this::stvProgram);
        server.route("GET", "/stv/purl", r -> {
            JsonElement e = r.store.stv.getAsJsonObject("purl").get(String.valueOf(r.q("id")));
            return e == null ? new JsonArray() : e;
        });
        server.route("GET", "/stv/exchanger", r -> r.store.stv.get("exchanger"));
    }

    // ---------------------------------------------------------------- masters

    private Object general(StubServer.Req r) {
        String type = r.q("type");
        if (type == null) throw new StubServer.ApiError(400, "type is required");
        JsonElement e = r.store.master.getAsJsonObject("general").get(type);
        return e == null ? new JsonArray() : e;
    }

    /** Keeps masters whose fields equal the given query values; "word" searches the name field. */
    private Object filter(StubServer.Req r, String kind, String[][] pairs, String nameField) {
        List<JsonObject> out = new ArrayList<>();
        LocalDateTime now = Store.nowTime();
        for (JsonObject m : objects(r.store.master.getAsJsonArray(kind))) {
            boolean ok = true;
            for (String[] p : pairs) {
                String want = r.q(p[0]);
                String[] path = p[1].split("\\.");
                JsonObject owner = path.length > 1 && m.get(path[0]).isJsonObject() ? m.getAsJsonObject(path[0]) : m;
                if (want != null && !want.equals(s(owner, path[path.length - 1]))) ok = false;
            }
            String word = r.q("word");
            if (word != null && (nameField == null || !String.valueOf(s(m, nameField)).contains(word))) ok = false;
            LocalDateTime start = Store.time(s(m, "start_dt"));
            LocalDateTime end = Store.time(s(m, "end_dt"));
            if ("true".equals(r.q("is_start_dt")) && start != null && now.isBefore(start)) ok = false;
            if ("true".equals(r.q("is_end_dt")) && end != null && end.isBefore(now)) ok = false;
            if (ok) out.add(m);
        }
        return array(out);
    }

    // ---------------------------------------------------------------- CMS

    /** Published articles (cms_status "publish", issued, not past limit_dt). */
    private static List<JsonObject> published(Store st) {
        LocalDateTime now = Store.nowTime();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : objects(st.cms)) {
            if (!"publish".equals(s(a, "cms_status"))) continue;
            LocalDateTime issue = Store.time(s(a, "issue_dt"));
            LocalDateTime limit = Store.time(s(a, "limit_dt"));
            if (issue != null && now.isBefore(issue)) continue;
            if (limit != null && limit.isBefore(now)) continue;
            out.add(a);
        }
        return out;
    }

    private static boolean listed(String csv, String want) {
        if (want == null) return true;
        if (csv == null) return false;
        for (String part : csv.split(",")) if (part.trim().equals(want)) return true;
        return false;
    }

    private static List<JsonObject> select(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        String platform = r.q("cms_platform");
        for (JsonObject a : published(r.store)) {
            if (r.q("cms_path") != null && !r.q("cms_path").equals(s(a, "cms_path"))) continue;
            if (r.q("cms_key") != null && !r.q("cms_key").equals(s(a, "cms_key"))) continue;
            if (platform != null && !"all".equals(s(a, "cms_platform")) && !platform.equals(s(a, "cms_platform"))) continue;
            if (!listed(s(a, "cms_category"), r.q("cms_category"))) continue;
            if (r.q("cms_type") != null && !r.q("cms_type").equals(s(a, "cms_type"))) continue;
            out.add(a);
        }
        out.sort(Comparator.comparing((JsonObject a) -> i(a, "cms_order", 0))
                .thenComparing(a -> String.valueOf(s(a, "issue_dt")), Comparator.reverseOrder()));
        return out;
    }

    private Object articles(StubServer.Req r) {
        List<JsonObject> all = select(r);
        int count = r.q("count") == null ? 0 : Integer.parseInt(r.q("count"));
        int page = r.q("page") == null ? 1 : Math.max(1, Integer.parseInt(r.q("page")));
        if (count <= 0) return array(all);
        int from = Math.min(all.size(), (page - 1) * count);
        return array(all.subList(from, Math.min(all.size(), from + count)));
    }

    private Object search(StubServer.Req r) {
        String words = r.q("search_words");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : select(r)) {
            String text = s(a, "cms_title") + " " + s(a, "cms_body");
            if (words == null || text.contains(words)) out.add(a);
        }
        return array(out);
    }

    private Object distinct(StubServer.Req r, String field) {
        Set<String> values = new LinkedHashSet<>();
        for (JsonObject a : select(r)) {
            String v = s(a, field);
            if (v != null) for (String p : v.split(",")) if (!p.trim().isEmpty()) values.add(p.trim());
        }
        JsonArray out = new JsonArray();
        values.forEach(out::add);
        return out;
    }

    // ---------------------------------------------------------------- package

    private Object packageMaster(StubServer.Req r) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"company", "shop", "coupon", "stampcard", "qrcard"}) o.add(k, r.store.master.get(k));
        return o;
    }

    /**
     * The home tab: the seed's layout for the tab, with the CMS-backed lists (path/category given
     * in the seed as {"$cms": {...}}) and the program guide filled in from current data.
     */
    private Object packageHome(StubServer.Req r) {
        r.user();
        String tab = r.q("tab") == null ? "top" : r.q("tab");
        JsonObject layout = r.store.pkg.getAsJsonObject("home").getAsJsonObject(tab);
        if (layout == null) throw new StubServer.ApiError(404, "unknown tab " + tab);
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : layout.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject() && v.getAsJsonObject().has("$cms")) {
                JsonObject q = v.getAsJsonObject().getAsJsonObject("$cms");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject a : published(r.store)) {
                    if (q.has("cms_path") && !s(q, "cms_path").equals(s(a, "cms_path"))) continue;
                    if (q.has("cms_category") && !listed(s(a, "cms_category"), s(q, "cms_category"))) continue;
                    found.add(a);
                }
                int count = i(q, "count", 0);
                out.add(e.getKey(), array(count > 0 && found.size() > count ? found.subList(0, count) : found));
            } else if (v.isJsonPrimitive() && "$epg".equals(v.getAsString())) {
                out.add(e.getKey(), epg(r.store));
            } else if (v.isJsonPrimitive() && "$exchanger".equals(v.getAsString())) {
                out.add(e.getKey(), r.store.stv.get("exchanger"));
            } else {
                out.add(e.getKey(), v);
            }
        }
        return out;
    }

    /** The TV program on air now (Japan time) from the program table, as {id, title, start_dt, end_dt}. */
    private static JsonArray epg(Store st) {
        JsonArray out = new JsonArray();
        String now = Store.now();
        String today = now.substring(0, 10);
        String time = now.substring(11, 16);
        for (JsonObject p : objects(st.stv.getAsJsonArray("ptable"))) {
            if (!"tv".equals(s(p, "genre"))) continue;
            if (time.compareTo(s(p, "start_time")) < 0 || time.compareTo(s(p, "end_time")) >= 0) continue;
            JsonObject e = new JsonObject();
            e.addProperty("id", s(p, "id"));
            e.addProperty("title", s(p, "title"));
            e.addProperty("start_dt", today + " " + s(p, "start_time") + ":00");
            e.addProperty("end_dt", today + " " + s(p, "end_time") + ":00");
            out.add(e);
        }
        return out;
    }

    private Object packageNotice(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject o = new JsonObject();
        o.add("message", userMessages(r.store, s(u, "id")));
        List<JsonObject> info = new ArrayList<>();
        for (JsonObject a : published(r.store)) if ("info".equals(s(a, "cms_path"))) info.add(a);
        o.add("info", array(info));
        return o;
    }

    private static JsonArray userMessages(Store st, String userId) {
        JsonArray all = new JsonArray();
        for (JsonObject m : list(st.messages, userId)) all.add(m);
        for (JsonObject m : objects(st.content.getAsJsonArray("messages"))) {
            JsonObject copy = m.deepCopy();
            copy.addProperty("user_id", userId);
            all.add(copy);
        }
        return all;
    }

    private Object messages(StubServer.Req r) {
        JsonArray all = userMessages(r.store, s(r.user(), "id"));
        int count = r.q("count") == null ? all.size() : Integer.parseInt(r.q("count"));
        int page = r.q("page") == null ? 1 : Math.max(1, Integer.parseInt(r.q("page")));
        JsonArray out = new JsonArray();
        for (int k = (page - 1) * count; k < Math.min(all.size(), page * count); k++) out.add(all.get(k));
        return out;
    }

    // ---------------------------------------------------------------- program-linked content

    /** Items of a content list matching ?id= and ?program= (program_id), active ones only. */
    static Object byProgram(StubServer.Req r, JsonArray items) {
        r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(items)) {
            if (r.q("id") != null && !r.q("id").equals(s(o, "id"))) continue;
            if (r.q("program") != null && !r.q("program").equals(s(o, "program_id"))) continue;
            if ("0".equals(s(o, "is_active"))) continue;
            JsonObject copy = o.deepCopy();
            copy.remove("sponsor");
            out.add(copy);
        }
        return array(out);
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonObject o : objects(items)) if (id != null && id.equals(s(o, "id"))) return o;
        return null;
    }

    private Object form(StubServer.Req r) {
        JsonArray found = (JsonArray) byProgram(r, r.store.content.getAsJsonArray("form"));
        if (found.size() == 0) throw new StubServer.ApiError(404, "form not found");
        return found.get(0);
    }

    private Object formInfo(StubServer.Req r) {
        r.user();
        JsonObject f = find(r.store.content.getAsJsonArray("form"), r.q("id"));
        if (f == null) throw new StubServer.ApiError(404, "form not found");
        JsonObject o = f.deepCopy();
        int n = 0;
        for (JsonObject p : r.store.formPosts) if (r.q("id").equals(s(p, "form_id"))) n++;
        o.addProperty("form_count", String.valueOf(n));
        return o;
    }

    /** Checks each data[input_N] against the form's item N (min/max length) and keeps the post. */
    private Object sendForm(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject f = find(r.store.content.getAsJsonArray("form"), r.form.get("id"));
        if (f == null) throw new StubServer.ApiError(404, "form not found");
        List<JsonObject> items = objects(f.getAsJsonArray("form_data"));
        JsonObject post = new JsonObject();
        post.addProperty("form_id", s(f, "id"));
        post.addProperty("user_id", s(u, "id"));
        post.addProperty("created_dt", Store.now());
        for (int k = 0; k < items.size(); k++) {
            String v = r.form.getOrDefault("data[input_" + k + "]", "");
            JsonObject item = items.get(k);
            if (v.length() < i(item, "minlen", 0)) throw new StubServer.ApiError(400, s(item, "label") + " is too short");
            int max = i(item, "maxlen", 0);
            if (max > 0 && v.length() > max) throw new StubServer.ApiError(400, s(item, "label") + " is too long");
            post.addProperty(s(item, "label"), v);
        }
        r.store.formPosts.add(post);
        return new JsonArray();
    }

    private Object bbsInfo(StubServer.Req r) {
        r.user();
        JsonObject b = find(r.store.content.getAsJsonArray("bbs"), r.q("id"));
        if (b == null) throw new StubServer.ApiError(404, "board not found");
        JsonObject o = b.deepCopy();
        int hide = i(b, "comment_report_hide_limit", 0);
        JsonArray comments = new JsonArray();
        for (JsonObject c : r.store.bbsComments) {
            if (!s(b, "id").equals(s(c, "bbs_id")) || !"1".equals(s(c, "is_active"))) continue;
            if (hide > 0 && i(c, "comment_report", 0) >= hide) continue;
            comments.add(c);
        }
        o.add("bbs_comments", comments);
        return o;
    }

    private Object postComment(StubServer.Req r) {
        Store st = r.store;
        JsonObject u = r.user();
        JsonObject b = find(st.content.getAsJsonArray("bbs"), r.f("id"));
        if (b == null) throw new StubServer.ApiError(404, "board not found");
        if (r.f("comment") == null) throw new StubServer.ApiError(400, "comment is required");
        JsonObject page = st.myPages.get(s(u, "id"));
        JsonObject c = new JsonObject();
        c.addProperty("id", st.nextId());
        c.addProperty("bbs_id", s(b, "id"));
        c.addProperty("user_id", s(u, "id"));
        c.addProperty("comment_title", r.form.getOrDefault("title", ""));
        c.addProperty("comment_detail", r.f("comment"));
        c.addProperty("comment_good", "0");
        c.addProperty("comment_report", "0");
        c.addProperty("created_dt", Store.now());
        c.addProperty("updated_dt", Store.now());
        c.addProperty("is_active", "1");
        c.addProperty("user_nickname", page == null ? "ゲスト" : s(page, "nickname"));
        st.bbsComments.add(0, c);
        return c;
    }

    /** Like / report a comment (report may arrive as query as well as form). */
    private Object countOnComment(StubServer.Req r, String field) {
        r.user();
        String id = r.f("id") != null ? r.f("id") : r.q("id");
        for (JsonObject c : r.store.bbsComments) {
            if (s(c, "id").equals(id)) {
                c.addProperty(field, String.valueOf(i(c, field, 0) + 1));
                return c;
            }
        }
        throw new StubServer.ApiError(404, "comment not found");
    }

    private Object removeComment(StubServer.Req r) {
        JsonObject u = r.user();
        for (JsonObject c : r.store.bbsComments) {
            if (s(c, "id").equals(r.f("id"))) {
                if (!s(u, "id").equals(s(c, "user_id"))) throw new StubServer.ApiError(403, "not your comment");
                c.addProperty("is_active", "0");
                return new JsonArray();
            }
        }
        throw new StubServer.ApiError(404, "comment not found");
    }

    private Object prizeInfo(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject p = find(r.store.content.getAsJsonArray("prize"), r.q("id"));
        if (p == null) throw new StubServer.ApiError(404, "prize not found");
        JsonObject o = p.deepCopy();
        o.addProperty("is_can_apply", canApply(r.store, p, s(u, "id")));
        return o;
    }

    private static boolean canApply(Store st, JsonObject p, String userId) {
        LocalDateTime now = Store.nowTime();
        LocalDateTime start = Store.time(s(p, "start_dt"));
        LocalDateTime end = Store.time(s(p, "end_dt"));
        if (start != null && now.isBefore(start) || end != null && end.isBefore(now)) return false;
        if ("point".equals(s(p, "prize_use_type")) && st.points(userId) < i(p, "prize_use_value", 0)) return false;
        return !p.has("applied_" + userId);
    }

    private Object applyPrize(StubServer.Req r) {
        Store st = r.store;
        String userId = s(r.user(), "id");
        JsonObject p = find(st.content.getAsJsonArray("prize"), r.f("id"));
        if (p == null) throw new StubServer.ApiError(404, "prize not found");
        if (p.has("applied_" + userId)) throw new StubServer.ApiError(410, "already applied");
        if (!canApply(st, p, userId)) throw new StubServer.ApiError(406, "cannot apply now");
        if ("point".equals(s(p, "prize_use_type"))) st.addPoints(userId, "free", -i(p, "prize_use_value", 0), s(p, "prize_title"));
        p.addProperty("applied_" + userId, Store.now());
        return new JsonArray();
    }

    private Object count(StubServer.Req r, Map<String, Integer> counter) {
        r.user();
        String target = r.f("target");
        if (target == null) throw new StubServer.ApiError(400, "target is required");
        counter.merge(target, 1, Integer::sum);
        return new JsonArray();
    }

    // ---------------------------------------------------------------- stv

    /** Program table for today, optionally by genre (tv / radio), with dates filled in. */
    private Object ptable(StubServer.Req r) {
        String today = Store.now().substring(0, 10);
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(r.store.stv.getAsJsonArray("ptable"))) {
            if (r.q("genre") != null && !r.q("genre").equals(s(p, "genre"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", s(p, "id"));
            o.addProperty("title", s(p, "title"));
            o.addProperty("genre", s(p, "genre"));
            o.addProperty("start_date", today + " " + s(p, "start_time") + ":00");
            o.addProperty("end_date", today + " " + s(p, "end_time") + ":00");
            out.add(o);
        }
        return out;
    }

    /** Links of a program's live features, pointing at this server's pages for the program. */
    private Object stvProgram(StubServer.Req r) {
        String id = r.q("id");
        JsonObject program = null;
        for (JsonObject p : objects(r.store.master.getAsJsonObject("general").getAsJsonArray("program"))) {
            if (s(p, "id").equals(id)) program = p;
        }
        if (program == null) throw new StubServer.ApiError(404, "program not found");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"quiz", "enquete", "prize", "bbs", "form"}) {
            JsonArray items = r.store.content.getAsJsonArray(k);
            boolean has = false;
            if (items != null) for (JsonObject it : objects(items)) if (id.equals(s(it, "program_id"))) has = true;
            o.addProperty(k + "_url", has ? "{root}/web/" + k + "?program=" + id : "");
        }
        return o;
    }
}
