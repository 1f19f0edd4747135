/*
 * Wraps each favourites call of the API service in a suspending method that returns one page as a
 * Kotlin Result. Every method goes through call, which switches to the injected dispatcher (IO
 * unless another is passed) and folds success, empty body, error status and thrown exceptions into
 * that Result. Each fetch method asks for a first page, and each loadMore method takes the
 * links.next URL from a page it got earlier.
 */
package unnamed

import com.valdavel.supertaste.api.ApiServiceV2
import kotlin.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The member's favourites lists (articles, coupons, stores by city), one page at a time. A page
 * keeps the server's envelope: data, meta.total and links.next, the URL of the next page.
 */
class FavoriteRepository(
    private val apiService: ApiServiceV2,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun fetchFavoriteArticles() = call { apiService.getFavoriteArticles() }

    suspend fun loadMoreFavoriteArticles(nextUrl: String) = call { apiService.loadMoreFavoriteArticles(nextUrl) }

    suspend fun fetchFavoriteCoupons() = call { apiService.getFavoriteCoupons() }

    suspend fun loadMoreFavoriteCoupons(nextUrl: String) = call { apiService.loadMoreFavoriteCoupons(nextUrl) }

    suspend fun fetchFavoriteStoreGroups() = call { apiService.getFavoriteStoreCityGroups() }

    suspend fun loadMoreFavoriteStoreGroups(nextUrl: String) = call { apiService.loadMoreFavoriteStoreCityGroups(nextUrl) }

    /** uri: a city group's uri, e.g. "v1/favorites/stores/cities/3". */
    suspend fun fetchFavoriteStoresByUri(uri: String) = call { apiService.getFavoriteStoresByUri(uri) }

    suspend fun loadMoreFavoriteStores(nextUrl: String) = call { apiService.loadMoreFavoriteStores(nextUrl) }

    /**
     * T is the page's item type. Because the request runs inside withContext, a caller on the main
     * thread does not block while it waits.
     */
    private suspend fun <T> call(request: suspend () -> ApiResponse<PageResponse<List<T>>>): Result<PageResponse<List<T>>> =
        withContext(dispatcher) {
            // runCatching wraps the Result built inside it. getOrElse passes that Result through
            // unchanged, and toApiException turns an exception thrown by request, such as a
            // network error, into a failure.
            runCatching {
                val response = request()
                if (response.isSuccessful) {
                    val body = response.body()
                    // A 2xx answer without a body is reported as a NullBodyException failure, not
                    // as an empty page.
                    if (body != null) Result.success(body)
                    else Result.failure(ApiException.NullBodyException("Response body is null"))
                } else {
                    // A non-2xx status is turned into a failed Result by
                    // ApiResponseHelper.errorResult.
                    ApiResponseHelper.errorResult(response)
                }
            }.getOrElse { Result.failure(ApiResponseHelper.toApiException(it)) }
        }
}
