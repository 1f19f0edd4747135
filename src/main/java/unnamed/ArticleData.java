/*
 * Holds one article record as Gson fills it from JSON, with each field taking the key named in its
 * SerializedName. populateViews then copies those raw values into the inherited TrackItem
 * properties. The getters here return the raw fields directly, so they work straight after
 * parsing. The inherited setters only receive values once populateViews is called. populateViews
 * also works out the video flag from two of the parsed fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleData extends TrackItem {
    /**
     * Filled from either the "id" key or the "articles_id" key, so both spellings land in this
     * same field.
     */
    @SerializedName(
            alternate = {"articles_id"},
            value = "id"
    )
    @Nullable
    private String _id;
    @SerializedName("title")
    @Nullable
    private String _title;
    @SerializedName("image")
    @Nullable
    private String _image;
    @SerializedName("publish")
    @Nullable
    private String _publish;
    @SerializedName("video_id")
    @Nullable
    private String _videoId;
    @SerializedName("video_type")
    @Nullable
    private String _videoType;
    @SerializedName("api_url")
    @Nullable
    private String apiUrl;
    @SerializedName("api_url2")
    @Nullable
    private String apiUrl2;
    @SerializedName("article_id")
    @Nullable
    private String articleId;
    @SerializedName("article_title")
    @Nullable
    private String article_title1;
    @SerializedName("message_read")
    @Nullable
    private String messageRead;
    @SerializedName("playicon")
    @Nullable
    private String playicon;
    @SerializedName("name")
    @Nullable
    private String name;
    @SerializedName("en_name")
    @Nullable
    private String enName;
    @SerializedName("keep_name")
    @Nullable
    private String keepname;
    @SerializedName("type_name")
    @Nullable
    private String typename;
    @SerializedName("share_url")
    @Nullable
    private String shareurl;
    @SerializedName("tag")
    @Nullable
    private String _tag;
    @SerializedName("discount")
    @Nullable
    private String discount;
    @SerializedName("shopbag")
    @Nullable
    private String shopbag;

    public final String getArticleTitle2() {
        return article_title1;
    }

    public final String getKeepName2() {
        return keepname;
    }

    public final String getApiUrl() {
        return apiUrl;
    }

    public final String getApiUrl2() {
        return apiUrl2;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final String getArticleId() {
        return articleId;
    }

    public final String getMessageRead() {
        return messageRead;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists only the id, title and message-read values, not every parsed field.
        return "_id = " + this._id + ",_title = " + this._title + ",messageRead = " + this.messageRead + " ";
    }

    public final String getId2() {
        return _id;
    }

    public final String getPublish() {
        return _publish;
    }

    public final String getTitle3() {
        return _title;
    }

    /**
     * Passes each parsed field to its TrackItem setter. Call it after Gson has filled the fields;
     * before that, every value passed on is null.
     */
    public final void populateViews() {
        this.setId(this._id);
        this.setTitle(this._title);
        this.setThumbUrl(this._image);
        this.setDate(this._publish);
        this.setLink(this.apiUrl);
        // A non-empty video_id marks a video. Only when video_id is null or empty does playicon
        // decide, and only the exact string "1" counts. Example: video_id "" with playicon "1"
        // gives true, while video_id null with playicon null gives false, since areEqual accepts
        // null.
        boolean isVideo = _videoId != null && _videoId.length() != 0;
        if (!isVideo) {
            isVideo = Intrinsics.areEqual("1", playicon);
        }

        this.setIsVideo(isVideo);
        this.setCategory(this.name);
        this.setCategoryLabel(this.enName);
        this.setKeepName(this.keepname);
        this.setTypeName(this.typename);
        this.setShareUrl(this.shareurl);
        this.setTag(this._tag);
        this.setDiscount(this.discount);
        this.setShopbag(this.shopbag);
    }
}
