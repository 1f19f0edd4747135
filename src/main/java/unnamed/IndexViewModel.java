/*
 * Builds the rows of a sectioned feed list. loadFromUrl enqueues a request with the base class's
 * detailCallback, and parseBody turns a JSON array of typed sections into AdListPayload rows.
 * Those rows are appended to the shared items list, and Resource.success(items) is then posted.
 * One top-10 row is tracked by its index. loadTop10 refetches that row's cards for a category and
 * location, and top10Callback writes the result back into the same row through updateTop10Section.
 * Paging works through query, which the nextPage section fills and loadMore reuses. firstSection
 * makes sure the header row comes before the first index_article section; onClear resets it.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.valdavel.supertaste.api.APIService;
import com.valdavel.supertaste.api.NewAPIService;
import com.valdavel.supertaste.util.EmptyListDeserializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndexViewModel extends BaseListViewModel {
    public APIService apiService;
    /**
     * The top-10 bean from the last parsed top10 section. Both callbacks and refreshTop10 change
     * the list only while this is non-null.
     */
    public IndexTop10ContentBean top10;
    public NewAPIService newApiService;
    /**
     * Set to the id of each recommend or exclusive item. The infocardsmall section appends row 49
     * whenever this is non-null, and that includes its starting value "".
     */
    public String nextUrl = "";
    /**
     * Stays true until the first index_article section adds its 4153 row. onClear sets it back, so
     * the next load adds that row again.
     */
    public boolean firstSection = true;
    /**
     * Position of the top-10 row in items. The value -1 means no such row, and updateTop10Section
     * then does nothing.
     */
    public int top10Index = -1;
    /**
     * Its getApiUrl drives load. Its name and category are copied onto every parsed ad, so it must
     * be set before a body with an ad section is parsed.
     */
    public CategoryInfo filter;

    public IndexViewModel(APIService apiService, NewAPIService api) {
        this.apiService = apiService;
        this.newApiService = api;
    }

    /** The services of the app's API client (ViewModelProvider's default factory needs this). */
    public IndexViewModel() {
        this(ApiClientProvider.getInstance().getApiService(), ApiClientProvider.getInstance().getNewApiService());
    }

    /** Fires once each time the list has been reloaded from its first page. */
    public final MutableLiveData<OneShotEvent<Boolean>> refreshEvent = new MutableLiveData<>();

    public LiveData<Resource> getItems() {
        return resultLiveData;
    }

    public LiveData<OneShotEvent<Boolean>> getRefreshEvent() {
        return refreshEvent;
    }

    /** Loads the first page of the category's feed. */
    public void load() {
        // With no filter or no URL, no request is made and nothing is posted.
        if (filter != null && filter.getApiUrl() != null) {
            loadFromUrl(filter.getApiUrl());
        }
    }

    /** Drops the rows and loads the first page again. */
    public void refresh() {
        // The rows are dropped before load enqueues the new request. The event is set as soon as
        // the request is queued, not when the response arrives. LiveData.setValue requires the
        // main thread.
        refresh(true);
        load();
        refreshEvent.setValue(new OneShotEvent<>(true));
    }

    /** Loads the next page, once the last request has ended and the feed has one. */
    public void loadMore() {
        // Requires isLoading() to be true and query to be non-empty. query is the next-page URL
        // stored by the nextPage section, so a null or empty query sends no request.
        if (isLoading() && query != null && !query.isEmpty()) {
            loadFromUrl(query);
        }
    }

    /**
     * On success the body goes through parseAndPost. If parsing throws or the call fails, the
     * top-10 row is replaced by an error Resource that still carries the current bean. Both paths
     * then set loading to true.
     */
    public RequestCallback top10Callback = new RequestCallback() {
        @Override
        public void onResponse(CallWrapper call, ApiResponse response) {
            try {
                // OkHttp's ResponseBody.string() reads the whole body at once. Any exception from
                // reading or parsing lands in the catch below.
                parseAndPost(resultLiveData, ((ResponseBody) response.body()).string());
            } catch (Exception e) {
                AdLogger.debug(this.getClass().getSimpleName(), "Error:" + e.getMessage());
                if (top10 != null) {
                    updateTop10Section(Resource.error(e.getMessage(), top10));
                }
            }
            loading = true;
        }

        @Override
        public void onFailure(CallWrapper call, Throwable throwable) {
            if (top10 != null) {
                updateTop10Section(Resource.error(throwable.getMessage(), top10));
            }
            loading = true;
        }
    };

    /**
     * Parses a JSON array of NewsArticle with an EmptyListDeserializer registered for every List
     * type, then calls applyBaseFields on each article. The result replaces top10's cards and is
     * posted through updateTop10Section. If top10 is null, the articles are parsed but nothing is
     * posted.
     */
    public void parseAndPost(MutableLiveData data, String body) {
        List<NewsArticle> newsArticles = new GsonBuilder()
                .registerTypeHierarchyAdapter(List.class, new EmptyListDeserializer())
                .create()
                .fromJson(body, new TypeToken<ArrayList<NewsArticle>>() {
                }.getType());
        // For an empty body, Gson's fromJson returns null. This loop then throws, and
        // top10Callback's catch turns that into an error row.
        for (NewsArticle article : newsArticles) {
            article.applyBaseFields();
        }
        if (top10 != null) {
            top10.setInfoCardBeans(newsArticles);
            updateTop10Section(Resource.success(top10));
        }
    }

    public void setFilter(CategoryInfo filter) {
        this.filter = filter;
    }

    @Override
    public void onClear() {
        firstSection = true;
    }

    /**
     * Missing selections fall back to the id "0" for category and location. The response goes to
     * top10Callback.
     */
    public void loadTop10(IndexTop10ContentBean bean) {
        refresh(false);
        IndexTop10ContentBean.Category category = bean.getSelectedCategory();
        IndexTop10ContentBean.Location2 selectedLocation = bean.getSelectedLocation();
        this.newApiService.getIndexTop10List(category != null ? category.getId() : "0",
                selectedLocation != null ? selectedLocation.getId() : "0")
                .enqueue(top10Callback);
    }

    @Override
    public void parseBody(MutableLiveData data, String body) throws JSONException {
        JSONArray tempArray = new JSONArray(body);
        Gson gson = new GsonBuilder()
                .registerTypeHierarchyAdapter(List.class, new EmptyListDeserializer())
                .create();
        for (int i = 0; i < tempArray.length(); i++) {
            JSONObject tempObj = tempArray.getJSONObject(i);
            String type = tempObj.getString("type");
            switch (type) {
                // Each banner gets its index as its position before prepare. Unlike most sections,
                // an empty list still adds a row, with type 4145 instead of 4096.
                case "rotate":
                    Type rotateListType = new TypeToken<ArrayList<BannerItem>>() {
                    }.getType();
                    List<BannerItem> rotateList = gson.fromJson(tempObj.get("data").toString(), rotateListType);
                    for (int j = 0; j < rotateList.size(); j++) {
                        rotateList.get(j).setPosition(j);
                        rotateList.get(j).prepare();
                    }
                    if (!rotateList.isEmpty()) {
                        items.add(new AdListPayload(4096, rotateList));
                    } else {
                        items.add(new AdListPayload(4145, rotateList));
                    }
                    break;
                case "talents":
                    Type talentsListType = new TypeToken<ArrayList<DataModel>>() {
                    }.getType();
                    List<DataModel> talentsList = gson.fromJson(tempObj.get("data").toString(), talentsListType);
                    for (DataModel model : talentsList) {
                        model.prepare();
                        model.setCategory("talent");
                        // Strips every non-digit from the id; for example "t12a3" becomes "123".
                        model.setNumericId(Pattern.compile("[^0-9]").matcher(model.getId()).replaceAll(""));
                    }
                    if (!talentsList.isEmpty()) {
                        items.add(new AdListPayload(4100, talentsList));
                    }
                    break;
                case "perfect":
                    // A single object is wrapped in a one-element list. A null result, as for an
                    // empty "data", adds no row.
                    LabVideo perfectVideo = gson.fromJson(tempObj.get("data").toString(), LabVideo.class);
                    if (perfectVideo != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("action", "index_labvideo");
                        bundle.putString("label", String.format("", perfectVideo.getTitle(), perfectVideo.getId()));
                        perfectVideo.setClickBundle(bundle);
                        perfectVideo.setClickEvent("click_video");
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("action", "index_lab_collect");
                        bundle2.putString("label", String.format("", perfectVideo.getTitle(), perfectVideo.getId()));
                        perfectVideo.setCollectBundle(bundle2);
                        perfectVideo.prepare();
                        List perfectVideoList = new ArrayList();
                        perfectVideoList.add(perfectVideo);

                        items.add(new AdListPayload(4097, perfectVideoList));
                    }
                    break;
                case "sales":
                    // Same pattern as the perfect section: one object, click and collect Bundles,
                    // and a 4097 row, skipped when null.
                    SaleArticle sale = gson.fromJson(tempObj.get("data").toString(), SaleArticle.class);
                    if (sale != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("action", "index_article");
                        bundle.putString("label", String.format("", sale.getTitle(), sale.getId()));
                        sale.setClickBundle(bundle);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("action", "index_collect");
                        bundle2.putString("label", String.format("%s_%s_文章_收藏_推薦頁", sale.getTitle(), sale.getId()));
                        sale.setCollectBundle(bundle2);
                        sale.prepare();
                        List artileList = new ArrayList();
                        artileList.add(sale);
                        items.add(new AdListPayload(4097, artileList));
                    }
                    break;
                case "top10":
                    // Parsed from the whole element rather than from its "data".
                    IndexTop10ContentBean top10Bean = gson.fromJson(tempObj.toString(), IndexTop10ContentBean.class);
                    List list = new ArrayList<>();
                    list.add(Resource.success(top10Bean));
                    for (NewsArticle article : (List<NewsArticle>) top10Bean.getInfoCardBeans()) {
                        article.applyBaseFields();
                    }
                    // The list always holds the one Resource added above, so this branch always
                    // runs. The index is recorded before the add; if items has 3 rows, top10Index
                    // becomes 3, the position of the new row.
                    if (!list.isEmpty()) {
                        top10Index = items.size();
                        top10 = top10Bean;
                        items.add(new AdListPayload(4146, list));
                    }
                    break;
                case "index_article":
                    ArticleItem indexArticle = gson.fromJson(tempObj.get("data").toString(), ArticleItem.class);
                    for (NewsArticle article : (List<NewsArticle>) indexArticle.getArticles()) {
                        // Articles whose type is "article" get view type 54, and all others get
                        // 53.
                        if ("article".equals(article.getType())) {
                            article.setViewType(54);
                        } else {
                            article.setViewType(53);
                        }
                        article.applyBaseFields();

                    }
                    indexArticle.setViewType(4152);
                    indexArticle.prepare();
                    List indexArticleListList = new ArrayList();
                    indexArticleListList.add(indexArticle);
                    // Only the first index_article section since the last onClear adds the 4153
                    // row, with an empty list and "", ahead of its own row.
                    if (firstSection) {
                        firstSection = false;
                        items.add(new AdListPayload(4153, new ArrayList<>(), ""));
                    }
                    items.add(new AdListPayload(4152, indexArticleListList));
                    break;
                case "recommend":
                case "exclusive":
                    ArticleItem recommend = gson
                            .fromJson(tempObj.get("data").toString(), ArticleItem.class);
                    // The item's id becomes nextUrl. A null id skips the row entirely, and it also
                    // stops a later infocardsmall section from adding row 49.
                    nextUrl = recommend.getId();
                    if (nextUrl != null) {
                        Bundle bundle = new Bundle();
                        if (type.equals("exclusive")) {
                            recommend.setViewType(4135);
                            bundle.putString("action", "index_tv");
                            bundle.putString("label", String.format("%s_%s_節目即時看_推薦頁", recommend.getTitle(), recommend.getId()));
                        } else {
                            recommend.setViewType(4097);
                            bundle.putString("action", "index_article");
                            bundle.putString("label", String.format("", recommend.getTitle(), recommend.getId()));
                        }
                        recommend.setClickBundle(bundle);
                        Bundle b2 = new Bundle();
                        b2.putString("action", "index_collect");
                        b2.putString("label", String.format("%s_%s_文章_收藏_推薦頁", recommend.getTitle(), recommend.getId()));
                        recommend.setCollectBundle(b2);
                        recommend.setRecommended(true);
                        recommend.prepare();
                        List recommendList = new ArrayList();
                        recommendList.add(recommend);
                        // exclusive items get a 4135 row with the collect button hidden; recommend
                        // items get a 4097 row.
                        if (type.equals("recommend")) {
                            items.add(new AdListPayload(4097, recommendList));
                        } else if (type.equals("exclusive")) {
                            recommend.setCollectVisible(false);
                            items.add(new AdListPayload(4135, recommendList));
                        }
                    }
                    break;
                case "ad":
                    Type listType = new TypeToken<ArrayList<NativeAd>>() {
                    }.getType();
                    List<NativeAd> nativeAdList = gson.fromJson(tempObj.get("data").toString(), listType);
                    NativeAd temp;
                    for (int j = 0; j < nativeAdList.size(); j++) {
                        // Copies the filter's name and category onto each ad before it is placed
                        // in a row.
                        nativeAdList.get(j).setName(filter.getName());
                        nativeAdList.get(j).setCategory(filter.getCategory());
                        temp = nativeAdList.get(j);
                        // Each ad gets its own row, holding that ad alone.
                        List<NativeAd> adItems = new ArrayList<>();
                        adItems.add(temp);
                        switch (temp.getAdType()) {
                            case 0:
                                items.add(new AdListPayload(4128, adItems));
                                break;
                            // The type-1 row takes its list from
                            // AdRenderer.instance.createCustomAdList() instead of the parsed ad.
                            case 1:
                                items.add(new AdListPayload(4173, AdRenderer.instance.createCustomAdList()));
                                break;
                            case 2:
                                items.add(new AdListPayload(4130, adItems));
                                break;
                            case 3:
                                items.add(new AdListPayload(4131, adItems));
                                break;
                            case 4:
                                items.add(new AdListPayload(4132, adItems));
                                break;
                            case 5:
                                items.add(new AdListPayload(4147, adItems));
                                break;
                            case 6:
                                items.add(new AdListPayload(4148, adItems));
                                break;
                            case 7:
                                items.add(new AdListPayload(4149, adItems));
                                break;
                            case 8:
                                items.add(new AdListPayload(4150, adItems));
                                break;
                            // Ad types outside 0 to 8 fall back to 4128, the same row type as type
                            // 0.
                            default:
                                items.add(new AdListPayload(4128, adItems));
                                break;
                        }
                    }
                    break;
                case "infocard":
                    NewsArticle store = gson.fromJson(tempObj.get("data")
                            .toString(), NewsArticle.class);

                    Bundle bundle = new Bundle();
                    bundle.putString("action", "index_store");
                    bundle.putString("label", String.format("", store.getTitle2(), store.getSid()));
                    // Sets both the click and collect event names next to their Bundles, then one
                    // 4136 row per store.
                    store.setClickEvent("click_store");
                    store.setClickBundle(bundle);
                    Bundle b2 = new Bundle();
                    b2.putString("action", "index_store_collect");
                    b2.putString("label", String.format("%s_%s_店家_收藏_推薦頁", store.getTitle2(), store.getSid()));
                    store.setCollectEvent("click_collect");
                    store.setCollectBundle(b2);
                    store.applyBaseFields();
                    List storeList = new ArrayList();
                    storeList.add(store);
                    items.add(new AdListPayload(4136, storeList));
                    break;
                case "infocardsmall":
                    Type listType2 = new TypeToken<ArrayList<NewsArticle>>() {
                    }.getType();
                    List<NewsArticle> infocardsmallList = gson.fromJson(tempObj.get("data").toString(), listType2);
                    for (NewsArticle article : infocardsmallList) {
                        article.setViewType(4137);
                        article.applyBaseFields();
                    }
                    if (!infocardsmallList.isEmpty()) {
                        items.add(new AdListPayload(4137, infocardsmallList));
                    }
                    // Adds row 49 with an empty list after the small cards whenever nextUrl is
                    // non-null, even if no card row was added.
                    if (nextUrl != null) {
                        items.add(new AdListPayload(49,
                                new ArrayList<>()));
                    }
                    break;
                case "newest_thematic_map":
                    Type listType3 = new TypeToken<ArrayList<IndexThematicMapLocationBundle>>() {
                    }.getType();
                    List<IndexThematicMapLocationBundle> mapLocationList = gson.fromJson(tempObj.get("data").toString(), listType3);
                    if (!mapLocationList.isEmpty()) {
                        for (IndexThematicMapLocationBundle bundle1 : mapLocationList) {
                            for (MasterInfo masterInfo : (List<MasterInfo>) bundle1.getData()) {
                                // Each MasterInfo takes the name of the location it is grouped
                                // under. The 4166 row below is added even when the list is empty.
                                masterInfo.setLocationName(bundle1.getLocation().getName());
                                masterInfo.prepare();
                            }
                        }
                    }
                    items.add(new AdListPayload(4166, mapLocationList));
                    break;
                case "thematic_map_list":
                    Type indexThematicMapListType = new TypeToken<ArrayList<MapItem>>() {
                    }.getType();
                    List<MapItem> indexThematicList = gson.fromJson(tempObj.get("data").toString(), indexThematicMapListType);
                    for (MapItem mapItem : indexThematicList) {
                        mapItem.setViewType(4164);
                        mapItem.prepare();
                    }
                    // An empty list adds no row.
                    if (!indexThematicList.isEmpty()) {
                        items.add(new AdListPayload(4164, indexThematicList));
                    }
                    break;
                case "discount":
                    Type discountListType = new TypeToken<ArrayList<CategoryItem>>() {
                    }.getType();
                    List<CategoryItem> discountList = gson.fromJson(tempObj.get("data").toString(), discountListType);
                    // An empty list adds no row.
                    if (!discountList.isEmpty()) {
                        items.add(new AdListPayload(4167, discountList));
                    }
                    break;
                case "nextPage":
                    Type nextPageType = new TypeToken<ArrayList<PagedResponse>>() {
                    }.getType();
                    List<PagedResponse> nextPageList = gson.fromJson(tempObj.get("data").toString(), nextPageType);
                    if (!nextPageList.isEmpty()) {
                        // The first entry's next-page URL becomes query for loadMore. When it is
                        // empty, a 4134 row is added, and loadMore will not request another page.
                        query = nextPageList.get(0).getNextPage();
                        if (query.isEmpty()) {
                            items.add(new AdListPayload(4134, nextPageList));
                        }
                    }
                    break;
            }
        }

        data.setValue(Resource.success(items));
    }

    public LiveData getData() {
        return resultLiveData;
    }

    /**
     * Drops the rows, then enqueues the request with detailCallback. It returns the same LiveData
     * that later receives the parsed rows.
     */
    public LiveData loadFromUrl(String url) {
        refresh(false);
        apiService.fromHTTP(url).enqueue(detailCallback);
        return resultLiveData;
    }

    public LiveData resetData() {
        // Posts a loading state with no data.
        resultLiveData.setValue(Resource.loading(null));
        return resultLiveData;
    }

    public LiveData refreshTop10() {
        if (top10 != null) {
            // Shows a loading state on the top-10 row while keeping the current bean. It does not
            // start a request.
            updateTop10Section(Resource.loading(top10));
        }
        return resultLiveData;
    }

    public final void updateTop10Section(Resource resource) {
        // Skips when no top-10 row was parsed, or when items has shrunk below the stored index.
        // The resource is wrapped in a one-element 4146 row at the same position, and the whole
        // list is posted again.
        if (top10Index != -1 && top10Index < items.size()) {
            List list = new ArrayList<>();
            list.add(resource);
            items.set(top10Index, new AdListPayload(4146, list));
            resultLiveData.setValue(Resource.success(items));
        }
    }
}
