// Stand-in for the same sign-in connection listener as SignInLoader names it: one type with ApiRequest,
// which BaseConnectionManager.supportsRequest takes.
package unnamed;

public interface SignInListener extends ApiRequest {
}
