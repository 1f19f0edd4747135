/*
 * Wraps ApiServiceV2 search calls for articles, stores, store statistics, thematic maps and
 * regions, running each on the injected dispatcher and returning a kotlin Result instead of
 * throwing. Every method takes the same path: build the query arguments, get a Response, turn it
 * into a Result (body, NullBodyException, errorResult, or exceptionResult if that step throws),
 * then map the body through a mapper, with anything else thrown converted by toApiException. The
 * paged searches return PageResult and have loadMore counterparts that take a nextUrl string
 * instead of query arguments. The region list is cached in the companion object, so every instance
 * shares it.
 */
package unnamed

import kotlin.Result
import com.valdavel.supertaste.api.ApiServiceV2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each method body runs inside withContext(dispatcher), so the injected dispatcher, Dispatchers.IO
 * by default, decides where all network calls and mapping run.
 */
class SearchRepository(
    private val apiService: ApiServiceV2,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun searchArticles(
        keyword: String,
        isAds: Boolean,
        limit: Int?
    ): Result<PageResult<ArticleItem>> = withContext(dispatcher) {
        // The outer runCatching handles failures that happen before a Response exists, such as the
        // call itself throwing, and turns them into an ApiException through toApiException. Exceptions
        // thrown by the mappers in the final map step end up here as well.
        runCatching {
            // A blank keyword such as "  " becomes null, isAds false sends null rather than 0 for
            // hasCoupon, and limit is passed through unchanged as cityId.
            val response = apiService.searchArticles(
                query = keyword.takeIf { it.isNotBlank() },
                hasCoupon = if (isAds) 1 else null,
                cityId = limit
            )
            // This inner try runs only once a Response is in hand, so exceptionResult can
            // use it when reading the body or handling the error fails.
            val result = try {
                // Retrofit's isSuccessful is true only for codes 200 to 299, so any other status
                // goes to errorResult.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        Result.success(body)
                    } else {
                        // A 2xx reply with no body, such as a 204, becomes a failure here instead
                        // of reaching the mapper.
                        Result.failure(ApiException.NullBodyException("Response body is null"))
                    }
                } else {
                    ApiResponseHelper.errorResult(response)
                }
            } catch (e: Exception) {
                ApiResponseHelper.exceptionResult(response, e)
            }
            // Result.map runs the mapper only on success, and a failure passes through unchanged.
            result.map { ApiResponseMapper.map(it, ArticleMapper::toArticleItem) }
        }.getOrElse { Result.failure(ApiResponseHelper.toApiException(it)) }
    }

    /**
     * The nextUrl is forwarded as is, so the keyword, ads and limit arguments of the first page
     * are not sent again.
     */
    suspend fun loadMoreArticles(nextUrl: String): Result<PageResult<ArticleItem>> = withContext(dispatcher) {
        runCatching {
            val response = apiService.loadMoreSearchArticles(nextUrl)
            val result = try {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        Result.success(body)
                    } else {
                        Result.failure(ApiException.NullBodyException("Response body is null"))
                    }
                } else {
                    ApiResponseHelper.errorResult(response)
                }
            } catch (e: Exception) {
                ApiResponseHelper.exceptionResult(response, e)
            }
            result.map { ApiResponseMapper.map(it, ArticleMapper::toArticleItem) }
        }.getOrElse { Result.failure(ApiResponseHelper.toApiException(it)) }
    }

    suspend fun getStoreStats(
        keyword: String,
        place: SearchPlace?,
        isAds: Boolean
    ): Result<StoreStats> = withContext(dispatcher) {
        runCatching {
            // A null place or any other subtype leaves both casts null, so cityId, lat and lon all
            // go out as null. An AreaPlace fills only cityId, and a NearbyPlace fills only lat and
            // lon.
            val area = place as? SearchPlace.AreaPlace
            val nearby = place as? SearchPlace.NearbyPlace
            val response = apiService.getStoreStats(
                query = keyword.takeIf { it.isNotBlank() },
                hasCoupon = if (isAds) 1 else null,
                cityId = area?.id(),
                lat = nearby?.latitude(),
                lon = nearby?.longitude()
            )
            val result = try {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        Result.success(body)
                    } else {
                        Result.failure(ApiException.NullBodyException("Response body is null"))
                    }
                } else {
                    ApiResponseHelper.errorResult(response)
                }
            } catch (e: Exception) {
                ApiResponseHelper.exceptionResult(response, e)
            }
            // The stats body is mapped as a single object rather than through ApiResponseMapper,
            // so no PageResult or next page is produced.
            result.map { StoreStatsMapper.map(it) }
        }.getOrElse { Result.failure(ApiResponseHelper.toApiException(it)) }
    }

    suspend fun searchStores(
        keyword: String,
        place: SearchPlace?,
        noShow: Int,
        sortMode: SearchStoreFilter,
        ads: Boolean,
    ): Result<PageResult<StoreItem>> = withContext(dispatcher) {
        runCatching {
            val area = place as? SearchPlace.AreaPlace
            val nearby = place as? SearchPlace.NearbyPlace
            val response = apiService.searchStores(
                query = keyword.takeIf { it.isNotBlank() },
                mainCategoryId = noShow.takeIf { it != 0 },
                sort = sortMode.sortKey(),
                hasCoupon = if (ads) 1 else null,
                cityId = area?.id(),
                lat = nearby?.latitude(),
                lon = nearby?.longitude(),
            )
            val result = try {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        Result.success(body)
                    } else {
                        Result.failure(ApiException.NullBodyException("Response body is null"))
                    }
                } else {
                    ApiResponseHelper.errorResult(response)
                }
            } catch (e: Exception) {
                ApiResponseHelper.exceptionResult(response, e)
            }
            result.map { ApiResponseMapper.map(it, StoreMapper::toStoreItem) }
        }.getOrElse { Result.failure(ApiResponseHelper.toApiException(it)) }
    }

    /**
     * This follows the same nextUrl-only path as loadMoreArticles but maps the items with
     * StoreMapper.
     */
    suspend fun loadMoreStores(nextUrl: String): Result<PageResult<StoreItem>> = withContext(dispatcher) {
        runCatching {
            val response = apiService.loadMoreSearchStores(nextUrl)
            val result = try {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        Result.success(body)
                    } else {
                        Result.failure(ApiException.NullBodyException("Response body is null"))
                    }
                } else {
                    ApiResponseHelper.errorResult(response)
                }
            } catch (e: Exception) {
                ApiResponseHelper.exceptionResult(response, e)
            }
            result.map { ApiResponseMapper.map(it, StoreMapper::toStoreItem) }
        }.getOrElse { Result.failure(ApiResponseHelper.toApiException(it)) }
    }

    suspend fun fetchTaiwanRegions(forceRefresh: Boolean = false): Result<List<SearchPlace.AreaPlace>> = withContext(dispatcher) {
        // Serve the shared cache unless a refresh is forced
        if (!forceRefresh) {
            // The label return@withContext leaves the whole lambda with the cached list and makes
            // no network call. An empty cached list is also served, because only null triggers a
            // fetch.
            cachedRegions?.let { return@withContext Result.success(it) }
        }
        val regions = runCatching {
            val response = apiService.getTaiwanRegions()
            val result = try {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        Result.success(body)
                    } else {
                        Result.failure(ApiException.NullBodyException("Response body is null"))
                    }
                } else {
                    ApiResponseHelper.errorResult(response)
                }
            } catch (e: Exception) {
                ApiResponseHelper.exceptionResult(response, e)
            }
            // A null data field becomes an empty list, so the call still succeeds and that empty
            // list is cached below.
            result.map { body -> body.data.orEmpty().map(AreaMapper::toAreaPlace) }
        }.getOrElse { Result.failure(ApiResponseHelper.toApiException(it)) }
        // Only a success replaces the cache. A failed forced refresh returns the failure but keeps
        // the earlier cached list for later calls.
        regions.onSuccess { cachedRegions = it }
        regions
    }

    suspend fun getThematicMaps(
        query: String,
        page: Int,
        size: Int?
    ): Result<PageResult<ThematicMapItem>> = withContext(dispatcher) {
        runCatching {
            // The query is sent only when it is not blank, size is passed as cityId and page as
            // perPage, so a call with page 20 and size null sends perPage 20 and no cityId.
            val response = apiService.getThematicMaps(
                keyword = query.takeIf { it.isNotBlank() },
                cityId = size,
                perPage = page
            )
            val raw = try {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        Result.success(body)
                    } else {
                        Result.failure(ApiException.NullBodyException("Response body is null"))
                    }
                } else {
                    ApiResponseHelper.errorResult(response)
                }
            } catch (e: Exception) {
                ApiResponseHelper.exceptionResult(response, e)
            }
            // The mapping step works the same way as in the other paged searches but uses
            // ThematicMapMapper.
            val mapped = raw.map { ApiResponseMapper.map(it, ThematicMapMapper::toThematicMapItem) }
            mapped
        }.getOrElse { Result.failure(ApiResponseHelper.toApiException(it)) }
    }

    suspend fun loadMoreThematicMaps(nextUrl: String): Result<PageResult<ThematicMapItem>> = withContext(dispatcher) {
        runCatching {
            // This fetches a later thematic-map page from the given URL and maps it the same way
            // as getThematicMaps.
            val response = apiService.loadMoreThematicMaps(nextUrl)
            val raw = try {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        Result.success(body)
                    } else {
                        Result.failure(ApiException.NullBodyException("Response body is null"))
                    }
                } else {
                    ApiResponseHelper.errorResult(response)
                }
            } catch (e: Exception) {
                ApiResponseHelper.exceptionResult(response, e)
            }
            val mapped = raw.map { ApiResponseMapper.map(it, ThematicMapMapper::toThematicMapItem) }
            mapped
        }.getOrElse { Result.failure(ApiResponseHelper.toApiException(it)) }
    }

    companion object {
        @Volatile
        private var cachedRegions: List<SearchPlace.AreaPlace>? = null
    }
}
