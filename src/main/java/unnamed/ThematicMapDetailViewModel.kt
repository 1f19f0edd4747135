/*
 * Loads one thematic map's days and keeps them with the picked day and that day's store markers in
 * LiveData. loadDetail remembers the code so reload can repeat the request. It also cancels any
 * call still running, so only the latest request can set a result. The call is cancelled again
 * when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.ResponseBody

/**
 * One thematic map for ThematicMapDetailActivity: its days (loadDetail), the day picked (selectDay)
 * and the stores of that day drawn as markers (updateStores).
 */
class ThematicMapDetailViewModel : ViewModel() {

    private val service = ApiClientProvider.getInstance().newApiService
    private val detailState = MutableLiveData<Resource<List<ThematicMapDayData>>>()
    private val selectedDay = MutableLiveData<ThematicMapDetailRecommendation>()
    private val markers = MutableLiveData<List<StoreInfo>>()
    private var mapCode: String? = null
    /**
     * Holds the call in flight, which loadDetail replaces and onCleared cancels.
     */
    private var call: CallWrapper<ResponseBody>? = null

    fun getDetailState(): LiveData<Resource<List<ThematicMapDayData>>> = detailState

    fun getSelectedDay(): LiveData<ThematicMapDetailRecommendation> = selectedDay

    fun getMarkers(): LiveData<List<StoreInfo>> = markers

    fun selectDay(day: ThematicMapDetailRecommendation) {
        selectedDay.value = day
    }

    fun updateStores(stores: List<StoreInfo>?) {
        // A null list is published as an empty list, so observers never receive null markers.
        markers.value = stores.orEmpty()
    }

    fun reload() {
        loadDetail(mapCode)
    }

    fun loadDetail(code: String?) {
        mapCode = code
        call?.cancel()
        // The loading state carries the previous data, so a reload keeps showing the old days
        // until the answer arrives.
        detailState.value = Resource.loading(detailState.value?.data)
        // A null code is sent as an empty string.
        val request = service.getThematicMapDetail(code.orEmpty())
        call = request
        request.enqueue(object : RequestCallback {
            override fun onResponse(call: CallWrapper<*>, response: ApiResponse<*>) {
                val body = response.body as? ResponseBody
                // A failed HTTP status or a missing body becomes an error with no data, and
                // parsing is skipped.
                if (!response.isSuccessful || body == null) {
                    detailState.value = Resource.error(response.errorMessage, null)
                    return
                }
                detailState.value = try {
                    // "data" is the map, or a list of maps whose first one is shown.
                    val data = JsonParser.parseString(body.string()).asJsonObject.get("data")
                    // A missing or JSON-null "data" gives an empty list, which is published as an
                    // empty resource and not as success.
                    val items = if (data == null || data.isJsonNull) emptyList() else if (data.isJsonArray) {
                        data.asJsonArray.map { Gson().fromJson(it, ThematicMapDayData::class.java) }
                    } else {
                        listOf(Gson().fromJson(data, ThematicMapDayData::class.java))
                    }
                    if (items.isEmpty()) Resource.empty(items) else Resource.success(items)
                } catch (e: Exception) {
                    Resource.error(e.message, null)
                }
            }

            override fun onFailure(call: CallWrapper<*>, error: Throwable) {
                // A call cancelled by a newer loadDetail or by onCleared reports a failure here;
                // it is ignored so it cannot overwrite the state.
                if (!call.isCanceled) {
                    detailState.value = Resource.error(error.message, null)
                }
            }
        })
    }

    override fun onCleared() {
        call?.cancel()
    }
}
