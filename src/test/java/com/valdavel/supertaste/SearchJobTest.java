package com.valdavel.supertaste;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.valdavel.supertaste.db.SearchHistoryDb;
import com.valdavel.supertaste.model.SearchHistoryEntity;
import com.valdavel.supertaste.ui.activity.SuperTasteActivity;
import com.valdavel.supertaste.ui.fragment.search.searchRev.SRMoreThematicMapActivity;
import com.valdavel.supertaste.ui.search.SearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The search tab (hot words, history), article and store results with their filters, more maps. */
@RunWith(RobolectricTestRunner.class)
// a phone's height: the store results (map cards above the stores) don't fit on Robolectric's default 470dp
@Config(qualifiers = "w411dp-h891dp")
public class SearchJobTest {
    private Application app;
    private Activity current;

    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
        // each test has its own app and files; the history database follows it
        SearchHistoryDb.INSTANCE = null;
    }

    private SuperTasteActivity openSearchTab() throws Exception {
        current = AppHost.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        SuperTasteActivity main = AppHost.runUntil(current, SuperTasteActivity.class, 20000);
        current = AppHost.run(main, 1000);
        main.findViewById(R.id.navigation_search).performClick();
        await(() -> main.findViewById(R.id.search_input) != null);
        return main;
    }

    @Test
    public void searchTabShowsHotWordsAndSearchesArticlesAndStoresWithTheirFiltersAndMaps() throws Exception {
        SuperTasteActivity main = openSearchTab();
        await(() -> AppHost.texts(main.findViewById(R.id.result_list)).contains("beef noodles"));

        EditText input = main.findViewById(R.id.search_input);
        input.setText("night market");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity result = AppHost.runUntil(current, SearchResultActivity.class, 10000);
        current = result;
        View page = result.getWindow().getDecorView();
        await(() -> AppHost.texts(page).contains("Kaohsiung's Liuhe night market"));
        assertTrue(AppHost.texts(page).contains("Ningxia night market: a first-timer's route"));
        assertEquals("2 results", ((TextView) result.findViewById(R.id.result_count)).getText().toString());

        // the term is kept in the history database and the search tab shows it as a tag
        await(() -> AppHost.texts(main.findViewById(R.id.history_list)).contains("night market"));
        assertEquals("night market", history().get(0));

        // the stores page searches again from its own box: its stores, and more maps than its two cards
        ((TabLayout) result.findViewById(R.id.tab_layout)).getTabAt(0).select();
        EditText box = result.findViewById(R.id.search_input);
        box.setText("night");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> AppHost.texts(page).containsAll(List.of("看更多主題地圖 (3)", "Ningxia Night Market Oyster Omelette", "Liuhe Night Market Papaya Milk")));
        find(page, "看更多主題地圖 (3)").performClick();
        SRMoreThematicMapActivity maps = AppHost.runUntil(current, SRMoreThematicMapActivity.class, 10000);
        current = maps;
        await(() -> AppHost.texts(maps.getWindow().getDecorView()).containsAll(
                List.of("Night markets of Taipei", "Taichung tea and hot pot", "Kaohsiung harbour loop")));

        // back on the results, a category narrows the stores
        maps.finish();
        current = result;
        find(page, "Snacks (1)").performClick();
        await(() -> !AppHost.texts(page).contains("Liuhe Night Market Papaya Milk"));
        assertTrue(AppHost.texts(page).contains("Ningxia Night Market Oyster Omelette"));

        // back on the search tab from the results, the next search opens its results too
        AppHost.controllerOf(main).pause();
        result.finish();
        AppHost.controllerOf(main).resume();
        input.setText("beef noodles");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        current = AppHost.run(main, 1000);
        assertTrue(current instanceof SearchResultActivity && current != result);
    }

    @Test
    public void historyKeepsTheTenNewestTermsAndClearEmptiesIt() throws Exception {
        SearchHistoryDb db = SearchHistoryDb.getInstance(app);
        offMain(() -> {
            for (int i = 1; i <= 12; i++) {
                db.getSearchHistoryDao().insert(new SearchHistoryEntity("term " + i, (long) i));
            }
            return null;
        });
        SuperTasteActivity main = openSearchTab();
        await(() -> history().size() == 10);
        assertEquals("term 12", history().get(0));
        assertFalse(history().contains("term 2"));

        // the history's own "清除" (the search box above has a clear_button too)
        main.findViewById(R.id.history_header).findViewById(R.id.clear_button).performClick();
        await(() -> history().isEmpty() && main.findViewById(R.id.history_list).getVisibility() == View.INVISIBLE);
    }

    /** The saved terms, newest first, as the history database holds them. */
    private List<String> history() {
        return offMain(() -> {
            List<String> words = new ArrayList<>();
            try (android.database.Cursor cursor = SearchHistoryDb.getInstance(app)
                    .query("SELECT word FROM SearchHistoryEntity ORDER BY time DESC", null)) {
                while (cursor.moveToNext()) {
                    words.add(cursor.getString(0));
                }
            }
            return words;
        });
    }

    /** Room refuses the main thread: the database is read and written from another one. */
    private static <T> T offMain(java.util.concurrent.Callable<T> work) {
        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            executor.shutdown();
        }
    }

    private static View find(View view, String text) {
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

    private void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            current = AppHost.run(current, 200);
            AppHost.relayout(current.getWindow().getDecorView());
        }
    }
}
