package unnamed;

/**
 * An article row (search results, favourites, home cards): the TrackItem fields, plus whether the
 * article offers a coupon. It opens the article page as the "item" extra like any TrackItem.
 */
public class Article extends TrackItem {
    private boolean hasCoupon;

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public String getImageUrl() {
        return getThumbUrl();
    }

    /** The publishing time in epoch milliseconds (date holds epoch seconds), null when unknown. */
    public Long getTimestamp() {
        try {
            return Long.parseLong(getDate()) * 1000L;
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /** The video mark. */
    public boolean hasPrimaryBadge() {
        return isVideo();
    }

    /** The coupon mark. */
    public boolean hasSecondaryBadge() {
        return hasCoupon;
    }
}
