/*
 * Builds a new web view for an embedded post and puts it in place of whatever the container held.
 * It then loads the post's HTML with its URL as base, or the URL alone when there is no HTML.
 */
package unnamed;

import android.view.ViewGroup;
import android.webkit.WebView;

/** Shows an embedded post in a web view inside its block. */
public final class EmbedRenderer {
    public static final EmbedRenderer INSTANCE = new EmbedRenderer();

    private EmbedRenderer() {
    }

    public void render(ViewGroup container, EmbedItem item) {
        WebView webView = new WebView(container.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        container.removeAllViews();
        container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Empty HTML falls through to the URL. With neither, the web view stays blank.
        if (item.getHtml() != null && !item.getHtml().isEmpty()) {
            webView.loadDataWithBaseURL(item.getUrl(), item.getHtml(), "text/html", "UTF-8", null);
        } else if (item.getUrl() != null) {
            webView.loadUrl(item.getUrl());
        }
    }
}
