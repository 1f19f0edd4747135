package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * An article related to a store ("you may also like" on the store page); setupFields() copies
 * the server fields into the TrackItem fields that the rows and the article screen read.
 */
public class RelatedArticle extends TrackItem {
    @SerializedName("id")
    private String articleId;

    @SerializedName("title")
    private String articleTitle;

    @SerializedName("image")
    private String image;

    @SerializedName("api_url")
    private String apiUrl;

    @SerializedName("share_url")
    private String shareUrl;

    @SerializedName("category")
    private String category;

    @SerializedName("publish")
    private String publish;

    public void setupFields() {
        setId(articleId);
        setTitle(articleTitle);
        setThumbUrl(image);
        setLink(apiUrl);
        setShareUrl(shareUrl);
        setCategory(category);
        setDate(publish);
    }
}
