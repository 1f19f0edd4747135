/*
 * Gives each listed string resource id from R.string a constant on this class, under the same name
 * as its R entry, so other code can refer to it here; the class holds only static final int fields
 * and, being abstract, cannot be instantiated directly.
 */
package unnamed;

import com.valdavel.supertaste.R;

/** StringIds: the app's names for the R fields of its resources. */
public abstract class StringIds {
    /**
     * Fields are kept in character-code order, so uppercase letters sort before underscores and
     * lowercase letters; adUnitIdsKey comes before adsHiddenKey because U comes before s.
     */
    public static final int adUnitIdsKey = R.string.adUnitIdsKey;
    public static final int adsHiddenKey = R.string.adsHiddenKey;
    public static final int badgeCountKey = R.string.badgeCountKey;
    public static final int categoryListKey = R.string.categoryListKey;
    public static final int collect = R.string.collect;
    public static final int collected = R.string.collected;
    public static final int coupon_can_use_store = R.string.coupon_can_use_store;
    public static final int coupon_cancel = R.string.coupon_cancel;
    public static final int coupon_claimable = R.string.coupon_claimable;
    public static final int coupon_details_notice = R.string.coupon_details_notice;
    public static final int coupon_sold_out = R.string.coupon_sold_out;
    public static final int details_coupon = R.string.details_coupon;
    public static final int details_receive_time = R.string.details_receive_time;
    /**
     * Values are int resource ids, not text; the string itself comes from Context.getString or
     * Resources.getString with this id.
     */
    public static final int deviceIdKey = R.string.deviceIdKey;
    public static final int discover_receive = R.string.discover_receive;
    public static final int discover_received = R.string.discover_received;
    public static final int filterMapKey = R.string.filterMapKey;
    public static final int firstLaunchKey = R.string.firstLaunchKey;
    public static final int languageKey = R.string.languageKey;
    public static final int lastSyncTimeKey = R.string.lastSyncTimeKey;
    public static final int lastUpdateTimeKey = R.string.lastUpdateTimeKey;
    public static final int launchCountKey = R.string.launchCountKey;
    public static final int maxItemsKey = R.string.maxItemsKey;
    public static final int network_error = R.string.network_error;
    public static final int notificationEnabledKey = R.string.notificationEnabledKey;
    public static final int pageSizeKey = R.string.pageSizeKey;
    public static final int parentFragmentTag = R.string.parentFragmentTag;
    public static final int prefsFileName = R.string.prefsFileName;
    public static final int promoEnabledKey = R.string.promoEnabledKey;
    public static final int ratingPromptedKey = R.string.ratingPromptedKey;
    public static final int regionKey = R.string.regionKey;
    public static final int retryCountKey = R.string.retryCountKey;
    public static final int searchHintNews = R.string.searchHintNews;
    public static final int searchHintStore = R.string.searchHintStore;
    /**
     * search_tab_news follows searchHintStore because at the seventh character the underscore's
     * code is higher than that of H.
     */
    public static final int search_tab_news = R.string.search_tab_news;
    public static final int search_tab_shop = R.string.search_tab_shop;
    public static final int sessionIdKey = R.string.sessionIdKey;
    public static final int share_app_link = R.string.share_app_link;
    public static final int share_chooser_title = R.string.share_chooser_title;
    public static final int showAdsKey = R.string.showAdsKey;
    public static final int splashVersionKey = R.string.splashVersionKey;
    public static final int tagMapKey = R.string.tagMapKey;
    /**
     * Each value is read from R.string, so renaming or removing a resource there leaves the
     * matching line here unable to compile.
     */
    public static final int timestampKey = R.string.timestampKey;
}
