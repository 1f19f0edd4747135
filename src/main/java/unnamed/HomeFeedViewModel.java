/*
 * Turns a JSON feed body into typed list rows for one category page. loadFeed marks a refresh,
 * enqueues the API call with detailCallback and returns resultLiveData. parseBody walks the
 * top-level JSON array, parses each entry's data with Gson into the list type its "type" field
 * selects, tags the items with view types and analytics bundles built from config, appends
 * AdListPayload rows to the shared items list, and posts that list as a success Resource.
 * setConfig has to come before initCategoryItem and before any headline, article, sales or ad
 * entry is parsed, because all of these read config.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valdavel.supertaste.api.APIService;
import com.valdavel.supertaste.util.EmptyListDeserializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public final class HomeFeedViewModel extends BaseListViewModel {
    public final APIService apiService;

    @Override
    public void parseBody(MutableLiveData liveData, String body) throws JSONException {
        JSONArray jsonArray = new JSONArray(body);
        // EmptyListDeserializer is registered for List and every subtype, so list-valued fields
        // inside the parsed items also go through it.
        Gson gson = (new GsonBuilder()).registerTypeHierarchyAdapter(List.class, new EmptyListDeserializer()).create();

        String type;
        for (int i = 0; i < jsonArray.length(); ++i) {
            type = jsonArray.getJSONObject(i).getString("type");
            // The category ad goes in once the first two entries are in place.
            if (this.items.size() == 2) {
                // The check runs only at the start of an entry. If one entry moves the count past
                // 2 (for example an ad entry with three ads taking it from 1 to 4), or the last
                // entry leaves exactly 2 rows, no category row is added.
                List listOfAdIds = new ArrayList();
                listOfAdIds.add(this.categoryItem);
                this.items.add(new AdListPayload(4168, listOfAdIds));
            }

            List categoryItems;
            Object parsed;
            Iterator iterator;
            AdListPayload payload;
            // Type values not matched below reach default and add no row.
            if (type != null) {
                switch (type) {
                    case "compilation": {
                        // Each case creates its own TypeToken so Gson keeps the element type; the
                        // "data" value is turned back into a JSON string and parsed again.
                        Type listType = (new CompilationListToken()).getType();
                        parsed = gson.fromJson(jsonArray.getJSONObject(i).get("data").toString(), listType);
                        categoryItems = (List) parsed;
                        iterator = categoryItems.iterator();

                        while (iterator.hasNext()) {
                            ArticleItem article = (ArticleItem) iterator.next();
                            // Every compilation item gets view type 4097 and its own preparation
                            // before the whole list becomes one row.
                            article.setViewType(4097);
                            article.prepareCompilation();
                        }

                        if (!categoryItems.isEmpty()) {
                            // Example: a compilation with 5 items adds a single 4097 row that
                            // holds all 5; an empty list adds nothing.
                            this.items.add(new AdListPayload(4097, categoryItems));
                        }
                        break;
                    }
                    case "headline": {
                        Type listType = (new HeadlineListToken()).getType();
                        parsed = gson.fromJson(jsonArray.getJSONObject(i).get("data").toString(), listType);
                        categoryItems = (List) parsed;
                        iterator = categoryItems.iterator();

                        while (iterator.hasNext()) {
                            final ArticleData articleData = (ArticleData) iterator.next();
                            Bundle bundle = new Bundle();
                            // Arrays.copyOf only copies the argument array at its full length, so
                            // format receives exactly these values; the action is the config key
                            // followed by "_headline".
                            String text = String.format("%s_headline", Arrays.copyOf(new Object[]{this.config.getKey()}, 1));
                            bundle.putString("action", text);
                            // The label joins title3, id2 and the page name around the literal
                            // "頭條" marker, e.g. title T, id 42 and name N give "T_42_頭條_N頁".
                            text = String.format("%s_%s_頭條_%s頁", Arrays.copyOf(new Object[]{articleData.getTitle3(), articleData.getId2(), this.config.getName()}, 3));
                            bundle.putString("label", text);
                            articleData.setClickEvent(bundle);
                            articleData.setViewType(4097);
                            articleData.setName(this.config.getName());
                            // populateViews runs last, once the item already has its click event,
                            // view type and page name.
                            articleData.populateViews();
                        }

                        if (!categoryItems.isEmpty()) {
                            this.items.add(new AdListPayload(4097, categoryItems));
                        }
                        break;
                    }
                    case "nextPage": {
                        Type listType = (new NextPageListToken()).getType();
                        parsed = gson.fromJson(jsonArray.getJSONObject(i).get("data").toString(), listType);
                        categoryItems = (List) parsed;
                        // An empty data list leaves query unchanged and adds no row; otherwise
                        // only the first PagedResponse is read.
                        if (!categoryItems.isEmpty()) {
                            PagedResponse nextPage = (PagedResponse) categoryItems.get(0);
                            this.query = nextPage.getNextPage();
                            String nextQuery = this.query;
                            // An empty next page marks the end of the feed.
                            if (nextQuery.length() == 0) {
                                // The end row (4134) wraps the whole parsed list, not only its
                                // first element.
                                this.items.add(new AdListPayload(4134, categoryItems));
                            }
                        }
                        break;
                    }
                    case "article": {
                        Type listType = (new ArticleListToken()).getType();
                        parsed = gson.fromJson(jsonArray.getJSONObject(i).get("data").toString(), listType);
                        // Unlike compilation, headline and sales, each article gets its own
                        // one-item 4097 row, so 3 articles add 3 rows.
                        iterator = ((List) parsed).iterator();

                        while (iterator.hasNext()) {
                            ArticleData articleItem = (ArticleData) iterator.next();
                            articleItem.setViewType(4097);
                            articleItem.setName(this.config.getName());
                            articleItem.populateViews();
                            categoryItems = new ArrayList();
                            categoryItems.add(articleItem);
                            this.items.add(new AdListPayload(4097, categoryItems));
                        }
                        break;
                    }
                    case "sales": {
                        Type listType = (new SalesListToken()).getType();
                        parsed = gson.fromJson(jsonArray.getJSONObject(i).get("data").toString(), listType);
                        categoryItems = (List) parsed;
                        iterator = categoryItems.iterator();

                        while (iterator.hasNext()) {
                            SalesItem sales = (SalesItem) iterator.next();
                            Bundle bundle = new Bundle();
                            // Each sale gets a click event (key + "_article", label with "文章") and
                            // a collect event (key + "_collect", label with "文章_收藏"), both built
                            // from title, id and page name.
                            String text = String.format("%s_article", Arrays.copyOf(new Object[]{this.config.getKey()}, 1));
                            bundle.putString("action", text);
                            text = String.format("%s_%s_文章_%s頁", Arrays.copyOf(new Object[]{sales.getTitle(), sales.getId(), this.config.getName()}, 3));
                            bundle.putString("label", text);
                            sales.setClickEvent(bundle);
                            // The collect event is built in a separate Bundle instead of editing
                            // the one passed to setClickEvent.
                            bundle = new Bundle();
                            text = String.format("%s_collect", Arrays.copyOf(new Object[]{this.config.getKey()}, 1));
                            bundle.putString("action", text);
                            text = String.format("%s_%s_文章_收藏_%s頁", Arrays.copyOf(new Object[]{sales.getTitle(), sales.getId(), this.config.getName()}, 3));
                            bundle.putString("label", text);
                            sales.setCollectEvent(bundle);
                            // The collected flag starts false for every parsed sale, whatever the
                            // JSON held.
                            sales.setCollected(false);
                            sales.setViewType(4097);
                            sales.prepareSales();
                        }

                        if (!categoryItems.isEmpty()) {
                            this.items.add(new AdListPayload(4097, categoryItems));
                        }
                        break;
                    }
                    case "ad": {
                        Type listType = (new AdListToken()).getType();
                        parsed = gson.fromJson(jsonArray.getJSONObject(i).get("data").toString(), listType);
                        categoryItems = (List) parsed;
                        iterator = categoryItems.iterator();

                        // Every ad adds its own one-item payload, so n ads give n rows.
                        while (iterator.hasNext()) {
                            NativeAd ad = (NativeAd) iterator.next();
                            ad.setPageName(this.config.getName());
                            ad.setCategoryKey(this.config.getKey());
                            // categoryItems is reassigned here, but the iterator still walks the
                            // parsed ad list.
                            categoryItems = new ArrayList();
                            categoryItems.add(ad);
                            // Ad types 0 to 4 map to 4128 to 4132 and types 5 to 8 map to 4147 to
                            // 4150; any other value falls back to 4128, the same as type 0.
                            // Example: adType 6 gives 4148.
                            switch (ad.getAdType()) {
                                case 0:
                                    payload = new AdListPayload(4128, categoryItems);
                                    break;
                                case 1:
                                    payload = new AdListPayload(4129, categoryItems);
                                    break;
                                case 2:
                                    payload = new AdListPayload(4130, categoryItems);
                                    break;
                                case 3:
                                    payload = new AdListPayload(4131, categoryItems);
                                    break;
                                case 4:
                                    payload = new AdListPayload(4132, categoryItems);
                                    break;
                                case 5:
                                    payload = new AdListPayload(4147, categoryItems);
                                    break;
                                case 6:
                                    payload = new AdListPayload(4148, categoryItems);
                                    break;
                                case 7:
                                    payload = new AdListPayload(4149, categoryItems);
                                    break;
                                case 8:
                                    payload = new AdListPayload(4150, categoryItems);
                                    break;
                                default:
                                    payload = new AdListPayload(4128, categoryItems);
                            }

                            this.items.add(payload);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        // parseBody never clears items, so each call appends to the rows already there and posts
        // that same list.
        liveData.postValue(Resource.success(this.items));
    }

    public final LiveData loadFeed(String url) {
        // refresh(false) runs before the call is enqueued; requireNonNull makes a missing
        // detailCallback or resultLiveData fail with a NullPointerException.
        this.refresh(false);
        CallWrapper call = this.apiService.fromHTTP(url);
        RequestCallback callback = this.detailCallback;
        Objects.requireNonNull(callback);
        call.enqueue(callback);
        return Objects.requireNonNull(this.resultLiveData);
    }

    public HomeFeedViewModel(APIService apiService) {
        this.apiService = apiService;
    }
    /**
     * Read without a null check when headline, article, sales and ad entries are parsed.
     */
    public CategoryInfo config;
    /**
     * Used as the only element of the 4168 row and stays null until initCategoryItem runs.
     */
    public AdModel categoryItem;

    /**
     * Passes config's ad category, or null when config is unset, so setConfig must come first for
     * a category-specific renderer.
     */
    public final void initCategoryItem() {
        this.categoryItem = new AdModel("thumbnails-android-sf-1x1", "Category Mid 1x1", "category", AdRenderer.Companion.forCategory(this.config != null ? this.config.getAdCategory() : null), 0, "mix", false);
    }

    public final void setConfig(CategoryInfo config) {
        this.config = config;
    }
}
