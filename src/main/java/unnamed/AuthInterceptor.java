package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Invocation;

/**
 * Adds "Authorization: Bearer <access token>" to the requests of service methods marked
 * {@link Authenticated}, when a member is signed in. The token comes from {@link #tokenSource},
 * which the sign-in code (LoginManager) sets.
 */
public final class AuthInterceptor implements Interceptor {

    public interface TokenSource {
        String getAccessToken();
    }

    public static volatile TokenSource tokenSource;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Invocation invocation = request.tag(Invocation.class);
        TokenSource source = tokenSource;
        if (invocation != null && source != null && invocation.method().isAnnotationPresent(Authenticated.class)) {
            String token = source.getAccessToken();
            if (token != null && !token.isEmpty()) {
                request = request.newBuilder().header("Authorization", "Bearer " + token).build();
            }
        }
        return chain.proceed(request);
    }
}
