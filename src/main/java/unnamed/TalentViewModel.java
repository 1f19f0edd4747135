/*
 * Turns each key pushed into refreshTrigger into a load of talent rows and exposes the latest one
 * as results. setFilter must run first, because buildCacheKey reads the filter and the parser
 * keeps its menu item. Paging state lives in the parser and is read through isLoadFinished,
 * canLoadMore and getPage.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

public class TalentViewModel extends AppViewModel {

    public final String tag = this.getClass().getSimpleName();

    public LiveData results;
    public MutableLiveData refreshTrigger;
    public MutableLiveData filterLiveData;
    public TalentJsonParser repository;

    public TalentViewModel(Application application) {
        super(application);
        refreshTrigger = new MutableLiveData<>();
        filterLiveData = new MutableLiveData<>();
        repository = new TalentJsonParser(ApiClientProvider.getInstance().getApiService());
        // switchMap drops the previous key's LiveData whenever a new key arrives, so observers of
        // results only see the newest request.
        results = Transformations.switchMap(refreshTrigger, input -> fetch((String) input));
    }

    /**
     * When there is no network connection, nothing is requested; the caller gets a LiveData that
     * holds only a loading resource with null data.
     */
    private LiveData fetch(String key) {
        if (new NetworkChecker(getApplication().getBaseContext()).isConnected()) {
            return repository.loadFromUrl(key);
        } else {
            MutableLiveData noneNetwork = new MutableLiveData<>();
            noneNetwork.setValue(Resource.loading(null));
            return noneNetwork;
        }
    }

    public LiveData getResults() {
        return results;
    }

    public void refresh() {
        refreshTrigger.setValue(buildCacheKey());
    }

    /**
     * This is the only trigger here that uses postValue, so it can be called off the main thread;
     * it fires only when the parser reports the last load finished and more pages exist.
     */
    public void refreshIfStale() {
        if (repository.isLoadFinished() && repository.canLoadMore()) {
            refreshTrigger.postValue(buildCacheKey());
        }
    }

    public void forceRefresh() {
        repository.refresh(true);
        refreshTrigger.setValue(buildCacheKey());
        FavoritesManager.getInstance(getApplication().getBaseContext()).getArticleIds();
    }

    /**
     * Any exception while building the key, such as a null filter before setFilter has run, is
     * caught, and an empty key is returned instead.
     */
    public String buildCacheKey() {
        try {
            String temp = getBaseUrl() + String.format("", ((CategoryInfo) filterLiveData.getValue()).getId(), repository.getPage());
            AdLogger.debug(tag, temp);
            return temp;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The filter and the parser's menu item are set together, so the key and the parser always
     * refer to the same category.
     */
    public void setFilter(CategoryInfo categoryInfo) {
        filterLiveData.setValue(categoryInfo);
        repository.setMenuItem(categoryInfo);
    }
}
