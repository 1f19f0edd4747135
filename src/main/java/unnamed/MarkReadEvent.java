package unnamed;

/**
 * One row of the notification lists: a member message (with its read state) or a common push
 * notification, opened like any TrackItem. readState "1" means read.
 */
public class MarkReadEvent extends TrackItem {
    private String readState;

    public String getReadState() {
        return readState;
    }

    public void setReadStatus(String readState) {
        this.readState = readState;
    }

    public String notificationId() {
        return getId();
    }

    /** "1": the row opens its web link rather than an article. */
    public String linkType() {
        return getContentType();
    }

    public String linkUrl() {
        return getLink();
    }

    public String contentCategory() {
        return getCategoryLabel();
    }

    public String contentTitle() {
        return getTitle();
    }
}
