/*
 * Immutable value holder for one coupon's details: thirteen nullable fields, including a nested
 * Store pair of id and name, set once by the constructor and exposed through getters. equals,
 * hashCode and toString each walk every field in declaration order, and Store supplies its own
 * versions of the three. Two models are therefore equal exactly when all thirteen fields match,
 * with stores compared by id and name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CouponCodeDetailsUiModel {
    private final String id;
    private final String mainTitle;
    private final String title;
    private final String image;
    private final String couponContent;
    private final String category;
    /**
     * Boxed Long, so a missing start or end time is null rather than zero, and nothing ties
     * dateStart to dateEnd.
     */
    private final Long dateStart;
    private final Long dateEnd;
    private final String location;
    private final String city;
    private final Store store;
    private final String serialId;
    private final String linkUrl;

    /**
     * Stores arguments as given with no null or range checks, so any field, including store, may
     * be null.
     */
    public CouponCodeDetailsUiModel(
        String id,
        String mainTitle,
        String title,
        String image,
        String couponContent,
        String category,
        Long dateStart,
        Long dateEnd,
        String location,
        String city,
        Store store,
        String serialId,
        String linkUrl
    ) {
        this.id = id;
        this.mainTitle = mainTitle;
        this.title = title;
        this.image = image;
        this.couponContent = couponContent;
        this.category = category;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.location = location;
        this.city = city;
        this.store = store;
        this.serialId = serialId;
        this.linkUrl = linkUrl;
    }

    public final String getCity() {
        return city;
    }

    public final String getCouponContent() {
        return couponContent;
    }

    public final Long getDateEnd() {
        return dateEnd;
    }

    public final Long getDateStart() {
        return dateStart;
    }

    public final String getId() {
        return id;
    }

    /**
     * Null-safe field-by-field comparison: Intrinsics.areEqual treats two nulls as equal and
     * otherwise calls equals, so dateStart compares by Long value and store by Store.equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also returns false for null, since instanceof is false for null.
        if (!(other instanceof CouponCodeDetailsUiModel)) {
            return false;
        }
        CouponCodeDetailsUiModel that = (CouponCodeDetailsUiModel) other;
        // Short-circuits at the first differing field, checked in declaration order.
        return Intrinsics.areEqual(id, that.id)
            && Intrinsics.areEqual(mainTitle, that.mainTitle)
            && Intrinsics.areEqual(title, that.title)
            && Intrinsics.areEqual(image, that.image)
            && Intrinsics.areEqual(couponContent, that.couponContent)
            && Intrinsics.areEqual(category, that.category)
            && Intrinsics.areEqual(dateStart, that.dateStart)
            && Intrinsics.areEqual(dateEnd, that.dateEnd)
            && Intrinsics.areEqual(location, that.location)
            && Intrinsics.areEqual(city, that.city)
            && Intrinsics.areEqual(store, that.store)
            && Intrinsics.areEqual(serialId, that.serialId)
            && Intrinsics.areEqual(linkUrl, that.linkUrl);
    }

    public final String getImage() {
        return image;
    }

    public final String getLinkUrl() {
        return linkUrl;
    }

    public final String getLocation() {
        return location;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold starting from id, where a null field contributes 0, so an
        // all-null model hashes to 0 and int overflow simply wraps. Equal models hash equally
        // because the same thirteen fields feed both methods.
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + (mainTitle == null ? 0 : mainTitle.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (image == null ? 0 : image.hashCode());
        result = result * 31 + (couponContent == null ? 0 : couponContent.hashCode());
        result = result * 31 + (category == null ? 0 : category.hashCode());
        result = result * 31 + (dateStart == null ? 0 : dateStart.hashCode());
        result = result * 31 + (dateEnd == null ? 0 : dateEnd.hashCode());
        result = result * 31 + (location == null ? 0 : location.hashCode());
        result = result * 31 + (city == null ? 0 : city.hashCode());
        result = result * 31 + (store == null ? 0 : store.hashCode());
        result = result * 31 + (serialId == null ? 0 : serialId.hashCode());
        result = result * 31 + (linkUrl == null ? 0 : linkUrl.hashCode());
        return result;
    }

    public final String getMainTitle() {
        return mainTitle;
    }

    public final String getSerialId() {
        return serialId;
    }

    public final Store getStore() {
        return store;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and the nested store prints via Store.toString,
        // giving e.g. store=Store(id=7, name=Shop).
        return "CouponCodeDetailsUiModel(id=" + id + ", mainTitle=" + mainTitle + ", title=" + title
            + ", image=" + image + ", couponContent=" + couponContent + ", category=" + category
            + ", dateStart=" + dateStart + ", dateEnd=" + dateEnd + ", location=" + location
            + ", city=" + city + ", store=" + store + ", serialId=" + serialId
            + ", linkUrl=" + linkUrl + ")";
    }

    /**
     * Value pair for the coupon's store, with the same null-tolerant equality and hashing as the
     * outer model.
     */
    public static final class Store {
        private final String id;
        private final String name;

        public Store(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public final String getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Store)) {
                return false;
            }
            Store that = (Store) other;
            // Two stores with null ids and equal names are equal.
            return Intrinsics.areEqual(id, that.id)
                && Intrinsics.areEqual(name, that.name);
        }

        @Override
        public int hashCode() {
            // For id "a" (hash 97) and a null name the result is 97 * 31 + 0 = 3007.
            int result = id == null ? 0 : id.hashCode();
            result = result * 31 + (name == null ? 0 : name.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Store(id=" + id + ", name=" + name + ")";
        }
    }
}
