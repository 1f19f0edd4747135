/*
 * Loads a talent's page through the item's link and parses each answer into list rows. The talent
 * or player section becomes a 4102 row, each article becomes its own 4097 row, and the nextPage
 * section sets the URL that loadMore requests. All of them are added to the shared items list and
 * published as one success resource.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.valdavel.supertaste.api.APIService;
import com.valdavel.supertaste.util.EmptyListDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A talent's page (TalkContentActivity): the talent row (4102) and their articles (4097), page by
 * page from the item's link; the end of the list shows the 4134 row.
 */
public class TalkViewModel extends BaseListViewModel {
    public final APIService apiService;
    public TrackItem trackItem;

    public TalkViewModel() {
        this.apiService = ApiClientProvider.getInstance().getApiService();
    }

    public void setTrackItem(TrackItem trackItem) {
        this.trackItem = trackItem;
    }

    public LiveData<Resource> getItems() {
        return resultLiveData;
    }

    public String getShareUrl() {
        return trackItem != null ? trackItem.getShareUrl() : "";
    }

    /** Loads the first page again. */
    public void refresh() {
        refresh(true);
        if (trackItem != null && trackItem.getLink() != null) {
            apiService.fromHTTP(trackItem.getLink()).enqueue(detailCallback);
        }
    }

    /** Loads the next page, once the last request has ended and there is one. */
    public void loadMore() {
        // A request is sent only when isLoading() is true and a next-page URL is known; loading is
        // set to false before the request is enqueued.
        String next = getNextPageUrl();
        if (isLoading() && next != null) {
            loading = false;
            apiService.fromHTTP(next).enqueue(detailCallback);
        }
    }

    @Override
    public void parseBody(MutableLiveData<Resource> liveData, String body) throws JSONException {
        JSONArray sections = new JSONArray(body);
        // A fresh Gson is built for each body, with EmptyListDeserializer registered for every
        // List type.
        Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(List.class, new EmptyListDeserializer()).create();
        for (int i = 0; i < sections.length(); i++) {
            JSONObject section = sections.getJSONObject(i);
            switch (section.optString("type")) {
                case "player":
                case "talent": {
                    // The "player" and "talent" sections are parsed the same way, so either one
                    // yields a single 4102 row wrapped in a one-element list.
                    DataModel talent = gson.fromJson(section.get("data").toString(), DataModel.class);
                    talent.prepare();
                    List<Object> row = new ArrayList<>();
                    row.add(talent);
                    items.add(new AdListPayload(4102, row));
                    break;
                }
                case "articles": {
                    JSONArray rows = section.getJSONArray("data");
                    for (int j = 0; j < rows.length(); j++) {
                        JSONObject row = rows.getJSONObject(j);
                        // An article row may carry its fields inside a nested "data" object or at
                        // its top level; the nested object is used when present.
                        ArticleData article = gson.fromJson(row.optJSONObject("data") != null
                                ? row.get("data").toString() : row.toString(), ArticleData.class);
                        article.populateViews();
                        // When a track item is set, every article takes its category and category
                        // label, overriding whatever the JSON gave.
                        if (trackItem != null) {
                            article.setCategory(trackItem.getCategory());
                            article.setCategoryLabel(trackItem.getCategoryLabel());
                        }
                        List<Object> one = new ArrayList<>();
                        one.add(article);
                        items.add(new AdListPayload(4097, one));
                    }
                    break;
                }
                case "nextPage": {
                    List<PagedResponse> pages = gson.fromJson(section.get("data").toString(),
                            new TypeToken<ArrayList<PagedResponse>>() {
                            }.getType());
                    // For an empty list, or a first page with no next link, nextPageUrl becomes
                    // null and a 4134 end row is added. For example, sections of a talent, three
                    // articles and an empty nextPage give rows 4102, 4097, 4097, 4097, 4134.
                    nextPageUrl = pages.isEmpty() ? null : pages.get(0).getNextPage();
                    if (getNextPageUrl() == null) {
                        items.add(new AdListPayload(4134, new ArrayList<>()));
                    }
                    break;
                }
                // Section types other than the four handled ones are skipped, adding no rows.
                default:
                    break;
            }
        }
        // items is a field, not a local, so each page's rows are appended to the ones already
        // there. LiveData's setValue must run on the main thread.
        liveData.setValue(Resource.success(items));
    }
}
