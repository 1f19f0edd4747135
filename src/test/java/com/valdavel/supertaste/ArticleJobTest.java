/*
 * Drives ContentActivity and the screens reached from it under Robolectric; each test starts the
 * app with AppHost.start and opens screens with an "item" TrackItem extra. The open helper
 * launches ContentActivity and passes it to AppHost.run with 3000 before returning, so every
 * assertion reads a page that has had that time. shown and collect flatten a window's visible
 * TextView texts into one string, each followed by '|', and findWeb finds the first WebView depth
 * first. The first test walks from the rendered rows through share, collect, tag search and a
 * related article; the others cover an unknown article, keyword pushes, and the talk,
 * recommendation, playlist and YouTube screens.
 */
package com.valdavel.supertaste;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.valdavel.ciam.ui.CIAMSignInActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.valdavel.supertaste.ui.activity.content.ContentActivity;
import com.valdavel.supertaste.ui.activity.favorite.RecommendMoreActivity;
import com.valdavel.supertaste.ui.activity.playlist.PlayListActivity;
import com.valdavel.supertaste.ui.activity.playlist.PlayListTVActivity;
import com.valdavel.supertaste.ui.activity.talk.TalkContentActivity;
import com.valdavel.supertaste.ui.search.SearchResultActivity;
import com.valdavel.supertaste.widget.player.YouTubePlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArticleData;
import unnamed.ItemWrapper;
import unnamed.TrackItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading an article (ContentActivity) and the screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobTest {
    /**
     * Root on which the article's API link and the expected share links are built, e.g. BASE +
     * "share/article/a-1".
     */
    private static final String BASE = "http://127.0.0.1:18765/";

    @Test
    public void articlePageShowsBlocksTagsRelatedAndSharesCollectsAndSearchesTags() throws Exception {
        Application app = AppHost.start();
        ContentActivity page = open(app, item("a-1", BASE + "api_article/a-1", "Ten beef noodle shops worth the queue"));
        ShadowApplication shadowApp = shadowOf(app);

        assertEquals("Food", page.binding.toolbar.titleText.getText().toString());
        assertEquals(View.VISIBLE, page.binding.bottomActions.getVisibility());
        List<Integer> types = new ArrayList<>();
        List<Object> data = new ArrayList<>();
        // Every adapter row is an ItemWrapper; its view type and data go into parallel lists so
        // positions line up: 0 the body, 1 and 2 the tags, 3 the related title, 4 onward the
        // related articles.
        for (Object row : page.adapter.getItems()) {
            types.add(((ItemWrapper) row).getViewType());
            data.add(((ItemWrapper) row).getData());
        }
        // the body, the two tags, the "related" title and the related articles
        assertEquals(List.of(37, 5, 5, 16), types.subList(0, 4));
        // The data at positions 1 and 2 are the tag strings in order, so position 2, clicked
        // below, is Taipei.
        assertEquals(List.of("beef noodles", "Taipei"), data.subList(1, 3));
        // At least one related article follows the related title, since position 4 is later read
        // as an ArticleData.
        assertTrue(types.size() > 4);
        // the body's blocks reach the web view
        WebView web = findWeb(page.binding.recyclerView);
        // The body is rendered through loadDataWithBaseURL, so the shadow's last call holds the
        // HTML built from the blocks.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Beef noodles are Taiwan's comfort food.") && html.contains("Braised beef shank"));

        // share: the title and the share link, marked as shared
        page.binding.shareButton.performClick();
        // The share button starts a chooser; the ACTION_SEND intent itself is the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowApp.getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // startsWith leaves room for text after the link, while the toolbar share below must equal
        // the link alone, without the from=share query.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                "Ten beef noodle shops worth the queue " + BASE + "share/article/a-1?from=share"));
        // the toolbar's share offers the article's share link
        page.binding.toolbar.shareButton.performClick();
        // Started intents are queued and getNextStartedActivity takes them in order, so each
        // click's intent must be taken before the next click is checked.
        send = shadowApp.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(BASE + "share/article/a-1", send.getStringExtra(Intent.EXTRA_TEXT));

        // collect while signed out: nothing is kept, sign-in opens
        page.binding.favoriteButton.performClick();
        assertFalse(page.binding.favoriteButton.isChecked());
        assertEquals(CIAMSignInActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());

        // a tag opens the menu of the article's tags; choosing one searches articles with it
        View tag = page.binding.recyclerView.getLayoutManager().findViewByPosition(2);
        tag.performClick();
        assertTrue(page.popupMenu.isShowing());
        // The menu entry is not clicked; openSearchByTag is called with a TrackItem that carries
        // only the title, which must come out as the search's keyword extra.
        page.openSearchByTag(item(null, null, "Taipei"));
        Intent search = shadowApp.getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Taipei", search.getStringExtra("keyword"));

        // a related article is loaded in place
        String related = ((ArticleData) data.get(4)).getTitle();
        // The title was read from the data captured before the click, because afterwards row 0 of
        // the adapter holds the newly loaded article instead.
        page.binding.recyclerView.getLayoutManager().findViewByPosition(4).performClick();
        AppHost.run(page, 1500);
        // Loaded in place means the same activity: its view model status and its first row's
        // TrackItem both carry the related article's title.
        assertEquals(related, page.viewModel.getStatus());
        assertEquals(related, ((TrackItem) ((ItemWrapper) page.adapter.getItems().get(0)).getData()).getTitle());
    }

    @Test
    public void unknownArticleHidesTheActionsAndAKeywordPushListsItsArticles() throws Exception {
        Application app = AppHost.start();
        // An id with no article behind it; a null title is accepted in the extra.
        ContentActivity missing = open(app, item("a-404", BASE + "api_article/a-404", null));
        assertEquals(View.GONE, missing.binding.bottomActions.getVisibility());
        assertEquals(0, missing.adapter.getItems().size());

        TrackItem keyword = item(null, null, "noodle");
        // With push type "6" the title "noodle" is taken as a keyword: the status equals it and
        // more than one row lists its matches.
        keyword.setPushType("6");
        ContentActivity found = open(app, keyword);
        assertEquals("noodle", found.viewModel.getStatus());
        assertTrue(found.adapter.getItems().size() > 1);

        keyword.setTitle("no-such-words");
        // The same TrackItem is reused with a title that matches nothing; open launches a new
        // ContentActivity each time.
        ContentActivity none = open(app, keyword);
        // nothing found: no title and no count
        assertEquals("", none.binding.toolbar.titleText.getText().toString());
        // Exactly one row remains when nothing matches, against more than one for "noodle".
        assertEquals(1, none.adapter.getItems().size());
    }

    @Test
    public void talkRecommendPlaylistsAndYouTubeScreensShowTheirItems() throws Exception {
        Application app = AppHost.start();
        // a talent row's page (TalentItemBinder): the talent and their articles
        TrackItem talent = item("p-1", BASE + "api_player/p-1", "Chef Wang");
        // shown joins visible texts with '|', so "Chef Wang|Noodle hunter" asserts that these two
        // texts are shown next to each other, in that order.
        String talk = shown(AppHost.run(AppHost.launch(new Intent(app, TalkContentActivity.class).putExtra("item", talent)), 2000));
        assertTrue(talk, talk.contains("Chef Wang|Noodle hunter") && talk.contains("Ten beef noodle shops worth the queue"));

        // more store recommendations (favourites' stores tab): the best rated stores first
        Intent more = new Intent(app, RecommendMoreActivity.class).putExtra("type", "infocard");
        String stores = shown(AppHost.run(AppHost.launch(more), 2000));
        assertTrue(stores, stores.contains("Tainan Beef Soup Morning Stall") && stores.contains("Yongkang Dumpling House"));

        // a playlist entry (NativeBannerUtils): link "channel/article", the chosen video first, then the channel's others
        TrackItem list = item(null, "2/a-3", "Food videos");
        // The phone and TV playlist screens receive the same extra and are checked the same way.
        for (Class<?> screen : List.of(PlayListActivity.class, PlayListTVActivity.class)) {
            String videos = shown(AppHost.run(AppHost.launch(new Intent(app, screen).putExtra("item", list)), 2000));
            // indexOf ≥ 0 checks that the chosen video is shown, and the comparison that it comes
            // first; if the other video were missing its indexOf would be -1 and the check would
            // fail.
            assertTrue(videos, videos.indexOf("Dumplings of Yongkang Street") >= 0
                    && videos.indexOf("Dumplings of Yongkang Street") < videos.indexOf("Tainan beef soup at dawn"));
        }

        // a video banner (IndexFragment): once the network is up and the page says it is ready, the video plays
        Activity player = AppHost.launch(new Intent(app, YouTubePlayerActivity.class).putExtra("video_id", "vid-a3"));
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        // Every NetworkCallback registered with the ConnectivityManager is called with onAvailable
        // and the active network, so the screen sees the network come up.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onAvailable(network.getActiveNetwork());
        }
        AppHost.run(player, 300);
        WebView web = findWeb(player.getWindow().getDecorView());
        // The page's JavaScript bridge is fetched by its registered name, and its two callbacks
        // are fired in order: IFrame API ready, then player ready.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(web).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        AppHost.run(player, 300);
        // The last URL the WebView loaded must hold the loadVideo call for vid-a3; the URL itself
        // is the failure message.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("loadVideo('vid-a3'"));
    }

    /**
     * Builds the TrackItem extra; any argument may be null, as the tag and keyword cases leave id
     * and link unset.
     */
    private static TrackItem item(String id, String link, String title) {
        TrackItem item = new TrackItem();
        item.setId(id);
        item.setLink(link);
        item.setTitle(title);
        return item;
    }

    /** Opens the page as the feed does: an "item" TrackItem extra. */
    private static ContentActivity open(Application app, TrackItem item) throws Exception {
        Intent intent = new Intent(app, ContentActivity.class).putExtra("item", item);
        // The launched activity is cast so its binding, adapter, view model and popup menu can be
        // reached.
        ContentActivity page = (ContentActivity) AppHost.launch(intent);
        AppHost.run(page, 3000);
        return page;
    }

    /** The texts the screen shows, in order. */
    private static String shown(Activity screen) {
        StringBuilder out = new StringBuilder();
        collect(screen.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // isShown is true only if the view and all its ancestors are visible, so texts in GONE or
        // INVISIBLE parts are skipped; every kept text is followed by '|'.
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('|');
        }
        // Children are visited depth first in child order, which fixes the order of the texts in
        // the result.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Depth-first search returning the first WebView in child order, or null when the tree holds
     * none.
     */
    private static WebView findWeb(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWeb(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
