// Stands in for the app's back end: the /v1 API that ApiServiceV2 calls (coupons, claim and redeem,
// member coupons, favourites, messages and notifications, push tokens, search, regions, deep links, maps).
package com.valdavel.supertaste.backend;

import static com.valdavel.supertaste.backend.BackendStandIn.route;
import static com.valdavel.supertaste.backend.BackendStore.array;
import static com.valdavel.supertaste.backend.BackendStore.contains;
import static com.valdavel.supertaste.backend.BackendStore.obj;
import static com.valdavel.supertaste.backend.BackendStore.str;
import static com.valdavel.supertaste.backend.BackendStore.with;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.valdavel.supertaste.backend.BackendStandIn.Req;
import com.valdavel.supertaste.backend.BackendStandIn.Resp;
import com.valdavel.supertaste.backend.BackendStore.Page;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class V1Routes {
    static final int PER_PAGE = 5;
    private static final String[] KINDS = {"articles", "coupons", "stores"};

    private V1Routes() {
    }

    /** The paged envelope (PageResponse): data, meta with the totals, links.next = the next page's URL (null on the last). */
    static JsonObject paged(JsonElement data, Page p) {
        return obj("data", data, "meta", obj("total", p.total, "count", p.items.size(), "per_page", p.perPage,
                "current_page", p.page, "last_page", p.lastPage()), "links", obj("next", p.next));
    }

    static JsonObject single(JsonElement data) {
        return obj("data", data);
    }

    static JsonObject ok(Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("success", true);
        return o;
    }

    private static Resp unauthorized() {
        return Resp.error(401, "sign-in required: Authorization: Bearer <access token>");
    }

    interface MemberHandler {
        Resp handle(Req req, String member, Views v) throws Exception;
    }

    /** A route that needs a signed-in member (the bearer token's subject). */
    private static void member(BackendStore s, String method, String path, MemberHandler h) {
        route(method, path, req -> {
            String m = s.subjectOf(req.bearer());
            return m == null ? unauthorized() : h.handle(req, m, new Views(s, req.base, m));
        });
    }

    /** A route open to everyone; a valid bearer token adds the member's state. */
    private static void open(BackendStore s, String method, String path, MemberHandler h) {
        route(method, path, req -> {
            String m = s.subjectOf(req.bearer());
            return h.handle(req, m, new Views(s, req.base, m));
        });
    }

    static void register(BackendStore s) {
        // ---- coupons ----
        open(s, "GET", "v1/coupons/filters", (req, m, v) -> {
            JsonArray locations = new JsonArray();
            for (JsonObject c : s.list("cities")) {
                locations.add(obj("id", str(c, "id"), "name", str(c, "name")));
            }
            JsonArray categories = new JsonArray();
            for (JsonObject c : s.list("coupons")) {
                JsonObject cat = obj("id", str(c, "category_key"), "name", str(c, "category_name"));
                if (!categories.contains(cat)) {
                    categories.add(cat);
                }
            }
            JsonArray order = new JsonArray();
            order.add(obj("id", "desc", "name", "Latest end date first"));
            order.add(obj("id", "asc", "name", "Ending soonest first"));
            return Resp.json(obj("locations", locations, "categories", categories, "orderby", order));
        });
        open(s, "GET", "v1/coupons", (req, m, v) -> {
            List<String> locations = csv(req.arg("location"));
            List<String> categories = csv(req.arg("category"));
            List<JsonObject> list = s.where("coupons", c -> BackendStore.between(str(c, "date_start"), str(c, "date_end"))
                    && (locations.isEmpty() || locations.contains(str(c, "location")))
                    && (categories.isEmpty() || categories.contains(str(c, "category_key"))));
            Comparator<JsonObject> byEnd = Comparator.comparing((JsonObject c) -> str(c, "date_end")).thenComparing(c -> num(str(c, "id")));
            list.sort("asc".equals(req.arg("orderby")) ? byEnd : byEnd.reversed());
            Page p = new Page(list, req, PER_PAGE);
            return Resp.json(paged(Views.all(p.items, v::coupon), p));
        });
        open(s, "GET", "v1/coupons/{id}", (req, m, v) -> {
            JsonObject c = s.find("coupons", req.param("id"));
            return c == null ? Resp.error(404, "no coupon " + req.param("id")) : Resp.json(single(v.coupon(c)));
        });
        member(s, "POST", "v1/coupons/{id}/claim", (req, m, v) -> {
            JsonObject c = s.find("coupons", req.param("id"));
            if (c == null) {
                return Resp.error(404, "no coupon " + req.param("id"));
            }
            synchronized (s) {
                String state = v.couponState(c);
                if (!state.equals("available")) {
                    return Resp.error(409, "cannot claim: coupon is " + state);
                }
                JsonObject claim = obj("coupon", str(c, "id"), "claimed_at", BackendStore.now());
                if ("serial".equals(str(c, "coupon_type"))) {
                    claim.addProperty("serial", "ST" + s.nextSerial());
                }
                s.claimsOf(m).put(str(c, "id"), claim);
            }
            return Resp.json(ok("data", v.coupon(c)));
        });
        member(s, "POST", "v1/coupons/{id}/redeem", (req, m, v) -> {
            JsonObject c = s.find("coupons", req.param("id"));
            if (c == null) {
                return Resp.error(404, "no coupon " + req.param("id"));
            }
            synchronized (s) {
                JsonObject claim = s.claimsOf(m).get(str(c, "id"));
                String state = v.couponState(c);
                if (claim == null || !state.equals("claimed")) {
                    return Resp.error(409, "cannot redeem: coupon is " + state);
                }
                if (!str(c, "store_code").equals(req.arg("store_code", req.json().has("store_code") ? str(req.json(), "store_code") : ""))) {
                    return Resp.error(422, "wrong store code");
                }
                claim.addProperty("redeemed_at", BackendStore.now());
                claim.addProperty("store_code", str(c, "store_code"));
            }
            return Resp.json(ok("data", v.coupon(c)));
        });

        // ---- member coupons ----
        member(s, "GET", "v1/member/coupons", (req, m, v) -> {
            String type = req.arg("type", "available");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject claim : s.claimsOf(m).values()) {
                JsonObject c = s.find("coupons", str(claim, "coupon"));
                if (c != null && tab(v, c, claim).equals(type)) {
                    list.add(c);
                }
            }
            list.sort(Comparator.comparing((JsonObject c) -> str(s.claimsOf(m).get(str(c, "id")), "claimed_at")).reversed());
            Page p = new Page(list, req, PER_PAGE);
            return Resp.json(paged(Views.all(p.items, c -> v.coupon(c, true)), p));
        });
        member(s, "GET", "v1/member/coupons/stat", (req, m, v) -> {
            JsonObject counts = obj("available", 0, "serial", 0, "redeemed", 0, "expired", 0);
            for (JsonObject claim : s.claimsOf(m).values()) {
                JsonObject c = s.find("coupons", str(claim, "coupon"));
                if (c != null) {
                    String t = tab(v, c, claim);
                    counts.addProperty(t, counts.get(t).getAsInt() + 1);
                }
            }
            counts.addProperty("coupon_code", counts.get("serial").getAsString());
            counts.addProperty("total", s.claimsOf(m).size());
            return Resp.json(single(counts));
        });
        member(s, "GET", "v1/member/coupons/{id}", (req, m, v) -> {
            String id = req.param("id");
            for (JsonObject claim : s.claimsOf(m).values()) {
                if (id.equals(str(claim, "coupon")) || id.equals(str(claim, "serial"))) {
                    JsonObject c = s.find("coupons", str(claim, "coupon"));
                    JsonObject st = s.find("stores", str(c, "store_id"));
                    return Resp.json(single(with(v.coupon(c), "tab", tab(v, c, claim), "code", str(claim, "serial"),
                            "store_code_hint", "Ask " + str(st, "title") + " for the 4-digit store code",
                            "store_code_title", "Store code", "redeem_expiration", str(c, "redeem_end"))));
                }
            }
            return Resp.error(404, "no coupon " + id + " among this member's coupons");
        });

        // ---- favourites ----
        for (String kind : KINDS) {
            member(s, "GET", "v1/favorites/" + kind + "/ids", (req, m, v) ->
                    Resp.json(single(obj("ids", array(s.favouriteIds(m, kind).stream().map(com.google.gson.JsonPrimitive::new).toList())))));
            member(s, "POST", "v1/favorites/" + kind + "/{id}", (req, m, v) -> {
                String id = req.param("id");
                if (s.find(kind, id) == null) {
                    return Resp.error(404, "no " + kind + " item " + id);
                }
                synchronized (s) {
                    s.favouritesOf(m, kind).putIfAbsent(id, System.nanoTime());
                }
                return Resp.json(ok("id", id));
            });
            member(s, "DELETE", "v1/favorites/" + kind + "/{id}", (req, m, v) -> {
                synchronized (s) {
                    return s.favouritesOf(m, kind).remove(req.param("id")) == null
                            ? Resp.error(404, req.param("id") + " is not a favourite") : Resp.json(ok("id", req.param("id")));
                }
            });
        }
        member(s, "GET", "v1/favorites/coupons", (req, m, v) -> favourites(s, req, m, "coupons", c -> with(v.coupon(c), "notice", str(c, "hint"))));
        member(s, "GET", "v1/favorites/articles", (req, m, v) -> favourites(s, req, m, "articles", v::article));
        member(s, "GET", "v1/favorites/stores", (req, m, v) -> favourites(s, req, m, "stores", st -> v.store(st, null, null)));
        member(s, "GET", "v1/favorites/stores/cities/{cityId}", (req, m, v) -> {
            req.query.put("city_id", req.param("cityId"));
            return favourites(s, req, m, "stores", st -> v.store(st, null, null));
        });
        member(s, "GET", "v1/favorites/stores/statistics", (req, m, v) -> {
            Map<String, Integer> perCity = new java.util.LinkedHashMap<>();
            for (String id : s.favouriteIds(m, "stores")) {
                perCity.merge(str(s.find("stores", id), "city_id"), 1, Integer::sum);
            }
            List<JsonObject> groups = new ArrayList<>();
            perCity.forEach((city, n) -> groups.add(obj("city_id", city, "city_name", v.cityName(city), "name", v.cityName(city),
                    "count", n, "image", req.base + "img/city-" + city + ".png", "uri", "v1/favorites/stores/cities/" + city)));
            Page p = new Page(groups, req, 20);
            return Resp.json(paged(array(p.items), p));
        });

        // ---- member messages and notifications ----
        member(s, "GET", "v1/member/messages", (req, m, v) -> {
            Page p = new Page(messagesOf(s, m), req, PER_PAGE);
            return Resp.json(paged(Views.all(p.items, msg -> message(s, req.base, m, msg)), p));
        });
        member(s, "GET", "v1/member/messages/{id}", (req, m, v) -> {
            JsonObject msg = messagesOf(s, m).stream().filter(x -> req.param("id").equals(str(x, "id"))).findFirst().orElse(null);
            if (msg == null) {
                return Resp.error(404, "no message " + req.param("id"));
            }
            JsonArray one = new JsonArray();
            one.add(message(s, req.base, m, msg));
            return Resp.json(single(one));
        });
        // the page the app's notice screen (ContentActivity) opens for a message that names no article
        route("GET", "api_message/{id}", req -> {
            JsonObject msg = s.find("messages", req.param("id"));
            if (msg == null) {
                return Resp.error(404, "no message " + req.param("id"));
            }
            JsonArray blocks = new JsonArray();
            blocks.add(obj("type", "text", "value", str(msg, "content")));
            if (msg.has("image")) {
                blocks.add(obj("type", "image", "image", str(msg, "image"), "caption", ""));
            }
            return Resp.json(BackendStore.at(obj("type", "notice", "data", obj("id", str(msg, "id"), "title", str(msg, "title"),
                    "time", str(msg, "time"), "category", "我的通知", "summary", str(msg, "content"), "blocks", blocks)), req.base));
        });
        member(s, "POST", "v1/member/messages/{id}/read", (req, m, v) -> {
            String id = req.param("id");
            if (messagesOf(s, m).stream().noneMatch(x -> id.equals(str(x, "id")))) {
                return Resp.error(404, "no message " + id);
            }
            s.reads.computeIfAbsent(m, k -> new java.util.concurrent.ConcurrentHashMap<>()).putIfAbsent(id, System.currentTimeMillis());
            return Resp.json(ok("id", id, "unread_count", unread(s, m)));
        });
        member(s, "GET", "v1/member/notifications/unread", (req, m, v) -> {
            int n = unread(s, m);
            return Resp.json(single(obj("unread", n > 0, "count", n)));
        });
        member(s, "GET", "v1/member/notifications", (req, m, v) -> {
            List<JsonObject> banners = new ArrayList<>(s.list("banners"));
            for (JsonObject msg : messagesOf(s, m)) {
                if (msg.has("image") && msg.get("members_only_banner").getAsBoolean()) {
                    banners.add(obj("id", str(msg, "id"), "title", str(msg, "title"), "image", str(msg, "image"), "type", "message",
                            "link", "{base}v1/member/messages/" + str(msg, "id"), "message_id", str(msg, "id")));
                }
            }
            Page p = new Page(banners, req, 20);
            return Resp.json(paged(Views.all(p.items, b -> v.at(with(b, "image_url", str(b, "image"), "url", str(b, "link"),
                    "type", str(b, "type", b.has("coupon_id") ? "coupon" : b.has("article_id") ? "article" : "web"),
                    "share_url", str(b, "link")))), p));
        });

        // ---- common push notifications and push tokens ----
        open(s, "GET", "v1/push-notifications", (req, m, v) -> {
            List<JsonObject> list = s.list("notices");
            list.sort(Comparator.comparing((JsonObject n) -> str(n, "time")).reversed());
            Page p = new Page(list, req, PER_PAGE);
            return Resp.json(paged(Views.all(p.items, n -> notice(s, req.base, n)), p));
        });
        open(s, "POST", "v1/push-notifications/register", (req, m, v) -> {
            JsonObject body = req.json();
            String fcm = first(body, "fcm_token", "fcmToken", "token");
            String android = first(body, "android_id", "androidId", "device_id");
            if (fcm == null || android == null) {
                return Resp.error(422, "fcm_token and android_id are required");
            }
            synchronized (s) {
                JsonObject old = s.pushTokens.get(android);
                boolean same = old != null && fcm.equals(str(old, "fcm_token")) && String.valueOf(m).equals(String.valueOf(str(old, "member")));
                JsonObject reg = obj("id", same ? str(old, "id") : "cycle-" + s.nextSerial(), "fcm_token", fcm, "android_id", android,
                        "platform", str(body, "platform", "android"), "member", m, "anonymous", m == null, "registered_at", BackendStore.now());
                s.pushTokens.put(android, reg);
                return Resp.json(reg);
            }
        });
        route("DELETE", "v1/push-notifications/register", req -> {
            String android = first(req.json(), "android_id", "androidId", "device_id");
            return android != null && s.pushTokens.remove(android) != null ? Resp.json(ok("android_id", android))
                    : Resp.error(404, "no registration for this android_id");
        });

        // ---- shake ----
        member(s, "POST", "v1/member/shake-data", (req, m, v) -> {
            String id = req.arg("shake_id", "");
            JsonObject act = s.find("activities", id);
            if (act == null) {
                return Resp.error(404, "no activity " + id);
            }
            if (!BackendStore.between(str(act, "start"), str(act, "end"))) {
                return Resp.error(409, str(act, "inactive_message"));
            }
            List<JsonObject> mine = s.shakes.computeIfAbsent(m, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
            boolean first = mine.stream().noneMatch(x -> id.equals(str(x, "shake_id")));
            mine.add(obj("shake_id", id, "platform", req.arg("platform", ""), "time", BackendStore.now()));
            return Resp.json(ok("shake_id", id, "first_time", first, "count", mine.size()));
        });

        // ---- search ----
        open(s, "GET", "v1/search/stores", (req, m, v) -> {
            Double lat = dbl(req.arg("lat")), lon = dbl(req.arg("lon"));
            List<JsonObject> list = stores(s, v, req, true);
            String sort = req.arg("sort", "");
            if (sort.equals("distance") && lat != null && lon != null) {
                list.sort(Comparator.comparingDouble(st -> Views.distanceKm(st, lat, lon)));
            } else if (sort.equals("rating")) {
                list.sort(Comparator.comparingDouble((JsonObject st) -> st.get("rating").getAsDouble()).reversed());
            }
            Page p = new Page(list, req, PER_PAGE);
            return Resp.json(paged(Views.all(p.items, st -> v.store(st, lat, lon)), p));
        });
        open(s, "GET", "v1/search/stores/stats", (req, m, v) -> {
            List<JsonObject> list = stores(s, v, req, false);
            JsonArray cats = new JsonArray();
            for (JsonObject cat : s.list("store_categories")) {
                long n = list.stream().filter(st -> str(cat, "id").equals(str(st, "main_category_id"))).count();
                cats.add(obj("id", str(cat, "id"), "name", str(cat, "name"), "count", n));
            }
            return Resp.json(obj("total", list.size(), "categories", cats));
        });
        open(s, "GET", "v1/search/articles", (req, m, v) -> {
            String q = req.arg("q");
            String city = req.arg("city_id");
            boolean coupon = "1".equals(req.arg("has_coupon"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : s.list("articles")) {
                JsonObject view = v.article(a);
                if ((city == null || city.equals(str(a, "city_id"))) && (!coupon || view.get("has_coupon").getAsBoolean())
                        && contains(view, q, "title", "summary", "tag", "category_name", "player_name")) {
                    list.add(a);
                }
            }
            list.sort(Comparator.comparing((JsonObject a) -> str(a, "publish")).reversed());
            Page p = new Page(list, req, PER_PAGE);
            return Resp.json(paged(Views.all(p.items, v::article), p));
        });
        open(s, "GET", "v1/regions/taiwan", (req, m, v) -> {
            List<JsonObject> list = s.where("cities", c -> !"overseas".equals(str(c, "area")));
            Page p = new Page(list, req, 50);
            return Resp.json(paged(Views.all(p.items, c -> with(c, "city_id", str(c, "id"), "city_name", str(c, "name"))), p));
        });
        open(s, "GET", "v1/thematic-maps", (req, m, v) -> {
            String keyword = req.arg("keyword");
            String city = req.arg("city");
            List<JsonObject> list = s.where("thematic_maps", tm -> (city == null || city.equals(str(tm, "city_id")) || "0".equals(city))
                    && (contains(tm, keyword, "name", "description") || v.map(tm, true).toString().toLowerCase().contains(keyword.toLowerCase())));
            list.sort(Comparator.comparing((JsonObject tm) -> str(tm, "publish")).reversed());
            Page p = new Page(list, req, PER_PAGE);
            return Resp.json(paged(Views.all(p.items, tm -> v.map(tm, false)), p));
        });

        // ---- deep links ----
        open(s, "GET", "v1/deeplink/resolve", (req, m, v) -> {
            JsonObject r = resolve(s, v, req.arg("url", ""));
            return r == null ? Resp.error(404, "no page for " + req.arg("url", "")) : Resp.json(r);
        });
    }

    /** The my-coupons tab a claimed coupon falls in. */
    private static String tab(Views v, JsonObject c, JsonObject claim) {
        if (claim.has("redeemed_at")) {
            return "redeemed";
        }
        if (!v.couponState(c).equals("claimed")) {
            return "expired";
        }
        return claim.has("serial") ? "serial" : "available";
    }

    private static Resp favourites(BackendStore s, Req req, String m, String kind, java.util.function.Function<JsonObject, JsonObject> view) {
        String city = req.arg("city_id");
        List<JsonObject> list = new ArrayList<>();
        for (String id : s.favouriteIds(m, kind)) {
            JsonObject o = s.find(kind, id);
            if (o != null && (city == null || city.equals(str(o, "city_id")))) {
                list.add(o);
            }
        }
        Page p = new Page(list, req, PER_PAGE);
        JsonArray items = Views.all(p.items, view);
        items.forEach(e -> e.getAsJsonObject().addProperty("favorited_at", s.favouritesOf(m, kind).get(str(e.getAsJsonObject(), "id"))));
        return Resp.json(paged(items, p));
    }

    static List<JsonObject> messagesOf(BackendStore s, String m) {
        List<JsonObject> list = s.where("messages", x -> "*".equals(str(x, "member")) || m.equals(str(x, "member")));
        list.sort(Comparator.comparing((JsonObject x) -> str(x, "time")).reversed());
        return list;
    }

    static int unread(BackendStore s, String m) {
        return unread(s, m, null);
    }

    /** The member's unread messages of the type (null: of every type). */
    static int unread(BackendStore s, String m, String type) {
        Map<String, Long> read = s.reads.getOrDefault(m, Map.of());
        return (int) messagesOf(s, m).stream().filter(x -> !read.containsKey(str(x, "id")) && (type == null || type.equals(str(x, "type")))).count();
    }

    static JsonObject message(BackendStore s, String base, String m, JsonObject msg) {
        boolean read = s.reads.getOrDefault(m, Map.of()).containsKey(str(msg, "id"));
        JsonObject o = with(msg, "is_read", read, "read_state", read ? "1" : "0", "message_read", read ? "1" : "0", "read", read,
                "created_at", String.valueOf(BackendStore.epoch(str(msg, "time"), false)), "message", str(msg, "content"));
        o.remove("member");
        if (msg.has("article_id")) {
            JsonObject a = s.find("articles", str(msg, "article_id"));
            o.add("article", obj("id", str(a, "id"), "title", str(a, "title"), "image", str(a, "image"), "api_url", "{base}api_article/" + str(a, "id")));
            o.addProperty("article_title", str(a, "title"));
            o.addProperty("api_url", "{base}api_article/" + str(a, "id"));
            o.addProperty("url", "{base}share/article/" + str(a, "id"));
            if (!o.has("image")) {
                o.addProperty("image", str(a, "image"));
            }
        }
        if (msg.has("coupon_id")) {
            o.addProperty("url", "{base}share/coupon/" + str(msg, "coupon_id"));
        }
        if (!msg.has("article_id")) {
            o.addProperty("api_url", "{base}api_message/" + str(msg, "id"));
        }
        return BackendStore.at(o, base).getAsJsonObject();
    }

    static JsonObject notice(BackendStore s, String base, JsonObject n) {
        JsonObject o = with(n, "push_time", str(n, "time"), "created_at", String.valueOf(BackendStore.epoch(str(n, "time"), false)),
                "message", str(n, "content"), "type", str(n, "push_type"));
        if (n.has("article_id")) {
            JsonObject a = s.find("articles", str(n, "article_id"));
            o.addProperty("article_title", str(a, "title"));
            o.addProperty("image", str(a, "image"));
            o.addProperty("api_url", "{base}api_article/" + str(a, "id"));
            o.addProperty("link", "{base}api_article/" + str(a, "id"));
            o.addProperty("url", "{base}share/article/" + str(a, "id"));
        }
        return BackendStore.at(o, base).getAsJsonObject();
    }

    /** Stores matching q, main_category_id (when asked), has_coupon and city_id. */
    private static List<JsonObject> stores(BackendStore s, Views v, Req req, boolean byCategory) {
        String q = req.arg("q");
        String cat = byCategory ? req.arg("main_category_id") : null;
        String city = req.arg("city_id");
        boolean coupon = "1".equals(req.arg("has_coupon"));
        return s.where("stores", st -> (cat == null || "0".equals(cat) || cat.equals(str(st, "main_category_id")))
                && (city == null || "0".equals(city) || city.equals(str(st, "city_id")))
                && (!coupon || !v.couponsOfStore(str(st, "id")).isEmpty())
                && contains(st, q, "title", "keyword", "addr", "zone"));
    }

    private static final Pattern LINK = Pattern.compile("(article|store|coupon|thematic[-_]map|player)s?[/=]([A-Za-z0-9-]+)");

    /** Web links of the app's pages (…/article/a-1, …/store/s-3, ?coupon=c-2, …) to the page they open. */
    static JsonObject resolve(BackendStore s, Views v, String url) {
        Matcher mt = LINK.matcher(url);
        if (!mt.find()) {
            return null;
        }
        String kind = mt.group(1).replace('_', '-');
        String id = mt.group(2);
        String coll = kind.equals("thematic-map") ? "thematic_maps" : kind + "s";
        JsonObject o = s.find(coll, id);
        if (o == null) {
            return null;
        }
        JsonObject view = switch (kind) {
            case "article" -> v.article(o);
            case "store" -> v.store(o, null, null);
            case "coupon" -> v.coupon(o);
            case "thematic-map" -> v.map(o, false);
            default -> v.player(o, 0);
        };
        String type = !kind.equals("coupon") ? kind.replace('-', '_') : o.get("is_exclusive").getAsBoolean() ? "exclusive_coupon" : "non_exclusive_coupon";
        return obj("type", type, "id", id, "link", str(view, "api_url"), "title", str(view, kind.equals("player") ? "name" : "title"));
    }

    static List<String> csv(String v) {
        return v == null || v.isEmpty() ? List.of() : Arrays.asList(v.split(","));
    }

    static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && !o.get(k).isJsonNull()) {
                return o.get(k).getAsString();
            }
        }
        return null;
    }

    static Double dbl(String v) {
        try {
            return v == null ? null : Double.valueOf(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int num(String id) {
        String d = id.replaceAll("[^0-9]", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }
}
