/*
 * Builds, once at class load, a static API descriptor named Auth.PROXY_API from a fresh key and
 * client builder, plus a default proxy request handler. The key must be assigned before the
 * descriptor is built.
 */
package unnamed;

public abstract class AuthProxy {
    public static final ProxyRequestHandler proxyInterceptor;
    public static final ApiDescriptor.Key proxyClientKey;
    public static final ApiDescriptor proxyApi;
    public static final ApiDescriptor.ClientFactory proxyClientBuilder;

    static {
        proxyClientKey = new ApiDescriptor.Key();
        AuthProxyClientBuilder clientBuilder = new AuthProxyClientBuilder();
        proxyClientBuilder = clientBuilder;
        proxyApi = new ApiDescriptor("Auth.PROXY_API", proxyClientBuilder, proxyClientKey);
        proxyInterceptor = new DefaultProxyRequestHandler();
    }
}
