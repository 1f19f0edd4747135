// Stand-in for Play services' GoogleApiClient sign-in connection listener as BaseConnectionManager
// names it (SignInConnectionListener, internal, not served). The copies call none of its methods.
package unnamed;

public interface ApiRequest {
}
