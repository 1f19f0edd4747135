// Stand-in for a Play services measurement flag interface (obfuscated oy8, not served): one boolean flag.
package unnamed;

public interface oy8 {
    boolean c();
}
