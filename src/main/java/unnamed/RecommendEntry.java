package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A recommendation of "more recommendations" (an article, a video, a store or a coupon). The
 * analytics label is "section_position"; applyTracking() copies the server fields into the
 * TrackItem fields that the cards and the next screen read.
 */
public class RecommendEntry extends TrackItem {
    @SerializedName("id")
    private String entryId;

    @SerializedName("title")
    private String entryTitle;

    @SerializedName("image")
    private String image;

    @SerializedName("api_url")
    private String apiUrl;

    @SerializedName("share_url")
    private String shareUrl;

    @SerializedName("category")
    private String category;

    @SerializedName("video_id")
    private String videoId;

    @SerializedName("publish")
    private String publish;

    public String getLabelSection() {
        return entryTitle;
    }

    public String getLabelPosition() {
        return entryId;
    }

    public void applyTracking() {
        setId(entryId);
        setTitle(entryTitle);
        setThumbUrl(image);
        setLink(apiUrl);
        setShareUrl(shareUrl);
        setCategory(category);
        setDate(publish);
        setIsVideo(videoId != null && !videoId.isEmpty());
    }
}
