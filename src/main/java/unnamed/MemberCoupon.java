/*
 * Holds one member coupon as parsed from JSON by Gson, with its category and its store as nested
 * objects. Each field is filled from the JSON key named in its @SerializedName, so a key missing
 * from the payload leaves that field null. Flags, quantity and times stay as raw strings, with no
 * parsing or checks. equals, hashCode and toString all cover every one of the thirteen fields,
 * including the nested objects, so two coupons are equal only when all thirteen values match.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class MemberCoupon {
    /**
     * The JSON key is id but the field is couponId; getId returns it.
     */
    @SerializedName("id")
    private String couponId;
    @SerializedName("main_title")
    private String mainTitle;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("area")
    private String area;
    @SerializedName("category")
    private Category category;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("hint")
    private String hint;
    /**
     * Kept as a string, so callers must interpret its text themselves.
     */
    @SerializedName("is_exclusive")
    private String isExclusive;
    @SerializedName("is_unlimited")
    private String isUnlimited;
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("store")
    private Store store;

    public final String getArea() {
        return area;
    }

    public final Category getCategory() {
        return category;
    }

    public final String getEndTime() {
        return endTime;
    }

    public final String getHint() {
        return hint;
    }

    public final String getId() {
        return couponId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MemberCoupon)) {
            return false;
        }
        MemberCoupon other = (MemberCoupon) o;
        if (!Objects.equals(couponId, other.couponId)) {
            return false;
        }
        if (!Objects.equals(mainTitle, other.mainTitle)) {
            return false;
        }
        if (!Objects.equals(title, other.title)) {
            return false;
        }
        if (!Objects.equals(image, other.image)) {
            return false;
        }
        if (!Objects.equals(area, other.area)) {
            return false;
        }
        if (!Objects.equals(isExclusive, other.isExclusive)) {
            return false;
        }
        if (!Objects.equals(quantity, other.quantity)) {
            return false;
        }
        if (!Objects.equals(isUnlimited, other.isUnlimited)) {
            return false;
        }
        if (!Objects.equals(startTime, other.startTime)) {
            return false;
        }
        if (!Objects.equals(endTime, other.endTime)) {
            return false;
        }
        if (!Objects.equals(store, other.store)) {
            return false;
        }
        if (!Objects.equals(category, other.category)) {
            return false;
        }
        if (!Objects.equals(hint, other.hint)) {
            return false;
        }
        return true;
    }

    public final String getImage() {
        return image;
    }

    public final String getMainTitle() {
        return mainTitle;
    }

    public final String getQuantity() {
        return quantity;
    }

    @Override
    public int hashCode() {
        // Folds the same thirteen fields, in the order equals checks them, as h = h * 31 +
        // fieldHash, with a null field counted as 0. This keeps equal coupons on equal hashes, and
        // int overflow simply wraps around.
        return ((((((((((((couponId == null ? 0 : couponId.hashCode()) * 31 + (mainTitle == null ? 0 : mainTitle.hashCode())) * 31
                + (title == null ? 0 : title.hashCode())) * 31 + (image == null ? 0 : image.hashCode())) * 31
                + (area == null ? 0 : area.hashCode())) * 31 + (isExclusive == null ? 0 : isExclusive.hashCode())) * 31
                + (quantity == null ? 0 : quantity.hashCode())) * 31 + (isUnlimited == null ? 0 : isUnlimited.hashCode())) * 31
                + (startTime == null ? 0 : startTime.hashCode())) * 31 + (endTime == null ? 0 : endTime.hashCode())) * 31
                + (store == null ? 0 : store.hashCode())) * 31 + (category == null ? 0 : category.hashCode())) * 31
                + (hint != null ? hint.hashCode() : 0);
    }

    public final String getStartTime() {
        return startTime;
    }

    public final Store getStore() {
        return store;
    }

    public final String getTitle() {
        return title;
    }

    public final String getIsExclusive() {
        return isExclusive;
    }

    @Override
    public String toString() {
        // Prints every field, with store and category rendered by their own toString, under the
        // label MemberCouponResponse.
        return "MemberCouponResponse(id=" + couponId + ", mainTitle=" + mainTitle + ", title=" + title + ", image=" + image
                + ", area=" + area + ", isExclusive=" + isExclusive + ", quantity=" + quantity + ", isUnlimited="
                + isUnlimited + ", startTime=" + startTime + ", endTime=" + endTime + ", store=" + store
                + ", category=" + category + ", hint=" + hint + ")";
    }

    /**
     * The coupon's category, filled from the JSON keys id and name; equality and hashing use both
     * values.
     */
    public static final class Category {
        @SerializedName("id")
        private String categoryId;
        @SerializedName("name")
        private String categoryName;

        public final String getCategoryId() {
            return categoryId;
        }

        public final String getCategoryName() {
            return categoryName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Category)) {
                return false;
            }
            Category other = (Category) o;
            if (!Objects.equals(categoryId, other.categoryId)) {
                return false;
            }
            if (!Objects.equals(categoryName, other.categoryName)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For example, id "a" with a null name gives 97 * 31 + 0 = 3007, since "a".hashCode()
            // is 97.
            return (categoryId == null ? 0 : categoryId.hashCode()) * 31 + (categoryName != null ? categoryName.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Category(id=" + categoryId + ", name=" + categoryName + ")";
        }
    }

    /**
     * The coupon's store, filled from the JSON keys city, id and name; equality and hashing use
     * all three values.
     */
    public static final class Store {
        @SerializedName("city")
        private String city;
        @SerializedName("id")
        private String storeId;
        @SerializedName("name")
        private String storeName;

        public final String getCity() {
            return city;
        }

        public final String getStoreId() {
            return storeId;
        }

        public final String getStoreName() {
            return storeName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Store)) {
                return false;
            }
            Store other = (Store) o;
            if (!Objects.equals(storeId, other.storeId)) {
                return false;
            }
            if (!Objects.equals(storeName, other.storeName)) {
                return false;
            }
            if (!Objects.equals(city, other.city)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The same 31-based fold over storeId, storeName and then city, in the order equals
            // compares them.
            return ((storeId == null ? 0 : storeId.hashCode()) * 31 + (storeName == null ? 0 : storeName.hashCode())) * 31
                    + (city != null ? city.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Store(id=" + storeId + ", name=" + storeName + ", city=" + city + ")";
        }
    }
}
