package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A playlist card of a feed (payload types 4103 TV and 4104 regular): the playlist's channel and
 * first article, which together make the playlist screen's link.
 */
public class PlaylistEntry {
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("article_id")
    private String articleId;
    @SerializedName("title")
    private String title;
    @SerializedName("category")
    private String category;
    @SerializedName("category_label")
    private String categoryLabel;
    @SerializedName("share_url")
    private String shareUrl;

    public String getChannelId() {
        return channelId;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryLabel() {
        return categoryLabel;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
