// Stand-in for an obfuscated SDK callback interface (v34, not served) that NoOpCallback implements.
// It has no members that are called.
package unnamed;

public interface v34 {
}
