/*
 * customView and customViewCallback are non-null only while a full-screen view sits in the
 * container in place of the WebView. onShowCustomView fills both, and onHideCustomView restores
 * the WebView and clears them. A show request is refused when a view is already up, there is no
 * container, or the activity is finishing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * The in-app browser's chrome client: the progress bar follows the page load (hidden once
 * complete), and a video's full-screen view replaces the WebView in the container until it ends.
 */
public class ProgressWebChromeClient extends WebChromeClient {
    private final WebView webView;
    private final ProgressBar progressBar;
    private final Activity activity;
    private final ViewGroup container;
    private View customView;
    private CustomViewCallback customViewCallback;

    public ProgressWebChromeClient(WebView webView, ProgressBar progressBar, Activity activity, ViewGroup container) {
        this.webView = webView;
        this.progressBar = progressBar;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
            // A progress of 100 marks the page complete: 40 shows the bar at 40, and 100 hides it.
            progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (customView != null || container == null || activity.isFinishing()) {
            // Refusing still reports the view as hidden right away, so the WebView does not wait
            // on a view that never appears.
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }

    @Override
    public void onHideCustomView() {
        // Does nothing when no view is shown, for example after a refused show.
        if (customView == null) {
            return;
        }
        container.removeView(customView);
        container.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        customView = null;
        if (customViewCallback != null) {
            // The callback is cleared after use, so it runs once per shown view.
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
    }
}
