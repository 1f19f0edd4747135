/*
 * Receives a string result from a web view callback and loads it as a URL into the bound web row.
 * The load is posted onto that web view's queue.
 */
package unnamed;

import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public final class ScriptResultLoader implements ValueCallback {
    private final ViewDataBinding binding;

    public ScriptResultLoader(ViewDataBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onReceiveValue(Object value) {
        // The value must be a String; any other type throws ClassCastException.
        loadScript((String) value);
    }

    public void loadScript(@NonNull String script) {
        ViewDataBinding b = binding;
        ((WebViewBinding) b).webView.post(() -> loadUrlOnView(b, script));
    }

    private static void loadUrlOnView(ViewDataBinding b, String url) {
        ((WebViewBinding) b).webView.loadUrl(url);
    }
}
