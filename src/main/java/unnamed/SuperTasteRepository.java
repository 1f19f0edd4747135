/*
 * Supplies menu, version and player-location data to observers as LiveData of Resource values. The
 * menu goes through an anonymous fetcher that is given a database load, an API call and a save
 * step backed by the local DAO. The version and player-location methods each wrap a single API
 * call and turn every response into a success or an error Resource.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.valdavel.supertaste.api.APIService;
import com.valdavel.supertaste.db.SuperTasteDb;

import java.util.List;

public class SuperTasteRepository {
    public final AppExecutors appExecutors;

    public APIService apiService;

    public final SuperTasteDb database;
    public final DiscountDao localStore;


    public SuperTasteRepository(AppExecutors appExecutors, APIService apiService, SuperTasteDb database, DiscountDao localStore) {
        this.apiService = apiService;
        this.appExecutors = appExecutors;
        this.database = database;
        this.localStore = localStore;
    }

    public LiveData<Resource<List<CategoryInfo>>> getMenuData() {
        return new ResourceNetWithDbBoundFetcher(appExecutors) {
            @Override
            public void saveCallResult(Object item) {
                saveMenu((List) item);
            }

            @Override
            public boolean shouldFetch(Object data) {
                // isValid returns true for any list, so shouldFetch asks for a network call
                // whatever the stored data holds.
                return isValid((List) data);
            }

            public boolean isValid(List data) {
                return true;
            }

            @Override
            public LiveData createCall() {
                return SuperTasteRepository.this.apiService.getMenu();
            }

            @Override
            public LiveData loadFromDb() {
                return getLocalStore(SuperTasteRepository.this).loadAll();
            }

            // deleteAll runs before insertAll, so the stored menu is replaced rather than merged,
            // and items the server no longer sends disappear locally.
            public void saveMenu(List menu) {
                getLocalStore(SuperTasteRepository.this).deleteAll();
                getLocalStore(SuperTasteRepository.this).insertAll(menu);
            }
        }.asLiveData();
    }

    public LiveData<Resource<RemoteConfig>> getVersionData() {
        final MediatorLiveData result = new MediatorLiveData<>();
        // Each response emitted by the API LiveData sets a new value. An error carries the
        // response's message and null data.
        result.addSource(apiService.getVersion(), (Observer<ApiResponse>) response -> {
            if (response.isSuccessful()) {
                result.setValue(Resource.success((RemoteConfig) response.body));
            } else {
                result.setValue(Resource.error(response.errorMessage, null));
            }
        });
        return result;
    }

    public LiveData<Resource<List<ItemEntry>>> getPlayerLocationData() {
        final MediatorLiveData result = new MediatorLiveData<>();
        result.addSource(apiService.getPlayerLocation(), (Observer<ApiResponse>) response -> {
            if (response.isSuccessful()) {
                result.setValue(Resource.success((List) response.body));
            } else {
                result.setValue(Resource.error(response.errorMessage, null));
            }
        });
        return result;
    }

    /**
     * A static accessor for the DAO, which the anonymous fetcher reaches through
     * SuperTasteRepository.this.
     */
    public static DiscountDao getLocalStore(SuperTasteRepository repository) {
        return repository.localStore;
    }

}
