/*
 * Sends links the user taps in the article body to the in-app web view screen, passing the URL
 * under "INTENT_KEY_URL". Loads without a user gesture, and every load when there is no activity,
 * stay in the current web view.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valdavel.supertaste.ui.webview.MyWebViewActivity;

/** The article body's web view: a tapped link opens in the app's web view screen. */
public class ArticleWebViewClient extends WebViewClient {
    private final Activity activity;

    public ArticleWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false lets this web view load the URL itself.
        if (activity == null || !request.hasGesture()) {
            return false;
        }
        Intent intent = new Intent(activity, MyWebViewActivity.class);
        intent.putExtra("INTENT_KEY_URL", request.getUrl().toString());
        NativeBannerUtils.startActivitySafe(activity, intent);
        return true;
    }
}
