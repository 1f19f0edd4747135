package unnamed

import com.valdavel.supertaste.api.ApiServiceV2
import kotlinx.coroutines.withContext

class ApiCouponRepository(
    private val apiService: ApiServiceV2,
    private val dispatcher: wq0 = b71.b()
) {

  /**
   * Failures never escape: non-success responses, errors while reading the response and errors
   * from the request itself all come back as a failed Result.
   */
  suspend fun claimCoupon(orderCode: String): Result<Any> = withContext(dispatcher) {
    try {
      val response = apiService.claimCoupon(orderCode)
      try {
        when {
          response.f() -> {
            val body = response.a()
            // A successful response without a body still counts as claimed and returns Unit.
            if (body != null) Result.success(body)
            else Result.success(Unit)
          }
          else -> ApiResponseHelper.b(response)
        }
      } catch (e: Exception) {
        ApiResponseHelper.a(response, e)
      }
    } catch (e: Throwable) {
      Result.failure(ApiResponseHelper.c(e))
    }
  }

  suspend fun loadExclusiveCouponDetails(orderCode: String): Result<yf1> =
    withContext(dispatcher) {
      try {
        val response = apiService.getExclusiveCouponDetails(orderCode)
        val result = try {
          when {
            response.f() -> {
              // Unlike claiming, a missing body here is a failure.
              response.a()?.let { body ->
                Result.success(body)
              } ?: Result.failure(
                ApiException.NullBodyException("Response body is null")
              )
            }
            else -> ApiResponseHelper.b(response)
          }
        } catch (e: Exception) {
          ApiResponseHelper.a(response, e)
        }
        // Unwraps the data of a successful body; a missing payload becomes a failure.
        result.mapCatching { body -> body.b() ?: throw ApiException.NullBodyException("Response data is null") }
      } catch (e: Throwable) {
        Result.failure(ApiResponseHelper.c(e))
      }
    }

}
