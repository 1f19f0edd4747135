/*
 * Wraps the coupon endpoints of ApiServiceV2 so that each one runs on the injected dispatcher
 * (Dispatchers.IO by default) and returns a Result instead of throwing. Every method follows one
 * path: make one service call, check isSuccessful, read the body, and build a success or a failure
 * through ApiResponseHelper. The class keeps no state of its own beyond the service and
 * dispatcher, so its methods don't depend on one another's call order.
 */
package unnamed

import kotlin.Result
import com.valdavel.supertaste.api.ApiServiceV2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Each call yields a Result; any failure along the way is mapped through ApiResponseHelper.toApiException.
class CouponRepository2(
    private val apiService: ApiServiceV2,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * The return type is inferred from the branches, so it is a Result holding whatever body type
     * getMemberCouponList declares.
     */
    suspend fun fetchCouponList(type: String) = withContext(dispatcher) {
        // runCatching catches failures in making the call itself, before any response exists, and
        // those go to toApiException. On success getOrElse returns the inner Result, so callers get
        // one Result rather than a nested one.
        runCatching {
            val response = apiService.getMemberCouponList(type)
            try {
                if (response.isSuccessful) {
                    // body() is read only once isSuccessful is true, so an error reply never has
                    // its payload treated as a coupon list.
                    val body = response.body()
                    if (body != null) {
                        Result.success(body)
                    } else {
                        // On these fetch calls a 2xx reply with no body is a failure, unlike
                        // redeemCoupon where the same case succeeds.
                        Result.failure(ApiException.NullBodyException("Response body is null"))
                    }
                } else {
                    // Non-2xx replies never reach body(); errorResult builds the failure from the
                    // response.
                    ApiResponseHelper.errorResult(response)
                }
            } catch (e: Exception) {
                // Failures after a response exists go to exceptionResult instead, so the response
                // is still there when the error is built.
                ApiResponseHelper.exceptionResult(response, e)
            }
        }.getOrElse { e -> Result.failure(ApiResponseHelper.toApiException(e)) }
    }

    /**
     * Same flow as fetchCouponList but with no argument, so the result depends only on what the
     * service call returns.
     */
    suspend fun fetchCouponStatistics() = withContext(dispatcher) {
        runCatching {
            val response = apiService.getMemberCouponStatistics()
            try {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        Result.success(body)
                    } else {
                        Result.failure(ApiException.NullBodyException("Response body is null"))
                    }
                } else {
                    // Whatever errorResult returns is passed to the caller unchanged, so the
                    // failure's shape for non-2xx replies is decided there rather than here.
                    ApiResponseHelper.errorResult(response)
                }
            } catch (e: Exception) {
                ApiResponseHelper.exceptionResult(response, e)
            }
        }.getOrElse { e -> Result.failure(ApiResponseHelper.toApiException(e)) }
    }

    /**
     * shopUid is passed to the service as given; this method does no paging, so any page state
     * lives behind loadMoreMemberCouponList.
     */
    suspend fun loadMoreCouponList(shopUid: String) = withContext(dispatcher) {
        runCatching {
            val response = apiService.loadMoreMemberCouponList(shopUid)
            try {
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
        }.getOrElse { e -> Result.failure(ApiResponseHelper.toApiException(e)) }
    }

    /**
     * memberCouponUid is not checked here, so a blank id still makes a request and any rejection
     * comes back through errorResult.
     */
    suspend fun fetchCouponDetails(memberCouponUid: String) = withContext(dispatcher) {
        runCatching {
            val response = apiService.getMemberCouponDetails(memberCouponUid)
            try {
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
        }.getOrElse { e -> Result.failure(ApiResponseHelper.toApiException(e)) }
    }

    /**
     * Looks up a coupon by its code rather than by uid; as with the other methods, an empty code
     * is sent as is.
     */
    suspend fun fetchCouponCodeDetails(code: String) = withContext(dispatcher) {
        runCatching {
            val response = apiService.getMemberCouponCodeDetails(code)
            try {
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
                // Both the response and the exception reach exceptionResult, so it can use the
                // status of a reply whose handling threw.
                ApiResponseHelper.exceptionResult(response, e)
            }
        }.getOrElse { e -> Result.failure(ApiResponseHelper.toApiException(e)) }
    }

    /**
     * One branch yields the body and another yields Unit, so the inferred success type is their
     * common supertype and callers must check what the value is before using it as a body.
     */
    suspend fun redeemCoupon(code: String, shopUid: String) = withContext(dispatcher) {
        runCatching {
            val response = apiService.redeemCoupon(code, shopUid)
            try {
                if (response.isSuccessful) {
                    // An empty body still counts as a successful redemption
                    val body = response.body()
                    if (body != null) {
                        // A returned body is passed through unchanged.
                        Result.success(body)
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    ApiResponseHelper.errorResult(response)
                }
            } catch (e: Exception) {
                // The same mapping as the fetch methods, so redemption failures reach the caller
                // in the same form.
                ApiResponseHelper.exceptionResult(response, e)
            }
        }.getOrElse { e -> Result.failure(ApiResponseHelper.toApiException(e)) }
    }

}
