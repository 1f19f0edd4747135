package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * An ad slot in a feed or list, as the API and the screens give it: the ad type picks the row
 * (0 to 8), and the ad unit id is what the ad request asks for. Screens add the page and category
 * the slot sits in for logging.
 */
public class NativeAd extends TrackItem implements ListItem {
    @SerializedName("ad_type")
    private int adType;
    @SerializedName("ad_unit_id")
    private String adUnitId;
    @SerializedName("name")
    private String name;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("category_key")
    private String categoryKey;
    @SerializedName("page_name")
    private String pageName;

    public NativeAd() {
    }

    public NativeAd(int adType, String adUnitId, String name) {
        this.adType = adType;
        this.adUnitId = adUnitId;
        this.name = name;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** The ad's id is its ad unit. */
    public String getAdId() {
        return adUnitId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /** In a coupon's detail list (ContentListAdapter) an ad slot is row type 7. */
    @Override
    public int getViewType() {
        return 7;
    }

    /** For the log: the slot's name, page, category and ad unit. */
    public String info() {
        return name + " page=" + pageName + " category=" + (categoryName != null ? categoryName : categoryKey) + " unit=" + adUnitId;
    }
}
