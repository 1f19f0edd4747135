// Stand-in for the injection Provider of Firebase Performance's generated factories (obfuscated r34,
// javax.inject.Provider; not served): supplies an instance.
package unnamed;

public interface r34 {
    Object get();
}
