/*
 * Gson fills the server-named fields, and prepare() must then copy id, title, picture and link
 * into the TrackItem fields that the shared card and carousel code read. The image URL getter and
 * setter go straight to the TrackItem thumbnail. A BannerItem rebuilt from a Parcel holds only
 * what TrackItem's constructor reads, so its banner-only fields stay null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A banner of a carousel (home feed "rotate", member page): picture, link or article, optional
 * YouTube video. target_type "1" opens the link as an article; prepare() copies the server fields
 * into the TrackItem fields.
 */
public class BannerItem extends TrackItem implements ShareableItem {
    @SerializedName("id")
    private String bannerId;

    @SerializedName("title")
    private String bannerTitle;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("image_url")
    private String image;

    @SerializedName("url")
    private String url;

    @SerializedName("article_id")
    private String articleId;

    @SerializedName("type")
    private String type;

    @SerializedName("banner_type")
    private String bannerType;

    @SerializedName("banner_name")
    private String bannerName;

    @SerializedName("target_type")
    private String targetType;

    @SerializedName("video_id")
    private String videoId;

    @SerializedName("index")
    private String index;

    private String categoryCode;

    public BannerItem() {
    }

    protected BannerItem(Parcel parcel) {
        super(parcel);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getBannerName() {
        // Falls back to the TrackItem title, which holds the banner title once prepare() has run.
        return bannerName != null ? bannerName : getTitle();
    }

    public String getTargetType() {
        return targetType;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getIndex() {
        // Without an index from the server, the item's position is used as text; for example,
        // position 2 gives "2".
        return index != null ? index : String.valueOf(getPosition());
    }

    /**
     * Reads the TrackItem thumbnail, the same field that prepare() fills from image_url.
     */
    public String getImageUrl() {
        return getThumbUrl();
    }

    public void setImageUrl(String imageUrl) {
        setThumbUrl(imageUrl);
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * Each field is copied only when the JSON supplied it, so a value already set on the TrackItem
     * is kept when the JSON lacks that field.
     */
    public void prepare() {
        if (bannerId != null) {
            setId(bannerId);
        }
        if (bannerTitle != null) {
            setTitle(bannerTitle);
        }
        if (image != null) {
            setThumbUrl(image);
        }
        if (url != null) {
            setLink(url);
        }
        // Unlike the copies above, the video flag is always overwritten: a missing or empty
        // video_id sets it to false.
        setIsVideo(videoId != null && !videoId.isEmpty());
    }

    /**
     * Parcel restores go through the protected constructor, which reads only the TrackItem part.
     */
    public static final Parcelable.Creator<BannerItem> CREATOR = new Parcelable.Creator<BannerItem>() {
        @Override
        public BannerItem createFromParcel(Parcel parcel) {
            return new BannerItem(parcel);
        }

        @Override
        public BannerItem[] newArray(int size) {
            return new BannerItem[size];
        }
    };
}
