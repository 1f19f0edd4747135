/*
 * Drives the coupon tab of the main screen, the coupon detail screen, the claim and the
 * coupon-code page under Robolectric, on a w360dp-h3000dp screen; titles reads only the
 * RecyclerView's attached children, so the tall screen lets whole lists be attached at once. Each
 * test starts the app in startApp; signIn writes a session straight into LoginManager and claim
 * posts a claim over HTTP with the member's bearer token, so a state can be set up without the UI.
 * await polls a condition while running the activity and fails after 15 s, and titles and row find
 * rows by their title_view. signIn, claim, titles, row, find and await are package-visible
 * statics.
 */
package com.valdavel.supertaste;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valdavel.ciam.model.MemberProfile;
import com.valdavel.ciam.ui.CIAMSignInActivity;
import com.valdavel.supertaste.backend.BackendStandIn;
import com.valdavel.supertaste.ui.activity.SuperTasteActivity;
import com.valdavel.supertaste.ui.activity.discount.CouponCodeDetailsActivity;
import com.valdavel.supertaste.ui.activity.discount.CouponDetailsActivity;
import com.valdavel.supertaste.ui.activity.membercoupon.CouponTab;
import com.valdavel.supertaste.ui.activity.membercoupon.MemberCouponActivity;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import unnamed.CouponData;
import unnamed.CouponDetailFragment;
import unnamed.DiscountListFragment;
import unnamed.FavoritesManager;
import unnamed.LoginManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The coupon tab (list, sort, location filter), coupon detail, claim and the coupon-code page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CouponsJobTest {
    /**
     * Set afresh before each test by startApp; openCouponTab and openDetail build their intents
     * from it.
     */
    private Application app;

    @Before
    public void startApp() throws Exception {
        app = AppHost.start();
    }

    @Test
    public void couponTabListsCouponsAndAClaimedSerialCouponOpensItsCodePage() throws Exception {
        signIn("m-1002");
        Activity main = openCouponTab();
        RecyclerView list = main.findViewById(R.id.discount_recycler_view);
        // The expected order is the list's default sort; titles reads the attached rows top to
        // bottom.
        assertEquals(Arrays.asList("New year set", "Free egg", "Bike rental discount", "Second cup half price", "Early bird bowl"), titles(list));

        row(list, "Bike rental discount").performClick();
        // runUntil returns the CouponDetailsActivity the click leads to, with 5000 as its limit.
        CouponDetailsActivity detail = AppHost.runUntil(main, CouponDetailsActivity.class, 5000);
        TextView claim = detail.findViewById(R.id.action_button);
        // Waiting for both clickability and the claimable text keeps the button from being pressed
        // before the coupon's state is shown.
        await(detail, () -> claim.isClickable() && detail.getString(R.string.coupon_claimable).contentEquals(claim.getText()));
        claim.performClick();
        MemberCouponActivity mine = AppHost.runUntil(detail, MemberCouponActivity.class, 10000);
        // A successful claim lands on MemberCouponActivity with the pager on the COUPON_CODE tab,
        // compared by ordinal because the pager index follows the enum's order.
        assertEquals(CouponTab.COUPON_CODE.ordinal(), ((ViewPager2) mine.findViewById(R.id.view_pager)).getCurrentItem());

        // Back on the claimed coupon, the button opens the code page with the member's serial.
        CouponDetailsActivity again = openDetail("c-9");
        TextView open = again.findViewById(R.id.action_button);
        // After the claim the same button shows discover_receive instead of coupon_claimable.
        await(again, () -> open.isClickable() && again.getString(R.string.discover_receive).contentEquals(open.getText()));
        open.performClick();
        CouponCodeDetailsActivity code = AppHost.runUntil(again, CouponCodeDetailsActivity.class, 5000);
        TextView serial = code.findViewById(R.id.code_text);
        // The serial is awaited and only its "ST" prefix is checked.
        await(code, () -> serial.getText().toString().startsWith("ST"));
    }

    @Test
    public void sortAndLocationFilterReloadTheListAndPlainCouponsOpenTheDetailDialog() throws Exception {
        // No member is signed in for the sort and filter steps; signIn comes only for the collect
        // step.
        Activity main = openCouponTab();
        RecyclerView list = main.findViewById(R.id.discount_recycler_view);
        TextView sort = main.findViewById(R.id.btn_claimed_tab);

        sort.performClick();
        // The size check keeps all five coupons after the re-sort, so sorting reorders the list
        // without filtering it.
        await(main, () -> titles(list).size() == 5 && titles(list).get(0).equals("Free side dish"));
        assertEquals("已領取", sort.getText().toString());

        main.findViewById(R.id.btn_location).performClick();
        AppHost.run(main, 500);
        // The location filter is a dialog; its decor view is searched for the checkbox labelled
        // Tainan.
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        CheckBox tainan = (CheckBox) find(filter, v -> v instanceof CheckBox && "Tainan".contentEquals(((CheckBox) v).getText()));
        tainan.setChecked(true);
        filter.findViewById(R.id.filter_confirm).performClick();
        // With Tainan checked and confirmed, exactly Free drink and Early bird bowl remain, in
        // that order.
        await(main, () -> titles(list).equals(Arrays.asList("Free drink", "Early bird bowl")));

        // A coupon that is not member-exclusive has no claim page: it opens in a dialog.
        row(list, "Free drink").performClick();
        // assertSame checks that no other activity came to the front: AppHost.run still returns
        // the main screen.
        assertSame(main, AppHost.run(main, 1500));
        Fragment tab = null;
        // The DiscountListFragment is looked up among the main screen's fragments; if several
        // matched, the last one would be kept.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof DiscountListFragment) tab = f;
        }
        // The coupon dialog is taken as the first fragment in the tab's child fragment manager.
        DialogFragment dialog = (DialogFragment) tab.getChildFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof CouponDetailFragment && dialog.getDialog().isShowing());

        // signed in, the dialog's collect box saves the coupon to the member's favourites
        signIn("m-1001");
        // The dialog stays open across the sign-in, and the collect button is found in the
        // dialog's own view tree.
        dialog.getDialog().findViewById(R.id.collect_button).performClick();
        // Success is read from FavoritesManager for c-6 rather than from the screen.
        await(main, () -> FavoritesManager.getInstance(app).isCouponFavorite("c-6"));
        // its loading dialog closes
        AppHost.run(main, 1000);
    }

    @Test
    public void claimButtonFollowsTheCouponsStateForTheMember() throws Exception {
        // Sold out (c-12 has one coupon, claimed here by another member): nothing to claim.
        claim("m-1002", "c-12");
        CouponDetailsActivity soldOut = openDetail("c-12");
        TextView button = soldOut.findViewById(R.id.action_button);
        // Waits for any label at all, then checks that it is the sold-out text and that the button
        // cannot be clicked.
        await(soldOut, () -> button.length() > 0);
        assertEquals(soldOut.getString(R.string.coupon_sold_out), button.getText().toString());
        assertFalse(button.isClickable());

        // Signed out: claiming asks the member to sign in first.
        CouponDetailsActivity signedOut = openDetail("c-1");
        TextView claim = signedOut.findViewById(R.id.action_button);
        await(signedOut, () -> "Claim".contentEquals(claim.getText()));
        claim.performClick();
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(CIAMSignInActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Signs the member in the way a finished sign-in leaves the app: the token in LoginManager's store, the profile saved. */
    static void signIn(String member) {
        // These endpoints only fill the configuration that TokenRequest and AuthState require;
        // nothing is requested here.
        String domain = "https://127.0.0.1:18766/";
        AuthorizationServiceConfiguration config = new AuthorizationServiceConfiguration(
                Uri.parse(domain + "oauth/authorize"), Uri.parse(domain + "oauth/token"));
        // TokenResponse.Builder needs a TokenRequest, built here as a refresh-token grant with the
        // literal "unused".
        TokenRequest request = new TokenRequest.Builder(config, "YOUR_CIAM_CLIENT_ID")
                .setGrantType("refresh_token").setRefreshToken("unused").build();
        // The access token is the one BackendStandIn.accessTokenFor gives for the member, and it
        // expires one hour (3,600,000 ms) from now.
        TokenResponse response = new TokenResponse.Builder(request).setTokenType("Bearer")
                .setAccessToken(BackendStandIn.accessTokenFor(member))
                .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000L).build();
        AuthState state = new AuthState(config);
        // update with a null exception records the response as the AuthState's current tokens.
        state.update(response, null);
        LoginManager.instance().saveAuthState(state);
        // The profile JSON carries sub as the member id and a fixed nickname.
        LoginManager.instance().profileStore.updateMemberProfile(
                MemberProfile.fromJson("{\"sub\":\"" + member + "\",\"nickname\":\"Taste\"}"));
    }

    /** The member claims the coupon at the stand-in (as the claim screen does); returns the HTTP status. */
    static int claim(String member, String coupon) throws Exception {
        // An empty POST body with the member's bearer token; try-with-resources closes the
        // response and only its code is returned.
        Request request = new Request.Builder().url("http://127.0.0.1:18765/v1/coupons/" + coupon + "/claim")
                .header("Authorization", "Bearer " + BackendStandIn.accessTokenFor(member))
                .post(RequestBody.create(new byte[0])).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    private Activity openCouponTab() throws Exception {
        // The package's launcher intent starts the app as the home screen would, and runUntil
        // follows it to SuperTasteActivity with 20000 as its limit.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = AppHost.runUntil(AppHost.launch(launcher), SuperTasteActivity.class, 20000);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_coupon);
        // A one-element array lets the lambda store the list it finds, since a captured local must
        // be effectively final; the wait ends once the tab has at least one titled row.
        RecyclerView[] list = new RecyclerView[1];
        await(main, () -> (list[0] = main.findViewById(R.id.discount_recycler_view)) != null && !titles(list[0]).isEmpty());
        return main;
    }

    private CouponDetailsActivity openDetail(String id) throws Exception {
        // Only the id is set on the CouponData handed to createIntent.
        CouponData coupon = new CouponData();
        coupon.setId(id);
        return (CouponDetailsActivity) AppHost.launch(CouponDetailsActivity.Companion.createIntent(app, coupon));
    }

    static List<String> titles(ViewGroup list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without a title_view are skipped, so they add no entry.
            TextView title = list.getChildAt(i).findViewById(R.id.title_view);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    /**
     * Returns the first attached row whose title equals the text exactly; otherwise it fails with
     * the titles present, e.g. "no row X in [A, B]".
     */
    static View row(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(R.id.title_view);
            if (view != null && title.contentEquals(view.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title + " in " + titles(list));
    }

    /**
     * Depth-first search starting with v itself, returning the first match in child order or null.
     */
    static View find(View v, java.util.function.Predicate<View> test) {
        if (test.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The condition is checked before each run, so one that is already true returns at once;
     * otherwise the activity is run between checks until the 15000 ms limit fails the test with
     * "timed out".
     */
    static void await(Activity activity, Supplier<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!done.get()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            AppHost.run(activity, 200);
        }
    }
}
