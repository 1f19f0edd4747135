/*
 * Holds the state of a list screen: filters, query, paging cursor and the items gathered so far.
 * It builds five RequestCallback instances that read the HTTP response body as a String and pass
 * it to a subclass hook. detailCallback goes to parseBody; listCallback, pageCallback and
 * refreshCallback go to handleListBody; summaryCallback goes to handleSummaryBody. Outcomes reach
 * observers as Resource values on resultLiveData. Subclasses must implement parseBody and may
 * override the other hooks. refresh(true) wipes the state and publishes a loading Resource.
 */
package unnamed;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;

public abstract class BaseListViewModel extends ViewModel {
    public String category = "";
    public RequestCallback detailCallback;
    public String description = "";
    /**
     * Gathered results. pageCallback and refreshCallback publish this same list object, and
     * refresh(true) empties it in place.
     */
    public final List<Object> items;
    public RequestCallback listCallback;
    public boolean loaded;
    /**
     * The constructor also keeps this object in the local mutableLiveData, which the callbacks
     * write to.
     */
    public final MutableLiveData<Resource> resultLiveData;
    public String title = "";
    /**
     * Simple name of the runtime subclass, so log entries name the concrete view model.
     */
    public final String tag = getClass().getSimpleName();
    public String query = "";
    public String sortOrder = "";
    public String language = "";
    public String region = "";
    public String sessionId;
    public String subtitle = "";

    public String cursor = "";

    public final Map<String, Object> filters;

    public boolean loading = false;

    public String sourceId = "";

    public boolean firstLoad = true;

    public boolean finished = false;

    public RequestCallback pageCallback;

    public RequestCallback refreshCallback;
    public RequestCallback summaryCallback;
    public String nextPageUrl;

    public String getSourceId() {
        return this.sourceId;
    }


    public String getCategory() {
        return this.category;
    }


    public String getRegion() {
        return this.region;
    }

    public String getDescription() {
        return this.description;
    }

    public void onClear() {
    }

    public void onLoadFailed() {
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getQuery() {
        return this.query;
    }

    public String getSortOrder() {
        return this.sortOrder;
    }

    public String getLanguage() {
        return this.language;
    }

    /**
     * An empty string is treated like null, so callers only need to test for null; for example ""
     * returns null.
     */
    public String getNextPageUrl() {
        String str = this.nextPageUrl;
        return (str == null || str.isEmpty()) ? null : this.nextPageUrl;
    }

    /**
     * Same rule as getNextPageUrl: the initial "" cursor comes back as null.
     */
    public String getCursor() {
        String str = this.cursor;
        return (str == null || str.isEmpty()) ? null : this.cursor;
    }

    public BaseListViewModel() {
        MutableLiveData<Resource> mutableLiveData = new MutableLiveData<>();
        this.resultLiveData = mutableLiveData;
        this.items = new ArrayList();
        this.filters = new ArrayMap();
        this.loaded = false;

        // A parse error is logged and published as an error Resource with an empty list, yet the
        // flags are still set and onPostLoad still runs. An exception from onPostLoad replaces the
        // value with another error Resource.
        this.detailCallback = new RequestCallback() {
            @Override
            public void onResponse(CallWrapper call, ApiResponse apiResponse) {
                try {

                    BaseListViewModel baseListViewModel = BaseListViewModel.this;
                    baseListViewModel.parseBody(baseListViewModel.resultLiveData, ((ResponseBody) apiResponse.body()).string());

                } catch (Exception e) {
                    AdLogger.error(tag, "Error:" + e.getMessage());
                    mutableLiveData.setValue(Resource.error(e.getMessage(), new ArrayList()));
                }
                BaseListViewModel.this.loading = true;
                BaseListViewModel.this.finished = true;
                try {
                    BaseListViewModel.this.onPostLoad();
                } catch (Exception e) {
                    mutableLiveData.setValue(Resource.error(e.getMessage(), new ArrayList()));
                    e.printStackTrace();
                }
            }

            // On a transport failure this publishes an error Resource and also calls onLoadFailed,
            // which summaryCallback does not do.
            @Override
            public void onFailure(CallWrapper call, Throwable throwable) {
                mutableLiveData.setValue(Resource.error(throwable.getMessage(), new ArrayList()));
                BaseListViewModel.this.loading = true;
                BaseListViewModel.this.finished = true;
                BaseListViewModel.this.onLoadFailed();
            }
        };


        // Publishing the parsed list is left to handleListBody, which receives the LiveData. On
        // success this callback only sets loading; it neither sets finished nor calls onPostLoad.
        this.listCallback = new RequestCallback() {
            @Override
            public void onResponse(CallWrapper call, ApiResponse apiResponse) {
                try {
                    BaseListViewModel baseListViewModel = BaseListViewModel.this;
                    baseListViewModel.handleListBody(baseListViewModel.resultLiveData, ((ResponseBody) apiResponse.body()).string());
                } catch (Exception e) {
                    AdLogger.error(tag, "Error:" + e.getMessage());
                    mutableLiveData.setValue(Resource.error(e.getMessage(), new ArrayList()));
                }
                BaseListViewModel.this.loading = true;
            }

            @Override
            public void onFailure(CallWrapper call, Throwable throwable) {
                mutableLiveData.setValue(Resource.error(throwable.getMessage(), new ArrayList()));
                BaseListViewModel.this.loading = true;
                BaseListViewModel.this.onLoadFailed();
            }
        };

        // Summary responses go to handleSummaryBody. A transport failure posts an error Resource
        // but does not call onLoadFailed.
        this.summaryCallback = new RequestCallback() {
            @Override
            public void onResponse(CallWrapper call, ApiResponse apiResponse) {
                try {

                    BaseListViewModel baseListViewModel = BaseListViewModel.this;
                    baseListViewModel.handleSummaryBody(baseListViewModel.resultLiveData, ((ResponseBody) apiResponse.body()).string());

                } catch (Exception e) {
                    AdLogger.error(tag, "Error:" + e.getMessage());
                    mutableLiveData.setValue(Resource.error(e.getMessage(), new ArrayList()));
                }
                BaseListViewModel.this.loading = true;
            }

            @Override
            public void onFailure(CallWrapper call, Throwable throwable) {
                mutableLiveData.setValue(Resource.error(throwable.getMessage(), new ArrayList()));
                BaseListViewModel.this.loading = true;
            }
        };


        // Parse errors here are only logged. The callback then sets loaded and posts a success
        // Resource with the current items whether or not parsing worked. A transport failure posts
        // nothing.
        this.pageCallback = new RequestCallback() {
            @Override
            public void onResponse(CallWrapper call, ApiResponse apiResponse) {
                try {
                    BaseListViewModel baseListViewModel = BaseListViewModel.this;
                    baseListViewModel.handleListBody(baseListViewModel.resultLiveData, ((ResponseBody) apiResponse.body()).string());
                } catch (Exception e) {
                    AdLogger.error(tag, "Error:" + e.getMessage());
                }
                BaseListViewModel.this.loading = true;
                BaseListViewModel.this.loaded = true;
                // postValue may be called from any thread, while setValue, used in the other
                // callbacks, must run on the main thread.
                mutableLiveData.postValue(Resource.success(BaseListViewModel.this.items));
            }

            @Override
            public void onFailure(CallWrapper call, Throwable throwable) {
                BaseListViewModel.this.loading = true;
                BaseListViewModel.this.loaded = true;
            }
        };

        // A parse error calls onLoadFailed but still posts a success Resource with whatever items
        // holds. A transport failure posts nothing; it only sets the flags and calls onLoadFailed.
        this.refreshCallback = new RequestCallback() {
            @Override
            public void onResponse(CallWrapper call, ApiResponse apiResponse) {
                try {
                    BaseListViewModel baseListViewModel = BaseListViewModel.this;
                    baseListViewModel.handleListBody(baseListViewModel.resultLiveData, ((ResponseBody) apiResponse.body()).string());
                } catch (Exception e) {
                    AdLogger.error(tag, "Error:" + e.getMessage());
                    BaseListViewModel.this.onLoadFailed();
                }
                BaseListViewModel.this.loading = true;
                BaseListViewModel.this.finished = true;
                mutableLiveData.postValue(Resource.success(BaseListViewModel.this.items));
            }

            @Override
            public void onFailure(CallWrapper call, Throwable throwable) {
                BaseListViewModel.this.loading = true;
                BaseListViewModel.this.finished = true;
                BaseListViewModel.this.onLoadFailed();
            }
        };
    }

    /**
     * Returns false for null and for "". Any other string, even whitespace, counts as a query.
     */
    public boolean hasQuery() {
        String str = this.query;
        return (str == null || "".equals(str)) ? false : true;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public abstract void parseBody(MutableLiveData<Resource> mutableLiveData, String str) throws JSONException;

    /**
     * The default does nothing, so list, page and refresh responses are dropped unless a subclass
     * overrides it. pageCallback and refreshCallback still post items afterwards.
     */
    public void handleListBody(MutableLiveData<Resource> mutableLiveData, String str) throws JSONException {
    }

    public void handleSummaryBody(MutableLiveData<Resource> mutableLiveData, String str) {
    }

    /**
     * Runs after parseBody in detailCallback only, whether or not parsing succeeded.
     */
    public void onPostLoad() {
    }

    /**
     * With z true, firstLoad becomes true and items, filters and query are cleared. onClear then
     * runs, and a loading Resource holding the now-empty list is set. With z false only loading is
     * reset to false. Cursor, nextPageUrl and the other fields are kept in both cases.
     */
    public void refresh(boolean z) {
        if (z) {
            this.firstLoad = z;
            this.items.clear();
            this.filters.clear();
            this.query = "";
            onClear();
            this.resultLiveData.setValue(Resource.loading(this.items));
        }
        this.loading = false;
    }
}
