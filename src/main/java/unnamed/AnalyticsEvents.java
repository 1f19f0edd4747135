/*
 * Builds analytics events for each screen of the app and sends them through one shared
 * EventTracker. Most builders fill an Android Bundle with string parameters and pass it to one of
 * two outlets: logEvent hands the event to the application object's trackEvent, while
 * logFirebaseEvent writes straight to Firebase Analytics, and trackPageView notifies comScore
 * instead. The older builders send an action/label event, often followed by a second event with
 * structured keys such as page_type, block_type and action_type. The newer builders send a single
 * Firebase event with a label and content_* keys. UTM values stored through storeUtmParams wait in
 * UtmParamsHolder until the next article screen view reads and clears them, and the four-argument
 * logScreenView drops its event while the app is in the background.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import com.comscore.Analytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valdavel.supertaste.app.SuperTasteApplication;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * Groups the event builders by screen. Every builder ends in the one shared tracker below. The
 * subclasses are nested, so they can call the private constructor even though it is private.
 * Every group exposes a singleton INSTANCE. Some groups declare static methods, while others
 * declare instance methods that are reached through INSTANCE.
 */
public abstract class AnalyticsEvents {
    /**
     * Static and final, so every group and every caller in the process uses this one instance.
     * EventTracker has no fields, so the state that outlives a call sits in the application
     * object, in Firebase and in UtmParamsHolder, not here.
     */
    public static final EventTracker tracker = new EventTracker();

    /**
     * The outlets that all the groups below share. The methods need no fixed call order among
     * themselves, with one exception: storeUtmParams has to run before the article screen view
     * that should carry those UTM values.
     */
    public static final class EventTracker {
        public EventTracker() {
        }

        /**
         * The two-argument screen view goes through logEvent and the application object rather
         * than straight to Firebase. It does no foreground check, unlike the four-argument
         * overload further down. AnalyticsEvents.trackScreenView at the bottom reaches this
         * overload.
         */
        public final void logScreenView(String screenName, String screenClass) {
            Bundle params = new Bundle();
            params.putString("screen_name", screenName);
            params.putString("screen_class", screenClass);
            // The event name "screen_view" is written out here instead of the Firebase constant,
            // because this path leads to the application's trackEvent and not to
            // FirebaseAnalytics.logEvent.
            logEvent("screen_view", params);
        }

        /**
         * The action/label builders and their structured follow-up events end here. This method
         * adds no parameters and does no filtering. Whatever happens to the event next is decided
         * by trackEvent in the application class.
         */
        public final void logEvent(String eventName, Bundle params) {
            SuperTasteApplication.getInstance().trackEvent(eventName, params);
        }

        /**
         * Only stores the bundle. In this file, the one reader is
         * ArticleEvents.trackArticleScreenView, which copies utm_source, utm_medium and
         * utm_campaign out of it and then sets the holder to null. A stored set therefore reaches
         * at most one article screen view.
         */
        public final void storeUtmParams(Bundle utmParams) {
            UtmParamsHolder.set(utmParams);
        }

        public final void logFirebaseEvent(String eventName, Bundle bundle) {
            // FirebaseAnalytics.getInstance is looked up with the application as context on every
            // event instead of being cached. Builders that use this path bypass the application's
            // trackEvent hook altogether.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(SuperTasteApplication.getInstance());
            firebaseAnalytics.logEvent(eventName, bundle);
        }

        public final void logScreenView(String screenName, String screenClass, String contentType, Bundle params) {
            // If the application reports that it is not in the foreground, the method returns
            // before it builds anything, so that screen view is never sent, not even later.
            if (!SuperTasteApplication.isAppInForeground()) {
                return;
            }
            // screen_name and screen_class go in first and the caller's bundle is merged last.
            // Because putAll overwrites keys that are already present, a caller bundle holding
            // screen_name, screen_class or content_type wins over the arguments.
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", screenName);
            bundle.putString("screen_class", screenClass);
            // content_type is optional. A null value leaves the key out instead of storing a null;
            // HomeEvents.logHomeScreen and PlayerEvents.logPlayerRankScreen pass null here.
            if (contentType != null) {
                bundle.putString("content_type", contentType);
            }
            // params may be null, which skips the merge; the coupon list screen, the my-coupon
            // screens and the favorite screens pass null.
            if (params != null) {
                bundle.putAll(params);
            }
            // Sent under Firebase's predefined screen_view name, so these events show up in
            // Firebase's screen reports next to the automatically collected ones.
            logFirebaseEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }

        /**
         * An event in the action/label form the older screens use; the same path as logEvent.
         */
        public final void logEvent(String eventName, String action, String label) {
            // Builds a bundle with just two keys and reuses the bundle overload, so these events
            // leave through the same application hook as the structured events.
            Bundle params = new Bundle();
            params.putString("action", action);
            params.putString("label", label);
            logEvent(eventName, params);
        }

        /**
         * How a member signed in, sent as the method of the login event.
         */
        public enum LoginMethod {
            /**
             * The enum has only one value; trackLogin sends its lowercase name, "email".
             */
            EMAIL
        }

        public final void trackLogin(LoginMethod method) {
            Bundle bundle = new Bundle();
            // Lowercasing with Locale.ROOT makes the result independent of the device language.
            // Under a Turkish default locale, for example, a plain toLowerCase would turn "I" into
            // a dotless i and change the value. EMAIL becomes "email".
            bundle.putString(FirebaseAnalytics.Param.METHOD, method.name().toLowerCase(Locale.ROOT));
            logFirebaseEvent(FirebaseAnalytics.Event.LOGIN, bundle);
        }

        /**
         * The member's id and nickname become user properties of later events. The phone number
         * is personal data and is not sent.
         */
        public final void setUserProfile(String nickName, String uuid, String phoneNumber) {
            // Sets only the two properties shown. A null uuid or nickname is passed straight
            // through to setUserProperty, and Firebase treats a null value as removing that user
            // property.
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(SuperTasteApplication.getInstance());
            analytics.setUserProperty("member_uuid", uuid);
            analytics.setUserProperty("member_nickname", nickName);
        }

        /**
         * A collected item (article, store or coupon), by its title and content type.
         */
        public final void track(String title, String contentType) {
            // Firebase add_to_wishlist event with content_type and item_name. Several collect
            // builders call it right after their main click_collect event, with contentType
            // "store" or "article" and the store name or article title as the title.
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, title);
            logFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle);
        }

        /**
         * A shared item; the content type comes first, the title second.
         */
        public final void share(String contentType, String title) {
            // The title goes into item_id here, while track(...) puts its title into item_name.
            // The callers in this file pass "article" or "store" as contentType.
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, title);
            logFirebaseEvent(FirebaseAnalytics.Event.SHARE, bundle);
        }

        /**
         * A coupon chosen from a promotion slot such as "recommendation".
         */
        public final void trackPromo(CouponData coupon, String creativeSlot) {
            // The coupon's getters are called directly, so the coupon must not be null.
            // creativeSlot is passed through unchanged.
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.PROMOTION_ID, coupon.getId());
            bundle.putString(FirebaseAnalytics.Param.PROMOTION_NAME, coupon.getTitle());
            bundle.putString(FirebaseAnalytics.Param.CREATIVE_SLOT, creativeSlot);
            logFirebaseEvent(FirebaseAnalytics.Event.SELECT_PROMOTION, bundle);
        }

        /**
         * Something done with a coupon, e.g. "exchange" once it is redeemed: event "coupon_<action>".
         */
        public final void logCouponAction(CouponData coupon, String action) {
            // Unlike trackPromo, no creative slot is sent. The action is part of the event name
            // itself, so each distinct action string shows up in reports as its own event name
            // rather than as a parameter value.
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.PROMOTION_ID, coupon.getId());
            bundle.putString(FirebaseAnalytics.Param.PROMOTION_NAME, coupon.getTitle());
            logFirebaseEvent("coupon_" + action, bundle);
        }

        /**
         * A page view for comScore; the screens send their Firebase screen view beside it.
         */
        public final void trackPageView() {
            // Takes no arguments, so no page details travel with this call. Which view gets
            // counted depends only on when the caller invokes it.
            Analytics.notifyViewEvent();
        }
    }

    /**
     * Bottom tab bar clicks. Each track*Tab method sends two events through logEvent in a fixed
     * order: first a tab-specific event named after its action, then the shared click_bottomtab
     * event, whose bottomtab_type tells the tabs apart. logTabClick is the Firebase-path
     * counterpart.
     */
    public static final class BottomTabEvents extends AnalyticsEvents {
        /**
         * Every method in this group is static, so INSTANCE is not needed to reach them.
         */
        public static final BottomTabEvents INSTANCE = new BottomTabEvents();

        private BottomTabEvents() {
            super();
        }

        /**
         * For the index tab: "bottomtab_index" goes out with action "bottomtab_index" and its
         * label, then "click_bottomtab" goes out with bottomtab_type "index". Every tap produces
         * both events, so click_bottomtab counts equal the sum of the four per-tab events sent
         * through these methods.
         */
        public static final void trackIndexTab() {
            Bundle specificParams = new Bundle();
            specificParams.putString("action", "bottomtab_index");
            specificParams.putString("label", "開啟_首頁");
            AnalyticsEvents.tracker.logEvent("bottomtab_index", specificParams);
            Bundle baseParams = new Bundle();
            baseParams.putString("bottomtab_type", "index");
            AnalyticsEvents.tracker.logEvent("click_bottomtab", baseParams);
        }

        /**
         * Same two-event pattern as trackIndexTab: "bottomtab_coupon", then click_bottomtab with
         * bottomtab_type "coupon".
         */
        public static final void trackCouponTab() {
            Bundle specificParams = new Bundle();
            specificParams.putString("action", "bottomtab_coupon");
            specificParams.putString("label", "開啟_優惠");
            AnalyticsEvents.tracker.logEvent("bottomtab_coupon", specificParams);
            Bundle baseParams = new Bundle();
            baseParams.putString("bottomtab_type", "coupon");
            AnalyticsEvents.tracker.logEvent("click_bottomtab", baseParams);
        }

        /**
         * Same two-event pattern: "bottomtab_search", then click_bottomtab with bottomtab_type
         * "search".
         */
        public static final void trackSearchTab() {
            Bundle specificParams = new Bundle();
            specificParams.putString("action", "bottomtab_search");
            specificParams.putString("label", "開啟_熱搜");
            AnalyticsEvents.tracker.logEvent("bottomtab_search", specificParams);
            Bundle baseParams = new Bundle();
            baseParams.putString("bottomtab_type", "search");
            AnalyticsEvents.tracker.logEvent("click_bottomtab", baseParams);
        }

        /**
         * Same two-event pattern: "bottomtab_my", then click_bottomtab with bottomtab_type "my".
         */
        public static final void trackMyTab() {
            Bundle specificParams = new Bundle();
            specificParams.putString("action", "bottomtab_my");
            specificParams.putString("label", "開啟_我的");
            AnalyticsEvents.tracker.logEvent("bottomtab_my", specificParams);
            Bundle baseParams = new Bundle();
            baseParams.putString("bottomtab_type", "my");
            AnalyticsEvents.tracker.logEvent("click_bottomtab", baseParams);
        }


        /**
         * Firebase click_element with a label built by string concatenation. tabName "coupon"
         * gives "BottomTabBar_coupon", and a null tabName gives "BottomTabBar_null".
         */
        public static final void logTabClick(String tabName) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "BottomTabBar_" + tabName);
            tracker.logFirebaseEvent("click_element", bundle);
        }
    }

    /**
     * Events for the article detail page. trackArticleClick and trackArticleDetailCollect build
     * four values from the item's list type, where 18, 19 and 36 each give their own words and any
     * other value gives empty pieces. Static and instance methods are mixed here: trackVideoPlay,
     * the trackStore* methods, trackCouponClick and trackImageNameClick are instance methods,
     * reached through INSTANCE.
     */
    public static final class ArticleEvents extends AnalyticsEvents {
        public static final ArticleEvents INSTANCE = new ArticleEvents();

        private ArticleEvents() {
            super();
        }

        public static final void trackArticleClick(TrackItem item) {
            String prefix;
            Bundle params = new Bundle();
            StringBuilder sb = new StringBuilder().append("article_detail_");
            // The list type is read again before each of the four switches, so all four pieces
            // come from the same getter. The mapping is: 18 gives related / 延伸閱讀 / related /
            // related, 19 gives like / 可能喜歡 / maylike / like, 36 gives rank / 熱門推薦 / popular /
            // rank, and any other value gives "" for all four.
            int listType = item.getListType();
            switch (listType) {
                case 18:
                    prefix = "related";
                    break;
                case 19:
                    prefix = "like";
                    break;
                case 36:
                    prefix = "rank";
                    break;
                default:
                    prefix = "";
                    break;
            }
            // action is "article_detail_" plus the first piece. With list type 18 it is
            // "article_detail_related"; with an unmapped type it is "article_detail_", with a
            // trailing underscore.
            params.putString("action", sb.append(prefix).toString());
            // postfix first holds the "文章_" infix, which list type 36 leaves out. That value is
            // appended to sb2 on the next line, and only afterwards is the variable reused for the
            // section name. Moving the reassignment above the append would drop the infix from the
            // label.
            String postfix = item.getListType() == 36 ? "" : "文章_";
            // Worked example with title "T", id "5" and list type 18: the builder holds "T_5_文章_"
            // at this point, and with list type 36 it holds "T_5_".
            StringBuilder sb2 = new StringBuilder().append(item.getTitle()).append('_').append(item.getId()).append('_').append(postfix);
            int listType2 = item.getListType();
            switch (listType2) {
                case 18:
                    postfix = "延伸閱讀";
                    break;
                case 19:
                    postfix = "可能喜歡";
                    break;
                case 36:
                    postfix = "熱門推薦";
                    break;
                default:
                    postfix = "";
                    break;
            }
            // Continuing the example: list type 18 ends as "T_5_文章_延伸閱讀_文章內頁" and 36 as
            // "T_5_熱門推薦_文章內頁". An unmapped type yields "T_5_文章__文章內頁", with two underscores in a
            // row.
            String label = sb2.append(postfix).append("_文章內頁").toString();
            params.putString("label", label);
            params.putString("article_title", item.getTitle());
            params.putString("article_id", item.getId());
            // content_category comes from getKeepName, not from getCategory as in the store and
            // coupon builders below.
            params.putString("content_category", item.getKeepName());
            params.putString("page_type", "article_detail");
            // block_type is "recommendation_" plus the third piece, for example
            // "recommendation_maylike" for list type 19 and "recommendation_" for an unmapped
            // type.
            StringBuilder sb3 = new StringBuilder().append("recommendation_");
            int listType3 = item.getListType();
            switch (listType3) {
                case 18:
                    postfix = "related";
                    break;
                case 19:
                    postfix = "maylike";
                    break;
                case 36:
                    postfix = "popular";
                    break;
                default:
                    postfix = "";
                    break;
            }
            params.putString("block_type", sb3.append(postfix).toString());
            // action_type is built exactly like action above, so the two keys carry the same
            // value.
            StringBuilder sb4 = new StringBuilder().append("article_detail_");
            int listType4 = item.getListType();
            switch (listType4) {
                case 18:
                    postfix = "related";
                    break;
                case 19:
                    postfix = "like";
                    break;
                case 36:
                    postfix = "rank";
                    break;
                default:
                    postfix = "";
                    break;
            }
            params.putString("action_type", sb4.append(postfix).toString());
            // A single click_article event that carries both the old action/label pair and the
            // structured keys.
            AnalyticsEvents.tracker.logEvent("click_article", params);
        }

        /**
         * Instance method that sends two events: click_play with the action/label pair, then
         * click_play_button with the structured keys.
         */
        public final void trackVideoPlay(VideoItem video) {
            Bundle params = new Bundle();
            params.putString("action", "article_detail_video");
            // Arrays.copyOf with length 3 copies the three-element array as it is, so the format
            // gets title, id and url in that order. With title "T", id "5" and url U, the label
            // reads "T_5_主影音_文章內頁_U".
            String postfix = String.format("%s_%s_主影音_文章內頁_%s", Arrays.copyOf(new Object[]{video.getTitle(), video.getId(), video.getUrl()}, 3));
            params.putString("label", postfix);
            AnalyticsEvents.tracker.logEvent("click_play", params);
            Bundle params2 = new Bundle();
            params2.putString("article_title", video.getTitle());
            params2.putString("article_id", video.getId());
            // content_category comes from the video's own category, not from any article item.
            params2.putString("content_category", video.getCategory());
            params2.putString("page_type", "article_detail");
            params2.putString("block_type", "headline");
            params2.putString("action_type", "article_detail_video");
            AnalyticsEvents.tracker.logEvent("click_play_button", params2);
        }

        public final void trackStoreCollect(TrackItem item, String storeName, String storeId) {
            Bundle params = new Bundle();
            params.putString("action", "article_detail_store_collect");
            StringBuilder sb = new StringBuilder().append(storeName).append('_').append(storeId).append('_');
            // With store "S", store id "3", item id "7" and category "c", the label is
            // "S_3_7_店家_收藏_文章內頁_c". The label uses getCategory, while content_category below uses
            // getCategoryLabel.
            params.putString("label", sb.append(item.getId()).append("_店家_收藏_文章內頁_").append(item.getCategory()).toString());
            params.putString("collection_type", "article");
            params.putString("store_name", storeName);
            params.putString("store_id", storeId);
            params.putString("content_category", item.getCategoryLabel());
            params.putString("page_type", "article_detail");
            params.putString("block_type", "store_function");
            params.putString("action_type", "article_detail_store_collect");
            // The main event is sent first; the tracker.track report after it comes second.
            AnalyticsEvents.tracker.logEvent("click_collect", params);
            // After the main event, the collect is also reported to tracker.track under the
            // type "store", keyed by store name.
            AnalyticsEvents.tracker.track(storeName, "store");
        }

        public final void trackCouponClick(TrackItem item, String couponName, String couponId) {
            Bundle params = new Bundle();
            params.putString("action", "article_detail_coupon");
            StringBuilder sb = new StringBuilder().append(couponName).append('_').append(couponId).append('_');
            // Same layout as the store collect label with a different word: coupon "C", id "9",
            // item id "7" and category "c" give "C_9_7_優惠_文章內頁_c".
            params.putString("label", sb.append(item.getId()).append("_優惠_文章內頁_").append(item.getCategory()).toString());
            params.putString("coupon_name", couponName);
            params.putString("coupon_id", couponId);
            params.putString("content_category", item.getCategoryLabel());
            params.putString("page_type", "article_detail");
            params.putString("action_type", "article_detail_coupon");
            // One click_coupon event that holds the coupon name and id both in the label and as
            // separate keys.
            AnalyticsEvents.tracker.logEvent("click_coupon", params);
        }

        public final void trackStoreClick(TrackItem item, String storeName, String storeId) {
            Bundle params = new Bundle();
            params.putString("action", "article_detail_store");
            StringBuilder sb = new StringBuilder().append(storeName).append('_').append(storeId).append('_');
            // Store "S", id "3", item id "7" and category "c" give "S_3_7_店家_文章內頁_c".
            params.putString("label", sb.append(item.getId()).append("_店家_文章內頁_").append(item.getCategory()).toString());
            params.putString("store_name", storeName);
            params.putString("store_id", storeId);
            params.putString("content_category", item.getCategoryLabel());
            params.putString("page_type", "article_detail");
            params.putString("action_type", "article_detail_store");
            AnalyticsEvents.tracker.logEvent("click_store", params);
        }

        /**
         * Map and call taps share the click_tool event name and are told apart by tool_type and
         * action_type. Here the store name and id appear only inside the label.
         */
        public final void trackStoreMapClick(TrackItem item, String storeName, String storeId) {
            Bundle params = new Bundle();
            params.putString("action", "article_detail_store_map");
            StringBuilder sb = new StringBuilder().append(storeName).append('_').append(storeId).append('_');
            // Label example: "S_3_7_店家_看路線_文章內頁_c".
            params.putString("label", sb.append(item.getId()).append("_店家_看路線_文章內頁_").append(item.getCategory()).toString());
            params.putString("tool_type", "map");
            params.putString("block_type", "store_function");
            params.putString("page_type", "article_detail");
            params.putString("action_type", "article_detail_store_map");
            AnalyticsEvents.tracker.logEvent("click_tool", params);
        }

        /**
         * Same shape as trackStoreMapClick, with tool_type "call" and the label word 打電話.
         */
        public final void trackStoreCallClick(TrackItem item, String storeName, String storeId) {
            Bundle params = new Bundle();
            params.putString("action", "article_detail_store_call");
            StringBuilder sb = new StringBuilder().append(storeName).append('_').append(storeId).append('_');
            params.putString("label", sb.append(item.getId()).append("_店家_打電話_文章內頁_").append(item.getCategory()).toString());
            params.putString("tool_type", "call");
            params.putString("block_type", "store_function");
            params.putString("page_type", "article_detail");
            params.putString("action_type", "article_detail_store_call");
            AnalyticsEvents.tracker.logEvent("click_tool", params);
        }

        public static final void trackArticleTagSearch(TrackItem item) {
            Bundle params = new Bundle();
            // The item's title is what gets sent as search_term. search_type is a fixed value that
            // the store page reuses in StoreEvents.trackStoreTagSearch.
            params.putString("search_term", item.getTitle());
            params.putString("search_type", "搜尋內頁tag");
            params.putString("action_type", "article_detail_tag");
            AnalyticsEvents.tracker.logEvent("search", params);
        }

        public static final void trackArticleCollect(TrackItem item, String category) {
            Bundle params = new Bundle();
            params.putString("action", "article_collect");
            // With title "T", id "5" and category "c", the label is "T_5_收藏_文章內頁_c".
            // content_category below comes from getKeepName instead of the category argument.
            String label = String.format("%s_%s_收藏_文章內頁_%s", Arrays.copyOf(new Object[]{item.getTitle(), item.getId(), category}, 3));
            params.putString("label", label);
            params.putString("collection_type", "article");
            params.putString("article_title", item.getTitle());
            params.putString("article_id", item.getId());
            params.putString("content_category", item.getKeepName());
            params.putString("block_type", "bottom_function");
            params.putString("action_type", "article_collect");
            AnalyticsEvents.tracker.logEvent("click_collect", params);
            // The collect is also reported to tracker.track under the type "article", keyed by
            // title.
            AnalyticsEvents.tracker.track(item.getTitle(), "article");
        }

        /**
         * Collect variant of trackArticleClick: the same four switches, with "_collect" appended
         * to action and action_type and "收藏_" inserted into the label. It sends click_collect and
         * nothing else; there is no tracker.track call here, unlike trackArticleCollect.
         */
        public static final void trackArticleDetailCollect(TrackItem item) {
            String label;
            Bundle params = new Bundle();
            StringBuilder sb = new StringBuilder().append("article_detail_");
            int listType = item.getListType();
            switch (listType) {
                case 18:
                    label = "related";
                    break;
                case 19:
                    label = "like";
                    break;
                case 36:
                    label = "rank";
                    break;
                default:
                    label = "";
                    break;
            }
            // Example: list type 19 gives "article_detail_like_collect", and an unmapped type
            // gives "article_detail__collect".
            params.putString("action", sb.append(label).append("_collect").toString());
            String postfix = item.getListType() == 36 ? "" : "文章_";
            // "收藏_" follows the infix. Title "T", id "5" and list type 19 give
            // "T_5_文章_收藏_可能喜歡_文章內頁"; list type 36 gives "T_5_收藏_熱門推薦_文章內頁".
            StringBuilder sb2 = new StringBuilder().append(item.getTitle()).append('_').append(item.getId()).append('_').append(postfix).append("收藏_");
            int listType2 = item.getListType();
            switch (listType2) {
                case 18:
                    postfix = "延伸閱讀";
                    break;
                case 19:
                    postfix = "可能喜歡";
                    break;
                case 36:
                    postfix = "熱門推薦";
                    break;
                default:
                    postfix = "";
                    break;
            }
            String label2 = sb2.append(postfix).append("_文章內頁").toString();
            params.putString("label", label2);
            params.putString("collection_type", "article");
            params.putString("article_title", item.getTitle());
            params.putString("article_id", item.getId());
            params.putString("content_category", item.getKeepName());
            params.putString("page_type", "article_detail");
            StringBuilder sb3 = new StringBuilder().append("recommendation_");
            int listType3 = item.getListType();
            switch (listType3) {
                case 18:
                    postfix = "related";
                    break;
                case 19:
                    postfix = "maylike";
                    break;
                case 36:
                    postfix = "popular";
                    break;
                default:
                    postfix = "";
                    break;
            }
            // Same block_type mapping as trackArticleClick, for example "recommendation_popular"
            // for list type 36.
            params.putString("block_type", sb3.append(postfix).toString());
            StringBuilder sb4 = new StringBuilder().append("article_detail_");
            int listType4 = item.getListType();
            switch (listType4) {
                case 18:
                    postfix = "related";
                    break;
                case 19:
                    postfix = "like";
                    break;
                case 36:
                    postfix = "rank";
                    break;
                default:
                    postfix = "";
                    break;
            }
            params.putString("action_type", sb4.append(postfix).append("_collect").toString());
            AnalyticsEvents.tracker.logEvent("click_collect", params);
        }

        public static final void trackArticleShare(TrackItem item, String category) {
            Bundle params = new Bundle();
            // The share event has no label key. The composed string goes into content_type
            // instead: title "T", id "5" and category "c" give "T_5_文章內頁_c".
            String contentType = String.format("%s_%s_文章內頁_%s", Arrays.copyOf(new Object[]{item.getTitle(), item.getId(), category}, 3));
            params.putString("content_type", contentType);
            params.putString("article_title", item.getTitle());
            params.putString("article_id", item.getId());
            // method is the fixed "app_share" here, while the Firebase-path share builders use
            // "copylink".
            params.putString("method", "app_share");
            params.putString("content_category", item.getKeepName());
            params.putString("page_type", "article_detail");
            params.putString("block_type", "bottom_function");
            params.putString("action_type", "article_detail_share");
            AnalyticsEvents.tracker.logEvent("share", params);
            // Shares are also reported through tracker.share, with the content type
            // first and the title second, unlike the argument order of track(...).
            AnalyticsEvents.tracker.share("article", item.getTitle());
        }

        public static final void trackArticleScreenView(ArticleDetail article, String categoryLabel) {
            Bundle params = new Bundle();
            // action and action_type both become "Article Detail Page_" plus the article's
            // category.
            params.putString("action", "Article Detail Page_" + article.getCategory());
            // article.body is dereferenced directly, so it must not be null. Title "T", article id
            // "5" and categoryLabel "L" give the label "T_5_文章內頁_L".
            StringBuilder sb = new StringBuilder().append(article.body.getTitle()).append('_').append(article.body.getArticleId()).append("_文章內頁_");
            params.putString("label", sb.append(categoryLabel).toString());
            // UTM values are consumed here. When nothing was stored, the holder returns null and
            // the whole block is skipped.
            BaseBundle utmParams = UtmParamsHolder.get();
            // Only the keys that are present get copied, so a stored bundle with just utm_source
            // adds just that one key.
            if (utmParams != null) {
                String source = utmParams.getString("utm_source");
                if (source != null) {
                    params.putString("utm_source", source);
                }
                String medium = utmParams.getString("utm_medium");
                if (medium != null) {
                    params.putString("utm_medium", medium);
                }
                String campaign = utmParams.getString("utm_campaign");
                if (campaign != null) {
                    params.putString("utm_campaign", campaign);
                }
                // The holder is cleared only after the copy, and only when it held something. The
                // next article screen view will carry no UTM keys unless storeUtmParams runs again
                // first.
                UtmParamsHolder.set(null);
            }
            params.putString("content_category", article.getCategory());
            params.putString("content_tag", article.body.getTag());
            params.putString("collaborator", article.body.getCollaborator());
            params.putString("page_type", "article_detail");
            params.putString("article_title", article.body.getTitle());
            params.putString("article_id", article.body.getArticleId());
            params.putString("author", article.body.getAuthor());
            String publishTime = article.body.getPublishTime();
            // A null publish time becomes "", so the split never sees null. The arguments mean "do
            // not ignore case" and "no limit". split returns at least one piece, so get(0) works
            // even when there is no '|': the whole string comes back as the first piece.
            Object datePart = StringsKt.split(publishTime == null ? "" : publishTime, new String[]{"|"}, false, 0).get(0);
            // The input pattern is year/month/day hours:minutes. Locale.TAIWAN is only the locale
            // used for parsing; with purely numeric fields it does not change which digits are
            // accepted.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN);
            Object date;
            try {
                // DateFormat.parse(String) reads from the start and may stop before the end, so
                // any text after the minutes is ignored. The formatter is lenient by default, so
                // out-of-range fields roll over instead of failing.
                Date parsed = sdf.parse((String) datePart);
                // The same formatter is reused for output, so parsing and formatting share one
                // time zone and the clock time stays the same; only the layout changes, to dashes
                // and added seconds.
                sdf.applyPattern("yyyy-MM-dd HH:mm:ss");
                date = sdf.format(parsed);
            } catch (Throwable th) {
                // keep the raw value when it can't be parsed
                date = datePart;
            }
            // The value is either the reformatted time or the raw first piece of the original
            // string.
            params.putString("publish_date", (String) date);
            params.putString("action_type", "Article Detail Page_" + article.getCategory());
            // show_screen goes through logEvent. This screen view is separate from the Firebase
            // screen_view that logArticleInfo sends.
            AnalyticsEvents.tracker.logEvent("show_screen", params);
        }

        public final void trackImageNameClick(ItemWrapper item, ItemAdData relatedItem) {
            // item.getItem() is cast to ItemAdData twice; any other item type throws
            // ClassCastException before an event is sent.
            String masterName = ((ItemAdData) item.getItem()).getName();
            String masterId = ((ItemAdData) item.getItem()).getId();
            String category = item.getCategory();
            String label = item.getLabel();
            Bundle params = new Bundle();
            params.putString("action", "article_detail_imagename");
            // Master "M", id "4", category "c" and label "L" give "M_4_c_達人_文章內頁_L". The first
            // event is built from the wrapped item, the second from relatedItem.
            StringBuilder sb = new StringBuilder().append(masterName).append('_').append(masterId).append('_').append(category).append("_達人_文章內頁_");
            params.putString("label", sb.append(label).toString());
            AnalyticsEvents.tracker.logEvent("click_imagename", params);
            Bundle params2 = new Bundle();
            // A null relatedItem still lets click_master go out, with null stored under
            // master_name, master_id and content_category.
            params2.putString("master_name", relatedItem == null ? null : relatedItem.getName());
            params2.putString("master_id", relatedItem == null ? null : relatedItem.getId());
            params2.putString("content_category", relatedItem == null ? null : relatedItem.getCategory());
            params2.putString("page_type", "article_detail");
            params2.putString("action_type", "article_detail_imagename");
            AnalyticsEvents.tracker.logEvent("click_master", params2);
        }

        public static final void logTopClick(ItemAdData articleItem) {
            Bundle bundle = new Bundle();
            // A null articleItem turns into the text "null" through string concatenation, so the
            // label becomes "文章內頁_上方_null".
            bundle.putString("label", "文章內頁_上方_" + (articleItem != null ? articleItem.getName() : null));
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logBottomClick(ItemAdData articleItem) {
            Bundle bundle = new Bundle();
            // Same as logTopClick but for the lower position; a null item gives "文章內頁_下方_null".
            bundle.putString("label", "文章內頁_下方_" + (articleItem != null ? articleItem.getName() : null));
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logBottomListFavorite(TrackItem item, String articleSectionType) {
            Bundle bundle = new Bundle();
            // Item id "7", title "T" give "文章內頁_下方選單_7_T". content_category is the section type
            // argument, not a field of the item.
            bundle.putString("label", "文章內頁_下方選單_" + item.getId() + "_" + item.getTitle());
            bundle.putString("content_type", "article");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", articleSectionType);
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle);
        }

        public static final void logStoreCardLocate(String title, String sid) {
            Bundle bundle = new Bundle();
            // Store id first, then title: sid "3", title "S" give "文章內頁_店家卡_3_S_點定位".
            bundle.putString("label", "文章內頁_店家卡_" + sid + "_" + title + "_點定位");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logStoreCardCall(String title, String sid) {
            Bundle bundle = new Bundle();
            // Same store card label with the call suffix: "文章內頁_店家卡_3_S_打電話".
            bundle.putString("label", "文章內頁_店家卡_" + sid + "_" + title + "_打電話");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logStoreDetailSelect(String title, String sid) {
            Bundle bundle = new Bundle();
            // The only store-card action on this page that goes out as select_content with content
            // keys; locate and call taps stay plain click_element events.
            bundle.putString("label", "文章內頁_店家卡_" + sid + "_" + title + "_完整店家資訊");
            bundle.putString("content_type", "store");
            bundle.putString("content_id", sid);
            bundle.putString("content_title", title);
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public static final void logShareLink(TrackItem item, String articleSectionType) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.METHOD, "copylink");
            // Order is id, section type, title: id "7", section "s", title "T" give
            // "分享_文章內頁_下方選單_7_s_T".
            bundle.putString("label", "分享_文章內頁_下方選單_" + item.getId() + "_" + articleSectionType + "_" + item.getTitle());
            bundle.putString("content_type", "article");
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SHARE, bundle);
        }

        public static final void logStoreFavorite(String title, String sid) {
            Bundle bundle = new Bundle();
            // The label carries no action suffix; the add_to_wishlist event name is what tells it
            // apart from the other store card taps.
            bundle.putString("label", "文章內頁_店家卡_" + sid + "_" + title);
            bundle.putString("content_type", "store");
            bundle.putString("content_id", sid);
            bundle.putString("content_title", title);
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle);
        }

        public static final void logTagClick(String tag) {
            Bundle bundle = new Bundle();
            // Tag "x" gives "文章內頁_下方_標籤_x".
            bundle.putString("label", "文章內頁_下方_標籤_" + tag);
            tracker.logFirebaseEvent("click_element", bundle);
        }

        /**
         * Sends the article page's Firebase screen view through the four-argument logScreenView,
         * so nothing is sent while the app is in the background. The bundle built here is merged
         * after screen_name and screen_class.
         */
        public static final void logArticleInfo(ArticleDetail articleDetail, String articleSectionType) {
            Bundle bundle = new Bundle();
            bundle.putString("content_id", articleDetail.body.getArticleId());
            bundle.putString("content_title", articleDetail.body.getTitle());
            bundle.putString("content_category", articleSectionType);
            bundle.putString("author", articleDetail.body.getAuthor());

            // Keeps the part before the first '|' and converts it to the reported date format,
            // falling back to the raw value when it can't be parsed.
            String publishTimeValue = articleDetail.body.getPublishTime();
            // Same date handling as trackArticleScreenView: the first piece before '|', with null
            // read as "".
            String publishTimeRaw = (String) StringsKt.split(publishTimeValue == null ? "" : publishTimeValue,
                    new String[]{"|"}, false, 0).get(0);
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN);
            String publishTime;
            try {
                Date parsedDate = format.parse(publishTimeRaw);
                format.applyPattern("yyyy-MM-dd HH:mm:ss");
                publishTime = format.format(parsedDate);
            } catch (Throwable e) {
                publishTime = publishTimeRaw;
            }
            bundle.putString("publish_date", publishTime);
            // Section "s", title "T" and id "5" give screen_name "文章內頁_s", screen_class
            // "文章內頁_s_T_5" and content_type "article".
            tracker.logScreenView("文章內頁_" + articleSectionType,
                    "文章內頁_" + articleSectionType + "_" + articleDetail.body.getTitle() + "_" + articleDetail.body.getArticleId(),
                    "article", bundle);
        }
    }

    /**
     * Events for the store detail page. The older builders are mostly static and the Firebase-path
     * ones (logStore*, logPopularStoreSelect) are instance methods reached through INSTANCE.
     * Several collect and share builders send a second report through tracker.track or
     * tracker.share after their main event.
     */
    public static final class StoreEvents extends AnalyticsEvents {
        public static final StoreEvents INSTANCE = new StoreEvents();

        private StoreEvents() {
            super();
        }

        public final void trackStoreScreenView(String storeId, String storeName) {
            Bundle params = new Bundle();
            params.putString("action", "Store Detail Page");
            // Store "S", id "3" give "S_3_店家資訊頁". action and action_type share the value "Store
            // Detail Page".
            params.putString("label", storeName + "_" + storeId + "_店家資訊頁");
            params.putString("store_id", storeId);
            params.putString("store_name", storeName);
            params.putString("page_type", "store_detail");
            params.putString("content_category", "store");
            params.putString("action_type", "Store Detail Page");
            AnalyticsEvents.tracker.logEvent("show_screen", params);
        }

        public final void trackStoreVideoPlay(String storeId, String storeName, MediaItem media) {
            Bundle params = new Bundle();
            // Store "S", id "3" and video id "v" give "S_3_v_店家影音_店家資訊頁". click_play goes first,
            // then click_play_button with the structured keys.
            StringBuilder sb = new StringBuilder().append(storeName).append('_').append(storeId).append('_').append(media.getVideoId()).append("_店家影音_店家資訊頁");
            params.putString("action", "store_detail_video");
            params.putString("label", sb.toString());
            AnalyticsEvents.tracker.logEvent("click_play", params);
            Bundle playParams = new Bundle();
            playParams.putString("video_id", media.getVideoId());
            playParams.putString("content_category", "store");
            playParams.putString("page_type", "store_detail");
            playParams.putString("block_type", "recommendation_tv");
            playParams.putString("action_type", "store_detail_video");
            AnalyticsEvents.tracker.logEvent("click_play_button", playParams);
        }

        public final void trackStoreCouponClick(String tabName, String couponName, String couponId) {
            Bundle params = new Bundle();
            params.putString("action", "store_detail_coupon");
            // Coupon "C", id "9" and tab "t" give "C_9_t_優惠_店家資訊頁".
            params.putString("label", couponName + "_" + couponId + "_" + tabName + "_優惠_店家資訊頁");
            params.putString("coupon_name", couponName);
            params.putString("coupon_id", couponId);
            params.putString("content_category", "store");
            params.putString("page_type", "store_detail");
            params.putString("block_type", "recommendation_coupon");
            params.putString("action_type", "store_detail_coupon");
            AnalyticsEvents.tracker.logEvent("click_coupon", params);
        }

        public static final void trackStoreCallClick(String storeId, String storeName) {
            // Store "S", id "3" give "S_3_打電話_店家資訊頁"; sent as click_tool with tool_type "call".
            StringBuilder sb = new StringBuilder().append(storeName).append('_').append(storeId).append("_打電話_店家資訊頁");
            Bundle params = new Bundle();
            params.putString("action", "store_detail_store_call");
            params.putString("label", sb.toString());
            params.putString("tool_type", "call");
            params.putString("block_type", "store_function");
            params.putString("page_type", "store_detail");
            params.putString("action_type", "store_detail_store_call");
            AnalyticsEvents.tracker.logEvent("click_tool", params);
        }

        public static final void trackStoreMapOpen(String storeId, String storeName) {
            // Same shape as the call builder with tool_type "map": "S_3_看路線_店家資訊頁".
            StringBuilder sb = new StringBuilder().append(storeName).append('_').append(storeId).append("_看路線_店家資訊頁");
            Bundle params = new Bundle();
            params.putString("action", "store_detail_store_map");
            params.putString("label", sb.toString());
            params.putString("tool_type", "map");
            params.putString("block_type", "store_function");
            params.putString("page_type", "store_detail");
            params.putString("action_type", "store_detail_store_map");
            AnalyticsEvents.tracker.logEvent("click_tool", params);
        }

        /**
         * The collect is reported twice: once as "click_collect", then to tracker.track under
         * the type "store".
         */
        public static final void trackStoreCollectClick(String storeId, String storeName) {
            StringBuilder sb = new StringBuilder().append(storeName).append('_').append(storeId).append("_收藏_店家資訊頁");
            Bundle params = new Bundle();
            params.putString("action", "store_detail_store_collect");
            params.putString("label", sb.toString());
            params.putString("collection_type", "store");
            params.putString("store_name", storeName);
            params.putString("store_id", storeId);
            params.putString("content_category", "store");
            params.putString("page_type", "store_detail");
            params.putString("block_type", "store_function");
            // action_type ends in "_function" and does not match action, so reports that group by
            // action_type see a different value from those grouping by action.
            params.putString("action_type", "store_detail_store_collect_function");
            AnalyticsEvents.tracker.logEvent("click_collect", params);
            AnalyticsEvents.tracker.track(storeName, "store");
        }

        /**
         * The composed store string goes into content_type, and tracker.share is called
         * after the main event.
         */
        public static final void trackStoreShare(String storeId, String storeName) {
            StringBuilder sb = new StringBuilder().append(storeName).append('_').append(storeId).append("_店家資訊頁");
            Bundle params = new Bundle();
            // As on the article page, the composed string sits in content_type and there is no
            // label key.
            params.putString("content_type", sb.toString());
            params.putString("store_name", storeName);
            params.putString("store_id", storeId);
            params.putString("method", "app_share");
            params.putString("content_category", "store");
            params.putString("page_type", "store_detail");
            params.putString("block_type", "bottom_function");
            params.putString("action_type", "store_detail_share");
            AnalyticsEvents.tracker.logEvent("share", params);
            AnalyticsEvents.tracker.share("store", storeName);
        }

        public static final void trackStoreTagSearch(String tag) {
            Bundle params = new Bundle();
            // The raw tag string becomes search_term, with the same fixed search_type as
            // trackArticleTagSearch.
            params.putString("search_term", tag);
            params.putString("search_type", "搜尋內頁tag");
            params.putString("action_type", "store_detail_tag");
            AnalyticsEvents.tracker.logEvent("search", params);
        }

        public static final void trackStoreMapClick(MapItem item, String storeId, String storeName) {
            Bundle params = new Bundle();
            params.putString("action", "store_detail_map");
            // Store "S", id "3" give "S_3_主題地圖_店家資訊頁". click_map goes first, then click_package.
            params.putString("label", storeName + "_" + storeId + "_主題地圖_店家資訊頁");
            AnalyticsEvents.tracker.logEvent("click_map", params);
            Bundle params2 = new Bundle();
            // String.valueOf turns whatever getTitle and getId return into text before they are
            // stored.
            params2.putString("package_title", String.valueOf(item.getTitle()));
            params2.putString("package_id", String.valueOf(item.getId()));
            params2.putString("page_type", "store_detail");
            params2.putString("block_type", "recommendation_package");
            params2.putString("action_type", "store_detail_map");
            AnalyticsEvents.tracker.logEvent("click_package", params2);
        }

        public static final void trackStoreMapMoreClick(String storeId, String storeName) {
            Bundle params = new Bundle();
            params.putString("action", "store_detail_more_map");
            // Label "S_3_主題地圖_看更多_店家資訊頁", followed by click_more with no package keys.
            params.putString("label", storeName + "_" + storeId + "_主題地圖_看更多_店家資訊頁");
            AnalyticsEvents.tracker.logEvent("click_map", params);
            Bundle params2 = new Bundle();
            params2.putString("content_category", "store");
            params2.putString("page_type", "store_detail");
            params2.putString("block_type", "recommendation_package");
            params2.putString("action_type", "store_detail_more_map");
            AnalyticsEvents.tracker.logEvent("click_more", params2);
        }

        public static final void trackStoreArticleClick(TrackItem item, String storeName) {
            Bundle params = new Bundle();
            // Title "T", id "5" and store "S" give "T_5_S_相關報導_店家資訊頁".
            StringBuilder sb = new StringBuilder().append(item.getTitle()).append('_').append(item.getId()).append('_').append(storeName).append("_相關報導_店家資訊頁");
            params.putString("action", "store_detail_article");
            params.putString("label", sb.toString());
            params.putString("article_title", item.getTitle());
            params.putString("article_id", item.getId());
            params.putString("content_category", "store");
            params.putString("page_type", "store_detail");
            params.putString("block_type", "recommendation_popular");
            params.putString("action_type", "store_detail_article");
            AnalyticsEvents.tracker.logEvent("click_article", params);
        }

        /**
         * Same layout as trackStoreArticleClick, with "收藏_" added, followed by a tracker.track
         * "article" report keyed by title.
         */
        public static final void trackStoreArticleCollect(TrackItem item, String storeName) {
            Bundle params = new Bundle();
            // Example: "T_5_S_收藏_相關報導_店家資訊頁".
            StringBuilder sb = new StringBuilder().append(item.getTitle()).append('_').append(item.getId()).append('_').append(storeName).append("_收藏_相關報導_店家資訊頁");
            params.putString("action", "store_detail_article_collect");
            params.putString("label", sb.toString());
            params.putString("collection_type", "article");
            params.putString("article_title", item.getTitle());
            params.putString("article_id", item.getId());
            params.putString("content_category", "store");
            params.putString("page_type", "store_detail");
            params.putString("block_type", "recommendation_popular");
            params.putString("action_type", "store_detail_article_collect");
            AnalyticsEvents.tracker.logEvent("click_collect", params);
            AnalyticsEvents.tracker.track(item.getTitle(), "article");
        }

        public static final void trackHotStoreDetailClick(NewsArticle item, String tabName) {
            Bundle params = new Bundle();
            // The NewsArticle's title and id stand in for store_name and store_id: title "T", id
            // "5" and tab "t" give "T_5_t_店家_店家資訊頁".
            StringBuilder sb = new StringBuilder().append(item.getTitle()).append('_').append(item.getId()).append('_').append(tabName).append("_店家_店家資訊頁");
            params.putString("action", "store_detail_hotstore");
            params.putString("label", sb.toString());
            params.putString("store_name", item.getTitle());
            params.putString("store_id", item.getId());
            params.putString("content_category", "store");
            params.putString("page_type", "store_detail");
            params.putString("action_type", "store_detail_hotstore");
            AnalyticsEvents.tracker.logEvent("click_store", params);
        }


        public final void logStoreGuideFavorite(TrackItem item, NewsArticle article) {
            Bundle bundle = new Bundle();
            // The label and all content keys come from item: id "7", title "T" give
            // "店家內頁_店家報導_7_T".
            bundle.putString("label", "店家內頁_店家報導_" + item.getId() + "_" + item.getTitle());
            bundle.putString("content_type", "article");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle);
        }

        public final void logStoreBack() {
            Bundle bundle = new Bundle();
            // Fixed label and no content keys.
            bundle.putString("label", "店家內頁_返回");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logStoreFansClick(NewsArticle article) {
            Bundle bundle = new Bundle();
            // Sent under the event name "click", not "click_element"; sid "3", title2 "S" give
            // "店家內頁_3_S_粉絲專頁".
            bundle.putString("label", "店家內頁_" + article.getSid() + "_" + article.getTitle2() + "_粉絲專頁");
            tracker.logFirebaseEvent("click", bundle);
        }

        public final void logStoreFavorite(NewsArticle article) {
            Bundle bundle = new Bundle();
            // The store is identified by getSid and getTitle2 here, with the zone both at the end
            // of the label and in content_category.
            bundle.putString("label", "店家內頁_下方選單_" + article.getSid() + "_" + article.getTitle2() + "_" + article.getZone());
            bundle.putString("content_type", "store");
            bundle.putString("content_id", article.getSid());
            bundle.putString("content_title", article.getTitle2());
            bundle.putString("content_category", article.getZone());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle);
        }

        public final void logPopularStoreSelect(NewsArticle article) {
            Bundle bundle = new Bundle();
            // Same keys as logStoreFavorite, but under select_content and with the 熱門店家 segment in
            // the label.
            bundle.putString("label", "店家內頁_熱門店家_" + article.getSid() + "_" + article.getTitle2() + "_" + article.getZone());
            bundle.putString("content_type", "store");
            bundle.putString("content_id", article.getSid());
            bundle.putString("content_title", article.getTitle2());
            bundle.putString("content_category", article.getZone());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logStoreClick(String title, String sid, String elementName) {
            Bundle bundle = new Bundle();
            // Title comes before sid here, the reverse of the store card labels: title "S", sid
            // "3" and element "e" give "店家內頁_S_3_e".
            bundle.putString("label", "店家內頁_" + title + "_" + sid + "_" + elementName);
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logStorePhotoClick() {
            Bundle bundle = new Bundle();
            // Fixed label and no content keys.
            bundle.putString("label", "店家內頁_看照片");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logStoreGuideSelect(NewsArticle article, TrackItem item) {
            Bundle bundle = new Bundle();
            // The label comes from the store article (sid and zone), while the content keys come
            // from the selected report item.
            bundle.putString("label", "店家內頁_店家報導_" + article.getSid() + "_" + article.getZone());
            bundle.putString("content_type", "article");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logStoreShare(NewsArticle article) {
            Bundle bundle = new Bundle();
            // sid "3", title2 "S" and zone "z" give "分享_店家內頁_3_S_z", shared with method
            // "copylink".
            bundle.putString("label", "分享_店家內頁_" + article.getSid() + "_" + article.getTitle2() + "_" + article.getZone());
            bundle.putString(FirebaseAnalytics.Param.METHOD, "copylink");
            bundle.putString("content_type", "store");
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SHARE, bundle);
        }

        public final void logStoreTagClick(String tag) {
            Bundle bundle = new Bundle();
            // Tag "x" gives "店家內頁_店家報導_標籤_x".
            bundle.putString("label", "店家內頁_店家報導_標籤_" + tag);
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logStoreMasterSelect(MapItem item, NewsArticle article) {
            Bundle bundle = new Bundle();
            // Store sid and title2 come first, then the map item's id, name, category and sort,
            // all joined by underscores.
            bundle.putString("label", "店家內頁_" + article.getSid() + "_" + article.getTitle2() + "_" + item.getId() + "_"
                    + item.getName() + "_" + item.getCategory() + "_" + item.getSort());
            bundle.putString("content_type", "master");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getName());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logStoreScreen(NewsArticle article) {
            Bundle bundle = new Bundle();
            bundle.putString("content_category", article.getZone());
            // The same string is used for screen_name and screen_class: sid "3", zone "z" and
            // title2 "S" give "店家內頁_3_z_S". Nothing is sent while the app is in the background.
            tracker.logScreenView("店家內頁_" + article.getSid() + "_" + article.getZone() + "_" + article.getTitle2(),
                    "店家內頁_" + article.getSid() + "_" + article.getZone() + "_" + article.getTitle2(), "store", bundle);
        }
    }

    /**
     * Top navigation bar, shake button and notification permission popup events; all static, all
     * sent through logEvent.
     */
    public static final class NavigationEvents extends AnalyticsEvents {
        public static final NavigationEvents INSTANCE = new NavigationEvents();

        private NavigationEvents() {
            super();
        }

        public static final void trackTabClick(CategoryInfo category) {
            String analyticsType;
            String label = category.getLabel();
            // Labels "達人" and "節目" map to "master" and "tv"; any other label, including null,
            // falls back to the category key, because the constant's equals is null-safe.
            if ("達人".equals(label)) {
                analyticsType = "master";
            } else if ("節目".equals(label)) {
                analyticsType = "tv";
            } else {
                analyticsType = category.getKey();
            }
            Bundle params = new Bundle();
            // Example: label "達人" gives action "tab_master", label "開啟_達人" and tab_type "master".
            // Key "k" with another label gives "tab_k".
            String format = String.format("tab_%s", Arrays.copyOf(new Object[]{analyticsType}, 1));
            params.putString("action", format);
            String format2 = String.format("開啟_%s", Arrays.copyOf(new Object[]{category.getLabel()}, 1));
            params.putString("label", format2);
            // "tab" goes first, then click_tab with block_type "navigation_bar".
            AnalyticsEvents.tracker.logEvent("tab", params);
            Bundle params2 = new Bundle();
            params2.putString("tab_type", analyticsType);
            params2.putString("block_type", "navigation_bar");
            AnalyticsEvents.tracker.logEvent("click_tab", params2);
        }

        public static final void trackShakeClick() {
            Bundle params = new Bundle();
            params.putString("action", "navigation_shake");
            params.putString("label", "開啟_搖一搖");
            // Two events: navigation_shake with action/label, then click_shake with only
            // block_type.
            AnalyticsEvents.tracker.logEvent("navigation_shake", params);
            Bundle params2 = new Bundle();
            params2.putString("block_type", "navigation_bar");
            AnalyticsEvents.tracker.logEvent("click_shake", params2);
        }

        public static final void trackNotificationPopupClick(String buttonName) {
            Bundle params = new Bundle();
            params.putString("popup_type", "notification_app_push");
            // buttonName is passed through unchanged as popup_button, so the caller decides which
            // values show up in reports.
            params.putString("popup_button", buttonName);
            params.putString("action_type", "notification_dialog");
            AnalyticsEvents.tracker.logEvent("click_popup", params);
        }
    }

    /**
     * Events for the index (recommendation) page, all static and all sent through logEvent. Banner
     * positions arrive zero-based and are reported one-based, and most clicks send an action/label
     * event followed by a structured one under a different name.
     */
    public static final class IndexEvents extends AnalyticsEvents {
        public static final IndexEvents INSTANCE = new IndexEvents();

        private IndexEvents() {
            super();
        }

        public static final void trackHeadlineClick(BannerItem banner) {
            Bundle params = new Bundle();
            params.putString("action", "index_headline");
            StringBuilder sb = new StringBuilder().append(banner.getTitle()).append('_').append(banner.getArticleId()).append('_');
            Integer position = banner.getPosition();
            // Position 0 is reported as 1; a null position appends "null". Title "T", id "5" and
            // position 0 give "T_5_1_頭條_推薦頁".
            params.putString("label", sb.append(position != null ? Integer.valueOf(position.intValue() + 1) : null).append("_頭條_推薦頁").toString());
            AnalyticsEvents.tracker.logEvent("click_article", params);
            Bundle params2 = new Bundle();
            params2.putString("article_title", banner.getTitle());
            params2.putString("article_id", banner.getArticleId());
            params2.putString("block_type", "carousel");
            StringBuilder sb2 = new StringBuilder();
            Integer position2 = banner.getPosition();
            // Appending "" adds nothing, so carousel_sort is just the one-based position as text,
            // "1" for position 0 or "null" when the position is missing.
            params2.putString("carousel_sort", sb2.append(position2 != null ? Integer.valueOf(position2.intValue() + 1) : null).append("").toString());
            params2.putString("content_category", "index");
            params2.putString("page_type", "index_index");
            params2.putString("action_type", "index_headline");
            AnalyticsEvents.tracker.logEvent("click_carousel", params2);
        }

        /**
         * Sends only click_carousel, with action_type "index_headline_video" telling it apart from
         * headline article clicks.
         */
        public static final void trackHeadlineVideoClick(BannerItem banner) {
            Bundle params = new Bundle();
            params.putString("article_title", banner.getTitle());
            params.putString("article_id", banner.getArticleId());
            params.putString("block_type", "carousel");
            StringBuilder sb = new StringBuilder();
            Integer position = banner.getPosition();
            params.putString("carousel_sort", sb.append(position != null ? Integer.valueOf(position.intValue() + 1) : null).append("").toString());
            params.putString("content_category", "index");
            params.putString("page_type", "index_index");
            params.putString("action_type", "index_headline_video");
            AnalyticsEvents.tracker.logEvent("click_carousel", params);
        }

        public static final void trackKvEventClick(BannerItem banner) {
            Bundle params = new Bundle();
            params.putString("action", "index_kvevent");
            StringBuilder sb = new StringBuilder().append(banner.getTitle()).append('_').append(banner.getArticleId()).append('_');
            Integer position = banner.getPosition();
            // Same one-based position rule as the headline: "T_5_1_頭條活動_推薦頁". The first event is
            // click_activity, not click_article.
            params.putString("label", sb.append(position != null ? Integer.valueOf(position.intValue() + 1) : null).append("_頭條活動_推薦頁").toString());
            AnalyticsEvents.tracker.logEvent("click_activity", params);
            Bundle params2 = new Bundle();
            // The banner's title and article id fill the campaign keys here.
            params2.putString("campaign_title", banner.getTitle());
            params2.putString("campaign_id", banner.getArticleId());
            params2.putString("block_type", "carousel");
            StringBuilder sb2 = new StringBuilder();
            Integer position2 = banner.getPosition();
            params2.putString("carousel_sort", sb2.append(position2 != null ? Integer.valueOf(position2.intValue() + 1) : null).append("").toString());
            params2.putString("content_category", "index");
            params2.putString("page_type", "index_index");
            params2.putString("action_type", "index_kvevent");
            AnalyticsEvents.tracker.logEvent("click_carousel", params2);
        }

        public static final void trackAreaMapClick(MasterInfo masterInfo) {
            Bundle params = new Bundle();
            params.putString("action", "index_area_map");
            StringBuilder sb = new StringBuilder().append(masterInfo.getTitle()).append('_').append(masterInfo.getId()).append('_');
            // Title "T", id "5" and area "a" give "T_5_a_主題地圖_推薦頁".
            params.putString("label", sb.append(masterInfo.getArea()).append("_主題地圖_推薦頁").toString());
            AnalyticsEvents.tracker.logEvent("click_map", params);
            Bundle params2 = new Bundle();
            params2.putString("package_title", masterInfo.getTitle());
            params2.putString("package_id", masterInfo.getId());
            params2.putString("page_type", "index_index");
            params2.putString("block_type", "recommendation_region");
            params2.putString("action_type", "index_area_map");
            AnalyticsEvents.tracker.logEvent("click_package", params2);
        }

        public static final void trackMyCouponClick() {
            Bundle params = new Bundle();
            params.putString("action", "index_mycoupon");
            params.putString("label", "我的優惠_推薦頁");
            // Sent as click_filter first, then click_member_coupon.
            AnalyticsEvents.tracker.logEvent("click_filter", params);
            Bundle params2 = new Bundle();
            params2.putString("page_type", "index_index");
            params2.putString("action_type", "index_mycoupon");
            AnalyticsEvents.tracker.logEvent("click_member_coupon", params2);
        }

        public static final void trackNewTabClick() {
            Bundle params = new Bundle();
            params.putString("action", "index_new");
            params.putString("label", "最新優惠_推薦頁");
            AnalyticsEvents.tracker.logEvent("click_filter", params);
            Bundle params2 = new Bundle();
            // Both coupon tabs send tab_type "coupon"; block_type is what separates
            // "recommendation_coupon" here from "recommendation_exclusive".
            params2.putString("tab_type", "coupon");
            params2.putString("block_type", "recommendation_coupon");
            params2.putString("page_type", "index_index");
            params2.putString("action_type", "index_new");
            AnalyticsEvents.tracker.logEvent("click_tab", params2);
        }

        public static final void trackExclusiveTabClick() {
            Bundle params = new Bundle();
            params.putString("action", "index_exclusive");
            params.putString("label", "食尚獨家_推薦頁");
            AnalyticsEvents.tracker.logEvent("click_filter", params);
            Bundle params2 = new Bundle();
            params2.putString("tab_type", "coupon");
            params2.putString("block_type", "recommendation_exclusive");
            params2.putString("page_type", "index_index");
            params2.putString("action_type", "index_exclusive");
            AnalyticsEvents.tracker.logEvent("click_tab", params2);
        }

        public static final void trackTvClick(ArticleItem item) {
            Bundle params = new Bundle();
            params.putString("action", "index_tv");
            // Video title "V", id "9" give "V_9_節目即時看_推薦頁", with the video keys sent alongside in
            // the same click_video event.
            params.putString("label", item.getVideoTitle() + '_' + item.getVideoId() + "_節目即時看_推薦頁");
            params.putString("video_title", item.getVideoTitle());
            params.putString("video_id", item.getVideoId());
            params.putString("page_type", "index_index");
            params.putString("block_type", "recommendation_tv");
            params.putString("content_category", "index");
            params.putString("action_type", "index_tv");
            AnalyticsEvents.tracker.logEvent("click_video", params);
        }

        public static final void trackArticleCardClick(ArticleItem item) {
            Bundle params = new Bundle();
            params.putString("action", "index_article");
            // Title "T", id "5" give "T_5_文章_推薦頁".
            params.putString("label", item.getTitle() + '_' + item.getId() + "_文章_推薦頁");
            params.putString("article_title", item.getTitle());
            params.putString("article_id", item.getId());
            params.putString("page_type", "index_index");
            params.putString("content_category", "index");
            params.putString("block_type", "recommendation_more");
            params.putString("action_type", "index_article");
            AnalyticsEvents.tracker.logEvent("click_article", params);
        }

        public static final void trackStoreCardClick(NewsArticle item) {
            Bundle params = new Bundle();
            params.putString("action", "index_store");
            // The label holds title, sid and articles id; store_id uses getSid.
            params.putString("label", item.getTitle() + '_' + item.getSid() + '_' + item.getArticlesId() + "_店家_推薦頁");
            params.putString("store_name", item.getTitle());
            params.putString("store_id", item.getSid());
            params.putString("page_type", "index_index");
            params.putString("block_type", "recommendation_more");
            params.putString("action_type", "index_store");
            AnalyticsEvents.tracker.logEvent("click_store", params);
        }

        /**
         * Index store collect from the TV block. After the main event it is reported to
         * tracker.track under the type "store", keyed by title.
         */
        public static final void trackIndexStoreCollect(NewsArticle item) {
            Bundle params = new Bundle();
            params.putString("action", "index_tv_store_collect");
            // Title "T", sid "3" and articles id "8" give "T_3_8_店家_收藏_節目即時看_推薦頁".
            StringBuilder sb = new StringBuilder().append(item.getTitle()).append('_').append(item.getSid()).append('_').append(item.getArticlesId()).append("_店家_收藏_節目即時看_推薦頁");
            params.putString("label", sb.toString());
            params.putString("store_name", item.getTitle());
            params.putString("store_id", item.getSid());
            params.putString("page_type", "index_index");
            params.putString("block_type", "recommendation_tv");
            params.putString("action_type", "index_tv_store_collect");
            AnalyticsEvents.tracker.logEvent("click_collect", params);
            AnalyticsEvents.tracker.track(item.getTitle(), "store");
        }

        public static final void trackTvStoreClick(NewsArticle item) {
            Bundle params = new Bundle();
            params.putString("action", "index_tv_store");
            // Same label layout as the collect, without 收藏_: "T_3_8_店家_節目即時看_推薦頁".
            params.putString("label", item.getTitle() + '_' + item.getSid() + '_' + item.getArticlesId() + "_店家_節目即時看_推薦頁");
            params.putString("store_name", item.getTitle());
            params.putString("store_id", item.getSid());
            params.putString("page_type", "index_index");
            params.putString("block_type", "recommendation_tv");
            params.putString("action_type", "index_tv_store");
            AnalyticsEvents.tracker.logEvent("click_store", params);
        }

        public static final void trackTvMoreClick(ArticleItem item) {
            Bundle params = new Bundle();
            params.putString("action", "index_tv_more");
            // Video title "V", id "9" give "V_9_看更多_節目即時看_推薦頁".
            params.putString("label", item.getVideoTitle() + '_' + item.getVideoId() + "_看更多_節目即時看_推薦頁");
            params.putString("content_category", "index");
            params.putString("page_type", "index_index");
            params.putString("block_type", "recommendation_tv");
            params.putString("action_type", "index_tv_more");
            AnalyticsEvents.tracker.logEvent("click_more", params);
        }

        public static final void trackMapClick(MapItem item) {
            Bundle params = new Bundle();
            params.putString("action", "index_map");
            // Title and id are joined directly here, while the package keys below go through
            // String.valueOf.
            params.putString("label", item.getTitle() + '_' + item.getId() + "_主題地圖_推薦頁");
            AnalyticsEvents.tracker.logEvent("click_map", params);
            Bundle params2 = new Bundle();
            params2.putString("package_title", String.valueOf(item.getTitle()));
            params2.putString("package_id", String.valueOf(item.getId()));
            params2.putString("page_type", "index_index");
            params2.putString("block_type", "recommendation_package");
            params2.putString("action_type", "index_map");
            AnalyticsEvents.tracker.logEvent("click_package", params2);
        }

        public static final void trackMapMoreClick(MapItem item) {
            Bundle params = new Bundle();
            params.putString("action", "index_map_more");
            // The label uses the item's distance rather than its id: title "T", distance d give
            // "T_d_看更多_主題地圖_推薦頁".
            StringBuilder sb = new StringBuilder().append(item.getTitle()).append('_').append(item.getDistance()).append("_看更多_主題地圖_推薦頁");
            params.putString("label", sb.toString());
            AnalyticsEvents.tracker.logEvent("click_map", params);
            Bundle params2 = new Bundle();
            params2.putString("content_category", "index");
            params2.putString("page_type", "index_index");
            params2.putString("block_type", "recommendation_package");
            params2.putString("action_type", "index_map_more");
            AnalyticsEvents.tracker.logEvent("click_more", params2);
        }

        public static final void trackAreaMapMoreClick(String title) {
            Bundle params = new Bundle();
            params.putString("action", "index_area_map_more");
            // Title "T" gives "T_看更多_主題地圖_推薦頁".
            StringBuilder sb = new StringBuilder().append(title).append("_看更多_主題地圖_推薦頁");
            params.putString("label", sb.toString());
            AnalyticsEvents.tracker.logEvent("click_map", params);
            Bundle params2 = new Bundle();
            params2.putString("content_category", "index");
            params2.putString("page_type", "index_index");
            params2.putString("block_type", "recommendation_region");
            params2.putString("action_type", "index_area_map_more");
            AnalyticsEvents.tracker.logEvent("click_more", params2);
        }

        public static final void trackAreaClick(IndexThematicMapLocationBundle.Location area) {
            Bundle params = new Bundle();
            params.putString("action", "index_area");
            // Area name "a" gives "a_主題地圖_推薦頁"; click_filter goes first, then click_region.
            params.putString("label", area.getName() + "_主題地圖_推薦頁");
            AnalyticsEvents.tracker.logEvent("click_filter", params);
            Bundle params2 = new Bundle();
            params2.putString("region_name", area.getName());
            params2.putString("block_type", "recommendation_region");
            params2.putString("page_type", "index_index");
            params2.putString("action_type", "index_area");
            AnalyticsEvents.tracker.logEvent("click_region", params2);
        }

        public static final void trackHotStoreTabClick(IndexTop10ContentBean.Category category) {
            Bundle params = new Bundle();
            // The category name is sent as tab_type, a single click_tab event with no label.
            params.putString("tab_type", category.getName());
            params.putString("block_type", "recommendation_ranking");
            params.putString("page_type", "index_index");
            params.putString("action_type", "index_hotstore_tab");
            AnalyticsEvents.tracker.logEvent("click_tab", params);
        }

        public static final void trackHotStoreRegionClick(IndexTop10ContentBean.Location2 location) {
            Bundle params = new Bundle();
            // A single click_region event with the location name; no action/label event comes
            // first.
            params.putString("region_name", location.getName());
            params.putString("block_type", "recommendation_ranking");
            params.putString("page_type", "index_index");
            params.putString("action_type", "index_hotstore_region");
            AnalyticsEvents.tracker.logEvent("click_region", params);
        }

        public static final void trackHotStoreClick(BindingAdapter.ItemAction action) {
            Bundle params = new Bundle();
            params.putString("action", "index_hotstore");
            // action.item and action.category are read directly, so both must be non-null. Store
            // id comes from getId here, not getSid as in the TV store builders.
            NewsArticle store = action.item;
            // Title "T", id "5", zone "z" and category "c" give "T_5_z_c_店家_推薦頁".
            StringBuilder sb = new StringBuilder().append(store.getTitle()).append('_').append(store.getId()).append('_').append(store.getZone()).append('_').append(action.category.getName()).append("_店家_推薦頁");
            params.putString("label", sb.toString());
            params.putString("store_name", store.getTitle());
            params.putString("store_id", store.getId());
            params.putString("page_type", "index_index");
            params.putString("block_type", "recommendation_ranking");
            params.putString("action_type", "index_hotstore");
            AnalyticsEvents.tracker.logEvent("click_store", params);
        }

        public static final void trackMainPageView() {
            Bundle params = new Bundle();
            params.putString("action", "Main Page_index");
            params.putString("label", "首頁_推薦頁");
            params.putString("content_category", "index");
            params.putString("page_type", "index_index");
            params.putString("action_type", "Main Page_index");
            // Index page screen view through logEvent as show_screen; action and action_type share
            // "Main Page_index".
            AnalyticsEvents.tracker.logEvent("show_screen", params);
        }

        public static final void trackNewCouponClick(CouponData coupon) {
            Bundle params = new Bundle();
            params.putString("action", "index_new_coupon");
            // Coupon "C", id "9" give "C_9_最新優惠_推薦頁"; coupon_name goes through String.valueOf.
            params.putString("label", coupon.getName() + "_" + coupon.getId() + "_最新優惠_推薦頁");
            params.putString("coupon_name", String.valueOf(coupon.getName()));
            params.putString("coupon_id", coupon.getId());
            params.putString("page_type", "index_index");
            params.putString("block_type", "recommendation_coupon");
            params.putString("action_type", "index_new_coupon");
            AnalyticsEvents.tracker.logEvent("click_coupon", params);
        }

        public static final void trackNewCouponMoreClick() {
            Bundle params = new Bundle();
            params.putString("action", "index_new_coupon_more");
            // Fixed label, sent as click_more.
            params.putString("label", "最新優惠_看更多_推薦頁");
            params.putString("content_category", "index");
            params.putString("page_type", "index_index");
            params.putString("block_type", "recommendation_coupon");
            params.putString("action_type", "index_new_coupon_more");
            AnalyticsEvents.tracker.logEvent("click_more", params);
        }

        public static final void trackExclusiveCouponClick(CouponData coupon) {
            Bundle params = new Bundle();
            params.putString("action", "index_exclusive_coupon");
            // Same as trackNewCouponClick with 食尚獨家 and block_type "recommendation_exclusive".
            params.putString("label", coupon.getName() + "_" + coupon.getId() + "_食尚獨家_推薦頁");
            params.putString("coupon_name", String.valueOf(coupon.getName()));
            params.putString("coupon_id", coupon.getId());
            params.putString("page_type", "index_index");
            params.putString("block_type", "recommendation_exclusive");
            params.putString("action_type", "index_exclusive_coupon");
            AnalyticsEvents.tracker.logEvent("click_coupon", params);
        }

        public static final void trackExclusiveCouponMoreClick() {
            Bundle params = new Bundle();
            params.putString("action", "index_exclusive_coupon_more");
            // Fixed label, sent as click_more.
            params.putString("label", "食尚獨家_看更多_推薦頁");
            params.putString("content_category", "index");
            params.putString("page_type", "index_index");
            params.putString("block_type", "recommendation_exclusive");
            params.putString("action_type", "index_exclusive_coupon_more");
            AnalyticsEvents.tracker.logEvent("click_more", params);
        }
    }

    /**
     * Category page events: a screen view, article clicks and article collects, all static and all
     * built from the category's key and label.
     */
    public static final class CategoryEvents extends AnalyticsEvents {
        public static final CategoryEvents INSTANCE = new CategoryEvents();

        private CategoryEvents() {
            super();
        }

        public static final void trackCategoryScreenView(CategoryInfo category) {
            Bundle params = new Bundle();
            // Key "k" and label "L" give action and action_type "Main Page_k" and the label
            // "首頁_L".
            params.putString("action", "Main Page_" + category.getKey());
            params.putString("label", "首頁_" + category.getLabel());
            params.putString("content_category", category.getKey());
            params.putString("page_type", "article_category_index");
            params.putString("action_type", "Main Page_" + category.getKey());
            AnalyticsEvents.tracker.logEvent("show_screen", params);
        }

        public static final void trackCategoryArticleClick(TrackItem item, CategoryInfo category) {
            Bundle params = new Bundle();
            params.putString("action", category.getKey() + "_article");
            // Title "T", id "5" and category label "L" give "T_5_文章_L頁"; action is key +
            // "_article".
            StringBuilder sb = new StringBuilder().append(item.getTitle()).append('_').append(item.getId()).append("_文章_").append(category.getLabel()).append("頁");
            params.putString("label", sb.toString());
            params.putString("article_title", item.getTitle());
            params.putString("article_id", item.getId());
            params.putString("content_category", category.getKey());
            params.putString("page_type", "article_category_index");
            params.putString("action_type", category.getKey() + "_article");
            AnalyticsEvents.tracker.logEvent("click_article", params);
        }

        /**
         * Same layout as the article click, with "_collect" in the action and "收藏_" in the label,
         * followed by a tracker.track "article" report.
         */
        public static final void trackCategoryCollectClick(TrackItem item, CategoryInfo category) {
            Bundle params = new Bundle();
            params.putString("action", category.getKey() + "_collect");
            StringBuilder sb = new StringBuilder().append(item.getTitle()).append('_').append(item.getId()).append("_文章_收藏_").append(category.getLabel()).append("頁");
            params.putString("label", sb.toString());
            params.putString("collection_type", "article");
            params.putString("article_title", item.getTitle());
            params.putString("article_id", item.getId());
            params.putString("content_category", category.getKey());
            params.putString("page_type", "article_category_index");
            params.putString("action_type", category.getKey() + "_collect");
            AnalyticsEvents.tracker.logEvent("click_collect", params);
            AnalyticsEvents.tracker.track(item.getTitle(), "article");
        }
    }

    /**
     * Coupon detail and list events on the Firebase path. Most builders pick their page wording
     * from getExclusive(): only the string "1" counts as exclusive, so null or any other value
     * takes the non-exclusive branch.
     */
    public static final class CouponEvents extends AnalyticsEvents {
        /**
         * This group declares no constructor, so the implicit public one is used; nested classes
         * may call the private AnalyticsEvents constructor.
         */
        public static final CouponEvents INSTANCE = new CouponEvents();

        public final void logCouponSelect(CouponData item, String source) {
            Bundle bundle = new Bundle();
            // "1" picks 獨家優惠卡, anything else 非獨家優惠卡. Source "src", exclusive "1", store "S" and
            // description "D" give "src_獨家優惠卡_S_D".
            String couponTypeName = "1".equals(item.getExclusive()) ? "獨家優惠卡" : "非獨家優惠卡";
            bundle.putString("label", source + "_" + couponTypeName + "_" + item.getStoreName() + "_" + item.getDescription());
            bundle.putString("content_type", "coupon");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logCouponFavorite(CouponData coupon) {
            // The prefix depends on exclusivity; store name and description follow it.
            String prefix = "1".equals(coupon.getExclusive()) ? "獨家優惠內容頁" : "優惠資訊內容頁";
            Bundle bundle = new Bundle();
            bundle.putString("label", prefix + "_" + coupon.getStoreName() + "_" + coupon.getDescription());
            bundle.putString("content_type", "coupon");
            bundle.putString("content_id", coupon.getId());
            bundle.putString("content_title", coupon.getTitle());
            bundle.putString("content_category", coupon.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle);
        }

        public final void logCouponRedeemClick(CouponData coupon) {
            Bundle bundle = new Bundle();
            // The prefix is fixed to the exclusive page whatever the coupon's flag, and the label
            // ends with the coupon id rather than the description.
            bundle.putString("label", "獨家優惠內容頁" + "_下方_去兌換" + "_" + coupon.getStoreName() + "_" + coupon.getId());
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logCouponTopClick(String source, CouponData coupon) {
            String pageType = "1".equals(coupon.getExclusive()) ? "獨家優惠內容頁" : "優惠資訊內容頁";
            // The position word is a constant here, unlike logCouponStoreGuide, where it depends
            // on exclusivity.
            String couponNumber = "上方";
            Bundle bundle = new Bundle();
            // Order is page, position, source, store, id: a non-exclusive coupon with source
            // "src", store "S" and id "9" gives "優惠資訊內容頁_上方_src_S_9".
            bundle.putString("label", pageType + "_" + couponNumber + "_" + source + "_" + coupon.getStoreName() + "_" + coupon.getId());
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logCouponSourceClick(String source, CouponData coupon, String fragmentTag) {
            // fragmentTag is compared against simple class names here. A tag that matches neither,
            // including null, adds no prefix. A tag equal to CouponListFragment's simple name plus
            // exclusive "1" gives "我的優惠_已領取_獨家優惠內容頁".
            String pageType = (Objects.equals(fragmentTag, CouponListFragment2.class.getSimpleName())
                    ? "已領取_線上_"
                    : Objects.equals(fragmentTag, CouponListFragment.class.getSimpleName()) ? "我的優惠_已領取_" : "")
                    .concat("1".equals(coupon.getExclusive()) ? "獨家優惠內容頁" : "優惠資訊內容頁");
            Bundle bundle = new Bundle();
            bundle.putString("label", pageType + "_" + source + "_" + coupon.getStoreName() + "_" + coupon.getId());
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logCouponPickup(CouponData item) {
            Bundle bundle = new Bundle();
            // Fixed exclusive-page prefix with store and description; the coupon's own flag is not
            // consulted.
            bundle.putString("label", "獨家優惠內容頁_下方_領優惠" + "_" + item.getStoreName() + "_" + item.getDescription());
            bundle.putString("content_type", "coupon");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logCouponShare(CouponData coupon) {
            String prefix = "1".equals(coupon.getExclusive()) ? "獨家優惠內容頁" : "優惠資訊內容頁";
            Bundle bundle = new Bundle();
            bundle.putString("label",
                    prefix + "_" + coupon.getStoreName() + "_" + coupon.getDescription() + "_" + coupon.getId() + "_" + coupon.getTitle());
            bundle.putString("content_type", "coupon");
            bundle.putString(FirebaseAnalytics.Param.METHOD, "copylink");
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SHARE, bundle);
        }

        public final void logCouponStoreGuide(CouponData coupon, ArticleItem2 article) {
            String pageType = "1".equals(coupon.getExclusive()) ? "獨家優惠內容頁" : "優惠資訊內容頁";
            // Exclusivity picks both the page word and the position word, 下方 for exclusive and 中間
            // otherwise.
            String couponNumber = "1".equals(coupon.getExclusive()) ? "下方" : "中間";
            Bundle bundle = new Bundle();
            bundle.putString("label", pageType + "_" + couponNumber + "_店家報導_" + coupon.getStoreName() + "_"
                    + coupon.getDescription() + "_" + coupon.getId() + "_" + coupon.getTitle());
            bundle.putString("content_type", "article");
            // The content keys describe the store report article, not the coupon: id from
            // getArticlesId and category from getName.
            bundle.putString("content_id", article.getArticlesId());
            bundle.putString("content_title", article.getTitle());
            bundle.putString("content_category", article.getName());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logCouponFavoriteSource(CouponData coupon, String fragmentTag) {
            // Unlike logCouponSourceClick, this compares against fully qualified class names and
            // uses a different prefix for CouponListFragment2, so callers must pass the tag in the
            // form each method expects.
            String couponTypeName = (Objects.equals(fragmentTag, CouponListFragment2.class.getName())
                    ? "我的優惠_優惠碼_"
                    : Objects.equals(fragmentTag, CouponListFragment.class.getName()) ? "我的優惠_已領取_" : "")
                    .concat("1".equals(coupon.getExclusive()) ? "獨家優惠內容頁" : "優惠資訊內容頁");
            Bundle bundle = new Bundle();
            bundle.putString("content_id", coupon.getId());
            bundle.putString("content_title", coupon.getTitle());
            bundle.putString("content_category", coupon.getCategory());
            // Despite its name, this sends a screen view: screen_name is prefix_store_description
            // and screen_class is the prefix alone, with content_type "coupon", and nothing is
            // sent while the app is in the background.
            tracker.logScreenView(couponTypeName + "_" + coupon.getStoreName() + "_" + coupon.getDescription(), couponTypeName,
                    "coupon", bundle);
        }

        public final void logCouponExchangeSelect(CouponData item) {
            Bundle bundle = new Bundle();
            // Fixed exclusive-page label with store and description, sent as select_content.
            bundle.putString("label", "獨家優惠內容頁_兌換優惠_" + item.getStoreName() + "_" + item.getDescription());
            bundle.putString("content_type", "coupon");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }
    }

    public static final class CouponListEvents extends AnalyticsEvents {
        public static final CouponListEvents INSTANCE = new CouponListEvents();

        /**
         * Tab "t" gives "優惠列表_上方選單_t".
         */
        public final void logCouponListTop(String tabName) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "優惠列表_上方選單_" + tabName);
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logCouponListScreen() {
            // Passes null params, so the screen view carries only name, class and content_type.
            tracker.logScreenView("優惠列表", "優惠列表", "coupon", null);
        }
    }

    /**
     * Home and category page events on the Firebase path; all static.
     */
    public static final class HomeEvents extends AnalyticsEvents {
        public static final HomeEvents INSTANCE = new HomeEvents();

        public static final void logCategoryFavorite(TrackItem item, CategoryInfo category) {
            Bundle bundle = new Bundle();
            // Uses category.getName(), where CategoryEvents uses getKey and getLabel. Name "n", id
            // "7" and title "T" give "分類頁_n_7_T".
            bundle.putString("label", "分類頁_" + category.getName() + "_" + item.getId() + "_" + item.getTitle());
            bundle.putString("content_type", "article");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle);
        }

        public static final void logHomeSwipe(String contentType) {
            Bundle bundle = new Bundle();
            // Content type "c" gives "首頁_c_左上_搖一搖".
            bundle.putString("label", "首頁_" + contentType + "_左上_搖一搖");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logCategorySelect(TrackItem item, CategoryInfo category) {
            Bundle bundle = new Bundle();
            // Same as logCategoryFavorite with the item's category inserted between id and title.
            bundle.putString("label", "分類頁_" + category.getName() + "_" + item.getId() + "_" + item.getCategory() + "_" + item.getTitle());
            bundle.putString("content_type", "article");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public static final void logHomeTopList(String contentType) {
            Bundle bundle = new Bundle();
            // Content type "c" gives "首頁_上方選單_c".
            bundle.putString("label", "首頁_上方選單_" + contentType);
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logHomeScreen(String bottomBarMenuItemType) {
            // content_type and params are null, so only screen_name and screen_class are sent,
            // both "首頁_" plus the menu type.
            tracker.logScreenView("首頁_" + bottomBarMenuItemType, "首頁_" + bottomBarMenuItemType, null, null);
        }
    }

    /**
     * Coupon block of the recommendation page. Two of its methods delegate to
     * CouponEvents.logCouponSelect and the rest send fixed click_element labels.
     */
    public static final class RecommendCouponEvents extends AnalyticsEvents {
        public static final RecommendCouponEvents INSTANCE = new RecommendCouponEvents();

        public static final void logRecommendCouponClick(CouponData item) {
            // Delegates with the source "推薦頁_優惠區塊", so the label starts with that text.
            CouponEvents.INSTANCE.logCouponSelect(item, "推薦頁_優惠區塊");
        }

        public static final void logRecommendCouponSelect(CouponData item) {
            // Identical to logRecommendCouponClick: same source, same select_content event.
            CouponEvents.INSTANCE.logCouponSelect(item, "推薦頁_優惠區塊");
        }

        public static final void logMoreCouponClick() {
            Bundle bundle = new Bundle();
            bundle.putString("label", "推薦頁_優惠區塊_更多優惠_最新優惠資訊列表");
            // Fixed label.
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logMoreFoodCouponClick() {
            Bundle bundle = new Bundle();
            bundle.putString("label", "推薦頁_優惠區塊_更多優惠_食尚優惠券列表");
            // Fixed label for the second more-coupons link.
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logMyCouponClick() {
            Bundle bundle = new Bundle();
            bundle.putString("label", "推薦頁_優惠區塊_我的優惠");
            // Fixed label.
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logCouponTabClick(String tabType) {
            Bundle bundle = new Bundle();
            // Tab type "t" gives "推薦頁_優惠區塊_t頁籤".
            bundle.putString("label", "推薦頁_優惠區塊_" + tabType + "頁籤");
            tracker.logFirebaseEvent("click_element", bundle);
        }
    }

    /**
     * Recommendation page events on the Firebase path: banners, master suggestions, latest
     * articles, the ranking block and the TV block, all static.
     */
    public static final class RecommendEvents extends AnalyticsEvents {
        public static final RecommendEvents INSTANCE = new RecommendEvents();

        public static final void logBannerClick(BannerItem bannerItem) {
            Bundle bundle = new Bundle();
            Integer index = bannerItem.getPosition();
            // The zero-based position is shifted by one for display, and a null position stays
            // null, which concatenation later turns into "null".
            Integer position = index != null ? Integer.valueOf(index.intValue() + 1) : null;
            String bannerName = bannerItem.getBannerName();
            // Position 2 with banner name "B" gives "推薦頁_上方輪播Banner_3_B".
            bundle.putString("label", "推薦頁_上方輪播Banner_" + position + "_" + bannerName);
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logOtherMasterSelect(MasterInfo master) {
            Bundle bundle = new Bundle();
            // Label order is id, name, category, nickname, while the content keys use id, name and
            // category.
            bundle.putString("label", "推薦頁_其他達人推薦_" + master.getId() + "_" + master.getName() + "_"
                    + master.getCategory() + "_" + master.getNickname());
            bundle.putString("content_type", "master");
            bundle.putString("content_id", master.getId());
            bundle.putString("content_title", master.getName());
            bundle.putString("content_category", master.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public static final void logMasterMapMore() {
            Bundle bundle = new Bundle();
            // Fixed label.
            bundle.putString("label", "推薦頁_達人地圖跟著玩_更多主題");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logLatestArticleSelect(ArticleItem item) {
            Bundle bundle = new Bundle();
            // Id "7", category "c" and title "T" give "推薦頁_最新文章_7_c_T".
            bundle.putString("label", "推薦頁_最新文章_" + item.getId() + "_" + item.getCategory() + "_" + item.getTitle());
            bundle.putString("content_type", "article");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public static final void logLatestStoreTagSelect(NewsArticle storeItem) {
            Bundle bundle = new Bundle();
            // The store is identified by sid and zone in the label; content_title uses getTitle.
            bundle.putString("label", "推薦頁_最新文章_店家TAG_" + storeItem.getSid() + "_" + storeItem.getZone());
            bundle.putString("content_type", "store");
            bundle.putString("content_id", storeItem.getSid());
            bundle.putString("content_title", storeItem.getTitle());
            bundle.putString("content_category", storeItem.getZone());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public static final void logLatestStoreTagMore() {
            Bundle bundle = new Bundle();
            // Fixed label.
            bundle.putString("label", "推薦頁_最新文章_店家TAG_更多");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logRankClick(IndexTop10ContentBean.Category category) {
            Bundle bundle = new Bundle();
            // The label ends with the ranking category name.
            bundle.putString("label", "推薦頁_食尚玩家排行榜_" + category.getName());
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logRankItemClick(IndexTop10ContentBean.Location2 location) {
            Bundle bundle = new Bundle();
            // Same prefix as logRankClick with the location name.
            bundle.putString("label", "推薦頁_食尚玩家排行榜_" + location.getName());
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logRankExpand(boolean expanded) {
            Bundle bundle = new Bundle();
            // true appends 收合看較少 and false appends 展開看更多.
            bundle.putString("label", "推薦頁_食尚玩家排行榜_".concat(expanded ? "收合看較少" : "展開看更多"));
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logRankStoreCard(BindingAdapter.ItemAction rankItem) {
            // rankItem.item and rankItem.category must both be non-null, or building the label
            // throws.
            NewsArticle newsArticle = rankItem.item;
            Bundle bundle = new Bundle();
            // Store id from getId, followed by title, zone, ranking category name and sort, joined
            // by underscores.
            bundle.putString("label", "推薦頁_食尚玩家排行榜_店家卡_" + newsArticle.getId() + "_" + newsArticle.getTitle() + "_"
                    + newsArticle.getZone() + "_" + rankItem.category.getName() + "_" + newsArticle.getSort());
            bundle.putString("content_type", "store");
            bundle.putString("content_id", newsArticle.getId());
            bundle.putString("content_title", newsArticle.getTitle());
            bundle.putString("content_category", newsArticle.getZone());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public static final void logMasterSelect(MapItem item) {
            Bundle bundle = new Bundle();
            // Id, name, category and sort of the map item, sent as select_content with
            // content_type "master".
            bundle.putString("label", "推薦頁_達人地圖跟著玩_" + item.getId() + "_" + item.getName() + "_" + item.getCategory()
                    + "_" + item.getSort());
            bundle.putString("content_type", "master");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getName());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public static final void logOtherMasterClick(IndexThematicMapLocationBundle.Location args) {
            Bundle bundle = new Bundle();
            // Only the location id is sent, as part of the label.
            bundle.putString("label", "推薦頁_其他達人推薦_" + args.getId());
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logTocStoreFavorite(NewsArticle storeItem) {
            Bundle bundle = new Bundle();
            // Uses getSid for the id, while logTocStoreCard below uses getId for the same kind of
            // card.
            bundle.putString("label", "推薦頁_節目即時看_店家卡_" + storeItem.getSid() + "_" + storeItem.getZone());
            bundle.putString("content_type", "store");
            bundle.putString("content_id", storeItem.getSid());
            bundle.putString("content_title", storeItem.getTitle());
            bundle.putString("content_category", storeItem.getZone());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle);
        }

        public static final void logTocArticleSelect(ArticleItem item) {
            Bundle bundle = new Bundle();
            // Uses getSubCategory both in the label and as content_category.
            bundle.putString("label", "推薦頁_節目即時看_" + item.getId() + "_" + item.getSubCategory() + "_" + item.getTitle());
            bundle.putString("content_type", "article");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getSubCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public static final void logTocMore() {
            Bundle bundle = new Bundle();
            // Fixed label.
            bundle.putString("label", "推薦頁_節目即時看_More");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logTocStoreCard(NewsArticle storeItem) {
            Bundle bundle = new Bundle();
            // Uses getId for the store, with zone in the label and in content_category.
            bundle.putString("label", "推薦頁_節目即時看_店家卡_" + storeItem.getId() + "_" + storeItem.getZone());
            bundle.putString("content_type", "store");
            bundle.putString("content_id", storeItem.getId());
            bundle.putString("content_title", storeItem.getTitle());
            bundle.putString("content_category", storeItem.getZone());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }
    }

    /**
     * The favorites screen's click and screen view events.
     */
    public static final class FavoriteEvents extends AnalyticsEvents {
        public static final FavoriteEvents INSTANCE = new FavoriteEvents();

        public final void logFavoriteClick(String typeName) {
            Bundle bundle = new Bundle();
            // typeName is sent as the whole label, with no prefix added.
            bundle.putString("label", typeName);
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logFavoriteScreen(String typeName, String bottomBarMenuItemType) {
            String screenName = "我的收藏_" + typeName;
            // bottomBarMenuItemType becomes content_type; a null value leaves the key out.
            tracker.logScreenView(screenName, screenName, bottomBarMenuItemType, null);
        }
    }

    /**
     * My-coupon screens: two selects delegate to CouponEvents with fixed sources, and the rest are
     * a top-menu click and a screen view.
     */
    public static final class MyCouponEvents extends AnalyticsEvents {
        public static final MyCouponEvents INSTANCE = new MyCouponEvents();

        public final void logCouponListSelect(CouponData item) {
            // Source "食尚優惠券列表" heads the label.
            CouponEvents.INSTANCE.logCouponSelect(item, "食尚優惠券列表");
        }

        public final void logUnusedCouponClick(CouponData item) {
            // Source "我的優惠_未使用" heads the label.
            CouponEvents.INSTANCE.logCouponSelect(item, "我的優惠_未使用");
        }

        public final void logMyCouponTopClick(String source, String couponType) {
            Bundle bundle = new Bundle();
            // Source "s" and type "t" give "s_上方_t".
            bundle.putString("label", source + "_上方_" + couponType);
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logMyCouponScreen(String couponType) {
            String screenName = "我的優惠_" + couponType;
            // Type "t" gives screen name and class "我的優惠_t", with content_type "coupon".
            tracker.logScreenView(screenName, screenName, "coupon", null);
        }
    }

    /**
     * Master (player) page, player ranking and category player events, all instance methods
     * reached through INSTANCE.
     */
    public static final class PlayerEvents extends AnalyticsEvents {
        public static final PlayerEvents INSTANCE = new PlayerEvents();

        public final void logPlayerSelect(ItemAdData item, String playerName) {
            Bundle bundle = new Bundle();
            // Player name "P", item id "7", category "c" and title "T" give "達人內頁_P_7_c_T".
            bundle.putString("label", "達人內頁_" + playerName + "_" + item.getId() + "_" + item.getCategory() + "_" + item.getTitle());
            bundle.putString("content_type", "article");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logRankBackClick() {
            Bundle bundle = new Bundle();
            // Fixed label.
            bundle.putString("label", "達人排行榜_上方選單_返回");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logPlayerBackClick() {
            Bundle bundle = new Bundle();
            // Fixed label.
            bundle.putString("label", "達人內頁_上方選單_返回");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logRankPlayerSelect(ItemAdData item, int number) {
            Bundle bundle = new Bundle();
            // number is used as given, with no one-based shift as for banners: 1 and name "N" give
            // "達人排行榜_1_N". content_id comes from getPlayerId.
            bundle.putString("label", "達人排行榜_" + number + "_" + item.getName());
            bundle.putString("content_type", "player");
            bundle.putString("content_id", item.getPlayerId());
            bundle.putString("content_title", item.getName());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logPlayerClick(String playerName, String elementName) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "達人內頁_" + playerName + "_" + elementName);
            // Same label as logPlayerClickElement, but under the event name "click".
            tracker.logFirebaseEvent("click", bundle);
        }

        public final void logPlayerClickElement(String playerName, String elementName) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "達人內頁_" + playerName + "_" + elementName);
            // Same label as logPlayerClick, under "click_element".
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logCategoryPlayerSelect(ItemAdData item) {
            Bundle bundle = new Bundle();
            // Item id "7", category "c" and title "T" give "分類頁_達人_7_c_T".
            bundle.putString("label", "分類頁_達人_" + item.getId() + "_" + item.getCategory() + "_" + item.getTitle());
            bundle.putString("content_type", "article");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logCategoryLatestSelect(ItemAdData item) {
            Bundle bundle = new Bundle();
            // Name only in the label; content_id comes from getPlayerId.
            bundle.putString("label", "分類頁_達人_最新文章_" + item.getName());
            bundle.putString("content_type", "player");
            bundle.putString("content_id", item.getPlayerId());
            bundle.putString("content_title", item.getName());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logCategoryRankSelect(PlayerSummary item, int number) {
            Bundle bundle = new Bundle();
            // Like logRankPlayerSelect, but for a PlayerSummary, whose id comes from getId.
            bundle.putString("label", "分類頁_達人_排行榜_" + number + "_" + item.getName());
            bundle.putString("content_type", "player");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getName());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logCategoryLatestSearch() {
            Bundle bundle = new Bundle();
            // Fixed label.
            bundle.putString("label", "分類頁_達人_最新文章_搜地區");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logCategoryRankMore() {
            Bundle bundle = new Bundle();
            // Fixed label.
            bundle.putString("label", "分類頁_達人_排行榜_看更多");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logPlayerRankScreen() {
            // Screen name and class are the same fixed text, and content_type is null so the key
            // is left out.
            tracker.logScreenView("達人排行榜", "達人排行榜", null, null);
        }

        public final void logPlayerScreen(PlayerSummary item) {
            // Name "N" gives "達人內頁_N" for both screen_name and screen_class, with content_type
            // "player".
            String screenName = "達人內頁_" + item.getName();
            tracker.logScreenView(screenName, screenName, "player", null);
        }
    }

    /**
     * The private constructor keeps all subclasses inside this class.
     */
    private AnalyticsEvents() {
    }

    /**
     * Goes to the two-argument logScreenView, so the event passes through the application's
     * trackEvent as screen_view with no foreground check.
     */
    public static final void trackScreenView(String name, String title) {
        tracker.logScreenView(name, title);
    }
}
