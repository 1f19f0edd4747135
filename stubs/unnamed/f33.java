// Stand-in for the obfuscated SDK base class f33 (not served; the copy AbstractSerialBase extends it and
// calls none of its members).
package unnamed;

public abstract class f33 {
}
