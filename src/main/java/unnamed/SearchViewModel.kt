package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Shared by the screens of one activity. For the search tab and the result screen: the tab shown
 * ("news" or "store"), the text typed in the search box, and the keyword searched, which the
 * result lists follow through keywordFlow. For the players page (SearchFragment): its menu
 * item, the area filter and the players list.
 */
class SearchViewModel : ViewModel() {
    private var category = "news"
    private var query = ""

    private val _keywordFlow = MutableStateFlow<String?>(null)
    val keywordFlow: StateFlow<String?> = _keywordFlow.asStateFlow()

    fun getCategory(): String = category

    fun setCategory(category: String) {
        this.category = category
    }

    fun getKeyword(): String = query

    /** The box's text as it is typed; nothing is searched yet. */
    fun onQueryChanged(text: String) {
        query = text
    }

    /** Searches keyword: the result lists of the activity load it. */
    fun setKeyword(keyword: String) {
        query = keyword
        _keywordFlow.value = keyword
    }

    fun search(keyword: String) = setKeyword(keyword)

    // ---- players page ----
    private var menuItem: CategoryInfo? = null
    private var filterKey = ""
    private val resultLiveData = MutableLiveData<Resource<List<ItemAdData>>>()
    private var source: LiveData<ApiResponse<List<ItemAdData>>>? = null
    private val sourceObserver = Observer<ApiResponse<List<ItemAdData>>> { response ->
        resultLiveData.value = if (response.isSuccessful) {
            Resource.success(response.body().orEmpty())
        } else {
            Resource.error(response.errorMessage, resultLiveData.value?.data)
        }
    }

    fun getResultLiveData(): LiveData<Resource<List<ItemAdData>>> = resultLiveData

    fun setCategory(menuItem: CategoryInfo?) {
        this.menuItem = menuItem
    }

    fun loadInitial() {
        if (resultLiveData.value == null) reload()
    }

    /** The players ranking, from the start. */
    fun reload() {
        source?.removeObserver(sourceObserver)
        resultLiveData.value = Resource.loading(resultLiveData.value?.data)
        source = ApiClientProvider.getInstance().getApiService().getPlayerRankingList().also {
            it.observeForever(sourceObserver)
        }
    }

    /** The ranking comes in one answer: there is no further page to load. */
    fun loadMore() {}

    /** The chosen areas (Base64 JSON, "" for all); the list loads again. */
    fun saveFilterKey(key: String) {
        filterKey = key
        reload()
    }

    override fun onCleared() {
        source?.removeObserver(sourceObserver)
    }
}
