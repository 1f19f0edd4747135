/*
 * Shows a web page whose URL and optional title come from the launching intent, with
 * pull-to-refresh, a back button and a close button. onCreate stops early when offline; otherwise
 * it configures the WebView, posts a reload and loads the intent URL 2000 ms later.
 * UrlWebViewClient records the last ordinary page in lastUrl and turns marked URLs into login,
 * clipboard, share, mail or external-app actions, passing other non-http schemes to apps as
 * browsable intents. Login actions set static flags in AppState and ArticleDiversionManager;
 * onRestart checks related flags and, for each one set, reloads the intent URL and clears that
 * flag and its partner.
 */
package com.valdavel.supertaste.ui.webview;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

import java.net.URISyntaxException;
import java.util.List;

import unnamed.ArticleDiversionManager;
import unnamed.AppState;
import unnamed.AdLogger;
import unnamed.DialogHelper;
import unnamed.LayoutIds;
import unnamed.LoginManager;
import unnamed.NetworkChecker;
import unnamed.ProgressWebChromeClient;
import unnamed.RefreshViewHolder;
import unnamed.ResourceIds;
import unnamed.ShareDialogHelper;
import unnamed.ShareHelper;
import unnamed.TaskHelper;
import unnamed.ToastMaker;
import unnamed.WebViewBinding;

public class MyWebViewActivity extends AppCompatActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    public String logTag = getClass().getSimpleName();
    public WebViewBinding binding;
    public String intentUrl = "";
    /**
     * The last page that was not a share, dialog, intent, mailto, close_popup or login URL;
     * pull-to-refresh and the close-window handling reload it, and the back button checks it for
     * "member_info".
     */
    public String lastUrl = "";
    public String memberTitle = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_my_web_view);
        bindClickListeners();
        initRefresh();
        // When offline, a message dialog is shown and setup ends here, so no client is attached
        // and no URL is ever loaded.
        if (!checkNetwork()) {
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            intentUrl = intent.getStringExtra("INTENT_KEY_URL");
            memberTitle = intent.getStringExtra("INTENT_KEY_MEMBER_EXCLUSIVE_TITLE");
            AdLogger.debug(logTag, "intent url : " + intentUrl);
            AdLogger.debug(logTag, "intent title : " + memberTitle);
            // The title bar is made visible only for a non-empty title; otherwise it keeps its
            // layout visibility.
            if (!TextUtils.isEmpty(memberTitle)) {
                binding.titleView.setVisibility(View.VISIBLE);
                binding.titleView.setText(memberTitle);
            }
        }
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network instead of using cached responses.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);
        binding.webView.setWebViewClient(new UrlWebViewClient());
        binding.webView.setWebChromeClient(new ProgressWebChromeClient(
                binding.webView, binding.progressBar, this, binding.container));
        // The reload runs first and the intent URL load 2000 ms later; both callbacks check
        // isFinishing and isDestroyed because the activity may already be closing when they run.
        TaskHelper.post(this::reloadWebView);
        TaskHelper.postDelayed(2000L, this::loadIntentUrl);
    }

    public class UrlWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            AdLogger.debug("onPageFinished : ", url);
            super.onPageFinished(view, url);
            // A finished page whose URL contains "close_popup" sends the view back to the intent
            // URL.
            if (url.contains("close_popup")) {
                view.loadUrl(intentUrl);
            }
            // The close button shows only when there is history to go back to and isPlainPage
            // accepts the URL.
            if (view.canGoBack() && isPlainPage(url)) {
                binding.closeButton.setVisibility(View.VISIBLE);
            } else {
                binding.closeButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            AdLogger.debug("onPageStarted : ", url);
            super.onPageStarted(view, url, favicon);
            // Share, dialog, intent, mailto, close_popup and login URLs are kept out of lastUrl,
            // so a refresh or close-window return reloads the content page instead of one of
            // these.
            if (!url.contains("sharer/sharer.php?") &&
                    !url.contains("dialog/share") &&
                    !url.contains("dialog/close_window/?") &&
                    !url.contains("share?url") &&
                    !url.contains("intent://") &&
                    !url.contains("close_popup") &&
                    !url.contains("mailto:") &&
                    !url.contains("login.php?")) {
                lastUrl = url;
            }
            // Two fixed mailto addresses are handled natively: loading stops and ShareHelper opens
            // the matching mail action.
            if (url.equals("mailto:service@mail.example")) {
                view.stopLoading();
                new ShareHelper(MyWebViewActivity.this).openServiceMail();
            } else if (url.equals("mailto:shop@mail.example")) {
                view.stopLoading();
                new ShareHelper(MyWebViewActivity.this).sendMail(MyWebViewActivity.this, "shop@mail.example");
            }
            // The close-window dialog URL is stopped and replaced by lastUrl; since this URL never
            // updates lastUrl, the view returns to the page shown before the dialog.
            if (url.contains("dialog/close_window/?")) {
                view.stopLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.loadUrl(lastUrl);
                    }
                });
            }
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            AdLogger.debug("shouldOverrideUrlLoading", url);
            // ActivityNotFoundException shows a toast and consumes the URL, but any other
            // exception falls through to the checks below.
            if (url.startsWith("intent://") || url.startsWith("line://")) {
                try {
                    view.stopLoading();
                    Intent intentUri = parseBrowsableIntent(url);
                    if (url.contains("forms.gle")) {
                        // Google Forms links load their fallback URL in this WebView
                        view.loadUrl(intentUri.getStringExtra("browser_fallback_url").trim());
                    } else {
                        view.getContext().startActivity(intentUri);
                    }
                    return true;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    ToastMaker.make(view.getContext(), getString(ResourceIds.str_not_open), Toast.LENGTH_SHORT).show();
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (url.startsWith("market://details?")) {
                ShareHelper.openApp(view.getContext(), "jp.naver.line.android");
                return true;
            }
            // The parsed intent is started if some activity resolves it; otherwise ShareHelper
            // opens a fixed app package instead, and any exception returns false.
            if (url.contains("fb-messenger://share/?link=")) {
                AdLogger.debug("這是messenger", url);
                view.stopLoading();
                try {
                    Context context = view.getContext();
                    Intent intent = parseBrowsableIntent(url);
                    if (intent != null) {
                        view.stopLoading();
                        PackageManager packageManager = context.getPackageManager();
                        ResolveInfo info = packageManager.

                                resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY
                        );
                        if (info != null) {
                            context.startActivity(intent);
                        } else {
                            ShareHelper.openApp(context, "com.facebook.orca");
                        }
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AdLogger.debug(logTag, e.getMessage());
                    return false;
                }
            }
            // This sign-in URL is blocked outright.
            if (url.contains("https://www.youtube.com/signin?")) {
                view.stopLoading();
                return true;
            }
            if (url.contains("actappcopy?copy=")) {
                view.stopLoading();
                String copy = url.substring(url.indexOf("actappcopy?copy=") + "actappcopy?copy=".length());
                int paramEnd = copy.indexOf('&');
                if (paramEnd >= 0) {
                    copy = copy.substring(0, paramEnd);
                }
                copyToClipboard(copy);
                return true;
            }
            if (url.contains("actapplogin")) {
                view.stopLoading();
                runOnUiThread(this::handleActAppLogin);
                return true;
            }
            if (url.contains("nightmarketlogin")) {
                view.stopLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppState.isFirstLaunch = true;
                        LoginManager.getInstance().login(MyWebViewActivity.this);
                    }
                });
                return true;
            }
            if (url.contains("eventlogin")) {
                view.stopLoading();
                runOnUiThread(this::handleEventLogin);
                return true;
            }
            // An exact match against any URL in AppState.items opens the share dialog for that URL
            // instead of loading it.
            for (String item : (List<String>) AppState.items) {
                if (url.equals(item)) {
                    //show share dialog
                    view.stopLoading();
                    ShareDialogHelper.INSTANCE.share(MyWebViewActivity.this, "", url);
                    return true;
                }
            }
            if (url.contains("&type=activity")) {
                view.stopLoading();
                return true;
            }
            // An "eventclose" URL is not loaded; the view steps back one history entry.
            if (url.contains("eventclose")) {
                view.stopLoading();
                view.goBack();
                return true;
            }
            // Plain web URLs not matched above load normally; any other scheme is started as a
            // browsable intent, and on failure false lets the WebView try to load it.
            if (url.startsWith("https://") || url.startsWith("http://")) {
                return false;
            } else {
                try {
                    view.stopLoading();
                    Intent intent = parseBrowsableIntent(url);
                    view.getContext().startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    ToastMaker.make(view.getContext(), getString(ResourceIds.str_not_open), Toast.LENGTH_SHORT).show();
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }

        /**
         * Sets shownFlag before starting login; onRestart later reads dismissedFlag, and the back
         * button resets shownFlag.
         */
        public final void handleActAppLogin() {
            ArticleDiversionManager.shownFlag = true;
            LoginManager.getInstance().login(MyWebViewActivity.this);
        }

        /**
         * Sets eventLoginStarted before starting login; onRestart clears it once eventLoginSuccess
         * is set.
         */
        public final void handleEventLogin() {
            AppState.eventLoginStarted = true;
            LoginManager.getInstance().login(MyWebViewActivity.this);
        }

    }

    /**
     * The three checks are independent, so more than one may fire and reload the stripped intent
     * URL in a single restart; each clears its own flag pair.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (ArticleDiversionManager.dismissedFlag) {
            AdLogger.debug("isLoginSuccess", intentUrl);
            binding.webView.loadUrl(ArticleDiversionManager.getInstance().stripNativeParam(intentUrl));
            ArticleDiversionManager.shownFlag = false;
            ArticleDiversionManager.dismissedFlag = false;
        }
        if (AppState.isAdLoaded) {
            AdLogger.debug("isNightMarketLoginSuccess", intentUrl);
            binding.webView.loadUrl(ArticleDiversionManager.getInstance().stripNativeParam(intentUrl));
            AppState.isFirstLaunch = false;
            AppState.isAdLoaded = false;
        }
        if (AppState.eventLoginSuccess) {
            AdLogger.debug("isEventLoginSuccess", intentUrl);
            binding.webView.loadUrl(ArticleDiversionManager.getInstance().stripNativeParam(intentUrl));
            AppState.eventLoginStarted = false;
            AppState.eventLoginSuccess = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void bindClickListeners() {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.closeButton.setOnClickListener(this::onCloseClick);
    }

    private void initRefresh() {
        binding.refreshLayout.setDelegate(this);
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, true);
        binding.refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    /**
     * Clears the WebView's cache and history and destroys it, then resets AppState.isReady and
     * AppState.adSettings.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.webView.removeAllViews();
        binding.webView.destroy();
        ToastMaker.cancel();
        AppState.isReady = false;
        AppState.adSettings = null;
    }

    /**
     * The success toast appears only when reading the clipboard back gives the same text as its
     * first item.
     */
    public final void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
        ClipData primaryClip = clipboard.getPrimaryClip();
        if (primaryClip != null && primaryClip.getItemCount() > 0 && text.equals(primaryClip.getItemAt(0).getText())) {
            ToastMaker.make(this, getString(ResourceIds.str_copy_success), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a network-unavailable dialog and returns false when offline; onCreate stops on false.
     */
    public final boolean checkNetwork() {
        if (!new NetworkChecker(this).isConnected()) {
            DialogHelper.showMessage(this, getString(ResourceIds.network_not_available));
            return false;
        } else {
            return true;
        }
    }


    /**
     * Returning false disables load-more for the refresh layout.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return false;
    }

    /**
     * Pull-to-refresh reloads lastUrl rather than the intent URL, so it shows the last ordinary
     * page.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        System.out.println("reloadUrl_下拉 : " + lastUrl);
        try {
            binding.webView.loadUrl(lastUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.refreshLayout.g();
    }

    public final void reloadWebView() {
        if (!isFinishing() && !isDestroyed()) {
            TaskHelper.reload(binding.webView);
        }
    }

    public final void loadIntentUrl() {
        if (!isFinishing() && !isDestroyed()) {
            AdLogger.debug(logTag, "進webView的url : " + intentUrl);
            binding.webView.loadUrl(intentUrl);
        }
    }

    /**
     * History navigation is used only while lastUrl contains "member_info"; otherwise the three
     * login flags are reset and the activity closes.
     */
    public final void onBackClick(View view) {
        if (lastUrl.contains("member_info") && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            ArticleDiversionManager.shownFlag = false;
            AppState.isFirstLaunch = false;
            AppState.eventLoginStarted = false;
            finish();
        }
    }

    /**
     * Goes back one page when possible; otherwise just hides the close button.
     */
    public final void onCloseClick(View view) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            binding.closeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Parses an intent-scheme URI, adds the BROWSABLE category and clears component and selector,
     * so the system resolves it by action, data and category rather than by a component named in
     * the URL.
     */
    private Intent parseBrowsableIntent(String url) throws URISyntaxException {
        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        return intent;
    }

    /**
     * Plain substring checks: "activit" matches both "activity" and "activities", and
     * ".../events/1" contains "event", so such pages return false and the close button stays
     * hidden.
     */
    public final boolean isPlainPage(String url) {
        return !url.contains("activit") &&
                !url.contains("docs.google.com/forms") &&
                !url.contains("event") &&
                !url.contains("fb_msg");
    }
}
