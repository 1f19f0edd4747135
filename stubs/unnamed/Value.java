// Stand-in for the SDK value type ValueSource supplies (obfuscated, not served). No member of it is
// called.
package unnamed;

public interface Value {
}
