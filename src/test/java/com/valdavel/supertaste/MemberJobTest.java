/*
 * Drives the member features of the app end to end under Robolectric: each test boots the app
 * through AppHost, opens the main screen's member tab and walks the real activities, while HTTP
 * calls go to local servers. Sign-in is replayed by hand. The CIAM sign-in activity starts
 * AppAuth's management activity, the test fetches the authorize URL itself with OkHttp to read the
 * redirect, then feeds that redirect back through RedirectUriReceiverActivity. The shared state is
 * the LoginManager session, cleared before and after each test, and the mainScreen controller kept
 * by openMeTab so tests can pause and resume the main screen. idle and await pump the main looper
 * while real time passes, so asynchronous results get delivered.
 */
package com.valdavel.supertaste;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valdavel.ciam.ui.CIAMMemberProfileActivity;
import com.valdavel.ciam.ui.CIAMSignInActivity;
import com.valdavel.supertaste.backend.BackendStandIn;
import com.valdavel.supertaste.ui.activity.ImageEditActivity;
import com.valdavel.supertaste.ui.activity.SuperTasteActivity;
import com.valdavel.supertaste.ui.activity.mynotification.MemberNotificationActivity;

import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.LoginManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member centre (sign-in through CIAMSignInActivity and AppAuth, sign-out, profile edit,
 * avatar crop) and notifications (member messages with read marks, common pushes).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberJobTest {
    /**
     * Base address of the sign-in server. The authorize, profile and callback paths are appended
     * to it, and the tests check that the app's own URLs start with it.
     */
    private static final String SIGN_IN = "https://127.0.0.1:18766/";
    /**
     * Application returned by AppHost.start. It supplies the started-activity queue, the content
     * resolver and the cache directory.
     */
    private Application app;
    /**
     * Set by openMeTab. Tests drive its lifecycle directly: pause and resume make the tab reload
     * member status, and pause and stop mimic the profile page being in front.
     */
    private ActivityController<SuperTasteActivity> mainScreen;

    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
        // The session is a singleton that outlives a test, so it is cleared here and every test
        // starts signed out whatever the previous one left.
        LoginManager.getInstance().clearSession();
    }

    @After
    public void signOut() {
        LoginManager.getInstance().clearSession();
    }

    @Test
    public void memberTabSignsInThroughTheBrowserAndSignsOut() throws Exception {
        SuperTasteActivity main = openMeTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_login).getVisibility());
        // While signed out, the name field shows the sign-in prompt string instead of a member
        // name.
        assertEquals("點擊登入", text(main, R.id.profile_name));
        assertEquals("public banners", View.VISIBLE, main.findViewById(R.id.banner_layout).getVisibility());

        main.findViewById(R.id.btn_login).performClick();
        signInThroughBrowser("hao@example.com", "taste1002");
        // The name appears only once the profile request after sign-in has completed, so it is
        // awaited rather than read at once.
        await(() -> "Hao".equals(text(main, R.id.profile_name)));
        assertTrue(LoginManager.getInstance().isLoggedIn());
        assertEquals(View.GONE, main.findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.profile_layout).getVisibility());
        // back from the sign-in screens, the member status: Hao's unread messages light the member
        // centre's and the Me tab's red dots
        mainScreen.pause().resume();
        // The notice badge lights up once the refreshed member status reports unread messages. The
        // extra idle gives the bottom navigation time to update as well.
        await(() -> main.findViewById(R.id.notice_badge).getVisibility() == View.VISIBLE);
        idle(2500);
        // The Me tab's dot has no id here, so it is found by its "Badge" tag anywhere under the
        // window's decor view.
        assertEquals(View.VISIBLE, main.getWindow().getDecorView().findViewWithTag("Badge").getVisibility());

        main.findViewById(R.id.btn_logout).performClick();
        // Sign-out first asks for confirmation. The latest alert dialog is that prompt, and its
        // positive button confirms; the idle then lets the session clear and the tab redraw.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(300);
        assertFalse(LoginManager.getInstance().isLoggedIn());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_login).getVisibility());
        assertEquals("點擊登入", text(main, R.id.profile_name));
    }

    @Test
    public void refusedBrowserSignInLeavesTheMemberSignedOutAndMemberEntriesAskForSignIn() throws Exception {
        SuperTasteActivity main = openMeTab();
        main.findViewById(R.id.btn_login).performClick();
        // A refused sign-in still goes through the whole browser round trip; the returned sign-in
        // activity is checked for finishing and for the failure toast.
        CIAMSignInActivity signIn = signInThroughBrowser("hao@example.com", "wrong-password");
        assertTrue(signIn.isFinishing());
        // The full toast text is passed as the assertion message, so a different failure text is
        // visible in the test report.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("登錄失敗："));
        assertFalse(LoginManager.getInstance().isLoggedIn());

        // coupons and the profile need a member: signed out, they start sign-in instead
        main.findViewById(R.id.my_coupon).performClick();
        // nextStarted pops the queue in order: first the intent from the coupon click, then the
        // one from the avatar click.
        assertEquals(CIAMSignInActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.profile_avatar).performClick();
        assertEquals(CIAMSignInActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void profilePageEditsTheProfileAndAccountDeletionSignsOut() throws Exception {
        SuperTasteActivity main = openMeTab();
        main.findViewById(R.id.btn_login).performClick();
        signInThroughBrowser("mei@example.com", "taste1001");
        await(() -> LoginManager.getInstance().isLoggedIn());

        main.findViewById(R.id.profile_name).performClick();
        // The profile page is started for a result from the main activity. The main screen is then
        // paused and stopped, as it would be behind the page.
        Intent profileIntent = startedForResult(main, CIAMMemberProfileActivity.class).intent;
        mainScreen.pause().stop();
        assertEquals(CIAMMemberProfileActivity.class.getName(), profileIntent.getComponent().getClassName());
        // Robolectric does not launch a started activity by itself, so the profile activity is
        // built from the captured intent.
        ActivityController<CIAMMemberProfileActivity> profile = Robolectric.buildActivity(CIAMMemberProfileActivity.class, profileIntent).setup();
        WebView web = find(profile.get().getWindow().getDecorView(), WebView.class);
        // The WebView's URL is recorded by its shadow only after loading begins, so the test waits
        // for a non-null value.
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        String page = shadowOf(web).getLastLoadedUrl();
        // The Authorization header that the page was loaded with is reused below to post the
        // profile form straight to the server.
        String bearer = shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization");
        assertTrue(page, page.startsWith(SIGN_IN + "oauth/profile?redirect_uri="));
        // the member saves the page's form (what the WebView would post)
        String nickname = "Mei " + System.nanoTime() % 1000;
        post(SIGN_IN + "oauth/profile", bearer, "nickname=" + Uri.encode(nickname));
        // back reloads the profile and closes the page; the member tab shows the new name
        profile.get().getOnBackPressedDispatcher().onBackPressed();
        await(() -> profile.get().isFinishing());
        assertEquals("會員資料已更新", ShadowToast.getTextOfLatestToast());
        // The profile activity's result is forwarded as cancelled with no data. The new name is
        // awaited only after the main screen's restart and resume.
        shadowOf(main).receiveResult(profileIntent, Activity.RESULT_CANCELED, null);
        mainScreen.restart().start().resume();
        await(() -> nickname.equals(text(main, R.id.profile_name)));
        // Puts the nickname back, so the server's profile looks the same to later tests and runs.
        post(SIGN_IN + "oauth/profile", bearer, "nickname=Mei");
        idle(1500); // the profile request of the tab's resume comes back before the member goes on

        // the page reaching the redirect address means the account was deleted: the tab signs out
        main.findViewById(R.id.profile_name).performClick();
        profileIntent = startedForResult(main, CIAMMemberProfileActivity.class).intent;
        ActivityController<CIAMMemberProfileActivity> deleting = Robolectric.buildActivity(CIAMMemberProfileActivity.class, profileIntent).setup();
        WebView deletingWeb = find(deleting.get().getWindow().getDecorView(), WebView.class);
        // The WebViewClient is called directly with the callback URL carrying deleted=1, as if the
        // page had navigated there.
        shadowOf(deletingWeb).getWebViewClient().shouldOverrideUrlLoading(deletingWeb, request(SIGN_IN + "oauth/callback?deleted=1"));
        assertTrue(deleting.get().isFinishing());
        ShadowActivity deletingShadow = shadowOf(deleting.get());
        // The deleting activity's real result code and data go to the main activity, which must
        // react by signing out.
        shadowOf(main).receiveResult(profileIntent, deletingShadow.getResultCode(), deletingShadow.getResultIntent());
        idle(300);
        assertFalse(LoginManager.getInstance().isLoggedIn());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_login).getVisibility());
    }

    @Test
    public void avatarCropReturnsA254PixelSquareOfTheImageCentre() throws Exception {
        // The source is 400x300 and blue, with a red strip at x 0 to 49. The centred 300x300
        // square spans x 50 to 349, so the strip lies just outside it.
        Bitmap source = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        source.eraseColor(0xff0000ff);
        for (int x = 0; x < 50; x++) {
            for (int y = 0; y < 300; y++) {
                source.setPixel(x, y, 0xffff0000); // a red left edge, outside the centred square
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect and the decoded source equals the
        // bitmap.
        source.compress(Bitmap.CompressFormat.PNG, 100, png);
        // the host's file streams (Robolectric's file descriptors need java.io opened to it)
        Uri picked = Uri.fromFile(new File(app.getCacheDir(), "avatar-source.png"));
        Uri cropped = Uri.fromFile(new File(app.getCacheDir(), "cropped_temp.jpg"));
        java.io.ByteArrayOutputStream saved = new java.io.ByteArrayOutputStream();
        // The activity reads the picked URI and writes the cropped URI through the content
        // resolver. The registered streams feed it the PNG bytes and capture its JPEG output in
        // saved.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(png.toByteArray()));
        shadowOf(app.getContentResolver()).registerOutputStream(cropped, saved);

        // The picked image is handed over under the imageUri extra, and the result comes back
        // under scaledUri.
        Intent intent = new Intent(app, ImageEditActivity.class).putExtra("imageUri", picked);
        ImageEditActivity edit = Robolectric.buildActivity(ImageEditActivity.class, intent).setup().get();
        edit.findViewById(R.id.save_button).performClick();

        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals(cropped, shadowOf(edit).getResultIntent().getParcelableExtra("scaledUri"));
        Bitmap avatar = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        assertEquals(254, avatar.getWidth());
        assertEquals(254, avatar.getHeight());
        // Avatar x 2 maps to source x of about 50 + 2 * 300 / 254, which is about 52, inside the
        // blue area. In the ARGB int, & 0xff is blue and >> 16 & 0xff is red; the thresholds 200
        // and 50 allow for JPEG error.
        int left = avatar.getPixel(2, 127);
        assertTrue("the left edge is blue, the red strip is cropped away", (left & 0xff) > 200 && ((left >> 16) & 0xff) < 50);
    }

    @Test
    public void notificationsShowMessagesWithReadMarksAndCommonPushes() throws Exception {
        SuperTasteActivity main = openMeTab();
        main.findViewById(R.id.btn_login).performClick();
        signInThroughBrowser("hao@example.com", "taste1002");
        await(() -> LoginManager.getInstance().isLoggedIn());

        main.findViewById(R.id.my_notice).performClick();
        Intent intent = nextStarted();
        assertEquals(MemberNotificationActivity.class.getName(), intent.getComponent().getClassName());
        // The notifications screen is launched from the intent the my_notice click queued.
        MemberNotificationActivity notifications = (MemberNotificationActivity) AppHost.launch(intent);
        ViewPager2 pager = notifications.findViewById(R.id.view_pager);

        // member messages: the member's own and those for everyone, unread ones marked
        RecyclerView messages = listOnPage(pager, 0);
        await(() -> rowTitles(messages).contains("Hello Hao"));
        // The count comes from the first adapter of the list's ConcatAdapter, so the trailing
        // bottom line is not counted.
        assertEquals(4, rows(messages));
        View hello = row(messages, "Hello Hao");
        assertEquals(View.VISIBLE, hello.findViewById(R.id.unread_dot).getVisibility());
        hello.performClick();
        idle(300);
        // After the click the row's unread dot turns INVISIBLE rather than GONE. The row is looked
        // up again because the list may rebind it.
        assertEquals(View.INVISIBLE, row(messages, "Hello Hao").findViewById(R.id.unread_dot).getVisibility());
        // The read mark must also reach the server: message msg-5 of member m-1002 must carry
        // read_state "1". Spaces are stripped, so JSON spacing does not matter.
        await(() -> memberMessage("m-1002", "msg-5").contains("\"read_state\":\"1\""));
        // Intents queued by the earlier click are discarded, so nextStarted returns the one from
        // the Welcome row.
        drainStarted();
        row(messages, "Welcome to SuperTaste").performClick();
        // The Welcome row opens a screen whose toolbar title is checked after that screen has run
        // for 2000 ms.
        assertEquals("我的通知", text(AppHost.run(AppHost.launch(nextStarted()), 2000), R.id.toolbar_title));

        // common push notifications, for everyone, paged in
        pager.setCurrentItem(1, false);
        // Without smooth scrolling the page switch is immediate, but page 1 still needs a looper
        // pass to be laid out.
        idle(500);
        RecyclerView pushes = listOnPage(pager, 1);
        await(() -> rowTitles(pushes).contains("New: Taipei noodle map"));
        // Pushes are paged in, so more than five may be loaded; only a minimum is asserted.
        assertTrue(rows(pushes) >= 5);
    }

    // ---- the member tab and the browser step of sign-in ----

    private SuperTasteActivity openMeTab() throws Exception {
        // The launcher intent opens the splash screen, which then starts the main screen on its
        // own.
        Activity splash = AppHost.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // the host's part, as AppHost.run does it, keeping the main screen's controller for its lifecycle
        Intent[] next = new Intent[1];
        // Other intents may be queued first. Each poll pops one, and the loop stops at the first
        // one aimed at SuperTasteActivity.
        await(() -> {
            next[0] = shadowOf(app).getNextStartedActivity();
            return next[0] != null && SuperTasteActivity.class.getName().equals(next[0].getComponent().getClassName());
        });
        // The main screen is built here instead of through AppHost.launch, so the controller can
        // be kept in mainScreen.
        mainScreen = Robolectric.buildActivity(SuperTasteActivity.class, next[0]).setup();
        SuperTasteActivity main = mainScreen.get();
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        // Selecting the member tab triggers its loading. The idle lets the loading finish, and
        // drainStarted discards whatever the tab started along the way.
        navigation.setSelectedItemId(R.id.navigation_member);
        idle(1500);
        drainStarted();
        return main;
    }

    /**
     * The sign-in screen the tab started: AppAuth opens the browser at the stand-in's authorize
     * page, the member signs in there, and the browser follows the redirect back into the app.
     */
    private CIAMSignInActivity signInThroughBrowser(String user, String password) throws Exception {
        Intent start = nextStarted();
        assertEquals(CIAMSignInActivity.class.getName(), start.getComponent().getClassName());
        ActivityController<CIAMSignInActivity> signIn = Robolectric.buildActivity(CIAMSignInActivity.class, start).setup();
        // The sign-in activity hands off to AppAuth's management activity through a start for
        // result, which is captured here.
        ShadowActivity.IntentForResult authorization = startedForResult(signIn.get(), AuthorizationManagementActivity.class);
        ActivityController<AuthorizationManagementActivity> management =
                Robolectric.buildActivity(AuthorizationManagementActivity.class, authorization.intent).setup();
        // The management activity opens the authorize URL with a VIEW intent. Nothing starts it,
        // so the test reads the URL and acts as the browser.
        Intent browser = shadowOf(management.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().startsWith(SIGN_IN + "oauth/authorize?"));

        // The credentials are appended as query parameters to the authorize URL the app built.
        String url = browser.getDataString() + "&username=" + Uri.encode(user) + "&password=" + Uri.encode(password);
        String redirect;
        // Redirects are not followed, so the Location header with the app's redirect URI is read
        // instead of being requested.
        try (Response response = new OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new Request.Builder().url(url).build()).execute()) {
            redirect = response.header("Location");
        }
        // The receiver gets a VIEW intent in the BROWSABLE category, as a browser delivers it.
        // Creating it is enough for it to queue the intent that goes back to management.
        ActivityController<RedirectUriReceiverActivity> receiver = Robolectric.buildActivity(RedirectUriReceiverActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE)).create();
        Intent back = shadowOf(receiver.get()).getNextStartedActivity();
        // The management activity is first stopped, as it is while the browser is in front. It is
        // then resumed with the new intent, the path by which AppAuth receives the redirect.
        management.pause().stop();
        management.newIntent(back).restart().start().resume();
        assertTrue(management.get().isFinishing());
        ShadowActivity result = shadowOf(management.get());
        // The management activity's result is handed to the sign-in activity, which finishes once
        // it has handled it. A wait is used because that handling completes asynchronously.
        shadowOf(signIn.get()).receiveResult(authorization.intent, result.getResultCode(), result.getResultIntent());
        await(() -> signIn.get().isFinishing());
        // Intents left by the hand-driven sign-in screens are discarded, so later nextStarted
        // calls see only what the test triggers next.
        drainStarted();
        return signIn.get();
    }

    // ---- helpers ----

    private Intent nextStarted() {
        // Pops from the application-wide queue of started activities and fails the test if nothing
        // was started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        return intent;
    }

    /** The next activity the given one started for a result, of the given type (others are passed over). */
    private static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> type) throws InterruptedException {
        // A one-element array lets the lambda store the match. Each poll removes one entry from
        // the activity's queue, so intents of other types are consumed and dropped.
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null && type.getName().equals(next.intent.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private void drainStarted() {
        // Pops started intents until the queue is empty; the popped intents are not needed.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the sign-in screens were driven by hand
        }
    }

    private static String text(Activity activity, int id) {
        // String.valueOf turns the CharSequence into a String, so it can be compared with equals.
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /**
     * Posts a URL-encoded form with the given Authorization header. Redirects are not followed, so
     * any code below 400, redirects included, counts as success; the body is returned.
     */
    private static String post(String url, String bearer, String form) throws Exception {
        Request request = new Request.Builder().url(url).header("Authorization", bearer)
                .post(okhttp3.RequestBody.create(form, okhttp3.MediaType.get("application/x-www-form-urlencoded"))).build();
        try (Response response = new OkHttpClient.Builder().followRedirects(false).build().newCall(request).execute()) {
            assertTrue(url + " " + response.code(), response.code() < 400);
            return response.body().string();
        }
    }

    /**
     * Reads one message with a token BackendStandIn issues for the member. An IOException becomes
     * an AssertionError, because a BooleanSupplier cannot throw checked exceptions.
     */
    private static String memberMessage(String member, String id) {
        Request request = new Request.Builder().url("http://127.0.0.1:18765/v1/member/messages/" + id)
                .header("Authorization", "Bearer " + BackendStandIn.accessTokenFor(member)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string().replace(" ", "");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static android.webkit.WebResourceRequest request(String url) {
        // A minimal request for shouldOverrideUrlLoading: a main-frame GET, not a redirect and
        // without a gesture, with no headers.
        return new android.webkit.WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    private static RecyclerView listOnPage(ViewPager2 pager, int page) {
        // The first child of ViewPager2 is its internal RecyclerView, in which each page is one
        // item view.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View holder = pages.getLayoutManager().findViewByPosition(page);
        assertNotNull("page " + page + " is shown", holder);
        return find(holder, RecyclerView.class);
    }

    private static List<String> rowTitles(RecyclerView list) {
        // Only attached child views are read, so rows scrolled off screen are not included;
        // children without title_text are skipped.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title_text);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** Rows of the list's first adapter (the notifications; a bottom line follows them). */
    private static int rows(RecyclerView list) {
        // Counts through the adapter rather than the views, so rows off screen are counted too.
        return ((androidx.recyclerview.widget.ConcatAdapter) list.getAdapter()).getAdapters().get(0).getItemCount();
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.title_text);
            // contentEquals compares the String with the view's CharSequence text directly. Only
            // attached rows are searched, and the first match wins.
            if (t != null && title.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * A depth-first, pre-order search that returns the root itself if it matches, the first
     * matching descendant otherwise, and null if none matches.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle(long millis) throws InterruptedException {
        // Each pass advances the main looper's clock by 50 ms and sleeps 10 ms of real time.
        // idle(300) therefore makes at most 30 passes, about 1.5 s of looper time.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each pump, so a condition that is already true returns
        // at once; after 20 s of wall time the test fails.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
