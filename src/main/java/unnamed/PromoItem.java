package unnamed;

import com.google.gson.annotations.SerializedName;

/** A coupon row of a "discount" recommendation list; bannerFlag "1" shows it as a banner row. */
public class PromoItem extends TrackItem {
    @SerializedName("banner_flag")
    private String bannerFlag;

    public String getBannerFlag() {
        return bannerFlag;
    }
}
