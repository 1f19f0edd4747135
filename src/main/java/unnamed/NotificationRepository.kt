/*
 * Wraps five notification endpoints of the API service so that each returns a Kotlin Result
 * instead of throwing, and runs every call on the injected dispatcher. The four fetch methods
 * share one shape: call the service, then turn a successful response with a body into success, a
 * null body into NullBodyException, and an unsuccessful status into whatever
 * ApiResponseHelper.errorResult builds. They cover common push and member notifications, each with
 * a cursor variant for later pages.
 */
package unnamed

import kotlin.Result
import com.valdavel.supertaste.api.ApiServiceV2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The class holds only these two constructor values and no mutable state, so its methods can be
 * called in any order.
 */
class NotificationRepository(
    private val apiService: ApiServiceV2,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    // Any exception thrown by the call itself is returned as a failed Result
    suspend fun getCommonPushNotifications() = withContext(dispatcher) {
        // The block itself returns a Result, so runCatching yields a nested Result. The getOrElse
        // below unwraps it: an outer failure becomes a plain failure, and an inner Result passes
        // through as it is.
        runCatching {
            val response = apiService.getCommonPushNotifications()
            // This inner try catches errors raised after a response exists, such as in body() or
            // errorResult, so the response can be passed to exceptionResult together with the
            // exception.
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
        }.getOrElse { Result.failure(it) }
    }

    suspend fun getMemberNotifications() = withContext(dispatcher) {
        runCatching {
            val response = apiService.getMemberNotifications()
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
        }.getOrElse { Result.failure(it) }
    }

    /**
     * The cursor goes to the service unchanged, and no check is made here for an empty value.
     */
    suspend fun loadMoreCommonPushNotifications(cursor: String) = withContext(dispatcher) {
        runCatching {
            val response = apiService.loadMoreCommonPushNotifications(cursor)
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
        }.getOrElse { Result.failure(it) }
    }

    suspend fun loadMoreMemberNotifications(cursor: String) = withContext(dispatcher) {
        runCatching {
            val response = apiService.loadMoreMemberNotifications(cursor)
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
        }.getOrElse { Result.failure(it) }
    }

    /**
     * Succeeds whenever the service call returns without throwing, because its return value is
     * never inspected.
     */
    suspend fun markMemberNotificationRead(notificationId: String): Result<Unit> = withContext(dispatcher) {
        runCatching {
            apiService.markMemberNotificationRead(notificationId)
            Result.success(Unit)
        }.getOrElse { Result.failure(it) }
    }
}
