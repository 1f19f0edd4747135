// Stand-in for a Maps SDK host type and its config (obfuscated, not served): MapOverlay's constructor
// takes both and uses neither.
package unnamed;

public class MapHost {
    public static class Config {
    }
}
