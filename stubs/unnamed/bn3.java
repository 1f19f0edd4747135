// Stand-in for the Maps SDK's OnMapReadyCallback as the copied MapView code passes it (obfuscated bn3,
// not served under this name): called with the map once it is ready.
package unnamed;

public interface bn3 {
    void a(Object map);
}
