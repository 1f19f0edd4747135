// Stand-in for the Play services call run under the caller's binder identity (obfuscated, not served).
package unnamed;

public interface IdentityCall {
    Object invoke();
}
