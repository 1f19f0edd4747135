package unnamed;

import android.os.Bundle;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the player lists as the player API gives it: a ranked player (api_player/ranking_list) or
 * one of a player's articles. prepareForDisplay copies the row into the TrackItem the screens pass on.
 */
public class ItemAdData extends TrackItem {
    @SerializedName("id")
    private String itemId;
    @SerializedName("title")
    private String itemTitle;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("url")
    private String url;
    @SerializedName("api_url")
    private String apiUrl;
    @SerializedName("share_url")
    private String itemShareUrl;
    @SerializedName("player_id")
    private String playerId;
    @SerializedName("player_name")
    private String playerName;
    @SerializedName("article_id")
    private String articleId;
    @SerializedName("description")
    private String description;
    @SerializedName("area_name")
    private String subtitle;
    @SerializedName("category")
    private String itemCategory;
    @SerializedName("sub_category")
    private String subCategory;
    @SerializedName("label")
    private String label;
    @SerializedName("score")
    private String score;
    @SerializedName("rank")
    private int rank;
    @SerializedName("sort")
    private String sort;
    @SerializedName("store")
    private String store;
    @SerializedName("is_exclusive")
    private boolean exclusive;
    @SerializedName("has_coupon")
    private boolean badge;
    private transient String categoryId;
    private transient String categoryName;
    private transient Bundle trackingParams;

    /** Copies the row's id, title, picture, link and category into the TrackItem fields (a blank row stays blank). */
    public void prepareForDisplay() {
        setId(itemId);
        setTitle(itemTitle != null ? itemTitle : name);
        setThumbUrl(image);
        setLink(apiUrl != null ? apiUrl : url);
        setShareUrl(itemShareUrl);
        setCategory(itemCategory);
        setSourceId(playerId);
    }

    /** ArticleListViewModel's name for prepareForDisplay. */
    public void initialize() {
        prepareForDisplay();
    }

    @Override
    public String getId() {
        return itemId != null ? itemId : super.getId();
    }

    @Override
    public String getTitle() {
        return itemTitle != null ? itemTitle : super.getTitle();
    }

    @Override
    public String getCategory() {
        return itemCategory != null ? itemCategory : super.getCategory();
    }

    /** An empty row: no player or article, the list's last line. */
    public boolean isBlank() {
        return itemId == null && name == null && itemTitle == null;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return image;
    }

    public String getUrl() {
        return apiUrl != null ? apiUrl : url;
    }

    public String getPlayerId() {
        return playerId != null ? playerId : itemId;
    }

    public String getPlayerName() {
        return playerName != null ? playerName : name;
    }

    public String getArticleId() {
        return articleId != null ? articleId : itemId;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubCategory() {
        return subCategory;
    }

    /** The small line over the title: the row's label, else its category. */
    public String getLabel() {
        return label != null ? label : itemCategory;
    }

    public String getScore() {
        return score;
    }

    public int getRank() {
        return rank;
    }

    /** Position of the row in its list (its rank for a ranked player). */
    public int getIndex() {
        return rank;
    }

    public String getSort() {
        return sort;
    }

    public String getStore() {
        return store;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public boolean hasBadge() {
        return badge;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Bundle getTrackingParams() {
        return trackingParams;
    }

    public void setTrackingParams(Bundle trackingParams) {
        this.trackingParams = trackingParams;
        setGAMap(trackingParams);
    }
}
