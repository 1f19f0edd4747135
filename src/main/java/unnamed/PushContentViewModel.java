/*
 * Backs a push-notification detail screen. The push item given to setPushInfo chooses a repository
 * by push type, and most getters delegate to that repository. Results flow through resultLiveData,
 * a switchMap on query, so each new query value runs loadResults, which searches through the
 * repository when the network is up and emits an error Resource otherwise. Calls need this order:
 * setPushInfo, then initRepository or reset, then refresh to set the query. Repository getters
 * called before initRepository dereference a null repository.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.valdavel.supertaste.api.APIService;

import java.util.List;

public class PushContentViewModel extends AppViewModel {
    public final String tag = getClass().getSimpleName();
    public PushRepository repository;
    /**
     * Built only in initRepository, so it is null until then; refresh and the result getters need
     * that call first.
     */
    public LiveData resultLiveData;
    /**
     * Each value set here runs loadResults again through the switchMap.
     */
    public MutableLiveData<String> query = new MutableLiveData<>();
    public MutableLiveData<TrackItem> pushInfo = new MutableLiveData<>();

    public PushContentViewModel(Application application) {
        super(application);
    }

    public String getAuthor() {
        return this.repository.getAuthor();
    }

    public ArticleDetail getCategory() {
        return this.repository.getCategory();
    }

    /**
     * Only the text repository has content text; every other repository gives an empty string.
     */
    public String getContentText() {
        PushRepository repository = this.repository;
        if (repository instanceof TextPushRepository) {
            return ((TextPushRepository) repository).getContentText();
        }
        return "";
    }

    public String getDate() {
        return this.repository.getDate();
    }

    public String getDescription() {
        return this.repository.getDescription();
    }

    public LiveData getLiveData() {
        return this.resultLiveData;
    }

    public LiveData<Resource> getContentResult() {
        return this.resultLiveData;
    }

    public List getItems() {
        return this.repository.getItems();
    }

    public String getTagName() {
        // Joins the repository items with commas, using each item's toString.
        return TextUtils.join(",", getItems());
    }

    public String getSubtitle() {
        return this.repository.getSubtitle();
    }

    public String getHeader() {
        return this.repository.getHeader();
    }

    public String getImageUrl() {
        return this.repository.getImageUrl();
    }

    public String getLink() {
        return this.repository.getLink();
    }

    public String getPushTitle() {
        // Needs push info to be set first; otherwise getValue returns null and this throws.
        return this.pushInfo.getValue().getTitle();
    }

    public String getStatus() {
        return this.repository.getStatus();
    }

    public String getTime() {
        return this.repository.getTime();
    }

    public void initRepository() {
        try {
            AdLogger.debug("BBB", "push type = " + this.pushInfo.getValue().getPushType());
            String pushType = this.pushInfo.getValue().getPushType();
            // Types 3, 4 and 7 share the list repository, 5 gets the single-item one, 6 the text
            // one, and any other value the base repository.
            switch (pushType) {
                case "3":
                case "4":
                case "7": {
                    APIService service = ApiClientProvider.getInstance().getApiService();
                    this.repository = new ListPushRepository(service);
                    break;
                }
                case "5": {
                    APIService service = ApiClientProvider.getInstance().getApiService();
                    this.repository = new SinglePushRepository(service);
                    break;
                }
                case "6": {
                    APIService service = ApiClientProvider.getInstance().getApiService();
                    this.repository = new TextPushRepository(service);
                    break;
                }
                default: {
                    APIService service = ApiClientProvider.getInstance().getApiService();
                    this.repository = new PushRepository(service);
                    break;
                }
            }
        } catch (Exception e) {
            APIService service = ApiClientProvider.getInstance().getApiService();
            this.repository = new PushRepository(service);
        }
        // The lambda calls loadResults, which reads this.repository when each query arrives, so
        // replacing the repository later also changes what an existing switchMap searches.
        this.resultLiveData = Transformations.switchMap(this.query, value -> loadResults(value));
    }

    public Boolean isTwoType() {
        // True only when the repository type equals "2"; a null type gives false.
        return Boolean.valueOf("2".equals(this.repository.getType()));
    }

    public final LiveData loadResults(String str) {
        // Connectivity is checked on every query. When offline, a one-off LiveData is returned
        // that already holds an error Resource built from two nulls.
        if (new NetworkChecker(getApplication().getBaseContext()).isConnected()) {
            PushRepository repository = this.repository;
            if (repository instanceof TextPushRepository) {
                // The text repository ignores the query string and searches with the push item's
                // keyword.
                return repository.searchByKeyword(this.pushInfo.getValue().getKeyword());
            }
            return repository.search(str);
        }
        MutableLiveData data = new MutableLiveData<>();
        data.setValue(Resource.error(null, null));
        return data;
    }

    /** A new repository for the item set by setPushInfo; the screen keeps observing the same result. */
    public void reset() {
        LiveData observed = this.resultLiveData;
        initRepository();
        // On the first call there is no earlier result, so the LiveData that initRepository just
        // built is kept.
        if (observed != null) {
            this.resultLiveData = observed;
        }
    }

    public void refresh() {
        // The reload is skipped only when the current value is a Resource with LOADING status; a
        // null value lets it go ahead.
        if (this.resultLiveData.getValue() != null && (this.resultLiveData.getValue() == null || ((Resource) this.resultLiveData.getValue()).status == ResourceStatus.LOADING)) {
            return;
        }
        FavoritesManager.getInstance(getApplication()).refreshAll();
        this.repository.setForceRefresh(true);
        // Setting query is what triggers the reload, so the favorites refresh and force-refresh flag
        // come first.
        this.query.setValue(buildQuery());
    }

    /**
     * The query is the push item's link (its API URL). Any failure, such as no push info yet,
     * yields an empty string.
     */
    public String buildQuery() {
        try {
            String str = this.pushInfo.getValue().getLink();
            AdLogger.debug(this.tag, str);
            return str;
        } catch (Exception e) {
            return "";
        }
    }

    public void setPushInfo(TrackItem pushInfo) {
        // LiveData requires setValue on the main thread. This does not rebuild the repository;
        // call reset or initRepository afterwards.
        this.pushInfo.setValue(pushInfo);
    }
}
