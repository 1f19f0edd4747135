/*
 * The two results reload whenever trigger gets a new value. switchMap drops the LiveData of the
 * previous load and asks the loader for a fresh one. The constructor's refresh() sets the first
 * value, but each load starts only while its result has an observer.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

/**
 * "More recommendations" of one type (article, video, infocard, discount): articles and coupons
 * come by type (getPagedResult), the others as the news list (getListResult). refresh() loads
 * them again.
 */
public class RecommendViewModel extends AndroidViewModel {
    private final String type;
    private final RecommendLoader loader = new RecommendLoader();
    /**
     * Holds only a timestamp. Any setValue fires both switchMaps, even one with an equal value.
     */
    private final MutableLiveData<Long> trigger = new MutableLiveData<>();
    private final LiveData<Resource> pagedResult;
    private final LiveData<Resource> listResult;

    public RecommendViewModel(@NonNull Application application, String type) {
        super(application);
        this.type = type;
        // this.type is read each time a load starts, and the cast drops the loader's generic type.
        pagedResult = Transformations.switchMap(trigger,
                t -> (LiveData<Resource>) loader.loadRecommendationsByType(getApplication(), this.type));
        listResult = Transformations.switchMap(trigger,
                t -> (LiveData<Resource>) loader.loadRecommendations(getApplication()));
        refresh();
    }

    public String getType() {
        return type;
    }

    public LiveData<Resource> getPagedResult() {
        return pagedResult;
    }

    public LiveData<Resource> getListResult() {
        return listResult;
    }

    public void refresh() {
        // LiveData.setValue must run on the main thread.
        trigger.setValue(System.currentTimeMillis());
    }
}
