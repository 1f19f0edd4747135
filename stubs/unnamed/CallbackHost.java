// Stand-in for the Play services host of payload callbacks (obfuscated, not served): only its Listener
// type is used.
package unnamed;

public class CallbackHost {
    /** Told about payloads. */
    public interface Listener {
    }
}
