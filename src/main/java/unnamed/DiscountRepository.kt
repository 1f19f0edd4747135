/*
 * Turns three ApiServiceV2 calls for coupons into kotlin Result values instead of thrown errors.
 * Each method switches to the injected dispatcher, makes one call and sorts the outcome into one
 * of four cases. A successful response with a body becomes a success, and a successful response
 * without one becomes a NullBodyException failure. An unsuccessful response goes to
 * ApiResponseHelper.errorResult, and exceptions go to ApiResponseHelper's mapping functions. The
 * methods share no mutable state, so the order of calls does not matter.
 */
package unnamed

import kotlin.Result
import com.valdavel.supertaste.api.ApiServiceV2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiscountRepository(
    private val apiService: ApiServiceV2,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Every method runs on this dispatcher; it defaults to Dispatchers.IO, and passing another
     * one, such as a test dispatcher, moves all the network work onto it.
     */
    private val dispatcher: CoroutineDispatcher = dispatcher
    /**
     * The three query strings reach getCouponList unchanged and in the same order.
     */
    suspend fun fetchCouponList(query1: String, query2: String, query3: String): Result<PageResponse<List<CouponListItem>>> {
        return withContext(dispatcher) {
            try {
                val response = apiService.getCouponList(query1, query2, query3)
                // Exceptions raised while the response is being inspected are handled here with
                // the response still available, so exceptionResult can use it. Failures of the
                // call itself go to the outer catch.
                try {
                    if (response.isSuccessful) {
                        val body = response.body()
                        // A successful status with no body still yields a failure, never a success
                        // that holds null.
                        if (body != null) {
                            Result.success(body)
                        } else {
                            Result.failure(ApiException.NullBodyException("Response body is null"))
                        }
                    } else {
                        // The whole response goes to errorResult, which builds the failure for a
                        // non-successful status.
                        ApiResponseHelper.errorResult<PageResponse<List<CouponListItem>>>(response)
                    }
                } catch (e: Exception) {
                    ApiResponseHelper.exceptionResult<PageResponse<List<CouponListItem>>>(response, e)
                }
            } catch (e: Throwable) {
                // Failures of the call itself are mapped before being returned
                Result.failure(ApiResponseHelper.toApiException(e))
            }
        }
    }

    /**
     * Handles the result in the same four ways as fetchCouponList, for the filter options call,
     * which takes no arguments.
     */
    suspend fun fetchCouponListFilters(): Result<CouponFilters> {
        return withContext(dispatcher) {
            try {
                val response = apiService.getCouponListFilters()
                try {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            Result.success(body)
                        } else {
                            Result.failure(ApiException.NullBodyException("Response body is null"))
                        }
                    } else {
                        ApiResponseHelper.errorResult<CouponFilters>(response)
                    }
                } catch (e: Exception) {
                    ApiResponseHelper.exceptionResult<CouponFilters>(response, e)
                }
            } catch (e: Throwable) {
                Result.failure(ApiResponseHelper.toApiException(e))
            }
        }
    }

    /**
     * Fetches the page identified by nextPageId and handles the result exactly like
     * fetchCouponList.
     */
    suspend fun loadMoreCouponList(nextPageId: String): Result<PageResponse<List<CouponListItem>>> {
        return withContext(dispatcher) {
            try {
                val response = apiService.loadMoreCouponList(nextPageId)
                try {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            Result.success(body)
                        } else {
                            Result.failure(ApiException.NullBodyException("Response body is null"))
                        }
                    } else {
                        ApiResponseHelper.errorResult<PageResponse<List<CouponListItem>>>(response)
                    }
                } catch (e: Exception) {
                    ApiResponseHelper.exceptionResult<PageResponse<List<CouponListItem>>>(response, e)
                }
            } catch (e: Throwable) {
                // Any Throwable ends up here, including one thrown by the mapping in the inner
                // catch, so callers get a failed Result instead of an exception.
                Result.failure(ApiResponseHelper.toApiException(e))
            }
        }
    }
}
