/*
 * Holds one article or place entry, parsed by Gson from JSON under the serialized names on each
 * field, and exposes it through plain getters and setters. Several methods derive display values
 * instead of returning a field: getDecoratedTitle turns the close flag into styled text,
 * getMediaItems tags each media entry before returning it, and the has* checks turn string flags
 * and blank strings into booleans. applyBaseFields copies selected fields into the TrackItem base,
 * so it must run after these fields are filled for the base values to match them.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NewsArticle extends TrackItem {

    /**
     * Gson fills these fields through reflection; any key missing from the JSON leaves its field
     * null, which the getters and has* checks below must tolerate.
     */
    @SerializedName("addr")
    private String addr;

    @SerializedName("api_url")
    private String apiUrl;

    @SerializedName("articles_id")
    private String articles_id;

    @SerializedName("caption")
    private String caption;

    @SerializedName("category_name")
    private String category_name;

    @SerializedName("distance")
    private String distance;

    @SerializedName("has_discount")
    private String has_discount;

    @SerializedName("icon")
    private String icon;

    @SerializedName("image")
    private String image;

    /**
     * Stored under a name unlike its JSON key; getPositionChange and setPositionChange are its
     * accessors.
     */
    @SerializedName("position_change")
    private String indexTop10PositionChange;

    /**
     * Compared only against the exact string "1" in getDecoratedTitle; any other value, including
     * null, takes the plain-title branch.
     */
    @SerializedName("isclose")
    private String isclose;

    @SerializedName("keyword")
    private String keyword;

    @SerializedName("like_number")
    private String like_number;

    @SerializedName("like_title")
    private String like_title;

    /**
     * Two link shapes are kept: a plain string list and a list of string maps, each set
     * independently.
     */
    @SerializedName("link")
    private List<String> _link;

    @SerializedName("link_new")
    private List<? extends Map<String, String>> _linknew;

    /**
     * Read through getMediaItems, which changes each item before returning it.
     */
    @SerializedName("media")
    private List<MediaItem> media;

    @SerializedName("other")
    private String other;

    /**
     * Only the exact value "1" marks the entry as video in applyBaseFields.
     */
    @SerializedName("playicon")
    private String playicon;

    @SerializedName("share_url")
    private String share_url;

    @SerializedName("sid")
    private String sid;

    @SerializedName("sort")
    private String sort;

    @SerializedName("tag")
    private String _tag;

    @SerializedName("tel")
    private String tel;

    @SerializedName("telshow")
    private String telshow;

    @SerializedName("time")
    private String time;

    @SerializedName("title")
    private String _title;

    @SerializedName("type")
    private String type;

    @SerializedName("zone")
    private String zone;

    public final String getArticlesId() {
        return this.articles_id;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final void setZone(String zone) {
        this.zone = zone;
    }

    public final String getCategoryName() {
        return this.category_name;
    }

    public final void setLinks(List links) {
        this._link = links;
    }

    /**
     * When isclose is "1", returns HTML-rendered text with a small, colored parenthesized suffix
     * after the title; otherwise returns the title alone as unstyled text. Example: isclose "1"
     * gives the styled Spanned, while "0" or null gives a SpannedString of the title.
     */
    public final Spanned getDecoratedTitle() {
        if (Intrinsics.areEqual(this.isclose, "1")) {
            Spanned spanned = Html.fromHtml(this._title + " <font color='#FB4F09'><small>(已歇業)</small></font>");
            return spanned;
        } else {
            SpannedString plain = SpannedString.valueOf(this._title);
            return plain;
        }
    }

    public final void setLinkNew(List linkNew) {
        this._linknew = linkNew;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final void setTag2(String tag) {
        this._tag = tag;
    }

    /**
     * Builds a new list on each call and returns an empty one when media is null. Each item is
     * changed in place, set to item type 51 and told to refresh its video flag, so the objects
     * held in media are the ones returned, and a second call repeats these steps on them.
     */
    public final List getMediaItems() {
        ArrayList items = new ArrayList();
        if (this.media != null) {
            Iterator iterator = this.media.iterator();

            while (iterator.hasNext()) {
                MediaItem item = (MediaItem) iterator.next();
                item.setItemType(51);
                item.refreshVideoFlag();
                items.add(item);
            }
        }

        return items;
    }

    public final void setTitle2(String title) {
        this._title = title;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getPositionChange() {
        return this.indexTop10PositionChange;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final String getLikeNumber() {
        return this.like_number;
    }

    public final String getLikeTitle() {
        return this.like_title;
    }

    public final String getOther() {
        return this.other;
    }

    public final String getSid() {
        return this.sid;
    }

    public final String getSort() {
        return this.sort;
    }

    public final String getTel() {
        return this.tel;
    }

    public final String getTelshow() {
        return this.telshow;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getType() {
        return this.type;
    }

    public final String getZone() {
        return this.zone;
    }

    public final List getLinkNew() {
        return this._linknew;
    }

    public final String getTag2() {
        return this._tag;
    }

    public final String getTitle2() {
        return this._title;
    }

    /**
     * The has* checks for addr, tel, time and zone are true only for a non-null, non-empty string;
     * a string of spaces still counts.
     */
    public final boolean hasAddress() {
        return this.addr != null && this.addr.length() != 0;
    }

    /**
     * True only for the exact string "1"; null or "true" give false.
     */
    public final boolean hasDiscount() {
        return Intrinsics.areEqual("1", this.has_discount);
    }

    /**
     * Negates equality with "0", so null and empty strings give true; only exactly "0" gives
     * false.
     */
    public final boolean hasLikeNumber() {
        return !Intrinsics.areEqual(this.like_number, "0");
    }

    public final boolean hasTel() {
        return this.tel != null && this.tel.length() != 0;
    }

    public final boolean hasTime() {
        return this.time != null && this.time.length() != 0;
    }

    public final boolean hasZone() {
        return this.zone != null && this.zone.length() != 0;
    }

    /**
     * Copies this entry's own fields into the TrackItem base: sid becomes the id, apiUrl the link,
     * keyword the category label, and the playicon flag the video flag. Values are copied at call
     * time, so later setter calls here do not reach the base until this runs again.
     */
    public final void applyBaseFields() {
        this.setId(this.sid);
        this.setTitle(this._title);
        this.setThumbUrl(this.image);
        this.setLink(this.apiUrl);
        this.setShareUrl(this.share_url);
        this.setTag(this._tag);
        this.setCategoryLabel(this.keyword);
        this.setIsVideo(Intrinsics.areEqual("1", this.playicon));
    }

    /**
     * Setters store values as given, with no trimming or checks; the has* results read them at
     * call time.
     */
    public final void setAddr(String addr) {
        this.addr = addr;
    }

    public final void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public final void setArticlesId(String articlesId) {
        this.articles_id = articlesId;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final void setCategoryName(String categoryName) {
        this.category_name = categoryName;
    }

    public final void setDistance(String distance) {
        this.distance = distance;
    }

    public final void setHasDiscount(String hasDiscount) {
        this.has_discount = hasDiscount;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setPositionChange(String positionChange) {
        this.indexTop10PositionChange = positionChange;
    }

    public final void setIsclose(String isclose) {
        this.isclose = isclose;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final void setLikeNumber(String likeNumber) {
        this.like_number = likeNumber;
    }

    public final void setLikeTitle(String likeTitle) {
        this.like_title = likeTitle;
    }

    public final void setMedia(List media) {
        this.media = media;
    }

    public final void setOther(String other) {
        this.other = other;
    }

    public final void setPlayicon(String playicon) {
        this.playicon = playicon;
    }

    @Override
    public String toString() {
        // Builds an indented multi-line string, then trimIndent drops the blank first and last
        // lines and the common 12-space indent. Example: title "T", image "i.png", sid "7", apiUrl
        // "u", type "x" yields title:T, image:i.png7, link:u and type:x on four lines, the sid
        // joined to the image value.
        StringBuilder builder = new StringBuilder();
        builder.append("\n            title:");
        builder.append(this._title);
        builder.append("\n            image:");
        builder.append(this.image);
        builder.append(this.sid);
        builder.append("\n            link:");
        builder.append(this.apiUrl);
        builder.append("\n            type:");
        builder.append(this.type);
        builder.append("\n        ");
        return StringsKt.trimIndent(builder.toString());
    }

    public final void setShareUrl2(String shareUrl) {
        this.share_url = shareUrl;
    }

    public final void setSid(String sid) {
        this.sid = sid;
    }

    public final void setSort(String sort) {
        this.sort = sort;
    }

    public final void setTel(String tel) {
        this.tel = tel;
    }

    public final void setTelshow(String telshow) {
        this.telshow = telshow;
    }

    public final String getAddr() {
        return this.addr;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    // A store card of the search results also keeps these (SearchResultAdapter fills them).
    private String priceRange;
    private String rating;
    private String district;
    private String city;
    private String articleCount;
    private String website;
    private String collectCount;
    private String latitude;
    private String longitude;

    public final void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public final void setRating(String rating) {
        this.rating = rating;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setArticleCount(String articleCount) {
        this.articleCount = articleCount;
    }

    public final void setWebsite(String website) {
        this.website = website;
    }

    public final void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
