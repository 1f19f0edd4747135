// Stand-in for Play services' default ProxyApi implementation (auth-api, not served).
package unnamed;

public final class DefaultProxyRequestHandler implements ProxyRequestHandler {
}
