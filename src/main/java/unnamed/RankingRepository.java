/*
 * Exposes player ranking data from an API service as LiveData of Resource states. Each getter
 * creates a MediatorLiveData seeded with a loading state and subscribes it to the service's
 * LiveData. Each ApiResponse is then mapped to a success or error state. For the list, every item
 * is prepared for display and one extra prepared ItemAdData is appended before the list is
 * published.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.valdavel.supertaste.api.APIService;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RankingRepository {
  public final APIService apiService;

  public RankingRepository(APIService apiService) {
    apiService.getClass();
    this.apiService = apiService;
  }

  // Default parameter overload stub (Java compatibility)
  // For Kotlin default parameters
  public RankingRepository(APIService apiService, int mask, DefaultConstructorMarker marker) {
    this(selectService(apiService, mask));
  }

  /**
   * Bit 1 of the mask means the caller omitted the service, so the provider's shared service
   * replaces the argument. For example, mask 1 ignores the passed service, while mask 0 keeps it.
   */
  private static APIService selectService(APIService defaultApiService, int mask) {
    APIService apiServiceToUse = defaultApiService;
    if ((mask & 1) != 0) {
        apiServiceToUse = ApiClientProvider.getInstance().getApiService();
        apiServiceToUse.getClass();
    }
    return apiServiceToUse;
  }

  public final LiveData getRankingList() {
    MediatorLiveData result = new MediatorLiveData();
    // LiveData.setValue must run on the main thread, so these getters and the observers below have
    // to run there.
    result.setValue(Resource.loading(null));
    LiveData liveDataList = this.apiService.getPlayerRankingList();
    Function1 listCallback = (value) -> RankingRepository.updateFromRankingList(result, (ApiResponse) value);
    result.addSource(liveDataList, new FunctionObserver(listCallback));
    return result;
  }

  public final LiveData getRankingAd() {
    MediatorLiveData result = new MediatorLiveData();
    result.setValue(Resource.loading(null));
    LiveData liveDataAd = this.apiService.getPlayerRankingAD();
    Function1 adCallback = (value) -> RankingRepository.updateFromRankingAd(result, (ApiResponse) value);
    result.addSource(liveDataAd, new FunctionObserver(adCallback));
    return result;
  }

  public static Unit updateFromRankingList(MediatorLiveData result, ApiResponse response) {
    response.getClass();
    if (response.isSuccessful()) {
      List data = (List)response.body;
      // A successful response with a null body publishes nothing, which leaves the loading state
      // in place.
      if (data != null) {
        Iterator iterator = data.iterator();
        while (iterator.hasNext()) {
          ((ItemAdData) iterator.next()).prepareForDisplay();
        }
        ItemAdData itemData = new ItemAdData();
        itemData.prepareForDisplay();
        // The item is appended to the response's own list, so that list must be mutable; otherwise
        // add throws UnsupportedOperationException.
        data.add(itemData);
        result.setValue(Resource.success(data));
      }
    } else {
      result.setValue(Resource.error(response.errorMessage, null));
    }
    return Unit.INSTANCE;
  }

  public static Unit updateFromRankingAd(MediatorLiveData result, ApiResponse response) {
    response.getClass();
    if (response.isSuccessful()) {
      // The body is published as is, so a null body gives a success state with null data.
      result.setValue(Resource.success(response.body));
    } else {
      result.setValue(Resource.error(response.errorMessage, null));
    }
    return Unit.INSTANCE;
  }
}
