package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/**
 * A layout with a WebView: the in-app browser (activity_my_web_view, with its bar, progress,
 * pull-to-refresh and full-screen container) or an article's web block (only the WebView; the
 * other views are then null).
 */
public abstract class WebViewBinding extends ViewDataBinding {
    public final WebView webView;
    public final View backButton;
    public final View closeButton;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final BGARefreshLayout refreshLayout;
    public final ViewGroup container;

    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        backButton = root.findViewById(R.id.web_back);
        closeButton = root.findViewById(R.id.web_close);
        titleView = root.findViewById(R.id.web_title);
        progressBar = root.findViewById(R.id.web_progress);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        container = root.findViewById(R.id.web_fullscreen);
    }
}
