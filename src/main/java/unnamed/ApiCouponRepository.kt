/*
 * Wraps two coupon calls on apiService in Kotlin Result values, running each on the injected
 * dispatcher (IO by default). Each call has two catch layers. The inner one turns an Exception
 * thrown while reading an existing response into ApiResponseHelper.exceptionResult. The outer one
 * turns any Throwable from the request itself into a failure via toApiException. A non-successful
 * response goes to ApiResponseHelper.errorResult.
 */
package unnamed

import kotlin.Result
import com.valdavel.supertaste.api.ApiServiceV2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiCouponRepository(
    private val apiService: ApiServiceV2,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

  suspend fun claimCoupon(orderCode: String): Result<Any> = withContext(dispatcher) {
    try {
      val response = apiService.claimCoupon(orderCode)
      try {
        when {
          response.isSuccessful -> {
            val body = response.body()
            // A successful response with no body still counts as success here, returning Unit
            // instead of a failure.
            if (body != null) Result.success(body)
            else Result.success(Unit)
          }
          else -> ApiResponseHelper.errorResult(response)
        }
      } catch (e: Exception) {
        ApiResponseHelper.exceptionResult(response, e)
      }
    } catch (e: Throwable) {
      Result.failure(ApiResponseHelper.toApiException(e))
    }
  }

  suspend fun loadExclusiveCouponDetails(orderCode: String): Result<CouponDetail> =
    withContext(dispatcher) {
      try {
        val response = apiService.getExclusiveCouponDetails(orderCode)
        val result = try {
          when {
            response.isSuccessful -> {
              // Unlike claimCoupon, a null body on success is a failure, so a successful Result
              // always carries a body.
              response.body()?.let { body ->
                Result.success(body)
              } ?: Result.failure(
                ApiException.NullBodyException("Response body is null")
              )
            }
            else -> ApiResponseHelper.errorResult(response)
          }
        } catch (e: Exception) {
          ApiResponseHelper.exceptionResult(response, e)
        }
        // Unwraps the data of a successful body; a missing payload becomes a failure.
        result.mapCatching { body -> body.data ?: throw ApiException.NullBodyException("Response data is null") }
      } catch (e: Throwable) {
        Result.failure(ApiResponseHelper.toApiException(e))
      }
    }

}
