// Stand-in for a shaded Guava Optional inside an SDK (obfuscated, not served): only isPresent().
package unnamed;

public interface OptionalValue {
    boolean isPresent();
}
