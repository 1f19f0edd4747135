package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.valdavel.supertaste.db.SearchHistoryDb
import com.valdavel.supertaste.model.SearchHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The article search page before a search: the saved search terms (newest first, from
 * SearchHistoryDb) and the hot keywords of the search API (search_autocomplete with no text), as
 * keyword rows.
 */
class SearchNewsViewModel(application: Application) : AndroidViewModel(application) {
    private val dao = SearchHistoryDb.getInstance(application).getSearchHistoryDao()

    val history: LiveData<List<SearchHistoryEntity>> = dao.getHistory()

    /** The terms the tag list shows; the screen refills it from history. */
    val historyItems = ArrayList<SearchHistoryEntity>()

    val category = "news"

    private val _searchResult = MutableLiveData<Resource<List<TrackItem>>>()
    val searchResult: LiveData<Resource<List<TrackItem>>> = _searchResult

    private var source: LiveData<ApiResponse<List<ListResponse>>>? = null
    private val sourceObserver = Observer<ApiResponse<List<ListResponse>>> { response ->
        _searchResult.value = if (response.isSuccessful) {
            // Each suggestion becomes a keyword row whose title is the term.
            Resource.success(response.body().orEmpty().flatMap { it.data.orEmpty() }.map { entry ->
                TrackItem().apply {
                    title = entry.title
                    setItemType("keyword")
                }
            })
        } else {
            Resource.error(response.errorMessage, null)
        }
    }

    init {
        refresh()
    }

    fun refresh() {
        source?.removeObserver(sourceObserver)
        _searchResult.value = Resource.loading(null)
        source = ApiClientProvider.getInstance().getApiService().searchAuto("").also {
            it.observeForever(sourceObserver)
        }
    }

    /** Keeps the ten newest terms. The history is one list for every category. */
    fun limitHistory(category: String) {
        viewModelScope.launch(Dispatchers.IO) { dao.keepNewest(MAX_HISTORY) }
    }

    fun clearHistory(category: String) {
        viewModelScope.launch(Dispatchers.IO) { dao.clear() }
    }

    override fun onCleared() {
        source?.removeObserver(sourceObserver)
    }

    private companion object {
        const val MAX_HISTORY = 10
    }
}
