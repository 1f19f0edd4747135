package unnamed

import android.content.Context
import com.valdavel.supertaste.db.SearchHistoryDb
import com.valdavel.supertaste.model.SearchHistoryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Saves a searched term in SearchHistoryDb, as its newest entry. The history is one list for every category. */
class KeywordRecorder(private val context: Context) {
    fun record(keyword: String, category: String) {
        scope.launch {
            SearchHistoryDb.getInstance(context).getSearchHistoryDao()
                .insert(SearchHistoryEntity(keyword, System.currentTimeMillis()))
        }
    }

    private companion object {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
