/*
 * Drives the app's screens under Robolectric to check when the rating prompt appears and what its
 * buttons do, and how NativeBannerUtils.openItem routes list items to screens. Each test starts
 * through AppHost, which brings up the local back end, and most open the main screen first so the
 * rating info loads. The read helper opens an article and picks out a newly shown rating dialog.
 * Counts, dates and the dismissed flag are then checked on AppState.remoteConfig, which one test
 * also sets directly to skip ahead.
 */
package com.valdavel.supertaste;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.Gson;
import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.backend.BackendStandIn;
import com.valdavel.supertaste.ui.activity.SuperTasteActivity;
import com.valdavel.supertaste.ui.activity.content.ContentActivity;
import com.valdavel.supertaste.ui.activity.info.InfoCardContentActivity;
import com.valdavel.supertaste.ui.activity.thematicmap.ThematicMapDetailActivity;
import com.valdavel.supertaste.ui.webview.MyWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AppState;
import unnamed.BannerItem;
import unnamed.MapItem;
import unnamed.NativeBannerUtils;
import unnamed.NewsArticle;
import unnamed.RatingDialogManager;
import unnamed.TrackItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rating prompt from the stand-in's rating info, and the item/ad/analytics glue the screens use. */
@RunWith(RobolectricTestRunner.class)
public class AdsRatingJobTest {
    /**
     * The local back end that AppHost.start runs listens on this port, so article links built from
     * this reach it.
     */
    private static final String BASE = "http://127.0.0.1:18765/";
    /**
     * Compared with the dialog's message, not its window title, both in read and in the second
     * test.
     */
    private static final String RATING_TITLE = "Enjoying SuperTaste?";
    private Application app;

    @Before
    public void setUp() throws Exception {
        // AppHost.start destroys the previous test's activities and creates the manifest's
        // providers again.
        app = AppHost.start();
        // the manager lives for the process; each test starts as a fresh process would
        RatingDialogManager.instance = null;
    }

    /** The main screen as the splash opens it: it loads the rating info. */
    private SuperTasteActivity openMain() throws Exception {
        SuperTasteActivity main = (SuperTasteActivity) AppHost.launch(new Intent(app, SuperTasteActivity.class));
        // run idles the main looper in 100 ms steps for 1.5 s of wall time and launches any
        // activity main starts, giving the rating info time to arrive.
        AppHost.run(main, 1500);
        return main;
    }

    /** Reads an article as the feed opens it; returns the rating dialog this read showed, or null. */
    private AlertDialog read(String id) throws Exception {
        // Dialogs shown before this read are skipped, so a prompt from an earlier read is not
        // returned again.
        int before = ShadowDialog.getShownDialogs().size();
        TrackItem item = new TrackItem();
        item.setId(id);
        item.setLink(BASE + "api_article/" + id);
        Activity page = AppHost.launch(new Intent(app, ContentActivity.class).putExtra("item", item));
        AppHost.run(page, 2000);
        AlertDialog rating = null;
        for (Dialog d : ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size())) {
            if (d instanceof AlertDialog && d.isShowing()
                    && RATING_TITLE.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))) {
                rating = (AlertDialog) d;
            }
        }
        return rating;
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling lets the work the click posted run, so dismissal and any started intent are in
        // place before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ratingPromptComesOnTheThirdReadWithTheStandInsTextsAndRateEndsIt() throws Exception {
        openMain();
        assertNull(read("a-1"));
        assertNull(read("a-2"));
        AlertDialog prompt = read("a-3");
        assertNotNull("first_interval 3: the third read asks for a rating", prompt);
        // Showing the prompt counts one display and records today's date as the first shown.
        assertEquals(1, AppState.remoteConfig.getDisplayCount());
        assertEquals(RatingDialogManager.currentDate(), AppState.remoteConfig.getFirstShownDate());
        assertEquals("Rate us", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Tell a friend", prompt.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals("Not now", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        click(prompt, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The started intent views this package's store page: its data contains the package name.
        assertTrue(store.getDataString(), store.getDataString().contains(app.getPackageName()));
        // Rate us sets the dismissed flag and closes the dialog.
        assertTrue(AppState.remoteConfig.isDismissed());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void secondPromptWaitsForItsIntervalAndTheDayThreshold() throws Exception {
        SuperTasteActivity main = openMain();
        RatingDialogManager rating = RatingDialogManager.getInstance();
        // the first prompt was shown (and put off with "Not now") today
        AppState.remoteConfig.setDisplayCount(1);
        AppState.remoteConfig.setFirstShownDate(RatingDialogManager.currentDate());
        AppState.remoteConfig.setReadCount(6);
        // Counted now, so a dialog shown by the check below would raise the total.
        int shown = ShadowDialog.getShownDialogs().size();
        // read 7 (second_interval 7), but day_threshold 2 has not passed: no prompt
        rating.incrementReadCount();
        rating.maybeShowRatingDialog(main);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        // two days after the first prompt, read 14 prompts again, for the last time
        AppState.remoteConfig.setFirstShownDate(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() - 2L * 24 * 3600 * 1000)));
        // 13 plus the increment below gives read 14.
        AppState.remoteConfig.setReadCount(13);
        rating.incrementReadCount();
        rating.maybeShowRatingDialog(main);
        // The most recent AlertDialog, here the one this check just showed.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(RATING_TITLE, shadowOf(prompt).getMessage().toString());
        click(prompt, DialogInterface.BUTTON_NEGATIVE);
        // This time Not now sets the dismissed flag, and the display count goes from 1 to 2.
        assertTrue(AppState.remoteConfig.isDismissed());
        assertEquals(2, AppState.remoteConfig.getDisplayCount());
    }

    @Test
    public void ratingInfoThatFailsToLoadNeverPrompts() throws Exception {
        // With the back end down, the main screen's request for rating info fails.
        BackendStandIn.stop();
        try {
            openMain();
        } finally {
            // Restarted in finally, so the back end runs again before the reads whether or not
            // openMain throws.
            BackendStandIn.start(18765);
        }
        // Three reads reach the point where the first test prompts, yet nothing shows without
        // rating info.
        assertNull(read("a-1"));
        assertNull(read("a-2"));
        assertNull(read("a-3"));
    }

    @Test
    public void listItemsOpenTheirScreensByTypeAndMarkArticlesRead() throws Exception {
        SuperTasteActivity main = openMain();

        TrackItem article = new TrackItem();
        article.setId("a-5");
        article.setLink(BASE + "api_article/a-5");
        // openItem only starts the screen; next() then takes that intent from the app's
        // started-activity queue.
        NativeBannerUtils.openItem(main, article);
        assertEquals(ContentActivity.class.getName(), next().getComponent().getClassName());
        // Column 0 of ReadBean holds an article id; every row is checked, not just the first.
        try (Cursor read = SuperTasteApplication.getDatabase().query("SELECT * FROM ReadBean", null)) {
            boolean found = false;
            while (read.moveToNext()) {
                found |= "a-5".equals(read.getString(0));
            }
            assertTrue("the opened article is marked read", found);
        }

        NewsArticle store = new NewsArticle();
        store.setId("s-2");
        NativeBannerUtils.openItem(main, store);
        assertEquals(InfoCardContentActivity.class.getName(), next().getComponent().getClassName());

        // The bundle's action index_map is what routes this map item to the thematic map detail
        // screen.
        MapItem map = new Gson().fromJson("{\"id\":\"1\",\"title\":\"Night markets\"}", MapItem.class);
        Bundle tap = new Bundle();
        tap.putString("action", "index_map");
        map.setBundle(tap);
        NativeBannerUtils.openItem(main, map);
        assertEquals(ThematicMapDetailActivity.class.getName(), next().getComponent().getClassName());

        // a banner of type 1 is an article; any other banner opens its link in the web view
        BannerItem articleBanner = new Gson().fromJson("{\"id\":\"b-1\",\"banner_type\":\"1\"}", BannerItem.class);
        NativeBannerUtils.openItem(main, articleBanner);
        assertEquals(ContentActivity.class.getName(), next().getComponent().getClassName());
        BannerItem linkBanner = new Gson().fromJson("{\"id\":\"b-2\",\"banner_type\":\"2\"}", BannerItem.class);
        linkBanner.setLink(BASE + "member/message");
        // With push type 6 set, the web screen's intent also carries the member-exclusive title
        // checked below.
        linkBanner.setPushType("6");
        NativeBannerUtils.openItem(main, linkBanner);
        Intent web = next();
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(BASE + "member/message", web.getStringExtra("INTENT_KEY_URL"));
        assertEquals("會員專屬", web.getStringExtra("INTENT_KEY_MEMBER_EXCLUSIVE_TITLE"));
    }

    private Intent next() {
        // Each call consumes one started intent, so the checks must follow the order the screens
        // were opened in.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("a screen was opened", next);
        return next;
    }
}
