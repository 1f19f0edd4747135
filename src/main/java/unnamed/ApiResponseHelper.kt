package unnamed

import kotlin.Result
import org.json.JSONObject
import java.io.IOException

/** Turns failed answers and errors of the app's API into ApiException failures. */
object ApiResponseHelper {
    /** A non-2xx answer; an error body {"message": "..."} gives the message. */
    fun <T> errorResult(response: ApiResponse<*>): Result<T> =
        Result.failure(ApiException.HttpException(response.code, serverMessage(response.errorMessage)))

    /** An answer that arrived but could not be handled. */
    fun <T> exceptionResult(response: ApiResponse<*>, e: Exception): Result<T> =
        Result.failure(ApiException.HttpException(response.code, e.message, e))

    fun toApiException(e: Throwable): ApiException = when (e) {
        is ApiException -> e
        is IOException -> ApiException.OfflineException(e)
        else -> ApiException.UnknownException(e)
    }

    private fun serverMessage(errorBody: String?): String? =
        runCatching { JSONObject(errorBody!!).optString("message").ifEmpty { null } }.getOrNull() ?: errorBody
}
