// Stands in for the app's back end: renders data.json's articles, stores, coupons, maps and players as
// JSON objects carrying every key that the app's beans for them read (Gson ignores the keys a bean lacks).
package com.valdavel.supertaste.backend;

import static com.valdavel.supertaste.backend.BackendStore.obj;
import static com.valdavel.supertaste.backend.BackendStore.str;
import static com.valdavel.supertaste.backend.BackendStore.with;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Views {
    private final BackendStore s;
    private final String base;
    /** The member the answer is for (claim, redeem, favourite and read state), or null. */
    private final String member;

    Views(BackendStore s, String base, String member) {
        this.s = s;
        this.base = base;
        this.member = member;
    }

    JsonObject at(JsonObject o) {
        return BackendStore.at(o, base).getAsJsonObject();
    }

    String cityName(String cityId) {
        return str(s.find("cities", cityId), "name", "");
    }

    String districtName(String cityId, String districtId) {
        JsonObject c = s.find("cities", cityId);
        if (c != null) {
            for (JsonElement d : c.getAsJsonArray("districts")) {
                if (str(d.getAsJsonObject(), "id").equals(districtId)) {
                    return str(d.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    boolean favourite(String kind, String id) {
        return member != null && s.favouritesOf(member, kind).containsKey(id);
    }

    List<JsonObject> couponsOfStore(String storeId) {
        return s.where("coupons", c -> storeId.equals(str(c, "store_id")) && BackendStore.between(str(c, "date_start"), str(c, "date_end")));
    }

    JsonObject article(JsonObject a) {
        String id = str(a, "id");
        JsonObject player = s.find("players", str(a, "player_id"));
        JsonArray tags = a.has("tags") ? a.getAsJsonArray("tags") : new JsonArray();
        List<String> tagList = new ArrayList<>();
        tags.forEach(t -> tagList.add(t.getAsString()));
        boolean hasCoupon = !s.where("coupons", c -> id.equals(str(c, "article_id")) && BackendStore.between(str(c, "date_start"), str(c, "date_end"))).isEmpty();
        JsonObject o = with(a, "sid", id, "articles_id", id, "article_id", id, "article_title", str(a, "title"),
                "time", str(a, "publish"), "video_type", a.has("video_id") ? "youtube" : "",
                "api_url", base + "api_article/" + id, "share_url", base + "share/article/" + id,
                "category", str(a, "category_name"), "keyword", str(a, "category_name"), "name", str(a, "category_name"), "en_name", str(a, "category_en"),
                "date", String.valueOf(BackendStore.epoch(str(a, "publish"), false)), "author", str(player, "name", ""),
                "type_name", str(a, "category_name"), "tag", String.join(",", tagList), "caption", str(a, "summary"),
                "city", cityName(str(a, "city_id")), "player_name", str(player, "name", ""), "player_image", str(player, "image", ""),
                "has_coupon", hasCoupon, "discount", hasCoupon ? "1" : "0", "playicon", "video".equals(str(a, "type")) ? "1" : "0",
                "is_favorite", favourite("articles", id), "collected", favourite("articles", id));
        o.remove("blocks");
        JsonArray media = new JsonArray();
        media.add(a.has("video_id") ? obj("type", "youtube", "value", str(a, "video_id"), "video_id", str(a, "video_id"), "image", str(a, "image"))
                : obj("type", "image", "value", str(a, "image"), "image", str(a, "image"), "caption", str(a, "title")));
        o.add("media", media);
        return at(o);
    }

    JsonObject store(JsonObject st, Double lat, Double lon) {
        String id = str(st, "id");
        int coupons = couponsOfStore(id).size();
        JsonObject cat = s.find("store_categories", str(st, "main_category_id"));
        JsonObject o = with(st, "sid", id, "name", str(st, "title"), "address", str(st, "addr"), "telshow", str(st, "tel"),
                "phone", str(st, "tel"), "latitude", st.get("lat"), "longitude", st.get("lon"), "icon", str(st, "image"),
                "city", cityName(str(st, "city_id")), "category", str(cat, "name", ""), "category_name", str(cat, "name", ""),
                "main_category_name", str(cat, "name", ""), "district", districtName(str(st, "city_id"), str(st, "district_id")),
                "has_discount", coupons > 0 ? "1" : "0", "has_coupon", coupons > 0, "coupon_count", coupons,
                "api_url", base + "api_store/" + id, "share_url", base + "share/store/" + id, "type", "infocard",
                "is_favorite", favourite("stores", id), "collected", favourite("stores", id));
        if (lat != null && lon != null) {
            o.addProperty("distance", Math.round(distanceKm(st, lat, lon) * 1000));
        }
        return at(o);
    }

    static double distanceKm(JsonObject st, double lat, double lon) {
        double la1 = Math.toRadians(st.get("lat").getAsDouble()), la2 = Math.toRadians(lat);
        double dLa = la2 - la1, dLo = Math.toRadians(lon - st.get("lon").getAsDouble());
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** A coupon's state for the member: available, claimed, redeemed, expired or sold_out. */
    String couponState(JsonObject c) {
        JsonObject claim = member == null ? null : s.claimsOf(member).get(str(c, "id"));
        if (claim != null && claim.has("redeemed_at")) {
            return "redeemed";
        }
        if (claim != null) {
            return BackendStore.between(null, str(c, "redeem_end")) ? "claimed" : "expired";
        }
        if (!BackendStore.between(str(c, "date_start"), str(c, "date_end"))) {
            return "expired";
        }
        return remaining(c) == 0 ? "sold_out" : "available";
    }

    /** Coupons left to claim; -1 when unlimited. */
    int remaining(JsonObject c) {
        if (c.get("is_unlimited").getAsBoolean()) {
            return -1;
        }
        return Math.max(0, c.get("quantity").getAsInt() - s.claimedCount(str(c, "id")));
    }

    /** A coupon with every key the coupon beans read; memberList: category as {id, name} (MemberCoupon), else its key. */
    JsonObject coupon(JsonObject c, boolean memberList) {
        String id = str(c, "id");
        JsonObject st = s.find("stores", str(c, "store_id"));
        JsonObject art = s.find("articles", str(c, "article_id"));
        JsonObject claim = member == null ? null : s.claimsOf(member).get(id);
        String state = couponState(c);
        boolean redeemed = claim != null && claim.has("redeemed_at");
        String city = cityName(str(c, "location"));
        String share = base + "share/coupon/" + id;
        String wording = str(st, "title") + " - " + str(c, "title");
        JsonObject store = obj("id", str(st, "id"), "name", str(st, "title"), "city", cityName(str(st, "city_id")),
                "address", str(st, "addr"), "address_detail", str(st, "addr"), "store_address", str(st, "addr"),
                "phone", str(st, "tel"), "tel", str(st, "tel"), "store_tel", str(st, "tel"), "business_hours", str(st, "time"),
                "time", str(st, "time"), "latitude", st.get("lat"), "longitude", st.get("lon"), "is_independent", true,
                "redeemable_store", str(st, "title"));
        // main_title: My coupons' cards (memberList) show it as the coupon's name, the coupon pages as its store's
        JsonObject o = with(c, "main_title", memberList ? str(c, "title") : str(st, "title"), "subtitle", str(st, "title"), "area", city, "city", city, "location_name", city, "location", city,
                "category", memberList ? obj("id", str(c, "category_key"), "name", str(c, "category_name")) : str(c, "category_key"),
                "tag", str(c, "category_name"), "type", c.get("is_exclusive").getAsBoolean() ? "exclusive" : "general",
                "date_start", BackendStore.epoch(str(c, "date_start"), false), "date_end", BackendStore.epoch(str(c, "date_end"), true),
                "start_time", BackendStore.epoch(str(c, "date_start"), false), "end_time", BackendStore.epoch(str(c, "date_end"), true),
                "description", str(c, "coupon_content"), "address", str(st, "addr"), "notice", obj("title", "Notice", "description", str(c, "hint")),
                "content", obj("image", str(c, "image"), "title", str(c, "title"), "description", str(c, "coupon_content")),
                "deadline", obj("title", "Valid until", "claim_expiration", str(c, "date_end"), "receive_expiration", str(c, "date_end"),
                        "redeem_expiration", str(c, "redeem_end")),
                "event_content", obj("title", "How to use", "name", str(st, "title"), "description", str(c, "hint")),
                "remaining", remaining(c), "claimed_count", s.claimedCount(id), "redeemed_count", s.redeemedCount(id),
                "limit_count", str(c, "quantity"), "unit", "pcs", "received_count", String.valueOf(s.claimedCount(id)), "price", "",
                "store", store, "store_name", str(st, "title"), "availability", state, "state", state, "coupon_state", state.equals("available") ? "claimable" : state,
                "use_status", claim == null ? null : redeemed ? "used" : "unused", "is_claimed", claim != null, "is_redeemed", redeemed,
                "claimed_at", str(claim, "claimed_at"), "redeemed_at", str(claim, "redeemed_at"),
                "redeem_time", redeemed ? BackendStore.epoch(str(claim, "redeemed_at"), false) : null,
                "serial_id", str(claim, "serial"), "serial_code", str(claim, "serial"), "is_online", false,
                "need_store_code_hint", true, "store_code_hint_title", "Ask " + str(st, "title") + " for the 4-digit store code",
                "share_content", obj("url", share, "wording", wording), "share_url", share, "wording", wording,
                "related_article", art == null ? null : obj("id", str(art, "id"), "title", str(art, "title"), "image", str(art, "image"),
                        "api_url", base + "api_article/" + str(art, "id"), "category", str(art, "category_name"), "category_en", str(art, "category_en")),
                "api_url", base + "api_coupon/" + id, "link", base + "api_coupon/" + id, "detail_url", base + "api_coupon/" + id,
                "link_url", share, "cover_image", str(c, "image"), "is_favorite", favourite("coupons", id), "collected", favourite("coupons", id));
        o.remove("store_code");
        return at(o);
    }

    JsonObject coupon(JsonObject c) {
        return coupon(c, false);
    }

    /** The player's articles, in data.json's order. */
    List<JsonObject> articlesOf(JsonObject p) {
        return s.where("articles", a -> str(p, "id").equals(str(a, "player_id")));
    }

    JsonObject player(JsonObject p, int rank) {
        String id = str(p, "id");
        List<JsonObject> articles = articlesOf(p);
        return at(with(p, "rank", rank, "article_count", articles.size(), "talent_name", str(p, "name"), "player_name", str(p, "name"),
                "player_id", id, "api_url", base + "api_player/" + id, "url", base + "api_player/" + id, "area_name", str(s.list("cities").stream()
                        .filter(c -> str(p, "area").equals(str(c, "area"))).findFirst().orElse(null), "area", "")));
    }

    JsonObject map(JsonObject m, boolean withDays) {
        String id = str(m, "id");
        JsonObject pl = s.find("players", str(m, "player_id"));
        int stops = 0;
        JsonArray days = new JsonArray();
        for (JsonElement d : m.getAsJsonArray("days")) {
            JsonArray locations = new JsonArray();
            for (JsonElement stop : d.getAsJsonObject().getAsJsonArray("stops")) {
                JsonObject st = s.find("stores", str(stop.getAsJsonObject(), "store_id"));
                locations.add(with(store(st, null, null), "note", str(stop.getAsJsonObject(), "note")));
                stops++;
            }
            // ThematicMapDetailRecommendation reads the day's stores as recommended_store, with the map's player
            days.add(with(d.getAsJsonObject(), "locations", locations, "recommended_store", locations,
                    "player_id", str(pl, "id", ""), "player_name", str(pl, "name", ""), "player_image", str(pl, "image", ""),
                    "player_description", str(pl, "title", ""), "player_kind", str(pl, "title", ""),
                    "player_kind_image", pl == null ? "" : base + "img/kind-" + str(pl, "id") + ".png"));
        }
        JsonObject o = with(m, "map_name", str(m, "name"), "title", str(m, "name"), "summary", str(m, "description"),
                "icon", str(m, "image"), "pin_url", base + "img/pin-" + str(m, "theme_id") + ".png", "order_by", str(m, "publish"),
                "mcat_id", str(m, "theme_id"), "category_id", str(m, "theme_id"), "city", cityName(str(m, "city_id")),
                "location", obj("id", str(m, "city_id"), "name", cityName(str(m, "city_id"))), "store_count", stops,
                "player", pl == null ? null : obj("id", str(pl, "id"), "name", str(pl, "name"), "image", str(pl, "image")),
                "api_url", base + "thematic_map/" + id, "share_url", base + "share/thematic-map/" + id);
        if (withDays) {
            o.add("days", days);
        } else {
            o.remove("days");
        }
        return at(o);
    }

    static JsonArray all(List<JsonObject> items, java.util.function.Function<JsonObject, JsonObject> f) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(f.apply(o));
        }
        return a;
    }
}
