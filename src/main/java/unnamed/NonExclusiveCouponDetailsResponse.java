/*
 * Immutable value type for a response whose JSON keys include coupon_type, store and
 * related_article: fourteen nullable fields, three of them the nested value types ShareContent,
 * Store and RelatedArticle, each bound to a key through Gson's @SerializedName. Each class follows
 * one pattern: a full constructor stores the arguments as given, a mask constructor nulls chosen
 * arguments, and a no-argument constructor nulls all of them. equals, hashCode and toString walk
 * the fields in constructor order, and the outer class defers to the nested classes' own methods.
 * A change to a nested type's fields therefore alters the outer results too.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NonExclusiveCouponDetailsResponse {

    @SerializedName("availability")
    private final String availability;

    @SerializedName("category_key")
    private final String categoryKey;

    @SerializedName("category_name")
    private final String categoryName;

    @SerializedName("coupon_content")
    private final String couponContent;

    @SerializedName("coupon_type")
    private final String couponType;

    @SerializedName("date_end")
    private final String dateEnd;

    @SerializedName("date_start")
    private final String dateStart;

    @SerializedName("id")
    private final String id;

    @SerializedName("location")
    private final String location;

    @SerializedName("main_title")
    private final String mainTitle;

    /**
     * Nested objects use the same key binding; a null reference here is handled by the outer
     * equals, hashCode and toString.
     */
    @SerializedName("related_article")
    private final RelatedArticle relatedArticle;

    @SerializedName("share_content")
    private final ShareContent shareContent;

    @SerializedName("store")
    private final Store store;

    @SerializedName("title")
    private final String title;

    /**
     * Stores each argument as given with no null or format checks; dateStart and dateEnd stay raw
     * strings and are never parsed into dates. The parameter order, couponType first, differs from
     * the field declaration order, and the mask constructor's bit positions follow this parameter
     * order.
     */
    public NonExclusiveCouponDetailsResponse(String couponType, String id, String mainTitle, String title, String location, String couponContent, String dateStart, String dateEnd, String categoryKey, String categoryName, String availability, ShareContent shareContent, Store store, RelatedArticle relatedArticle) {
        this.couponType = couponType;
        this.id = id;
        this.mainTitle = mainTitle;
        this.title = title;
        this.location = location;
        this.couponContent = couponContent;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.categoryKey = categoryKey;
        this.categoryName = categoryName;
        this.availability = availability;
        this.shareContent = shareContent;
        this.store = store;
        this.relatedArticle = relatedArticle;
    }

    /**
     * Pair of nullable url and wording strings, compared and hashed by value.
     */
    public static final class ShareContent {

        @SerializedName("url")
        private final String url;

        @SerializedName("wording")
        private final String wording;

        public ShareContent(String url, String wording) {
            this.url = url;
            this.wording = wording;
        }

        public final String getUrl() {
            return this.url;
        }

        public final String getWording() {
            return this.wording;
        }

        /**
         * The same reference gives true. Null or any non-ShareContent gives false. Otherwise both
         * fields must match through Intrinsics.areEqual.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof ShareContent)) {
                    return false;
                }
                ShareContent shareContent = (ShareContent) other;
                if (!Intrinsics.areEqual(this.url, shareContent.url) || !Intrinsics.areEqual(this.wording, shareContent.wording)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            String url = this.url;
            int wordingHash = 0;
            // Standard 31-multiplier hash with null counted as 0: url null and wording "a" give 0
            // * 31 + 97 = 97.
            int result = (url != null ? url.hashCode() : 0) * 31;
            String wording = this.wording;
            if (wording != null) {
                wordingHash = wording.hashCode();
            }
            return result + wordingHash;
        }

        @Override
        public String toString() {
            return "ShareContent(url=" + this.url + ", wording=" + this.wording + ")";
        }

        public ShareContent(String url, String wording, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 of i nulls url and bit 2 nulls wording, whatever was passed; with i = 2, ("u",
            // "w") becomes ShareContent("u", null).
            this((i & 1) != 0 ? null : url, (i & 2) != 0 ? null : wording);
        }

        public ShareContent() {
            // Mask 3 sets both bits, so both fields end up null.
            this(null, null, 3, null);
        }
    }

    /**
     * Nullable id and name pair with the same value semantics as ShareContent.
     */
    public static final class Store {

        @SerializedName("id")
        private final String id;

        @SerializedName("name")
        private final String name;

        public Store(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            // Same rule as ShareContent.equals, over id then name; a Store never equals a
            // ShareContent even when the strings are identical, because the instanceof test fails
            // first.
            if (this != other) {
                if (!(other instanceof Store)) {
                    return false;
                }
                Store store = (Store) other;
                if (!Intrinsics.areEqual(this.id, store.id) || !Intrinsics.areEqual(this.name, store.name)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            int nameHash = 0;
            // id "a" with a null name hashes to 97 * 31 + 0 = 3007, while the swapped pair hashes
            // to 0 * 31 + 97 = 97, so field order matters.
            int result = (id != null ? id.hashCode() : 0) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            return result + nameHash;
        }

        @Override
        public String toString() {
            return "Store(id=" + this.id + ", name=" + this.name + ")";
        }

        public Store(String id, String name, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 nulls id and bit 2 nulls name; the no-argument constructor below passes 3 to
            // null both.
            this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : name);
        }

        public Store() {
            this(null, null, 3, null);
        }
    }

    /**
     * Six nullable strings read from the keys api_url, category, category_en, id, image and title.
     */
    public static final class RelatedArticle {

        @SerializedName("api_url")
        private final String apiUrl;

        @SerializedName("category")
        private final String category;

        @SerializedName("category_en")
        private final String categoryEn;

        @SerializedName("id")
        private final String id;

        @SerializedName("image")
        private final String image;

        @SerializedName("title")
        private final String title;

        /**
         * Constructor order is id, title, apiUrl, image, category, categoryEn, which is also the
         * order used by equals, hashCode, toString and the mask bits.
         */
        public RelatedArticle(String id, String title, String apiUrl, String image, String category, String categoryEn) {
            this.id = id;
            this.title = title;
            this.apiUrl = apiUrl;
            this.image = image;
            this.category = category;
            this.categoryEn = categoryEn;
        }

        public final String getApiUrl() {
            return this.apiUrl;
        }

        public final String getCategory() {
            return this.category;
        }

        public final String getCategoryEn() {
            return this.categoryEn;
        }

        public final String getId() {
            return this.id;
        }

        public final String getImage() {
            return this.image;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof RelatedArticle)) {
                    return false;
                }
                RelatedArticle relatedArticle = (RelatedArticle) other;
                // Fields are compared in constructor order and the chain stops at the first
                // mismatch; Intrinsics.areEqual treats two nulls as equal and otherwise calls
                // equals.
                if (!Intrinsics.areEqual(this.id, relatedArticle.id) || !Intrinsics.areEqual(this.title, relatedArticle.title) || !Intrinsics.areEqual(this.apiUrl, relatedArticle.apiUrl) || !Intrinsics.areEqual(this.image, relatedArticle.image) || !Intrinsics.areEqual(this.category, relatedArticle.category) || !Intrinsics.areEqual(this.categoryEn, relatedArticle.categoryEn)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            int categoryEnHash = 0;
            // Each step adds the next field's hash, with 0 for null, then multiplies by 31, and
            // the last field is added without a multiply. With only id = "a" set, the result is 97
            // * 31^5, which already exceeds the int range and wraps as Java int arithmetic does.
            int result = (id != null ? id.hashCode() : 0) * 31;
            String title = this.title;
            result = (result + (title != null ? title.hashCode() : 0)) * 31;
            String apiUrl = this.apiUrl;
            result = (result + (apiUrl != null ? apiUrl.hashCode() : 0)) * 31;
            String image = this.image;
            result = (result + (image != null ? image.hashCode() : 0)) * 31;
            String category = this.category;
            result = (result + (category != null ? category.hashCode() : 0)) * 31;
            String categoryEn = this.categoryEn;
            if (categoryEn != null) {
                categoryEnHash = categoryEn.hashCode();
            }
            return result + categoryEnHash;
        }

        @Override
        public String toString() {
            return "RelatedArticle(id=" + this.id + ", title=" + this.title + ", apiUrl=" + this.apiUrl + ", image=" + this.image + ", category=" + this.category + ", categoryEn=" + this.categoryEn + ")";
        }

        public RelatedArticle(String id, String title, String apiUrl, String image, String category, String categoryEn, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bits 1, 2, 4, 8, 16 and 32 null id, title, apiUrl, image, category and categoryEn in
            // that order; for example, i = 5 nulls id and apiUrl.
            this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : title, (i & 4) != 0 ? null : apiUrl, (i & 8) != 0 ? null : image, (i & 16) != 0 ? null : category, (i & 32) != 0 ? null : categoryEn);
        }

        public RelatedArticle() {
            // 63 = 2^6 - 1 sets all six bits.
            this(null, null, null, null, null, null, 63, null);
        }
    }

    /**
     * Each getter below returns the stored field unchanged, null included, so callers must
     * null-check every value, the nested objects too.
     */
    public final String getAvailability() {
        return this.availability;
    }

    public final String getCategoryKey() {
        return this.categoryKey;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getCouponContent() {
        return this.couponContent;
    }

    public final String getDateEnd() {
        return this.dateEnd;
    }

    public final String getDateStart() {
        return this.dateStart;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getMainTitle() {
        return this.mainTitle;
    }

    public final RelatedArticle getRelatedArticle() {
        return this.relatedArticle;
    }

    public final ShareContent getShareContent() {
        return this.shareContent;
    }

    public final Store getStore() {
        return this.store;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise all fourteen fields are compared in
        // constructor order, the nested ones through their own equals, so two responses holding
        // separate but equal Store objects still match.
        if (this != other) {
            if (!(other instanceof NonExclusiveCouponDetailsResponse)) {
                return false;
            }
            NonExclusiveCouponDetailsResponse nonExclusiveCouponDetailsResponse = (NonExclusiveCouponDetailsResponse) other;
            if (!Intrinsics.areEqual(this.couponType, nonExclusiveCouponDetailsResponse.couponType) || !Intrinsics.areEqual(this.id, nonExclusiveCouponDetailsResponse.id) || !Intrinsics.areEqual(this.mainTitle, nonExclusiveCouponDetailsResponse.mainTitle) || !Intrinsics.areEqual(this.title, nonExclusiveCouponDetailsResponse.title) || !Intrinsics.areEqual(this.location, nonExclusiveCouponDetailsResponse.location) || !Intrinsics.areEqual(this.couponContent, nonExclusiveCouponDetailsResponse.couponContent) || !Intrinsics.areEqual(this.dateStart, nonExclusiveCouponDetailsResponse.dateStart) || !Intrinsics.areEqual(this.dateEnd, nonExclusiveCouponDetailsResponse.dateEnd) || !Intrinsics.areEqual(this.categoryKey, nonExclusiveCouponDetailsResponse.categoryKey) || !Intrinsics.areEqual(this.categoryName, nonExclusiveCouponDetailsResponse.categoryName) || !Intrinsics.areEqual(this.availability, nonExclusiveCouponDetailsResponse.availability) || !Intrinsics.areEqual(this.shareContent, nonExclusiveCouponDetailsResponse.shareContent) || !Intrinsics.areEqual(this.store, nonExclusiveCouponDetailsResponse.store) || !Intrinsics.areEqual(this.relatedArticle, nonExclusiveCouponDetailsResponse.relatedArticle)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fourteen fields in constructor order, couponType first, not in declaration
        // order; nested objects contribute their own hashCode, which keeps this consistent with
        // equals. Reordering or adding a field changes every hash.
        String couponType = this.couponType;
        int relatedArticleHash = 0;
        int result = (couponType != null ? couponType.hashCode() : 0) * 31;
        String id = this.id;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        String mainTitle = this.mainTitle;
        result = (result + (mainTitle != null ? mainTitle.hashCode() : 0)) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String location = this.location;
        result = (result + (location != null ? location.hashCode() : 0)) * 31;
        String couponContent = this.couponContent;
        result = (result + (couponContent != null ? couponContent.hashCode() : 0)) * 31;
        String dateStart = this.dateStart;
        result = (result + (dateStart != null ? dateStart.hashCode() : 0)) * 31;
        String dateEnd = this.dateEnd;
        result = (result + (dateEnd != null ? dateEnd.hashCode() : 0)) * 31;
        String categoryKey = this.categoryKey;
        result = (result + (categoryKey != null ? categoryKey.hashCode() : 0)) * 31;
        String categoryName = this.categoryName;
        result = (result + (categoryName != null ? categoryName.hashCode() : 0)) * 31;
        String availability = this.availability;
        result = (result + (availability != null ? availability.hashCode() : 0)) * 31;
        ShareContent shareContent = this.shareContent;
        result = (result + (shareContent != null ? shareContent.hashCode() : 0)) * 31;
        Store store = this.store;
        result = (result + (store != null ? store.hashCode() : 0)) * 31;
        RelatedArticle relatedArticle = this.relatedArticle;
        if (relatedArticle != null) {
            relatedArticleHash = relatedArticle.hashCode();
        }
        return result + relatedArticleHash;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString, for example
        // shareContent=ShareContent(url=null, wording=null), and a null reference prints as null.
        return "NonExclusiveCouponDetailsResponse(couponType=" + this.couponType + ", id=" + this.id + ", mainTitle=" + this.mainTitle + ", title=" + this.title + ", location=" + this.location + ", couponContent=" + this.couponContent + ", dateStart=" + this.dateStart + ", dateEnd=" + this.dateEnd + ", categoryKey=" + this.categoryKey + ", categoryName=" + this.categoryName + ", availability=" + this.availability + ", shareContent=" + this.shareContent + ", store=" + this.store + ", relatedArticle=" + this.relatedArticle + ")";
    }

    public NonExclusiveCouponDetailsResponse(String couponType, String id, String mainTitle, String title, String location, String couponContent, String dateStart, String dateEnd, String categoryKey, String categoryName, String availability, ShareContent shareContent, Store store, RelatedArticle relatedArticle, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4 and so on up to 8192 each null the matching constructor argument, from
        // couponType to relatedArticle; for example, i = 3 nulls couponType and id and keeps the
        // rest.
        this((i & 1) != 0 ? null : couponType, (i & 2) != 0 ? null : id, (i & 4) != 0 ? null : mainTitle, (i & 8) != 0 ? null : title, (i & 16) != 0 ? null : location, (i & 32) != 0 ? null : couponContent, (i & 64) != 0 ? null : dateStart, (i & 128) != 0 ? null : dateEnd, (i & 256) != 0 ? null : categoryKey, (i & 512) != 0 ? null : categoryName, (i & 1024) != 0 ? null : availability, (i & 2048) != 0 ? null : shareContent, (i & 4096) != 0 ? null : store, (i & 8192) != 0 ? null : relatedArticle);
    }

    public NonExclusiveCouponDetailsResponse() {
        // 16383 = 2^14 - 1 sets all fourteen bits, so this builds an instance with every field
        // null.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (ShareContent) null, (Store) null, (RelatedArticle) null, 16383, (DefaultConstructorMarker) null);
    }
}
