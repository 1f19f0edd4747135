/*
 * Drives the app under Robolectric through AppHost and checks the home feed on the main screen.
 * Each UI test launches the launcher intent and waits for SuperTasteActivity, then finds one tab's
 * page fragment through the fragment managers. It then calls the page's refresh or load-more
 * callbacks, runs the looper, and reads the view model's item types or the list's rows. Taps are
 * checked through the intent extras of the activity they start. The last test uses IndexViewModel
 * directly and polls the main looper until each request has ended.
 */
package com.valdavel.supertaste;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valdavel.supertaste.ui.activity.SuperTasteActivity;
import com.valdavel.supertaste.ui.activity.content.ContentActivity;
import com.valdavel.supertaste.ui.activity.talk.TalkContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdListPayload;
import unnamed.ApiClientProvider;
import unnamed.BaseListViewModel;
import unnamed.CategoryFeedFragment;
import unnamed.CategoryInfo;
import unnamed.IndexFragment;
import unnamed.IndexViewModel;
import unnamed.ReadHistory;
import unnamed.Resource;
import unnamed.ResourceStatus;
import unnamed.TabbedHomeFragment;
import unnamed.TalentFragment;
import unnamed.TrackItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home feed (category tabs, the index list, the category, talents and players pages, refresh and load more). */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest {
    /**
     * Expected links are built from this prefix; for example, the first article must carry BASE +
     * "api_article/a-1".
     */
    private static final String BASE = "http://127.0.0.1:18765/";

    @Test
    public void featuredTabShowsCategoriesAndSectionsLoadsMoreAndOpensAnArticle() throws Exception {
        Application app = AppHost.start();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Waits, with AppHost's budget of 15000, until SuperTasteActivity is on top, then runs it
        // for 3000 more so the tabs and the first page's data are in place before anything is
        // read.
        Activity main = AppHost.run(AppHost.runUntil(AppHost.launch(launcher), SuperTasteActivity.class, 15000), 3000);
        assertTrue(main instanceof SuperTasteActivity);
        View root = main.getWindow().getDecorView();

        TabLayout tabs = root.findViewById(R.id.tab_layout);
        // Tab texts go through String.valueOf, so a tab without text would show as "null" and fail
        // the equality check below.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(List.of("Featured", "Food", "Travel", "Talents", "Players"), titles);

        // Category id "1" is the Featured tab; page() throws an AssertionError if no IndexFragment
        // with that id is attached.
        IndexFragment featured = page((FragmentActivity) main, IndexFragment.class, "1");
        View page = featured.getView();
        assertNotNull(find(page, "Top 10 stores"));
        assertEquals("More", ((TextView) page.findViewById(R.id.top10_more)).getText().toString());
        assertNotNull(page.findViewById(R.id.banner));
        // The types are read from the view model's data rather than the list's views, so rows that
        // are not laid out are counted too.
        List<Integer> first = types(featured.viewModel);
        // banners, top 10, talents, coupons, maps by city, map list, then the first page of articles
        assertTrue(first.toString(), first.containsAll(List.of(4096, 4146, 4100, 4167, 4166, 4164, 4152)));

        // load more appends the next page's articles; refresh starts over at the first page
        featured.onBGARefreshLayoutBeginLoadingMore(featured.refreshLayout);
        main = AppHost.run(main, 1500);
        List<Integer> more = types(featured.viewModel);
        // Load more must leave every earlier entry in place and only append after them.
        assertEquals(first.subList(0, first.size()), more.subList(0, first.size()));
        // Each loaded page adds one entry of type 4152. For example, one such entry on the first
        // page means two after one load more.
        assertEquals(count(first, 4152) + 1, count(more, 4152));
        featured.onBGARefreshLayoutBeginRefreshing(featured.refreshLayout);
        main = AppHost.run(main, 1500);
        // After refresh the list must equal the first load exactly, with the extra page dropped.
        assertEquals(first, types(featured.viewModel));

        // the end of the list: the latest articles and their stores' small cards (a nested list); a tap
        // on an article opens it in ContentActivity, and its read mark is kept
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // RecyclerView only has child views for bound rows, so the list is scrolled to the row and
        // laid out again before find can reach its text.
        list.scrollToPosition(first.indexOf(4166));
        AppHost.relayout(root);
        assertNotNull(find(page, "Taipei noodle map"));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.relayout(root);
        assertNotNull(find(page, "Lin's Beef Noodles"));
        View card = find(page, "Ten beef noodle shops worth the queue");
        ((View) card.getParent()).performClick();
        Activity opened = AppHost.runUntil(main, ContentActivity.class, 3000);
        TrackItem item = opened.getIntent().getParcelableExtra("item");
        assertEquals(BASE + "api_article/a-1", item.getLink());
        // The read mark is checked by wrapping the opened item in a new payload of type 4097.
        assertTrue(ReadHistory.isRead(new AdListPayload(4097, List.of(item))));
    }

    /**
     * A 3000dp-tall screen lets the list lay out more rows at once, so find can reach the article
     * row without scrolling.
     */
    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    public void feedCategoryPageShowsItsArticlesLoadsMoreAndOpensOne() throws Exception {
        FragmentActivity main = mainScreen();
        CategoryFeedFragment food = page(main, CategoryFeedFragment.class, "2");
        RecyclerView list = food.getView().findViewById(R.id.recycler_view);
        // the headline, then the first page of articles (4)
        assertEquals(5, list.getAdapter().getItemCount());
        food.onBGARefreshLayoutBeginLoadingMore(null);
        AppHost.run(main, 1500);
        // Any growth past the five first rows counts; the test does not check the exact size of
        // the next page.
        assertTrue(list.getAdapter().getItemCount() > 5);

        View row = find(food.getView(), "Ningxia night market: a first-timer's route");
        // rowOf climbs from the text to the list's direct child, and the click goes to that row.
        rowOf(row).performClick();
        Activity opened = AppHost.runUntil(main, ContentActivity.class, 3000);
        assertEquals(BASE + "api_article/a-2", ((TrackItem) opened.getIntent().getParcelableExtra("item")).getLink());
    }

    @Test
    public void talentsPageShowsTalentsWithTheirArticlesAndATalentOpensTheirPage() throws Exception {
        FragmentActivity main = mainScreen();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3, false);
        // Pager index 3 is the fourth tab, Talents, whose category id is "4".
        main = (FragmentActivity) AppHost.run(main, 1500);
        TalentFragment talents = page(main, TalentFragment.class, "4");
        RecyclerView list = talents.getView().findViewById(R.id.recycler_view);
        // The first page holds three talents; one load more brings the count to six.
        assertEquals(3, list.getAdapter().getItemCount());
        AppHost.relayout(main.getWindow().getDecorView());
        View first = list.getChildAt(0);
        assertEquals("Chef Wang", ((TextView) first.findViewById(R.id.title_view)).getText().toString());
        assertNotNull(find(first, "Ten beef noodle shops worth the queue"));
        // the last page: the other two talents and the end of the list
        talents.onBGARefreshLayoutBeginLoadingMore(null);
        AppHost.run(main, 1500);
        assertEquals(6, list.getAdapter().getItemCount());

        // first is the view of row 0 captured before load more, and its image is what opens the
        // talent page.
        first.findViewById(R.id.image_view).performClick();
        Activity talk = AppHost.runUntil(main, TalkContentActivity.class, 3000);
        assertEquals("Chef Wang", ((TrackItem) talk.getIntent().getParcelableExtra("item")).getTitle());
    }

    @Test
    public void indexFeedEndsAtItsLastPageAndAMissingCategoryIsAnError() throws Exception {
        AppHost.start();
        // The client provider is set up with the application before the view model is created,
        // because the model is built without any activity.
        ApiClientProvider.init(org.robolectric.RuntimeEnvironment.getApplication());
        IndexViewModel model = new IndexViewModel();
        model.setFilter(category("1", BASE + "api_category/1"));
        model.load();
        await(model);
        // Five load-more calls run past the end. The first load gives page 1 and two calls give
        // pages 2 and 3. The last three must add nothing.
        for (int i = 0; i < 5; i++) {
            model.loadMore();
            await(model);
        }
        // 12 articles, 4 a page: three pages, the end marker once, and no fourth request
        assertEquals(3, count(types(model), 4152));
        assertEquals(1, count(types(model), 4134));
        assertEquals("", model.query);

        IndexViewModel missing = new IndexViewModel();
        missing.setFilter(category("99", BASE + "api_category/99"));
        missing.load();
        // An unknown category id must end in ERROR with an empty list, not null data.
        Resource result = await(missing);
        assertEquals(ResourceStatus.ERROR, result.status);
        assertTrue(((List) result.data).isEmpty());
    }

    private static CategoryInfo category(String id, String url) {
        // The id fills both of the first two arguments.
        return new CategoryInfo(id, id, 0, url, "");
    }

    private static FragmentActivity mainScreen() throws Exception {
        Application app = AppHost.start();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return (FragmentActivity) AppHost.run(AppHost.runUntil(AppHost.launch(launcher), SuperTasteActivity.class, 15000), 3000);
    }

    /** The home page of the category, of the page type the pager chose for it. */
    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type, String categoryId) throws Exception {
        // Only fragments already attached under a TabbedHomeFragment are searched. getField needs
        // a public field named "menuItem" and throws if the type lacks one.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabbedHomeFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child) && categoryId.equals(((CategoryInfo) type.getField("menuItem").get(child)).getId())) {
                        return type.cast(child);
                    }
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " for category " + categoryId);
    }

    /** The list row that holds the view. */
    private static View rowOf(View view) {
        // The view must sit inside a RecyclerView; the loop climbs until its parent is the list,
        // so the list's direct child is returned.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static List<Integer> types(IndexViewModel model) {
        List<Integer> types = new ArrayList<>();
        // Reads the current value of the items LiveData; each element is cast to AdListPayload.
        for (Object item : (List) model.getItems().getValue().data) {
            types.add(((AdListPayload) item).getType());
        }
        return types;
    }

    private static int count(List<Integer> types, int type) {
        int n = 0;
        for (int t : types) {
            n += t == type ? 1 : 0;
        }
        return n;
    }

    /** Runs the main looper until the list's last request has ended; gives the list's value. */
    private static Resource await(BaseListViewModel model) throws InterruptedException {
        // Polls against a wall-clock deadline of 10 seconds. Each turn idles the main looper to
        // deliver posted results, then sleeps 20 ms so background work can progress. The loop ends
        // as soon as isLoading() returns true.
        long end = System.currentTimeMillis() + 10000;
        while (!model.isLoading() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        // One more idle has run before this, and the wait fails unless isLoading() returned true
        // within the deadline.
        assertTrue("no answer", model.isLoading());
        return model.resultLiveData.getValue();
    }

    private static View find(View view, String text) {
        // Searches depth first, in child order, for an exact text match and returns the first one
        // found, or null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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
}
