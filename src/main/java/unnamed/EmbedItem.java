package unnamed;

/** An embedded post of an article (its HTML, or the page to show), rendered once into the row that shows it. */
public class EmbedItem {
    private String html;
    private String url;
    private transient boolean rendered;

    public String getHtml() {
        return html;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRendered() {
        return rendered;
    }

    public void setRendered(boolean rendered) {
        this.rendered = rendered;
    }
}
