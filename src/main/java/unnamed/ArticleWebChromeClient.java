/*
 * Moves a web page's full-screen video into a given frame and hides the article list while it
 * plays, then restores both when the page leaves full screen. onShowCustomView stores the
 * callback, and onHideCustomView calls it once and clears it. With no frame, the request is
 * refused at once.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The article body's web view: a video played full screen takes the screen's full-screen frame. */
public class ArticleWebChromeClient extends WebChromeClient {
    private final Activity activity;
    private final RecyclerView recyclerView;
    private final FrameLayout fullscreenContainer;
    private CustomViewCallback callback;

    public ArticleWebChromeClient(Activity activity, RecyclerView recyclerView, FrameLayout fullscreenContainer) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.fullscreenContainer = fullscreenContainer;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // With no frame to show the view in, calling onCustomViewHidden right away tells the web
        // view that full screen has already ended.
        if (fullscreenContainer == null) {
            callback.onCustomViewHidden();
            return;
        }
        this.callback = callback;
        // Drops any view left from an earlier full-screen session before the new one is added.
        fullscreenContainer.removeAllViews();
        fullscreenContainer.addView(view);
        fullscreenContainer.setVisibility(View.VISIBLE);
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHideCustomView() {
        if (fullscreenContainer != null) {
            fullscreenContainer.removeAllViews();
            fullscreenContainer.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (callback != null) {
            callback.onCustomViewHidden();
            callback = null;
        }
    }
}
