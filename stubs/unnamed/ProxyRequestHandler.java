// Stand-in for Play services' ProxyApi (auth-api, not served): declares no members that are called.
package unnamed;

public interface ProxyRequestHandler {
}
