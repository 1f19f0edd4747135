// Stand-in for the default-argument form of kotlin.text's String.startsWith (synthetic in the served
// kotlin-stdlib, so Java can't call it): mask bit 2 makes ignoreCase false.
package unnamed;

public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWithDefault(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        boolean ignore = (mask & 2) == 0 && ignoreCase;
        return text.regionMatches(ignore, 0, prefix, 0, prefix.length());
    }
}
