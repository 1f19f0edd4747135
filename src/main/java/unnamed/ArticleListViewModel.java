/*
 * Builds the rows of a paged article feed as AdListPayload objects, each tagged with an integer
 * view type. parseBody puts a player carousel and a header row at the front of the list,
 * handleListBody appends article and ad rows and stores the next page URL in query, and
 * onLoadFailed appends a closing row. All three change the shared items list in place and post it
 * wrapped in Resource.success, so rows build up across calls. fetchUrl and loadRanking enqueue
 * requests with the inherited refreshCallback and detailCallback.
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
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ArticleListViewModel extends BaseListViewModel {

    /**
     * Source of the category name and id stamped onto each article and ad; the ad branch of
     * handleListBody reads it directly, so setListener must run before an ad element is parsed.
     */
    public CategoryInfo listener;

    public final APIService apiService;

    public ArticleListViewModel(APIService apiService) {
        super();
        this.apiService = apiService;
    }

    public final void setListener(CategoryInfo categoryInfo) {
        this.listener = categoryInfo;
    }

    @Override
    public void onLoadFailed() {
        // Adds a row of view type 4134, the same type handleListBody adds when no next page
        // remains, unless the last row already has it, so repeated failures leave only one such
        // row; the list is then posted as a success, not an error.
        if (this.items.size() > 0) {
            Integer feedViewType = ((AdListPayload) CollectionsKt.last(this.items)).getViewType();
            if (feedViewType == null || feedViewType.intValue() != 4134) {
                this.items.add(new AdListPayload(4134, (List) (new ArrayList())));
            }
        } else {
            this.items.add(new AdListPayload(4134, (List) (new ArrayList())));
        }

        this.resultLiveData.postValue(Resource.success(this.items));
    }

    @Override
    public void parseBody(MutableLiveData liveData, String jsonString) throws JSONException {
        boolean sectionAds;

        JSONObject jsonObject = new JSONObject(jsonString);
        Gson gson = (new GsonBuilder()).registerTypeHierarchyAdapter(List.class, new EmptyListDeserializer()).create();
        jsonObject.optString("type");
        String title = jsonObject.optString("title");
        String body = jsonObject.optString("subtitle");
        // The "data" string becomes an ArrayList<PlayerSummary> through SectionTypeToken, with the
        // EmptyListDeserializer registered for List applied to the top-level list and any List
        // field, and each player is initialized before any row is built.
        Type it = (new SectionTypeToken()).getType();
        Object type = gson.fromJson(jsonObject.optString("data"), it);

        List data = (List) type;

        for (Object player : data) {
            PlayerSummary summary = (PlayerSummary) player;

            summary.initialize();
        }

        // Both branches leave the section rows at the head: a 4160 carousel row only when players
        // were parsed, then a 4161 row. Example: with items [A, B] and three players the list
        // becomes [4160, 4161, A, B]; with no players it becomes [4161, A, B]; from an empty list
        // with no players it is [4161].
        if (this.items.size() > 0) {
            sectionAds = data.isEmpty() ^ true ? true : false;

            if (sectionAds) {
                this.items.add(0, new AdListPayload(4160, data, Objects.requireNonNull(title), Objects.requireNonNull(body)));
                this.items.add(1, new AdListPayload(4161, new ArrayList()));
            } else {
                this.items.add(0, new AdListPayload(4161, new ArrayList()));
            }
        } else {
            sectionAds = data.isEmpty() ^ true ? true : false;
            if (sectionAds) {
                this.items.add(new AdListPayload(4160, data, Objects.requireNonNull(title), Objects.requireNonNull(body)));
            }

            this.items.add(new AdListPayload(4161, new ArrayList()));
        }

        liveData.postValue(Resource.success(this.items));
    }

    @Override
    public void handleListBody(MutableLiveData liveData, String jsonString) throws JSONException {
        // Walks the top-level array in order; "articles" elements add rows, "nextPage" elements
        // set query, and elements of any other type are ignored.
        JSONArray elements = new JSONArray(jsonString);
        Gson gson = (new GsonBuilder()).registerTypeHierarchyAdapter(List.class, new EmptyListDeserializer()).create();
        boolean successLoadMore = true;
        int i = 0;

        for(int j = elements.length(); i < j; ++i) {
            String type = elements.getJSONObject(i).getString("type");
            if (Intrinsics.areEqual(type, "articles")) {
                JSONArray datas = new JSONArray(elements.getJSONObject(i).get("data").toString());
                // An empty articles array adds a 4163 row and clears successLoadMore, which stops
                // a later nextPage element in this same array from adding its 4134 row; a nextPage
                // element earlier in the array is not affected.
                if (datas.length() == 0) {
                    this.items.add(new AdListPayload(4163, new ArrayList()));
                    successLoadMore = false;
                }

                int index = 0;

                for(int count = datas.length(); index < count; ++index) {
                    String dataType = datas.getJSONObject(index).getString("type");
                    String data = datas.getJSONObject(index).get("data").toString();
                    if (Intrinsics.areEqual(dataType, "article")) {
                        ItemAdData itemAdData = (ItemAdData) gson.fromJson(data, ItemAdData.class);
                        // The tracking label joins player name, article id, title and two fixed
                        // strings with underscores; for example name P, id 7 and title T give
                        // P_7_T_達人_達人頁.
                        Bundle pramas = new Bundle();
                        pramas.putString("action", "player_article");
                        pramas.putString("label", itemAdData.getPlayerName() + "_" + itemAdData.getArticleId() + "_" + itemAdData.getTitle() + "_" + "達人" + "_" + "達人頁");
                        itemAdData.setTrackingParams(pramas);
                        CategoryInfo category = this.listener;
                        itemAdData.setCategoryName(category != null ? category.getCategoryName() : null);
                        category = this.listener;
                        itemAdData.setCategoryId(category != null ? category.getCategoryId() : null);
                        itemAdData.initialize();
                        // Each article becomes its own 4162 row wrapping a one-element list.
                        List articles = (List)(new ArrayList());
                        articles.add(itemAdData);
                        this.items.add(new AdListPayload(4162, articles));
                    } else if (Intrinsics.areEqual(dataType, "ad")) {
                        NativeAd nativeAd = (NativeAd) gson.fromJson(data, NativeAd.class);
                        nativeAd.setCategoryName(this.listener.getCategoryName());
                        nativeAd.setCategoryId(this.listener.getCategoryId());
                        ArrayList adDatas = new ArrayList();
                        adDatas.add(nativeAd);
                        AdListPayload payload = null;

                        // Ad types 0–4 map to 4128–4132 and 5–8 map to 4147–4150. Any other ad
                        // type leaves payload null, and no row is added for it.
                        switch(nativeAd.getAdType()) {
                            case 0:
                                payload = new AdListPayload(4128, adDatas);
                                break;
                            case 1:
                                payload = new AdListPayload(4129, adDatas);
                                break;
                            case 2:
                                payload = new AdListPayload(4130, adDatas);
                                break;
                            case 3:
                                payload = new AdListPayload(4131, adDatas);
                                break;
                            case 4:
                                payload = new AdListPayload(4132, adDatas);
                                break;
                            case 5:
                                payload = new AdListPayload(4147, adDatas);
                                break;
                            case 6:
                                payload = new AdListPayload(4148, adDatas);
                                break;
                            case 7:
                                payload = new AdListPayload(4149, adDatas);
                                break;
                            case 8:
                                payload = new AdListPayload(4150, adDatas);
                        }

                        if (payload != null) {
                            this.items.add(payload);
                        }
                    }
                }
            } else if (Intrinsics.areEqual(type, "nextPage")) {
                Type nextPageInfo = (new NextPageTypeToken()).getType();
                Object objNextPage = gson.fromJson(elements.getJSONObject(i).get("data").toString(), nextPageInfo);

                List nextPage = (List) objNextPage;
                // query takes the first entry's next page URL even when it is empty; an empty URL
                // with successLoadMore still true adds a 4134 row carrying the parsed list. An
                // empty list leaves query unchanged.
                if (!nextPage.isEmpty()) {
                    Object event = nextPage.get(0);

                    String nextUrl = ((PagedResponse) event).getNextPage();
                    this.query = nextUrl;
                    if (nextUrl.length() == 0 && successLoadMore) {
                        this.items.add(new AdListPayload(4134, nextPage));
                    }
                }
            }
        }

        liveData.postValue(Resource.success(this.items));
    }

    /**
     * Returns resultLiveData at once; the enqueued request reports later through refreshCallback.
     */
    public final LiveData fetchUrl(String url) {
        this.apiService.fromHTTP(url).enqueue(this.refreshCallback);
        return this.resultLiveData;
    }

    /**
     * refresh(false) runs before the ranking request is sent; the URL is AppState.lastSocialToken
     * followed directly by api_player/index_ranking.
     */
    public final void loadRanking() {
        this.refresh(false);
        String url = AppState.lastSocialToken + "api_player/index_ranking";
        this.apiService.fromHTTP(url).enqueue(this.detailCallback);
    }

    /**
     * Needs at least two rows, since items.get(1) throws otherwise. Keeps only a 4160 row at index
     * 0, a 4161 row at index 1 and a 4161 row at index 0, in that order, and drops the rest.
     * Example: [4160, 4161, A, B] becomes [4160, 4161]; [4161, A] becomes [4161].
     */
    public final void reorderItems() {
        Object item = this.items.get(0);
        Object carouselPayload = null;
        Integer firstFeedViewType = ((AdListPayload) item).getViewType();
        if (firstFeedViewType != null) {
            int viewType = firstFeedViewType.intValue();
            if (viewType == 4160) {
                carouselPayload = this.items.get(0);
            }
        }

        item = this.items.get(1);
        firstFeedViewType = ((AdListPayload) item).getViewType();
        Object secondHeader = firstFeedViewType != null && firstFeedViewType.intValue() == 4161 ? this.items.get(1) : null;
        item = this.items.get(0);
        firstFeedViewType = ((AdListPayload) item).getViewType();
        Object firstHeader = firstFeedViewType != null && firstFeedViewType.intValue() == 4161 ? this.items.get(0) : null;
        this.items.clear();
        if (carouselPayload != null) {
            this.items.add(carouselPayload);
        }

        if (secondHeader != null) {
            this.items.add(secondHeader);
        }

        if (firstHeader != null) {
            this.items.add(firstHeader);
        }

    }
}
