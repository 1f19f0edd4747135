// Stand-in for a Play services measurement flag interface (obfuscated, not served): one boolean flag.
package unnamed;

public interface BundlingFixFlags {
    boolean isEnabled();
}
