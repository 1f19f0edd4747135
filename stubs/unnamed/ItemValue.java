// Stand-in for a value type of an SDK item converter (obfuscated, not served): passed along only.
package unnamed;

public class ItemValue {
}
