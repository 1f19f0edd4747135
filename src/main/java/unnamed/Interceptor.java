package unnamed;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Observes requests going out and the corresponding responses coming back in.
 */
public interface Interceptor {
  /**
   * Receives the chain for one request; chain.proceed passes a request onward and yields its
   * response.
   */
  Response intercept(Chain chain) ;

  interface Chain {
    Request request();

    Response proceed(Request request);

    /**
     * Returns the connection the request will be executed on.
     */
    ValueSource getConnection();

    Call call();
  }
}
