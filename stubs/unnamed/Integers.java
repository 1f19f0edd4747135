// Stand-in for the int comparison helper of the SDKs copied into unnamed (obfuscated, not served).
package unnamed;

public final class Integers {
    private Integers() {
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
