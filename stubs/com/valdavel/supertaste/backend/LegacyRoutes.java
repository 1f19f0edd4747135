// Stands in for the app's back end: the older API that APIService and NewAPIService call, the URLs the
// app builds from its string resources (recommend, shake, rating, activity status, member banner) and the
// category feeds whose URLs the menu (api_shared/topmenu_new) hands out, with article, store and coupon pages.
package com.valdavel.supertaste.backend;

import static com.valdavel.supertaste.backend.BackendStandIn.route;
import static com.valdavel.supertaste.backend.BackendStore.contains;
import static com.valdavel.supertaste.backend.BackendStore.obj;
import static com.valdavel.supertaste.backend.BackendStore.str;
import static com.valdavel.supertaste.backend.BackendStore.with;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.valdavel.supertaste.backend.BackendStandIn.Req;
import com.valdavel.supertaste.backend.BackendStandIn.Resp;
import com.valdavel.supertaste.backend.BackendStore.Page;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LegacyRoutes {
    static final int FEED_PAGE = 4;

    private LegacyRoutes() {
    }

    /** The member of a legacy call: bearer token, api_token field, or the "profile" field (a member id or JSON naming one). */
    static String member(BackendStore s, Req req) {
        String m = s.subjectOf(req.bearer() != null ? req.bearer() : req.arg("api_token"));
        String profile = req.arg("profile", req.arg("mid"));
        if (m == null && profile != null) {
            try {
                JsonObject p = JsonParser.parseString(profile).getAsJsonObject();
                profile = V1Routes.first(p, "sub", "id", "mid", "member_id");
            } catch (Exception ignored) {
                // a bare member id
            }
            m = s.member(profile) != null ? profile : null;
        }
        return m;
    }

    static Views views(BackendStore s, Req req) {
        return new Views(s, req.base, member(s, req));
    }

    static JsonObject section(String type, JsonElement data) {
        return obj("type", type, "data", data);
    }

    /** The feed's paging section: nextPage is the next page's URL, "" on the last page. */
    static JsonObject nextPage(Page p) {
        JsonArray a = new JsonArray();
        a.add(obj("nextPage", p.next == null ? "" : p.next));
        return section("nextPage", a);
    }

    static void register(BackendStore s) {
        // data.json's pictures: a plain light tile whose colour comes from the file name (texts over it stay readable)
        route("GET", "img/{name}", req -> {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            int rgb = java.awt.Color.HSBtoRGB((req.param("name").hashCode() & 0xff) / 255f, 0.25f, 0.95f);
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) {
                    img.setRGB(x, y, rgb);
                }
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            return new Resp(200, "image/png", png.toByteArray()).header("Cache-Control", "max-age=86400");
        });

        // ---- APIService ----
        route("GET", "api_shared/topmenu_new", req -> {
            JsonArray menu = new JsonArray();
            for (JsonObject c : s.list("categories")) {
                String url = req.base + "api_category/" + str(c, "id");
                menu.add(with(c, "title", str(c, "name"), "category", str(c, "key"), "category_id", str(c, "id"),
                        "category_name", str(c, "name"), "url", url, "api_url", url, "share_url", req.base + "share/category/" + str(c, "id")));
            }
            return Resp.json(menu);
        });
        route("GET", "api_index/version/a", req -> Resp.json(BackendStore.at(s.data.getAsJsonObject("config").get("version"), req.base)));
        route("GET", "api_search/search_autocomplete", req -> {
            Views v = views(s, req);
            String text = req.arg("text", "");
            JsonArray out = new JsonArray();
            JsonArray words = new JsonArray();
            for (JsonElement w : s.data.getAsJsonObject("config").getAsJsonArray("hot_words")) {
                if (text.isEmpty() || w.getAsString().toLowerCase().contains(text.toLowerCase())) {
                    words.add(entry(w.getAsString(), w.getAsString(), req.base + "api_search/search?text=" + BackendStandIn.encode(w.getAsString()), "keyword"));
                }
            }
            JsonArray arts = new JsonArray();
            for (JsonObject a : s.list("articles")) {
                if (!text.isEmpty() && contains(a, text, "title", "summary")) {
                    arts.add(with(v.article(a), "mId", str(a, "id"), "mTitle", str(a, "title"), "mThumbUrl", str(v.article(a), "image")));
                }
            }
            JsonArray stores = new JsonArray();
            for (JsonObject st : s.list("stores")) {
                if (!text.isEmpty() && contains(st, text, "title", "keyword")) {
                    JsonObject view = v.store(st, null, null);
                    stores.add(with(view, "mId", str(st, "id"), "mTitle", str(st, "title"), "mThumbUrl", str(view, "image"), "tag", str(view, "city")));
                }
            }
            out.add(obj("type", "keyword", "count", String.valueOf(words.size()), "data", words));
            out.add(obj("type", "article", "count", String.valueOf(arts.size()), "data", arts));
            out.add(obj("type", "store", "count", String.valueOf(stores.size()), "data", stores));
            return Resp.json(out);
        });
        route("GET", "api_search/search", req -> {
            Views v = views(s, req);
            String text = req.arg("text", "");
            List<JsonObject> arts = s.where("articles", a -> contains(a, text, "title", "summary"));
            List<JsonObject> stores = s.where("stores", st -> contains(st, text, "title", "keyword", "addr"));
            return Resp.json(obj("articles", Views.all(arts, v::article), "stores", Views.all(stores, st -> v.store(st, null, null))));
        });
        route("GET", "api_player/ranking_list", req -> {
            Views v = views(s, req);
            if ("ad".equals(req.arg("type"))) {
                JsonObject b = s.where("banners", x -> !x.get("members_only").getAsBoolean()).get(0);
                return Resp.json(v.at(with(b, "url", str(b, "link"), "image_url", str(b, "image"))));
            }
            return Resp.json(rankedPlayers(s, v, req.arg("area", req.arg("city_id"))));
        });
        route("GET", "api_player/location_selection", req -> {
            // Taiwan's areas (north, central, south) and the overseas cities, as the players' area filter
            JsonArray taiwan = new JsonArray();
            JsonArray overseas = new JsonArray();
            for (JsonObject c : s.list("cities")) {
                String area = str(c, "area");
                if (area.equals("overseas")) {
                    overseas.add(obj("key", str(c, "id"), "name", str(c, "name"), "type", "overseas"));
                } else if (!taiwan.toString().contains("\"area\":\"" + area + "\"")) {
                    // the app sorts the picked Taiwan keys as integers (TaiwanIdComparator): numbered in order of first appearance
                    taiwan.add(obj("key", String.valueOf(taiwan.size() + 1), "area", area,
                            "name", Character.toUpperCase(area.charAt(0)) + area.substring(1), "type", "taiwan"));
                }
            }
            JsonArray out = new JsonArray();
            out.add(obj("category", "taiwan", "name", "Taiwan", "items", taiwan));
            out.add(obj("category", "overseas", "name", "Overseas", "items", overseas));
            return Resp.json(out);
        });
        route("GET", "api_player/index_ranking", req -> {
            Views v = views(s, req);
            return Resp.json(obj("type", "ranking", "title", "Player ranking", "subtitle", "Most read this month",
                    "data", rankedPlayers(s, v, null)));
        });
        route("GET", "api_player/{id}", req -> {
            Views v = views(s, req);
            JsonObject p = s.find("players", req.param("id"));
            if (p == null) {
                return Resp.error(404, "no player " + req.param("id"));
            }
            List<JsonObject> arts = v.articlesOf(p);
            Comparator<JsonObject> newest = Comparator.comparing((JsonObject a) -> str(a, "publish")).reversed();
            // sort=hot: the articles most members keep as favourites first, newest first among equals
            arts.sort("hot".equals(req.arg("sort")) ? Comparator.comparingLong((JsonObject a) -> -s.favourites.values().stream()
                    .filter(kinds -> kinds.getOrDefault("articles", Map.of()).containsKey(str(a, "id"))).count()).thenComparing(newest) : newest);
            Page page = new Page(arts, req, FEED_PAGE);
            JsonArray rows = new JsonArray();
            for (JsonObject a : page.items) {
                rows.add(section("article", with(v.article(a), "player_name", str(p, "name"))));
            }
            JsonArray out = new JsonArray();
            out.add(section("player", v.player(p, rank(s, p))));
            out.add(section("articles", rows));
            out.add(nextPage(page));
            return Resp.json(out);
        });
        route("GET", "api_recommend/talent/{page}", req -> {
            req.query.put("page", req.param("page"));
            return talentFeed(s, req, views(s, req));
        });
        route("GET", "thematic", req -> {
            Views v = views(s, req);
            String city = req.arg("city");
            String keyword = req.arg("keyword");
            List<JsonObject> maps = s.where("thematic_maps", m -> (city == null || "0".equals(city) || city.equals(str(m, "city_id")))
                    && contains(m, keyword, "name", "description"));
            return Resp.json(obj("data", Views.all(maps, m -> v.map(m, false)), "total", maps.size()));
        });
        route("GET", "api_region/cities", req -> Resp.json(obj("data", Views.all(s.list("cities"), c -> {
            JsonObject x = c.deepCopy();
            x.remove("districts");
            return x;
        }))));
        route("POST", "api_region/districts", req -> {
            JsonObject c = s.find("cities", req.arg("smcid"));
            return c == null ? Resp.error(404, "no city " + req.arg("smcid")) : Resp.json(obj("data", c.get("districts")));
        });
        route("POST", "api_index/my", req -> {
            String m = member(s, req);
            if (m == null) {
                return Resp.error(401, "unknown member");
            }
            Views v = views(s, req);
            return Resp.json(obj("articles", Views.all(ids(s, m, "articles"), v::article),
                    "coupons", Views.all(ids(s, m, "coupons"), v::coupon),
                    "stores", Views.all(ids(s, m, "stores"), st -> v.store(st, null, null))));
        });
        route("POST", "follow/listFollow", req -> {
            String m = member(s, req);
            if (m == null) {
                return Resp.error(401, "unknown member");
            }
            // Players a member follows are the authors of the articles the member keeps.
            Set<String> players = new LinkedHashSet<>();
            ids(s, m, "articles").forEach(a -> players.add(str(a, "player_id")));
            Views v = views(s, req);
            JsonArray out = new JsonArray();
            players.forEach(id -> out.add(v.player(s.find("players", id), rank(s, s.find("players", id)))));
            return Resp.json(obj("data", out));
        });
        route("POST", "message/messagelist_app/{page}", req -> {
            String m = member(s, req);
            if (m == null) {
                return Resp.error(401, "unknown member");
            }
            req.query.put("page", req.param("page"));
            Page p = new Page(V1Routes.messagesOf(s, m), req, FEED_PAGE);
            String next = p.next == null ? "" : String.valueOf(p.page + 1);
            return Resp.json(obj("data", Views.all(p.items, x -> V1Routes.message(s, req.base, m, x)), "nextPage", next));
        });
        route("POST", "message/messagedetail_app", req -> {
            String m = member(s, req);
            String id = req.arg("message_id", "");
            JsonObject msg = m == null ? null : V1Routes.messagesOf(s, m).stream().filter(x -> id.equals(str(x, "id"))).findFirst().orElse(null);
            if (msg == null) {
                return Resp.error(404, "no message " + id);
            }
            s.reads.computeIfAbsent(m, k -> new java.util.concurrent.ConcurrentHashMap<>()).putIfAbsent(id, System.currentTimeMillis());
            return Resp.json(obj("data", V1Routes.message(s, req.base, m, msg)));
        });
        route("POST", "message/messagenotification", req -> {
            // the member status: the unread messages, and the red dots they light by kind (articles
            // of followed players, member coupons, the other notices)
            String m = member(s, req);
            int n = m == null ? 0 : V1Routes.unread(s, m);
            int articles = m == null ? 0 : V1Routes.unread(s, m, "article");
            int coupons = m == null ? 0 : V1Routes.unread(s, m, "coupon");
            boolean notice = n > articles + coupons;
            return Resp.json(obj("unread", n > 0, "count", n, "notification_n", notice, "follow_n", articles > 0,
                    "memberExclusive_n", coupons > 0, "notice_badge", notice, "member_badge", articles + coupons > 0));
        });
        route("POST", "api_shake/user_insert", req -> {
            JsonObject d;
            try {
                d = JsonParser.parseString(req.arg("data", "{}")).getAsJsonObject();
            } catch (Exception e) {
                return Resp.error(422, "data must be a JSON object");
            }
            String m = V1Routes.first(d, "sub", "mid", "member_id", "id");
            if (m == null || s.member(m) == null) {
                return Resp.error(404, "unknown member");
            }
            String act = V1Routes.first(d, "shake_id", "activity_id");
            s.shakes.computeIfAbsent(m, k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                    .add(obj("shake_id", act == null ? str(s.data.getAsJsonObject("config"), "shake_activity") : act, "platform", "legacy", "time", BackendStore.now()));
            return Resp.json(obj("success", true, "count", s.shakes.get(m).size()));
        });
        route("POST", "api_push/initialsns", req -> {
            String token = req.arg("token");
            if (token == null || token.isEmpty()) {
                return Resp.error(422, "token is required");
            }
            String key = "legacy:" + token;
            JsonObject old = s.pushTokens.get(key);
            JsonObject reg = obj("id", old != null ? str(old, "id") : "sns-" + s.nextSerial(), "fcm_token", token, "platform", req.arg("platform", ""),
                    "member", req.arg("mid", ""), "type", req.arg("type", ""), "registered_at", BackendStore.now());
            s.pushTokens.put(key, reg);
            return Resp.json(with(reg, "success", true));
        });
        route("POST", "api_member/info", req -> memberInfo(s, req, null));
        route("POST", "api_member/image", req -> memberInfo(s, req, "pic"));
        route("POST", "api_member/password", req -> memberInfo(s, req, "passwords"));
        route("POST", "api_member/modify", req -> memberInfo(s, req, "member_info"));

        // ---- NewAPIService (its base is the api_url resource, ".../api/"; also answered at the root) ----
        for (String at : new String[]{"api/", ""}) {
            newApi(s, at);
        }
        route("GET", "api_coupon/{id}", req -> couponDetail(s, req, req.param("id"), false));

        // ---- URLs built from the string resources ----
        route("GET", "api_activity/status/{id}", req -> activityStatus(s, req.param("id")));
        route("GET", "api_rating", req -> Resp.json(BackendStore.at(s.data.getAsJsonObject("config").get("rating"), req.base)));
        route("GET", "api_rating/{id}", req -> activityStatus(s, req.param("id")));
        route("POST", "api_store/click_count", req -> {
            String id = req.arg("store_id", "");
            if (s.find("stores", id) == null) {
                return Resp.error(404, "no store " + id);
            }
            String key = id + "/" + req.arg("type", "");
            return Resp.json(obj("success", true, "store_id", id, "type", req.arg("type", ""), "count", s.clicks.merge(key, 1, Integer::sum)));
        });
        route("GET", "share/{kind}/{id}", req -> sharePage(s, req));
        route("GET", "member/message", req -> {
            StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>Member messages</title></head><body><h1>Member messages</h1>");
            for (JsonObject m : s.where("messages", x -> "*".equals(str(x, "member")))) {
                h.append("<h2>").append(str(m, "title")).append("</h2><p>").append(str(m, "content")).append("</p>");
            }
            return Resp.html(h.append("</body></html>").toString());
        });
        route("GET", "api_recommend/{kind}", req -> recommend(s, req, req.param("kind")));
        route("GET", "api_shake/active", req -> {
            JsonObject act = s.find("activities", str(s.data.getAsJsonObject("config"), "shake_activity"));
            boolean active = act != null && BackendStore.between(str(act, "start"), str(act, "end"));
            return Resp.json(obj("active", active, "id", str(act, "id")));
        });
        route("GET", "api_shake/activity", req -> {
            JsonObject act = s.find("activities", req.arg("id", str(s.data.getAsJsonObject("config"), "shake_activity")));
            if (act == null) {
                return Resp.error(404, "no activity");
            }
            return Resp.json(BackendStore.at(with(act, "active", BackendStore.between(str(act, "start"), str(act, "end")),
                    "api_url", "{base}api_article/" + str(act, "article_id"), "dialogMessage", str(act, "dialog_message")), req.base));
        });
        route("GET", "api_member/banner", req -> {
            Views v = views(s, req);
            List<JsonObject> banners = s.where("banners", b -> !b.get("members_only").getAsBoolean());
            return Resp.json(obj("data", Views.all(banners, b -> v.at(with(b, "image_url", str(b, "image"), "url", str(b, "link"))))));
        });

        // ---- the menu's category feeds and the pages they link to ----
        route("GET", "api_category/{id}", req -> {
            JsonObject c = s.find("categories", req.param("id"));
            if (c == null) {
                return Resp.error(404, "no category " + req.param("id"));
            }
            Views v = views(s, req);
            return switch (str(c, "type")) {
                case "index" -> indexFeed(s, req, v);
                case "talent" -> talentFeed(s, req, v);
                case "player" -> playerFeed(s, req, v);
                default -> categoryFeed(s, req, v, c);
            };
        });
        route("GET", "api_article/{id}", req -> {
            Views v = views(s, req);
            JsonObject a = s.find("articles", req.param("id"));
            if (a == null) {
                return Resp.error(404, "no article " + req.param("id"));
            }
            JsonArray stores = new JsonArray();
            JsonArray coupons = new JsonArray();
            for (JsonElement id : a.getAsJsonArray("store_ids")) {
                stores.add(v.store(s.find("stores", id.getAsString()), null, null));
                v.couponsOfStore(id.getAsString()).forEach(c -> coupons.add(v.coupon(c)));
            }
            List<JsonObject> related = s.where("articles", x -> !x.equals(a) && (str(x, "category_id").equals(str(a, "category_id"))
                    || str(x, "city_id").equals(str(a, "city_id"))));
            JsonObject body = with(v.article(a), "blocks", BackendStore.at(a.get("blocks"), req.base), "stores", stores, "discount", coupons,
                    "player", s.find("players", str(a, "player_id")) == null ? null : v.player(s.find("players", str(a, "player_id")), 0));
            return Resp.json(obj("type", str(a, "type"), "data", body, "related", Views.all(related.subList(0, Math.min(4, related.size())), v::article)));
        });
        route("GET", "api_store/{id}", req -> {
            Views v = views(s, req);
            JsonObject st = s.find("stores", req.param("id"));
            if (st == null) {
                return Resp.json(404, obj("error", "no store " + req.param("id")));
            }
            String id = str(st, "id");
            List<JsonObject> arts = s.where("articles", a -> a.getAsJsonArray("store_ids").toString().contains("\"" + id + "\""));
            List<JsonObject> maps = s.where("thematic_maps", m -> m.toString().contains("\"store_id\":\"" + id + "\""));
            JsonArray videos = new JsonArray();
            for (JsonObject a : arts) {
                if (a.has("video_id")) {
                    videos.add(obj("type", "youtube", "value", str(a, "video_id"), "video_id", str(a, "video_id"), "image", BackendStore.at(a.get("image"), req.base), "caption", str(a, "title")));
                }
            }
            JsonArray hot = new JsonArray();
            s.where("stores", x -> !id.equals(str(x, "id")) && str(st, "city_id").equals(str(x, "city_id")))
                    .forEach(x -> hot.add(section("infocard", v.store(x, null, null))));
            return Resp.json(obj("type", "infocard", "data", v.store(st, null, null), "discount", Views.all(v.couponsOfStore(id), x -> with(v.coupon(x), "notice", str(x, "hint"))),
                    "thematic_map", Views.all(maps, m -> v.map(m, false)), "extended_articles", Views.all(arts, v::article),
                    "extended_videos", videos, "hot", hot, "ad", BackendStore.array(List.of(obj("ad_type", 0, "ad_unit_id", "store_detail", "name", "store_detail"))), "share_url", req.base + "share/store/" + id,
                    "fb_msg_url", ""));
        });
        route("GET", "api_store/{id}/related", req -> {
            Views v = views(s, req);
            String id = req.param("id");
            return Resp.json(Views.all(s.where("articles", a -> a.getAsJsonArray("store_ids").toString().contains("\"" + id + "\"")), v::article));
        });
    }

    /** NewAPIService's paths under the prefix at. */
    private static void newApi(BackendStore s, String at) {
        route("GET", at + "discountlist", req -> discountList(s, req));
        route("POST", at + "discountlist", req -> discountList(s, req));
        route("GET", at + "coupon/detail/{id}", req -> couponDetail(s, req, req.param("id"), false));
        route("POST", at + "coupon/detail/{id}", req -> couponDetail(s, req, req.param("id"), false));
        route("POST", at + "member/coupon/detail/{id}", req -> couponDetail(s, req, req.param("id"), true));
        route("GET", at + "store_ranking/{category}/{city}", req -> {
            Views v = views(s, req);
            String cat = req.param("category");
            String city = req.param("city");
            List<JsonObject> list = topStores(s, cat, city);
            JsonArray out = new JsonArray();
            for (int i = 0; i < list.size(); i++) {
                out.add(with(v.store(list.get(i), null, null), "rank", i + 1, "sort", String.valueOf(i + 1)));
            }
            return Resp.json(out);
        });
        route("GET", at + "thematic_map_list/{city}/{limit}", req -> {
            Views v = views(s, req);
            String city = req.param("city");
            int limit = V1Routes.num(req.param("limit"));
            List<JsonObject> maps = s.where("thematic_maps", m -> "0".equals(city) || city.equals(str(m, "city_id")));
            maps.sort(Comparator.comparing((JsonObject m) -> str(m, "publish")).reversed());
            return Resp.json(obj("data", Views.all(limit > 0 ? maps.subList(0, Math.min(limit, maps.size())) : maps, m -> v.map(m, false)),
                    "location", Views.all(s.list("cities"), c -> obj("id", str(c, "id"), "name", str(c, "name")))));
        });
        route("GET", at + "thematic_map/{id}", req -> {
            Views v = views(s, req);
            JsonObject m = s.find("thematic_maps", req.param("id"));
            if (m != null) {
                return Resp.json(obj("data", v.map(m, true)));
            }
            List<JsonObject> ofCity = s.where("thematic_maps", x -> req.param("id").equals(str(x, "city_id")));
            return s.find("cities", req.param("id")) == null ? Resp.error(404, "no thematic map or city " + req.param("id"))
                    : Resp.json(obj("data", Views.all(ofCity, x -> v.map(x, true))));
        });

    }

    /** The web page a share URL opens: the item's title, picture and text. */
    private static Resp sharePage(BackendStore s, Req req) {
        String kind = req.param("kind");
        String coll = kind.equals("thematic-map") ? "thematic_maps" : kind.equals("category") ? "categories" : kind + "s";
        JsonObject o = List.of("articles", "stores", "coupons", "thematic_maps", "categories").contains(coll) ? s.find(coll, req.param("id")) : null;
        if (o == null) {
            return new Resp(404, "text/html; charset=utf-8", "<html><body><p>Page not found.</p></body></html>");
        }
        String title = str(o, "title", str(o, "name"));
        String text = str(o, "summary", str(o, "description", str(o, "coupon_content", str(o, "addr", ""))));
        return Resp.html(("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><img src=\"" + str(o, "image", "") + "\"><p>" + text + "</p></body></html>").replace("{base}", req.base));
    }

    private static JsonObject entry(String id, String title, String apiUrl, String tag) {
        return obj("id", id, "title", title, "mId", id, "mTitle", title, "api_url", apiUrl, "tag", tag);
    }

    private static List<JsonObject> ids(BackendStore s, String m, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : s.favouriteIds(m, kind)) {
            JsonObject o = s.find(kind, id);
            if (o != null) {
                out.add(o);
            }
        }
        return out;
    }

    static int rank(BackendStore s, JsonObject p) {
        return 1 + (int) s.list("players").stream().filter(x -> x.get("score").getAsInt() > p.get("score").getAsInt()).count();
    }

    /** Players by score; area may be a city id or an area name ("north", "overseas", ...). */
    private static JsonArray rankedPlayers(BackendStore s, Views v, String area) {
        List<JsonObject> list = s.where("players", p -> area == null || "0".equals(area) || area.equals(str(p, "city_id")) || area.equals(str(p, "area")));
        list.sort(Comparator.comparingInt((JsonObject p) -> p.get("score").getAsInt()).reversed());
        return Views.all(list, p -> v.player(p, rank(s, p)));
    }

    private static Resp memberInfo(BackendStore s, Req req, String changedField) {
        String m = member(s, req);
        if (m == null) {
            return Resp.error(401, "unknown member");
        }
        if (changedField != null) {
            String value = req.arg(changedField, "");
            JsonObject edits = s.profileEdits.computeIfAbsent(m, k -> new JsonObject());
            if (changedField.equals("pic")) {
                edits.addProperty("picture", value);
            } else if (changedField.equals("member_info")) {
                try {
                    JsonParser.parseString(value).getAsJsonObject().entrySet().forEach(e -> edits.add(e.getKey(), e.getValue()));
                } catch (Exception e) {
                    return Resp.error(422, "member_info must be a JSON object");
                }
            } else if (value.length() < 6) {
                return Resp.error(422, "password too short");
            }
            edits.addProperty("updated_at", System.currentTimeMillis() / 1000);
        }
        return Resp.json(obj("success", true, "data", BackendStore.at(s.member(m), req.base)));
    }

    private static Resp discountList(BackendStore s, Req req) {
        Views v = views(s, req);
        List<String> loc = V1Routes.csv(req.arg("location"));
        List<String> cat = V1Routes.csv(req.arg("category"));
        List<JsonObject> list = s.where("coupons", c -> BackendStore.between(str(c, "date_start"), str(c, "date_end"))
                && (loc.isEmpty() || loc.contains(str(c, "location"))) && (cat.isEmpty() || cat.contains(str(c, "category_key"))));
        Comparator<JsonObject> byEnd = Comparator.comparing((JsonObject c) -> str(c, "date_end")).thenComparing(c -> V1Routes.num(str(c, "id")));
        list.sort("asc".equals(req.arg("orderby")) ? byEnd : byEnd.reversed());
        JsonArray locations = Views.all(s.list("cities"), c -> obj("id", str(c, "id"), "name", str(c, "name")));
        JsonArray categories = new JsonArray();
        s.list("coupons").forEach(c -> {
            JsonObject o = obj("id", str(c, "category_key"), "name", str(c, "category_name"));
            if (!categories.contains(o)) {
                categories.add(o);
            }
        });
        return Resp.json(obj("location", locations, "category", categories, "data", Views.all(list, v::coupon)));
    }

    /** A coupon page in CouponDetailsBean's shape, with the member's claim when one is named. */
    private static Resp couponDetail(BackendStore s, Req req, String id, boolean memberOnly) {
        String m = member(s, req);
        if (memberOnly && m == null) {
            return Resp.error(401, "unknown member");
        }
        Views v = new Views(s, req.base, m);
        JsonObject c = s.find("coupons", id);
        if (c == null || (memberOnly && !s.claimsOf(m).containsKey(id))) {
            return Resp.error(404, "no coupon " + id + (memberOnly ? " among this member's coupons" : ""));
        }
        JsonObject view = v.coupon(c);
        JsonObject st = s.find("stores", str(c, "store_id"));
        JsonObject art = s.find("articles", str(c, "article_id"));
        JsonObject d = with(view, "coupon_main_tag", str(c, "category_name"), "coupon_title", str(c, "title"), "coupon_img", str(view, "image"),
                "coupon_content", obj("img", str(view, "image"), "title", str(c, "title"), "content_title", "Offer", "description", str(c, "coupon_content")),
                "deadline", obj("title", "Valid until", "receive_expiration", str(c, "date_end"), "redeem_expiration", str(c, "redeem_end")),
                "store_info", obj("store_name", str(st, "title"), "store_address", str(st, "addr"), "store_tel", str(st, "tel"),
                        "store_time", str(st, "time"), "redeem_store", str(st, "title"), "is_independent", true),
                "event_content", obj("title", "How to use", "description", str(c, "hint")),
                "notice", obj("title", "Notice", "description", str(c, "hint")),
                "store_content", obj("title", str(st, "title"), "api_url", req.base + "api_store/" + str(st, "id"), "category_name", str(art, "category_name"),
                        "category_name_en", str(art, "category_en"), "store_id", str(st, "id"),
                        "article", art == null ? null : obj("article_title", str(art, "title"), "article_img", BackendStore.at(art.get("image"), req.base),
                                "article_id", str(art, "id"), "article_category", str(art, "category_name"))),
                "receive_type", str(view, "state"),
                "store_code", obj("title", "Store code", "hint", "Ask the store for its 4-digit code"),
                "extra", obj("store", str(st, "title"), "date_start", str(c, "date_start"), "date_end", str(c, "date_end"), "city", v.cityName(str(c, "location"))),
                "url", req.base + "share/coupon/" + id, "location", v.cityName(str(c, "location")), "tag3", str(c, "category_name"), "store_kind", str(c, "coupon_type"));
        return Resp.json(obj("data", d));
    }

    private static Resp activityStatus(BackendStore s, String id) {
        JsonObject act = s.find("activities", id);
        if (act == null) {
            act = s.where("activities", a -> id.equals(str(a, "article_id"))).stream().findFirst().orElse(null);
        }
        if (act == null) {
            return Resp.json(obj("active", false, "id", id, "message", "No campaign for this item."));
        }
        boolean active = BackendStore.between(str(act, "start"), str(act, "end"));
        return Resp.json(obj("active", active, "id", id, "message", str(act, active ? "message" : "inactive_message")));
    }

    /**
     * Recommendations: items the member has not kept yet, those sharing a category or city with what the
     * member keeps first, then the newest (or best rated); discount answers coupons, infocard stores, video
     * videos, the others (news, article) articles.
     */
    private static Resp recommend(BackendStore s, Req req, String kind) {
        String m = member(s, req);
        Views v = new Views(s, req.base, m);
        Set<String> likedCategories = new LinkedHashSet<>();
        Set<String> likedCities = new LinkedHashSet<>();
        if (m != null) {
            ids(s, m, "articles").forEach(a -> {
                likedCategories.add(str(a, "category_id"));
                likedCities.add(str(a, "city_id"));
            });
            ids(s, m, "coupons").forEach(c -> likedCities.add(str(c, "location")));
        }
        JsonArray out = new JsonArray();
        if (kind.equals("infocard") || kind.equals("store")) {
            List<JsonObject> list = s.where("stores", st -> m == null || !s.favouritesOf(m, "stores").containsKey(str(st, "id")));
            list.sort(Comparator.comparing((JsonObject st) -> !likedCities.contains(str(st, "city_id")))
                    .thenComparing(Comparator.comparingDouble((JsonObject st) -> st.get("rating").getAsDouble()).reversed()));
            list.subList(0, Math.min(6, list.size())).forEach(st -> out.add(v.store(st, null, null)));
        } else if (kind.equals("discount")) {
            List<JsonObject> list = s.where("coupons", c -> v.couponState(c).equals("available") && (m == null || !s.favouritesOf(m, "coupons").containsKey(str(c, "id"))));
            list.sort(Comparator.comparing((JsonObject c) -> !likedCities.contains(str(c, "location"))));
            list.subList(0, Math.min(6, list.size())).forEach(c -> out.add(v.coupon(c)));
        } else {
            boolean videos = kind.equals("video");
            List<JsonObject> list = s.where("articles", a -> (!videos || "video".equals(str(a, "type")))
                    && (m == null || !s.favouritesOf(m, "articles").containsKey(str(a, "id"))));
            list.sort(Comparator.comparing((JsonObject a) -> !(likedCategories.contains(str(a, "category_id")) || likedCities.contains(str(a, "city_id"))))
                    .thenComparing(Comparator.comparing((JsonObject a) -> str(a, "publish")).reversed()));
            list.subList(0, Math.min(6, list.size())).forEach(a -> out.add(v.article(a)));
        }
        return Resp.json(obj("type", kind, "data", out));
    }

    /** The home ("index") feed: banners, top 10, maps, talents and coupons on page 1, then pages of articles. */
    private static Resp indexFeed(BackendStore s, Req req, Views v) {
        List<JsonObject> arts = s.list("articles");
        arts.sort(Comparator.comparing((JsonObject a) -> str(a, "publish")).reversed());
        Page p = new Page(arts, req, FEED_PAGE);
        JsonArray out = new JsonArray();
        if (p.page == 1) {
            out.add(section("rotate", Views.all(s.where("banners", b -> !b.get("members_only").getAsBoolean()),
                    b -> v.at(with(b, "image_url", str(b, "image"), "url", str(b, "link"), "video_id", str(b, "video_id"),
                            "type", b.has("video_id") ? "video" : "article", "target_type", b.has("article_id") ? "1" : "0")))));
            JsonObject top = section("top10", Views.all(topStores(s, "0", "0"), st -> v.store(st, null, null)));
            top.add("location", Views.all(s.list("cities"), c -> obj("id", str(c, "id"), "name", str(c, "name"))));
            JsonArray cats = new JsonArray();
            cats.add(obj("id", "0", "name", "All"));
            s.list("store_categories").forEach(c -> cats.add(obj("id", str(c, "id"), "name", str(c, "name"))));
            top.add("categories", cats);
            out.add(top);
            List<JsonObject> players = s.list("players");
            players.sort(Comparator.comparingInt((JsonObject x) -> x.get("score").getAsInt()).reversed());
            out.add(section("talents", Views.all(players, x -> with(v.player(x, rank(s, x)), "id", "talent" + str(x, "id").replaceAll("[^0-9]", ""),
                    "articles", Views.all(v.articlesOf(x), v::article)))));
            Map<String, List<JsonObject>> byCategory = new java.util.LinkedHashMap<>();
            s.where("coupons", c -> v.couponState(c).equals("available"))
                    .forEach(c -> byCategory.computeIfAbsent(str(c, "category_key"), k -> new ArrayList<>()).add(c));
            JsonArray couponGroups = new JsonArray();
            byCategory.forEach((key, list) -> couponGroups.add(obj("name", str(list.get(0), "category_name"), "tag", key,
                    "subtitle", list.size() + (list.size() == 1 ? " coupon" : " coupons"), "items", Views.all(list, x -> with(v.coupon(x), "notice", str(x, "hint"))))));
            out.add(section("discount", couponGroups));
            JsonArray byCity = new JsonArray();
            for (JsonObject c : s.list("cities")) {
                List<JsonObject> maps = s.where("thematic_maps", m -> str(c, "id").equals(str(m, "city_id")));
                if (!maps.isEmpty()) {
                    byCity.add(obj("location", obj("id", str(c, "id"), "name", str(c, "name")), "data", Views.all(maps, m -> v.map(m, false))));
                }
            }
            out.add(section("newest_thematic_map", byCity));
            out.add(section("thematic_map_list", Views.all(s.list("thematic_maps"), m -> v.map(m, false))));
        }
        if (!p.items.isEmpty()) {
            JsonObject group = obj("id", "page-" + p.page, "title", p.page == 1 ? "Latest" : "More stories", "articles", Views.all(p.items, v::article));
            out.add(section("index_article", group));
            JsonArray cards = new JsonArray();
            for (JsonObject a : p.items) {
                for (JsonElement sid : a.getAsJsonArray("store_ids")) {
                    cards.add(v.store(s.find("stores", sid.getAsString()), null, null));
                }
            }
            out.add(section("infocardsmall", cards));
        }
        out.add(nextPage(p));
        return Resp.json(out);
    }

    static List<JsonObject> topStores(BackendStore s, String cat, String city) {
        List<JsonObject> list = s.where("stores", st -> ("0".equals(cat) || cat.equals(str(st, "main_category_id"))) && ("0".equals(city) || city.equals(str(st, "city_id"))));
        list.sort(Comparator.comparingDouble((JsonObject st) -> st.get("rating").getAsDouble()).reversed());
        return list.subList(0, Math.min(10, list.size()));
    }

    /** A category's feed (HomeFeedViewModel): its newest article as headline on page 1, then pages of articles. */
    private static Resp categoryFeed(BackendStore s, Req req, Views v, JsonObject category) {
        List<JsonObject> arts = s.where("articles", a -> str(category, "id").equals(str(a, "category_id")));
        arts.sort(Comparator.comparing((JsonObject a) -> str(a, "publish")).reversed());
        JsonArray out = new JsonArray();
        if (req.intArg("page", 1) == 1 && !arts.isEmpty()) {
            JsonArray headline = new JsonArray();
            headline.add(v.article(arts.remove(0)));
            out.add(section("headline", headline));
        } else if (!arts.isEmpty()) {
            arts.remove(0);
        }
        Page p = new Page(arts, req, FEED_PAGE);
        out.add(section("article", Views.all(p.items, v::article)));
        JsonArray shown = new JsonArray();
        if (out.size() > 1) {
            shown.addAll(out.get(0).getAsJsonObject().getAsJsonArray("data"));
        }
        shown.addAll(Views.all(p.items, v::article));
        if (!shown.isEmpty()) {
            out.add(section("index_article", obj("id", str(category, "id") + "-page-" + p.page, "title", str(category, "name"), "articles", shown)));
        }
        out.add(nextPage(p));
        return Resp.json(out);
    }

    /** The talents feed (TalentJsonParser): pages of players, each with their articles. */
    private static Resp talentFeed(BackendStore s, Req req, Views v) {
        List<JsonObject> players = s.list("players");
        players.sort(Comparator.comparingInt((JsonObject x) -> x.get("score").getAsInt()).reversed());
        Page p = new Page(players, req, 3);
        JsonArray talents = new JsonArray();
        for (JsonObject x : p.items) {
            talents.add(with(v.player(x, rank(s, x)), "articles", Views.all(v.articlesOf(x), v::article)));
        }
        JsonArray out = new JsonArray();
        out.add(section("talent", talents));
        out.add(nextPage(p));
        return Resp.json(out);
    }

    /** The players feed (ArticleListViewModel): pages of the ranked players' newest articles, in the chosen areas. */
    private static Resp playerFeed(BackendStore s, Req req, Views v) {
        Set<String> cities = areaFilter(s, req.arg("location"));
        List<JsonObject> arts = s.where("articles", a -> a.has("player_id") && (cities == null || cities.contains(str(a, "city_id"))));
        arts.sort(Comparator.comparing((JsonObject a) -> str(a, "publish")).reversed());
        Page p = new Page(arts, req, FEED_PAGE);
        JsonArray rows = new JsonArray();
        for (JsonObject a : p.items) {
            rows.add(section("article", v.article(a)));
        }
        JsonArray out = new JsonArray();
        out.add(section("articles", rows));
        out.add(nextPage(p));
        return Resp.json(out);
    }

    /**
     * The players page's area filter: Base64 of [{"country": "taiwan" | "overseas", "data": [keys]}], the keys
     * as api_player/location_selection numbers them. Gives the ids of the cities it names, or null for all.
     */
    private static Set<String> areaFilter(BackendStore s, String location) {
        if (location == null || location.isEmpty()) {
            return null;
        }
        JsonArray chosen = JsonParser.parseString(new String(java.util.Base64.getMimeDecoder().decode(location),
                java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray();
        List<String> areas = new ArrayList<>();
        s.list("cities").forEach(c -> {
            if (!str(c, "area").equals("overseas") && !areas.contains(str(c, "area"))) {
                areas.add(str(c, "area"));
            }
        });
        Set<String> out = new LinkedHashSet<>();
        for (JsonElement e : chosen) {
            boolean taiwan = "taiwan".equals(str(e.getAsJsonObject(), "country"));
            for (JsonElement key : e.getAsJsonObject().getAsJsonArray("data")) {
                for (JsonObject c : s.list("cities")) {
                    String cityKey = taiwan ? String.valueOf(areas.indexOf(str(c, "area")) + 1) : str(c, "id");
                    if (cityKey.equals(key.getAsString())) {
                        out.add(str(c, "id"));
                    }
                }
            }
        }
        return out;
    }

    /**
     * A playlist (PlayListViewModel loads the item's relative link "channelId/articleId"): the channel's
     * (a category's id or key) videos, the chosen article first, in pages. Registered after every other
     * route, as its pattern matches any path of two segments.
     */
    static void registerPlaylist(BackendStore s) {
        route("GET", "{channel}/{article}", req -> {
            String channel = req.param("channel");
            JsonObject c = s.list("categories").stream()
                    .filter(x -> channel.equals(str(x, "id")) || channel.equals(str(x, "key"))).findFirst().orElse(null);
            if (c == null) {
                return Resp.error(404, "no such path: " + req.path);
            }
            List<JsonObject> videos = new ArrayList<>();
            JsonObject first = s.find("articles", req.param("article"));
            if (first != null) {
                videos.add(first);
            }
            List<JsonObject> rest = s.where("articles", a -> str(c, "id").equals(str(a, "category_id")) && a.has("video_id") && !str(a, "id").equals(req.param("article")));
            rest.sort(Comparator.comparing((JsonObject a) -> str(a, "publish")).reversed());
            videos.addAll(rest);
            Views v = views(s, req);
            Page p = new Page(videos, req, FEED_PAGE);
            JsonArray out = new JsonArray();
            out.add(section("video", Views.all(p.items, v::article)));
            out.add(nextPage(p));
            return Resp.json(out);
        });
    }
}
