/*
 * Drives a signed-in member's favourites: FavoritesManager's add and remove calls, the saved tab
 * with its article, coupon and store pages, and the city page of favourite stores. current holds
 * the screen in front; openMain and each screen change update it, and await runs it between polls
 * and prints its texts on timeout. suspendCall invokes Kotlin suspend members by reflection inside
 * runBlocking, so FavoritesManager's suspend calls and the API service's calls can be made from
 * JUnit with their result taken synchronously. serverIds uses it to read the ids the server holds,
 * which the tests compare with FavoritesManager's local state.
 */
package com.valdavel.supertaste;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valdavel.ciam.model.MemberProfile;
import com.valdavel.supertaste.backend.BackendStandIn;
import com.valdavel.supertaste.ui.activity.SuperTasteActivity;
import com.valdavel.supertaste.ui.activity.favorite.FavoriteActivity;
import com.valdavel.supertaste.ui.activity.favorite.FavoriteStoreActivity;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import unnamed.ApiClientProvider;
import com.valdavel.ciam.ui.CIAMSignInActivity;
import unnamed.FavoritesManager;
import unnamed.IdList;
import unnamed.LoginManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A signed-in member's favourites (articles, coupons, stores), the store group page, add and remove. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesJobTest {
    /**
     * Set in setUp before each test.
     */
    private Application app;
    /**
     * The screen in front, null until openMain runs; await replaces it with what AppHost.run
     * returns.
     */
    private Activity current;

    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
    }

    /** Signs the member in the way the app keeps a session: tokens in LoginManager's store, profile in its profile store. */
    private void signIn(String member, String nickname) {
        String domain = "https://127.0.0.1:18766/";
        AuthorizationServiceConfiguration config = new AuthorizationServiceConfiguration(
                Uri.parse(domain + "oauth/authorize"), Uri.parse(domain + "oauth/token"));
        // The client id here is "test-client", and the profile below is built through the
        // constructor rather than from JSON.
        TokenRequest request = new TokenRequest.Builder(config, "test-client")
                .setGrantType("refresh_token").setRefreshToken("unused").build();
        TokenResponse response = new TokenResponse.Builder(request).setTokenType("Bearer")
                .setAccessToken(BackendStandIn.accessTokenFor(member))
                .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000L).build();
        AuthState state = new AuthState(config);
        state.update(response, null);
        LoginManager manager = LoginManager.getInstance();
        manager.saveAuthState(state);
        // The MemberProfile constructor takes the id and nickname followed by ten nulls for its
        // other parameters.
        manager.profileStore.updateMemberProfile(new MemberProfile(member, nickname,
                null, null, null, null, null, null, null, null, null, null));
    }

    private SuperTasteActivity openMain() throws Exception {
        // runUntil follows the launched activity to SuperTasteActivity with 20000 as its limit,
        // and current is then moved to it.
        current = AppHost.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        SuperTasteActivity main = AppHost.runUntil(current, SuperTasteActivity.class, 20000);
        current = main;
        return main;
    }

    @Test
    public void savedTabShowsTheMembersFavouritesAndAStoreIsRemovedFromItsCityPage() throws Exception {
        signIn("m-1002", "Hao");
        FavoritesManager favorites = FavoritesManager.getInstance(app);
        // An article and a store are added through plain calls and a coupon through its suspend
        // form; await then waits until all three are recorded.
        favorites.addArticle("a-9", null);
        favorites.addStore("s-9", null);
        suspendCall(favorites, "addCouponSuspend", "c-10");
        await(() -> favorites.isArticleFavorite("a-9") && favorites.isStoreFavorite("s-9") && favorites.isCouponFavorite("c-10"));

        SuperTasteActivity main = openMain();
        main.findViewById(R.id.navigation_favorite).performClick();
        // The navigation item is clicked directly, and runUntil waits for FavoriteActivity with
        // 10000 as its limit.
        FavoriteActivity saved = AppHost.runUntil(current, FavoriteActivity.class, 10000);
        current = saved;
        View page = saved.getWindow().getDecorView();
        // The articles page counts as loaded once this title appears.
        await(() -> AppHost.texts(page).contains("Lotus Pond by bike"));
        TabLayout tabs = saved.findViewById(R.id.tab_layout);
        // the pages are switched without the tab's smooth scroll, which runs on drawn frames only
        ViewPager2 pager = saved.findViewById(R.id.view_pager);
        pager.setCurrentItem(1, false);
        await(() -> AppHost.texts(page).contains("Free egg"));
        // removed meanwhile on the server (another device), its removal here fails and the page says so
        suspendCall(ApiClientProvider.getInstance().getApiServiceV2(), "removeFavoriteCoupon", "c-10");
        rowWithText(page, "Free egg").performLongClick();
        // The latest dialog is the confirmation the long press opened; its positive button
        // confirms the removal.
        AlertDialog delete = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        delete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait ends on a different dialog that is showing, i.e. the error that followed;
        // comparing with delete keeps the confirmation itself from being read.
        await(() -> ShadowAlertDialog.getLatestDialog() != delete && ShadowAlertDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.status_error), ((TextView) ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowAlertDialog.getLatestDialog().dismiss();
        // Page 2 lists the favourite stores grouped by city, where Kaohsiung holds s-9.
        pager.setCurrentItem(2, false);
        await(() -> AppHost.texts(page).contains("Kaohsiung"));
        // Only the label's format is checked: a word followed by a number in parentheses, so the
        // count may be any value.
        assertTrue(tabs.getTabAt(0).getText().toString().matches("文章 \\(\\d+\\)"));

        // the city group opens its stores; a long press asks, and removing it leaves the member's favourites
        rowWithText(page, "Kaohsiung").performClick();
        FavoriteStoreActivity city = AppHost.runUntil(current, FavoriteStoreActivity.class, 10000);
        current = city;
        View cityPage = city.getWindow().getDecorView();
        await(() -> AppHost.texts(cityPage).contains("Lotus Pond Pavilions"));
        assertEquals("Kaohsiung", ((TextView) city.findViewById(R.id.title_view)).getText().toString());
        rowWithText(cityPage, "Lotus Pond Pavilions").performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The removal is checked locally, on screen, and then against the server's store ids.
        await(() -> !favorites.isStoreFavorite("s-9") && !AppHost.texts(cityPage).contains("Lotus Pond Pavilions"));
        assertFalse(serverIds("getFavoriteStoreIds").contains("s-9"));
    }

    @Test
    public void savedTabAsksASignedOutVisitorToSignIn() throws Exception {
        SuperTasteActivity main = openMain();
        main.findViewById(R.id.navigation_favorite).performClick();
        // Idling the main looper runs the click's posted work; peekNextStartedActivity reads the
        // sign-in intent without taking it off the queue.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CIAMSignInActivity.class.getName(), shadowOf(app).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedChangesKeepTheSavedIdsAndARefreshTakesTheServersSet() throws Exception {
        FavoritesManager favorites = FavoritesManager.getInstance(app);
        // signed out, the server refuses the change and nothing is recorded
        suspendCall(favorites, "addStoreSuspend", "s-6", null, null);
        assertFalse(favorites.isStoreFavorite("s-6"));

        signIn("m-1001", "Mei");
        suspendCall(favorites, "addStoreSuspend", "s-6", null, null);
        assertTrue(favorites.isStoreFavorite("s-6"));
        // removing what is not a favourite is refused (404) and keeps the others
        suspendCall(favorites, "removeStoreSuspend", "s-10", null, null);
        assertTrue(favorites.isStoreFavorite("s-6"));

        // a refresh replaces the saved ids with the server's
        suspendCall(favorites, "removeStoreSuspend", "s-6", null, null);
        suspendCall(favorites, "addStoreSuspend", "s-6", null, null);
        favorites.clearPreferences();
        favorites.refreshStores();
        // The local ids must equal the server's as a set, with order ignored, and include s-6.
        await(() -> favorites.getStoreIds().equals(new java.util.HashSet<>(serverIds("getFavoriteStoreIds"))) && favorites.isStoreFavorite("s-6"));
        suspendCall(favorites, "removeStoreSuspend", "s-6", null, null);
        assertFalse(favorites.isStoreFavorite("s-6"));
    }

    /** The member's favourite ids as the server holds them. */
    private static List<String> serverIds(String method) {
        Object response;
        try {
            response = suspendCall(ApiClientProvider.getInstance().getApiServiceV2(), method);
        } catch (Exception e) {
            // Checked exceptions are rethrown unchecked so serverIds can be called inside a lambda
            // such as await's condition.
            throw new RuntimeException(e);
        }
        // suspendCall returns the API's response object; its body is cast to IdList and the ids
        // are taken from its data.
        return ((IdList) ((unnamed.ApiResponse<?>) response).body()).getData().getIds();
    }

    private static View rowWithText(View root, String text) {
        View view = find(root, text);
        // Climbs from the view holding the text to the ancestor whose parent is a RecyclerView,
        // which is the row itself.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text) {
        // Matches a TextView whose text equals the string exactly; the search is depth first and
        // returns null if nothing matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- helpers ----

    /** Calls a suspend member of FavoritesManager (its JVM name carries the Result mangling) and waits for it. */
    private static Object suspendCall(Object target, String name, Object... args) throws Exception {
        // getMethods lists public members only; the first whose name starts with name and that
        // takes one parameter more than args, the Continuation, is used, so a name carrying
        // Kotlin's mangling suffix still matches.
        for (java.lang.reflect.Method m : target.getClass().getMethods()) {
            if (m.getName().startsWith(name) && m.getParameterCount() == args.length + 1) {
                // runBlocking on an empty context runs the block on this thread and blocks until
                // the coroutine completes, returning its value.
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
                    // The continuation runBlocking passes to the lambda becomes the extra last
                    // argument, which is where a suspend member's JVM signature takes it.
                    Object[] all = java.util.Arrays.copyOf(args, args.length + 1);
                    all[args.length] = cont;
                    try {
                        // a member returning Result (its JVM name mangled) hands it back unboxed when it ends without
                        // suspending, and runBlocking would throw an unboxed failure; it is boxed here, as it is when
                        // the member resumes
                        Object value = m.invoke(target, all);
                        return !m.getName().contains("-") || value == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                                ? value : kotlin.Result.class.getMethod("box-impl", Object.class).invoke(null, value);
                    } catch (Exception e) {
                        // Reflection failures, including an exception thrown by the member itself,
                        // are rethrown unchecked, since the block cannot throw checked exceptions.
                        throw new RuntimeException(e);
                    }
                });
            }
        }
        // Reached only when no public member matches both the name prefix and the parameter count.
        throw new NoSuchMethodException(name);
    }

    private void await(BooleanSupplier done) throws Exception {
        // Polls with a 20000 ms limit; while a screen is open it is run for 200 between checks,
        // otherwise the main looper is idled and the thread sleeps 50 ms.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out; the screen shows " + (current == null ? "" : AppHost.texts(current.getWindow().getDecorView())),
                    System.currentTimeMillis() < end);
            if (current != null) {
                current = AppHost.run(current, 200);
                // After each run the new front screen's decor view is passed to AppHost.relayout
                // before the condition is checked again.
                AppHost.relayout(current.getWindow().getDecorView());
            } else {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
        }
    }
}
