/*
 * Loads the thematic map list for the location held in a LiveData and publishes it as a Resource.
 * Setting that location, or calling reload, runs load. load cancels the call still running, shows
 * loading with the previous data, then posts success or error. Only one call is kept, and it is
 * also cancelled when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import okhttp3.ResponseBody

/**
 * The thematic map list of ThematicMapListActivity, shared with its ThematicMapFilterDialog: setting
 * location loads that location's maps (every map for the empty location) with the locations to pick.
 */
class ThematicMapViewModel : ViewModel() {

    private val service = ApiClientProvider.getInstance().newApiService
    private val location = MutableLiveData<ThematicMapListArgs>()
    private val mapPages = MediatorLiveData<Resource<List<ThematicMapPage>>>()
    private var call: CallWrapper<ResponseBody>? = null

    init {
        // The mediator runs load for each new location value, but only while mapPages has an
        // active observer.
        mapPages.addSource(location) { load(it) }
    }

    /**
     * Mutable so the screen and its dialog can set the location that drives loading.
     */
    fun getLocation(): MutableLiveData<ThematicMapListArgs> = location

    fun getMapPages(): LiveData<Resource<List<ThematicMapPage>>> = mapPages

    fun reload() {
        // Nothing happens before a location has been set.
        location.value?.let { load(it) }
    }

    private fun load(args: ThematicMapListArgs) {
        call?.cancel()
        // Keeping the old data lets the screen go on showing its list while the new one loads.
        mapPages.value = Resource.loading(mapPages.value?.data)
        // A location without an id is requested as "0".
        val request = service.getThematicMapList(args.id ?: "0", "0")
        call = request
        request.enqueue(object : RequestCallback {
            override fun onResponse(call: CallWrapper<*>, response: ApiResponse<*>) {
                val body = response.body as? ResponseBody
                if (!response.isSuccessful || body == null) {
                    mapPages.value = Resource.error(response.errorMessage, null)
                    return
                }
                val page = try {
                    Gson().fromJson(body.string(), ThematicMapPage::class.java)
                } catch (e: Exception) {
                    mapPages.value = Resource.error(e.message, null)
                    return
                }
                // A map's city and district narrow the list to the maps of that place.
                val maps = page.maps.filter {
                    (args.city.isNullOrEmpty() || it.city == args.city) &&
                        (args.district.isNullOrEmpty() || it.district == args.district)
                }
                // Only the maps kept by the filter are prepared before publishing; with city "A"
                // and an empty district, every map in city A is kept, whatever its district.
                maps.forEach { it.prepare() }
                // The empty location (every map) is offered first.
                val locations = listOf(ThematicMapListArgs()) + page.locations
                // The result is a one-page list holding the filtered maps and the locations to
                // pick.
                mapPages.value = Resource.success(listOf(ThematicMapPage(maps, locations)))
            }

            override fun onFailure(call: CallWrapper<*>, error: Throwable) {
                // A cancelled call was replaced by a newer load or cleared, so its failure must
                // not overwrite the newer state.
                if (!call.isCanceled) {
                    mapPages.value = Resource.error(error.message, null)
                }
            }
        })
    }

    override fun onCleared() {
        call?.cancel()
    }
}
