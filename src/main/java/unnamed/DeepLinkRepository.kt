/*
 * Resolves a deep link through the API on the injected dispatcher, which defaults to IO, and
 * always returns a Result instead of throwing. A successful response with a body is mapped by
 * DeepLinkMapper. A null body, an HTTP error or any exception becomes a failure built by
 * ApiResponseHelper.
 */
package unnamed

import kotlin.Result
import com.valdavel.supertaste.api.ApiServiceV2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeepLinkRepository(
    private val apiService: ApiServiceV2,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun resolveDeepLink(link: String): Result<DeepLinkResult> = withContext(dispatcher) {
        runCatching {
            val response = apiService.resolveDeepLink(link)
            // Exceptions while reading the response go to exceptionResult with the response, while
            // one thrown by the call itself reaches getOrElse and is converted by toApiException.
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
            result.map { DeepLinkMapper.map(it) }
        }.getOrElse { Result.failure<DeepLinkResult>(ApiResponseHelper.toApiException(it)) }
    }
}
