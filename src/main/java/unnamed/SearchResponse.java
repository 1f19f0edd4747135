/*
 * Holds one search reply as parsed by Gson, with the main entry in body and side lists for ads,
 * coupons, hot entries, extended articles, videos and thematic maps. Most getters return the
 * parsed field as is, possibly null, while the extended and keyword getters build fresh lists of
 * display items with their item types set.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;

public final class SearchResponse {

    @SerializedName("ad")
    private List<AdItem> ads;

    @SerializedName("data")
    private NewsArticle body;

    @SerializedName("discount")
    private List<CouponData> discount;

    @SerializedName("error")
    private String error;

    @SerializedName("extended_articles")
    private List<ArticleItem> extendedArticle;

    @SerializedName("extended_videos")
    private List<MediaItem> extendedVideos;

    @SerializedName("fb_msg_url")
    private String fbMsgUrl;

    @SerializedName("hot")
    private List<NewsArticle> hot;

    @SerializedName("share_url")
    private String shareUrl;

    @SerializedName("thematic_map")
    private List<MapItem> thematicMaps;

    @SerializedName("type")
    private String type;


    public final List getAds() {
        return ads;
    }

    public final NewsArticle getBody() {
        return body;
    }

    public final List getDiscounts() {
        return discount;
    }

    public final String getError() {
        return error;
    }

    /**
     * Returns a new list on each call, empty when no extended articles were parsed; each item is
     * set to type 18 and prepared in place, so the returned objects are those held in the field.
     */
    public final List getExtendedArticles() {
        ArrayList videos = new ArrayList();
        List<ArticleItem> from = extendedArticle;
        if (from != null) {
          for (ArticleItem item  : from) {
              item.setItemType(18);
              item.prepare();
              videos.add(item);
          }
        }
        return videos;
    }

    /**
     * Same pattern as the article list, with item type 51 and a video flag refresh per item.
     */
    public final List getExtendedVideos() {
        ArrayList videos = new ArrayList();
        List<MediaItem> from = extendedVideos;
        if (from != null) {
            for (MediaItem media : from) {
                media.setItemType(51);
                media.refreshVideoFlag();
                videos.add(media);
            }
        }
        return videos;
    }

    /**
     * Turns the body's comma-separated keyword into one TrackItem per piece, each of type 48 and
     * tagged with the full string. Example: "food,cafe" gives items titled "food" and "cafe", both
     * tagged "food,cafe"; a null body or a null or empty keyword gives an empty list.
     */
    public final List getKeywordItems() {
        ArrayList videos = new ArrayList();

        if (body != null && body.getKeyword() != null) {
            NewsArticle bodyItem = body;

            if (bodyItem.getKeyword().length() == 0) {
                return videos;
            }

            NewsArticle source = body;
            // Split keeps empty pieces, so "a,,b" yields three items with an empty middle title;
            // limit 0 puts no cap on the piece count.
            Collection parts = StringsKt.split(source.getKeyword(),
                new String[]{","}, false, 0);
            String[] values = (String[]) parts.toArray(new String[0]);

            for (String value : values) {
                TrackItem item = new TrackItem();
                item.setTitle(value);
                item.setItemType(48);
                item.setTag(body.getKeyword());
                videos.add(item);
            }

        }

        return videos;
    }

    public final String getShareUrl() {
        return shareUrl;
    }

    public final List getThematicMaps() {
        return thematicMaps;
    }

    public final String getTitle() {
        return body != null ? body.getTitle2() : null;
    }

    public final String getType() {
        return type;
    }
}
