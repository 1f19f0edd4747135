package unnamed;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

public abstract class WebViewHelper {

	public static void wrapWebViewClient(final WebView webView) {
		// Wraps only when the list from lk.a is non-empty. The existing client is handed to the
		// wrapper.
		if (((ArrayList) ads_mobile_sdk.lk.a(ads_mobile_sdk.ib1.b.a).a()).size() > 0) {
			WebViewClient originClient = webView.getWebViewClient();
			webView.setWebViewClient(new ads_mobile_sdk.np3(originClient));
		}
	}

	public static boolean handleOmidUrl(final String url) {
		// The prefix test avoids parsing unrelated URLs, and the scheme is then checked exactly.
		if (url != null && url.startsWith("omid-native")) {
			try {
				final Uri uri = Uri.parse(url);
				if ("omid-native".equals(uri.getScheme())) {
					hm6.a(uri);
					return true;
				}
			} catch (Exception ignored) {
			}
		}
		// Any exception from parsing or from hm6.a also ends here and gives false.
		return false;
	}

	// The article page's web views.
	private static final android.os.Handler MAIN = new android.os.Handler(android.os.Looper.getMainLooper());

	/**
	 * Takes a web view's release action for a memory-pressure release that nothing in the app asks
	 * for, so it is not run (running it at once destroyed the article's web view while shown).
	 */
	public static void registerRelease(final Runnable release) {
	}

	public static void runDelayed(final long delayMillis, final Runnable action) {
		MAIN.postDelayed(action, delayMillis);
	}

	public static void destroyWebView(final WebView webView) {
		if (webView.getParent() instanceof android.view.ViewGroup) {
			((android.view.ViewGroup) webView.getParent()).removeView(webView);
		}
		webView.stopLoading();
		webView.destroy();
	}
}
