package unnamed

import kotlin.Result
import com.valdavel.supertaste.api.ApiServiceV2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CouponRepository(
    private val apiService: ApiServiceV2,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun fetchCouponDetails(couponId: String): Result<NonExclusiveCouponDetailsResponse> = withContext(dispatcher) {
        // Anything thrown by the call or the mapping is caught here and converted by toApiException,
        // so callers receive a failed Result.
        runCatching {
            val response = apiService.getNonExclusiveCouponDetails(couponId)
            // Turn the HTTP response into a Result, then require a non-null data payload
            val pageResult = try {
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
                // A failure while reading the response becomes a failure that still carries that
                // response.
                ApiResponseHelper.exceptionResult(response, e)
            }
            // A successful body whose data is null still counts as a failure.
            pageResult.mapCatching { page ->
                page.data ?: throw ApiException.NullBodyException("Response data is null")
            }
        }.getOrElse { Result.failure(ApiResponseHelper.toApiException(it)) }
    }

}
