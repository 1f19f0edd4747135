/*
 * Tests the member's own coupon screens under Robolectric, reusing CouponsJobTest's helpers for
 * sign-in, claiming, waiting and reading rows. Each test signs member m-1001 in, claims a coupon
 * at the server and launches MemberCouponActivity through AppHost. It then drives the pager tabs,
 * the detail activity and the store-code dialog, checking outcomes in the UI and, where the state
 * matters, at the server. The 3000dp-tall screen qualifier lets more rows lay out at once, which
 * matters because the title helpers read only attached rows.
 */
package com.valdavel.supertaste;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valdavel.supertaste.backend.BackendStandIn;
import com.valdavel.supertaste.ui.activity.discount.MemberCouponDetailsActivity;
import com.valdavel.supertaste.ui.activity.membercoupon.CouponTab;
import com.valdavel.supertaste.ui.activity.membercoupon.MemberCouponActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.CouponListFragment;

import static com.valdavel.supertaste.CouponsJobTest.await;
import static com.valdavel.supertaste.CouponsJobTest.claim;
import static com.valdavel.supertaste.CouponsJobTest.row;
import static com.valdavel.supertaste.CouponsJobTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My coupons (available, coupon-code, redeemed and expired tabs), member coupon detail, redeem by store code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class MyCouponsJobTest {
    /**
     * Application from AppHost.start, used to build intents and to look up strings.
     */
    private Application app;

    @Before
    public void startApp() throws Exception {
        app = AppHost.start();
        // Every test starts signed in as m-1001, the member whose coupons the tests claim and
        // query.
        CouponsJobTest.signIn("m-1001");
    }

    @Test
    public void claimedCouponIsRedeemedWithTheStoreCodeAndMovesToRedeemed() throws Exception {
        // A member coupon's card shows its main title (the coupon's own name) in title_view.
        claim("m-1001", "c-5");
        // Launched with no tab given; the pager's current page must still list the claimed coupon.
        MemberCouponActivity mine = (MemberCouponActivity) AppHost.launch(MemberCouponActivity.createIntent(app, null));
        ViewPager2 pager = mine.findViewById(R.id.view_pager);
        TabLayout tabs = mine.findViewById(R.id.tab_layout);
        await(mine, () -> titles(list(pager)).contains("NT$100 off for two"));
        // The first tab's label must be its text followed by a space and a count, as the pattern
        // requires.
        await(mine, () -> tabs.getTabAt(0).getText().toString().matches("未使用 \\d+"));

        // Pages are addressed by CouponTab ordinal, so the enum's order must match the pager's
        // page order.
        pager.setCurrentItem(CouponTab.EXPIRED.ordinal(), false);
        await(mine, () -> titles(list(pager)).contains("Summer special (ended)"));

        pager.setCurrentItem(CouponTab.AVAILABLE.ordinal(), false);
        await(mine, () -> titles(list(pager)).contains("NT$100 off for two"));
        row(list(pager), "NT$100 off for two").performClick();
        // runUntil waits up to 5000 ms for the detail activity that the row click started.
        MemberCouponDetailsActivity detail = AppHost.runUntil(mine, MemberCouponDetailsActivity.class, 5000);
        await(detail, () -> ((RecyclerView) detail.findViewById(R.id.coupon_details_list)).getChildCount() > 0);
        // the deadline section is headed by its title, as on the coupon's own page
        assertTrue(AppHost.texts(detail.findViewById(R.id.coupon_details_list)).contains(app.getString(R.string.details_receive_time)));
        detail.findViewById(R.id.use_button).performClick();
        // On an accepted code, the detail screen finishes and the pager switches to the redeemed
        // tab, which must then list the coupon.
        enterStoreCode("5005");

        await(mine, () -> detail.isFinishing() && pager.getCurrentItem() == CouponTab.REDEEMED.ordinal()
                && titles(list(pager)).contains("NT$100 off for two"));
        // The redeemed list also holds "Free drink", so the newly redeemed coupon is added
        // alongside the earlier entries.
        assertTrue(titles(list(pager)).contains("Free drink"));
    }

    @Test
    public void blankOrWrongStoreCodeIsRefusedAndTheCouponCountsAsMissed() throws Exception {
        claim("m-1001", "c-1");
        MemberCouponActivity mine = (MemberCouponActivity) AppHost.launch(MemberCouponActivity.createIntent(app, CouponTab.AVAILABLE));
        ViewPager2 pager = mine.findViewById(R.id.view_pager);
        await(mine, () -> titles(list(pager)).contains("Free side dish"));
        row(list(pager), "Free side dish").performClick();
        MemberCouponDetailsActivity detail = AppHost.runUntil(mine, MemberCouponDetailsActivity.class, 5000);
        await(detail, () -> ((RecyclerView) detail.findViewById(R.id.coupon_details_list)).getChildCount() > 0);
        detail.findViewById(R.id.use_button).performClick();

        // The code dialog is kept before any entry, because each error alert becomes the latest
        // dialog.
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        // A whitespace-only code counts as blank: the code dialog stays open and an alert shows
        // the empty-code message.
        enterStoreCode("   ");
        assertTrue(codeDialog.isShowing());
        AlertDialog blank = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(unnamed.ResourceIds.emptyStoreCodeMessage),
                ((TextView) blank.findViewById(android.R.id.message)).getText().toString());
        blank.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ((EditText) codeDialog.findViewById(R.id.storeCodeInput)).setText("0000");
        codeDialog.findViewById(R.id.confirmButton).performClick();
        // Waits for a new alert, distinct from the blank one, holding the server's refusal.
        await(detail, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != blank);
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("wrong store code", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // After a refusal the detail screen finishes and the pager moves to the expired tab.
        await(mine, () -> detail.isFinishing() && pager.getCurrentItem() == CouponTab.EXPIRED.ordinal());
        // The server still holds the coupon as claimed and not redeemed.
        assertEquals(409, claim("m-1001", "c-1"));
        assertFalse(redeemedAtServer("c-1"));
    }

    @Test
    public void quickRepeatedPullToRefreshShowsEachAvailableCouponOnce() throws Exception {
        claim("m-1001", "c-5");
        MemberCouponActivity mine = (MemberCouponActivity) AppHost.launch(MemberCouponActivity.createIntent(app, CouponTab.AVAILABLE));
        ViewPager2 pager = mine.findViewById(R.id.view_pager);
        await(mine, () -> titles(list(pager)).contains("NT$100 off for two"));

        CouponListFragment available = (CouponListFragment) mine.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CouponListFragment).findFirst().get();
        // two pulls in quick succession, the second before the first has its answer
        available.onBGARefreshLayoutBeginRefreshing(null);
        available.onBGARefreshLayoutBeginRefreshing(null);
        // Running for 2000 ms gives both refresh answers time to arrive before the list is
        // counted.
        AppHost.run(mine, 2000);
        // The coupon must appear exactly once after both refreshes.
        assertEquals(1, Collections.frequency(titles(list(pager)), "NT$100 off for two"));
    }

    /**
     * Returns the current page's list. An empty RecyclerView stands in while the page is not
     * bound, so the waits keep polling instead of failing.
     */
    private RecyclerView list(ViewPager2 pager) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        return holder == null ? new RecyclerView(app) : holder.itemView.findViewById(R.id.recycler_view);
    }

    private static void enterStoreCode(String code) {
        // Assumes the latest dialog is the store-code dialog, so it must be called right after the
        // use button opens it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.storeCodeInput)).setText(code);
        dialog.findViewById(R.id.confirmButton).performClick();
    }

    private static boolean redeemedAtServer(String coupon) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:18765/v1/member/coupons?type=redeemed")
                .header("Authorization", "Bearer " + BackendStandIn.accessTokenFor("m-1001")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The coupon id is matched in quotes, as a JSON string, so a longer id that merely
            // contains it does not match.
            return response.body().string().contains("\"" + coupon + "\"");
        }
    }
}
