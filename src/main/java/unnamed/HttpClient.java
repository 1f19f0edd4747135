package unnamed;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Posts a form to a full URL with the app's HTTP client, answering on the callback. */
public final class HttpClient {
    private HttpClient() {
    }

    public static void enqueue(String url, RequestBody body, Callback callback) {
        Request request = new Request.Builder().url(url).post(body).build();
        ApiClientProvider.get().client().newCall(request).enqueue(callback);
    }
}
