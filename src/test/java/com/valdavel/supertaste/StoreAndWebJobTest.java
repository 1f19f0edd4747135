/*
 * Exercises the store page (InfoCardContentActivity), MyWebViewActivity and the JsBridge that
 * pages post JSON commands to, all against the local back end at BASE. A test that needs a member
 * calls signIn first, which saves an AppAuth state and a profile in LoginManager. signOut runs
 * after each test to clear that session and the favourites, and startApp overwrites
 * ClickThrottle's last accepted tap before each test. Pages are opened from intents carrying a
 * TrackItem with an id and an api_store link, run for a set time through AppHost, and checked
 * through their views, the activities they start and FavoritesManager.
 */
package com.valdavel.supertaste;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.ciam.model.MemberProfile;
import com.valdavel.ciam.ui.CIAMSignInActivity;
import com.valdavel.supertaste.backend.BackendStandIn;
import com.valdavel.supertaste.ui.activity.info.InfoCardContentActivity;
import com.valdavel.supertaste.ui.activity.player.PlayerAuthorActivity;
import com.valdavel.supertaste.ui.webview.MyWebViewActivity;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.ClickThrottle;
import unnamed.CouponDetailFragment;
import unnamed.FavoritesManager;
import unnamed.JsBridge;
import unnamed.LoginManager;
import unnamed.TrackItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store page, the in-app web view and the pages' JavaScript bridge (JsBridge). */
@RunWith(RobolectricTestRunner.class)
public class StoreAndWebJobTest {
    /**
     * The local back end that BackendStandIn serves on port 18765; store, article and share links
     * below are built from it.
     */
    private static final String BASE = "http://127.0.0.1:18765/";
    /**
     * Taken from AppHost.start before each test.
     */
    private Application app;

    @Before
    public void startApp() throws Exception {
        app = AppHost.start();
        // ClickThrottle keeps its last accepted tap across tests while the clock starts again for each:
        // each test starts as a fresh app would.
        Field lastAccepted = ClickThrottle.class.getDeclaredField("lastAccepted");
        // The field is private, so reflection is needed to write it on the shared instance.
        lastAccepted.setAccessible(true);
        // Replaces whatever time an earlier test left behind with a value before this test's clock
        // starts.
        lastAccepted.setLong(ClickThrottle.instance, -1000L);
    }

    @After
    public void signOut() {
        // Clears the session signIn saved, so the next test starts with no member.
        LoginManager.getInstance().clearSession();
        // Drops the favourites this test saved, so isStoreFavorite starts out false in the next
        // one.
        FavoritesManager.getInstance(app).clearPreferences();
    }

    @Test
    public void storePageShowsTheStoreAndItsCollectBoxSavesAndRemovesTheFavourite() throws Exception {
        // Signed in as m-1001 so the collect box is allowed to save a favourite.
        signIn("m-1001");
        // Opens store s-5 and runs it for 3 s so that its data has loaded.
        Activity page = AppHost.run(AppHost.launch(storeIntent("s-5")), 3000);
        assertEquals("Taichung Spicy Hot Pot", text(page, R.id.toolbar_title));
        // the page's rows, its coupons (a nested list) among them
        RecyclerView rows = page.findViewById(R.id.recycler_view);
        // More than three rows are expected, the coupons' nested list among them.
        int count = rows.getAdapter().getItemCount();
        assertTrue(count > 3);
        List<String> shown = new ArrayList<>();
        // the rows loaded, down to the coupons (the end's progress row, a cached binding, may come and go)
        for (int i = 0; i < count && !shown.contains("NT$100 off for two"); i++) {
            // A row has a view holder only once it is laid out, so each position is scrolled to
            // and laid out before its holder is read.
            rows.scrollToPosition(i);
            AppHost.relayout(page.getWindow().getDecorView());
            // Gathers the row's texts; the loop stops once the coupon text is seen or the rows run
            // out.
            shown.addAll(AppHost.texts(rows.findViewHolderForAdapterPosition(i).itemView));
        }
        assertTrue(shown.toString(), shown.contains("NT$100 off for two"));
        CheckBox collect = page.findViewById(R.id.info_card_collect);
        // With the favourites cleared after each test, s-5 starts out unsaved.
        assertFalse(collect.isChecked());

        // The first tap saves; 1.5 s covers the request and the label change.
        collect.performClick();
        AppHost.run(page, 1500);
        assertTrue(FavoritesManager.getInstance(app).isStoreFavorite("s-5"));
        // The expected label comes from the resource id held in unnamed.ResourceIds.
        assertEquals(app.getString(unnamed.ResourceIds.collectedLabel), collect.getText().toString());

        // A second tap on the checked box removes the favourite again.
        collect.performClick();
        AppHost.run(page, 1500);
        assertFalse(FavoritesManager.getInstance(app).isStoreFavorite("s-5"));
    }

    @Test
    public void signedOutCollectAsksForSignInAndSavesNothing() throws Exception {
        // No signIn here, and signOut after every test leaves no session behind.
        Activity page = AppHost.run(AppHost.launch(storeIntent("s-6")), 3000);
        CheckBox collect = page.findViewById(R.id.info_card_collect);
        collect.performClick();
        // The box must stay unchecked while the member still has to sign in.
        assertFalse(collect.isChecked());
        assertEquals(CIAMSignInActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The bridge's collect command has to take the same signed-out path as the box: sign-in
        // opens and nothing is saved.
        new JsBridge(page).postMessage("{\"func\":\"collect\",\"value\":\"s-6\",\"sid\":\"s-6\"}");
        assertEquals(CIAMSignInActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(FavoritesManager.getInstance(app).isStoreFavorite("s-6"));
    }

    @Test
    public void webViewShowsTheTitleAndLoadsTheLinkAfterItsDelay() throws Exception {
        // Opened as the store page opens a "truvid" video, and as the member pages open theirs with a title.
        Intent intent = new Intent(app, MyWebViewActivity.class)
                .putExtra("INTENT_KEY_URL", BASE + "share/store/s-1").putExtra("INTENT_KEY_MEMBER_EXCLUSIVE_TITLE", "Members only");
        // launch returns before the delayed load, so the link is not loaded yet.
        MyWebViewActivity web = (MyWebViewActivity) AppHost.launch(intent);
        WebView view = web.findViewById(R.id.web_view);
        assertEquals("Members only", text(web, R.id.web_title));
        assertTrue(view.getSettings().getJavaScriptEnabled());
        // String.valueOf turns a null URL into text, so a WebView that has loaded nothing also
        // passes.
        assertNotBase(shadowOf(view).getLastLoadedUrl());
        // 2.5 s covers the delay before the link is loaded.
        AppHost.run(web, 2500);
        assertEquals(BASE + "share/store/s-1", shadowOf(view).getLastLoadedUrl());

        // An empty title must hide the title view entirely (GONE), not just leave it blank.
        MyWebViewActivity untitled = (MyWebViewActivity) AppHost.launch(
                new Intent(app, MyWebViewActivity.class).putExtra("INTENT_KEY_URL", BASE).putExtra("INTENT_KEY_MEMBER_EXCLUSIVE_TITLE", ""));
        assertEquals(View.GONE, untitled.findViewById(R.id.web_title).getVisibility());
    }

    @Test
    public void webViewKeepsWebLinksAndHandsOtherSchemesAndCommandsToTheApp() throws Exception {
        MyWebViewActivity web = (MyWebViewActivity) AppHost.launch(new Intent(app, MyWebViewActivity.class).putExtra("INTENT_KEY_URL", BASE));
        WebView view = web.findViewById(R.id.web_view);
        // The client the activity set on its WebView; each URL is handed to it directly to see how
        // it is routed.
        WebViewClient client = shadowOf(view).getWebViewClient();

        // A web link on BASE stays in the WebView: false, and no activity starts.
        assertFalse(client.shouldOverrideUrlLoading(view, BASE + "share/article/a-1"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // tel: is taken by the app, which starts an activity with the same URI as its data.
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:0225500001"));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("tel:0225500001"), dial.getData());

        // actappcopy puts its copy parameter on the clipboard and shows the copy-success toast.
        assertTrue(client.shouldOverrideUrlLoading(view, BASE + "actappcopy?copy=TASTE2026"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TASTE2026", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.str_copy_success), ShadowToast.getTextOfLatestToast());

        // An event command is taken by the client yet starts no activity.
        assertTrue(client.shouldOverrideUrlLoading(view, BASE + "event?id=1&type=activity"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bridgeMessagesOpenACouponTheStorePagePlayerPageAndDialler() throws Exception {
        // Store s-1 is opened and run for 2 s so the bridge has a loaded page to act on.
        Activity page = AppHost.run(AppHost.launch(storeIntent("s-1")), 2000);
        // A bridge built from the activity alone, with no callback for answers.
        JsBridge bridge = new JsBridge(page);

        // a coupon of the page's store card: the bridge fetches it and shows its detail
        bridge.postMessage("{\"func\":\"discount\",\"value\":\"c-2\",\"sid\":\"s-2\"}");
        // Allows 1.5 s for the coupon fetch; the detail appears as a CouponDetailFragment added to
        // the page.
        AppHost.run(page, 1500);
        // findFirst().get() fails the test if no such fragment was added.
        Bundle coupon = ((FragmentActivity) page).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CouponDetailFragment).findFirst().get().requireArguments();
        assertEquals("c-2", coupon.getString("arg_coupon_id"));
        assertEquals("Ningxia Night Market Oyster Omelette", coupon.getString("arg_main_title"));

        // redirect opens the store page itself, with store_id as the item's id and value as its
        // link.
        bridge.postMessage("{\"func\":\"redirect\",\"value\":\"" + BASE + "api_store/s-2\",\"store_id\":\"s-2\"}");
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(InfoCardContentActivity.class.getName(), store.getComponent().getClassName());
        TrackItem item = store.getParcelableExtra("item");
        assertEquals("s-2", item.getId());
        assertEquals(BASE + "api_store/s-2", item.getLink());

        // For player, an empty sid is accepted and value becomes the item id.
        bridge.postMessage("{\"func\":\"player\",\"value\":\"p-2\",\"sid\":\"\"}");
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayerAuthorActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("p-2", ((TrackItem) player.getParcelableExtra("item")).getId());

        // tel through the bridge uses ACTION_DIAL and keeps the number as given, dashes included.
        bridge.postMessage("{\"func\":\"tel\",\"value\":\"02-2550-0001\",\"sid\":\"s-1\"}");
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02-2550-0001", dial.getData().toString());

        // Text that is not JSON must start nothing.
        bridge.postMessage("not json");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bridgeCollectAndCancelChangeTheFavouriteAndAnswerThePage() throws Exception {
        signIn("m-1002");
        Activity page = AppHost.run(AppHost.launch(storeIntent("s-1")), 2000);
        List<String> answers = new ArrayList<>();
        // answers receives, in order, each JavaScript call the bridge sends back to the page.
        JsBridge bridge = new JsBridge(page, answers::add);

        // Collects s-9, a store other than the open page.
        bridge.postMessage("{\"func\":\"collect\",\"value\":\"s-9\",\"sid\":\"s-9\"}");
        AppHost.run(page, 1500);
        assertTrue(FavoritesManager.getInstance(app).isStoreFavorite("s-9"));

        bridge.postMessage("{\"func\":\"cancel\",\"store_id\":\"s-9\"}");
        AppHost.run(page, 1500);
        assertFalse(FavoritesManager.getInstance(app).isStoreFavorite("s-9"));
        // Each command answers with its own call: collect_init after saving, cancel after
        // removing.
        assertEquals(List.of("javascript:collect_init('s-9')", "javascript:cancel('s-9')"), answers);
    }

    /**
     * The intent the store page is opened with: a TrackItem under extra "item" with its id and
     * api_store link.
     */
    private Intent storeIntent(String id) {
        // As the search results open a store: its id and its link (the store's api_url).
        TrackItem store = new TrackItem();
        store.setId(id);
        store.setLink(BASE + "api_store/" + id);
        return new Intent(app, InfoCardContentActivity.class).putExtra("item", store);
    }

    /** A finished sign-in as the sign-in screen leaves it: the member's tokens and profile kept by the app's LoginManager. */
    private static void signIn(String member) throws Exception {
        // Endpoints on port 18766 that the saved AuthState is tied to.
        AuthorizationServiceConfiguration config = new AuthorizationServiceConfiguration(
                Uri.parse("https://127.0.0.1:18766/oauth/authorize"), Uri.parse("https://127.0.0.1:18766/oauth/token"));
        // A refresh-token request is built because TokenResponse.Builder takes a request to build
        // on.
        TokenRequest request = new TokenRequest.Builder(config, "YOUR_CIAM_CLIENT_ID")
                .setGrantType("refresh_token").setRefreshToken("unused").build();
        // The access token comes from BackendStandIn.accessTokenFor for this member and expires
        // one hour (3,600,000 ms) from now.
        TokenResponse response = new TokenResponse.Builder(request).setTokenType("Bearer")
                .setAccessToken(BackendStandIn.accessTokenFor(member))
                .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).build();
        AuthState state = new AuthState(config);
        // Updating with the response and no exception gives the state these tokens.
        state.update(response, null);
        LoginManager.getInstance().saveAuthState(state);
        // The profile's sub and nickname are both set to the member id.
        MemberProfile profile = MemberProfile.Companion.fromJson(new JSONObject().put("sub", member).put("nickname", member).toString());
        LoginManager.getInstance().profileStore.updateMemberProfile(profile);
    }

    /**
     * Reads the view with the given id as a TextView and returns its text.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fails when url is a store share link; a null url passes.
     */
    private static void assertNotBase(String url) {
        assertFalse(String.valueOf(url).contains("share/store"));
    }
}
