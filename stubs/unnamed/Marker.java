// Stand-in for an SDK marker interface (obfuscated, not served) that NoOpHandler implements. It has no
// members.
package unnamed;

public interface Marker {
}
