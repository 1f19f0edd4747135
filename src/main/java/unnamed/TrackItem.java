/*
 * Parcelable model of a list or feed item: identity, title, links, category, price fields, list
 * position and type, and two analytics event names with parameter Bundles. Most members plainly
 * get or set one field, and three getters turn null into an empty string. writeToParcel and the
 * Parcel constructor move 23 values in one fixed order, and CREATOR uses that constructor to
 * rebuild an item. The alias methods at the end map feed field names onto these same fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class TrackItem implements Parcelable {
    /**
     * Not written to the parcel, so it is null after a round trip through CREATOR. The same holds
     * for the two event names, mListType, mSourceId and mThumbUrl.
     */
    private String articleTitle;
    private String mGAEvent;
    private String mGAEventP2;
    /**
     * transient keeps both Bundles out of Java serialization, and they are not parceled either, so
     * a rebuilt item has none.
     */
    private transient Bundle mGAMap;
    private transient Bundle mGAMapP2;
    private int mListType;
    private String mSourceId;
    private String mThumbUrl;
    private String mTitle;
    private String mId = null;
    private String mDate = null;
    /**
     * These three flags are not parceled, so a rebuilt item gets the defaults given here: false,
     * true and false.
     */
    private boolean mIsRead = false;
    private boolean mIsDate = true;
    private boolean mIsCategory = false;
    private int mPosition;
    /**
     * Stored as an int so it can go through writeInt: 1 for video, 0 otherwise. isVideo treats any
     * value other than 1 as not video.
     */
    private int mIsVideo = 0;
    private String mShareUrl = null;
    private String mCategory = null;
    private String mCategoryLabel = null;
    private String mPrice = null;
    private String mPriceDiscount = null;
    private String mItemType = null;
    private String mTypeName = null;
    private String mLink = null;
    private String mPushType = null;
    private String mKeepName = null;
    private String mContentType = null;
    private String title_fa = null;
    private String mTag = null;
    private String mActionType = null;
    private String myFaName = null;
    private String myDiscount = null;
    private String myShopbag = null;
    private String mDeepLinkType = null;

    public boolean isRestricted() {
        return false;
    }

    public TrackItem() {
    }

    /**
     * None here. Subclasses that carry a caption override it.
     */
    public String getCaption() {
        return null;
    }

    public boolean isVideo() {
        return this.mIsVideo == 1;
    }

    public String getItemType() {
        return this.mItemType;
    }

    public String getKeepName() {
        return this.mKeepName;
    }

    public String getLink() {
        return this.mLink;
    }

    /**
     * Holds what setItemType(int) and setViewType store; this is a separate field from the string
     * behind getItemType.
     */
    public int getListType() {
        return this.mListType;
    }

    public String getDiscount() {
        return this.myDiscount;
    }

    public String getShopbag() {
        return this.myShopbag;
    }

    public int getPosition() {
        return this.mPosition;
    }

    public String getPushType() {
        // Null becomes "" here, as in getShareUrl and getThumbUrl; the other String getters can
        // return null.
        String str = this.mPushType;
        return str == null ? "" : str;
    }

    public String getShareUrl() {
        String str = this.mShareUrl;
        return str == null ? "" : str;
    }

    public String getSourceId() {
        return this.mSourceId;
    }

    public String getTag() {
        return this.mTag;
    }

    public String getThumbUrl() {
        String str = this.mThumbUrl;
        return str == null ? "" : str;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public String getTitleFa() {
        return this.title_fa;
    }

    public void setActionType(String str) {
        this.mActionType = str;
    }

    public void setArticleTitle(String str) {
        this.articleTitle = str;
    }

    public void setCategory(String str) {
        this.mCategory = str;
    }

    public void setCategoryLabel(String str) {
        this.mCategoryLabel = str;
    }

    public void setContentType(String str) {
        this.mContentType = str;
    }

    public void setDate(String str) {
        this.mDate = str;
    }

    public void setDeepLinkType(String str) {
        this.mDeepLinkType = str;
    }

    public void setGAEvent(String str) {
        this.mGAEvent = str;
    }

    public void setGAEventP2(String str) {
        this.mGAEventP2 = str;
    }

    public void setGAMap(Bundle bundle) {
        this.mGAMap = bundle;
    }

    public String getArticleTitle() {
        return this.articleTitle;
    }

    public void setGAMapP2(Bundle bundle) {
        this.mGAMapP2 = bundle;
    }

    public String getCategory() {
        return this.mCategory;
    }

    public void setId(String str) {
        this.mId = str;
    }

    public void setIsCategory(boolean z) {
        this.mIsCategory = z;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setIsDate(boolean z) {
        this.mIsDate = z;
    }

    public String getCategoryLabel() {
        return this.mCategoryLabel;
    }

    public void setIsRead(boolean z) {
        this.mIsRead = z;
    }

    public String getContentType() {
        return this.mContentType;
    }

    public void setIsVideo(boolean z) {
        if (z) {
            this.mIsVideo = 1;
        } else {
            this.mIsVideo = 0;
        }
    }

    public void setItemType(String str) {
        this.mItemType = str;
    }

    public String getDate() {
        return this.mDate;
    }

    public void setKeepName(String str) {
        this.mKeepName = str;
    }

    public String getDeepLinkType() {
        return this.mDeepLinkType;
    }

    public void setLink(String str) {
        this.mLink = str;
    }

    public void setListType(int i) {
        this.mListType = i;
    }

    public String getGAEvent() {
        return this.mGAEvent;
    }

    public void setDiscount(String str) {
        this.myDiscount = str;
    }

    public Bundle getGAMap() {
        return this.mGAMap;
    }

    public void setFaName(String str) {
        this.myFaName = str;
    }

    public Bundle getGAMapP2() {
        return this.mGAMapP2;
    }

    public void setShopbag(String str) {
        this.myShopbag = str;
    }

    public void setPosition(int i) {
        this.mPosition = i;
    }

    public void setPushType(String str) {
        this.mPushType = str;
    }

    public void setShareUrl(String str) {
        this.mShareUrl = str;
    }

    public void setSourceId(String str) {
        this.mSourceId = str;
    }

    public String getId() {
        return this.mId;
    }

    public void setTag(String str) {
        this.mTag = str;
    }

    public void setThumbUrl(String str) {
        this.mThumbUrl = str;
    }

    /**
     * String.format renders a null field as the text null.
     */
    public String toString() {
        return String.format("_track id:%s, keepName=%s, shareurl=%s", this.mId, this.mKeepName, this.mShareUrl);
    }

    public void setTitle(String str) {
        this.mTitle = str;
    }

    public boolean isCategory() {
        return this.mIsCategory;
    }

    public void setTitleFa(String str) {
        this.title_fa = str;
    }

    public void setTypeName(String str) {
        this.mTypeName = str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must match the Parcel constructor read for read. Adding or moving one write
        // shifts every later value into the wrong field, including the two ints at positions 9 and
        // 16.
        parcel.writeString(this.mId);
        parcel.writeString(this.mTitle);
        parcel.writeString(this.mDate);
        parcel.writeString(this.mShareUrl);
        parcel.writeString(this.mCategory);
        parcel.writeString(this.mCategoryLabel);
        parcel.writeString(this.mPushType);
        parcel.writeString(this.mItemType);
        parcel.writeInt(this.mIsVideo);
        parcel.writeString(this.mPrice);
        parcel.writeString(this.mPriceDiscount);
        parcel.writeString(this.mLink);
        parcel.writeString(this.mKeepName);
        parcel.writeString(this.mContentType);
        parcel.writeString(this.title_fa);
        parcel.writeInt(this.mPosition);
        parcel.writeString(this.mTypeName);
        parcel.writeString(this.mTag);
        parcel.writeString(this.mActionType);
        parcel.writeString(this.myFaName);
        parcel.writeString(this.myDiscount);
        parcel.writeString(this.myShopbag);
        parcel.writeString(this.mDeepLinkType);
    }

    public boolean isDate() {
        return this.mIsDate;
    }

    public void setPrice(String str) {
        this.mPrice = str;
    }

    public void setPriceDiscount(String str) {
        this.mPriceDiscount = str;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Any field not in that list keeps its
     * declared default, for example mIsDate true and mListType 0.
     */
    public TrackItem(Parcel parcel) {
        this.mId = parcel.readString();
        this.mTitle = parcel.readString();
        this.mDate = parcel.readString();
        this.mShareUrl = parcel.readString();
        this.mCategory = parcel.readString();
        this.mCategoryLabel = parcel.readString();
        this.mPushType = parcel.readString();
        this.mItemType = parcel.readString();
        this.mIsVideo = parcel.readInt();
        this.mPrice = parcel.readString();
        this.mPriceDiscount = parcel.readString();
        this.mLink = parcel.readString();
        this.mKeepName = parcel.readString();
        this.mContentType = parcel.readString();
        this.title_fa = parcel.readString();
        this.mPosition = parcel.readInt();
        this.mTypeName = parcel.readString();
        this.mTag = parcel.readString();
        this.mActionType = parcel.readString();
        this.myFaName = parcel.readString();
        this.myDiscount = parcel.readString();
        this.myShopbag = parcel.readString();
        this.mDeepLinkType = parcel.readString();
    }

    /**
     * The platform calls this to rebuild items. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates.
     */
    public static final Parcelable.Creator<TrackItem> CREATOR = new Parcelable.Creator<TrackItem>() {
        @Override
        public TrackItem[] newArray(int i) {
            return new TrackItem[i];
        }

        @Override
        public TrackItem createFromParcel(Parcel parcel) {
            return new TrackItem(parcel);
        }
    };

    // The names the feeds and lists use for the fields above.

    /** The row's view type in a list, the same number as setListType. */
    public void setItemType(int i) {
        // Unlike setItemType(String), which stores mItemType, this int overload writes mListType,
        // so the two overloads change different fields.
        setListType(i);
    }

    public void setViewType(int i) {
        setListType(i);
    }

    /** Analytics of opening the item: event name and parameters. */
    public void setClickEvent(String event) {
        setGAEvent(event);
    }

    public void setClickEvent(Bundle bundle) {
        // The Bundle overloads of setClickEvent and setCollectEvent store parameters in mGAMap and
        // mGAMapP2, not the event name.
        setGAMap(bundle);
    }

    public void setClickBundle(Bundle bundle) {
        setGAMap(bundle);
    }

    public void setClickEventBundle(Bundle bundle) {
        setGAMap(bundle);
    }

    public Bundle getClickEventBundle() {
        return getGAMap();
    }

    /**
     * setClickEvent(Bundle), setClickBundle, setClickEventBundle and this method all replace the
     * same mGAMap, so whichever is called last wins.
     */
    public void setTrackingParams(Bundle bundle) {
        setGAMap(bundle);
    }

    /** Analytics of collecting the item: event name and parameters. */
    public void setCollectEvent(String event) {
        setGAEventP2(event);
    }

    public void setCollectEvent(Bundle bundle) {
        setGAMapP2(bundle);
    }

    /**
     * Like the click-side aliases, these replace mGAMapP2, which getGAMapP2 reads back.
     */
    public void setCollectBundle(Bundle bundle) {
        setGAMapP2(bundle);
    }

    public void setCollectEventBundle(Bundle bundle) {
        setGAMapP2(bundle);
    }

    /**
     * Shares mId with getId and setId, which is also the first value in the parcel.
     */
    public String getUid() {
        return getId();
    }

    public void setUid(String uid) {
        setId(uid);
    }

    /**
     * Goes through getThumbUrl, so a missing image gives "" rather than null.
     */
    public String getImageUrl() {
        return getThumbUrl();
    }

    /** A keyword push's keyword: its title. */
    public String getKeyword() {
        return getTitle();
    }

    public void setImageUrl(String url) {
        setThumbUrl(url);
    }

    /**
     * Category title is mCategoryLabel and category ID is mCategory; these names keep no separate
     * state.
     */
    public String getCategoryTitle() {
        return getCategoryLabel();
    }

    public void setCategoryTitle(String title) {
        setCategoryLabel(title);
    }

    public String getCategoryId() {
        return getCategory();
    }

    public void setCategoryId(String id) {
        setCategory(id);
    }

    /** Points this item at a player's page (an article's author block opens PlayerAuthorActivity with it). */
    public void setAuthorInfo(ItemAdData author) {
        // A null author leaves the item unchanged.
        if (author == null) {
            return;
        }
        // Player fields take priority over the general ones: a null player ID with an ID of 42
        // stores 42. The link is always replaced with getUrl's value, even when that is null.
        setId(author.getPlayerId() != null ? author.getPlayerId() : author.getId());
        setTitle(author.getPlayerName() != null ? author.getPlayerName() : author.getName());
        setLink(author.getUrl());
    }
}
