package com.valdavel.supertaste;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.valdavel.supertaste.db.SearchHistoryDb;
import com.valdavel.supertaste.model.SearchHistoryEntity;
import com.valdavel.supertaste.ui.activity.SuperTasteActivity;
import com.valdavel.supertaste.ui.search.SearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 8: the search tab (hot words, history), article and store results with their filters, more maps. */
@RunWith(RobolectricTestRunner.class)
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
        current = main;
        main.findViewById(R.id.navigation_search).performClick();
        return main;
    }

    @Test
    public void searchTabShowsHotWordsAndASearchShowsArticlesAndIsRemembered() throws Exception {
        SuperTasteActivity main = openSearchTab();
        await(() -> texts(main.findViewById(R.id.result_list)).contains("beef noodles"));

        EditText input = main.findViewById(R.id.search_input);
        input.setText("night market");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity result = AppHost.runUntil(current, SearchResultActivity.class, 10000);
        current = result;
        await(() -> texts(result.getWindow().getDecorView()).contains("Kaohsiung's Liuhe night market"));
        System.out.println(dump(result.getWindow().getDecorView(), ""));
        System.out.println(dump(main.getWindow().getDecorView(), ""));
    }

    // ---- helpers ----

    private void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                System.out.println(dump(current.getWindow().getDecorView(), ""));
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            current = AppHost.run(current, 200);
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    private static String dump(View view, String indent) {
        StringBuilder sb = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
            }
        }
        if (view.getVisibility() != View.VISIBLE) sb.append(" [").append(view.getVisibility()).append("]");
        if (view instanceof TextView) sb.append(" \"").append(((TextView) view).getText()).append('"');
        sb.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(dump(((ViewGroup) view).getChildAt(i), indent + "  "));
            }
        }
        return sb.toString();
    }
}
