// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (np3, not served):
// a WebViewClient that wraps the page's own client. It passes the calls on to it.
package ads_mobile_sdk;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class np3 extends WebViewClient {
    private final WebViewClient origin;

    public np3(WebViewClient origin) {
        this.origin = origin;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return origin != null && origin.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (origin != null) {
            origin.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (origin != null) {
            origin.onPageFinished(view, url);
        }
    }
}
