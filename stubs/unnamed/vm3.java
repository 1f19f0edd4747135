// Stand-in for Play services' OnDelegateCreatedListener (obfuscated vm3, not served under this name).
package unnamed;

public interface vm3 {
    void a(Object delegate);
}
