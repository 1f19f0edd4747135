package unnamed

import android.net.Uri
import androidx.lifecycle.LiveData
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

    // ---- players page: ArticleListViewModel's ranking (4160, 4161) and articles (4162) ----
    private var menuItem: CategoryInfo? = null
    private var filterKey = ""
    private val players by lazy { ArticleListViewModel(ApiClientProvider.getInstance().getApiService()) }

    /** The rows are AdListPayloads (AdBindingAdapter's), whatever the caller's type says. */
    @Suppress("UNCHECKED_CAST")
    fun getResultLiveData(): LiveData<Resource<List<ItemAdData>>> = players.resultLiveData as LiveData<Resource<List<ItemAdData>>>

    fun setCategory(menuItem: CategoryInfo?) {
        this.menuItem = menuItem
        players.setListener(menuItem)
    }

    fun loadInitial() {
        if (players.resultLiveData.value == null) reload()
    }

    /** The players ranking and the first page of their articles, in the chosen areas. */
    fun reload() {
        players.refresh(true)
        players.loadRanking()
        players.fetchUrl(articlesUrl())
    }

    /** The next page of articles, while there is one. */
    fun loadMore() {
        if (players.hasQuery()) players.fetchUrl(players.query)
    }

    /** The chosen areas (Base64 JSON, "" for all): the ranking stays, the articles load again. */
    fun saveFilterKey(key: String) {
        filterKey = key
        if (players.items.size > 1) players.reorderItems()
        players.query = ""
        players.fetchUrl(articlesUrl())
    }

    private fun articlesUrl(): String {
        val url = menuItem?.apiUrl.orEmpty()
        return if (filterKey.isEmpty()) url else Uri.parse(url).buildUpon().appendQueryParameter("location", filterKey.trim()).build().toString()
    }
}
