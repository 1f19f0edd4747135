// Stand-in for the client builder of Play services' Auth proxy API (auth-api, not served): no client can
// be built here, as Google Play services is not on this device.
package unnamed;

public final class AuthProxyClientBuilder extends ApiDescriptor.ClientFactory {
}
