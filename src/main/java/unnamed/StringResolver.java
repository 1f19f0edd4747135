/*
 * Single-method contract that maps a key to a string, with a default value supplied by the caller.
 */
package unnamed;

public interface StringResolver {
    String resolve(String key, String defaultValue);
}
