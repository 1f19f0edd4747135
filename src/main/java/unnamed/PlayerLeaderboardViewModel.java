package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The players' ranking of PlayerLeaderboardActivity and the ad shown with it, both from
 * RankingRepository; refresh asks for both again.
 */
public final class PlayerLeaderboardViewModel extends ViewModel {
    private final RankingRepository repository = new RankingRepository(ApiClientProvider.getInstance().getApiService());
    private final MediatorLiveData<Resource> players = new MediatorLiveData<>();
    private final MediatorLiveData<Resource> ad = new MediatorLiveData<>();
    private LiveData playersSource;
    private LiveData adSource;

    public LiveData<Resource> getPlayers() {
        return players;
    }

    public LiveData<Resource> getAd() {
        return ad;
    }

    /** Loads once: a recreated screen keeps what this view model already has. */
    public void load() {
        if (playersSource == null) {
            refresh();
        }
    }

    public void refresh() {
        if (playersSource != null) {
            players.removeSource(playersSource);
            ad.removeSource(adSource);
        }
        playersSource = repository.getRankingList();
        adSource = repository.getRankingAd();
        players.addSource(playersSource, value -> players.setValue((Resource) value));
        ad.addSource(adSource, value -> ad.setValue((Resource) value));
    }
}
