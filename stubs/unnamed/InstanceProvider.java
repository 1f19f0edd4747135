// Stand-in for the Google Mobile Ads SDK's injection provider interface (its copy of javax.inject.Provider,
// obfuscated, not served): only get().
package unnamed;

public interface InstanceProvider {
    Object get();
}
