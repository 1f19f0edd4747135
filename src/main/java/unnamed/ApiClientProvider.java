/*
 * Keeps one shared OkHttpClient and two lazily created Retrofit services on a single static
 * instance. androidx.startup calls create, which stores the application context. The first
 * getApiService or getNewApiService then builds a Retrofit on a base URL read from resources, so
 * asking for a service before init has run throws. The many accessors all return the same
 * ApiService object, typed as whichever interface the caller asks for.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.valdavel.supertaste.api.ApiServiceV2;
import com.valdavel.supertaste.api.NewAPIService;

import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's Retrofit services once, on the base URLs of the string resources: apiBaseUrl
 * for the main API (legacy and /v1), api_url for the discount API (NewAPIService). It gets the
 * application context from androidx.startup, as an Initializer named in the manifest.
 */
public final class ApiClientProvider implements Initializer<ApiClientProvider> {
    /** Kotlin callers read it as ApiClientProvider.component. */
    public static final ApiClientProvider component = new ApiClientProvider();

    /**
     * Static, so init, whether from create or a direct call, fills it for the one shared instance;
     * only the application context is kept.
     */
    private static Context appContext;

    private OkHttpClient client;
    private ApiService apiService;
    private NewAPIService newApiService;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static ApiClientProvider getInstance() {
        return component;
    }

    public static ApiClientProvider get() {
        return component;
    }

    public static ApiClientProvider component() {
        return component;
    }

    @NonNull
    @Override
    public ApiClientProvider create(@NonNull Context context) {
        init(context);
        return component;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    /**
     * Built on first use and shared by both Retrofit services and ApiClient, so AuthInterceptor
     * sees every request sent through this client.
     */
    public synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor()).build();
        }
        return client;
    }

    /**
     * Each call builds a new Retrofit; the synchronized getters below cache the service, so this
     * runs at most once per service.
     */
    private Retrofit retrofit(int baseUrlRes) {
        if (appContext == null) {
            throw new IllegalStateException("ApiClientProvider has no context: androidx.startup has not run init");
        }
        return new Retrofit.Builder()
                .baseUrl(appContext.getString(baseUrlRes))
                .client(client())
                .addCallAdapterFactory(new ApiCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = retrofit(ResourceIds.apiBaseUrl).create(ApiService.class);
        }
        return apiService;
    }

    public synchronized NewAPIService getNewApiService() {
        if (newApiService == null) {
            newApiService = retrofit(ResourceIds.api_url).create(NewAPIService.class);
        }
        return newApiService;
    }

    /**
     * ApiService extends ApiServiceV2, so the same instance is returned here and by every other
     * accessor.
     */
    public ApiServiceV2 getApiServiceV2() {
        return getApiService();
    }

    public ApiService apiService() {
        return getApiService();
    }

    public ApiService getClient() {
        return getApiService();
    }

    public ApiService getApi() {
        return getApiService();
    }

    public ApiService getCoroutineApiService() {
        return getApiService();
    }

    public ApiService getContentService() {
        return getApiService();
    }

    public ApiService getMemberService() {
        return getApiService();
    }

    public ApiService commonApi() {
        return getApiService();
    }

    public ApiService memberApi() {
        return getApiService();
    }

    public ApiServiceV2 getDeepLinkService() {
        return getApiService();
    }
}
