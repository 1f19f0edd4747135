package unnamed;

/** An item whose share link can be set (TrackItem's setShareUrl). */
public interface ShareableItem {
    void setShareUrl(String shareUrl);
}
