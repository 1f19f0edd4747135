/*
 * Loads a playlist's videos for the screen. load requests the first page from the item's link, and
 * loadMore requests the next page URL stored earlier. parseBody reads a response body made of
 * typed sections, appends each video to the shared items list and tags it with the item's
 * category. It also records the next page URL and publishes the whole list as a success resource.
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
 * A video playlist (PlayListActivity): the item's link (a URL, or a path under the API's base URL)
 * gives pages of videos ("video" or "article" sections) and the next page ("nextPage").
 */
public class PlayListViewModel extends BaseListViewModel {
    public final APIService apiService;
    public TrackItem item;

    public PlayListViewModel() {
        this.apiService = ApiClientProvider.getInstance().getApiService();
    }

    public void setItem(TrackItem item) {
        this.item = item;
    }

    public LiveData<Resource> getList() {
        return resultLiveData;
    }

    public void load() {
        // With no item or no link, no request is made and the resource keeps its last value.
        String url = firstPageUrl();
        if (url != null) {
            refresh(false);
            apiService.fromHTTP(url).enqueue(detailCallback);
        }
    }

    public void refresh() {
        refresh(true);
        load();
    }

    public void loadMore() {
        String next = getNextPageUrl();
        if (isLoading() && next != null) {
            loading = false;
            apiService.fromHTTP(next).enqueue(detailCallback);
        }
    }

    /** The item's link; Retrofit resolves a relative link against the API's base URL. */
    private String firstPageUrl() {
        if (item == null || item.getLink() == null || item.getLink().isEmpty()) {
            return null;
        }
        return item.getLink();
    }

    @Override
    public void parseBody(MutableLiveData<Resource> liveData, String body) throws JSONException {
        JSONArray sections = new JSONArray(body);
        // EmptyListDeserializer is registered for every List type, so list fields inside each
        // section's data go through it.
        Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(List.class, new EmptyListDeserializer()).create();
        for (int i = 0; i < sections.length(); i++) {
            JSONObject section = sections.getJSONObject(i);
            String type = section.optString("type");
            // Sections typed "video", "article" or "articles" all hold videos. Types other than
            // these and "nextPage" are ignored.
            if ("video".equals(type) || "article".equals(type) || "articles".equals(type)) {
                List<ArticleData> videos = gson.fromJson(section.get("data").toString(),
                        new TypeToken<ArrayList<ArticleData>>() {
                        }.getType());
                // Each video is prepared with populateViews and given the item's category and
                // label. A page of 10 videos therefore adds 10 rows after those already in items.
                for (ArticleData video : videos) {
                    video.populateViews();
                    if (item != null) {
                        video.setCategory(item.getCategory());
                        video.setCategoryLabel(item.getCategoryLabel());
                    }
                    items.add(video);
                }
            } else if ("nextPage".equals(type)) {
                List<PagedResponse> pages = gson.fromJson(section.get("data").toString(),
                        new TypeToken<ArrayList<PagedResponse>>() {
                        }.getType());
                // An empty nextPage array clears the URL and ends paging. A body with no nextPage
                // section keeps the URL from the previous page.
                nextPageUrl = pages.isEmpty() ? null : pages.get(0).getNextPage();
            }
        }
        // The whole accumulated list is published, not just this page. setValue requires that
        // parseBody runs on the main thread.
        liveData.setValue(Resource.success(items));
    }
}
