// Stand-in for a Firebase sessions setting stream (obfuscated, not served): only returned.
package unnamed;

public class DataStream {
}
