package unnamed;

/**
 * A link block of an article (a recommended article, a shared page): type "recommend" reloads the
 * article screen with it, other types share url.
 */
public class ContentItem extends TrackItem {
    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
