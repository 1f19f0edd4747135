/*
 * The push fields are kept apart from TrackItem's own fields until normalize() copies them across.
 * Parcelling writes TrackItem's part first, then these fields, and the Parcel constructor reads
 * them back in exactly that order. CREATOR rebuilds an item through that constructor, so an item
 * normalized before parcelling keeps both its TrackItem values and its message after the trip.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A received push message (FcmIntentService), carried to SplashActivity as the "item" extra.
 * normalize() fills the TrackItem fields the app opens items by.
 */
public class PushItem extends TrackItem {
    /**
     * These hold the raw push values; the app opens items by the TrackItem fields that normalize()
     * fills from them.
     */
    private String articleId;
    private String publishDate;
    private String apiUrl;
    private String url;
    private String categoryId;
    private String categoryName;
    private String attachment;
    private String bigTitle;
    private String pushDate;
    private String message;

    public PushItem() {
    }

    public PushItem(Parcel parcel) {
        // The super part is read first and the fields follow in the same order writeToParcel
        // writes them. Changing the order on only one side shifts every later value into the wrong
        // field.
        super(parcel);
        articleId = parcel.readString();
        publishDate = parcel.readString();
        apiUrl = parcel.readString();
        url = parcel.readString();
        categoryId = parcel.readString();
        categoryName = parcel.readString();
        attachment = parcel.readString();
        bigTitle = parcel.readString();
        pushDate = parcel.readString();
        // message is parcelled as well, so a normalized item keeps its message through the extra.
        message = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(articleId);
        parcel.writeString(publishDate);
        parcel.writeString(apiUrl);
        parcel.writeString(url);
        parcel.writeString(categoryId);
        parcel.writeString(categoryName);
        parcel.writeString(attachment);
        parcel.writeString(bigTitle);
        parcel.writeString(pushDate);
        parcel.writeString(message);
    }

    /**
     * Parcelable needs this static CREATOR; it unparcels through the Parcel constructor above.
     */
    public static final Parcelable.Creator<PushItem> CREATOR = new Parcelable.Creator<PushItem>() {
        @Override
        public PushItem createFromParcel(Parcel parcel) {
            return new PushItem(parcel);
        }

        @Override
        public PushItem[] newArray(int size) {
            return new PushItem[size];
        }
    };

    /**
     * The article id becomes the item id, api_url the link it opens, url the share link and the
     * attachment the picture; the message is the big title, or the title when there is none.
     */
    public void normalize() {
        // Each raw value is passed on as it is, null included, replacing whatever the TrackItem
        // field held before.
        setId(articleId);
        setLink(apiUrl);
        setShareUrl(url);
        setCategory(categoryId);
        setCategoryLabel(categoryName);
        setDate(publishDate);
        setThumbUrl(attachment);
        // The title comes from TrackItem, so it must already be set. For example, bigTitle "" and
        // title "Sale" give the message "Sale".
        message = TextUtils.isEmpty(bigTitle) ? getTitle() : bigTitle;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the raw attachment, whether or not normalize() has run.
     */
    public String getImageUrl() {
        return attachment;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setBigTitle(String bigTitle) {
        this.bigTitle = bigTitle;
    }

    public String getPushDate() {
        return pushDate;
    }

    public void setPushDate(String pushDate) {
        this.pushDate = pushDate;
    }
}
