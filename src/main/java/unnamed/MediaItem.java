/*
 * Gson-mapped media entry extending TrackItem. Each field is bound to the JSON key in its
 * @SerializedName and read through a getter; only type and value have setters. refreshVideoFlag
 * derives the inherited video flag from videoId.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class MediaItem extends TrackItem {

    @SerializedName("image")
    private String image;

    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    @SerializedName("caption")
    private String caption;


    @SerializedName("live_url")
    private String liveUrl;

    @SerializedName("video_id")
    private String videoId;

    public final String getImage() {
        return this.image;
    }

    public final String getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getVideoId() {
        return this.videoId;
    }

    public final String getLiveUrl() {
        return this.liveUrl;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    /**
     * Sets the flag true only for a non-null, non-empty videoId: null gives false, a zero-length
     * id gives false, and "v1" gives true.
     */
    public final void refreshVideoFlag() {
        CharSequence video = this.videoId;
        setIsVideo(!(video == null || video.length() == 0));
    }

}
