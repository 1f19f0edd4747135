/*
 * Gson models for rows of the search and home answers. ArticleItem adds store and article fields
 * to TrackItem, and ThematicMapData groups TrackItems with a flag for more. Both only hold data
 * read from JSON under the annotated key names. Their getters return the parsed values, which are
 * null when a key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Rows of the older search and home answers that the search result list shows. */
public final class HomeLayoutResponse {

    /** A store card (type "infocard") or an article row ("articles"). */
    public static class ArticleItem extends TrackItem implements ItemModels.ItemState {
        /**
         * Returns the category label that TrackItem already holds, under a second name.
         */
        public String getLabel() {
            return getCategoryLabel();
        }

        /**
         * Returns TrackItem's discount value as a string; the name does not make it a boolean.
         */
        public String getHasDiscount() {
            return getDiscount();
        }

        /**
         * Gson fills these private fields from the snake_case keys in each annotation; a key the
         * answer lacks leaves its field null.
         */
        @SerializedName("article_id")
        private String articleId;
        @SerializedName("store_name")
        private String storeName;
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("address")
        private String address;
        @SerializedName("phone")
        private String phone;
        @SerializedName("opening_hours")
        private String openingHours;
        @SerializedName("price_range")
        private String priceRange;
        /**
         * Rating, counts and coordinates are kept as strings, so callers must parse them and cope
         * with null or non-numeric text.
         */
        @SerializedName("rating")
        private String rating;
        @SerializedName("district")
        private String district;
        @SerializedName("city")
        private String city;
        @SerializedName("article_count")
        private String articleCount;
        @SerializedName("description")
        private String description;
        @SerializedName("website")
        private String website;
        @SerializedName("collect_count")
        private String collectCount;
        /**
         * Latitude and longitude are strings, and each may be null on its own, so check both
         * before building a position.
         */
        @SerializedName("latitude")
        private String latitude;
        @SerializedName("longitude")
        private String longitude;

        public String getArticleId() {
            return articleId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getOpeningHours() {
            return openingHours;
        }

        public String getPriceRange() {
            return priceRange;
        }

        public String getRating() {
            return rating;
        }

        public String getDistrict() {
            return district;
        }

        public String getCity() {
            return city;
        }

        public String getArticleCount() {
            return articleCount;
        }

        public String getDescription() {
            return description;
        }

        public String getWebsite() {
            return website;
        }

        public String getCollectCount() {
            return collectCount;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }

    /** A group row: its first items, and "1" in showMore when there are more. */
    public static class ThematicMapData extends TrackItem {
        /**
         * Null when the answer has no items key; Gson builds each element as a TrackItem, the
         * declared element type.
         */
        @SerializedName("items")
        private List<TrackItem> items;
        /**
         * Kept as a string, so compare it with "1" instead of parsing it as a number.
         */
        @SerializedName("show_more")
        private String showMore;

        public List<TrackItem> getItems() {
            return items;
        }

        public String getShowMore() {
            return showMore;
        }
    }
}
