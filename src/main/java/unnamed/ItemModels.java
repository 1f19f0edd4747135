/*
 * Gson models for a content section: section metadata, a list of ArticleItem entries and optional
 * thematic map data. Gson fills the fields by reflection using each @SerializedName key, so a Java
 * field name can differ from its JSON key, and a key missing from the JSON leaves its field null.
 * ArticleItem is one flat record whose fields cover articles, videos, products and stores, and
 * which fields are filled depends on what the server sends. Values are kept as the strings
 * received, and only getArticleCountText interprets one. ItemState is a separate contract listing
 * what a search-result article row displays.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Section wrapper, filled by Gson only.
 */
public class ItemModels {
    /**
     * Section type as sent by the server, kept as a raw string.
     */
    @SerializedName("type")
    private String type;

    @SuppressWarnings("UnusedDeclaration")
    @SerializedName("title")
    private String title;

    @SuppressWarnings("UnusedDeclaration")
    @SerializedName("layout")
    private String layout;

    /**
     * Main category key of the section, kept as a raw string.
     */
    @SerializedName("maincate")
    private String maincate;


    /**
     * Kept as a string even though it holds a count, so it is never parsed here.
     */
    @SuppressWarnings("UnusedDeclaration")
    @SerializedName("count")
    private String count;

    /**
     * Next-page value, stored as received.
     */
    @SuppressWarnings("UnusedDeclaration")
    @SerializedName("nextPage")
    private String nextPage;

    /**
     * Entries of the section; null if the response has no "data" key.
     */
    @SuppressWarnings("UnusedDeclaration")
    @SerializedName("data")
    private List<ArticleItem> data;

    /**
     * Read from the "thematic_map" key, separate from the data list.
     */
    @SerializedName("thematic_map")
    private ThematicMapData thematicMapListData;

    /**
     * Map block, which adds a city, a keyword and a list of MapItem to what TrackItem provides.
     */
    public static class ThematicMapData extends TrackItem{
        @SerializedName("city_id")
        private String cityId;

        /**
         * The "button_show" flag is stored as a raw string; getHasMore returns it unparsed, so
         * callers must compare the text themselves.
         */
        @SerializedName("button_show")
        private String hasMore;

        @SerializedName("keyword")
        private String keyword;

        /**
         * Map entries, returned by getDatas.
         */
        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("data")
        private List<MapItem> datas;

        public String getHasMore() {
            return hasMore;
        }

        /**
         * Returns the typed list as a raw List, and it is null when "data" was absent.
         */
        public List getDatas() {
            return datas;
        }
    }

    /**
     * Flat record shared by every entry kind; it overrides the keep-name and category accessors of
     * TrackItem.
     */
    public static class ArticleItem extends TrackItem {

        /**
         * "articles_id" and "article_id" are two distinct keys, each stored in its own field.
         */
        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("articles_id")
        private String articlesId;

        /**
         * Typed Object, so Gson stores whatever JSON shape arrives (a string, a number, a map or a
         * list), and readers must check the type.
         */
        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("Cpcm_Campaign_Type")
        private Object CpcmCampaignType;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("articles_status")
        private String articlesStatus;

        /**
         * Also typed Object, for the same reason as the campaign type.
         */
        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("Ccdf_Cpcm_Title")
        private Object CcdfCpcmTitle;


        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("article_id")
        private String articleId;

        /**
         * Numeric text read by getArticleCountText; a missing or non-numeric value is shown as 0.
         */
        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("article_count")
        private String articleCount;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("image_url")
        private String imageUrl;


        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("category")
        private String category;

        /**
         * Exposed through getApiUrl.
         */
        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("api_url")
        private String apiUrl;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("zone")
        private String zone;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("price")
        private String price;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("video_id")
        private String videoId;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("playlist_id")
        private String playlistId;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("video_type")
        private String videoType;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("pid")
        private String pid;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("keyword")
        private String keyword;

        /**
         * Product image, exposed through getPimage.
         */
        @SerializedName("pimage")
        private String pimage;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("content_tag")
        private String content_tag;

        /**
         * Package-private, unlike the other fields, so code in this package can read it directly
         * as well as through getPname.
         */
        @SerializedName("pname")
        String pname;

        @SerializedName("time")
        private String time;

        /**
         * Both "telshow" and "tel" are kept as strings with separate getters.
         */
        @SerializedName("telshow")
        private String telshow;

        @SerializedName("tel")
        private String tel;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("store")
        private String store;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("id")
        private String id;

        @SerializedName("sid")
        private String sid;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("type")
        private String type;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("match_url")
        private String matchUrl;

        /**
         * The entry's "title" lands in databeanTitle, apart from the section title held by the
         * outer class.
         */
        @SerializedName("title")
        private String databeanTitle;

        @SerializedName("icon")
        private String icon;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("tag1")
        private String tag1;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("tag2")
        private String tag2;



        /**
         * The only list of strings in the record; null when the key is absent.
         */
        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("link")
        private List<String> _link;



        /**
         * The "tag" value, returned by getTag3.
         */
        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("tag")
        private String _tag;

        @SerializedName("ec_category")
        private String ec_category;

        /**
         * Nested media entries, parsed as MediaItem objects.
         */
        @SerializedName("media")
        private List<MediaItem> media;

        /**
         * Read and written through the overridden getKeepName and setKeepName.
         */
        @SerializedName("keep_name")
        private String keepName;

        /**
         * "isclosed" here and "isclose" further down are different keys; only "isclose" has a
         * getter.
         */
        @SerializedName("isclosed")
        private String isclosed;

        /**
         * Price fields are strings, so no number formatting or arithmetic happens in this class.
         */
        @SerializedName("price_total_range")
        private String priceTotalRange;

        @SerializedName("sale_price")
        private String salePrice;

        @SerializedName("product_id")
        private String productId;

        @SerializedName("image")
        private String image;

        @SerializedName("product_url")
        private String productUrl;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("publish")
        private String publish;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("name")
        private String name;

        /**
         * Distance as sent, exposed through getDistance.
         */
        @SerializedName("distance")
        private String distance;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("other")
        private String other;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("addr")
        private String addr;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("type_name")
        private String typename;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("description")
        private String description;

        /**
         * The share link, read through getShareurl.
         */
        @SerializedName("share_url")
        private String shareurl;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("Csdf_Update_Date")
        private String CsdfUpdateDate;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("Update_Date")
        private String UpdateDate;

        /**
         * Name and date fields are stored as received, with no date parsing.
         */
        @SerializedName("en_name")
        private String enName;

        @SerializedName("crea_date")
        private String creaDate;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("")
        private String CsdfCgdmSubtitle;

        /**
         * Like count and like label, both exposed as raw strings.
         */
        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("like_number")
        private String likeNumber;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("like_title")
        private String likeTitle;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("talent_category_id")
        private String talentCategoryId;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("categories_id")
        private String categoriesId;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("sub_categories_id")
        private String subCategoriesId;

        /**
         * Discount flag kept as a string, also surfaced by ItemState.getHasDiscount.
         */
        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("has_discount")
        private String hasDiscount;

        /**
         * Start and end dates are raw strings; no ordering between them is checked.
         */
        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("date_end")
        private String dateEnd;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("date_start")
        private String dateStart;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("app_image")
        private String appImage;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("broadcast_date")
        private String broadcastDate;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("isclose")
        private String isclose;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("blank_page")
        private String blankPage;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("author")
        private String author;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("city")
        private String city;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("action_content")
        private String actionContent;

        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("location")
        private String location;

        public String getApiUrl() {
            return apiUrl;
        }

        /**
         * Parses article_count and caps it for display: "42" gives "42)", "1500" gives "999+)",
         * and null or "abc" gives "0)" because Integer.parseInt throws NumberFormatException for
         * both. A negative value such as "-3" passes through as "-3)".
         */
        public String getArticleCountText() {
            int ccount;
            try {
                ccount = Integer.parseInt(articleCount);
            } catch (NumberFormatException e) {
                // no count sent, or not a number: shown as 0
                ccount = 0;
            }
            return new StringBuilder("")
                    .append((ccount > 999) ? "999+" : String.valueOf(ccount))
                    .append(")")
                    .toString();
        }

        public String getArticleId() {
            return articleId;
        }

        public String getDatabeanTitle() {
            return databeanTitle;
        }

        /**
         * Overrides the TrackItem accessor so the keep name comes from the "keep_name" key.
         */
        @Override
        public String getKeepName() {
            return keepName;
        }

        public String getDistance() {
            return distance;
        }

        public String getHasDiscount() {
            return hasDiscount;
        }

        public String getImage() {
            return image;
        }

        public String getIsclose() {
            return isclose;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getLikeNumber() {
            return likeNumber;
        }

        public String getLikeTitle() {
            return likeTitle;
        }

        public String getPimage() {
            return pimage;
        }

        public String getPname() {
            return pname;
        }

        public String getShareurl() {
            return shareurl;
        }

        public String getSid() {
            return sid;
        }

        public String getTel() {
            return tel;
        }

        public String getTelshow() {
            return telshow;
        }

        public String getTime() {
            return time;
        }

        public String getZone() {
            return zone;
        }

        /**
         * Lets callers overwrite the parsed category after deserialization.
         */
        @Override
        public void setCategory(String category) {
            this.category = category;
        }

        /**
         * Returns the value of the JSON "tag" key.
         */
        public String getTag3() {
            return _tag;
        }

        @Override
        public String getCategory() {
            return category;
        }

        @Override
        public void setKeepName(String keepName) {
            this.keepName = keepName;
        }

        public String getAddr() {
            return addr;
        }
    }

    /** What a search-result article row shows (list_item_sr_article). */
    public interface ItemState {
        String getLabel();

        String getTitle();

        boolean isVideo();

        String getThumbUrl();

        /**
         * Declared as a String, the same type ArticleItem.getHasDiscount returns.
         */
        String getHasDiscount();

        boolean isRestricted();
    }
}
