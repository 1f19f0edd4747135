package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A video block of an article or store page (a YouTube video or its cover image). type tells a
 * playable video from a picture; source is where the block was found ("article" for the main
 * video of an article page).
 */
public class VideoItem extends TrackItem {
    public enum Kind { VIDEO, IMAGE }

    /** The media shown by the row (the same values as Kind). */
    public enum MediaType { VIDEO, IMAGE }

    private Kind type;
    private String url;
    @SerializedName("video_id")
    private String videoId;
    private String source;
    private String label;
    @SerializedName("channel_name")
    private String channelName;
    private String duration;
    private String subtitle;
    private String detail;

    public Kind getType() {
        return type;
    }

    public MediaType getMediaType() {
        return type == Kind.IMAGE ? MediaType.IMAGE : MediaType.VIDEO;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getSource() {
        return source;
    }

    public String getLabel() {
        return label;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDuration() {
        return duration;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDetail() {
        return detail;
    }
}
