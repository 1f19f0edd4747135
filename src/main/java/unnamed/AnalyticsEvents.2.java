package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valdavel.supertaste.app.SuperTasteApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Base type for grouped analytics loggers. Every group shares the single static tracker and
 * exposes a singleton INSTANCE. Some groups declare static methods, while others declare instance
 * methods that are reached through INSTANCE.
 */
public abstract class AnalyticsEvents {
    public static final Tracker tracker = new Tracker();

    public static final class ArticleEvents extends AnalyticsEvents {
        public static final ArticleEvents INSTANCE = new ArticleEvents();

        public static final void logTopClick(ItemAdData articleItem) {
            Bundle bundle = new Bundle();
            // A null item is still logged, because string concatenation turns the missing name
            // into the text "null". Most other loggers here read their argument directly and need
            // it to be non-null.
            bundle.putString("label", "文章內頁_上方_" + (articleItem != null ? articleItem.getName() : null));
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logBottomClick(ItemAdData articleItem) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "文章內頁_下方_" + (articleItem != null ? articleItem.getName() : null));
            tracker.logFirebaseEvent("click_element", bundle);
        }

        /**
         * item must be non-null, because its id and title are read directly.
         */
        public static final void logBottomListFavorite(TrackItem item, String articleSectionType) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "文章內頁_下方選單_" + item.getId() + "_" + item.getTitle());
            bundle.putString("content_type", "article");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", articleSectionType);
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_FAVORITES, bundle);
        }

        public static final void logStoreCardLocate(String title, String sid) {
            Bundle bundle = new Bundle();
            // Labels join fields with underscores, so a title or id that itself contains '_'
            // cannot be split back into its parts.
            bundle.putString("label", "文章內頁_店家卡_" + sid + "_" + title + "_點定位");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logStoreCardCall(String title, String sid) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "文章內頁_店家卡_" + sid + "_" + title + "_打電話");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logStoreDetailSelect(String title, String sid) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "文章內頁_店家卡_" + sid + "_" + title + "_完整店家資訊");
            bundle.putString("content_type", "store");
            bundle.putString("content_id", sid);
            bundle.putString("content_title", title);
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public static final void logShareLink(TrackItem item, String articleSectionType) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.METHOD, "copylink");
            // Here the section type sits between the id and the title, and no content_id or
            // content_title is sent, unlike the favorite logger above.
            bundle.putString("label", "分享_文章內頁_下方選單_" + item.getId() + "_" + articleSectionType + "_" + item.getTitle());
            bundle.putString("content_type", "article");
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SHARE, bundle);
        }

        public static final void logStoreFavorite(String title, String sid) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "文章內頁_店家卡_" + sid + "_" + title);
            bundle.putString("content_type", "store");
            bundle.putString("content_id", sid);
            bundle.putString("content_title", title);
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_FAVORITES, bundle);
        }

        public static final void logTagClick(String tag) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "文章內頁_下方_標籤_" + tag);
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logArticleInfo(ArticleDetail articleDetail, String articleSectionType) {
            Bundle bundle = new Bundle();
            // articleDetail.body must be non-null, since every field sent here is read through it.
            bundle.putString("content_id", articleDetail.body.getArticleId());
            bundle.putString("content_title", articleDetail.body.getTitle());
            bundle.putString("content_category", articleSectionType);
            bundle.putString("author", articleDetail.body.getAuthor());

            // Keeps the part before the first '|' and converts it to the reported date format,
            // falling back to the raw value when it can't be parsed.
            String publishTimeValue = articleDetail.body.getPublishTime();
            // A null publish time is replaced before splitting, so the split never receives null.
            String publishTimeRaw = (String) StringsExt.split(publishTimeValue == null ? "" : publishTimeValue,
                    new String[]{"|"}, false, 0, 6, null).get(0);
            // Created per call and set to the Taiwan locale. applyPattern below changes this same
            // instance, so a formatter shared across calls or threads would switch patterns under
            // another caller.
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN);
            String publishTime;
            try {
                // parse(String) reads from the start of the text and ignores anything after the
                // minutes. The formatter is lenient by default, so out-of-range fields roll over
                // into the next unit instead of failing.
                Date parsedDate = format.parse(publishTimeRaw);
                // The pattern must be switched only after parsing, because one object reads the
                // input shape and then writes the output shape. Text in the form yyyy/MM/dd HH:mm
                // comes out as yyyy-MM-dd HH:mm:ss, and the seconds are always 00.
                format.applyPattern("yyyy-MM-dd HH:mm:ss");
                publishTime = format.format(parsedDate);
            } catch (Throwable e) {
                publishTime = publishTimeRaw;
            }
            bundle.putString("publish_date", publishTime);
            // The screen name carries only the section, while the screen class adds the title and
            // article id. The params built above are merged in by logScreenView, so they are
            // dropped too when the app is not in the foreground.
            tracker.logScreenView("文章內頁_" + articleSectionType,
                    "文章內頁_" + articleSectionType + "_" + articleDetail.body.getTitle() + "_" + articleDetail.body.getArticleId(),
                    "article", bundle);
        }
    }

    public static final class BottomTabEvents extends AnalyticsEvents {
        public static final BottomTabEvents INSTANCE = new BottomTabEvents();

        public static final void logTabClick(String tabName) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "BottomTabBar_" + tabName);
            tracker.logFirebaseEvent("click_element", bundle);
        }
    }

    /**
     * Single path to Firebase Analytics for all groups. Custom events are named "click_element" or
     * "click", and the rest use FirebaseAnalytics.Event constants.
     */
    public static final class Tracker {
        public final void logFirebaseEvent(String eventName, Bundle bundle) {
            // The analytics instance is looked up on every call rather than kept in a field.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(SuperTasteApplication.getInstance());
            firebaseAnalytics.logEvent(eventName, bundle);
        }

        public final void logScreenView(String screenName, String screenClass, String contentType, Bundle params) {
            // Screen views are sent only while the app is in the foreground. Calls made at any
            // other time return here without logging, and the params bundle the caller built is
            // discarded. Every logger that goes through this method shares that rule.
            if (!SuperTasteApplication.isAppInForeground()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", screenName);
            bundle.putString("screen_class", screenClass);
            // A null contentType leaves the content_type key out entirely instead of sending it
            // with a null value.
            if (contentType != null) {
                bundle.putString("content_type", contentType);
            }
            if (params != null) {
                // params are merged last, so a key in params named screen_name, screen_class or
                // content_type replaces the value set above.
                bundle.putAll(params);
            }
            logFirebaseEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }
    }

    public static final class CouponEvents extends AnalyticsEvents {
        public static final CouponEvents INSTANCE = new CouponEvents();

        public final void logCouponSelect(CouponItem item, String source) {
            Bundle bundle = new Bundle();
            // The caller's source leads the label, and the exclusive flag picks the card type.
            // From the coupon list this gives "食尚優惠券列表_獨家優惠卡_" followed by store and description.
            String couponTypeName = item.isExclusive() ? "獨家優惠卡" : "非獨家優惠卡";
            bundle.putString("label", source + "_" + couponTypeName + "_" + item.getStore() + "_" + item.getDescription());
            bundle.putString("content_type", "coupon");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logCouponFavorite(CouponItem coupon) {
            String prefix = coupon.isExclusive() ? "獨家優惠內容頁" : "優惠資訊內容頁";
            Bundle bundle = new Bundle();
            bundle.putString("label", prefix + "_" + coupon.getStore() + "_" + coupon.getDescription());
            bundle.putString("content_type", "coupon");
            bundle.putString("content_id", coupon.getId());
            bundle.putString("content_title", coupon.getTitle());
            bundle.putString("content_category", coupon.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_FAVORITES, bundle);
        }

        public final void logCouponRedeemClick(CouponItem coupon) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "獨家優惠內容頁" + "_下方_去兌換" + "_" + coupon.getStore() + "_" + coupon.getId());
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logCouponTopClick(String source, CouponItem coupon) {
            String pageType = coupon.isExclusive() ? "獨家優惠內容頁" : "優惠資訊內容頁";
            // The position segment is the same for both coupon types in this call.
            String couponNumber = "上方";
            Bundle bundle = new Bundle();
            bundle.putString("label", pageType + "_" + couponNumber + "_" + source + "_" + coupon.getStore() + "_" + coupon.getId());
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logCouponSourceClick(String source, CouponItem coupon, String fragmentTag) {
            // fragmentTag is compared with simple class names. Objects.equals accepts null, so a
            // null or unmatched tag just adds no prefix. For example, the CouponListFragment
            // simple name with an exclusive coupon gives "我的優惠_已領取_獨家優惠內容頁".
            String pageType = (Objects.equals(fragmentTag, CouponListFragment2.class.getSimpleName())
                    ? "已領取_線上_"
                    : Objects.equals(fragmentTag, CouponListFragment.class.getSimpleName()) ? "我的優惠_已領取_" : "")
                    .concat(coupon.isExclusive() ? "獨家優惠內容頁" : "優惠資訊內容頁");
            Bundle bundle = new Bundle();
            bundle.putString("label", pageType + "_" + source + "_" + coupon.getStore() + "_" + coupon.getId());
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logCouponPickup(CouponItem item) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "獨家優惠內容頁_下方_領優惠" + "_" + item.getStore() + "_" + item.getDescription());
            bundle.putString("content_type", "coupon");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logCouponShare(CouponItem coupon) {
            String prefix = coupon.isExclusive() ? "獨家優惠內容頁" : "優惠資訊內容頁";
            Bundle bundle = new Bundle();
            bundle.putString("label",
                    prefix + "_" + coupon.getStore() + "_" + coupon.getDescription() + "_" + coupon.getId() + "_" + coupon.getTitle());
            bundle.putString("content_type", "coupon");
            bundle.putString(FirebaseAnalytics.Param.METHOD, "copylink");
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SHARE, bundle);
        }

        public final void logCouponStoreGuide(CouponItem coupon, ArticleItem2 article) {
            String pageType = coupon.isExclusive() ? "獨家優惠內容頁" : "優惠資訊內容頁";
            // Exclusive coupons report the store-guide link at the bottom position and all other
            // coupons at the middle. The label describes the coupon, while the content fields
            // describe the article.
            String couponNumber = coupon.isExclusive() ? "下方" : "中間";
            Bundle bundle = new Bundle();
            bundle.putString("label", pageType + "_" + couponNumber + "_店家報導_" + coupon.getStore() + "_"
                    + coupon.getDescription() + "_" + coupon.getId() + "_" + coupon.getTitle());
            bundle.putString("content_type", "article");
            bundle.putString("content_id", article.getId());
            bundle.putString("content_title", article.getTitle());
            bundle.putString("content_category", article.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logCouponFavoriteSource(CouponItem coupon, String fragmentTag) {
            // fragmentTag is compared with fully qualified class names here. Any other value,
            // including null, adds no prefix.
            String couponTypeName = (Objects.equals(fragmentTag, CouponListFragment2.class.getName())
                    ? "我的優惠_優惠碼_"
                    : Objects.equals(fragmentTag, CouponListFragment.class.getName()) ? "我的優惠_已領取_" : "")
                    .concat(coupon.isExclusive() ? "獨家優惠內容頁" : "優惠資訊內容頁");
            Bundle bundle = new Bundle();
            bundle.putString("content_id", coupon.getId());
            bundle.putString("content_title", coupon.getTitle());
            bundle.putString("content_category", coupon.getCategory());
            // This is sent as a screen view rather than an event, so it is skipped while the app
            // is not in the foreground. couponTypeName is used both in the screen name and as the
            // screen class.
            tracker.logScreenView(couponTypeName + "_" + coupon.getStore() + "_" + coupon.getDescription(), couponTypeName,
                    "coupon", bundle);
        }

        public final void logCouponExchangeSelect(CouponItem item) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "獨家優惠內容頁_兌換優惠_" + item.getStore() + "_" + item.getDescription());
            bundle.putString("content_type", "coupon");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }
    }

    public static final class CouponListEvents extends AnalyticsEvents {
        public static final CouponListEvents INSTANCE = new CouponListEvents();

        public final void logCouponListTop(String tabName) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "優惠列表_上方選單_" + tabName);
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logCouponListScreen() {
            // The list screen sends no extra params, only the fixed coupon content type.
            tracker.logScreenView("優惠列表", "優惠列表", "coupon", null);
        }
    }

    public static final class HomeEvents extends AnalyticsEvents {
        public static final HomeEvents INSTANCE = new HomeEvents();

        public static final void logCategoryFavorite(TrackItem item, CategoryInfo category) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "分類頁_" + category.getName() + "_" + item.getId() + "_" + item.getTitle());
            bundle.putString("content_type", "article");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_FAVORITES, bundle);
        }

        public static final void logHomeSwipe(String contentType) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "首頁_" + contentType + "_左上_搖一搖");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logCategorySelect(TrackItem item, CategoryInfo category) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "分類頁_" + category.getName() + "_" + item.getId() + "_" + item.getCategory() + "_" + item.getTitle());
            bundle.putString("content_type", "article");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public static final void logHomeTopList(String contentType) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "首頁_上方選單_" + contentType);
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logHomeScreen(String bottomBarMenuItemType) {
            // A null content type means the screen view carries no content_type key.
            tracker.logScreenView("首頁_" + bottomBarMenuItemType, "首頁_" + bottomBarMenuItemType, null, null);
        }
    }

    public static final class RecommendCouponEvents extends AnalyticsEvents {
        public static final RecommendCouponEvents INSTANCE = new RecommendCouponEvents();

        public static final void logRecommendCouponClick(CouponItem item) {
            // This sends the same source as logRecommendCouponSelect, so the two calls produce
            // identical events.
            CouponEvents.INSTANCE.logCouponSelect(item, "推薦頁_優惠區塊");
        }

        public static final void logRecommendCouponSelect(CouponItem item) {
            CouponEvents.INSTANCE.logCouponSelect(item, "推薦頁_優惠區塊");
        }

        public static final void logMoreCouponClick() {
            Bundle bundle = new Bundle();
            bundle.putString("label", "推薦頁_優惠區塊_更多優惠_最新優惠資訊列表");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logMoreFoodCouponClick() {
            Bundle bundle = new Bundle();
            bundle.putString("label", "推薦頁_優惠區塊_更多優惠_食尚優惠券列表");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logMyCouponClick() {
            Bundle bundle = new Bundle();
            bundle.putString("label", "推薦頁_優惠區塊_我的優惠");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logCouponTabClick(String tabType) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "推薦頁_優惠區塊_" + tabType + "頁籤");
            tracker.logFirebaseEvent("click_element", bundle);
        }
    }

    public static final class RecommendEvents extends AnalyticsEvents {
        public static final RecommendEvents INSTANCE = new RecommendEvents();

        public static final void logBannerClick(BannerItem bannerItem) {
            Bundle bundle = new Bundle();
            Integer index = bannerItem.getIndex();
            // The label reports a position one higher than the index, so index 0 is logged as 1. A
            // missing index is logged as "null" and does not fail.
            Integer position = index != null ? Integer.valueOf(index.intValue() + 1) : null;
            String bannerName = bannerItem.getBannerName();
            bundle.putString("label", "推薦頁_上方輪播Banner_" + position + "_" + bannerName);
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logOtherMasterSelect(MasterInfo master) {
            Bundle bundle = new Bundle();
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
            bundle.putString("label", "推薦頁_達人地圖跟著玩_更多主題");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logLatestArticleSelect(ArticleItem item) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "推薦頁_最新文章_" + item.getId() + "_" + item.getCategory() + "_" + item.getTitle());
            bundle.putString("content_type", "article");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public static final void logLatestStoreTagSelect(NewsArticle storeItem) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "推薦頁_最新文章_店家TAG_" + storeItem.getSid() + "_" + storeItem.getZone());
            bundle.putString("content_type", "store");
            bundle.putString("content_id", storeItem.getSid());
            bundle.putString("content_title", storeItem.getTitle());
            bundle.putString("content_category", storeItem.getZone());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public static final void logLatestStoreTagMore() {
            Bundle bundle = new Bundle();
            bundle.putString("label", "推薦頁_最新文章_店家TAG_更多");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logRankClick(MessageContentBean.Category category) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "推薦頁_食尚玩家排行榜_" + category.getName());
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logRankItemClick(MessageContentBean.Location2 location) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "推薦頁_食尚玩家排行榜_" + location.getName());
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logRankExpand(boolean expanded) {
            Bundle bundle = new Bundle();
            // A true flag logs "收合看較少", and a false flag logs "展開看更多".
            bundle.putString("label", "推薦頁_食尚玩家排行榜_".concat(expanded ? "收合看較少" : "展開看更多"));
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logRankStoreCard(RankingItem.Store rankItem) {
            // rankItem.store and rankItem.category must both be non-null, or building the label
            // throws.
            NewsArticle newsArticle = rankItem.store;
            Bundle bundle = new Bundle();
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
            bundle.putString("label", "推薦頁_達人地圖跟著玩_" + item.getId() + "_" + item.getName() + "_" + item.getCategory()
                    + "_" + item.getSort());
            bundle.putString("content_type", "master");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getName());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public static final void logOtherMasterClick(ThematicMapListArgs args) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "推薦頁_其他達人推薦_" + args.getId());
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logTocStoreFavorite(NewsArticle storeItem) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "推薦頁_節目即時看_店家卡_" + storeItem.getSid() + "_" + storeItem.getZone());
            bundle.putString("content_type", "store");
            bundle.putString("content_id", storeItem.getSid());
            bundle.putString("content_title", storeItem.getTitle());
            bundle.putString("content_category", storeItem.getZone());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_FAVORITES, bundle);
        }

        public static final void logTocArticleSelect(ArticleItem item) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "推薦頁_節目即時看_" + item.getId() + "_" + item.getSubCategory() + "_" + item.getTitle());
            bundle.putString("content_type", "article");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getSubCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public static final void logTocMore() {
            Bundle bundle = new Bundle();
            bundle.putString("label", "推薦頁_節目即時看_More");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public static final void logTocStoreCard(NewsArticle storeItem) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "推薦頁_節目即時看_店家卡_" + storeItem.getId() + "_" + storeItem.getZone());
            bundle.putString("content_type", "store");
            bundle.putString("content_id", storeItem.getId());
            bundle.putString("content_title", storeItem.getTitle());
            bundle.putString("content_category", storeItem.getZone());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }
    }

    public static final class FavoriteEvents extends AnalyticsEvents {
        public static final FavoriteEvents INSTANCE = new FavoriteEvents();

        public final void logFavoriteClick(String typeName) {
            Bundle bundle = new Bundle();
            bundle.putString("label", typeName);
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logFavoriteScreen(String typeName, String bottomBarMenuItemType) {
            String screenName = "我的收藏_" + typeName;
            // bottomBarMenuItemType is sent as content_type, and null omits that key.
            tracker.logScreenView(screenName, screenName, bottomBarMenuItemType, null);
        }
    }

    public static final class MyCouponEvents extends AnalyticsEvents {
        public static final MyCouponEvents INSTANCE = new MyCouponEvents();

        public final void logCouponListSelect(CouponItem item) {
            CouponEvents.INSTANCE.logCouponSelect(item, "食尚優惠券列表");
        }

        public final void logUnusedCouponClick(CouponItem item) {
            CouponEvents.INSTANCE.logCouponSelect(item, "我的優惠_未使用");
        }

        public final void logMyCouponTopClick(String source, String couponType) {
            Bundle bundle = new Bundle();
            bundle.putString("label", source + "_上方_" + couponType);
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logMyCouponScreen(String couponType) {
            String screenName = "我的優惠_" + couponType;
            tracker.logScreenView(screenName, screenName, "coupon", null);
        }
    }

    public static final class PlayerEvents extends AnalyticsEvents {
        public static final PlayerEvents INSTANCE = new PlayerEvents();

        public final void logPlayerSelect(ItemAdData item, String playerName) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "達人內頁_" + playerName + "_" + item.getId() + "_" + item.getCategory() + "_" + item.getTitle());
            bundle.putString("content_type", "article");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logRankBackClick() {
            Bundle bundle = new Bundle();
            bundle.putString("label", "達人排行榜_上方選單_返回");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logPlayerBackClick() {
            Bundle bundle = new Bundle();
            bundle.putString("label", "達人內頁_上方選單_返回");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        /**
         * number is written into the label exactly as passed in.
         */
        public final void logRankPlayerSelect(ItemAdData item, int number) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "達人排行榜_" + number + "_" + item.getName());
            bundle.putString("content_type", "player");
            bundle.putString("content_id", item.getPlayerId());
            bundle.putString("content_title", item.getName());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logPlayerClick(String playerName, String elementName) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "達人內頁_" + playerName + "_" + elementName);
            // This uses the event name "click", not "click_element", so it is reported under a
            // separate event name.
            tracker.logFirebaseEvent("click", bundle);
        }

        public final void logPlayerClickElement(String playerName, String elementName) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "達人內頁_" + playerName + "_" + elementName);
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logCategoryPlayerSelect(ItemAdData item) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "分類頁_達人_" + item.getId() + "_" + item.getCategory() + "_" + item.getTitle());
            bundle.putString("content_type", "article");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logCategoryLatestSelect(ItemAdData item) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "分類頁_達人_最新文章_" + item.getName());
            bundle.putString("content_type", "player");
            bundle.putString("content_id", item.getPlayerId());
            bundle.putString("content_title", item.getName());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logCategoryRankSelect(PlayerSummary item, int number) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "分類頁_達人_排行榜_" + number + "_" + item.getName());
            bundle.putString("content_type", "player");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getName());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logCategoryLatestSearch() {
            Bundle bundle = new Bundle();
            bundle.putString("label", "分類頁_達人_最新文章_搜地區");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logCategoryRankMore() {
            Bundle bundle = new Bundle();
            bundle.putString("label", "分類頁_達人_排行榜_看更多");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logPlayerRankScreen() {
            tracker.logScreenView("達人排行榜", "達人排行榜", null, null);
        }

        public final void logPlayerScreen(PlayerSummary item) {
            String screenName = "達人內頁_" + item.getName();
            tracker.logScreenView(screenName, screenName, "player", null);
        }
    }

    public static final class StoreEvents extends AnalyticsEvents {
        public static final StoreEvents INSTANCE = new StoreEvents();

        public final void logStoreGuideFavorite(TrackItem item, NewsArticle article) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "店家內頁_店家報導_" + item.getId() + "_" + item.getTitle());
            bundle.putString("content_type", "article");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_FAVORITES, bundle);
        }

        public final void logStoreBack() {
            Bundle bundle = new Bundle();
            bundle.putString("label", "店家內頁_返回");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logStoreFansClick(NewsArticle article) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "店家內頁_" + article.getSid() + "_" + article.getTitle2() + "_粉絲專頁");
            // This also uses the "click" event name, unlike the other store clicks.
            tracker.logFirebaseEvent("click", bundle);
        }

        public final void logStoreFavorite(NewsArticle article) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "店家內頁_下方選單_" + article.getSid() + "_" + article.getTitle2() + "_" + article.getZone());
            bundle.putString("content_type", "store");
            bundle.putString("content_id", article.getSid());
            bundle.putString("content_title", article.getTitle2());
            bundle.putString("content_category", article.getZone());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_FAVORITES, bundle);
        }

        public final void logPopularStoreSelect(NewsArticle article) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "店家內頁_熱門店家_" + article.getSid() + "_" + article.getTitle2() + "_" + article.getZone());
            bundle.putString("content_type", "store");
            bundle.putString("content_id", article.getSid());
            bundle.putString("content_title", article.getTitle2());
            bundle.putString("content_category", article.getZone());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logStoreClick(String title, String sid, String elementName) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "店家內頁_" + title + "_" + sid + "_" + elementName);
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logStorePhotoClick() {
            Bundle bundle = new Bundle();
            bundle.putString("label", "店家內頁_看照片");
            tracker.logFirebaseEvent("click_element", bundle);
        }

        /**
         * The label identifies the store, while the content fields identify the selected article.
         */
        public final void logStoreGuideSelect(NewsArticle article, TrackItem item) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "店家內頁_店家報導_" + article.getSid() + "_" + article.getZone());
            bundle.putString("content_type", "article");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getTitle());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        public final void logStoreShare(NewsArticle article) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "分享_店家內頁_" + article.getSid() + "_" + article.getTitle2() + "_" + article.getZone());
            bundle.putString(FirebaseAnalytics.Param.METHOD, "copylink");
            bundle.putString("content_type", "store");
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SHARE, bundle);
        }

        public final void logStoreTagClick(String tag) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "店家內頁_店家報導_標籤_" + tag);
            tracker.logFirebaseEvent("click_element", bundle);
        }

        public final void logStoreMasterSelect(MapItem item, NewsArticle article) {
            Bundle bundle = new Bundle();
            bundle.putString("label", "店家內頁_" + article.getSid() + "_" + article.getTitle2() + "_" + item.getId() + "_"
                    + item.getName() + "_" + item.getCategory() + "_" + item.getSort());
            bundle.putString("content_type", "master");
            bundle.putString("content_id", item.getId());
            bundle.putString("content_title", item.getName());
            bundle.putString("content_category", item.getCategory());
            tracker.logFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

        /**
         * The same string is used as both the screen name and the screen class, and only
         * content_category is added to the params.
         */
        public final void logStoreScreen(NewsArticle article) {
            Bundle bundle = new Bundle();
            bundle.putString("content_category", article.getZone());
            tracker.logScreenView("店家內頁_" + article.getSid() + "_" + article.getZone() + "_" + article.getTitle2(),
                    "店家內頁_" + article.getSid() + "_" + article.getZone() + "_" + article.getTitle2(), "store", bundle);
        }
    }
}
