/*
 * Drives the thematic map screens and the player screens under Robolectric through AppHost, each
 * test starting on a fresh app. Map and leaderboard tests launch their activity straight from an
 * intent. The player page and area tests go through the launcher to SuperTasteActivity. Taps are
 * made with performClick on views found by text, id or list position. Results are checked through
 * the next started intent, the texts of laid-out rows or the map the area dialog hands to its
 * callback. The @Before step resets ClickThrottle's static state, because it outlives each test.
 */
package com.valdavel.supertaste;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.valdavel.supertaste.ui.activity.SuperTasteActivity;
import com.valdavel.supertaste.ui.activity.info.InfoCardContentActivity;
import com.valdavel.supertaste.ui.activity.player.PlayerAuthorActivity;
import com.valdavel.supertaste.ui.activity.player.PlayerLeaderboardActivity;
import com.valdavel.supertaste.ui.activity.thematicmap.ThematicMapDetailActivity;
import com.valdavel.supertaste.ui.activity.thematicmap.ThematicMapListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ClickThrottle;
import unnamed.MapItem;
import unnamed.PlayerAreaDialog;
import unnamed.SearchFragment;
import unnamed.ThematicMapListArgs;
import unnamed.TrackItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Thematic maps (list, location filter, detail) and players (leaderboard, player page, area dialog). */
@RunWith(RobolectricTestRunner.class)
public class MapsAndPlayersJobTest {
    /**
     * Set anew before each test by startApp.
     */
    private Application app;

    @Before
    public void startApp() throws Exception {
        app = AppHost.start();
        // ClickThrottle keeps its last accepted tap across tests while the clock starts again for each:
        // each test starts as a fresh app would.
        Field lastAccepted = ClickThrottle.class.getDeclaredField("lastAccepted");
        // The field is private, so access is opened before it is written; setLong requires it to
        // be a long.
        lastAccepted.setAccessible(true);
        lastAccepted.setLong(ClickThrottle.instance, -1000L);
    }

    @Test
    public void mapListFiltersByTheChosenCityAndItsMapOpensTheStorePage() throws Exception {
        // As the home feed's "all locations" card opens it: no location, the location dialog shown at once.
        Activity list = AppHost.run(AppHost.launch(ThematicMapListActivity.Companion.createIntent(app, null, true)), 2000);
        // The list opens with its location dialog already shown, so the latest dialog is the
        // filter.
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView locations = filter.findViewById(R.id.recycler_view);
        // childWithText returns the location list's row rather than the text, so the click lands
        // on the row.
        View taichung = childWithText(locations, "Taichung");
        taichung.performClick();
        AppHost.run(list, 1500);
        // Picking a location must close the dialog as well as filter the list.
        assertFalse(filter.isShowing());
        assertEquals("Taichung", text(list.findViewById(R.id.location_label)));
        RecyclerView maps = list.findViewById(R.id.recycler_view);
        // Only one map matches the chosen city.
        assertEquals(1, maps.getAdapter().getItemCount());
        assertEquals("Taichung tea and hot pot", text(maps.getChildAt(0).findViewById(R.id.title_view)));

        maps.getChildAt(0).performClick();
        Activity detail = AppHost.runUntil(list, ThematicMapDetailActivity.class, 3000);
        AppHost.run(detail, 1500);
        assertEquals("Taichung tea and hot pot", text(detail.findViewById(R.id.map_title)));
        // A ViewPager2 keeps its pages in an inner RecyclerView, which is its first child.
        RecyclerView stores = (RecyclerView) ((ViewPager2) detail.findViewById(R.id.store_pager)).getChildAt(0);
        assertEquals(2, stores.getAdapter().getItemCount());
        stores.getChildAt(0).performClick();
        // The store tap only records an intent here; its class and item extras are checked without
        // launching it.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(InfoCardContentActivity.class.getName(), store.getComponent().getClassName());
        TrackItem item = store.getParcelableExtra("item");
        assertEquals("s-4", item.getId());
        assertTrue(item.getLink().endsWith("api_store/s-4"));
    }

    @Test
    public void mapDaysSwitchTheStoresAndMoreOpensTheMapsOfItsCity() throws Exception {
        // Only the id and title are set. The days and stores the screen shows are not in this
        // item.
        MapItem map = new MapItem("4", "Tainan in two days", null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, 0);
        Activity detail = AppHost.run(AppHost.launch(ThematicMapDetailActivity.Companion.createIntent(app, map)), 2500);
        RecyclerView days = detail.findViewById(R.id.day_list);
        assertEquals(View.VISIBLE, days.getVisibility());
        // Two days, so two chips; the second chip is child 1.
        assertEquals(2, days.getAdapter().getItemCount());
        RecyclerView stores = (RecyclerView) ((ViewPager2) detail.findViewById(R.id.store_pager)).getChildAt(0);
        // The same RecyclerView object is read before and after the day switch, so the check sees
        // its rows being replaced.
        List<String> firstDay = texts(stores);
        days.getChildAt(1).performClick();
        AppHost.run(detail, 1000);
        List<String> secondDay = texts(stores);
        assertTrue(firstDay.contains("Tainan Beef Soup Morning Stall"));
        assertFalse(secondDay.contains("Tainan Beef Soup Morning Stall"));
        assertTrue(secondDay.contains("Anping Shrimp Rolls"));

        detail.findViewById(R.id.more_button).performClick();
        // The started intent is captured and launched by hand below, once its location argument
        // has been read.
        Intent more = shadowOf(app).getNextStartedActivity();
        ThematicMapListArgs args = more.getParcelableExtra("arg_location");
        Activity list = AppHost.run(AppHost.launch(more), 2000);
        // Opened from a map's more button, the list hides its location button and uses a
        // related-maps title.
        assertEquals(View.GONE, list.findViewById(R.id.location_button).getVisibility());
        assertTrue(text(list.findViewById(R.id.title_label)).startsWith("更多相關："));
        RecyclerView maps = list.findViewById(R.id.recycler_view);
        assertEquals(1, maps.getAdapter().getItemCount());
        assertEquals("Tainan in two days", text(maps.getChildAt(0).findViewById(R.id.title_view)));
        // The handed-on argument must name a city.
        assertTrue(args.getCity() != null && !args.getCity().isEmpty());
    }

    @Test
    public void leaderboardRowOpensThePlayerPageWithItsNewAndHotLists() throws Exception {
        // As the players page's "more" opens it: no extras.
        Activity board = AppHost.run(AppHost.launch(new Intent(app, PlayerLeaderboardActivity.class)), 2000);
        // Row 0 is the top-ranked player and row 1 shows rank "2".
        RecyclerView rows = board.findViewById(R.id.recycler_view);
        assertEquals("Chef Wang", text(rows.getChildAt(0).findViewById(R.id.name_text)));
        assertEquals("2", text(rows.getChildAt(1).findViewById(R.id.rank_text)));

        // The player page must show the name from the tapped row.
        rows.getChildAt(1).performClick();
        Activity player = AppHost.runUntil(board, PlayerAuthorActivity.class, 3000);
        AppHost.run(player, 1500);
        assertEquals(text(rows.getChildAt(1).findViewById(R.id.name_text)), text(player.findViewById(R.id.name_text)));
        View newest = player.findViewById(R.id.new_filter);
        View hot = player.findViewById(R.id.hot_filter);
        // The new filter is selected at start; tapping hot must move the selection, so only one
        // filter is selected at a time.
        assertTrue(newest.isSelected());
        hot.performClick();
        AppHost.run(player, 1000);
        assertTrue(hot.isSelected());
        assertFalse(newest.isSelected());
    }

    @Test
    public void areaDialogHandsOnTheChosenAreasSortedAndSelectAllTogglesEverything() throws Exception {
        // The splash keeps the players' locations that the dialog offers.
        Activity main = AppHost.runUntil(AppHost.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())),
                SuperTasteActivity.class, 20000);
        // The callback's values are collected in order, so picked.get(0) is the first dialog's
        // result and picked.get(1) the second's.
        List<Object> picked = new ArrayList<>();
        PlayerAreaDialog dialog = new PlayerAreaDialog(main, picked::add);
        dialog.show();
        AppHost.run(main, 500);
        View root = dialog.getWindow().getDecorView();
        // South is tapped before North, yet the result lists the ids as "1", "3", in ascending
        // order.
        childWithText(root, "South").performClick();
        childWithText(root, "North").performClick();
        AppHost.run(main, 300);
        // With only some areas picked, the select-all button keeps its first label.
        assertEquals("全選", text(dialog.binding.selectAllButton));
        dialog.binding.confirmButton.performClick();
        assertFalse(dialog.isShowing());
        Map<?, ?> areas = (Map<?, ?>) picked.get(0);
        assertEquals(List.of("1", "3"), areas.get(PlayerAreaDialog.KEY_TAIWAN));
        // With no overseas area picked, the key is left out entirely while KEY_ALL is present but
        // empty.
        assertFalse(areas.containsKey(PlayerAreaDialog.KEY_OVERSEAS));
        assertEquals(List.of(), areas.get(PlayerAreaDialog.KEY_ALL));

        PlayerAreaDialog again = new PlayerAreaDialog(main, picked::add);
        again.show();
        AppHost.run(main, 500);
        again.binding.selectAllButton.performClick();
        AppHost.run(main, 300);
        // After select all, the button shows its other label, and confirming sends "true" under
        // KEY_ALL with every area listed.
        assertEquals("清除全選", text(again.binding.selectAllButton));
        again.binding.confirmButton.performClick();
        Map<?, ?> all = (Map<?, ?>) picked.get(1);
        assertEquals(List.of("true"), all.get(PlayerAreaDialog.KEY_ALL));
        assertEquals(List.of("1", "2", "3"), all.get(PlayerAreaDialog.KEY_TAIWAN));
        assertEquals(1, ((List<?>) all.get(PlayerAreaDialog.KEY_OVERSEAS)).size());
    }

    @Test
    public void playersPageShowsTheRankingAndTheArticlesOfTheChosenArea() throws Exception {
        // Waits up to AppHost's budget of 20000, because the splash screen runs before the main
        // screen.
        Activity main = AppHost.runUntil(AppHost.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())),
                SuperTasteActivity.class, 20000);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(4, false);
        // Pager index 4 is the fifth tab, Players.
        main = AppHost.run(main, 2000);
        // Every child fragment of every top-level fragment is scanned, and the last SearchFragment
        // seen is kept. If none exists, players stays null and the next line fails.
        SearchFragment players = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                players = child instanceof SearchFragment ? (SearchFragment) child : players;
            }
        }
        RecyclerView list = players.getView().findViewById(R.id.recycler_view);
        AppHost.relayout(main.getWindow().getDecorView());
        // the ranking, its area button, then the players' newest articles (a page of 4)
        assertEquals(List.of(4160, 4161, 4162, 4162, 4162, 4162), rowTypes(list));
        assertTrue(texts(list.getChildAt(0)).contains("Chef Wang"));

        // findViewHolderForAdapterPosition returns null for rows that are not bound, so row 1 is
        // scrolled to and laid out first.
        list.scrollToPosition(1);
        AppHost.relayout(main.getWindow().getDecorView());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping the area row must open a PlayerAreaDialog, which is then the latest dialog.
        Dialog areas = ShadowDialog.getLatestDialog();
        assertTrue(areas instanceof PlayerAreaDialog);
        AppHost.run(main, 500);
        // Only South is picked this time, and the list reloads with that area's articles.
        childWithText(areas.getWindow().getDecorView(), "South").performClick();
        ((PlayerAreaDialog) areas).binding.confirmButton.performClick();
        AppHost.run(main, 1500);
        AppHost.relayout(main.getWindow().getDecorView());
        // the ranking stays; the articles are those of Tainan and Kaohsiung, all four on one page
        assertEquals(List.of(4160, 4161, 4162, 4162, 4162, 4162, 4134), rowTypes(list));
        List<String> titles = new ArrayList<>();
        // Positions 2 to 5 are the four article rows; each is scrolled into view before its card
        // title is read.
        for (int i = 2; i < 6; i++) {
            list.scrollToPosition(i);
            AppHost.relayout(main.getWindow().getDecorView());
            titles.add(text(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.card_title)));
        }
        assertEquals(List.of("A day in Anping", "Tainan beef soup at dawn", "Kaohsiung's Liuhe night market", "Lotus Pond by bike"), titles);
    }

    /**
     * Reads the adapter's view type at every position, so rows that are not laid out are counted
     * too.
     */
    private static List<Integer> rowTypes(RecyclerView list) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.add(list.getAdapter().getItemViewType(i));
        }
        return types;
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Differs from a plain search: when the match sits inside a RecyclerView, that list's direct
     * child row is returned. With nested lists the outermost list's row wins, because each
     * enclosing list replaces the result on the way back up.
     */
    private static View childWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = childWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return view instanceof RecyclerView ? ((ViewGroup) view).getChildAt(i) : found;
                }
            }
        }
        return null;
    }

    /**
     * Collects texts depth first from every TextView under the view, visible or not. Only rows the
     * list has laid out are included.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(text(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
