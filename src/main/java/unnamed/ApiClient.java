package unnamed;

import okhttp3.Callback;
import okhttp3.Request;

/** Plain GET requests on the app's HTTP client (the one ApiClientProvider builds). */
public final class ApiClient {
    private ApiClient() {
    }

    public static void enqueue(String url, Callback callback) {
        Request request = new Request.Builder().url(url).get().build();
        ApiClientProvider.getInstance().client().newCall(request).enqueue(callback);
    }
}
