package unnamed

/** Why a call to the app's API failed. */
sealed class ApiException(message: String?, cause: Throwable? = null) : Exception(message, cause) {
    /** A 2xx answer without the expected body or data. */
    class NullBodyException(message: String) : ApiException(message)

    /** A non-2xx answer, or one that could not be read; the message is the server's. */
    class HttpException(val code: Int, message: String?, cause: Throwable? = null) : ApiException(message, cause)

    /** No answer arrived: no network or the server could not be reached. */
    class OfflineException(cause: Throwable) : ApiException(cause.message, cause)

    class UnknownException(cause: Throwable) : ApiException(cause.message, cause)
}
