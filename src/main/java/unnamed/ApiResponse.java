package unnamed;

import java.io.IOException;

import retrofit2.Response;

/**
 * One HTTP answer as the app's services return it (LiveData, CallWrapper and suspend calls):
 * the status code, the decoded body of a 2xx answer, or the error text of any other outcome.
 */
public final class ApiResponse<T> {
    /** HTTP status; 0 when no answer arrived. */
    public final int code;
    public final T body;
    public final String errorMessage;

    public ApiResponse(int code, T body, String errorMessage) {
        this.code = code;
        this.body = body;
        this.errorMessage = errorMessage;
    }

    public static <T> ApiResponse<T> create(Response<T> response) {
        if (response.isSuccessful()) {
            return new ApiResponse<>(response.code(), response.body(), null);
        }
        String message = null;
        try {
            if (response.errorBody() != null) {
                message = response.errorBody().string();
            }
        } catch (IOException ignored) {
        }
        if (message == null || message.isEmpty()) {
            message = response.message();
        }
        return new ApiResponse<>(response.code(), null, message);
    }

    public static <T> ApiResponse<T> create(Throwable error) {
        return new ApiResponse<>(0, null, error.getMessage() == null ? error.toString() : error.getMessage());
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }
}
