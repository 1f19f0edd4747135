package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A feed article card, or a group of articles ("articles") shown as one row. prepare() copies the
 * server fields into the TrackItem fields that the rows and the article screen read.
 */
public class ArticleItem extends Article {
    @SerializedName("id")
    private String itemId;

    @SerializedName("title")
    private String itemTitle;

    @SerializedName("image")
    private String image;

    @SerializedName("api_url")
    private String apiUrl;

    @SerializedName("share_url")
    private String shareUrl;

    @SerializedName("category")
    private String categoryName;

    @SerializedName("type")
    private String type;

    @SerializedName("video_id")
    private String videoId;

    @SerializedName("video_title")
    private String videoTitle;

    @SerializedName("sub_category")
    private String subCategory;

    @SerializedName("caption")
    private String caption;

    @SerializedName("time")
    private String time;

    @SerializedName("articles")
    private List<NewsArticle> articles;

    private boolean recommended;
    private boolean collectVisible = true;

    /** The server id until prepare() has copied it. */
    @Override
    public String getId() {
        String id = super.getId();
        return id != null ? id : itemId;
    }

    @Override
    public String getTitle() {
        String title = super.getTitle();
        return title != null ? title : itemTitle;
    }

    public String getType() {
        return type;
    }

    public String getCaption() {
        return caption;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getSubCategory() {
        return subCategory;
    }

    /** The articles of a group row (empty for a single card). */
    public List<NewsArticle> getArticles() {
        if (articles == null) {
            articles = new ArrayList<>();
        }
        return articles;
    }

    /** What the group row's strip shows: its articles. */
    public List<NewsArticle> getMediaItems() {
        return getArticles();
    }

    public boolean isRecommended() {
        return recommended;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public boolean isCollectVisible() {
        return collectVisible;
    }

    public void setCollectVisible(boolean collectVisible) {
        this.collectVisible = collectVisible;
    }

    public void prepare() {
        setId(itemId);
        setTitle(itemTitle);
        setThumbUrl(image);
        setLink(apiUrl);
        setShareUrl(shareUrl);
        setCategory(categoryName);
        setDate(time);
        setIsVideo(videoId != null && !videoId.isEmpty());
    }

    public void prepareCompilation() {
        prepare();
    }
}
