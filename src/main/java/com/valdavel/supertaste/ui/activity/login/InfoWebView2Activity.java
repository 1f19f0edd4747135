/*
 * Opens a member information page in a WebView, chosen by a page tag from the intent. The tag
 * picks the screen title and is also put into the page URL. A progress bar tracks loading and is
 * hidden once loading is done.
 */
package com.valdavel.supertaste.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valdavel.supertaste.R;

import unnamed.AppState;

/**
 * Shows one of the member information pages (privacy policy, member terms, help), picked by the
 * AppState.intentKeyPageTag extra.
 */
public class InfoWebView2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        String pageTag = getIntent().getStringExtra(AppState.intentKeyPageTag);
        // A tag that is null, or absent from the intent, falls back to the privacy page.
        if (pageTag == null) {
            pageTag = AppState.privacyTag;
        }

        int title;
        // Any tag other than service or privacy gets the help title, but the URL is still built
        // from that tag as given.
        if (AppState.serviceTag.equals(pageTag)) {
            title = R.string.info_page_service;
        } else if (AppState.privacyTag.equals(pageTag)) {
            title = R.string.info_page_privacy;
        } else {
            title = R.string.info_page_help;
        }
        ((TextView) findViewById(R.id.title_text)).setText(title);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());

        ProgressBar progressBar = findViewById(R.id.progress_bar);
        WebView webView = findViewById(R.id.web_view);
        // With a WebViewClient set, links inside the page open in this WebView rather than in an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // At 100 the load has finished and the bar is hidden; any lower value shows it
                // again, for example during a new navigation.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        // The tag is the format argument of the URL string resource.
        webView.loadUrl(getString(R.string.member_info_page_url, pageTag));
    }
}
