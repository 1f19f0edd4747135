/*
 * Loads a player's page and its articles, one page at a time, and publishes each state through one
 * resource. setItem builds the first page URL. refresh drops the next page URL and reloads from
 * the first, while loadMore follows the next page URL from the last response. load keeps at most
 * one request in flight in call. parse merges each page into the articles list that all pages
 * share.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.valdavel.supertaste.api.APIService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * One player's page for PlayerAuthorActivity (api_player/{id}, page by page): the resource's data is
 * a map with "persion" (the PlayerSummary, first page only) and "data" (every article loaded so far).
 */
public final class PlayerAuthorViewModel extends AndroidViewModel {
    private final APIService api = ApiClientProvider.getInstance().getApiService();
    private final MutableLiveData<Resource> resource = new MutableLiveData<>();
    /**
     * Accumulates articles across pages and is cleared only when a first page is parsed.
     */
    private final List<Object> articles = new ArrayList<>();
    private String firstPageUrl;
    private String nextPageUrl;
    /**
     * Holds the request in flight, or null when there is none. Answers from any other request are
     * ignored.
     */
    private CallWrapper<ResponseBody> call;

    public PlayerAuthorViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource> getResource() {
        return resource;
    }

    /** The player's page: the item's link, else the page of the item's id; sort (e.g. "hot") orders the articles. */
    public void setItem(TrackItem item, String sort) {
        String url = item == null ? null : item.getLink();
        // The id fallback applies only when the link is null or empty. For example, id 42 gives
        // the API base URL followed by "api_player/42".
        if ((url == null || url.isEmpty()) && item != null && item.getId() != null) {
            url = getApplication().getString(ResourceIds.apiBaseUrl) + "api_player/" + item.getId();
        }
        if (url != null && sort != null && !sort.isEmpty()) {
            // A URL ending "api_player/42" with sort "hot" becomes "api_player/42?sort=hot". A URL
            // that already has "?" gets "&sort=hot" instead. A null or empty sort leaves the URL
            // unchanged.
            url = url + (url.contains("?") ? "&" : "?") + "sort=" + sort;
        }
        // A null item leaves the URL null, which load publishes as an error.
        firstPageUrl = url;
    }

    /** setItem with the sort left out (bit 2 of mask) for the default order. */
    public static void setItem$default(PlayerAuthorViewModel viewModel, TrackItem item, String sort, int mask, Object marker) {
        // Any mask with bit 2 set, such as 2 or 3, drops the given sort. With mask 0 the sort is
        // passed through.
        viewModel.setItem(item, (mask & 2) != 0 ? null : sort);
    }

    public void refresh() {
        // Clearing this means that if the first page fails, loadMore has no old page to follow.
        nextPageUrl = null;
        load(firstPageUrl, true);
    }

    /** Asks for the next page, if there is one and no page is on its way. */
    public void loadMore() {
        // call is non-null while any request runs, so a scroll during a refresh or an earlier page
        // load does nothing.
        if (call == null && nextPageUrl != null && !nextPageUrl.isEmpty()) {
            load(nextPageUrl, false);
        }
    }

    private void load(String url, boolean firstPage) {
        // Cancelling here lets a refresh replace a page load that is still in flight. The wrapper
        // check in the callback drops any late answer from the cancelled call.
        if (call != null) {
            call.cancel();
            call = null;
        }
        if (url == null) {
            resource.setValue(Resource.error("no player", null));
            return;
        }
        // Observers see a loading state with no data until the response has been parsed.
        resource.setValue(Resource.loading(null));
        CallWrapper<ResponseBody> request = api.fromHTTP(url);
        call = request;
        request.enqueue(new RequestCallback() {
            @Override
            public void onResponse(CallWrapper wrapper, ApiResponse response) {
                // Answers from a cancelled or replaced request are ignored, so they cannot
                // overwrite the resource or clear the newer call.
                if (wrapper != call) {
                    return;
                }
                call = null;
                ResponseBody body = (ResponseBody) response.body;
                // An unsuccessful HTTP status or a missing body is published as an error with the
                // response's error message.
                if (!response.isSuccessful() || body == null) {
                    resource.setValue(Resource.error(response.errorMessage, null));
                    return;
                }
                try {
                    // body.string() reads the whole body. Malformed JSON or a missing "data" key
                    // surfaces as a JSONException below.
                    resource.setValue(parse(body.string(), firstPage));
                } catch (IOException | JSONException e) {
                    resource.setValue(Resource.error(e.getMessage(), null));
                }
            }

            @Override
            public void onFailure(CallWrapper wrapper, Throwable error) {
                if (wrapper == call) {
                    call = null;
                    resource.setValue(Resource.error(error.getMessage(), null));
                }
            }
        });
    }

    /** Sections: {type: player, data}, {type: articles, data: [{type: article, data}]}, {type: nextPage, data: [{nextPage}]}. */
    private Resource parse(String json, boolean firstPage) throws JSONException {
        if (firstPage) {
            articles.clear();
        }
        Gson gson = new Gson();
        Map<String, Object> page = new HashMap<>();
        // Reset before parsing, so a page without a nextPage section ends paging.
        nextPageUrl = null;
        JSONArray sections = new JSONArray(json);
        for (int i = 0; i < sections.length(); i++) {
            JSONObject section = sections.getJSONObject(i);
            String type = section.optString("type");
            // Player sections on later pages are skipped, so "persion" appears only in a first
            // page's map.
            if ("player".equals(type) && firstPage) {
                PlayerSummary summary = gson.fromJson(section.get("data").toString(), PlayerSummary.class);
                summary.initialize();
                page.put("persion", summary);
            } else if ("articles".equals(type)) {
                JSONArray rows = section.getJSONArray("data");
                for (int j = 0; j < rows.length(); j++) {
                    JSONObject row = rows.getJSONObject(j);
                    // Rows of any type other than "article" in the articles section are skipped.
                    if ("article".equals(row.optString("type"))) {
                        ItemAdData article = gson.fromJson(row.get("data").toString(), ItemAdData.class);
                        article.prepareForDisplay();
                        articles.add(article);
                    }
                }
            } else if ("nextPage".equals(type)) {
                JSONArray next = section.optJSONArray("data");
                if (next != null && next.length() > 0) {
                    // optString returns an empty string when the key is missing, and loadMore
                    // treats that as no next page.
                    nextPageUrl = next.getJSONObject(0).optString("nextPage");
                }
            }
        }
        // A copy is published, so later pages added to articles do not change a list already
        // handed out. After two pages of 10, it holds 20 articles.
        page.put("data", new ArrayList<>(articles));
        // The resource is empty only when there is neither a player nor any article so far. A
        // later page that adds nothing still counts as success while earlier articles remain.
        if (!page.containsKey("persion") && articles.isEmpty()) {
            return Resource.empty(page);
        }
        return Resource.success(page);
    }

    @Override
    protected void onCleared() {
        // Cancels the request in flight when the model is cleared.
        if (call != null) {
            call.cancel();
        }
    }
}
