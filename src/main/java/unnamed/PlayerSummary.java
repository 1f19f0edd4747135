/*
 * Gson fills each field from the JSON key in its SerializedName, so several fields differ from
 * their keys: area_name lands in subtitle, image in avatarUrl, cover in imageUrl and rank in
 * index. After parsing, initialize() must run to fill a missing description, cover or player id;
 * until it does, those getters return the raw parsed values.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A player (talent) as the player pages and rankings give one: name and tagline, avatar, score and
 * rank, and the links of the player's social pages.
 */
public class PlayerSummary {
    @SerializedName("id")
    private String id;
    @SerializedName("player_id")
    private String playerId;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    /**
     * The JSON key area_name is what getSubtitle returns.
     */
    @SerializedName("area_name")
    private String subtitle;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String avatarUrl;
    /**
     * The JSON key cover; initialize() falls back to the image (avatar) URL when this is missing.
     */
    @SerializedName("cover")
    private String imageUrl;
    /**
     * Kept as the string the JSON sends; it is not parsed into a number.
     */
    @SerializedName("score")
    private String score;
    /**
     * When rank is absent, Gson leaves the int default, so getIndex returns 0.
     */
    @SerializedName("rank")
    private int index;
    @SerializedName("article_count")
    private int articleCount;
    @SerializedName("category")
    private String category;
    @SerializedName("sub_category")
    private String subCategory;
    @SerializedName("sort")
    private String sort;
    @SerializedName("store")
    private String store;
    /**
     * Absent is_exclusive leaves false.
     */
    @SerializedName("is_exclusive")
    private boolean exclusive;
    @SerializedName("url")
    private String url;
    @SerializedName("website")
    private String website;
    @SerializedName("fb")
    private String facebook;
    @SerializedName("youtube")
    private String youtube;
    @SerializedName("ig")
    private String instagram;

    /** Called once parsed: a player without its own description, cover or player id takes its tagline, avatar and id. */
    public void initialize() {
        // Null and empty both count as missing, so a description of "" with title "Chef" becomes
        // "Chef". A missing title leaves the description null.
        if (description == null || description.isEmpty()) {
            description = title;
        }
        if (imageUrl == null || imageUrl.isEmpty()) {
            imageUrl = avatarUrl;
        }
        // For example, with player_id absent and id "12", getPlayerId returns "12".
        if (playerId == null || playerId.isEmpty()) {
            playerId = id;
        }
    }

    public String getId() {
        return id;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Before initialize() runs, this can be null even when an avatar URL exists.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public String getScore() {
        return score;
    }

    public int getIndex() {
        return index;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public String getCategory() {
        return category;
    }

    public String getSubCategory() {
        return subCategory;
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

    public String getUrl() {
        return url;
    }

    public String getWebsite() {
        return website;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getYoutube() {
        return youtube;
    }

    public String getInstagram() {
        return instagram;
    }
}
