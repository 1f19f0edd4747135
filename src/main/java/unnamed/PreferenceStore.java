/*
 * Persists app settings in one private SharedPreferences file whose name comes from a string
 * resource. Most keys also come from string resources, and the rest are written as literals. The
 * file handle lives in a static field shared by every instance: the constructor and init open it,
 * most getters reopen it by name and store it back, and the remaining accessors use whatever was
 * opened last. Lists and maps are kept as JSON text through Gson and read back with type tokens.
 * Setters write with either apply or commit; a few null-check the handle and editor first, the
 * rest do not.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreferenceStore {
    public static final Companion COMPANION = new Companion(null);
    /**
     * Static and public, so every instance reads and replaces the same handle. The guarded methods
     * treat null as nothing stored, while the others would throw NullPointerException on it.
     */
    public static SharedPreferences prefs;
    public final Context context;

    public PreferenceStore(Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE. Assigning the static field here points every instance at
        // this handle, which names the same file each time.
        prefs = context.getSharedPreferences(context.getString(StringIds.prefsFileName), 0);
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a
     * getSessionId right after sees the new value. The null checks turn a missing handle into a
     * silent no-op.
     */
    public void setSessionId(String sessionId) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor putString = editor.putString(this.context.getString(StringIds.sessionIdKey), sessionId);
                if (putString != null) {
                    putString.apply();
                }
            }
        }
    }

    /**
     * commit writes to disk on the calling thread and its boolean result is dropped. A null
     * isEnabled throws NullPointerException when unboxed, and so does a null handle, since nothing
     * is checked.
     */
    public void setNotificationEnabled(Boolean isEnabled) {
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor e = sharedPreferences.edit();
        String string2 = this.context.getString(StringIds.notificationEnabledKey);
        e.putBoolean(string2, isEnabled.booleanValue());
        e.commit();
    }

    /**
     * The key is the scope prefixed with discount_option_; scope category gives
     * discount_option_category, which getDiscountOptions and resetFilters also build. A null list
     * is written as the JSON text null, which later reads back as a null list.
     */
    public void setDiscountOptions(String scope, List discountOptions) {
        Gson gson = new Gson();
        String json = gson.toJson(discountOptions);
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putString("discount_option_" + scope, json);
        e.commit();
    }

    /**
     * The map becomes a JSON object. getFilterMap reads it back with plain Map, so values come
     * back as Gson's generic forms rather than the types that were stored.
     */
    public void setFilterMap(Map filters) {
        Gson gson = new Gson();
        String json = gson.toJson(filters);
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putString(this.context.getString(StringIds.filterMapKey), json);
        e.commit();
    }

    /**
     * Like the other commit setters below, this blocks until the disk write finishes and has no
     * null guard.
     */
    public void setDeviceId(String deviceId) {
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putString(this.context.getString(StringIds.deviceIdKey), deviceId);
        e.commit();
    }

    public void setLanguage(String language) {
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putString(this.context.getString(StringIds.languageKey), language);
        e.commit();
    }

    public void setRegion(String region) {
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putString(this.context.getString(StringIds.regionKey), region);
        e.commit();
    }

    /**
     * A null showAds throws on unboxing. isShowAds reads the same key and defaults to false.
     */
    public void setShowAds(Boolean showAds) {
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putBoolean(this.context.getString(StringIds.showAdsKey), showAds.booleanValue());
        e.commit();
    }

    /**
     * isPromoEnabled reads this back and defaults to false. A null argument throws on unboxing.
     */
    public void setPromoEnabled(Boolean promoEnabled) {
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putBoolean(this.context.getString(StringIds.promoEnabledKey), promoEnabled.booleanValue());
        e.commit();
    }

    /**
     * Stored as given with no format check. getLastUpdateTime substitutes a fixed time string only
     * when the key is absent.
     */
    public void setLastUpdateTime(String lastUpdateTime) {
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putString(this.context.getString(StringIds.lastUpdateTimeKey), lastUpdateTime);
        e.commit();
    }

    /**
     * getLaunchCount returns 0 until this is first called.
     */
    public void setLaunchCount(int launchCount) {
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putInt(this.context.getString(StringIds.launchCountKey), launchCount);
        e.commit();
    }

    /**
     * getCategoryList parses this JSON with ItemListTypeToken, so the elements must round-trip as
     * ItemEntry objects.
     */
    public void setCategoryList(List categoryList) {
        Gson gson = new Gson();
        String json = gson.toJson(categoryList);
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putString(this.context.getString(StringIds.categoryListKey), json);
        e.commit();
    }

    /**
     * Same write path as setFilterMap but under tagMapKey. resetFilters writes one map to both
     * keys.
     */
    public void setTagMap(Map tagMap) {
        Gson gson = new Gson();
        String json = gson.toJson(tagMap);
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putString(this.context.getString(StringIds.tagMapKey), json);
        e.commit();
    }

    /**
     * Unlike most setters here, this writes with apply behind null checks, so a missing handle
     * drops the value silently. getAdUnitIds reads it back as a map of strings.
     */
    public void setAdUnitIds(Map adUnitIds) {
        Gson gson = new Gson();
        String json = gson.toJson(adUnitIds);
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor putString = editor.putString(this.context.getString(StringIds.adUnitIdsKey), json);
                if (putString != null) {
                    putString.apply();
                }
            }
        }
    }

    /**
     * getSplashVersion returns 0 until this is first written.
     */
    public void setSplashVersion(int version) {
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putInt(this.context.getString(StringIds.splashVersionKey), version);
        e.commit();
    }

    /**
     * Stored as a long. getTimestamp defaults to 0 when absent.
     */
    public void setTimestamp(long timestamp) {
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putLong(this.context.getString(StringIds.timestampKey), timestamp);
        e.commit();
    }

    public void setRatingPrompted(Boolean isPrompted) {
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putBoolean(this.context.getString(StringIds.ratingPromptedKey), isPrompted.booleanValue());
        e.commit();
    }

    public void setPageSize(int pageSize) {
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putInt(this.context.getString(StringIds.pageSizeKey), pageSize);
        e.commit();
    }

    /**
     * getRetryCount returns 0 when the key is absent, so 0 cannot tell a stored zero from no
     * value. The same holds for page size and max items.
     */
    public void setRetryCount(int count) {
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putInt(this.context.getString(StringIds.retryCountKey), count);
        e.commit();
    }

    /**
     * Null-guarded apply, as in setSessionId. getBadgeCount reads through the same handle without
     * reopening the file.
     */
    public void setBadgeCount(int count) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor putInt = editor.putInt(this.context.getString(StringIds.badgeCountKey), count);
                if (putInt != null) {
                    putInt.apply();
                }
            }
        }
    }

    /**
     * Both the read and the write of this key skip reopening, so they rely on the constructor or
     * an earlier getter having set the handle.
     */
    public void setLastSyncTime(long time) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor putLong = editor.putLong(this.context.getString(StringIds.lastSyncTimeKey), time);
                if (putLong != null) {
                    putLong.apply();
                }
            }
        }
    }

    public void setMaxItems(int maxItems) {
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putInt(this.context.getString(StringIds.maxItemsKey), maxItems);
        e.commit();
    }

    // Clears the saved location and category filters and deselects every category option.
    public void resetFilters() {
        // One map instance is written as both the filter map and the tag map. Each gets the JSON
        // {"location":[],"category":[]}, in HashMap iteration order.
        Map map = new HashMap<>();
        map.put("location", new ArrayList<>());
        map.put("category", new ArrayList<>());
        // Writes go through AppState.remoteConfig, while the read below goes through this
        // instance.
        AppState.remoteConfig.setFilterMap(map);
        AppState.remoteConfig.setTagMap(map);
        // Parsing the stored JSON gives fresh objects, so the loop's changes only count once the
        // list is written back. With nothing stored, the default [] gives an empty list and the
        // loop does nothing.
        List list = getDiscountOptions("category");
        // A stored JSON null parses to null, which skips the loop and is written back as null
        // again.
        if (list != null) {
            for (DiscountItem item : (List<DiscountItem>) list) {
                item.setSelected(false);
            }
        }
        // Writes the deselected list back under discount_option_category with commit.
        AppState.remoteConfig.setDiscountOptions("category", list);
    }

    /**
     * Defaults to "2" when the key is absent and returns null only when the handle is null. This
     * getter does not reopen the file.
     */
    public String getSessionId() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getString(this.context.getString(StringIds.sessionIdKey), "2");
        }
        return null;
    }

    /**
     * Reopens the file by name and stores the handle in the static field before reading, as most
     * getters below do, so each read starts from a freshly fetched handle.
     */
    public Boolean isNotificationEnabled() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        prefs = sharedPreferences;
        return Boolean.valueOf(sharedPreferences.getBoolean(this.context.getString(StringIds.notificationEnabledKey), false));
    }

    /**
     * The default [] yields an empty list. The type token keeps the element type, so Gson builds
     * DiscountItem objects rather than maps.
     */
    public List getDiscountOptions(String scope) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        prefs = sharedPreferences;
        String string = sharedPreferences.getString("discount_option_" + scope, "[]");
        Gson gson = new Gson();
        Type type = new DiscountItemListTypeToken().getType();
        return (List) gson.fromJson(string, type);
    }

    public Map getFilterMap() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        prefs = sharedPreferences;
        // The default text has unquoted names, which Gson's default lenient reading accepts,
        // giving a map of two empty lists. Parsing with Map.class returns arrays as lists and
        // numbers as Double.
        String string = sharedPreferences.getString(this.context.getString(StringIds.filterMapKey), "{location:[], category:[]}");
        Gson gson = new Gson();
        Object objFromJson = gson.fromJson(string, (Type) Map.class);
        return (Map) objFromJson;
    }

    public String getDeviceId() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        prefs = sharedPreferences;
        // Returns an empty string when no id has been stored.
        return sharedPreferences.getString(this.context.getString(StringIds.deviceIdKey), "");
    }

    public String getLanguage() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        prefs = sharedPreferences;
        return String.valueOf(sharedPreferences.getString(this.context.getString(StringIds.languageKey), ""));
    }

    public String getRegion() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        prefs = sharedPreferences;
        return sharedPreferences.getString(this.context.getString(StringIds.regionKey), "");
    }

    public Boolean isAdsHidden() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        prefs = sharedPreferences;
        // Reads adsHiddenKey, a different key from the one isShowAds and setShowAds use. It is
        // false when absent.
        return Boolean.valueOf(sharedPreferences.getBoolean(this.context.getString(StringIds.adsHiddenKey), false));
    }

    public Boolean isShowAds() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        prefs = sharedPreferences;
        return Boolean.valueOf(sharedPreferences.getBoolean(this.context.getString(StringIds.showAdsKey), false));
    }

    public Boolean isPromoEnabled() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        prefs = sharedPreferences;
        return Boolean.valueOf(sharedPreferences.getBoolean(this.context.getString(StringIds.promoEnabledKey), false));
    }

    public String getLastUpdateTime() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        prefs = sharedPreferences;
        // String.valueOf makes the result non-null. When the key is absent, a fixed time string in
        // the form yyyy-MM-dd HH:mm:ss is returned.
        return String.valueOf(sharedPreferences.getString(this.context.getString(StringIds.lastUpdateTimeKey), "2018-01-01 00:00:00"));
    }

    public int getLaunchCount() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        prefs = sharedPreferences;
        return sharedPreferences.getInt(this.context.getString(StringIds.launchCountKey), 0);
    }

    public List getCategoryList() {
        this.prefs = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        Gson gsonCreate = new Gson();
        SharedPreferences sharedPreferences = this.prefs;
        // The default [] parses to an empty list of ItemEntry.
        String json = sharedPreferences.getString(this.context.getString(StringIds.categoryListKey), "[]");
        Type type = new ItemListTypeToken().getType();
        Object objFromJson = gsonCreate.fromJson(json, type);
        return (List) objFromJson;
    }

    public Map getTagMap() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        prefs = sharedPreferences;
        // The default {} parses to an empty map.
        String string = sharedPreferences.getString(this.context.getString(StringIds.tagMapKey), "{}");
        Gson gson = new Gson();
        Object objFromJson = gson.fromJson(string, (Type) Map.class);
        return (Map) objFromJson;
    }

    // Falls back to the built-in ad unit ids when nothing valid is stored.
    public Map getAdUnitIds() {
        Gson gson = new Gson();
        Type type = new StringMapTypeToken().getType();
        SharedPreferences sharedPreferences = prefs;
        String json = sharedPreferences != null ? sharedPreferences.getString(this.context.getString(StringIds.adUnitIdsKey), "") : null;
        Map map;
        // Malformed JSON throws here. It is caught and taken as no map instead of propagating,
        // so missing prefs, an empty string and bad JSON all take the fallback below.
        try {
            map = (Map) gson.fromJson(json, type);
        } catch (Throwable e) {
            map = null;
        }
        if (map == null) {
            // The fallback is a fresh read-only map of nine keys and is not written back, so each
            // call made without stored ids builds it again.
            return MapsKt.mapOf(TuplesKt.to("admob_and_interstitial_2", "/00000000000,00000000/example_and_interstitial_2"), TuplesKt.to("admob_and_interstitial_3", "/00000000000,00000000/example_and_interstitial_3"), TuplesKt.to("admob_and_native_coupon_feed_1", "/00000000000,00000000/example_and_native_coupon_feed1"), TuplesKt.to("admob_and_native_coupon_feed_2", "/00000000000,00000000/example_and_native_coupon_feed2"), TuplesKt.to("admob_and_native_coupon_feed_3", "/00000000000,00000000/example_and_native_coupon_feed3"), TuplesKt.to("admob_and_native_coupon_detail", "/00000000000,00000000/example_and_native_coupon_detail"), TuplesKt.to("admob_and_reward", "ca-app-pub-0000000000000000/0000000001"), TuplesKt.to("admob_and_native_mine", "ca-app-pub-0000000000000000/0000000002"), TuplesKt.to("admob_and_native_stroe_detail", "ca-app-pub-0000000000000000/0000000003"));
        }
        return map;
    }

    public int getSplashVersion() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        prefs = sharedPreferences;
        return sharedPreferences.getInt(this.context.getString(StringIds.splashVersionKey), 0);
    }

    public boolean isFirstLaunch() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        prefs = sharedPreferences;
        // Defaults to true, so this reports a first launch until firstLaunchKey holds false.
        return sharedPreferences.getBoolean(this.context.getString(StringIds.firstLaunchKey), true);
    }

    public long getTimestamp() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        prefs = sharedPreferences;
        return sharedPreferences.getLong(this.context.getString(StringIds.timestampKey), 0L);
    }

    public Boolean isRatingPrompted() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        prefs = sharedPreferences;
        return Boolean.valueOf(sharedPreferences.getBoolean(this.context.getString(StringIds.ratingPromptedKey), false));
    }

    public int getPageSize() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        prefs = sharedPreferences;
        return sharedPreferences.getInt(this.context.getString(StringIds.pageSizeKey), 0);
    }

    public int getRetryCount() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        prefs = sharedPreferences;
        return sharedPreferences.getInt(this.context.getString(StringIds.retryCountKey), 0);
    }

    /**
     * Uses the current handle without reopening. It returns 0 both when the handle is null and
     * when the key is absent.
     */
    public int getBadgeCount() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getInt(this.context.getString(StringIds.badgeCountKey), 0);
        }
        return 0;
    }

    public long getLastSyncTime() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getLong(this.context.getString(StringIds.lastSyncTimeKey), 0L);
        }
        return 0L;
    }

    public int getMaxItems() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(StringIds.prefsFileName), 0);
        prefs = sharedPreferences;
        return sharedPreferences.getInt(this.context.getString(StringIds.maxItemsKey), 0);
    }

    /**
     * This and the accessors below use literal keys instead of string resources and use the handle
     * without a null check or reopening. Each of their setters writes with apply.
     */
    public boolean isDismissed() {
        return prefs.getBoolean("rating_dismissed", false);
    }

    public void setDismissed(boolean dismissed) {
        prefs.edit().putBoolean("rating_dismissed", dismissed).apply();
    }

    public int getReadCount() {
        return prefs.getInt("rating_read_count", 0);
    }

    /**
     * Read and display counts start at 0 and are stored as given, with no clamping.
     */
    public void setReadCount(int readCount) {
        prefs.edit().putInt("rating_read_count", readCount).apply();
    }

    public int getDisplayCount() {
        return prefs.getInt("rating_display_count", 0);
    }

    public void setDisplayCount(int displayCount) {
        prefs.edit().putInt("rating_display_count", displayCount).apply();
    }

    public String getFirstShownDate() {
        return prefs.getString("rating_first_shown_date", "");
    }

    /**
     * Stored as given. getFirstShownDate returns an empty string until this is set.
     */
    public void setFirstShownDate(String date) {
        prefs.edit().putString("rating_first_shown_date", date).apply();
    }

    public long getNotificationReminderTime() {
        return prefs.getLong("notification_reminder_time", 0L);
    }

    /**
     * Stored as given. getNotificationReminderTime returns 0 until this is set.
     */
    public void setNotificationReminderTime(long time) {
        prefs.edit().putLong("notification_reminder_time", time).apply();
    }

    // The red-dot flags of the member tab and the member centre, from the member status; false until set.
    public void setMemberBadges(org.json.JSONObject status) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : new String[]{"notification_n", "follow_n", "memberExclusive_n", "notice_badge", "member_badge"}) {
            // optBoolean gives false for a missing key, so a status that lacks a flag clears the
            // stored one rather than keeping its old value.
            editor.putBoolean(key, status.optBoolean(key));
        }
        // A single apply publishes all five flags together, so readers never see only some of them
        // updated.
        editor.apply();
    }

    public boolean isNotificationNew() {
        return prefs.getBoolean("notification_n", false);
    }

    public boolean isFollowNew() {
        return prefs.getBoolean("follow_n", false);
    }

    public boolean isMemberExclusiveNew() {
        return prefs.getBoolean("memberExclusive_n", false);
    }

    public boolean isNoticeBadgeOn() {
        return prefs.getBoolean("notice_badge", false);
    }

    public boolean isMemberBadgeOn() {
        return prefs.getBoolean("member_badge", false);
    }

    public int getTeachingTipCount() {
        return prefs.getInt("teaching_tip_count", 0);
    }

    public void setTeachingTipCount(int count) {
        prefs.edit().putInt("teaching_tip_count", count).apply();
    }

    /** The id the push service gave this device's token registration. */
    public void setCycleId(String cycleId) {
        prefs.edit().putString("push_cycle_id", cycleId).apply();
    }

    /**
     * The id of the item saved for the article screen, as text; null when none is saved.
     */
    public String getValue() {
        return prefs.getString("saved_item_id", null);
    }

    /**
     * The extra config of the remote settings: the count of available coupons that triggers the
     * interstitial preload. getAvailableCount returns it as stored (null when none came).
     */
    public void setExtraConfig(String extraConfig) {
        prefs.edit().putString("extra_config", extraConfig).apply();
    }

    public String getAvailableCount() {
        return prefs.getString("extra_config", null);
    }

    public void setHighlightTips(String highlightTips) {
        prefs.edit().putString("highlight_tips", highlightTips).apply();
    }

    /**
     * The stamp of the last optional-update prompt (see Analytics2.currentStamp).
     */
    public String getUpdatePromptStamp() {
        return prefs.getString("update_prompt_stamp", "");
    }

    public void setUpdatePromptStamp(String stamp) {
        prefs.edit().putString("update_prompt_stamp", stamp).apply();
    }

    /**
     * Reopens the preferences file for the activity that starts the main screen.
     */
    public void init() {
        prefs = context.getSharedPreferences(context.getString(StringIds.prefsFileName), 0);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
