/*
 * Drives the store page from a TrackItem whose link names the store. refresh() resets a
 * StoreDetailViewModel and loads that link, and the page observes the store's result LiveData
 * through getItemData(). loadMore() then fetches link + "/related" once per refresh, parses the
 * body into the same item list and publishes that list again. The getters read the loaded detail
 * and return null until it arrives, except getStoreId, which falls back to the item's id.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The store page (InfoCardContentActivity): loads the store of the item's link through
 * StoreDetailViewModel, which builds the page's rows, and then its related articles once the
 * list reaches its end. The store's id, name, address, phone, picture and tags come from the
 * loaded detail.
 */
public class InfoCardViewModel extends ViewModel {
    /**
     * Built eagerly with the shared API service; every load, parse and published result goes
     * through this one instance.
     */
    private final StoreDetailViewModel store =
            new StoreDetailViewModel(ApiClientProvider.getInstance().getApiService());
    private TrackItem item;
    /**
     * Guards loadMore so the related request is sent at most once per refresh; refresh() clears
     * it.
     */
    private boolean relatedLoaded;

    private final RequestCallback relatedCallback = new RequestCallback() {
        @Override
        public void onResponse(CallWrapper call, ApiResponse response) {
            try {
                // Parses the related body into store.items via handleListBody, then publishes the
                // whole list as a success. A read or parse exception is only logged, and the
                // success value below is then skipped.
                store.handleListBody(store.resultLiveData, ((okhttp3.ResponseBody) response.body()).string());
                store.resultLiveData.setValue(Resource.success(store.items));
            } catch (Exception e) {
                AdLogger.error("InfoCardViewModel", "related: " + e.getMessage());
            }
        }

        @Override
        public void onFailure(CallWrapper call, Throwable error) {
            AdLogger.error("InfoCardViewModel", "related: " + error.getMessage());
        }
    };

    public TrackItem getItem() {
        return item;
    }

    public void setItem(TrackItem item) {
        this.item = item;
    }

    /**
     * The raw cast only widens the element type to List<Object>, so observers see the store's own
     * LiveData and its later updates.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public LiveData<Resource<List<Object>>> getItemData() {
        return (LiveData) store.resultLiveData;
    }

    /** Loads the store again from scratch. */
    public void refresh() {
        // Without a non-empty link there is nothing to load, so the current result stays as it is.
        if (item == null || item.getLink() == null || item.getLink().isEmpty()) {
            return;
        }
        // Cleared before the reload starts, so the page that follows may fetch its related
        // articles once again.
        relatedLoaded = false;
        store.needsReset = true;
        store.refresh(true);
        store.load(item.getLink());
    }

    /** Adds the store's related articles, once, after the page has loaded. */
    public void loadMore() {
        // Nothing is sent until the detail has loaded, and nothing after the first call. For
        // example, a second scroll to the end after the request was queued sends nothing.
        if (relatedLoaded || store.getDetail() == null || item == null || item.getLink() == null) {
            return;
        }
        // Set before the request is queued, so a failed request is not retried until refresh().
        relatedLoaded = true;
        store.apiService.fromHTTP(item.getLink() + "/related").enqueue(relatedCallback);
    }

    public NewsArticle getNewsArticle() {
        return store.getDetail();
    }

    public String getStoreId() {
        NewsArticle detail = store.getDetail();
        // Prefers the detail's sid; before the detail loads, or when sid is null, the item's own
        // id is used.
        if (detail != null && detail.getSid() != null) {
            return detail.getSid();
        }
        return item != null ? item.getId() : null;
    }

    public String getStoreName() {
        NewsArticle detail = store.getDetail();
        return detail != null ? detail.getTitle2() : null;
    }

    public String getStoreAddress() {
        NewsArticle detail = store.getDetail();
        return detail != null ? detail.getAddr() : null;
    }

    public String getStoreTel() {
        NewsArticle detail = store.getDetail();
        return detail != null ? detail.getTel() : null;
    }

    public String getStoreImage() {
        NewsArticle detail = store.getDetail();
        return detail != null ? detail.getImage() : null;
    }

    /** The store's tags (comma-separated in the detail), offered for a tag search. */
    public List<String> getTagList() {
        // For example, tag2 " a, ,b" gives [a, b]: each piece is trimmed and blank pieces are
        // dropped. A null detail or a blank tag2 gives an empty list, never null.
        NewsArticle detail = store.getDetail();
        List<String> tags = new ArrayList<>();
        String tag = detail != null ? detail.getTag2() : null;
        if (tag != null && !tag.trim().isEmpty()) {
            for (String t : Arrays.asList(tag.split(","))) {
                if (!t.trim().isEmpty()) {
                    tags.add(t.trim());
                }
            }
        }
        return tags;
    }

    public String getTagDialogTitle() {
        // Never null, so the dialog title can be set before the detail loads.
        String name = getStoreName();
        return name != null ? name : "";
    }
}
