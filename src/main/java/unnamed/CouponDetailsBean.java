/*
 * Holds one coupon's detail response as parsed by Gson, with each field bound to the JSON key
 * named in its @SerializedName. Nested static classes hold the content, deadline, store, event,
 * notice, share, store-code and extra sections. Seven of the nested classes implement ListItem,
 * and each returns a different getViewType number (0, 2, 3, 4, 5, 6 or 10), so code holding
 * ListItem values can tell them apart by that number. Every class defines value equality and
 * hashing over its fields with Intrinsics.areEqual, which treats two nulls as equal, and a
 * toString in a Name(field=value) form. DeadLineBean alone adds logic: it formats receive dates,
 * which must be given through its setters before getDeadLineText is called.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * No constructor or accessors are declared here, so the top-level fields are filled only through
 * Gson's reflection. In this class they are read only by equals, hashCode and toString.
 */
public final class CouponDetailsBean {

    /**
     * A key missing from the JSON leaves its field null, as Gson does not assign absent keys.
     * Every equals and hashCode below accepts null fields, counting null as equal to null and as 0
     * in the hash.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("coupon_main_tag")
    private String couponMainTag;

    @SerializedName("coupon_title")
    private String couponTitle;

    @SerializedName("coupon_img")
    private String couponImg;

    @SerializedName("coupon_type")
    private String couponType;

    /**
     * Each section object is null when its key is absent. Intrinsics.areEqual calls the section's
     * own equals only when the left side is non-null, so two coupons that both lack a section
     * still compare equal.
     */
    @SerializedName("coupon_content")
    private CouponContentBean couponContentBean;

    @SerializedName("deadline")
    private DeadLineBean deadLineBean;

    @SerializedName("store_info")
    private StoreInfoBean storeInfoBean;

    @SerializedName("event_content")
    private EventContentBean eventContentBean;

    @SerializedName("notice")
    private NoticeBean noticeBean;

    @SerializedName("store_content")
    private StoreContentBean storeContentBean;

    /**
     * The share section reads its tag from a different key than couponMainTag above, so the two
     * tag values can differ for the same coupon.
     */
    @SerializedName("share_content")
    private ShareContent shareContent;

    @SerializedName("receive_type")
    private String receiveType;

    @SerializedName("store_code")
    private StoreCode storeCode;

    @SerializedName("extra")
    private Extra extra;

    /**
     * Plain value holder with no accessors. Its fields are set by Gson reflection and read in this
     * class only by equals, hashCode and toString.
     */
    public final static class ShareContent {
        @SerializedName("url")
        private String url;
        @SerializedName("wording")
        private String wording;
        @SerializedName("location")
        private String location;
        /**
         * The key is tag3, not coupon_main_tag as on the outer class, despite the shared field
         * name.
         */
        @SerializedName("tag3")
        private String couponMainTag;
        @SerializedName("store_kind")
        private String storeKind;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // An instanceof check also returns false for a null argument, so no separate null test
            // is needed.
            if (!(o instanceof ShareContent)) return false;

            ShareContent that = (ShareContent) o;

            // Fields are compared in declaration order, and the method returns at the first
            // mismatch.
            if (!Intrinsics.areEqual(url, that.url)) return false;
            if (!Intrinsics.areEqual(wording, that.wording)) return false;
            if (!Intrinsics.areEqual(location, that.location)) return false;
            if (!Intrinsics.areEqual(couponMainTag, that.couponMainTag))
                return false;
            return Intrinsics.areEqual(storeKind, that.storeKind);
        }

        @Override
        public int hashCode() {
            // Uses the usual multiply-by-31 fold, with null counting as 0. For example, url "a"
            // with all other fields null gives 97, then 3007, 93217, 2889727 and finally 89581537.
            // Larger values wrap around through int overflow.
            int result = url != null ? url.hashCode() : 0;
            result = 31 * result + (wording != null ? wording.hashCode() : 0);
            result = 31 * result + (location != null ? location.hashCode() : 0);
            result = 31 * result + (couponMainTag != null ? couponMainTag.hashCode() : 0);
            result = 31 * result + (storeKind != null ? storeKind.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ShareContent(url=" + url + ", wording=" + wording + ", location=" + location + ", couponMainTag=" + couponMainTag + ", storeKind=" + storeKind + ')';
        }
    }


    /**
     * Deadline section whose title and two expiration texts come from JSON. The two receive dates
     * carry no key annotation and are set through setReceiveDateStart and setReceiveDateEnd.
     */
    public final static class DeadLineBean implements ListItem {

        @SerializedName("title")
        private final String title;

        @SerializedName("receive_expiration")
        private final String receiveExpiration;

        @SerializedName("redeem_expiration")
        private final String redeemExpiration;

        /**
         * Holds epoch seconds as text, parsed with Long.parseLong in getDeadLineText. While the
         * field is null, it is read as "0".
         */
        private String receiveDateStart;

        private String receiveDateEnd;

        public DeadLineBean(String title,
                            String receiveExpiration,
                            String redeemExpiration) {
            this.title = title;
            this.receiveExpiration = receiveExpiration;
            this.redeemExpiration = redeemExpiration;
        }

        /**
         * Fixed at 3. The other ListItem beans in this file return 0, 2, 4, 5, 6 and 10, so each type
         * has its own value.
         */
        @Override
        public int getViewType() {
            return 3;
        }

        // Formats the receive period from the epoch-second dates; falls back to the receive expiration text on failure.
        public final String getDeadLineText() {
            Object result;
            // A new formatter is created on each call, so no SimpleDateFormat instance, which is
            // not thread-safe, is shared between calls. Locale.TAIWAN sets only the locale. The
            // time zone is the device default, and this all-numeric pattern prints the same digits
            // in any locale.
            DateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN);
            try {
                // A null date becomes "0", which is the epoch in the default time zone, rather
                // than a failure. Only text that parseLong rejects, such as "" or "abc", throws
                // and triggers the fallback. Seconds are scaled to milliseconds for Date, for
                // example "1500" becomes 1,500,000 ms. Both ends are formatted the same way and
                // joined with " ~ ".
                result = (
                        "領取期間：" + format.format(new Date(Long.parseLong(this.receiveDateStart != null ? this.receiveDateStart : "0") * 1000L)) + " ~ " + format.format(new Date(Long.parseLong(this.receiveDateEnd != null ? this.receiveDateEnd : "0") * 1000L)));
            } catch (Throwable t) {
                // The failure itself is kept, so the check below falls back to the expiration.
                result = t;
            }
            Object outcome = result;
            // The fallback text is built on every call, even when the formatted period is
            // returned. A null receiveExpiration is appended as the four letters "null".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("領取截止日：");
            stringBuilder.append(this.receiveExpiration);
            // The cast holds because outcome is either the concatenated String or the caught
            // Throwable, and a Throwable is replaced by the fallback text.
            return (String) (outcome instanceof Throwable ? stringBuilder.toString() : outcome);
        }

        public final String getRedeemExpiration() {
            return this.redeemExpiration;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setReceiveDateEnd(String receiveDateEnd) {
            this.receiveDateEnd = receiveDateEnd;
        }

        /**
         * Covers only the three JSON fields. Two beans with different receive dates but the same
         * texts are equal and hash alike, yet their getDeadLineText results can differ.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DeadLineBean)) return false;

            DeadLineBean that = (DeadLineBean) o;

            if (!Intrinsics.areEqual(title, that.title)) return false;
            if (!Intrinsics.areEqual(receiveExpiration, that.receiveExpiration)) return false;
            return Intrinsics.areEqual(redeemExpiration, that.redeemExpiration);
        }

        /**
         * Changing the start date alters neither equals, hashCode nor toString, so the bean can be
         * updated while it sits in a hashed collection without changing its hash.
         */
        public final void setReceiveDateStart(String receiveDateStart) {
            this.receiveDateStart = receiveDateStart;
        }

        @Override
        public int hashCode() {
            // Folds title, receiveExpiration and redeemExpiration with the 31 multiplier. Title
            // "a" with both expirations null gives 97, then 3007, then 93217.
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (receiveExpiration != null ? receiveExpiration.hashCode() : 0);
            result = 31 * result + (redeemExpiration != null ? redeemExpiration.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Omits the receive dates, so a logged DeadLineBean does not show what getDeadLineText
            // would format.
            return "DeadLineBean(title=" + title + ", receiveExpiration=" + receiveExpiration + ", redeemExpiration=" + redeemExpiration + ')';
        }
    }

    /**
     * Notice section of a title and a description, both taken from JSON and both fixed after
     * construction.
     */
    public final static class NoticeBean implements ListItem{

        @SerializedName("title")
        private final String title;

        @SerializedName("description")
        private final String description;

        public NoticeBean(String title,
                          String description) {
            this.title = title;
            this.description = description;
        }

        @Override
        public int getViewType() {
            return 5;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NoticeBean)) return false;

            NoticeBean that = (NoticeBean) o;

            if (!Intrinsics.areEqual(title, that.title)) return false;
            // Equal only when both title and description match under null-safe comparison.
            return Intrinsics.areEqual(description, that.description);
        }

        @Override
        public int hashCode() {
            // With title null and description "a", the result is 31*0 + 97 = 97.
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (description != null ? description.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "NoticeBean(title=" + title + ", description=" + description + ')';
        }
    }

    /**
     * Holds a title and a hint from JSON. With no accessors, its fields are read in this class
     * only by equals, hashCode and toString.
     */
    public final static class StoreCode{
        @SerializedName("title")
        private String title;
        @SerializedName("hint")
        private String hint;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StoreCode)) return false;

            StoreCode storeCode = (StoreCode) o;

            if (!Intrinsics.areEqual(title, storeCode.title)) return false;
            return Intrinsics.areEqual(hint, storeCode.hint);
        }

        @Override
        public int hashCode() {
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (hint != null ? hint.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "StoreCode(title=" + title + ", hint=" + hint + ')';
        }
    }

    /**
     * Maps the keys store, date_start, date_end and city to differently named fields. The dates
     * stay raw strings and are never parsed in this class, unlike DeadLineBean's receive dates.
     */
    public final static class Extra{
        @SerializedName("store")
        private String storeName;
        @SerializedName("date_start")
        private String startDate;
        @SerializedName("date_end")
        private String endDate;
        @SerializedName("city")
        private String city;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Extra)) return false;

            Extra extra = (Extra) o;

            if (!Intrinsics.areEqual(storeName, extra.storeName)) return false;
            if (!Intrinsics.areEqual(startDate, extra.startDate)) return false;
            if (!Intrinsics.areEqual(endDate, extra.endDate)) return false;
            return Intrinsics.areEqual(city, extra.city);
        }

        @Override
        public int hashCode() {
            int result = storeName != null ? storeName.hashCode() : 0;
            result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
            result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
            result = 31 * result + (city != null ? city.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Extra(storeName=" + storeName + ", startDate=" + startDate + ", endDate=" + endDate + ", city=" + city + ')';
        }
    }

    /**
     * Event section holding a title and a description, built the same way as NoticeBean but
     * returning view type 4.
     */
    public final static class EventContentBean implements ListItem{

        @SerializedName("title")
        private final String title;

        @SerializedName("description")
        private final String description;

        public EventContentBean(String title,
                                String description) {
            this.title = title;
            this.description = description;
        }

        @Override
        public int getViewType() {
            return 4;
        }

        public final String getDescription() {
            return description;
        }

        public final String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof EventContentBean)) return false;

            EventContentBean that = (EventContentBean) o;

            if (!Intrinsics.areEqual(title, that.title)) return false;
            return Intrinsics.areEqual(description, that.description);
        }

        @Override
        public int hashCode() {
            // A null title contributes 0, so a bean with only description "b" hashes to 98.
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (description != null ? description.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "EventContentBean(title=" + title + ", description=" + description + ')';
        }
    }

    /**
     * Store-content section holding a nested ArticleBean read from the key article, plus an API
     * URL, two category names and a store id. Getters exist only for title, article and apiUrl, so
     * categoryName, categoryNameEn and storeId are read in this class only by equals, hashCode and
     * toString.
     */
    public final static class StoreContentBean implements ListItem{

        @SerializedName("title")
        private final String title;

        @SerializedName("article")
        private final ArticleBean articlesBean;

        @SerializedName("api_url")
        private final String apiUrl;

        @SerializedName("category_name")
        private final String categoryName;

        @SerializedName("category_name_en")
        private final String categoryNameEn;

        @SerializedName("store_id")
        private final String storeId;

        public StoreContentBean(String title,
                                ArticleBean articlesBean,
                                String apiUrl,
                                String categoryName,
                                String categoryNameEn,
                                String storeId) {
            this.title = title;
            this.articlesBean = articlesBean;
            this.apiUrl = apiUrl;
            this.categoryName = categoryName;
            this.categoryNameEn = categoryNameEn;
            this.storeId = storeId;
        }

        @Override
        public int getViewType() {
            return 6;
        }

        public final String getApiUrl() {
            return this.apiUrl;
        }

        public final ArticleBean getArticlesBean() {
            return this.articlesBean;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StoreContentBean)) return false;

            StoreContentBean that = (StoreContentBean) o;

            if (!Intrinsics.areEqual(title, that.title)) return false;
            // The nested article is compared through ArticleBean.equals, so a change in any
            // article field makes two store sections unequal.
            if (!Intrinsics.areEqual(articlesBean, that.articlesBean))
                return false;
            if (!Intrinsics.areEqual(apiUrl, that.apiUrl)) return false;
            if (!Intrinsics.areEqual(categoryName, that.categoryName))
                return false;
            if (!Intrinsics.areEqual(categoryNameEn, that.categoryNameEn))
                return false;
            return Intrinsics.areEqual(storeId, that.storeId);
        }

        @Override
        public int hashCode() {
            int result = title != null ? title.hashCode() : 0;
            // The article's own hash is folded in second, keeping hashCode consistent with equals,
            // which also compares the article.
            result = 31 * result + (articlesBean != null ? articlesBean.hashCode() : 0);
            result = 31 * result + (apiUrl != null ? apiUrl.hashCode() : 0);
            result = 31 * result + (categoryName != null ? categoryName.hashCode() : 0);
            result = 31 * result + (categoryNameEn != null ? categoryNameEn.hashCode() : 0);
            result = 31 * result + (storeId != null ? storeId.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "StoreContentBean(title=" + title + ", articlesBean=" + articlesBean + ", apiUrl=" + apiUrl + ", categoryName=" + categoryName + ", categoryNameEn=" + categoryNameEn + ", storeId=" + storeId + ')';
        }

        /**
         * A plain value nested in StoreContentBean that is not itself a ListItem. Its category is
         * read in this class only by equals, hashCode and toString, as no getter is declared for
         * it.
         */
        public static final class ArticleBean {

            @SerializedName("article_title")
            private final String title;

            @SerializedName("article_img")
            private final String img;

            @SerializedName("article_id")
            private final String id;

            @SerializedName("article_category")
            private final String category;

            public ArticleBean(String title,
                               String img,
                               String id,
                               String category) {
                this.title = title;
                this.img = img;
                this.id = id;
                this.category = category;
            }

            public final String getId() {
                return this.id;
            }

            public final String getImg() {
                return this.img;
            }

            public final String getTitle() {
                return this.title;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof ArticleBean)) return false;

                ArticleBean that = (ArticleBean) o;

                // All four fields, including category, must match for two articles to be equal.
                if (!Intrinsics.areEqual(title, that.title)) return false;
                if (!Intrinsics.areEqual(img, that.img)) return false;
                if (!Intrinsics.areEqual(id, that.id)) return false;
                return Intrinsics.areEqual(category, that.category);
            }

            @Override
            public int hashCode() {
                int result = title != null ? title.hashCode() : 0;
                result = 31 * result + (img != null ? img.hashCode() : 0);
                result = 31 * result + (id != null ? id.hashCode() : 0);
                result = 31 * result + (category != null ? category.hashCode() : 0);
                return result;
            }

            @Override
            public String toString() {
                return "ArticleBean(title=" + title + ", img=" + img + ", id=" + id + ", category=" + category + ')';
            }
        }
    }

    public final static class CouponTitleBean implements ListItem{
        private final String title;

        public CouponTitleBean(String title) {
            this.title = title;
        }

        @Override
        public int getViewType() {
            return 0;
        }

        public final String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CouponTitleBean)) return false;

            CouponTitleBean that = (CouponTitleBean) o;

            return Intrinsics.areEqual(title, that.title);
        }

        @Override
        public int hashCode() {
            // With a single field, the hash is the title's own hash, or 0 for null, with no 31
            // fold.
            return title != null ? title.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "CouponTitleBean(title=" + title + ')';
        }
    }

    /**
     * Coupon content section. The title and content_title keys are kept as separate fields, next
     * to an image and a description.
     */
    public final static class CouponContentBean implements ListItem{

        @SerializedName("img")
        private final String img;

        @SerializedName("title")
        private final String title;

        @SerializedName("content_title")
        private final String contentTitle;

        @SerializedName("description")
        private final String description;

        public CouponContentBean(String img,
                                 String title,
                                 String contentTitle,
                                 String description) {
            this.img = img;
            this.title = title;
            this.contentTitle = contentTitle;
            this.description = description;
        }

        @Override
        public int getViewType() {
            return 2;
        }

        public final String getContentTitle() {
            return contentTitle;
        }

        public final String getDescription() {
            return description;
        }

        public final String getImg() {
            return img;
        }

        public final String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CouponContentBean)) return false;

            CouponContentBean that = (CouponContentBean) o;

            // All four fields take part, in the order img, title, contentTitle, description, and
            // the method stops at the first mismatch.
            if (!Intrinsics.areEqual(img, that.img)) return false;
            if (!Intrinsics.areEqual(title, that.title)) return false;
            if (!Intrinsics.areEqual(contentTitle, that.contentTitle))
                return false;
            return Intrinsics.areEqual(description, that.description);
        }

        @Override
        public int hashCode() {
            int result = img != null ? img.hashCode() : 0;
            result = 31 * result + (title != null ? title.hashCode() : 0);
            result = 31 * result + (contentTitle != null ? contentTitle.hashCode() : 0);
            result = 31 * result + (description != null ? description.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "CouponContentBean(img=" + img + ", title=" + title + ", contentTitle=" + contentTitle + ", description=" + description + ')';
        }
    }

    /**
     * Store information section. It maps the keys store_name, store_address, store_tel,
     * store_time, redeem_store and is_independent to differently named fields.
     */
    public final static class StoreInfoBean implements ListItem{

        @SerializedName("store_name")
        private final String name;

        @SerializedName("store_address")
        private final String address;

        @SerializedName("store_tel")
        private final String telNumber;

        @SerializedName("store_time")
        private final String businessHours;

        @SerializedName("redeem_store")
        private final String info;

        /**
         * Stored as a Boolean object, so besides true and false it is null when the key is absent.
         * A caller that unboxes getIsIndependent must handle null first.
         */
        @SerializedName("is_independent")
        private final Boolean isIndependent;

        public StoreInfoBean(String name,
                             String address,
                             String telNumber,
                             String businessHours,
                             String info,
                             Boolean isIndependent) {
            this.name = name;
            this.address = address;
            this.telNumber = telNumber;
            this.businessHours = businessHours;
            this.info = info;
            this.isIndependent = isIndependent;
        }

        @Override
        public int getViewType() {
            return 10;
        }

        public final String getAddress() {
            return address;
        }

        public final String getBusinessHours() {
            return businessHours;
        }

        public final String getInfo() {
            return info;
        }

        public final String getName() {
            return name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StoreInfoBean)) return false;

            StoreInfoBean that = (StoreInfoBean) o;

            if (!Intrinsics.areEqual(name, that.name)) return false;
            if (!Intrinsics.areEqual(address, that.address)) return false;
            if (!Intrinsics.areEqual(telNumber, that.telNumber)) return false;
            if (!Intrinsics.areEqual(businessHours, that.businessHours))
                return false;
            if (!Intrinsics.areEqual(info, that.info)) return false;
            // isIndependent is compared as an object, so null equals only null, and Boolean.TRUE
            // never equals null.
            return Intrinsics.areEqual(isIndependent, that.isIndependent);
        }

        public final String getTelNumber() {
            return telNumber;
        }

        public final Boolean getIsIndependent() {
            return isIndependent;
        }

        @Override
        public int hashCode() {
            int result = name != null ? name.hashCode() : 0;
            result = 31 * result + (address != null ? address.hashCode() : 0);
            result = 31 * result + (telNumber != null ? telNumber.hashCode() : 0);
            result = 31 * result + (businessHours != null ? businessHours.hashCode() : 0);
            result = 31 * result + (info != null ? info.hashCode() : 0);
            // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0, so the
            // three states hash differently.
            result = 31 * result + (isIndependent != null ? isIndependent.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "StoreInfoBean(name=" + name + ", address=" + address + ", telNumber=" + telNumber + ", businessHours=" + businessHours + ", info=" + info + ", isIndependent=" + isIndependent + ')';
        }
    }

    /**
     * Compares all fifteen fields and uses each section's own equals. Because DeadLineBean ignores
     * its receive dates, those dates do not affect this result either.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CouponDetailsBean)) return false;

        CouponDetailsBean that = (CouponDetailsBean) o;

        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(couponMainTag, that.couponMainTag))
            return false;
        if (!Intrinsics.areEqual(couponTitle, that.couponTitle)) return false;
        if (!Intrinsics.areEqual(couponImg, that.couponImg)) return false;
        if (!Intrinsics.areEqual(couponType, that.couponType)) return false;
        if (!Intrinsics.areEqual(couponContentBean, that.couponContentBean))
            return false;
        if (!Intrinsics.areEqual(deadLineBean, that.deadLineBean)) return false;
        if (!Intrinsics.areEqual(storeInfoBean, that.storeInfoBean))
            return false;
        if (!Intrinsics.areEqual(eventContentBean, that.eventContentBean))
            return false;
        if (!Intrinsics.areEqual(noticeBean, that.noticeBean)) return false;
        if (!Intrinsics.areEqual(storeContentBean, that.storeContentBean))
            return false;
        if (!Intrinsics.areEqual(shareContent, that.shareContent)) return false;
        if (!Intrinsics.areEqual(receiveType, that.receiveType)) return false;
        if (!Intrinsics.areEqual(storeCode, that.storeCode)) return false;
        return Intrinsics.areEqual(extra, that.extra);
    }

    @Override
    public int hashCode() {
        // Folds the same fifteen fields as equals, in the same order, so equal coupons hash alike.
        // A coupon with every field null hashes to 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (couponMainTag != null ? couponMainTag.hashCode() : 0);
        result = 31 * result + (couponTitle != null ? couponTitle.hashCode() : 0);
        result = 31 * result + (couponImg != null ? couponImg.hashCode() : 0);
        result = 31 * result + (couponType != null ? couponType.hashCode() : 0);
        result = 31 * result + (couponContentBean != null ? couponContentBean.hashCode() : 0);
        result = 31 * result + (deadLineBean != null ? deadLineBean.hashCode() : 0);
        result = 31 * result + (storeInfoBean != null ? storeInfoBean.hashCode() : 0);
        result = 31 * result + (eventContentBean != null ? eventContentBean.hashCode() : 0);
        result = 31 * result + (noticeBean != null ? noticeBean.hashCode() : 0);
        result = 31 * result + (storeContentBean != null ? storeContentBean.hashCode() : 0);
        result = 31 * result + (shareContent != null ? shareContent.hashCode() : 0);
        result = 31 * result + (receiveType != null ? receiveType.hashCode() : 0);
        result = 31 * result + (storeCode != null ? storeCode.hashCode() : 0);
        result = 31 * result + (extra != null ? extra.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Nested sections print through their own toString, so the output nests Name(field=value)
        // forms, and a missing section prints as "null".
        return "CouponDetailsBean(id=" + id + ", couponMainTag=" + couponMainTag + ", couponTitle=" + couponTitle + ", couponImg=" + couponImg + ", couponType=" + couponType + ", couponContentBean=" + couponContentBean + ", deadLineBean=" + deadLineBean + ", storeInfoBean=" + storeInfoBean + ", eventContentBean=" + eventContentBean + ", noticeBean=" + noticeBean + ", storeContentBean=" + storeContentBean + ", shareContent=" + shareContent + ", receiveType=" + receiveType + ", storeCode=" + storeCode + ", extra=" + extra + ')';
    }
}
