// Stand-in for the injection provider interface of the Play services SDK code copied into unnamed
// (dagger's Provider, obfuscated, not served).
package unnamed;

public interface Provider2 {
    Object get();
}
